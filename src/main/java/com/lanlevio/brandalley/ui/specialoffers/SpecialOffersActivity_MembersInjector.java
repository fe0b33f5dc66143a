/*
 * Dagger member injector that fills a SpecialOffersActivity's injected fields from six providers.
 * The constructor and create only store the providers. injectMembers then asks each provider for a
 * value: it first sets five fields inherited from CartAccessActivity through that class's
 * injector, then this class's two own fields. The Accengage provider is read twice, once for the
 * inherited field and once for this class's field, so whether both fields hold the same object
 * depends on how that provider is scoped.
 */
package com.lanlevio.brandalley.ui.specialoffers;

import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.specialOffers.SpecialOffersServiceWsManagerImpl;
import com.lanlevio.brandalley.ui.cart.CartAccessActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialOffersActivity_MembersInjector implements MembersInjector<SpecialOffersActivity> {
  /**
   * Providers are only stored here; each one is asked for a value on every injectMembers call, not
   * at construction.
   */
  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider;

  private final Provider<AccengageTrackerManager> mAccengageTrackerManagerProvider;

  private final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider;

  private final Provider<SpecialOffersServiceWsManagerImpl> specialOffersServiceWsManagerProvider;

  public SpecialOffersActivity_MembersInjector(Provider<CartManager> mCartManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> mAccengageTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider,
      Provider<SpecialOffersServiceWsManagerImpl> specialOffersServiceWsManagerProvider) {
    this.mCartManagerProvider = mCartManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mEulerianTrackerManagerProvider = mEulerianTrackerManagerProvider;
    this.mAccengageTrackerManagerProvider = mAccengageTrackerManagerProvider;
    this.emarsysTrackerManagerProvider = emarsysTrackerManagerProvider;
    this.specialOffersServiceWsManagerProvider = specialOffersServiceWsManagerProvider;
  }

  /**
   * Static factory that matches the constructor, with the arguments in the same order.
   */
  public static MembersInjector<SpecialOffersActivity> create(
      Provider<CartManager> mCartManagerProvider, Provider<UserManager> mUserManagerProvider,
      Provider<EulerianTrackerManager> mEulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> mAccengageTrackerManagerProvider,
      Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider,
      Provider<SpecialOffersServiceWsManagerImpl> specialOffersServiceWsManagerProvider) {
    return new SpecialOffersActivity_MembersInjector(mCartManagerProvider, mUserManagerProvider, mEulerianTrackerManagerProvider, mAccengageTrackerManagerProvider, emarsysTrackerManagerProvider, specialOffersServiceWsManagerProvider);
  }

  @Override
  public void injectMembers(SpecialOffersActivity instance) {
    // The inherited CartAccessActivity fields are set first, through its own injector's static
    // setters, before this class's fields.
    CartAccessActivity_MembersInjector.injectMCartManager(instance, mCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(instance, mUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(instance, mEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(instance, mAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(instance, emarsysTrackerManagerProvider.get());
    // This gives the activity the web-service manager that it calls in onResume to request offers.
    injectSpecialOffersServiceWsManager(instance, specialOffersServiceWsManagerProvider.get());
    // This is a second get() on the same Accengage provider used just above for the inherited
    // field; an unscoped provider would give a separate instance here.
    injectMAccengageTrackerManager(instance, mAccengageTrackerManagerProvider.get());
  }

  /**
   * The static setters write the fields directly, so the activity's injected fields cannot be
   * private; they have package access, and this class is in the same package.
   */
  public static void injectSpecialOffersServiceWsManager(SpecialOffersActivity instance,
      SpecialOffersServiceWsManagerImpl specialOffersServiceWsManager) {
    instance.specialOffersServiceWsManager = specialOffersServiceWsManager;
  }

  public static void injectMAccengageTrackerManager(SpecialOffersActivity instance,
      AccengageTrackerManager mAccengageTrackerManager) {
    instance.mAccengageTrackerManager = mAccengageTrackerManager;
  }
}
