package com.lanlevio.brandalley.datamanager.ws.catalog;

import com.lanlevio.brandalley.datamanager.ws.catalog.filters.FiltersResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.PrivateSalesResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.segmentation.SegmentationResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.InfoSellerResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductDetailResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductStockResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductsResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.shipping.ProductShipping;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Retrofit webservice used for retrieving catalog infos
 *
 */
public interface CatalogService {

    /**
     * Gets the products for a given private sale
     * @param context the context
     * @param startPager the start index
     * @param endPager the end index
     * @param callback the callback
     */
    @GET("/api/v1/catalog/vp/{context}")
    void getPrivateSaleProducts(@Path(value = "context", encode = false) String context, @Query("startPager") int startPager, @Query("endPager") int endPager, Callback<ProductsResponse> callback);

    /**
     * Gets the products for a given private sale
     * @param context the context
     * @param callback the callback
     */
    @GET("/api/v1/catalog/vp/{context}")
    void getPrivateSaleProducts(@Path(value = "context", encode = false) String context, Callback<ProductsResponse> callback);

    /**
     * Gets products from the given paramaters
     * @param context the context
     * @param startPager start index
     * @param endPager end index
     * @param callback the callback
     */
    @GET("/api/v1/catalog/{context}")
    void getProducts(@Path(value = "context", encode = false) String context, @Query("startPager") Integer startPager, @Query("endPager") Integer endPager, Callback<ProductsResponse> callback);

    /**
     * Gets products from the given paramaters
     * @param context the context
     * @param callback the callback
     */
    @GET("/api/v1/catalog/{context}")
    void getProducts(@Path(value = "context", encode = false) String context, Callback<ProductsResponse> callback);

    /**
     * Gets filters (categories, etc) for a given product context
     * @param context the context
     * @param callback the callback
     */
    @GET("/api/v1/catalog/filter/{context}")
    void getFilters(@Path(value = "context", encode = false) String context, Callback<FiltersResponse> callback);

    /**
     * Gets product detail for a given product
     * @param context the product context
     * @param productId the product ID
     * @param slug the product slug
     * @param callback the callback
     */
    @GET("/api/v1/product/{context}/{id}-{slug}")
    void getProductDetail(@Path(value = "context", encode = false) String context, @Path(value = "id", encode = false) int productId, @Path(value = "slug", encode = true) String slug, Callback<ProductDetailResponse> callback);

    /**
     * Gets product stock for a given product
     * @param id the product ID
     * @param callback the callback
     */
    @GET("/api/v1/product/stock/{id}")
    void getProductStock(@Path(value = "id", encode = false) int id, Callback<List<ProductStockResponse>> callback);

    /**
     * Gets product shipping for a given product ID
     * @param id the product ID
     * @param callback the callback
     */
    @GET("/api/v1/product/shipping/{id}")
    void getProductShipping(@Path(value = "id", encode = false) int id, Callback<ProductShipping> callback);

     /**
     * Gets product vp detail for a given product
     * @param context the product context
     * @param productId the product id
     * @param slug the product slug
     * @param callback the callback
     */
    @GET("/api/v1/product/vp-product/{context}/{id}-{slug}")
    void getPrivateSaleProductDetail( @Path(value = "context", encode = false) String context, @Path(value = "id", encode = false) int productId, @Path(value = "slug", encode = false) String slug,Callback<ProductDetailResponse> callback);

    /**
     * Gets seller info for a given seller id
     * @param id the seller id
     * @param callback the callback
     */
    @GET("/api/v1/seller/infos/{id}")
    void getInfoSeller(@Path(value = "id", encode = false) int id, Callback<InfoSellerResponse> callback);

    /**
     * Gets brands for the given private sale (segmentation)
     * @param context the given private sale context
     * @param callback the callback
     */
    @GET("/api/v1/catalog/segmentation/{context}")
    void getSegmentation(@Path(value = "context", encode = false) String context, Callback<SegmentationResponse> callback);

    /**
     * Gets private sales
     * @param callback the callback
     */
    @GET("/api/v1/products/catalog/private-sale")
    void getPrivateSales(Callback<PrivateSalesResponse> callback);

}
