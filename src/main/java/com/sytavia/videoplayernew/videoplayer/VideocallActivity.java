package com.sytavia.videoplayernew.videoplayer;

import androidx.appcompat.app.AppCompatActivity;

public class VideocallActivity extends AppCompatActivity {
}
