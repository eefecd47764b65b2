/*
 * Keeps the remote session notification shown as a foreground notification while the service runs.
 * onCreate registers a listener with the shared RemoteSessionNotifier, onStartCommand promotes the
 * service to foreground with that notifier's current notification, and each change callback
 * reposts under the same id so the notification is replaced in place. onDestroy unregisters the
 * listener, releases the notifier and removes the notification.
 */
package com.seltevio.access.services;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.seltevio.access.utils.PLog;

import unnamed.ForegroundServiceHelper;
import unnamed.RemoteSessionNotifier;

/**
 * Foreground service that keeps the remote session notification up to date.
 */
public class RemoteSessionService extends Service {

    /**
     * Assigned in onCreate before the listener is registered, so the callback never sees it unset.
     */
    private NotificationManager notificationManager;
    private final NotificationListener listener = new NotificationListener();

    @Override
    public void onCreate() {
        PLog.i("RemoteSessionService", "[onCreate]");
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        RemoteSessionNotifier.getInstance().addListener(listener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PLog.i("RemoteSessionService", "[onStartCommand]");
        super.onStartCommand(intent, flags, startId);
        RemoteSessionNotifier mgr = RemoteSessionNotifier.getInstance();
        // Id 2 must match the id in onNotificationChanged, or updates would post a second
        // notification instead of replacing this one.
        ForegroundServiceHelper.INSTANCE.startForeground(this, 2, mgr.getNotification());
        // The system will not recreate the service after killing it; it runs again only when
        // started explicitly.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        PLog.i("RemoteSessionService", "[onDestroy]");
        super.onDestroy();
        RemoteSessionNotifier mgr = RemoteSessionNotifier.getInstance();
        mgr.removeListener(listener);
        mgr.release();
        stopForeground(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only through start and
        // stop.
        return null;
    }

    class NotificationListener implements RemoteSessionNotifier.Listener {
        private NotificationListener() {}

        @Override
        public void onNotificationChanged(RemoteSessionNotifier manager) {
            notificationManager.notify(2, manager.getNotification());
        }
    }
}
