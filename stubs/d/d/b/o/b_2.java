// Stand-in for Volley's Response.Listener (no methods, as the app's implementation has none).
package d.d.b.o;

public interface b_2<T> {
}
