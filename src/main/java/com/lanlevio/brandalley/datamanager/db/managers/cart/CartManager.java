/*
 * Keeps the shopper's current cart in memory with prices derived from it, and forwards cart
 * changes (add, remove, quantity, coupons, promo codes) to the cart web service manager. Fetched
 * carts and coupon info come back through the inner CartOperationsListener, which stores the cart,
 * recalculates initial price, savings and total, and then restarts or stops a 20-minute countdown.
 * The countdown runs on an Android CountDownTimer whose remaining time is mirrored in
 * mLastCountdownValue; registerCartCountdown saves it with a timestamp to SharedPreferences before
 * a pause, and resumeCartCountdown subtracts the time spent away. A restart happens only after
 * prepareCartCountdownRestart has set a flag and a later fetch returns a non-empty cart.
 */
package com.lanlevio.brandalley.datamanager.db.managers.cart;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

import com.lanlevio.brandalley.datamanager.db.managers.cart.listeners.CartOperationsListener;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.db.models.cart.Cart;
import com.lanlevio.brandalley.datamanager.db.models.cart.CartProduct;
import com.lanlevio.brandalley.datamanager.db.models.cart.OperationMarketing;
import com.lanlevio.brandalley.datamanager.db.models.coupons.CouponsInfo;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.products.Sku;
import com.lanlevio.brandalley.datamanager.ws.cart.CartServiceWsManager;
import com.lanlevio.brandalley.datamanager.ws.cart.CartServiceWsManagerImpl;
import com.lanlevio.brandalley.ui.account.events.OnDeconnexionUser;
import com.lanlevio.brandalley.ui.cart.CartCountdownListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * This class manages the cart state as following :
 * The actual cart is held by mCart property
 * The web service manager notifies this manager through its CartOperationsListener when the cart is fetched,
 * and this manager then recalculates the state of the cart (i.e. totalPrice, savings ...) and its countdown
 */
public class CartManager implements ICartManager {

    UserManager mUserManager;
    CartServiceWsManager cartServiceWsManager;

    private Cart mCart;
    private float mInitialPrice = 0;
    private float mTotalPrice = 0;
    private float mSavings = 0;
    private CouponsInfo mCouponsInfo;
    private List<OperationMarketing> mOperationMarketings;

    // Countdown
    private CountDownTimer mCountDownTimer;
    private CartCountdownListener mCartCountdownListener;
    public static final int CART_COUNTDOWN_TIMER = 20 * 60 * 1000;  // 20 mins
    private static final String PREF_KEY_CART_COUNTDOWN = "PREF_KEY_CART_COUNTDOWN";
    private static final String PREF_KEY_CART_COUNTDOWN_PAUSED_TIME = "PREF_KEY_CART_COUNTDOWN_PAUSED_TIME";
    /**
     * Remaining countdown time in milliseconds, starting at the full 20 × 60 × 1000 = 1,200,000.
     * It is updated on every tick and set back to full on reset or expiry.
     */
    private long mLastCountdownValue = CART_COUNTDOWN_TIMER;
    private boolean mCartCountdownRunning = false;
    /**
     * Set by prepareCartCountdownRestart and cleared when a timer starts or the countdown is
     * reset; restartOrStopCountdown restarts the timer only while it is true.
     */
    private boolean mCartCountdownRestartPlanned = false;

    private SharedPreferences mSharedPref;

    public CartManager(final Context context, UserManager userManager, CartServiceWsManagerImpl cartServiceWsManager) {

        Context appContext = context.getApplicationContext();

        // Both collaborators are handed this manager before their references are stored here, so
        // the links run both ways.
        userManager.setCartManager(this);
        this.mUserManager = userManager;

        cartServiceWsManager.setCartManager(this);
        this.cartServiceWsManager = cartServiceWsManager;

        // The preference file is named after the package with a .prefs suffix and is private to
        // the app. It holds the paused countdown between registerCartCountdown and
        // resumeCartCountdown.
        mSharedPref = appContext.getSharedPreferences(appContext.getPackageName() + ".prefs", Context.MODE_PRIVATE);
    }


