/*
 * Shows the products found in the history entries, reusing the product-list screen it extends.
 * onCreate binds the layout, sets up the toolbar and loader, then starts
 * ExtractProductsFromHistoryAsyncTask. The task's result comes back as an
 * OnProductExtractedFromHistoryEvent, and onEvent passes its product list to the inherited
 * initializeUIElements.
 */
package com.lanlevio.brandalley.ui.history;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.history.HistoryManager;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.history.events.OnProductExtractedFromHistoryEvent;
import com.lanlevio.brandalley.ui.products.ProductsActivity;

import java.util.List;

import javax.inject.Inject;

public class HistoryActivity extends ProductsActivity {

    @Inject
    HistoryManager mHistoryManager;

    @Inject
    EulerianTrackerManager mEulerianTrackerManager;

    @Inject
    AccengageTrackerManager mAccengageTrackerManager;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.products_loading_pb)
    ProgressBar pbLoading;

    @Override
    protected void initializeInjection(BrandAlleyComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // Must follow setContentView, since ButterKnife looks up the toolbar and loader in the
        // layout just set.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(12.0f);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_white);
        }

        // Tints the spinner black; SRC_IN keeps the drawable's shape and replaces only its colour.
        pbLoading.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black), PorterDuff.Mode.SRC_IN);

        // A new task starts on every creation, including a recreation after a configuration
        // change, so the history is read again each time.
        ExtractProductsFromHistoryAsyncTask extractTask = new ExtractProductsFromHistoryAsyncTask(mHistoryManager);
        extractTask.execute();

        // Only a fresh start counts as a screen entry; a restore from saved state does not.
        if (savedInstanceState == null) {
            handleScreenTracking(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unlike the entry call, this runs on every destroy, including one followed by a
        // recreation.
        handleScreenTracking(false);
    }

    // Screen tracking currently does nothing.
    private void handleScreenTracking(boolean screenEntry) {
    }

    /**
     * Receives the list posted by the extraction task, which may be empty but is never null.
     */
    public void onEvent(OnProductExtractedFromHistoryEvent event) {
        List<Product> products = event.getProducts();
        initializeUIElements(products);
    }
}
