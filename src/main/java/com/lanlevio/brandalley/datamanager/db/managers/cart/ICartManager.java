/*
 * Declares the cart operations the app calls: reading the cart and its derived prices, sending
 * changes to the server, handling coupons and promo codes, and controlling the cart countdown.
 */
package com.lanlevio.brandalley.datamanager.db.managers.cart;

import com.lanlevio.brandalley.datamanager.db.managers.cart.listeners.CartOperationsListener;
import com.lanlevio.brandalley.datamanager.db.models.cart.Cart;
import com.lanlevio.brandalley.datamanager.db.models.cart.CartProduct;
import com.lanlevio.brandalley.datamanager.db.models.cart.OperationMarketing;
import com.lanlevio.brandalley.datamanager.db.models.coupons.CouponsInfo;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.products.Sku;
import com.lanlevio.brandalley.ui.cart.CartCountdownListener;

import java.util.List;

public interface ICartManager {

    int getNbItems();

    void fetchCart(Boolean allDispo);

    Cart getCart();

    void addProductToCart(Product product, Sku sku, int cartProductQuantity, boolean showConfirmationScreen);

    /**
     * CartManager passes this id unchanged to the web service manager's removeProductFromCart,
     * where it is treated as a cart product id.
     */
    void removeProductFromCart(int skuId);

    void updateCartProductQuantity(int skuId, int cartProductQuantity);

    void fetchCartCoupons();

    void applyCartCoupons(List<Integer> lesMesCoupons, List<Integer> leCouponsChoisi);

    CouponsInfo getCartCoupons();

    void applyPromoCode(String input);

    void deletePromoCode();

    List<CartProduct> getCartProducts();

    float getInitialPrice();

    float getSavings();

    float getTotalPrice();

    List<OperationMarketing> getOperationMarketings();

    void registerCartCountdownListener(CartCountdownListener cartCountdownListener);

    void unregisterCartCountdownListener();

    long getLastCountdownValue();

    /**
     * In CartManager these three work together: registerCartCountdown saves the remaining time
     * before a pause, resumeCartCountdown restores it afterwards, and prepareCartCountdownRestart
     * makes the next non-empty fetched cart restart the timer.
     */
    void prepareCartCountdownRestart();

    void resumeCartCountdown();

    void registerCartCountdown();

    boolean isCartCountdownRunning();

    CartOperationsListener getCartOperationsListener();

    boolean sendAddProductAdjustEvent(int productId);

    void clearCart();
}
