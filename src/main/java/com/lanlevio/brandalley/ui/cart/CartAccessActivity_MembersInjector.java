/*
 * Dagger members injector that fills five manager fields of a CartAccessActivity: cart, user, and
 * the Eulerian, Accengage and Emarsys trackers. It keeps one Provider per dependency. On each
 * injectMembers call it takes one value from every provider and passes it to a static inject
 * method, which assigns that value straight into the activity's field. The static create factory
 * only forwards its providers to the constructor, so both ways of building the injector behave the
 * same.
 */
package com.lanlevio.brandalley.ui.cart;

import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartAccessActivity_MembersInjector implements MembersInjector<CartAccessActivity> {

	/**
	 * Providers are held rather than values, so each injection asks again; whether the same
	 * instance comes back depends on the provider's scope.
	 */
	private final Provider<CartManager>               mCartManagerProvider;

	private final Provider<UserManager>               mUserManagerProvider;

	private final Provider<EulerianTrackerManager>    mEulerianTrackerManagerProvider;

	private final Provider<AccengageTrackerManager>   mAccengageTrackerManagerProvider;

	private final Provider<EmarsysTrackerManager>     emarsysTrackerManagerProvider;

	public CartAccessActivity_MembersInjector(
		final Provider<CartManager> cartManagerProvider,
		final Provider<UserManager> cartUserManagerProvider,
		final Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
		final Provider<AccengageTrackerManager> accengageTrackerManagerProvider,
		final Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider) {
		mCartManagerProvider = cartManagerProvider;
		// The constructor parameter is named cartUserManagerProvider, but it is the user manager
		// provider and feeds the user field.
		mUserManagerProvider = cartUserManagerProvider;
		mEulerianTrackerManagerProvider = eulerianTrackerManagerProvider;
		mAccengageTrackerManagerProvider = accengageTrackerManagerProvider;
		this.emarsysTrackerManagerProvider = emarsysTrackerManagerProvider;

	}


	/**
	 * Takes the providers in the same order as the constructor; swapping two arguments of the same
	 * type would inject the wrong manager without a compile error.
	 */
	public static MembersInjector<CartAccessActivity> create(
		final Provider<CartManager> cartManagerProvider,
		final Provider<UserManager> userManagerProvider,
		final Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
		final Provider<AccengageTrackerManager> accengageTrackerManagerProvider, Provider<EmarsysTrackerManager> emarsysTrackerManagerProvider
	) {
		return new CartAccessActivity_MembersInjector(cartManagerProvider, userManagerProvider,
			eulerianTrackerManagerProvider, accengageTrackerManagerProvider, emarsysTrackerManagerProvider);
	}

	@Override
	public void injectMembers(CartAccessActivity instance) {
		// Each provider's get() is called once per injection, in this fixed order: cart, user,
		// Eulerian, Accengage, Emarsys.
		injectMCartManager(instance, mCartManagerProvider.get());
		injectMUserManager(instance, mUserManagerProvider.get());
		injectMEulerianTrackerManager(instance, mEulerianTrackerManagerProvider.get());
		injectMAccengageTrackerManager(instance, mAccengageTrackerManagerProvider.get());
		injectEmarsysTrackerManager(instance,emarsysTrackerManagerProvider.get());

	}

	/**
	 * These static setters assign the field directly from another class, so the activity's fields
	 * must stay non-private and in this package. Renaming a field in the activity requires
	 * renaming it here.
	 */
	public static void injectMCartManager(CartAccessActivity instance,
		CartManager cartManager) {
		instance.mCartManager = cartManager;
	}

	public static void injectMUserManager(CartAccessActivity instance,
		UserManager cartUserManager) {
		instance.mUserManager = cartUserManager;
	}

	public static void injectMEulerianTrackerManager(CartAccessActivity instance,
		EulerianTrackerManager eulerianTrackerManager) {
		instance.mEulerianTrackerManager = eulerianTrackerManager;
	}

	public static void injectMAccengageTrackerManager(CartAccessActivity instance,
		AccengageTrackerManager accengageTrackerManager) {
		instance.mAccengageTrackerManager = accengageTrackerManager;
	}

	public static void injectEmarsysTrackerManager(CartAccessActivity instance,
		EmarsysTrackerManager emarsysTrackerManager) {
		instance.emarsysTrackerManager = emarsysTrackerManager;
	}
}
