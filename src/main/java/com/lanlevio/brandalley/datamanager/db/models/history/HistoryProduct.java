package com.lanlevio.brandalley.datamanager.db.models.history;

import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.Date;

public class HistoryProduct implements Serializable {

    public static final String COLUMN_HISTORY_DATE = "COLUMN_HISTORY_DATE";
    public static final String COLUMN_PRODUCT_ID = "COLUMN_PRODUCT_ID";
    public static final String COLUMN_HISTORY_SERIALIZED_PRODUCT = "COLUMN_HISTORY_SERIALIZED_PRODUCT";

    @DatabaseField(generatedId = true)
    private int mId;
    /**
     * DATE_LONG stores the Date in the column as a number of milliseconds rather than as formatted
     * text.
     */
    @DatabaseField(columnName = COLUMN_HISTORY_DATE, dataType = DataType.DATE_LONG)
    private Date mHistoryDate;
    @DatabaseField(columnName = COLUMN_PRODUCT_ID)
    private int mProductId;
    @DatabaseField(columnName = COLUMN_HISTORY_SERIALIZED_PRODUCT)
    private String mSerializedProduct;

    // not stored in the database, lazily deserialized from mSerializedProduct
    private Product mProduct;

    /**
     * Records that deserialization already ran, so a null result is cached too and not retried on
     * every call.
     */
    private boolean triedToDeserializeProduct = false;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public Date getHistoryDate() {
        return mHistoryDate;
    }

    public void setHistoryDate(Date historyDate) {
        mHistoryDate = historyDate;
    }

    public int getProductId() {
        return mProductId;
    }

    public void setProductId(int productId) {
        mProductId = productId;
    }

    /**
     * Runs Product.deserializeProduct at most once per instance. Later calls return the cached
     * object even if setSerialisedProduct has since replaced the string.
     */
    public Product getProduct() {
        if (!triedToDeserializeProduct) {
            mProduct = Product.deserializeProduct(mSerializedProduct);
            triedToDeserializeProduct = true;
        }
        return mProduct;
    }

    public String getSerialisedProduct() {
        return mSerializedProduct;
    }

    public void setSerialisedProduct(String serialisedProduct) {
        mSerializedProduct = serialisedProduct;
    }

}
