/*
 * Stand-in for the insurer's back end: the news feed (back-mobile "timeline" API) from
 * data/timeline.json: cards of a thread ("defaut" or "epingle") by offset and limit, and the
 * "clique" / "like" labels set or removed on a card.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class Timeline {

    private Timeline() {
    }

    static void register(StubServer s) {
        Http.Routes r = s.routes;
        r.get("/api/timeline/v1/timeline/{filId}", true, req -> {
            String fil = req.param("filId");
            int offset = req.q("offset") == null ? 0 : Integer.parseInt(req.q("offset"));
            int limit = req.q("limit") == null ? 10 : Integer.parseInt(req.q("limit"));
            JsonArray all = new JsonArray();
            for (JsonElement e : s.store.arr("timeline")) {
                if (fil.equals(Http.str(e.getAsJsonObject(), "fil"))) all.add(e);
            }
            JsonArray page = new JsonArray();
            for (int i = offset; i < Math.min(all.size(), offset + limit); i++) {
                JsonObject card = all.get(i).getAsJsonObject().deepCopy();
                card.remove("fil");
                JsonObject lien = card.getAsJsonObject("lien");
                if (lien != null && "PDF".equals(Http.str(lien, "type"))) Http.absolute(req, lien, "url");
                page.add(card);
            }
            JsonObject data = new JsonObject();
            data.addProperty("fil", fil);
            data.add("content", page);
            data.addProperty("offset", offset);
            if (offset + limit < all.size()) data.addProperty("nextOffset", offset + limit);
            JsonObject o = new JsonObject();
            o.add("data", data);
            Http.ok(req, o);
        });
        r.put("/api/timeline/v1/timeline/cartes/{carteId}/etiquettes/{etiquette}", true, req -> label(s, req, true));
        r.delete("/api/timeline/v1/timeline/cartes/{carteId}/etiquettes/{etiquette}", true, req -> label(s, req, false));
    }

    private static void label(StubServer s, Http.Req req, boolean set) throws java.io.IOException {
        String label = req.param("etiquette");
        if (!"clique".equals(label) && !"like".equals(label)) {
            Http.error(req, 400, "Etiquette inconnue: " + label);
            return;
        }
        JsonObject card = Http.find(s.store.arr("timeline"), "id", req.param("carteId"));
        if (card == null) {
            Http.error(req, 404, "Carte inconnue: " + req.param("carteId"));
            return;
        }
        synchronized (s.store) {
            JsonArray statuts = card.getAsJsonArray("statuts");
            JsonPrimitive p = new JsonPrimitive(label);
            if (set && !statuts.contains(p)) statuts.add(p);
            if (!set) statuts.remove(p);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", req.param("carteId"));
        o.add("statuts", card.get("statuts"));
        Http.ok(req, o);
    }
}
