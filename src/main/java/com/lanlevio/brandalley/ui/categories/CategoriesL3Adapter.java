/*
 * Lists L3 categories and tracks one selected row by position. Every list swap and every selection
 * is posted on the default EventBus as an OnL3CategorySelectedEvent, which CategoriesActivity
 * handles. Each view holder gets this adapter so that it can ask isCategorySelected and call
 * updateSelectedCategory.
 */
package com.lanlevio.brandalley.ui.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.categories.Category;
import com.lanlevio.brandalley.ui.categories.events.OnL3CategorySelectedEvent;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CategoriesL3Adapter extends RecyclerView.Adapter<CategoryL3ViewHolder> {

    private List<Category> mItems;
    /**
     * Index into mItems of the selected row; setItems resets it to 0.
     */
    private int mSelectedCategoryPosition = 0;

    public CategoriesL3Adapter(List<Category> items) {
        this.mItems = items;
    }

    @Override
    public CategoryL3ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_double_list_main_item, parent, false);
        return new CategoryL3ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(CategoryL3ViewHolder holder, int position) {
        Category category = mItems.get(position);
        holder.bind(category);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public boolean isCategorySelected(Category category) {
        // Compares by id rather than by equals, so a different Category object with the same id
        // counts as selected.
        return mItems.get(mSelectedCategoryPosition).getId() == category.getId();
    }

    /**
     * Scans mItems from the start with equals; the category is expected to be in the current list.
     * Both the old and the new row are redrawn. The event's flag is true when the same row is
     * picked again: tapping row 2 while row 2 is selected posts (category, true).
     */
    public void updateSelectedCategory(Category category) {
        int previousPosition = mSelectedCategoryPosition;
        int i = 0;
        while (!mItems.get(i).equals(category)) {
            i++;
        }
        mSelectedCategoryPosition = i;

        notifyItemChanged(previousPosition);
        notifyItemChanged(mSelectedCategoryPosition);

        EventBus.getDefault().post(
                new OnL3CategorySelectedEvent(category, previousPosition == i));
    }

    /**
     * Replacing the list always selects row 0 and announces it with a false flag, or announces a
     * null category when the list is empty.
     */
    public void setItems(List<Category> items) {
        this.mItems = items;
        if (!mItems.isEmpty()) {
            mSelectedCategoryPosition = 0;
            EventBus.getDefault().post(
                    new OnL3CategorySelectedEvent(mItems.get(mSelectedCategoryPosition), false));
        } else {
            EventBus.getDefault().post(new OnL3CategorySelectedEvent(null, false));
        }
        notifyDataSetChanged();
    }

}
