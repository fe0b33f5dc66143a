/*
 * Section title placed in the address list before a group, which AdressAdapter shows as a header
 * row.
 */
package com.lanlevio.brandalley.ui.my_infos;

public class HeaderAdress {
    private String title;

    public HeaderAdress(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

}
