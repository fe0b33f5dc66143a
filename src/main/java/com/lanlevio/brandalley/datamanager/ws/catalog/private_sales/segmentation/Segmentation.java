/*
 * Gson binding for one segmentation entry with a label, a context and a view-all flag; it is
 * Serializable for Java serialization.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.segmentation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Segmentation implements Serializable {
    @SerializedName("label")
    private String label;
    @SerializedName("context")
    private String context;
    /**
     * Boxed, so it is null when the key is missing, and unboxing that null result throws an
     * exception.
     */
    @SerializedName("viewall")
    private Boolean viewAll;

    public String getLabel() {
        return label;
    }

    public String getContext() {
        return context;
    }

    public Boolean isViewAll() {
        return viewAll;
    }
}
