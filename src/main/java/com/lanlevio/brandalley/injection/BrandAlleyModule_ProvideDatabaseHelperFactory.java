/*
 * Wraps the module's provideDatabaseHelper method as a factory with no dependencies. get(),
 * provideInstance and the proxy method form one chain that ends by rejecting a null helper.
 */
package com.lanlevio.brandalley.injection;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandAlleyModule_ProvideDatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final BrandAlleyModule module;

  public BrandAlleyModule_ProvideDatabaseHelperFactory(BrandAlleyModule module) {  
    this.module = module;
  }

  @Override
  public DatabaseHelper get() {  
    return provideInstance(module);
  }

  public static DatabaseHelper provideInstance(BrandAlleyModule module) {  
    return proxyProvideDatabaseHelper(module);
  }

  public static BrandAlleyModule_ProvideDatabaseHelperFactory create(BrandAlleyModule module) {  
    return new BrandAlleyModule_ProvideDatabaseHelperFactory(module);
  }

  public static DatabaseHelper proxyProvideDatabaseHelper(BrandAlleyModule instance) {  
    // Each call reaches the module. The account and catalog factories take a DatabaseHelper
    // through a provider, so whether they share one instance depends on the module and on that
    // provider.
    return Preconditions.checkNotNull(instance.provideDatabaseHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
