/*
 * Fetches catalog data from the web service through one Retrofit CatalogService built in the
 * constructor, and hands results back in three ways. Private sales are written to the local
 * database and then signalled with a data-less event; product lists and filters are posted as
 * events on the default EventBus; product detail, stock, shipping and seller info go to a
 * caller-supplied RestApiCallback. Each request is asynchronous, so every public method returns
 * before its callback runs. The event-based requests post an event on failure too, with empty
 * data, so a listener gets one event per request either way.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog;

import android.content.Context;
import android.util.Log;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.AutoPromo;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.FuturePrivateSale;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSale;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSalesFilter;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.Slider;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.products.ProductDetail;
import com.lanlevio.brandalley.datamanager.ws.BaseCallback;
import com.lanlevio.brandalley.datamanager.ws.BrandalleyRestAdapter;
import com.lanlevio.brandalley.datamanager.ws.RestApiCallback;
import com.lanlevio.brandalley.datamanager.ws.WsImageUrlBuilder;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.FiltersResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.events.OnFiltersLoadedEvent;
import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.FuturePrivateSaleResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.PrivateSaleResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.PrivateSalesFilterResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.PrivateSalesResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.SliderResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.events.OnPrivateSalesLoadedEvent;
import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.segmentation.AutoPromoResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.segmentation.SegmentationResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.InfoSellerResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductDetailResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductStockResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductsResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.events.OnProductsLoadedEvent;
import com.lanlevio.brandalley.datamanager.ws.catalog.shipping.ProductShipping;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implementation of service in charge of getting product infos from the BrandAlley WS
 *
 */
public class CatalogServiceWsManagerImpl implements CatalogServiceWsManager {

    private static final String TAG = "CatalogServiceWsManager";

    /**
     * Kept for building the rest adapter and, inside the callbacks, for building image URLs.
     */
    private final Context context;
    private final CatalogService catalogService;
    /**
     * Used only by getPrivateSales, to clear and refill the private-sale tables.
     */
    DatabaseHelper databaseHelper;

    public CatalogServiceWsManagerImpl(Context context, DatabaseHelper databaseHelper) {
        this.context = context;
        this.databaseHelper = databaseHelper;
        // Built once here; every request in this class goes through this instance.
        catalogService = BrandalleyRestAdapter.getDefaultRestAdapter(context).create(CatalogService.class);
    }

