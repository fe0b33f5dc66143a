/*
 * Serializable model holding only the short label of a promotion, copied from its web-service
 * response when built.
 */
package com.lanlevio.brandalley.datamanager.db.models.products;

import com.lanlevio.brandalley.datamanager.ws.catalog.products.PromotionLabelResponse;

import java.io.Serializable;

public class PromotionLabel implements Serializable {

    public PromotionLabel(PromotionLabelResponse promotionLabelResponse) {
        this.mShortLabel = promotionLabelResponse.getShortLabel();
    }

    public String getShortLabel() {
        return mShortLabel;
    }

    private String mShortLabel;
}
