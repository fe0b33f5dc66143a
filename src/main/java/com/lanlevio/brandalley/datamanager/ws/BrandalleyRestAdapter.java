/*
 * Builds a Retrofit RestAdapter on OkHttp for the API base URL held in resources. Each request
 * passes through a FixUrlInterceptor, stock responses are parsed by a custom Gson deserializer,
 * POSTs without a body get an empty one, and 403 answers are turned into an OnForbiddenErrorEvent
 * on the event bus. Each call creates a new OkHttp client and adapter.
 */
package com.lanlevio.brandalley.datamanager.ws;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductStockResponse;
import com.lanlevio.brandalley.utils.FixUrlInterceptor;
import com.squareup.okhttp.OkHttpClient;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import retrofit.ErrorHandler;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedByteArray;

/**
 * Builds the Retrofit adapter every web-service manager creates its service from.
 */
public class BrandalleyRestAdapter {

    /**
     * The only status the error handler reacts to.
     */
    private static final int HTTP_FORBIDDEN = 403;

    public static RestAdapter getDefaultRestAdapter(Context context) {
        OkHttpClient okHttpClient = new OkHttpClient();
        // Added to the application interceptors, so it sees each request before OkHttp sends it.
        okHttpClient.interceptors().add(new FixUrlInterceptor());

        // Only ProductStockResponse gets a custom adapter; every other body uses Gson's default
        // field mapping, which follows the @SerializedName keys on the response classes.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(ProductStockResponse.class, new ProductStockResponse.ProductStockDeserializer())
                .create();

        return new RestAdapter.Builder()
                .setEndpoint(context.getString(R.string.api_base_url))
                .setClient(new OkClient(okHttpClient) {
                    @Override
                    public Response execute(Request request) throws IOException {
                        // OkHttp refuses a POST without a body, which is how Retrofit sends a
                        // @POST without parameters (the cart calls): give it an empty one.
                        if ("POST".equals(request.getMethod()) && request.getBody() == null) {
                            // A new Request is built with the same method, URL and headers, and a
                            // zero-length byte body takes the place of the missing one.
                            request = new Request(request.getMethod(), request.getUrl(), request.getHeaders(),
                                    new TypedByteArray(null, new byte[0]));
                        }
                        return super.execute(request);
                    }
                })
                .setConverter(new GsonConverter(gson))
                .setErrorHandler(new ErrorHandler() {
                    @Override
                    public Throwable handleError(RetrofitError cause) {
                        // The session is refused: subscribers log out or leave, on the main thread.
                        if (cause.getResponse() != null && cause.getResponse().getStatus() == HTTP_FORBIDDEN) {
                            // handleError can run off the main thread; posting through a
                            // main-looper Handler delivers the event on the main thread instead.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new OnForbiddenErrorEvent());
                                }
                            });
                        }
                        // The original error is returned in every case, so callers still get their
                        // failure after the event is posted.
                        return cause;
                    }
                })
                .build();
    }
}
