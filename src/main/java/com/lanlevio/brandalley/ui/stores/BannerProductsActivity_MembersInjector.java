/*
 * Injects members into a BannerProductsActivity using Dagger's MembersInjector contract. It keeps
 * eight Providers unresolved, and injectMembers resolves them one by one, handing each value to
 * the static helpers of CartAccessActivity_MembersInjector and then
 * ProductsActivity_MembersInjector. Only those inherited members are set, so the activity's
 * injected state is exactly what its two parent classes declare. The cart, user, Eulerian,
 * Accengage and Emarsys providers feed both parent helpers.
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

public final class BannerProductsActivity_MembersInjector implements MembersInjector<BannerProductsActivity> {
    /**
     * The Providers are stored, not resolved, so nothing is created until injectMembers calls
     * get().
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
     * The arguments must come in this fixed order: create and any caller pass them by position,
     * and two Providers of different types cannot be swapped silently, but the order still has to
     * match the field assignments below.
     */
    public BannerProductsActivity_MembersInjector(Provider<CartManager> cartManagerProvider,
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
     * This static factory does exactly what the constructor does. It exists so callers can obtain
     * the injector through the MembersInjector interface type.
     */
    public static MembersInjector<BannerProductsActivity> create(
        Provider<CartManager> cartManagerProvider,
        Provider<UserManager> userManagerProvider,
        Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
        Provider<AccengageTrackerManager> accengageTrackerManagerProvider,
        Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider,
        Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider,
        Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider,
        Provider<DatabaseHelper> databaseHelperProvider) {
        return new BannerProductsActivity_MembersInjector(cartManagerProvider, userManagerProvider, eulerianTrackerManagerProvider, accengageTrackerManagerProvider, emarsysTrackerManagerProvider, catalogServiceWsManagerProvider, wishlistServiceWsManagerProvider, databaseHelperProvider);
    }

    /**
     * Every helper call pulls a fresh get(), so the five shared providers are resolved twice per
     * injection. Whether both parent fields end up with the same instance depends on how each
     * provider is scoped. For an unscoped CartManager, for example, the CartAccessActivity field
     * and the ProductsActivity field could hold two separate managers.
     */
    @Override
    public void injectMembers(BannerProductsActivity instance) {
        // The CartAccessActivity members are written first. Its helpers set the fields that class
        // declares, whatever subclass the instance belongs to.
        CartAccessActivity_MembersInjector.injectMCartManager(instance, cartManagerProvider.get());
        CartAccessActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(instance, eulerianTrackerManagerProvider.get());
        CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(instance, accengageTrackerManagerProvider.get());
        CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
        // Next the ProductsActivity members, from the same providers plus the catalog, wishlist
        // and database ones used only at this level.
        ProductsActivity_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
        ProductsActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        ProductsActivity_MembersInjector.injectEulerianTrackerManager(instance, eulerianTrackerManagerProvider.get());
        ProductsActivity_MembersInjector.injectAccengageTrackerManager(instance, accengageTrackerManagerProvider.get());
        ProductsActivity_MembersInjector.injectCatalogServiceWsManager(instance, catalogServiceWsManagerProvider.get());
        ProductsActivity_MembersInjector.injectWishlistServiceWsManager(instance, wishlistServiceWsManagerProvider.get());
        ProductsActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
        // Emarsys comes last here, after the database helper, matching the order of the
        // ProductsActivity helper calls.
        ProductsActivity_MembersInjector.injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
    }
}
