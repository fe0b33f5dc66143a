/*
 * Assigns AccountFragment's four @Inject fields from Dagger providers. injectMembers takes one
 * value from each provider in turn (user manager, Accengage tracker, Eulerian tracker, account
 * service). It writes each value through a static helper that sets the field directly. The static
 * helpers and create let other code inject a single field, or build the injector, without the
 * constructor.
 */
package com.lanlevio.brandalley.ui.account;

import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.account.AccountServiceWsManagerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again. Whether
   * fragments share a manager depends on each provider's binding.
   */
  private final Provider<UserManager> mUsermanagerProvider;

  private final Provider<AccengageTrackerManager> mAccengageTrackerManagerProvider;

  private final Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider;

  private final Provider<AccountServiceWsManagerImpl> accountServiceWsManagerProvider;

  public AccountFragment_MembersInjector(Provider<UserManager> mUsermanagerProvider,
      Provider<AccengageTrackerManager> mAccengageTrackerManagerProvider,
      Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider,
      Provider<AccountServiceWsManagerImpl> accountServiceWsManagerProvider) {
    this.mUsermanagerProvider = mUsermanagerProvider;
    this.mAccengageTrackerManagerProvider = mAccengageTrackerManagerProvider;
    this.mEulerianTrackerManagerProvider = mEulerianTrackerManagerProvider;
    this.accountServiceWsManagerProvider = accountServiceWsManagerProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<UserManager> mUsermanagerProvider,
      Provider<AccengageTrackerManager> mAccengageTrackerManagerProvider,
      Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider,
      Provider<AccountServiceWsManagerImpl> accountServiceWsManagerProvider) {
    return new AccountFragment_MembersInjector(mUsermanagerProvider, mAccengageTrackerManagerProvider, mEulerianTrackerManagerProvider, accountServiceWsManagerProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    injectMUsermanager(instance, mUsermanagerProvider.get());
    injectMAccengageTrackerManager(instance, mAccengageTrackerManagerProvider.get());
    injectMEulerianTrackerManager(instance, mEulerianTrackerManagerProvider.get());
    injectAccountServiceWsManager(instance, accountServiceWsManagerProvider.get());
  }

  public static void injectMUsermanager(AccountFragment instance, UserManager mUsermanager) {
    // Direct assignment needs the field to be non-private and this class to be in the fragment's
    // package.
    instance.mUsermanager = mUsermanager;
  }

  public static void injectMAccengageTrackerManager(AccountFragment instance,
      AccengageTrackerManager mAccengageTrackerManager) {
    instance.mAccengageTrackerManager = mAccengageTrackerManager;
  }

  public static void injectMEulerianTrackerManager(AccountFragment instance,
      EulerianTrackerManager mEulerianTrackerManager) {
    instance.mEulerianTrackerManager = mEulerianTrackerManager;
  }

  public static void injectAccountServiceWsManager(AccountFragment instance,
      AccountServiceWsManagerImpl accountServiceWsManager) {
    instance.accountServiceWsManager = accountServiceWsManager;
  }
}
