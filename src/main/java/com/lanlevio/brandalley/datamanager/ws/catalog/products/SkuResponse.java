/*
 * Describes one SKU of a product as Gson fills it from each element of the skus array in
 * ProductResponse: id, three prices, stock and size as text, discount, offer id and a marketplace
 * flag. It is also Parcelable, so the Parcel constructor and writeToParcel must agree field by
 * field on both order and type. Several accessor names differ from their fields and JSON keys,
 * though each still reads or writes a single field.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.products;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SkuResponse implements Parcelable {

    @SerializedName("id")
    private int mId;
    /**
     * Prices are floats and stay 0 when the key is absent, so a price of 0 cannot be told apart
     * from a missing one.
     */
    @SerializedName("current_price")
    private float mPrice = 0;
    @SerializedName("regular_price")
    private float mCrossedPrice = 0;
    @SerializedName("catalog_price")
    private float mCatalogPrice = 0;
    /**
     * Stock is kept as text, exactly as the JSON gives it, and not as a count.
     */
    @SerializedName("stock")
    private String mStock;
    @SerializedName("size")
    private String mSize;
    @SerializedName("discount")
    private int discount;
    @SerializedName("offer_id")
    private int mOfferId;

    @SerializedName("is_marketplace")
    private boolean isMarketplace;

    public SkuResponse() {
    }

    /**
     * Reads fields in exactly the order and types that writeToParcel writes them; any mismatch
     * misreads every later field.
     */
    protected SkuResponse(Parcel in) {
        mId = in.readInt();
        mPrice = in.readFloat();
        mCrossedPrice = in.readFloat();
        mCatalogPrice = in.readFloat();
        mStock = in.readString();
        mSize = in.readString();
        discount = in.readInt();
        mOfferId = in.readInt();
        // The marketplace flag arrives as one byte, and any nonzero value means true.
        isMarketplace = in.readByte() != 0;
    }

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public float getPrice() {
        return mPrice;
    }

    public void setPrice(float mPrice) {
        this.mPrice = mPrice;
    }

    public float getCrossedPrice() {
        return mCrossedPrice;
    }

    /**
     * Writes the regular_price field that getCrossedPrice returns.
     */
    public void setCrosssedPrice(float mCrossedPrice) {
        this.mCrossedPrice = mCrossedPrice;
    }

    public float getCatalogPrice() {
        return mCatalogPrice;
    }

    public void setCatalogPrice(float mCatalogPrice) {
        this.mCatalogPrice = mCatalogPrice;
    }

    public String getStock() {
        return mStock;
    }

    public void setStock(String mStock) {
        this.mStock = mStock;
    }

    public String getSize() {
        return mSize;
    }

    public void setSize(String mSize) {
        this.mSize = mSize;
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

    /**
     * Returns the is_marketplace flag; these accessors have names unlike the field's but read and
     * write the same boolean.
     */
    public boolean isIsMirakl() {
        return isMarketplace;
    }

    public void setIsMirakl(boolean isMirakl) {
        this.isMarketplace = isMirakl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeFloat(mPrice);
        dest.writeFloat(mCrossedPrice);
        dest.writeFloat(mCatalogPrice);
        dest.writeString(mStock);
        dest.writeString(mSize);
        dest.writeInt(discount);
        dest.writeInt(mOfferId);
        dest.writeByte((byte) (isMarketplace ? 1 : 0));
    }

    public static final Creator<SkuResponse> CREATOR = new Creator<SkuResponse>() {
        @Override
        public SkuResponse createFromParcel(Parcel in) {
            return new SkuResponse(in);
        }

        @Override
        public SkuResponse[] newArray(int size) {
            return new SkuResponse[size];
        }
    };

    /**
     * Lists every field for logs; strings are single-quoted, and a null prints as null.
     */
    @Override
    public String toString() {
        return "SkuResponse{" +
                "mId=" + mId +
                ", mPrice=" + mPrice +
                ", mCrossedPrice=" + mCrossedPrice +
                ", mCatalogPrice=" + mCatalogPrice +
                ", mStock='" + mStock + '\'' +
                ", mSize='" + mSize + '\'' +
                ", discount=" + discount +
                ", mOfferId=" + mOfferId +
                ", isMarketplace=" + isMarketplace +
                '}';
    }
}
