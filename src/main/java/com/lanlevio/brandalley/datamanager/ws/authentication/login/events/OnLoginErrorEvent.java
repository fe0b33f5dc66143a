/*
 * Event carrying the single WsError, typed with login error codes, that a failed login produced.
 * The error is set once in the constructor and has no setter.
 */
package com.lanlevio.brandalley.datamanager.ws.authentication.login.events;

import com.lanlevio.brandalley.datamanager.ws.authentication.login.ELoginErrorStatusCode;
import com.lanlevio.brandalley.datamanager.ws.model.WsError;

public class OnLoginErrorEvent {

    private WsError<ELoginErrorStatusCode> mError;

    public OnLoginErrorEvent(WsError<ELoginErrorStatusCode> error) {
        this.mError = error;
    }


    public WsError<ELoginErrorStatusCode> getError() {
        return mError;
    }
}
