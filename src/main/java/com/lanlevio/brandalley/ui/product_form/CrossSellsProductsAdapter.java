/*
 * Feeds a list of Product into CrossSellProductViewHolder cells: each holder is inflated from
 * cell_cross_sell_product and bound to the product at its position.
 */
package com.lanlevio.brandalley.ui.product_form;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;

import java.util.ArrayList;
import java.util.List;

public class CrossSellsProductsAdapter extends RecyclerView.Adapter<CrossSellProductViewHolder> {

    private List<Product> mCrossSellProducts = new ArrayList<>();

    public CrossSellsProductsAdapter(List<Product> crossSellProducts) {
        // The caller's list is kept by reference, replacing the empty default; later changes to it
        // show only after the adapter is notified.
        mCrossSellProducts = crossSellProducts;
    }

    @Override
    public CrossSellProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false lets RecyclerView attach the cell itself while still using the parent's
        // layout params.
        final View crossSellProductView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_cross_sell_product, viewGroup, false);
        return new CrossSellProductViewHolder(viewGroup.getContext(), crossSellProductView);
    }

    @Override
    public void onBindViewHolder(CrossSellProductViewHolder crossSellProductViewHolder, int position) {
        crossSellProductViewHolder.bind(mCrossSellProducts.get(position));
    }

    @Override
    public int getItemCount() {
        return mCrossSellProducts.size();
    }
}
