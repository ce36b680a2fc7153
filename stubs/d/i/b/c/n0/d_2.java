// Stand-in for ExoPlayer's TimeBar interface.
package d.i.b.c.n0;

public interface d_2 {
    // Stand-in for TimeBar.OnScrubListener: e = start, l = move, m = stop.
    interface a {
        void e(d_2 timeBar, long position);

        void l(d_2 timeBar, long position);

        void m(d_2 timeBar, long position, boolean canceled);
    }
}
