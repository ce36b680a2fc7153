/*
 * Sets the shared title layout, makes the video_guide string the activity title and copies that
 * title into the screen_title view, so both read the same.
 */
package com.sytavia.videoplayernew.videoplayer;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class VideoGuideActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title);
        setTitle(R.string.video_guide);
        ((TextView) findViewById(R.id.screen_title)).setText(getTitle());
    }
}
