package videoplayer.rename;

import android.content.Context;

import videoplayer.callback.MediaItem;
import app.player.menu.VideoAdapter;

/**
 * Dialog state is kept in static fields, so there is only one selection, context and adapter at a
 * time. RenameInputListener reads them directly.
 */
public class RenameDialog extends c.n.a.b_2 {

    // Файл, фигурирующий в диалоге.
    public static MediaItem selectedItem;

    // Контекст для доступа к ресурсам и файлам.
    public static Context appContext;

    // Адаптер, с помощью которого мы будем обновлять список просматриваемых файлов.
    public static VideoAdapter adapter;
}
