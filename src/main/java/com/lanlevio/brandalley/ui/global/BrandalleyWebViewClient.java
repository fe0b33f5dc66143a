/*
 * Drives a WebView hosted in an app activity: it shows a loader view while a page loads and hides
 * it when the page finishes or fails. On host lookup or connect errors it also reveals a
 * no-connection view. When a finished URL carries a fragment, the text from the last '#' onward is
 * matched against the anchor constants below, which let the web page command the app: record a
 * purchase, close the activity, or open the home screen on its private sales or account section.
 * The activity, views and managers all come from the constructor and are kept for the life of the
 * client.
 */
package com.lanlevio.brandalley.ui.global;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanlevio.brandalley.BrandalleyA4SActivity;
import com.lanlevio.brandalley.datamanager.db.managers.cart.ICartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.IUserManager;
import com.lanlevio.brandalley.datamanager.db.models.cart.Cart;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.ui.cart.CheckoutWebViewActivity;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.login.LoginDialogFragment;

public class BrandalleyWebViewClient extends WebViewClient {
    private static final String TAG = "BrandalleyWebViewClient";
    /**
     * The checkout anchors are matched with contains(), so trailing text such as a query is
     * accepted; the close-webview and account anchors must match exactly with equals().
     */
    public static final String ANCHOR_CLOSE_CO = "#closecheckout";
    /**
     * May be followed by '?id=' and an order id, which handleAnchorActions strips out and sends to
     * the purchase tracker.
     */
    public static final String ANCHOR_TRACK_CO = "#trackCheckout";
    public static final String ANCHOR_CLOSE_WV = "#closewebview";
    public static final String ANCHOR_GO_TO_ACCOUNT = "#redirectmyaccountw";

    private final BrandalleyA4SActivity mActivity;
    private final View mLoader;
    private IUserManager mUserManager;
    private ICartManager mCartManager;
    private View mNoConnection;
    private EmarsysTrackerManager emarsysTrackerManager;

    public BrandalleyWebViewClient(BrandalleyA4SActivity aActivity, IUserManager pUserManager, ICartManager pCartManager,
                                   View aLoader, View pNoConnection, EmarsysTrackerManager pEmarsysTrackerManager) {

        mLoader = aLoader;
        mActivity = aActivity;
        mUserManager = pUserManager;
        mCartManager = pCartManager;
        mNoConnection = pNoConnection;
        emarsysTrackerManager = pEmarsysTrackerManager;
    }

    @Override
    public void onPageFinished(final WebView aWebView, final String aUrl) {
        Log.i(TAG, "onPageFinished: " + aUrl);
        // Hide loader
        mLoader.setVisibility(View.GONE);

        // Check if there is an anchor in the Url
        String anchor = "";
        // lastIndexOf keeps only the final fragment, so for '.../page#a#trackCheckout?id=42' the
        // anchor becomes '#trackCheckout?id=42'.
        final int index = aUrl.lastIndexOf("#");
        if (index != -1) {
            // The substring keeps the '#' itself, matching the constants, which also start with
            // '#'.
            anchor = aUrl.substring(index);
            handleAnchorActions(anchor);
        } else {
            Log.v(TAG, "No anchors on this page");
        }
    }

    @Override
    public void onPageStarted(final WebView aWebView, final String aUrl, final Bitmap aFavicon) {
        super.onPageStarted(aWebView, aUrl, aFavicon);
        Log.i(TAG, "onPageStarted: " + aUrl);
        // Display loader
        mLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(final WebView aWebView, final int aErrorCode, final String aDescription,
                                final String aFailingUrl) {
        Log.e(TAG, "onReceivedError: " + aFailingUrl);
        super.onReceivedError(aWebView, aErrorCode, aDescription, aFailingUrl);
        // Hide loader
        mLoader.setVisibility(View.GONE);

        // Only host lookup and connect failures show the no-connection view; any other error code
        // just hides the loader.
        if (aErrorCode == WebViewClient.ERROR_HOST_LOOKUP || aErrorCode == WebViewClient.ERROR_CONNECT) {
            mNoConnection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handle the different anchors we can receive from the Webview.
     *
     * @param aAnchor found in Webview
     */
    private void handleAnchorActions(final String aAnchor) {

        // The cart is read before fetchCart is requested, so trackPurchase below receives the cart
        // held before the refresh. Both calls run for every anchor, known or unknown.
        Cart lastCart = mCartManager.getCart();
        mCartManager.fetchCart(false);

        // ANCHOR TRACK CO
        if (aAnchor.contains(ANCHOR_TRACK_CO)) {
            // Example: '#trackCheckout?id=42' becomes order id '42' once the prefix is removed;
            // without '?id' only the log line runs and nothing is tracked.
            if (aAnchor.contains("?id")) {
                String orderId = aAnchor.replace("#trackCheckout?id=", "");
                emarsysTrackerManager.trackPurchase(orderId, lastCart);
            }
            Log.i(TAG, "Anchor : Track Checkout");

            // ANCHOR CLOSE CO
        } else if (aAnchor.contains(ANCHOR_CLOSE_CO)) {
            Log.i(TAG, "Anchor : Close Checkout");
            // Finishes whichever activity hosts this client, not only a checkout one.
            mActivity.finish();

            // ANCHOR CLOSE WV
        } else if (ANCHOR_CLOSE_WV.equals(aAnchor)) {
            // CheckoutWebView
            if (mActivity instanceof CheckoutWebViewActivity) {
                // From checkout, home is started with CLEAR_TOP and the private-sales flag, and
                // this activity is not finished explicitly, unlike the account case below.
                Log.e(TAG, "Anchor : Close and go to private sales");
                Intent mIntent = new Intent(mActivity, HomeActivity.class);
                mIntent.putExtra("PRIVATE_SALES_REDIRECTION_PARAM", true);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mActivity.startActivity(mIntent);
            } else {
                Log.e(TAG, "Anchor : Close webview");
                mActivity.finish();
            }

            // ANCHOR GO TO ACCOUNT
        } else if (ANCHOR_GO_TO_ACCOUNT.equals(aAnchor)) {
            Log.e(TAG, "Anchor : Close and go to my account");
            // A logged-in user is sent to the account section of home and this activity finishes;
            // otherwise, including a null user manager, a login dialog opens over the current
            // activity.
            if (mUserManager != null && mUserManager.isLogged()) {
                Intent mIntent = new Intent(mActivity, HomeActivity.class);
                mIntent.putExtra("ACCOUNT_REDIRECTION_PARAM", true);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mActivity.startActivity(mIntent);
                mActivity.finish();
            } else {
                LoginDialogFragment.newInstance("android_direct_Moncompte").show(mActivity.getSupportFragmentManager(), "LoginDialogFragment");
            }

            // UNKNOWN ANCHOR
        } else {
            // Unknown anchors are only logged; the cart fetch above has already run.
            Log.w(TAG, "'" + aAnchor + "' is an unknown anchor in the page.");
        }
    }
}
