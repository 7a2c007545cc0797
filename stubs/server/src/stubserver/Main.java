/*
 * Stand-in for the freight app's server (the real one can't be had): a small working replacement
 * on the JDK's HTTP server, listening on loopback only, with its state in memory.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Starts the server: {@code main} on the port given as the first argument or by the system
 * property stubserver.port (default 8480); tests call {@link #start()} for a free port and
 * {@link #stop()}. Every call is a POST whose body is the request bean's JSON, AES/CBC/PKCS5
 * encrypted with the key and iv of {@link Settings}; the answer is plain JSON.
 */
public final class Main {
    private static HttpServer server;
    private static ExecutorService executor;
    /** The running server's state. */
    static Store store;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", Settings.DEFAULT_PORT);
        System.out.println("stubserver listening at " + start(port));
    }

    /** Starts a fresh server on a free loopback port and returns its base address. */
    public static String start() throws IOException {
        return start(0);
    }

    /** Starts a fresh server (empty state) on 127.0.0.1:port and returns its base address. */
    public static synchronized String start(int port) throws IOException {
        stop();
        Store state = new Store();
        store = state;
        Routes routes = Routes.all();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            try {
                serve(exchange, state, routes, base);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private static void serve(HttpExchange exchange, Store store, Routes routes, String base) throws Exception {
        String path = exchange.getRequestURI().getPath();
        Routes.Route route = routes.get(path);
        if ("GET".equals(exchange.getRequestMethod())) {
            Served.get(exchange, store, path, exchange.getRequestURI().getRawQuery());
        } else if (route == null || !"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 404, "text/plain; charset=UTF-8", ("no call " + path).getBytes(StandardCharsets.UTF_8));
        } else {
            byte[] body = read(exchange.getRequestBody());
            String app = exchange.getRequestHeaders().getFirst("app");
            String token = exchange.getRequestHeaders().getFirst("token");
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            Reply reply;
            synchronized (store) {
                Store.Session session = token == null ? null : store.sessions.get(token);
                if (session == null && !route.has(Routes.OPEN)) {
                    reply = Reply.fail(Reply.RELOGIN, "登录已失效，请重新登录");
                } else {
                    JsonObject in = route.has(Routes.RAW) || body.length == 0 ? new JsonObject()
                            : JsonParser.parseString(decrypt(body)).getAsJsonObject();
                    reply = route.handler.handle(new Call(store, in, app, token, session, base, body, contentType));
                }
            }
            byte[] json = reply.toJson(route.errorKey()).toString().getBytes(StandardCharsets.UTF_8);
            send(exchange, 200, "application/json; charset=UTF-8", json);
        }
    }

    /** The bean's JSON from the cipher bytes AESConverter sends. */
    static String decrypt(byte[] cipherBytes) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(Settings.KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(Settings.IV.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(cipherBytes), StandardCharsets.UTF_8);
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private Main() {
    }
}
