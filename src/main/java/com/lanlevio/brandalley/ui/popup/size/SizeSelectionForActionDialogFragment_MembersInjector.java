/*
 * Fills the four dependency fields of the size-selection dialog fragment from Dagger providers.
 * injectMembers asks each provider for a value and hands it to the matching static inject method,
 * always in the order cart, tracker, catalog service, wishlist service. The static methods write
 * the fragment's fields directly, so those fields must be visible from this package. They can also
 * be called alone to set a single dependency.
 */
package com.lanlevio.brandalley.ui.popup.size;

import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.wishlist.WishlistServiceWsManagerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SizeSelectionForActionDialogFragment_MembersInjector
        implements MembersInjector<SizeSelectionForActionDialogFragment> {
    /**
     * Providers are kept for the injector's whole life and queried afresh on every injectMembers
     * call. Whether repeated calls yield one shared object or new ones is decided by each
     * provider, not here.
     */
    private final Provider<CartManager> cartManagerProvider;
    private final Provider<AccengageTrackerManager> accengageTrackerManagerProvider;
    private final Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider;
    private final Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider;

    /**
     * Stores the providers without checking them; a null provider only shows up as a
     * NullPointerException when injectMembers calls get on it.
     */
    public SizeSelectionForActionDialogFragment_MembersInjector(
            final Provider<CartManager> cartManagerProvider,
            final Provider<AccengageTrackerManager> accengageTrackerManagerProvider,
            final Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider,
            final Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider) {
        this.cartManagerProvider = cartManagerProvider;
        this.accengageTrackerManagerProvider = accengageTrackerManagerProvider;
        this.catalogServiceWsManagerProvider = catalogServiceWsManagerProvider;
        this.wishlistServiceWsManagerProvider = wishlistServiceWsManagerProvider;
    }

    /**
     * Static factory equal to the constructor, typed as the MembersInjector interface so callers
     * depend only on that contract.
     */
    public static MembersInjector<SizeSelectionForActionDialogFragment> create(
            final Provider<CartManager> cartManagerProvider,
            final Provider<AccengageTrackerManager> accengageTrackerManagerProvider,
            final Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider,
            final Provider<WishlistServiceWsManagerImpl> wishlistServiceWsManagerProvider) {
        return new SizeSelectionForActionDialogFragment_MembersInjector(cartManagerProvider,
                accengageTrackerManagerProvider, catalogServiceWsManagerProvider,
                wishlistServiceWsManagerProvider);
    }

    @Override
    public void injectMembers(final SizeSelectionForActionDialogFragment instance) {
        // Each get runs once per injection, so an instance injected twice receives a second round
        // of values.
        injectCartManager(instance, this.cartManagerProvider.get());
        injectAccengageTrackerManager(instance, this.accengageTrackerManagerProvider.get());
        injectCatalogServiceWsManager(instance, this.catalogServiceWsManagerProvider.get());
        injectWishlistServiceWsManager(instance, this.wishlistServiceWsManagerProvider.get());
    }

    /**
     * Plain field assignment with no null check; passing null leaves the fragment without a cart
     * manager.
     */
    public static void injectCartManager(final SizeSelectionForActionDialogFragment instance,
                                         final CartManager cartManager) {
        instance.cartManager = cartManager;
    }

    public static void injectAccengageTrackerManager(
            final SizeSelectionForActionDialogFragment instance,
            final AccengageTrackerManager accengageTrackerManager) {
        instance.accengageTrackerManager = accengageTrackerManager;
    }

    public static void injectCatalogServiceWsManager(
            final SizeSelectionForActionDialogFragment instance,
            final CatalogServiceWsManagerImpl catalogServiceWsManager) {
        instance.catalogServiceWsManager = catalogServiceWsManager;
    }

    public static void injectWishlistServiceWsManager(
            final SizeSelectionForActionDialogFragment instance,
            final WishlistServiceWsManagerImpl wishlistServiceWsManager) {
        instance.wishlistServiceWsManager = wishlistServiceWsManager;
    }
}
