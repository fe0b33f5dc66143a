/*
 * Sets the userManager field of a PrivateSaleDetailsDialogFragment from a Dagger provider.
 * injectMembers asks the provider for a value on every call and hands it to the static
 * injectUserManager, which writes the field directly. Because of that direct write, the field must
 * not be private and this class must stay in the fragment's package.
 */
package com.lanlevio.brandalley.ui.popup;

import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateSaleDetailsDialogFragment_MembersInjector
    implements MembersInjector<PrivateSaleDetailsDialogFragment> {
  private final Provider<UserManager> userManagerProvider;

  public PrivateSaleDetailsDialogFragment_MembersInjector(
      Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PrivateSaleDetailsDialogFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new PrivateSaleDetailsDialogFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(PrivateSaleDetailsDialogFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(
      PrivateSaleDetailsDialogFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
