/*
 * Builds the cart web-service manager for an injection graph from a UserManager and a tracker
 * manager. Both are resolved from providers when get() is called and passed to the module's
 * provideCartServiceWsManager method. The static create wraps the constructor, provideInstance
 * resolves the providers, and the proxy method calls the module and rejects null with a
 * NullPointerException. The CartManager factory in this package takes the same type through a
 * provider.
 */
package com.lanlevio.brandalley.injection;

import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.cart.CartServiceWsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandAlleyModule_ProvideCartServiceWsManagerFactory implements Factory<CartServiceWsManagerImpl> {
  private final BrandAlleyModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider;

  public BrandAlleyModule_ProvideCartServiceWsManagerFactory(BrandAlleyModule module,
      Provider<UserManager> userManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {  
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.emarsysTrackerManagerProvider = emarsysTrackerManagerProvider;
  }

  @Override
  public CartServiceWsManagerImpl get() {  
    return provideInstance(module, userManagerProvider, emarsysTrackerManagerProvider);
  }

  public static CartServiceWsManagerImpl provideInstance(BrandAlleyModule module,
      Provider<UserManager> userManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {  
    // The user manager is requested before the tracker manager because Java evaluates arguments
    // left to right.
    return proxyProvideCartServiceWsManager(module, userManagerProvider.get(), emarsysTrackerManagerProvider.get());
  }

  public static BrandAlleyModule_ProvideCartServiceWsManagerFactory create(BrandAlleyModule module,
      Provider<UserManager> userManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {  
    return new BrandAlleyModule_ProvideCartServiceWsManagerFactory(module, userManagerProvider, emarsysTrackerManagerProvider);
  }

  public static CartServiceWsManagerImpl proxyProvideCartServiceWsManager(BrandAlleyModule instance,
      UserManager userManager,
      EmarsysTrackerManager emarsysTrackerManager) {  
    // A null module reference and a null return both end in a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideCartServiceWsManager(userManager, emarsysTrackerManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
