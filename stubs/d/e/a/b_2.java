// Stand-in for Glide's Glide class: with(Context) hands out a request manager.
package d.e.a;

import android.content.Context;

public class b_2 {
    private b_2() {}

    public static k d(Context context) {
        return new k();
    }
}
