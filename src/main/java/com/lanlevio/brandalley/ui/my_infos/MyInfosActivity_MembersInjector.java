/*
 * Fills the two @Inject fields of MyInfosActivity from Dagger providers. The constructor or create
 * stores the providers. On each call, injectMembers asks each provider for a value and assigns it
 * through the static helpers, tracker first and then account manager. The static helpers also let
 * a caller assign a value it already holds. The fields are package-private, so this class must
 * stay in the activity's package.
 */
package com.lanlevio.brandalley.ui.my_infos;

import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.account.AccountServiceWsManagerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInfosActivity_MembersInjector implements MembersInjector<MyInfosActivity> {
  private final Provider<EulerianTrackerManager> mTrackerManagerProvider;

  private final Provider<AccountServiceWsManagerImpl> accountServiceWsManagerProvider;

  public MyInfosActivity_MembersInjector(
      Provider<EulerianTrackerManager> mTrackerManagerProvider,
      Provider<AccountServiceWsManagerImpl> accountServiceWsManagerProvider) {
    this.mTrackerManagerProvider = mTrackerManagerProvider;
    this.accountServiceWsManagerProvider = accountServiceWsManagerProvider;
  }

  public static MembersInjector<MyInfosActivity> create(
      Provider<EulerianTrackerManager> mTrackerManagerProvider,
      Provider<AccountServiceWsManagerImpl> accountServiceWsManagerProvider) {
    return new MyInfosActivity_MembersInjector(mTrackerManagerProvider, accountServiceWsManagerProvider);
  }

  @Override
  public void injectMembers(MyInfosActivity instance) {
    // Whether get returns a new or a shared instance depends on the provider's scope.
    injectMTrackerManager(instance, mTrackerManagerProvider.get());
    injectAccountServiceWsManager(instance, accountServiceWsManagerProvider.get());
  }

  public static void injectMTrackerManager(MyInfosActivity instance, EulerianTrackerManager mTrackerManager) {
    instance.mTrackerManager = mTrackerManager;
  }

  public static void injectAccountServiceWsManager(
      MyInfosActivity instance, AccountServiceWsManagerImpl accountServiceWsManager) {
    instance.accountServiceWsManager = accountServiceWsManager;
  }
}
