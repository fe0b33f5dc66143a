/*
 * Pairs an error status code of a caller-chosen type T with a message; the constructor sets both,
 * and the setters can replace either one later.
 */
package com.lanlevio.brandalley.datamanager.ws.model;

public class WsError<T> {

    private T mErrorStatusCode;
    private String mErrorMessage;

    public WsError(T errorStatusCode, String errorMessage) {
        mErrorStatusCode = errorStatusCode;
        mErrorMessage = errorMessage;
    }

    public T getErrorStatusCode() {
        return mErrorStatusCode;
    }

    public void setErrorStatusCode(T errorStatusCode) {
        mErrorStatusCode = errorStatusCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }

}
