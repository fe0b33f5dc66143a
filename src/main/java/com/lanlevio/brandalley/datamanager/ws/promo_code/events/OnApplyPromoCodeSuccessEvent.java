/*
 * Event carrying one promo code string, which the constructor stores and getCodePromo returns
 * unchanged.
 */
package com.lanlevio.brandalley.datamanager.ws.promo_code.events;

public class OnApplyPromoCodeSuccessEvent {

    String codePromo;

    public OnApplyPromoCodeSuccessEvent(String codePromo) {
        this.codePromo = codePromo;
    }

    public String getCodePromo() {
        return codePromo;
    }
}
