/*
 * Segmentation entry that doubles as a parent row for the expandable RecyclerView library. Gson
 * fills its children from the children key, and those children become the child list. Every parent
 * starts collapsed. A null children list is passed to the library unchanged.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.segmentation;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SegmentationParent extends Segmentation implements ParentListItem{
    @Override
    public List<Segmentation> getChildItemList() {
        return getChildren();
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    @SerializedName("children")
    private List<Segmentation> children;

    public List<Segmentation> getChildren() {
        return children;
    }
}
