/*
 * Drives the login and sign-up screens under Robolectric against the BackendServer from
 * AppTestBase. Each test types into fields, clicks views by their label and pumps the main looper
 * with waitFor until responses arrive. It then checks the toast shown, the session keys in the
 * "faucet" preferences and the next activity started.
 */
package com.app.faucet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.faucet.view.activity.HomeActivity;
import com.app.faucet.view.activity.LoginActivity;
import com.app.faucet.view.activity.SignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign up, log in, show/hide password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestBase {

    /**
     * Resets the toast record first so a toast from an earlier step cannot satisfy the wait, then
     * requires the newest toast to match exactly.
     */
    private static void toastAfter(Runnable action, String expected) {
        ShadowToast.reset();
        action.run();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUpChecksTheFormStoresTheSessionAndRefusesATakenEmail() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, "Sign Up");
        // The login screen finishes itself when it opens sign-up; follow then builds
        // SignUpActivity from the intent it started.
        assertTrue(login.isFinishing());
        SignUpActivity form = follow(login, SignUpActivity.class);
        toastAfter(() -> click(form, "Sign Up"), "Please Enter First Name");
        type(form, R.id.et_first_name, "Ann");
        type(form, R.id.et_last_name, "Lee");
        type(form, R.id.et_username, "ann");
        type(form, R.id.et_email, "ann@example.com");
        type(form, R.id.et_country_code, "+1");
        // Password is also empty here, yet phone is reported, because the form checks fields in
        // order and stops at the first empty one.
        toastAfter(() -> click(form, "Sign Up"), "Please Enter Phone");
        type(form, R.id.et_phone, "5550100");
        type(form, R.id.et_password, "secret1");
        // Confirmation is still empty, so with every required field filled the mismatch check is
        // what fires.
        toastAfter(() -> click(form, "Sign Up"), "Passwords Do Not Match");

        type(form, R.id.et_confirm_password, "secret1");
        click(form, "Sign Up");
        waitFor(form::isFinishing);
        assertEquals(HomeActivity.class.getName(), started(form).getComponent().getClassName());
        assertEquals("ann", prefs().getString("username", null));
        assertEquals("5550100", prefs().getString("phone", null));
        // Token and referral code come from the server, so only their presence is checked.
        assertNotNull(prefs().getString("token", null));
        assertNotNull(prefs().getString("referral_code", null));

        ShadowToast.reset();
        // A new username with the same email in other letter case must be refused with a message
        // mentioning "taken", and the form must stay open.
        SignUpActivity again = signUp("bob", "ANN@example.com", null);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().toLowerCase().contains("taken"));
        assertFalse(again.isFinishing());
    }

    @Test
    public void loginChecksFieldsAndCredentialsThenStoresTheSession() {
        signUp("ann", "ann@example.com", null);
        waitFor(() -> "true".equals(prefs().getString("userstatus", "")));
        String token = prefs().getString("token", null);
        // The sign-up above only creates the account; clearing the preferences makes the login
        // below write every key again.
        prefs().edit().clear().commit();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        toastAfter(() -> click(login, "Login"), "Please Enter Email");
        // Surrounding spaces are expected not to stop the later successful login.
        type(login, R.id.et_username, " ann@example.com ");
        toastAfter(() -> click(login, "Login"), "Please Enter Password");
        type(login, R.id.et_password, "wrong");
        toastAfter(() -> click(login, "Login"), "Wrong Email or Password");
        // A refused login must leave the session flag unset.
        assertNull(prefs().getString("userstatus", null));

        type(login, R.id.et_password, "secret1");
        click(login, "Login");
        waitFor(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), started(login).getComponent().getClassName());
        // Login is expected to return the same token that sign-up stored.
        assertEquals(token, prefs().getString("token", null));
        assertEquals("ann@example.com", prefs().getString("email", null));
        assertEquals("true", prefs().getString("userstatus", null));
    }

    @Test
    public void loginShowsTheErrorWhenTheBackendCannotBeReached() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Stopping the server before the click makes the request fail, so the ERROR path must
        // toast a message mentioning "connect" and keep the screen open.
        server.stop();
        type(login, R.id.et_username, "ann@example.com");
        type(login, R.id.et_password, "secret1");
        ShadowToast.reset();
        click(login, "Login");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("connect"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void showHidePasswordTogglesTheFieldAndTheIcon() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText password = login.findViewById(R.id.et_password);
        ImageView icon = login.findViewById(R.id.show_hide);
        // The field starts masked: the first click reveals it and shows the visibility icon, and
        // the second masks it again and shows the visibility_off icon.
        icon.performClick();
        assertNull(password.getTransformationMethod());
        assertEquals(R.drawable.ic_baseline_visibility_24, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.drawable.ic_baseline_visibility_off_24, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
