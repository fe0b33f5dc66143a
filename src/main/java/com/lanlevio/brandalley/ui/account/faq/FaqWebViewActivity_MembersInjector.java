/*
 * Dagger members injector for FaqWebViewActivity. The constructor or create keeps one provider per
 * dependency, and each injectMembers call asks every provider for a value and hands it to the
 * matching static setter. The static setters can also be called on their own for a single field.
 * Whether two injected activities share a manager depends on how the providers are scoped, since
 * get is called afresh for each injection.
 */
package com.lanlevio.brandalley.ui.account.faq;

import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the three manager fields of FaqWebViewActivity directly, so those fields must stay
 * non-private and assignable.
 */
public final class FaqWebViewActivity_MembersInjector implements MembersInjector<FaqWebViewActivity> {
  /**
   * Kept unresolved, so nothing is fetched until injectMembers runs.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider;

  public FaqWebViewActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.emarsysTrackerManagerProvider = emarsysTrackerManagerProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<FaqWebViewActivity> create(
      Provider<UserManager> userManagerProvider, Provider<CartManager> cartManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {
    return new FaqWebViewActivity_MembersInjector(userManagerProvider, cartManagerProvider, emarsysTrackerManagerProvider);
  }

  @Override
  public void injectMembers(FaqWebViewActivity instance) {
    // User manager, then cart manager, then Emarsys tracker; each get runs on every injection and
    // nothing is cached here.
    injectUserManager(instance, userManagerProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
  }

  public static void injectUserManager(FaqWebViewActivity instance, UserManager userManager) {
    // There is no null check, so a null argument leaves the field null.
    instance.userManager = userManager;
  }

  public static void injectCartManager(FaqWebViewActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectEmarsysTrackerManager(FaqWebViewActivity instance,
      EmarsysTrackerManager emarsysTrackerManager) {
    instance.emarsysTrackerManager = emarsysTrackerManager;
  }
}
