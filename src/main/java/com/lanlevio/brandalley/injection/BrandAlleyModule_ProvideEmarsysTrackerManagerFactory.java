/*
 * Turns the module's tracker-manager method into a factory with no dependencies. get() and
 * provideInstance both go through the static proxy, which calls the module and throws a
 * NullPointerException if it returns null.
 */
package com.lanlevio.brandalley.injection;

import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandAlleyModule_ProvideEmarsysTrackerManagerFactory implements Factory<EmarsysTrackerManager> {
  private final BrandAlleyModule module;

  public BrandAlleyModule_ProvideEmarsysTrackerManagerFactory(BrandAlleyModule module) {  
    this.module = module;
  }

  @Override
  public EmarsysTrackerManager get() {  
    return provideInstance(module);
  }

  public static EmarsysTrackerManager provideInstance(BrandAlleyModule module) {  
    return proxyProvideEmarsysTrackerManager(module);
  }

  public static BrandAlleyModule_ProvideEmarsysTrackerManagerFactory create(BrandAlleyModule module) {  
    return new BrandAlleyModule_ProvideEmarsysTrackerManagerFactory(module);
  }

  public static EmarsysTrackerManager proxyProvideEmarsysTrackerManager(BrandAlleyModule instance) {  
    // The cart web-service factory receives this tracker type through a provider, and nothing here
    // caches it, so each get() call consults the module again.
    return Preconditions.checkNotNull(instance.provideEmarsysTrackerManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
