package com.lanlevio.brandalley.datamanager.db.managers.private_sales;

import com.lanlevio.brandalley.datamanager.db.models.private_sales.AutoPromo;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.FuturePrivateSale;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSale;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSalesFilter;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.Slider;

import java.util.List;

/**
 * Interface to manage private sales database operations.
 */
public interface IPrivateSalesManager {
    
    /**
     * Return the private sales
     */
    List<PrivateSale> getPrivateSales();

    /**
     * Return the private sales filters
     */
    List<PrivateSalesFilter> getPrivateSalesFilters();

    /**
     * Return the future private sales
     */
    List<FuturePrivateSale> getFuturePrivateSales();

    /**
     * Return the auto promos
     */
    List<AutoPromo> getAutoPromos();

    /**
     * Return the sliders
     */
    List<Slider> getSliders();
}
