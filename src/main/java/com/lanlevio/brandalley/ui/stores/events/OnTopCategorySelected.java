/*
 * Immutable holder for one selected category: the reference is set once in the constructor and
 * only read back afterwards.
 */
package com.lanlevio.brandalley.ui.stores.events;

import com.lanlevio.brandalley.datamanager.db.models.categories.Category;

public class OnTopCategorySelected {

    private final Category mSelectedCategory;

    public OnTopCategorySelected(final Category category){
        mSelectedCategory = category;
    }

    public Category getSelectedCategory() {
        return mSelectedCategory;
    }
}
