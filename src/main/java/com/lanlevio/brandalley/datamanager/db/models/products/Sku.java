/*
 * Serializable model of one sku: its prices, stock and size text, discount, offer id and the
 * Mirakl flag, copied from a sku response. The prices stay at zero when no response is given.
 * Products use isUnisize to tell a one-size product, and SkuComparator orders skus by price.
 */
package com.lanlevio.brandalley.datamanager.db.models.products;

import com.lanlevio.brandalley.datamanager.ws.catalog.products.SkuResponse;

import java.io.Serializable;

public class Sku implements Serializable {

    public Sku() {
        mPrice = 0;
        mCrossedPrice = 0;
        mCatalogPrice = 0;
    }

    /**
     * Prices are set to zero before the null check, so a null response gives the same zero prices
     * as the default constructor.
     */
    public Sku(SkuResponse skuResponse) {
        mPrice = 0;
        mCrossedPrice = 0;
        mCatalogPrice = 0;
        if (skuResponse != null) {
            this.mId = skuResponse.getId();
            this.mPrice = skuResponse.getPrice();
            this.mCrossedPrice = skuResponse.getCrossedPrice();
            this.mCatalogPrice = skuResponse.getCatalogPrice();
            this.mStock = skuResponse.getStock();
            this.mSize = skuResponse.getSize();
            // The discount is taken from the response as given; it is not computed from the prices
            // here.
            this.discount = skuResponse.getDiscount();
            this.mOfferId = skuResponse.getOfferId();
            this.mIsMirakl = skuResponse.isIsMirakl();
        }
    }

    /**
     * Getters and setters
     */
    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public float getPrice() {
        return mPrice;
    }

    public void setPrice(float price) {
        this.mPrice = price;
    }

    public float getCrossedPrice() {
        return mCrossedPrice;
    }

    public void setCrosssedPrice(float crosssedPrice) {
        this.mCrossedPrice = crosssedPrice;
    }

    public float getCatalogPrice() {
        return mCatalogPrice;
    }

    public void setCatalogPrice(float catalogPrice) {
        this.mCatalogPrice = catalogPrice;
    }

    public String getStock() {
        return mStock;
    }

    public void setStock(String stock) {
        this.mStock = stock;
    }

    public String getSize() {
        return mSize;
    }

    /**
     * Compares with the unisize tag ignoring case, so "tu" also matches; a null size gives false.
     */
    public boolean isUnisize() {
        return UNISIZE_TAG.equalsIgnoreCase(mSize);
    }

    public void setSize(String size) {
        this.mSize = size;
    }

    /**
     * True only when the price is strictly below the crossed price. For example, price 20 and
     * crossed price 25 give true, equal prices give false, and the default crossed price of 0
     * gives false for any price from 0 up.
     */
    public boolean isDiscounted() {
        return mPrice < mCrossedPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getOfferId() {
        return mOfferId;
    }

    public void setOfferId(int mOfferId) {
        this.mOfferId = mOfferId;
    }

    public boolean isIsMirakl() {
        return mIsMirakl;
    }

    public void setIsMirakl(boolean mIsMirakl) {
        this.mIsMirakl = mIsMirakl;
    }

    
    private final String UNISIZE_TAG = "TU";
    private int mId;
    private float mPrice;
    private float mCrossedPrice;
    private float mCatalogPrice;
    private String mStock;
    private String mSize;
    private int discount;
    private int mOfferId;
    private boolean mIsMirakl;

}
