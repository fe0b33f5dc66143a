/*
 * Checks that the account tab's FAQ entry starts FaqWebViewActivity, which loads the faq_url
 * string into its web view and shows the FAQ title on the action bar.
 */
package com.lanlevio.brandalley.ui.account.faq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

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
public class FaqWebViewActivityTest {

    @Before
    public void setUp() {
        Await.freshApp();
    }

    /** The account tab's FAQ link loads the FAQ page. */
    @Test
    public void faqPageLoads() {
        HomeActivity home = AccountTab.open();
        home.findViewById(R.id.activity_account_faq).performClick();
        // The activity is built from the intent the tap started, so it gets whatever extras the
        // tap set. The WebView shadow records the last URL it was asked to load.
        FaqWebViewActivity faq = Robolectric.buildActivity(FaqWebViewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        assertEquals(faq.getString(R.string.faq_url), shadowOf((WebView) faq.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(faq.getString(R.string.title_faq), faq.getSupportActionBar().getTitle().toString());
    }
}
