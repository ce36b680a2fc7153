// Stand-in for PreviewSeekBar's PreviewTimeBar: a SeekBar passing user drags to its listeners.
package com.github.rubensousa.previewseekbar.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.github.rubensousa.previewseekbar.PreviewLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import d.h.a.a.h;
import d.i.b.c.n0.d_2;

public class PreviewTimeBar extends SeekBar implements d_2, h {
    public final List<d_2.a> x = new CopyOnWriteArrayList<>();
    public final List<h.a> M = new CopyOnWriteArrayList<>();
    private PreviewLoader loader;

    public PreviewTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                int p = getProgress();
                for (d_2.a l : x) l.e(PreviewTimeBar.this, p);
                for (h.a l : M) l.e(PreviewTimeBar.this, p);
            }

            @Override
            public void onProgressChanged(SeekBar bar, int p, boolean fromUser) {
                if (!fromUser) return;
                for (d_2.a l : x) l.l(PreviewTimeBar.this, p);
                for (h.a l : M) l.k(PreviewTimeBar.this, p, true);
                if (loader != null) loader.loadPreview(p, getMax());
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                int p = getProgress();
                for (d_2.a l : x) l.m(PreviewTimeBar.this, p, false);
                for (h.a l : M) l.i(PreviewTimeBar.this, p);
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
