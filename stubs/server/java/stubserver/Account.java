/*
 * Stand-in for the insurer's back end: account-side services. Terms (CGU) versions and their
 * acceptance, the login-failure questionnaire, the app rating, the push token, the account deletion request, and
 * the call-back slots ("appelez-nous": immediate, waiting with cancel, deferred), from
 * data/account.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.UUID;

/**
 * Registers this area's routes on the shared route table; each handler reads the store's "account"
 * object and takes the store's lock before changing it. Terms entries are matched on their
 * application code, CGU code and version. Call-back requests collect in rappel.demandes, where an
 * undated, uncancelled entry counts as the motif's current wait; pendingFor reports it, and the
 * POST and DELETE mark older entries cancelled.
 */
final class Account {

    private Account() {
    }

    private static JsonObject data(StubServer s) {
        return s.store.obj("account");
    }

    static void register(StubServer s) {
        Http.Routes r = s.routes;
        r.get("/cgu/api/v1/cgus/{appliCode}", true, req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : data(s).getAsJsonArray("cgus")) {
                if (req.param("appliCode").equals(Http.str(e.getAsJsonObject(), "appliCode"))) out.add(e);
            }
            Http.ok(req, out);
        });
        r.post("/cgu/api/v1/cgus/{appliCode}/{cguCode}/{versionId}", true, req -> {
            JsonObject cgu = null;
            for (JsonElement e : data(s).getAsJsonArray("cgus")) {
                JsonObject c = e.getAsJsonObject();
                if (req.param("appliCode").equals(Http.str(c, "appliCode")) && req.param("cguCode").equals(Http.str(c, "cguCode"))
                        && req.param("versionId").equals(Http.str(c, "versionId"))) cgu = c;
            }
            if (cgu == null) {
                Http.error(req, 404, "CGU inconnues");
                return;
            }
            JsonObject body = req.json().getAsJsonObject();
            // A missing or JSON-null "valid" counts as a refusal, the same as false.
            boolean valid = body.has("valid") && !body.get("valid").isJsonNull() && body.get("valid").getAsBoolean();
            synchronized (s.store) {
                cgu.addProperty("status", valid ? "ACCEPTED" : "REFUSED");
                cgu.addProperty("lastModifiedDate", LocalDate.now().toString());
            }
            Http.ok(req, cgu);
        });

        r.get("/mobile/api/v1/feedback/config/AUTHENTICATION", false, req -> Http.ok(req, data(s).get("questionnaire")));
        r.post("/mobile/api/v1/feedback", false, req -> {
            String totp = req.header("X-MAIF-AUTHENTICATION");
            if (totp == null || totp.isEmpty()) {
                Http.error(req, 401, "En-tete X-MAIF-AUTHENTICATION absent");
                return;
            }
            JsonObject body = req.json().getAsJsonObject();
            String email = Http.str(body, "email");
            if (email != null && !email.contains("@")) {
                Http.error(req, 400, "Adresse e-mail non valide");
                return;
            }
            synchronized (s.store) {
                data(s).getAsJsonArray("reponsesQuestionnaire").add(body);
            }
            Http.ok(req, body);
        });
        r.get("/mobile/api/notation/config", true, req -> Http.ok(req, data(s).get("notation")));
        r.post("/mobile/api/notation", true, req -> {
            JsonObject body = req.json().getAsJsonObject();
            synchronized (s.store) {
                data(s).getAsJsonArray("notes").add(body);
            }
            Http.ok(req, body);
        });
        r.post("/mobile/api/v1/notifications/token", true, req -> {
            JsonObject body = req.json().getAsJsonObject();
            if (Http.str(body, "token") == null || Http.str(body, "token").isEmpty()) {
                Http.error(req, 400, "Jeton de notification absent");
                return;
            }
            synchronized (s.store) {
                data(s).add("pushToken", body);
            }
            Http.ok(req, body);
        });
        r.get("/compteutilisateur/api/compteutilisateur/suppression/email", true, req -> {
            JsonObject p = Member.personne(s, req.member);
            if (req.q("nom") == null || !req.q("nom").equalsIgnoreCase(Http.str(p, "nom"))) {
                Http.error(req, 400, "Nom different de celui du compte");
                return;
            }
            JsonObject o = new JsonObject();
            o.addProperty("demande", "SUPPRESSION_COMPTE");
            o.addProperty("nom", req.q("nom"));
            o.addProperty("prenom", req.q("prenom"));
            o.addProperty("email", req.q("adresseDestination"));
            o.addProperty("date", LocalDate.now().toString());
            synchronized (s.store) {
                data(s).getAsJsonArray("demandesSuppression").add(o);
            }
            Http.ok(req, o);
        });

        // Call-back slots
        r.get("/appeleznous/api/v2/webcallback/{motif}", false, req -> {
            JsonObject cb = data(s).getAsJsonObject("rappel");
            JsonObject o = new JsonObject();
            String waiting = pendingFor(cb, req.param("motif"));
            // a motif of "modes" has its own mode (the deferred-only ones), the others the general one
            JsonObject modes = cb.getAsJsonObject("modes");
            String mode = modes.has(req.param("motif")) ? Http.str(modes, req.param("motif")) : Http.str(cb, "mode");
            // a motif whose mode is "hors-service" meets the gateway's own error page, not JSON
            if ("hors-service".equals(mode)) {
                Http.html(req, 503, "<html><body><h1>503 Service Unavailable</h1></body></html>");
                return;
            }
            // An open wait overrides the configured mode with code "2", and its identifier goes
            // into the message.
            o.addProperty("code", waiting != null ? "2" : mode);
            o.addProperty("waitingTime", Http.str(cb, "attente"));
            o.add("schedulesDays", days(cb));
            o.addProperty("message", waiting != null ? "Appel en attente " + waiting : Http.str(cb, "message"));
            Http.ok(req, o);
        });
        r.get("/appeleznous/api/v2/webcallback/{motif}/{date}", false, req -> {
            JsonObject cb = data(s).getAsJsonObject("rappel");
            JsonObject o = new JsonObject();
            o.addProperty("date", req.param("date"));
            // slots only on the days offered (yyyyMMdd), each "start-end"
            o.add("horaires", days(cb).contains(new JsonPrimitive(req.param("date"))) ? cb.get("horaires") : new JsonArray());
            Http.ok(req, o);
        });
        r.post("/appeleznous/api/v2/webcallback/{motif}", false, req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject cb = data(s).getAsJsonObject("rappel");
            String date = Http.str(body, "date");
            // An immediate request has no date and skips this check. A dated one must name an
            // offered day and one of the seed's slots. A missing "horaire" becomes the string
            // "null", which matches no slot unless the seed holds that string.
            if (date != null && (!days(cb).contains(new JsonPrimitive(date))
                    || !cb.getAsJsonArray("horaires").contains(new JsonPrimitive(String.valueOf(Http.str(body, "horaire")))))) {
                Http.error(req, 400, "Creneau de rappel indisponible");
                return;
            }
            // an immediate request refused with the seed's "refus" message, when it has one
            if (date == null && cb.has("refus")) {
                Http.error(req, 422, Http.str(cb, "refus"));
                return;
            }
            JsonObject o = body.deepCopy();
            String id = UUID.randomUUID().toString().substring(0, 8);
            o.addProperty("motif", req.param("motif"));
            o.addProperty("identitifiantAttente", id);
            o.addProperty("appelAnnule", "false");
            if (!o.has("attente")) o.addProperty("attente", Http.str(cb, "attente"));
            JsonObject answer = o.deepCopy();
            answer.remove("appelAnnule");
            synchronized (s.store) {
                // a new request for the motif replaces the call planned for it: the answer names it ("yyyyMMdd start-end")
                for (JsonElement e : cb.getAsJsonArray("demandes")) {
                    JsonObject d = e.getAsJsonObject();
                    if (req.param("motif").equals(Http.str(d, "motif")) && "false".equals(Http.str(d, "appelAnnule")) && Http.str(d, "date") != null) {
                        d.addProperty("appelAnnule", "true");
                        answer.addProperty("appelAnnule", Http.str(d, "date") + " " + Http.str(d, "horaire"));
                    }
                }
                cb.getAsJsonArray("demandes").add(o);
            }
            Http.ok(req, answer);
        });
        r.delete("/appeleznous/api/v2/webcallback/{motif}/{identitifiantAttente}", false, req -> {
            JsonArray list = data(s).getAsJsonObject("rappel").getAsJsonArray("demandes");
            JsonObject d = Http.find(list, "identitifiantAttente", req.param("identitifiantAttente"));
            if (d == null) {
                Http.error(req, 404, "Demande de rappel inconnue");
                return;
            }
            synchronized (s.store) {
                d.addProperty("appelAnnule", "true");
                // the wait stood for the member's immediate request of this motif: it goes with it
                for (JsonElement e : list) {
                    JsonObject o = e.getAsJsonObject();
                    if (d.get("motif").equals(o.get("motif")) && Http.str(o, "date") == null) o.addProperty("appelAnnule", "true");
                }
            }
            Http.ok(req, d);
        });
    }

    private static String pendingFor(JsonObject cb, String motif) {
        for (JsonElement e : cb.getAsJsonArray("demandes")) {
            JsonObject d = e.getAsJsonObject();
            if (motif.equals(Http.str(d, "motif")) && "false".equals(Http.str(d, "appelAnnule")) && Http.str(d, "date") == null) {
                return Http.str(d, "identitifiantAttente");
            }
        }
        return null;
    }

    /** The days a deferred call-back is offered on (yyyyMMdd): as many as the seed's "jours", from tomorrow on. */
    private static JsonArray days(JsonObject cb) {
        JsonArray days = new JsonArray();
        for (int i = 1; i <= cb.get("jours").getAsInt(); i++) {
            days.add(LocalDate.now().plusDays(i).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
        }
        return days;
    }
}
