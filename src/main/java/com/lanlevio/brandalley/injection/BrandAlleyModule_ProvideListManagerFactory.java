/*
 * Exposes the module's provideListManager method as a factory with no dependencies, routing get()
 * and provideInstance through the static proxy that rejects a null result.
 */
package com.lanlevio.brandalley.injection;

import com.lanlevio.brandalley.datamanager.ListManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandAlleyModule_ProvideListManagerFactory implements Factory<ListManagerImpl> {
  private final BrandAlleyModule module;

  public BrandAlleyModule_ProvideListManagerFactory(BrandAlleyModule module) {  
    this.module = module;
  }

  @Override
  public ListManagerImpl get() {  
    return provideInstance(module);
  }

  public static ListManagerImpl provideInstance(BrandAlleyModule module) {  
    return proxyProvideListManager(module);
  }

  public static BrandAlleyModule_ProvideListManagerFactory create(BrandAlleyModule module) {  
    return new BrandAlleyModule_ProvideListManagerFactory(module);
  }

  /**
   * Nothing is stored between calls, so each request reaches the module, and any reuse of a list
   * manager is the module's choice.
   */
  public static ListManagerImpl proxyProvideListManager(BrandAlleyModule instance) {  
    return Preconditions.checkNotNull(instance.provideListManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
