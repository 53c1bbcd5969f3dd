/*
 * Drives the invite, withdraw and profile screens through their UI, starting from a signed-up
 * user's dashboard. Tests share state through the app's preferences and through server, whose
 * hooks (setCoins, acceptWithdraws, ageLastWithdraw) set up balances and withdraw history that are
 * awkward to reach through the UI. Screens are opened by clicking dashboard buttons by label and
 * following the activity each click starts. The last test points AppModule.baseUrl at a bare
 * server whose answers carry only a code, to check that the screens cope with missing data.
 */
package com.app.faucet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.faucet.di.AppModule;
import com.app.faucet.network.response.payments.PaymentMethod;
import com.app.faucet.view.activity.HomeActivity;
import com.app.faucet.view.activity.InviteFreindActivvity;
import com.app.faucet.view.activity.LoginActivity;
import com.app.faucet.view.activity.ProfileActivity;
import com.app.faucet.view.activity.WithDrawActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The invite, withdraw and profile screens, reached from the dashboard's buttons. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawProfileInviteTest extends AppTestBase {
    /**
     * Expected toast for an accepted withdraw request; it is matched exactly, in full.
     */
    private static final String THANKS =
            "Thank you for your payment request. We will process your payment within 2-3 business days";

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Follows the started intent to the dashboard and waits until the balance has loaded. */
    private static HomeActivity dashboard(Activity from) {
        return loaded(follow(from, HomeActivity.class));
    }

    private static HomeActivity loaded(HomeActivity home) {
        // A non-empty currency name is used as the sign that the balance answer, which carries the
        // settings, has been applied to the dashboard.
        waitFor(() -> !text(home, R.id.currency_name).isEmpty());
        return home;
    }

    /**
     * Clicks the dashboard button with this label, then builds the activity that the click
     * started, typed as the requested class.
     */
    private static <T extends Activity> T open(HomeActivity home, String button, Class<T> type) {
        click(home, button);
        return follow(home, type);
    }

    /** The texts of the given row view in each row the recycler view lays out. */
    private static List<String> rows(RecyclerView rv, int id) {
        // Robolectric lays nothing out on its own, so the list is measured and laid out at an
        // exact 1000x2000 size. Only the rows that fit in that area become children and are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            texts.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * The withdraw screen reuses the et_username and et_password ids for the account and coin
     * fields. Each call waits for the exact toast the app shows for that input.
     */
    private static void withdraw(WithDrawActivity screen, String account, String coins, String toast) {
        type(screen, R.id.et_username, account);
        type(screen, R.id.et_password, coins);
        click(screen, "Withdraw");
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void inviteShowsCodeAndSharesAndAFriendsSignUpCountsForTheInviter() {
        Activity form = signUp("ann", "ann@example.com", null);
        waitFor(() -> "true".equals(prefs().getString("userstatus", "")));
        // The referral code arrives in the sign-up answer and is kept in preferences. The invite
        // screen must show this same value.
        String code = prefs().getString("referral_code", "");
        HomeActivity home = dashboard(form);
        InviteFreindActivvity invite = open(home, "Invite Friends", InviteFreindActivvity.class);
        assertEquals("invite code: " + code, text(invite, R.id.referral_code));
        // A new user has no referral coins yet, so the invite balance starts at "0".
        assertEquals("0", text(invite, R.id.balance));
        assertEquals("Coins", text(invite, R.id.currency_));
        // With the default referralCoins of 50, this reads "Invite your friends and earn 50 Coins
        // per referral".
        assertEquals("Invite your friends and earn " + server.settings.referralCoins + " Coins per referral",
                text(invite, R.id.currency_name));
        click(invite, "Share");
        Intent share = started(invite);
        // The share intent is checked as it was started, with ACTION_SEND and plain text, not
        // wrapped in a chooser.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());

        // Signing bob up with ann's code makes the server add bob to ann's referrals and add 50 to
        // her referral coins. The stored session now becomes bob's, so the test logs back in as
        // ann below.
        signUp("bob", "bob@example.com", code);
        waitFor(() -> "bob@example.com".equals(prefs().getString("email", "")));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, "ann@example.com");
        type(login, R.id.et_password, "secret1");
        click(login, "Login");
        waitFor(() -> "ann@example.com".equals(prefs().getString("email", "")));
        home = dashboard(login);
        invite = open(home, "Invite Friends", InviteFreindActivvity.class);
        // After bob's sign-up, ann's invite balance equals one referral's worth, "50" by default.
        assertEquals(String.valueOf(server.settings.referralCoins), text(invite, R.id.balance));
        ProfileActivity profile = open(home, "Profile", ProfileActivity.class);
        RecyclerView referrals = profile.findViewById(R.id.recycler_referrals);
        waitFor(() -> referrals.getAdapter().getItemCount() > 0);
        // Each referral row shows the referred user's name in the view with the amount id, so
        // bob's row reads "bob".
        assertEquals(List.of("bob"), rows(referrals, R.id.amount));
    }

    @Test
    public void withdrawChecksEachFieldAllowsOneRequestPerPeriodAndProfileShowsTheHistory() {
        Activity form = signUp("cy", "cy@example.com", null);
        waitFor(() -> "true".equals(prefs().getString("userstatus", "")));
        // The user must already exist on the server (setCoins throws IllegalArgumentException for
        // an unknown email), which is why this waits for sign-up first.
        server.setCoins("cy@example.com", 500);
        HomeActivity home = dashboard(form);
        WithDrawActivity screen = open(home, "Withdraw", WithDrawActivity.class);
        // The rate comes from settings.conversionRate, 1000 by default.
        assertEquals("Currency Conversion : 1000 Coins = 1USD", text(screen, R.id.currency));
        Spinner methods = screen.findViewById(R.id.sp_area);
        waitFor(() -> methods.getAdapter() != null);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < methods.getCount(); i++) {
            names.add(((PaymentMethod) methods.getItemAtPosition(i)).getName());
        }
        // A "Select Payment" placeholder comes ahead of the server's three methods, which follow
        // in id order.
        assertEquals(List.of("Select Payment", "PayPal", "Payeer", "Bitcoin"), names);

        // Field checks run in order, each with its own toast. "1.5" is not a whole number, so it
        // fails like an empty field. "99" is below minWithdrawRequest 100. "501" exceeds the 500
        // set above. "200" passes the amount checks but the placeholder is still selected.
        withdraw(screen, "", "", "Please Enter Account");
        withdraw(screen, "acct-1", "", "Please Enter Coins");
        withdraw(screen, "acct-1", "1.5", "Please Enter Coins");
        withdraw(screen, "acct-1", "99", "Minimum Withdraw Amount 100");
        withdraw(screen, "acct-1", "501", "Sorry You Have 500 Only");
        withdraw(screen, "acct-1", "200", "Please Select Payment Method");
        // Position 2 is Payeer (0 is the placeholder, 1 is PayPal). Idling lets the selection
        // listener run, and that listener puts the method name into the account field's hint.
        methods.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Payeer", ((TextView) screen.findViewById(R.id.et_username)).getHint().toString());
        // The server takes 200 from 500, leaving 300, and records the request with the current
        // time.
        withdraw(screen, "acct-1", "200", THANKS);
        // Within withdraw_request_days (7) of the last request, the server answers code 401, and
        // the app shows this once-per-period toast.
        withdraw(screen, "acct-1", "100", "you can only make one withdraw every 7 days");

        // acceptWithdraws marks the pending 200 request as accepted. ageLastWithdraw moves it 8
        // days back, so its time plus 7 days is a day in the past and the next request is allowed.
        server.acceptWithdraws("cy@example.com");
        server.ageLastWithdraw("cy@example.com", 8);
        withdraw(screen, "acct-1", "100", THANKS);
        // A fresh dashboard reloads the balance: 300 minus the second request of 100 leaves "200".
        home = loaded(Robolectric.buildActivity(HomeActivity.class).setup().get());
        assertEquals("200", text(home, R.id.balance));

        ProfileActivity profile = open(home, "Profile", ProfileActivity.class);
        assertEquals("cy", text(profile, R.id.username));
        // The phone and the names come from what signUp sends.
        assertEquals("5550100", text(profile, R.id.phone));
        assertEquals("cy@example.com", text(profile, R.id.email));
        assertEquals("200", text(profile, R.id.coins));
        assertEquals("Coins", text(profile, R.id.currency_name));
        RecyclerView history = profile.findViewById(R.id.recycler_view);
        waitFor(() -> history.getAdapter().getItemCount() == 2);
        // The server lists requests newest first, so the 100 request comes before the 200 one. The
        // accepted request's stored status shows on screen as "Completed".
        assertEquals(List.of("100", "200"), rows(history, R.id.amount));
        assertEquals(List.of("Pending", "Completed"), rows(history, R.id.status));
    }

    @Test
    public void profileAndWithdrawKeepRunningWhenAnswersHaveNoData() throws Exception {
        // On the loopback address with port 0. Every path and method gets {"code":200}, with no
        // message and no data.
        HttpServer bare = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        bare.createContext("/", exchange -> {
            byte[] body = "{\"code\":200}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        bare.start();
        AppModule.baseUrl = "http://127.0.0.1:" + bare.getAddress().getPort() + "/";
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)
                    .putExtra("adMobId", server.ads.admobBannerId);
            ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
            // A progress dialog that has been shown and then dismissed marks the profile's calls
            // as finished without a crash.
            waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && shadowOf(ShadowDialog.getLatestDialog()).hasBeenDismissed());
            RecyclerView referrals = profile.findViewById(R.id.recycler_referrals);
            assertEquals(0, referrals.getAdapter().getItemCount());

            WithDrawActivity screen = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
            Spinner methods = screen.findViewById(R.id.sp_area);
            waitFor(() -> methods.getAdapter() != null);
            // With no payment methods in the answer, the spinner holds only the placeholder.
            assertEquals(1, methods.getCount());
        } finally {
            // Stopping in finally frees the port even when an assertion above fails.
            bare.stop(0);
        }
    }
}
