// Stand-in for Glide's RequestManager.
package com.bumptech.glide;

public class RequestManager {
    RequestManager() {}

    public RequestBuilder load(String path) {
        return new RequestBuilder(path);
    }
}
