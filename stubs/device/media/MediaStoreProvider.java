// Stand-in for the device's media store (the `media` content provider): answers the video queries
// from the video files under one folder, as the files say, and deletes rows.
package device.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class MediaStoreProvider extends ContentProvider {
    private static final List<String> VIDEO_EXTENSIONS =
            Arrays.asList("3gp", "avi", "flv", "m4v", "mkv", "mov", "mp4", "mpeg", "mpg", "ts", "webm", "wmv");

    private final File folder;
    // the paths whose rows were deleted
    private final Set<String> deleted = new HashSet<>();

    public MediaStoreProvider(File folder) {
        this.folder = folder;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** One row per video file under the folder, by path; selection and sort order are not read. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The uri is not read either, so any table gets the video rows.
        List<File> files = new ArrayList<>();
        collect(folder, files);
        Collections.sort(files);
        // A null projection throws here, while MediaStore returns all columns for it.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File file : files) {
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : projection)
                row.add(value(file, column));
        }
        return cursor;
    }

    private void collect(File dir, List<File> files) {
        File[] children = dir.listFiles();
        if (children == null)
            return;
        for (File file : children) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isDirectory())
                collect(file, files);
            else if (VIDEO_EXTENSIONS.contains(name.substring(name.lastIndexOf('.') + 1))
                    && !deleted.contains(file.getAbsolutePath()))
                files.add(file);
        }
    }

    private static Object value(File file, String column) {
        switch (column) {
            case MediaStore.MediaColumns.DATA:
                return file.getAbsolutePath();
            case MediaStore.MediaColumns.DISPLAY_NAME:
                return file.getName();
            case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME:
                return file.getParentFile().getName();
            case MediaStore.MediaColumns.SIZE:
                return file.length();
            case MediaStore.MediaColumns.DATE_ADDED:
            case MediaStore.MediaColumns.DATE_MODIFIED:
                return file.lastModified() / 1000;
            // The _id column also gets 0, so all rows share one id, unlike MediaStore.
            default:
                // duration, width, height: only a decoder knows them
                return 0;
        }
    }

    /** Deletes the row of the path given with the selection "_data=?". */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Any other selection deletes nothing, while MediaStore honours any selection.
        if (!(MediaStore.MediaColumns.DATA + "=?").equals(selection))
            return 0;
        String path = selectionArgs[0];
        // This only hides the row and leaves the file on disk, while MediaStore's delete also
        // removes the file.
        return new File(path).exists() && deleted.add(path) ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
