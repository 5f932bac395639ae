/*
 * Turns the system's screen-on, screen-off and user-present broadcasts into calls on one
 * SreenStateListener. setScreenReceiverListener stores the listener and registers an inner
 * receiver with the given context, and the receiver reads the listener at each broadcast.
 * stopScreenReceiverListener unregisters the receiver and drops it, so a second stop does nothing.
 */
package com.example.imlibrary.video_audio.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Tells its listener when the screen goes on or off and when the user unlocks it. The receiver is
 * registered by setScreenReceiverListener and removed by stopScreenReceiverListener.
 */
public class ScreenReceiverUtil {
    private final Context mContext;
    private SreenBroadcastReceiver mScreenReceiver;
    private SreenStateListener mStateReceiverListener;

    public ScreenReceiverUtil(Context context) {
        mContext = context;
    }

    public void setScreenReceiverListener(SreenStateListener listener) {
        mStateReceiverListener = listener;
        mScreenReceiver = new SreenBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // From Android 13 (API 33) a receiver registered at runtime must be flagged as exported or
        // not; these are system broadcasts, which still reach a not-exported receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mScreenReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mScreenReceiver, filter);
        }
    }

    public void stopScreenReceiverListener() {
        if (mScreenReceiver != null) {
            mContext.unregisterReceiver(mScreenReceiver);
            // Cleared so that a repeated stop doesn't unregister twice, which would throw
            // IllegalArgumentException.
            mScreenReceiver = null;
        }
    }

    public class SreenBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A broadcast with no action, or one arriving while no listener is set, is ignored;
            // any other action falls through the chain below without a call.
            if (mStateReceiverListener == null || action == null) {
                return;
            }
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                mStateReceiverListener.onSreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                mStateReceiverListener.onSreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                mStateReceiverListener.onUserPresent();
            }
        }
    }

    public interface SreenStateListener {
        void onSreenOn();

        void onSreenOff();

        void onUserPresent();
    }
}
