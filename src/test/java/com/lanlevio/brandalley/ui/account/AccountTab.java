package com.lanlevio.brandalley.ui.account;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Test step shared by the account screens: open the account tab. */
public final class AccountTab {
    private AccountTab() {
    }

    /** Starts the home screen and taps the account tab. */
    public static HomeActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.action_account).performClick();
        ShadowLooper.idleMainLooper();
        return home;
    }
}
