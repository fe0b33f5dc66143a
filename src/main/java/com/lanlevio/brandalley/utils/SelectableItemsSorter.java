package com.lanlevio.brandalley.utils;

import com.lanlevio.brandalley.datamanager.ws.catalog.SelectableCatalogItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SelectableItemsSorter {
    
    /**
     * Selected items come first, ordered by label; unselected items compare equal, so the stable
     * sort keeps their order.
     */
    private static Comparator<SelectableCatalogItem> selectableCatalogItemComparator = (slc1, slc2) -> {
        // If both are selected sort by name
        if (slc1.isSelected() && slc2.isSelected()) {
            // Case-sensitive comparison, so uppercase labels sort before lowercase ones.
            return slc1.getLabel().compareTo(slc2.getLabel());
        }

        // Else if none are selected equals them
        else if (!slc1.isSelected() && !slc2.isSelected()) {
            return 0;
        }

        // Else selected item is first one
        else if (slc1.isSelected() && !slc2.isSelected()) {
            return -1;
        }
        return 1;
    };

    public static List<? extends SelectableCatalogItem> moveSelectedItemsToTop(List<? extends SelectableCatalogItem> selectableCatalogItemList) {
        // Sort selected items first
        Collections.sort(selectableCatalogItemList , selectableCatalogItemComparator);
        return  selectableCatalogItemList;
    }
}
