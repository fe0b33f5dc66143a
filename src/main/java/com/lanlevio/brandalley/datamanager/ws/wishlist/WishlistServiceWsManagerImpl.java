/*
 * Runs the wishlist web calls for the signed-in user and keeps the local wishlist table in step
 * with the server. Each public method builds a Retrofit callback and sends the request with the
 * token from the user manager. On completion it writes through the wishlist product DAO and posts
 * a success or failure event on the default EventBus. Nothing is returned, so screens must
 * subscribe to the matching events. Errors are wrapped in a WsError with a localized message, and
 * the network-error text is chosen when Retrofit reports a NETWORK failure.
 */
package com.lanlevio.brandalley.datamanager.ws.wishlist;

import android.content.Context;
import android.util.Log;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.wishlist.Wishlist;
import com.lanlevio.brandalley.datamanager.db.models.wishlist.WishlistProduct;
import com.lanlevio.brandalley.datamanager.db.models.wishlist.WishlistProductInfo;
import com.lanlevio.brandalley.datamanager.ws.BrandalleyRestAdapter;
import com.lanlevio.brandalley.datamanager.ws.WsImageUrlBuilder;
import com.lanlevio.brandalley.datamanager.ws.model.WsError;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnProductAddedToWishlistFailedEvent;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnProductAddedToWishlistSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnProductRemovedFromWishlistFailureEvent;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnProductRemovedFromWishlistSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnProductSizeUnavailableAlertError;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnProductSizeUnavailableAlertSuccess;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnWishlistProductsLoadedEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class WishlistServiceWsManagerImpl implements WishlistServiceWsManager {
    /**
     * Built once in the constructor from the default rest adapter and reused for every call.
     */
    private final WishlistService wishlistService;

    private static final String TAG = "WishlistWsManager";

    private final Context context;
    /**
     * Source of the token sent with every request; it is read at the moment each call starts.
     */
    UserManager userManager;
    /**
     * Gives the callbacks access to the wishlist product DAO they update.
     */
    DatabaseHelper databaseHelper;

    public WishlistServiceWsManagerImpl(Context context, UserManager userManager, DatabaseHelper mDatabaseHelper) {
        this.context = context;
        this.userManager = userManager;
        this.databaseHelper = mDatabaseHelper;
        final RestAdapter restAdapter = BrandalleyRestAdapter.getDefaultRestAdapter(context);
        wishlistService = restAdapter.create(WishlistService.class);
    }

    /**
     * The first page replaces the whole local wishlist; later pages are added to it. On failure the
     * table is left as it is and an empty list is posted, so subscribers cannot tell a failure from
     * an empty wishlist.
     */
    public void getWishlist(int startPager, int endPager) {
        Callback<GetWishlistResponse> callback = new Callback<GetWishlistResponse>() {
            @Override
            public void success(GetWishlistResponse wishlistResponse, Response response) {
                // Converts the page into local models. The image URLs are then built and the skus
                // sorted on that same list, which is stored and posted.
                final Wishlist wishlist = new Wishlist(wishlistResponse);
                final List<WishlistProduct> wishlistProducts = wishlist.getWishlistProducts();
                WsImageUrlBuilder.buildWishlistProductImageUrlsAndSortSkus(context, wishlistProducts);

                // Deleting everything before the first page keeps entries removed on the server
                // from lingering locally.
                if (startPager == 0) {
                    databaseHelper.getWishlistProductDAO().deleteAll();
                }
                // Stores the page after the optional clear, then posts the same list that was
                // saved.
                databaseHelper.getWishlistProductDAO().createOrUpdate(wishlistProducts);
                EventBus.getDefault().post(new OnWishlistProductsLoadedEvent(wishlistProducts));
            }

            @Override
            public void failure(RetrofitError error) {
                EventBus.getDefault().post(new OnWishlistProductsLoadedEvent(new ArrayList<WishlistProduct>()));
            }
        };
        wishlistService.getWishlist(userManager.getUserToken(), startPager, endPager, callback);
    }

    /**
     * Asks the server to alert the user about an unavailable size for the given product and sku.
     * Only a 200 status counts as success. Any other status, or a Retrofit failure, posts
     * OnProductSizeUnavailableAlertError.
     */
    public void alertProductSizeUnavailable(final int productId, final int skuId) {
        Callback<Void> cb = new Callback<Void>() {
            @Override
            public void success(Void aVoid, Response response) {
                // Retrofit can hand other 2xx statuses to success, so only exactly 200 counts; a
                // 204 reply, for example, takes the error path.
                if (response.getStatus() == 200) { // Success
                    EventBus.getDefault().post(new OnProductSizeUnavailableAlertSuccess());
                } else { // Failure
                    processRegistrationError(false);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Only the NETWORK kind selects the network message; HTTP and conversion errors
                // get the alert-specific text.
                processRegistrationError(error.getKind() == RetrofitError.Kind.NETWORK);
            }

            // Shared by both callback paths, so each failure posts a single
            // OnProductSizeUnavailableAlertError.
            private void processRegistrationError(boolean isNetworkError) {
                WsError wsError;
                if (isNetworkError) {
                    wsError = new WsError<>(EWishlistErrorStatusCode.NETWORK, context.getString(R.string.error_network));
                } else {
                    wsError = new WsError<>(EWishlistErrorStatusCode.NETWORK, context.getString(R.string.product_size_alert_error));
                }
                EventBus.getDefault().post(new OnProductSizeUnavailableAlertError(wsError));
            }
        };
        wishlistService.alertProductSizeUnavailable(userManager.getUserToken(), productId, skuId, cb);
    }

    /**
     * Adds a product to the server wishlist and mirrors it locally with an empty context. The
     * given product is attached to the new local entry, so the stored row carries product data
     * without reloading the wishlist.
     */
    public void addProductToWishlist(final int productId, final int skuId, final Product product) {

        Callback<AddProductToWishlistResponse> wishlistResponseCallback = new Callback<AddProductToWishlistResponse>() {
            @Override
            public void success(AddProductToWishlistResponse response, Response response2) {
                WishlistProductInfo wishlistProductInfo = new WishlistProductInfo(productId, skuId, "");
                WishlistProduct wishlistProduct = new WishlistProduct();
                wishlistProduct.setWishlistProductInfo(wishlistProductInfo);
                wishlistProduct.setProduct(product);
                // The row is saved before the message is checked, so it is stored whichever event
                // follows.
                databaseHelper.getWishlistProductDAO().createOrUpdate(wishlistProduct);
                // A reply with no message counts as a refusal and goes to the non-network error
                // path.
                if (response.getMessage() != null) { // Wishlist OK
                    EventBus.getDefault().post(new OnProductAddedToWishlistSuccessEvent());
                } else { // Failure
                    processAddToWishlistError(false);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                System.out.println("failure");
                // As in the size alert, only the NETWORK kind selects the network-error message.
                processAddToWishlistError(error.getKind() == RetrofitError.Kind.NETWORK);
            }

            // Posts OnProductAddedToWishlistFailedEvent carrying the WsError built from the chosen
            // message.
            private void processAddToWishlistError(boolean isNetworkError) {
                WsError wsError;
                if (isNetworkError) {
                    wsError = new WsError<>(EWishlistErrorStatusCode.NETWORK, context.getString(R.string.error_network));
                } else {
                    wsError = new WsError<>(EWishlistErrorStatusCode.NETWORK, context.getString(R.string.product_added_to_wishlist_failed));
                }
                EventBus.getDefault().post(new OnProductAddedToWishlistFailedEvent(wsError));
            }
        };
        wishlistService.addProductToWishlist(userManager.getUserToken(), productId, skuId, wishlistResponseCallback);
    }

    @Override
    public void removeProductFromWishlist(final WishlistProduct wishlistProduct) {
        Callback<RemoveProductFromWishlistResponse> removeProductFromWishlistResponseCallback =
                new Callback<RemoveProductFromWishlistResponse>() {
                    @Override
                    public void success(RemoveProductFromWishlistResponse removeProductFromWishlistResponse, Response response) {
                        // The local row is deleted as soon as any reply arrives, before the delete
                        // status is read. A failed request leaves the row in place.
                        databaseHelper.getWishlistProductDAO().delete(wishlistProduct);

                        // Check if everything is OK
                        if (removeProductFromWishlistResponse.getDeleteStatus() != null) {
                            EventBus.getDefault().post(new OnProductRemovedFromWishlistSuccessEvent(wishlistProduct));
                        }
                        else {
                            // No delete status in the response: report the removal as failed
                            Log.e(TAG, "Failure removing product " + wishlistProduct.getProduct().getId() + " from wishlist");
                            EventBus.getDefault().post(new OnProductRemovedFromWishlistFailureEvent(wishlistProduct));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Logs the product id with the Retrofit error attached, then posts the
                        // failure event with the entry unchanged.
                        Log.e(TAG, "Failure removing product " + wishlistProduct.getProduct().getId() + " from wishlist", error);
                        EventBus.getDefault().post(new OnProductRemovedFromWishlistFailureEvent(wishlistProduct));
                    }
                };
        // The service takes the sku as a string, so the int sku is converted here; for sku 1234
        // the form field is "1234".
        String sku = String.valueOf(wishlistProduct.getWishlistProductInfo().getSkuId());
        // Both the product and its info must be set on the entry, because their ids are read
        // before the request is sent.
        wishlistService.removeProductFromWishlist(userManager.getUserToken(),
                wishlistProduct.getProduct().getId(), sku, removeProductFromWishlistResponseCallback);
    }
}
