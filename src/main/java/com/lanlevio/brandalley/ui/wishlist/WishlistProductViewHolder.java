/*
 * Shows a wishlist entry in the shared product cell and turns the cell's wishlist button into a
 * remove action. Tapping the button posts a removal event that carries the entry on the default
 * EventBus, and the removal itself is left to subscribers of that event.
 */
package com.lanlevio.brandalley.ui.wishlist;

import android.view.View;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.wishlist.WishlistProduct;
import com.lanlevio.brandalley.ui.products.ProductCellClickListener;
import com.lanlevio.brandalley.ui.products.ProductViewHolder;
import com.lanlevio.brandalley.ui.wishlist.events.OnRemoveProductFromWishlistEvent;

import de.greenrobot.event.EventBus;

public class WishlistProductViewHolder extends ProductViewHolder {

    public WishlistProductViewHolder(View itemView) {
        super(itemView.getContext(), itemView);
    }

    /**
     * The base bind runs first, so the listener and pink icon set afterwards replace whatever it
     * put on the wishlist button.
     */
    public void bind(WishlistProduct wishlistProduct, ProductCellClickListener productCellClickListener) {

        // Bind product to view
        bind(wishlistProduct.getProduct(), false, productCellClickListener, true);

        // Add onclick onClickListener on bookmark view
        mAddProductToWishListButton.setOnClickListener(v -> {
            // The lambda captures this call's wishlistProduct, and each bind replaces the
            // listener, so a recycled holder posts only the entry it showed last.
            final OnRemoveProductFromWishlistEvent onRemoveProductFromWishlistEvent = new OnRemoveProductFromWishlistEvent(wishlistProduct);
            EventBus.getDefault().post(onRemoveProductFromWishlistEvent);
        });

        // Make sure that our wishlist image color is ok
        mAddProductToWishListButton.setImageResource(R.drawable.ic_wishlist_pink);
    }
}
