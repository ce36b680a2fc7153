// Stand-in for Volley's RequestQueue: runs each request with HttpURLConnection on its own thread.
package com.android.volley;

import android.content.Context;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public class RequestQueue {
    public RequestQueue(Context context) {
    }

    public void add(StringRequest request) {
        new Thread(() -> {
            HttpURLConnection c = null;
            try {
                c = (HttpURLConnection) new URL(request.url).openConnection();
                c.setRequestMethod(request.method == 1 ? "POST" : "GET");
                for (Map.Entry<String, String> e : request.getHeaders().entrySet()) {
                    c.setRequestProperty(e.getKey(), e.getValue());
                }
                InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
                if (in != null) {
                    try (in) {
                        // The body is read and dropped; unlike Volley, no response or error
                        // listener is ever called.
                        in.readAllBytes();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (c != null) c.disconnect();
            }
        }).start();
    }
}
