/*
 * Fills the seven @Inject fields of a SynchroActivity from seven providers held since
 * construction. injectMembers asks each provider for a value in field order and hands it to a
 * static setter that assigns the field directly, which works because those fields are
 * package-private and this class sits in the same package. The static setters can also be called
 * on their own to set a single field. Nothing is resolved at construction; providers are queried
 * only when injectMembers runs, once per field per call.
 */
package com.lanlevio.brandalley.ui.synchro;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.app.AppServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.homepage.HomepageServiceWsManagerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SynchroActivity_MembersInjector
        implements MembersInjector<SynchroActivity> {
    /**
     * One provider per injected field, named after the field it feeds.
     */
    private final Provider<UserManager> mUserManagerProvider;

    private final Provider<CartManager> mCartManagerProvider;

    private final Provider<DatabaseHelper> mDatabaseHelperProvider;

    private final Provider<EulerianTrackerManager> mTrackerManagerProvider;

    private final Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider;

    private final Provider<HomepageServiceWsManagerImpl> homepageServiceWsManagerProvider;

    private final Provider<AppServiceWsManagerImpl> appServiceWsManagerProvider;


    /**
     * Only stores the providers; no get() happens here, so building the injector creates none of
     * the managers.
     */
    public SynchroActivity_MembersInjector(
            Provider<UserManager> mUserManagerProvider,
            Provider<CartManager> mCartManagerProvider,
            Provider<DatabaseHelper> mDatabaseHelperProvider,
            Provider<EulerianTrackerManager> mTrackerManagerProvider,
            Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider,
            Provider<HomepageServiceWsManagerImpl> homepageServiceWsManagerProvider,
            Provider<AppServiceWsManagerImpl> appServiceWsManagerProvider
    ) {
        this.mUserManagerProvider = mUserManagerProvider;
        this.mCartManagerProvider = mCartManagerProvider;
        this.mDatabaseHelperProvider = mDatabaseHelperProvider;
        this.mTrackerManagerProvider = mTrackerManagerProvider;
        this.catalogServiceWsManagerProvider = catalogServiceWsManagerProvider;
        this.homepageServiceWsManagerProvider = homepageServiceWsManagerProvider;
        this.appServiceWsManagerProvider = appServiceWsManagerProvider;

    }

    /**
     * Static factory taking the providers in the constructor's order; each provider type appears
     * once, so swapping two arguments fails to compile.
     */
    public static MembersInjector<SynchroActivity> create(
            Provider<UserManager> mUserManagerProvider,
            Provider<CartManager> mCartManagerProvider,
            Provider<DatabaseHelper> mDatabaseHelperProvider,
            Provider<EulerianTrackerManager> mTrackerManagerProvider,
            Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider,
            Provider<HomepageServiceWsManagerImpl> homepageServiceWsManagerProvider,
            Provider<AppServiceWsManagerImpl> appServiceWsManagerProvider) {
        return new SynchroActivity_MembersInjector(
                mUserManagerProvider,
                mCartManagerProvider,
                mDatabaseHelperProvider,
                mTrackerManagerProvider,
                catalogServiceWsManagerProvider,
                homepageServiceWsManagerProvider,
                appServiceWsManagerProvider
        );
    }

    /**
     * Each get() may return a shared or a new instance depending on how the component binds that
     * type; this method assigns whatever it receives. Calling it again overwrites every field with
     * fresh get() results.
     */
    @Override
    public void injectMembers(SynchroActivity instance) {
        injectMUserManager(instance, mUserManagerProvider.get());
        injectMCartManager(instance, mCartManagerProvider.get());
        injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
        injectMTrackerManager(instance, mTrackerManagerProvider.get());
        injectCatalogServiceWsManager(instance, catalogServiceWsManagerProvider.get());
        injectHomepageServiceWsManager(instance, homepageServiceWsManagerProvider.get());
        injectAppServiceWsManager(instance, appServiceWsManagerProvider.get());
    }

    /**
     * Plain field assignment with no check, so whatever value is passed, null included, is stored
     * as is.
     */
    public static void injectMUserManager(SynchroActivity instance,
                                          UserManager mUserManager) {
        instance.mUserManager = mUserManager;
    }

    public static void injectMCartManager(SynchroActivity instance,
                                          CartManager mCartManager) {
        instance.mCartManager = mCartManager;
    }

    public static void injectMDatabaseHelper(SynchroActivity instance,
                                             DatabaseHelper mDatabaseHelper) {
        instance.mDatabaseHelper = mDatabaseHelper;
    }

    public static void injectMTrackerManager(SynchroActivity instance,
                                             EulerianTrackerManager mTrackerManager) {
        instance.mTrackerManager = mTrackerManager;
    }

    /**
     * The catalog, homepage and app managers set by these three setters are the ones the
     * activity's call chain dereferences, so they must be set before synchro starts.
     */
    public static void injectCatalogServiceWsManager(SynchroActivity instance,
                                                     CatalogServiceWsManagerImpl catalogServiceWsManager) {
        instance.catalogServiceWsManager = catalogServiceWsManager;
    }

    public static void injectHomepageServiceWsManager(SynchroActivity instance,
                                                      HomepageServiceWsManagerImpl homepageServiceWsManager) {
        instance.homepageServiceWsManager = homepageServiceWsManager;
    }

    public static void injectAppServiceWsManager(SynchroActivity instance,
                                                 AppServiceWsManagerImpl appServiceWsManager) {
        instance.appServiceWsManager = appServiceWsManager;
    }

}
