/*
 * Callback receiving the chosen sort option together with its index in the list.
 */
package com.lanlevio.brandalley.ui.popup.sort;

import com.lanlevio.brandalley.datamanager.ws.catalog.filters.SortOption;

public interface SortOptionClickListener {
    void onSortOptionsSelected(SortOption sortOption, int sortPosition);
}
