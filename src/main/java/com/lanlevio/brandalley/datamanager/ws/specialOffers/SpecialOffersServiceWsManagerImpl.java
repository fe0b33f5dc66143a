/*
 * Loads special offers through a Retrofit service built from the default rest adapter and reports
 * the outcome on the default EventBus instead of returning it. Callers start a load with
 * getSpecialOffers and subscribe to OnSpecialOffersLoadedEvent. A null response in that event
 * means the request failed, after the error message has been logged.
 */
package com.lanlevio.brandalley.datamanager.ws.specialOffers;

import android.content.Context;
import android.util.Log;

import com.lanlevio.brandalley.datamanager.ws.BrandalleyRestAdapter;
import com.lanlevio.brandalley.datamanager.ws.specialOffers.events.OnSpecialOffersLoadedEvent;

import de.greenrobot.event.EventBus;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SpecialOffersServiceWsManagerImpl implements SpecialOffersServiceWsManager {

    private static final String TAG = "SpecialOffersServiceWsManagerImpl";

    private Context mContext;

    private SpecialOffersService specialOffersServiceWithCache;

    public SpecialOffersServiceWsManagerImpl(Context c) {
        mContext = c;
        RestAdapter restAdapter = BrandalleyRestAdapter.getDefaultRestAdapter(c);
        specialOffersServiceWithCache = restAdapter.create(SpecialOffersService.class);
    }


    @Override
    public void getSpecialOffers() {
        Callback<SpecialOffersResponse> callback = new Callback<SpecialOffersResponse>() {
            @Override
            public void success(SpecialOffersResponse specialOffersResponse, Response response) {
                EventBus.getDefault().post(new OnSpecialOffersLoadedEvent(specialOffersResponse));
            }

            @Override
            public void failure(RetrofitError error) {
                // Prefixing an empty string turns a missing message into the text null, because
                // Log.e needs a non-null string.
                Log.e(TAG, "" + error.getMessage());
                EventBus.getDefault().post(new OnSpecialOffersLoadedEvent(null));
            }
        };
        specialOffersServiceWithCache.getSpecialOffers(callback);
    }
}
