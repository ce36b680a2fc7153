// Stand-in for androidx.core.app.NotificationManagerCompat: hands on to the platform
// NotificationManager.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerCompat {
    public final NotificationManager manager;

    /**
     * Public here; the library's constructor is private, and instances come from from(Context).
     */
    public NotificationManagerCompat(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }

    public void cancel(int id) {
        manager.cancel(id);
    }
}
