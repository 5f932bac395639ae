/*
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on this
 * machine (127.0.0.1) that answers the endpoints the app posts its forms to, from state it keeps.
 * The app's Contants classes reach it through one setting, the system property "calvizo.backend"
 * (default http://127.0.0.1:8080). Each module's endpoints are added by its own class, installed
 * in start(); the push server (PushServer) runs on the next port. The app's photos are the files of
 * one folder, the setting "calvizo.photos" (default /tmp/calvizo-photos), served under /img/ by
 * their names (the query part is ignored). Run it alone with:
 * java -cp target/classes:<its class path> com.calvizo.backend.Backend [port]
 */
package com.calvizo.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Backend {

    /** The setting that points the app at the backend. */
    public static final String SETTING = "calvizo.backend";
    /** The setting that names the folder of the app's photos. */
    public static final String PHOTOS = "calvizo.photos";

    /** One endpoint: answers a posted form with a JSON text. */
    public interface Endpoint {
        String answer(Map<String, String> form) throws Exception;
    }

    private static final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private static HttpServer server;

    /** Adds or replaces the endpoint at a path, e.g. "/api/sendSms". */
    public static void add(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The backend's address, as the app reads it. */
    public static String url() {
        return System.getProperty(SETTING, "http://127.0.0.1:8080");
    }

    /** Starts the backend once (port 0 picks a free one) and points the setting at it. */
    public static synchronized String start(int port) throws Exception {
        if (server != null) {
            return url();
        }
        CallBackend.install();
        RedPacketEndpoints.install();
        RtcTokenEndpoint.install();
        PushServer.install(port == 0 ? 0 : port + 1);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath());
            int status = 200;
            String body;
            try {
                body = endpoint == null ? "not found" : endpoint.answer(form(exchange.getRequestBody()));
                status = endpoint == null ? 404 : 200;
            } catch (Exception e) {
                status = 500;
                body = String.valueOf(e);
            }
            byte[] bytes = body.getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.createContext("/img/", exchange -> {
            File photo = new File(System.getProperty(PHOTOS, "/tmp/calvizo-photos"), exchange.getRequestURI().getPath().substring(5));
            boolean found = photo.isFile();
            byte[] bytes = found ? Files.readAllBytes(photo.toPath()) : "not found".getBytes("UTF-8");
            exchange.sendResponseHeaders(found ? 200 : 404, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty(SETTING, "http://127.0.0.1:" + server.getAddress().getPort());
        return url();
    }

    static Map<String, String> form(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : bytes.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("backend at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080) + ", push server at " + PushServer.url());
    }
}
