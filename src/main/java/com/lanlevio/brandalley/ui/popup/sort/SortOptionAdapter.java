/*
 * Feeds the sort options to a RecyclerView, one text row per option. It marks the row whose index
 * equals the sort position given at construction with a tinted check mark. A row tap reports the
 * option and its index to the click listener; the adapter never moves the mark itself.
 */
package com.lanlevio.brandalley.ui.popup.sort;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.SortOption;

import java.util.List;

public class SortOptionAdapter extends RecyclerView.Adapter<SortOptionViewHolder> {
    private List<SortOption> sortOptionList;
    private SortOptionClickListener sortOptionClickListener;
    private Context context;
    private int sortPosition;

    public SortOptionAdapter(Context context, List<SortOption> sortOptionList, int sortPosition, SortOptionClickListener sortOptionClickListener) {
        this.context = context;
        this.sortOptionList = sortOptionList;
        this.sortOptionClickListener = sortOptionClickListener;
        this.sortPosition = sortPosition;
    }

    @Override
    public SortOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SortOptionViewHolder(
                LayoutInflater.from(context).inflate(R.layout.cell_sort_option, parent, false));
    }

    @Override
    public void onBindViewHolder(SortOptionViewHolder holder, int position) {
        SortOption sortOption = sortOptionList.get(position);
        // The lambda captures this bind's position, which is what the listener receives.
        holder.itemView.setOnClickListener(v -> sortOptionClickListener.onSortOptionsSelected(sortOption, position));
        holder.tvLabel.setText(sortOption.getLabel());
        // Index 2 of the compound drawables is the right side; with sortPosition 1 only the second
        // row gets the mark, and a position outside the list marks none. Unmarked rows get null,
        // which clears a check left on a recycled holder.
        holder.tvLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, sortPosition == position ? VectorDrawableCompat.create(context.getResources(), R.drawable.ic_check_mark, null) : null, null);
        if(holder.tvLabel.getCompoundDrawables()[2] != null) {
            holder.tvLabel.getCompoundDrawables()[2].setColorFilter(context.getResources().getColor(R.color.filters_accent_color), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public int getItemCount() {
        return sortOptionList.size();
    }
}
