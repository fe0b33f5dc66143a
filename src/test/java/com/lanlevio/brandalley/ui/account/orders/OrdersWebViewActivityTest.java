/*
 * Checks that the orders screen reached from the account tab loads orders_url with extra HTTP
 * headers that carry the logged-in user's session. The WebView shadow only records the request, so
 * the test sends the same request itself, with the same headers. It then checks that the returned
 * page names an order belonging to this user.
 */
package com.lanlevio.brandalley.ui.account.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.CatalogScreens;
import com.lanlevio.brandalley.ui.account.AccountTab;
import com.lanlevio.brandalley.ui.home.HomeActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrdersWebViewActivityTest {

    @Before
    public void setUp() {
        Await.freshApp();
    }

    /** The orders page is asked for with the user's session, so it lists the user's orders. */
    @Test
    public void ordersPageListsTheUsersOrders() throws Exception {
        CatalogScreens.logIn();
        HomeActivity home = AccountTab.open();
        home.findViewById(R.id.activity_account_orders).performClick();
        OrdersWebViewActivity orders = Robolectric.buildActivity(OrdersWebViewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        WebView page = orders.findViewById(R.id.webview);
        assertEquals(orders.getString(R.string.orders_url), shadowOf(page).getLastLoadedUrl());
        // Robolectric's WebView draws nothing: fetch what it was asked to show, as it asked.
        HttpURLConnection connection = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        // Each header the activity passed along with the URL is copied onto the connection, so the
        // server receives the request the web view would have sent.
        for (Map.Entry<String, String> header : shadowOf(page).getLastAdditionalHttpHeaders().entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        // The body is decoded as UTF-8 so the ° in the expected text compares equal.
        // try-with-resources closes the stream even when the assertion fails.
        try (InputStream in = connection.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Commande n° 100231"));
        }
    }
}
