/*
 * Fills a PrivateSalesListFragment's userManager and listManager fields from two Dagger providers.
 * injectMembers takes one value from each provider on every call and writes it straight into the
 * field, so those fields must not be private. The static inject methods do the same assignment
 * without an instance of this class, and can set either field alone.
 */
package com.lanlevio.brandalley.ui.private_sales.container.filtered;

import com.lanlevio.brandalley.datamanager.ListManagerImpl;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateSalesListFragment_MembersInjector implements MembersInjector<PrivateSalesListFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ListManagerImpl> listManagerProvider;

  public PrivateSalesListFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ListManagerImpl> listManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.listManagerProvider = listManagerProvider;
  }

  public static MembersInjector<PrivateSalesListFragment> create(
      Provider<UserManager> userManagerProvider, Provider<ListManagerImpl> listManagerProvider) {
    return new PrivateSalesListFragment_MembersInjector(userManagerProvider, listManagerProvider);
  }

  @Override
  public void injectMembers(PrivateSalesListFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectListManager(instance, listManagerProvider.get());
  }

  public static void injectUserManager(PrivateSalesListFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectListManager(PrivateSalesListFragment instance,
      ListManagerImpl listManager) {
    instance.listManager = listManager;
  }
}