    @Override
    public int getNbItems() {
        // Counts cart product entries, not the sum of their quantities: one line with quantity 3
        // gives 1.
        if (mCart != null && mCart.getCartProducts() != null) {
            return mCart.getCartProducts().size();
        } else {
            return 0;
        }
    }

    @Override
    public void fetchCart(Boolean allDispo) {
        // The result arrives later in mCartOperationsListener.onCartFetched, which is where mCart
        // and the prices change. allDispo is passed on as is.
        cartServiceWsManager.getCart(mCartOperationsListener, allDispo);
    }

    @Override
    public Cart getCart() {
        return mCart;
    }

    @Override
    public void addProductToCart(Product product, Sku sku, int cartProductQuantity, boolean showConfirmationScreen) {
        cartServiceWsManager.addProductToCart(product, sku, cartProductQuantity, showConfirmationScreen);
    }

    @Override
    public void removeProductFromCart(int cartProductId) {
        cartServiceWsManager.removeProductFromCart(cartProductId);
    }

    @Override
    public void updateCartProductQuantity(int cartProductId, int cartProductQuantity) {
        cartServiceWsManager.updateCartProductQuantity(cartProductId, cartProductQuantity);
    }

    @Override
    public void fetchCartCoupons() {
        cartServiceWsManager.getCartCoupons(mCartOperationsListener);
    }

    @Override
    public void applyCartCoupons(List<Integer> lesMesCoupons, List<Integer> leCouponChoisi) {
        cartServiceWsManager.applyCartCoupons(lesMesCoupons, leCouponChoisi, mCartOperationsListener);
    }

    @Override
    public CouponsInfo getCartCoupons() {
        return mCouponsInfo;
    }

    @Override
    public void applyPromoCode(String input) {
        cartServiceWsManager.applyPromoCode(input);
    }

    @Override
    public void deletePromoCode() {
        cartServiceWsManager.deletePromoCode();
    }

    @Override
    public List<CartProduct> getCartProducts() {
        // With no cart, a new empty list is returned, so adding to it affects no cart.
        return mCart != null ? mCart.getCartProducts() : new ArrayList<CartProduct>();
    }

    @Override
    public float getInitialPrice() {
        return mInitialPrice;
    }

    @Override
    public float getSavings() {
        return mSavings;
    }

    @Override
    public float getTotalPrice() {
        return mTotalPrice;
    }

    @Override
    public List<OperationMarketing> getOperationMarketings() {
        return mOperationMarketings;
    }

    @Override
    public void registerCartCountdownListener(CartCountdownListener listener) {
        mCartCountdownListener = listener;
    }

    @Override
    public void unregisterCartCountdownListener() {
        mCartCountdownListener = null;
    }

    @Override
    public long getLastCountdownValue() {
        return mLastCountdownValue;
    }

    @Override
    public void prepareCartCountdownRestart() {
        mCartCountdownRestartPlanned = true;
    }

    @Override
    public void resumeCartCountdown() {
        // With an empty or missing cart, the countdown is reset instead of resumed, whatever was
        // stored.
        if (getNbItems() > 0) {

            // A value still at the full 1,200,000 ms is kept. Any other value is replaced by the
            // one saved at pause, or by the full value if nothing was saved.
            if (mLastCountdownValue != CART_COUNTDOWN_TIMER) {
                mLastCountdownValue = mSharedPref.getLong(PREF_KEY_CART_COUNTDOWN, CART_COUNTDOWN_TIMER);
            }

            long lastSavedTime = mSharedPref.getLong(PREF_KEY_CART_COUNTDOWN_PAUSED_TIME, 0);
            long elapsedTime = 0;
            // Without a saved pause time, nothing is subtracted. Example: 300,000 ms saved and a
            // pause 120,000 ms ago leaves 180,000 ms, which starts the timer; a 400,000 ms pause
            // gives -100,000 and resets it instead.
            if (lastSavedTime != 0) {
                elapsedTime = (Calendar.getInstance().getTimeInMillis() - lastSavedTime);
            }
            mLastCountdownValue -= elapsedTime;

            if (mLastCountdownValue > 0) {
                // startCartCountdown ignores the call if a timer is already running, so that timer
                // keeps its own end time.
                startCartCountdown();
            } else {
                resetCartCountdown();
            }

        } else {
            resetCartCountdown();
        }

        // reset default values for next use
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.remove(PREF_KEY_CART_COUNTDOWN);
        editor.remove(PREF_KEY_CART_COUNTDOWN_PAUSED_TIME);
        editor.apply();
    }

