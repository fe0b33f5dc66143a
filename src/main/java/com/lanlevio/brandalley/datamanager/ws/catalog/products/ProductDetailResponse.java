/*
 * Models the product-detail payload: Gson fills the main product, its product_group and four lists
 * of related products, each element parsed as a ProductResponse. Keys are matched exactly as
 * written in the annotations, mixed casing included, so changing a key string leaves that field
 * null without any error. Every getter returns the stored reference itself, so a change made to a
 * returned list shows in this object.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.products;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductDetailResponse {

    @SerializedName("product")
    private ProductResponse mProductResponse;
    @SerializedName("product_group")
    private ProductGroupResponse mProductGroupResponse;
    /**
     * Any of these four lists is null, not empty, when its key is absent from the JSON, so callers
     * should check before they iterate.
     */
    @SerializedName("SameStyleProducts")
    private List<ProductResponse> mSameStyleProductResponses;
    @SerializedName("SameBrandProducts")
    private List<ProductResponse> mSameBrandProductResponses;
    /**
     * Keep this key string exactly as written, since Gson matches JSON keys character by
     * character.
     */
    @SerializedName("SameCategoriProducts")
    private List<ProductResponse> mSameCategoryProductResponses;
    @SerializedName("CompleteStyleProducts")
    private List<ProductResponse> mCompleteStyleProductResponses;


    public ProductDetailResponse() {
    }

    public ProductResponse getProductResponse() {
        return mProductResponse;
    }

    public void setProductResponse(ProductResponse mProductResponse) {
        this.mProductResponse = mProductResponse;
    }

    public ProductGroupResponse getProductGroupResponse() {
        return mProductGroupResponse;
    }

    public void setProductGroupResponse(ProductGroupResponse mProductGroupResponse) {
        this.mProductGroupResponse = mProductGroupResponse;
    }

    public List<ProductResponse> getSameStyleProductResponses() {
        return mSameStyleProductResponses;
    }

    public void setSameStyleProductResponses(List<ProductResponse> mSameStyleProductResponses) {
        this.mSameStyleProductResponses = mSameStyleProductResponses;
    }

    public List<ProductResponse> getSameBrandProductResponses() {
        return mSameBrandProductResponses;
    }

    public void setSameBrandProductResponses(List<ProductResponse> mSameBrandProductResponses) {
        this.mSameBrandProductResponses = mSameBrandProductResponses;
    }

    public List<ProductResponse> getSameCategoryProductResponses() {
        return mSameCategoryProductResponses;
    }

    public void setSameCategoryProductResponses(List<ProductResponse> mSameCategoryProductResponses) {
        this.mSameCategoryProductResponses = mSameCategoryProductResponses;
    }

    public List<ProductResponse> getCompleteStyleProductResponses() {
        return mCompleteStyleProductResponses;
    }

    public void setCompleteStyleProductResponses(List<ProductResponse> mCompleteStyleProductResponses) {
        this.mCompleteStyleProductResponses = mCompleteStyleProductResponses;
    }
}
