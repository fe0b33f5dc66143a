/*
 * Sets the five injected fields of PrivateSalesFragment from providers supplied at construction.
 * injectMembers asks each provider once per call and assigns the results in a fixed order. The
 * static inject methods each set one field and can be called on their own. The fields are
 * package-private, so this class, which sits in the same package, can assign them directly.
 */
package com.lanlevio.brandalley.ui.private_sales.container;

import com.lanlevio.brandalley.datamanager.ListManagerImpl;
import com.lanlevio.brandalley.datamanager.db.managers.private_sales.PrivateSalesManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateSalesFragment_MembersInjector
    implements MembersInjector<PrivateSalesFragment> {
  /**
   * One provider per injected field; all are final and set only in the constructor.
   */
  private final Provider<EulerianTrackerManager> eulerianTrackerManagerProvider;

  private final Provider<AccengageTrackerManager> accengageTrackerManagerProvider;

  private final Provider<ListManagerImpl> listManagerProvider;

  private final Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider;

  private final Provider<PrivateSalesManager> privateSalesManagerProvider;

  public PrivateSalesFragment_MembersInjector(
      Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> accengageTrackerManagerProvider,
      Provider<ListManagerImpl> listManagerProvider,
      Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider,
      Provider<PrivateSalesManager> privateSalesManagerProvider) {
    this.eulerianTrackerManagerProvider = eulerianTrackerManagerProvider;
    this.accengageTrackerManagerProvider = accengageTrackerManagerProvider;
    this.listManagerProvider = listManagerProvider;
    this.catalogServiceWsManagerProvider = catalogServiceWsManagerProvider;
    this.privateSalesManagerProvider = privateSalesManagerProvider;
  }

  /**
   * Factory equivalent to the constructor, returning the instance typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<PrivateSalesFragment> create(
      Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
      Provider<AccengageTrackerManager> accengageTrackerManagerProvider,
      Provider<ListManagerImpl> listManagerProvider,
      Provider<CatalogServiceWsManagerImpl> catalogServiceWsManagerProvider,
      Provider<PrivateSalesManager> privateSalesManagerProvider) {
    return new PrivateSalesFragment_MembersInjector(eulerianTrackerManagerProvider, accengageTrackerManagerProvider, listManagerProvider, catalogServiceWsManagerProvider, privateSalesManagerProvider);
  }

  @Override
  public void injectMembers(PrivateSalesFragment instance) {
    injectEulerianTrackerManager(instance, eulerianTrackerManagerProvider.get());
    injectAccengageTrackerManager(instance, accengageTrackerManagerProvider.get());
    injectListManager(instance, listManagerProvider.get());
    injectCatalogServiceWsManager(instance, catalogServiceWsManagerProvider.get());
    injectPrivateSalesManager(instance, privateSalesManagerProvider.get());
  }

  /**
   * Assigns without checks, so a null argument leaves the fragment's field null.
   */
  public static void injectEulerianTrackerManager(PrivateSalesFragment instance,
      EulerianTrackerManager eulerianTrackerManager) {
    instance.eulerianTrackerManager = eulerianTrackerManager;
  }

  public static void injectAccengageTrackerManager(PrivateSalesFragment instance,
      AccengageTrackerManager accengageTrackerManager) {
    instance.accengageTrackerManager = accengageTrackerManager;
  }

  /**
   * The fragment hands its tab list to this manager in setTabs.
   */
  public static void injectListManager(PrivateSalesFragment instance, ListManagerImpl listManager) {
    instance.listManager = listManager;
  }

  public static void injectCatalogServiceWsManager(PrivateSalesFragment instance,
      CatalogServiceWsManagerImpl catalogServiceWsManager) {
    // Used with the database manager when the fragment builds its presenter in onViewCreated.
    instance.catalogServiceWsManager = catalogServiceWsManager;
  }

  public static void injectPrivateSalesManager(PrivateSalesFragment instance,
      PrivateSalesManager privateSalesManager) {
    instance.privateSalesManager = privateSalesManager;
  }
}
