/*
 * Fills the dependency fields of a ProductFormActivity from ten javax.inject Providers through
 * Dagger's MembersInjector contract. The providers are stored at construction, and each call to
 * injectMembers pulls values from them again. Five values go first into fields set through
 * CartAccessActivity_MembersInjector's static methods, then all ten go into the activity's own
 * fields through the static inject methods here. Those static methods only assign a field, so
 * other injectors can reuse them the same way this class reuses
 * CartAccessActivity_MembersInjector's.
 */
package com.lanlevio.brandalley.ui.product_form.base;

import com.lanlevio.brandalley.datamanager.ListManagerImpl;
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of activities.
 */
public final class ProductFormActivity_MembersInjector implements MembersInjector<ProductFormActivity> {
  /**
   * Providers are kept rather than values so that get() runs at each injectMembers call, not at
   * construction; whether get() hands back a shared object or a new one is up to the provider.
   */
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EulerianTrackerManager> eulerianTrackerManagerProvider;

  private final Provider<AccengageTrackerManager> accengageTrackerManagerProvider;

  private final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider;

  private final Provider<HistoryManager> historyManagerProvider;

  private final Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider;

  private final Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider;

  private final Provider<ListManagerImpl> listManagerProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Stores the providers without calling them; create passes its arguments positionally in this
   * same order.
   */
  public ProductFormActivity_MembersInjector(Provider<CartManager> cartManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> accengageTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider,
      Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider,
      Provider<ListManagerImpl> listManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.eulerianTrackerManagerProvider = eulerianTrackerManagerProvider;
    this.accengageTrackerManagerProvider = accengageTrackerManagerProvider;
    this.emarsysTrackerManagerProvider = emarsysTrackerManagerProvider;
    this.historyManagerProvider = historyManagerProvider;
    this.catalogServiceWsManagerProvider = catalogServiceWsManagerProvider;
    this.wishlistServiceWsManagerProvider = wishlistServiceWsManagerProvider;
    this.listManagerProvider = listManagerProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface; it adds
   * nothing to the constructor beyond hiding the concrete type.
   */
  public static MembersInjector<ProductFormActivity> create(
      Provider<CartManager> cartManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> accengageTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider,
      Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider,
      Provider<ListManagerImpl> listManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new ProductFormActivity_MembersInjector(cartManagerProvider, userManagerProvider, eulerianTrackerManagerProvider, accengageTrackerManagerProvider, emarsysTrackerManagerProvider, historyManagerProvider, catalogServiceWsManagerProvider, wishlistServiceWsManagerProvider, listManagerProvider, databaseHelperProvider);
  }

  /**
   * Order matters: the five fields reached through CartAccessActivity_MembersInjector are set
   * first, then the activity's own ten. The cart, user, Eulerian, Accengage and Emarsys providers
   * are each asked twice, so the two fields fed by one provider hold the same object only if that
   * provider returns the same object on each get(). If any get() throws, the fields set before it
   * stay set and the rest keep their prior values.
   */
  @Override
  public void injectMembers(ProductFormActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(instance, cartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(instance, eulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(instance, accengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
    // From here on each field belongs to ProductFormActivity itself; each call only assigns one
    // field, so none depends on another.
    injectEulerianTrackerManager(instance, eulerianTrackerManagerProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectHistoryManager(instance, historyManagerProvider.get());
    injectAccengageTrackerManager(instance, accengageTrackerManagerProvider.get());
    injectCatalogServiceWsManager(instance, catalogServiceWsManagerProvider.get());
    injectWishlistServiceWsManager(instance, wishlistServiceWsManagerProvider.get());
    injectListManager(instance, listManagerProvider.get());
    injectDatabaseHelper(instance, databaseHelperProvider.get());
    injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check; the field must be visible from this package, so
   * making it private would break this method.
   */
  public static void injectEulerianTrackerManager(ProductFormActivity instance,
      EulerianTrackerManager eulerianTrackerManager) {
    instance.eulerianTrackerManager = eulerianTrackerManager;
  }

  public static void injectCartManager(ProductFormActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectUserManager(ProductFormActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectHistoryManager(ProductFormActivity instance,
      HistoryManager historyManager) {
    instance.historyManager = historyManager;
  }

  public static void injectAccengageTrackerManager(ProductFormActivity instance,
      AccengageTrackerManager accengageTrackerManager) {
    instance.accengageTrackerManager = accengageTrackerManager;
  }

  public static void injectCatalogServiceWsManager(ProductFormActivity instance,
      CatalogServiceWsManagerImpl catalogServiceWsManager) {
    instance.catalogServiceWsManager = catalogServiceWsManager;
  }

  public static void injectWishlistServiceWsManager(ProductFormActivity instance,
      WishlistServiceWsManagerImpl wishlistServiceWsManager) {
    instance.wishlistServiceWsManager = wishlistServiceWsManager;
  }

  public static void injectListManager(ProductFormActivity instance, ListManagerImpl listManager) {
    instance.listManager = listManager;
  }

  public static void injectDatabaseHelper(ProductFormActivity instance,
      DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }

  /**
   * Last step of injectMembers; like the other setters it can also be called on its own to set
   * just this one field.
   */
  public static void injectEmarsysTrackerManager(ProductFormActivity instance,
      EmarsysTrackerManager emarsysTrackerManager) {
    instance.emarsysTrackerManager = emarsysTrackerManager;
  }
}
