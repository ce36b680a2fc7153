/*
 * Handles the text typed into the rename dialog: the new name is accepted only if no video in the
 * current folder has the same title and extension. On success the file is renamed on disk with its
 * old extension kept, its old media-store row is deleted, the new path is scanned, and the shared
 * MediaItem and the adapter list are refreshed. When the check fails or cannot be made, a toast
 * reports that the name exists. All inputs come from RenameDialog's static fields, so they must be
 * set before the dialog is shown.
 */
package videoplayer.rename;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sytavia.videoplayernew.videoplayer.R;

import storage.StorageUtil;
import app.player.PlaybackState;
import videoplayer.callback.MediaItem;
import app.player.folder.FolderItem;
import videoplayer.media.FormatUtil;
import app.player.menu.VideoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class RenameInputListener implements MaterialDialog.InputCallback {

    public final RenameDialog owner;

    public RenameInputListener(RenameDialog renameDialog) {
        owner = renameDialog;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence newName) {
        String name = newName.toString();
        // Проверяем на уникальность новое имя файла.
        MediaItem selectedItem = RenameDialog.selectedItem;
        // Stays false when there is no selected item, folder or video list, so those cases fall
        // through to the toast.
        boolean unique = false;
        if (selectedItem != null) {
            String extension = FormatUtil.getExtension(selectedItem.path);
            FolderItem folder = PlaybackState.INSTANCE.currentFolder;
            if (folder != null) {
                ArrayList<MediaItem> videos = folder.videos;
                if (videos != null) {
                    unique = true;
                    Iterator<MediaItem> iterator = videos.iterator();
                    while (iterator.hasNext()) {
                        // Renaming to a title already used by a file with the same extension is
                        // refused, while the same title with another extension is allowed.
                        MediaItem video = iterator.next();
                        // Имя занято, если совпадают и название, и расширение.
                        if (name.equals(video.title)
                                && extension.equals(FormatUtil.getExtension(video.path))) {
                            unique = false;
                            break;
                        }
                    }
                }
            }
        }
        if (unique) {
            // Имя уникально.
            // Переименовываем.
            Context context = RenameDialog.appContext;
            String title = newName.toString();
            // The old row is looked up in the whole external files table by its stored path in the
            // _data column.
            Uri contentUri = MediaStore.Files.getContentUri("external");
            boolean renamed = false;
            try {
                File file = new File(RenameDialog.selectedItem.path);
                // A missing file leaves renamed false, so nothing changes and no toast is shown.
                if (file.exists()) {
                    File parentFile = file.getParentFile();
                    String extension = FormatUtil.getExtension(RenameDialog.selectedItem.path);
                    // The typed title becomes the base name and the old extension is appended
                    // after a dot, in the same directory.
                    File renamedFile = new File(parentFile, title + "." + extension);
                    renamed = StorageUtil.renameFile(context, file, renamedFile);
                    if (renamed) {
                        // Убираем старую запись из медиатеки и сканируем новый файл.
                        context.getContentResolver().delete(contentUri, "_data=?",
                                new String[]{file.getPath()});
                        String[] paths = {renamedFile.getAbsolutePath()};
                        // Null MIME types let the scanner infer the type from the file, and the
                        // null callback means no result is reported back.
                        MediaScannerConnection.scanFile(context.getApplicationContext(), paths, null, null);
                        MediaItem item = RenameDialog.selectedItem;
                        // The item is changed in place, so every list holding this object sees the
                        // new title and path.
                        item.title = title;
                        item.path = renamedFile.getAbsolutePath();
                    }
                }
            } catch (Exception e) {
                // Any exception is only logged; renamed keeps its last value, so a failure after a
                // successful rename still refreshes the adapter.
                e.printStackTrace();
            }
            if (renamed) {
                VideoAdapter adapter = RenameDialog.adapter;
                ArrayList<MediaItem> items = adapter.videos;
                // The adapter's own list is handed back to setVideos, with an empty list standing
                // in for null.
                adapter.setVideos(items == null ? new ArrayList<>() : items);
            }
        } else {
            // Уже имеется файл с тем же именем,
            // что и вновь введённое, либо проверить имя не удалось.
            // Сообщаем об этом пользователю.
            Context context = RenameDialog.appContext;
            Toast.makeText(context, context.getString(R.string.fileNameExist),
                    Toast.LENGTH_LONG).show();
        }
    }
}
