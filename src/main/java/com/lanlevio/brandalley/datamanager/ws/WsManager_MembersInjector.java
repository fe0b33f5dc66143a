/*
 * Implements Dagger's MembersInjector for WsManager. It holds one Provider per manager
 * implementation, and injectMembers asks each provider for an instance and writes it into the
 * matching field of the given WsManager. The static create factory and the constructor take the
 * same eight providers in the same order. Each static inject helper sets a single field, so a
 * field can also be filled without a provider. Because every write is a direct field assignment,
 * WsManager's fields must stay visible to this package.
 */
package com.lanlevio.brandalley.datamanager.ws;

import com.lanlevio.brandalley.datamanager.ws.account.AccountServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.authentication.AuthenticationServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.cart.CartServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.contact.ContactServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.homepage.HomepageServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.search.SearchServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.wishlist.WishlistServiceWsManagerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WsManager_MembersInjector implements MembersInjector<WsManager> {
  /**
   * Providers are stored rather than instances, so every injectMembers call asks for a new get();
   * whether that returns a fresh or a shared object depends on each provider.
   */
  private final Provider<AccountServiceWsManagerImpl> accountServiceWsManagerProvider;
  private final Provider<ContactServiceWsManagerImpl> contactServiceWsManagerProvider;
  private final Provider<AuthenticationServiceWsManagerImpl>
      authenticationServiceWsManagerProvider;
  private final Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider;
  private final Provider<SearchServiceWsManagerImpl> searchServiceWsManagerProvider;
  private final Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider;
  private final Provider<CartServiceWsManagerImpl> cartServiceWsManagerProvider;
  private final Provider<HomepageServiceWsManagerImpl> homepageServiceWsManagerProvider;

  /**
   * The parameter order is account, contact, authentication, wishlist, search, catalog, cart,
   * homepage, which differs from WsManager's field order; each Provider has a distinct type
   * argument, so a swapped argument fails to compile.
   */
  public WsManager_MembersInjector(
      Provider<AccountServiceWsManagerImpl> accountServiceWsManagerProvider,
      Provider<ContactServiceWsManagerImpl> contactServiceWsManagerProvider,
      Provider<AuthenticationServiceWsManagerImpl> authenticationServiceWsManagerProvider,
      Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider,
      Provider<SearchServiceWsManagerImpl> searchServiceWsManagerProvider,
      Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider,
      Provider<CartServiceWsManagerImpl> cartServiceWsManagerProvider,
      Provider<HomepageServiceWsManagerImpl> homepageServiceWsManagerProvider) {
    this.accountServiceWsManagerProvider = accountServiceWsManagerProvider;
    this.contactServiceWsManagerProvider = contactServiceWsManagerProvider;
    this.authenticationServiceWsManagerProvider = authenticationServiceWsManagerProvider;
    this.wishlistServiceWsManagerProvider = wishlistServiceWsManagerProvider;
    this.searchServiceWsManagerProvider = searchServiceWsManagerProvider;
    this.catalogServiceWsManagerProvider = catalogServiceWsManagerProvider;
    this.cartServiceWsManagerProvider = cartServiceWsManagerProvider;
    this.homepageServiceWsManagerProvider = homepageServiceWsManagerProvider;
  }

  /**
   * Only forwards to the constructor and adds no checks, so a null provider is accepted here and
   * fails later with a NullPointerException when injectMembers calls get() on it.
   */
  public static MembersInjector<WsManager> create(
      Provider<AccountServiceWsManagerImpl> accountServiceWsManagerProvider,
      Provider<ContactServiceWsManagerImpl> contactServiceWsManagerProvider,
      Provider<AuthenticationServiceWsManagerImpl> authenticationServiceWsManagerProvider,
      Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider,
      Provider<SearchServiceWsManagerImpl> searchServiceWsManagerProvider,
      Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider,
      Provider<CartServiceWsManagerImpl> cartServiceWsManagerProvider,
      Provider<HomepageServiceWsManagerImpl> homepageServiceWsManagerProvider) {
    return new WsManager_MembersInjector(
        accountServiceWsManagerProvider,
        contactServiceWsManagerProvider,
        authenticationServiceWsManagerProvider,
        wishlistServiceWsManagerProvider,
        searchServiceWsManagerProvider,
        catalogServiceWsManagerProvider,
        cartServiceWsManagerProvider,
        homepageServiceWsManagerProvider);
  }

  @Override
  public void injectMembers(WsManager instance) {
    // The eight get() calls run in this fixed order, each just before its field is written; if one
    // throws, the fields before it are already set and the ones after it stay untouched.
    injectAccountServiceWsManager(instance, accountServiceWsManagerProvider.get());
    injectContactServiceWsManager(instance, contactServiceWsManagerProvider.get());
    injectAuthenticationServiceWsManager(instance, authenticationServiceWsManagerProvider.get());
    injectWishlistServiceWsManager(instance, wishlistServiceWsManagerProvider.get());
    injectSearchServiceWsManager(instance, searchServiceWsManagerProvider.get());
    injectCatalogServiceWsManager(instance, catalogServiceWsManagerProvider.get());
    injectCartServiceWsManager(instance, cartServiceWsManagerProvider.get());
    injectHomepageServiceWsManager(instance, homepageServiceWsManagerProvider.get());
  }

  /**
   * Overwrites the field with no check, replacing any earlier value; a null argument is stored as
   * is, and the matching getter then returns null.
   */
  public static void injectAccountServiceWsManager(
      WsManager instance,
      AccountServiceWsManagerImpl accountServiceWsManager) {
    instance.accountServiceWsManager = accountServiceWsManager;
  }

  public static void injectContactServiceWsManager(
      WsManager instance,
      ContactServiceWsManagerImpl contactServiceWsManager) {
    instance.contactServiceWsManager = contactServiceWsManager;
  }

  public static void injectAuthenticationServiceWsManager(
      WsManager instance,
      AuthenticationServiceWsManagerImpl authenticationServiceWsManager) {
    instance.authenticationServiceWsManager = authenticationServiceWsManager;
  }

  public static void injectWishlistServiceWsManager(
      WsManager instance,
      WishlistServiceWsManagerImpl wishlistServiceWsManager) {
    instance.wishlistServiceWsManager = wishlistServiceWsManager;
  }

  public static void injectSearchServiceWsManager(
      WsManager instance,
      SearchServiceWsManagerImpl searchServiceWsManager) {
    instance.searchServiceWsManager = searchServiceWsManager;
  }

  public static void injectCatalogServiceWsManager(
      WsManager instance,
      CatalogServiceWsManagerImpl catalogServiceWsManager) {
    instance.catalogServiceWsManager = catalogServiceWsManager;
  }

  public static void injectCartServiceWsManager(
      WsManager instance,
      CartServiceWsManagerImpl cartServiceWsManager) {
    instance.cartServiceWsManager = cartServiceWsManager;
  }

  /**
   * The last of the eight single-field setters; any new manager added to WsManager needs its own
   * provider, constructor and create parameter, injectMembers line, and setter like this.
   */
  public static void injectHomepageServiceWsManager(
      WsManager instance,
      HomepageServiceWsManagerImpl homepageServiceWsManager) {
    instance.homepageServiceWsManager = homepageServiceWsManager;
  }
}
