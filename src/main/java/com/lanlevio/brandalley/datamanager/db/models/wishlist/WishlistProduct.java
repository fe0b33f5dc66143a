/*
 * Stores a wishlist entry in an ORMLite table as two serialized strings, the entry info and the
 * product, while keeping decoded copies in memory. Each setter updates the decoded object and its
 * string together; each getter decodes the string on first use and caches the result. Equality and
 * hashing compare only the ids of the two parts and go through the getters, so entries loaded from
 * the database decode first.
 */
package com.lanlevio.brandalley.datamanager.db.models.wishlist;

import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductResponse;
import com.lanlevio.brandalley.datamanager.ws.wishlist.WishlistProductInfoResponse;
import com.lanlevio.brandalley.datamanager.ws.wishlist.WishlistProductResponse;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class WishlistProduct implements Serializable {

    /**
     * Primary key generated by ORMLite on insert; it plays no part in equals or hashCode.
     */
    @DatabaseField(generatedId = true)
    private int mId;

    /**
     * Persisted text of the entry info from WishlistProductInfo.serializeProduct; the decoded
     * field below has no DatabaseField annotation, so ORMLite stores only this string.
     */
    @DatabaseField
    private String mSerializedWishlistProductInfo;
    private WishlistProductInfo mWishlistProductInfo = null;
    /**
     * Set after the first decode attempt, so a string that fails to decode, or is null, is not
     * decoded again on every get; the getter then keeps returning null.
     */
    private boolean triedToDeserializeWishlistProductInfo = false;

    @DatabaseField
    private String mSerializedProduct;
    private Product mProduct = null;
    private boolean triedToDeserializeProduct = false;

    public WishlistProduct() {
    }

    /**
     * Builds both parts from the response; a missing part becomes null, and the setters still run
     * so each stored string is produced from the same value as its decoded field.
     */
    public WishlistProduct(WishlistProductResponse wishlistProductResponse) {
        if (wishlistProductResponse != null) {
            WishlistProductInfoResponse wishlistProductInfoResponse = wishlistProductResponse.getWhislistWishlistProductInfoResponse();
            ProductResponse productResponse = wishlistProductResponse.getWishlistProductResponse();

            setWishlistProductInfo((wishlistProductInfoResponse != null)?
                    new WishlistProductInfo(wishlistProductInfoResponse):
                    null);
            setProduct((productResponse != null)?
                    new Product(productResponse):
                    null);
        }
    }

    public void setWishlistProductInfo(WishlistProductInfo wishlistProductInfo) {
        this.mWishlistProductInfo = wishlistProductInfo;
        this.mSerializedWishlistProductInfo = WishlistProductInfo.serializeProduct(wishlistProductInfo);
    }

    public WishlistProductInfo getWishlistProductInfo() {
        // Deserialize only once: skip if already deserialized or already tried
        if (mWishlistProductInfo == null && !triedToDeserializeWishlistProductInfo) {
            mWishlistProductInfo = WishlistProductInfo.deserializeProduct(mSerializedWishlistProductInfo);
            triedToDeserializeWishlistProductInfo = true;
        }
        return mWishlistProductInfo;
    }

    /**
     * Set products only through this method so that mSerializedProduct, the persisted copy,
     * follows the in-memory product.
     */
    public void setProduct(Product product) {
        this.mProduct = product;
        this.mSerializedProduct = Product.serializeProduct(product);
    }

    public Product getProduct() {
        // Same one-time lazy decode as getWishlistProductInfo, here through
        // Product.deserializeProduct; the flag stops repeated attempts when the result is null.
        if (mProduct == null && !triedToDeserializeProduct) {
            mProduct = Product.deserializeProduct(mSerializedProduct);
            triedToDeserializeProduct = true;
        }
        return mProduct;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (o == null || getClass() != o.getClass()){
            return false;
        }
        WishlistProduct that = (WishlistProduct) o;
        // Two entries are equal when both the info ids and the product ids match. A missing part
        // only matches another missing part.
        WishlistProductInfo info = getWishlistProductInfo();
        WishlistProductInfo thatInfo = that.getWishlistProductInfo();
        if (info == null || thatInfo == null) {
            if (info != thatInfo) {
                return false;
            }
        } else if (info.getId() != thatInfo.getId()){
            return false;
        }
        Product product = getProduct();
        Product thatProduct = that.getProduct();
        // Same rule for the product: two nulls are equal, while one null against one product is
        // not.
        if (product == null || thatProduct == null) {
            return product == thatProduct;
        }
        return product.getId() == thatProduct.getId();
    }

    @Override
    public int hashCode() {
        // Combines the ids as info id * 31 + product id, using 0 for a missing part, so equal
        // entries hash alike; e.g. info id 4 and product id 10 give 4 * 31 + 10 = 134.
        int result = getWishlistProductInfo() != null ? getWishlistProductInfo().getId() : 0;
        result = 31 * result + (getProduct() != null ? getProduct().getId() : 0);
        return result;
    }
}
