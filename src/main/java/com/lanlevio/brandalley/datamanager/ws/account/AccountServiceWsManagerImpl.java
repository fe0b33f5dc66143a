/*
 * Sends the account's network calls (coupons, addresses, countries and orders) through a Retrofit
 * AccountService. Each asynchronous reply becomes an EventBus post, so callers start a request
 * here and get the outcome by subscribing to the matching event, not from a return value. Every
 * request except getCountries reads the user token from UserManager at call time. Failure handling
 * differs per call: some post a failure event, some only log the server body, setDefaultAddress
 * reloads the addresses, and removeAddress also shows the view holder's delete button again.
 */
package com.lanlevio.brandalley.datamanager.ws.account;

import android.content.Context;
import android.util.Log;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.db.models.coupons.CouponsInfo;
import com.lanlevio.brandalley.datamanager.ws.BrandalleyRestAdapter;
import com.lanlevio.brandalley.datamanager.ws.account.adress.Address;
import com.lanlevio.brandalley.datamanager.ws.account.adress.AddressCreationResponse;
import com.lanlevio.brandalley.datamanager.ws.account.adress.AddressEditResponse;
import com.lanlevio.brandalley.datamanager.ws.account.adress.AddressResponse;
import com.lanlevio.brandalley.datamanager.ws.account.adress.CountriesResponse;
import com.lanlevio.brandalley.datamanager.ws.account.adress.DefaultAddressResponse;
import com.lanlevio.brandalley.datamanager.ws.account.adress.RemoveAddressResponse;
import com.lanlevio.brandalley.datamanager.ws.account.adress.events.OnGetAddressesEvent;
import com.lanlevio.brandalley.datamanager.ws.account.adress.events.OnRemoveAddressEvent;
import com.lanlevio.brandalley.datamanager.ws.account.adress.events.OnSetDefaultDeliveryAddressEvent;
import com.lanlevio.brandalley.datamanager.ws.account.orders.OrdersResponse;
import com.lanlevio.brandalley.datamanager.ws.account.orders.events.OnOrdersFetchedEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.coupons.CouponsInfoResponse;
import com.lanlevio.brandalley.datamanager.ws.cart.coupons.events.OnGetAccountCouponsFailEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.coupons.events.OnGetAccountCouponsSuccessEvent;
import com.lanlevio.brandalley.ui.my_infos.AddOrEditAddressActivity;
import com.lanlevio.brandalley.ui.my_infos.AdressViewHolder;

import de.greenrobot.event.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

/**
 * Keeps no per-request state beyond the shared service and managers, so each method builds its own
 * anonymous Callback and calls share no callback state.
 */
public class AccountServiceWsManagerImpl implements AccountServiceWsManager {

    private static final String TAG = "AccountServiceWsManager";
    /**
     * Retrofit proxy built once in the constructor; every request in this class goes through it.
     */
    private final AccountService accountService;

    /**
     * Asked for the user token on each request rather than the token being cached here.
     */
    UserManager userManager;
    DatabaseHelper databaseHelper;

    /**
     * The context is used only to get the default rest adapter and is not stored.
     */
    public AccountServiceWsManagerImpl(Context context, UserManager userManager, DatabaseHelper databaseHelper) {
        this.userManager = userManager;
        this.databaseHelper = databaseHelper;
        accountService = BrandalleyRestAdapter.getDefaultRestAdapter(context)
                .create(AccountService.class);
    }