    @Override
    public void getPrivateSales() {
        Callback<PrivateSalesResponse> callback = new Callback<PrivateSalesResponse>() {
            @Override
            public void success(PrivateSalesResponse privateSalesResponse, Response response) {

                List<PrivateSale> privateSales = new ArrayList<>();
                List<FuturePrivateSale> futurePrivateSales = new ArrayList<>();
                List<PrivateSalesFilter> privateSalesFilters = new ArrayList<>();
                List<AutoPromo> autoPromos = new ArrayList<>();
                List<Slider> sliders = new ArrayList<>();

                List<PrivateSaleResponse> privateSaleResponses = privateSalesResponse.getPrivateSalesResponses();
                List<FuturePrivateSaleResponse> futurePrivateSalesResponse = privateSalesResponse.getFuturePrivateSalesResponse();
                List<AutoPromoResponse> autoPromosResponses = privateSalesResponse.getAutoPromoResponses();
                List<SliderResponse> slidersResponses = privateSalesResponse.getSliderResponses();

                // The tables are cleared and refilled only when the response holds at least one
                // private sale; a null or empty list leaves the previously stored data untouched,
                // yet the loaded event below is still posted.
                if (privateSaleResponses != null && !privateSaleResponses.isEmpty()) {

                    // First we clear the stored private sales data from local database
                    databaseHelper.clearTable(PrivateSalesFilter.class);
                    // All five tables are cleared together so rows from an older response never
                    // mix with new ones; each of the other four is refilled only if its own list
                    // is non-empty, so a table whose list came back empty stays empty after this
                    // block.
                    databaseHelper.clearTable(PrivateSale.class);
                    databaseHelper.clearTable(FuturePrivateSale.class);
                    databaseHelper.clearTable(AutoPromo.class);
                    databaseHelper.clearTable(Slider.class);


                    // Now let's start converting every PrivateSaleResponse to a PrivateSale
                    // And some of its inner classes
                    List<PrivateSalesFilterResponse> privateSalesFilterResponses;
                    // The filters come from the top-level segmentation list of the response, and
                    // each filter keeps only the category type and name.
                    privateSalesFilterResponses = privateSalesResponse.getLstSegmentation();
                    if (privateSalesFilterResponses != null && !privateSalesFilterResponses.isEmpty()) {
                        // Initialising filters to filter private sales by category
                        for (PrivateSalesFilterResponse privateSalesFilterResponse : privateSalesFilterResponses) {
                            PrivateSalesFilter privateSalesFilter = new PrivateSalesFilter();
                            privateSalesFilter.setFilterType(privateSalesFilterResponse.getCategoryType());
                            privateSalesFilter.setFilterName(privateSalesFilterResponse.getCategoryName());
                            privateSalesFilters.add(privateSalesFilter);
                        }
                        // Creating filters in db
                        databaseHelper.getPrivateSalesFiltersDAO().createOrUpdate(privateSalesFilters);
                    }

                    // Private sales are converted here, with their image URLs built from the app
                    // context, but are written to the database only at the end of the block, after
                    // the other tables.
                    for (PrivateSaleResponse privateSaleResponse : privateSaleResponses) {
                        PrivateSale privateSale = new PrivateSale(privateSaleResponse, false);
                        WsImageUrlBuilder.buildPrivateSaleImageUrls(context, privateSale);
                        privateSales.add(privateSale);
                    }
                    if (autoPromosResponses != null && !autoPromosResponses.isEmpty()) {
                        for (AutoPromoResponse autoPromoResponse : autoPromosResponses) {
                            AutoPromo autoPromo = new AutoPromo(autoPromoResponse);
                            autoPromos.add(autoPromo);
                        }
                        // Creating auto promos in db
                        databaseHelper.getAutoPromoDAO().createOrUpdate(autoPromos);
                    }

                    if (slidersResponses != null && !slidersResponses.isEmpty()) {
                        for (SliderResponse sliderResponse : slidersResponses) {
                            Slider slider = new Slider(sliderResponse);
                            sliders.add(slider);
                        }
                        // Creating slider in db
                        databaseHelper.getSliderDAO().createOrUpdate(sliders);
                    }

                    if (futurePrivateSalesResponse != null && !futurePrivateSalesResponse.isEmpty()) {
                        // Creating all future private sales to database
                        for (FuturePrivateSaleResponse futurePrivateSaleResponse : futurePrivateSalesResponse) {
                            FuturePrivateSale futurePrivateSale = new FuturePrivateSale(futurePrivateSaleResponse);
                            futurePrivateSales.add(futurePrivateSale);
                        }
                        // Creating future private sales in db
                        databaseHelper.getFuturePrivateSalesDAO().createOrUpdate(futurePrivateSales);
                    }
                    // Creating new private sales. If exists, will be automatically updated
                    databaseHelper.getPrivateSalesDAO().createOrUpdate(privateSales);
                }

                // Posted on every success path, including when nothing was stored; the event
                // carries no data, so listeners must read the database for the result.
                EventBus.getDefault().post(new OnPrivateSalesLoadedEvent());
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e(TAG, "Error while retrieving private sales", error);
                // A failure posts the same event and leaves the database as it was, so a listener
                // cannot tell failure from success through this event alone.
                EventBus.getDefault().post(new OnPrivateSalesLoadedEvent());
            }
        };
        catalogService.getPrivateSales(callback);
    }

    @Override
    public void getSegmentation(String context, Callback<SegmentationResponse> callback) {
        // Pass-through: no escaping, no database work and no event; the caller's callback receives
        // the raw response.
        catalogService.getSegmentation(context, callback);
    }

