/*
 * Receives Firebase Cloud Messaging pushes and shows each one as a system notification that opens
 * MainActivity. New registration tokens are stored in AppPreferences under the same key that
 * StockVerification checks at start. onMessageReceived chooses a title and a text and passes them
 * to showNotification. showNotification makes sure the channel exists on API 26 and above, then
 * builds the notification and posts it.
 */
package com.veldevo.app.stock.verification.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.veldevo.app.stock.verification.R
import com.veldevo.app.stock.verification.data.AppPreferences
import com.veldevo.app.stock.verification.ui.main.MainActivity
import org.koin.android.ext.android.inject

class MessagingService : FirebaseMessagingService() {
    private val prefs: AppPreferences by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val title: String
        val message: String

        //Getting the title and the body
        if (remoteMessage.getData().isNotEmpty()) {
            title = remoteMessage.data["title"].orEmpty()
            message = remoteMessage.data["message"].orEmpty()
        } else {
            title = remoteMessage.notification?.title.orEmpty()
            message = remoteMessage.notification?.body.orEmpty()
        }

        showNotification(title, message)
    }

    /**
     * Firebase calls this when a token is issued or rotated, and each call overwrites the stored
     * value.
     */
    override fun onNewToken(token: String) {
        prefs.putString(getString(R.string.pref_registration_token), token)
    }

    fun showNotification(title: String, message: String) {
        // Channels exist only on API 26 and above; the channel id is the same string resource the
        // builder uses below, so the notification lands in this channel.
        if (Build.VERSION.SDK_INT >= 26) {
            val name: CharSequence = getString(R.string.fcm_default_channel)
            val description: String = getString(R.string.fcm_channel_description)
            // On API 26 and above this channel importance, not setPriority below, decides how
            // intrusive the notification is.
            val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
            val channel =
                NotificationChannel(getString(R.string.fcm_default_channel), name, importance)
            channel.description = description
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        //Creating an intent
        val notificationIntent = Intent(this, MainActivity::class.java)

        //Creating a pending intent
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            notificationIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        // Sets the default sound of the notification
        val uri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        //Creating a notification
        val mBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(applicationContext, getString(R.string.fcm_default_channel))
                .setSmallIcon(R.drawable.ic_veldevo_k)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(uri)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)

        //Creating a notification manager
        val notificationManager: NotificationManager =
            ContextCompat.getSystemService(applicationContext, NotificationManager::class.java) as NotificationManager

        // The notification id is fixed, so each new message replaces the one already shown instead
        // of adding another.
        val m = 1

        //Finally sending the notification
        notificationManager.notify(m, mBuilder.build())
    }
}
