/*
 * Supplies PrivateSalesManager objects to Dagger by passing a DatabaseHelper to
 * BrandAlleyModule.providePrivateSalesManager. A call to get() goes through provideInstance, which
 * takes the helper from its provider and hands it to proxyProvidePrivateSalesManager. The static
 * create and proxy methods let callers build the factory, or reach the module call, without the
 * constructor.
 */
package com.lanlevio.brandalley.injection;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.managers.private_sales.PrivateSalesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandAlleyModule_ProvidePrivateSalesManagerFactory implements Factory<PrivateSalesManager> {
  private final BrandAlleyModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public BrandAlleyModule_ProvidePrivateSalesManagerFactory(BrandAlleyModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public PrivateSalesManager get() {
    return provideInstance(module, databaseHelperProvider);
  }

  public static PrivateSalesManager provideInstance(BrandAlleyModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    // The helper is fetched from its provider on every call. Whether managers share one helper
    // depends on that provider's binding.
    return proxyProvidePrivateSalesManager(module, databaseHelperProvider.get());
  }

  public static BrandAlleyModule_ProvidePrivateSalesManagerFactory create(BrandAlleyModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new BrandAlleyModule_ProvidePrivateSalesManagerFactory(module, databaseHelperProvider);
  }

  public static PrivateSalesManager proxyProvidePrivateSalesManager(BrandAlleyModule instance,
      DatabaseHelper databaseHelper) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.providePrivateSalesManager(databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
