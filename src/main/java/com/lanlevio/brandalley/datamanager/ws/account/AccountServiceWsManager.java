/*
 * Lists the account operations that callers use, matching AccountService calls but without its
 * token and Callback parameters. Every method returns void, so any result must reach the caller
 * outside these signatures. removeAddress also takes a view holder from the UI package. Country is
 * an int in editAddress but a String in createAddress, the same split as in AccountService.
 */
package com.lanlevio.brandalley.datamanager.ws.account;

import com.lanlevio.brandalley.ui.my_infos.AdressViewHolder;

public interface AccountServiceWsManager {

    public void getAddresses();

    public void setDefaultAddress(int adressId);

    public void removeAddress(int addressId, AdressViewHolder holder);

    public void getCountries();

    public void editAddress(int id, String label, String societe, String lastname, String firstname, String phoneNumber, int country,
                            String zipCode, String city, String igdc, String address1, String labelVoie, String address2,
                            String passCode, String info);

    public void createAddress(String label, String societe, String lastname, String firstname, String mobilePhoneNumber, String country,
                            String zipcode, String strCity, String lieuDit, String address1, String numeroVoie,
                            String address2, String digicode, String shippingNote);

    public void fetchAllOrders();

    public void getAccountCoupons();
}
