/*
 * Gives read-only access to categories. Each method forwards to the categories DAO or trend info
 * DAO from the DatabaseHelper and returns the result unchanged. The class holds no state besides
 * the helper, so any caching or ordering comes from the DAOs.
 */
package com.lanlevio.brandalley.datamanager.db.managers.menu;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.models.categories.Category;
import com.lanlevio.brandalley.datamanager.db.models.categories.TrendInfo;

import java.util.List;

/**
 * Implementation of the menu manager.
 */
public class MenuManager implements IMenuManager {

    DatabaseHelper mDatabasehelper;

    public MenuManager(DatabaseHelper databaseHelper) {
        mDatabasehelper = databaseHelper;
    }

    @Override
    public List<Category> getCategories() {
        return mDatabasehelper.getCategoriesDAO().getAllCategories();
    }

    @Override
    public List<Category> getTopCategories() {
        return mDatabasehelper.getCategoriesDAO().getTopCategories();
    }

    @Override
    public List<Category> getFiltersTopCategories() {
        return mDatabasehelper.getCategoriesDAO().getFiltersTopCategories();
    }

    @Override
    public List<Category> getChildCategories(Category parentCategory) {
        // The whole parent object is handed to the DAO, not just its id.
        return mDatabasehelper.getCategoriesDAO().getChildrenCategories(parentCategory);
    }

    @Override
    public Category getCategory(int categoryId) {
        return mDatabasehelper.getCategoriesDAO().getCategory(categoryId);
    }

    @Override
    public Category getOpeComCategory() {
        return mDatabasehelper.getCategoriesDAO().getOpeComCategory();
    }

    @Override
    public TrendInfo getTrendInfo(Category category) {
        // Trend info is looked up by the category's context value rather than its id. A null
        // category throws NullPointerException here.
        return mDatabasehelper.getTrendInfoDAO().getTrendInfo(category.getContext());
    }
}
