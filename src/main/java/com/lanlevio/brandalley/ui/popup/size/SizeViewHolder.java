/*
 * Shows one size row: a radio button, the size label and a stock message. setLabel turns the SKU's
 * stock into that message and hides the row when the stock is not a whole number. The other two
 * methods let callers wire and drive the radio button.
 */
package com.lanlevio.brandalley.ui.popup.size;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.products.Sku;

public class SizeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rb_selection)
    RadioButton rbSelection;

    @BindView(R.id.tv_product_size_label)
    TextView tvLabel;

    @BindView(R.id.tv_product_size_availability)
    TextView tvAvailability;

    private Context context;

    public SizeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    /**
     * Stock is parsed before any view changes, so when parsing fails the row is hidden and keeps
     * its old texts. Example: "0" shows the stock-out text with alert icon and a disabled label,
     * "3" shows the count-left text with 3, "12" shows the available text.
     */
    public void setLabel(final Sku sku) {
        try {
            int stock = Integer.valueOf(sku.getStock());
            tvLabel.setText(sku.getSize());
            if (stock == 0) {
                tvAvailability.setText(context.getResources().getString(R.string.product_size_stockout));
                tvAvailability.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_alerte_product), null, null, null);
                tvLabel.setEnabled(false);
            } else {
                // Every non-zero value up to 5, negatives included, gets the count-left text.
                if (stock <= 5) {
                    tvAvailability.setText(
                            String.format(context.getResources().getString(R.string.count_left), stock));
                } else {
                    tvAvailability.setText(context.getString(R.string.available));
                }
                // Icon, enabled state and visibility are reset on each bind because a recycled
                // holder may still carry the stock-out look or be hidden.
                tvAvailability.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvLabel.setEnabled(true);
            }
            itemView.setVisibility(View.VISIBLE);
        } catch (NumberFormatException exception) {
            itemView.setVisibility(View.GONE);
        }
    }

    public void setRadioButtonListener(CompoundButton.OnCheckedChangeListener listener) {
        this.rbSelection.setOnCheckedChangeListener(listener);
    }

    /**
     * setChecked notifies the listener set above whenever the checked state actually changes.
     */
    public void toggleRadioButton(boolean isChecked) {
        this.rbSelection.setChecked(isChecked);
    }
}
