package videoplayer.rename;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sytavia.videoplayernew.videoplayer.R;

import videoplayer.callback.MediaItem;
import app.player.menu.VideoAdapter;

/**
 * Dialog state is kept in static fields, so there is only one selection, context and adapter at a
 * time. RenameInputListener reads them directly.
 */
public class RenameDialog extends DialogFragment {

    // Файл, фигурирующий в диалоге.
    public static MediaItem selectedItem;

    // Контекст для доступа к ресурсам и файлам.
    public static Context appContext;

    // Адаптер, с помощью которого мы будем обновлять список просматриваемых файлов.
    public static VideoAdapter adapter;

    // the input dialog, filled with the title, hands the text to RenameInputListener
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(appContext);
        builder.title = appContext.getString(R.string.rename);
        builder.positiveText = builder.title;
        builder.negativeText = appContext.getString(R.string.confirm_cancel);
        return new MaterialDialog(builder.input(null, selectedItem.title, new RenameInputListener(this)));
    }
}
