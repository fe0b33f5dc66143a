/*
 * Drives CustomMessagingService through Robolectric with a token and then a message, and checks
 * that each reaches the Emarsys side.
 */
package com.lanlevio.brandalley.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.emarsys.Emarsys;
import com.emarsys.service.EmarsysMessagingServiceUtils;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The push service registered in the manifest hands Firebase's token and messages to Emarsys. */
@RunWith(RobolectricTestRunner.class)
public class CustomMessagingServiceTest {

    @Test
    public void tokenAndMessagesReachEmarsys() {
        CustomMessagingService service = Robolectric.setupService(CustomMessagingService.class);

        service.onNewToken("fcm-token-1");
        assertEquals("fcm-token-1", Emarsys.getPush().getPushToken());

        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("ems_msg", "true").build();
        service.onMessageReceived(message);
        // assertSame rather than assertEquals: the service must hand over this very message
        // instance, because the helper keeps only the reference it was given.
        assertSame(message, EmarsysMessagingServiceUtils.getLastMessage());
    }
}
