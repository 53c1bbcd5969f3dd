package com.app.faucet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.faucet.backend.BackendServer;
import com.app.faucet.di.AppModule;
import com.app.faucet.view.activity.SignUpActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the backend stand-in for each test and points the app's base URL at it. */
public abstract class AppTestBase {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port. A fresh server per test means no users or coins
        // carry over.
        server = BackendServer.start(0);
        AppModule.baseUrl = server.url();
    }

    @After
    public void stopServer() {
        // A test may already have stopped the server, so stop() runs twice then.
        server.stop();
    }

    /** Runs the main looper until the condition holds, while the app's requests come back. */
    public static void waitFor(BooleanSupplier condition) {
        // Fails after 10 seconds instead of hanging the run.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // Responses post their callbacks to the main looper, and idle() runs them. The sleep
            // gives the network threads time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static SharedPreferences prefs() {
        // The tests assert on the session keys held in this preferences file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("faucet", Context.MODE_PRIVATE);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The activity that the given one started last, or null. */
    public static Intent started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call yields the next
        // one or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the activity of the intent the given activity started, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertNotNull("nothing started", intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Signs a new user up through the sign-up screen (inviteCode may be null); returns the form. */
    public static SignUpActivity signUp(String name, String email, String inviteCode) {
        // setup() moves the activity through create, start and resume and makes it visible.
        ActivityController<SignUpActivity> controller = Robolectric.buildActivity(SignUpActivity.class).setup();
        SignUpActivity activity = controller.get();
        type(activity, R.id.et_first_name, name);
        type(activity, R.id.et_last_name, "Tester");
        type(activity, R.id.et_username, name);
        type(activity, R.id.et_email, email);
        type(activity, R.id.et_country_code, "+1");
        type(activity, R.id.et_phone, "5550100");
        type(activity, R.id.et_password, "secret1");
        type(activity, R.id.et_confirm_password, "secret1");
        if (inviteCode != null) type(activity, R.id.et_invite_code, inviteCode);
        click(activity, "Sign Up");
        // Returns before the response arrives; callers wait for its effect.
        return activity;
    }

    /** Clicks the clickable view that shows the given text, as a user would. */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
    }

    private static View find(View view, String text) {
        // Matches only clickable TextViews (Buttons included) whose whole text is equal, taking
        // the first one found depth-first.
        if (view instanceof TextView && view.isClickable() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
