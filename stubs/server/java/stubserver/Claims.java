/*
 * Stand-in for the insurer's back end: claims ("sinistres") from data/claims.json. The list (the
 * signed-in user's claims by their numsoc, hidden claims left out, custom names kept), rename,
 * hide, the detail tabs, the messages, the documents of a claim and their upload to the document
 * store, and the broken-glass ("bris de glace") declaration: check, create, not-covered,
 * settlement and e-mails.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Map;

/**
 * Serves claims from the store's "claims" array. The list route sends a copy of each visible claim
 * of the user's numsoc with the PRIVATE fields removed, and part serves those fields one route at
 * a time. Declarations build a whole claim under the store's lock; the glass deductible comes from
 * the contract matched by contractOf.
 */
final class Claims {

    private static final String[] PRIVATE = {"details", "contrat", "franchises", "cotisations", "fiches", "prejudice", "messages", "documents", "masque", "numsoc"};

    /** The BEV e-mails asked for during the run. */
    private static final JsonArray EMAILS = new JsonArray();

    private Claims() {
    }

    private static JsonArray all(StubServer s) {
        return s.store.arr("claims");
    }

    private static JsonObject claim(StubServer s, String ref) {
        return Http.find(all(s), "referenceEvenement", ref);
    }

    /** A document of any claim by file identifier (for the document store download). */
    static JsonObject document(StubServer s, String fileId) {
        for (JsonElement e : all(s)) {
            JsonObject d = Http.find(e.getAsJsonObject().getAsJsonArray("documents"), "identifiantFichier", fileId);
            if (d != null) return d;
        }
        return null;
    }

