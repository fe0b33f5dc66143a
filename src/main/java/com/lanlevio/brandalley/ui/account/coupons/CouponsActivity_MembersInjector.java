/*
 * Sets the three @Inject fields of CouponsActivity from Dagger providers. The constructor, or
 * create, stores one provider per dependency without calling it. injectMembers then calls get on
 * each provider in turn: Accengage tracker, Eulerian tracker, web-service manager. It hands each
 * result to a static helper that writes the activity's package-private field directly.
 */
package com.lanlevio.brandalley.ui.account.coupons;

import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.account.AccountServiceWsManagerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponsActivity_MembersInjector implements MembersInjector<CouponsActivity> {
  private final Provider<AccengageTrackerManager> mAccengageTrackerManagerProvider;

  private final Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider;

  private final Provider<AccountServiceWsManagerImpl> accountServiceWsManagerProvider;

  public CouponsActivity_MembersInjector(
      Provider<AccengageTrackerManager> mAccengageTrackerManagerProvider,
      Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider,
      Provider<AccountServiceWsManagerImpl> accountServiceWsManagerProvider) {
    this.mAccengageTrackerManagerProvider = mAccengageTrackerManagerProvider;
    this.mEulerianTrackerManagerProvider = mEulerianTrackerManagerProvider;
    this.accountServiceWsManagerProvider = accountServiceWsManagerProvider;
  }

  /**
   * Same as the constructor. The providers are stored, not called, so no dependency is obtained
   * until injectMembers runs.
   */
  public static MembersInjector<CouponsActivity> create(
      Provider<AccengageTrackerManager> mAccengageTrackerManagerProvider,
      Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider,
      Provider<AccountServiceWsManagerImpl> accountServiceWsManagerProvider) {
    return new CouponsActivity_MembersInjector(mAccengageTrackerManagerProvider, mEulerianTrackerManagerProvider, accountServiceWsManagerProvider);
  }

  @Override
  public void injectMembers(CouponsActivity instance) {
    // get runs on every injection, so whether two activities share one instance depends on the
    // provider's scope.
    injectMAccengageTrackerManager(instance, mAccengageTrackerManagerProvider.get());
    injectMEulerianTrackerManager(instance, mEulerianTrackerManagerProvider.get());
    injectAccountServiceWsManager(instance, accountServiceWsManagerProvider.get());
  }

  /**
   * The static setters can assign one field with a given value, bypassing the providers.
   */
  public static void injectMAccengageTrackerManager(CouponsActivity instance,
      AccengageTrackerManager mAccengageTrackerManager) {
    instance.mAccengageTrackerManager = mAccengageTrackerManager;
  }

  public static void injectMEulerianTrackerManager(CouponsActivity instance,
      EulerianTrackerManager mEulerianTrackerManager) {
    instance.mEulerianTrackerManager = mEulerianTrackerManager;
  }

  public static void injectAccountServiceWsManager(CouponsActivity instance,
      AccountServiceWsManagerImpl accountServiceWsManager) {
    instance.accountServiceWsManager = accountServiceWsManager;
  }
}
