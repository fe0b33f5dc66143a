/*
 * Shows the account's coupons. onCreate sets up the toolbar, the spinner and the list, registers
 * on EventBus and asks the account web-service manager for the coupons. The answer comes back as a
 * success or failure event. Both events hide the spinner, and the success event also builds a
 * fresh adapter from the returned coupon list. Two click handlers either reopen the home screen on
 * private sales or finish with a result that asks the caller to show the wishlist; otherwise the
 * caller gets a cancelled result.
 */
package com.lanlevio.brandalley.ui.account.coupons;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.BrandalleyA4SActivity;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.coupons.CouponsInfo;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.account.AccountServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.cart.coupons.events.OnGetAccountCouponsFailEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.coupons.events.OnGetAccountCouponsSuccessEvent;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.base.ActivityRequestResult;
import com.lanlevio.brandalley.ui.global.EmptyRecyclerView;
import com.lanlevio.brandalley.ui.home.HomeActivity;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class CouponsActivity extends BrandalleyA4SActivity {

    /**
     * Instances
     */

    // DATA
    private CouponsAdapter mCouponsAdapter;
    /**
     * Holds the last successful response. It is set only in the success handler, just before
     * displayCoupons reads it.
     */
    private CouponsInfo mCouponsInfo;
    // UI
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.coupons_rv)
    EmptyRecyclerView mCouponsRv;
    @BindView(R.id.coupons_loading_pb)
    ProgressBar mCouponsLoadingPb;
    // WS
    @Inject
    AccountServiceWsManagerImpl accountServiceWsManager;
    // TRACKING
    @Inject
    EulerianTrackerManager mEulerianTrackerManager;
    @Inject
    AccengageTrackerManager mAccengageTrackerManager;

    /**
     * Lifecycle
     */

    @Override
    protected void initializeInjection(BrandAlleyComponent brandAlleyComponent) {
        // Supplies the web-service manager and tracker fields marked @Inject below from the
        // component.
        brandAlleyComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // UI
        setContentView(R.layout.activity_coupons);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // ActionBar elevation is given in pixels, so 12 is not scaled by screen density.
            actionBar.setElevation(12);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_white);
        }
        // SRC_IN keeps the spinner drawable's shape and replaces its colour with black.
        mCouponsLoadingPb.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black), PorterDuff.Mode.SRC_IN);
        mCouponsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mCouponsRv.hideViewsWhenEmpty(new int[]{R.id.coupons_info_tv});
        // The reply arrives as an event. It is only received while registered, between onCreate
        // and onDestroy, whose unregister pairs with this: registering twice makes EventBus throw.
        EventBus.getDefault().register(this);
        // This only starts the request. Because registration happens just above, a reply posted
        // quickly still reaches one of the onEvent methods.
        accountServiceWsManager.getAccountCoupons();
        // The result stays cancelled unless the wishlist button sets its result before finishing.
        setResult(RESULT_CANCELED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Private
     */

    private void displayCoupons() {
        // A new adapter is built on each success event; the coupon list is handed to it by
        // reference.
        mCouponsAdapter = new CouponsAdapter(mCouponsInfo.getCoupons());
        mCouponsRv.setAdapter(mCouponsAdapter);
    }

    /**
     * ActionBar
     */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back, so the caller receives whatever result is currently
        // set; the call still continues to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * EventBus
     */

    public void onEvent(OnGetAccountCouponsSuccessEvent onGetAccountCouponsSuccessEvent) {
        // EventBus finds this method through its onEvent naming convention. The spinner is hidden
        // before the list is filled.
        mCouponsLoadingPb.setVisibility(View.GONE);
        mCouponsInfo = onGetAccountCouponsSuccessEvent.getCouponsInfo();
        displayCoupons();
    }

    /**
     * On failure only the spinner is hidden. No adapter is set, so the list shows no coupons.
     */
    public void onEvent(OnGetAccountCouponsFailEvent event) {
        mCouponsLoadingPb.setVisibility(View.GONE);
    }

    /**
     * Clicks
     */

    public void onClickGoToVPBtnEmptyView(View view) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("PRIVATE_SALES_REDIRECTION_PARAM", true);
        // With CLEAR_TOP, if HomeActivity is already in the task, the activities above it, this
        // one included, are closed, and it receives this intent with the private-sales flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void onClickWishlistBtnEmptyView(View view) {
        // This result asks the caller to redirect to the wishlist
        setResult(ActivityRequestResult.ACCOUNT_RESULT_COUPONS_WISHLIST);
        // Finishing delivers this wishlist result in place of the cancelled one set in onCreate.
        finish();
    }
}
