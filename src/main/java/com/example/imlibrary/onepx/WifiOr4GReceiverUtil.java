/*
 * Turns two broadcasts into calls on one listener: the "isshow" action becomes isshow(true), and
 * each connectivity change becomes netWorkState with whether the active network is connected. The
 * receiver is an inner class, so on every broadcast it reads whichever listener the field holds at
 * that moment. Each set call builds and registers a new receiver and keeps only the newest in
 * mReceiver, so stop should be called before registering again.
 */
package com.example.imlibrary.onepx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Listens for the "isshow" broadcast (a popup was closed) and for network changes (Wi-Fi or
 * mobile data came or went). Registered by setWifiOr4GReceiverListener, removed by
 * stopWifiOr4GReceiverListener.
 */
public class WifiOr4GReceiverUtil {
    private final Context mContext;
    private WifiOr4GReceiver mReceiver;
    private WifiOr4GReceiverStateListener mStateReceiverListener;

    public WifiOr4GReceiverUtil(Context context) {
        mContext = context;
    }

    /**
     * The listener is stored before registration, so a broadcast arriving right after
     * registerReceiver already finds it.
     */
    public void setWifiOr4GReceiverListener(WifiOr4GReceiverStateListener listener) {
        mStateReceiverListener = listener;
        mReceiver = new WifiOr4GReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("isshow");
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // From Android 13 a receiver registered at run time must say whether it is exported;
        // RECEIVER_NOT_EXPORTED keeps out other apps' broadcasts while system broadcasts still
        // arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mReceiver, filter);
        }
    }

    /**
     * The null check and the reset to null make a second call do nothing, rather than unregister a
     * receiver already removed, which throws IllegalArgumentException.
     */
    public void stopWifiOr4GReceiverListener() {
        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    public class WifiOr4GReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With no listener set, the broadcast is dropped.
            if (mStateReceiverListener == null) {
                return;
            }
            if ("isshow".equals(intent.getAction())) {
                mStateReceiverListener.isshow(true);
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getActiveNetworkInfo();
                // A null active network counts as no connection and gives false; otherwise the
                // value is whether that network is connected.
                mStateReceiverListener.netWorkState(info != null && info.isConnected());
            }
        }
    }

    public interface WifiOr4GReceiverStateListener {
        void isshow(boolean isshow);

        void netWorkState(boolean isNetWorkAvailable);
    }
}
