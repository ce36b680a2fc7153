package app.player.menu;

/**
 * Holds no state, so one shared instance serves every dialog.
 */
final public class DismissCallback implements d.a.a.g_2.e_2 {
    public static final DismissCallback instance = new DismissCallback();

    @Override
    public final void a(d.a.a.g_2 dialog, d.a.a.b_2 which) {
        dialog.dismiss();
    }

}
