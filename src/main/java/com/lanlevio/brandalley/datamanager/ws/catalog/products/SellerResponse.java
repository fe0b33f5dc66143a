/*
 * Identifies a seller by id and name. Gson fills it from JSON, and as a Parcelable it can cross
 * Android component boundaries, for example nested inside ProductStockResponse.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.products;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SellerResponse implements Parcelable {

    @SerializedName("id")
    private int sellerId;
    @SerializedName("name")
    private String sellerName;

    public int getSellerId() {
        return sellerId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sellerId);
        dest.writeString(this.sellerName);
    }

    public SellerResponse() {
    }

    protected SellerResponse(Parcel in) {
        this.sellerId = in.readInt();
        this.sellerName = in.readString();
    }

    public static final Parcelable.Creator<SellerResponse> CREATOR = new Parcelable.Creator<SellerResponse>() {
        @Override
        public SellerResponse createFromParcel(Parcel source) {
            return new SellerResponse(source);
        }

        @Override
        public SellerResponse[] newArray(int size) {
            return new SellerResponse[size];
        }
    };

    /**
     * Intended for logs; the name is wrapped in single quotes, and a null name prints as null.
     */
    @Override
    public String toString() {
        return "SellerResponse{" +
                "sellerId=" + sellerId +
                ", sellerName='" + sellerName + '\'' +
                '}';
    }
}
