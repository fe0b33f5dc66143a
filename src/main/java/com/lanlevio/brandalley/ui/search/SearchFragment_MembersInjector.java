/*
 * Sets the two injected fields of SearchFragment from a pair of providers, asking each provider
 * for a value on every injectMembers call.
 */
package com.lanlevio.brandalley.ui.search;

import com.lanlevio.brandalley.datamanager.db.managers.history.HistoryManager;
import com.lanlevio.brandalley.datamanager.ws.search.SearchServiceWsManagerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<HistoryManager> mHistoryManagerProvider;

  private final Provider<SearchServiceWsManagerImpl> searchServiceWsManagerProvider;

  public SearchFragment_MembersInjector(
      Provider<HistoryManager> mHistoryManagerProvider,
      Provider<SearchServiceWsManagerImpl> searchServiceWsManagerProvider) {
    this.mHistoryManagerProvider = mHistoryManagerProvider;
    this.searchServiceWsManagerProvider = searchServiceWsManagerProvider;
  }

  /**
   * Builds an injector that holds the two providers for later injectMembers calls.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<HistoryManager> mHistoryManagerProvider,
      Provider<SearchServiceWsManagerImpl> searchServiceWsManagerProvider) {
    return new SearchFragment_MembersInjector(mHistoryManagerProvider, searchServiceWsManagerProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Each injectMembers call asks both providers again, so injecting the same fragment twice
    // replaces both fields.
    injectMHistoryManager(instance, mHistoryManagerProvider.get());
    injectSearchServiceWsManager(instance, searchServiceWsManagerProvider.get());
  }

  /**
   * The static setters write the fields directly, so both fields in SearchFragment must stay
   * non-private and stay in this package.
   */
  public static void injectMHistoryManager(SearchFragment instance, HistoryManager mHistoryManager) {
    instance.mHistoryManager = mHistoryManager;
  }

  public static void injectSearchServiceWsManager(SearchFragment instance,
      SearchServiceWsManagerImpl searchServiceWsManager) {
    instance.searchServiceWsManager = searchServiceWsManager;
  }
}
