// Stand-in for ExoPlayer's PlayerView: an empty FrameLayout that shows nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.i.b.c.c0;

public class PlayerView extends FrameLayout {
    private c0 player;
    private int resizeMode;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(c0 player) {
        this.player = player;
    }

    public void setResizeMode(int mode) {
        resizeMode = mode;
    }
}
