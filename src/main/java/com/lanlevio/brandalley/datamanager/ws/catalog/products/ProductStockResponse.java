/*
 * Carries the stock of one product size, including its seller and delivery date, and can be both
 * parsed from JSON and passed between Android components as a Parcelable. The nested deserializer
 * first lets a plain Gson fill every annotated field, then rewrites size from the raw element's
 * string form. For parceling, writeToParcel and the Parcel constructor must handle the fields in
 * the same order and with the same types, since a Parcel carries no field names.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.products;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public class ProductStockResponse implements Parcelable {

    @SerializedName("product_id")
    private int productId;
    @SerializedName("warehouse_stock")
    private int warehouseStock;
    @SerializedName("total_stock")
    private int totalStock;
    @SerializedName("size")
    private String size;
    @SerializedName("size_index")
    private int sizeIndex;
    @SerializedName("is_marketplace")
    private boolean isMarketplace;
    @SerializedName("is_24h")
    private boolean is24h;
    @SerializedName("offer_id")
    private int offerId;
    @SerializedName("seller")
    private SellerResponse seller;
    @SerializedName("delivery_date")
    private String deliveryDate;

    public int getProductId() {
        return productId;
    }

    public int getWarehouseStock() {
        return warehouseStock;
    }

    public int getTotalStock() {
        return totalStock;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getSizeIndex() {
        return sizeIndex;
    }

    public boolean isMarketplace() {
        return isMarketplace;
    }

    public void setMarketplace(boolean marketplace) {
        isMarketplace = marketplace;
    }

    public boolean isIs24h() {
        return is24h;
    }

    public void setIs24h(boolean is24h) {
        this.is24h = is24h;
    }

    public int getOfferId() {
        return offerId;
    }

    public void setOfferId(int offerId) {
        this.offerId = offerId;
    }

    public SellerResponse getSeller() {
        return seller;
    }

    public void setSeller(SellerResponse seller) {
        this.seller = seller;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    /**
     * Takes effect only when registered for ProductStockResponse on a GsonBuilder; a plain Gson
     * never calls it.
     */
    public static class ProductStockDeserializer implements JsonDeserializer<ProductStockResponse> {

        public ProductStockDeserializer() {
        }

        @Override
        public ProductStockResponse deserialize(JsonElement productJson, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A fresh Gson has no adapters registered, so this call parses by reflection and does
            // not re-enter this deserializer.
            final ProductStockResponse productStockResponse = new Gson().fromJson(productJson, ProductStockResponse.class);

            // The size may come as a string or as a number
            JsonObject jsonObject = productJson.getAsJsonObject();
            // When the size key is absent, the field keeps what the first parse gave it, which is
            // null for a missing key.
            if (jsonObject.has("size")) {
                JsonElement sizeJson = jsonObject.get("size");
                // A JSON null also returns early, which leaves size null from the first parse.
                if (sizeJson == null || sizeJson.isJsonNull()) {
                    return productStockResponse;
                }

                String sizeValue;
                // getAsString turns a JSON primitive into text, so "size": 42 becomes "42" and
                // "size": "M" stays "M".
                if (sizeJson.getAsString() != null) {
                    sizeValue = sizeJson.getAsString();
                    productStockResponse.setSize(sizeValue);
                } else {
                    sizeValue = String.valueOf(sizeJson.getAsInt());
                    productStockResponse.setSize(sizeValue);
                }
            }

            return productStockResponse;
        }
    }

    /**
     * Returns 0 because none of the parceled fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format, and the Parcel constructor must read the fields
        // back in exactly this order.
        dest.writeInt(this.productId);
        dest.writeInt(this.warehouseStock);
        dest.writeInt(this.totalStock);
        dest.writeString(this.size);
        dest.writeInt(this.sizeIndex);
        // Each flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        dest.writeByte(this.isMarketplace ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is24h ? (byte) 1 : (byte) 0);
        dest.writeInt(this.offerId);
        // The seller goes in as a nested Parcelable, and the reader restores it with
        // SellerResponse's class loader.
        dest.writeParcelable(this.seller, flags);
        dest.writeString(this.deliveryDate);
    }

    public ProductStockResponse() {
    }

    protected ProductStockResponse(Parcel in) {
        this.productId = in.readInt();
        this.warehouseStock = in.readInt();
        this.totalStock = in.readInt();
        this.size = in.readString();
        this.sizeIndex = in.readInt();
        this.isMarketplace = in.readByte() != 0;
        this.is24h = in.readByte() != 0;
        this.offerId = in.readInt();
        this.seller = in.readParcelable(SellerResponse.class.getClassLoader());
        this.deliveryDate = in.readString();
    }

    public static final Parcelable.Creator<ProductStockResponse> CREATOR = new Parcelable.Creator<ProductStockResponse>() {
        @Override
        public ProductStockResponse createFromParcel(Parcel source) {
            return new ProductStockResponse(source);
        }

        @Override
        public ProductStockResponse[] newArray(int size) {
            return new ProductStockResponse[size];
        }
    };
}
