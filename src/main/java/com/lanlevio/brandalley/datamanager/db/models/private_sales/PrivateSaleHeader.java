/*
 * Immutable pair of a header label and an integer color identifier, set once in the constructor
 * and only read afterwards.
 */
package com.lanlevio.brandalley.datamanager.db.models.private_sales;

public class PrivateSaleHeader {
    private static final String TAG = "PrivateSaleHeader";
    private String headerText;
    private int colorId;
    public PrivateSaleHeader(String headerText, int colorId) {
        this.headerText=headerText;
        this.colorId=colorId;
    }

    public String getHeaderText() {
        return headerText;
    }
    public int getColorId(){
        return colorId;
    }
}
