/*
 * Stores and loads private sales through an ORMLite DAO obtained from the helper at construction.
 * Writes come in two forms: a list, inserted one by one in a single batch callback, and a single
 * sale, inserted or updated depending on whether its id already exists. Errors are logged under
 * this class's tag instead of being thrown.
 */
package com.lanlevio.brandalley.datamanager.db.daos.private_sales;

import android.util.Log;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSale;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class PrivateSalesDAO
{
  private final static String TAG = "PrivateSalesDAO";
  private Dao<PrivateSale, Integer> mPrivateSalesDao;

  public PrivateSalesDAO(DatabaseHelper databaseHelper) throws SQLException
  {
    try
    {
      mPrivateSalesDao = databaseHelper.getDao(PrivateSale.class);
    }
    catch(final Exception e)
    {
      Log.e(TAG, "" + e.getMessage(), e);
    }
  }

  /**
   * If any create throws, the loop stops at that element and later ones are skipped; the exception
   * is logged below.
   */
  public void createOrUpdate(final List<PrivateSale> privateSales)
  {
    try
    {
      mPrivateSalesDao.callBatchTasks(new Callable<Void>()
      {
        @Override
        public Void call() throws Exception
        {
          for(final PrivateSale privateSale : privateSales)
          {
            mPrivateSalesDao.create(privateSale);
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
   * The object's id decides between insert and update.
   */
  public void createOrUpdate(final PrivateSale privateSale)
  {
    try
    {
      mPrivateSalesDao.createOrUpdate(privateSale);
    }
    catch(final Exception e)
    {
      Log.e(TAG, "" + e.getMessage(), e);
    }
  }

  /**
   * Returns all rows as queryForAll yields them, or an empty list on a null DAO or SQL error.
   */
  public List<PrivateSale> getAllPrivateSales()
  {
    List<PrivateSale> returnPrivateSales = new ArrayList<>();
    if(mPrivateSalesDao != null)
    {
      try
      {
        returnPrivateSales = mPrivateSalesDao.queryForAll();
      }
      catch(SQLException e)
      {
        Log.e(TAG, "" + e.getMessage(), e);
      }
    }
    return returnPrivateSales;
  }
}
