/*
 * Stand-in for the insurer's back end: the server-driven screens (back-mobile "ihm" API). The
 * screens of data/ihm.json by id (v1, v2), the "CONTRATS" screen built from the member's contracts,
 * and the contract view of a product key ("{numsoc}-{codeProduitReference}-{numeroRisqueContrat}")
 * built from that contract.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Ihm {

    private Ihm() {
    }

    static void register(StubServer s) {
        Http.Routes r = s.routes;
        r.get("/api/ihm/vue/configuration/v1/{id}", true, req -> screen(s, req, "v1"));
        r.get("/api/ihm/vue/configuration/v2/{id}", true, req -> {
            if ("CONTRATS".equals(req.param("id"))) Http.ok(req, contractsScreen(s));
            else screen(s, req, "v2");
        });
        r.get("/api/ihm/vue/contrat/v1/{cleProduit}", true, req -> {
            JsonObject contract = Contracts.byKey(s, req.param("cleProduit"));
            if (contract == null) Http.error(req, 404, "Contrat inconnu: " + req.param("cleProduit"));
            else Http.ok(req, contractView(req, contract));
        });
    }

    private static void screen(StubServer s, Http.Req req, String version) throws java.io.IOException {
        JsonObject screens = s.store.obj("ihm").getAsJsonObject(version);
        String id = req.param("id");
        if (!screens.has(id)) {
            Http.error(req, 404, "Vue inconnue: " + id);
            return;
        }
        JsonObject screen = screens.getAsJsonObject(id).deepCopy();
        // stubs.ihm.empty (screen ids, comma-separated): those screens answer with no sections, as
        // for a member to whom none of their entries applies.
        if (("," + System.getProperty("stubs.ihm.empty", "") + ",").contains("," + id + ",") && screen.has("contenu")) {
            screen.getAsJsonObject("contenu").add("sections", new JsonArray());
        }
        Http.ok(req, screen);
    }

    private static JsonObject contractsScreen(StubServer s) {
        JsonObject families = s.store.obj("ihm").getAsJsonObject("familles");
        JsonArray sections = new JsonArray();
        for (String family : families.keySet()) {
            JsonObject def = families.getAsJsonObject(family);
            JsonArray elements = new JsonArray();
            for (JsonElement e : s.store.arr("contracts")) {
                JsonObject c = e.getAsJsonObject();
                String riskType = Http.str(c.getAsJsonObject("risque"), "type");
                if (!contains(def.getAsJsonArray("risques"), riskType)) continue;
                JsonObject el = element(Http.str(c, "libelleContrat"), "NAVIGATION");
                el.addProperty("sousLabel", Http.str(c.getAsJsonObject("risque"), "libelle"));
                if (c.has("offre42") && c.get("offre42").getAsBoolean()) el.addProperty("etiquette", "Assurance à la journée");
                el.add("lien", link("DEEPLINK", "applicationmobilemaif://contract2/" + Contracts.key(c)));
                elements.add(el);
            }
            if (elements.size() == 0) continue;
            JsonObject section = new JsonObject();
            section.addProperty("label", family);
            section.addProperty("modeAffichage", "LIST");
            section.add("elements", elements);
            sections.add(section);
        }
        JsonObject contenu = new JsonObject();
        contenu.addProperty("label", "Mes contrats");
        contenu.add("sections", sections);
        contenu.add("planDeMarquageEcran", tag("contrats"));
        JsonObject o = new JsonObject();
        o.addProperty("type", "CONTENU");
        o.add("contenu", contenu);
        o.add("_warnings", new JsonArray());
        return o;
    }

    private static JsonObject contractView(Http.Req req, JsonObject c) {
        String key = Contracts.key(c);
        JsonObject risque = c.getAsJsonObject("risque");
        JsonArray infos = new JsonArray();
        infos.add(info("Formule", Http.str(c, "libelleFormule")));
        infos.add(info("Cotisation annuelle", Http.str(c, "montantTotalTtc") + " €"));
        infos.add(info("Risque assuré", Http.str(risque, "libelle")));
        if (Http.str(risque, "immatriculation") != null) infos.add(info("Immatriculation", Http.str(risque, "immatriculation")));
        JsonArray garanties = new JsonArray();
        if (c.has("options")) {
            for (JsonElement e : c.getAsJsonArray("options")) {
                JsonObject option = e.getAsJsonObject();
                garanties.add(info(Http.str(option, "libelle"), Http.str(option, "active") == null || option.get("active").getAsBoolean() ? "Souscrite" : "Non souscrite"));
            }
        }
        JsonArray docs = new JsonArray();
        JsonObject notice = element("Avis d'échéance", "LIEN");
        notice.add("lien", link("PDF", req.baseUrl() + "/mobile/api/v1/documents/avis-echeance/" + key));
        docs.add(notice);
        JsonObject certificate = element("Attestation d'assurance", "NAVIGATION");
        certificate.add("lien", link("DEEPLINK", "applicationmobilemaif://attestation/" + key));
        docs.add(certificate);
        JsonObject declare = element("Déclarer un sinistre", "NAVIGATION");
        declare.add("lien", link("DEEPLINK", "applicationmobilemaif://declaration"));
        docs.add(declare);

        JsonArray onglets = new JsonArray();
        onglets.add(tab("Mon contrat", "INFORMATIONS", "informations", infos));
        onglets.add(tab("Garanties", "INFORMATIONS", "informations", garanties));
        onglets.add(tab("Documents et services", "ELEMENTS", "elements", docs));
        JsonObject section = new JsonObject();
        section.addProperty("label", Http.str(c, "libelleContrat"));
        section.addProperty("modeAffichage", "LIST");
        section.addProperty("separateur", false);
        section.addProperty("typeContenuSection", "ONGLETS");
        section.add("onglets", onglets);
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject contenu = new JsonObject();
        contenu.addProperty("label", Http.str(c, "libelleContrat"));
        contenu.add("sections", sections);
        contenu.add("planDeMarquageEcran", tag("contrat_" + key));
        JsonObject o = new JsonObject();
        o.add("contenu", contenu);
        o.add("_warnings", new JsonArray());
        return o;
    }

    private static boolean contains(JsonArray list, String value) {
        for (JsonElement e : list) if (e.getAsString().equals(value)) return true;
        return false;
    }

    static JsonObject element(String label, String mode) {
        JsonObject el = new JsonObject();
        el.addProperty("enabled", true);
        el.addProperty("label", label);
        el.addProperty("modeAffichageElement", mode);
        return el;
    }

    static JsonObject link(String type, String url) {
        JsonObject l = new JsonObject();
        l.addProperty("type", type);
        l.addProperty("url", url);
        return l;
    }

    private static JsonObject tag(String page) {
        JsonObject at = new JsonObject();
        at.addProperty("page", page);
        JsonObject t = new JsonObject();
        t.add("atInternet", at);
        t.add("batch", new JsonObject());
        return t;
    }

    private static JsonObject info(String label, String value) {
        JsonObject i = new JsonObject();
        i.addProperty("label", label);
        i.addProperty("valeur", value);
        i.add("informationsSecondaires", new JsonArray());
        return i;
    }

    private static JsonObject tab(String label, String type, String field, JsonArray content) {
        JsonObject t = new JsonObject();
        t.addProperty("label", label);
        t.addProperty("typeContenuOnglet", type);
        t.add(field, content);
        return t;
    }
}
