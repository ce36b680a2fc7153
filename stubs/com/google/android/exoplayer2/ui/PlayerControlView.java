// Stand-in for ExoPlayer's PlayerControlView: a FrameLayout shown and hidden by n() and c().
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.i.b.c.c0;

public class PlayerControlView extends FrameLayout {
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    private c0 player;
    private VisibilityListener listener;

    public PlayerControlView(Context context) {
        super(context);
    }

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(c0 player) {
        this.player = player;
    }

    public void setVisibilityListener(VisibilityListener listener) {
        this.listener = listener;
    }

    public void n() {
        show(VISIBLE);
    }

    public void c() {
        show(GONE);
    }

    private void show(int visibility) {
        setVisibility(visibility);
        if (listener != null) listener.onVisibilityChange(visibility);
    }
}
