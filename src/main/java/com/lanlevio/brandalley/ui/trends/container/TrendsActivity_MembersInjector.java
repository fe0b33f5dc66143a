/*
 * Fills the injected fields of a TrendsActivity from the providers it is built with. injectMembers
 * calls get() on each provider at injection time, first setting the five fields handled by
 * CartAccessActivity's injector through that class's static helpers, then the two fields
 * TrendsActivity declares itself. The same tracker provider is queried twice, once for the
 * inherited field and once for the activity's own field, so the two fields hold one instance only
 * if that provider returns the same object each time.
 */
package com.lanlevio.brandalley.ui.trends.container;

import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.menu.MenuManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.ui.cart.CartAccessActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendsActivity_MembersInjector implements MembersInjector<TrendsActivity> {
  /**
   * Providers are held rather than instances, so each injectMembers call asks them for values
   * afresh.
   */
  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider;

  private final Provider<AccengageTrackerManager> mAccengageTrackerManagerProvider;

  private final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider;

  private final Provider<MenuManager> menuManagerProvider;

  /**
   * Arguments are stored unchanged; create forwards them positionally, so both parameter lists
   * must keep the same order.
   */
  public TrendsActivity_MembersInjector(Provider<CartManager> mCartManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> mAccengageTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider,
      Provider<MenuManager> menuManagerProvider) {
    this.mCartManagerProvider = mCartManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mEulerianTrackerManagerProvider = mEulerianTrackerManagerProvider;
    this.mAccengageTrackerManagerProvider = mAccengageTrackerManagerProvider;
    this.emarsysTrackerManagerProvider = emarsysTrackerManagerProvider;
    this.menuManagerProvider = menuManagerProvider;
  }

  /**
   * Static factory that the component can call; it only wraps the providers and resolves nothing
   * until injectMembers runs.
   */
  public static MembersInjector<TrendsActivity> create(
      Provider<CartManager> mCartManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> mAccengageTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider,
      Provider<MenuManager> menuManagerProvider) {
    return new TrendsActivity_MembersInjector(mCartManagerProvider, mUserManagerProvider, mEulerianTrackerManagerProvider, mAccengageTrackerManagerProvider, emarsysTrackerManagerProvider, menuManagerProvider);
  }

  /**
   * Inherited fields are set before the activity's own, following the class chain from base class
   * to subclass.
   */
  @Override
  public void injectMembers(TrendsActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(instance, mCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(instance, mUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(instance, mEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(instance, mAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
    // Fills the menu manager that loadDataForTabs uses to fetch the child categories.
    injectMenuManager(instance, menuManagerProvider.get());
    // A second get() on the tracker provider, this time for the field TrendsActivity declares,
    // separate from the inherited one set above.
    injectMEulerianTrackerManager(instance, mEulerianTrackerManagerProvider.get());
  }

  /**
   * Public static setters let other injectors set these fields, the way this class calls
   * CartAccessActivity's; they assign whatever is passed, null included.
   */
  public static void injectMenuManager(TrendsActivity instance, MenuManager menuManager) {
    instance.menuManager = menuManager;
  }

  public static void injectMEulerianTrackerManager(TrendsActivity instance,
      EulerianTrackerManager mEulerianTrackerManager) {
    instance.mEulerianTrackerManager = mEulerianTrackerManager;
  }
}
