/*
 * Adapts a list of Product color variants to ProductColorViewHolder cells inflated from
 * cell_product_color, binding each holder to the product at its position.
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

public class ProductColorsAdapter extends RecyclerView.Adapter<ProductColorViewHolder> {

    private List<Product> mProductColors = new ArrayList<>();

    public ProductColorsAdapter(List<Product> productColors) {
        // Keeps the caller's list by reference; the empty default is replaced, so the item count
        // follows that list.
        mProductColors = productColors;
    }

    @Override
    public ProductColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Inflated against the parent but not attached, since RecyclerView adds the cell itself.
        final View productColorView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_product_color, viewGroup, false);

        return new ProductColorViewHolder(viewGroup.getContext(), productColorView);
    }

    @Override
    public void onBindViewHolder(ProductColorViewHolder productColorViewHolder, int position) {
        productColorViewHolder.bind(mProductColors.get(position));
    }

    @Override
    public int getItemCount() {
        return mProductColors.size();
    }
}
