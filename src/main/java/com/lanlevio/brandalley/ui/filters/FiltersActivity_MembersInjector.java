/*
 * Supplies FiltersActivity with its catalog service manager: injectMembers takes a value from the
 * stored Provider and writes it straight into the activity's package-visible field. The field is
 * set only when injection runs.
 */
package com.lanlevio.brandalley.ui.filters;

import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiltersActivity_MembersInjector implements MembersInjector<FiltersActivity> {
  private final Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider;

  public FiltersActivity_MembersInjector(
      Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider) {
    this.catalogServiceWsManagerProvider = catalogServiceWsManagerProvider;
  }

  public static MembersInjector<FiltersActivity> create(
      Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider) {
    return new FiltersActivity_MembersInjector(catalogServiceWsManagerProvider);
  }

  @Override
  public void injectMembers(FiltersActivity instance) {
    // Each call asks the provider again, so whether instances are shared depends on how the
    // provider is scoped.
    injectCatalogServiceWsManager(instance, catalogServiceWsManagerProvider.get());
  }

  public static void injectCatalogServiceWsManager(
      FiltersActivity instance, CatalogServiceWsManagerImpl catalogServiceWsManager) {
    instance.catalogServiceWsManager = catalogServiceWsManager;
  }
}
