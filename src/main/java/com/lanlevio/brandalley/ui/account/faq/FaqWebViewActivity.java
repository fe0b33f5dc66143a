/*
 * Shows the FAQ page in a web view, with the same layout and flow as the terms-of-sale screen but
 * a different title and URL, and views found with findViewById instead of ButterKnife. After the
 * base activity has injected it, onCreate inflates the layout, sets up the toolbar and return
 * button, and loads the page through a BrandalleyWebViewClient. The client is given the injected
 * managers together with the loader and no-connection views.
 */
package com.lanlevio.brandalley.ui.account.faq;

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
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.global.BrandalleyWebViewClient;

import javax.inject.Inject;

/**
 * Shows the FAQ page in a web view.
 */
public class FaqWebViewActivity extends BrandalleyA4SActivity {

    @Inject
    UserManager userManager;
    @Inject
    CartManager cartManager;
    @Inject
    EmarsysTrackerManager emarsysTrackerManager;

    @Override
    protected void initializeInjection(BrandAlleyComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before every findViewById below, or each lookup returns null.
        setContentView(R.layout.activity_webview);

        // The layout's toolbar must be an androidx Toolbar for this cast to succeed.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null; the title and back arrow are then skipped.
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_faq);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_white);
        }

        findViewById(R.id.webview_btn_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes the screen directly, without going through onBackPressed.
                finish();
            }
        });

        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new BrandalleyWebViewClient(this, userManager, cartManager,
                findViewById(R.id.webview_ll_loader), findViewById(R.id.webview_ll_no_connection), emarsysTrackerManager));
        webView.loadUrl(getString(R.string.faq_url));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back key, and the call still falls through to the
        // super method.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
