package com.sytavia.videoplayernew.videoplayer;

import app.player.BaseActivity;

public class FolderDetailActivity extends BaseActivity {

    // the fragment that ShowFragmentRunnable puts into the fragment container
    public android.app.Fragment fragment;
}
