/*
 * Holds a product's shipping details. Gson fills it from the JSON keys named in @SerializedName,
 * and it can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: a string, the typed country list, six
 * booleans as single bytes, a string, a nested ShippingDelay and a final string. A new field must
 * go in at the same position in both methods, or each later read takes bytes meant for another
 * field.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.shipping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductShipping implements Parcelable {
    @SerializedName("infos")
    private String mInfos;
    /**
     * Each element is itself Parcelable, so the list is written with writeTypedList and rebuilt
     * with ShippingCountryResponse.CREATOR.
     */
    @SerializedName("shippingCountries")
    private List<ShippingCountryResponse> mShippingCountryResponses;

    @SerializedName("isClassicShipping")
    private boolean mIsClassicShipping;

    @SerializedName("isCustomShipping")
    private boolean mIsCustomShipping;

    @SerializedName("isExpress")
    private boolean mIsExpress;

    @SerializedName("isFree")
    private boolean mIsFree;

    @SerializedName("isMarketPlaceCopy")
    private boolean mIsMarketPlaceCopy;

    @SerializedName("isDomTom")
    private boolean mIsDomTom;

    /**
     * This delay arrives as a plain string, while the next key maps to a ShippingDelay object with
     * min and max values.
     */
    @SerializedName("calculDelay48")
    private String mDelay48;

    @SerializedName("calculDelayPas48")
    private ShippingDelay mDelayNot48;

    /**
     * Unlike the other keys, this JSON key starts with a capital letter, and Gson matches it
     * exactly as written.
     */
    @SerializedName("ShippingServiceName")
    private String mShippingServiceName;

    public String getInfos() {
        return mInfos;
    }

    public void setInfos(String infos) {
        this.mInfos = infos;
    }


    public List<ShippingCountryResponse> getShippingCountryResponses() {
        return mShippingCountryResponses;
    }

    public void setShippingCountryResponses(List<ShippingCountryResponse> shippingCountryResponses) {
        this.mShippingCountryResponses = shippingCountryResponses;
    }

    public boolean isClassicShipping() {
        return mIsClassicShipping;
    }

    public void setIsClassicShipping(boolean isClassicShipping) {
        this.mIsClassicShipping = isClassicShipping;
    }

    public boolean isCustomShipping() {
        return mIsCustomShipping;
    }

    public void setIsCustomShipping(boolean isCustomShipping) {
        this.mIsCustomShipping = isCustomShipping;
    }

    public boolean isExpress() {
        return mIsExpress;
    }

    public void setIsExpress(boolean isExpress) {
        this.mIsExpress = isExpress;
    }

    public boolean isFree() {
        return mIsFree;
    }

    public void setIsFree(boolean isFree) {
        this.mIsFree = isFree;
    }

    public boolean isMarketPlaceCopy() {
        return mIsMarketPlaceCopy;
    }

    public void setIsMarketPlaceCopy(boolean isMarketPlaceCopy) {
        this.mIsMarketPlaceCopy = isMarketPlaceCopy;
    }

    public boolean isDomTom() {
        return mIsDomTom;
    }

    public void setIsDomTom(boolean isDomTom) {
        this.mIsDomTom = isDomTom;
    }

    public String getDelay48() {
        return mDelay48;
    }

    public void setDelay48(String delay48) {
        this.mDelay48 = delay48;
    }

    public ShippingDelay getDelayNot48() {
        return mDelayNot48;
    }

    public void setDelayNot48(ShippingDelay delayNot48) {
        this.mDelayNot48 = delayNot48;
    }

    public String getShippingServiceName() {
        return mShippingServiceName;
    }

    public void setShippingServiceName(String shippingServiceName) {
        mShippingServiceName = shippingServiceName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mInfos);
        dest.writeTypedList(this.mShippingCountryResponses);
        // Each flag is stored as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(mIsClassicShipping ? (byte) 1 : (byte) 0);
        dest.writeByte(mIsCustomShipping ? (byte) 1 : (byte) 0);
        dest.writeByte(mIsExpress ? (byte) 1 : (byte) 0);
        dest.writeByte(mIsFree ? (byte) 1 : (byte) 0);
        dest.writeByte(mIsMarketPlaceCopy ? (byte) 1 : (byte) 0);
        dest.writeByte(mIsDomTom ? (byte) 1 : (byte) 0);
        dest.writeString(this.mDelay48);
        // writeParcelable stores the class name before the object's own fields, and a null delay
        // is written as null and read back as null.
        dest.writeParcelable(this.mDelayNot48, 0);
        dest.writeString(this.mShippingServiceName);
    }

    /**
     * Gson and manual builders use this no-argument constructor, and every field starts as null or
     * false.
     */
    public ProductShipping() {
    }

    protected ProductShipping(Parcel in) {
        this.mInfos = in.readString();
        // createTypedArrayList returns null when a null list was written, so a missing country
        // list comes back as null rather than empty.
        this.mShippingCountryResponses = in.createTypedArrayList(ShippingCountryResponse.CREATOR);
        this.mIsClassicShipping = in.readByte() != 0;
        this.mIsCustomShipping = in.readByte() != 0;
        this.mIsExpress = in.readByte() != 0;
        this.mIsFree = in.readByte() != 0;
        this.mIsMarketPlaceCopy = in.readByte() != 0;
        this.mIsDomTom = in.readByte() != 0;
        this.mDelay48 = in.readString();
        // The ShippingDelay class loader lets readParcelable resolve the class name stored by
        // writeParcelable.
        this.mDelayNot48 = in.readParcelable(ShippingDelay.class.getClassLoader());
        this.mShippingServiceName = in.readString();
    }

    /**
     * The Parcel framework looks up this static CREATOR field to rebuild instances. newArray only
     * allocates an array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<ProductShipping> CREATOR = new Parcelable.Creator<ProductShipping>() {
        public ProductShipping createFromParcel(Parcel source) {
            return new ProductShipping(source);
        }

        public ProductShipping[] newArray(int size) {
            return new ProductShipping[size];
        }
    };
}
