/*
 * Supplies cart lines to a RecyclerView, one CartProductViewHolder per row inflated from
 * cell_cart_product. Each holder gets the parent's context and the same cart and tracking
 * managers. onBindViewHolder passes it the CartProduct at that position. The lists from the
 * constructor and from updateCartProducts are kept by reference. Changes made to them elsewhere
 * appear on screen only after a notify call.
 */
package com.lanlevio.brandalley.ui.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.cart.ICartManager;
import com.lanlevio.brandalley.datamanager.db.models.cart.CartProduct;
import com.lanlevio.brandalley.datamanager.tracking.accengage.IAccengageTrackerManager;

import java.util.ArrayList;
import java.util.List;

public class CartProductsAdapter extends RecyclerView.Adapter<CartProductViewHolder> {
    /**
     * The constructor replaces this initial list with its argument, which may be null;
     * getItemCount treats null as zero rows.
     */
    private List<CartProduct> mCartProducts = new ArrayList<>();

    private ICartManager mCartManager;
    private IAccengageTrackerManager mAccengageTrackerManager;

    public CartProductsAdapter(ICartManager cartManager, IAccengageTrackerManager accengageTrackerManager, List<CartProduct> cartProducts) {
        mCartProducts = cartProducts;
        mCartManager = cartManager;
        mAccengageTrackerManager = accengageTrackerManager;
    }

    @Override
    public CartProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_cart_product, parent, false);
        return new CartProductViewHolder(parent.getContext(), itemView, mCartManager, mAccengageTrackerManager);
    }

    @Override
    public void onBindViewHolder(CartProductViewHolder holder, int position) {
        holder.bind(mCartProducts.get(position));
    }

    @Override
    public int getItemCount() {
        return mCartProducts != null ? mCartProducts.size() : 0;
    }

    /**
     * Takes a list position, not an id, and throws IndexOutOfBoundsException when the position is
     * out of range.
     */
    public CartProduct getItemFromId(int position) {
        return mCartProducts.get(position);
    }

    public void updateCartProducts(List<CartProduct> cartProducts) {
        // A null list is ignored and the previous rows stay. Otherwise every row is rebound,
        // without item animations.
        if (cartProducts != null) {
            mCartProducts = cartProducts;
            notifyDataSetChanged();
        }
    }
}
