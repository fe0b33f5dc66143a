/*
 * Screen showing the terms of sale in a web view. After the base activity has injected it,
 * onCreate inflates the shared web-view layout, binds the views with ButterKnife, sets up the
 * toolbar with a back arrow and the return button, and loads the CGV URL from resources. Page
 * loading is handed to a BrandalleyWebViewClient, which receives the user, cart and tracking
 * managers together with the loader and no-connection views.
 */
package com.lanlevio.brandalley.ui.account.cgv;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.BrandalleyA4SActivity;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.global.BrandalleyWebViewClient;

import javax.inject.Inject;

/**
 * Shows the terms of sale (CGV) page in a web view.
 */
public class CgvWebViewActivity extends BrandalleyA4SActivity {

    /**
     * Filled by component.inject in initializeInjection; this class only passes these managers on
     * to the web view client.
     */
    @Inject
    UserManager userManager;
    @Inject
    CartManager cartManager;
    @Inject
    EmarsysTrackerManager emarsysTrackerManager;

    /**
     * Bound by ButterKnife.bind in onCreate, so these view fields are null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.webview_ll_loader)
    View mLoader;
    @BindView(R.id.webview_ll_no_connection)
    View mNoConnection;
    @BindView(R.id.webview_btn_return)
    Button returnButton;

    @Override
    protected void initializeInjection(BrandAlleyComponent component) {
        // Runs from the base onCreate, before setContentView below, so the injected fields are
        // already set when the web view client is built.
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Must follow setContentView, because it looks the views up in the inflated layout.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null; the title and back arrow are then skipped.
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_cgv);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_white);
        }

        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes the screen directly, without going through onBackPressed.
                finish();
            }
        });

        // JavaScript is turned on for the loaded page.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new BrandalleyWebViewClient(this, userManager, cartManager, mLoader, mNoConnection, emarsysTrackerManager));
        mWebView.loadUrl(getString(R.string.cgv_url));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow acts like the back key, and the call still falls through to
            // the super method.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
