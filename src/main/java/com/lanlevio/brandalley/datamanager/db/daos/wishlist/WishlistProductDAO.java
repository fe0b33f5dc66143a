/*
 * Wraps an ORMLite Dao for WishlistProduct rows keyed by Integer, obtained from the DatabaseHelper
 * in the constructor. Each operation catches SQLException (createOrUpdate catches any Exception)
 * and logs it under TAG instead of throwing, so reads fall back to an empty list or null. Lookup
 * by product id and bulk delete are both built on getAll, which loads every row.
 */
package com.lanlevio.brandalley.datamanager.db.daos.wishlist;

import android.util.Log;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.models.wishlist.WishlistProduct;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class WishlistProductDAO {

    private static final String TAG = "WishlistProductDAO";

    private Dao<WishlistProduct, Integer> mWishlistProductDAO;

    public WishlistProductDAO(DatabaseHelper databaseHelper) throws SQLException {

        try {
            // If this lookup fails the field stays null; getAll, delete and deleteAll check for
            // that, while createOrUpdate relies on its broad catch.
            mWishlistProductDAO = databaseHelper.getDao(WishlistProduct.class);
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage(), e);
        }
    }

    public void createOrUpdate(WishlistProduct wishlistProduct) {
        try {
            mWishlistProductDAO.createOrUpdate(wishlistProduct);
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage(), e);
        }
    }

    /**
     * Each item is saved in its own call with no shared transaction, so a failure on one item is
     * logged and the loop goes on with the rest.
     */
    public void createOrUpdate(List<WishlistProduct> wishlistProductList) {
        for (WishlistProduct wishlistProduct : wishlistProductList) {
            createOrUpdate(wishlistProduct);
        }
    }

    /**
     * Scans the whole table in memory and returns the first row whose product has the given id,
     * skipping rows with no product; gives null when nothing matches or the table can't be read.
     */
    public WishlistProduct getForProductId(int productId) {
        List<WishlistProduct> wishlistProducts = getAll();
        for (WishlistProduct wishlistProduct : wishlistProducts) {
            if (wishlistProduct.getProduct() != null && wishlistProduct.getProduct().getId() == productId) {
                return wishlistProduct;
            }
        }
        return null;
    }

    public List<WishlistProduct> getAll() {
        List<WishlistProduct> wishlistProducts = new ArrayList<>();
        if (mWishlistProductDAO != null) {
            try {
                wishlistProducts = mWishlistProductDAO.queryForAll();
            } catch (SQLException e) {
                Log.e(TAG, "" + e.getMessage(), e);
            }
        }
        return wishlistProducts;
    }

    public void delete(WishlistProduct wishlistProduct) {
        if (mWishlistProductDAO != null) {
            try {
                mWishlistProductDAO.delete(wishlistProduct);
            } catch (SQLException e) {
                Log.e(TAG, "" + e.getMessage(), e);
            }
        }
    }

    public void deleteAll() {
        if (mWishlistProductDAO != null) {
            try {
                // Deletes exactly the rows getAll reads at this moment, by passing those objects
                // back to the Dao.
                mWishlistProductDAO.delete(getAll());
            } catch (SQLException e) {
                Log.e(TAG, "" + e.getMessage(), e);
            }
        }
    }
}
