/*
 * Tests the messaging service. A data message and a notification message each become a single
 * notification on fcm_default_channel that opens MainActivity, with title and text taken from the
 * payload. A new registration token is stored in the app preferences. The service is built for
 * each test instance, and Koin is stopped afterwards so the next test can start it again.
 */
package com.veldevo.app.stock.verification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.veldevo.app.stock.verification.data.AppPreferences;
import com.veldevo.app.stock.verification.service.MessagingService;
import com.veldevo.app.stock.verification.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own service,
     * created through onCreate.
     */
    private final MessagingService service = Robolectric.buildService(MessagingService.class).create().get();

    @After
    public void stopKoin() {
        GlobalContextExtKt.stopKoin();
    }

    /**
     * Fails unless exactly one notification was posted, on the expected channel, with a content
     * intent aimed at MainActivity.
     */
    private static Notification posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals("fcm_default_channel", notification.getChannelId());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        return notification;
    }

    @Test
    public void dataMessageBecomesANotificationOpeningMain() {
        // A data-only message carries its title and text under the data keys "title" and
        // "message".
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("title", "Transfer TRQ-7").addData("message", "Awaiting approval").build());
        Notification notification = posted();
        assertEquals("Transfer TRQ-7", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Awaiting approval", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void notificationMessageBecomesANotificationOpeningMain() {
        // The gcm.n.* keys make RemoteMessage report a notification part: gcm.n.e set to 1 marks
        // the bundle as a notification message, and the title and body come from gcm.n.title and
        // gcm.n.body.
        Bundle payload = new Bundle();
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.n.title", "GRN-2 received");
        payload.putString("gcm.n.body", "Ready to verify");
        service.onMessageReceived(new RemoteMessage(payload));
        Notification notification = posted();
        assertEquals("GRN-2 received", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ready to verify", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void newTokenIsStored() {
        service.onNewToken("registration-42");
        AppPreferences preferences = KoinJavaComponent.get(AppPreferences.class);
        // The token must be stored under the pref_registration_token key.
        assertEquals("registration-42", preferences.getString(service.getString(R.string.pref_registration_token), null));
    }
}
