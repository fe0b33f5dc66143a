/*
 * Exposes the module's provideMenuManager method as a factory with no dependencies. get() and
 * provideInstance both end in the static proxy, which throws a NullPointerException when the
 * module returns null.
 */
package com.lanlevio.brandalley.injection;

import com.lanlevio.brandalley.datamanager.db.managers.menu.MenuManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandAlleyModule_ProvideMenuManagerFactory implements Factory<MenuManager> {
  private final BrandAlleyModule module;

  /**
   * The module is stored without a null check, so a null module only fails once get() or the proxy
   * calls into it.
   */
  public BrandAlleyModule_ProvideMenuManagerFactory(BrandAlleyModule module) {  
    this.module = module;
  }

  @Override
  public MenuManager get() {  
    return provideInstance(module);
  }

  public static MenuManager provideInstance(BrandAlleyModule module) {  
    return proxyProvideMenuManager(module);
  }

  public static BrandAlleyModule_ProvideMenuManagerFactory create(BrandAlleyModule module) {  
    return new BrandAlleyModule_ProvideMenuManagerFactory(module);
  }

  public static MenuManager proxyProvideMenuManager(BrandAlleyModule instance) {  
    return Preconditions.checkNotNull(instance.provideMenuManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
