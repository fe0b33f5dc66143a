/*
 * Implements the tracker interface for screen, cart and user events; screen views and events go
 * only to the debug log. trackBasketState reads the cart through CartManager, sums the values of
 * non-discounted products and compares the sum with a free-delivery threshold of 60 to choose an
 * eligible or non-eligible path. The context is narrowed to the application context at
 * construction and is used only to format the remaining amount.
 */
package com.lanlevio.brandalley.datamanager.tracking.accengage;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.db.models.cart.CartProduct;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.products.Sku;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.utils.FormatterUtils;

import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Deprecated
public class AccengageTrackerManager implements IAccengageTrackerManager {
    private static final String TAG = AccengageTrackerManager.class.getCanonicalName();

    /**
     * Free-delivery threshold, compared directly with the sum of CartProduct.getValue over
     * non-discounted products.
     */
    private final float MIN_ELIGIBLE_FOR_FREE_DELIVERY = 60;

    //Inner objects
    UserManager mUserManager;
    EulerianTrackerManager mEulerianTrackerManager;
    CartManager cartManager;
    private Context mContext;


    public AccengageTrackerManager(Context context,
                                   UserManager userManager,
                                   EulerianTrackerManager eulerianTrackerManager,
                                   CartManager cartManager
    ) {
        this.mUserManager = userManager;
        this.mEulerianTrackerManager = eulerianTrackerManager;
        this.cartManager = cartManager;
        // Keeping the application context rather than the one passed in means the manager does not
        // hold on to a shorter-lived context such as an Activity.
        this.mContext = context.getApplicationContext();
    }


    @Override
    public void trackScreenView(String screenName) {
        Log.d(TAG, "A4S track screen :: " + screenName);
    }

    @Override
    public void trackAddProductToCart(Product p, Sku sku) {
        if (mUserManager.getUserSession() != null)
            String.valueOf(mUserManager.getUserSession().getUser().getId());

        Currency.getInstance(Locale.FRANCE);
    }

    @Override
    public void trackIncreaseProductsQuantityInCart(int newQuantity) {
        // Any resulting quantity of one or more counts as a cart change; zero or below is ignored.
        if (newQuantity >= 1) {
            trackEventModifyCart();
        }
    }

    @Override
    public void trackDecreaseProductsQuantityInCart(int oldQuantity, int newQuantity) {
        // Counts as a change when the old quantity was at least 1 or the new one is at least 2;
        // e.g. 3 to 2 qualifies, while 0 to 1 does not.
        if (oldQuantity >= 1 || newQuantity >= 2) {
            trackEventModifyCart();
        }
    }

    @Override
    public void trackRemoveLastProductFromCart() {
    }

    private void trackEventModifyCart() {

        if (mUserManager.getUserSession() != null) {
            String.valueOf(mUserManager.getUserSession().getUser().getId());
        }
    }

    @Override
    public void trackBasketState() {
        // Price tracking runs before the free-shipping check.
        trackBasketPrice();
        trackFreeShipping();
    }

    private void trackFreeShipping() {
        float amountForFreeShipping = getMissingAmountFroFreeShipping();

        // Worked cases: a non-discounted total of 70 gives -10, the eligible path; 45 gives 15, so
        // event 1006 carries 15 formatted; a total of 0 gives exactly 60, which matches neither
        // branch and tracks nothing.
        if (amountForFreeShipping <= 0) {
            trackEligibleForFreeShipping();
        } else if (amountForFreeShipping < MIN_ELIGIBLE_FOR_FREE_DELIVERY && amountForFreeShipping > 0) {
            trackNonEligibleForFreeShipping(amountForFreeShipping);
        }
    }

    private float getMissingAmountFroFreeShipping() {
        return MIN_ELIGIBLE_FOR_FREE_DELIVERY - getTotalForNonDiscountedProducts();
    }

    // Total value of the cart products that are not discounted
    private float getTotalForNonDiscountedProducts() {
        List<CartProduct> cartProducts = cartManager.getCartProducts();
        // Discounted products are left out of the sum, and an empty cart sums to 0; the double sum
        // is narrowed to float.
        return Stream.of(cartProducts)
                .filterNot(CartProduct::isDiscounted)
                .collect(
                        Collectors.summingDouble(CartProduct::getValue)
                ).floatValue();
    }


    private void trackEligibleForFreeShipping() {
    }

    private void trackNonEligibleForFreeShipping(float remainingAmount) {
        // The remaining amount is formatted without a currency symbol through FormatterUtils,
        // using the kept application context.
        trackEvent(1006, FormatterUtils.formatPriceNoCurrency(mContext, remainingAmount));
    }

    private void trackEvent(long eventID, String eventAction) {
        // Writes a debug log line with the event id and action and nothing else.
        Log.d(TAG, "A4S track event :: id " + String.valueOf(eventID) + " :: event " + eventAction);
    }

    private void trackBasketPrice() {
    }

    private void updateDeviceInfo(Bundle bundle) {
    }

    @Override
    public void trackUserInfo(String dimensionCode) {
        Bundle bundle = new Bundle();
        // Stamps the current time, in the device's default time zone, under the given dimension
        // code as the bundle key before the bundle goes to updateDeviceInfo.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        bundle.putString(dimensionCode, simpleDateFormat.format(new Date()));
        updateDeviceInfo(bundle);

    }
}
