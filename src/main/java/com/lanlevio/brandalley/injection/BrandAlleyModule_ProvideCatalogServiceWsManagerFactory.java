/*
 * Supplies catalog web-service managers for an injection graph. get() resolves a DatabaseHelper
 * from its provider and passes it to the module's provideCatalogServiceWsManager method, which
 * must not return null. The static provideInstance and proxy methods split this into resolving the
 * provider and calling the module, so either step can be reused on its own.
 */
package com.lanlevio.brandalley.injection;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandAlleyModule_ProvideCatalogServiceWsManagerFactory implements Factory<CatalogServiceWsManagerImpl> {
  private final BrandAlleyModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public BrandAlleyModule_ProvideCatalogServiceWsManagerFactory(BrandAlleyModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {  
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public CatalogServiceWsManagerImpl get() {  
    return provideInstance(module, databaseHelperProvider);
  }

  public static CatalogServiceWsManagerImpl provideInstance(BrandAlleyModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {  
    // The database helper is requested from its provider on each call, and this factory keeps no
    // copy of it.
    return proxyProvideCatalogServiceWsManager(module, databaseHelperProvider.get());
  }

  public static BrandAlleyModule_ProvideCatalogServiceWsManagerFactory create(BrandAlleyModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {  
    return new BrandAlleyModule_ProvideCatalogServiceWsManagerFactory(module, databaseHelperProvider);
  }

  public static CatalogServiceWsManagerImpl proxyProvideCatalogServiceWsManager(BrandAlleyModule instance,
      DatabaseHelper databaseHelper) {  
    // A null result from the module triggers a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideCatalogServiceWsManager(databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
