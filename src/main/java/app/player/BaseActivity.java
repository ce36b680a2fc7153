package app.player;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.sytavia.videoplayernew.videoplayer.R;
import com.sytavia.videoplayernew.videoplayer.videoService.VideoService;

import app.player.controller.PlayerController;
import app.player.controller.PlayerControllerImpl;
import videoplayer.callback.MediaItem;
import videoplayer.media.AppSettings;
import videoplayer.media.FormatUtil;
import videoplayer.session.SessionKey;
import videoplayer.session.Token;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Base of the other activities. It applies the theme chosen in the
 * settings, starts and binds the video service, asks for the overlay
 * permission before playback and handles the results of the
 * permission requests.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Shared by every instance and set in each onCreate before the service is started, so after
     * any onCreate it is non-null even if that start failed. startPlaybackService does nothing
     * while it is still null.
     */
    public static Intent serviceIntent;

    /**
     * Starts out as PlaybackState.INSTANCE, so writes through state and through INSTANCE reach the
     * same object.
     */
    public PlaybackState state = PlaybackState.INSTANCE;

    /**
     * Set only in onActivityResult and never reset in this class, so once true, every later
     * service connection starts playback.
     */
    public boolean returnedFromSettings = false;

    // whether this activity called bindService itself, which its onDestroy then undoes
    public boolean serviceBound = false;

    public PlayerController playerController = new PlayerControllerImpl();

    // create the service connection for videoservice binder instance access
    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds only for a binder that comes from VideoService; any other binder
            // throws ClassCastException here.
            VideoService.VideoServiceBinder binder = (VideoService.VideoServiceBinder) service;
            // Kept in shared state so other screens and the click listeners reach the service
            // through PlaybackState, not through this connection.
            PlaybackState.INSTANCE.service = binder.getService();

            if(returnedFromSettings)
                startPlaybackService();

            // handle the flag that was set before the service got connected
            if(state.seeking) {

                // Cleared first so that a later reconnect does not pause and finish again.
                state.seeking = false;

                state.service.playVideo(false);

                // With acquire true this may open the overlay settings screen before the activity
                // finishes.
                checkOverlayPermission(BaseActivity.this,true);
                finish();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) { }
    };

    public int overlayRequestCode = 1;

    /**
     * Starts playback at once on API 22 and below, or when overlays are already allowed.
     * Otherwise, only when acquire is true, it opens this package's overlay settings with
     * overlayRequestCode. With acquire false and no permission, nothing happens.
     */
    public void checkOverlayPermission(Context context, boolean acquire) {
        // overlay not related to Android 5 and bellow
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            startPlaybackService();
            return;
        }

        // in case of Android 6 and above make sure we have got the overlay permission
        @SuppressLint("NewApi")
        boolean canDraw = Settings.canDrawOverlays(context);
        if(canDraw) {
            startPlaybackService();
            return;
        }

        // and if we should ask for it
        if(acquire) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
            startActivityForResult(intent, overlayRequestCode);
        }
    }

    // starts the playback in the service, once the service was started and connected
    public void startPlaybackService() {
        if(serviceIntent == null || PlaybackState.INSTANCE.service == null)
            return;

        PlaybackState.INSTANCE.service.playVideo(true);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(overlayRequestCode == requestCode) {

            // remember that we came back from the overlay settings
            returnedFromSettings = true;

            // and from here we can start player
            startPlaybackService();
        }
    }

    /**
     * setTheme has to run before super.onCreate so that the views are built with the chosen style.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // apply the theme chosen in the settings before
        // the activity is created
        AppSettings.getInstance(this);
        SharedPreferences preferences = AppSettings.preferences;

        // get simply the current theme of the application
        int currentTheme = preferences.getInt("key_theme_setting", 0);
        // Stored values outside 0..9 fall back to theme 0, so a stored 12 gives
        // AppThemeLightBasic0.
        if (currentTheme < 0 || currentTheme > 9) currentTheme = 0;

        // and switch through it
        if (currentTheme == 0) setTheme(R.style.AppThemeLightBasic0);
        else if (currentTheme == 1) setTheme(R.style.AppThemeLightBasic1);

        if (currentTheme == 2) setTheme(R.style.AppThemeLightBasic2);

        if (currentTheme == 3) setTheme(R.style.AppThemeLightBasic3);

        if (currentTheme == 4) setTheme(R.style.AppThemeLightBasic4);

        if (currentTheme == 5) setTheme(R.style.AppThemeLightBasic5);

        if (currentTheme == 6) setTheme(R.style.AppThemeLightBasic6);

        if (currentTheme == 7) setTheme(R.style.AppThemeLightBasic7);

        if (currentTheme == 8) setTheme(R.style.AppThemeLightBasic8);

        if (currentTheme == 9) setTheme(R.style.AppThemeLightBasic9);

        super.onCreate(savedInstanceState);

        // initialize the intent for background playback service
        serviceIntent = new Intent(this, VideoService.class);

        try {
            // From API 26 the service is started as a foreground service. The start can throw
            // IllegalStateException, which is caught below.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                startForegroundService(serviceIntent);
            else
                startService(serviceIntent);
        } catch(IllegalStateException exc) {
            exc.printStackTrace();
            // When the start throws, the method returns without binding, so onServiceConnected
            // never runs for this activity.
            return;
        }

        // BIND_AUTO_CREATE creates the service if it is not running yet.
        bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);
        serviceBound = true;
    }

    // called when videos were removed from the list
    public void onVideosChanged(ArrayList<MediaItem> videos) {

    }

    public void onSelectionChanged() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unbinds only the connection that this activity bound itself.
        if(!serviceBound)
            return;

        unbindService(serviceConnection);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if(playerController != null) {
            playerController.onOrientationChanged(newConfig.orientation);
        }
    }

    // called each time the storage permissions are granted
    public void onStoragePermissionGranted() {

    }

    /**
     * First completes the pending request with this code. All granted, including an empty result
     * array, calls onGranted; any denial finishes the owning activity; then the entry is removed.
     * Then it stores the set of permissions granted right now.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, final int[] grantResults) {
        SessionKey key = new SessionKey(requestCode);
        if(FormatUtil.pendingRequests.contains(key)) {
            // The lookup with a new key depends on SessionKey equality by request code.
            SessionKey sessionKey = FormatUtil.pendingRequests.get(FormatUtil.pendingRequests.indexOf(key));
            boolean anyDenied = false;
            for(int aRes : grantResults)
                if(aRes != PackageManager.PERMISSION_GRANTED) {
                    anyDenied = true;
                    break;
                }

            if(!anyDenied)
                sessionKey.listener.onGranted();
            else {
                // if any requested permission was denied we finish the activity
                ((PermissionCallback)sessionKey.listener).activity.finish();
            }

            FormatUtil.pendingRequests.remove(key);
        }
        // remember which permissions are granted at this moment
        if(FormatUtil.context == null)
            throw new RuntimeException("Must call init() earlier");

        ArrayList<String> permissionNames = new ArrayList<String>();
        ArrayList<String> grantedPermissions = new ArrayList<String>();

        // build the list of the permissions to check
        permissionNames.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionNames.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionNames.add(Manifest.permission.WRITE_CALENDAR);
        permissionNames.add(Manifest.permission.READ_CALENDAR);
        permissionNames.add(Manifest.permission.CAMERA);
        permissionNames.add(Manifest.permission.WRITE_CONTACTS);
        permissionNames.add(Manifest.permission.READ_CONTACTS);
        permissionNames.add(Manifest.permission.GET_ACCOUNTS);
        permissionNames.add(Manifest.permission.RECORD_AUDIO);
        permissionNames.add(Manifest.permission.CALL_PHONE);
        permissionNames.add(Manifest.permission.READ_PHONE_STATE);
        // Each permission is checked only on the API level that defines it.
        if(Build.VERSION.SDK_INT >= 16)
            permissionNames.add(Manifest.permission.READ_CALL_LOG);
        if(Build.VERSION.SDK_INT >= 16)
            permissionNames.add(Manifest.permission.WRITE_CALL_LOG);
        if(Build.VERSION.SDK_INT >= 14)
            permissionNames.add(Manifest.permission.ADD_VOICEMAIL);
        if(Build.VERSION.SDK_INT >= 9)
            permissionNames.add(Manifest.permission.USE_SIP);
        if(Build.VERSION.SDK_INT >= 9)
            permissionNames.add(Manifest.permission.PROCESS_OUTGOING_CALLS);
        if(Build.VERSION.SDK_INT >= 20)
            permissionNames.add(Manifest.permission.BODY_SENSORS);
        permissionNames.add(Manifest.permission.SEND_SMS);
        permissionNames.add(Manifest.permission.READ_SMS);
        permissionNames.add(Manifest.permission.RECEIVE_SMS);
        permissionNames.add(Manifest.permission.RECEIVE_WAP_PUSH);
        permissionNames.add(Manifest.permission.RECEIVE_MMS);
        permissionNames.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionNames.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // get current state of permissions
        for(String permission : permissionNames) {
            if (FormatUtil.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
                grantedPermissions.add(permission);
        }

        // Copied into a set because putStringSet takes a Set; duplicates collapse.
        HashSet<String> sPermissionNames = new HashSet<String>();
        for(String permission : grantedPermissions)
            sPermissionNames.add(permission);

        // store it in the preferences
        FormatUtil.preferences.edit().putStringSet("previous_permissions",sPermissionNames).apply();
    }

    // callback of the storage permission requests of this activity
    public class PermissionCallback implements Token {

        /**
         * Kept so that a denial can finish the activity that owns this callback.
         */
        private final BaseActivity activity = BaseActivity.this;

        @Override
        public void onGranted() {

            if(FormatUtil.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && FormatUtil.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                onStoragePermissionGranted();
            else if(!FormatUtil.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                FormatUtil.requestPermission(BaseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE,permissionListener);
        }
    }

    public final Token permissionListener = new PermissionCallback();

}
