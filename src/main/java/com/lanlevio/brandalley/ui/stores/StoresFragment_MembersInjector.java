/*
 * Dagger members injector for StoresFragment: it keeps the four providers given to its constructor
 * or to create. injectMembers takes one value from each provider and writes it into the fragment's
 * package-visible field through the matching static setter. The setters need no injector instance
 * and can also be called directly with values already in hand.
 */
package com.lanlevio.brandalley.ui.stores;

import com.lanlevio.brandalley.datamanager.db.managers.menu.MenuManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.homepage.HomepageServiceWsManagerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoresFragment_MembersInjector implements MembersInjector<StoresFragment> {
  private final Provider<MenuManager> categoriesManagerProvider;

  private final Provider<EulerianTrackerManager> eulerianTrackerManagerProvider;

  private final Provider<AccengageTrackerManager> accengageTrackerManagerProvider;

  private final Provider<HomepageServiceWsManagerImpl> homepageServiceWsManagerProvider;

  /**
   * Only keeps the providers; nothing is resolved until injectMembers runs.
   */
  public StoresFragment_MembersInjector(Provider<MenuManager> categoriesManagerProvider,
      Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> accengageTrackerManagerProvider,
      Provider<HomepageServiceWsManagerImpl> homepageServiceWsManagerProvider) {
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.eulerianTrackerManagerProvider = eulerianTrackerManagerProvider;
    this.accengageTrackerManagerProvider = accengageTrackerManagerProvider;
    this.homepageServiceWsManagerProvider = homepageServiceWsManagerProvider;
  }

  public static MembersInjector<StoresFragment> create(
      Provider<MenuManager> categoriesManagerProvider,
      Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> accengageTrackerManagerProvider,
      Provider<HomepageServiceWsManagerImpl> homepageServiceWsManagerProvider) {
    return new StoresFragment_MembersInjector(categoriesManagerProvider, eulerianTrackerManagerProvider, accengageTrackerManagerProvider, homepageServiceWsManagerProvider);
  }

  /**
   * Reads each provider once per call, in the order categories, Eulerian, Accengage, homepage, and
   * must complete before the fragment uses these fields.
   */
  @Override
  public void injectMembers(StoresFragment instance) {
    injectCategoriesManager(instance, categoriesManagerProvider.get());
    injectEulerianTrackerManager(instance, eulerianTrackerManagerProvider.get());
    injectAccengageTrackerManager(instance, accengageTrackerManagerProvider.get());
    injectHomepageServiceWsManager(instance, homepageServiceWsManagerProvider.get());
  }

  /**
   * A plain field write with no null check, so a null value is stored as is.
   */
  public static void injectCategoriesManager(StoresFragment instance,
      MenuManager categoriesManager) {
    instance.categoriesManager = categoriesManager;
  }

  public static void injectEulerianTrackerManager(StoresFragment instance,
      EulerianTrackerManager eulerianTrackerManager) {
    instance.eulerianTrackerManager = eulerianTrackerManager;
  }

  public static void injectAccengageTrackerManager(StoresFragment instance,
      AccengageTrackerManager accengageTrackerManager) {
    instance.accengageTrackerManager = accengageTrackerManager;
  }

  public static void injectHomepageServiceWsManager(StoresFragment instance,
      HomepageServiceWsManagerImpl homepageServiceWsManager) {
    instance.homepageServiceWsManager = homepageServiceWsManager;
  }
}
