/*
 * Shows a top-level segmentation row. View-all entries get the pink text color and lose their
 * dropdown arrow; other entries keep the layout's defaults. A tap reports the item when it has no
 * children, and otherwise expands or collapses it, while the arrow rotates whenever expansion
 * toggles.
 */
package com.lanlevio.brandalley.ui.private_sales.categories.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.segmentation.SegmentationParent;

public class SegmentationParentViewHolder extends ParentViewHolder {

  private TextView tvName;

  private ImageView ivDropDown;

  private ColorStateList defaultNameColors;

  private int defaultDropDownVisibility;

  public SegmentationParentViewHolder(View itemView) {
    super(itemView);
    tvName = (TextView) itemView.findViewById(R.id.tv_name);
    ivDropDown = (ImageView) itemView.findViewById(R.id.iv_dropdown);
    // Captured once so bind can restore them on a recycled holder that last showed a view-all
    // entry.
    defaultNameColors = tvName.getTextColors();
    defaultDropDownVisibility = ivDropDown.getVisibility();
  }

  public void bind(SegmentationParent segmentationParent, SegmentationClickListener segmentationClickListener) {
    tvName.setText(segmentationParent.getLabel());
    if (segmentationParent.isViewAll()) {
      tvName.setTextColor(itemView.getResources().getColor(R.color.brandalley_pink));
      ivDropDown.setVisibility(View.GONE);
    } else {
      tvName.setTextColor(defaultNameColors);
      ivDropDown.setVisibility(defaultDropDownVisibility);
    }

    // Click on title to expand view or go to detail screen
    // if empty navigate to specific page
    if (segmentationParent.getChildItemList() == null
        || segmentationParent.getChildItemList().isEmpty()) {
      // A null or empty child list leaves nothing to expand, so the tap navigates with the parent
      // itself.
      itemView.setOnClickListener(view -> {
        if (segmentationClickListener != null) {
          segmentationClickListener.onCategoryClicked(segmentationParent);
        }
      });
    } else {
      // With children, the tap toggles expansion by hand.
      itemView.setOnClickListener(view -> {
        if (isExpanded()) {
          collapseView();
        } else {
          expandView();
        }
      });
    }
  }

  @Override
  public boolean shouldItemViewClickToggleExpansion() {
    // Returning false stops the library from toggling on item clicks, so expansion changes only
    // through the listener set in bind.
    return false;
  }

  @Override
  public void onExpansionToggled(boolean expanded) {
    // Animates the arrow from its current angle to 0 degrees when the flag is true, and to 90
    // degrees when it is false.
    if (expanded) {
      ivDropDown.animate().rotation(0f).start();
    } else {
      ivDropDown.animate().rotation(90f).start();
    }
  }
}
