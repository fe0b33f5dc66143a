/*
 * Declares the tracking calls for screen views, cart quantity changes, basket state and user info;
 * AccengageTrackerManager implements every one of them.
 */
package com.lanlevio.brandalley.datamanager.tracking.accengage;

import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.products.Sku;

public interface IAccengageTrackerManager {
    void trackScreenView(String screenName);
    void trackAddProductToCart(Product product, Sku sku);
    void trackIncreaseProductsQuantityInCart(int newQuantity);
    /**
     * Takes both quantities so an implementation can decide from the old and new values whether
     * the drop counts as a cart change.
     */
    void trackDecreaseProductsQuantityInCart(int oldQuantity, int newQuantity);
    void trackRemoveLastProductFromCart();
    void trackBasketState();
    void trackUserInfo(String key);
}
