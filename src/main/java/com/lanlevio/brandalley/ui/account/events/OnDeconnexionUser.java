package com.lanlevio.brandalley.ui.account.events;

/**
 * Posted when the user's cart is cleared on logout.
 */
public class OnDeconnexionUser {
}
