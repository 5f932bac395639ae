package com.example.imlibrary.video_audio;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the app's process alive while the page is gone (ad and red-packet timers, and on some
 * phone brands the notify service): a started service that the system restarts when it kills it.
 */
public class LocalService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
