/*
 * Shows the exit layout and wires its exit button to ExitClickListener and its rate button to
 * RateAppClickListener, each given this activity.
 */
package com.sytavia.videoplayernew.videoplayer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.player.ExitClickListener;
import app.player.RateAppClickListener;

public class ExitActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.exit_button).setOnClickListener(new ExitClickListener(this));
        findViewById(R.id.rate_button).setOnClickListener(new RateAppClickListener(this));
    }
}
