/*
 * Exposes the module's provideHistoryManager method as a factory that needs no other dependencies.
 * get() and provideInstance both delegate to the static proxy, which rejects a null result.
 */
package com.lanlevio.brandalley.injection;

import com.lanlevio.brandalley.datamanager.db.managers.history.HistoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandAlleyModule_ProvideHistoryManagerFactory implements Factory<HistoryManager> {
  private final BrandAlleyModule module;

  public BrandAlleyModule_ProvideHistoryManagerFactory(BrandAlleyModule module) {  
    this.module = module;
  }

  @Override
  public HistoryManager get() {  
    return provideInstance(module);
  }

  public static HistoryManager provideInstance(BrandAlleyModule module) {  
    return proxyProvideHistoryManager(module);
  }

  public static BrandAlleyModule_ProvideHistoryManagerFactory create(BrandAlleyModule module) {  
    return new BrandAlleyModule_ProvideHistoryManagerFactory(module);
  }

  public static HistoryManager proxyProvideHistoryManager(BrandAlleyModule instance) {  
    // If create or the constructor received a null module, the call fails here with a
    // NullPointerException rather than earlier.
    return Preconditions.checkNotNull(instance.provideHistoryManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
