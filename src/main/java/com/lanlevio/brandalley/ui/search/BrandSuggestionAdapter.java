/*
 * Feeds a RecyclerView with brand suggestions, inflating the shared suggestion cell and creating
 * BrandSuggestionViewHolder instances that carry the listener given here. Each bind hands the
 * holder its suggestion and the history manager, so a tap on the row can record the search.
 * setData swaps the whole list and redraws every row.
 */
package com.lanlevio.brandalley.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.history.IHistoryManager;
import com.lanlevio.brandalley.datamanager.db.models.search.BrandSuggestion;

import java.util.List;

/**
 * Adapter for showing brand suggestions.
 */
public class BrandSuggestionAdapter extends RecyclerView.Adapter<BrandSuggestionViewHolder> {

    private List<BrandSuggestion> mItems;
    private IHistoryManager mHistoryManager;

    private SuggestionListener suggestionListener;

    /**
     * Constructor.
     *
     * @param items List of items to be displayed.
     */
    public BrandSuggestionAdapter(List<BrandSuggestion> items, IHistoryManager historyManager, SuggestionListener listener) {
        mItems = items;
        mHistoryManager = historyManager;
        suggestionListener = listener;
    }

    @Override
    public BrandSuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_search_suggestion, parent, false);
        return new BrandSuggestionViewHolder(view, suggestionListener);
    }

    @Override
    public void onBindViewHolder(BrandSuggestionViewHolder holder, int position) {
        // Holders are created without the history manager, so each bind supplies it; a holder must
        // be bound before its row can be tapped.
        holder.bind(mItems.get(position));
        holder.setHistoryManager(mHistoryManager);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Replaces the list reference rather than copying it, then redraws all rows; the list must not
     * be null, since getItemCount calls size on it.
     */
    public void setData(List<BrandSuggestion> items) {
        mItems = items;
        notifyDataSetChanged();
    }
}
