/*
 * Describes one filter as a type and name pair, stored as its own ORMLite row with an integer key
 * that the database generates.
 */
package com.lanlevio.brandalley.datamanager.db.models.private_sales;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class PrivateSalesFilter implements Serializable {
    private static final String COLUMN_PRIVATE_SALE_FILTER_TYPE = "PRIVATE_SALE_FILTER_TYPE";
    private static final String COLUMN_PRIVATE_SALE_FILTER_NAME = "PRIVATE_SALE_FILTER_NAME";

    /**
     * generatedId makes the database assign this value on insert, so an object from the
     * two-argument constructor holds 0 until it is saved.
     */
    @DatabaseField(generatedId = true)
    private int mId;
    @DatabaseField(columnName = COLUMN_PRIVATE_SALE_FILTER_TYPE)
    private String mFilterType;
    @DatabaseField(columnName = COLUMN_PRIVATE_SALE_FILTER_NAME)
    private String mFilterName;

    /**
     * The no-argument constructor lets ORMLite create instances when it reads rows back.
     */
    public PrivateSalesFilter() {

    }

    public PrivateSalesFilter(String filterType, String filterName) {
        this.mFilterType = filterType;
        this.mFilterName = filterName;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getFilterType() {
        return mFilterType;
    }

    public void setFilterType(String filterType) {
        mFilterType = filterType;
    }

    public String getFilterName() {
        return mFilterName;
    }

    public void setFilterName(String filterName) {
        mFilterName = filterName;
    }
}
