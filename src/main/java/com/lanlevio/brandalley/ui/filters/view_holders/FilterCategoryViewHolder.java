/*
 * A list row for one filter category. It shows the category's name and a badge counting how many
 * of its filters are applied, and marks whether the category is the one currently selected. bind
 * stores the category and then fills in the name, the badge and the selection state. The click
 * listener and onEvent both read that stored category, so bind must run before either. Tapping an
 * unselected row asks the adapter to select its category. onEvent later resyncs selection and
 * clickability whenever an OnFilterCategorySelectedEvent arrives.
 */
package com.lanlevio.brandalley.ui.filters.view_holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.FilterChoiceResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.FilterResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.TailleResponse;
import com.lanlevio.brandalley.ui.custom.NumberIndicatorView;
import com.lanlevio.brandalley.ui.filters.FilterCategoriesAdapter;
import com.lanlevio.brandalley.ui.filters.events.OnFilterCategorySelectedEvent;

public class FilterCategoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_number_indicator_tv)
    NumberIndicatorView mFilterNumberIndicator;
    @BindView(R.id.item_name_tv)
    TextView mFilerCategoryName;

    private final FilterCategoriesAdapter mFilterCategoriesAdapter;
    private FilterResponse mFilterCategory;

    public FilterCategoryViewHolder(FilterCategoriesAdapter mFilterCategoriesAdapter, View itemView) {
        super(itemView);

        this.mFilterCategoriesAdapter = mFilterCategoriesAdapter;

        ButterKnife.bind(this, itemView);
    }


    public void bind(FilterResponse filterCategory) {
        this.mFilterCategory = filterCategory;
        mFilerCategoryName.setText(filterCategory.getAttribute());
        updateFilterNumberIndicator();
        updateItemSelectionState(filterCategory);
    }

    /**
     * Counts selected choices plus selected sizes inside every choice. For example, two selected
     * choices and three selected sizes give 5. An applied price filter replaces the sum with 1. A
     * final count of zero hides the badge.
     */
    private void updateFilterNumberIndicator() {
        int numberOfFiltersOfThisCategory = 0;
        for (FilterChoiceResponse filterChoice : mFilterCategory.getChoices()) {
            if (filterChoice.isSelected()) {
                numberOfFiltersOfThisCategory++;
            }
            for(TailleResponse taille : filterChoice.getTailles()){
                if(taille.isSelected()){
                    numberOfFiltersOfThisCategory++;
                }
            }
        }
        if (mFilterCategory.isPriceCategoryFilterApplied()) {
            numberOfFiltersOfThisCategory = 1;
        }
        if (numberOfFiltersOfThisCategory == 0) {
            mFilterNumberIndicator.hide();
        } else {
            mFilterNumberIndicator.setNumberAndShow(numberOfFiltersOfThisCategory);
        }
    }

    /**
     * Selection is read from the adapter rather than from the category object, so the adapter is
     * the single source of which category is open.
     */
    private void updateItemSelectionState(FilterResponse filterCategory) {
        boolean fcIsSelected = mFilterCategoriesAdapter.isFilterCategorySelected(filterCategory);
        itemView.setSelected(fcIsSelected);
        // if he is already selected we want our click to do nothing
        itemView.setOnClickListener(fcIsSelected ? null : mFilterCategorySelectClickListener);
    }

    /**
     * Reads mFilterCategory at click time, so it acts on the category most recently bound to this
     * recycled holder.
     */
    private View.OnClickListener mFilterCategorySelectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mFilterCategoriesAdapter.setSelectedFilterCategory(mFilterCategory);
        }
    };

    /**
     * Relies on FilterResponse.equals, so the outcome depends on how that class defines equality.
     * bind must have run first, because mFilterCategory is dereferenced. The listener rule mirrors
     * updateItemSelectionState.
     */
    public void onEvent(OnFilterCategorySelectedEvent event) {
        FilterResponse filterCategory = event.getFilterCategorySelected();
        boolean isSelected = this.mFilterCategory.equals(filterCategory);
        itemView.setSelected(isSelected);
        itemView.setOnClickListener(isSelected ? null : mFilterCategorySelectClickListener);
    }
}
