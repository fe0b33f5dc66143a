/*
 * Fills the two injected fields of a SearchActivity from Dagger providers. injectMembers asks each
 * provider for a value on every call and hands it to a static helper that assigns the field
 * directly, which requires those fields to be visible inside the package. create is a static
 * factory that does the same as the constructor.
 */
package com.lanlevio.brandalley.ui.search;

import com.lanlevio.brandalley.datamanager.db.managers.history.HistoryManager;
import com.lanlevio.brandalley.datamanager.ws.search.SearchServiceWsManagerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<HistoryManager> mHistoryManagerProvider;
  private final Provider<SearchServiceWsManagerImpl> searchServiceWsManagerProvider;

  public SearchActivity_MembersInjector(Provider<HistoryManager> mHistoryManagerProvider,
      Provider<SearchServiceWsManagerImpl> searchServiceWsManagerProvider) {
    this.mHistoryManagerProvider = mHistoryManagerProvider;
    this.searchServiceWsManagerProvider = searchServiceWsManagerProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<HistoryManager> mHistoryManagerProvider,
      Provider<SearchServiceWsManagerImpl> searchServiceWsManagerProvider) {
    return new SearchActivity_MembersInjector(mHistoryManagerProvider, searchServiceWsManagerProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // One get per provider per call, so whether activities share an instance depends on each
    // provider's scope.
    injectMHistoryManager(instance, mHistoryManagerProvider.get());
    injectSearchServiceWsManager(instance, searchServiceWsManagerProvider.get());
  }

  public static void injectMHistoryManager(
      SearchActivity instance, HistoryManager mHistoryManager) {
    instance.mHistoryManager = mHistoryManager;
  }

  public static void injectSearchServiceWsManager(
      SearchActivity instance, SearchServiceWsManagerImpl searchServiceWsManager) {
    instance.searchServiceWsManager = searchServiceWsManager;
  }
}
