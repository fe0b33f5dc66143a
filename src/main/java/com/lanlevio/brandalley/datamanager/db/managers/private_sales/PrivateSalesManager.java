/*
 * Gives read-only access to private sales data. Five getters each forward to a different DAO from
 * the DatabaseHelper and return its full list unchanged. The class adds no filtering, caching or
 * ordering of its own.
 */
package com.lanlevio.brandalley.datamanager.db.managers.private_sales;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.AutoPromo;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.FuturePrivateSale;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSale;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSalesFilter;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.Slider;

import java.util.List;

/**
 * Private sales manager to manage operation on the database.
 */
public class PrivateSalesManager implements IPrivateSalesManager {

    /**
     * Set once in the constructor and never reassigned; every getter reads through it.
     */
    private DatabaseHelper mDatabasehelper;

    /**
     * @param databaseHelper the database helper
     */
    public PrivateSalesManager(DatabaseHelper databaseHelper) {
        mDatabasehelper = databaseHelper;
    }

    @Override
    public List<PrivateSale> getPrivateSales() {
        return mDatabasehelper.getPrivateSalesDAO().getAllPrivateSales();
    }

    @Override
    public List<PrivateSalesFilter> getPrivateSalesFilters() {
        // Filters come from a DAO separate from the sales, so the two lists are fetched
        // independently and are not matched to each other here.
        return mDatabasehelper.getPrivateSalesFiltersDAO().getAllPrivateSalesFilters();
    }

    @Override
    public List<FuturePrivateSale> getFuturePrivateSales() {
        return mDatabasehelper.getFuturePrivateSalesDAO().getAllFuturePrivateSales();
    }

    @Override
    public List<AutoPromo> getAutoPromos() {
        return mDatabasehelper.getAutoPromoDAO().getAllAutoPromos();
    }

    @Override
    public List<Slider> getSliders() {
        return mDatabasehelper.getSliderDAO().getAllSliders();
    }
}
