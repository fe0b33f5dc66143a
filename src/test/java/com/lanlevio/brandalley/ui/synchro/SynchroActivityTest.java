/*
 * Tests SynchroActivity, the launch screen: it shows the app version, runs to completion with its
 * progress bar at 100, finishes, and then starts HomeActivity. The extras of that start carry the
 * opening page chosen by the server and, for a deep link, the link's data and product extras.
 * Await.freshApp runs before each test. One test changes the seed of ShopServer before building
 * the activity, and another removes the active network through the ConnectivityManager shadow.
 */
package com.lanlevio.brandalley.ui.synchro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SynchroActivityTest {

    @Before
    public void startServer() {
        Await.freshApp();
    }

    @Test
    public void launchRunsTheFourCallsThenOpensHome() {
        // setup takes the launch screen to the resumed state; the version label is already set at
        // that point.
        SynchroActivity splash = Robolectric.buildActivity(SynchroActivity.class).setup().get();
        assertEquals("version 3.8.2", ((TextView) splash.findViewById(R.id.tv_version)).getText().toString());

        // Finishing marks the end of the launch work; the started intent is read only after it.
        Await.until(splash::isFinishing);

        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.synchro_pb)).getProgress());
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // the server's opening page is the private sales one: no stores redirection
        assertEquals(HomeActivity.DISPLAY_OPENING_PAGE_NONE, home.getIntExtra(HomeActivity.DISPLAY_OPENING_PAGE_PARAM, 0));
    }

    @Test
    public void homeOpeningPageFromTheServerIsPassedOn() {
        // Adding "display" with "/api/v1/home" to the seed of the running server turns the opening
        // page into the home one, and the intent then carries DISPLAY_OPENING_PAGE_STORES.
        ShopServer.startOnce().seed.addProperty("display", "/api/v1/home");
        SynchroActivity splash = Robolectric.buildActivity(SynchroActivity.class).setup().get();

        Await.until(splash::isFinishing);

        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.DISPLAY_OPENING_PAGE_STORES, home.getIntExtra(HomeActivity.DISPLAY_OPENING_PAGE_PARAM, 0));
    }

    @Test
    public void deepLinkIsForwardedWithItsExtras() {
        // A deep-link intent: the flag extra, a data URI, and the product context and id; the path
        // of the data and the id must reach HomeActivity.
        Intent link = new Intent().putExtra("is_deep_link_flag", true).setData(Uri.parse("app://open/catalog/product"))
                .putExtra("EXTRA_PRODUCT_CONTEXT", "femme").putExtra("EXTRA_PRODUCT_ID", "101");
        SynchroActivity splash = Robolectric.buildActivity(SynchroActivity.class, link).setup().get();

        Await.until(splash::isFinishing);

        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals("/catalog/product", home.getData().getPath());
        assertEquals("101", home.getStringExtra("EXTRA_PRODUCT_ID"));
    }

    @Test
    public void firstLaunchOfflineAsksForTheInternetAndWaits() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the first launch cannot sync.
        shadowOf(cm).setActiveNetworkInfo(null);

        SynchroActivity splash = Robolectric.buildActivity(SynchroActivity.class).setup().get();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button reads "Reessayer"; pressing it leaves the dialog showing and starts
        // no activity.
        assertEquals("Reessayer", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
