package com.lanlevio.brandalley.datamanager.ws;

/**
 * Posted on the main thread when the API answers 403: the user's session is no longer accepted.
 */
public class OnForbiddenErrorEvent {
}
