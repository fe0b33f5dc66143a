package com.lanlevio.brandalley.datamanager.tracking.emarsys;

import com.lanlevio.brandalley.datamanager.db.models.cart.Cart;

/**
 * Emarsys marketing tracking of what the user looks at, searches and buys.
 */
public interface EmarsysTrackerManager {

    void trackEventTag(String tag);

    void trackOpenProductDetailsForProduct(int productId);

    void trackSearchText(String searchText);

    void trackOpenProductListWithContext(String breadcrumb);

    void trackCart(Cart cart);

    /**
     * The cart may be null when none was fetched before the checkout.
     */
    void trackPurchase(String orderId, Cart cart);

    /**
     * Called with false after a session is saved and with true after logout.
     */
    void updateContactFieldId(boolean clear);
}
