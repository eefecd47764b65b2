/*
 * Supplies the notification channel id, a default notification builder and the pending intent that
 * notifications open. Building the pending intent also creates the low-importance channel. As a
 * result, defaultNotificationBuilder registers the channel before any notification built from it
 * can be posted.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import com.seltevio.access.ui.BringToFrontActivity

object NotificationHelper {
    @JvmStatic
    fun channelId(context: Context): String {
        // The builder and the channel share this id, which ties the notifications to the channel
        // created below.
        return "${context.packageName}.NOTIFICATION_CHANEL"
    }

    @JvmStatic
    fun defaultNotificationBuilder(context: Context): Notifications.Builder {
        return Notifications.Builder(context, channelId(context))
            .setIcon(R.drawable.connected_notification)
            .setTitle(context.getString(R.string.app_name))
            .setText(context.getString(R.string.background_service_description))
            .setContentIntent(defaultPendingIntent(context))
    }

    @JvmStatic
    fun defaultPendingIntent(context: Context): PendingIntent {
        val name = context.getString(R.string.preferences_run_in_background)
        // IMPORTANCE_LOW keeps the notification silent. The name comes from the run-in-background
        // preference string.
        val NOTIFICATION_CHANNEL = NotificationChannel(channelId(context), name, NotificationManager.IMPORTANCE_LOW);
        NOTIFICATION_CHANNEL.lockscreenVisibility = Notification.VISIBILITY_PRIVATE;
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Runs on every call. For an id that already exists, Android keeps the channel's
        // importance and updates its name.
        notificationManager.createNotificationChannel(NOTIFICATION_CHANNEL)
        // Request code 0 with an equal intent and no update flag makes repeat calls return the
        // same PendingIntent.
        return PendingIntent.getActivity(context,
            0,
            BringToFrontActivity.createIntent(context),
            PendingIntent.FLAG_IMMUTABLE)
    }
}

/**
 * Lets Kotlin callers get the default builder directly from any Context.
 */
fun Context.defaultNotificationBuilder(): Notifications.Builder = NotificationHelper.defaultNotificationBuilder(this)
