/*
 * Dagger members injector for HomeActivity. It holds one provider per dependency, and
 * injectMembers fills the fields HomeActivity inherits from CartAccessActivity before its own. The
 * user and tracker providers feed both levels, each through its own get() call. The static inject
 * methods write the package-private fields directly, which is why this class shares HomeActivity's
 * package.
 */
package com.lanlevio.brandalley.ui.home;

import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.ui.cart.CartAccessActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {

    /**
     * Provider references are kept, not their values. get() is called at each injection, so the
     * providers' scope decides whether instances are shared.
     */
    private final Provider<CartManager> cartManagerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<EulerianTrackerManager> eulerianTrackerManagerProvider;
    private final Provider<AccengageTrackerManager> accengageTrackerManagerProvider;
    private final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider;

    public  HomeActivity_MembersInjector(
            Provider<CartManager> cartManagerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
        Provider<AccengageTrackerManager> accengageTrackerManagerProvider,
         Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {
        this.cartManagerProvider = cartManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.eulerianTrackerManagerProvider = eulerianTrackerManagerProvider;
        this.accengageTrackerManagerProvider = accengageTrackerManagerProvider;
        this.emarsysTrackerManagerProvider = emarsysTrackerManagerProvider;
    }

    /**
     * Static factory that passes the providers to the constructor in the same order.
     */
    public static MembersInjector<HomeActivity> create(
            Provider<CartManager> cartManagerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
            Provider<AccengageTrackerManager> accengageTrackerManagerProvider,
            Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {
        return new HomeActivity_MembersInjector(
                cartManagerProvider, userManagerProvider, eulerianTrackerManagerProvider,
            accengageTrackerManagerProvider, emarsysTrackerManagerProvider);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        // Superclass fields first, through CartAccessActivity's injector. Each get() is a separate
        // call, so mUserManager and userManager are the same object only when the provider returns
        // one instance.
        CartAccessActivity_MembersInjector.injectMCartManager(instance, cartManagerProvider.get());
        CartAccessActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(instance, eulerianTrackerManagerProvider.get());
        CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(instance, accengageTrackerManagerProvider.get());
        CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
        // HomeActivity's own fields, filled from the same providers a second time.
        injectUserManager(instance, userManagerProvider.get());
        injectEulerianTrackerManager(instance, eulerianTrackerManagerProvider.get());
        injectAccengageTrackerManager(instance, accengageTrackerManagerProvider.get());
        injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
    }

    /**
     * Assigns the field directly, so the field must stay non-private and in this package.
     */
    public static void injectUserManager(HomeActivity instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectEulerianTrackerManager(HomeActivity instance, EulerianTrackerManager eulerianTrackerManager) {
        instance.eulerianTrackerManager = eulerianTrackerManager;
    }

    public static void injectAccengageTrackerManager(HomeActivity instance, AccengageTrackerManager accengageTrackerManager) {
        instance.accengageTrackerManager = accengageTrackerManager;
    }

    public static void injectEmarsysTrackerManager(HomeActivity instance, EmarsysTrackerManager emarsysTrackerManager) {
        instance.emarsysTrackerManager = emarsysTrackerManager;
    }
}
