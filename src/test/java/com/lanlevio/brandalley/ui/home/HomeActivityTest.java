/*
 * Checks the home activity's bottom navigation by reading which fragment occupies the container.
 * It covers the first start, each tab tap, recreation, redirection extras delivered to a running
 * activity, a deep link and an opening-page extra. A helper routes through Await.until before each
 * container lookup. One test runs with native graphics so that the positions of each tab's icon
 * and label can be measured.
 */
package com.lanlevio.brandalley.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.account.AccountFragment;
import com.lanlevio.brandalley.ui.login.LoginDialogFragment;
import com.lanlevio.brandalley.ui.private_sales.container.PrivateSalesFragment;
import com.lanlevio.brandalley.ui.search.SearchFragment;
import com.lanlevio.brandalley.ui.stores.StoresFragment;
import com.lanlevio.brandalley.ui.wishlist.WishlistFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes, for the bottom bar's layout
public class HomeActivityTest {

    @Before
    public void startServer() {
        Await.freshApp();
    }

    private static Fragment current(HomeActivity home) {
        // The condition is already true; the call routes through Await.until before the container
        // is read, so the fragment found is the one after the preceding click.
        Await.until(() -> true);
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void eachBottomTabShowsItsFragment() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A logged-out start lands on private sales and also shows the login prompt under the tag
        // "LoginDialogFragment".
        assertTrue(current(home) instanceof PrivateSalesFragment);
        // logged out: the login prompt is offered
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("LoginDialogFragment") instanceof LoginDialogFragment);

        // Parallel arrays: index i pairs a tab id with the fragment class it must show. The last
        // tap returns to private sales, the tab shown at start.
        int[] items = {R.id.action_stores, R.id.action_search, R.id.action_wishlist, R.id.action_account, R.id.action_private_sale};
        Class<?>[] fragments = {StoresFragment.class, SearchFragment.class, WishlistFragment.class, AccountFragment.class, PrivateSalesFragment.class};
        for (int i = 0; i < items.length; i++) {
            home.findViewById(items[i]).performClick();
            assertEquals(fragments[i], current(home).getClass());
        }
    }

    /** Recreated (a rotation), the home screen keeps the tab shown, and back from private sales still leaves. */
    @Test
    public void aRecreatedHomeKeepsItsTabAndItsBack() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().findViewById(R.id.action_stores).performClick();
        assertTrue(current(controller.get()) instanceof StoresFragment);
        // recreate destroys and rebuilds the activity, so the test calls controller.get() again
        // after it instead of keeping the old instance.
        controller.recreate();
        assertTrue(current(controller.get()) instanceof StoresFragment);

        controller.get().findViewById(R.id.action_private_sale).performClick();
        controller.recreate();
        assertTrue(current(controller.get()) instanceof PrivateSalesFragment);
        // After the tab switch and another recreation, back from private sales finishes the
        // activity rather than returning to stores.
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }

    /** With the icon and label sizes the home screen asks for, each label shows whole under its icon. */
    @Test
    public void bottomBarLabelsShowUnderTheirIcons() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int id : new int[]{R.id.action_private_sale, R.id.action_stores, R.id.action_search, R.id.action_wishlist, R.id.action_account}) {
            // icon and smallLabel are the material library's view ids inside each bottom-bar item.
            View icon = home.findViewById(id).findViewById(com.google.android.material.R.id.icon);
            View label = home.findViewById(id).findViewById(com.google.android.material.R.id.smallLabel);
            int[] iconAt = new int[2], labelAt = new int[2];
            icon.getLocationInWindow(iconAt);
            label.getLocationInWindow(labelAt);
            // Index 1 is the y coordinate. For example, an icon at y 100 with a height of 24 needs
            // a label whose top is at 124 or lower on screen.
            assertTrue(labelAt[1] >= iconAt[1] + icon.getHeight());
        }
    }

    @Test
    public void redirectionsAndDeepLinksLandOnTheirTab() {
        // A deep link flagged with a catalog URI opens the stores tab instead of the default
        // private sales.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("is_deep_link_flag", true).setData(Uri.parse("app://open/catalog"))).setup();
        assertTrue(current(controller.get()) instanceof StoresFragment);

        // newIntent delivers the extra to the activity already running, and the tab switches in
        // place, first to account and then back to private sales.
        controller.newIntent(new Intent().putExtra(HomeActivity.ACCOUNT_REDIRECTION_PARAM, true));
        assertTrue(current(controller.get()) instanceof AccountFragment);

        controller.newIntent(new Intent().putExtra(HomeActivity.PRIVATE_SALES_REDIRECTION_PARAM, true));
        assertTrue(current(controller.get()) instanceof PrivateSalesFragment);
    }

    @Test
    public void openingPageFromTheServerSelectsStores() {
        // The opening-page extra set to the stores value selects that tab at start.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra(HomeActivity.DISPLAY_OPENING_PAGE_PARAM, HomeActivity.DISPLAY_OPENING_PAGE_STORES)).setup().get();
        assertTrue(current(home) instanceof StoresFragment);
    }
}
