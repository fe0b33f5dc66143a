/*
 * Shows the wishlist as a paged product list that can switch between a two-column grid and a
 * single column. Pages of five rows are requested from the wishlist service, and results and
 * outcomes arrive as EventBus events, which this fragment receives only between onResume and
 * onPause. The product list is one object shared with the adapter, so adding or removing here and
 * notifying the adapter keeps both in step. removedProductsCount records deletions so that the
 * offset check in loadWishList can still tell a partial last page from a full one. Cell clicks add
 * to the cart or open a product screen, and empty-view buttons navigate the home screen.
 */
package com.lanlevio.brandalley.ui.wishlist;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.products.Sku;
import com.lanlevio.brandalley.datamanager.db.models.wishlist.WishlistProduct;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.RestApiCallback;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductStockResponse;
import com.lanlevio.brandalley.datamanager.ws.wishlist.WishlistServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnProductRemovedFromWishlistFailureEvent;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnProductRemovedFromWishlistSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnProductSizeUnavailableAlertError;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnProductSizeUnavailableAlertSuccess;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnWishlistProductsLoadedEvent;
import com.lanlevio.brandalley.ui.base.BaseFragment;
import com.lanlevio.brandalley.ui.global.EmptyRecyclerView;
import com.lanlevio.brandalley.ui.global.EmptyRecyclerViewListener;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.login.LoginDialogFragment;
import com.lanlevio.brandalley.ui.popup.size.SizeSelectionForActionDialogFragment;
import com.lanlevio.brandalley.ui.product_form.base.ProductFormActivity;
import com.lanlevio.brandalley.ui.products.ProductCellClickListener;
import com.lanlevio.brandalley.ui.products.events.OnProductSelectedEvent;
import com.lanlevio.brandalley.ui.utils.SnackBarStylerUtils;
import com.lanlevio.brandalley.ui.wishlist.events.OnRemoveProductFromWishlistEvent;
import com.lanlevio.brandalley.utils.EndlessRecyclerViewScrollListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WishlistFragment extends BaseFragment implements ProductCellClickListener, EmptyRecyclerViewListener {

    /**
     * Page size: each request asks for this many rows past the current offset, and the
     * partial-page check in loadWishList divides by it.
     */
    private static final int NBR_PRODUCTS_PER_PAGE = 5;
    /**
     * Passed as the threshold to every scroll listener built in setGridMode and setListMode.
     */
    private static final int THRESOLD_FOR_LOADING_MORE = 3;

    /**
     * The view fields are package-private so the binding class in this package can assign them
     * when ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.iv_grid_layout)
    ImageView ivGridLayout;

    @BindView(R.id.iv_large_layout)
    ImageView ivLargeLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.products_rv)
    EmptyRecyclerView rvProducts;

    @BindView(R.id.products_loading_pb)
    ProgressBar pbLoading;

    /**
     * The injected fields are package-private so the members injector can assign them directly;
     * they stay null until injection has run.
     */
    @Inject
    WishlistServiceWsManagerImpl wishlistServiceWsManager;

    @Inject
    CartManager cartManager;

    @Inject
    UserManager userManager;

    @Inject
    CatalogServiceWsManagerImpl catalogServiceWsManager;

    @Inject
    EulerianTrackerManager eulerianTrackerManager;

    @Inject
    AccengageTrackerManager accengageTrackerManager;

    @Inject
    DatabaseHelper databaseHelper;

    /**
     * This is the same list instance the adapter renders. While a further page loads, it may end
     * with one null placeholder, so loops over it skip nulls.
     */
    private List<WishlistProduct> wishlistProducts = new ArrayList<>();
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private WishlistProductAdapter wishlistProductAdapter;
    /**
     * Starts false, but initializeRecyclerView switches to grid at once.
     */
    private boolean isGrid = false;
    /**
     * Rows deleted since loading began, added to the row count so the page arithmetic still sees
     * whole pages. Example: 10 rows loaded and 2 removed leaves 8 rows; 8 + 2 = 10 is a multiple
     * of 5, so the next page is still requested, at offset 8.
     */
    private int removedProductsCount = 0;

    public static WishlistFragment newInstance() {
        return new WishlistFragment();
    }

    @Override
    protected void initializeInjection() {
        getBrandAlleyComponent(getActivity()).inject(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_wishlist, container, false);
        // Fills the @BindView fields and wires the click handler on the two layout icons.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The order matters: the toolbar, then the progress bar, then the recycler view, whose
        // setup sends the first page request. Screen tracking runs only on a first creation, not
        // after a state restore.
        super.onActivityCreated(savedInstanceState);
        initializeToolbar();
        initializeProgressBar();
        initializeRecyclerView();
        if (savedInstanceState == null) {
            handleScreenTracking(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times, and EventBus refuses to register the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Drop products that are no longer in the locally stored wishlist
        if (wishlistProducts != null && !wishlistProducts.isEmpty()) {
            // Removals are collected first and applied afterwards, because adapter.remove deletes
            // from wishlistProducts, the list being iterated. Presence is tested with
            // List.contains, that is, WishlistProduct equality, while the adapter then matches
            // rows by info id.
            List<WishlistProduct> productsToRemove = new ArrayList<>();
            List<WishlistProduct> productsFromDb = databaseHelper.getWishlistProductDAO().getAll();
            for (WishlistProduct wishlistProduct : wishlistProducts) {
                if (wishlistProduct != null && !productsFromDb.contains(wishlistProduct)) {
                    productsToRemove.add(wishlistProduct);
                }
            }
            if (!productsToRemove.isEmpty()) {
                for (WishlistProduct wishlistProduct : productsToRemove) {
                    // Each dropped row counts toward removedProductsCount, just as a removal made
                    // by the user does, so page offsets stay aligned.
                    removedProductsCount++;
                    wishlistProductAdapter.remove(wishlistProduct);
                }
                productsToRemove.clear();
            }
        }
    }

    @Override
    public void onPause() {
        // Mirrors the registration in onResume. Events posted while the fragment is paused are not
        // delivered here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handleScreenTracking(false);
        // Detaches this fragment as the empty-view listener that setGridMode installed.
        if (rvProducts != null) {
            rvProducts.setListener(null);
        }
    }

    @OnClick({R.id.iv_grid_layout, R.id.iv_large_layout})
    public void onGridModeClicked() {
        if (isGrid) {
            setListMode();
        } else {
            setGridMode();
        }
    }

    /**
     * The endless scroll listener is built around one layout manager. The old listener is
     * therefore removed and a new one attached for the new GridLayoutManager. Every callback ends
     * in loadWishList, whose own checks decide whether a request is sent. Only this mode sets the
     * empty-view listener.
     */
    private void setGridMode() {
        ivGridLayout.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.list_small_on));
        ivLargeLayout.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.list_big_off));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rvProducts.setLayoutManager(gridLayoutManager);

        rvProducts.removeOnScrollListener(endlessRecyclerViewScrollListener);
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager, THRESOLD_FOR_LOADING_MORE) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                WishlistFragment.this.onLoadMore();
            }
        };
        rvProducts.addOnScrollListener(endlessRecyclerViewScrollListener);

        rvProducts.setListener(this);
        isGrid = true;
    }

    /**
     * Same swap as setGridMode, for a vertical single-column layout. It leaves the empty-view
     * listener as grid mode set it.
     */
    private void setListMode() {
        ivGridLayout.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.list_small_off));
        ivLargeLayout.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.list_big_on));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvProducts.setLayoutManager(linearLayoutManager);

        rvProducts.removeOnScrollListener(endlessRecyclerViewScrollListener);
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, THRESOLD_FOR_LOADING_MORE) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                WishlistFragment.this.onLoadMore();
            }
        };
        rvProducts.addOnScrollListener(endlessRecyclerViewScrollListener);

        isGrid = false;
    }

    private void onLoadMore() {
        loadWishList();
    }

    private void initializeToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    }

    private void initializeProgressBar() {
        // Tints the spinner black and hides it until loadWishList shows it for a first page.
        pbLoading.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.black), PorterDuff.Mode.SRC_IN);
        pbLoading.setVisibility(View.GONE);
    }

    private void initializeRecyclerView() {
        rvProducts.setHasFixedSize(true);
        // The adapter wraps the shared list. onLoadMore then runs with 0 rows, and 0 % 5 == 0, so
        // getWishlist(0, 5) is requested.
        wishlistProductAdapter = new WishlistProductAdapter(wishlistProducts, this);
        rvProducts.setAdapter(wishlistProductAdapter);
        setGridMode();
        onLoadMore();
    }

    /**
     * Offset is the current row count. Example: 10 rows requests getWishlist(10, 15), while 7 rows
     * with none removed means the last page was partial, so nothing more is fetched. A trailing
     * loading placeholder also counts, so a scroll during a load usually returns here.
     */
    protected void loadWishList() {
        // The count includes a trailing null placeholder when one is present.
        int offset = wishlistProductAdapter.getItemCount();
        // A partial page means everything has already been loaded
        if ((offset + removedProductsCount) % NBR_PRODUCTS_PER_PAGE != 0) {
            return;
        }
        // For an empty list, the empty view is turned off and the full-screen spinner shown, so
        // the empty state is not shown while loading. Otherwise a placeholder row is appended at
        // the bottom.
        if (wishlistProductAdapter.getItemCount() == 0) {
            rvProducts.isEmptyViewEnabled(false);
            rvProducts.checkIfEmpty();
            pbLoading.setVisibility(View.VISIBLE);
        } else {
            wishlistProductAdapter.addLoadMoreItem();
        }

        // Nothing is returned here. Rows are appended only by the OnWishlistProductsLoadedEvent
        // handler below.
        wishlistServiceWsManager.getWishlist(offset, offset + NBR_PRODUCTS_PER_PAGE);
    }

    public void onEvent(OnWishlistProductsLoadedEvent onWishlistProductsLoadedEvent) {
        // The row count tells which indicator loadWishList showed: the spinner for an empty list,
        // or the placeholder otherwise. Each product is appended and notified at its new last
        // index; for example, 5 rows plus 3 new ones notify indices 5, 6 and 7. A null list adds
        // nothing but still clears the indicator.
        List<WishlistProduct> products = onWishlistProductsLoadedEvent.getWishlist();
        rvProducts.isEmptyViewEnabled(true);
        rvProducts.checkIfEmpty();
        if (wishlistProductAdapter.getItemCount() == 0) {
            pbLoading.setVisibility(View.GONE);
        } else {
            wishlistProductAdapter.removeLoadMoreItem();
        }
        if (products != null) {
            for (WishlistProduct product : products) {
                wishlistProducts.add(product);
                wishlistProductAdapter.notifyItemInserted(wishlistProducts.size() - 1);
            }
        }
    }

    public void onEvent(OnProductSizeUnavailableAlertSuccess onProductSizeUnavailableAlertSuccess) {
        // A successful size alert shows a default-styled snackbar. A failed one shows the event's
        // error message in the alert style.
        Snackbar snackbar = Snackbar.make(getView().findViewById(android.R.id.content), getString(R.string.product_size_alert_success), Snackbar.LENGTH_LONG);
        SnackBarStylerUtils.style(getContext(), snackbar, SnackBarStylerUtils.ESnackBarType.DEFAULT_TYPE);
        snackbar.show();
    }

    public void onEvent(OnProductSizeUnavailableAlertError onProductSizeUnavailableAlertError) {
        Snackbar snackbar = Snackbar.make(getView().findViewById(android.R.id.content), onProductSizeUnavailableAlertError.getError().getErrorMessage(), Snackbar.LENGTH_LONG);
        SnackBarStylerUtils.style(getContext(), snackbar, SnackBarStylerUtils.ESnackBarType.ALERT_TYPE);
        snackbar.show();
    }

    @Override
    public void onWishListButtonClicked(Product product) {

    }

    public void onEvent(OnProductRemovedFromWishlistSuccessEvent onProductRemovedFromWishlistSuccessEvent) {

    }

    public void onEvent(OnRemoveProductFromWishlistEvent onRemoveProductFromWishlistEvent) {
        // Optimistic removal: the row disappears and the count grows before the service answers.
        // The failure handler below undoes both.
        removedProductsCount++;
        wishlistServiceWsManager.removeProductFromWishlist(onRemoveProductFromWishlistEvent.getWishlistProduct());
        wishlistProductAdapter.remove(onRemoveProductFromWishlistEvent.getWishlistProduct());
    }

    public void onEvent(OnProductRemovedFromWishlistFailureEvent onProductRemovedFromWishlistFailureEvent) {
        // Re-adds the product only if it is absent, and appends it at the end rather than at its
        // old position. Decrementing the count restores the page arithmetic.
        if (!wishlistProducts.contains(onProductRemovedFromWishlistFailureEvent.getWishlistProduct())) {
            removedProductsCount--;
            wishlistProducts.add(onProductRemovedFromWishlistFailureEvent.getWishlistProduct());
            wishlistProductAdapter.notifyItemInserted(wishlistProducts.size() - 1);
        }
    }

    public void onEvent(OnProductSelectedEvent productSelectedEvent){
        // Opens the product screen for the selected product; the two boolean flags are passed as
        // false.
        Intent productIntent = ProductFormActivity.newIntent(getContext(), productSelectedEvent.getProduct(), false, false);
        startActivity(productIntent);

    }
    @Override
    public void onAddToCartClicked(final Product product) {
        // When logged in, stock is fetched first; on failure the add still goes ahead with null
        // stock. When logged out, a login dialog opens and nothing is added.
        if (userManager.isLogged()) {
            catalogServiceWsManager.getProductStock(product.getId(), new RestApiCallback<List<ProductStockResponse>>() {
                @Override
                public void ok(List<ProductStockResponse> productStocks) {
                    addToCart(product, productStocks);
                }

                @Override
                public void failure(String error) {
                    addToCart(product,null);
                }
            });
        } else {
            LoginDialogFragment dialogFragment = LoginDialogFragment.newInstance("android_direct_Panier");
            dialogFragment.show(getFragmentManager(), "LoginDialogFragment");
        }
    }

    private void addToCart(Product product, List<ProductStockResponse> productStocks) {
        // A single-size product uses its first SKU. The offer id comes from the first stock entry,
        // or is 0 when the stock list is null or empty, as after a failed stock call. Other
        // products open the size dialog with the stock list as it is, possibly null.
        if (product.isUnisize()) {
            Sku sku = product.getSkus().get(0);
            cartManager.addProductToCart(product, sku, (productStocks != null && productStocks.size() > 0) ? productStocks.get(0).getOfferId() : 0, false);
        } else {
            SizeSelectionForActionDialogFragment.newInstance(product, productStocks, SizeSelectionForActionDialogFragment.Action.ADD_TO_CART).show(getFragmentManager(), SizeSelectionForActionDialogFragment.TAG);
        }
    }

    @Override
    public void onEmptyViewButtonClicked(int buttonID) {
        // Acts only when hosted by HomeActivity. Other hosts and other button ids are ignored.
        switch (buttonID) {
            case R.id.goToShop:
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).switchToStores();
                }
                break;
            case R.id.goToPrivateSales:
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).switchToPrivateSales();
                }
                break;
        }
    }

    private void handleScreenTracking(boolean isFirstScreen) {
    }

}