    @Override
    public void getAccountCoupons() {

        // A success with a null body is treated like a failure, so each request ends in one of the
        // two coupon events.
        final Callback<CouponsInfoResponse> callback = new Callback<CouponsInfoResponse>() {
            @Override
            public void success(CouponsInfoResponse couponsResponse, Response response) {
                if (couponsResponse != null) {
                    // The wire response is turned into the CouponsInfo model before posting, so
                    // subscribers do not handle CouponsInfoResponse.
                    CouponsInfo couponsInfo = new CouponsInfo(couponsResponse);
                    EventBus.getDefault().post(new OnGetAccountCouponsSuccessEvent(couponsInfo));
                } else {
                    EventBus.getDefault().post(new OnGetAccountCouponsFailEvent());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // The error is logged with its stack trace, then the same fail event used for a
                // null body is posted.
                Log.e(TAG, "Failure retrieving coupons for the current logged user", error);
                EventBus.getDefault().post(new OnGetAccountCouponsFailEvent());
            }
        };

        // The token is read at this moment, so a login or logout before this call decides which
        // account is queried.
        accountService.getAccountCoupons(userManager.getUserToken(), callback);

    }

    @Override
    public void getAddresses() {
        final Callback<AddressResponse> cb = new Callback<AddressResponse>() {
            @Override
            public void success(AddressResponse addresses, Response response) {
                //--- setting type by using delivery or billing.
                Address billingAddress = addresses.getBillingAddress();
                // The delivery list is left as parsed, so its entries keep the DELIVERY type that
                // Address starts with; only the billing address, when present, is switched to
                // BILLING.
                if (billingAddress != null) {
                    billingAddress.setType(Address.Type.BILLING);
                }
                // The billing address is read again from the response, and it is the same object
                // whose type was just set.
                EventBus.getDefault().post(new OnGetAddressesEvent(addresses.getDeliveryAddresses(), addresses.getBillingAddress()));
            }

            @Override
            public void failure(RetrofitError error) {
                // Failure posts no event and only logs the server's error body. When there is no
                // HTTP response, as on a network error, getResponse() is null and the exception is
                // logged by the catch instead.
                try {
                    String version = new String(((TypedByteArray) error.getResponse().getBody()).getBytes());
                    Log.e(TAG, "ERROR (adresses) :: " + version);
                } catch (Exception ex) {
                    Log.e(TAG, ex.getMessage() + "", ex);
                }
            }
        };

        accountService.getAdresses(userManager.getUserToken(), cb);
    }

    @Override
    public void getCountries() {
        final Callback<CountriesResponse> cb = new Callback<CountriesResponse>() {
            @Override
            public void success(CountriesResponse countries, Response response) {
                // Countries are posted in the event type nested in AddOrEditAddressActivity;
                // unlike the other requests, this one sends no token.
                EventBus.getDefault().post(new AddOrEditAddressActivity.OnCountriesEvent(countries.getCountriesList()));
            }

            @Override
            public void failure(RetrofitError error) {
                // Only a fixed message is logged, without the RetrofitError, and no event is
                // posted.
                Log.e(TAG, "ERROR (loading countries)");
            }
        };

        accountService.getCountries(cb);
    }

    @Override
    public void setDefaultAddress(final int addressId) {
        Callback<DefaultAddressResponse> cb= new Callback<DefaultAddressResponse>() {
            @Override
            public void success(DefaultAddressResponse s, Response response) {
                // addressId is final so the callback can capture it; it is sent as a string, and
                // the DefaultAddressResponse body is not read.
                EventBus.getDefault().post(new OnSetDefaultDeliveryAddressEvent(Integer.toString(addressId)));
            }

            @Override
            public void failure(RetrofitError error) {
                // The addresses are reloaded, so listeners show the default the server kept.
                getAddresses();
                try {
                    String version = new String(((TypedByteArray) error.getResponse().getBody()).getBytes());
                    Log.e(TAG, "ERROR (adresses) :: " +version );
                } catch (Exception ex) {
                    Log.e(TAG, ex.getMessage() + "", ex);
                }
            }
        };

        accountService.setDefaultAddress(userManager.getUserToken(), addressId, cb);
    }

    @Override
    public void removeAddress(final int addressId,final AdressViewHolder holder) {
        Callback<RemoveAddressResponse> cb = new Callback<RemoveAddressResponse>() {
            @Override
            public void success(RemoveAddressResponse s, Response response) {
                    // The removed id with an empty message marks success. The failure path below
                    // posts a null id with the server's message, so subscribers can tell the two
                    // apart.
                    EventBus.getDefault().post(new OnRemoveAddressEvent(Integer.toString(addressId), ""));
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    String version = new String(((TypedByteArray) error.getResponse().getBody()).getBytes());
                    Log.e(TAG, "ERROR (adresses) :: " + version);

                    // The error body is parsed a second time, as RemoveAddressResponse, to get the
                    // server's message. A null result posts nothing, and a parse exception jumps
                    // to the catch.
                    RemoveAddressResponse r = (RemoveAddressResponse) error.getBodyAs(RemoveAddressResponse.class);
                    if(r != null)
                    {
                        EventBus.getDefault().post(new OnRemoveAddressEvent(null,r.getMessage()));
                    }
                } catch (Exception ex) {
                    Log.e(TAG, ex.getMessage() + "", ex);
                }
                // Runs after the try, so the delete button is shown again whether or not the
                // message could be read; on success the holder is not touched.
                holder.showDeleteBtn();
            }
        };

        accountService.removeAddress(userManager.getUserToken(), addressId, cb);
    }

