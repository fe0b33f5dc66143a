/*
 * Renders a section header row: bind copies the header text and applies one color resource to the
 * text and to both decorative line images.
 */
package com.lanlevio.brandalley.ui.private_sales.container.filtered.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSaleHeader;

public class PrivateSaleHeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * Used only to resolve the color resource id into a color value.
     */
    private Context context;
   @BindView(R.id.header_text) TextView headerText;
    @BindView(R.id.left_line) ImageView leftLine;
    @BindView(R.id.right_line) ImageView rightLine;



    public PrivateSaleHeaderViewHolder(Context context, View view) {
        super(view);
        this.context = context;
        ButterKnife.bind(this, view);
    }

    public void bind(PrivateSaleHeader privateSaleHeader) {
        headerText.setText(privateSaleHeader.getHeaderText());
        // getColorId must be a color resource id; the same value tints the text and, through
        // setColorFilter, both line images, so all three match.
        headerText.setTextColor(context.getResources().getColor(privateSaleHeader.getColorId()));
        leftLine.setColorFilter(context.getResources().getColor(privateSaleHeader.getColorId()));
        rightLine.setColorFilter(context.getResources().getColor(privateSaleHeader.getColorId()));

    }

}
