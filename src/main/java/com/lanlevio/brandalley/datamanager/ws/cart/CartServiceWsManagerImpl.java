/*
 * Turns cart actions into asynchronous Retrofit calls on a shared CartService, and reports each
 * outcome as events on the default EventBus. Each public method builds a Callback, sometimes posts
 * a "called" event first, then sends the request with the user's token. Callbacks turn response
 * bodies into Cart or CouponsInfo objects, fill in product image URLs, notify an optional
 * CartOperationsListener and post a success or fail event. After cart changes, callbacks restart
 * the cart countdown and ask the CartManager to fetch the cart again. Because the CartManager is
 * set after construction and checked for null each time, actions finished before setCartManager
 * trigger no refetch or countdown restart.
 */
package com.lanlevio.brandalley.datamanager.ws.cart;

import android.content.Context;
import android.util.Log;

import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.cart.listeners.CartOperationsListener;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.db.models.cart.Cart;
import com.lanlevio.brandalley.datamanager.db.models.coupons.CouponsInfo;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.products.Sku;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.BrandalleyRestAdapter;
import com.lanlevio.brandalley.datamanager.ws.WsImageUrlBuilder;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.AddProductToCartResponse;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.GetCartResponse;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnAddProductToCartCalledEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnCartProductQuantityUpdatedFailedEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnCartProductQuantityUpdatedSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnGetCartCalledEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnGetCartFailedEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnGetCartSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnProductAddedToCartFailedEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnProductAddedToCartSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnProductRemovedFromCartFailedEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnProductRemovedFromCartSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnRemoveProductFromCartCalledEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.coupons.CouponsInfoResponse;
import com.lanlevio.brandalley.datamanager.ws.cart.coupons.events.OnApplyCouponsFailEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.coupons.events.OnApplyCouponsSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.coupons.events.OnGetCartCouponsFailEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.coupons.events.OnGetCartCouponsSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.promo_code.ApplyPromoCodeResponse;
import com.lanlevio.brandalley.datamanager.ws.promo_code.events.OnApplyPromoCodeFailEvent;
import com.lanlevio.brandalley.datamanager.ws.promo_code.events.OnApplyPromoCodeSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.promo_code.events.OnDeletePromoCodeFailEvent;
import com.lanlevio.brandalley.datamanager.ws.promo_code.events.OnDeletePromoCodeSuccessEvent;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

public class CartServiceWsManagerImpl implements CartServiceWsManager {

    private static final String TAG = CartServiceWsManagerImpl.class.getName();

    /**
     * Built once in the constructor; every request in this class goes through this one service
     * instance.
     */
    private final CartService cartService;

    /**
     * Supplies the token sent with each request, and the logged-in check that decides whether
     * getCart calls the server at all.
     */
    UserManager userManager;

    /**
     * Stays null until setCartManager is called; every callback checks it before restarting the
     * countdown or refetching.
     */
    CartManager cartManager;

    private final Context context;
    /**
     * Used only by getCart, and only when its withTracking argument is true.
     */
    private EmarsysTrackerManager emarsysTrackerManager;

    public CartServiceWsManagerImpl(Context context, UserManager userManager, EmarsysTrackerManager emarsysTrackerManager) {
        this.context = context;
        this.userManager = userManager;
        this.emarsysTrackerManager = emarsysTrackerManager;

        // Builds the CartService proxy from the default rest adapter for this context.
        cartService = BrandalleyRestAdapter.getDefaultRestAdapter(context).create(CartService.class);
    }

    /**
     * Kept apart from the constructor, so the two managers can be wired to each other after both
     * exist.
     */
    public void setCartManager(CartManager cartManager) {
        this.cartManager = cartManager;
    }

