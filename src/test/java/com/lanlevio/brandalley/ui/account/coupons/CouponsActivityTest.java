/*
 * Tests the account tab's coupons screen under Robolectric. A user is logged in, the coupons cell
 * on the account tab is tapped, and CouponsActivity is built from the intent that tap started.
 * Each test waits for the loading spinner to go before reading the list, the info line or the
 * empty view. The empty-state test also passes the coupons activity's result code back to
 * HomeActivity to check that home switches to the wishlist.
 */
package com.lanlevio.brandalley.ui.account.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.CatalogScreens;
import com.lanlevio.brandalley.ui.account.AccountTab;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.wishlist.WishlistFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CouponsActivityTest {

    @Before
    public void setUp() {
        Await.freshApp();
    }

    /** The account tab's coupons cell lists the user's valid coupons. */
    @Test
    public void listsTheUsersCoupons() {
        CatalogScreens.logIn();
        CouponsActivity coupons = open(AccountTab.open());
        RecyclerView list = coupons.findViewById(R.id.coupons_rv);
        Await.until(() -> coupons.findViewById(R.id.coupons_loading_pb).getVisibility() == View.GONE);
        // Measuring the RecyclerView and laying it out at 1000 by 2000 pixels makes it bind rows,
        // so getChildAt(1) below has a row view to read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // This login gets three coupons. Row 1 is the percent coupon, shown as 15 % with a
        // validity end-date line.
        assertEquals(3, list.getAdapter().getItemCount());
        View percent = list.getChildAt(1);
        assertEquals(coupons.getString(R.string.type_percent), text(percent, R.id.coupon_type_tv));
        assertEquals("15 %", text(percent, R.id.coupon_percent_discount_tv));
        assertTrue(text(percent, R.id.coupon_end_date_tv).startsWith("Valable jusqu'au "));
        assertEquals(View.VISIBLE, coupons.findViewById(R.id.coupons_info_tv).getVisibility());
    }

    /** Without coupons, the empty view offers the private sales and the wishlist tab. */
    @Test
    public void emptyStateLeadsToPrivateSalesOrWishlist() {
        // This email has no coupons, so the list and the info line stay hidden and the empty
        // view's two buttons are the only way on.
        CatalogScreens.logIn("vide@example.com");
        HomeActivity home = AccountTab.open();
        CouponsActivity coupons = open(home);
        Await.until(() -> coupons.findViewById(R.id.coupons_loading_pb).getVisibility() == View.GONE);
        assertEquals(View.GONE, coupons.findViewById(R.id.coupons_rv).getVisibility());
        assertEquals(View.GONE, coupons.findViewById(R.id.coupons_info_tv).getVisibility());

        coupons.findViewById(R.id.coupons_empty_go_to_vp_btn).performClick();
        Intent privateSales = shadowOf(coupons).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), privateSales.getComponent().getClassName());
        assertTrue(privateSales.getBooleanExtra("PRIVATE_SALES_REDIRECTION_PARAM", false));

        // The wishlist button finishes the activity with a result code. The test hands that code
        // to home itself with receiveResult, then idles so home can swap its container to
        // WishlistFragment.
        coupons.findViewById(R.id.coupons_empty_wishlist_btn).performClick();
        assertTrue(coupons.isFinishing());
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), shadowOf(coupons).getResultCode(), null);
        ShadowLooper.idleMainLooper();
        assertEquals(WishlistFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
    }

    /**
     * peekNextStartedActivity leaves the intent in home's queue. That is why the empty-state
     * test's later getNextStartedActivity on home still returns it when delivering the result.
     */
    private static CouponsActivity open(HomeActivity home) {
        home.findViewById(R.id.activity_account_coupons).performClick();
        return Robolectric.buildActivity(CouponsActivity.class, shadowOf(home).peekNextStartedActivity()).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
