/*
 * Checks behaviour the app's REST adapter gives every web-service call. When the catalogue context
 * already holds a query, the pager parameters are joined with "&". An account call that the server
 * refuses with 403 posts OnForbiddenErrorEvent on the event bus, delivered on the main thread.
 */
package com.lanlevio.brandalley.datamanager.ws;

import static com.lanlevio.brandalley.ui.CatalogScreens.component;
import static com.lanlevio.brandalley.ui.CatalogScreens.logIn;
import static com.lanlevio.brandalley.ui.CatalogScreens.reset;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogService;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductsResponse;

import de.greenrobot.event.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import stubserver.ShopServer;

/** What every web-service call gets from the app's adapter: the URL fix and the 403 event. */
@RunWith(RobolectricTestRunner.class)
public class BrandalleyRestAdapterTest {

    @Before
    public void setUp() throws Exception {
        reset();
    }

    @Test
    public void aContextWithItsOwnQueryGetsThePagerAfterAnAmpersand() {
        // The adapter is built straight from the application, so the URL handling is tested
        // without any WS manager in between.
        CatalogService catalogService = BrandalleyRestAdapter.getDefaultRestAdapter(RuntimeEnvironment.getApplication()).create(CatalogService.class);
        // One-element arrays let the anonymous callback store its results, since it may only
        // capture effectively final locals.
        Response[] sent = new Response[1];
        ProductsResponse[] received = new ProductsResponse[1];
        // The context already carries "?marque=Alba", so the pager must follow with "&" rather
        // than a second "?".
        catalogService.getProducts("femme/vetements?marque=Alba", 1, 20, new Callback<ProductsResponse>() {
            @Override
            public void success(ProductsResponse productsResponse, Response response) {
                received[0] = productsResponse;
                sent[0] = response;
            }

            @Override
            public void failure(RetrofitError error) {
                // Rethrowing makes a failed call surface as an error instead of leaving the wait
                // below to time out silently.
                throw error;
            }
        });
        Await.until(() -> sent[0] != null);

        assertEquals("http://localhost:8089/api/v1/catalog/femme/vetements?marque=Alba&startPager=1&endPager=20", sent[0].getUrl());
        // Every product returned must belong to the queried brand, which shows the server received
        // the context's own query intact.
        for (ProductResponse product : received[0].getProductResponses()) {
            assertEquals("Alba", product.getBrandResponse().getName());
        }
    }

    /**
     * EventBus finds onEvent by its name and parameter type. The listener only records whether the
     * delivery ran on the main looper's thread.
     */
    public static class ForbiddenListener {
        boolean onMainThread;

        public void onEvent(OnForbiddenErrorEvent event) {
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    @Test
    public void anAccountCallRefusedWith403PostsOnForbiddenErrorEvent() {
        logIn();
        // After logIn the app still holds a token, but the reset server no longer knows it, so the
        // account call gets 403.
        ShopServer.startOnce().reset(); // the server forgets the session
        ForbiddenListener listener = new ForbiddenListener();
        EventBus.getDefault().register(listener);

        component().provideAccountServiceWsManager().fetchAllOrders();
        // If the event were delivered off the main thread, the flag would stay false and the wait
        // would time out.
        Await.until(() -> listener.onMainThread);
        // Unregistering keeps this listener from receiving events posted later on the shared
        // default bus.
        EventBus.getDefault().unregister(listener);
        assertTrue(listener.onMainThread);
    }
}
