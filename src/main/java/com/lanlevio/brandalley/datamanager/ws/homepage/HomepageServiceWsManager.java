/*
 * Triggers the three homepage loads; results arrive asynchronously, not as return values.
 */
package com.lanlevio.brandalley.datamanager.ws.homepage;

public interface HomepageServiceWsManager {

    void getMenu(boolean refresh);

    void getTrendsInformation();

    void getBanners();
}
