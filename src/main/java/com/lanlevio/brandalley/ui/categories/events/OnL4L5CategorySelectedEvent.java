/*
 * Immutable event holding the category picked in a deeper-level row. CategoryL4L5ViewHolder posts
 * it on the default EventBus when such a row is clicked.
 */
package com.lanlevio.brandalley.ui.categories.events;

import com.lanlevio.brandalley.datamanager.db.models.categories.Category;

public class OnL4L5CategorySelectedEvent {

    private final Category mCategory;

    public OnL4L5CategorySelectedEvent(Category category) {
        mCategory = category;
    }

    public Category getCategory() {
        return mCategory;
    }

}
