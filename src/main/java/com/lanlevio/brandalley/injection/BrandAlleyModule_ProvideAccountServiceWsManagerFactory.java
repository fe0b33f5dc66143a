/*
 * Supplies account web-service managers on demand for an injection graph. get() pulls a
 * UserManager and a DatabaseHelper from their providers and hands both to the module's
 * provideAccountServiceWsManager method. The static create method builds the factory.
 * provideInstance and the proxy method let callers run the same steps without holding a factory. A
 * null result from the module is rejected with a NullPointerException rather than passed on.
 */
package com.lanlevio.brandalley.injection;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.ws.account.AccountServiceWsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandAlleyModule_ProvideAccountServiceWsManagerFactory implements Factory<AccountServiceWsManagerImpl> {
  private final BrandAlleyModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public BrandAlleyModule_ProvideAccountServiceWsManagerFactory(BrandAlleyModule module,
      Provider<UserManager> userManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {  
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public AccountServiceWsManagerImpl get() {  
    return provideInstance(module, userManagerProvider, databaseHelperProvider);
  }

  public static AccountServiceWsManagerImpl provideInstance(BrandAlleyModule module,
      Provider<UserManager> userManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {  
    // Java evaluates arguments left to right, so the user manager is requested before the database
    // helper on every call, and this factory caches neither.
    return proxyProvideAccountServiceWsManager(module, userManagerProvider.get(), databaseHelperProvider.get());
  }

  public static BrandAlleyModule_ProvideAccountServiceWsManagerFactory create(BrandAlleyModule module,
      Provider<UserManager> userManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {  
    return new BrandAlleyModule_ProvideAccountServiceWsManagerFactory(module, userManagerProvider, databaseHelperProvider);
  }

  public static AccountServiceWsManagerImpl proxyProvideAccountServiceWsManager(BrandAlleyModule instance,
      UserManager userManager,
      DatabaseHelper databaseHelper) {  
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null; a null module reference also fails here, at call time.
    return Preconditions.checkNotNull(instance.provideAccountServiceWsManager(userManager, databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
