package app.player;

import videoplayer.callback.MediaItem;
import app.player.folder.FolderItem;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.sytavia.videoplayernew.videoplayer.videoService.VideoService;

import java.util.ArrayList;

/**
 * Shared playback state. INSTANCE is one process-wide copy, although the public constructor allows
 * others.
 */
public class PlaybackState {
    public VideoService service;

    public MediaItem currentItem;
    public int getServicePosition (){
        // Returns -1 when no service is set.
        if (service == null){
            return -1;
        }
        else {
            return service.getPosition();
        }
    }

    public SimpleExoPlayer getServicePlayer (){
        // Returns null when no service is set, so callers must check the result.
        if (service == null){
            return null;
        }
        else {
            return service.playerHolder.player;
        }
    }

    public boolean selecting;
    public long lastPosition;
    public boolean repeat;
    public boolean finishing;
    public boolean seeking;
    public FolderItem currentFolder;
    public ArrayList<MediaItem> playQueue;
    public ArrayList<MediaItem> history;
    public boolean ended;

    public static final PlaybackState INSTANCE = new PlaybackState();

    public PlaybackState(){
        selecting = false;
        lastPosition = 0;
        // Repeat is on by default.
        repeat = true;
        finishing = false;
        seeking = false;

        playQueue = new ArrayList<MediaItem>();
        history = new ArrayList<MediaItem>();
        ended = false;
    }
}
