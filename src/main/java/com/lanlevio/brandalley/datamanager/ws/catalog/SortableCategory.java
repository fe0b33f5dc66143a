package com.lanlevio.brandalley.datamanager.ws.catalog;

/**
 * Means that a category has selectable items, whose selected items may take sorting priority
 *
 */
public interface SortableCategory {

    /**
     * When true, the selected items of this category are sorted ahead of the unselected ones.
     */
    boolean shouldSelectedItemsHaveSortingPriority();

}
