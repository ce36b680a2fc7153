// Stand-in for ExoPlayer's TimeBar interface.
package com.google.android.exoplayer2.ui;

/**
 * Only the listener; ExoPlayer's TimeBar also declares addListener, setPosition and more.
 */
public interface TimeBar {
    interface OnScrubListener {
        void onScrubStart(TimeBar timeBar, long position);

        void onScrubMove(TimeBar timeBar, long position);

        void onScrubStop(TimeBar timeBar, long position, boolean canceled);
    }
}
