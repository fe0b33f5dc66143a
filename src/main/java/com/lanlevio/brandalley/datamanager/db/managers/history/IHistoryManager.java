package com.lanlevio.brandalley.datamanager.db.managers.history;

import com.lanlevio.brandalley.datamanager.db.models.history.HistoryProduct;
import com.lanlevio.brandalley.datamanager.db.models.history.HistorySearch;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;

import java.util.List;

/**
 * Interface for history management.
 */
public interface IHistoryManager {

    /**
     * Add a product to the user history.
     * @param product the product
     */
    void addProductToHistory(Product product);

    /**
     * Retreive the user history products
     * @return the list of HistoryProduct
     */
    List<HistoryProduct> getHistoryProducts();

    /**
     * Add a search query to the user history.
     * @param search the search query
     */
    void addSearchToHistory(String search);

    /**
     * Retreive the user history searchs
     * @return the list of HistorySearch
     */
    List<HistorySearch> getHistorySearches();
}
