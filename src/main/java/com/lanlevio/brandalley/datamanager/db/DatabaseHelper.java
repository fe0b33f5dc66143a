/*
 * Opens the app's ORMLite SQLite database and owns its schema and data-access objects. A fixed
 * list of model classes drives both table creation on first open and drop-then-create on any
 * version upgrade, so every stored row is wiped on upgrade. Each DAO getter builds its DAO on
 * first call and caches it for reuse. DAOs receive this helper in their constructor and use it to
 * obtain ORMLite Dao objects.
 */
package com.lanlevio.brandalley.datamanager.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lanlevio.brandalley.datamanager.db.daos.categories.CategoriesDAO;
import com.lanlevio.brandalley.datamanager.db.daos.categories.TrendInfoDAO;
import com.lanlevio.brandalley.datamanager.db.daos.history.HistoryProductDAO;
import com.lanlevio.brandalley.datamanager.db.daos.history.HistorySearchDAO;
import com.lanlevio.brandalley.datamanager.db.daos.private_sales.AutoPromoDAO;
import com.lanlevio.brandalley.datamanager.db.daos.private_sales.FuturePrivateSalesDAO;
import com.lanlevio.brandalley.datamanager.db.daos.private_sales.PrivateSalesDAO;
import com.lanlevio.brandalley.datamanager.db.daos.private_sales.PrivateSalesFiltersDAO;
import com.lanlevio.brandalley.datamanager.db.daos.private_sales.SliderDAO;
import com.lanlevio.brandalley.datamanager.db.daos.wishlist.WishlistProductDAO;
import com.lanlevio.brandalley.datamanager.db.models.categories.Category;
import com.lanlevio.brandalley.datamanager.db.models.categories.TrendInfo;
import com.lanlevio.brandalley.datamanager.db.models.history.HistoryProduct;
import com.lanlevio.brandalley.datamanager.db.models.history.HistorySearch;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.AutoPromo;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.FuturePrivateSale;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSale;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSalesFilter;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.Slider;
import com.lanlevio.brandalley.datamanager.db.models.wishlist.WishlistProduct;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String TAG = "DatabaseHelper";
    /**
     * The file name is the package name followed by this suffix, so each installed package gets
     * its own database file.
     */
    private static final String DB_NAME_EXT = "_bdd.sqlite";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, which here
     * drops and recreates every table.
     */
    private static final int DB_VERSION = 8;

    private PrivateSalesDAO mPrivateSalesDAO;
    private PrivateSalesFiltersDAO mPrivateSalesFiltersDAO;
    private FuturePrivateSalesDAO mFuturePrivateSalesDAO;
    private CategoriesDAO mCategoriesDAO;
    private TrendInfoDAO mTrendInfoDAO;

    private HistoryProductDAO mHistoryProductDAO;
    private HistorySearchDAO mHistorySearchDAO;

    private WishlistProductDAO mWishlistProductDAO;


    private AutoPromoDAO autoPromoDAO;

    private SliderDAO sliderDAO;

    /**
     * Only classes added here get tables created or dropped. Creation and dropping both follow
     * this insertion order. A new model class must be added in the constructor, or resetDatabase
     * will not manage its table.
     */
    private List<Class<?>> mTableList = new ArrayList<>();

    public DatabaseHelper(Context inContext) {
        super(inContext, inContext.getPackageName() + DB_NAME_EXT, null, DB_VERSION);

        mTableList.add(PrivateSale.class);
        mTableList.add(PrivateSalesFilter.class);
        mTableList.add(FuturePrivateSale.class);

        mTableList.add(AutoPromo.class);
        mTableList.add(Slider.class);

        mTableList.add(Category.class);
        mTableList.add(TrendInfo.class);
        mTableList.add(HistoryProduct.class);
        mTableList.add(HistorySearch.class);
        mTableList.add(WishlistProduct.class);

    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // A creation failure is rethrown unchecked, so opening the database fails instead of
            // continuing without tables.
            createTables();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // oldVersion and newVersion are ignored: going from 7 to 8 and from 1 to 8 both wipe and
        // rebuild all tables.
        resetDatabase();
    }

    @Override
    public void close() {
        super.close();
    }

    /**
     * Drop and create all tables
     */
    public void resetDatabase() {
        try {
            dropTables();
            createTables();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Create all tables
     *
     * @throws SQLException
     */
    private void createTables() throws SQLException {
        for (Class<?> clazz : mTableList) {
            // Uses createTable rather than an if-not-exists variant, so each table must be absent
            // first; resetDatabase ensures this by dropping before creating.
            TableUtils.createTable(connectionSource, clazz);
        }
    }

    /**
     * Drop all tables
     *
     * @throws SQLException
     */
    private void dropTables() throws SQLException {
        for (Class<?> clazz : mTableList) {
            // The true flag ignores drop errors, such as a missing table, so the loop carries on
            // with the remaining classes.
            TableUtils.dropTable(connectionSource, clazz, true);
        }
    }

    /**
     * Deletes all rows of the given model's table but keeps its schema. Failures are logged, not
     * thrown.
     */
    public void clearTable(Class<?> clazz){
        try {
            TableUtils.clearTable(connectionSource, clazz);
        } catch (SQLException exc) {
            Log.e(TAG, "" + exc.getMessage(), exc);
        }
    }
    /*
     * PrivateSale
     */
    public PrivateSalesDAO getPrivateSalesDAO() {
        // Built on first call and reused afterwards. If construction throws, the error is logged,
        // null is returned, and the next call tries again. The getters below follow the same
        // pattern.
        if (mPrivateSalesDAO == null) {
            try {
                mPrivateSalesDAO = new PrivateSalesDAO(this);
            } catch (SQLException exc) {
                Log.e(TAG, "" + exc.getMessage(), exc);
            }
        }

        return mPrivateSalesDAO;
    }

    /*
 * PrivateSalesFilters
 */
    public PrivateSalesFiltersDAO getPrivateSalesFiltersDAO() {
        if (mPrivateSalesFiltersDAO == null) {
            try {
                mPrivateSalesFiltersDAO = new PrivateSalesFiltersDAO(this);
            } catch (SQLException exc) {
                Log.e(TAG, "" + exc.getMessage(), exc);
            }
        }

        return mPrivateSalesFiltersDAO;
    }

    /*
     * FuturePrivateSale
     */
    public FuturePrivateSalesDAO getFuturePrivateSalesDAO() {
        if (mFuturePrivateSalesDAO == null) {
            try {
                mFuturePrivateSalesDAO = new FuturePrivateSalesDAO(this);
            } catch (SQLException exc) {
                Log.e(TAG, "" + exc.getMessage(), exc);
            }
        }

        return mFuturePrivateSalesDAO;
    }

    public AutoPromoDAO getAutoPromoDAO() {
        // The AutoPromo and Slider DAOs follow the same lazy caching, but their fields drop the m
        // prefix used elsewhere.
        if (autoPromoDAO == null) {
            try {
                autoPromoDAO = new AutoPromoDAO(this);
            } catch (SQLException exc) {
                Log.e(TAG, "" + exc.getMessage(), exc);
            }
        }

        return autoPromoDAO;
    }

    public SliderDAO getSliderDAO() {
        if (sliderDAO == null) {
            try {
                sliderDAO = new SliderDAO(this);
            } catch (SQLException exc) {
                Log.e(TAG, "" + exc.getMessage(), exc);
            }
        }

        return sliderDAO;
    }

    /*
     * Categories
     */
    public CategoriesDAO getCategoriesDAO() {
        if (mCategoriesDAO == null) {
            try {
                mCategoriesDAO = new CategoriesDAO(this);
            } catch (SQLException exc) {
                Log.e(TAG, "" + exc.getMessage(), exc);
            }
        }

        return mCategoriesDAO;
    }


    /*
 * TrendInfo
 */
    public TrendInfoDAO getTrendInfoDAO() {
        if (mTrendInfoDAO == null) {
            try {
                mTrendInfoDAO = new TrendInfoDAO(this);
            } catch (SQLException exc) {
                Log.e(TAG, "" + exc.getMessage(), exc);
            }
        }

        return mTrendInfoDAO;
    }

    /*
     * HistoryProduct
     */
    public HistoryProductDAO getHistoryProductDAO() {
        if (mHistoryProductDAO == null) {
            try {
                mHistoryProductDAO = new HistoryProductDAO(this);
            } catch (SQLException exc) {
                Log.e(TAG, "" + exc.getMessage(), exc);
            }
        }

        return mHistoryProductDAO;
    }

    /*
     * HistorySearch
     */
    public HistorySearchDAO getHistorySearchDAO() {
        if (mHistorySearchDAO == null) {
            try {
                mHistorySearchDAO = new HistorySearchDAO(this);
            } catch (SQLException exc) {
                Log.e(TAG, "" + exc.getMessage(), exc);
            }
        }

        return mHistorySearchDAO;
    }

    /*
        * WishlistProduct
        */
    public WishlistProductDAO getWishlistProductDAO() {
        // Like the other getters, this can return null when construction failed, so callers get no
        // exception to catch.
        if (mWishlistProductDAO == null) {
            try {
                mWishlistProductDAO = new WishlistProductDAO(this);
            } catch (SQLException exc) {
                Log.e(TAG, "" + exc.getMessage(), exc);
            }
        }
        return mWishlistProductDAO;
    }
}
