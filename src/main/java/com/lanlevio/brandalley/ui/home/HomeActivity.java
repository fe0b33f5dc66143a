/*
 * Hosts the main screen: a bottom navigation bar whose five menu items each swap a fresh fragment
 * into R.id.container. onCreate wires the bar and may show a login prompt. It then picks the first
 * tab from a deep link, the default tab or an opening-page extra. Afterwards onNewIntent and
 * EventBus events move between tabs. switchFragment is the only place fragments change, and it
 * sets exitOnBackPressed, which onBackPressed reads to decide between finishing and returning to
 * the private-sales tab. A sale deep link followed while logged out posts a sticky event, and
 * onResume turns it into a login prompt.
 */
package com.lanlevio.brandalley.ui.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.account.AccountFragment;
import com.lanlevio.brandalley.ui.account.contact.ContactActivity;
import com.lanlevio.brandalley.ui.cart.CartAccessActivity;
import com.lanlevio.brandalley.ui.login.LoginDialogFragment;
import com.lanlevio.brandalley.ui.login.event.LoginLaterEvent;
import com.lanlevio.brandalley.ui.private_sales.AccessToStoresViewHolder;
import com.lanlevio.brandalley.ui.private_sales.PrivateSaleProductsActivity;
import com.lanlevio.brandalley.ui.private_sales.categories.PrivateSaleCategoriesActivity;
import com.lanlevio.brandalley.ui.private_sales.container.PrivateSalesFragment;
import com.lanlevio.brandalley.ui.private_sales.events.OnShowConnectionPopupEvent;
import com.lanlevio.brandalley.ui.product_form.base.ProductFormActivity;
import com.lanlevio.brandalley.ui.products.BaseProductsActivity;
import com.lanlevio.brandalley.ui.search.SearchFragment;
import com.lanlevio.brandalley.ui.stores.StoresFragment;
import com.lanlevio.brandalley.ui.wishlist.WishlistFragment;
import com.lanlevio.brandalley.utils.DateUtils;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import de.greenrobot.event.EventBus;

import java.util.Date;

import javax.inject.Inject;

public class HomeActivity extends CartAccessActivity {

    public static final String TAG = HomeActivity.class.getName();

    /**
     * Filled when initializeInjection runs the component's inject. They are package-private so
     * HomeActivity_MembersInjector can assign them directly.
     */
    @Inject
    UserManager userManager;

    @Inject
    EulerianTrackerManager eulerianTrackerManager;

    @Inject
    AccengageTrackerManager accengageTrackerManager;

    @Inject
    EmarsysTrackerManager emarsysTrackerManager;

    /**
     * Bound by ButterKnife.bind in onCreate. It is null before that call and after unbinding.
     */
    @BindView(R.id.bottom_navigation)
    BottomNavigationViewEx bottomNavigationView;

    /**
     * Tab positions, used both as BottomNavigationViewEx indices and as case labels in
     * setCurrentItem. They can be case labels because they are final fields with constant
     * initializers.
     */
    private final int tabIndexPrivateSales = 0;
    private final int tabIndexStores = 1;
    private final int tabIndexSearch = 2;
    private final int tabIndexWishlist = 3;
    private final int tabIndexAccount = 4;

    /**
     * Values for the DISPLAY_OPENING_PAGE_PARAM int extra. onCreate reads that extra only on a
     * fresh start, and NONE is the default when it is absent.
     */
    public static final int DISPLAY_OPENING_PAGE_NONE = 0;
    public static final int DISPLAY_OPENING_PAGE_PRIVATE_SALE = 1;
    public static final int DISPLAY_OPENING_PAGE_STORES = 2;
    public static final String DISPLAY_OPENING_PAGE_PARAM = "DISPLAY_OPENING_PAGE";
    /**
     * Boolean extras checked by onNewIntent to jump to a tab when an intent reaches this already
     * running activity.
     */
    public static final String PRIVATE_SALES_REDIRECTION_PARAM = "PRIVATE_SALES_REDIRECTION_PARAM";
    public static final String STORE_REDIRECTION_PARAM = "STORE_REDIRECTION_PARAM";
    public static final String ACCOUNT_REDIRECTION_PARAM = "ACCOUNT_REDIRECTION_PARAM";


