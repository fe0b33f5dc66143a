/*
 * Writes AutoPromo rows through ORMLite and reads them all back. The list method inserts every
 * element inside one callBatchTasks call, while the single-item method inserts or updates by id.
 * Database errors are logged and swallowed, so callers get no signal of failure.
 */
package com.lanlevio.brandalley.datamanager.db.daos.private_sales;

import android.util.Log;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.AutoPromo;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class AutoPromoDAO
{
  private final static String TAG = "AutoPromoDAO";
  private Dao<AutoPromo, Integer> autoPromoDao;

  public AutoPromoDAO(DatabaseHelper databaseHelper) throws SQLException
  {
    try
    {
      autoPromoDao = databaseHelper.getDao(AutoPromo.class);
    }
    catch(final Exception e)
    {
      Log.e(TAG, "" + e.getMessage(), e);
    }
  }

  /**
   * Each element is inserted with create; an exception on any element stops the loop, the elements
   * after it are not written, and the error is only logged.
   */
  public void createOrUpdate(final List<AutoPromo> autoPromos)
  {
    try
    {
      autoPromoDao.callBatchTasks(new Callable<Void>()
      {
        @Override
        public Void call() throws Exception
        {
          for(final AutoPromo autoPromo : autoPromos)
          {
            autoPromoDao.create(autoPromo);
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

  /**
   * ORMLite inserts when the object's id is not yet in the table and updates that row otherwise.
   */
  public void createOrUpdate(final AutoPromo autoPromo)
  {
    try
    {
      autoPromoDao.createOrUpdate(autoPromo);
    }
    catch(final Exception e)
    {
      Log.e(TAG, "" + e.getMessage(), e);
    }
  }

  /**
   * In no set order; an empty list if the DAO is missing or the query fails.
   */
  public List<AutoPromo> getAllAutoPromos()
  {
    List<AutoPromo> returnAutoPromos = new ArrayList<>();
    if(autoPromoDao != null)
    {
      try
      {
        returnAutoPromos = autoPromoDao.queryForAll();
      }
      catch(SQLException e)
      {
        Log.e(TAG, "" + e.getMessage(), e);
      }
    }
    return returnAutoPromos;
  }
}