    static void register(StubServer s) {
        Http.Routes r = s.routes;
        r.get("/infosinistre/api/sinistres/me", true, req -> {
            JsonArray out = new JsonArray();
            String numsoc = Http.str(Auth.user(s, req.member), "numsoc");
            for (JsonElement e : all(s)) {
                JsonObject c = e.getAsJsonObject();
                if (!numsoc.equals(Http.str(c, "numsoc"))) continue;
                if (c.has("masque") && c.get("masque").getAsBoolean()) continue;
                JsonObject v = c.deepCopy();
                for (String k : PRIVATE) v.remove(k);
                out.add(v);
            }
            Http.ok(req, out);
        });
        r.post("/infosinistre/api/sinistres/{ref}/renommer", true, req -> {
            JsonObject c = claim(s, req.param("ref"));
            String name = req.form().get("nom");
            if (c == null || name == null) {
                Http.error(req, c == null ? 404 : 400, c == null ? "Sinistre inconnu" : "nom absent");
                return;
            }
            synchronized (s.store) {
                c.addProperty("nom", name);
            }
            Http.noContent(req);
        });
        r.post("/infosinistre/api/sinistres/{ref}/cacher", true, req -> {
            JsonObject c = claim(s, req.param("ref"));
            if (c == null) {
                Http.error(req, 404, "Sinistre inconnu");
                return;
            }
            synchronized (s.store) {
                c.addProperty("masque", true);
            }
            JsonObject o = new JsonObject();
            o.addProperty("numeroSocietaire", Http.str(Member.societaire(s), "numeroSocietaire"));
            o.addProperty("referenceEvenement", req.param("ref"));
            o.addProperty("supprime", true);
            Http.ok(req, o);
        });
        part(s, r, "/infosinistre/api/sinistres/{ref}/element_prejudice/me", "prejudice");
        part(s, r, "/socle-api/iard/suivis_sinistres/v1/sinistres/{ref}/details", "details");
        part(s, r, "/socle-api/iard/suivis_sinistres/v1/sinistres/{ref}/details/contrats", "contrat");
        part(s, r, "/socle-api/iard/suivis_sinistres/v1/sinistres/{ref}/details/franchisesSupportees", "franchises");
        part(s, r, "/socle-api/iard/suivis_sinistres/v1/sinistres/{ref}/details/impactsCotisations", "cotisations");
        part(s, r, "/socle-api/iard/suivis_sinistres/v1/sinistres/{ref}/details/fichesSinistres", "fiches");
        part(s, r, "/socle-api/ged/documents/referenceEvenement/{ref}/me", "documents");
        r.get("/socle-api/iard/sinistres_timelines/notifications/me", true, req -> {
            JsonObject c = claim(s, String.valueOf(req.q("referenceEvenement")));
            if (c == null) {
                Http.error(req, 404, "Sinistre inconnu");
                return;
            }
            JsonObject o = c.getAsJsonObject("messages").deepCopy();
            o.addProperty("referenceEvenement", req.q("referenceEvenement"));
            Http.ok(req, o);
        });
        r.post("/socle-api/ged/documents/document/me", true, req -> {
            JsonObject c = claim(s, String.valueOf(req.q("referenceEvenement")));
            if (c == null) {
                Http.error(req, 404, "Sinistre inconnu");
                return;
            }
            JsonArray added = new JsonArray();
            synchronized (s.store) {
                JsonArray docs = c.getAsJsonArray("documents");
                for (String name : req.multipartFileNames()) {
                    JsonObject d = new JsonObject();
                    // The id follows from the list size: with 3 documents the next one gets 9003
                    // and file "F9003".
                    int id = 9000 + docs.size();
                    d.addProperty("identifiantDocument", id);
                    d.addProperty("identifiantFichier", "F" + id);
                    d.addProperty("libelleDocument", name);
                    d.addProperty("libelleTypeDocument", req.q("typeDocument") == null ? "Document" : req.q("typeDocument"));
                    d.addProperty("mnemoTypeDocument", req.q("typeDocument"));
                    d.addProperty("dateCreationDocument", LocalDate.now().toString());
                    docs.add(d);
                    added.add(d);
                }
            }
            Http.ok(req, added);
        });

        // Broken glass declaration
        r.post("/infosinistre/api/sinistres/controler", true, req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject contract = contractOf(s, body);
            boolean covered = contract != null && contract.getAsJsonObject("risque").has("montantFranchiseBrisDeGlace");
            JsonObject o = new JsonObject();
            o.addProperty("codeMessage", covered ? "0" : "1");
            o.addProperty("libelleCodeMessage", covered ? "Sinistre pris en charge" : "Sinistre non pris en charge");
            o.addProperty("codePriseEnChargeSinistre", covered ? "01" : "02");
            o.addProperty("libellePriseEnChargeSinistre", covered ? "Pris en charge" : "Non pris en charge");
            o.add("garanties", s.store.obj("planning").get("garantiesBrisDeGlace"));
            Http.ok(req, o);
        });
        r.post("/infosinistre/api/sinistres", true, req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject contract = contractOf(s, body);
            String ref = create(s, req, body, contract, 1);
            JsonObject o = new JsonObject();
            o.addProperty("referenceEvenement", ref);
            o.add("garanties", s.store.obj("planning").get("garantiesBrisDeGlace"));
            o.addProperty("montantFranchise", contract == null ? "0" : Http.str(contract.getAsJsonObject("risque"), "montantFranchiseBrisDeGlace"));
            Http.ok(req, o);
        });
        r.post("/infosinistre/api/sinistres/non_pris_en_charge", true, req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("referenceEvenement", create(s, req, body, contractOf(s, body), 2));
            Http.ok(req, o);
        });
        r.post("/infosinistre/api/sinistres/bev/creation_activite_evenement", true, req ->
                Http.ok(req, "Activite creee le " + LocalDate.now()));
        r.post("/infosinistre/api/sinistres/bev/email/{kind}", true, req -> sendEmail(s, req, req.param("kind")));
        r.post("/infosinistre/api/sinistres/v2/bev/email/reglement", true, req -> sendEmail(s, req, "reglement"));
        r.post("/infosinistre/api/sinistres/v2/{ref}/regler", true, req -> {
            JsonObject c = claim(s, req.param("ref"));
            if (c == null) {
                Http.error(req, 404, "Sinistre inconnu");
                return;
            }
            JsonObject invoice = req.json().getAsJsonObject();
            JsonObject o = new JsonObject();
            JsonObject k = c.getAsJsonObject("contrat").getAsJsonArray("contrats").get(0).getAsJsonObject();
            o.addProperty("codeProduit", Http.str(k, "codeProduit"));
            o.addProperty("numeroRisqueContrat", Http.str(k, "numeroRisque"));
            o.addProperty("codeTypeSinistre", "BDG");
            o.addProperty("montantFacture", Http.str(invoice, "montantFacture"));
            o.addProperty("codeElementPrejudice", Http.str(invoice, "codeElementPrejudice"));
            o.addProperty("referenceSocietaire", Http.str(Member.societaire(s), "numeroSocietaire"));
            o.addProperty("referenceEvenement", req.param("ref"));
            o.addProperty("libelleCodeElementPrejudice", "Bris de glace");
            // Settled automatically ("02") when the invoice exceeds the contract's glass deductible.
            double amount = invoice.has("montantFacture") ? invoice.get("montantFacture").getAsDouble() : 0;
            JsonObject held = contractOf(s, risk(k));
            double deductible = held == null || !held.getAsJsonObject("risque").has("montantFranchiseBrisDeGlace") ? 0
                    : held.getAsJsonObject("risque").get("montantFranchiseBrisDeGlace").getAsDouble();
            // For example, an invoice of 250 against a deductible of 100 gives code "02" and
            // montantDepense 150; an invoice of 100 or less gives "01" and 0.
            boolean settled = amount > deductible;
            o.addProperty("codeReglementAutomatique", settled ? "02" : "01");
            o.addProperty("libelleCodeReglementAutomatique", settled ? "Reglement automatique" : "Reglement manuel");
            o.addProperty("codeMessage", "0");
            o.addProperty("libelleCodeMessage", settled ? "Reglement effectue" : "Facture a verifier");
            o.addProperty("montantDepense", settled ? amount - deductible : 0);
            o.addProperty("montantFranchise", deductible);
            o.addProperty("typeModePaiement", 1);
            o.addProperty("libelleTypeModePaiement", "Virement");
            Http.ok(req, o);
        });
        for (String mail : new String[]{"bev/email/reparateur_partenaire", "bev/email/rappel", "bev/email/non_repare", "v2/bev/email/reglement"}) {
            r.post("/infosinistre/api/sinistres/" + mail, true, req -> Http.noContent(req));
        }
    }

    private static void part(StubServer s, Http.Routes r, String path, String field) {
        r.get(path, true, req -> {
            JsonObject c = claim(s, req.param("ref"));
            if (c == null || !c.has(field)) Http.error(req, 404, "Sinistre inconnu: " + req.param("ref"));
            else Http.ok(req, c.get(field));
        });
    }

    /** The contract key of a claim's contract, in the form contractOf reads. */
    private static JsonObject risk(JsonObject claimContract) {
        JsonObject o = new JsonObject();
        o.add("numeroRisqueContrat", claimContract.get("numeroRisque"));
        o.add("codeProduitReference", claimContract.get("codeProduit"));
        return o;
    }

    private static JsonObject contractOf(StubServer s, JsonObject body) {
        String risk = Http.str(body, "numeroRisqueContrat");
        String product = Http.str(body, "codeProduitReference");
        for (JsonElement e : s.store.arr("contracts")) {
            JsonObject k = e.getAsJsonObject().getAsJsonObject("cleContrat");
            if (String.valueOf(risk).equals(Http.str(k, "numeroRisqueContrat")) && (product == null || product.equals(Http.str(k, "codeProduitReference")))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds a claim of the signed-in user made from a declaration and returns its reference. */
    private static String create(StubServer s, Http.Req req, JsonObject body, JsonObject contract, int state) {
        synchronized (s.store) {
            // With 5 claims stored, the suffix is "000105" after "EV" and the current year.
            String ref = "EV" + LocalDate.now().getYear() + String.format("%06d", all(s).size() + 100);
            JsonObject c = new JsonObject();
            c.addProperty("referenceEvenement", ref);
            c.addProperty("numsoc", Http.str(Auth.user(s, req.member), "numsoc"));
            c.addProperty("dateSurvenance", Http.str(body, "dateSurvenance") == null ? LocalDate.now().toString() : Http.str(body, "dateSurvenance"));
            c.addProperty("codeAffichageSinistre", String.valueOf(state));
            c.addProperty("libelleAffichageSinistre", state == 1 ? "INPROGRESS" : "ARCHIVED");
            c.addProperty("libelleUniversSinistre", "Bris de glace");
            String risk = contract == null ? "" : Http.str(contract.getAsJsonObject("risque"), "type");
            c.addProperty("objetUniversSinistre", "MOTO".equals(risk) ? "6" : "2");
            c.addProperty("isSinistreRefusPriseEnCharge", state == 2);
            JsonObject detail = new JsonObject();
            detail.addProperty("referenceEvenement", ref);
            detail.addProperty("dateSurvenance", Http.str(c, "dateSurvenance"));
            detail.addProperty("lieuSurvenance", Http.str(body, "communeSurvenance"));
            detail.addProperty("libelleUniversSinistre", "auto-moto");
            detail.addProperty("codeUniversSinistre", Http.str(c, "objetUniversSinistre"));
            detail.addProperty("objetUniversSinistre", Integer.parseInt(Http.str(c, "objetUniversSinistre")));
            detail.addProperty("codeAffichageSinistre", state);
            detail.addProperty("titre", "Bris de glace");
            c.add("details", detail);
            JsonObject event = new JsonObject();
            event.addProperty("dateSurvenance", Http.str(c, "dateSurvenance"));
            event.addProperty("dateEnregistrement", LocalDate.now().toString());
            event.addProperty("codePostalSurvenance", Http.str(body, "codePostal"));
            event.addProperty("codeTypeSinistre", "BDG");
            JsonArray contracts = new JsonArray();
            if (contract != null) {
                JsonObject k = new JsonObject();
                k.addProperty("libelle", Http.str(contract, "libelleContrat"));
                k.addProperty("numeroIdentifiantCvt", Http.str(contract, "numeroIdentifiantCvt"));
                k.addProperty("numeroRisque", Http.str(contract.getAsJsonObject("cleContrat"), "numeroRisqueContrat"));
                k.add("codeProduit", contract.getAsJsonObject("cleContrat").get("codeProduitReference"));
                k.add("codeFormule", contract.get("codeFormule"));
                contracts.add(k);
            }
            JsonObject contrat = new JsonObject();
            contrat.add("contrats", contracts);
            contrat.add("documents", new JsonArray());
            contrat.add("evenement", event);
            c.add("contrat", contrat);
            JsonObject franchises = new JsonObject();
            franchises.add("evenement", event);
            franchises.add("franchisesSupportees", new JsonArray());
            c.add("franchises", franchises);
            JsonObject prejudice = new JsonObject();
            JsonArray codes = new JsonArray();
            codes.add(12);
            prejudice.add("codeElementPrejudice", codes);
            c.add("prejudice", prejudice);
            JsonObject messages = new JsonObject();
            messages.addProperty("entete", "Declaration enregistree");
            JsonArray echanges = new JsonArray();
            JsonObject first = new JsonObject();
            first.addProperty("idEchange", 1);
            first.addProperty("type", "DECLARATION");
            first.addProperty("auteur", "SOCIETTAIRE");
            first.addProperty("date", LocalDate.now().toString());
            JsonObject description = new JsonObject();
            description.addProperty("ligne1", Http.str(body, "descriptionEvenement") == null ? "Declaration de bris de glace" : Http.str(body, "descriptionEvenement"));
            first.add("description", description);
            echanges.add(first);
            messages.add("echanges", echanges);
            c.add("messages", messages);
            c.add("documents", new JsonArray());
            c.add("fiches", new JsonArray());
            all(s).add(c);
            return ref;
        }
    }

    /** A BEV e-mail request: kept with its kind in the run's "emails" list, answered 200. */
    private static void sendEmail(StubServer s, Http.Req req, String kind) throws IOException {
        JsonObject mail = req.json().getAsJsonObject();
        mail.addProperty("kind", kind);
        synchronized (EMAILS) {
            EMAILS.add(mail);
        }
        Http.ok(req, "Email " + kind + " envoye");
    }
}
