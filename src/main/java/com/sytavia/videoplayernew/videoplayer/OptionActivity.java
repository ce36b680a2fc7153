/*
 * Shows a menu screen with native ads and three image buttons, each opening another activity only
 * once the write, read and camera permissions are held. Below API 23 (M) the buttons start their
 * activity straight away, since permissions there are granted at install time. From API 23 on,
 * requestStoragePermissions checks the three permissions and returns true only when none is
 * missing. Otherwise it requests the missing ones under code 2000 and returns false, so the click
 * does nothing more. onRequestPermissionsResult answers code 2000 by either pointing the user to
 * settings or showing a dialog whose OK button asks again. A grant does not open anything by
 * itself, so the user taps the button again.
 */
package com.sytavia.videoplayernew.videoplayer;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;

import app.player.ads.AdHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptionActivity extends AppCompatActivity {


    public ImageView VideoPlayerButton;
    public ImageView VideoCallButton;
    public ImageView VideoGuideButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option);
        // init runs first; loadAds then gets the template view, the ad holder layout, the Facebook
        // native container and a linear layout from activity_option.
        AdHelper.init(this);
        TemplateView templateView = (TemplateView) findViewById(R.id.my_template);
        RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.ad_rl);
        NativeAdLayout fbAdLayout = (NativeAdLayout) findViewById(R.id.fb_container);
        AdHelper.loadAds(this, true, templateView, adLayout, fbAdLayout, (LinearLayout) findViewById(R.id.trending_recyclerrr));
        VideoPlayerButton=(ImageView) findViewById(R.id.saxvideoplayer);
        VideoPlayerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Below API 23 the player opens directly. From API 23 on it opens only if
                // requestStoragePermissions returns true; false means a request dialog is now
                // showing and this tap is spent.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    Intent intent = new Intent(OptionActivity.this, VideoPlayerActivity.class);
                    startActivity(intent);
                } else {
                    if (requestStoragePermissions()) {
                        Intent intent = new Intent(OptionActivity.this, VideoPlayerActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
        VideoCallButton=(ImageView)findViewById(R.id.saxvideocall);
        VideoCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same check as the player button: a false return means a permission request is
                // under way and the video call screen is not opened on this tap.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    Intent intent = new Intent(OptionActivity.this, VideocallActivity.class);
                    startActivity(intent);
                } else {
                    if (requestStoragePermissions()) {
                        Intent intent = new Intent(OptionActivity.this, VideocallActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
        VideoGuideButton=(ImageView)findViewById(R.id.saxvideoguide);
        VideoGuideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same pattern again, here for the guide screen.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    Intent intent = new Intent(OptionActivity.this, VideoGuideActivity.class);
                    startActivity(intent);
                } else {
                    if (requestStoragePermissions()) {
                        Intent intent = new Intent(OptionActivity.this, VideoGuideActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }



    // back on the home screen opens the exit screen
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity is not finished and stays below
        // ExitActivity.
        startActivity(new Intent(this, ExitActivity.class));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only codes 4 and 2000 have cases; requestStoragePermissions uses 2000, and any other
        // code is ignored.
        switch (requestCode) {
            case 4:
                // For code 4 on API 23 and above, read access is asked for again under code 1 if
                // it is still missing; code 1 has no case in this switch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int readPermission = checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (readPermission != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    }
                }

                break;
            case 2000:
                // Each of the three permissions starts as granted and is then overwritten by the
                // results actually returned, so one left out of the request because it was already
                // held counts as granted. Example: if only CAMERA was asked and denied, the map
                // ends with WRITE and READ granted and CAMERA denied.
                Map<String, Integer> perms = new HashMap<String, Integer>();
                perms.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(android.Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                // An empty grantResults, as the platform returns for a cancelled request, skips
                // all handling.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    if (perms.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || perms.get(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED  || perms.get(
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // When none of the three permissions would show a rationale, the system
                        // will no longer prompt after a denial, so only a toast points to
                        // settings. If any would show one, a dialog explains and OK requests
                        // again.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                && !ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                                  && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only the positive button re-requests. Cancel shares this
                                    // listener but fails the check, so the dialog just closes.
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        requestStoragePermissions();
                                    }
                                }
                            };
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setMessage("Permission required for this app");
                            builder.setPositiveButton("OK", okListener);
                            builder.setNegativeButton("Cancel", okListener);
                            builder.create().show();
                        }
                    }
                }
            break;
            }
        }

      /**
       * Returns true only when write, read and camera are all held. Otherwise just the missing
       * ones go into the request, answered under code 2000 in onRequestPermissionsResult. False
       * comes back at once, before the user replies.
       */
      public boolean requestStoragePermissions() {
        int hasWriteExternalStoragePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int hasReadExternalStoragePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        List<String> permissions = new ArrayList<String>();
        if (hasWriteExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (hasReadExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(android.Manifest.permission.CAMERA);
        }

        if (permissions.isEmpty()) {
            return true;
        } else {
            String[] params = permissions.toArray(new String[permissions.size()]);
            ActivityCompat.requestPermissions(this, params, 2000);
            return false;
        }
    }

}
