/*
 * Cart operations expressed with Product and Sku models rather than raw ids and tokens, mirroring
 * the CartService calls. Only getCart, applyCartCoupons and getCartCoupons accept a
 * CartOperationsListener. The remaining methods take none, and addProductToCart instead has its
 * own notifyListeners flag.
 */
package com.lanlevio.brandalley.datamanager.ws.cart;

import com.lanlevio.brandalley.datamanager.db.managers.cart.listeners.CartOperationsListener;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.products.Sku;

import java.util.List;

public interface CartServiceWsManager {

    void addProductToCart(Product product, Sku sku, int quantity, boolean notifyListeners);

    void removeProductFromCart(int skuId);

    void updateCartProductQuantity(int skuId, int quantity);

    void getCart(CartOperationsListener listener, Boolean force);

    void applyPromoCode(String promoCode);

    void deletePromoCode();

    void applyCartCoupons(List<Integer> couponsIds, List<Integer> chequesCoupons, CartOperationsListener cartOperationsListener);

    void getCartCoupons(CartOperationsListener listener);
}
