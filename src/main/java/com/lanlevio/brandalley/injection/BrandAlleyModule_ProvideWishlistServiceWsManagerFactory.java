/*
 * Supplies WishlistServiceWsManagerImpl objects to Dagger by calling
 * BrandAlleyModule.provideWishlistServiceWsManager with a UserManager and a DatabaseHelper. A call
 * to get() delegates to provideInstance, which pulls one value from each provider and passes them
 * to proxyProvideWishlistServiceWsManager. There the module's result is checked for null before it
 * is returned.
 */
package com.lanlevio.brandalley.injection;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.ws.wishlist.WishlistServiceWsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandAlleyModule_ProvideWishlistServiceWsManagerFactory implements Factory<WishlistServiceWsManagerImpl> {
  private final BrandAlleyModule module;

  /**
   * This provider is resolved on each get(). In this module the UserManager binding itself takes a
   * DatabaseHelper, as the UserManager factory shows.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public BrandAlleyModule_ProvideWishlistServiceWsManagerFactory(BrandAlleyModule module,
      Provider<UserManager> userManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public WishlistServiceWsManagerImpl get() {
    return provideInstance(module, userManagerProvider, databaseHelperProvider);
  }

  public static WishlistServiceWsManagerImpl provideInstance(BrandAlleyModule module,
      Provider<UserManager> userManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    // Arguments are evaluated left to right, so the user manager is obtained before the database
    // helper on every call. Each call fetches both again rather than reusing values.
    return proxyProvideWishlistServiceWsManager(module, userManagerProvider.get(), databaseHelperProvider.get());
  }

  public static BrandAlleyModule_ProvideWishlistServiceWsManagerFactory create(
      BrandAlleyModule module, Provider<UserManager> userManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new BrandAlleyModule_ProvideWishlistServiceWsManagerFactory(module, userManagerProvider, databaseHelperProvider);
  }

  public static WishlistServiceWsManagerImpl proxyProvideWishlistServiceWsManager(
      BrandAlleyModule instance, UserManager userManager, DatabaseHelper databaseHelper) {
    // A null result from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideWishlistServiceWsManager(userManager, databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
