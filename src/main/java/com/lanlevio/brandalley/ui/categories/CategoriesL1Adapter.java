/*
 * Shows a list of top categories, one cell_top_category row each, and leaves binding and click
 * handling to CategoryL1ViewHolder.
 */
package com.lanlevio.brandalley.ui.categories;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.categories.Category;

import java.util.List;

public class CategoriesL1Adapter extends RecyclerView.Adapter<CategoryL1ViewHolder> {

    /**
     * Kept by reference with no setter, so changes made to the list elsewhere show only after the
     * adapter is notified.
     */
    private final List<Category> categoryList;

    public CategoriesL1Adapter(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    @Override
    public CategoryL1ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryL1ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_top_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryL1ViewHolder holder, int position) {
        holder.bind(categoryList.get(position));
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

}
