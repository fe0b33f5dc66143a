/*
 * Feeds a RecyclerView from one mixed list of Address, HeaderAdress and FooterAdress objects,
 * choosing a row type for each element by its class and a matching layout and holder for each
 * type. The list is replaced whole by setData or edited in place by the default-address and delete
 * methods, and each of these notifies the RecyclerView so rows redraw. Address holders get the
 * shared account service manager so they can send requests themselves.
 */
package com.lanlevio.brandalley.ui.my_infos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ws.account.AccountServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.account.adress.Address;

import java.util.List;

public class AdressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "AdressAdapter";

    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder; an element
     * that is neither an Address nor a FooterAdress gets TYPE_HEADER.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * Kept by reference, so a removal in deleteAddressById also changes the list the caller passed
     * in.
     */
    private List<Object> mItems;
    private AccountServiceWsManagerImpl accountServiceWsManager;

    public AdressAdapter(List<Object> mItems,AccountServiceWsManagerImpl accountServiceWsManager) {
        this.mItems = mItems;
        this.accountServiceWsManager = accountServiceWsManager;
    }

    public void setData(List<Object> items) {
        this.mItems = items;
        notifyDataSetChanged();
    }

    /**
     * Sets the flag only on the Address whose id equals idAdress and clears it on every other
     * Address scanned, then redraws all rows. The loop stops before the last element, which in the
     * list built by MyInfosActivity is the footer. With a null idAdress, equals is false for each
     * address, so all of them are cleared.
     */
    public void setDefaultAddressById(String idAdress) {
        for(int i=0; i < mItems.size() - 1; i++){
                if(mItems.get(i) instanceof Address) {
                    if (!((Address) mItems.get(i)).getId_address().equals(idAdress)) {
                        ((Address) mItems.get(i)).setIs_default(false);
                    } else {
                        ((Address) mItems.get(i)).setIs_default(true);
                    }
                }
        }
        notifyDataSetChanged();
    }

    /**
     * Removes only the first Address whose id matches, ignoring case, and stops there.
     * notifyItemRemoved with the same index lets the RecyclerView update just that row. Like
     * setDefaultAddressById, it never looks at the last element.
     */
    public void deleteAddressById(String addressId) {
        if (addressId == null) return;
        for(int i = 0; i < mItems.size() - 1; i++){
            if(mItems.get(i) instanceof Address && addressId.equalsIgnoreCase(((Address) mItems.get (i)).getId_address())){
                mItems.remove(i);
                notifyItemRemoved( i);
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a viewType other than the three constants, which are the only values
        // getItemViewType returns.
        RecyclerView.ViewHolder holder = null;
        if(viewType == TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_infos_cell, parent, false);
            holder = new AdressViewHolder(parent.getContext(), itemView, accountServiceWsManager);
        } else if(viewType == TYPE_HEADER){
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_infos_header, parent, false);
            holder = new HeaderViewHolder(itemView);
        }else if(viewType == TYPE_FOOTER){
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_infos_footer, parent, false);
            holder = new FooterViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Chooses the branch by holder class; footer holders match neither branch and get no data.
        if(viewHolder instanceof AdressViewHolder){
            Address address = (Address) mItems.get(position);
            ((AdressViewHolder) viewHolder).bind(address);
        }else if(viewHolder instanceof HeaderViewHolder){
            HeaderAdress headerAddress = (HeaderAdress) mItems.get(position);
            ((HeaderViewHolder) viewHolder).bindView(headerAddress);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: for [header, address, address, footer], positions 0 to 3 give TYPE_HEADER,
        // TYPE_ITEM, TYPE_ITEM and TYPE_FOOTER.
        if(mItems.get(position) instanceof Address){
            return TYPE_ITEM;
        }else if(mItems.get(position) instanceof FooterAdress){
            return TYPE_FOOTER;
        }else {
            return TYPE_HEADER;
        }
    }
}
