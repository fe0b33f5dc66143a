/*
 * Feeds a RecyclerView from one mixed List<Object> of sales, future sales, headers, auto-promos,
 * slider lists and null entries. getItemViewType maps each entry's runtime class to a view type
 * id, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder dispatches
 * on the class again to call that holder's bind method. The list is held by reference, not copied,
 * so callers that change it must notify the adapter. resetOverlayStatus changes the sales in place
 * and refreshes every row.
 */
package com.lanlevio.brandalley.ui.private_sales.container.filtered.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.user.IUserManager;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.AutoPromo;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.FuturePrivateSale;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSale;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSaleHeader;
import com.lanlevio.brandalley.ui.private_sales.AccessToStoresViewHolder;
import com.lanlevio.brandalley.ui.private_sales.container.filtered.model.SliderList;

import java.util.List;

public class PrivateSalesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The ids only need to be distinct; getItemViewType returns them and onCreateViewHolder
     * branches on them, so both must change together.
     */
    private static final int VIEW_TYPE_CLASSIC_PRIVATE_SALE = 0;
    private static final int VIEW_TYPE_PRIVATE_SALE_HEADER = 1;
    private static final int VIEW_TYPE_DAILY_PRIVATE_SALE = 2;
    private static final int VIEW_TYPE_FUTURE_PRIVATE_SALE = 3;
    private static final int VIEW_TYPE_STORE_ACCESS = 4;
    private static final int VIEW_TYPE_AUTO_PROMO = 5;
    private static final int VIEW_TYPE_SLIDER = 6;

    private PrivateSaleListener privateSaleListener;
    /**
     * Shared with the caller; a null entry stands for the access-to-stores row.
     */
    private List<Object> privateSaleObjectList;
    private IUserManager userManager;

    public PrivateSalesAdapter(List<Object> privateSaleObjectList, PrivateSaleListener privateSaleListener, IUserManager userManager) {
        this.userManager = userManager;
        this.privateSaleObjectList = privateSaleObjectList;
        this.privateSaleListener = privateSaleListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each holder gets the parent's context, which the sale holders also use to start
        // activities and resolve resources.
        if (viewType == VIEW_TYPE_CLASSIC_PRIVATE_SALE) { // classic
            return new PrivateSaleViewHolder(parent.getContext(),
                    this,
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_private_sale, parent, false),
                    privateSaleListener,
                    userManager);
        } else if (viewType == VIEW_TYPE_DAILY_PRIVATE_SALE) { // daily
            return new DailyPrivateSaleViewHolder(parent.getContext(),
                    this,
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_daily_private_sale, parent, false),
                    privateSaleListener,
                    userManager);
        } else if (viewType == VIEW_TYPE_FUTURE_PRIVATE_SALE) { // future
            return new FuturePrivateSaleViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_future_private_sale, parent, false));
        } else if (viewType == VIEW_TYPE_PRIVATE_SALE_HEADER) {
            return new PrivateSaleHeaderViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_header_private_sale, parent, false));
        }else if (viewType == VIEW_TYPE_AUTO_PROMO){
            return new AutoPromoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_auto_promo, parent, false), privateSaleListener, userManager);
        }else if (viewType == VIEW_TYPE_SLIDER){
            return new SliderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_slider, parent, false), privateSaleListener, userManager);
        }else {
            // Any other id, in practice VIEW_TYPE_STORE_ACCESS, gets the access-to-stores row.
            return new AccessToStoresViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_access_to_store, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by item class, not by view type: classic and daily sales are both cast to
        // PrivateSaleViewHolder, which DailyPrivateSaleViewHolder extends. Null entries match no
        // branch, so the store access row gets no bind call here.
        Object object = privateSaleObjectList.get(position);
        if (object instanceof PrivateSale) {
            ((PrivateSaleViewHolder) holder).bind((PrivateSale) object);
        } else if (object instanceof FuturePrivateSale) {
            ((FuturePrivateSaleViewHolder) holder).bind((FuturePrivateSale) object);
        }else if (object instanceof PrivateSaleHeader) {
            ((PrivateSaleHeaderViewHolder) holder).bind((PrivateSaleHeader) object);
        }else if (object instanceof AutoPromo){
            ((AutoPromoViewHolder) holder).bindView((AutoPromo) object);
        }else if (object instanceof SliderList){
            ((SliderViewHolder) holder).bindView((SliderList) object);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object object = privateSaleObjectList.get(position);
        if (object != null) {
            if (object instanceof PrivateSale) {
                PrivateSale privateSale = ((PrivateSale) object);
                // For example, a sale with a non-null day sale gets type 2 and the daily layout,
                // and one without a day sale gets type 0 and the classic layout.
                if (privateSale.getDaySale() != null) { // If daily
                    return VIEW_TYPE_DAILY_PRIVATE_SALE;
                } else { // Classic
                    return VIEW_TYPE_CLASSIC_PRIVATE_SALE;
                }
            } else if (object instanceof FuturePrivateSale) { // Future
                return VIEW_TYPE_FUTURE_PRIVATE_SALE;
            }else if (object instanceof AutoPromo){
                return VIEW_TYPE_AUTO_PROMO;
            } else if (object instanceof SliderList){
                return VIEW_TYPE_SLIDER;
            } else {
                // Any other non-null object is given the header type, and it is bound only if it
                // is a PrivateSaleHeader.
                return VIEW_TYPE_PRIVATE_SALE_HEADER;
            }
        } else {
            // configured as access to stores view
            return VIEW_TYPE_STORE_ACCESS;
        }
    }

    @Override
    public int getItemCount() {
        // Counts null entries too, since each one is a row.
        return privateSaleObjectList.size();
    }


    /**
     * Clears the options overlay flag on every PrivateSale and redraws all rows; the sale holder
     * calls this before opening a sale.
     */
    public void resetOverlayStatus(){
        for (Object object : privateSaleObjectList) {
            if (object instanceof PrivateSale) {
                PrivateSale privateSale = ((PrivateSale) object);
                privateSale.setOptionsOverlayDisplayed(false);
            }
        }
        // notifyDataSetChanged rebinds every visible row, because the flags changed without any
        // per-position notifications.
        notifyDataSetChanged();
    }
}