    @Override
    public void addProductToCart(final Product product, final Sku sku, final int quantity, final boolean withTracking) {
        Callback<AddProductToCartResponse> addProductToCartResponse = new Callback<AddProductToCartResponse>() {

            @Override
            public void success(AddProductToCartResponse addProductToCartResponse, Response response) {
                // Success depends on the body carrying a product response; a body whose product
                // response is null posts the failed event and skips the refetch.
                if (addProductToCartResponse.getProductResponse() != null) {
                    EventBus.getDefault().post(new OnProductAddedToCartSuccessEvent());
                    if (cartManager != null) {
                        // The countdown is prepared before the refetch, so the fresh cart arrives
                        // after the restart has been set up.
                        cartManager.prepareCartCountdownRestart();
                    }

                    if (cartManager != null) {
                        // The refetch goes to the cart manager's own listener with tracking set to
                        // true, so the updated cart reaches both the listener and the tracker.
                        getCart(cartManager.getCartOperationsListener(), true);
                    }
                } else {
                    EventBus.getDefault().post(new OnProductAddedToCartFailedEvent());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                EventBus.getDefault().post(new OnProductAddedToCartFailedEvent());
            }
        };

        // Posted synchronously before the request starts, so subscribers always see it before the
        // matching success or failed event from the callback.
        EventBus.getDefault().post(new OnAddProductToCartCalledEvent());
        // Arguments go in this order: token, product id, a fixed 1, sku id, then the requested
        // quantity.
        cartService.addProductToCart(userManager.getUserToken(), product.getId(), 1, sku.getId(), quantity, addProductToCartResponse);
    }

    @Override
    public void getCart(final CartOperationsListener cartOperationsListener, final Boolean withTracking) {

        // For a guest user no request is made: the success event is posted at once and the
        // listener is never called.
        if (userManager.isLogged()) {

            Callback<GetCartResponse> getCartResponse = new Callback<GetCartResponse>() {

                @Override
                public void success(GetCartResponse getCartResponse, Response response) {
                    // A null body counts as failure, so listeners only ever receive a built cart.
                    if (getCartResponse != null) {
                        Log.d(TAG, "Cart retrieved correctly");
                        Cart cart = new Cart(getCartResponse);

                        // Image URLs are filled in before the listener or the tracker sees the
                        // cart.
                        WsImageUrlBuilder.buildCartProductImageUrls(context, cart.getCartProducts());

                        if (cartOperationsListener != null) {
                            cartOperationsListener.onCartFetched(cart, false);
                        }

                        EventBus.getDefault().post(new OnGetCartSuccessEvent());

                        // withTracking is a boxed Boolean unboxed here, so callers must pass a
                        // non-null value.
                        if (withTracking) {
                            emarsysTrackerManager.trackCart(cart);
                        }
                    } else {
                        EventBus.getDefault().post(new OnGetCartFailedEvent());
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e(TAG, "Failure retrieving cart", error);
                    EventBus.getDefault().post(new OnGetCartFailedEvent());
                }
            };

            Log.d(TAG, "Fetching cart");
            EventBus.getDefault().post(new OnGetCartCalledEvent());
            cartService.getCart(userManager.getUserToken(), getCartResponse);
        } else {
            // Subscribers get the same success event as after a real fetch, but no cart is
            // delivered.
            EventBus.getDefault().post(new OnGetCartSuccessEvent());
        }
    }

    @Override
    public void removeProductFromCart(int cartProductId) {

        // The server answers a removal with the resulting cart. Success is decided by a non-null
        // body, and the countdown is restarted only in that case.
        Callback<GetCartResponse> getCartResponse = new Callback<GetCartResponse>() {

            @Override
            public void success(GetCartResponse getCartResponse, Response response) {
                if (getCartResponse != null) {
                    Log.d(TAG, "Cart retrieved correctly");
                    Cart cart = new Cart(getCartResponse);

                    WsImageUrlBuilder.buildCartProductImageUrls(context, cart.getCartProducts());

                    if (cartManager != null) {
                        cartManager.prepareCartCountdownRestart();
                    }

                    EventBus.getDefault().post(new OnProductRemovedFromCartSuccessEvent());
                } else {
                    EventBus.getDefault().post(new OnProductRemovedFromCartFailedEvent());
                }
                // The refetch runs after success and after a null body alike (and in failure
                // below), so the local cart is resynced with the server whatever the outcome.
                if (cartManager != null) {
                    cartManager.fetchCart(true);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e(TAG, "Failure retrieving cart", error);
                EventBus.getDefault().post(new OnProductRemovedFromCartFailedEvent());
                if (cartManager != null) {
                    cartManager.fetchCart(true);
                }
            }
        };

        // Unlike the quantity update, removal announces itself with a "called" event before the
        // request.
        EventBus.getDefault().post(new OnRemoveProductFromCartCalledEvent());
        cartService.removeProductFromCart(userManager.getUserToken(), cartProductId, getCartResponse);
    }

    @Override
    public void updateCartProductQuantity(int cartProductId, int quantity) {

        // Mirrors the removal callback: restart the countdown on a non-null body, post success or
        // failure, then always ask the cart manager to refetch.
        Callback<GetCartResponse> getCartResponse = new Callback<GetCartResponse>() {

            @Override
            public void success(GetCartResponse getCartResponse, Response response) {
                if (getCartResponse != null) {
                    Cart cart = new Cart(getCartResponse);

                    WsImageUrlBuilder.buildCartProductImageUrls(context, cart.getCartProducts());

                    if (cartManager != null) {
                        cartManager.prepareCartCountdownRestart();
                    }

                    EventBus.getDefault().post(new OnCartProductQuantityUpdatedSuccessEvent());
                } else {
                    EventBus.getDefault().post(new OnCartProductQuantityUpdatedFailedEvent());
                }
                if (cartManager != null) {
                    cartManager.fetchCart(true);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e(TAG, "Failure retrieving cart", error);
                EventBus.getDefault().post(new OnCartProductQuantityUpdatedFailedEvent());
                if (cartManager != null) {
                    cartManager.fetchCart(true);
                }
            }
        };

        // The form body is built by hand, e.g. quantity 3 gives "item[quantity]=3". Only an int is
        // inserted, so no URL escaping is needed.
        String paramsString = "item[quantity]=" + quantity;
        TypedByteArray params;
        try {
            // UTF-8 is a charset every Java platform must support. If the exception were thrown
            // anyway, no request would be sent and no event posted.
            params = new TypedByteArray("application/x-www-form-urlencoded", paramsString.getBytes("UTF-8"));
            cartService.updateCartProductQuantity(userManager.getUserToken(), cartProductId, params, getCartResponse);
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "Cart product update: Error creating params", e);
        }
    }

    @Override
    public void getCartCoupons(final CartOperationsListener cartOperationsListener) {

        // No "called" event is posted for this fetch. On success the listener gets the CouponsInfo
        // first, then the success event carries the same object.
        Callback<CouponsInfoResponse> getCouponsInfoResponse = new Callback<CouponsInfoResponse>() {

            @Override
            public void success(CouponsInfoResponse couponsInfoResponse, Response response) {
                if (couponsInfoResponse != null) {
                    CouponsInfo couponsInfo = new CouponsInfo(couponsInfoResponse);
                    if (cartOperationsListener != null) {
                        cartOperationsListener.onCartCouponsFetched(couponsInfo);
                    }
                    EventBus.getDefault().post(new OnGetCartCouponsSuccessEvent(couponsInfo));
                } else {
                    EventBus.getDefault().post(new OnGetCartCouponsFailEvent());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e(TAG, "Failure retrieving cart coupons", error);
                EventBus.getDefault().post(new OnGetCartCouponsFailEvent());
            }
        };

        // Uses getUserToken like the cart calls, with no logged-in check before sending.
        cartService.getCartCoupons(userManager.getUserToken(), getCouponsInfoResponse);
    }

    @Override
    public void applyCartCoupons(List<Integer> creditIds, List<Integer> hyperpayTokenIds, final CartOperationsListener cartOperationsListener) {

        // With no selection at all, the ids are sent as null and the source is "api"
        String from = "api";
        // Both lists must be non-null because isEmpty is called on them. Example: two empty lists
        // send null ids with from "api".
        List<Integer> intentCreditIds = null;
        List<Integer> intentHyperpayTokens = null;

        // If either list has entries, both are sent as given, even when one of them is empty, and
        // from becomes an empty string.
        if (!creditIds.isEmpty() || !hyperpayTokenIds.isEmpty()) {
            from = "";
            intentCreditIds = creditIds;
            intentHyperpayTokens = hyperpayTokenIds;
        }

        Callback<CouponsInfoResponse> getCouponsInfoResponse = new Callback<CouponsInfoResponse>() {

            @Override
            public void success(CouponsInfoResponse couponsInfoResponse, Response response) {
                if (couponsInfoResponse != null) {
                    CouponsInfo couponsInfo = new CouponsInfo(couponsInfoResponse);
                    if (cartOperationsListener != null) {
                        cartOperationsListener.onCartCouponsFetched(couponsInfo);
                    }
                    EventBus.getDefault().post(new OnApplyCouponsSuccessEvent());

                    // The cart is refetched only when the body is non-null. A failed apply
                    // triggers no refetch, unlike removal and quantity updates.
                    if (cartManager != null) {
                        cartManager.fetchCart(true);
                    }

                } else {
                    EventBus.getDefault().post(new OnApplyCouponsFailEvent());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e(TAG, "Failure applying cart coupons", error);
                EventBus.getDefault().post(new OnApplyCouponsFailEvent());
            }
        };

        cartService.applyCartCoupons(userManager.getUserToken(), intentCreditIds, intentHyperpayTokens, from, getCouponsInfoResponse);
    }

    @Override
    public void applyPromoCode(final String promoCode) {
        // Success does not look at the response body: any successful reply refetches the cart and
        // posts the success event with the code that was sent.
        Callback<ApplyPromoCodeResponse> applyPromoCodeResponseCallback = new Callback<ApplyPromoCodeResponse>() {
            @Override
            public void success(ApplyPromoCodeResponse applyPromoCodeResponse, Response response) {
                if (cartManager != null) {
                    cartManager.fetchCart(true);
                }
                EventBus.getDefault().post(new OnApplyPromoCodeSuccessEvent(promoCode));
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e(TAG, "Could not apply promo code", error);
                EventBus.getDefault().post(new OnApplyPromoCodeFailEvent());
            }
        };

        // The token comes from the session rather than getUserToken. With no session an empty
        // token is sent and the request still goes out.
        String token = "";
        if (userManager.getUserSession() != null) {
            token = userManager.getUserSession().getToken();
        }

        cartService.applyPromoCode(token, promoCode, applyPromoCodeResponseCallback);
    }

    @Override
    public void deletePromoCode() {
        // A Void callback, because only the outcome matters: success refetches the cart before
        // posting its event, and failure only logs and posts.
        Callback<Void> deletePromoCodeResponseCallback = new Callback<Void>() {
            @Override
            public void success(Void aVoid, Response response) {
                if (cartManager != null) {
                    cartManager.fetchCart(true);
                }
                EventBus.getDefault().post(new OnDeletePromoCodeSuccessEvent());
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e(TAG, "Could not delete promo code", error);
                EventBus.getDefault().post(new OnDeletePromoCodeFailEvent());
            }
        };

        // Same token rule as applyPromoCode: an empty string when there is no user session.
        String token = "";
        if (userManager.getUserSession() != null) {
            token = userManager.getUserSession().getToken();
        }

        cartService.deletePromoCode(token, deletePromoCodeResponseCallback);
    }
}
