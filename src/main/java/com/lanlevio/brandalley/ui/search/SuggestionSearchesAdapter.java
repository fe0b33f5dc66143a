/*
 * Feeds a list of suggestion strings to a RecyclerView, one row per string. Each row is inflated
 * from cell_search_suggestion, and every holder shares the one listener given here. setData
 * replaces the whole list and redraws every row.
 */
package com.lanlevio.brandalley.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;

import java.util.List;

public class SuggestionSearchesAdapter extends RecyclerView.Adapter<SuggestionSearchViewHolder>
{
    /**
     * The list is kept by reference, so the caller's later changes show only after a notify call
     * such as the one in setData.
     */
    private List<String> mItems;
    private SuggestionListener suggestionListener;

    public SuggestionSearchesAdapter(final List<String> items, SuggestionListener clickListener) {
        mItems = items;
        suggestionListener = clickListener;
    }

    @Override
    public SuggestionSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        final View recentSearchCell = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_search_suggestion, parent, false);
        return new SuggestionSearchViewHolder(recentSearchCell, suggestionListener);
    }

    @Override
    public void onBindViewHolder(SuggestionSearchViewHolder holder, int position) {
        holder.bind(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setData(List<String> items) {
        mItems = items;
        // The whole list may have changed, so every row is rebound rather than only changed items.
        notifyDataSetChanged();
    }
}
