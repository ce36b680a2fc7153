// Stand-in for ExoPlayer's PlayerControlView: a FrameLayout shown and hidden by show() and hide().
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerControlView extends FrameLayout {
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    private SimpleExoPlayer player;
    private VisibilityListener listener;

    public PlayerControlView(Context context) {
        super(context);
    }

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    public void setVisibilityListener(VisibilityListener listener) {
        this.listener = listener;
    }

    public void show() {
        // The controls stay shown until hide(), while ExoPlayer's view hides itself again once its
        // show timeout passes.
        setVisibilityAndNotify(VISIBLE);
    }

    public void hide() {
        setVisibilityAndNotify(GONE);
    }

    private void setVisibilityAndNotify(int visibility) {
        setVisibility(visibility);
        if (listener != null) listener.onVisibilityChange(visibility);
    }
}
