/*
 * Dagger members injector for ImageFullScreenCarouselActivity: injectMembers takes one
 * ListManagerImpl from the provider and writes it into the activity's listManager field.
 */
package com.lanlevio.brandalley.ui.product_form;

import com.lanlevio.brandalley.datamanager.ListManagerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageFullScreenCarouselActivity_MembersInjector implements MembersInjector<ImageFullScreenCarouselActivity> {
  private final Provider<ListManagerImpl> listManagerProvider;

  public ImageFullScreenCarouselActivity_MembersInjector(Provider<ListManagerImpl> listManagerProvider) {
    this.listManagerProvider = listManagerProvider;
  }

  public static MembersInjector<ImageFullScreenCarouselActivity> create(Provider<ListManagerImpl> listManagerProvider) {
    return new ImageFullScreenCarouselActivity_MembersInjector(listManagerProvider);
  }

  @Override
  public void injectMembers(ImageFullScreenCarouselActivity instance) {
    // The provider is asked once per injected instance.
    injectListManager(instance, listManagerProvider.get());
  }

  /**
   * Static, so the field can be set with an instance obtained elsewhere, without a provider.
   */
  public static void injectListManager(ImageFullScreenCarouselActivity instance, ListManagerImpl listManager) {
    instance.listManager = listManager;
  }
}
