/*
 * Adapter that feeds a list of special offers to SpecialOfferViewHolder cells, one cell per list
 * entry, all inflated from the same layout.
 */
package com.lanlevio.brandalley.ui.specialoffers.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ws.specialOffers.SpecialOffer;

import java.util.List;

public class SpecialOffersAdapter extends RecyclerView.Adapter<SpecialOfferViewHolder> {
    private List<SpecialOffer> specialOfferList;
    
    /**
     * The list is only stored and no notify call follows, so the caller must refresh the adapter.
     * setData must also run before layout, because the field starts null and getItemCount reads
     * it.
     */
    public void setData(List<SpecialOffer> specialOfferList){
        this.specialOfferList = specialOfferList;
    }

    @NonNull
    @Override
    public SpecialOfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell to the parent itself. Passing
        // parent still lets the cell's layout params resolve.
        View promoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_special_offer, parent, false);
        return new SpecialOfferViewHolder(promoView);
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialOfferViewHolder holder, int position) {
        holder.bind(specialOfferList.get(position));
    }

    @Override
    public int getItemCount() {
        return specialOfferList.size();
    }
}
