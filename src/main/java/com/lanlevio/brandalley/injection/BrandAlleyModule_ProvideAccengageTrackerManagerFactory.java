/*
 * Adapts BrandAlleyModule.provideAccengageTrackerManager to the Factory interface. On each get()
 * it pulls a UserManager, an EulerianTrackerManager and a CartManager from their providers, in
 * that order, and passes them to the module method. It keeps no instance of its own, so every
 * get() calls the module method again.
 */
package com.lanlevio.brandalley.injection;

import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandAlleyModule_ProvideAccengageTrackerManagerFactory implements Factory<AccengageTrackerManager> {
    private final BrandAlleyModule module;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<EulerianTrackerManager> eulerianTrackerManagerProvider;
    private final Provider<CartManager> cartManagerProvider;

    /**
     * Stores the module and the three providers without resolving them, so nothing is built until
     * get() is called.
     */
    public BrandAlleyModule_ProvideAccengageTrackerManagerFactory(BrandAlleyModule module, Provider<UserManager> userManagerProvider, Provider<EulerianTrackerManager> eulerianTrackerManagerProvider, Provider<CartManager> cartManagerProvider) {
        this.module = module;
        this.userManagerProvider = userManagerProvider;
        this.eulerianTrackerManagerProvider = eulerianTrackerManagerProvider;
        this.cartManagerProvider = cartManagerProvider;
    }

    @Override
    public AccengageTrackerManager get() {
        return provideInstance(module, userManagerProvider, eulerianTrackerManagerProvider, cartManagerProvider);
    }

    /**
     * Resolves all three dependencies at call time, so each call sees whatever those providers
     * return then, scoped or not.
     */
    public static AccengageTrackerManager provideInstance(BrandAlleyModule module, Provider<UserManager> userManagerProvider, Provider<EulerianTrackerManager> eulerianTrackerManagerProvider, Provider<CartManager> cartManagerProvider) {
        return proxyProvideAccengageTrackerManager(module, userManagerProvider.get(), eulerianTrackerManagerProvider.get(), cartManagerProvider.get());
    }

    /**
     * Static alternative to the constructor, taking the same arguments.
     */
    public static BrandAlleyModule_ProvideAccengageTrackerManagerFactory create(BrandAlleyModule module, Provider<UserManager> userManagerProvider, Provider<EulerianTrackerManager> eulerianTrackerManagerProvider, Provider<CartManager> cartManagerProvider) {
        return new BrandAlleyModule_ProvideAccengageTrackerManagerFactory(module, userManagerProvider, eulerianTrackerManagerProvider, cartManagerProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module method returns null, so a
     * null never reaches the caller.
     */
    public static AccengageTrackerManager proxyProvideAccengageTrackerManager(BrandAlleyModule instance, UserManager userManager, EulerianTrackerManager eulerianTrackerManager, CartManager cartManager) {
        return Preconditions.checkNotNull(instance.provideAccengageTrackerManager(userManager, eulerianTrackerManager, cartManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
