/*
 * Stand-in for the insurer's back end: places and assistance, from data/places.json. Offices
 * ("délégations") and repairers near a position (distance computed, radius and page applied), the
 * member's office, the online assistance link, the geolocated emergency call, and the tow-truck
 * tracking (main API and back-mobile "assistance" API): the truck moves from its start towards the
 * intervention place as time passes.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class Places {

    private static final long STARTED = System.currentTimeMillis();

    private Places() {
    }

    private static JsonObject data(StubServer s) {
        return s.store.obj("places");
    }

    static void register(StubServer s) {
        Http.Routes r = s.routes;
        // The app asks for offices near a point without a token (the map works signed out)
        r.get("/delegation/api/delegation/search", false, req -> near(req, data(s).getAsJsonArray("delegations"),
                "latitudeGPSEntiteGestion", "longitudeGPSEntiteGestion", null));
        r.get("/delegation/api/delegation/{codeDelegation}", true, req -> {
            JsonObject d = Http.find(data(s).getAsJsonArray("delegations"), "code", req.param("codeDelegation"));
            if (d == null) Http.error(req, 404, "Delegation inconnue: " + req.param("codeDelegation"));
            else Http.ok(req, d);
        });
        r.get("/partenaire/api/reparateur/search", true, req -> near(req, data(s).getAsJsonArray("reparateurs"),
                "latitude", "longitude", req.q("typeReparation")));
        r.get("/api/auxiliaire/reparateurs/v1", true, req -> auxiliaires(req, data(s).getAsJsonArray("reparateurs")));
        r.get("/partenaire/api/v1/e-assistance", true, req -> {
            JsonObject o = new JsonObject();
            o.addProperty("url", req.baseUrl() + "/pages/E_ASSISTANCE?societaire=" + Http.str(Member.societaire(s), "numeroSocietaire"));
            Http.ok(req, o);
        });
        r.post("/partenaire/api/geosecure/call", true, req -> {
            JsonObject body = req.json().getAsJsonObject();
            if (Http.str(body, "telephone") == null) {
                Http.error(req, 400, "telephone absent");
                return;
            }
            JsonObject o = new JsonObject();
            o.addProperty("stateCode", 0);
            o.addProperty("stateLabel", "Appel geolocalise transmis");
            o.addProperty("uidIMA", UUID.randomUUID().toString());
            o.addProperty("telephone", Http.str(data(s), "numeroAssistance"));
            Http.ok(req, o);
        });
        r.get("/partenaire/api/v1/geotrackings/{trackingId}", true, req -> {
            JsonObject t = tracking(s, req.param("trackingId"));
            if (t == null) {
                Http.error(req, 404, "Suivi inconnu");
                return;
            }
            JsonObject o = trackingView(t);
            o.addProperty("delaiAvantArriveeEnSeconde", o.remove("delaiAvantArrivee").getAsLong());
            Http.ok(req, o);
        });
        r.get("/api/assistance/geolocalisations/v1", true, req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : data(s).getAsJsonArray("depannages")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("idGeolocalisation", t.get("idGeolocalisation"));
                o.add("immatriculation", t.get("immatriculation"));
                o.add("typeIntervention", t.get("typeIntervention"));
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("data", list);
            Http.ok(req, o);
        });
        r.get("/api/assistance/geolocalisations/v1/{idGeolocalisation}", true, req -> {
            JsonObject t = tracking(s, req.param("idGeolocalisation"));
            if (t == null) {
                Http.error(req, 404, "Geolocalisation inconnue");
                return;
            }
            JsonObject o = new JsonObject();
            o.add("data", trackingView(t));
            Http.ok(req, o);
        });
        r.post("/api/assistance/geosecurisations/v1/appel", true, req -> {
            JsonObject body = req.json().getAsJsonObject();
            if (!body.has("position") || Http.str(body, "telephone") == null) {
                Http.error(req, 400, "position ou telephone absent");
                return;
            }
            // The number of the office nearest to the caller's position
            JsonObject position = body.getAsJsonObject("position");
            double lat = position.get("latitude").getAsDouble();
            double lon = position.get("longitude").getAsDouble();
            JsonObject nearest = null;
            for (JsonElement e : data(s).getAsJsonArray("delegations")) {
                JsonObject del = e.getAsJsonObject();
                if (nearest == null || km(lat, lon, del.get("latitudeGPSEntiteGestion").getAsDouble(), del.get("longitudeGPSEntiteGestion").getAsDouble())
                        < km(lat, lon, nearest.get("latitudeGPSEntiteGestion").getAsDouble(), nearest.get("longitudeGPSEntiteGestion").getAsDouble())) {
                    nearest = del;
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("telephone", nearest != null ? Http.str(nearest, "telephone") : Http.str(data(s), "numeroAssistance"));
            JsonObject o = new JsonObject();
            o.add("data", d);
            Http.ok(req, o);
        });
    }

    /** The places within "rayon" km (default 50) of latitude/longitude, nearest first, one page. */
    private static void near(Http.Req req, JsonArray all, String latField, String lonField, String kind) throws IOException {
        double lat = Double.parseDouble(req.q("latitude"));
        double lon = Double.parseDouble(req.q("longitude"));
        double radius = req.q("rayon") == null ? 50 : Double.parseDouble(req.q("rayon"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (kind != null && !kind.isEmpty() && !kind.equals(Http.str(p, "typeReparation"))) continue;
            double km = km(lat, lon, p.get(latField).getAsDouble(), p.get(lonField).getAsDouble());
            if (km > radius) continue;
            p.addProperty("distance", String.format(java.util.Locale.ROOT, "%.1f", km));
            found.add(p);
        }
        found.sort(Comparator.comparingDouble(p -> Double.parseDouble(Http.str(p, "distance"))));
        int size = req.q("pagination") != null ? Integer.parseInt(req.q("pagination")) : req.q("size") != null ? Integer.parseInt(req.q("size")) : 20;
        int start = req.q("start") != null ? Integer.parseInt(req.q("start")) : 0;
        JsonArray content = new JsonArray();
        for (int i = start; i < Math.min(found.size(), start + size); i++) content.add(found.get(i));
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("number", size == 0 ? 0 : start / size);
        o.addProperty("numberOfElements", content.size());
        o.addProperty("size", size);
        o.addProperty("totalElements", found.size());
        o.addProperty("totalPages", size == 0 ? 0 : (found.size() + size - 1) / size);
        Http.ok(req, o);
    }

    /**
     * The back-mobile repairer search: the seed repairers within "rayonRecherche" km (default 50)
     * of lat/lon, nearest first, filtered by domain (081 repairer, 082 glazing, from the seed's
     * typeReparation) and by name, at most "taille" of them, in the auxiliaire entity form.
     */
    private static void auxiliaires(Http.Req req, JsonArray all) throws IOException {
        double lat = Double.parseDouble(req.q("lat"));
        double lon = Double.parseDouble(req.q("lon"));
        double radius = req.q("rayonRecherche") == null ? 50 : Double.parseDouble(req.q("rayonRecherche"));
        int size = req.q("taille") == null ? 20 : Integer.parseInt(req.q("taille"));
        String domain = req.q("codeDomaineIntervention");
        String name = req.q("nom") == null ? null : req.q("nom").toLowerCase(java.util.Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        int numero = 0;
        for (JsonElement e : all) {
            JsonObject p = e.getAsJsonObject();
            numero++;
            String code = "BDG".equals(Http.str(p, "typeReparation")) ? "082" : "081";
            if (domain != null && !domain.isEmpty() && !domain.equals(code)) continue;
            if (name != null && !Http.str(p, "nom").toLowerCase(java.util.Locale.ROOT).contains(name)) continue;
            double km = km(lat, lon, p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble());
            if (km > radius) continue;
            JsonObject a = new JsonObject();
            a.addProperty("numero", numero);
            a.addProperty("nom", Http.str(p, "nom"));
            a.addProperty("libelleFamille", Http.str(p, "libelleFamille"));
            a.addProperty("distanceFormatee", String.format(java.util.Locale.ROOT, "%.1f", km));
            JsonArray domains = new JsonArray();
            domains.add(code);
            a.add("domainesIntervention", domains);
            a.addProperty("ligneAdresse1", "");
            a.addProperty("ligneAdresse4", "");
            JsonObject position = new JsonObject();
            position.add("latitude", p.get("latitude"));
            position.add("longitude", p.get("longitude"));
            a.add("position", position);
            a.add("telephone", p.get("telephone"));
            a.add("mail", p.get("mail"));
            a.add("urlSite", p.get("urlSite"));
            found.add(a);
        }
        found.sort(Comparator.comparingDouble(a -> Double.parseDouble(Http.str(a, "distanceFormatee"))));
        JsonArray data = new JsonArray();
        for (int i = 0; i < Math.min(size, found.size()); i++) data.add(found.get(i));
        JsonObject o = new JsonObject();
        o.add("data", data);
        Http.ok(req, o);
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject tracking(StubServer s, String id) {
        return Http.find(data(s).getAsJsonArray("depannages"), "idGeolocalisation", id);
    }

    /** The tracking now: position moved from "depart" towards the intervention place. */
    private static JsonObject trackingView(JsonObject t) {
        long total = t.get("dureeTrajetSecondes").getAsLong();
        long elapsed = Math.min(total, (System.currentTimeMillis() - STARTED) / 1000);
        double f = total == 0 ? 1 : (double) elapsed / total;
        JsonObject from = t.getAsJsonObject("depart");
        JsonObject to = t.getAsJsonObject("lieuIntervention").getAsJsonObject("position");
        JsonObject position = new JsonObject();
        position.addProperty("latitude", from.get("latitude").getAsDouble() + f * (to.get("latitude").getAsDouble() - from.get("latitude").getAsDouble()));
        position.addProperty("longitude", from.get("longitude").getAsDouble() + f * (to.get("longitude").getAsDouble() - from.get("longitude").getAsDouble()));
        JsonObject o = new JsonObject();
        o.addProperty("dateDerniereMiseAJour", OffsetDateTime.now().withNano(0).toString());
        o.addProperty("delaiAvantArrivee", total - elapsed);
        o.add("depanneur", t.get("depanneur"));
        o.add("dernierePosition", position);
        o.add("immatriculation", t.get("immatriculation"));
        o.add("lieuIntervention", t.get("lieuIntervention"));
        o.add("typeIntervention", t.get("typeIntervention"));
        return o;
    }
}
