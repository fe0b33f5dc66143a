/*
 * Records viewed products and search queries as timestamped history rows and reads them back.
 * Every storage call is delegated to DAOs obtained from the shared DatabaseHelper. Products are
 * stored as a serialized string alongside their id, while queries are lowercased before saving.
 * Both writes pass the same limit to their DAO, and null input is ignored without error.
 */
package com.lanlevio.brandalley.datamanager.db.managers.history;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.models.history.HistoryProduct;
import com.lanlevio.brandalley.datamanager.db.models.history.HistorySearch;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;

import java.util.Calendar;
import java.util.List;

public class HistoryManager implements IHistoryManager {

    /**
     * Handed to both DAO add calls, so products and searches share one cap value.
     */
    private static final int HISTORY_LIMIT = 10;

    DatabaseHelper mDatabaseHelper;

    public HistoryManager(DatabaseHelper databaseHelper) {
        mDatabaseHelper = databaseHelper;
    }

    @Override
    public void addProductToHistory(Product product) {
        // A null product, or one whose serialization yields null, writes nothing and raises
        // nothing.
        if (null != product){
            String serialisedProduct = Product.serializeProduct(product);
            if (null != serialisedProduct) {
                HistoryProduct historyProduct = new HistoryProduct();
                // The timestamp is taken at call time from the default calendar, not from the
                // product.
                historyProduct.setHistoryDate(Calendar.getInstance().getTime());
                historyProduct.setProductId(product.getId());
                historyProduct.setSerialisedProduct(serialisedProduct);

                mDatabaseHelper.getHistoryProductDAO().addHistoryProduct(historyProduct, HISTORY_LIMIT);
            }
        }
    }

    @Override
    public List<HistoryProduct> getHistoryProducts() {
        // Returns the DAO's list unchanged; this layer adds no ordering or filtering.
        return mDatabaseHelper.getHistoryProductDAO().getAllHistoryProducts();
    }

    @Override
    public void addSearchToHistory(String query) {
        if (query != null){
            HistorySearch historySearch = new HistorySearch();
            historySearch.setHistoryDate(Calendar.getInstance().getTime());
            // Uses the default locale, so for example "Shoes" and "shoes" are stored as the same
            // query text.
            historySearch.setHistoryQuery(query.toLowerCase());

            mDatabaseHelper.getHistorySearchDAO().addHistorySearch(historySearch, HISTORY_LIMIT);
        }
    }

    @Override
    public List<HistorySearch> getHistorySearches() {
        return mDatabaseHelper.getHistorySearchDAO().getAllHistorySearches();
    }
}
