/*
 * Holds a minimum and maximum pair parsed from the min and max JSON keys and nested inside
 * ProductShipping's parcel. writeToParcel writes min first, then max, and the Parcel constructor
 * reads them back in that order. Swapping the order on one side only would silently exchange the
 * two values.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.shipping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShippingDelay implements Parcelable {

    @SerializedName("min")
    private int mMin;

    @SerializedName("max")
    private int mMax;

    public int getMin() {
        return mMin;
    }

    public void setMin(int min) {
        this.mMin = min;
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        this.mMax = max;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values default to 0 when the JSON omits them, so a 0 written here cannot be told
        // apart from an absent key.
        dest.writeInt(this.mMin);
        dest.writeInt(this.mMax);
    }

    public ShippingDelay() {
    }

    protected ShippingDelay(Parcel in) {
        this.mMin = in.readInt();
        this.mMax = in.readInt();
    }

    public static final Parcelable.Creator<ShippingDelay> CREATOR = new Parcelable.Creator<ShippingDelay>() {
        public ShippingDelay createFromParcel(Parcel source) {
            return new ShippingDelay(source);
        }

        public ShippingDelay[] newArray(int size) {
            return new ShippingDelay[size];
        }
    };
}
