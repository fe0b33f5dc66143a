/*
 * Lists a product's SKUs as radio-button rows in a RecyclerView and keeps at most one row checked.
 * The selected SKU is held in skuSelected and compared by id on each bind, so recycled rows show
 * the right state. lastRbSelected holds the checked button so it can be unchecked when another is
 * chosen. Each new selection is reported to the SizeClickListener before the previous button is
 * unchecked.
 */
package com.lanlevio.brandalley.ui.popup.size;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.products.Sku;

import java.util.List;

public class SizeAdapter extends RecyclerView.Adapter<SizeViewHolder> {

    private Context context;

    private List<Sku> skuList;

    private SizeClickListener sizeClickListener;

    private RadioButton lastRbSelected = null;

    private Sku skuSelected = null;

    public SizeAdapter(Context context, List<Sku> skuList, SizeClickListener sizeClickListener) {
        this.context = context;
        // The caller's list is kept, not copied, so setSkuList and stock updates change that same
        // list.
        this.skuList = skuList;
        this.sizeClickListener = sizeClickListener;
    }

    @Override
    public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_product_size, parent, false);

        return new SizeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SizeViewHolder holder, int position) {
        Sku sku = skuList.get(position);
        holder.setRadioButtonListener((v, isChecked) -> {
            // Uncheck events, including the one triggered below, are ignored, so only selections
            // reach the listener.
            if (!isChecked) {
                return;
            }

            if (sizeClickListener != null) {
                sizeClickListener.onSizeClicked(sku);
            }

            if (lastRbSelected != null && lastRbSelected != v) {
                lastRbSelected.setChecked(false);
            }

            lastRbSelected = (RadioButton) v;
            skuSelected = sku;
        });

        holder.itemView.setOnClickListener(v -> holder.toggleRadioButton(true));

        holder.setLabel(sku);

        boolean isSkuSelected = skuSelected != null && sku.getId() == skuSelected.getId();
        holder.toggleRadioButton(isSkuSelected);
    }

    @Override
    public int getItemCount() {
        return skuList.size();
    }

    public Sku getSelectedSku() {
        return skuSelected;
    }

    public boolean selectFirstAvailableSize() {
        for (int i=0; i<skuList.size(); i++) {
            Sku sku = skuList.get(i);
            // Stock is kept as text, so only the exact string "0" counts as sold out. For example,
            // stocks "0", "0", "3" select index 2 and return true, while an empty list returns
            // false. The listener is not called here.
            if (!sku.getStock().equals("0")) {
                skuSelected = sku;
                notifyItemChanged(i);

                return true;
            }
        }

        return false;
    }

    public void setSkuList(List<Sku> skuList) {
        // Clears the adapter's own list first, so the argument must be a different list object, or
        // the result is empty.
        getSkuList().clear();
        getSkuList().addAll(skuList);
        notifyDataSetChanged();
    }

    public List<Sku> getSkuList() {
        return skuList;
    }
}
