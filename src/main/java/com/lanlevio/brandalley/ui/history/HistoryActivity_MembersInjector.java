/*
 * Fills the injected fields of a HistoryActivity from nine providers, one per dependency type.
 * injectMembers walks the class chain from the top: first the fields of the cart-access level,
 * then those of the products level, then the three declared in HistoryActivity. Several providers
 * feed more than one field, and get() is called once for each field. The constructor only stores
 * the providers, so every value is resolved when injectMembers runs, not when the injector is
 * built.
 */
package com.lanlevio.brandalley.ui.history;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.history.HistoryManager;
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

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  /**
   * Feeds two fields, the cart manager of the cart-access level and that of the products level.
   */
  private final Provider<CartManager> cartManagerAndMCartManagerProvider;

  /**
   * Feeds the user manager fields at both the cart-access and products levels.
   */
  private final Provider<UserManager> mUserManagerAndUserManagerProvider;

  /**
   * Feeds three fields, one each at the cart-access, products and HistoryActivity levels.
   */
  private final Provider<EulerianTrackerManager>
      eulerianTrackerManagerAndMEulerianTrackerManagerProvider;

  /**
   * Also feeds three fields, at the same three levels as the provider above.
   */
  private final Provider<AccengageTrackerManager>
      accengageTrackerManagerAndMAccengageTrackerManagerProvider;

  /**
   * Feeds two fields, at the cart-access and products levels.
   */
  private final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider;

  /**
   * This provider and the next two each feed a single products-level field.
   */
  private final Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider;

  private final Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Its value goes only to the field declared in HistoryActivity itself.
   */
  private final Provider<HistoryManager> mHistoryManagerProvider;

  /**
   * Stores the providers without calling them.
   */
  public HistoryActivity_MembersInjector(
      Provider<CartManager> cartManagerAndMCartManagerProvider,
      Provider<UserManager> mUserManagerAndUserManagerProvider,
      Provider<EulerianTrackerManager> eulerianTrackerManagerAndMEulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> accengageTrackerManagerAndMAccengageTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider,
      Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider,
      Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<HistoryManager> mHistoryManagerProvider) {
    this.cartManagerAndMCartManagerProvider = cartManagerAndMCartManagerProvider;
    this.mUserManagerAndUserManagerProvider = mUserManagerAndUserManagerProvider;
    this.eulerianTrackerManagerAndMEulerianTrackerManagerProvider =
        eulerianTrackerManagerAndMEulerianTrackerManagerProvider;
    this.accengageTrackerManagerAndMAccengageTrackerManagerProvider =
        accengageTrackerManagerAndMAccengageTrackerManagerProvider;
    this.emarsysTrackerManagerProvider = emarsysTrackerManagerProvider;
    this.catalogServiceWsManagerProvider = catalogServiceWsManagerProvider;
    this.wishlistServiceWsManagerProvider = wishlistServiceWsManagerProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.mHistoryManagerProvider = mHistoryManagerProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor unchanged and in the same order.
   */
  public static MembersInjector<HistoryActivity> create(
      Provider<CartManager> cartManagerAndMCartManagerProvider,
      Provider<UserManager> mUserManagerAndUserManagerProvider,
      Provider<EulerianTrackerManager> eulerianTrackerManagerAndMEulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> accengageTrackerManagerAndMAccengageTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider,
      Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider,
      Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<HistoryManager> mHistoryManagerProvider) {
    return new HistoryActivity_MembersInjector(
        cartManagerAndMCartManagerProvider,
        mUserManagerAndUserManagerProvider,
        eulerianTrackerManagerAndMEulerianTrackerManagerProvider,
        accengageTrackerManagerAndMAccengageTrackerManagerProvider,
        emarsysTrackerManagerProvider,
        catalogServiceWsManagerProvider,
        wishlistServiceWsManagerProvider,
        databaseHelperProvider,
        mHistoryManagerProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // Superclass levels are filled first, so by the time HistoryActivity's own fields are set,
    // every inherited field already holds a value.
    CartAccessActivity_MembersInjector.injectMCartManager(
        instance, cartManagerAndMCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(
        instance, mUserManagerAndUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, eulerianTrackerManagerAndMEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(
        instance, accengageTrackerManagerAndMAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, emarsysTrackerManagerProvider.get());
    // The cart and user providers are asked a second time here; get() runs once more for this
    // products-level field.
    ProductsActivity_MembersInjector.injectCartManager(
        instance, cartManagerAndMCartManagerProvider.get());
    ProductsActivity_MembersInjector.injectUserManager(
        instance, mUserManagerAndUserManagerProvider.get());
    ProductsActivity_MembersInjector.injectEulerianTrackerManager(
        instance, eulerianTrackerManagerAndMEulerianTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectAccengageTrackerManager(
        instance, accengageTrackerManagerAndMAccengageTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCatalogServiceWsManager(
        instance, catalogServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectWishlistServiceWsManager(
        instance, wishlistServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectDatabaseHelper(
        instance, databaseHelperProvider.get());
    ProductsActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, emarsysTrackerManagerProvider.get());
    // These are assigned through a HistoryActivity reference, so they reach the fields declared in
    // HistoryActivity and not any same-named inherited ones.
    injectMHistoryManager(instance, mHistoryManagerProvider.get());
    injectMEulerianTrackerManager(instance, eulerianTrackerManagerAndMEulerianTrackerManagerProvider.get());
    injectMAccengageTrackerManager(instance, accengageTrackerManagerAndMAccengageTrackerManagerProvider.get());
  }

  /**
   * A direct field write, which compiles only because the field is package-private and this class
   * shares its package.
   */
  public static void injectMHistoryManager(
      HistoryActivity instance, HistoryManager mHistoryManager) {
    instance.mHistoryManager = mHistoryManager;
  }

  /**
   * Like injectMHistoryManager, a direct write to a package-private field with no null check.
   */
  public static void injectMEulerianTrackerManager(
      HistoryActivity instance, EulerianTrackerManager mEulerianTrackerManager) {
    instance.mEulerianTrackerManager = mEulerianTrackerManager;
  }

  /**
   * Same direct, unchecked field write as the two methods above.
   */
  public static void injectMAccengageTrackerManager(
      HistoryActivity instance, AccengageTrackerManager mAccengageTrackerManager) {
    instance.mAccengageTrackerManager = mAccengageTrackerManager;
  }
}
