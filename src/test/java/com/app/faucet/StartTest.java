/*
 * Checks where the launch intent leads and what the first screens do with the session kept in
 * preferences. launch() builds SplashActivity from the package's launcher intent, requires it to
 * be finishing, and returns the class name of the activity it started. With no session that is
 * LoginActivity, and after signUp has stored userstatus "true" it is HomeActivity. Two further
 * tests cover a token the backend rejects and the splash view model's list call.
 */
package com.app.faucet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.faucet.app.RollerBit;
import com.app.faucet.utils.ViewState;
import com.app.faucet.view.activity.HomeActivity;
import com.app.faucet.view.activity.LoginActivity;
import com.app.faucet.view.activity.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, from the launcher activity through the Application's Dagger graph, and the splash
 * list call.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    private static String launch() {
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.app.faucet");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, main).setup().get();
        // A splash that is finishing right after setup has already routed itself away, so the
        // started intent is its final decision.
        assertTrue(splash.isFinishing());
        return started(splash).getComponent().getClassName();
    }

    @Test
    public void cleanStartLandsOnLoginAndAStoredSessionOnTheDashboard() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RollerBit);
        assertEquals(LoginActivity.class.getName(), launch());

        signUp("ann", "ann@example.com", null);
        // launch is called only after the sign-up answer has been written to preferences; called
        // any earlier, the splash would still see no session.
        waitFor(() -> "true".equals(prefs().getString("userstatus", "")));
        assertEquals(HomeActivity.class.getName(), launch());
    }

    @Test
    public void aSessionTheBackendDoesNotKnowIsToldToLogIn() {
        // commit writes synchronously, so HomeActivity reads these values. BackendServer issues
        // 48-hex-character tokens, so "stale" is never found and any authenticated call gets HTTP
        // 403.
        prefs().edit().putString("userstatus", "true").putString("token", "stale").commit();
        // Clears toasts from earlier in the run, so the latest toast can only come from this
        // HomeActivity.
        ShadowToast.reset();
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("You should login", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void splashViewModelSubmitsAListToTheBackend() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        List<ViewState<String>> states = new ArrayList<>();
        // observeForever needs no lifecycle owner; each emission is appended in order, so the
        // index says which status came first.
        splash.splashViewModel.submitList().observeForever(states::add);
        // Two emissions are LOADING then the result. The backend answers POST /api/list with the
        // bare JSON string "ok", which becomes the SUCCESS data.
        waitFor(() -> states.size() == 2);
        assertEquals(ViewState.Status.LOADING, states.get(0).getStatus());
        assertEquals(ViewState.Status.SUCCESS, states.get(1).getStatus());
        assertEquals("ok", states.get(1).getData());
    }
}
