package com.example.iqmodule;

import com.example.iqmodule.java_websocket.WebSocketDelegate;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

/**
 * The page's websocket: open reports the socket's events to its caller, ping answers the pong.
 */
public class APIModuleWebSocket extends UZModule {

	public APIModuleWebSocket(UZWebView webView) {
		super(webView);
	}

	/**
	 * Opens the websocket at "url"; this context then gets Connected, ReturnData (with data) for
	 * each message, Closed, or the error answer.
	 */
	public void jsmethod_open(UZModuleContext moduleContext) {
		WebSocketDelegate.moduleListenerContext = moduleContext;
		WebSocketDelegate.open(moduleContext.optString("url"));
	}

	/**
	 * Pings the open websocket; this context gets Pong when the answer comes.
	 */
	public void jsmethod_ping(UZModuleContext moduleContext) {
		WebSocketDelegate.modulePingContext = moduleContext;
		if (WebSocketDelegate.webSocketClient != null && WebSocketDelegate.webSocketClient.isOpen()) {
			WebSocketDelegate.webSocketClient.sendPing();
		}
	}
}
