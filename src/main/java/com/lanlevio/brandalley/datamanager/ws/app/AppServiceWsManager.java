/*
 * A single method that starts the opening-page request without returning anything.
 */
package com.lanlevio.brandalley.datamanager.ws.app;

public interface AppServiceWsManager {
    void getDisplayOpeningPage();
}
