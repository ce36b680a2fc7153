/*
 * Lazily created single holder of the default shared preferences, exposing an album-grid toggle
 * and a background-audio setting. getInstance builds the object from the application context on
 * its first call and returns that same object afterwards. Every instance method reads the static
 * preferences field, which the constructor assigns.
 */
package videoplayer.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppSettings {

    public static AppSettings instance;

    public static SharedPreferences preferences;

    public AppSettings(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static final AppSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AppSettings(context.getApplicationContext());
        }
        return instance;
    }

    // Состояние настройки сетки альбомов.
    public boolean isAlbumGridEnabled() {
        // Reads as true until the key has been written.
        return preferences.getBoolean("TOGGLE_ALBUM_GRID", true);
    }

    // Воспроизведение в фоновом режиме.
    public void setBackgroundAudio(boolean backgroundAudio) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("BACKGROUND_AUDIO", backgroundAudio);
        // apply saves in the background; reads in this process see the new value at once.
        editor.apply();
    }

    public boolean isBackgroundAudioEnabled() {
        // Defaults to true when the key was never set.
        return preferences.getBoolean("BACKGROUND_AUDIO", true);
    }
}
