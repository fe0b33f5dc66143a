/*
 * Fills a SpecialOfferDetailsActivity's injected fields from eight providers. The constructor or
 * create keeps the providers, and injectMembers calls get on each one and assigns the results
 * through the superclasses' injector helpers. The CartAccessActivity fields are filled first
 * (cart, user and three trackers), then the ProductsActivity fields. Because the cart, user and
 * tracker providers are asked once for each level, whether both levels receive the same object
 * depends on how each provider is scoped.
 */
package com.lanlevio.brandalley.ui.specialoffers.details;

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
 * Adds no fields of its own, since the activity declares none to inject; every assignment targets
 * an inherited field.
 */
public final class SpecialOfferDetailsActivity_MembersInjector implements MembersInjector<SpecialOfferDetailsActivity> {
  /**
   * Providers are kept for the injector's lifetime, and get is called again on every injectMembers
   * call.
   */
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EulerianTrackerManager> eulerianTrackerManagerProvider;

  private final Provider<AccengageTrackerManager> accengageTrackerManagerProvider;

  private final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider;

  private final Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider;

  private final Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public SpecialOfferDetailsActivity_MembersInjector(Provider<CartManager> cartManagerProvider,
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
   * Static factory that does nothing beyond calling the constructor with the same eight providers.
   */
  public static MembersInjector<SpecialOfferDetailsActivity> create(
      Provider<CartManager> cartManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> accengageTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider,
      Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider,
      Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new SpecialOfferDetailsActivity_MembersInjector(cartManagerProvider, userManagerProvider, eulerianTrackerManagerProvider, accengageTrackerManagerProvider, emarsysTrackerManagerProvider, catalogServiceWsManagerProvider, wishlistServiceWsManagerProvider, databaseHelperProvider);
  }

  @Override
  public void injectMembers(SpecialOfferDetailsActivity instance) {
    // Fields declared at the CartAccessActivity level are set first.
    CartAccessActivity_MembersInjector.injectMCartManager(instance, cartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(instance, eulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(instance, accengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
    // The ProductsActivity level asks the same cart and user providers again for its own fields.
    ProductsActivity_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    ProductsActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ProductsActivity_MembersInjector.injectEulerianTrackerManager(instance, eulerianTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectAccengageTrackerManager(instance, accengageTrackerManagerProvider.get());
    // Catalog, wishlist and database helpers are set only at the ProductsActivity level.
    ProductsActivity_MembersInjector.injectCatalogServiceWsManager(instance, catalogServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectWishlistServiceWsManager(instance, wishlistServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    // The tracker provider here is the same one used for the CartAccessActivity field above.
    ProductsActivity_MembersInjector.injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
  }
}
