/*
 * Reads the external videos of the media store on a single background thread and delivers them to
 * a LoadCallback on the main thread. load queues a LoadTask on the shared executor. The task turns
 * each cursor row into a MediaItem, then posts a SuccessNotifier with the whole list, or an
 * ErrorNotifier if anything threw, through a Handler on the main looper. Because the executor has
 * one thread, loads never overlap, and a task queued after a load ends only after that load.
 */
package videoplayer.callback;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.text.format.Formatter;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the videos of the media store off the main thread and hands the result to the listener on
 * the main thread.
 */
public class MediaLoader {

    // runs the loads one after the other
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void load(Context context, LoadCallback listener) {
        executor.execute(new LoadTask(context, listener));
    }

    public static class LoadTask implements Runnable {
        public final Context context;
        public final LoadCallback listener;

        public LoadTask(Context context, LoadCallback listener) {
            this.context = context;
            this.listener = listener;
        }

        @Override
        public void run() {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The cursor is read by position, so this order fixes the indices used below: 0 path,
            // 1 display name, 2 folder, 3 size, 4 duration, 5 width, 6 height.
            String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.DURATION, MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT};
            try (Cursor cursor = context.getContentResolver().query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)) {
                ArrayList<MediaItem> videos = new ArrayList<>();
                while (cursor.moveToNext()) {
                    String name = cursor.getString(1);
                    // A name with no dot, such as "clip", keeps its whole text as the title.
                    // "a.b.mp4" loses only ".mp4", because the cut is at the last dot.
                    int dot = name.lastIndexOf('.');
                    // The duration is in milliseconds, and formatElapsedTime takes seconds. For
                    // example, 90500 becomes 90 and prints as 01:30, while the raw milliseconds
                    // are kept as the last argument.
                    long duration = cursor.getLong(4);
                    // title without the extension, album the folder
                    videos.add(new MediaItem(dot < 0 ? name : name.substring(0, dot), cursor.getString(0),
                            DateUtils.formatElapsedTime(duration / 1000), cursor.getString(2),
                            Formatter.formatFileSize(context, cursor.getLong(3)),
                            cursor.getInt(5) + " x " + cursor.getInt(6), duration));
                }
                mainHandler.post(new SuccessNotifier(this, videos));
            } catch (Exception e) {
                // Any failure, including a null cursor or a null display name, ends here as an
                // error post, so nothing is thrown on the executor thread and the listener always
                // hears back.
                mainHandler.post(new ErrorNotifier(this));
            }
        }
    }
}
