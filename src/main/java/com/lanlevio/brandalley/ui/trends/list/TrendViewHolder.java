/*
 * Binds one trend category to a grid cell: its label, its picture loaded with Picasso, and a click
 * that opens the details screen for that category. The views are looked up once in the constructor
 * and reused each time the recycled holder is bound again.
 */
package com.lanlevio.brandalley.ui.trends.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.categories.Category;
import com.lanlevio.brandalley.ui.trends.details.TrendDetailsActivity;
import com.squareup.picasso.Picasso;

public class TrendViewHolder extends RecyclerView.ViewHolder {

    private final ImageView ivTrendPicture;
    private final TextView tvTrendName;

    public TrendViewHolder(@NonNull View itemView) {
        super(itemView);
        ivTrendPicture = itemView.findViewById(R.id.cell_trend_picture_iv);
        tvTrendName = itemView.findViewById(R.id.cell_trend_name_tv);
    }

    public void bind(final Category trendCategory) {
        tvTrendName.setText(trendCategory.getLabel());
        if (!trendCategory.getPicturePath().isEmpty()) {
            Picasso.with(itemView.getContext()).load(trendCategory.getPicturePath()).into(ivTrendPicture);
        } else {
            // Cancelling stops a load started for an earlier category from completing into this
            // recycled cell after it has been cleared.
            Picasso.with(itemView.getContext()).cancelRequest(ivTrendPicture);
            ivTrendPicture.setImageDrawable(null);
        }
        // The listener is replaced on every bind so that it captures the category currently shown.
        itemView.setOnClickListener(view ->
                view.getContext().startActivity(TrendDetailsActivity.newIntent(view.getContext(), trendCategory)));
    }
}
