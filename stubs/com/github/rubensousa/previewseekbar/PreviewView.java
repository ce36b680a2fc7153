// Stand-in for PreviewSeekBar's PreviewView interface.
package com.github.rubensousa.previewseekbar;

/**
 * Only the listener; the library interface also declares view methods.
 */
public interface PreviewView {
    interface OnPreviewChangeListener {
        void onStartPreview(PreviewView view, int progress);

        void onStopPreview(PreviewView view, int progress);

        void onPreview(PreviewView view, int progress, boolean fromUser);
    }
}
