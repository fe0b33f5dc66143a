/*
 * Abstract base screen that shows a paginated product grid for a catalog context and routes cart
 * and wishlist actions from its cells. A subclass sets the private-sale, promos or search flags
 * and then calls initializeUIElements(String), which wires the views and adapter and requests the
 * first page through updateProducts(). Catalog and wishlist results come back asynchronously as
 * EventBus events to the onEvent methods, which are only subscribed between onResume and onPause.
 * Sorting, filtering and infinite scrolling all change or extend the request for currentContext,
 * and the loaded products are appended to productList, which the adapter also holds. Adding to the
 * cart or wishlist requires a logged-in user and first fetches the product's stock.
 */
package com.lanlevio.brandalley.ui.products;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.products.Sku;
import com.lanlevio.brandalley.datamanager.db.models.wishlist.WishlistProduct;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.RestApiCallback;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.SortOption;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.events.OnFiltersLoadedEvent;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductStockResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.events.OnProductsLoadedEvent;
import com.lanlevio.brandalley.datamanager.ws.wishlist.WishlistServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnProductAddedToWishlistFailedEvent;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnProductAddedToWishlistSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnProductRemovedFromWishlistSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnProductSizeUnavailableAlertError;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnProductSizeUnavailableAlertSuccess;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.cart.CartAccessActivity;
import com.lanlevio.brandalley.ui.filters.FiltersActivity;
import com.lanlevio.brandalley.ui.filters.events.OnFiltersSelectedEvent;
import com.lanlevio.brandalley.ui.global.HideHeaderRecyclerView;
import com.lanlevio.brandalley.ui.login.LoginDialogFragment;
import com.lanlevio.brandalley.ui.popup.size.SizeSelectionForActionDialogFragment;
import com.lanlevio.brandalley.ui.popup.sort.SortOptionClickListener;
import com.lanlevio.brandalley.ui.popup.sort.SortOptionDialogFragment;
import com.lanlevio.brandalley.ui.product_form.base.ProductFormActivity;
import com.lanlevio.brandalley.ui.products.events.OnProductSelectedEvent;
import com.lanlevio.brandalley.ui.utils.SnackBarStylerUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * This abstract class provides a RecyclerView and the logic to interact.
 * This class must be extended by other activities.
 * <p>
 * It takes care of the processing related to the products (loading, infinite scrolling,
 * trackings, etc.), the addition of a product to the cart and to the wish list.
 */
public abstract class ProductsActivity extends CartAccessActivity implements ProductCellClickListener {

    /* Constants */
    private static final int GRID_NB_COLUMNS = 2;
    /**
     * Span count for the one-product-per-row layout; the list-format toggle switches between this
     * and GRID_NB_COLUMNS.
     */
    private static final int LARGE_NB_COLUMNS = 1;

    /* Class properties */
    @Inject
    WishlistServiceWsManagerImpl wishlistServiceWsManager;
    @Inject
    UserManager userManager;
    @Inject
    CatalogServiceWsManagerImpl catalogServiceWsManager;
    @Inject
    EmarsysTrackerManager emarsysTrackerManager;
    @Inject
    AccengageTrackerManager accengageTrackerManager;
    @Inject
    EulerianTrackerManager eulerianTrackerManager;
    @Inject
    DatabaseHelper databaseHelper;
    @Inject
    CartManager cartManager;

    @BindView(R.id.products_rv)
    RecyclerView rvProducts;

    @BindView(R.id.products_loading_pb)
    ProgressBar pbLoading;

    private ImageView ivProductBarListFormat;
    private LinearLayout llProductBar;
    private AppCompatButton tvSort;
    private AppCompatButton tvFilter;
    /**
     * Context given to initializeUIElements(String); it is never changed afterwards and is
     * compared with the filter result to decide whether the filter button shows a check mark.
     */
    protected String originalContext;
    /**
     * Context used for every products and filters request; a chosen sort option or a filter
     * selection replaces it.
     */
    protected String currentContext;
    /**
     * Handed to the adapter in initializeUIElements(String), so the products-loaded handler
     * appends to the same list the adapter displays.
     */
    private List<Product> productList = new ArrayList<>();
    private List<SortOption> sortOptionList = new ArrayList<>();
    /**
     * -1 means no sort option chosen yet; the sort button moves it to 0 the first time options
     * exist.
     */
    protected int sortPosition = -1;
    protected ProductsAdapter productsAdapter;
    /**
     * Must be set through setPrivateSale before initializeUIElements and menu creation, since it
     * picks the header view, hides search and is sent with every products request.
     */
    private boolean isPrivateSale = false;
    private boolean isSearch = false;

