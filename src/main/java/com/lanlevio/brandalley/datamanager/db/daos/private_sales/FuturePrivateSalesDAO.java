/*
 * Persists future private sales with ORMLite and returns the whole table. A batch of sales is
 * inserted row by row within one callBatchTasks call, a single sale is created or updated by its
 * id, and reading returns every stored row in no set order. The DAO is fetched once in the
 * constructor and stays null if that fails, in which case the write methods log the resulting
 * error and the read method returns an empty list.
 */
package com.lanlevio.brandalley.datamanager.db.daos.private_sales;

import android.util.Log;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.FuturePrivateSale;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class FuturePrivateSalesDAO
{
  private final static String TAG = "FuturePrivateSalesDAO";
  /**
   * Shared by all three methods; null after a failed lookup.
   */
  private Dao<FuturePrivateSale, Integer> mFuturePrivateSalesDao;

  public FuturePrivateSalesDAO(DatabaseHelper databaseHelper) throws SQLException
  {
    try
    {
      mFuturePrivateSalesDao = databaseHelper.getDao(FuturePrivateSale.class);
    }
    catch(final Exception e)
    {
      Log.e(TAG, "" + e.getMessage(), e);
    }
  }

  public void createOrUpdate(final List<FuturePrivateSale> privateSales)
  {
    try
    {
      // The loop runs inside callBatchTasks, which hands the whole set of inserts to ORMLite as
      // one batch; the first failing create ends the loop and the exception is logged here.
      mFuturePrivateSalesDao.callBatchTasks(new Callable<Void>()
      {
        @Override
        public Void call() throws Exception
        {
          for(final FuturePrivateSale privateSale : privateSales)
          {
            mFuturePrivateSalesDao.create(privateSale);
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

  public void createOrUpdate(final FuturePrivateSale privateSale)
  {
    try
    {
      mFuturePrivateSalesDao.createOrUpdate(privateSale);
    }
    catch(final Exception e)
    {
      Log.e(TAG, "" + e.getMessage(), e);
    }
  }

  /**
   * Returns a new empty list when nothing could be read.
   */
  public List<FuturePrivateSale> getAllFuturePrivateSales()
  {
    List<FuturePrivateSale> returnPrivateSales = new ArrayList<>();
    if(mFuturePrivateSalesDao != null)
    {
      try
      {
        returnPrivateSales = mFuturePrivateSalesDao.queryForAll();
      }
      catch(SQLException e)
      {
        Log.e(TAG, "" + e.getMessage(), e);
      }
    }
    return returnPrivateSales;
  }
}
