package com.lanlevio.brandalley.datamanager.ws;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Retrofit callback that passes the body, or the error message, on to a RestApiCallback.
 */
public class BaseCallback<T> implements Callback<T> {

    private final RestApiCallback<T> restApiCallback;

    public BaseCallback(RestApiCallback<T> restApiCallback) {
        this.restApiCallback = restApiCallback;
    }

    @Override
    public void success(T t, Response response) {
        restApiCallback.ok(t);
    }

    @Override
    public void failure(RetrofitError error) {
        restApiCallback.failure(error.getMessage());
    }
}
