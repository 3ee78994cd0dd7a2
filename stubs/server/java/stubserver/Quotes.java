/*
 * Stand-in for the insurer's back end: the member's saved quotes (data/quotes.json, in the app's
 * Devis form, amounts in cents): list, PDF of one quote, delete.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

final class Quotes {

    private Quotes() {
    }

    static void register(StubServer s) {
        Http.Routes r = s.routes;
        r.get("/devis/api/devis/me", true, req -> Http.ok(req, s.store.arr("quotes")));
        r.delete("/devis/api/devis/{identifiantDevis}", true, req -> {
            JsonArray quotes = s.store.arr("quotes");
            synchronized (s.store) {
                for (int i = 0; i < quotes.size(); i++) {
                    if (matches(quotes.get(i), req.param("identifiantDevis"))) {
                        quotes.remove(i);
                        Http.noContent(req);
                        return;
                    }
                }
            }
            Http.error(req, 404, "Devis inconnu: " + req.param("identifiantDevis"));
        });
        r.get("/devis/api/devis/document/me", true, req -> pdf(s, req));
        r.get("/devis/api/devis/edition", true, req -> pdf(s, req));
    }

    private static boolean matches(JsonElement quote, String id) {
        JsonObject q = quote.getAsJsonObject();
        return id.equals(Http.str(q, "numeroIdentifiantCvt")) || id.equals(Http.str(q, "numeroDevis"));
    }

    private static void pdf(StubServer s, Http.Req req) throws IOException {
        String id = null;
        for (String k : new String[]{"numeroDevis", "numeroIdentifiantCvt", "identifiantDevis", "numeroRisqueDevis"}) {
            if (req.q(k) != null) id = req.q(k);
        }
        for (JsonElement e : s.store.arr("quotes")) {
            JsonObject q = e.getAsJsonObject();
            if (id != null && (matches(q, id) || id.equals(Http.str(q, "numeroRisqueDevis")))) {
                Http.pdf(req, Http.pdfOf("Devis " + Http.str(q, "numeroDevis"), Member.fullName(s),
                        "Produit " + Http.str(q, "codeProduit"), "Tarif TTC : " + String.format(java.util.Locale.FRANCE, "%.2f", q.get("montantTarifTtc").getAsInt() / 100.0) + " EUR"));
                return;
            }
        }
        Http.error(req, 404, "Devis inconnu: " + id);
    }
}
