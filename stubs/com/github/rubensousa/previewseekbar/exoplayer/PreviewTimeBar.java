// Stand-in for PreviewSeekBar's PreviewTimeBar: a SeekBar passing user drags to its listeners.
package com.github.rubensousa.previewseekbar.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.github.rubensousa.previewseekbar.PreviewLoader;
import com.github.rubensousa.previewseekbar.PreviewView;
import com.google.android.exoplayer2.ui.TimeBar;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PreviewTimeBar extends SeekBar implements TimeBar, PreviewView {
    public final List<TimeBar.OnScrubListener> listeners = new CopyOnWriteArrayList<>();
    public final List<PreviewView.OnPreviewChangeListener> previewChangeListeners = new CopyOnWriteArrayList<>();
    private PreviewLoader loader;

    public PreviewTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                int p = getProgress();
                for (TimeBar.OnScrubListener l : listeners) l.onScrubStart(PreviewTimeBar.this, p);
                for (PreviewView.OnPreviewChangeListener l : previewChangeListeners) l.onStartPreview(PreviewTimeBar.this, p);
            }

            @Override
            public void onProgressChanged(SeekBar bar, int p, boolean fromUser) {
                if (!fromUser) return;
                for (TimeBar.OnScrubListener l : listeners) l.onScrubMove(PreviewTimeBar.this, p);
                for (PreviewView.OnPreviewChangeListener l : previewChangeListeners) l.onPreview(PreviewTimeBar.this, p, true);
                // Only the loader is called and no preview frame is shown, unlike the library's
                // PreviewTimeBar, which shows its attached preview frame while scrubbing.
                if (loader != null) loader.loadPreview(p, getMax());
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                int p = getProgress();
                // canceled is always false here.
                for (TimeBar.OnScrubListener l : listeners) l.onScrubStop(PreviewTimeBar.this, p, false);
                for (PreviewView.OnPreviewChangeListener l : previewChangeListeners) l.onStopPreview(PreviewTimeBar.this, p);
            }
        });
    }

    public void setPreviewLoader(PreviewLoader loader) {
        this.loader = loader;
    }

    public void setPosition(long ms) {
        setProgress((int) ms);
    }

    public void setDuration(long ms) {
        setMax((int) ms);
    }
}
