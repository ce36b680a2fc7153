// Stand-in for PreviewSeekBar's PreviewLoader interface.
package com.github.rubensousa.previewseekbar;

public interface PreviewLoader {
    void loadPreview(long currentPosition, long max);
}
