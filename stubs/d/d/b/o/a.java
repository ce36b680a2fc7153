// Stand-in for Volley's Response.ErrorListener (no methods, as the app's implementation has none).
package d.d.b.o;

public interface a {
}
