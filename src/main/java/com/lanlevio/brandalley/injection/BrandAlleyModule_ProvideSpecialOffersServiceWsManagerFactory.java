/*
 * Supplies SpecialOffersServiceWsManagerImpl objects to Dagger through
 * BrandAlleyModule.provideSpecialOffersServiceWsManager. The module method needs no dependencies,
 * so get(), provideInstance and the static proxy each end in that single module call.
 */
package com.lanlevio.brandalley.injection;

import com.lanlevio.brandalley.datamanager.ws.specialOffers.SpecialOffersServiceWsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandAlleyModule_ProvideSpecialOffersServiceWsManagerFactory implements Factory<SpecialOffersServiceWsManagerImpl> {
  private final BrandAlleyModule module;

  public BrandAlleyModule_ProvideSpecialOffersServiceWsManagerFactory(BrandAlleyModule module) {
    this.module = module;
  }

  @Override
  public SpecialOffersServiceWsManagerImpl get() {
    return provideInstance(module);
  }

  public static SpecialOffersServiceWsManagerImpl provideInstance(BrandAlleyModule module) {
    return proxyProvideSpecialOffersServiceWsManager(module);
  }

  public static BrandAlleyModule_ProvideSpecialOffersServiceWsManagerFactory create(
      BrandAlleyModule module) {
    return new BrandAlleyModule_ProvideSpecialOffersServiceWsManagerFactory(module);
  }

  public static SpecialOffersServiceWsManagerImpl proxyProvideSpecialOffersServiceWsManager(
      BrandAlleyModule instance) {
    // A null from the module is rejected here: checkNotNull throws a NullPointerException with
    // this message rather than handing null to whoever asked for the manager.
    return Preconditions.checkNotNull(instance.provideSpecialOffersServiceWsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