    @Override
    public void registerCartCountdown() {
        // Pairs with resumeCartCountdown, which reads both values and then removes them. apply
        // writes them asynchronously.
        SharedPreferences.Editor editor = mSharedPref.edit();
        Calendar timeNow = Calendar.getInstance();

        // store values while the countdown is paused
        editor.putLong(PREF_KEY_CART_COUNTDOWN, mLastCountdownValue);
        editor.putLong(PREF_KEY_CART_COUNTDOWN_PAUSED_TIME, timeNow.getTimeInMillis());

        editor.apply();
    }

    private void startCartCountdown() {
        // Only one timer is created while the running flag is set; later calls are ignored until
        // stop, reset or expiry clears it.
        if (!mCartCountdownRunning) {
            mCartCountdownRunning = true;
            // Counts down from the current remaining value with one tick per second. Each tick
            // stores the remaining time so registerCartCountdown can save it.
            mCountDownTimer = new CountDownTimer(mLastCountdownValue, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mLastCountdownValue = millisUntilFinished;

                    if (mCartCountdownListener != null) {
                        mCartCountdownListener.onTick(millisUntilFinished);
                    }
                }

                // Expiry drops the local cart reference and resets the countdown state. Prices and
                // the server cart are not touched here.
                @Override
                public void onFinish() {
                    mCart = null;
                    mCartCountdownRunning = false;
                    mLastCountdownValue = CART_COUNTDOWN_TIMER;

                    if (mCartCountdownListener != null) {
                        mCartCountdownListener.onFinished();
                    }
                }
            }.start();

            // Starting a timer consumes any planned restart.
            mCartCountdownRestartPlanned = false;
        }
    }

    private void stopCartCountdown() {
        // A countdown that isn't running is left untouched, including its remaining value.
        if (mCartCountdownRunning && mCountDownTimer != null) {
            mCountDownTimer.cancel();
            resetCartCountdown();
        }
    }

    private void resetCartCountdown() {
        // Listeners get one onTick with the full 1,200,000 ms, so a display shows the full time
        // again. This does not cancel a timer; stopCartCountdown cancels it first.
        mLastCountdownValue = CART_COUNTDOWN_TIMER;
        if (mCartCountdownListener != null) {
            mCartCountdownListener.onTick(mLastCountdownValue);
        }
        mCartCountdownRestartPlanned = false;
        mCartCountdownRunning = false;
    }

    private void restartCartCountdown() {
        // Stopping resets the remaining time to full, so a running countdown restarts at 20
        // minutes. If none was running, stop does nothing and the new timer starts from the
        // current remaining value.
        stopCartCountdown();
        startCartCountdown();
    }

    @Override
    public boolean isCartCountdownRunning() {
        return mCartCountdownRunning;
    }

    @Override
    public CartOperationsListener getCartOperationsListener() {
        // Returns the same listener instance that fetchCart, fetchCartCoupons and applyCartCoupons
        // pass to the web service manager.
        return mCartOperationsListener;
    }

    private void recalculateCartPrices() {
        float price = 0;
        float priceBeforeDiscounts = 0;
        float savings = 0, totalCartPrice, initialCartPrice;

        // recalculate all the prices
        if (mCart != null && mCart.getCartProducts() != null) {
            for (CartProduct cartProduct : mCart.getCartProducts()) {
                // Lines with a cart product price of 0 are left out, and so are lines without a
                // sku.
                if (cartProduct.getCartProductPrice() != 0) {
                    float quantity = cartProduct.getCartProductQuantity();
                    if (cartProduct.getSku() != null) {
                        float priceSku = cartProduct.getSku().getPrice();
                        float priceSkuCrossed = cartProduct.getSku().getCrossedPrice();

                        // Example: sku price 30, crossed price 50 and quantity 2 add 100 before
                        // discounts, 40 to savings and 60 to the price.
                        priceBeforeDiscounts += (priceSkuCrossed * quantity);

                        savings += ((priceSkuCrossed - priceSku) * quantity);

                        price += priceSku * quantity;
                    }
                }
            }
            initialCartPrice = priceBeforeDiscounts;
            // Cart-level discounts count as savings and come off the total but not the initial
            // price. With coupons 5 and promo code 10, the example above gives savings 55 and
            // total 45, while the initial price stays 100.
            savings += mCart.getDiscountCoupons() + mCart.getDiscountPromoCode();
            totalCartPrice = price - (mCart.getDiscountCoupons() + mCart.getDiscountPromoCode());
        } else {
            savings = 0;
            totalCartPrice = 0;
            initialCartPrice = 0;
        }

        // Update the prices
        mInitialPrice = initialCartPrice;
        mSavings = savings;
        mTotalPrice = totalCartPrice;
        // Marketing operations come straight from the cart and are null when there is no cart.
        mOperationMarketings = mCart != null ? mCart.getOperationMarketings() : null;
    }

    @Override
    public boolean sendAddProductAdjustEvent(int productId) {
        // True only if some line for this product has quantity exactly 1. No cart, or only lines
        // with other quantities, gives false.
        if (mCart != null && mCart.getCartProducts() != null) {
            for (CartProduct cartProduct : mCart.getCartProducts()) {
                if (cartProduct.getProduct().getId() == productId && cartProduct.getCartProductQuantity() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * To know if the basket's total price has changed
     */
    private boolean basketChanged(float priceBefore) {
        return priceBefore != getTotalPrice();
    }

    @Override
    public void clearCart() {

        // Only the local reference is dropped; prices, coupons and the countdown keep their values
        // until the next recalculation or reset. Subscribers on the default EventBus then receive
        // an OnDeconnexionUser event.
        mCart = null;

        EventBus.getDefault().post(new OnDeconnexionUser());
    }

    // Listeners

    private CartOperationsListener mCartOperationsListener = new CartOperationsListener() {

        @Override
        public void onCartFetched(Cart cart, boolean useLocalCartProduct) {

            // Fetched carts are ignored while no user is logged in.
            if (mUserManager.isLogged()) {
                // When the local cart is kept, only its product list is taken from the fetched
                // cart, so its discounts and marketing operations stay as they were. Otherwise the
                // fetched cart replaces it, and the next step sets that cart's own product list
                // again.
                if (!useLocalCartProduct) {
                    mCart = cart;
                }
                if (cart != null && mCart != null) {
                    mCart.setCartProducts(cart.getCartProducts());
                }
                float priceBefore = getTotalPrice();
                // recalculateCartPrices reads mCart, so it must run after the cart is replaced or
                // updated above.
                recalculateCartPrices();
                basketChanged(priceBefore);
                restartOrStopCountdown();
            }
        }

        @Override
        public void onCartCouponsFetched(CouponsInfo couponsInfo) {
             // Stored as delivered; getCartCoupons returns null until this has run.
             mCouponsInfo = couponsInfo;
        }

        // Private Helpers

        private void restartOrStopCountdown() {
            // A missing cart or product list stops the countdown, and so does an empty list. A
            // non-empty cart restarts it only when a restart was prepared; otherwise a running
            // timer is left alone.
            if (mCart == null || mCart.getCartProducts() == null) {
                stopCartCountdown();
            } else {
                if (!mCart.getCartProducts().isEmpty() && mCartCountdownRestartPlanned) {
                    restartCartCountdown();
                } else if (mCart.getCartProducts().isEmpty()) {
                    stopCartCountdown();
                }
            }
        }
    };
}
