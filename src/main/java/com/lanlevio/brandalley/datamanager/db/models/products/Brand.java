/*
 * Serializable brand model filled from a catalog brand response; a null response leaves the
 * defaults of id 0, a null name and a false red-point flag.
 */
package com.lanlevio.brandalley.datamanager.db.models.products;

import com.lanlevio.brandalley.datamanager.ws.catalog.products.BrandResponse;

import java.io.Serializable;

public class Brand implements Serializable {

    public Brand() {
        // nothing
    }

    public Brand(BrandResponse brandResponse) {
        if (brandResponse != null) {
            this.mId = brandResponse.getId();
            this.mName = brandResponse.getName();
            this.mIsRedPoint = brandResponse.ismRedPoint();
        }
    }

    /**
     * Getters
     */
    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public boolean isRedPoint() {
        return mIsRedPoint;
    }

    private int mId;
    private String mName;
    private boolean mIsRedPoint;
}
