/*
 * Stand-in for the app's servers (the hosts in ConfigManager, reached through Retrofit and
 * OkHttp): a small HTTP server on 127.0.0.1. All the app's domains point at it, so a request is
 * dispatched by its path alone; unknown paths answer 404 with the failure envelope.
 * Run: java -cp <classes>:<gson> server.BackendServer [port]   (default 8765, 0 = a free port)
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    /** The data file, relative to the working directory (the project root). */
    public static final String DATA_FILE = "stubs/server/data.json";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Routes.Handler> routes = Routes.all();
    private final java.util.concurrent.atomic.AtomicInteger active = new java.util.concurrent.atomic.AtomicInteger();

    private BackendServer(int port) throws IOException {
        store = Store.load(DATA_FILE);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server with a fresh store; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:port", the host to give ConfigManager. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    /** Waits (at most maxMillis) until no request has been in progress for a moment. */
    public void awaitIdle(long maxMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMillis;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            quiet = active.get() == 0 ? quiet + 1 : 0;
            Thread.sleep(30);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        active.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            active.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Reply reply;
        String base = "http://127.0.0.1:" + port();
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Request req = new Request(exchange, path);
            base = req.base;
            Routes.Handler handler = find(path);
            if (handler == null) {
                reply = Reply.httpFail(404, "接口不存在: " + path);
            } else {
                synchronized (store) {
                    reply = handler.handle(req, store);
                }
            }
        } catch (Exception e) {
            reply = Reply.httpFail(500, "服务器错误: " + e);
        }
        byte[] body = reply.body(base);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Routes.Handler find(String path) {
        Routes.Handler h = routes.get(path);
        String best = null;
        if (h == null) {
            for (String key : routes.keySet()) {
                if (key.endsWith("/*") && path.startsWith(key.substring(0, key.length() - 1))
                        && (best == null || key.length() > best.length())) {
                    best = key;
                }
            }
        }
        return h != null ? h : best == null ? null : routes.get(best);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Backend stand-in on " + server.url() + " (data: " + DATA_FILE + ")");
    }
}
