/*
 * Event carrying a list of WsError values typed with registration error codes, so one failed
 * registration can report several problems at once, for example a wrong email and a wrong password
 * together.
 */
package com.lanlevio.brandalley.datamanager.ws.authentication.registration.events;

import com.lanlevio.brandalley.datamanager.ws.authentication.registration.ERegistrationErrorStatusCode;
import com.lanlevio.brandalley.datamanager.ws.model.WsError;

import java.util.List;

public class OnRegistrationErrorEvent {

    private List<WsError<ERegistrationErrorStatusCode>> mErrors;

    public OnRegistrationErrorEvent(List<WsError<ERegistrationErrorStatusCode>> errors) {
        this.mErrors = errors;
    }

    public List<WsError<ERegistrationErrorStatusCode>> getErrors() {
        return mErrors;
    }
}
