/*
 * Event wrapping one WsError typed with the forgot-password error codes, so a receiver can read
 * which failure occurred. Unlike the login error event, the error can be replaced after
 * construction through the setter.
 */
package com.lanlevio.brandalley.datamanager.ws.authentication.forgot_password.events;

import com.lanlevio.brandalley.datamanager.ws.authentication.forgot_password.EForgotPasswordErrorStatusCode;
import com.lanlevio.brandalley.datamanager.ws.model.WsError;

public class OnForgotPasswordErrorEvent {

    WsError<EForgotPasswordErrorStatusCode> mError;

    public OnForgotPasswordErrorEvent(WsError<EForgotPasswordErrorStatusCode> error) {
        this.mError = error;
    }

    public WsError<EForgotPasswordErrorStatusCode> getError() {
        return mError;
    }

    public void setError(WsError<EForgotPasswordErrorStatusCode> error) {
        this.mError = error;
    }
}
