/*
 * Saves private sale filters and hands back every stored filter. The constructor fetches the
 * ORMLite DAO; the list writer inserts each filter within one callBatchTasks callback, the single
 * writer calls createOrUpdate, and the reader calls queryForAll. All methods share the one DAO
 * field and catch and log database exceptions rather than rethrowing them, so a failed write is
 * silent to the caller.
 */
package com.lanlevio.brandalley.datamanager.db.daos.private_sales;

import android.util.Log;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSalesFilter;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class PrivateSalesFiltersDAO
{
  private final static String TAG = "PrivateSalesFiltersDAO";
  /**
   * Stays null if getDao threw; writes then fail with an exception that is caught and logged.
   */
  private Dao<PrivateSalesFilter, Integer> mPrivateSalesFiltersDao;

  public PrivateSalesFiltersDAO(DatabaseHelper databaseHelper) throws SQLException
  {
    try
    {
      mPrivateSalesFiltersDao = databaseHelper.getDao(PrivateSalesFilter.class);
    }
    catch(final Exception e)
    {
      Log.e(TAG, "" + e.getMessage(), e);
    }
  }

  public void createOrUpdate(final List<PrivateSalesFilter> privateSalesFilters)
  {
    try
    {
      // An empty list makes the callback return at once without writing anything.
      mPrivateSalesFiltersDao.callBatchTasks(new Callable<Void>()
      {
        @Override
        public Void call() throws Exception
        {
          for(final PrivateSalesFilter privateSalesFilter : privateSalesFilters)
          {
            mPrivateSalesFiltersDao.create(privateSalesFilter);
          }
          return null;
        }
      });
    }
    catch(final Exception e)
    {
      Log.e(TAG, "" + e.getMessage(), e);
    }
  }

  public void createOrUpdate(final PrivateSalesFilter privateSalesFilter)
  {
    try
    {
      mPrivateSalesFiltersDao.createOrUpdate(privateSalesFilter);
    }
    catch(final Exception e)
    {
      Log.e(TAG, "" + e.getMessage(), e);
    }
  }

  /**
   * An empty list is also what callers see when the DAO is null or the query fails, so it cannot
   * be told apart from an empty table.
   */
  public List<PrivateSalesFilter> getAllPrivateSalesFilters()
  {
    List<PrivateSalesFilter> returnPrivateSalesFilters = new ArrayList<>();
    if(mPrivateSalesFiltersDao != null)
    {
      try
      {
        returnPrivateSalesFilters = mPrivateSalesFiltersDao.queryForAll();
      }
      catch(SQLException e)
      {
        Log.e(TAG, "" + e.getMessage(), e);
      }
    }
    return returnPrivateSalesFilters;
  }
}
