/*
 * Turns headset and media-key broadcasts into playback commands sent to the video service.
 * onReceive passes the intent to handleMediaButton; the stop, next, previous, pause and play keys
 * are sent at once through sendCommand, while the hook and play/pause keys are counted and
 * deferred through mediaHandler. Presses less than 400 ms apart add up, and when the delayed
 * message fires its count picks toggle, next or previous. A partial wake lock kept in a static
 * field holds the device awake until no counted message is left in the queue.
 */
package videoplayer.media;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.KeyEvent;

import com.sytavia.videoplayernew.videoplayer.videoService.VideoService;

public class MediaButtonReceiver extends BroadcastReceiver {

    // Класс обрабатывает нажатие кнопок на гарнитуре.

    public static PowerManager.WakeLock wakeLock = null;

    // Счётчик нажатий.
    public static int clickCount = 0;

    // Время последнего нажатия.
    public static long lastClickTime = 0L;

    // Обработчик отложенных команд, накопленных по нажатиям.
    @SuppressLint("HandlerLeak")
    public static Handler mediaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message code 2 carries a press count, in arg1, taken at the last press.
            if (msg.what == 2) {
                String command = null;
                // В соответствие со значением счётчика нажатий...
                switch (msg.arg1) {
                    case 1: {
                        // Одно нажатие - пауза или воспроизведение.
                        command = "com.sdcdoe.videoplayer.togglepause";
                        break;
                    }
                    case 2: {
                        // Два нажатия - следующий трек.
                        command = "com.sdcdoe.videoplayer.next";
                        break;
                    }
                    case 3: {
                        // Три нажатия - предыдущий трек.
                        command = "com.sdcdoe.videoplayer.previous";
                        break;
                    }
                }
                // msg.obj is the context stored by handleMediaButton when the message was
                // obtained.
                if (command != null) {
                    // Передаём команду сервису для исполнения.
                    sendCommand((Context) msg.obj, command);
                }
            }
            // The lock is released only once no counted message is still queued, so it covers the
            // whole wait for further presses.
            if (!mediaHandler.hasMessages(2)) {
                // Освобождаем блокировку сна.
                if (wakeLock != null) {
                    wakeLock.release();
                    wakeLock = null;
                }
            }
        }
    };

    /**
     * Returns true only for a first key-down of a recognised key; onReceive uses that to stop
     * ordered broadcasts.
     */
    public static boolean handleMediaButton(Context context, Intent intent) {
        // Обрабатываем нажатие кнопок на гарнитуре
        if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            KeyEvent event = (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            // An action without a key event is left to other receivers.
            if (event == null) {
                return false;
            }
            int keycode = event.getKeyCode();
            int action = event.getAction();
            long eventTime = event.getEventTime();
            String command = null;
            // Pause and play both map to toggle; any other keycode leaves command null and the
            // method returns false.
            switch (keycode) {
                case KeyEvent.KEYCODE_HEADSETHOOK:
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE: {
                    command = "com.sdcdoe.videoplayer.togglepause";
                    break;
                }
                case KeyEvent.KEYCODE_MEDIA_STOP: {
                    command = "com.sdcdoe.videoplayer.stop";
                    break;
                }
                case KeyEvent.KEYCODE_MEDIA_NEXT: {
                    command = "com.sdcdoe.videoplayer.next";
                    break;
                }
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS: {
                    command = "com.sdcdoe.videoplayer.previous";
                    break;
                }
                case KeyEvent.KEYCODE_MEDIA_PAUSE: {
                    command = "com.sdcdoe.videoplayer.togglepause";
                    break;
                }
                case KeyEvent.KEYCODE_MEDIA_PLAY: {
                    command = "com.sdcdoe.videoplayer.togglepause";
                    break;
                }
            }
            if (command != null) {
                // Key-up events and auto-repeats of a held key are ignored, so each physical press
                // counts once.
                if (action == KeyEvent.ACTION_DOWN) {
                    if (event.getRepeatCount() == 0) {
                        if (keycode == KeyEvent.KEYCODE_HEADSETHOOK ||
                                keycode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                            // Накладываем таймаут для обработки
                            // повторых нажатий (двойне или тройное нажатие).
                            if (eventTime - lastClickTime >= 400) {
                                // A press 400 ms or more after the last one starts a new sequence.
                                // Example: presses at 1000 and 1300 give a count of 2; one at 1800
                                // is 500 ms later and resets the count to 1.
                                clickCount = 0;
                            }
                            // Увеличиваем соответствующим образом счётчик нажатий.
                            ++clickCount;
                            // Отменяем предыдущую установку таймера.
                            mediaHandler.removeMessages(2);
                            // Устанавливаем бюджик для исполнения команды
                            Message message = mediaHandler.obtainMessage(2, clickCount, 0, context);
                            // С задержкой на повторные нажатия.
                            long delay = clickCount < 3 ? 400 : 0;
                            // A further press within the delay replaces the queued message; a
                            // third press fires at once with count 3 and resets the counter, so a
                            // fourth quick press starts again at 1.
                            if (clickCount >= 3) {
                                clickCount = 0;
                            }
                            // Stored after the timeout check so the next press is measured from
                            // this one.
                            lastClickTime = eventTime;
                            // Не даём устройству уснуть до исполнения команды.
                            if (wakeLock == null) {
                                PowerManager powerManager =
                                        (PowerManager) context.getApplicationContext()
                                                .getSystemService(Context.POWER_SERVICE);
                                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                                        "Music Player headset button");
                                // Without reference counting, repeated acquire calls need only the
                                // single release in handleMessage.
                                wakeLock.setReferenceCounted(false);
                            }
                            // The 10 second timeout frees the lock by itself if the handler has
                            // not released it.
                            wakeLock.acquire(10000);
                            mediaHandler.sendMessageDelayed(message, delay);
                        } else {
                            // Остальные клавиши исполняем сразу.
                            // Передаём команду сервису для исполнения.
                            sendCommand(context, command);
                        }
                        // Returned for every handled key-down, deferred or immediate.
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void sendCommand(Context context, String command) {
        // Передаём команду для исполнения сервису,
        // начиная с Android O - как приоритетному сервису.
        Intent intent = new Intent(context, VideoService.class);
        intent.setAction("com.sdcdoe.videoplayer.video_service_blutooth");
        intent.putExtra("command", command);
        // A foreground start on O and later obliges the service to call startForeground within a
        // few seconds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // abortBroadcast only applies to ordered broadcasts, hence the isOrderedBroadcast check.
        if (handleMediaButton(context, intent)) {
            // Отключаем обработку данного сигнала другими приёмниками.
            if (isOrderedBroadcast()) {
                abortBroadcast();
            }
        }
    }
}