    private boolean isPromos = false;
    /**
     * Set once a filter selection is applied in onResume and never reset here; subclasses can read
     * it.
     */
    protected boolean isFilterTriggered = false;
    public String title;


    /* Listeners */
    private View.OnClickListener mProductBarOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            switch (view.getId()) {

                case R.id.product_bar_list_format_iv:
                    // Updates the products grid (1 or 2 columns)
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) rvProducts.getLayoutManager();
                    // Toggles the span: with 2 columns it switches to 1 with the large icon and
                    // tells the adapter grid=false; otherwise it goes back to 2 columns.
                    if (gridLayoutManager.getSpanCount() == GRID_NB_COLUMNS) {
                        gridLayoutManager.setSpanCount(LARGE_NB_COLUMNS);
                        ivProductBarListFormat.setImageResource(R.drawable.ic_view_large);
                        productsAdapter.notifyGridChange(false);
                    } else {
                        gridLayoutManager.setSpanCount(GRID_NB_COLUMNS);
                        ivProductBarListFormat.setImageResource(R.drawable.ic_view_grid);
                        productsAdapter.notifyGridChange(true);
                    }
                    // Full rebind is needed so every cell is redrawn for the new grid mode, not
                    // only the layout spans.
                    productsAdapter.notifyDataSetChanged();
                    break;
                case R.id.product_bar_sort_tv:
                    // Preselects the first option so the dialog has a highlighted entry; with an
                    // empty or missing option list it stays at -1.
                    if (sortPosition == -1 && sortOptionList != null && sortOptionList.size() > 0) {
                        sortPosition = 0;
                    }
                    SortOptionDialogFragment sortOptionDialogFragment = SortOptionDialogFragment.newInstance(sortOptionList, sortPosition);
                    sortOptionDialogFragment.setListener(new SortOptionClickListener() {
                        @Override
                        public void onSortOptionsSelected(SortOption option, int sortPos) {
                            // The option's context becomes the request context, so the reload
                            // fetches sorted products while originalContext stays untouched.
                            currentContext = option.getContext();
                            sortPosition = sortPos;
                            updateProducts();
                        }
                    });
                    sortOptionDialogFragment.show(getSupportFragmentManager(), SizeSelectionForActionDialogFragment.TAG);
                    break;
                case R.id.product_bar_filter_tv:
                    // The filters screen gets both contexts; its choice comes back as a sticky
                    // OnFiltersSelectedEvent that onResume consumes.
                    startActivity(FiltersActivity.newIntent(ProductsActivity.this, currentContext, originalContext));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Fired by the adapter when scrolling nears the end: a null placeholder row is appended first,
     * and the products-loaded handler removes that last row before appending the new page.
     */
    protected ProductsAdapter.OnLoadMoreListener mLoadMoreProductsListener = new ProductsAdapter.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            productsAdapter.addNullItem();
            loadMoreProducts();
        }
    };

    /* Lifecycle methods */
    @Override
    protected void initializeInjection(BrandAlleyComponent brandAlleyComponent) {
        brandAlleyComponent.inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emarsysTrackerManager.trackEventTag("products listing");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded so repeated resumes never register twice; paired with unregister in onPause, so
        // event handlers run only while this screen is resumed.
        if (!de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {
            de.greenrobot.event.EventBus.getDefault().register(this);
        }
        // The filter selection is posted as sticky, so it is still retrievable when this activity
        // resumes after the filters screen closes.
        OnFiltersSelectedEvent event = de.greenrobot.event.EventBus.getDefault().getStickyEvent(OnFiltersSelectedEvent.class);
        if (event != null) {
            // The check mark appears only when the selected context differs from originalContext;
            // picking the original context clears it. Requires initializeUIElements(String) to
            // have run, since originalContext and tvFilter are set there.
            Drawable endImg = originalContext.equalsIgnoreCase(event.getContext()) ? null : VectorDrawableCompat.create(getResources(), R.drawable.ic_check_mark, null);
            tvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, endImg, null);

            // Change the end drawable color (R.color.filters_accent_color)
            if (tvFilter.getCompoundDrawables()[2] != null) {
                // Index 2 of getCompoundDrawables is the end (right) drawable set just above.
                tvFilter.getCompoundDrawables()[2].setColorFilter(getResources().getColor(R.color.filters_accent_color), PorterDuff.Mode.SRC_ATOP);
            }
            // Removed so the same selection is not applied again on the next resume.
            de.greenrobot.event.EventBus.getDefault().removeStickyEvent(event);
            currentContext = event.getContext();
            isFilterTriggered = true;
            updateProducts();
        } else {
            // Without a filter change the visible cells are only rebound; the adapter is null if
            // initializeUIElements has not been called yet.
            if (productsAdapter != null) {
                productsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onPause() {
        if (de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {
            de.greenrobot.event.EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_product_list, menu);

        MenuItem item = menu.findItem(R.id.action_search);
        // Search is hidden only for private sales, so setPrivateSale must be called before the
        // menu is created.
        if (item != null && isPrivateSale) {
            item.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Must be called after the layout is set and views are bound, because it looks up the bar
     * views and uses rvProducts and pbLoading. It resets both contexts, installs a two-column grid
     * with productList as data and starts the first load.
     */
    protected void initializeUIElements(String context) {
        ivProductBarListFormat = (ImageView) findViewById(R.id.product_bar_list_format_iv);
        llProductBar = (LinearLayout) findViewById(R.id.product_list_bar_ll);
        tvSort = (AppCompatButton) findViewById(R.id.product_bar_sort_tv);
        tvFilter = (AppCompatButton) findViewById(R.id.product_bar_filter_tv);

        originalContext = context;
        currentContext = context;

        pbLoading.getIndeterminateDrawable().setColorFilter(
                ContextCompat.getColor(getApplicationContext(), R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);

        rvProducts.setLayoutManager(new GridLayoutManager(this, GRID_NB_COLUMNS, LinearLayoutManager.VERTICAL, false));
        rvProducts.setHasFixedSize(true);

        productsAdapter = new ProductsAdapter<>(productList, rvProducts, this, databaseHelper);
        productsAdapter.setOnLoadMoreListener(mLoadMoreProductsListener);
        rvProducts.setAdapter(productsAdapter);

        // Header priority: the private-sale header, else the promos header, else the sort/filter
        // bar; with both flags set the private-sale header wins.
        if (rvProducts instanceof HideHeaderRecyclerView) {
            if (isPrivateSale) {
                ((HideHeaderRecyclerView) rvProducts).setHeaderView(findViewById(R.id.private_sale_products_header));
            } else if (isPromos) {
                ((HideHeaderRecyclerView) rvProducts).setHeaderView(findViewById(R.id.promos_sale_products_header));
            } else {
                ((HideHeaderRecyclerView) rvProducts).setHeaderView(llProductBar);
            }
        }

        ivProductBarListFormat.setOnClickListener(mProductBarOnClickListener);

        tvSort.setOnClickListener(mProductBarOnClickListener);

        tvFilter.setOnClickListener(mProductBarOnClickListener);

        // Issues the initial page and filter requests for the context just stored.
        updateProducts();
    }

    /**
     * Variant for a list already in hand: no request is made, the spinner is hidden and a
     * single-column layout is used; contexts, header and bar buttons are left unset, and the
     * adapter wraps the given list rather than productList.
     */
    protected void initializeUIElements(List<Product> list) {
        pbLoading.setVisibility(View.GONE);
        rvProducts.setLayoutManager(new GridLayoutManager(this, LARGE_NB_COLUMNS, LinearLayoutManager.VERTICAL, false));
        rvProducts.setHasFixedSize(true);
        productsAdapter = new ProductsAdapter<>(list, rvProducts, this, databaseHelper);
        productsAdapter.setOnLoadMoreListener(mLoadMoreProductsListener);
        // Keeps the adapter's cell mode in line with the one-column span set above.
        productsAdapter.notifyGridChange(false);
        rvProducts.setAdapter(productsAdapter);
    }

    @Override
    public void setTitle(int totalPages) {
        if (getSupportActionBar() != null && title != null && !title.isEmpty()) {
            getSupportActionBar().setTitle(title + " (" + totalPages + ")");
        }
    }

    protected void setPrivateSale(boolean privateSale) {
        isPrivateSale = privateSale;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    protected void setPromos(boolean promos) {
        isPromos = promos;
    }

    /**
     * Requests the next 20 products as a 1-based inclusive range: with getProductCount() returning
     * 40 the request covers 41 to 60.
     */
    protected void loadMoreProducts() {
        // Calculate the start index to load the following 20 products
        int startProductIndex = productsAdapter.getProductCount() + 1;
        int nbProductToDisplay = 20;
        catalogServiceWsManager.getProducts(currentContext, startProductIndex, (startProductIndex + nbProductToDisplay - 1),
                isPrivateSale, true);
    }

    private void handleTracking() {
    }

    private void handleProductsTracking(List<Product> productList) {
        if (productList != null && !productList.isEmpty()) {
            productList.subList(0, Math.min(3, productList.size()));
        }
    }

    /**
     * Invoked by the filters panel to update the products according to the selected filters
     */
    protected void updateProducts() {
        // Clears the adapter before requesting page 1 to 20, so the arriving results are appended
        // to an empty list; the filters request also refreshes the sort options for the new
        // context.
        handleTracking();
        pbLoading.setVisibility(View.VISIBLE);
        productsAdapter.clear();
        // Reset start and end index to 1 and 20
        catalogServiceWsManager.getProducts(currentContext, 1, 20, isPrivateSale, true);
        catalogServiceWsManager.getFilters(currentContext);
    }

    /* On event methods */
    public void onEvent(OnFiltersLoadedEvent event) {
        // Stored for the sort dialog; until this event arrives the list is empty and the sort
        // dialog opens with no preselection.
        sortOptionList = event.getSortOptions();
    }

    @Override
    public void onAddToCartClicked(Product product) {
        // Get the sizes to check the stock availability
        // Open login screen if the user is not logged
        if (userManager.isLogged()) {
            // Retrieve the product stock
            catalogServiceWsManager.getProductStock(product.getId(),
                    new RestApiCallback<List<ProductStockResponse>>() {
                        @Override
                        public void ok(List<ProductStockResponse> productStocks) {
                            addToCart(product, productStocks);
                        }

                        @Override
                        public void failure(String errorMessage) {
                            addToCart(product, null);
                        }
                    });
        } else {
            // The string is the tracking context handed to the login dialog.
            navigateToLoginView("android_direct_Panier");
        }
    }


    /**
     * Single-size products go straight to the cart with their first SKU and the first stock
     * entry's offer id, or 0 when stock is null or empty; other products open the size picker with
     * the stock list. Assumes the product has at least one SKU.
     */
    private void addToCart(final Product product, List<ProductStockResponse> productStocks) {
        if (product.isUnisize()) {
            Sku sku = product.getSkus().get(0);
            cartManager.addProductToCart(product, sku, productStocks != null && productStocks.size() > 0 ? productStocks.get(0).getOfferId() : 0, false);
        } else {
            navigateToSizeSelectionView(product, productStocks, SizeSelectionForActionDialogFragment.Action.ADD_TO_CART);
        }
    }


    @Override
    public void onWishListButtonClicked(Product product) {
        // Open login screen if the user is not logged
        if (userManager.isLogged()) {
            WishlistProduct wishlistProduct = databaseHelper.getWishlistProductDAO().getForProductId(product.getId());
            if (wishlistProduct != null) {
                wishlistServiceWsManager.removeProductFromWishlist(wishlistProduct);
            } else {
                // Retrieve the product stock
                catalogServiceWsManager.getProductStock(product.getId(),
                        new RestApiCallback<List<ProductStockResponse>>() {
                            @Override
                            public void ok(List<ProductStockResponse> productStocks) {
                                addToWishList(product, productStocks);
                            }

                            @Override
                            public void failure(String errorMessage) {
                                addToWishList(product, null);
                                // Only the failure path refreshes the cells here; on success the
                                // refresh comes from the added-to-wishlist event.
                                productsAdapter.notifyDataSetChanged();
                            }
                        });
            }
        } else {
            navigateToLoginView("android_direct_Whishlist");
        }
    }


    /**
     * The stock list is accepted but not used; the wishlist request always carries the first SKU's
     * id.
     */
    private void addToWishList(Product product, List<ProductStockResponse> productStocks) {
        // Only the first sku is added to the wishlist
        wishlistServiceWsManager.addProductToWishlist(product.getId(), product.getSkus().get(0).getId(), product);
    }

    /**
     * Handles every page, first or subsequent: updates title and pagination total when flagged,
     * drops the load-more placeholder, appends the new products and re-arms loading.
     */
    public void onEvent(OnProductsLoadedEvent event) {
        emarsysTrackerManager.trackOpenProductListWithContext(event.getBreadcrumb());
        // A null product list counts as a total of 0 rather than reading the event's total.
        int totalNbProducts;
        if (event.getProducts() != null) {
            totalNbProducts = event.getTotalNbProducts();
        } else {
            totalNbProducts = 0;
        }
        List<Product> products = event.getProducts();
        handleProductsTracking(products);
        pbLoading.setVisibility(View.GONE);
        if (event.isUpdateTotalNbProducts()) {
            setTitle(totalNbProducts);
            productsAdapter.setPaginationNbTotalItems(totalNbProducts);
        }
        // Remove the last item (loading placeholder added on load more)
        if (productList.size() - 1 > 0) {
            productList.remove(productList.size() - 1);
            // After removal the size equals the removed index, which is the position reported to
            // the adapter.
            productsAdapter.notifyItemRemoved(productList.size());
        }
        if (products != null) {
            for (Product product : products) {
                productList.add(product);
                // Each product is notified at its own position so the adapter animates the
                // insertions one by one.
                productsAdapter.notifyItemInserted(productList.size() - 1);
            }
        }
        // Clears the adapter's loading state so the next scroll to the end can trigger another
        // load.
        productsAdapter.setLoaded();
    }

    public void onEvent(OnProductSizeUnavailableAlertSuccess event) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.product_size_alert_success), Snackbar.LENGTH_LONG);
        SnackBarStylerUtils.style(getApplicationContext(), snackbar, SnackBarStylerUtils.ESnackBarType.DEFAULT_TYPE);
        snackbar.show();
    }

    public void onEvent(OnProductSizeUnavailableAlertError event) {
        // The server error's message is shown as is, with the alert style.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), event.getError().getErrorMessage(), Snackbar.LENGTH_LONG);
        SnackBarStylerUtils.style(getApplicationContext(), snackbar, SnackBarStylerUtils.ESnackBarType.ALERT_TYPE);
        snackbar.show();
    }

    public void onEvent(OnProductSelectedEvent event) {
        // The private-sale and search flags travel with the product to the detail screen.
        Intent startIntent = ProductFormActivity.newIntent(this, event.getProduct(), isPrivateSale, isSearch);
        startActivity(startIntent);
    }

    public void onEvent(OnProductAddedToWishlistSuccessEvent event) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.product_added_to_wishlist_success), Snackbar.LENGTH_LONG);
        SnackBarStylerUtils.style(getApplicationContext(), snackbar, SnackBarStylerUtils.ESnackBarType.DEFAULT_TYPE);
        snackbar.show();
        // Rebinds the cells so their wishlist state reflects the addition.
        productsAdapter.notifyDataSetChanged();
    }


    public void onEvent(OnProductRemovedFromWishlistSuccessEvent event) {
        // Rebinds the cells so their wishlist state reflects the removal.
        productsAdapter.notifyDataSetChanged();
    }

    public void onEvent(OnProductAddedToWishlistFailedEvent event) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), event.getWsError().getErrorMessage(), Snackbar.LENGTH_LONG);
        SnackBarStylerUtils.style(getApplicationContext(), snackbar, SnackBarStylerUtils.ESnackBarType.ALERT_TYPE);
        snackbar.show();
    }

    /* Other methods */
    public void navigateToLoginView(String trackingContext) {
        // Shown as a dialog over this screen; the tracking context identifies which action asked
        // for login.
        LoginDialogFragment loginDialogFragment = LoginDialogFragment.newInstance(trackingContext);
        loginDialogFragment.show(getSupportFragmentManager(), "LoginDialogFragment");
    }

    public void navigateToSizeSelectionView(Product product, List<ProductStockResponse> productStockList, SizeSelectionForActionDialogFragment.Action action) {
        // The dialog receives the stock list, which may be null when the stock request failed,
        // together with the action to perform after a size is picked.
        SizeSelectionForActionDialogFragment fragment = SizeSelectionForActionDialogFragment.newInstance(product, productStockList, action);
        fragment.show(getSupportFragmentManager(), SizeSelectionForActionDialogFragment.TAG);
    }

}
