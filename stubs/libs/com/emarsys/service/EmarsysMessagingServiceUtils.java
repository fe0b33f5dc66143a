package com.emarsys.service;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

/**
 * STAND-IN for the Emarsys SDK's Firebase helper (no registry serves it). Emarsys is a marketing
 * push service that is not rebuilt here: it accepts the messages handed to it and shows nothing.
 */
public class EmarsysMessagingServiceUtils {

    private static RemoteMessage lastMessage;

    /**
     * Like the SDK, true when the message comes from Emarsys (it carries "ems_msg").
     */
    public static boolean handleMessage(Context context, RemoteMessage remoteMessage) {
        lastMessage = remoteMessage;
        return remoteMessage.getData().containsKey("ems_msg");
    }

    public static RemoteMessage getLastMessage() {
        return lastMessage;
    }
}
