/*
 * Stand-in for the insurer's back end: the budget / news-feed account manager ("epa" base URL,
 * Cozy). Creating and connecting the member's Cozy account with the Maif-Connect-Token, the Cozy
 * tokens (kept in memory, refreshable, dropped on disconnect), the push-token registration, and the
 * Cozy news-feed cards of data/cozy.json page by page (Cozy-Auth-Token required). The budget's own
 * Cozy calls (/cozy/api/v1: account, token, connection, notification token, opening tracker) and the
 * Nestor migration (status, accept or refuse, login against the seed Nestor account, then the
 * import moving on at each status read).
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
        r.post("/api/accounts/me", true, req -> Http.ok(req, account(s, req.member)));
        r.post("/cozy/api/v1/accounts", true, req -> Http.ok(req, account(s, req.member)));
        r.get("/cozy/api/v1/accounts/token", true, req -> {
            JsonObject p = Auth.verify(req.q("refreshToken"), "refresh");
            if (p == null || !req.member.equals(Http.str(p, "id"))) {
                Http.error(req, 401, "Jeton de rafraichissement invalide");
                return;
            }
            JsonObject user = Auth.user(s, req.member);
            JsonObject o = new JsonObject();
            o.addProperty("access_token", Auth.accessToken(user));
            o.addProperty("token_type", "Bearer");
            o.addProperty("refresh_token", Auth.refreshToken(user));
            o.addProperty("expires_in", String.valueOf(Auth.lifetime()));
            o.addProperty("scope", "openid profile");
            o.addProperty("public_code", Http.str(user, "numsoc"));
            o.addProperty("id_token", Auth.accessToken(user));
            Http.ok(req, o);
        });
        r.post("/cozy/api/v1/accounts/connect", true, req -> {
            JsonObject p = Auth.verify(req.header("Cozy-Auth-Token"), "access");
            JsonObject a = s.store.obj("cozy").getAsJsonObject("comptes").getAsJsonObject(req.member);
            if (p == null || !req.member.equals(Http.str(p, "id")) || a == null) {
                Http.error(req, a == null ? 404 : 401, a == null ? "Compte Cozy inexistant" : "Jeton Cozy invalide");
                return;
            }
            JsonObject c = connect(req, req.member);
            JsonObject o = new JsonObject();
            o.add("accessToken", c.get("accessToken"));
            o.addProperty("apiUrl", c.getAsJsonObject("links").getAsJsonObject("apiUrl").get("href").getAsString());
            o.addProperty("clientUrl", c.getAsJsonObject("links").getAsJsonObject("clientUrl").get("href").getAsString());
            o.add("refreshToken", c.get("refreshToken"));
            synchronized (s.store) {
                if (!a.has("clientId")) {
                    a.addProperty("clientId", "client-" + Http.str(a, "slug"));
                    a.addProperty("clientSecret", UUID.randomUUID().toString());
                }
                a.addProperty("registrationAccessToken", "cozy-reg-" + UUID.randomUUID());
                a.add("notificationDeviceToken", req.json().getAsJsonObject().get("notificationDeviceToken"));
            }
            o.add("clientSecret", a.get("clientSecret"));
            o.add("clientId", a.get("clientId"));
            o.add("registrationAccessToken", a.get("registrationAccessToken"));
            Http.ok(req, o);
        });
        r.post("/cozy/api/v1/accounts/{clientId}/notification-token", true, req -> {
            JsonObject a = s.store.obj("cozy").getAsJsonObject("comptes").getAsJsonObject(req.member);
            if (a == null || !req.param("clientId").equals(Http.str(a, "clientId"))
                    || !java.util.Objects.equals(Http.str(a, "registrationAccessToken"), req.header("Cozy-Registration-Token"))) {
                Http.error(req, 401, "Client Cozy inconnu");
                return;
            }
            synchronized (s.store) {
                a.add("notificationDeviceToken", req.json().getAsJsonObject().get("notificationDeviceToken"));
            }
            Http.ok(req, a);
        });
        r.get("/cozy/api/v1/tracker/pfm", true, req -> {
            synchronized (s.store) {
                JsonObject cozy = s.store.obj("cozy");
                cozy.addProperty("pfmOpened", (cozy.has("pfmOpened") ? cozy.get("pfmOpened").getAsInt() : 0) + 1);
            }
            Http.noContent(req);
        });
        r.get("/nestor/api/v1/migration/status", true, req -> Http.ok(req, nestor(s, req.member, null)));
        r.post("/nestor/api/v1/migration", true, req -> {
            String status = Http.str(req.json().getAsJsonObject(), "status");
            if (!"ACCEPTED".equals(status) && !"REJECTED".equals(status)) {
                Http.error(req, 400, "Statut inconnu: " + status);
                return;
            }
            Http.ok(req, nestor(s, req.member, status));
        });
        r.post("/nestor/api/v1/migration/login", true, req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject seed = s.store.obj("cozy").getAsJsonObject("nestor");
            boolean ok = Http.str(body, "username") != null && Http.str(body, "username").equals(Http.str(seed, "username"))
                    && Http.str(body, "password") != null && Http.str(body, "password").equals(Http.str(seed, "password"));
            Http.ok(req, nestor(s, req.member, ok ? "AUTHENTICATION_IN_PROGRESS" : "LOGIN_FAILED"));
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

    /** The member's Cozy account, created from the member's data on the first call. */
    private static JsonObject account(StubServer s, String member) {
        JsonObject accounts = s.store.obj("cozy").getAsJsonObject("comptes");
        synchronized (s.store) {
            if (!accounts.has(member)) {
                JsonObject user = Auth.user(s, member);
                JsonObject a = new JsonObject();
                a.addProperty("id", UUID.randomUUID().toString());
                a.addProperty("idCozy", "cozy-" + Http.str(user, "numsoc").toLowerCase());
                a.addProperty("idSiebel", member);
                a.addProperty("slug", Http.str(user, "numsoc").toLowerCase());
                a.addProperty("email", Http.str(user, "email"));
                a.addProperty("dateCreation", LocalDateTime.now().toString());
                a.addProperty("dateMaj", LocalDateTime.now().toString());
                accounts.add(member, a);
            }
            JsonObject o = accounts.getAsJsonObject(member).deepCopy();
            for (String k : new String[] {"clientId", "clientSecret", "registrationAccessToken", "notificationDeviceToken"}) o.remove(k);
            return o;
        }
    }

    /** After a Nestor login, each status read moves the import one step on. */
    private static final Map<String, String> NEXT = Map.of("AUTHENTICATION_IN_PROGRESS", "IMPORT_IN_PROGRESS",
            "IMPORT_IN_PROGRESS", "IMPORT_SUCCESSFUL");

    /**
     * The member's Nestor migration status (NOT_MIGRATED until set), set to [status] when given;
     * a read (no status) answers the stored one, then moves it on (see NEXT).
     */
    private static JsonObject nestor(StubServer s, String member, String status) {
        JsonObject statuses = s.store.obj("cozy").getAsJsonObject("nestor").getAsJsonObject("statuts");
        JsonObject o = new JsonObject();
        synchronized (s.store) {
            if (status != null) statuses.addProperty(member, status);
            o.addProperty("status", statuses.has(member) ? statuses.get(member).getAsString() : "NOT_MIGRATED");
            if (status == null && NEXT.containsKey(Http.str(o, "status"))) statuses.addProperty(member, NEXT.get(Http.str(o, "status")));
        }
        return o;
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
