/*
 * With permission to draw over other apps, a tap calls `stopPlaybackAndFinish`. Otherwise it opens
 * the system screen that grants that permission to this package.
 */
package app.player;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public final class OverlayPermissionClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public OverlayPermissionClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PlayVideoActivity activity = this.activity;
        // `Settings.canDrawOverlays` exists only from API 23.
        if (Settings.canDrawOverlays(activity)) {
            activity.stopPlaybackAndFinish();
        } else {
            // onActivityResult goes on into the popup.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            // The result comes back tagged with `overlayRequestCode`, which the activity's result
            // handling has to match.
            activity.startActivityForResult(intent, activity.overlayRequestCode);
        }
    }
}
