/*
 * Fills the four @Inject fields of SubscribeActivity from providers. create builds an injector
 * around the providers, and injectMembers calls get on each provider once per call, in field
 * order, passing each value to a static helper that assigns it.
 */
package com.lanlevio.brandalley.ui.login;

import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.authentication.AuthenticationServiceWsManagerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeActivity_MembersInjector implements MembersInjector<SubscribeActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<EulerianTrackerManager> trackerManagerProvider;

  private final Provider<AuthenticationServiceWsManagerImpl>
      authenticationServiceWsManagerProvider;

  private final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider;

  public SubscribeActivity_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<EulerianTrackerManager> trackerManagerProvider,
      Provider<AuthenticationServiceWsManagerImpl> authenticationServiceWsManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.authenticationServiceWsManagerProvider = authenticationServiceWsManagerProvider;
    this.emarsysTrackerManagerProvider = emarsysTrackerManagerProvider;
  }

  public static MembersInjector<SubscribeActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<EulerianTrackerManager> trackerManagerProvider,
      Provider<AuthenticationServiceWsManagerImpl> authenticationServiceWsManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {
    return new SubscribeActivity_MembersInjector(
        userManagerProvider,
        trackerManagerProvider,
        authenticationServiceWsManagerProvider,
        emarsysTrackerManagerProvider);
  }

  /**
   * Each call fetches values from the providers again; whether they are new objects depends on how
   * each provider is scoped.
   */
  @Override
  public void injectMembers(SubscribeActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectTrackerManager(instance, trackerManagerProvider.get());
    injectAuthenticationServiceWsManager(instance, authenticationServiceWsManagerProvider.get());
    injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
  }

  /**
   * These static helpers write the package-private fields directly, so they work only from this
   * package and can also be called one at a time.
   */
  public static void injectUserManager(SubscribeActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectTrackerManager(
      SubscribeActivity instance, EulerianTrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  public static void injectAuthenticationServiceWsManager(
      SubscribeActivity instance,
      AuthenticationServiceWsManagerImpl authenticationServiceWsManager) {
    instance.authenticationServiceWsManager = authenticationServiceWsManager;
  }

  public static void injectEmarsysTrackerManager(
      SubscribeActivity instance, EmarsysTrackerManager emarsysTrackerManager) {
    instance.emarsysTrackerManager = emarsysTrackerManager;
  }
}
