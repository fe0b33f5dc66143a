/*
 * Shows one address row and turns its controls into requests: toggling the checkbox asks the
 * account service manager to make the address the default, confirming the delete dialog asks it to
 * remove the address, and the edit icon posts an OnEditAddressEvent on the default EventBus. bind
 * must run before any click, since every handler reads the Address it stores. While the row is
 * checked as default, the delete icon is disabled and greyed.
 */
package com.lanlevio.brandalley.ui.my_infos;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ws.account.AccountServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.account.adress.Address;

import de.greenrobot.event.EventBus;

public class AdressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = "AdressViewHolder";

    private TextView mAdressLabelTxtv;
    private TextView mUserNameTxtv;
    private TextView mAdress1N2Txtv;
    private TextView mTelTxtv;
    private TextView mCity;
    private CheckBox mDefaultAdressCb;
    private ImageView mDeleteBtn;
    private ImageView mEditBtn;

    private Context mContext;
    /**
     * Set by bind and read by the click and checkbox handlers to get the address id.
     */
    private Address mAdress;

    AccountServiceWsManagerImpl accountServiceWsManager;

    public AdressViewHolder(Context context, View itemView,AccountServiceWsManagerImpl accountServiceWsManager) {
        super(itemView);
        mContext = context;
        this.accountServiceWsManager = accountServiceWsManager;

        mAdressLabelTxtv = (TextView) itemView.findViewById(R.id.myinfoscell_adress_label);
        mUserNameTxtv = (TextView) itemView.findViewById(R.id.myinfoscell_user_name);
        mAdress1N2Txtv = (TextView) itemView.findViewById(R.id.myinfoscell_adress_1_2);
        mTelTxtv = (TextView) itemView.findViewById(R.id.myinfoscell_tel);
        mCity = (TextView) itemView.findViewById(R.id.myinfoscell_city);
        mDefaultAdressCb = (CheckBox) itemView.findViewById(R.id.my_infos_cb);
        mDeleteBtn = (ImageView)  itemView.findViewById(R.id.myinfoscell_delete_btn);
        mEditBtn = (ImageView)  itemView.findViewById(R.id.myinfoscell_edit_btn);

    }

    /**
     * Shows null fields as empty strings: the name line reads last name then first name, and the
     * city line reads zip code then city. Holders are reused for other rows, so listeners and
     * delete-button state are reset on every call. If address is null, the texts and checkbox keep
     * whatever the previous row set.
     */
    public void bind(Address address) {
        mAdress = address;

        // avoid firing the listener while the checkbox state is set during binding
        mDefaultAdressCb.setOnCheckedChangeListener(null);

        if (address != null) {
            mAdressLabelTxtv.setText(checkIfNull(address.getLabel_address()));
            mUserNameTxtv.setText(String.format("%s %s", checkIfNull(address.getLast_name())
                                                            , checkIfNull(address.getFirst_name())));
            mAdress1N2Txtv.setText(checkIfNull(address.getAddress1()));
            mTelTxtv.setText(  checkIfNull(address.getPhone_number()));
            mCity.setText(String.format("%s %s", checkIfNull(address.getZipcode()), checkIfNull(address.getCity())));
            mDefaultAdressCb.setChecked(address.getIs_default());
        }

        // Attached again only after setChecked, so binding a row never sends a default-address
        // request.
        mDefaultAdressCb.setOnCheckedChangeListener(this);

        mDeleteBtn.setOnClickListener(null);
        mDeleteBtn.setVisibility(View.VISIBLE);

        mDeleteBtn.setOnClickListener(this);
        mEditBtn.setOnClickListener(this);

        // the default address cannot be deleted
        if(mDefaultAdressCb.isChecked()){
            mDeleteBtn.setEnabled(false);
            // Greys the icon by tinting it with SRC_IN; the else branch clears the tint so a
            // reused holder does not stay grey.
            mDeleteBtn.setColorFilter(itemView.getContext().getResources().getColor(R.color.grey_coco), PorterDuff.Mode.SRC_IN);
        }else{
            mDeleteBtn.setEnabled(true);
            mDeleteBtn.setColorFilter(null);
        }

    }

    public void showDeleteBtn(){
        mDeleteBtn.setVisibility(View.VISIBLE);
    }

    private String checkIfNull(String arg) {
        return (arg == null) ? "" : arg;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myinfoscell_delete_btn:
                new AlertDialog.Builder(itemView.getContext())
                        .setTitle(itemView.getContext().getString(R.string.address_popup_delete_title))
                        .setMessage(itemView.getContext().getString(R.string.address_popup_delete_message))
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The string id is parsed to an int for the request; a non-numeric
                                // id throws NumberFormatException here.
                                accountServiceWsManager.removeAddress(Integer.parseInt(mAdress.getId_address()),AdressViewHolder.this);
                                // hidden until the adapter removes the item
                                mDeleteBtn.setVisibility(View.INVISIBLE);

                            }})
                        .setNegativeButton(android.R.string.cancel, null).show();
                break;
            case R.id.myinfoscell_edit_btn:
                // MyInfosActivity subscribes to this event and opens the edit screen with the
                // address.
                EventBus.getDefault().post(new OnEditAddressEvent(mAdress));
                break;

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs on every user toggle; checking and unchecking both send the same setDefaultAddress
        // request for this row's id.
        if(isChecked){
            mDeleteBtn.setEnabled(false);
        }else{
            mDeleteBtn.setEnabled(true);
        }

        accountServiceWsManager.setDefaultAddress(Integer.parseInt(mAdress.getId_address()));
    }

    /**
     * Carries the address to edit from a row to MyInfosActivity over EventBus.
     */
    public static class OnEditAddressEvent{
        Address address;
        public OnEditAddressEvent(Address address){
            this.address = address;
        }

        public Address getAddress2Edit(){
            return address;
        }
    }
}
