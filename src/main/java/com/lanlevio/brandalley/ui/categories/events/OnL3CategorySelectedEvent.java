/*
 * Immutable event carrying a chosen category plus a flag that says whether it was already the
 * selected one. Subscribers can use the flag to tell the two cases apart.
 */
package com.lanlevio.brandalley.ui.categories.events;

import com.lanlevio.brandalley.datamanager.db.models.categories.Category;

public class OnL3CategorySelectedEvent {

    private final Category mSelectedCategory;

    private final boolean mIsAlreadySelected;

    public OnL3CategorySelectedEvent(Category category, boolean isAlreadySelected) {
        mSelectedCategory = category;
        mIsAlreadySelected = isAlreadySelected;
    }

    public Category getSelectedCategory() {
        return mSelectedCategory;
    }

    public boolean isAlreadySelected() {
        return mIsAlreadySelected;
    }

}
