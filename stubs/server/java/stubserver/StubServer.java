/*
 * Stand-in for the insurer's back end, for running the app here: a small HTTP server on
 * 127.0.0.1 that answers the paths the app's Retrofit interfaces call (main API "asteria",
 * "backmobile", "epa" and "createaccount" keys all point at it), from the seed data in
 * stubs/server/data, keeping changes in memory for its run.
 *
 * Settings (system properties): server.port (8089), stubs.data (stubs/server/data),
 * stubs.token.lifetime (seconds, 600), stubs.maintenance (true/false, overrides the seed flag),
 * stubs.version.minimum and stubs.version.latest (override the seed version rule).
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;

public final class StubServer {

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    final Http.Store store;
    final Http.Routes routes = new Http.Routes();

    private StubServer(int port, Path dataDir) throws IOException {
        store = new Http.Store(dataDir);
        Auth.register(this);
        Features.register(this);
        Member.register(this);
        Links.register(this);
        Ihm.register(this);
        Contracts.register(this);
        Documents.register(this);
        Quotes.register(this);
        Claims.register(this);
        Timeline.register(this);
        Account.register(this);
        Cozy.register(this);
        Places.register(this);
        PlacesAutocomplete.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Http.Req req = new Http.Req(exchange);
            try {
                dispatch(req);
            } catch (Exception e) {
                e.printStackTrace();
                if (req.status == 0) {
                    try {
                        Http.error(req, 500, String.valueOf(e.getMessage()));
                    } catch (IOException ignored) {
                        exchange.close();
                    }
                }
            } finally {
                System.out.println(req.method + " " + exchange.getRequestURI().getRawPath() + " -> " + req.status);
            }
        });
        server.setExecutor(executor);
    }

    private void dispatch(Http.Req req) throws IOException {
        boolean pathKnown = false;
        for (Http.Route route : routes.list) {
            Matcher m = route.pattern.matcher(req.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(req.method)) continue;
            for (int i = 0; i < route.names.size(); i++) req.params.put(route.names.get(i), m.group(i + 1));
            req.member = Auth.memberOf(this, req);
            if (route.secured && req.member == null) {
                Http.error(req, 401, "Jeton absent ou invalide");
                return;
            }
            // One request at a time: the in-memory data is read and changed by the handlers.
            synchronized (store) {
                route.handler.handle(req);
            }
            return;
        }
        Http.error(req, pathKnown ? 405 : 404, pathKnown ? "Methode non permise" : "Ressource inconnue");
    }

    /** Starts a server on 127.0.0.1:port with the data dir of the stubs.data setting. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port, dataDir());
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    static Path dataDir() {
        return Paths.get(System.getProperty("stubs.data", "stubs/server/data"));
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("server.port", "8089"));
        StubServer s = start(port);
        System.out.println("Stub server on http://127.0.0.1:" + s.port() + " (data " + dataDir().toAbsolutePath() + ")");
    }
}
