/*
 * Fills the sort dialog fragment's cart manager and tracker manager fields from Dagger providers.
 * injectMembers queries both providers on each call, cart first, and passes the values to the
 * static inject methods. Those methods assign the package-visible fields directly and can also be
 * used alone.
 */
package com.lanlevio.brandalley.ui.popup.sort;

import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortOptionDialogFragment_MembersInjector
        implements MembersInjector<SortOptionDialogFragment> {
    /**
     * Kept for the injector's life; each injection asks the provider again, and the provider
     * decides whether the same object is returned.
     */
    private final Provider<CartManager> cartManagerProvider;
    private final Provider<AccengageTrackerManager> accengageTrackerManagerProvider;

    public SortOptionDialogFragment_MembersInjector(
            final Provider<CartManager> cartManagerProvider,
            final Provider<AccengageTrackerManager> accengageTrackerManagerProvider) {
        this.cartManagerProvider = cartManagerProvider;
        this.accengageTrackerManagerProvider = accengageTrackerManagerProvider;
    }

    public static MembersInjector<SortOptionDialogFragment> create(
            final Provider<CartManager> cartManagerProvider,
            final Provider<AccengageTrackerManager> accengageTrackerManagerProvider) {
        // Static factory equal to the constructor, returned as the MembersInjector interface.
        return new SortOptionDialogFragment_MembersInjector(cartManagerProvider,
                accengageTrackerManagerProvider);
    }

    @Override
    public void injectMembers(final SortOptionDialogFragment instance) {
        injectCartManager(instance, this.cartManagerProvider.get());
        injectAccengageTrackerManager(instance, this.accengageTrackerManagerProvider.get());
    }

    public static void injectCartManager(final SortOptionDialogFragment instance,
                                         final CartManager cartManager) {
        // Plain assignment with no null check.
        instance.cartManager = cartManager;
    }

    public static void injectAccengageTrackerManager(final SortOptionDialogFragment instance,
                                                     final AccengageTrackerManager accengageTrackerManager) {
        instance.accengageTrackerManager = accengageTrackerManager;
    }
}
