package app.player;

import android.view.WindowManager;
import android.widget.SeekBar;

import com.sytavia.videoplayernew.videoplayer.PlayVideoActivity;

public class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final PlayVideoActivity activity;

    public BrightnessSeekBarListener(PlayVideoActivity activity){
        this.activity = activity;
    }

    /* Sets the window brightness from the bar, at least 5 percent. */
    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        // Only changes made by the user apply, so a programmatic setProgress leaves the brightness
        // alone.
        if (fromUser) {
            activity.recordUserInteraction();
            int brightness = value;
            // Values up to 5 become 5, so screenBrightness is never below 0.05. For example, 0
            // gives 0.05 and 80 gives 0.8.
            if(brightness <= 5){
                brightness = 5;
            }
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.screenBrightness = (float)brightness/100;
            activity.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