    /**
     * The context must not be null because replace is called on it. It is escaped by hand since
     * the service path declares it with encode = false: spaces become +, # becomes %23 and |
     * becomes %7C, so "a b#c|d" is sent as "a+b%23c%7Cd". The updateTotalNbProduct flag is only
     * passed through to the event.
     */
    @Override
    public void getProducts(String context, Integer startPager, Integer endPager, final boolean isPrivateSale, final boolean updateTotalNbProduct) {

        // Getting products from webservice
        // Escaping characters that are not URL-safe in the context path segment
        final String finalContext = context.replace(" ", "+").replace("#", "%23").replace("|", "%7C");


        Callback<ProductsResponse> callback = new Callback<ProductsResponse>() {
            @Override
            public void success(ProductsResponse productsResponse, Response response) {

                String breadcrumb = productsResponse.getBreadcrumb();
                List<ProductResponse> productResponses = productsResponse.getProductResponses();
                // Turns the raw product responses into Product models with their image URLs built.
                List<Product> products = WsImageUrlBuilder.buildProductsFromResponses(CatalogServiceWsManagerImpl.this.context, productResponses);

                // Retrieving total no. of products
                int totalNbProducts = 0;

                // A total that does not parse as an integer, such as "12a", is logged and falls
                // back to 0, and the products are still posted with that total.
                try {
                    totalNbProducts = Integer.valueOf(productsResponse.getTotalProducts());
                } catch (NumberFormatException error) {
                    Log.w(TAG, "Cannot parse the number of products retrieved from db. Setting no. of products to zero: " + error.getMessage());
                }

                EventBus.getDefault().post(new OnProductsLoadedEvent(totalNbProducts, products, updateTotalNbProduct, breadcrumb));
            }

            @Override
            public void failure(RetrofitError error) {
                // The private-sale flag changes only the log wording here.
                if (isPrivateSale) {
                    Log.e(TAG, "Failure getting private sale products with context " + finalContext, error);
                } else {
                    Log.e(TAG, "Failure getting products with context " + finalContext, error);
                }
                // On failure listeners get total 0, an empty product list and an empty breadcrumb,
                // with the caller's flag kept.
                EventBus.getDefault().post(new OnProductsLoadedEvent(0, new ArrayList<Product>(), updateTotalNbProduct, ""));
            }
        };

        // The flag chooses between the private-sale path and the plain catalog path. The
        // private-sale service method takes int pager values, so for private sales both Integer
        // arguments are unboxed and must be non-null.
        if (isPrivateSale) {
            catalogService.getPrivateSaleProducts(finalContext, startPager, endPager, callback);
        } else {
            catalogService.getProducts(finalContext, startPager, endPager, callback);
        }

    }

    /**
     * Same flow as getProducts, but no pager values are sent and the event's update flag is always
     * true.
     */
    @Override
    public void getProductsForAppliedFilters(String context, final boolean isPrivateSale) {
        // Getting products from webservice
        // Escaping characters that are not URL-safe in the context path segment
        final String finalContext = context.replace(" ", "+").replace("#", "%23").replace("|", "%7C");

        Callback<ProductsResponse>callback = new Callback<ProductsResponse>() {
            @Override
            public void success(ProductsResponse productsResponse, Response response) {

                String breadcrumb = productsResponse.getBreadcrumb();
                List<ProductResponse> productResponses = productsResponse.getProductResponses();
                List<Product> products = WsImageUrlBuilder.buildProductsFromResponses(CatalogServiceWsManagerImpl.this.context, productResponses);

                // Retrieving total no. of products
                int totalNbProducts = 0;
                try {
                    totalNbProducts = Integer.valueOf(productsResponse.getTotalProducts());
                } catch (NumberFormatException error) {
                    Log.w(TAG, "Cannot parse the number of products retrieved from db. Setting no. of products to zero: " + error.getMessage());
                }

                // The update flag is fixed to true here, unlike getProducts where the caller
                // chooses it.
                EventBus.getDefault().post(new OnProductsLoadedEvent(totalNbProducts, products, true, breadcrumb));
            }

            @Override
            public void failure(RetrofitError error) {
                if (isPrivateSale) {
                    Log.e(TAG, "Failure getting private sale products with context " + finalContext, error);
                } else {
                    Log.e(TAG, "Failure getting products with context " + finalContext, error);
                }
                EventBus.getDefault().post(new OnProductsLoadedEvent(0, new ArrayList<Product>(), true, ""));
            }
        };

        // These overloads send no startPager or endPager query parameters.
        if (isPrivateSale) {
            catalogService.getPrivateSaleProducts(finalContext, callback);
        } else {
            catalogService.getProducts(finalContext, callback);
        }


    }

