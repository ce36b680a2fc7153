package com.sytavia.videoplayernew.videoplayer;

import app.player.BaseActivity;

public class SearchActivity extends BaseActivity {
}
