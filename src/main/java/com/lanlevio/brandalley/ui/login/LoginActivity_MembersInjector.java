/*
 * Fills the four injected fields of the login screen. The constructor and create only store the
 * providers. injectMembers later takes one value from each provider in a fixed order and writes it
 * into the matching package-private field through a static helper. Each helper can also be called
 * on its own to set one field.
 */
package com.lanlevio.brandalley.ui.login;

import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.authentication.AuthenticationServiceWsManagerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EulerianTrackerManager> trackerManagerProvider;

  private final Provider<AuthenticationServiceWsManagerImpl>
      authenticationServiceWsManagerProvider;

  /**
   * Providers are stored rather than their values, so nothing is resolved until injectMembers runs
   * for an activity.
   */
  public LoginActivity_MembersInjector(
      Provider<CartManager> cartManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EulerianTrackerManager> trackerManagerProvider,
      Provider<AuthenticationServiceWsManagerImpl> authenticationServiceWsManagerProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.authenticationServiceWsManagerProvider = authenticationServiceWsManagerProvider;
  }

  /**
   * Static factory that returns the same injector the constructor builds, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<CartManager> cartManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EulerianTrackerManager> trackerManagerProvider,
      Provider<AuthenticationServiceWsManagerImpl> authenticationServiceWsManagerProvider) {
    return new LoginActivity_MembersInjector(
        cartManagerProvider,
        userManagerProvider,
        trackerManagerProvider,
        authenticationServiceWsManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Order is cart, user, tracker, then authentication. If one get throws, the fields after it
    // stay unset, because each value is fetched just before its assignment.
    injectCartManager(instance, cartManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectTrackerManager(instance, trackerManagerProvider.get());
    injectAuthenticationServiceWsManager(
        instance, authenticationServiceWsManagerProvider.get());
  }

  /**
   * Each helper writes exactly one field on the given instance and reads nothing else, so it can
   * be used without a provider.
   */
  public static void injectCartManager(LoginActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectUserManager(LoginActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectTrackerManager(
      LoginActivity instance, EulerianTrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  public static void injectAuthenticationServiceWsManager(
      LoginActivity instance,
      AuthenticationServiceWsManagerImpl authenticationServiceWsManager) {
    instance.authenticationServiceWsManager = authenticationServiceWsManager;
  }
}
