/*
 * Stand-in for the app's push server, which can't be had here: a websocket server (the served
 * Java-WebSocket library) on this machine (127.0.0.1). Clients (the notify service, the page)
 * connect with their user in the address, ws://127.0.0.1:PORT/chat?UserID=<id>&Token=..., and are
 * known by that UserID. The backend's HTTP side pushes to a user: POST /push with UserID and data,
 * the message's data object ({"Cmd":"notify","Type":2,"Data":[entry...]}, or a call signal
 * {"Cmd":"dial"|"hangup","dialType":..,"UserInfo":{..},"BeUserInfo":{..},...}); the user gets
 * {"code":10000,"data":<data>}. Each notify entry gets a queueid and is kept until the user sends
 * {"Cmd":"ackQueue","queueid":[...]}; kept entries are sent again when the user connects. A call
 * signal reaches only a connected user. {"Cmd":"handshake","UserID":..,"BeUserID":<other>,..} is
 * passed on to the user BeUserID.
 */
package com.calvizo.backend;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONArray;
import org.json.JSONObject;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class PushServer extends WebSocketServer {

    /** The setting that tells the push server's address, ws://127.0.0.1:PORT/chat. */
    public static final String SETTING = "calvizo.push";

    private static final Map<String, WebSocket> clients = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, JSONObject>> queues = new ConcurrentHashMap<>();
    private static final AtomicLong nextQueueId = new AtomicLong(1);
    private static PushServer server;

    private final CountDownLatch started = new CountDownLatch(1);

    private PushServer(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
        setDaemon(true);
    }

    /** Starts the push server once (port 0 picks a free one) and adds the HTTP side's /push. */
    static synchronized void install(int port) throws Exception {
        if (server == null) {
            server = new PushServer(port);
            server.start();
            if (!server.started.await(10, TimeUnit.SECONDS)) {
                throw new IllegalStateException("push server did not start");
            }
            System.setProperty(SETTING, "ws://127.0.0.1:" + server.getPort() + "/chat");
        }
        Backend.add("/push", form -> {
            String user = form.get("UserID");
            if (user == null || user.isEmpty() || form.get("data") == null) {
                return "{\"code\":10001,\"msg\":\"UserID and data are needed\"}";
            }
            return push(user, new JSONObject(form.get("data"))).toString();
        });
    }

    /** The push server's address, as a page gives it to keepAppAlive (with ?UserID=...). */
    public static String url() {
        return System.getProperty(SETTING);
    }

    /** Whether a client of this user is connected. */
    public static boolean online(String user) {
        WebSocket client = clients.get(user);
        return client != null && client.isOpen();
    }

    /** The notify entries kept for a user, not yet acknowledged, by queueid. */
    public static synchronized Map<String, JSONObject> pending(String user) {
        return new LinkedHashMap<>(queue(user));
    }

    /** Pushes a message's data object to a user; answers {code, data: {online, queueid: [...]}}. */
    public static synchronized JSONObject push(String user, JSONObject data) throws Exception {
        JSONArray ids = new JSONArray();
        if ("notify".equals(data.optString("Cmd"))) {
            JSONArray entries = data.optJSONArray("Data");
            for (int i = 0; entries != null && i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                if (entry.optString("queueid").isEmpty()) {
                    entry.put("queueid", "q" + nextQueueId.getAndIncrement());
                }
                queue(user).put(entry.getString("queueid"), entry);
                ids.put(entry.getString("queueid"));
            }
        } else if (!online(user)) {
            return new JSONObject().put("code", 10001).put("msg", "对方不在线");
        }
        boolean online = send(user, data);
        return new JSONObject().put("code", 10000).put("data", new JSONObject().put("online", online).put("queueid", ids));
    }

    private static Map<String, JSONObject> queue(String user) {
        return queues.computeIfAbsent(user, u -> new LinkedHashMap<>());
    }

    private static boolean send(String user, JSONObject data) throws Exception {
        WebSocket client = clients.get(user);
        if (client == null || !client.isOpen()) {
            return false;
        }
        client.send(new JSONObject().put("code", 10000).put("data", data).toString());
        return true;
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String user = query(handshake.getResourceDescriptor()).get("UserID");
        if (user == null || user.isEmpty()) {
            conn.close(1008, "UserID is needed");
            return;
        }
        conn.setAttachment(user);
        clients.put(user, conn);
        synchronized (PushServer.class) {
            if (!queue(user).isEmpty()) {
                try {
                    List<JSONObject> kept = new ArrayList<>(queue(user).values());
                    send(user, new JSONObject().put("Cmd", "notify").put("Type", 2).put("Data", new JSONArray(kept)));
                } catch (Exception e) {
                    System.out.println("push server: " + e);
                }
            }
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        String user = conn.getAttachment();
        try {
            JSONObject msg = new JSONObject(message);
            String cmd = msg.optString("Cmd");
            if (cmd.equals("ackQueue")) {
                JSONArray ids = msg.optJSONArray("queueid");
                synchronized (PushServer.class) {
                    for (int i = 0; ids != null && i < ids.length(); i++) {
                        queue(user).remove(ids.getString(i));
                    }
                }
            } else if (cmd.equals("handshake")) {
                send(msg.optString("BeUserID"), msg);
            }
        } catch (Exception e) {
            System.out.println("push server: " + user + " sent " + message + ": " + e);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String user = conn.getAttachment();
        if (user != null) {
            clients.remove(user, conn);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("push server: " + ex);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    private static Map<String, String> query(String resource) {
        Map<String, String> query = new LinkedHashMap<>();
        int mark = resource.indexOf('?');
        for (String pair : mark < 0 ? new String[0] : resource.substring(mark + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (Exception e) {
                    // a malformed pair is left out
                }
            }
        }
        return query;
    }
}
