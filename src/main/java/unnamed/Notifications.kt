package unnamed

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/** The app's notification builder: NotificationCompat's, with the short setters NotificationHelper uses. */
object Notifications {
    class Builder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
        fun setIcon(icon: Int) = apply { setSmallIcon(icon) }

        fun setTitle(title: CharSequence) = apply { setContentTitle(title) }

        fun setText(text: CharSequence) = apply { setContentText(text) }

        override fun setContentIntent(intent: PendingIntent?) = apply { super.setContentIntent(intent) }
    }
}
