/*
 * Holds the server's info for one wishlist entry, namely its id, the SKU id and a context string,
 * and converts such objects to and from text. Serialization runs Java object serialization through
 * a Base64 encoder into a string; deserialization reverses those steps with the same flags.
 * WishlistProduct keeps that text in its database column and decodes it on demand.
 */
package com.lanlevio.brandalley.datamanager.db.models.wishlist;

import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;
import android.util.Log;

import com.lanlevio.brandalley.datamanager.ws.wishlist.WishlistProductInfoResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class WishlistProductInfo implements Serializable {


    private static final String TAG = "WishlistProductInfo";
    /**
     * Id of wishlist product info
     */
    private int mId;
    /**
     * Sku id of wishlisted product
     */
    private int mSkuId;
    private String mContext;

    public WishlistProductInfo() {
    }

    /**
     * A null response leaves both ids at 0 and the context null.
     */
    public WishlistProductInfo(WishlistProductInfoResponse wishlistProductInfoResponse) {
        if (wishlistProductInfoResponse != null) {
            mId = wishlistProductInfoResponse.getId();
            mSkuId = wishlistProductInfoResponse.getSkuId();
            mContext = wishlistProductInfoResponse.getContext();
        }
    }

    public WishlistProductInfo(int id, int skuId, String context) {
        this.mId = id;
        this.mSkuId = skuId;
        this.mContext = context;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public int getSkuId() {
        return mSkuId;
    }

    public void setSkuId(int skuId) {
        this.mSkuId = skuId;
    }

    public String getContext() {
        return mContext;
    }

    public void setContext(String context) {
        this.mContext = context;
    }

    /**
     * Transform an object to a string
     *
     * @return a serialized instance of given object
     */
    public static String serializeProduct(Serializable product) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // These Base64 flags must match the ones in deserializeProduct: no padding and no line
            // breaks, so the output is a single line of text.
            ObjectOutputStream oos = new ObjectOutputStream(new Base64OutputStream(baos, Base64.NO_PADDING | Base64.NO_WRAP));

            oos.writeObject(product);
            // Closing flushes the object stream and lets the Base64 stream write its last bytes
            // before the buffer is read; reading earlier could give truncated text.
            oos.close();

            // Base64 output is ASCII, so reading it as UTF-8 is lossless.
            return baos.toString("UTF-8");
        } catch (IOException e) {
            Log.e(TAG, "Could not serialize wishlistProductInfo to string", e);
            // On an I/O failure the caller gets null, and WishlistProduct then stores a null
            // string.
            return null;
        }
    }

    /**
     * Transform a string of object to an instance of that object
     */
    public static WishlistProductInfo deserializeProduct(String product) {
        try {
            // A null argument makes getBytes throw; that, malformed Base64 and unreadable object
            // data are all caught below and turn into a null result.
            ByteArrayInputStream bais = new ByteArrayInputStream(product.getBytes());
            ObjectInputStream ois = new ObjectInputStream(new Base64InputStream(bais, Base64.NO_PADDING | Base64.NO_WRAP));

            // The cast throws if the text holds an object of another type; that ClassCastException
            // is caught as well.
            return (WishlistProductInfo) ois.readObject();
        } catch (Exception e) {
            // Just log the error but do not crash Application
            Log.e(TAG, "Could not deserialize string to WishlistProductInfo", e);
        }
        return null;
    }
}
