/*
 * Supplies authentication web-service managers for an injection graph. get() obtains a UserManager
 * from its provider, passes it into the module's provideAuthenticationServiceWsManager method, and
 * returns the result only if it is non-null. The static provideInstance and proxy methods expose
 * the same two steps to callers that hold either the module and provider or the resolved user
 * manager.
 */
package com.lanlevio.brandalley.injection;

import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.ws.authentication.AuthenticationServiceWsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandAlleyModule_ProvideAuthenticationServiceWsManagerFactory implements Factory<AuthenticationServiceWsManagerImpl> {
  private final BrandAlleyModule module;

  private final Provider<UserManager> userManagerProvider;

  public BrandAlleyModule_ProvideAuthenticationServiceWsManagerFactory(BrandAlleyModule module,
      Provider<UserManager> userManagerProvider) {  
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AuthenticationServiceWsManagerImpl get() {  
    return provideInstance(module, userManagerProvider);
  }

  public static AuthenticationServiceWsManagerImpl provideInstance(BrandAlleyModule module,
      Provider<UserManager> userManagerProvider) {  
    // The user manager is resolved at call time, not at construction, so a failing provider only
    // surfaces once get() runs.
    return proxyProvideAuthenticationServiceWsManager(module, userManagerProvider.get());
  }

  public static BrandAlleyModule_ProvideAuthenticationServiceWsManagerFactory create(BrandAlleyModule module,
      Provider<UserManager> userManagerProvider) {  
    return new BrandAlleyModule_ProvideAuthenticationServiceWsManagerFactory(module, userManagerProvider);
  }

  public static AuthenticationServiceWsManagerImpl proxyProvideAuthenticationServiceWsManager(BrandAlleyModule instance,
      UserManager userManager) {  
    return Preconditions.checkNotNull(instance.provideAuthenticationServiceWsManager(userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
