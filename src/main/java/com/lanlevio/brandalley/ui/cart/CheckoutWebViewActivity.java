/*
 * Hosts the checkout page in a web view with JavaScript and DOM storage turned on. Injection
 * supplies the user, cart and tracking managers. onCreate sets a close icon in the toolbar and
 * makes the return button finish the screen. It then builds the web view client from the loader,
 * the no-connection view and the managers. Last, it loads the checkout URL with the user's token
 * as a header. The toolbar's home item is handled here and consumed.
 */
package com.lanlevio.brandalley.ui.cart;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.lanlevio.brandalley.BrandalleyA4SActivity;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.global.BrandalleyWebViewClient;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The checkout page in a web view. The page's anchors (order tracking, closing) are handled by
 * BrandalleyWebViewClient.
 */
public class CheckoutWebViewActivity extends BrandalleyA4SActivity {

    @Inject
    UserManager userManager;
    @Inject
    CartManager cartManager;
    @Inject
    EulerianTrackerManager eulerianTrackerManager;
    @Inject
    EmarsysTrackerManager emarsysTrackerManager;

    @Override
    protected void initializeInjection(BrandAlleyComponent component) {
        // Fills the four injected fields through the generated members injector; they are read
        // later in onCreate.
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white);
            actionBar.setTitle(R.string.title_checkout);
        }

        View loader = findViewById(R.id.webview_ll_loader);
        View noConnection = findViewById(R.id.webview_ll_no_connection);
        findViewById(R.id.webview_btn_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage is off by default in a WebView, so the page's localStorage and
        // sessionStorage would be unavailable without it.
        webView.getSettings().setDomStorageEnabled(true);
        // The loader and no-connection views are looked up once above and only handed over here.
        webView.setWebViewClient(new BrandalleyWebViewClient(this, userManager, cartManager, loader, noConnection, emarsysTrackerManager));

        // The page knows the user by the same token header as the API.
        Map<String, String> headers = new HashMap<>();
        headers.put("token", userManager.getUserToken());
        // The token header goes only with this first request; later navigations inside the page do
        // not carry it from here.
        webView.loadUrl(getString(R.string.checkout_url), headers);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            // Returning true marks the home item as handled, so super does not process it again.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
