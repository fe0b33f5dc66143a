/*
 * Firebase messaging service that passes push traffic to the Emarsys SDK: each new registration
 * token is handed to Emarsys push.
 */
package com.lanlevio.brandalley.utils;

import android.util.Log;

import com.emarsys.Emarsys;
import com.emarsys.service.EmarsysMessagingServiceUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class CustomMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.d("BRAN1234","onNewToken");
        Emarsys.getPush().setPushToken(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("BRAN1234","onMessageReceived"+remoteMessage.toString());
        // Each incoming message is logged, then given to the Emarsys utility, with this service as
        // the Context.
        EmarsysMessagingServiceUtils.handleMessage(this, remoteMessage);
    }
}
