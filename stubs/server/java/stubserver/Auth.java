/*
 * Stand-in for the insurer's back end: sign-in and tokens. The web login page at /api/authenticate
 * (a plain form checked against the seed users of data/users.json), the JSON logins, the two
 * refresh endpoints, and the JWT-shaped tokens (payload with exp, numsoc, id, email, auth, numAdh;
 * signed with an HMAC of the stub server) that the secured endpoints require.
 *
 * Hand-over to the app's web-login screen: on success the form POST answers 302 with
 * Location: {base}/#token={token}&refresh_token={refreshToken} (values URL-encoded), the
 * MaifEnvironment URL_TOKEN form; on a wrong identifier or password it answers 401 with the form
 * again and the error text in the element of id "error".
 */
package stubserver;

import com.google.gson.JsonObject;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

/**
 * Logins look the user up by login, then by e-mail, and on a password match issue an access token
 * and a 30-day refresh token. The access lifetime comes from the system property
 * stubs.token.lifetime, 600 seconds by default. Both tokens carry a "use" claim, so verify rejects
 * a refresh token offered as an access token, and the reverse. memberOf turns a request's access
 * token into the id of a user who is still in the store.
 */
final class Auth {

    static final String WRONG_CREDENTIALS = "Identifiant ou mot de passe incorrect.";
    private static final String HEADER = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}");
    private static final byte[] KEY = "stand-in-back-end-signing-key".getBytes(StandardCharsets.UTF_8);

    private Auth() {
    }

    static void register(StubServer s) {
        Http.Routes r = s.routes;
        r.get("/api/authenticate", false, req -> Http.html(req, 200, loginPage(req.q("login"), null)));
        r.post("/api/authenticate", false, req -> authenticate(s, req));
        r.post("/api/v2/authenticate", false, req -> jsonLogin(s, req));
        r.get("/", false, req -> Http.html(req, 200, "<html><head><title>Connexion</title></head><body><p>Connexion r&eacute;ussie</p></body></html>"));
        r.get("/api/reauthenticate", false, req -> {
            JsonObject user = refreshUser(s, req.q("refresh_token"));
            if (user == null) {
                Http.error(req, 401, "Jeton de rafraichissement invalide");
                return;
            }
            JsonObject o = new JsonObject();
            o.addProperty("token", accessToken(user));
            o.addProperty("refreshToken", refreshToken(user));
            Http.ok(req, o);
        });
        r.get("/api/v2/maif-connect/reauthenticate", false, req -> {
            JsonObject user = refreshUser(s, req.q("refreshToken"));
            if (user == null) {
                Http.error(req, 401, "Jeton de rafraichissement invalide");
                return;
            }
            JsonObject o = new JsonObject();
            o.addProperty("access_token", accessToken(user));
            o.addProperty("token_type", "Bearer");
            o.addProperty("refresh_token", refreshToken(user));
            o.addProperty("expires_in", String.valueOf(lifetime()));
            o.addProperty("scope", "openid profile");
            o.addProperty("public_code", Http.str(user, "numsoc"));
            o.addProperty("id_token", accessToken(user));
            Http.ok(req, o);
        });
        r.get("/api/authentication/verify", true, req -> {
            JsonObject user = user(s, req.member);
            JsonObject o = new JsonObject();
            o.addProperty("login", Http.str(user, "login"));
            o.addProperty("auth", Http.str(user, "auth"));
            o.addProperty("valid", true);
            Http.ok(req, o);
        });
        // The app sends this log through MRGlobalClient.getClient(false): no token.
        r.get("/api/authentication/log", false, req -> {
            String method = req.q("method");
            if (method == null || !method.matches("CODE|TOUCH|FACE")) {
                Http.error(req, 400, "methode inconnue: " + method);
                return;
            }
            JsonObject o = new JsonObject();
            o.addProperty("method", method);
            o.addProperty("logged", true);
            Http.ok(req, o);
        });
    }

    // ---------------------------------------------------------------- sign-in

    private static void authenticate(StubServer s, Http.Req req) throws IOException {
        if (req.isJson()) {
            jsonLogin(s, req);
            return;
        }
        Map<String, String> form = req.form();
        String login = form.get("login");
        JsonObject user = check(s, login, form.get("password"));
        if (user == null) {
            Http.html(req, 401, loginPage(login, WRONG_CREDENTIALS));
            return;
        }
        String location = req.baseUrl() + "/#token=" + enc(accessToken(user)) + "&refresh_token=" + enc(refreshToken(user));
        Http.redirect(req, location);
    }

    private static void jsonLogin(StubServer s, Http.Req req) throws IOException {
        JsonObject body = req.json().getAsJsonObject();
        JsonObject user = check(s, Http.str(body, "login"), Http.str(body, "password"));
        JsonObject o = new JsonObject();
        o.addProperty("token", user == null ? "" : accessToken(user));
        o.addProperty("refreshToken", user == null ? "" : refreshToken(user));
        o.addProperty("status", user == null ? "FAIL_LOGIN" : "SUCCESS");
        o.addProperty("redirect", false);
        o.addProperty("location", "");
        Http.json(req, user == null ? 401 : 200, o);
    }

    private static JsonObject check(StubServer s, String login, String password) {
        if (login == null || password == null) return null;
        JsonObject user = Http.find(s.store.arr("users"), "login", login.trim());
        if (user == null) user = Http.find(s.store.arr("users"), "email", login.trim());
        return user != null && password.equals(Http.str(user, "password")) ? user : null;
    }

    static JsonObject user(StubServer s, String id) {
        return Http.find(s.store.arr("users"), "id", id);
    }

    private static String loginPage(String login, String error) {
        String value = login == null ? "" : login.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Connexion</title></head><body>"
                + "<h1>Connexion &agrave; votre espace</h1>"
                + "<form id=\"loginForm\" method=\"post\" action=\"/api/authenticate\">"
                + "<label for=\"login\">Identifiant</label><input id=\"login\" name=\"login\" type=\"text\" value=\"" + value + "\">"
                + "<label for=\"password\">Mot de passe</label><input id=\"password\" name=\"password\" type=\"password\">"
                + (error == null ? "" : "<p id=\"error\" role=\"alert\">" + error + "</p>")
                + "<button id=\"submit\" type=\"submit\">Se connecter</button></form></body></html>";
    }

    // ---------------------------------------------------------------- tokens

    static long lifetime() {
        return Long.parseLong(System.getProperty("stubs.token.lifetime", "600"));
    }

    static String accessToken(JsonObject user) {
        return sign(claims(user, "access", lifetime()));
    }

    static String refreshToken(JsonObject user) {
        return sign(claims(user, "refresh", 30L * 24 * 3600));
    }

    private static JsonObject claims(JsonObject user, String use, long seconds) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject p = new JsonObject();
        p.addProperty("sub", Http.str(user, "login"));
        p.addProperty("id", Http.str(user, "id"));
        p.addProperty("numsoc", Http.str(user, "numsoc"));
        p.addProperty("numAdh", Http.str(user, "numAdh"));
        p.addProperty("email", Http.str(user, "email"));
        p.addProperty("auth", Http.str(user, "auth"));
        p.addProperty("use", use);
        p.addProperty("jti", UUID.randomUUID().toString());
        p.addProperty("iat", now);
        p.addProperty("exp", now + seconds);
        return p;
    }

    private static String sign(JsonObject payload) {
        // The signature is the lowercase hex of an HMAC-SHA256 over header and payload, not the
        // base64url form a JWT normally carries, so only this class's verify checks it.
        String head = HEADER + "." + b64(Http.GSON.toJson(payload));
        return head + "." + hmac(head);
    }

    /** The claims of a well signed, unexpired token of the given use, or null. */
    static JsonObject verify(String token, String use) {
        if (token == null) return null;
        // Turning spaces back into '+' restores standard-alphabet characters that URL decoding
        // turns into spaces.
        String[] parts = token.trim().replace(' ', '+').split("\\.");
        if (parts.length != 3 || !hmac(parts[0] + "." + parts[1]).equals(parts[2])) return null;
        try {
            JsonObject p = Http.GSON.fromJson(new String(Base64.getDecoder().decode(parts[1]), StandardCharsets.UTF_8), JsonObject.class);
            if (!use.equals(Http.str(p, "use"))) return null;
            return p.get("exp").getAsLong() > System.currentTimeMillis() / 1000 ? p : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject refreshUser(StubServer s, String refreshToken) {
        JsonObject p = verify(refreshToken, "refresh");
        return p == null ? null : user(s, Http.str(p, "id"));
    }

    /** The user id of the request's valid access token (Authorization: Bearer or Maif-Connect-Token), or null. */
    static String memberOf(StubServer s, Http.Req req) {
        String auth = req.header("Authorization");
        String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7) : null;
        JsonObject p = verify(token, "access");
        if (p == null) p = verify(req.header("Maif-Connect-Token"), "access");
        return p == null || user(s, Http.str(p, "id")) == null ? null : Http.str(p, "id");
    }

    /**
     * Standard Base64 alphabet without padding: the app decodes the payload with
     * android.util.Base64.DEFAULT, which refuses the URL-safe alphabet.
     */
    private static String b64(String s) {
        return Base64.getEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
