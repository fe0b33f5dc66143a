/*
 * Keeps the most recently set lists in memory and hands out copies of them. Each setter stores the
 * caller's list reference as it is. Each list getter wraps the stored list in a new ArrayList, or
 * returns a new empty one when nothing has been set. Tabs are looked up by index instead.
 */
package com.lanlevio.brandalley.datamanager;

import com.lanlevio.brandalley.datamanager.db.models.private_sales.FuturePrivateSale;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSale;
import com.lanlevio.brandalley.datamanager.db.models.products.Image;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.ui.private_sales.container.PrivateSalesTab;

import java.util.ArrayList;
import java.util.List;

public class ListManagerImpl implements ListManager {

    /**
     * These fields stay null until their setter runs. The setters do not copy, so later changes
     * the caller makes to a passed list show up here.
     */
    private List<Product> crossSellsProducts;
    private List<Image> imageList;
    private List<PrivateSale> privateSaleList;
    private List<FuturePrivateSale> futurePrivateSaleList;
    private List<PrivateSalesTab> privateSalesTabList;

    @Override
    public void setCrossSellsProducts(List<Product> crossSellsProducts) {
        this.crossSellsProducts = crossSellsProducts;
    }

    /**
     * Always returns a new, non-null ArrayList, so callers may modify the result without touching
     * the stored list. Before any set, or after a set with null, the result is empty.
     */
    @Override
    public ArrayList<Product> getCrossSellsProducts() {
        ArrayList<Product> result = null;

        if (crossSellsProducts != null) {
            result = new ArrayList<>(crossSellsProducts);
        } else {
            result = new ArrayList<>();
        }
        return result;
    }

    @Override
    public void setPrivateSaleList(List<PrivateSale> privateSaleList) {
        this.privateSaleList = privateSaleList;
    }

    @Override
    public ArrayList<PrivateSale> getPrivateSaleList() {
        ArrayList<PrivateSale> result = null;

        if (privateSaleList != null) {
            result = new ArrayList<>(privateSaleList);
        } else {
            result = new ArrayList<>();
        }
        return result;
    }

    @Override
    public void setFuturePrivateSaleList(List<FuturePrivateSale> futurePrivateSaleList) {
        this.futurePrivateSaleList = futurePrivateSaleList;
    }

    @Override
    public ArrayList<FuturePrivateSale> getFuturePrivateSaleList() {
        ArrayList<FuturePrivateSale> result = null;

        if (futurePrivateSaleList != null) {
            result = new ArrayList<>(futurePrivateSaleList);
        } else {
            result = new ArrayList<>();
        }
        return result;
    }

    @Override
    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }

    @Override
    public ArrayList<Image> getImageList() {
        // Unlike the sibling getters, this variable has no initial value; both branches assign it
        // before the return.
        ArrayList<Image> result;

        if (imageList != null) {
            result = new ArrayList<>(imageList);
        } else {
            result = new ArrayList<>();
        }
        return result;
    }

    @Override
    public PrivateSalesTab getPrivateSalesTabList(int type) {
        // Returns null when no tab list has been set. Otherwise type is used as a plain index:
        // with three tabs, type 2 returns the last one and type 3 throws
        // IndexOutOfBoundsException.
        return (privateSalesTabList != null ? privateSalesTabList.get(type) : null);
    }

    @Override
    public void setPrivateSalesTabList(List<PrivateSalesTab> privateSalesTabList) {
        this.privateSalesTabList = privateSalesTabList;
    }
}
