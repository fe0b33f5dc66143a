package com.lanlevio.brandalley.datamanager.ws.catalog;

/**
 * Represents a catalog item
 *
 */
public interface CatalogItem {

    /**
     * Gets the item's label
     * @return String value of label
     */
    String getLabel();

    /**
     * Gets the item's context id
     * @return String value of context
     */
    String getContext();

}
