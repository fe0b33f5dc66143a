/*
 * Contract for starting a special-offers load whose result is delivered elsewhere rather than
 * returned.
 */
package com.lanlevio.brandalley.datamanager.ws.specialOffers;

public interface SpecialOffersServiceWsManager {

    void getSpecialOffers();

}
