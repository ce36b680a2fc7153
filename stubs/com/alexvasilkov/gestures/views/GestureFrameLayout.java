// Stand-in for Gestures' GestureFrameLayout: a plain FrameLayout.
package com.alexvasilkov.gestures.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GestureFrameLayout extends FrameLayout {
    public GestureFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
