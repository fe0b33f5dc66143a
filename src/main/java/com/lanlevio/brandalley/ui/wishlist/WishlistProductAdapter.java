/*
 * Renders wishlist rows in a RecyclerView, drawing each null entry in the list as a loading cell.
 * The adapter does not copy the list it is given. The caller may change that list and notify the
 * adapter, and the adapter itself adds or removes the placeholder and removes rows in place.
 */
package com.lanlevio.brandalley.ui.wishlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.wishlist.WishlistProduct;
import com.lanlevio.brandalley.ui.products.LoadingViewHolder;
import com.lanlevio.brandalley.ui.products.ProductCellClickListener;

import java.util.List;

public class WishlistProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types are chosen by getItemViewType: null entries use VIEW_TYPE_LOADING, all others use
     * VIEW_TYPE_ITEM.
     */
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private final List<WishlistProduct> wishlistProductList;
    /**
     * Guards against a second placeholder while one is already shown; removeLoadMoreItem clears
     * it.
     */
    private boolean isLoading = false;
    private ProductCellClickListener productCellClickListener;

    public WishlistProductAdapter(List<WishlistProduct> wishlistProductList, ProductCellClickListener productCellClickListener) {
        this.wishlistProductList = wishlistProductList;
        this.productCellClickListener = productCellClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View productView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_product, parent, false);
            return new WishlistProductViewHolder(productView);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.cell_loading, parent, false);
            return new LoadingViewHolder(parent.getContext(), view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading cells need no data, so only item rows are bound.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            WishlistProductViewHolder gridProductHolder = (WishlistProductViewHolder) holder;
            WishlistProduct wishlistProduct = wishlistProductList.get(position);
            gridProductHolder.bind(wishlistProduct, productCellClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return wishlistProductList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return wishlistProductList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    //Loader methods
    public void addLoadMoreItem() {
        // Appends the null placeholder and notifies its index, which is the new last position.
        if (!isLoading) {
            isLoading = true;
            wishlistProductList.add(null);
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public void removeLoadMoreItem() {
        // The flag resets even when no placeholder is found. After the removal, getItemCount
        // equals the index the placeholder had; for example, 6 rows become 5, so index 5 is
        // notified.
        isLoading = false;
        if (getItemCount() > 0 && wishlistProductList.get(getItemCount() - 1) == null) {
            wishlistProductList.remove(getItemCount() - 1);
            notifyItemRemoved(getItemCount());
        }
    }

    public void clear() {
        wishlistProductList.clear();
        notifyDataSetChanged();
    }

    /**
     * Matches by info id, skips null placeholders, and removes only the first match. Breaking at
     * once ends the loop before the list change can break the iteration. If nothing matches, the
     * list is left unchanged.
     */
    public void remove(WishlistProduct wishlistProduct) {
        int index = 0;
        for (WishlistProduct wishlistProduct1 : wishlistProductList) {
            if (wishlistProduct1 != null && wishlistProduct1.getWishlistProductInfo().getId() == wishlistProduct.getWishlistProductInfo().getId()) {
                wishlistProductList.remove(index);
                notifyItemRemoved(index);
                break;
            }
            index++;
        }
    }
}
