package com.lanlevio.brandalley.datamanager.ws.authentication;

/**
 * Interface of Web service manager for Authentication service.
 * <p/>
 */
public interface AuthenticationServiceWsManager {
    /**
     * Suffix that facebookLogin appends to a non-null referer, so "android_direct_Panier" is sent
     * as "android_direct_Panier_FB".
     */
    public static final String ORIGIN_FB = "_FB";
    /**
     * Referer values naming the screen where a login or registration started. register sends its
     * referer unchanged.
     */
    public static final String ORIGIN_CART = "android_direct_Panier";
    public static final String ORIGIN_WHISHLIST = "android_direct_Whishlist";
    public static final String ORIGIN_VP = "android_direct_VP";
    public static final String ORIGIN_MYACCOUNT = "android_direct_Moncompte";
    public static final String ORIGIN_DEEPLINK_CONTACT_US = "android_direct_NousContactez";

    /**
     * Login user to the server
     *
     * @param email
     * @param password
     */
    public void login(String email, String password);

    /**
     * Login user to the server using Facebook login
     * @param firstName
     * @param lastName
     * @param email
     * @param accessToken
     * @param referer origin of the login
     */
    public void facebookLogin(String firstName, String lastName, String email, String accessToken, String referer);

    /**
     * Register user to the server
     *
     * @param email
     * @param password
     * @param referer origin of the registration
     * @param unsubscribeNewsletterBA newsletter choice at registration
     */
    public void register(String email, String password, String referer, boolean unsubscribeNewsletterBA);

    /**
     * Calls the server to send new password
     *
     * @param email
     */
    public void forgotPassword(String email);
}
