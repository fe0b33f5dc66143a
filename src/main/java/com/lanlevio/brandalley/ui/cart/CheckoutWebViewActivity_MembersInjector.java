/*
 * Dagger members injector for the checkout activity. It keeps one provider per injected field. On
 * injectMembers it asks each provider for a value and writes it straight into the activity's
 * matching field. The constructor and create only store the providers, so nothing is built until
 * injection runs. The static inject methods are the single place each field is written, which is
 * why those fields cannot be private.
 */
package com.lanlevio.brandalley.ui.cart;

import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutWebViewActivity_MembersInjector implements MembersInjector<CheckoutWebViewActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<EulerianTrackerManager> eulerianTrackerManagerProvider;

  private final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider;

  /**
   * Stores the providers only; no provider is called until injectMembers.
   */
  public CheckoutWebViewActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.eulerianTrackerManagerProvider = eulerianTrackerManagerProvider;
    this.emarsysTrackerManagerProvider = emarsysTrackerManagerProvider;
  }

  /**
   * Equivalent to the constructor; the providers must come in field order: user, cart, then the
   * two tracker providers in the order declared above.
   */
  public static MembersInjector<CheckoutWebViewActivity> create(
      Provider<UserManager> userManagerProvider, Provider<CartManager> cartManagerProvider,
      Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {
    return new CheckoutWebViewActivity_MembersInjector(userManagerProvider, cartManagerProvider,
        eulerianTrackerManagerProvider, emarsysTrackerManagerProvider);
  }

  @Override
  public void injectMembers(CheckoutWebViewActivity instance) {
    // Fields are written in this order, each with a fresh get call; if a provider throws, the
    // fields after it stay unset.
    injectUserManager(instance, userManagerProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectEulerianTrackerManager(instance, eulerianTrackerManagerProvider.get());
    injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
  }

  public static void injectUserManager(CheckoutWebViewActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectCartManager(CheckoutWebViewActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectEulerianTrackerManager(CheckoutWebViewActivity instance,
      EulerianTrackerManager eulerianTrackerManager) {
    // Writes whatever it is given, so a null argument leaves the field null.
    instance.eulerianTrackerManager = eulerianTrackerManager;
  }

  public static void injectEmarsysTrackerManager(CheckoutWebViewActivity instance,
      EmarsysTrackerManager emarsysTrackerManager) {
    instance.emarsysTrackerManager = emarsysTrackerManager;
  }
}
