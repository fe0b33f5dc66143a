/*
 * Dagger members injector for the application: it keeps one provider per injected field and, on
 * injectMembers, asks each provider for a value and writes it straight into the package-visible
 * field. The static inject methods let other generated code set a single field without holding an
 * injector instance, and create simply wraps the constructor.
 */
package com.lanlevio.brandalley;

import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandalleyApplication_MembersInjector implements MembersInjector<BrandalleyApplication> {
  private final Provider<AppLifecycleManager> appLifecycleManagerProvider;

  private final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider;

  public BrandalleyApplication_MembersInjector(
      Provider<AppLifecycleManager> appLifecycleManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {
    this.appLifecycleManagerProvider = appLifecycleManagerProvider;
    this.emarsysTrackerManagerProvider = emarsysTrackerManagerProvider;
  }

  public static MembersInjector<BrandalleyApplication> create(
      Provider<AppLifecycleManager> appLifecycleManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {
    return new BrandalleyApplication_MembersInjector(appLifecycleManagerProvider, emarsysTrackerManagerProvider);
  }

  @Override
  public void injectMembers(BrandalleyApplication instance) {
    // The providers are called in field order, app lifecycle manager first, and each get() runs
    // once per injection.
    injectAppLifecycleManager(instance, appLifecycleManagerProvider.get());
    injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
  }

  public static void injectAppLifecycleManager(
      BrandalleyApplication instance, AppLifecycleManager appLifecycleManager) {
    instance.appLifecycleManager = appLifecycleManager;
  }

  public static void injectEmarsysTrackerManager(
      BrandalleyApplication instance, EmarsysTrackerManager emarsysTrackerManager) {
    instance.emarsysTrackerManager = emarsysTrackerManager;
  }
}
