/*
 * Declares integer status codes 1 to 12 as interface constants, which are implicitly public static
 * final. Their numbers match CouponType's TYPE_ codes one for one.
 */
package com.lanlevio.brandalley.datamanager.db.models.coupons;

/**
 * Interface holding coupons status
 */
public interface CouponStatus {

    int STATUS_STANDARD = 1;
    int STATUS_SPONSORSHIP = 2;
    int STATUS_RECRUITEMENT = 3;
    int STATUS_KDO = 4;
    int STATUS_FREE_DELIVERY_FEES = 5;
    int STATUS_PRODUCT_GIFT = 6;
    int STATUS_LOYALTY = 7;
    int STATUS_COMPENSATION = 8;
    int STATUS_SALARIED = 9;
    int STATUS_TESCO = 10;
    int STATUS_CREDIT_NOTE = 11;
    int STATUS_PERCENT = 12;
}
