package com.lanlevio.brandalley.datamanager.ws.catalog;

/**
 * Represents a catalog item that can be either selected or non selected
 *
 */
public interface SelectableCatalogItem extends CatalogItem {

    /**
     * Gets the item's selected status
     * @return true if item is selected, false otherwise
     */
    boolean isSelected();

    /**
     * Sets the item's status
     * @param selected true if item is selected, false if not selected
     */
    void setSelected(boolean selected);

}
