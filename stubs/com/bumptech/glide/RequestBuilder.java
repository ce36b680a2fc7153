// Stand-in for Glide's RequestBuilder: loads a picture or a video frame into an ImageView at once.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import java.net.URLConnection;

import com.bumptech.glide.request.RequestOptions;

public class RequestBuilder {
    private final String path;
    private long micros = -1;

    RequestBuilder(String path) {
        this.path = path;
    }

    public RequestBuilder apply(RequestOptions options) {
        micros = options.frameMicros;
        return this;
    }

    /**
     * Decodes at once on the calling thread with no cache, whereas Glide loads asynchronously; a
     * failed load clears the image.
     */
    public void into(ImageView view) {
        Bitmap bitmap = null;
        String type = path == null ? null : URLConnection.guessContentTypeFromName(path);
        if (type != null && type.startsWith("image/")) {
            bitmap = BitmapFactory.decodeFile(path);
        } else if (path != null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                bitmap = retriever.getFrameAtTime(micros);
            } catch (Exception e) {
                bitmap = null;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        if (bitmap != null) view.setImageBitmap(bitmap);
        else view.setImageDrawable(null);
        view.setTag(path);
    }
}
