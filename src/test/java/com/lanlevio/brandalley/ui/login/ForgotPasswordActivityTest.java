/*
 * Checks the forgot-password screen reached from the login screen's link, once for an e-mail the
 * server knows and once for one it does not. Each test opens the login screen, clicks the link and
 * builds the activity from the intent that login started. It then types the address and presses
 * send, and reads the outcome from the latest toast and from whether the activity finishes.
 */
package com.lanlevio.brandalley.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.facebook.internal.FacebookInitProvider;
import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @Before
    public void setUp() {
        Await.freshApp();
        // Robolectric doesn't start the manifest's providers: start the Facebook SDK's one as Android does.
        Robolectric.setupContentProvider(FacebookInitProvider.class);
    }

    /** From the login screen's link, a known e-mail gets a new password and the screen closes. */
    @Test
    public void knownEmailGetsANewPassword() {
        ForgotPasswordActivity forgot = startFromLogin();
        ask(forgot, "test@example.com");
        // While the request runs, the send button is INVISIBLE rather than GONE, and the progress
        // bar takes its place.
        assertEquals(View.INVISIBLE, forgot.findViewById(R.id.forgot_pwd_btn_send).getVisibility());
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.forgot_pwd_pb).getVisibility());

        // On success the activity finishing is the signal; the toast is checked only after it.
        Await.until(forgot::isFinishing);
        assertEquals(forgot.getString(R.string.new_pwd_ws_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownEmailShowsTheErrorAndStays() {
        ForgotPasswordActivity forgot = startFromLogin();
        ask(forgot, "personne@example.com");

        // The send button becoming visible again marks the end of the failed request; the screen
        // then stays open.
        Await.until(() -> forgot.findViewById(R.id.forgot_pwd_btn_send).getVisibility() == View.VISIBLE);
        assertEquals(forgot.getString(R.string.new_pwd_ws_error), ShadowToast.getTextOfLatestToast());
        assertFalse(forgot.isFinishing());
    }

    private static ForgotPasswordActivity startFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_activity_forgot_pwd_txtv).performClick();
        // The activity is built from the intent the link really started, so it receives whatever
        // extras login adds.
        return Robolectric.buildActivity(ForgotPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private static void ask(ForgotPasswordActivity forgot, String email) {
        ((TextView) forgot.findViewById(R.id.forgot_pwd_email_editTxtv)).setText(email);
        forgot.findViewById(R.id.forgot_pwd_btn_send).performClick();
    }
}
