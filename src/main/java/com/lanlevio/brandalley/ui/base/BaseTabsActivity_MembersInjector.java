/*
 * Dagger members injector for the tabbed base screen. It holds one provider for each of the five
 * @Inject fields declared in CartAccessActivity. On injectMembers it pulls a value from each
 * provider and writes it through CartAccessActivity_MembersInjector's static setters.
 * BaseTabsActivity declares only view-bound fields and no @Inject fields of its own, so these
 * inherited ones are all this class fills.
 */
package com.lanlevio.brandalley.ui.base;

import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.ui.cart.CartAccessActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTabsActivity_MembersInjector implements MembersInjector<BaseTabsActivity> {
  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider;

  private final Provider<AccengageTrackerManager> mAccengageTrackerManagerProvider;

  private final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider;

  public BaseTabsActivity_MembersInjector(
      Provider<CartManager> mCartManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> mAccengageTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {
    this.mCartManagerProvider = mCartManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mEulerianTrackerManagerProvider = mEulerianTrackerManagerProvider;
    this.mAccengageTrackerManagerProvider = mAccengageTrackerManagerProvider;
    this.emarsysTrackerManagerProvider = emarsysTrackerManagerProvider;
  }

  /**
   * Static factory that is equivalent to the constructor and takes the providers in the same order
   * as the fields.
   */
  public static MembersInjector<BaseTabsActivity> create(
      Provider<CartManager> mCartManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> mAccengageTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {
    return new BaseTabsActivity_MembersInjector(
        mCartManagerProvider,
        mUserManagerProvider,
        mEulerianTrackerManagerProvider,
        mAccengageTrackerManagerProvider,
        emarsysTrackerManagerProvider);
  }

  /**
   * get() is called on every provider at each injection, so whether two activities share an
   * instance depends on how each provider is bound, not on this class. Fields are written in
   * declaration order: cart, user, then the three tracker managers.
   */
  @Override
  public void injectMembers(BaseTabsActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(instance, mCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(instance, mUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(instance, mEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(instance, mAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
  }
}
