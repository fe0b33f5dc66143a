/*
 * Shows one Segmentation as a text row, bold when it is a view-all entry, and reports a tap on the
 * whole row to the listener.
 */
package com.lanlevio.brandalley.ui.private_sales.categories.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.segmentation.Segmentation;

public class SegmentationChildViewHolder extends ChildViewHolder {

    private TextView tvName;

    public SegmentationChildViewHolder(View childView) {
        super(childView);
        tvName = (TextView) childView.findViewById(R.id.tv_name);
    }

    public void bind(Segmentation segmentation, SegmentationClickListener segmentationClickListener) {
        tvName.setText(segmentation.getLabel());
        // Holders are reused, so the style is reset first; without it a row that once showed a
        // view-all entry would stay bold.
        tvName.setTypeface(null, Typeface.NORMAL);
        if (segmentation.isViewAll()) {
            tvName.setTypeface(null, Typeface.BOLD);
        }
        // The listener is replaced on every bind, so a recycled row reports its current item; a
        // null listener makes the tap do nothing.
        itemView.setOnClickListener(view -> {
            if (segmentationClickListener != null) {
                segmentationClickListener.onCategoryClicked(segmentation);
            }
        });
    }
}
