/*
 * Supplies the seven dependencies of WishlistFragment, each from its own Provider, by writing them
 * straight into the fragment's package-private fields. A Dagger component can hold one instance
 * through create and call injectMembers on each fragment. The static inject methods also allow one
 * field to be set on its own.
 */
package com.lanlevio.brandalley.ui.wishlist;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.wishlist.WishlistServiceWsManagerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishlistFragment_MembersInjector implements MembersInjector<WishlistFragment> {
  /**
   * Providers are held, not instances: get is called at each injection. Whether that returns a new
   * or a shared object depends on the provider's binding.
   */
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<EulerianTrackerManager> eulerianTrackerManagerProvider;

  private final Provider<AccengageTrackerManager> accengageTrackerManagerProvider;

  private final Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider;

  private final Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public WishlistFragment_MembersInjector(Provider<CartManager> cartManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DatabaseHelper> databaseHelperProvider,
      Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> accengageTrackerManagerProvider,
      Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider,
      Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.eulerianTrackerManagerProvider = eulerianTrackerManagerProvider;
    this.accengageTrackerManagerProvider = accengageTrackerManagerProvider;
    this.wishlistServiceWsManagerProvider = wishlistServiceWsManagerProvider;
    this.catalogServiceWsManagerProvider = catalogServiceWsManagerProvider;
  }

  /**
   * Static factory that returns the same object as the constructor, taking the arguments in the
   * same order.
   */
  public static MembersInjector<WishlistFragment> create(Provider<CartManager> cartManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DatabaseHelper> databaseHelperProvider,
      Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> accengageTrackerManagerProvider,
      Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider,
      Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider) {
    return new WishlistFragment_MembersInjector(cartManagerProvider, userManagerProvider, databaseHelperProvider, eulerianTrackerManagerProvider, accengageTrackerManagerProvider, wishlistServiceWsManagerProvider, catalogServiceWsManagerProvider);
  }

  @Override
  public void injectMembers(WishlistFragment instance) {
    injectCartManager(instance, cartManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDatabaseHelper(instance, databaseHelperProvider.get());
    injectEulerianTrackerManager(instance, eulerianTrackerManagerProvider.get());
    injectAccengageTrackerManager(instance, accengageTrackerManagerProvider.get());
    injectWishlistServiceWsManager(instance, wishlistServiceWsManagerProvider.get());
    injectCatalogServiceWsManager(instance, catalogServiceWsManagerProvider.get());
  }

  /**
   * Each static setter writes the target field directly, which is why the fragment cannot declare
   * these fields private.
   */
  public static void injectCartManager(WishlistFragment instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectUserManager(WishlistFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectDatabaseHelper(WishlistFragment instance, DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }

  public static void injectEulerianTrackerManager(WishlistFragment instance,
      EulerianTrackerManager eulerianTrackerManager) {
    instance.eulerianTrackerManager = eulerianTrackerManager;
  }

  public static void injectAccengageTrackerManager(WishlistFragment instance,
      AccengageTrackerManager accengageTrackerManager) {
    instance.accengageTrackerManager = accengageTrackerManager;
  }

  public static void injectWishlistServiceWsManager(WishlistFragment instance,
      WishlistServiceWsManagerImpl wishlistServiceWsManager) {
    instance.wishlistServiceWsManager = wishlistServiceWsManager;
  }

  public static void injectCatalogServiceWsManager(WishlistFragment instance,
      CatalogServiceWsManagerImpl catalogServiceWsManager) {
    instance.catalogServiceWsManager = catalogServiceWsManager;
  }
}
