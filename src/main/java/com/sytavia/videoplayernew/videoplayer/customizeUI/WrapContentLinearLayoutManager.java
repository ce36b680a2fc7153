/*
 * Passes context, orientation and reverseLayout straight to LinearLayoutManager and overrides
 * nothing, so it lays items out exactly as that class does.
 */
package com.sytavia.videoplayernew.videoplayer.customizeUI;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The playlist's layout manager.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
