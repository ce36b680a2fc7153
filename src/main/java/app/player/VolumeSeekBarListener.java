package app.player;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final PlayVideoActivity activity;

    public VolumeSeekBarListener(PlayVideoActivity activity){
        this.activity = activity;
    }

    /* Steps the music stream toward the new volume, then sets it directly. */
    @Override
    public void onProgressChanged(SeekBar seekBar, int volume, boolean fromUser) {
        if (fromUser) {
            // With no AudioManager, only the interaction is recorded.
            AudioManager am = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            int curVolume = activity.getCurrentVolume();
            if (am != null) {
                // Equal volumes also step up by one, and the direct set below then puts the exact
                // value in place.
                int way = +1;
                if (volume < curVolume) {
                    way = -1;
                }
                try {
                    am.adjustStreamVolume(AudioManager.STREAM_MUSIC, way, 0);
                } catch (Throwable e) {
                }
            }
            if (am != null) {
                try {
                    // The seek bar value is used directly as the STREAM_MUSIC index, so the bar's
                    // max has to match the stream's max.
                    am.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                } catch (Throwable e) {
                }
            }
            activity.recordUserInteraction();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
