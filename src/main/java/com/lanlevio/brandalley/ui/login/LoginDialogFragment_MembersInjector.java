/*
 * Sets LoginDialogFragment's tracker field from a provider. create wraps the provider,
 * injectMembers asks it for an instance on each call, and the static helper does the assignment,
 * so callers holding a ready instance can also call it directly.
 */
package com.lanlevio.brandalley.ui.login;

import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginDialogFragment_MembersInjector
    implements MembersInjector<LoginDialogFragment> {
  private final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider;

  public LoginDialogFragment_MembersInjector(
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {
    this.emarsysTrackerManagerProvider = emarsysTrackerManagerProvider;
  }

  public static MembersInjector<LoginDialogFragment> create(
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {
    return new LoginDialogFragment_MembersInjector(emarsysTrackerManagerProvider);
  }

  @Override
  public void injectMembers(LoginDialogFragment instance) {
    // get() runs on every injection, so the provider's scope decides whether fragments share one
    // tracker.
    injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
  }

  public static void injectEmarsysTrackerManager(
      LoginDialogFragment instance, EmarsysTrackerManager emarsysTrackerManager) {
    instance.emarsysTrackerManager = emarsysTrackerManager;
  }
}
