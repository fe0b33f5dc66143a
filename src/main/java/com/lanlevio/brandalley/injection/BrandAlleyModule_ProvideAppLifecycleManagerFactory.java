/*
 * Builds AppLifecycleManager instances for an injection graph by asking the tracker manager
 * provider for a value and passing it to the module's provideAppLifecycleManager method. The
 * instance get() and the static provideInstance share one path, which ends in the proxy method
 * that refuses a null result. create is a plain constructor wrapper that stores the module and
 * provider without checking them.
 */
package com.lanlevio.brandalley.injection;

import com.lanlevio.brandalley.AppLifecycleManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandAlleyModule_ProvideAppLifecycleManagerFactory implements Factory<AppLifecycleManager> {
  private final BrandAlleyModule module;

  private final Provider<EulerianTrackerManager> eulerianTrackerManagerProvider;

  public BrandAlleyModule_ProvideAppLifecycleManagerFactory(BrandAlleyModule module,
      Provider<EulerianTrackerManager> eulerianTrackerManagerProvider) {  
    this.module = module;
    this.eulerianTrackerManagerProvider = eulerianTrackerManagerProvider;
  }

  @Override
  public AppLifecycleManager get() {  
    return provideInstance(module, eulerianTrackerManagerProvider);
  }

  public static AppLifecycleManager provideInstance(BrandAlleyModule module,
      Provider<EulerianTrackerManager> eulerianTrackerManagerProvider) {  
    // The tracker manager is fetched from its provider on each call, so any reuse depends on that
    // provider rather than on this factory.
    return proxyProvideAppLifecycleManager(module, eulerianTrackerManagerProvider.get());
  }

  public static BrandAlleyModule_ProvideAppLifecycleManagerFactory create(BrandAlleyModule module,
      Provider<EulerianTrackerManager> eulerianTrackerManagerProvider) {  
    return new BrandAlleyModule_ProvideAppLifecycleManagerFactory(module, eulerianTrackerManagerProvider);
  }

  public static AppLifecycleManager proxyProvideAppLifecycleManager(BrandAlleyModule instance,
      EulerianTrackerManager eulerianTrackerManager) {  
    return Preconditions.checkNotNull(instance.provideAppLifecycleManager(eulerianTrackerManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
