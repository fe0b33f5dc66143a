/*
 * Reads and writes Category rows through an ORMLite Dao obtained from DatabaseHelper. Writes are
 * single or batched upserts. Reads select categories by the top flag and menu type, or by a
 * parent's list of child ids. Every method logs SQL errors instead of throwing, so callers get an
 * empty list or null on failure.
 */
package com.lanlevio.brandalley.datamanager.db.daos.categories;

import android.util.Log;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.models.categories.Category;
import com.lanlevio.brandalley.datamanager.db.models.categories.MenuType;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CategoriesDAO {

    private static final String TAG = "CategoriesDAO";
    /**
     * Stays null if getDao fails in the constructor. Only the query methods that check for null
     * survive that case.
     */
    private Dao<Category, Integer> mCategoriesDao;

    /**
     * The declared SQLException never escapes because every exception is caught and logged here.
     */
    public CategoriesDAO(DatabaseHelper inHelper) throws SQLException {
        try {
            mCategoriesDao = inHelper.getDao(Category.class);
        } catch (Exception exc) {
            Log.e(TAG, "" + exc.getMessage(), exc);
        }
    }

    public void createOrUpdate(final List<Category> categories) {

        try {
            // callBatchTasks runs the whole loop as one ORMLite batch. If one category fails, the
            // remaining ones are not written and the error is logged once.
            mCategoriesDao.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {

                    for (Category category : categories) {
                        // Inserts the row when its id is new and updates it otherwise, so calling
                        // this again with the same list does not create duplicates.
                        mCategoriesDao.createOrUpdate(category);
                    }
                    return null;
                }
            });
        } catch (Exception exc) {
            Log.e(TAG, "" + exc.getMessage(), exc);
        }
    }

    public void createOrUpdate(Category category) {
        try {
            mCategoriesDao.createOrUpdate(category);
        } catch (Exception exc) {
            Log.e(TAG, "" + exc.getMessage(), exc);
        }
    }

    /**
     * Plain insert: a category whose id already exists fails and is only logged, unlike
     * createOrUpdate.
     */
    public void create(Category category) {
        try {
            mCategoriesDao.create(category);
        } catch (Exception exc) {
            Log.e(TAG, "" + exc.getMessage(), exc);
        }
    }

    /**
     * Returns an empty list when the Dao is missing or the query fails, so a missing table and an
     * empty table look the same to callers.
     */
    public List<Category> getAllCategories() {
        List<Category> list = new ArrayList<>();

        if (mCategoriesDao != null) {
            try {
                list = mCategoriesDao.queryForAll();
            } catch (SQLException exc) {
                Log.e(TAG, "" + exc.getMessage(), exc);
            }
        }

        return list;
    }

    /**
     * Permet de récupérer les catégories pour le tab Tendance (avec Top)
     * Le top_categories doit enlever la catégorie Opé Com
     */
    public List<Category> getTopCategories() {
        List<Category> list = new ArrayList<>();

        if (mCategoriesDao != null) {
            try {
                list = mCategoriesDao.queryForEq("CATEGORY_IS_TOP", true);
                // This result replaces the queryForEq result above and adds the menu-type filter.
                list = mCategoriesDao.queryBuilder()
                        .where()
                        .eq("CATEGORY_IS_TOP", true)
                        .and()
                        .not()
                        .eq("COLUMN_CATEGORY_TYPE_MENU", MenuType.OPE_COM)
                        .query();
            } catch (SQLException exc) {
                Log.e(TAG, "" + exc.getMessage(), exc);
            }
        }

        return list;
    }

    /**
     * Permet de récupérer les catégories pour le tab Filtres (filtres rapides)
     * Le top_categories ne garde que les catégories de type DEFAULT
     */
    public List<Category> getFiltersTopCategories() {
        List<Category> list = new ArrayList<>();

        if (mCategoriesDao != null) {
            try {
                list = mCategoriesDao.queryForEq("CATEGORY_IS_TOP", true);
                list = mCategoriesDao.queryBuilder()
                        .where()
                        .eq("CATEGORY_IS_TOP", true)
                        .and()
                        .eq("COLUMN_CATEGORY_TYPE_MENU", MenuType.DEFAULT)
                        .query();
            } catch (SQLException exc) {
                Log.e(TAG, "" + exc.getMessage(), exc);
            }
        }

        return list;
    }

    /**
     * Returns the first row whose menu type is OPE_COM. Returns null when there is none, when the
     * query fails, or when the Dao is missing.
     */
    public Category getOpeComCategory() {
        if (mCategoriesDao != null) {
            try {
                QueryBuilder<Category, Integer> categoryIntegerQueryBuilder = mCategoriesDao.queryBuilder();
                categoryIntegerQueryBuilder.where().eq("COLUMN_CATEGORY_TYPE_MENU", MenuType.OPE_COM);
                return categoryIntegerQueryBuilder.queryForFirst();
            } catch (SQLException exc) {
                Log.e(TAG, "" + exc.getMessage(), exc);
            }
        }

        return null;
    }

    /**
     * queryForId returns null when no row has this id.
     */
    public Category getCategory(Integer id) {
        Category category = null;

        try {
            category = mCategoriesDao.queryForId(id);
        } catch (SQLException exc) {
            Log.e(TAG, "" + exc.getMessage(), exc);
        }

        return category;
    }

    /**
     * Keeps only listed children that are neither TENDANCE-typed nor top. Example: with child ids
     * [3, 5, 8] where 5 is top, it returns categories 3 and 8. A null category, or missing or
     * empty child ids, gives an empty list with no query run.
     */
    public List<Category> getChildrenCategories(Category category) {
        List<Category> list = new ArrayList<>();

        if (category != null && category.getChildrenCategoriesIds() != null && !category.getChildrenCategoriesIds().isEmpty()) {
            try {
                list = mCategoriesDao.queryBuilder()
                        .where()
                        .in("CATEGORY_ID", category.getChildrenCategoriesIds())
                        .and()
                        .not()
                        .eq("COLUMN_CATEGORY_TYPE_MENU", MenuType.TENDANCE)
                        .and()
                        .eq("CATEGORY_IS_TOP", false)
                        .query();
            } catch (SQLException exc) {
                Log.e(TAG, "" + exc.getMessage(), exc);
            }
        }

        return list;
    }
}
