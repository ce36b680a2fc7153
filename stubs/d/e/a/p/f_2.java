// Stand-in for Glide's RequestOptions: only the video frame time.
package d.e.a.p;

public class f_2 {
    public final long frameMicros;

    private f_2(long micros) {
        frameMicros = micros;
    }

    public static f_2 frameOf(long micros) {
        return new f_2(micros);
    }
}
