/*
 * Callbacks a product cell fires for its add-to-cart and wishlist buttons, each passing the cell's
 * Product.
 */
package com.lanlevio.brandalley.ui.products;

import com.lanlevio.brandalley.datamanager.db.models.products.Product;

public interface ProductCellClickListener {

    void onAddToCartClicked(Product product);

    void onWishListButtonClicked(Product product);

}
