/*
 * Fills every injected field of a TrendDetailsActivity across its class chain from nine providers.
 * injectMembers works through the hierarchy: the five fields handled by CartAccessActivity's
 * injector come first, then the eight handled by ProductsActivity's injector, and last the menu
 * manager that TrendDetailsActivity declares. Five providers (cart, user and three trackers) feed
 * one field at each of the first two levels, and each use calls get() separately, so paired fields
 * share an instance only if the provider returns the same object each time. The catalog, wishlist
 * and database providers are used once, at the ProductsActivity level.
 */
package com.lanlevio.brandalley.ui.trends.details;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.menu.MenuManager;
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

public final class TrendDetailsActivity_MembersInjector implements MembersInjector<TrendDetailsActivity> {
  /**
   * Names joining two field names mark providers that supply both the CartAccessActivity field and
   * the ProductsActivity field of that type.
   */
  private final Provider<CartManager> cartManagerAndMCartManagerProvider;

  private final Provider<UserManager> mUserManagerAndUserManagerProvider;

  private final Provider<EulerianTrackerManager> eulerianTrackerManagerAndMEulerianTrackerManagerProvider;

  private final Provider<AccengageTrackerManager> accengageTrackerManagerAndMAccengageTrackerManagerProvider;

  private final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider;

  /**
   * Typed to the concrete implementation classes, so the component has to be able to supply those
   * classes themselves.
   */
  private final Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider;

  private final Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Supplies the field TrendDetailsActivity reads in onCreate to fetch the trend description.
   */
  private final Provider<MenuManager> mMenuManagerProvider;

  /**
   * Arguments are stored unchanged; create forwards them positionally, so the two parameter lists
   * must stay in the same order.
   */
  public TrendDetailsActivity_MembersInjector(
      Provider<CartManager> cartManagerAndMCartManagerProvider,
      Provider<UserManager> mUserManagerAndUserManagerProvider,
      Provider<EulerianTrackerManager> eulerianTrackerManagerAndMEulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> accengageTrackerManagerAndMAccengageTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider,
      Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider,
      Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider, Provider<MenuManager> mMenuManagerProvider) {
    this.cartManagerAndMCartManagerProvider = cartManagerAndMCartManagerProvider;
    this.mUserManagerAndUserManagerProvider = mUserManagerAndUserManagerProvider;
    this.eulerianTrackerManagerAndMEulerianTrackerManagerProvider = eulerianTrackerManagerAndMEulerianTrackerManagerProvider;
    this.accengageTrackerManagerAndMAccengageTrackerManagerProvider = accengageTrackerManagerAndMAccengageTrackerManagerProvider;
    this.emarsysTrackerManagerProvider = emarsysTrackerManagerProvider;
    this.catalogServiceWsManagerProvider = catalogServiceWsManagerProvider;
    this.wishlistServiceWsManagerProvider = wishlistServiceWsManagerProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.mMenuManagerProvider = mMenuManagerProvider;
  }

  /**
   * Static factory for the component; it only wraps the providers and resolves nothing until
   * injectMembers runs.
   */
  public static MembersInjector<TrendDetailsActivity> create(
      Provider<CartManager> cartManagerAndMCartManagerProvider,
      Provider<UserManager> mUserManagerAndUserManagerProvider,
      Provider<EulerianTrackerManager> eulerianTrackerManagerAndMEulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> accengageTrackerManagerAndMAccengageTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider,
      Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider,
      Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider, Provider<MenuManager> mMenuManagerProvider) {
    return new TrendDetailsActivity_MembersInjector(cartManagerAndMCartManagerProvider, mUserManagerAndUserManagerProvider, eulerianTrackerManagerAndMEulerianTrackerManagerProvider, accengageTrackerManagerAndMAccengageTrackerManagerProvider, emarsysTrackerManagerProvider, catalogServiceWsManagerProvider, wishlistServiceWsManagerProvider, databaseHelperProvider, mMenuManagerProvider);
  }

  /**
   * Base-class fields are set first and the subclass field last, so all of them are filled before
   * onCreate reads the menu manager.
   */
  @Override
  public void injectMembers(TrendDetailsActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(instance, cartManagerAndMCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(instance, mUserManagerAndUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(instance, eulerianTrackerManagerAndMEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(instance, accengageTrackerManagerAndMAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
    // The ProductsActivity level starts here, asking the shared providers again for that class's
    // own fields of the same types.
    ProductsActivity_MembersInjector.injectCartManager(instance, cartManagerAndMCartManagerProvider.get());
    ProductsActivity_MembersInjector.injectUserManager(instance, mUserManagerAndUserManagerProvider.get());
    ProductsActivity_MembersInjector.injectEulerianTrackerManager(instance, eulerianTrackerManagerAndMEulerianTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectAccengageTrackerManager(instance, accengageTrackerManagerAndMAccengageTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCatalogServiceWsManager(instance, catalogServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectWishlistServiceWsManager(instance, wishlistServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    // The same tracker provider already used for the CartAccessActivity field is asked again here.
    ProductsActivity_MembersInjector.injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
    // Only the menu manager is declared on TrendDetailsActivity itself.
    injectMMenuManager(instance, mMenuManagerProvider.get());
  }

  /**
   * Public static setter that other injectors can call; it assigns whatever is passed, null
   * included.
   */
  public static void injectMMenuManager(TrendDetailsActivity instance, MenuManager mMenuManager) {
    instance.mMenuManager = mMenuManager;
  }
}
