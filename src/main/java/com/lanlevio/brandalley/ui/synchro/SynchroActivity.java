/*
 * Splash screen that runs a fixed chain of five web-service requests one at a time and then opens
 * the home screen. Each request is started from mWsCalls at index mWsPerformed. Its result arrives
 * as an EventBus event delivered on the main thread, whose handler raises mWsPerformed and the
 * progress bar through updatePercents and then calls callNextWs to start the next request. Where
 * both a success and a failure event are handled, either one advances the chain. Once the index
 * passes the last call, the activity resets a stored timestamp, builds the home intent with either
 * the deep-link data or the opening-page choice, and finishes. On the very first launch the chain
 * waits until the device reports an internet connection.
 */
package com.lanlevio.brandalley.ui.synchro;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.BrandalleyA4SActivity;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.account.referrals.events.OnGetReferralsLoadFailureEvent;
import com.lanlevio.brandalley.datamanager.ws.account.referrals.events.OnGetReferralsLoadSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.app.AppServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.app.events.OnDisplayOpeningPageEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnGetCartFailedEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnGetCartSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.coupons.events.OnGetCartCouponsFailEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.coupons.events.OnGetCartCouponsSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.events.OnPrivateSalesLoadedEvent;
import com.lanlevio.brandalley.datamanager.ws.homepage.HomepageServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.homepage.menu.event.OnGetTrendsInformationErrorEvent;
import com.lanlevio.brandalley.datamanager.ws.homepage.menu.event.OnGetTrendsInformationSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.homepage.menu.event.OnMenuLoadedEvent;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.utils.BrandalleyUtils;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class SynchroActivity extends BrandalleyA4SActivity {
    /**
     * Preferences key read with a default of true, so a missing value counts as a first launch.
     */
    public final static String FIRST_TIME_LAUNCH = "FIRST_TIME_LAUNCH";

    /**
     * Preferences key that callNextWs writes as 0 once every call has completed.
     */
    public static String TIMESTAMP_LASTBG = "TIMESTAMP_LASTBG";

    @BindView(R.id.synchro_pb)
    ProgressBar mSynchroPb;

    @BindView(R.id.tv_version)
    TextView tvVersion;

    private SharedPreferences sharedPreferences;

    @Inject
    UserManager mUserManager;

    @Inject
    CartManager mCartManager;

    @Inject
    DatabaseHelper mDatabaseHelper;

    @Inject
    EulerianTrackerManager mTrackerManager;
    @Inject
    CatalogServiceWsManagerImpl catalogServiceWsManager;
    @Inject
    HomepageServiceWsManagerImpl homepageServiceWsManager;

    @Inject
    AppServiceWsManagerImpl appServiceWsManager;

    private AlertDialog alertDialog;

    /**
     * Filled in by the OnDisplayOpeningPageEvent handler; it stays at NONE unless the response
     * names one of two known paths.
     */
    private int displayOpeningPage = HomeActivity.DISPLAY_OPENING_PAGE_NONE;

    /**
     * One step of the chain: callWs only fires the request, and its result comes back later as an
     * event.
     */
    private interface WsCall{
        public void callWs();
    };

    // Web service calls performed one after another during the synchro
    private WsCall[] mWsCalls = new WsCall[] {
            new WsCall() {
                @Override
                public void callWs() {
                    catalogServiceWsManager.getPrivateSales();
                }
            },
            new WsCall() {
                @Override
                public void callWs() {
                    homepageServiceWsManager.getTrendsInformation();
                }
            },
            new WsCall() {
                @Override
                public void callWs() {
                    homepageServiceWsManager.getMenu(false);
                }
            },
            new WsCall() {
                @Override
                public void callWs() {
                    mCartManager.fetchCart(true);
                }
            },
            new WsCall() {
                @Override
                public void callWs() {
                    // Last step: its event sets displayOpeningPage just before callNextWs runs
                    // past the end of the array and opens the home screen.
                    appServiceWsManager.getDisplayOpeningPage();
                }
            }
    };

    /**
     * Index of the next call in mWsCalls and also the count of finished steps; it only grows, and
     * only inside updatePercents.
     */
    private int mWsPerformed = 0;

    @Override
    protected void initializeInjection(final BrandAlleyComponent appComponent) {
        // The managers used by mWsCalls must be set here before startSynchro dereferences them.
        appComponent.inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_synchro);
        ButterKnife.bind(this);
        // Registering before any request is fired means the first completion event has a
        // subscriber to reach.
        EventBus.getDefault().register(this);
        initializeVersionTextView();

        // Matches the 0 to 100 scale that updatePercents computes.
        mSynchroPb.setMax(100); // 100%
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName() + ".prefs", MODE_PRIVATE);
        // Later launches start straight away, with no connectivity check.
        if (!sharedPreferences.getBoolean(FIRST_TIME_LAUNCH, true)) {
            startSynchro();
        } else {
            // Written before the check, so a first launch that never gets online is still not
            // treated as first again.
            sharedPreferences.edit().putBoolean(FIRST_TIME_LAUNCH, false).apply();
            if(BrandalleyUtils.IsConnectedToTheInternet(getApplicationContext())) {

                startSynchro();

            }else {
                // Both buttons get null listeners here and real ones in onShow: a listener set
                // directly on the button replaces the dialog's own click handling, so a tap no
                // longer dismisses it and the dialog stays up until a check succeeds.
                alertDialog = new AlertDialog.Builder(this)
                        .setMessage("Vous devez \u00eatre connect\u00e9 \u00e0 internet pour acc\u00e9der \u00e0 l'application")
                        .setPositiveButton("Ouvrir wifi", null)
                        .setNegativeButton("Reessayer", null)
                        // Back leaves the app rather than a splash screen with no synchro.
                        .setOnCancelListener(dialog -> finish())
                        .create();
                // Leaves Back, through the cancel listener, or a passing check as the only ways to
                // close the dialog.
                alertDialog.setCanceledOnTouchOutside(false);

                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialog) {

                        // Looked up in onShow because the dialog's buttons are set up when it is
                        // first shown.
                        Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        Button buttonRetry = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonRetry.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {

                                // When the check fails the tap does nothing and the dialog stays
                                // open for another try.
                                if (BrandalleyUtils.IsConnectedToTheInternet(getApplicationContext())) {
                                    startSynchro();
                                    alertDialog.dismiss();
                                }

                            }
                        });
                        button.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                // Settings opens on top, and connectivity is tested at tap time,
                                // not when the user comes back.
                                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                if (BrandalleyUtils.IsConnectedToTheInternet(getApplicationContext())) {
                                    startSynchro();
                                    alertDialog.dismiss();
                                }

                            }
                        });
                    }
                });

                alertDialog.show();

            }

        }

    }

    private void initializeVersionTextView() {

        tvVersion.setText(String.format("%1$s%2$s", "version ", "3.8.2"));
        tvVersion.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onDestroy() {
        // Stops EventBus from delivering step events to, and holding on to, a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void startSynchro(){
        // Fires the call at the current index, 0 on a fresh start; every later call goes through
        // callNextWs.
        mWsCalls[mWsPerformed].callWs();
    }

    private void callNextWs(){
        // After the fifth event mWsPerformed is 5, equal to mWsCalls.length, so the else branch
        // ends the synchro instead of indexing past the array.
        if(mWsPerformed < mWsCalls.length){
            mWsCalls[mWsPerformed].callWs();
        } else {

            sharedPreferences = getSharedPreferences(getPackageName() + ".prefs", MODE_PRIVATE);
            sharedPreferences.edit().putLong(TIMESTAMP_LASTBG, 0).apply();

            final Intent intent = new Intent(this, HomeActivity.class);


            // A deep link is forwarded with its data and extras, and the opening page choice is then ignored.
            if(getIntent().getBooleanExtra("is_deep_link_flag", false)) {
                // Copies every extra of the launching intent, the deep-link flag included.
                intent.putExtras(getIntent());
                intent.setData(getIntent().getData());

            }else {
                // Only the stores choice is put in the intent; with NONE or the private-sale value
                // no extra is set.
                if(displayOpeningPage == HomeActivity.DISPLAY_OPENING_PAGE_STORES)
                    intent.putExtra(HomeActivity.DISPLAY_OPENING_PAGE_PARAM, displayOpeningPage);
            }
            mCartManager.resumeCartCountdown();


            startActivity(intent);

            // Finishing removes the splash from the back stack, so Back from the home screen does
            // not land here again.
            finish();
        }
    }

    private void updatePercents() {
        // The pre-increment counts the step that just finished: with 5 calls, progress goes 20,
        // 40, 60, 80, 100.
        final int percents = ++mWsPerformed * 100 / mWsCalls.length;
        mSynchroPb.setProgress(percents);
    }

    /**
     * Every handler below does the same two steps in this order: count the finished step, then
     * start the next; callNextWs reads the index that updatePercents has just raised.
     */
    public void onEventMainThread(final OnPrivateSalesLoadedEvent event) {
        updatePercents();
        callNextWs();
    }

    public void onEventMainThread(final OnMenuLoadedEvent event) {
        updatePercents();
        callNextWs();
    }

    public void onEventMainThread(final OnGetCartSuccessEvent event) {
        updatePercents();
        callNextWs();
    }

    /**
     * Failure advances the chain like success, so the home screen still opens without a cart.
     */
    public void onEventMainThread(final OnGetCartFailedEvent event) {
        updatePercents();
        callNextWs();
    }

    public void onEventMainThread(final OnGetCartCouponsSuccessEvent event) {
        updatePercents();
        callNextWs();
    }

    public void onEventMainThread(final OnGetCartCouponsFailEvent event) {
        updatePercents();
        callNextWs();
    }

    public void onEventMainThread(OnGetTrendsInformationSuccessEvent event) {
        updatePercents();
        callNextWs();
    }

    public void onEventMainThread(OnGetTrendsInformationErrorEvent event) {
        updatePercents();
        callNextWs();
    }

    public void onEventMainThread(OnGetReferralsLoadSuccessEvent event) {
        updatePercents();
        callNextWs();
    }

    public void onEventMainThread(OnGetReferralsLoadFailureEvent event) {
        updatePercents();
        callNextWs();
    }

    public void onEventMainThread(final OnDisplayOpeningPageEvent event) {
        // A null response or null display leaves displayOpeningPage at DISPLAY_OPENING_PAGE_NONE.
        String display = event.getDisplayOpeningPageResponse() == null ? null: event.getDisplayOpeningPageResponse().getDisplay();
        if(display != null) {
            // Exact string match: a path that differs in any way, for example "/api/v1/home/" with
            // a trailing slash, keeps the previous value.
            if(display.equals("/api/v1/products/catalog/private-sale/"))
                displayOpeningPage = HomeActivity.DISPLAY_OPENING_PAGE_PRIVATE_SALE;
            else if (display.equals("/api/v1/home"))
                displayOpeningPage = HomeActivity.DISPLAY_OPENING_PAGE_STORES;
        }
        // Runs whatever the response held, so a missing or unknown page choice still lets the
        // synchro finish.
        updatePercents();
        callNextWs();
    }




}
