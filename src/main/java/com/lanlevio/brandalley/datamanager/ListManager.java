/*
 * Contract for an in-memory holder of the lists the app shares between screens: cross-sell
 * products, private sales, future private sales, images and private-sales tabs. Each list has a
 * setter and a getter, and tabs are read back one at a time.
 */
package com.lanlevio.brandalley.datamanager;

import com.lanlevio.brandalley.datamanager.db.models.private_sales.FuturePrivateSale;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSale;
import com.lanlevio.brandalley.datamanager.db.models.products.Image;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.ui.private_sales.container.PrivateSalesTab;

import java.util.ArrayList;
import java.util.List;

public interface ListManager {

    void setCrossSellsProducts(List<Product> crossSellsProducts);

    ArrayList<Product> getCrossSellsProducts();

    void setPrivateSaleList(List<PrivateSale> privateSaleList);

    ArrayList<PrivateSale> getPrivateSaleList();

    void setFuturePrivateSaleList(List<FuturePrivateSale> futurePrivateSaleList);

    ArrayList<FuturePrivateSale> getFuturePrivateSaleList();

    void setImageList(List<Image> imageList);

    ArrayList<Image> getImageList();

    void setPrivateSalesTabList(List<PrivateSalesTab> privateSalesTabList);

    /**
     * Takes a position in the stored tab list, not a filter value; ListManagerImpl passes it
     * straight to List.get.
     */
    PrivateSalesTab getPrivateSalesTabList(int type);
}
