/*
 * Each start command frees any current player. It then either stops the service for an empty url
 * or prepares a new MediaPlayer asynchronously. The prepared callback starts playback, and
 * completion or a data-source error frees the player and stops the service.
 */
package com.example.myrecord.utils;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;

/**
 * Plays the clip in the "url" extra (a file path or URL) with MediaPlayer. A start with an empty or
 * absent "url" stops playing.
 */
public class PlayService extends Service {
    private MediaPlayer player;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is start-only; binding is not supported.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is treated like a missing url.
        String url = intent == null ? null : intent.getStringExtra("url");
        stopPlaying();
        if (url == null || url.isEmpty()) {
            stopSelf();
            return START_NOT_STICKY;
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlaying();
                stopSelf();
            }
        });
        try {
            player.setDataSource(url);
            // prepareAsync returns at once; playback begins in onPrepared.
            player.prepareAsync();
        } catch (IOException e) {
            Log.e("PlayService", "cannot play " + url, e);
            stopPlaying();
            stopSelf();
        }
        // If the system kills the service, it is not restarted to play again.
        return START_NOT_STICKY;
    }

    private void stopPlaying() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onDestroy() {
        // Frees the player if the service is stopped mid-clip.
        stopPlaying();
        super.onDestroy();
    }
}
