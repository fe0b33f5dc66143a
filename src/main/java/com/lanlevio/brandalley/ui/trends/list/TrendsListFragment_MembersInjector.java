/*
 * Dagger members injector for TrendsListFragment. On each injectMembers call it takes a
 * MenuManager from the provider and writes it into the fragment's package-visible menuManager
 * field, so that field cannot be private.
 */
package com.lanlevio.brandalley.ui.trends.list;

import com.lanlevio.brandalley.datamanager.db.managers.menu.MenuManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendsListFragment_MembersInjector implements MembersInjector<TrendsListFragment> {
  private final Provider<MenuManager> menuManagerProvider;

  public TrendsListFragment_MembersInjector(Provider<MenuManager> menuManagerProvider) {
    this.menuManagerProvider = menuManagerProvider;
  }

  public static MembersInjector<TrendsListFragment> create(Provider<MenuManager> menuManagerProvider) {
    return new TrendsListFragment_MembersInjector(menuManagerProvider);
  }

  @Override
  public void injectMembers(TrendsListFragment instance) {
    // The provider is asked on every injection, so the binding's scope decides whether fragments
    // share one manager.
    injectMenuManager(instance, menuManagerProvider.get());
  }

  public static void injectMenuManager(TrendsListFragment instance, MenuManager menuManager) {
    instance.menuManager = menuManager;
  }
}
