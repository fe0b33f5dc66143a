/*
 * View holder for a loading row: it finds the progress bar in the given item view and tints its
 * indeterminate drawable black using SRC_IN. The item view must contain pb_loading, or the tint
 * call fails on null.
 */
package com.lanlevio.brandalley.ui.products;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;

public class LoadingViewHolder extends RecyclerView.ViewHolder {

    public LoadingViewHolder(Context context, View itemView) {
        super(itemView);

        // ---------- PROGRESS BAR --------
        final ProgressBar progressBar = itemView.findViewById(R.id.pb_loading);
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN);
    }


}
