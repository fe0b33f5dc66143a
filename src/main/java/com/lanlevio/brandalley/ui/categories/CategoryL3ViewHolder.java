/*
 * Binds one category row in a RecyclerView list. bind stores the category, then either loads its
 * picture through Picasso or hides the icon. It shows the active indicator when the owning
 * CategoriesL3Adapter reports the category as selected, and sets the label. A click hands the
 * currently bound category back to that adapter's updateSelectedCategory, so the selection state
 * lives in the adapter, not in the holder. bind must run before any click, because the listener
 * reads mCategory.
 */
package com.lanlevio.brandalley.ui.categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.categories.Category;
import com.squareup.picasso.Picasso;

public class CategoryL3ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Reassigned on every bind because the holder is recycled across rows. The click listener
     * reads it at click time, so a click reports the row currently shown.
     */
    private Category mCategory;

    private final CategoriesL3Adapter mCategoriesL3Adapter;

    private final ImageView mCategoryIcon;

    private final TextView mCategoryName;

    private final View mCategoryActiveIndicator;

    private View.OnClickListener mCategorySelectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mCategoriesL3Adapter.updateSelectedCategory(mCategory);
        }
    };

    public CategoryL3ViewHolder(CategoriesL3Adapter categoriesL3Adapter, View itemView) {
        super(itemView);
        mCategoriesL3Adapter = categoriesL3Adapter;
        mCategoryIcon = (ImageView) itemView.findViewById(R.id.item_icon_iv);
        mCategoryName = (TextView) itemView.findViewById(R.id.item_name_tv);
        mCategoryActiveIndicator = itemView.findViewById(R.id.item_active_indicator);
        // The listener is attached once here rather than on each bind. That is enough because it
        // reads mCategory only when clicked.
        itemView.setOnClickListener(mCategorySelectClickListener);
    }

    public void bind(Category category) {
        mCategory = category;
        bindCategoryIcon();
        bindCategoryActiveIndicator();
        mCategoryName.setText(mCategory.getLabel());
    }

    private void bindCategoryIcon() {
        // An empty picture path means there is no image. getPicturePath must not return null, or
        // isEmpty throws.
        if (! mCategory.getPicturePath().isEmpty()) {
            mCategoryIcon.setVisibility(View.VISIBLE);
            Picasso.with(itemView.getContext())
                    .load(mCategory.getPicturePath())
                    .into(mCategoryIcon);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout even when there is
            // no picture.
            mCategoryIcon.setVisibility(View.INVISIBLE);
        }
    }

    private void bindCategoryActiveIndicator() {
        if (mCategoriesL3Adapter.isCategorySelected(mCategory)) {
            mCategoryActiveIndicator.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike the icon's INVISIBLE, takes the indicator out of the layout entirely.
            mCategoryActiveIndicator.setVisibility(View.GONE);
        }
    }

}
