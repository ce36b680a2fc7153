// Stand-in for Glide's RequestOptions: only the video frame time.
package com.bumptech.glide.request;

public class RequestOptions {
    public final long frameMicros;

    private RequestOptions(long micros) {
        frameMicros = micros;
    }

    public static RequestOptions frameOf(long micros) {
        return new RequestOptions(micros);
    }
}
