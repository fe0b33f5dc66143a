/*
 * Empty class whose posted instance carries meaning only by type.
 */
package com.lanlevio.brandalley.datamanager.ws.homepage.menu.event;

public class OnGetTrendsInformationSuccessEvent {
}
