/*
 * Base holder that pairs a cell view type with a catalog item type. bind stores the item in mItem
 * before calling the subclass's innerBind. This lets subclasses and their click listeners read
 * mItem.
 */
package com.lanlevio.brandalley.ui.filters.view_holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogItem;

public abstract class FilterChoiceViewHolder<V extends View, I extends CatalogItem> extends RecyclerView.ViewHolder {

    I mItem;
    V mCellView;

    FilterChoiceViewHolder(V cellView) {
        super(cellView);
        this.mCellView = cellView;
    }

    protected abstract void innerBind(I item);

    public void bind(I item) {
        // Stored first because the innerBind implementations read mItem rather than their
        // parameter.
        this.mItem = item;
        innerBind(item);
    }
}
