/*
 * Stand-in for the insurer's back end: the budget / news-feed account manager ("epa" base URL,
 * Cozy). Creating and connecting the member's Cozy account with the Maif-Connect-Token, the Cozy
 * tokens (kept in memory, refreshable, dropped on disconnect), the push-token registration, and the
 * Cozy news-feed cards of data/cozy.json page by page (Cozy-Auth-Token required).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Cozy {

    /** Cozy access and refresh tokens to the user id they were issued for. */
    private static final Map<String, String> ACCESS = new ConcurrentHashMap<>();
    private static final Map<String, String> REFRESH = new ConcurrentHashMap<>();

    private Cozy() {
    }

    static void register(StubServer s) {
        Http.Routes r = s.routes;
        r.post("/api/accounts/me", true, req -> {
            JsonObject accounts = s.store.obj("cozy").getAsJsonObject("comptes");
            synchronized (s.store) {
                if (!accounts.has(req.member)) {
                    JsonObject user = Auth.user(s, req.member);
                    JsonObject a = new JsonObject();
                    a.addProperty("id", UUID.randomUUID().toString());
                    a.addProperty("idCozy", "cozy-" + Http.str(user, "numsoc").toLowerCase());
                    a.addProperty("idSiebel", req.member);
                    a.addProperty("slug", Http.str(user, "numsoc").toLowerCase());
                    a.addProperty("email", Http.str(user, "email"));
                    a.addProperty("dateCreation", LocalDateTime.now().toString());
                    a.addProperty("dateMaj", LocalDateTime.now().toString());
                    accounts.add(req.member, a);
                }
            }
            Http.ok(req, accounts.get(req.member));
        });
        r.post("/api/accounts/token/me", true, req -> {
            if (!s.store.obj("cozy").getAsJsonObject("comptes").has(req.member)) {
                Http.error(req, 404, "Compte Cozy inexistant");
                return;
            }
            Http.ok(req, connect(req, req.member));
        });
        r.post("/api/accounts/refresh/me", true, req -> {
            String refresh = Http.str(req.json().getAsJsonObject(), "refreshToken");
            String user = refresh == null ? null : REFRESH.remove(refresh);
            if (user == null || !user.equals(req.member)) {
                Http.error(req, 401, "Jeton Cozy invalide");
                return;
            }
            Http.ok(req, connect(req, user));
        });
        r.delete("/api/accounts/disconnect/me", true, req -> {
            ACCESS.values().removeIf(req.member::equals);
            REFRESH.values().removeIf(req.member::equals);
            JsonObject o = new JsonObject();
            o.addProperty("disconnected", true);
            Http.ok(req, o);
        });
        r.post("/api/accounts/pushNotifToken/me", true, req -> {
            JsonObject body = req.json().getAsJsonObject();
            synchronized (s.store) {
                s.store.obj("cozy").add("pushNotifToken", body.get("pushNotifToken"));
            }
            Http.ok(req, body);
        });
        r.get("/api/timelines/me", true, req -> {
            String cozyToken = req.header("Cozy-Auth-Token");
            if (cozyToken == null || !req.member.equals(ACCESS.get(cozyToken))) {
                Http.error(req, 401, "Jeton Cozy invalide");
                return;
            }
            timeline(s, req);
        });
    }

    private static JsonObject connect(Http.Req req, String user) {
        String access = "cozy-at-" + UUID.randomUUID();
        String refresh = "cozy-rt-" + UUID.randomUUID();
        ACCESS.put(access, user);
        REFRESH.put(refresh, user);
        JsonObject links = new JsonObject();
        links.add("apiUrl", href(req.baseUrl() + "/pages/COZY_API"));
        links.add("clientUrl", href(req.baseUrl() + "/pages/COZY_BUDGET"));
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", access);
        o.addProperty("refreshToken", refresh);
        o.add("links", links);
        return o;
    }

    private static JsonObject href(String url) {
        JsonObject o = new JsonObject();
        o.addProperty("href", url);
        return o;
    }

    private static void timeline(StubServer s, Http.Req req) throws IOException {
        JsonArray cards = s.store.obj("cozy").getAsJsonArray("timeline");
        int page = req.q("page") == null ? 0 : Integer.parseInt(req.q("page"));
        int size = req.q("size") == null ? 10 : Integer.parseInt(req.q("size"));
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(cards.size(), (page + 1) * size); i++) {
            JsonObject card = cards.get(i).getAsJsonObject().deepCopy();
            if (card.has("cardLink")) Http.absolute(req, card.getAsJsonObject("cardLink"), "url");
            content.add(card);
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("number", page);
        pagination.addProperty("size", size);
        pagination.addProperty("totalElements", cards.size());
        pagination.addProperty("totalPages", (cards.size() + size - 1) / size);
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.add("page", pagination);
        Http.ok(req, o);
    }
}
