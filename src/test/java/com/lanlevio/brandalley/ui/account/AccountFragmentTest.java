/*
 * Drives the account tab of the home screen. In the logged-in state it shows the greeting, the
 * coupon badge and the notification opt-in. The test then logs out through the confirmation dialog
 * and checks that the tab asks for a login.
 */
package com.lanlevio.brandalley.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanlevio.brandalley.BrandalleyApplication;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.CatalogScreens;
import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.private_sales.container.PrivateSalesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {

    @Before
    public void setUp() {
        // Resets the server data, the default event bus and the click debouncing, so the previous
        // test's screens and clicks cannot interfere.
        Await.freshApp();
    }

    /** The tab greets the user, counts the coupons and offers to turn notifications on. */
    @Test
    public void accountTabGreetsCountsCouponsAndOpensNotificationSettings() {
        // The login must finish before the home screen is built, or the tab would show its
        // logged-out state.
        CatalogScreens.logIn();
        // Disabling notifications in the shadow NotificationManager is what makes the opt-in block
        // visible.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        HomeActivity home = AccountTab.open();

        assertEquals("Bonjour Marie", ((TextView) home.findViewById(R.id.activity_account_tv_name)).getText().toString());
        View badge = home.findViewById(R.id.activity_account_coupons).findViewById(R.id.cell_account_tv_indicator);
        // The coupon count arrives asynchronously, so the badge is polled until it turns visible,
        // with a count of 3 expected.
        Await.until(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("3", ((TextView) badge).getText().toString());

        assertEquals(View.VISIBLE, home.findViewById(R.id.notification_optin_layout).getVisibility());
        home.findViewById(R.id.notification_optin_button).performClick();
        // The opt-in button opens the system's per-app notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    /** Logout asks for confirmation, then shows the private sales logged out; the tab then asks to log in. */
    @Test
    public void logoutAfterConfirmation() {
        CatalogScreens.logIn();
        HomeActivity home = AccountTab.open();
        home.findViewById(R.id.activity_account_disconnect).performClick();
        // The confirmation is the latest dialog Robolectric has shown since the disconnect tap.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.disconnect_confirmation),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the logout and the tab switch queued by the positive button.
        ShadowLooper.idleMainLooper();

        assertEquals(home.getString(R.string.logout), ShadowToast.getTextOfLatestToast());
        assertFalse(((BrandalleyApplication) RuntimeEnvironment.getApplication()).getBrandAlleyComponent().provideUserManager().isLogged());
        // After logout the container holds the private sales fragment.
        assertEquals(PrivateSalesFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.container).getClass());

        // Tapping the account tab again while logged out hides the greeting.
        home.findViewById(R.id.action_account).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, home.findViewById(R.id.activity_account_tv_name).getVisibility());
        // The login dialog is added to the child fragment manager of the container's fragment,
        // under the tag "LoginDialogFragment", not to the activity's manager.
        assertNotNull(home.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().findFragmentByTag("LoginDialogFragment"));
    }
}