    @Override
    public void editAddress(int addressId, String firstName, String lastname, String address, String complementaryAddress, String cp, int idCountry, String idState, String phone, String cell, String lieuHosp, String digicode, String interphone, String comments, String city) {
        Callback<AddressEditResponse> cb = new Callback<AddressEditResponse>() {
            @Override
            public void success(AddressEditResponse s, Response response) {
                EventBus.getDefault().post(new AddOrEditAddressActivity.OnEditAddressEvent(true));
            }

            @Override
            public void failure(RetrofitError error) {
                // The false flag is posted first, and the logging below cannot stop it because its
                // exceptions are caught.
                EventBus.getDefault().post(new AddOrEditAddressActivity.OnEditAddressEvent(false));
                try {
                    String version = new String(((TypedByteArray) error.getResponse().getBody()).getBytes());
                    Log.e(TAG, "ERROR (adresses) :: " + version);
                } catch (Exception ex) {
                    Log.e(TAG, ex.getMessage() + "", ex);
                }
            }
        };

        // Arguments are passed by position, so their order must match the AccountService method's
        // parameters; city comes last here but follows the zip code in createAddress.
        accountService.editAddress(userManager.getUserToken(), addressId, firstName, lastname, address, complementaryAddress, cp, idCountry, idState, phone, cell, lieuHosp, digicode, interphone, comments, city, cb);
    }

    @Override
    public void createAddress(String firstName, String lastname, String address, String complementaryAddress, String zipCode, String city, String hospital, String digicode1, String digicode2, String phone, String cellphone, String interphone, String specialIntructions, String country) {

        Callback<AddressCreationResponse> cb = new Callback<AddressCreationResponse>() {
            @Override
            public void success(AddressCreationResponse s, Response response) {
                EventBus.getDefault().post(new AddOrEditAddressActivity.OnCreateAddressEvent(true));
            }

            @Override
            public void failure(RetrofitError error) {
                EventBus.getDefault().post(new AddOrEditAddressActivity.OnCreateAddressEvent(false));
                try {
                    // The error message is logged before the body is read, so something is
                    // recorded even when there is no response body to read.
                    Log.e(TAG, "Failure Creation address :: " + error.getMessage());
                    String version = new String(((TypedByteArray) error.getResponse().getBody()).getBytes());
                    Log.e(TAG, "ERROR (adress creation) :: " + version);
                } catch (Exception ex) {
                    Log.e(TAG, ex.getMessage() + "", ex);
                }
            }
        };

        // Passed by position as in editAddress; here the country is a String, while editAddress
        // takes an int idCountry.
        accountService.createAddress(userManager.getUserToken(), firstName, lastname, address, complementaryAddress, zipCode, city, hospital, digicode1, digicode2, phone, cellphone, interphone, specialIntructions, country, cb);
    }

    @Override
    public void fetchAllOrders() {
        final Callback<OrdersResponse> cb = new Callback<OrdersResponse>() {
            @Override
            public void success(OrdersResponse ordersResponse, Response response) {
                // The response is posted unchanged, with no null check or conversion.
                EventBus.getDefault().post(new OnOrdersFetchedEvent(ordersResponse));
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e(TAG, "Impossible to get orders");
                // Failure uses the same event type as success with a null payload, so subscribers
                // must null-check it.
                EventBus.getDefault().post(new OnOrdersFetchedEvent(null));
            }
        };

        accountService.getAllOrders(userManager.getUserToken(), cb);
    }
}
