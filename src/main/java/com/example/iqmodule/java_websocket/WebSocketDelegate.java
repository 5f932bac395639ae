/*
 * Bridges a single shared Java-WebSocket client to script callbacks. open builds a client whose
 * handlers turn socket events into JSON objects with status and evenType keys. sendListenerContext
 * hands those objects to moduleListenerContext, while pongs go to modulePingContext. All state is
 * static, so every caller shares one client, one connection flag and the two contexts. The
 * contexts must be set before open for its events to reach anyone, because events fired while a
 * context is null are dropped.
 */
package com.example.iqmodule.java_websocket;

import android.app.Activity;
import android.content.Context;

import com.uzmap.pkg.uzcore.uzmodule.AppInfo;
import com.uzmap.pkg.uzcore.uzmodule.ApplicationDelegate;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.net.URI;
import java.net.URISyntaxException;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketDelegate extends ApplicationDelegate {
    public static WebSocketClient webSocketClient;//websocket连接
    public static boolean isConnected;//标记是否连接上
    /**
     * Receives only the Pong events from onWebsocketPong.
     */
    public static UZModuleContext modulePingContext;
    /**
     * Receives the Connected, ReturnData and Closed events and the error answers; while it is
     * null, sendListenerContext discards them.
     */
    public static UZModuleContext moduleListenerContext;



    /**
     * The application and activity hooks do nothing, so pausing or finishing an activity leaves
     * the connection untouched.
     */
    @Override
    public void onApplicationCreate(Context context, AppInfo appInfo) {
    }

    @Override
    public void onActivityPause(Activity activity, AppInfo appInfo) {
    }

    @Override
    public void onActivityResume(Activity activity, AppInfo appInfo) {
    }

    @Override
    public void onActivityFinish(Activity activity, AppInfo appInfo) {
    }

    @Override
    public boolean supportMulti() {
        return true;
    }





    /**
     * Closes any earlier client and replaces it. A malformed url gets the error answer and leaves
     * webSocketClient unchanged.
     */
    public static void open(String url) {

        try {
            WebSocketClient earlier = webSocketClient;
            // The new client is stored before the earlier one is closed. That way the earlier
            // client's onClose finds itself replaced and stays silent, instead of clearing
            // webSocketClient and reporting Closed.
            webSocketClient = new WebSocketClient(new URI(url), new Draft_6455()) {
                @Override
                public void onOpen(ServerHandshake serverHandshakeData) {
                    System.out.println("onOpen");
                    isConnected=true;
                    JSONObject ret = new JSONObject();
                    try {
                        ret.put("status", true);
                        ret.put("evenType", "Connected");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    sendListenerContext(ret, null);

                }

                @Override
                public void onMessage(String message) {
                    System.out.println("onMessage" + message);
                    JSONObject ret = new JSONObject();
                    try {
                        ret.put("status", true);
                        ret.put("evenType", "ReturnData");
                        // data carries the text frame as received, e.g.
                        // {"status":true,"evenType":"ReturnData","data":"hi"}.
                        ret.put("data", message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    sendListenerContext(ret, null);
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    // An earlier client that open replaced: its close is not the page's news, and
                    // the shared field holds the newer client.
                    if (webSocketClient != this) {
                        return;
                    }
                    isConnected = false;
                    try {
                        // Clears the shared client after its close, so later uses of
                        // webSocketClient must handle null.
                        webSocketClient = null;
                    } catch (Exception e) {
                    }
                    JSONObject ret = new JSONObject();
                    try {
                        ret.put("status", true);
                        ret.put("evenType", "Closed");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    sendListenerContext(ret, null);

                }

                @Override
                public void onError(Exception e) {
                    e.printStackTrace();
                    // This handler clears only the flag and leaves webSocketClient set; the page
                    // gets the error answer here rather than a Closed event.
                    isConnected = false;
                    sendErrorContext(e);
                }

                @Override
                public void onWebsocketPong(WebSocket conn, Framedata f) {
                    JSONObject ret = new JSONObject();
                    try {
                        ret.put("status", true);
                        ret.put("evenType", "Pong");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Pongs are answered through success with true, unlike listener events, which
                    // pass false.
                    if (modulePingContext != null) {
                        modulePingContext.success(ret, true);
                    }
                }
            };
            if (earlier != null) {
                earlier.close();
            }
            // connect returns at once in Java-WebSocket, so isConnected turns true only later, in
            // onOpen on the client's thread.
            webSocketClient.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
            sendErrorContext(e);
        }
    }



    /**
     * Routes an event: a null err sends ret through success, otherwise ret and err go through
     * error; with no listener context the event is dropped.
     */
    public static void sendListenerContext(JSONObject ret, JSONObject err) {
        System.out.println(moduleListenerContext);
        if (moduleListenerContext == null) {
            System.out.println(moduleListenerContext);
            return;
        } else if (err == null) {
            moduleListenerContext.success(ret, false);
        } else {
            moduleListenerContext.error(ret, err, false);
        }
    }

    /**
     * Builds the error answer. For an exception with message "refused", ret is {"status":false}
     * and err is {"code":1,"msg":"refused"}. A null message leaves msg out, since JSONObject.put
     * with a null value removes the key.
     */
    static void sendErrorContext(Exception e) {
        JSONObject ret = new JSONObject();
        JSONObject err = new JSONObject();
        try {
            ret.put("status", false);
            err.put("code", 1);
            err.put("msg", e.getMessage());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        sendListenerContext(ret, err);
    }


}
