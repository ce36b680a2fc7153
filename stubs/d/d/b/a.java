// Stand-in for Volley's AuthFailureError.
package d.d.b;

public class a extends Exception {
}
