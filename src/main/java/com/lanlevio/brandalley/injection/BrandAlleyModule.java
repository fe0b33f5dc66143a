/*
 * Supplies the objects behind BrandAlleyComponent, building each from the application passed to
 * the constructor plus other bindings that Dagger resolves first. The methods marked @Singleton
 * are created once per component. Their parameters form a chain: DatabaseHelper and
 * EmarsysTrackerManager at the base, UserManager above them, and trackers and web-service managers
 * above that. DatabaseHelper is also cached in a field, so methods calling provideDatabaseHelper()
 * directly get the instance Dagger hands out.
 */
package com.lanlevio.brandalley.injection;

import android.content.Context;

import com.lanlevio.brandalley.AppLifecycleManager;
import com.lanlevio.brandalley.BrandalleyApplication;
import com.lanlevio.brandalley.datamanager.ListManagerImpl;
import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.history.HistoryManager;
import com.lanlevio.brandalley.datamanager.db.managers.menu.MenuManager;
import com.lanlevio.brandalley.datamanager.db.managers.private_sales.PrivateSalesManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManagerImpl;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.account.AccountServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.app.AppServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.authentication.AuthenticationServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.cart.CartServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.contact.ContactServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.homepage.HomepageServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.search.SearchServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.specialOffers.SpecialOffersServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.wishlist.WishlistServiceWsManagerImpl;
import com.lanlevio.brandalley.ui.base.ApplicationContext;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class BrandAlleyModule {

    /**
     * Every provider passes this application object on, so it must be non-null before the
     * component builds anything; the constructor stores it without checking.
     */
    private BrandalleyApplication brandalleyApplication;

    public BrandAlleyModule(BrandalleyApplication application) {
        brandalleyApplication = application;
    }

    /**
     * Not scoped, but it returns the same application object on every call, so each consumer still
     * sees one Context.
     */
    @ApplicationContext
    @Provides
    Context provideContext() {
        return brandalleyApplication;
    }

    /**
     * Cache shared between Dagger's scoped call and the direct calls from provideMenuManager,
     * provideHomepageServiceWsManager and provideHistoryManager.
     */
    private DatabaseHelper databaseHelper;

    @Singleton
    @Provides
    synchronized DatabaseHelper provideDatabaseHelper() {
        if (databaseHelper == null) {
            databaseHelper = new DatabaseHelper(brandalleyApplication);
        }
        return databaseHelper;
    }

    /**
     * Building this pulls EulerianTrackerManager, then UserManager, then DatabaseHelper and
     * EmarsysTrackerManager, each made only if not already present.
     */
    @Singleton
    @Provides
    AppLifecycleManager provideAppLifecycleManager(EulerianTrackerManager eulerianTrackerManager) {
        return new AppLifecycleManager(eulerianTrackerManager);
    }

    @Singleton
    @Provides
    EulerianTrackerManager provideEulerianTrackerManager(UserManager userManager) {
        return new EulerianTrackerManager(brandalleyApplication, userManager);
    }

    /**
     * Its two dependencies need nothing but the application, which keeps the graph free of loops
     * through UserManager.
     */
    @Singleton
    @Provides
    UserManager provideUserManager(DatabaseHelper databaseHelper, EmarsysTrackerManager emarsysTrackerManager) {
        return new UserManager(brandalleyApplication, databaseHelper, emarsysTrackerManager);
    }

    /**
     * CartManager takes CartServiceWsManagerImpl, which also needs UserManager, so both receive
     * the same singleton UserManager.
     */
    @Singleton
    @Provides
    CartManager provideCartManager(UserManager userManager, CartServiceWsManagerImpl cartServiceWsManager) {
        return new CartManager(brandalleyApplication, userManager, cartServiceWsManager);
    }

    @Singleton
    @Provides
    PrivateSalesManager providePrivateSalesManager(DatabaseHelper databaseHelper) {
        return new PrivateSalesManager(databaseHelper);
    }

    @Singleton
    @Provides
    AccengageTrackerManager provideAccengageTrackerManager(UserManager userManager, EulerianTrackerManager eulerianTrackerManager, CartManager cartManager) {
        return new AccengageTrackerManager(brandalleyApplication, userManager, eulerianTrackerManager, cartManager);
    }

    /**
     * Binds the interface to EmarsysTrackerManagerImpl, so changing the implementation only means
     * changing this line.
     */
    @Singleton
    @Provides
    EmarsysTrackerManager provideEmarsysTrackerManager() {
        return new EmarsysTrackerManagerImpl(brandalleyApplication);
    }

    /**
     * Like the other web-service providers below, it hands its dependencies straight to the
     * constructor and adds no logic of its own.
     */
    @Singleton
    @Provides
    AccountServiceWsManagerImpl provideAccountServiceWsManager(UserManager userManager, DatabaseHelper databaseHelper) {
        return new AccountServiceWsManagerImpl(brandalleyApplication, userManager, databaseHelper);
    }

    @Singleton
    @Provides
    AuthenticationServiceWsManagerImpl provideAuthenticationServiceWsManager(UserManager userManager) {
        return new AuthenticationServiceWsManagerImpl(brandalleyApplication, userManager);
    }

    @Singleton
    @Provides
    CartServiceWsManagerImpl provideCartServiceWsManager(UserManager userManager, EmarsysTrackerManager emarsysTrackerManager) {
        return new CartServiceWsManagerImpl(brandalleyApplication, userManager, emarsysTrackerManager);
    }

    @Singleton
    @Provides
    CatalogServiceWsManagerImpl provideCatalogServiceWsManager(DatabaseHelper databaseHelper) {
        return new CatalogServiceWsManagerImpl(brandalleyApplication, databaseHelper);
    }

    @Singleton
    @Provides
    ContactServiceWsManagerImpl provideContactServiceWsManager(UserManager userManager) {
        return new ContactServiceWsManagerImpl(brandalleyApplication, userManager);
    }

    @Singleton
    @Provides
    SearchServiceWsManagerImpl provideSearchServiceWsManager() {
        return new SearchServiceWsManagerImpl(brandalleyApplication);
    }

    @Singleton
    @Provides
    WishlistServiceWsManagerImpl provideWishlistServiceWsManager(UserManager userManager, DatabaseHelper databaseHelper) {
        return new WishlistServiceWsManagerImpl(brandalleyApplication, userManager, databaseHelper);
    }

    /**
     * Calls provideDatabaseHelper() directly instead of taking a parameter, which works only
     * because that method caches its result in the field.
     */
    @Provides
    @Singleton
    MenuManager provideMenuManager() {
        return new MenuManager(provideDatabaseHelper());
    }

    /**
     * Uses the same direct call as above, so it receives the cached helper.
     */
    @Provides
    @Singleton
    HomepageServiceWsManagerImpl provideHomepageServiceWsManager() {
        return new HomepageServiceWsManagerImpl(brandalleyApplication, provideDatabaseHelper());
    }

    @Provides
    @Singleton
    SpecialOffersServiceWsManagerImpl provideSpecialOffersServiceWsManager() {
        return new SpecialOffersServiceWsManagerImpl(brandalleyApplication);
    }

    @Provides
    @Singleton
    AppServiceWsManagerImpl provideAppServiceWsManager() {
        return new AppServiceWsManagerImpl(brandalleyApplication);
    }

    /**
     * Also calls provideDatabaseHelper() directly and relies on the same cache.
     */
    @Singleton
    @Provides
    HistoryManager provideHistoryManager() {
        return new HistoryManager(provideDatabaseHelper());
    }

    /**
     * Has no parameters, so scoping alone makes it shared across all consumers.
     */
    @Singleton
    @Provides
    ListManagerImpl provideListManager() {
        return new ListManagerImpl();
    }

}
