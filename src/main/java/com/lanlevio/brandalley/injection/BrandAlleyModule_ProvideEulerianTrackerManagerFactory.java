/*
 * Supplies a tracker manager built from a UserManager. get() resolves the user manager from its
 * provider and passes it to the module's matching provide method, and the proxy method rejects a
 * null result. The AppLifecycleManager factory takes this tracker type through a provider.
 */
package com.lanlevio.brandalley.injection;

import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandAlleyModule_ProvideEulerianTrackerManagerFactory implements Factory<EulerianTrackerManager> {
  private final BrandAlleyModule module;

  private final Provider<UserManager> userManagerProvider;

  public BrandAlleyModule_ProvideEulerianTrackerManagerFactory(BrandAlleyModule module,
      Provider<UserManager> userManagerProvider) {  
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public EulerianTrackerManager get() {  
    return provideInstance(module, userManagerProvider);
  }

  public static EulerianTrackerManager provideInstance(BrandAlleyModule module,
      Provider<UserManager> userManagerProvider) {  
    // The user manager is resolved at call time, so a failing user-manager provider surfaces here
    // rather than when the factory is created.
    return proxyProvideEulerianTrackerManager(module, userManagerProvider.get());
  }

  public static BrandAlleyModule_ProvideEulerianTrackerManagerFactory create(BrandAlleyModule module,
      Provider<UserManager> userManagerProvider) {  
    return new BrandAlleyModule_ProvideEulerianTrackerManagerFactory(module, userManagerProvider);
  }

  public static EulerianTrackerManager proxyProvideEulerianTrackerManager(BrandAlleyModule instance,
      UserManager userManager) {  
    return Preconditions.checkNotNull(instance.provideEulerianTrackerManager(userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
