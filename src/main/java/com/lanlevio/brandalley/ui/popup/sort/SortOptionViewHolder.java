package com.lanlevio.brandalley.ui.popup.sort;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;

/**
 * Row for one sort option. The adapter sets the label and the check mark.
 */
public class SortOptionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_label)
    TextView tvLabel;

    public SortOptionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
