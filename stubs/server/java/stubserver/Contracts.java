/*
 * Stand-in for the insurer's back end: the member's contracts (data/contracts.json, in the app's
 * MaifContract form), the quick services list, the pay-per-day ("offre 42") guarantees and the
 * usage planning of pay-per-day contracts (data/planning.json): reading a year's planning and
 * activating or programming a day.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;

final class Contracts {

    private Contracts() {
    }

    /** The product key the app builds: "{referenceSocietaire}-{codeProduitReference}-{numeroRisqueContrat}". */
    static String key(JsonObject contract) {
        JsonObject k = contract.getAsJsonObject("cleContrat");
        return Http.str(k, "referenceSocietaire").toUpperCase() + "-" + Http.str(k, "codeProduitReference") + "-" + Http.str(k, "numeroRisqueContrat");
    }

    static JsonObject byKey(StubServer s, String key) {
        for (JsonElement e : s.store.arr("contracts")) {
            JsonObject c = e.getAsJsonObject();
            if (key.equalsIgnoreCase(key(c)) || key.equals(Http.str(c, "id")) || key.equals(Http.str(c, "identifiantContrat"))) return c;
        }
        return null;
    }

    static void register(StubServer s) {
        Http.Routes r = s.routes;
        // The seed plannings (written for 2026) stand for the current year's.
        int now = LocalDate.now().getYear();
        for (JsonElement e : s.store.obj("planning").getAsJsonArray("plannings")) {
            JsonObject p = e.getAsJsonObject();
            int seedYear = p.get("annee").getAsInt();
            p.addProperty("annee", now);
            for (JsonElement d : p.getAsJsonArray("periodes")) {
                JsonObject period = d.getAsJsonObject();
                period.addProperty("datedebut", now + Http.str(period, "datedebut").substring(String.valueOf(seedYear).length()));
            }
        }
        r.get("/mobile/api/v2/contrat/detention", true, req -> Http.ok(req, s.store.arr("contracts")));
        r.get("/mobile/api/v2/contrat/detention/{cleProduit}", true, req -> {
            JsonObject c = byKey(s, req.param("cleProduit"));
            if (c == null) Http.error(req, 404, "Contrat inconnu: " + req.param("cleProduit"));
            else Http.ok(req, c);
        });
        r.get("/mobile/api/contrat/contrats", true, req -> {
            JsonObject o = new JsonObject();
            o.add("listOfContracts", s.store.arr("contracts"));
            Http.ok(req, o);
        });
        r.get("/mobile/api/contrat/garanties", true, req -> Http.ok(req, s.store.obj("planning").get("garanties42")));
        r.get("/mobile/api/v2/service-rapide/liste", true, req -> Http.ok(req, s.store.obj("planning").get("servicesRapides")));

        r.get("/planificationsusages/api/plannings/me", true, req -> {
            int year = req.q("annee") == null ? LocalDate.now().getYear() : Integer.parseInt(req.q("annee"));
            boolean offre42 = Boolean.parseBoolean(req.q("offre42"));
            String contract = req.q("nidecntasu");
            JsonArray out = new JsonArray();
            synchronized (s.store) {
                for (JsonObject p : seedPlannings(s)) {
                    if (p.has("offre42") && p.get("offre42").getAsBoolean() != offre42) continue;
                    if (!offre42 && contract != null && !contract.equals(Http.str(p, "nidecontrat"))) continue;
                    out.add(view(planningOf(s, p, year)));
                }
            }
            Http.ok(req, out);
        });
        r.post("/planificationsusages/api/plannings/{planningId}/periodes/me", true, req -> {
            JsonObject planning = null;
            for (JsonElement e : s.store.obj("planning").getAsJsonArray("plannings")) {
                if (req.param("planningId").equals(Http.str(e.getAsJsonObject(), "nideplanning"))) planning = e.getAsJsonObject();
            }
            if (planning == null) {
                Http.error(req, 404, "Planning inconnu: " + req.param("planningId"));
                return;
            }
            JsonObject body = req.json().getAsJsonObject();
            String day = Http.str(body, "datedebut");
            if (day == null || day.length() < 10) {
                Http.error(req, 400, "datedebut absente");
                return;
            }
            // The app sends "yyyy-MM-ddTHH:mm:ssz" and reads the day back with ZonedDateTime.parse.
            day = LocalDate.parse(day.substring(0, 10)).atStartOfDay(ZoneId.of("Europe/Paris")).toOffsetDateTime().toString();
            synchronized (s.store) {
                // A day of another year (January programmed in December) goes to that year's planning.
                planning = planningOf(s, planning, LocalDate.parse(day.substring(0, 10)).getYear());
                JsonArray periods = planning.getAsJsonArray("periodes");
                String code = Http.str(body, "cetaprdpln");
                String state = code == null ? "01" : (code.length() == 1 ? "0" : "") + code;
                // "07" (not programmed) takes a day off the planning; "10" (programmed) for today or
                // an earlier day is an activation, counted at once.
                if ("07".equals(state)) {
                    for (int i = periods.size() - 1; i >= 0; i--) {
                        if (Http.str(periods.get(i).getAsJsonObject(), "datedebut").startsWith(day.substring(0, 10))) periods.remove(i);
                    }
                    Http.ok(req, view(planning));
                    return;
                }
                if ("10".equals(state) && !LocalDate.parse(day.substring(0, 10)).isAfter(LocalDate.now(ZoneId.of("Europe/Paris")))) state = "01";
                boolean known = false;
                for (JsonElement e : periods) known |= Http.str(e.getAsJsonObject(), "datedebut").startsWith(day.substring(0, 10));
                if (!known) {
                    if (periods.size() >= planning.get("nbmaxactivation").getAsInt()) {
                        Http.error(req, 409, "Nombre maximal de jours atteint");
                        return;
                    }
                    JsonObject period = new JsonObject();
                    period.addProperty("nideperiode", periods.size() + 1000L);
                    period.addProperty("datedebut", day);
                    period.addProperty("cetaprdpln", state);
                    period.addProperty("letaprdpln", "01".equals(state) ? "Activé" : "Programmé");
                    period.addProperty("montantcotisationttc", planning.get("montantJourTtc").getAsInt());
                    period.addProperty("nideContract", planning.get("nidecontrat").getAsLong());
                    periods.add(period);
                }
            }
            Http.ok(req, view(planning));
        });
    }

    /** The current year's plannings, one a contract, from the seed. */
    private static java.util.List<JsonObject> seedPlannings(StubServer s) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : s.store.obj("planning").getAsJsonArray("plannings")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.has("seedPlanning")) out.add(p);
        }
        return out;
    }

    /**
     * The planning of [p]'s contract for [year]: [p] itself, or the one kept for that year, made
     * empty (same contract and allowance, its own id) the first time a year is read or written.
     */
    private static JsonObject planningOf(StubServer s, JsonObject p, int year) {
        if (p.has("seedPlanning")) p = byId(s, Http.str(p, "seedPlanning"));
        if (p.get("annee").getAsInt() == year) return p;
        long id = p.get("nideplanning").getAsLong() * 10000 + year;
        JsonObject kept = byId(s, String.valueOf(id));
        if (kept != null) return kept;
        JsonObject made = p.deepCopy();
        made.addProperty("nideplanning", id);
        made.addProperty("annee", year);
        made.addProperty("seedPlanning", Http.str(p, "nideplanning"));
        made.add("periodes", new JsonArray());
        s.store.obj("planning").getAsJsonArray("plannings").add(made);
        return made;
    }

    private static JsonObject byId(StubServer s, String id) {
        for (JsonElement e : s.store.obj("planning").getAsJsonArray("plannings")) {
            if (id.equals(Http.str(e.getAsJsonObject(), "nideplanning"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** A planning as the app reads it (ContractCalendar), with its counters computed from its days. */
    private static JsonObject view(JsonObject p) {
        JsonObject v = p.deepCopy();
        int max = p.get("nbmaxactivation").getAsInt();
        int active = 0;
        int programmed = 0;
        for (JsonElement e : p.getAsJsonArray("periodes")) {
            if ("01".equals(Http.str(e.getAsJsonObject(), "cetaprdpln"))) active++;
            else programmed++;
        }
        v.addProperty("nbjoursactives", active);
        // Days programmed and still to come; the app counts the free days as max - active - these.
        v.addProperty("nbjoursplanifiesrestant", programmed);
        String state = active >= max ? "3" : active + programmed >= max ? "2" : "1";
        v.addProperty("cetabonavo", state);
        v.addProperty("letabonavo", "3".equals(state) ? "Maximum consommé" : "2".equals(state) ? "Maximum programmé" : "Jours disponibles");
        v.remove("seedPlanning");
        v.remove("montantJourTtc");
        v.remove("offre42");
        return v;
    }
}
