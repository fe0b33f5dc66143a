/*
 * Dagger members injector for ProductFormCrossSellsPageFragment: each injectMembers call pulls one
 * ListManagerImpl from the provider and stores it in the fragment's listManager field.
 */
package com.lanlevio.brandalley.ui.product_form;

import com.lanlevio.brandalley.datamanager.ListManagerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductFormCrossSellsPageFragment_MembersInjector implements MembersInjector<ProductFormCrossSellsPageFragment> {
  private final Provider<ListManagerImpl> listManagerProvider;

  public ProductFormCrossSellsPageFragment_MembersInjector(Provider<ListManagerImpl> listManagerProvider) {
    this.listManagerProvider = listManagerProvider;
  }

  /**
   * Static factory matching the constructor, taking the same provider.
   */
  public static MembersInjector<ProductFormCrossSellsPageFragment> create(Provider<ListManagerImpl> listManagerProvider) {
    return new ProductFormCrossSellsPageFragment_MembersInjector(listManagerProvider);
  }

  @Override
  public void injectMembers(ProductFormCrossSellsPageFragment instance) {
    injectListManager(instance, listManagerProvider.get());
  }

  /**
   * Static setter, so a ListManagerImpl obtained elsewhere can be written without going through a
   * provider.
   */
  public static void injectListManager(
      ProductFormCrossSellsPageFragment instance, ListManagerImpl listManager) {
    instance.listManager = listManager;
  }
}
