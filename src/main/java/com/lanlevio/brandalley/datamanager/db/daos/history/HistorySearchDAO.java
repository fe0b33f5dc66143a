/*
 * Stores search queries in a size-capped table and returns them newest first. Queries are matched
 * by exact text: a repeated query only refreshes the date on its existing row. A new query either
 * gets a fresh row or, when the table is at the limit, takes over the row with the earliest date.
 * Failures in the constructor and in adding are caught and logged, not passed to the caller.
 */
package com.lanlevio.brandalley.datamanager.db.daos.history;

import android.util.Log;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.models.history.HistorySearch;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class HistorySearchDAO
{
  private final static String TAG = "HistoryProductDAO";
  /**
   * Left null if the constructor's lookup fails.
   */
  private Dao<HistorySearch, Integer> mHistorySearchDao;

  public HistorySearchDAO(DatabaseHelper databaseHelper) throws SQLException
  {
    try
    {
      mHistorySearchDao = databaseHelper.getDao(HistorySearch.class);
    }
    catch(final Exception e)
    {
      Log.e(TAG, "" + e.getMessage(), e);
    }
  }

  public void addHistorySearch(final HistorySearch historySearch, final int maxHistorySize)
  {
    try
    {
      final HistorySearch historySearch1 = mHistorySearchDao.queryBuilder()
        .where()
        .eq("COLUMN_HISTORY_QUERY", historySearch.getHistoryQuery())
        .queryForFirst();
      if(historySearch1 != null)
      {
        historySearch1.setHistoryDate(historySearch.getHistoryDate());
        historySearch1.setHistoryQuery(historySearch.getHistoryQuery());
        mHistorySearchDao.createOrUpdate(historySearch1);
      }
      else
      {
        // When full, the oldest row is reused rather than deleted: its query and date are
        // overwritten and saved under its existing id, so the row count stays the same. If the
        // count meets the limit but no row comes back, for example with a limit of 0 on an empty
        // table, the new search is inserted anyway.
        if(mHistorySearchDao.countOf() >= maxHistorySize)
        {
          final HistorySearch oldestSearch = mHistorySearchDao.queryBuilder()
            .orderBy("COLUMN_HISTORY_DATE", true)
            .queryForFirst();
          if(oldestSearch != null)
          {
            //Replace the oldest with the new search
            oldestSearch.setHistoryQuery(historySearch.getHistoryQuery());
            oldestSearch.setHistoryDate(historySearch.getHistoryDate());
            mHistorySearchDao.createOrUpdate(oldestSearch);
          }
          else
          {
            mHistorySearchDao.createOrUpdate(historySearch);
          }
        }
        else
        {
          mHistorySearchDao.createOrUpdate(historySearch);
        }
      }
    }
    catch(final Exception e)
    {
      Log.e(TAG, "" + e.getMessage(), e);
    }
  }

  /**
   * Newest first by history date; an empty list when the DAO is null or the query throws.
   */
  public List<HistorySearch> getAllHistorySearches()
  {
    List<HistorySearch> returnList = new ArrayList<>();
    if(mHistorySearchDao != null)
    {
      try
      {
        returnList = mHistorySearchDao.queryBuilder()
          .orderBy("COLUMN_HISTORY_DATE", false)
          .query();
      }
      catch(SQLException e)
      {
        Log.e(TAG, "" + e.getMessage(), e);
      }
    }
    return returnList;
  }
}
