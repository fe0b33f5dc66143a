/*
 * Runs the two customer-service requests through a Retrofit ContactService created from the
 * default rest adapter, taking the token and user details from UserManager. Neither method returns
 * a result to its caller. Each callback instead posts an event on the default EventBus, so callers
 * learn the outcome by subscribing to those events.
 */
package com.lanlevio.brandalley.datamanager.ws.contact;

import android.content.Context;
import android.util.Log;

import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.db.models.user.User;
import com.lanlevio.brandalley.datamanager.ws.BrandalleyRestAdapter;
import com.lanlevio.brandalley.datamanager.ws.contact.events.OnContactInfoFetchedEvent;
import com.lanlevio.brandalley.datamanager.ws.contact.events.OnCustomerServiceFailEvent;
import com.lanlevio.brandalley.datamanager.ws.contact.events.OnCustomerServiceSuccessEvent;

import de.greenrobot.event.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ContactServiceWsManagerImpl implements ContactServiceWsManager {

    private static final String TAG = "ContactServiceWsManagerImpl";
    private final ContactService contactService;
    UserManager userManager;

    public ContactServiceWsManagerImpl(Context context, UserManager userManager) {
        this.userManager = userManager;
        // The service proxy is created once per manager and reused for every call.
        contactService = BrandalleyRestAdapter.getDefaultRestAdapter(context).create(ContactService.class);
    }

    @Override
    public void fetchContactInfo() {
        Callback<ContactInfoResponse> callback = new Callback<ContactInfoResponse>() {

            @Override
            public void success(ContactInfoResponse contactInfoResponse, Response response) {
                EventBus.getDefault().post(new OnContactInfoFetchedEvent(contactInfoResponse));
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e(TAG, "Failure fetching contact info", error);
                // Failure is signalled by a null payload, so subscribers must check for null
                // before reading the response.
                EventBus.getDefault().post(new OnContactInfoFetchedEvent(null));
            }
        };

        contactService.getContactInfo(userManager.getUserToken(), callback);
    }

    @Override
    public void contactCustomerService(int subjectId, String orderNumber, String message) {
        Callback<CustomerServiceResponse> callback = new Callback<CustomerServiceResponse>() {

            @Override
            public void success(CustomerServiceResponse contactInfoResponse, Response response) {
                // The confirm value in the reply is not read, so any reply Retrofit parses counts
                // as success.
                EventBus.getDefault().post(new OnCustomerServiceSuccessEvent());
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e(TAG, "Fail contacting customer service", error);
                EventBus.getDefault().post(new OnCustomerServiceFailEvent());
            }
        };

        // With no session, or no user in it, the form is sent with civility -1 and empty strings
        // for the names and email instead of nulls.
        User user = null;
        if(userManager.getUserSession() != null) {
            user = userManager.getUserSession().getUser();
        }
        // A null order number is sent as an empty string, while the message is passed unchanged.
        contactService.contactCustomerService(userManager.getUserToken(),
                subjectId,
                user != null ? user.getGenderId() : -1,
                user != null ? user.getLastName() : "",
                user != null ? user.getFirstName() : "",
                user != null ? user.getEmail() : "",
                orderNumber == null ? "" : orderNumber,
                message,
                callback);
    }
}
