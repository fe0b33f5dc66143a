/*
 * Holds the inflated footer row; the adapter binds no data to it.
 */
package com.lanlevio.brandalley.ui.my_infos;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FooterViewHolder extends RecyclerView.ViewHolder {
    public FooterViewHolder(View footer) {
        super(footer);
    }
}
