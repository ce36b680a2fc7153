// Stand-in for PreviewSeekBar's PreviewView interface.
package d.h.a.a;

public interface h {
    // Stand-in for PreviewView.OnPreviewChangeListener: e = start, i = stop, k = change.
    interface a {
        void e(h view, int progress);

        void i(h view, int progress);

        void k(h view, int progress, boolean fromUser);
    }
}
