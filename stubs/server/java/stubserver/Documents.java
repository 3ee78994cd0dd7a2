/*
 * Stand-in for the insurer's back end: documents and certificates. The "get a document" list
 * (data/documents.json), payment notices and insurance certificates made on request as small PDFs
 * naming the member and the contract, files of the document store (GED) by identifier, paper
 * document orders (kept in memory and listed back in the order answer), and the certificate lists.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.UUID;

final class Documents {

    private static final JsonArray ORDERS = new JsonArray();
    private static final JsonArray SENT = new JsonArray();

    private Documents() {
    }

    static void register(StubServer s) {
        Http.Routes r = s.routes;
        r.get("/mobile/api/v1/documents/me", true, req -> {
            JsonObject o = new JsonObject();
            o.add("data", Http.absolute(req, s.store.obj("documents").getAsJsonArray("documents"), "url"));
            o.add("_warnings", new JsonArray());
            Http.ok(req, o);
        });
        r.get("/mobile/api/v1/documents/avis-echeance/{cleProduit}", true, req -> {
            JsonObject c = Contracts.byKey(s, req.param("cleProduit"));
            if (c == null) {
                Http.error(req, 404, "Contrat inconnu: " + req.param("cleProduit"));
                return;
            }
            Http.pdf(req, Http.pdfOf("Avis d'echeance " + LocalDate.now().getYear(), Member.fullName(s),
                    "Societaire " + Http.str(Member.societaire(s), "numeroSocietaireFormate"),
                    "Contrat " + Http.str(c, "libelleContrat") + " - " + Contracts.key(c),
                    "Montant TTC : " + Http.str(c, "montantTotalTtc") + " EUR"));
        });
        r.get("/socle-api/ged/documents/files/file/search/me", true, req -> {
            String id = req.q("identifiantFichier");
            JsonObject doc = Claims.document(s, id);
            if (doc == null) {
                Http.error(req, 404, "Fichier inconnu: " + id);
                return;
            }
            Http.pdf(req, Http.pdfOf(Http.str(doc, "libelleDocument"), Member.fullName(s), "Fichier " + id));
        });

        JsonObject certificates = s.store.obj("documents").getAsJsonObject("attestations");
        r.get("/attestation/api/v3/attestation/me", true, req -> Http.ok(req, certificates.get("liste")));
        r.post("/attestation/api/v3/attestation/me", true, req -> {
            JsonObject body = req.json().getAsJsonObject();
            certificate(s, req, "Attestation " + (Http.str(body, "codeAttestation") == null ? "" : Http.str(body, "codeAttestation")), null);
        });
        r.get("/attestation/api/attestation/natures_deplacement", true, req -> Http.ok(req, certificates.get("naturesDeplacement")));
        r.get("/attestation/api/attestation/pays", true, req -> Http.ok(req, certificates.get("pays")));
        String[][] kinds = {
                {"/socle-api/iard/contrats_habitation/v1/attestations/location_saisonniere", "Attestation location saisonniere"},
                {"/socle-api/iard/contrats_habitation/v1/attestations/scolaire", "Attestation scolaire"},
                {"/socle-api/iard/contrats_habitation/v1/attestations/vie_privee", "Attestation responsabilite civile vie privee"},
                {"/socle-api/iard/contrats_habitation/v1/attestations/chasse", "Attestation chasse"},
                {"/socle-api/iard/souscripteurs/v2/attestations/assistance", "Attestation assistance"},
                {"/socle-api/iard/contrats_habitation/v1/attestations/{cleProduit}/lieu_en_propriete", "Attestation lieu en propriete"},
                {"/socle-api/iard/contrats_habitation/v1/attestations/{cleProduit}/rc_locative", "Attestation responsabilite civile locative"},
                {"/socle-api/iard/contrats_habitation/v1/attestations/{cleProduit}/cotisation", "Attestation de cotisation"},
                {"/socle-api/iard/contrats_vehicules/v2/attestations/{cleProduit}/attestations_vehicules", "Attestation d'assurance vehicule"},
                {"/socle-api/iard/contrats_navigation/v2/attestations/{cleProduit}/navigation", "Attestation de navigation"},
        };
        for (String[] kind : kinds) {
            r.post(kind[0], true, req -> certificate(s, req, kind[1], req.param("cleProduit")));
        }

        r.post("/commandedocument/api/constat_degat_eau/me", true, req -> order(s, req, "CONSTAT_DEGAT_EAU"));
        r.post("/commandedocument/api/constat_auto/me", true, req -> order(s, req, "CONSTAT_AUTO"));
        r.post("/commandedocument/api/duplicata_carte_verte/{numeroRisque}", true, req -> order(s, req, "DUPLICATA_CARTE_VERTE " + req.param("numeroRisque")));
        r.post("/commandedocument/api/pochette_deux_roues/me", true, req -> order(s, req, "POCHETTE_DEUX_ROUES " + req.q("codeProduitReference") + "-" + req.q("numeroRisqueContrat")));
        r.post("/commandedocument/api/pochette_vehicule/me", true, req -> order(s, req, "POCHETTE_VEHICULE"));
        r.get("/commandedocument/api/documentation_adaptee/documents/{id}", true, req -> {
            JsonObject o = certificates.getAsJsonObject("documentationAdaptee").deepCopy();
            // The path's id is the app's adapted-document code (Attestation.getCodeDocAdapteeFromCodeAttestation).
            o.addProperty("id", req.param("id"));
            o.addProperty("codeDocument", req.param("id"));
            Http.ok(req, o);
        });
        r.post("/commandedocument/api/documentation_adaptee/documents/commande", true, req -> order(s, req, "DOCUMENTATION_ADAPTEE"));
    }

    private static void certificate(StubServer s, Http.Req req, String title, String key) throws IOException {
        JsonObject c = key == null ? null : Contracts.byKey(s, key);
        if (key != null && c == null) {
            Http.error(req, 404, "Contrat inconnu: " + key);
            return;
        }
        // Channel 2 (post) and 3 (e-mail) are stored and answered as sent; 1 (download) is the PDF.
        JsonElement body = req.json();
        String canal = body != null && body.isJsonObject() ? Http.str(body.getAsJsonObject(), "codeCanalEditique") : null;
        if ("2".equals(canal) || "3".equals(canal)) {
            JsonObject o = new JsonObject();
            o.addProperty("identifiantDemande", UUID.randomUUID().toString());
            o.addProperty("libelle", title);
            o.addProperty("canal", "2".equals(canal) ? "COURRIER" : "EMAIL");
            o.addProperty("destinataire", "2".equals(canal) ? String.valueOf(Member.foyer(s).get("adresse")) : Http.str(Member.personne(s, req.member).getAsJsonObject("coordonnees"), "email"));
            o.addProperty("statut", "ENVOYEE");
            o.add("demande", body);
            synchronized (SENT) {
                SENT.add(o);
            }
            Http.ok(req, o);
            return;
        }
        String contract = c == null ? "Souscripteur " + Http.str(Member.societaire(s), "numeroSocietaireFormate")
                : "Contrat " + Http.str(c, "libelleContrat") + " - " + Contracts.key(c) + " - " + Http.str(c.getAsJsonObject("risque"), "libelle");
        Http.pdf(req, Http.pdfOf(title, Member.fullName(s), contract, "Delivree le " + LocalDate.now()));
    }

    private static void order(StubServer s, Http.Req req, String kind) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("identifiantCommande", UUID.randomUUID().toString());
        o.addProperty("type", kind);
        o.addProperty("date", LocalDate.now().toString());
        JsonElement body = req.json();
        o.add("demande", body);
        o.add("adresse", Member.foyer(s).get("adresse"));
        synchronized (ORDERS) {
            // A second order of the same kind for the same request is refused, as the back end does.
            for (JsonElement e : ORDERS) {
                JsonObject prev = e.getAsJsonObject();
                if (kind.equals(Http.str(prev, "type")) && String.valueOf(prev.get("demande")).equals(String.valueOf(body))) {
                    Http.error(req, 400, "demande deja presente en base de donnees");
                    return;
                }
            }
            ORDERS.add(o);
        }
        Http.ok(req, o);
    }
}
