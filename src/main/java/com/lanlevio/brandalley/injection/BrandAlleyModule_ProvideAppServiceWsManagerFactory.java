/*
 * Exposes the module's provideAppServiceWsManager method as a factory with no dependencies. get()
 * and provideInstance both delegate to the static proxy, which calls the module and rejects a null
 * result with a NullPointerException.
 */
package com.lanlevio.brandalley.injection;

import com.lanlevio.brandalley.datamanager.ws.app.AppServiceWsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandAlleyModule_ProvideAppServiceWsManagerFactory implements Factory<AppServiceWsManagerImpl> {
  private final BrandAlleyModule module;

  public BrandAlleyModule_ProvideAppServiceWsManagerFactory(BrandAlleyModule module) {  
    this.module = module;
  }

  @Override
  public AppServiceWsManagerImpl get() {  
    return provideInstance(module);
  }

  public static AppServiceWsManagerImpl provideInstance(BrandAlleyModule module) {  
    return proxyProvideAppServiceWsManager(module);
  }

  public static BrandAlleyModule_ProvideAppServiceWsManagerFactory create(BrandAlleyModule module) {  
    return new BrandAlleyModule_ProvideAppServiceWsManagerFactory(module);
  }

  public static AppServiceWsManagerImpl proxyProvideAppServiceWsManager(BrandAlleyModule instance) {  
    // Nothing is cached here, so each get() call reaches the module again; whether that yields a
    // new instance is up to the module.
    return Preconditions.checkNotNull(instance.provideAppServiceWsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
