/*
 * Exposes two JavaScript methods to a web page. One opens RedPacketActivity with user details
 * passed from the page and registers a broadcast receiver; the other cancels a loading indicator
 * through ToastUtils. The receiver handles two actions: one goes to a listener, and the other is
 * forwarded to the page as an "updata" event. The last module context passed in is kept in a
 * static field, and onClean unregisters the receiver.
 */
package com.example.myredpacket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.example.myredpacket.utils.ToastUtils;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class APIMyRedPacket extends UZModule {

    public static UZModuleContext redPacketContext;
    public APIMyRedPacket module = this;

    /**
     * Receives the data, type and url extras of an "isshow1111111" broadcast, with isshow always
     * false.
     */
    public interface WifiOr4GReceiverStateListener {
        public void isshow(boolean isshow, String data, int type, String URL);
    }

    public static UZModuleContext miniToApp;
    private WifiOr4GReceiverUtil wifiOr4GReceiverUtil;

    public APIMyRedPacket(UZWebView webView) {
        super(webView);


    }

    /**
     * js function
     */
    public void jsmethod_isInstalled(UZModuleContext moduleContext) {
        // Static, so it is reachable without this module instance; each call replaces the one
        // before.
        redPacketContext = moduleContext;

        Intent intent = new Intent(getContext(), RedPacketActivity.class);
        // Each parameter is read from the page's call and passed on as an intent extra under the
        // same key, with the two IsPass values sent as ints.
        intent.putExtra("UserID", moduleContext.optString("UserID"));
        intent.putExtra("Mobile", moduleContext.optString("Mobile"));
        intent.putExtra("IsPassMobile", moduleContext.optInt("IsPassMobile"));
        intent.putExtra("IsPassIdentification", moduleContext.optInt("IsPassIdentification"));
        intent.putExtra("UserPhoto", moduleContext.optString("UserPhoto"));
        intent.putExtra("UserName", moduleContext.optString("UserName"));
        intent.putExtra("Token", moduleContext.optString("Token"));
        intent.putExtra("fsDir", moduleContext.optString("fsDir"));
        startActivity(intent);

        // Each call replaces the receiver of the call before, so one broadcast raises one event;
        // onClean unregisters the last. The listener here does nothing, so only "updata"
        // broadcasts have an effect.
        if (wifiOr4GReceiverUtil != null) {
            wifiOr4GReceiverUtil.stopWifiOr4GReceiverListener();
        }
        wifiOr4GReceiverUtil = new WifiOr4GReceiverUtil(
                getContext());
        wifiOr4GReceiverUtil
                .setWifiOr4GReceiverListener(new WifiOr4GReceiverStateListener() {

                    @Override
                    public void isshow(boolean isshow, String data, int type, String url) {


                    }

                });


    }

    @Override
    protected void onClean() {
        if (wifiOr4GReceiverUtil != null) {
            wifiOr4GReceiverUtil.stopWifiOr4GReceiverListener();
            // Cleared after unregistering, so a later clean does not unregister the same receiver
            // twice, which Android rejects with an exception.
            wifiOr4GReceiverUtil = null;
        }
        super.onClean();
    }

    public void jsmethod_cancelloading(UZModuleContext moduleContext) {
        ToastUtils.cancelloading();
    }

    /**
     * 监听 "isshow1111111" 与 "updata" 广播
     */
    public class WifiOr4GReceiverUtil {
        private WifiOr4GReceiver mReceiver;
        private WifiOr4GReceiverStateListener mStateReceiverListener;
        private Context mContext;

        public WifiOr4GReceiverUtil(Context context) {
            mContext = context;
        }

        /**
         * Registers the receiver as soon as the listener is set, so this must run before
         * stopWifiOr4GReceiverListener, which unregisters mReceiver.
         */
        public void setWifiOr4GReceiverListener(
                WifiOr4GReceiverStateListener listener) {
            mStateReceiverListener = listener;

            mReceiver = new WifiOr4GReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("isshow1111111");
            filter.addAction("updata");
            // From Android 13 a receiver registered at runtime must state whether it is exported;
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mContext.registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                mContext.registerReceiver(mReceiver, filter);
            }
        }

        public void stopWifiOr4GReceiverListener() {
            mContext.unregisterReceiver(mReceiver);
        }

        public class WifiOr4GReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                String data = intent.getStringExtra("data");
                String URL = intent.getStringExtra("url");
                // type falls back to -1 when the broadcast carries none. The extras are read for
                // either action but used only for "isshow1111111".
                int type = intent.getIntExtra("type", -1);
                if (intent.getAction().equals("isshow1111111")) {
                    mStateReceiverListener.isshow(false, data, type,
                            URL);

                } else if (intent.getAction().equals("updata")) {
                    // Forwards the broadcast to the page as an event named updata, with no extra
                    // data.
                    sendEventToHtml5("updata", null);
                }


            }
        }

    }
}
