/*
 * Lists the user's delivery and billing addresses and reacts to results delivered over EventBus.
 * onResume builds a new adapter over an empty list, shows the progress layout and requests the
 * addresses. The OnGetAddressesEvent handler then builds the sectioned list, hands it to the
 * adapter and hides the progress layout. Default-address, removal and edit events update the
 * adapter, show a toast or open AddOrEditAddressActivity, and the floating button opens that
 * activity with no address. The EventBus registration lasts from onCreate to onDestroy.
 */
package com.lanlevio.brandalley.ui.my_infos;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanlevio.brandalley.BrandalleyA4SActivity;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.account.AccountServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.account.adress.Address;
import com.lanlevio.brandalley.datamanager.ws.account.adress.events.OnGetAddressesEvent;
import com.lanlevio.brandalley.datamanager.ws.account.adress.events.OnRemoveAddressEvent;
import com.lanlevio.brandalley.datamanager.ws.account.adress.events.OnSetDefaultDeliveryAddressEvent;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyInfosActivity extends BrandalleyA4SActivity {
    public static final String TAG = "MyInfosActivity";
    /**
     * Extras key for the address passed as a Serializable to AddOrEditAddressActivity.
     */
    public static final String ADDRESS_2_EDIT_PARAM = "address2editparam";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.my_infos_recyclerview)
    RecyclerView mAdressesRV;

    @BindView(R.id.my_infos_ProgressBarLayout)
    RelativeLayout mProgressLayout;

    @Inject
    EulerianTrackerManager mTrackerManager;

    @Inject
    AccountServiceWsManagerImpl accountServiceWsManager;


    /**
     * Replaced with a new list on each load; after setData the adapter holds the same reference.
     */
    private List<Object> mAddressList;
    AdressAdapter mAdressAdapter;

    @Override
    protected void initializeInjection(BrandAlleyComponent component) {
        component.inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_infos);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.my_contact_info_label);
        if (actionBar != null) {
            actionBar.setElevation(12f);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_white);
            actionBar.setTitle(R.string.my_contact_info_label);
        }

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // add a new adress
                Intent intent = new Intent(MyInfosActivity.this,AddOrEditAddressActivity.class);
                startActivity(intent);
            }
        });
        // Registered here rather than in onResume, so events posted while another activity is in
        // front still reach this one.
        EventBus.getDefault().register(this);

        // Tracking runs only on first creation, not when the activity is rebuilt from saved state.
        if (savedInstanceState == null) {
            handleScreenTracking(true);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume reloads the list after returning from the add or edit screen.
        initializeAdressesRV();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        handleScreenTracking(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The new adapter starts over an empty list, so old rows are gone while the request runs.
     */
    public void initializeAdressesRV() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mAddressList = new ArrayList<>();
        mAdressAdapter = new AdressAdapter(mAddressList,accountServiceWsManager);
        mAdressesRV.setLayoutManager(linearLayoutManager);
        mAdressesRV.setAdapter(mAdressAdapter);
        mProgressLayout.setVisibility(View.VISIBLE);
        accountServiceWsManager.getAddresses();
    }

    /**
     * Example: two delivery addresses and a billing address give [delivery header, address,
     * address, billing header, address, footer]. With no addresses, the list stays empty and gets
     * no footer. When present, the footer is always last, and the adapter's id loops stop before
     * the last element.
     */
    public void onEvent(OnGetAddressesEvent onGetAddressEvent) {
        List<Address> deliveryAddressList = onGetAddressEvent.getDeliveryAddresses();
        Address billingAddress =  onGetAddressEvent.getBillingAddress();
        mAddressList = new ArrayList<>();
        //Delivery Address
        if(!deliveryAddressList.isEmpty()){
            // add header delivery address
            mAddressList.add(new HeaderAdress(getString(R.string.address_header_delivery)));
            // add address list
            mAddressList.addAll(deliveryAddressList);
        }
        // Billing address
        if( billingAddress != null) {
            // add header billing address
            mAddressList.add(new HeaderAdress(getString(R.string.address_header_billing)));
            // add address
            mAddressList.add(billingAddress);
        }
        if( !mAddressList.isEmpty()) {
            mAddressList.add(new FooterAdress());
        }
        mAdressAdapter.setData(mAddressList);
        mProgressLayout.setVisibility(View.GONE);

    }

    /**
     * Redraws rows so that only the address with this id shows as default.
     */
    public void onEvent(OnSetDefaultDeliveryAddressEvent onSetDefaultDeliveryAddressEvent) {
        String idDefaultAdress = onSetDefaultDeliveryAddressEvent.getAddressId();
        mAdressAdapter.setDefaultAddressById(idDefaultAdress);
    }

    /**
     * Without an id, the event's error text is shown in a toast and no row is removed.
     */
    public void onEvent(OnRemoveAddressEvent onRemoveAddressEvent){
        if (onRemoveAddressEvent.getAddressId() != null) {
            mAdressAdapter.deleteAddressById(onRemoveAddressEvent.getAddressId());
            Toast.makeText(this, R.string.address_remove_success, Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this, onRemoveAddressEvent.getError(), Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Same screen as the add button, but with the address stored under ADDRESS_2_EDIT_PARAM.
     */
    public void onEvent(AdressViewHolder.OnEditAddressEvent onEditAddressEvent) {
        Intent intent = new Intent(this,AddOrEditAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ADDRESS_2_EDIT_PARAM,onEditAddressEvent.getAddress2Edit());
        intent.putExtras(bundle);
        startActivity(intent);
    }


    private void handleScreenTracking(boolean show) {
    }

}
