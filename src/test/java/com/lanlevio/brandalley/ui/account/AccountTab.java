package com.lanlevio.brandalley.ui.account;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.BrandalleyApplication;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Test steps shared by the account screens: log in through the app's own call, open the account tab. */
public final class AccountTab {
    private AccountTab() {
    }

    public static void logIn(String email) {
        BrandAlleyComponent component = ((BrandalleyApplication) RuntimeEnvironment.getApplication()).getBrandAlleyComponent();
        component.provideAuthenticationServiceWsManager().login(email, "secret");
        Await.until(() -> component.provideUserManager().isLogged());
    }

    /** Starts the home screen and taps the account tab. */
    public static HomeActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.action_account).performClick();
        ShadowLooper.idleMainLooper();
        return home;
    }
}
