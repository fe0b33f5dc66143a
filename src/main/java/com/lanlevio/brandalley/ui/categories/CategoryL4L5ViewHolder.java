/*
 * Binds a category row for the deeper levels. On click it posts an OnL4L5CategorySelectedEvent
 * carrying the bound category on the default EventBus, so the selection reaches whichever
 * subscriber is registered rather than an adapter.
 */
package com.lanlevio.brandalley.ui.categories;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.categories.Category;
import com.lanlevio.brandalley.ui.categories.events.OnL4L5CategorySelectedEvent;

import de.greenrobot.event.EventBus;

public class CategoryL4L5ViewHolder extends RecyclerView.ViewHolder {

    private Category mCategory;

    private final TextView mCategoryName;

    private View.OnClickListener mCategorySelectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventBus.getDefault().post(new OnL4L5CategorySelectedEvent(mCategory));
        }
    };

    public CategoryL4L5ViewHolder(View itemView) {
        super(itemView);
        mCategoryName = (TextView) itemView.findViewById(R.id.item_name_tv);
    }

    public void bind(Category category) {
        mCategory = category;
        mCategoryName.setText(mCategory.getLabel());
        // Re-attached on each bind. The listener reads mCategory at click time, so a recycled
        // holder reports the row it currently shows.
        itemView.setOnClickListener(mCategorySelectClickListener);
    }

}
