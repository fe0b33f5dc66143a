/*
 * Holds one country entry of a product's shipping list, read by Gson from id_country and
 * code_country. It is Parcelable so that ProductShipping can write it with writeTypedList. The
 * Parcel layout is an int followed by a string, and the Parcel constructor must read them back in
 * that same order.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.shipping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShippingCountryResponse implements Parcelable {

    @SerializedName("id_country")
    private int mCountryId;

    @SerializedName("code_country")
    private String mCountryCode;

    public int getCountryId() {
        return mCountryId;
    }

    public void setCountryId(int countryId) {
        this.mCountryId = countryId;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public void setCountryCode(String countryCode) {
        this.mCountryCode = countryCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When id_country is missing from the JSON, the id stays at the int default of 0 and is
        // written as 0.
        dest.writeInt(this.mCountryId);
        dest.writeString(this.mCountryCode);
    }

    public ShippingCountryResponse() {
    }

    protected ShippingCountryResponse(Parcel in) {
        this.mCountryId = in.readInt();
        this.mCountryCode = in.readString();
    }

    public static final Parcelable.Creator<ShippingCountryResponse> CREATOR = new Parcelable.Creator<ShippingCountryResponse>() {
        public ShippingCountryResponse createFromParcel(Parcel source) {
            return new ShippingCountryResponse(source);
        }

        public ShippingCountryResponse[] newArray(int size) {
            return new ShippingCountryResponse[size];
        }
    };
}
