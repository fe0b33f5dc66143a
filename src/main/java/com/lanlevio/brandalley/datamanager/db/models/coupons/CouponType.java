/*
 * Declares coupon type codes 1 to 12 plus 44, which Coupon.getWordingType turns into labels; 44
 * gets an empty string there. It also declares two sub-type codes, 0 and 1.
 */
package com.lanlevio.brandalley.datamanager.db.models.coupons;

/**
 * Interface holding coupons type
 */
public interface CouponType {

    int TYPE_STANDARD = 1;
    int TYPE_SPONSORSHIP = 2;
    int TYPE_RECRUITMENT = 3;
    int TYPE_VOUCHER = 4;
    int TYPE_FREE_SHIPPING = 5;
    int TYPE_PRESENT_PRODUCT = 6;
    int TYPE_LOYALTY = 7;
    int TYPE_COMPENSATION = 8;
    int TYPE_SALARIED = 9;
    int TYPE_TESCO = 10;
    int TYPE_AVOIR = 11;
    int TYPE_DISCOUNT_PERCENT = 12;
    int TYPE_PROMO_CODE = 44;

    int SUB_TYPE_GIFT_VOUCHER = 0;
    int SUB_TYPE_CREDIT_NOTE = 1;
}
