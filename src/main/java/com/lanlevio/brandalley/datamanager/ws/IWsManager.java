/*
 * Single access point to the web-service managers, with one getter per API area: account, contact,
 * authentication, wishlist, search, catalog, cart and homepage. Callers reach each service through
 * this interface instead of building it, so the implementation decides how each manager is created
 * and whether it is shared between callers.
 */
package com.lanlevio.brandalley.datamanager.ws;

import com.lanlevio.brandalley.datamanager.ws.account.AccountServiceWsManager;
import com.lanlevio.brandalley.datamanager.ws.authentication.AuthenticationServiceWsManager;
import com.lanlevio.brandalley.datamanager.ws.cart.CartServiceWsManager;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManager;
import com.lanlevio.brandalley.datamanager.ws.contact.ContactServiceWsManager;
import com.lanlevio.brandalley.datamanager.ws.homepage.HomepageServiceWsManager;
import com.lanlevio.brandalley.datamanager.ws.search.SearchServiceWsManager;
import com.lanlevio.brandalley.datamanager.ws.wishlist.WishlistServiceWsManager;

public interface IWsManager {

    AccountServiceWsManager getAccountServiceWsManager();

    ContactServiceWsManager getContactServiceWsManager();

    AuthenticationServiceWsManager getAuthenticationServiceWsManager();

    WishlistServiceWsManager getWishlistServiceWsManager();

    SearchServiceWsManager getSearchServiceWsManager();

    CatalogServiceWsManager getCatalogServiceWsManager();

    CartServiceWsManager getCartServiceWsManager();

    HomepageServiceWsManager getHomepageServiceWsManager();
}
