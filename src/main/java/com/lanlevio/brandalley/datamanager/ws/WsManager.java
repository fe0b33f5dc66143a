/*
 * Gathers one implementation of each web-service manager (account, authentication, cart, catalog,
 * contact, homepage, search, wishlist) behind the IWsManager interface. Dagger fills the fields
 * through @Inject field injection. Each getter hands out its field typed as the matching manager
 * interface, so callers depend on the interfaces rather than the Impl classes. No getter builds
 * anything itself: before injection has run, each returns null.
 */
package com.lanlevio.brandalley.datamanager.ws;

import com.lanlevio.brandalley.datamanager.ws.account.AccountServiceWsManager;
import com.lanlevio.brandalley.datamanager.ws.account.AccountServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.authentication.AuthenticationServiceWsManager;
import com.lanlevio.brandalley.datamanager.ws.authentication.AuthenticationServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.cart.CartServiceWsManager;
import com.lanlevio.brandalley.datamanager.ws.cart.CartServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManager;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.contact.ContactServiceWsManager;
import com.lanlevio.brandalley.datamanager.ws.contact.ContactServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.homepage.HomepageServiceWsManager;
import com.lanlevio.brandalley.datamanager.ws.homepage.HomepageServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.search.SearchServiceWsManager;
import com.lanlevio.brandalley.datamanager.ws.search.SearchServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.wishlist.WishlistServiceWsManager;
import com.lanlevio.brandalley.datamanager.ws.wishlist.WishlistServiceWsManagerImpl;

import javax.inject.Inject;

public class WsManager implements IWsManager {

    /**
     * The fields are package-private, not private, because the members injector in this package
     * assigns them directly; making them private would break that injection.
     */
    @Inject
    AccountServiceWsManagerImpl accountServiceWsManager;
    @Inject
    AuthenticationServiceWsManagerImpl authenticationServiceWsManager;
    @Inject
    CartServiceWsManagerImpl cartServiceWsManager;
    @Inject
    CatalogServiceWsManagerImpl catalogServiceWsManager;
    @Inject
    ContactServiceWsManagerImpl contactServiceWsManager;
    @Inject
    HomepageServiceWsManagerImpl homepageServiceWsManager;
    @Inject
    SearchServiceWsManagerImpl searchServiceWsManager;
    @Inject
    WishlistServiceWsManagerImpl wishlistServiceWsManager;

    /**
     * Returns the injected field unchanged, so repeated calls on one WsManager give the same
     * object until the field is injected again.
     */
    @Override
    public AccountServiceWsManager getAccountServiceWsManager() {
        return accountServiceWsManager;
    }

    @Override
    public ContactServiceWsManager getContactServiceWsManager() {
        return contactServiceWsManager;
    }

    @Override
    public AuthenticationServiceWsManager getAuthenticationServiceWsManager() {
        return authenticationServiceWsManager;
    }

    @Override
    public WishlistServiceWsManager getWishlistServiceWsManager() {
        return wishlistServiceWsManager;
    }

    @Override
    public SearchServiceWsManager getSearchServiceWsManager() {
        return searchServiceWsManager;
    }

    @Override
    public CatalogServiceWsManager getCatalogServiceWsManager() {
        return catalogServiceWsManager;
    }

    @Override
    public CartServiceWsManager getCartServiceWsManager() {
        return cartServiceWsManager;
    }

    @Override
    public HomepageServiceWsManager getHomepageServiceWsManager() {
        return homepageServiceWsManager;
    }
}
