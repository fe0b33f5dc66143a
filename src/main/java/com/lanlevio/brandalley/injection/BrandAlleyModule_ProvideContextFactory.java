/*
 * Dagger factory that supplies the Context from a BrandAlleyModule: get() and provideInstance both
 * end in the module's provideContext. Because that method is not marked @Nullable, a null result
 * fails at once with a NullPointerException carrying the message shown.
 */
package com.lanlevio.brandalley.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandAlleyModule_ProvideContextFactory implements Factory<Context> {
  private final BrandAlleyModule module;

  public BrandAlleyModule_ProvideContextFactory(BrandAlleyModule module) {  
    this.module = module;
  }

  @Override
  public Context get() {  
    return provideInstance(module);
  }

  public static Context provideInstance(BrandAlleyModule module) {  
    return proxyProvideContext(module);
  }

  public static BrandAlleyModule_ProvideContextFactory create(BrandAlleyModule module) {  
    return new BrandAlleyModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(BrandAlleyModule instance) {  
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
