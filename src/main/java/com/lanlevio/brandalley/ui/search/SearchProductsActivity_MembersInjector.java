/*
 * Fills every injected field of SearchProductsActivity from ten providers. injectMembers first
 * sets the fields declared higher up the class chain, through the static setters of the
 * CartAccessActivity and ProductsActivity injectors, then the five fields this activity declares
 * itself. Several providers feed more than one field, each through its own get() call, so whether
 * those fields share one instance depends on how the provider is scoped.
 */
package com.lanlevio.brandalley.ui.search;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.history.HistoryManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.search.SearchServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.wishlist.WishlistServiceWsManagerImpl;
import com.lanlevio.brandalley.ui.cart.CartAccessActivity_MembersInjector;
import com.lanlevio.brandalley.ui.products.ProductsActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchProductsActivity_MembersInjector implements MembersInjector<SearchProductsActivity> {
  /**
   * Feeds both the cart manager field set through CartAccessActivity's injector and the one set
   * through ProductsActivity's.
   */
  private final Provider<CartManager> cartManagerAndMCartManagerProvider;

  /**
   * Likewise feeds two user manager fields, one through each parent injector.
   */
  private final Provider<UserManager> mUserManagerAndUserManagerProvider;

  /**
   * Used three times: once through each parent injector and once for this activity's own tracker
   * field of the same type.
   */
  private final Provider<EulerianTrackerManager> eulerianTrackerManagerAndMEulerianTrackerManagerProvider;

  /**
   * Feeds two fields, one through each parent injector; this activity declares no field of this
   * type.
   */
  private final Provider<AccengageTrackerManager> accengageTrackerManagerAndMAccengageTrackerManagerProvider;

  /**
   * Used three times: once through each parent injector and once for this activity's own field of
   * the same type.
   */
  private final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider;

  /**
   * Feeds the field set through ProductsActivity's injector and this activity's
   * catalogServiceWsManager, which onEvent and loadMoreProducts call.
   */
  private final Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider;

  /**
   * Used once, for a field set through ProductsActivity's injector.
   */
  private final Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider;

  /**
   * Used once, for a field set through ProductsActivity's injector.
   */
  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Used once, for this activity's mHistoryManager.
   */
  private final Provider<HistoryManager> mHistoryManagerProvider;

  /**
   * Used once, for the search service manager that this activity declares.
   */
  private final Provider<SearchServiceWsManagerImpl> searchServiceWsManagerProvider;

  /**
   * Stores the ten providers; nothing is requested from them until injectMembers runs.
   */
  public SearchProductsActivity_MembersInjector(
      Provider<CartManager> cartManagerAndMCartManagerProvider,
      Provider<UserManager> mUserManagerAndUserManagerProvider,
      Provider<EulerianTrackerManager> eulerianTrackerManagerAndMEulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> accengageTrackerManagerAndMAccengageTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider,
      Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider,
      Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<HistoryManager> mHistoryManagerProvider,
      Provider<SearchServiceWsManagerImpl> searchServiceWsManagerProvider) {
    this.cartManagerAndMCartManagerProvider = cartManagerAndMCartManagerProvider;
    this.mUserManagerAndUserManagerProvider = mUserManagerAndUserManagerProvider;
    this.eulerianTrackerManagerAndMEulerianTrackerManagerProvider = eulerianTrackerManagerAndMEulerianTrackerManagerProvider;
    this.accengageTrackerManagerAndMAccengageTrackerManagerProvider = accengageTrackerManagerAndMAccengageTrackerManagerProvider;
    this.emarsysTrackerManagerProvider = emarsysTrackerManagerProvider;
    this.catalogServiceWsManagerProvider = catalogServiceWsManagerProvider;
    this.wishlistServiceWsManagerProvider = wishlistServiceWsManagerProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.mHistoryManagerProvider = mHistoryManagerProvider;
    this.searchServiceWsManagerProvider = searchServiceWsManagerProvider;
  }

  /**
   * Factory that passes the ten providers to the constructor in the same order.
   */
  public static MembersInjector<SearchProductsActivity> create(
      Provider<CartManager> cartManagerAndMCartManagerProvider,
      Provider<UserManager> mUserManagerAndUserManagerProvider,
      Provider<EulerianTrackerManager> eulerianTrackerManagerAndMEulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> accengageTrackerManagerAndMAccengageTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider,
      Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider,
      Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<HistoryManager> mHistoryManagerProvider,
      Provider<SearchServiceWsManagerImpl> searchServiceWsManagerProvider) {
    return new SearchProductsActivity_MembersInjector(cartManagerAndMCartManagerProvider, mUserManagerAndUserManagerProvider, eulerianTrackerManagerAndMEulerianTrackerManagerProvider, accengageTrackerManagerAndMAccengageTrackerManagerProvider, emarsysTrackerManagerProvider, catalogServiceWsManagerProvider, wishlistServiceWsManagerProvider, databaseHelperProvider, mHistoryManagerProvider, searchServiceWsManagerProvider);
  }

  /**
   * Eighteen setter calls in all: five through CartAccessActivity's injector, eight through
   * ProductsActivity's and five declared here.
   */
  @Override
  public void injectMembers(SearchProductsActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(instance, cartManagerAndMCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(instance, mUserManagerAndUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(instance, eulerianTrackerManagerAndMEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(instance, accengageTrackerManagerAndMAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
    // Fields set through ProductsActivity's injector; the cart, user, tracker and catalog
    // providers are asked again here instead of reusing the values above.
    ProductsActivity_MembersInjector.injectCartManager(instance, cartManagerAndMCartManagerProvider.get());
    ProductsActivity_MembersInjector.injectUserManager(instance, mUserManagerAndUserManagerProvider.get());
    ProductsActivity_MembersInjector.injectEulerianTrackerManager(instance, eulerianTrackerManagerAndMEulerianTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectAccengageTrackerManager(instance, accengageTrackerManagerAndMAccengageTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCatalogServiceWsManager(instance, catalogServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectWishlistServiceWsManager(instance, wishlistServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    ProductsActivity_MembersInjector.injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
    // This activity's own fields. Three of them share a type with a parent field, but as fields
    // declared in this class they are separate and each receives its own get() result.
    injectMHistoryManager(instance, mHistoryManagerProvider.get());
    injectMEulerianTrackerManager(instance, eulerianTrackerManagerAndMEulerianTrackerManagerProvider.get());
    injectSearchServiceWsManager(instance, searchServiceWsManagerProvider.get());
    injectCatalogServiceWsManager(instance, catalogServiceWsManagerProvider.get());
    injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
  }

  /**
   * Each static setter writes one package-private field of SearchProductsActivity directly, so
   * those fields must stay visible within this package.
   */
  public static void injectMHistoryManager(SearchProductsActivity instance,
      HistoryManager mHistoryManager) {
    instance.mHistoryManager = mHistoryManager;
  }

  public static void injectMEulerianTrackerManager(SearchProductsActivity instance,
      EulerianTrackerManager mEulerianTrackerManager) {
    instance.mEulerianTrackerManager = mEulerianTrackerManager;
  }

  public static void injectSearchServiceWsManager(SearchProductsActivity instance,
      SearchServiceWsManagerImpl searchServiceWsManager) {
    instance.searchServiceWsManager = searchServiceWsManager;
  }

  public static void injectCatalogServiceWsManager(SearchProductsActivity instance,
      CatalogServiceWsManagerImpl catalogServiceWsManager) {
    instance.catalogServiceWsManager = catalogServiceWsManager;
  }

  public static void injectEmarsysTrackerManager(SearchProductsActivity instance,
      EmarsysTrackerManager emarsysTrackerManager) {
    instance.emarsysTrackerManager = emarsysTrackerManager;
  }
}
