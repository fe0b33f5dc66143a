/*
 * Supplies UserManager objects to Dagger by calling BrandAlleyModule.provideUserManager with a
 * DatabaseHelper and an EmarsysTrackerManager. A call to get() runs provideInstance, which
 * resolves both providers and passes the results to proxyProvideUserManager, where a null return
 * is rejected. The constructor, create and the static methods all take their arguments in the same
 * order: module, then database helper, then tracker.
 */
package com.lanlevio.brandalley.injection;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandAlleyModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final BrandAlleyModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider;

  public BrandAlleyModule_ProvideUserManagerFactory(BrandAlleyModule module,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
    this.emarsysTrackerManagerProvider = emarsysTrackerManagerProvider;
  }

  @Override
  public UserManager get() {
    return provideInstance(module, databaseHelperProvider, emarsysTrackerManagerProvider);
  }

  public static UserManager provideInstance(BrandAlleyModule module,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {
    // Java evaluates arguments left to right, so the database helper is resolved before the
    // tracker. Both providers are asked again on every call.
    return proxyProvideUserManager(module, databaseHelperProvider.get(), emarsysTrackerManagerProvider.get());
  }

  public static BrandAlleyModule_ProvideUserManagerFactory create(BrandAlleyModule module,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {
    return new BrandAlleyModule_ProvideUserManagerFactory(module, databaseHelperProvider, emarsysTrackerManagerProvider);
  }

  public static UserManager proxyProvideUserManager(BrandAlleyModule instance,
      DatabaseHelper databaseHelper, EmarsysTrackerManager emarsysTrackerManager) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideUserManager(databaseHelper, emarsysTrackerManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
