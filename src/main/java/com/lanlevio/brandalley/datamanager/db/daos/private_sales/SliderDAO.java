/*
 * Stores Slider rows and reads them back with an ORMLite DAO fetched from the helper. Lists are
 * inserted element by element inside one callBatchTasks callback; a single slider is inserted or
 * updated by id. Database exceptions are logged, not rethrown.
 */
package com.lanlevio.brandalley.datamanager.db.daos.private_sales;

import android.util.Log;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.Slider;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SliderDAO
{
  private final static String TAG = "SliderDAO";
  private Dao<Slider, Integer> sliderDao;

  public SliderDAO(DatabaseHelper databaseHelper) throws SQLException
  {
    try
    {
      sliderDao = databaseHelper.getDao(Slider.class);
    }
    catch(final Exception e)
    {
      Log.e(TAG, "" + e.getMessage(), e);
    }
  }

  /**
   * A failing create ends the loop early, leaving the remaining sliders unwritten, and the
   * exception reaches the catch below.
   */
  public void createOrUpdate(final List<Slider> sliders)
  {
    try
    {
      sliderDao.callBatchTasks(new Callable<Void>()
      {
        @Override
        public Void call() throws Exception
        {
          for(final Slider slider : sliders)
          {
            sliderDao.create(slider);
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

  public void createOrUpdate(final Slider slider)
  {
    try
    {
      sliderDao.createOrUpdate(slider);
    }
    catch(final Exception e)
    {
      Log.e(TAG, "" + e.getMessage(), e);
    }
  }

  /**
   * An empty list when the DAO is null or queryForAll throws SQLException.
   */
  public List<Slider> getAllSliders()
  {
    List<Slider> returnSliders = new ArrayList<>();
    if(sliderDao != null)
    {
      try
      {
        returnSliders = sliderDao.queryForAll();
      }
      catch(SQLException e)
      {
        Log.e(TAG, "" + e.getMessage(), e);
      }
    }
    return returnSliders;
  }
}
