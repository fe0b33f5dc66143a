/*
 * Adapts a fixed list of trend categories to the grid, inflating one cell_trend per row and
 * passing each category to TrendViewHolder.bind. The list is kept as given, so its current size is
 * the item count.
 */
package com.lanlevio.brandalley.ui.trends.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.categories.Category;

import java.util.List;

public class TrendsListAdapter extends RecyclerView.Adapter<TrendViewHolder> {

    private final List<Category> trendCategories;

    public TrendsListAdapter(List<Category> trendCategories) {
        this.trendCategories = trendCategories;
    }

    @NonNull
    @Override
    public TrendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the cell itself.
        return new TrendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_trend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TrendViewHolder holder, int position) {
        // Position indexes straight into the list, so rows follow the list's order.
        holder.bind(trendCategories.get(position));
    }

    @Override
    public int getItemCount() {
        return trendCategories.size();
    }
}
