/*
 * Exercises HomeActivity, MainActivity and CongratulationDialog under Robolectric against the
 * BackendServer; each test changes its settings and ad fields before the screens load them.
 * Helpers sign a user up to obtain the dashboard intent, open the dashboard and wait for its data,
 * and reach the spin screen through the Spin button. Others spin and let the wheel stop by
 * advancing the main looper clock, then close the dialog. Assertions cover the extras each
 * dashboard button sends, the banner built for the bottom ad type, the no-network dialog, spin
 * counts and rewards, and ad log lines.
 */
package com.app.faucet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.faucet.view.activity.HomeActivity;
import com.app.faucet.view.activity.InviteFreindActivvity;
import com.app.faucet.view.activity.MainActivity;
import com.app.faucet.view.activity.ProfileActivity;
import com.app.faucet.view.activity.SignUpActivity;
import com.app.faucet.view.activity.WithDrawActivity;
import com.app.faucet.view.dialog.CongratulationDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The dashboard, the contact menu, the spin screen and the congratulation dialog. */
@RunWith(RobolectricTestRunner.class)
public class DashboardSpinTest extends AppTestBase {

    /** Signs a user up and returns the intent that opens the dashboard. */
    private static Intent signedUp(String email) {
        SignUpActivity form = signUp("ann", email, null);
        // peek leaves the intent in place, so started() can still take it after the wait.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        return started(form);
    }

    /** Opens the dashboard and waits until its balance has loaded. */
    private static ActivityController<HomeActivity> home(Intent intent) {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        // A non-empty currency name marks the dashboard's data as loaded; callers assert the
        // balance only after this.
        waitFor(() -> text(home.get(), R.id.currency_name).length() > 0);
        return home;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the spin screen from the dashboard's Spin button. */
    private static MainActivity spinScreen(HomeActivity home) {
        click(home, "Spin");
        // follow builds MainActivity from the intent the Spin click started, so it carries the
        // extras the dashboard put on it.
        return follow(home, MainActivity.class);
    }

    /** Spins, lets the wheel stop, and returns the dialog it shows. */
    private static CongratulationDialog spin(MainActivity main) {
        main.findViewById(R.id.start).performClick();
        // Advancing the looper clock five seconds lets the wheel stop; the result is null if no
        // fragment tagged "Dialog" was added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return (CongratulationDialog) main.getSupportFragmentManager().findFragmentByTag("Dialog");
    }

    private static void ok(MainActivity main, CongratulationDialog dialog) {
        dialog.requireView().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing OK must remove the dialog fragment once the looper has run.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("Dialog"));
    }

