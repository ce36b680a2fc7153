// Stand-in for Volley's Response: its listeners only (no methods, as the app's implementations
// have none).
package com.android.volley;

public class Response {
    public interface Listener<T> {
    }

    public interface ErrorListener {
    }
}
