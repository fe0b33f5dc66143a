/*
 * Fills the injected fields of a StoreProductsActivity for Dagger. The eight providers are stored
 * once, through the constructor or the static create factory. Each later call to injectMembers
 * asks the providers for values and passes them to static setters of
 * CartAccessActivity_MembersInjector and ProductsActivity_MembersInjector, so this class writes no
 * field itself. The cart, user, Eulerian, Accengage and Emarsys providers are each read twice per
 * injection, once for each helper class, while the catalog, wishlist and database providers are
 * read once.
 */
package com.lanlevio.brandalley.ui.stores;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.wishlist.WishlistServiceWsManagerImpl;
import com.lanlevio.brandalley.ui.cart.CartAccessActivity_MembersInjector;
import com.lanlevio.brandalley.ui.products.ProductsActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but the providers, so one instance can inject any number of activities.
 */
public final class StoreProductsActivity_MembersInjector
    implements MembersInjector<StoreProductsActivity> {
  /**
   * Providers, not resolved objects, are kept, so each value is fetched only when injectMembers
   * runs, and fetched again on every run.
   */
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EulerianTrackerManager> eulerianTrackerManagerProvider;

  private final Provider<AccengageTrackerManager> accengageTrackerManagerProvider;

  private final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider;

  private final Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider;

  private final Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Only stores the providers; nothing is fetched yet. A null provider is not checked here and
   * would only fail when injectMembers calls get on it.
   */
  public StoreProductsActivity_MembersInjector(Provider<CartManager> cartManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> accengageTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider,
      Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider,
      Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.eulerianTrackerManagerProvider = eulerianTrackerManagerProvider;
    this.accengageTrackerManagerProvider = accengageTrackerManagerProvider;
    this.emarsysTrackerManagerProvider = emarsysTrackerManagerProvider;
    this.catalogServiceWsManagerProvider = catalogServiceWsManagerProvider;
    this.wishlistServiceWsManagerProvider = wishlistServiceWsManagerProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<StoreProductsActivity> create(
      Provider<CartManager> cartManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> accengageTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider,
      Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider,
      Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new StoreProductsActivity_MembersInjector(cartManagerProvider, userManagerProvider, eulerianTrackerManagerProvider, accengageTrackerManagerProvider, emarsysTrackerManagerProvider, catalogServiceWsManagerProvider, wishlistServiceWsManagerProvider, databaseHelperProvider);
  }

  /**
   * Must run before the activity uses any of these fields. The first block sets the fields handled
   * by the cart access injector, the second those handled by the products injector.
   */
  @Override
  public void injectMembers(StoreProductsActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(instance, cartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(instance, eulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(instance, accengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
    // This is a second get on the same provider. Under javax.inject, a Provider may hand back a
    // new object on each call unless its binding is scoped. So the two cart manager values set
    // here are the same object only if that binding is scoped, and the same holds for the user,
    // Eulerian, Accengage and Emarsys values below.
    ProductsActivity_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    ProductsActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ProductsActivity_MembersInjector.injectEulerianTrackerManager(instance, eulerianTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectAccengageTrackerManager(instance, accengageTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCatalogServiceWsManager(instance, catalogServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectWishlistServiceWsManager(instance, wishlistServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    ProductsActivity_MembersInjector.injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
  }
}
