/*
 * Turns the module's provideHomepageServiceWsManager method into a factory without dependencies.
 * get() calls provideInstance, which calls the static proxy, which calls the module and throws a
 * NullPointerException if the result is null.
 */
package com.lanlevio.brandalley.injection;

import com.lanlevio.brandalley.datamanager.ws.homepage.HomepageServiceWsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandAlleyModule_ProvideHomepageServiceWsManagerFactory implements Factory<HomepageServiceWsManagerImpl> {
  private final BrandAlleyModule module;

  public BrandAlleyModule_ProvideHomepageServiceWsManagerFactory(BrandAlleyModule module) {  
    this.module = module;
  }

  @Override
  public HomepageServiceWsManagerImpl get() {  
    return provideInstance(module);
  }

  public static HomepageServiceWsManagerImpl provideInstance(BrandAlleyModule module) {  
    return proxyProvideHomepageServiceWsManager(module);
  }

  public static BrandAlleyModule_ProvideHomepageServiceWsManagerFactory create(BrandAlleyModule module) {  
    return new BrandAlleyModule_ProvideHomepageServiceWsManagerFactory(module);
  }

  /**
   * This method holds no state, so it can be called directly with any module instance, bypassing
   * the factory object; each call reaches the module anew.
   */
  public static HomepageServiceWsManagerImpl proxyProvideHomepageServiceWsManager(BrandAlleyModule instance
  ) {  
    return Preconditions.checkNotNull(instance.provideHomepageServiceWsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
