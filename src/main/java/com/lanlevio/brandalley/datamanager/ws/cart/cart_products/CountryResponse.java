/*
 * Carries a country's numeric id and code, read by Gson and passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must keep the same field order, the int
 * first and then the string.
 */
package com.lanlevio.brandalley.datamanager.ws.cart.cart_products;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CountryResponse implements Parcelable {

    /**
     * Keeps -1 when the JSON lacks "id_country".
     */
    @SerializedName("id_country")
    private int mCountryId = -1;
    @SerializedName("code_country")
    private String mCountryCode;

    public CountryResponse(){

    }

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

    /**
     * Reads in exactly the order writeToParcel wrote; swapping these two reads would misalign the
     * stream.
     */
    protected CountryResponse(Parcel in) {
        mCountryId = in.readInt();
        mCountryCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mCountryId);
        dest.writeString(mCountryCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<CountryResponse> CREATOR = new Creator<CountryResponse>() {
        @Override
        public CountryResponse createFromParcel(Parcel in) {
            return new CountryResponse(in);
        }

        @Override
        public CountryResponse[] newArray(int size) {
            return new CountryResponse[size];
        }
    };
}
