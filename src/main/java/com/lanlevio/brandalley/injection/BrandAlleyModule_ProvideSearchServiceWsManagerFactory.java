/*
 * Supplies SearchServiceWsManagerImpl objects to Dagger by calling
 * BrandAlleyModule.provideSearchServiceWsManager. That module method takes no dependencies, so the
 * factory holds only the module, and get(), provideInstance and the proxy all reduce to that one
 * call.
 */
package com.lanlevio.brandalley.injection;

import com.lanlevio.brandalley.datamanager.ws.search.SearchServiceWsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandAlleyModule_ProvideSearchServiceWsManagerFactory implements Factory<SearchServiceWsManagerImpl> {
  private final BrandAlleyModule module;

  public BrandAlleyModule_ProvideSearchServiceWsManagerFactory(BrandAlleyModule module) {
    this.module = module;
  }

  @Override
  public SearchServiceWsManagerImpl get() {
    return provideInstance(module);
  }

  public static SearchServiceWsManagerImpl provideInstance(BrandAlleyModule module) {
    return proxyProvideSearchServiceWsManager(module);
  }

  public static BrandAlleyModule_ProvideSearchServiceWsManagerFactory create(
      BrandAlleyModule module) {
    return new BrandAlleyModule_ProvideSearchServiceWsManagerFactory(module);
  }

  public static SearchServiceWsManagerImpl proxyProvideSearchServiceWsManager(
      BrandAlleyModule instance) {
    // The module method runs again on every call. A null result makes checkNotNull throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchServiceWsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
