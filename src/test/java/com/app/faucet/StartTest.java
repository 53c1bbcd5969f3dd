package com.app.faucet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.faucet.app.RollerBit;
import com.app.faucet.view.activity.HomeActivity;
import com.app.faucet.view.activity.LoginActivity;
import com.app.faucet.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the start, from the launcher activity through the Application's Dagger graph. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    private static String launch() {
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.app.faucet");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, main).setup().get();
        assertTrue(splash.isFinishing());
        return started(splash).getComponent().getClassName();
    }

    @Test
    public void cleanStartLandsOnLoginAndAStoredSessionOnTheDashboard() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RollerBit);
        assertEquals(LoginActivity.class.getName(), launch());

        signUp("ann", "ann@example.com", null);
        waitFor(() -> "true".equals(prefs().getString("userstatus", "")));
        assertEquals(HomeActivity.class.getName(), launch());
    }
}
