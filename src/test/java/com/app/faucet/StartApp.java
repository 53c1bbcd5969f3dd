/*
 * Starts a BackendServer on a free port and sets AppModule.baseUrl to its URL before any activity
 * is built. It then builds SplashActivity from the package's launch intent, reads the intent the
 * splash started, and builds that activity by class name. After the main looper is idled, it walks
 * the resulting screen's view tree to print its texts and draws the decor view into a bitmap that
 * is written out as a PNG.
 */
package com.app.faucet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.faucet.backend.BackendServer;
import com.app.faucet.di.AppModule;
import com.app.faucet.view.activity.SplashActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the README's start command. Starts the backend stand-in, launches the manifest's
 * launcher activity, follows it to the screen it opens, prints that screen's visible texts and
 * saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the operating system choose a free port, so the run never collides with a
        // fixed one; url() then reports whichever port was bound.
        BackendServer server = BackendServer.start(0);
        AppModule.baseUrl = server.url();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.app.faucet");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The screen the splash opens is not fixed (StartTest sees LoginActivity or HomeActivity),
        // so its class is resolved at run time from the started intent's component name.
        Intent next = shadowOf(splash).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, next).setup().get();
        // Robolectric queues posted main-looper work; idling runs it so that callbacks the screen
        // posted in setup have filled in the views before they are printed and drawn.
        shadowOf(Looper.getMainLooper()).idle();

        View root = screen.getWindow().getDecorView();
        System.out.println("Landed on " + type.getSimpleName() + " (title: " + screen.getTitle() + ")");
        print(root);
        // The bitmap takes the decor view's laid-out size; Bitmap.createBitmap throws
        // IllegalArgumentException if either dimension is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if the target directory does not exist there.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
        server.stop();
    }

    /**
     * Depth-first, parent before children. A view that is INVISIBLE or GONE is skipped together
     * with its whole subtree. Buttons and EditTexts are TextViews too, so their labels and hints
     * are printed.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) System.out.println("  " + text.getText());
            else if (text.getHint() != null) System.out.println("  [" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