    /** Presses a dialog button; the dialog hands the click on through the main looper. */
    private static void press(AlertDialog dialog, int which, String label) {
        // Checking the label first keeps a test from silently pressing the wrong button.
        assertEquals(label, dialog.getButton(which).getText().toString());
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asserts that the app logs a line starting with the given text (the ad SDKs answer after a delay). */
    private static void assertLogged(String start) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Matched by prefix, so any detail the SDK adds after the text does not matter.
        assertTrue(start, ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith(start)));
    }

    /**
     * keysAndValues alternates key and value: "coins", 90, "currency", "Gems" checks two extras.
     * equals is used, so a value boxed as another type, such as a Long 90 against an Integer 90,
     * fails.
     */
    private static void assertExtras(Intent intent, Class<?> type, Object... keysAndValues) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        for (int i = 0; i < keysAndValues.length; i += 2) {
            assertEquals((String) keysAndValues[i], keysAndValues[i + 1], intent.getExtras().get((String) keysAndValues[i]));
        }
    }

    @Test
    public void dashboardShowsTheBalanceBuildsOneBannerAndOpensEachScreen() {
        // Changed before sign-up so every dashboard load in this test sees the new currency.
        server.settings.currency = "Gems";
        Intent intent = signedUp("ann@example.com");
        // Set after sign-up and before the dashboard opens, so 70 can only come from the
        // dashboard's own request.
        server.setCoins("ann@example.com", 70);
        ActivityController<HomeActivity> controller = home(intent);
        HomeActivity home = controller.get();
        assertEquals("70", text(home, R.id.balance));
        assertEquals("Gems", text(home, R.id.currency_name));

        server.setCoins("ann@example.com", 90);
        // Pausing and resuming must fetch the balance again for 90 to appear.
        controller.pause().resume();
        waitFor(() -> text(home, R.id.balance).equals("90"));
        ViewGroup banner = home.findViewById(R.id.banner_container);
        // Exactly one child after two resumes, so resuming must not add a second banner.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);

        // The contact menu item must start a chooser wrapping a SEND intent addressed to the
        // single address the test expects.
        shadowOf(home).clickMenuItem(R.id.call_us);
        Intent chooser = started(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[] {"contact@app.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        click(home, "Spin");
        // Ids held by the server are read back from server.ads and server.settings; the literals
        // are what the test expects for settings it leaves unchanged. Key names such as probapilty
        // are used exactly as the app spells them.
        assertExtras(started(home), MainActivity.class, "coins", 90, "currency", "Gems", "number", 0,
                "adType", "Admob", "adId", server.ads.admobInterstitialAdId, "spinTime", 60,
                "facebookadId", server.ads.facebookBannerId, "spinNumber", 5,
                "rewards", server.settings.rewards, "probapilty", server.ads.facebookVideoAdId);
        click(home, "Invite Friends");
        // referral is compared as the String "0", while referralCoins is an Integer.
        assertExtras(started(home), InviteFreindActivvity.class, "referral", "0",
                "adMobId", server.ads.admobBannerId, "currency", "Gems", "referralCoins", 50);
        click(home, "Withdraw");
        assertExtras(started(home), WithDrawActivity.class, "coins", 90, "facebookadId", server.ads.facebookBannerId,
                "currency", "Gems", "currencyConversion", 1000, "minWithdrawRequest", 100, "withdrawRequestDays", 7);
        click(home, "Profile");
        assertExtras(started(home), ProfileActivity.class, "coins", 90, "adMobId", server.ads.admobBannerId,
                "currency", "Gems");
    }

    @Test
    public void withoutNetworkTheDashboardOffersCloseAndRetry() {
        // A Facebook bottom banner is chosen so the final check can tell which kind of AdView was
        // built.
        server.ads.bottomBannerType = "Facebook";
        signedUp("bob@example.com");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The saved network info is restored later so that Retry can succeed.
        shadowOf(cm).setActiveNetworkInfo(null);

        // Built without an intent; with no active network it shows the connection dialog instead
        // of loading.
        HomeActivity closed = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Internet Connection", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        press(dialog, DialogInterface.BUTTON_NEGATIVE, "Close");
        assertTrue(closed.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        press(first, DialogInterface.BUTTON_POSITIVE, "Retry");
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // Retry while still offline must show a new dialog rather than reuse the first one.
        assertNotSame(first, again);
        assertTrue(again.isShowing());

        shadowOf(cm).setActiveNetworkInfo(network);
        press(again, DialogInterface.BUTTON_POSITIVE, "Retry");
        // Once the network is back, Retry loads the data; "Coins" is the currency when the test
        // leaves it unchanged.
        waitFor(() -> text(home, R.id.currency_name).equals("Coins"));
        assertFalse(home.isFinishing());
        ViewGroup banner = home.findViewById(R.id.banner_container);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void twoSpinsInOneVisitStoreBothRewardsUntilNoSpinIsLeft() {
        // Two spins per visit, so the third visit below finds none left.
        server.settings.spinTimeSeconds = 2;
        server.settings.spin_number = 2;
        server.ads.facebookVideoAdId = "100-0-0-0-0-0"; // always slot 1, worth 10
        MainActivity main = spinScreen(home(signedUp("cy@example.com")).get());
        assertEquals("Spin Left : 2", text(main, R.id.spin));

        main.findViewById(R.id.start).performClick();
        // The count drops as soon as Start is tapped, before the wheel stops.
        assertEquals("Spin Left : 1", text(main, R.id.spin));
        main.findViewById(R.id.start).performClick();
        // A second tap while the first spin is still running is refused with a toast and no spin
        // is used, which is why the count later ends at 0 and not below.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Time To next Spin"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        CongratulationDialog dialog =
                (CongratulationDialog) main.getSupportFragmentManager().findFragmentByTag("Dialog");
        // The dialog shows the reward and the currency name passed in from the dashboard.
        assertEquals("10", ((TextView) dialog.requireView().findViewById(R.id.tv_coins)).getText().toString());
        assertEquals("Coins", ((TextView) dialog.requireView().findViewById(R.id.tv_currency)).getText().toString());
        // waitFor pumps the looper until a toast reading "10" appears, which the test takes as the
        // reward having been sent.
        waitFor(() -> "10".equals(ShadowToast.getTextOfLatestToast()));
        ShadowLog.clear();
        ok(main, dialog);
        assertLogged("The interstitial wasn't loaded yet."); // the AdMob interstitial was asked for

        // The latest toast already reads "10", so the second reward is detected by the toast count
        // rising instead.
        int toasts = ShadowToast.shownToastCount();
        ok(main, spin(main));
        assertEquals("Spin Left : 0", text(main, R.id.spin));
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("10", ShadowToast.getTextOfLatestToast());

        HomeActivity home = home(null).get();
        // A fresh dashboard shows 20, the sum of the two rewards of 10.
        assertEquals("20", text(home, R.id.balance));
        MainActivity spent = spinScreen(home);
        // Both spins of this visit are used up, so the screen opens with none left and a tap only
        // toasts.
        assertEquals("No More Spin", text(spent, R.id.spin));
        spent.findViewById(R.id.start).performClick();
        assertEquals("No More Spin", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void okShowsTheFacebookAndAppLovinInterstitials() {
        signedUp("dee@example.com");
        // Each row holds an interstitial type, the adId extra the dashboard should pass and an
        // optional log prefix to expect after OK.
        String[][] types = {{"Facebook", server.ads.facebookInterstitialId, "Interstitial ad failed to load"},
                {"Applovin", server.ads.admobRewardedVideoId}};
        for (String[] type : types) {
            server.ads.interstitialAdType = type[0];
            // A new dashboard for each row, so the changed ad type reaches the Spin intent.
            HomeActivity home = home(null).get();
            click(home, "Spin");
            Intent intent = started(home);
            assertEquals(type[1], intent.getStringExtra("adId"));
            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); // the last visit's cooldown
            // Clearing the log keeps a line from the previous row from satisfying this row's
            // check.
            ShadowLog.clear();
            ok(main, spin(main));
            if (type.length > 2) assertLogged(type[2]);
        }
    }
}