    /**
     * True while the private-sales fragment is shown, so that back finishes the activity.
     * switchFragment sets it. It is not saved in the bundle, so after recreation onCreate rebuilds
     * it from the fragment in the container.
     */
    private boolean exitOnBackPressed;

    @Override
    protected void initializeInjection(BrandAlleyComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        ButterKnife.bind(this);

        // From Lollipop, clearing the translucent status flag and asking to draw system bar
        // backgrounds lets the window paint its own status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        // The cast to CoordinatorLayout's params requires the bar to sit directly in a
        // CoordinatorLayout. The behavior then hides and shows the bar on vertical scrolls.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomNavigationView.getLayoutParams();
        layoutParams.setBehavior(new BottomNavigationBehavior());

        bottomNavigationView.enableShiftingMode(false);
        bottomNavigationView.setItemHorizontalTranslationEnabled(false);
        bottomNavigationView.setTextSize(8);
        bottomNavigationView.setIconSize(35, 35);
        bottomNavigationView.enableAnimation(false);

        // Each known menu ID pushes a new fragment instance and returns true, which marks the item
        // selected. An unknown ID returns false and leaves the selection unchanged.
        bottomNavigationView.setOnNavigationItemSelectedListener(
                item -> {
                    switch (item.getItemId()) {
                        case R.id.action_stores:
                            switchFragment(StoresFragment.newInstance());
                            return true;
                        case R.id.action_private_sale:
                            switchFragment(PrivateSalesFragment.newInstance());
                            return true;
                        case R.id.action_search:
                            switchFragment(SearchFragment.newInstance());
                            return true;
                        case R.id.action_wishlist:
                            switchFragment(WishlistFragment.newInstance());
                            return true;
                        case R.id.action_account:
                            switchFragment(AccountFragment.newInstance());
                            return true;
                    }
                    return false;
                });
        // Shown only on a fresh start. The tag "LoginDialogFragment" is what onResume searches for
        // when it replaces this plain prompt.
        if (savedInstanceState == null && !userManager.isLogged()) {
            LoginDialogFragment.newInstance("android_direct_VP")
                    .show(getSupportFragmentManager(), "LoginDialogFragment");
        }
        // Deep links choose their own tab; otherwise tab 0 is selected. Skipped on recreation,
        // where the restored fragment stays.
        if (savedInstanceState == null && getIntent().getBooleanExtra("is_deep_link_flag", false)) {
            handleDeepLink(getIntent());
        } else if (savedInstanceState == null) {
            bottomNavigationView.setCurrentItem(tabIndexPrivateSales);
        } else {
            // Recreation skips switchFragment, so the back-press flag is recomputed from whichever
            // fragment the FragmentManager restored into the container.
            exitOnBackPressed = getSupportFragmentManager().findFragmentById(R.id.container) instanceof PrivateSalesFragment;
        }

        // Checked after the deep-link or default selection, so an opening-page extra acts last.
        // For example, a deep link to /account with DISPLAY_OPENING_PAGE_STORES ends with the
        // stores tab selected.
        if (savedInstanceState == null && getIntent().getIntExtra(DISPLAY_OPENING_PAGE_PARAM, DISPLAY_OPENING_PAGE_NONE)
                == DISPLAY_OPENING_PAGE_PRIVATE_SALE) {
            switchToPrivateSales();
        } else if (savedInstanceState == null && getIntent().getIntExtra(DISPLAY_OPENING_PAGE_PARAM, DISPLAY_OPENING_PAGE_NONE)
                == DISPLAY_OPENING_PAGE_STORES) {
            switchToStores();
        }

    }

    @Override
    public void onBackPressed() {
        // super runs first. cartWasOpen, inherited from CartAccessActivity, tells whether this
        // press was spent on the cart; in that case there is no tab change and no finish.
        super.onBackPressed();

        // Otherwise back finishes from private sales and returns to that tab from any other tab.
        // For example: Search, back, private sales, back, finish.
        if (!cartWasOpen && getSupportFragmentManager() != null) {
            if (exitOnBackPressed) {
                finish();
            } else {
                setCurrentItem(tabIndexPrivateSales);
            }
        }
        // Reset on every press, so only the press that dealt with the cart is skipped.
        cartWasOpen = false;
    }

