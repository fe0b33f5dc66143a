/*
 * Provides contact web-service managers for an injection graph by resolving a UserManager from its
 * provider and passing it into the module's provideContactServiceWsManager method. get() and
 * provideInstance take the same route into the proxy method, which turns a null result into a
 * NullPointerException so callers never receive null from it.
 */
package com.lanlevio.brandalley.injection;

import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.ws.contact.ContactServiceWsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandAlleyModule_ProvideContactServiceWsManagerFactory implements Factory<ContactServiceWsManagerImpl> {
  private final BrandAlleyModule module;

  private final Provider<UserManager> userManagerProvider;

  public BrandAlleyModule_ProvideContactServiceWsManagerFactory(BrandAlleyModule module,
      Provider<UserManager> userManagerProvider) {  
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ContactServiceWsManagerImpl get() {  
    return provideInstance(module, userManagerProvider);
  }

  public static ContactServiceWsManagerImpl provideInstance(BrandAlleyModule module,
      Provider<UserManager> userManagerProvider) {  
    // The user manager is fetched only when this runs, so each get() call reaches the provider and
    // then the module again.
    return proxyProvideContactServiceWsManager(module, userManagerProvider.get());
  }

  public static BrandAlleyModule_ProvideContactServiceWsManagerFactory create(BrandAlleyModule module,
      Provider<UserManager> userManagerProvider) {  
    return new BrandAlleyModule_ProvideContactServiceWsManagerFactory(module, userManagerProvider);
  }

  public static ContactServiceWsManagerImpl proxyProvideContactServiceWsManager(BrandAlleyModule instance,
      UserManager userManager) {  
    return Preconditions.checkNotNull(instance.provideContactServiceWsManager(userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
