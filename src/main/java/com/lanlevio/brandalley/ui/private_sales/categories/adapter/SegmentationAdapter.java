/*
 * Feeds a two-level expandable list. The library adapter asks for parent and child holders, this
 * class inflates their layouts, and it hands each bound item to the holder's bind method along
 * with the one click listener given at construction. Parent items must be SegmentationParent and
 * child objects Segmentation, since both are cast without checks.
 */
package com.lanlevio.brandalley.ui.private_sales.categories.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.segmentation.Segmentation;
import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.segmentation.SegmentationParent;

import java.util.List;

public class SegmentationAdapter extends
    ExpandableRecyclerAdapter<SegmentationParentViewHolder, SegmentationChildViewHolder> {

  private LayoutInflater layoutInflater;

  private SegmentationClickListener segmentationClickListener;

  /**
   * The context is used only to get a layout inflater; the listener may be null, and the holders
   * then ignore clicks.
   */
  public SegmentationAdapter(Context context,
      List<? extends ParentListItem> parentItemList, SegmentationClickListener segmentationClickListener) {
    super(parentItemList);
    layoutInflater = LayoutInflater.from(context);
    this.segmentationClickListener = segmentationClickListener;
  }

  @Override
  public SegmentationParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
    // Passing the parent without attaching lets the layout parameters resolve while the
    // RecyclerView adds the view itself.
    View view = layoutInflater.inflate(R.layout.segmentation_parent_view, parentViewGroup, false);
    return new SegmentationParentViewHolder(view);
  }

  @Override
  public SegmentationChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
    View view = layoutInflater.inflate(R.layout.segmentation_child_view, childViewGroup, false);
    return new SegmentationChildViewHolder(view);
  }

  @Override
  public void onBindParentViewHolder(SegmentationParentViewHolder segmentationParentViewHolder,
      int i, ParentListItem parentListItem) {
    segmentationParentViewHolder
        .bind((SegmentationParent) parentListItem, segmentationClickListener);
  }

  @Override
  public void onBindChildViewHolder(SegmentationChildViewHolder segmentationChildViewHolder, int i,
      Object o) {
    // A child object that is not a Segmentation throws ClassCastException here.
    segmentationChildViewHolder.bind((Segmentation) o, segmentationClickListener);
  }
}
