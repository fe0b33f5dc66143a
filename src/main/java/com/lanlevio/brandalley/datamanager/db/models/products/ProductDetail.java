/*
 * Serializable model of a product detail page: the main product, an optional product group, and
 * four lists of related products, all built from one detail response. Each related list is
 * converted from the matching list of product responses with the same rule, so the four lists
 * behave the same way.
 */
package com.lanlevio.brandalley.datamanager.db.models.products;

import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductDetailResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductDetail implements Serializable {

    /**
     * All four related-product lists start empty, so getters never return null unless a setter
     * replaces a list with null.
     */
    public ProductDetail() {
        mSameStyleProducts = new ArrayList<Product>();
        mSameBrandProducts = new ArrayList<Product>();
        mSameCategoryProducts = new ArrayList<Product>();
        mCompleteStyleProducts = new ArrayList<Product>();
    }

    /**
     * The lists are created before the null check, so a null response, or one whose related lists
     * are null or empty, still gives four empty lists.
     */
    public ProductDetail(ProductDetailResponse productDetailResponse) {
        mSameStyleProducts = new ArrayList<Product>();
        mSameBrandProducts = new ArrayList<Product>();
        mSameCategoryProducts = new ArrayList<Product>();
        mCompleteStyleProducts = new ArrayList<Product>();
        if (productDetailResponse != null) {
            // Main product and group become null when the response lacks them, so callers must
            // check both before use.
            this.mProduct = (productDetailResponse.getProductResponse() != null) ? new Product(productDetailResponse.getProductResponse()) : null;
            this.mProductGroup = (productDetailResponse.getProductGroupResponse() != null) ? 
                    new ProductGroup(productDetailResponse.getProductGroupResponse()) : null;

            final List<ProductResponse> sameStyleProductList = productDetailResponse.getSameStyleProductResponses();
            if (sameStyleProductList != null && !sameStyleProductList.isEmpty()) {
                // Products keep the order of the response list. A null entry becomes a Product
                // built from null, whose fields are defaults and whose lists are empty, instead of
                // being skipped.
                for (final ProductResponse productResponse : sameStyleProductList) {
                    mSameStyleProducts.add(new Product(productResponse));
                }
            }

            final List<ProductResponse> sameBrandProductList = productDetailResponse.getSameBrandProductResponses();
            if (sameBrandProductList != null && !sameBrandProductList.isEmpty()) {
                for (final ProductResponse productResponse : sameBrandProductList) {
                    mSameBrandProducts.add(new Product(productResponse));
                }
            }

            final List<ProductResponse> sameCategoryProductList = productDetailResponse.getSameCategoryProductResponses();
            if (sameCategoryProductList != null && !sameCategoryProductList.isEmpty()) {
                for (final ProductResponse productResponse : sameCategoryProductList) {
                    mSameCategoryProducts.add(new Product(productResponse));
                }
            }

            final List<ProductResponse> completeStyleProductList = productDetailResponse.getCompleteStyleProductResponses();
            if (completeStyleProductList != null && !completeStyleProductList.isEmpty()) {
                for (final ProductResponse productResponse : completeStyleProductList) {
                    mCompleteStyleProducts.add(new Product(productResponse));
                }
            }
        }
    }

    /**
     * Getters and setters
     */
    public Product getProduct() {
        return mProduct;
    }

    public void setProduct(Product mProduct) {
        this.mProduct = mProduct;
    }

    public ProductGroup getProductGroup() {
        return mProductGroup;
    }

    public void setProductGroup(ProductGroup mProductGroup) {
        this.mProductGroup = mProductGroup;
    }

    public List<Product> getSameStyleProducts() {
        return mSameStyleProducts;
    }

    /**
     * The four list setters replace the list reference and accept null, which undoes the non-null
     * guarantee of the constructors.
     */
    public void setSameStyleProducts(List<Product> sameStyleProducts) {
        this.mSameStyleProducts = sameStyleProducts;
    }

    public List<Product> getSameBrandProducts() {
        return mSameBrandProducts;
    }

    public void setSameBrandProducts(List<Product> sameBrandProducts) {
        this.mSameBrandProducts = sameBrandProducts;
    }

    public List<Product> getSameCategoryProducts() {
        return mSameCategoryProducts;
    }

    public void setSameCategoryProducts(List<Product> sameCategoryProducts) {
        this.mSameCategoryProducts = sameCategoryProducts;
    }

    public List<Product> getCompleteStyleProducts() {
        return mCompleteStyleProducts;
    }

    public void setCompleteStyleProducts(List<Product> completeStyleProducts) {
        this.mCompleteStyleProducts = completeStyleProducts;
    }


    /**
     * Null when the detail response had no product.
     */
    private Product mProduct;
    private ProductGroup mProductGroup;
    private List<Product> mSameStyleProducts;
    private List<Product> mSameBrandProducts;
    private List<Product> mSameCategoryProducts;
    private List<Product> mCompleteStyleProducts;

}
