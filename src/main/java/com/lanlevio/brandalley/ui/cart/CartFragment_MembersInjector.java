/*
 * Fills the four dependency fields of a CartFragment from Dagger providers. The constructor, or
 * create, keeps one Provider per dependency. injectMembers then calls get on each provider in a
 * fixed order and passes the result to a static inject method that writes the matching fragment
 * field directly. The fields are assigned from this class, so in the fragment they cannot be
 * private.
 */
package com.lanlevio.brandalley.ui.cart;

import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  /**
   * Providers are kept rather than instances, so get is asked again on every injectMembers call.
   * Whether that returns a new or a shared object depends on the provider's scope.
   */
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<AccengageTrackerManager> accengageTrackerManagerProvider;

  private final Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider;

  private final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider;

  public CartFragment_MembersInjector(Provider<CartManager> cartManagerProvider,
      Provider<AccengageTrackerManager> accengageTrackerManagerProvider,
      Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.accengageTrackerManagerProvider = accengageTrackerManagerProvider;
    this.mEulerianTrackerManagerProvider = mEulerianTrackerManagerProvider;
    this.emarsysTrackerManagerProvider = emarsysTrackerManagerProvider;
  }

  /**
   * Static factory doing the same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<CartFragment> create(
      Provider<CartManager> cartManagerProvider,
      Provider<AccengageTrackerManager> accengageTrackerManagerProvider,
      Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {
    return new CartFragment_MembersInjector(cartManagerProvider,
        accengageTrackerManagerProvider, mEulerianTrackerManagerProvider,
        emarsysTrackerManagerProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // If one get throws, the fields after it are never set and the fragment is left partly
    // injected.
    injectCartManager(instance, cartManagerProvider.get());
    injectAccengageTrackerManager(instance, accengageTrackerManagerProvider.get());
    injectMEulerianTrackerManager(instance, mEulerianTrackerManagerProvider.get());
    injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
  }

  /**
   * Assigns without any null check, so a null argument leaves the fragment field null.
   */
  public static void injectCartManager(CartFragment instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectAccengageTrackerManager(CartFragment instance,
      AccengageTrackerManager accengageTrackerManager) {
    instance.accengageTrackerManager = accengageTrackerManager;
  }

  public static void injectMEulerianTrackerManager(CartFragment instance,
      EulerianTrackerManager mEulerianTrackerManager) {
    instance.mEulerianTrackerManager = mEulerianTrackerManager;
  }

  public static void injectEmarsysTrackerManager(CartFragment instance,
      EmarsysTrackerManager emarsysTrackerManager) {
    instance.emarsysTrackerManager = emarsysTrackerManager;
  }
}
