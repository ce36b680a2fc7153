/*
 * Runs the app's launcher screen under Robolectric with native graphics and reports what it shows.
 * The single test first registers the app's service binder and, if asked, a media store that
 * serves a folder. It then finds the launcher activity through the package manager's launch
 * intent, builds it through setup and drains the main looper. Last, it walks the view tree
 * printing every visible text and renders the decor view into a PNG file.
 */
package com.sytavia.videoplayernew.videoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ContentProviderController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import device.media.MediaStoreProvider;

/**
 * Starts the app as Android would, with Robolectric as the host: `mvn -q -Pstart test`.
 * Prints the texts of the launcher screen and writes target/screen.png. -Dmedia=FOLDER gives the
 * media store the videos under FOLDER.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the host's part: the service that BaseActivity binds
        AppTest.bindService();
        // the device's media store, answering from the folder given as -Dmedia=FOLDER
        if (System.getProperty("media") != null)
            ContentProviderController.of(new MediaStoreProvider(new File(System.getProperty("media")))).create("media");

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume and shows its window. Idling
        // the main looper then runs whatever startup posted, before the tree is read.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + launcher.getSimpleName());
        print(root);
        // The bitmap takes the decor view's laid-out size. A width or height of zero would make
        // createBitmap throw before anything is written.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void print(View view) {
        // Invisible and gone views are skipped together with all their children, so only what is
        // on screen is printed. Empty texts are left out as well.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
