/*
 * Drives the module's open and ping calls against a local WebSocket server on a free loopback port
 * and checks the answers each call records. The server's onOpen stores the connection the module
 * makes in peer, and the test uses it to push messages and to close from the server side. onStart
 * releases the started latch, so each test begins only once the server listens. The first test
 * expects, on the open call's context, Connected, then one ReturnData per message in send order,
 * then Closed, while ping answers on its own context. The second test opens a port nothing listens
 * on and expects one error answer followed by Closed.
 */
package com.example.iqmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.uzmap.pkg.EngineHost;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WebSocketModuleTest {

    /**
     * Counted down once, by onStart; startServer blocks on it so no test connects before the
     * server is listening.
     */
    private final CountDownLatch started = new CountDownLatch(1);
    /**
     * Volatile because onOpen sets it on the server's thread while the test thread reads it inside
     * the waitFor conditions.
     */
    private volatile WebSocket peer;
    /**
     * Port 0 lets the system pick a free port; the tests read it back through getPort once the
     * server has started.
     */
    private final WebSocketServer server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
        public void onOpen(WebSocket conn, ClientHandshake handshake) { peer = conn; }
        public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
        public void onMessage(WebSocket conn, String message) { }
        public void onError(WebSocket conn, Exception ex) { }
        public void onStart() { started.countDown(); }
    };

    @Before
    public void startServer() throws Exception {
        server.start();
        // start returns before the server listens; without this wait an open call could be
        // refused. The test fails if onStart has not run within 10 seconds.
        assertTrue(started.await(10, TimeUnit.SECONDS));
    }

    @After
    public void stopServer() throws Exception {
        // Gives open connections up to 1000 ms to close before the server stops.
        server.stop(1000);
    }

    @Test
    public void openReportsConnectedEachMessagePongAndClosed() throws Exception {
        APIModuleWebSocket module = new EngineHost().module(APIModuleWebSocket.class);
        UZModuleContext listener = EngineHost.call(module, "open", "{url: 'ws://127.0.0.1:" + server.getPort() + "'}");
        // Waits for both the Connected answer and the server-side connection, since they arrive on
        // different threads and peer is needed to send.
        assertTrue(EngineHost.waitFor(() -> listener.successes.size() == 1 && peer != null, 5000));
        assertEquals("Connected", listener.successes.get(0).getString("evenType"));

        peer.send("one");
        peer.send("two");
        assertTrue(EngineHost.waitFor(() -> listener.successes.size() == 3, 5000));
        // Comparing the whole JSON text pins the key order status, evenType, data, with evenType
        // spelled as the module writes it.
        assertEquals("{\"status\":true,\"evenType\":\"ReturnData\",\"data\":\"one\"}", listener.successes.get(1).toString());
        assertEquals("two", listener.successes.get(2).getString("data"));

        // ping answers on the context of its own call, not on the open call's listener, so the
        // listener count stays at 3.
        UZModuleContext ping = EngineHost.call(module, "ping", "{}");
        assertTrue(EngineHost.waitFor(() -> ping.successes.size() == 1, 5000));
        assertEquals("{\"status\":true,\"evenType\":\"Pong\"}", ping.successes.get(0).toString());

        // A close from the server side must reach the listener as a fourth answer, Closed.
        peer.close();
        assertTrue(EngineHost.waitFor(() -> listener.successes.size() == 4, 5000));
        assertEquals("Closed", listener.successes.get(3).getString("evenType"));
        assertEquals(0, listener.errors.size());
    }

    @Test
    public void aRefusedAddressGivesTheErrorAnswer() throws Exception {
        // Binding to port 0 and closing the socket at once yields a port that was free a moment
        // ago and now has no listener, so the connect is refused.
        int unused;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            unused = socket.getLocalPort();
        }
        UZModuleContext listener = EngineHost.call(new EngineHost().module(APIModuleWebSocket.class), "open",
                "{url: 'ws://127.0.0.1:" + unused + "'}");
        // The failed connection is closed after the error: wait for that too, so it can't reach a later test.
        assertTrue(EngineHost.waitFor(() -> listener.errors.size() == 1 && listener.successes.size() == 1, 5000));
        assertEquals("Closed", listener.successes.get(0).getString("evenType"));
        JSONObject answer = listener.errors.get(0);
        // The error answer nests a ret object with status false and an err object with code 1 and
        // a msg.
        assertEquals(false, answer.getJSONObject("ret").getBoolean("status"));
        assertEquals(1, answer.getJSONObject("err").getInt("code"));
        assertTrue(answer.getJSONObject("err").has("msg"));
    }
}
