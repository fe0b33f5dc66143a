/*
 * Fills the injected fields of CategoriesActivity from six providers. injectMembers first sets the
 * five fields inherited from CartAccessActivity through that class's static injectors, then the
 * three fields CategoriesActivity declares itself. The user manager and tracker manager providers
 * are each asked twice, once for the inherited field and once for the activity's own field, so
 * whether both fields hold one instance depends on the provider's scope. Nothing is fetched until
 * injectMembers runs.
 */
package com.lanlevio.brandalley.ui.categories;

import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.menu.MenuManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.ui.cart.CartAccessActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesActivity_MembersInjector implements MembersInjector<CategoriesActivity> {
  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<EulerianTrackerManager> eulerianTrackerManagerProvider;

  private final Provider<AccengageTrackerManager> mAccengageTrackerManagerProvider;

  private final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider;

  private final Provider<MenuManager> mCategoriesManagerProvider;

  /**
   * Only stores the providers; no dependency is created here.
   */
  public CategoriesActivity_MembersInjector(Provider<CartManager> mCartManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> mAccengageTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider,
      Provider<MenuManager> mCategoriesManagerProvider) {
    this.mCartManagerProvider = mCartManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.eulerianTrackerManagerProvider = eulerianTrackerManagerProvider;
    this.mAccengageTrackerManagerProvider = mAccengageTrackerManagerProvider;
    this.emarsysTrackerManagerProvider = emarsysTrackerManagerProvider;
    this.mCategoriesManagerProvider = mCategoriesManagerProvider;
  }

  /**
   * Same as the constructor; the providers must be passed in this order, since each one is stored
   * by position into its own field.
   */
  public static MembersInjector<CategoriesActivity> create(
      Provider<CartManager> mCartManagerProvider, Provider<UserManager> mUserManagerProvider,
      Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> mAccengageTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider,
      Provider<MenuManager> mCategoriesManagerProvider) {
    return new CategoriesActivity_MembersInjector(mCartManagerProvider,
        mUserManagerProvider,
        eulerianTrackerManagerProvider,
        mAccengageTrackerManagerProvider,
        emarsysTrackerManagerProvider,
        mCategoriesManagerProvider);
  }

  @Override
  public void injectMembers(CategoriesActivity instance) {
    // Inherited fields are set first, through CartAccessActivity's injector, so the parent's
    // members are filled before the subclass's.
    CartAccessActivity_MembersInjector.injectMCartManager(instance, mCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(instance, mUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(instance,
        eulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(instance,
        mAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(instance,
        emarsysTrackerManagerProvider.get());
    // CategoriesActivity declares its own mUserManager and mTrackerManager, so these are set apart
    // from the inherited fields, each with its own get() call.
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMCategoriesManager(instance, mCategoriesManagerProvider.get());
    injectMTrackerManager(instance, eulerianTrackerManagerProvider.get());
  }

  /**
   * The static setters assign the activity's fields directly, which works because those fields are
   * not private and this class sits in the same package.
   */
  public static void injectMUserManager(CategoriesActivity instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  public static void injectMCategoriesManager(CategoriesActivity instance,
      MenuManager mCategoriesManager) {
    instance.mCategoriesManager = mCategoriesManager;
  }

  public static void injectMTrackerManager(CategoriesActivity instance,
      EulerianTrackerManager mTrackerManager) {
    instance.mTrackerManager = mTrackerManager;
  }
}
