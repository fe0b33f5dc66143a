package com.lanlevio.brandalley.datamanager.db.managers.menu;

import com.lanlevio.brandalley.datamanager.db.models.categories.Category;
import com.lanlevio.brandalley.datamanager.db.models.categories.TrendInfo;

import java.util.List;

/**
 * Interface that define the behaviour for a menu manager.
 * Allows all operations on menu.
 */
public interface IMenuManager {

    /**
     * Return the complet categories list
     * @return the categories list
     */
    List<Category> getCategories();

    /**
     * Return the top categories list
     * @return the top categories list
     */
    List<Category> getTopCategories();

    /**
     * Return the top categories list for the filters
     * @return the filters top categories list
     */
    List<Category> getFiltersTopCategories();

    /**
     * Return the direct children of the given parent categories
     * @param parentCategory the parent category
     * @return the direct children categories
     */
    List<Category> getChildCategories(Category parentCategory);

    /**
     * Retreive the specific category according to his id.<br/>
     * @param categoryId the category id
     * @return the category
     */
    Category getCategory(int categoryId);

    /**
     * Retreive the OPE com category.<br/>
     * @return the category
     */
    Category getOpeComCategory();

    /**
     * Retreive the trend info of a category
     *
     * @return the category's trend info
     */
    TrendInfo getTrendInfo(Category category);
}
