/*
 * Header row holder: ButterKnife injects the title TextView in the constructor, and bindView then
 * copies the HeaderAdress title into it.
 */
package com.lanlevio.brandalley.ui.my_infos;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.header_adress_title)
    TextView titleHeader;

    public HeaderViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindView(HeaderAdress headerAdrress) {
        titleHeader.setText(headerAdrress.getTitle());
    }
}
