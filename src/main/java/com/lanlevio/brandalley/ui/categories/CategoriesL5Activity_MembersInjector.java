/*
 * Sets CategoriesL5Activity's single injected field, the menu manager, from its provider each time
 * injectMembers runs.
 */
package com.lanlevio.brandalley.ui.categories;

import com.lanlevio.brandalley.datamanager.db.managers.menu.MenuManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesL5Activity_MembersInjector implements MembersInjector<CategoriesL5Activity> {
  private final Provider<MenuManager> mCategoriesManagerProvider;

  public CategoriesL5Activity_MembersInjector(Provider<MenuManager> mCategoriesManagerProvider) {
    this.mCategoriesManagerProvider = mCategoriesManagerProvider;
  }

  public static MembersInjector<CategoriesL5Activity> create(
      Provider<MenuManager> mCategoriesManagerProvider) {
    return new CategoriesL5Activity_MembersInjector(mCategoriesManagerProvider);
  }

  @Override
  public void injectMembers(CategoriesL5Activity instance) {
    injectMCategoriesManager(instance, mCategoriesManagerProvider.get());
  }

  /**
   * Assigns the field directly, which works because it is not private and this class sits in the
   * same package.
   */
  public static void injectMCategoriesManager(CategoriesL5Activity instance,
      MenuManager mCategoriesManager) {
    instance.mCategoriesManager = mCategoriesManager;
  }
}
