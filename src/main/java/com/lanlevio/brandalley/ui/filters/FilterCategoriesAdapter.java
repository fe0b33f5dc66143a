/*
 * Lists filter categories and keeps at most one of them as the selection. View holders receive the
 * adapter itself, so they can call isFilterCategorySelected and setSelectedFilterCategory. That
 * call redraws all rows and posts an event on the default EventBus. updateFilters replaces the
 * list wholesale and chooses the selection again.
 */
package com.lanlevio.brandalley.ui.filters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.FilterResponse;
import com.lanlevio.brandalley.ui.filters.events.OnFilterCategorySelectedEvent;
import com.lanlevio.brandalley.ui.filters.view_holders.FilterCategoryViewHolder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * List of filter categories with one selected at a time. A selection is announced with
 * OnFilterCategorySelectedEvent.
 */
public class FilterCategoriesAdapter extends RecyclerView.Adapter<FilterCategoryViewHolder> {

    private List<FilterResponse> mFilterCategories = new ArrayList<>();
    /**
     * Null until updateFilters receives a non-empty list or a category is selected explicitly.
     */
    private FilterResponse mSelectedFilterCategory;

    public FilterCategoriesAdapter() {
    }

    @Override
    public FilterCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_filter_category, parent, false);
        return new FilterCategoryViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(FilterCategoryViewHolder holder, int position) {
        holder.bind(mFilterCategories.get(position));
    }

    @Override
    public int getItemCount() {
        return mFilterCategories.size();
    }

    /**
     * A reload brings new objects (FilterResponse.equals includes the current context), so the
     * selection is carried over by attribute; otherwise the first category is selected.
     */
    public void updateFilters(List<FilterResponse> filterCategories) {
        mFilterCategories = filterCategories;
        // Defaults to the first entry, or to null for an empty list.
        FilterResponse selected = filterCategories.isEmpty() ? null : filterCategories.get(0);
        // The loop does not stop at the first match, so when attributes are duplicated the last
        // matching category wins.
        for (FilterResponse filterCategory : filterCategories) {
            if (mSelectedFilterCategory != null && filterCategory.getAttribute() != null
                    && filterCategory.getAttribute().equals(mSelectedFilterCategory.getAttribute())) {
                selected = filterCategory;
            }
        }
        mSelectedFilterCategory = selected;
        notifyDataSetChanged();
    }

    public FilterResponse getSelectedFilterCategory() {
        return mSelectedFilterCategory;
    }

    public boolean isFilterCategorySelected(FilterResponse filterCategory) {
        // Called on the argument, so filterCategory must not be null; a null selection simply
        // gives false.
        return filterCategory.equals(mSelectedFilterCategory);
    }

    public void setSelectedFilterCategory(FilterResponse filterCategory) {
        mSelectedFilterCategory = filterCategory;
        // Rebinds every row so each one reads the new selection again.
        notifyDataSetChanged();
        // Posted after the field is set, so a subscriber that reads getSelectedFilterCategory sees
        // the new value.
        EventBus.getDefault().post(new OnFilterCategorySelectedEvent(filterCategory));
    }
}
