/*
 * Menu kinds a Category can carry; Category persists them by constant name.
 */
package com.lanlevio.brandalley.datamanager.db.models.categories;

public enum MenuType {
    OPE_COM,
    TENDANCE,
    PROMO,
    DEFAULT
}
