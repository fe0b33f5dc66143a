/*
 * Fills the dependency fields of a ProductsActivity from eight javax.inject providers that are
 * held from construction onward. Dagger gets an instance through create or the constructor and
 * then calls injectMembers. That method first sets the fields handled by
 * CartAccessActivity_MembersInjector, then the fields declared for ProductsActivity, each through
 * one of the static inject methods below. The providers are only stored until injectMembers runs,
 * so no dependency is built before injection. The static methods can also be called on their own
 * to set a single field.
 */
package com.lanlevio.brandalley.ui.products;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.wishlist.WishlistServiceWsManagerImpl;
import com.lanlevio.brandalley.ui.cart.CartAccessActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsActivity_MembersInjector implements MembersInjector<ProductsActivity> {
  /**
   * Each provider is read only in injectMembers. The cart, user and three tracker providers are
   * each read twice per injection: once for the CartAccessActivity fields and once for this
   * class's fields.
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
   * Stores the providers without calling get(), so building the injector does not need any
   * dependency to be available yet.
   */
  public ProductsActivity_MembersInjector(Provider<CartManager> cartManagerProvider,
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
   * Takes the same argument order as the constructor. All eight provider types differ, so a
   * mismatched order fails to compile rather than wiring the wrong field.
   */
  public static MembersInjector<ProductsActivity> create(
      Provider<CartManager> cartManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> accengageTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider,
      Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider,
      Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new ProductsActivity_MembersInjector(cartManagerProvider, userManagerProvider, eulerianTrackerManagerProvider, accengageTrackerManagerProvider, emarsysTrackerManagerProvider, catalogServiceWsManagerProvider, wishlistServiceWsManagerProvider, databaseHelperProvider);
  }

  @Override
  public void injectMembers(ProductsActivity instance) {
    // The fields reached through CartAccessActivity_MembersInjector are set before any
    // ProductsActivity field.
    CartAccessActivity_MembersInjector.injectMCartManager(instance, cartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(instance, eulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(instance, accengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
    // Each get() here is a separate call from the one above. So cartManager and the field set by
    // injectMCartManager hold the same object only when the provider returns the same instance on
    // every call, as a scoped binding does; the same holds for the user and tracker managers.
    injectCartManager(instance, cartManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEulerianTrackerManager(instance, eulerianTrackerManagerProvider.get());
    injectAccengageTrackerManager(instance, accengageTrackerManagerProvider.get());
    injectCatalogServiceWsManager(instance, catalogServiceWsManagerProvider.get());
    injectWishlistServiceWsManager(instance, wishlistServiceWsManagerProvider.get());
    injectDatabaseHelper(instance, databaseHelperProvider.get());
    // Emarsys is set last. No step here reads a field set earlier, so the order of these calls
    // does not change the result.
    injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because ProductsActivity is in this package
   * and declares cartManager without private access. Making any of these fields private breaks the
   * matching inject method.
   */
  public static void injectCartManager(ProductsActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectUserManager(ProductsActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectEulerianTrackerManager(ProductsActivity instance,
      EulerianTrackerManager eulerianTrackerManager) {
    instance.eulerianTrackerManager = eulerianTrackerManager;
  }

  public static void injectAccengageTrackerManager(ProductsActivity instance,
      AccengageTrackerManager accengageTrackerManager) {
    instance.accengageTrackerManager = accengageTrackerManager;
  }

  public static void injectCatalogServiceWsManager(ProductsActivity instance,
      CatalogServiceWsManagerImpl catalogServiceWsManager) {
    instance.catalogServiceWsManager = catalogServiceWsManager;
  }

  public static void injectWishlistServiceWsManager(ProductsActivity instance,
      WishlistServiceWsManagerImpl wishlistServiceWsManager) {
    instance.wishlistServiceWsManager = wishlistServiceWsManager;
  }

  public static void injectDatabaseHelper(ProductsActivity instance, DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }

  public static void injectEmarsysTrackerManager(ProductsActivity instance,
      EmarsysTrackerManager emarsysTrackerManager) {
    instance.emarsysTrackerManager = emarsysTrackerManager;
  }
}
