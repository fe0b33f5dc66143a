/*
 * Lists categories in cell_double_list_secondary_item rows; setItems swaps the whole list and
 * redraws it with notifyDataSetChanged, while binding happens in CategoryL4L5ViewHolder.
 */
package com.lanlevio.brandalley.ui.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.categories.Category;

import java.util.List;

public class CategoriesL4L5Adapter extends RecyclerView.Adapter<CategoryL4L5ViewHolder> {

    private List<Category> mItems;

    public CategoriesL4L5Adapter(List<Category> items) {
        this.mItems = items;
    }

    @Override
    public CategoryL4L5ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_double_list_secondary_item, parent, false);
        return new CategoryL4L5ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryL4L5ViewHolder holder, int position) {
        final Category category = mItems.get(position);
        holder.bind(category);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setItems(List<Category> items) {
        // Keeps the caller's list itself rather than a copy; CategoriesActivity holds the same
        // list in mCategoriesL4.
        this.mItems = items;
        notifyDataSetChanged();
    }

}
