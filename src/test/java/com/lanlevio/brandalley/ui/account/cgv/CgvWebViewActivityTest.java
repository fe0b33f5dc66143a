/*
 * Checks the terms web screen opened from the account tab. Robolectric's WebView only records the
 * URL it was asked to load and never renders the page. The tests therefore call the screen's
 * WebViewClient callbacks by hand and check the loader, the no-connection view and the finishing
 * of the activity.
 */
package com.lanlevio.brandalley.ui.account.cgv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.account.AccountTab;
import com.lanlevio.brandalley.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CgvWebViewActivityTest {

    @Before
    public void setUp() {
        Await.freshApp();
    }

    /** The account tab's terms link loads the terms page; its close anchor closes the screen. */
    @Test
    public void termsPageLoadsAndClosesOnItsAnchor() {
        CgvWebViewActivity cgv = open();
        WebView page = cgv.findViewById(R.id.webview);
        // The shadow keeps the last URL passed to loadUrl, which must be the terms URL resource.
        assertEquals(cgv.getString(R.string.cgv_url), shadowOf(page).getLastLoadedUrl());

        WebViewClient client = shadowOf(page).getWebViewClient();
        // A page start shows the loading view.
        client.onPageStarted(page, cgv.getString(R.string.cgv_url), null);
        assertEquals(View.VISIBLE, cgv.findViewById(R.id.webview_ll_loader).getVisibility());
        // A finished URL ending in "#closewebview" both hides the loader and finishes the
        // activity.
        client.onPageFinished(page, cgv.getString(R.string.cgv_url) + "#closewebview");
        assertEquals(View.GONE, cgv.findViewById(R.id.webview_ll_loader).getVisibility());
        assertTrue(cgv.isFinishing());
    }

    /** A page that can't be reached shows the no-connection view, whose button leaves. */
    @Test
    public void unreachablePageShowsNoConnection() {
        CgvWebViewActivity cgv = open();
        WebView page = cgv.findViewById(R.id.webview);
        // A host-lookup failure simulates an unreachable page without any network.
        shadowOf(page).getWebViewClient().onReceivedError(page, WebViewClient.ERROR_HOST_LOOKUP, "offline", cgv.getString(R.string.cgv_url));

        assertEquals(View.VISIBLE, cgv.findViewById(R.id.webview_ll_no_connection).getVisibility());
        cgv.findViewById(R.id.webview_btn_return).performClick();
        assertTrue(cgv.isFinishing());
    }

    /**
     * Opens the home screen's account tab, taps the terms row and builds CgvWebViewActivity from
     * the intent the home screen started. This keeps any extras the home screen set on it.
     */
    private static CgvWebViewActivity open() {
        HomeActivity home = AccountTab.open();
        home.findViewById(R.id.activity_account_cgv).performClick();
        return Robolectric.buildActivity(CgvWebViewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }
}
