/*
 * Stores and looks up TrendInfo rows through an ORMLite Dao from DatabaseHelper, either by id or
 * by trend context string. Errors are logged and turn into null results instead of exceptions.
 */
package com.lanlevio.brandalley.datamanager.db.daos.categories;

import android.util.Log;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.models.categories.TrendInfo;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class TrendInfoDAO {
    private static final String TAG = "TrendInfoDAO";
    private Dao<TrendInfo, Integer> mTrendInfoDAO;

    /**
     * As in CategoriesDAO, failures are logged and the Dao field stays null.
     */
    public TrendInfoDAO(DatabaseHelper inHelper) throws SQLException {
        try {
            mTrendInfoDAO = inHelper.getDao(TrendInfo.class);
        } catch (Exception exc) {
            Log.e(TAG, "" + exc.getMessage(), exc);
        }
    }

    /**
     * Upsert by id: a new id inserts a row, an existing one overwrites it.
     */
    public void createOrUpdate(TrendInfo trendInfo) {
        try {
            mTrendInfoDAO.createOrUpdate(trendInfo);
        } catch (Exception exc) {
            Log.e(TAG, "" + exc.getMessage(), exc);
        }
    }

    /**
     * Returns null when the id is absent or the query fails.
     */
    public TrendInfo getTrendInfo(Integer id) {
        TrendInfo info = null;

        try {
            info = mTrendInfoDAO.queryForId(id);
        } catch (SQLException exc) {
            Log.e(TAG, "" + exc.getMessage(), exc);
        }

        return info;
    }

    /**
     * If several rows share a context, only the first one the database returns is given back.
     * Returns null when none match.
     */
    public TrendInfo getTrendInfo(String trendContext) {
        TrendInfo info = null;

        try {
            info = mTrendInfoDAO.queryBuilder()
                    .where()
                    .eq("COLUMN_TREND_CONTEXT", trendContext)
                    .queryForFirst();
        } catch (SQLException exc) {
            Log.e(TAG, "" + exc.getMessage(), exc);
        }

        return info;
    }

}
