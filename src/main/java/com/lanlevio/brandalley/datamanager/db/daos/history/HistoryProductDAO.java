/*
 * Records viewed products in a size-capped history table and reads them back newest first. The
 * constructor fetches the ORMLite DAO once; if that fails the field stays null, so the read method
 * returns an empty list and the add method's call fails inside its own try and is only logged.
 * Adding a product refreshes the row with the same product id, or inserts a new row, first
 * deleting the row with the earliest history date when the table already holds the limit.
 */
package com.lanlevio.brandalley.datamanager.db.daos.history;

import android.util.Log;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.models.history.HistoryProduct;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a bounded product history with one row per product id. Once the limit is reached, the
 * oldest row is replaced by the new product.
 */
public class HistoryProductDAO
{
  private final static String TAG = "HistoryProductDAO";

  /**
   * Null when the constructor's lookup failed; both methods depend on it.
   */
  private Dao<HistoryProduct, Integer> mHistoryProductDao;

  public HistoryProductDAO(DatabaseHelper databaseHelper) throws SQLException
  {
    try
    {
      mHistoryProductDao = databaseHelper.getDao(HistoryProduct.class);
    }
    catch(final Exception e)
    {
      Log.e(TAG, "" + e.getMessage(), e);
    }
  }

  /**
   * Example with a limit of 3 and three stored rows: a new product id deletes the oldest row and
   * inserts the new one, keeping 3 rows; if the table holds 5, only one row is removed per call.
   * With a limit of 0 and an empty table, the count check passes but no oldest row is found, so
   * the product is still inserted.
   */
  public void addHistoryProduct(final HistoryProduct historyProduct, final int maxHistorySize)
  {
    try
    {
      final HistoryProduct historyProduct1 = mHistoryProductDao.queryBuilder()
        .where()
        .eq("COLUMN_PRODUCT_ID", historyProduct.getProductId())
        .queryForFirst();
      if(historyProduct1 != null)
      {
        // The existing row keeps its own id; only its date and serialised product are replaced
        // before saving.
        historyProduct1.setHistoryDate(historyProduct.getHistoryDate());
        historyProduct1.setSerialisedProduct(historyProduct.getSerialisedProduct());
        mHistoryProductDao.createOrUpdate(historyProduct1);
      }
      else
      {
        if(mHistoryProductDao.countOf() >=  maxHistorySize)
        {
          // Ascending order puts the earliest date first, so this is the row to evict.
          final HistoryProduct oldestHistoryProduct = mHistoryProductDao.queryBuilder()
            .orderBy("COLUMN_HISTORY_DATE", true)
            .queryForFirst();
          if(oldestHistoryProduct != null)
          {
            //Replace the oldest with the new product
            mHistoryProductDao.delete(oldestHistoryProduct);
            mHistoryProductDao.createOrUpdate(historyProduct);
          }
          else
          {
            mHistoryProductDao.createOrUpdate(historyProduct);
          }
        }
        else
        {
          mHistoryProductDao.createOrUpdate(historyProduct);
        }
      }
    }
    catch(final Exception e)
    {
      Log.e(TAG, "" + e.getMessage(), e);
    }
  }

  /**
   * Rows come sorted by history date descending, newest first. On a null DAO or a query error the
   * empty list is returned instead.
   */
  public List<HistoryProduct> getAllHistoryProducts()
  {
    List<HistoryProduct> returnList = new ArrayList<>();
    if(mHistoryProductDao != null)
    {
      try
      {
        returnList = mHistoryProductDao.queryBuilder()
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
