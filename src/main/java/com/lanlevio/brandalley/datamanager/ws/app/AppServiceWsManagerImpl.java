/*
 * Starts the opening-page request through a Retrofit proxy and reports the result on the default
 * EventBus instead of returning it. Success and failure both post the same event type, so
 * subscribers must treat a null payload as the failure case.
 */
package com.lanlevio.brandalley.datamanager.ws.app;

import android.content.Context;

import com.lanlevio.brandalley.datamanager.ws.BrandalleyRestAdapter;
import com.lanlevio.brandalley.datamanager.ws.app.events.OnDisplayOpeningPageEvent;

import de.greenrobot.event.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AppServiceWsManagerImpl implements AppServiceWsManager {

    private AppService appService;

    /**
     * Builds the Retrofit proxy once per instance from the shared default adapter; the Context is
     * passed only to that adapter.
     */
    public AppServiceWsManagerImpl(Context context) {
        appService = BrandalleyRestAdapter.getDefaultRestAdapter(context).create(AppService.class);
    }

    @Override
    public void getDisplayOpeningPage() {
        Callback<DisplayOpeningPageResponse> cb = new Callback<DisplayOpeningPageResponse>() {
            @Override
            public void success(DisplayOpeningPageResponse displayOpeningPageResponse, Response response) {
                EventBus.getDefault().post(new OnDisplayOpeningPageEvent(displayOpeningPageResponse));
            }

            @Override
            public void failure(RetrofitError error) {
                // Any network or parsing error becomes the same event with a null response, and
                // the RetrofitError itself is dropped.
                EventBus.getDefault().post(new OnDisplayOpeningPageEvent(null));
            }
        };
        // Returns at once; the callback runs later, on whatever thread the adapter delivers
        // callbacks to.
        appService.getDisplayOpeningPage(cb);

    }
}
