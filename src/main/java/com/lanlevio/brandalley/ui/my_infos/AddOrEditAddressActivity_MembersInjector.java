/*
 * Writes the two dependency fields of AddOrEditAddressActivity. create wraps one provider per
 * dependency. injectMembers pulls one instance from each provider and passes it to a static
 * helper, which assigns the activity's package-visible field directly.
 */
package com.lanlevio.brandalley.ui.my_infos;

import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.account.AccountServiceWsManagerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrEditAddressActivity_MembersInjector implements MembersInjector<AddOrEditAddressActivity> {
  /**
   * get() is called on every injectMembers call, so whether activities share an instance depends
   * on how the provider is scoped.
   */
  private final Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider;

  private final Provider<AccountServiceWsManagerImpl> accountServiceWsManagerProvider;

  public AddOrEditAddressActivity_MembersInjector(
      Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider,
      Provider<AccountServiceWsManagerImpl> accountServiceWsManagerProvider) {
    this.mEulerianTrackerManagerProvider = mEulerianTrackerManagerProvider;
    this.accountServiceWsManagerProvider = accountServiceWsManagerProvider;
  }

  public static MembersInjector<AddOrEditAddressActivity> create(
      Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider,
      Provider<AccountServiceWsManagerImpl> accountServiceWsManagerProvider) {
    return new AddOrEditAddressActivity_MembersInjector(mEulerianTrackerManagerProvider,
        accountServiceWsManagerProvider);
  }

  @Override
  public void injectMembers(AddOrEditAddressActivity instance) {
    // The tracker is set first, then the account manager. Nothing checks for null, so a provider
    // that returns null leaves the field null.
    injectMEulerianTrackerManager(instance, mEulerianTrackerManagerProvider.get());
    injectAccountServiceWsManager(instance, accountServiceWsManagerProvider.get());
  }

  public static void injectMEulerianTrackerManager(AddOrEditAddressActivity instance,
      EulerianTrackerManager mEulerianTrackerManager) {
    // A direct field write works because the field has package access and both classes share a
    // package.
    instance.mEulerianTrackerManager = mEulerianTrackerManager;
  }

  public static void injectAccountServiceWsManager(AddOrEditAddressActivity instance,
      AccountServiceWsManagerImpl accountServiceWsManager) {
    instance.accountServiceWsManager = accountServiceWsManager;
  }
}
