/*
 * Process-wide helpers that live in static fields. init must run first: it stores the application
 * context and its default preferences, and checkPermission reads that context. requestPermission
 * wraps the listener in a SessionKey, keeps it in pendingRequests and passes the key's seed as the
 * request code, so a later result can be matched back to its key. The other methods take a file's
 * extension and its upper-cased format name from a path, and build a send intent for a video's
 * file.
 */
package videoplayer.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import videoplayer.callback.MediaItem;
import videoplayer.session.SessionKey;
import videoplayer.session.Token;

/**
 * Permission requests that BaseActivity completes, and the file name helpers of the screens.
 */
public class FormatUtil {

    public static Context context;

    public static SharedPreferences preferences;

    // the requests that wait for their result, found again by their seed
    public static final ArrayList<SessionKey> pendingRequests = new ArrayList<>();

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * With context still null, for example before init, this throws NullPointerException.
     */
    public static boolean checkPermission(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, String permission, Token listener) {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(permission);
        SessionKey key = new SessionKey(permissions, listener);
        pendingRequests.add(key);
        activity.requestPermissions(new String[]{permission}, key.seed);
    }

    public static String getExtension(String path) {
        // Only the last path segment is searched for a dot. So "/a.b/clip" gives "" rather than
        // "b/clip", and "/x/film.tar.mp4" gives "mp4".
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String getFormatName(String path) {
        return getExtension(path).toUpperCase(java.util.Locale.ROOT);
    }

    public static Intent createShareIntent(Context context, MediaItem video) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, android.net.Uri.fromFile(new java.io.File(video.path)));
        return intent;
    }
}
