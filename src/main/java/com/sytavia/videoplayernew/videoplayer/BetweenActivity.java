/*
 * On creation, sends one Volley GET to the URL in the between_url string. BetweenRequest hands a
 * response to BetweenResponseListener and an error to BetweenErrorListener, both given this
 * activity. No layout is set, and a new RequestQueue is built each time.
 */
package com.sytavia.videoplayernew.videoplayer;

import android.os.Bundle;

import com.android.volley.RequestQueue;

import androidx.appcompat.app.AppCompatActivity;

import app.player.BetweenErrorListener;
import app.player.BetweenRequest;
import app.player.BetweenResponseListener;

public class BetweenActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is Volley's GET
        new RequestQueue(this).add(new BetweenRequest(this, 0, getString(R.string.between_url),
                new BetweenResponseListener(this), new BetweenErrorListener(this)));
    }
}
