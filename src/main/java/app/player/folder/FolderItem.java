/*
 * Groups media items under a folder name. The list starts empty and is filled by callers.
 */
package app.player.folder;

import java.util.ArrayList;

import videoplayer.callback.MediaItem;

/**
 * A folder of the device and the videos that it holds.
 */
public class FolderItem {
    public String name;
    public ArrayList<MediaItem> videos = new ArrayList<>();

    public FolderItem(String name) {
        this.name = name;
    }
}
