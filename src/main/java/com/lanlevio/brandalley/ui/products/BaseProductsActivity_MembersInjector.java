/*
 * Dagger members injector that fills the injected fields of a BaseProductsActivity from eight
 * providers. It sets no fields of its own class: injectMembers first calls the CartAccessActivity
 * injector's static setters, then the ProductsActivity injector's setters, so fields of the higher
 * class are filled first. Each setter gets its own Provider.get() call, so the cart, user,
 * Eulerian, Accengage and Emarsys providers are each asked twice per injection; whether both calls
 * yield one instance depends on how those providers are scoped. create is a static factory; the
 * constructor only stores the providers.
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

public final class BaseProductsActivity_MembersInjector implements MembersInjector<BaseProductsActivity> {
    /**
     * Providers are held rather than resolved objects, so values are only fetched when
     * injectMembers runs.
     */
    private final Provider<CartManager> cartManagerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<EulerianTrackerManager> eulerianTrackerManagerProvider;
    private final Provider<AccengageTrackerManager> accengageTrackerManagerProvider;
    private final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider;
    private final Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider;
    private final Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider;
    private final Provider<DatabaseHelper> databaseHelperProvider;

    public BaseProductsActivity_MembersInjector(Provider<CartManager> cartManagerProvider, Provider<UserManager> userManagerProvider, Provider<EulerianTrackerManager> eulerianTrackerManagerProvider, Provider<AccengageTrackerManager> accengageTrackerManagerProvider, Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider, Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider, Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider, Provider<DatabaseHelper> databaseHelperProvider) {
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
     * Static factory returning a new injector over the same eight providers, taking them in the
     * same order as the constructor.
     */
    public static MembersInjector<BaseProductsActivity> create(Provider<CartManager> cartManagerProvider, Provider<UserManager> userManagerProvider, Provider<EulerianTrackerManager> eulerianTrackerManagerProvider, Provider<AccengageTrackerManager> accengageTrackerManagerProvider, Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider, Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider, Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider, Provider<DatabaseHelper> databaseHelperProvider) {
        return new BaseProductsActivity_MembersInjector(cartManagerProvider, userManagerProvider, eulerianTrackerManagerProvider, accengageTrackerManagerProvider, emarsysTrackerManagerProvider, catalogServiceWsManagerProvider, wishlistServiceWsManagerProvider, databaseHelperProvider);
    }

    @Override
    public void injectMembers(BaseProductsActivity instance) {
        // These five setters fill fields named at the CartAccessActivity level, using the
        // m-prefixed setters for four of them.
        CartAccessActivity_MembersInjector.injectMCartManager(instance, cartManagerProvider.get());
        CartAccessActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(instance, eulerianTrackerManagerProvider.get());
        CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(instance, accengageTrackerManagerProvider.get());
        CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
        // The cart, user and tracker providers are queried again here because the ProductsActivity
        // injector has its own, separately named setters for those types; the catalog, wishlist
        // and database helper setters appear only at this level.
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
