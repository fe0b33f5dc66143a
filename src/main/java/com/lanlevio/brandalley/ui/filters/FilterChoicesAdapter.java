/*
 * Feeds the choice list of one filter category and lets a text query narrow it. mItems is the
 * master list, filled by clearItems and addItem. mShownItems is what the RecyclerView reads:
 * either mItems itself or a filtered copy published by the Filter. The item's class chooses the
 * row type and its view holder. mGeneration counts changes to mItems under its lock, and a filter
 * result computed before the latest change is dropped rather than shown.
 */
package com.lanlevio.brandalley.ui.filters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogItem;
import com.lanlevio.brandalley.datamanager.ws.catalog.SelectableCatalogItem;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.FilterChoiceColor;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.FilterChoiceHeader;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.TailleResponse;
import com.lanlevio.brandalley.ui.filters.cell_views.FilterChoiceCellView;
import com.lanlevio.brandalley.ui.filters.cell_views.FilterChoiceColorCellView;
import com.lanlevio.brandalley.ui.filters.view_holders.FilterChoiceBasicViewHolder;
import com.lanlevio.brandalley.ui.filters.view_holders.FilterChoiceColorViewHolder;
import com.lanlevio.brandalley.ui.filters.view_holders.FilterChoiceViewHolder;
import com.lanlevio.brandalley.ui.filters.view_holders.FilterChoicesTaillesViewHolder;
import com.lanlevio.brandalley.ui.filters.view_holders.FilterHeaderViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Choices of the selected filter category: size group headers and their sizes, colours, or plain
 * choices. getFilter narrows the shown rows to the labels containing the typed text.
 */
class FilterChoicesAdapter extends RecyclerView.Adapter<FilterChoiceViewHolder> implements Filterable {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_TAILLE = 1;
    private static final int VIEW_TYPE_COLOR = 2;
    private static final int VIEW_TYPE_BASIC = 3;

    /**
     * The master list is also the lock guarding itself and mGeneration, because performFiltering
     * reads it on the filter's worker thread.
     */
    private final List<CatalogItem> mItems = new ArrayList<>();
    private List<CatalogItem> mShownItems = mItems;
    /**
     * Increased on every change to mItems; publishResults compares it with the filter's snapshot
     * to drop stale results.
     */
    private int mGeneration;

    FilterChoicesAdapter() {
    }

    void clearItems() {
        synchronized (mItems) {
            mItems.clear();
            mGeneration++;
        }
        // Clearing also drops any filtered copy, so the empty master list is shown.
        mShownItems = mItems;
        notifyDataSetChanged();
    }

    void addItem(CatalogItem item) {
        synchronized (mItems) {
            mItems.add(item);
            mGeneration++;
        }
        // mShownItems is left as it is, so while a filtered copy is shown a new item appears only
        // after the next filtering.
        notifyDataSetChanged();
    }

    /**
     * Position of the last selected row, or 0 when none is selected.
     */
    int getLastSelectedPosition() {
        // Starting at 0 means that no selection and a selection in the first row both return 0.
        int lastSelectedPosition = 0;
        for (int i = 0; i < mShownItems.size(); i++) {
            // Headers and other non-selectable items are skipped, and the scan continues to the
            // end, so the last selected row wins.
            if (mShownItems.get(i) instanceof SelectableCatalogItem && ((SelectableCatalogItem) mShownItems.get(i)).isSelected()) {
                lastSelectedPosition = i;
            }
        }
        return lastSelectedPosition;
    }

    @Override
    public int getItemViewType(int position) {
        CatalogItem item = mShownItems.get(position);
        // Checked in this order; anything that is not a header, a size or a colour gets the basic
        // row.
        if (item instanceof FilterChoiceHeader) {
            return VIEW_TYPE_HEADER;
        } else if (item instanceof TailleResponse) {
            return VIEW_TYPE_TAILLE;
        } else if (item instanceof FilterChoiceColor) {
            return VIEW_TYPE_COLOR;
        }
        return VIEW_TYPE_BASIC;
    }

    @Override
    public FilterChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new FilterHeaderViewHolder((TextView) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_filter_header, parent, false));
            case VIEW_TYPE_TAILLE:
                // Sizes and plain choices share the same cell view but use different holders,
                // which bind them differently.
                return new FilterChoicesTaillesViewHolder(new FilterChoiceCellView(parent.getContext()));
            case VIEW_TYPE_COLOR:
                return new FilterChoiceColorViewHolder(new FilterChoiceColorCellView(parent.getContext()));
            default:
                return new FilterChoiceBasicViewHolder(new FilterChoiceCellView(parent.getContext()));
        }
    }

    /**
     * The holder is raw-typed to accept any CatalogItem; each holder receives the item class its
     * view type was chosen for.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(FilterChoiceViewHolder holder, int position) {
        holder.bind(mShownItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mShownItems.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            // The generation seen when the snapshot was taken; it is written on the worker thread
            // and read on the main thread, hence volatile.
            private volatile int mSnapshotGeneration;

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<CatalogItem> items;
                synchronized (mItems) {
                    mSnapshotGeneration = mGeneration;
                    // Copied under the lock so that addItem or clearItems on the main thread
                    // cannot change the list while it is being iterated.
                    items = new ArrayList<>(mItems);
                }
                FilterResults results = new FilterResults();
                if (constraint == null || constraint.length() == 0) {
                    // An empty query publishes the master list itself rather than the copy, so
                    // later addItem calls show up directly.
                    results.values = mItems;
                } else {
                    List<CatalogItem> matchingItems = new ArrayList<>();
                    // Lower-cases both sides with the default locale for a case-insensitive
                    // substring match; for example, "BL" matches "Navy Blue".
                    String query = constraint.toString().toLowerCase();
                    for (CatalogItem item : items) {
                        // An item with a null label never matches a non-empty query.
                        if (item.getLabel() != null && item.getLabel().toLowerCase().contains(query)) {
                            matchingItems.add(item);
                        }
                    }
                    results.values = matchingItems;
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Any addItem or clearItems since the snapshot makes the result stale; for
                // example, a snapshot taken at generation 5 while two items were added (now 7) is
                // dropped, and the current rows stay.
                if (mSnapshotGeneration != mGeneration) {
                    return;
                }
                mShownItems = (List<CatalogItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
