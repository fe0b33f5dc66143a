/*
 * Marker element: AdressAdapter shows any instance as the footer row.
 */
package com.lanlevio.brandalley.ui.my_infos;

public class FooterAdress {
    public FooterAdress() {
    }
}
