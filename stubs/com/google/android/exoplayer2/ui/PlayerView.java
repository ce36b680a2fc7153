// Stand-in for ExoPlayer's PlayerView: an empty FrameLayout that shows nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    private SimpleExoPlayer player;
    private int resizeMode;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    public void setResizeMode(int mode) {
        // The mode is stored but never used for layout, unlike ExoPlayer's resize mode.
        resizeMode = mode;
    }
}
