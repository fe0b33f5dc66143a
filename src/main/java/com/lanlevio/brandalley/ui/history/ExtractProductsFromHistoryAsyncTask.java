/*
 * Reads the history entries on a worker thread, keeps the product of each entry that has one, and
 * hands the list back by posting it on the default EventBus rather than through a callback.
 */
package com.lanlevio.brandalley.ui.history;

import android.os.AsyncTask;

import com.lanlevio.brandalley.datamanager.db.managers.history.IHistoryManager;
import com.lanlevio.brandalley.datamanager.db.models.history.HistoryProduct;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.ui.history.events.OnProductExtractedFromHistoryEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ExtractProductsFromHistoryAsyncTask extends AsyncTask<Void, Void, List<Product>> {

    private IHistoryManager mHistoryManager;

    public ExtractProductsFromHistoryAsyncTask(IHistoryManager historyManager) {
        mHistoryManager = historyManager;
    }

    @Override
    protected List<Product> doInBackground(Void... voids) {
        List<Product> products = new ArrayList<>();
        List<HistoryProduct> historyProducts = mHistoryManager.getHistoryProducts();
        // A null history gives an empty list rather than null, so subscribers never receive null.
        if (historyProducts != null) {
            for (HistoryProduct historyProduct : historyProducts) {
                Product product = historyProduct.getProduct();
                // Entries without a product are dropped, and the rest keep the history's order.
                if (product != null)
                    products.add(product);
            }
        }
        return products;
    }

    @Override
    protected void onPostExecute(List<Product> products) {
        super.onPostExecute(products);
        // Runs on the main thread after doInBackground returns, so the event is posted from there.
        EventBus.getDefault().post(new OnProductExtractedFromHistoryEvent(products));
    }
}