    /**
     * Clears the flag before the type checks, so only a PrivateSalesFragment leaves it true; the
     * two home fragments also log a tracking tag. The transaction replaces the container content
     * and is added to the back stack, so each switch adds one entry.
     */
    private void switchFragment(Fragment fragment) {
        exitOnBackPressed = false;

        if (fragment instanceof PrivateSalesFragment) {
            exitOnBackPressed = true;
            emarsysTrackerManager.trackEventTag("private sales homepage");
        } else if (fragment instanceof StoresFragment) {
            emarsysTrackerManager.trackEventTag("boutique homepage");
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void switchToPrivateSales() {
        bottomNavigationView.setCurrentItem(tabIndexPrivateSales);
    }

    public void switchToStores() {
        bottomNavigationView.setCurrentItem(tabIndexStores);
    }

    public void switchToWishlist() {
        bottomNavigationView.setCurrentItem(tabIndexWishlist);
    }

    /**
     * Dispatches on the exact encoded path of the intent's data URI, and string extras of the same
     * intent supply contexts, names and IDs. A path not listed selects no tab and starts nothing.
     * The sale screens need a logged-in user; the catalog screens do not.
     */
    private void handleDeepLink(Intent deepLinkIntent) {
        if (deepLinkIntent.getData().getEncodedPath().equals("/privatesales")) {
            setCurrentItem(tabIndexPrivateSales);
        } else if (deepLinkIntent.getData().getEncodedPath().equals("/catalog")) {
            setCurrentItem(tabIndexStores);
        } else if (deepLinkIntent.getData().getEncodedPath().equals("/searchpage")) {
            setCurrentItem(tabIndexSearch);
        } else if (deepLinkIntent.getData().getEncodedPath().equals("/account")) {
            setCurrentItem(tabIndexAccount);
        } else if (deepLinkIntent.getData().getEncodedPath().equals("/account/contact")) {
            // The contact screen needs a session. Without one, a login prompt with its own source
            // label is shown instead.
            if (userManager.isLogged()) {
                startActivity(new Intent(this, ContactActivity.class));
            } else {
                LoginDialogFragment.newInstance("android_direct_NousContactez")
                        .show(getSupportFragmentManager(), "LoginDialogFragment");
            }
        } else if (deepLinkIntent.getData().getEncodedPath().equals("/cart")) {
            // The tab is selected first so the cart drawer opens over the private-sales page.
            setCurrentItem(tabIndexPrivateSales);
            openCartDrawer();
        } else if (deepLinkIntent.getData().getEncodedPath().equals("/privatesales/context")) {
            setCurrentItem(tabIndexPrivateSales);
            // When logged out, an OnShowConnectionPopupEvent is posted instead of opening the
            // sale. It is sticky because this runs from onCreate, before onResume listens.
            if (userManager.isLogged()) {
                // The end date is parsed from a string extra by DateUtils, then passed with the
                // context and name to the sale's product list.
                Date endDate = DateUtils.parseDate(deepLinkIntent.getStringExtra("EXTRA_PRIVATE_SALE_END_DATE"));
                startActivity(PrivateSaleProductsActivity.getIntent(this, deepLinkIntent.getStringExtra("EXTRA_PRIVATE_SALE_CONTEXT"), deepLinkIntent.getStringExtra("EXTRA_PRIVATE_SALE_NAME"), endDate));
            } else {
                EventBus.getDefault().postSticky(new OnShowConnectionPopupEvent());
            }
        } else if (deepLinkIntent.getData().getEncodedPath().equals("/privatesales/segmentation/context")) {
            setCurrentItem(tabIndexPrivateSales);
            // Same login rule as the sale deep link above, but this opens the category list, which
            // takes no end date.
            if (userManager.isLogged()) {
                startActivity(PrivateSaleCategoriesActivity.getIntent(this, deepLinkIntent.getStringExtra("EXTRA_PRIVATE_SALE_CONTEXT"), deepLinkIntent.getStringExtra("EXTRA_PRIVATE_SALE_NAME")));
            } else {
                EventBus.getDefault().postSticky(new OnShowConnectionPopupEvent());
            }
        } else if (deepLinkIntent.getData().getEncodedPath().equals("/catalog/context")) {
            setCurrentItem(tabIndexStores);
            startActivity(BaseProductsActivity.newIntent(this, deepLinkIntent.getStringExtra("EXTRA_CATALOG_CONTEXT"), deepLinkIntent.getStringExtra("EXTRA_CATALOG_NAME")));
        } else if (deepLinkIntent.getData().getEncodedPath().equals("/catalog/product")) {
            setCurrentItem(tabIndexStores);
            // EXTRA_PRODUCT_ID arrives as a string and is parsed to int. Integer.parseInt throws
            // NumberFormatException for a non-numeric value.
            startActivity(ProductFormActivity.newIntent(this, deepLinkIntent.getStringExtra("EXTRA_PRODUCT_CONTEXT"), Integer.parseInt(deepLinkIntent.getStringExtra("EXTRA_PRODUCT_ID")), false));
        }
    }

    /**
     * Maps a tab index to its menu item ID. setSelectedItemId goes through the listener set in
     * onCreate, so the matching fragment is switched in. An index outside 0 to 4 does nothing.
     */
    private void setCurrentItem(int position) {
        switch (position) {
            case tabIndexPrivateSales:
                bottomNavigationView.setSelectedItemId(R.id.action_private_sale);
                break;
            case tabIndexStores:
                bottomNavigationView.setSelectedItemId(R.id.action_stores);
                break;
            case tabIndexSearch:
                bottomNavigationView.setSelectedItemId(R.id.action_search);
                break;
            case tabIndexWishlist:
                bottomNavigationView.setSelectedItemId(R.id.action_wishlist);
                break;
            case tabIndexAccount:
                bottomNavigationView.setSelectedItemId(R.id.action_account);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the first true flag acts, in the order shown. The cart drawer is closed first so
        // the chosen tab is visible. An intent with none of these flags changes nothing.
        if (intent.getBooleanExtra(PRIVATE_SALES_REDIRECTION_PARAM, false)) {
            closeCartDrawer();
            setCurrentItem(tabIndexPrivateSales);
        } else if (intent.getBooleanExtra(STORE_REDIRECTION_PARAM, false)) {
            closeCartDrawer();
            setCurrentItem(tabIndexStores);
        } else if (intent.getBooleanExtra(ACCOUNT_REDIRECTION_PARAM, false)) {
            closeCartDrawer();
            setCurrentItem(tabIndexAccount);
        }
    }

    /**
     * A sale deep link followed while logged out leaves an OnShowConnectionPopupEvent: its login
     * prompt carries the sale, so LoginActivity opens it once logged in, and replaces the plain
     * prompt shown by onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // removeStickyEvent returns the event only once, so the prompt appears once per posted
        // event and not on later resumes.
        if (EventBus.getDefault().removeStickyEvent(OnShowConnectionPopupEvent.class) != null) {
            Fragment plainPrompt = getSupportFragmentManager().findFragmentByTag("LoginDialogFragment");
            if (plainPrompt != null) {
                ((LoginDialogFragment) plainPrompt).dismiss();
            }
            // The sale extras are read from the activity's launch intent. The last argument is
            // true only for the /privatesales/context path and false for the segmentation path.
            LoginDialogFragment.newInstance("android_direct_VP", getIntent().getStringExtra("EXTRA_PRIVATE_SALE_CONTEXT"),
                    getIntent().getStringExtra("EXTRA_PRIVATE_SALE_NAME"), getIntent().getData().getEncodedPath().equals("/privatesales/context"))
                    .show(getSupportFragmentManager(), "LoginDialogFragment");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * EventBus subscriber, matched by the name onEvent and the parameter type while the activity
     * is registered. This one moves to the stores tab.
     */
    public void onEvent(AccessToStoresViewHolder.OnAccessToStoresEvent onAccessToStoresEvent) {
        setCurrentItem(tabIndexStores);
    }

    public void onEvent(LoginLaterEvent loginLaterEvent) {
        // 0 is tabIndexPrivateSales, so nothing happens when private sales is already current.
        if (bottomNavigationView.getCurrentItem() != 0) {
            switchToPrivateSales();
        }
    }
}
