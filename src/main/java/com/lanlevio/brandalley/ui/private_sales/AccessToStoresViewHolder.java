package com.lanlevio.brandalley.ui.private_sales;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.greenrobot.event.EventBus;

/**
 * Last row of a private sales list: a tap asks HomeActivity to show the stores tab. The adapter
 * never binds this row (its list entry is null), so the click is wired here once.
 */
public class AccessToStoresViewHolder extends RecyclerView.ViewHolder {

    public AccessToStoresViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> EventBus.getDefault().post(new OnAccessToStoresEvent()));
    }

    public static class OnAccessToStoresEvent {
    }
}
