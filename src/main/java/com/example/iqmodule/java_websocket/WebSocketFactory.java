package com.example.iqmodule.java_websocket;

import org.java_websocket.WebSocket;
import org.java_websocket.WebSocketAdapter;
import org.java_websocket.drafts.Draft;

import java.util.List;

public interface WebSocketFactory {

	/**
	 * Supply an implementation of <code>WebSocket</code> and let
	 * the developer use it as normal but with its customized implementation.
	 */
	WebSocket createWebSocket(WebSocketAdapter adapter, Draft draft);
	/**
	 * Same as above, but given a list of drafts instead of one.
	 */
	WebSocket createWebSocket(WebSocketAdapter adapter, List<Draft> drafts);

}
