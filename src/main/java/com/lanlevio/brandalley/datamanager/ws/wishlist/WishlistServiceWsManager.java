/*
 * Contract for wishlist operations that start network calls and return nothing. Results reach
 * callers by other means, such as the events posted by the implementation.
 */
package com.lanlevio.brandalley.datamanager.ws.wishlist;

import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.wishlist.WishlistProduct;

public interface WishlistServiceWsManager {
    public void getWishlist(int startPager, int endPager);
    public void alertProductSizeUnavailable(int productId, int skuId);
    public void addProductToWishlist(int productId, int sku, Product product);
    public void removeProductFromWishlist(WishlistProduct wishlistProduct);
}
