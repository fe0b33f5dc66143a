/*
 * Checks the login prompt that a logged-out home screen shows as a dialog fragment tagged
 * "LoginDialogFragment". It covers the prompt's three-page onboarding pager, where its subscribe,
 * login and later buttons lead, and whether the "android_direct_VP" origin survives recreation. A
 * new home activity is built for each button, because each click either starts another screen or
 * closes the prompt. The prompt helper lets the main looper run before looking the dialog up by
 * its tag.
 */
package com.lanlevio.brandalley.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.private_sales.container.PrivateSalesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoginDialogFragmentTest {

    @Before
    public void setUp() {
        Await.freshApp();
    }

    /** A logged-out start shows the onboarding prompt; each button leads where it says. */
    @Test
    public void promptShowsOnboardingThenSubscribeLoginOrLater() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View prompt = prompt(home);
        // The pager holds three onboarding pages, and the first one shows the first title.
        assertEquals(3, ((ViewPager) prompt.findViewById(R.id.login_dialog_vp)).getAdapter().getCount());
        assertEquals(home.getString(R.string.onboarding_title_1),
                ((TextView) prompt.findViewById(R.id.onboarding_pager_title_txtv)).getText().toString());

        prompt.findViewById(R.id.login_dialog_subscribe_btn).performClick();
        Intent subscribe = shadowOf(home).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), subscribe.getComponent().getClassName());
        // Both subscribe and login receive "android_direct_VP" as their origin.
        assertEquals("android_direct_VP", subscribe.getStringExtra("EXTRA_ORIGIN"));

        // A new home activity is built because the previous prompt has already started a screen.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        prompt(home).findViewById(R.id.login_dialog_connexion_btn).performClick();
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("android_direct_VP", login.getStringExtra("EXTRA_ORIGIN"));

        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        prompt(home).findViewById(R.id.login_dialog_later_btn).performClick();
        // The dismissal is carried out only when the main looper runs, so it is idled before
        // checking that the tag is gone and private sales is still shown.
        ShadowLooper.idleMainLooper();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("LoginDialogFragment"));
        assertEquals(PrivateSalesFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
    }

    /** Recreated (a rotation), the prompt still tells the login screen where it was opened from. */
    @Test
    public void aRecreatedPromptKeepsItsOrigin() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        prompt(controller.get());
        // Recreation rebuilds the activity and its dialog, so the origin must come through the
        // rebuilt prompt.
        controller.recreate();
        HomeActivity home = controller.get();
        prompt(home).findViewById(R.id.login_dialog_connexion_btn).performClick();
        assertEquals("android_direct_VP", shadowOf(home).getNextStartedActivity().getStringExtra("EXTRA_ORIGIN"));
    }

    private static View prompt(HomeActivity home) {
        // Idling lets the pending dialog transaction commit, so the fragment can be found by its
        // tag.
        ShadowLooper.idleMainLooper();
        return ((LoginDialogFragment) home.getSupportFragmentManager().findFragmentByTag("LoginDialogFragment")).getView();
    }
}
