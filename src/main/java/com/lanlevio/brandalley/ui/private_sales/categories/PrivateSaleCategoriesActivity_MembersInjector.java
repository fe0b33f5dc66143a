/*
 * Fills the injected fields of PrivateSaleCategoriesActivity as a Dagger MembersInjector. It keeps
 * one Provider per dependency and calls them only when injectMembers runs. The fields that belong
 * to CartAccessActivity are written through that class's injector. The three fields this activity
 * declares itself, the catalog manager and two tracker managers, are written by the static setters
 * defined here. The two tracker providers therefore get called twice per injection, once for the
 * parent's field and once for this class's own field.
 */
package com.lanlevio.brandalley.ui.private_sales.categories;

import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;
import com.lanlevio.brandalley.ui.cart.CartAccessActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateSaleCategoriesActivity_MembersInjector implements MembersInjector<PrivateSaleCategoriesActivity> {
    /**
     * Whether repeated get() calls on one provider return the same object depends on the binding's
     * scope in the component.
     */
    private final Provider<CartManager> mCartManagerProvider;

    private final Provider<UserManager> mUserManagerProvider;

    private final Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider;

    private final Provider<AccengageTrackerManager> mAccengageTrackerManagerProvider;

    private final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider;

    private final Provider<CatalogServiceWsManagerImpl> catalogManagerProvider;

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public PrivateSaleCategoriesActivity_MembersInjector(Provider<CartManager> mCartManagerProvider, Provider<UserManager> mUserManagerProvider, Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider, Provider<AccengageTrackerManager> mAccengageTrackerManagerProvider, Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider, Provider<CatalogServiceWsManagerImpl> catalogManagerProvider) {
        this.mCartManagerProvider = mCartManagerProvider;
        this.mUserManagerProvider = mUserManagerProvider;
        this.mEulerianTrackerManagerProvider = mEulerianTrackerManagerProvider;
        this.mAccengageTrackerManagerProvider = mAccengageTrackerManagerProvider;
        this.emarsysTrackerManagerProvider = emarsysTrackerManagerProvider;
        this.catalogManagerProvider = catalogManagerProvider;
    }

    /**
     * Static factory taking the same six providers in the same order as the constructor.
     */
    public static MembersInjector<PrivateSaleCategoriesActivity> create(Provider<CartManager> mCartManagerProvider, Provider<UserManager> mUserManagerProvider, Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider, Provider<AccengageTrackerManager> mAccengageTrackerManagerProvider, Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider, Provider<CatalogServiceWsManagerImpl> catalogManagerProvider) {
        return new PrivateSaleCategoriesActivity_MembersInjector(mCartManagerProvider, mUserManagerProvider, mEulerianTrackerManagerProvider, mAccengageTrackerManagerProvider, emarsysTrackerManagerProvider, catalogManagerProvider);
    }

    @Override
    public void injectMembers(PrivateSaleCategoriesActivity instance) {
        // Parent fields first: cart manager, user manager and three tracker managers, all declared
        // in CartAccessActivity.
        CartAccessActivity_MembersInjector.injectMCartManager(instance, mCartManagerProvider.get());
        CartAccessActivity_MembersInjector.injectMUserManager(instance, mUserManagerProvider.get());
        CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(instance, mEulerianTrackerManagerProvider.get());
        CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(instance, mAccengageTrackerManagerProvider.get());
        CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
        // Then the fields PrivateSaleCategoriesActivity declares with @Inject, fetched again from
        // the same tracker providers.
        injectCatalogManager(instance, catalogManagerProvider.get());
        injectMEulerianTrackerManager(instance, mEulerianTrackerManagerProvider.get());
        injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
    }

    /**
     * The static setters assign the fields directly, so they only work because those fields are
     * package-private and this class is in the same package as the activity.
     */
    public static void injectCatalogManager(PrivateSaleCategoriesActivity instance,
                                            CatalogServiceWsManagerImpl catalogManager) {
        instance.catalogManager = catalogManager;
    }

    public static void injectMEulerianTrackerManager(PrivateSaleCategoriesActivity instance,
                                                     EulerianTrackerManager mEulerianTrackerManager) {
        instance.mEulerianTrackerManager = mEulerianTrackerManager;
    }

    public static void injectEmarsysTrackerManager(PrivateSaleCategoriesActivity instance,
                                                   EmarsysTrackerManager emarsysTrackerManager) {
        instance.emarsysTrackerManager = emarsysTrackerManager;
    }
}
