/*
 * Has no fields, so a receiver can act only on the event's type.
 */
package com.lanlevio.brandalley.ui.private_sales.events;

public class OnShowConnectionPopupEvent {

    public OnShowConnectionPopupEvent() {
    }
}