    @Override
    public void getFilters(String context) {

        // Getting filters from WS
        Callback<FiltersResponse> callback = new Callback<FiltersResponse>() {
            @Override
            public void success(FiltersResponse filtersResponse, Response response) {
                // Filters, sort options and the total are forwarded as received; the total is not
                // parsed here.
                EventBus.getDefault().post(new OnFiltersLoadedEvent(filtersResponse.getFilters(), filtersResponse.getSortOptions(), filtersResponse.getTotalProducts()));
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e(TAG, "Error retrieving filters", error);
                // Failure posts empty filter and sort lists and an empty total string.
                EventBus.getDefault().post(new OnFiltersLoadedEvent(new ArrayList<>(), new ArrayList<>(), ""));
            }
        };
        // Same manual escaping as the product requests; doing it after the callback is built is
        // harmless because the request is sent on the next line.
        String finalContext = context.replace(" ", "+").replace("#", "%23").replace("|", "%7C");
        catalogService.getFilters(finalContext, callback);
    }

    @Override
    public void getProductDetail(String context, int productId, String slug, boolean isPrivateSale, final RestApiCallback<ProductDetail> restApiCallback) {
        // Escaping characters that are not URL-safe in the context path segment
        final String finalContext = context.replace(" ", "+").replace("#", "%23").replace("|", "%7C");
        Callback<ProductDetailResponse> callback = new Callback<ProductDetailResponse>() {
            @Override
            public void success(ProductDetailResponse productDetailResponse, Response response) {
                // The model is built from every successful response, before checking whether it
                // contains a product.
                ProductDetail productDetail = new ProductDetail(productDetailResponse);

                // Image URLs and SKU sorting are applied only when the main product is present;
                // otherwise the detail goes to the caller unprocessed. The product group may be
                // null, in which case its product list is passed on as null.
                if (productDetail.getProduct() != null) {
                    List<Product> productGroupProducts = productDetail.getProductGroup() != null ? productDetail.getProductGroup().getProducts() : null;
                    List<Product> sameStyleProducts = productDetail.getSameStyleProducts();
                    List<Product> sameBrandProducts = productDetail.getSameBrandProducts();
                    List<Product> sameCategoryProducts = productDetail.getSameCategoryProducts();
                    List<Product> completeStyleProducts = productDetail.getCompleteStyleProducts();

                    Context appContext = CatalogServiceWsManagerImpl.this.context;
                    // The main product uses the overload with two boolean flags, while the related
                    // product lists use the list overload.
                    WsImageUrlBuilder.buildProductImageUrlsAndSortSkus(appContext, productDetail.getProduct(), true, true);
                    WsImageUrlBuilder.buildProductImageUrlsAndSortSkus(appContext, productGroupProducts);
                    WsImageUrlBuilder.buildProductImageUrlsAndSortSkus(appContext, sameStyleProducts);
                    WsImageUrlBuilder.buildProductImageUrlsAndSortSkus(appContext, sameBrandProducts);
                    WsImageUrlBuilder.buildProductImageUrlsAndSortSkus(appContext, sameCategoryProducts);
                    WsImageUrlBuilder.buildProductImageUrlsAndSortSkus(appContext, completeStyleProducts);
                }
                // Called even when the main product is null, so callers must check for it.
                restApiCallback.ok(productDetail);
            }

            @Override
            public void failure(RetrofitError error) {
                // Only the error message is passed on; the RetrofitError itself is not.
                restApiCallback.failure(error.getMessage());
            }
        };
        // A null slug is replaced by a literal placeholder so the path still has a slug segment.
        // The regular detail path declares the slug with encode = true, so there the braces are
        // percent-encoded; the private-sale path uses encode = false and sends them as they are.
        if (slug == null) {
            slug = "{slug}";
        }
        // The flag selects the private-sale product path or the regular product path; both take
        // context, id and slug.
        if (isPrivateSale) {
            catalogService.getPrivateSaleProductDetail(finalContext, productId,slug, callback);
        } else {
            catalogService.getProductDetail(finalContext, productId, slug, callback);
        }
    }

    @Override
    public void getProductStock(int productId, RestApiCallback<List<ProductStockResponse>> callback) {
        // BaseCallback adapts the Retrofit callback to the caller's RestApiCallback; no conversion
        // or image building is done for stock, shipping or seller info.
        catalogService.getProductStock(productId, new BaseCallback<List<ProductStockResponse>>(callback));
    }

    @Override
    public void getProductShipping(int productId, RestApiCallback<ProductShipping> callback) {
        catalogService.getProductShipping(productId, new BaseCallback<ProductShipping>(callback));
    }

    @Override
    public void getSellerInfo(int sellerId, RestApiCallback<InfoSellerResponse> callback) {
        catalogService.getInfoSeller(sellerId, new BaseCallback<InfoSellerResponse>(callback));
    }
}
