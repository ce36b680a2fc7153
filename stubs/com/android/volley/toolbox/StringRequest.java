// Stand-in for Volley's StringRequest: method (0 GET, 1 POST), url and headers.
package com.android.volley.toolbox;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public class StringRequest {
    public final int method;
    public final String url;

    public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Drops both listeners, which Volley's StringRequest keeps and calls.
        this.method = method;
        this.url = url;
    }

    public Map<String, String> getHeaders() throws AuthFailureError {
        return new HashMap<>();
    }
}
