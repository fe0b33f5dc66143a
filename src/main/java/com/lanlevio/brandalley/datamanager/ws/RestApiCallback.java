package com.lanlevio.brandalley.datamanager.ws;

/**
 * Result of a web-service call handed to the caller: the parsed body, or the error message.
 */
public interface RestApiCallback<T> {

    void ok(T t);

    void failure(String message);
}
