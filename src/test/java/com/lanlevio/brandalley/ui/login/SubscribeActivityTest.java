/*
 * Checks the subscribe screen: its links to the terms page and to Facebook sign-in, account
 * creation with the newsletter opted out, the empty-field checks, and server validation errors
 * shown on the fields. Each test builds the activity with origin "android_direct_VP". The fill
 * helper types an e-mail and password and presses validate; the button being disabled or enabled
 * again shows whether a request is still running.
 */
package com.lanlevio.brandalley.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.facebook.internal.FacebookInitProvider;
import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.BrandalleyApplication;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.account.cgv.CgvWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {

    @Before
    public void setUp() {
        Await.freshApp();
        // Robolectric doesn't start the manifest's providers: start the Facebook SDK's one as Android does.
        Robolectric.setupContentProvider(FacebookInitProvider.class);
    }

    /** A new account is created with the newsletter opted out, then the user is logged in. */
    @Test
    public void subscribeCreatesTheAccountThenLogsIn() {
        SubscribeActivity subscribe = start();
        subscribe.findViewById(R.id.subscribe_terms_tv).performClick();
        // Tapping the terms text opens CgvWebViewActivity.
        assertEquals(CgvWebViewActivity.class.getName(), shadowOf(subscribe).getNextStartedActivity().getComponent().getClassName());
        subscribe.findViewById(R.id.login_activity_facebook_btn).performClick();
        assertEquals(FacebookActivity.class.getName(), shadowOf(subscribe).getNextStartedActivity().getComponent().getClassName());

        // The opt-out box is ticked before the form is sent.
        subscribe.findViewById(R.id.newsletter_opt_out_cb).performClick();
        fill(subscribe, "nouveau@example.com", "motdepasse");
        // Right after the click, the validate button is disabled while the request runs.
        assertFalse(subscribe.findViewById(R.id.subscription_validate_btn).isEnabled());

        Await.until(subscribe::isFinishing);
        assertEquals(subscribe.getString(R.string.success_login), ShadowToast.getTextOfLatestToast());
        // The session holds the e-mail that was just registered, which shows the user was logged
        // in after the account was created.
        assertEquals("nouveau@example.com", ((BrandalleyApplication) RuntimeEnvironment.getApplication()).getBrandAlleyComponent()
                .provideUserManager().getUserSession().getUser().getEmail());
    }

    @Test
    public void emptyFieldsAreMandatory() {
        SubscribeActivity subscribe = start();
        subscribe.findViewById(R.id.subscription_validate_btn).performClick();

        String mandatory = subscribe.getString(R.string.error_mandatory_field);
        assertEquals(mandatory, String.valueOf(((TextInputLayout) subscribe.findViewById(R.id.til_email)).getError()));
        assertEquals(mandatory, String.valueOf(((TextInputLayout) subscribe.findViewById(R.id.til_password)).getError()));
        // The button stays enabled, which shows no request was sent; both fields get the same
        // mandatory-field message.
        assertTrue(subscribe.findViewById(R.id.subscription_validate_btn).isEnabled());
    }

    @Test
    public void serverValidationErrorsShowOnTheFields() {
        SubscribeActivity subscribe = start();
        fill(subscribe, "test@example.com", "123");

        // The validate button being enabled again marks the end of the rejected request.
        Await.until(() -> subscribe.findViewById(R.id.subscription_validate_btn).isEnabled());
        // The e-mail error is read from the edit text itself, and the password error from its
        // TextInputLayout, since each message shows on a different view.
        assertEquals("Cette adresse e-mail est déjà utilisée.", String.valueOf(((TextView) subscribe.findViewById(R.id.tiet_email)).getError()));
        assertEquals("Le mot de passe doit contenir au moins 6 caractères.",
                String.valueOf(((TextInputLayout) subscribe.findViewById(R.id.til_password)).getError()));
        assertFalse(subscribe.isFinishing());
    }

    private static SubscribeActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscribeActivity.class).putExtra("EXTRA_ORIGIN", "android_direct_VP");
        return Robolectric.buildActivity(SubscribeActivity.class, intent).setup().get();
    }

    private static void fill(SubscribeActivity subscribe, String email, String password) {
        ((TextView) subscribe.findViewById(R.id.tiet_email)).setText(email);
        ((TextView) subscribe.findViewById(R.id.tiet_password)).setText(password);
        subscribe.findViewById(R.id.subscription_validate_btn).performClick();
    }
}
