package com.lanlevio.brandalley.ui.login.event;

/**
 * Event launch when user chose to log in later
 *
 */
public class LoginLaterEvent {
}
