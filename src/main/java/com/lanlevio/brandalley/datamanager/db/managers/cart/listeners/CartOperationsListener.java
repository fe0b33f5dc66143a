package com.lanlevio.brandalley.datamanager.db.managers.cart.listeners;

import com.lanlevio.brandalley.datamanager.db.models.cart.Cart;
import com.lanlevio.brandalley.datamanager.db.models.coupons.CouponsInfo;

/**
 * Interface define the listener for all cart operations.
 */
public interface CartOperationsListener {

    /**
     * Raised when the cart is fetched
     * @param cart the fetched cart
     * @param isUserCart whether the cart is the user's cart
     */
    void onCartFetched(Cart cart, boolean isUserCart);

    /**
     * Raised when the coupons list is fetched
     * @param couponsInfo the coupons info
     */
    void onCartCouponsFetched(CouponsInfo couponsInfo);
}
