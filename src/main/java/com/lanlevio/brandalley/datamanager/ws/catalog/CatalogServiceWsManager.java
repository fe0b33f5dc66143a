package com.lanlevio.brandalley.datamanager.ws.catalog;

import com.lanlevio.brandalley.datamanager.db.models.products.ProductDetail;
import com.lanlevio.brandalley.datamanager.ws.RestApiCallback;
import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.segmentation.SegmentationResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.InfoSellerResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductStockResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.shipping.ProductShipping;

import java.util.List;

import retrofit.Callback;

/**
 * Service in charge of getting product infos from the BrandAlley WS
 *
 */
public interface CatalogServiceWsManager {

    /**
     * Gets the private sales and stores them in the local database
     */
    void getPrivateSales();

    /**
     * Gets the segmentation (brands) available for the given private sale
     * @param context the context of the given private sale
     * @param callback the callback called when operation finishes (without interacting with db)
     */
    void getSegmentation(String context, Callback<SegmentationResponse> callback);

    /**
     * Gets different products
     * @param context the context of the given private sale
     * @param startPager the index of the first product to retrieve
     * @param endPager the index of the last product to retrieve
     * @param isPrivateSale true if it's a request for a private sale segmentation
     * @param updateTotalProducts whether to update the ui with the total number of products
     */
    void getProducts(String context, Integer startPager, Integer endPager, boolean isPrivateSale, boolean updateTotalProducts);

    /**
     * Gets products given current applied filters
     * @param context the context of the given private sale
     * @param isPrivateSale true if private sale, false otherwise
     */
    void getProductsForAppliedFilters(String context, boolean isPrivateSale);

    /**
     * Gets filters (categories available) given the context
     * @param context the given context (private sale context or menu item context)
     */
    void getFilters(String context);

    /**
     * Gets product detail for the given parameters
     * @param context the product context
     * @param productId the product ID
     * @param slug the product slug
     * @param isPrivateSale true if private sale, false otherwise
     * @param restApiCallback the callback called when the operation finishes
     */
    void getProductDetail(String context, int productId, String slug, boolean isPrivateSale, RestApiCallback<ProductDetail> restApiCallback);

    /**
     * Gets product stock for the given product
     * @param productId the product ID for which to query product stock
     * @param callback the callback called when the operation finishes
     */
    void getProductStock(int productId, RestApiCallback<List<ProductStockResponse>> callback);

    /**
     * Gets product shipping for the given product ID
     * @param productId the product ID for which to query product shipping
     * @param callback the callback called when the operation finishes
     */
    void getProductShipping(int productId, RestApiCallback<ProductShipping> callback);

    /**
     * Gets product seller info for the given seller ID
     * @param sellerId the seller ID
     * @param callback the callback called when the operation finishes
     */
    void getSellerInfo(int sellerId, RestApiCallback<InfoSellerResponse> callback);

}
