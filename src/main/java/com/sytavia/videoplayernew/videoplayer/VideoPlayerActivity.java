package com.sytavia.videoplayernew.videoplayer;

import app.player.BaseActivity;

public class VideoPlayerActivity extends BaseActivity {
}
