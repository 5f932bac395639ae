package com.example.imlibrary;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Takes the keep-alive notice (id 100, NotifyService.NOTICE_ID) off the status bar on phones
 * where the notify service runs without it, then stops.
 */
public class CancelNoticeService extends Service {
    private static final int NOTICE_ID = 100;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(NOTICE_ID);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
