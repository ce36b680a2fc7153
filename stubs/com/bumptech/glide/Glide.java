// Stand-in for Glide's Glide class: with(Context) hands out a request manager.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private Glide() {}

    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
