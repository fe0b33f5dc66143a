/*
 * Produces the CartManager for an injection graph from a UserManager and a cart web-service
 * manager, each drawn from its own provider and handed to the module's provideCartManager method.
 * get() and the static provideInstance follow the same path, and the proxy method ends it by
 * rejecting a null result. The factory holds only the module and the two providers, so it keeps no
 * state between calls.
 */
package com.lanlevio.brandalley.injection;

import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.ws.cart.CartServiceWsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandAlleyModule_ProvideCartManagerFactory implements Factory<CartManager> {
  private final BrandAlleyModule module;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The cart service manager is requested from this provider only inside provideInstance, at the
   * moment get() runs.
   */
  private final Provider<CartServiceWsManagerImpl> cartServiceWsManagerProvider;

  public BrandAlleyModule_ProvideCartManagerFactory(BrandAlleyModule module,
      Provider<UserManager> userManagerProvider,
      Provider<CartServiceWsManagerImpl> cartServiceWsManagerProvider) {  
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.cartServiceWsManagerProvider = cartServiceWsManagerProvider;
  }

  @Override
  public CartManager get() {  
    return provideInstance(module, userManagerProvider, cartServiceWsManagerProvider);
  }

  public static CartManager provideInstance(BrandAlleyModule module,
      Provider<UserManager> userManagerProvider,
      Provider<CartServiceWsManagerImpl> cartServiceWsManagerProvider) {  
    // Arguments are evaluated left to right, so the user manager is obtained before the cart
    // service manager.
    return proxyProvideCartManager(module, userManagerProvider.get(), cartServiceWsManagerProvider.get());
  }

  public static BrandAlleyModule_ProvideCartManagerFactory create(BrandAlleyModule module,
      Provider<UserManager> userManagerProvider,
      Provider<CartServiceWsManagerImpl> cartServiceWsManagerProvider) {  
    return new BrandAlleyModule_ProvideCartManagerFactory(module, userManagerProvider, cartServiceWsManagerProvider);
  }

  public static CartManager proxyProvideCartManager(BrandAlleyModule instance,
      UserManager userManager,
      CartServiceWsManagerImpl cartServiceWsManager) {  
    return Preconditions.checkNotNull(instance.provideCartManager(userManager, cartServiceWsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
