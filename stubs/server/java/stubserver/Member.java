/*
 * Stand-in for the insurer's back end: the member ("sociétaire"), person and household ("foyer")
 * reads and updates, professions, GDPR consents, bank details, the SMS / e-mail confirmation code
 * of the double authentication, and the town search; data/member.json, data/communes.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Member {

    /** Confirmation requests by uuid: the tries left, and the code made for each request. */
    private static final Map<String, int[]> TRIES = new ConcurrentHashMap<>();
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Boolean> CONFIRMED = new ConcurrentHashMap<>();

    private Member() {
    }

    static JsonObject data(StubServer s) {
        return s.store.obj("member");
    }

    static JsonObject societaire(StubServer s) {
        return data(s).getAsJsonObject("societaire");
    }

    /** The person of a user (the user's id is the person's identifiant). */
    static JsonObject personne(StubServer s, String user) {
        return Http.find(data(s).getAsJsonArray("personnes"), "identifiant", user);
    }

    static JsonObject foyer(StubServer s) {
        return data(s).getAsJsonObject("foyer");
    }

    /** "Prénom Nom" of the member (the societaire's person), for documents. */
    static String fullName(StubServer s) {
        JsonObject p = personne(s, Http.str(societaire(s), "identifiant"));
        return Http.str(p, "prenom") + " " + Http.str(p, "nom");
    }

    /**
     * Names the profession, sector, origin, staff count and status that the profession's codes
     * stand for, from the server's lists (a code no list has loses its label).
     */
    private static void nameProfession(StubServer s, JsonObject profession) {
        JsonObject lists = data(s).getAsJsonObject("situationsProfessionnelles");
        String[][] named = {{"Profession", "professions"}, {"SecteurActivite", "secteurs"},
                {"Provenance", "provenances"}, {"TrancheNbSalaries", "salaries"}, {"Actif", "statuts"}};
        for (String[] n : named) {
            String code = Http.str(profession, "code" + n[0]);
            if (code == null) continue;
            JsonObject entry = Http.find(lists.getAsJsonArray(n[1]), "codeValeur", code);
            profession.addProperty("libelle" + n[0], Http.str(entry, "libelleLong"));
        }
    }

    static void register(StubServer s) {
        Http.Routes r = s.routes;
        r.get("/societaire/api/societaire/me", true, req -> Http.ok(req, societaire(s)));
        r.put("/societaire/api/societaire/me", true, req -> {
            // stubs.societaire.gateway.down: the gateway in front of the service answers its own
            // page, not JSON.
            if (Boolean.getBoolean("stubs.societaire.gateway.down")) {
                Http.html(req, 502, "<html><body><h1>502 Bad Gateway</h1></body></html>");
                return;
            }
            JsonObject body = req.json().getAsJsonObject();
            if (!bankChecked(req, body.get("informationsBancaire"))) return;
            if (!confirmed(s, req, body)) return;
            synchronized (s.store) {
                clean(body);
                Http.merge(societaire(s), body);
            }
            Http.ok(req, societaire(s));
        });
        // The SEPA-mandate path: bank details with the mandate's e-mail and mobile, no code (the
        // app sends none there); the e-mail and mobile become the person's.
        r.put("/societaire/api/societaire/informationsbancaires", true, req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject bank = body.has("informationsBancaire") ? body.getAsJsonObject("informationsBancaire") : body;
            if (!bankChecked(req, bank)) return;
            synchronized (s.store) {
                clean(bank);
                JsonObject current = societaire(s).getAsJsonObject("informationsBancaire");
                Http.merge(current, bank);
                JsonObject c = personne(s, req.member).getAsJsonObject("coordonnees");
                for (String k : new String[]{"email", "numeroTelephonePortable"}) {
                    if (Http.str(body, k) != null && !Http.str(body, k).isEmpty()) c.addProperty(k, Http.str(body, k));
                }
            }
            Http.ok(req, societaire(s));
        });
        r.get("/societaire/api/societaire/verifierAutoriseModification", true, req -> {
            JsonObject o = new JsonObject();
            String blocked = Http.str(societaire(s), "codeInterdictionMajSocietaire");
            boolean authorized = blocked == null || blocked.isEmpty() || "0".equals(blocked);
            o.addProperty("authorized", authorized);
            o.addProperty("messageErreur", authorized ? null : "Modification impossible en ligne, contactez-nous.");
            Http.ok(req, o);
        });

        r.get("/personne/api/personne/me", true, req -> Http.ok(req, personne(s, req.member)));
        Http.Handler updatePerson = req -> {
            JsonObject body = req.json().getAsJsonObject();
            if (!confirmed(s, req, body)) return;
            synchronized (s.store) {
                clean(body);
                Http.merge(personne(s, req.member), body);
            }
            Http.ok(req, personne(s, req.member));
        };
        r.put("/personne/api/personne/me", true, updatePerson);
        r.post("/personne/api/personne/me", true, updatePerson);
        // Every profession, whatever the sector; the sectors offered are those of the profession
        // asked for (all of them when none is).
        r.get("/personne/api/personne/professions", true, req -> {
            JsonObject all = data(s).getAsJsonObject("situationsProfessionnelles");
            JsonObject profession = Http.find(all.getAsJsonArray("professions"), "codeValeur", req.q("codeProfession"));
            JsonObject o = all.deepCopy();
            // The two statuses are the app's own choices; the server keeps them only to name them.
            o.remove("statuts");
            if (profession != null) {
                JsonArray sectors = new JsonArray();
                for (JsonElement e : all.getAsJsonArray("secteurs")) {
                    if (profession.getAsJsonArray("secteurs").contains(e.getAsJsonObject().get("codeValeur"))) sectors.add(e);
                }
                o.add("secteurs", sectors);
            }
            Http.ok(req, o);
        });
        r.put("/personne/api/personne/profession/me", true, req -> {
            JsonObject body = req.json().getAsJsonObject();
            synchronized (s.store) {
                JsonObject p = personne(s, req.member);
                if (!p.has("profession") || p.get("profession").isJsonNull()) p.add("profession", new JsonObject());
                Http.merge(p.getAsJsonObject("profession"), body);
                nameProfession(s, p.getAsJsonObject("profession"));
            }
            Http.noContent(req);
        });
        r.get("/personne/api/personne/consentements/me", true, req -> Http.ok(req, data(s).getAsJsonObject("consentements")));
        r.put("/personne/api/personne/consentements/me", true, req -> {
            JsonObject body = req.json().getAsJsonObject();
            synchronized (s.store) {
                if (body.has("groups")) data(s).add("consentements", body.deepCopy());
            }
            Http.ok(req, data(s).getAsJsonObject("consentements"));
        });

        r.get("/foyer/api/foyer/me", true, req -> Http.ok(req, foyer(s)));
        r.put("/foyer/api/foyer/me", true, req -> {
            JsonObject body = req.json().getAsJsonObject();
            String id = Http.str(body, "identifiantFoyer");
            if (id != null && !id.equals(Http.str(foyer(s), "identifiantTechniqueFoyerPrincipal"))) {
                Http.error(req, 400, "Foyer inconnu: " + id);
                return;
            }
            synchronized (s.store) {
                JsonObject adresse = foyer(s).getAsJsonObject("adresse");
                Http.merge(adresse, body);
            }
            Http.ok(req, foyer(s));
        });

        r.get("/demande-confirmation/api/confirmation/type-contact/{typeParcours}", true, req -> {
            JsonObject c = personne(s, req.member).getAsJsonObject("coordonnees");
            JsonObject o = new JsonObject();
            o.addProperty("mail", mask(Http.str(c, "email"), true));
            o.addProperty("sms", mask(Http.str(c, "numeroTelephonePortable"), false));
            Http.ok(req, o);
        });
        // Each request gets its own code, sent by SMS or e-mail (typeContact): the message is
        // printed, as the SMS or e-mail that it stands for.
        r.post("/demande-confirmation/api/confirmation", true, req -> {
            String uuid = UUID.randomUUID().toString();
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            TRIES.put(uuid, new int[]{3});
            CODES.put(uuid, code);
            JsonObject c = personne(s, req.member).getAsJsonObject("coordonnees");
            boolean mail = "MAIL".equals(Http.str(req.json().getAsJsonObject(), "typeContact"));
            System.out.println((mail ? "E-mail to " + Http.str(c, "email") : "SMS to " + Http.str(c, "numeroTelephonePortable"))
                    + ": Votre code de confirmation est " + code);
            JsonObject o = new JsonObject();
            o.addProperty("uuid", uuid);
            Http.ok(req, o);
        });
        r.post("/demande-confirmation/api/confirmation/verification/{idConfirmation}", true, req -> {
            String id = req.param("idConfirmation");
            int[] left = TRIES.get(id);
            if (left == null) {
                Http.error(req, 404, "Demande de confirmation inconnue");
                return;
            }
            boolean good = CODES.get(id).equals(Http.str(req.json().getAsJsonObject(), "code"));
            if (good) CONFIRMED.put(id, true);
            else left[0]--;
            JsonObject o = new JsonObject();
            o.addProperty("status", good);
            o.addProperty("retry", !good && left[0] > 0);
            Http.ok(req, o);
        });

        r.get("/mobile/api/v1/communes", false, req -> {
            String text = fold(req.q("texte") == null ? "" : req.q("texte"));
            int size = req.q("size") == null ? 20 : Integer.parseInt(req.q("size"));
            JsonArray out = new JsonArray();
            for (JsonElement e : s.store.arr("communes")) {
                JsonObject c = e.getAsJsonObject();
                if (out.size() < size && (fold(Http.str(c, "libelleCommune")).contains(text) || Http.str(c, "codePostal").startsWith(text))) out.add(c);
            }
            Http.ok(req, out);
        });
    }

    /**
     * An update must carry the idConfirmation of a confirmation whose code was verified, or that
     * id with the code sent (as the code screens send it): a wrong code answers 400 "Le code n'est
     * pas valide" while tries are left, then "périmé"; an unknown id is refused with 403; none at
     * all answers 400 naming the missing code, as the double authentication expects before it
     * sends a code.
     */
    private static boolean confirmed(StubServer s, Http.Req req, JsonObject body) throws IOException {
        String id = Http.str(body, "idConfirmation");
        if (id == null) id = req.q("idConfirmation");
        if (id != null && CONFIRMED.containsKey(id)) return true;
        int[] left = id == null ? null : TRIES.get(id);
        String code = Http.str(body, "code");
        if (left != null && code != null) {
            if (left[0] > 0 && code.equals(CODES.get(id))) {
                CONFIRMED.put(id, true);
                return true;
            }
            left[0]--;
            refuse(req, "code", left[0] > 0 ? "Le code n'est pas valide" : "Le code est périmé");
            return false;
        }
        if (id != null) {
            Http.error(req, 403, "Code de confirmation non valide");
            return false;
        }
        // No code yet: the data is checked, the member is asked for a confirmation code.
        refuse(req, "idConfirmation", "Code de confirmation obligatoire");
        return false;
    }

    private static void refuse(Http.Req req, String name, String message) throws IOException {
        JsonArray fields = new JsonArray();
        fields.add(fieldError("modification", name, message));
        refuse(req, message, fields);
    }

    /** A 400 with the field errors [fields], as the app reads a validation error. */
    private static void refuse(Http.Req req, String description, JsonArray fields) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("message", "error.validation");
        o.addProperty("description", description);
        o.add("fieldErrors", fields);
        Http.json(req, 400, o);
    }

    /**
     * Bank details from the app, spaces dropped and in upper case, are checked before a code is
     * asked or they are stored: the IBAN by ISO 13616 (country, that country's length when known,
     * else 15 to 34 characters, mod 97 = 1), the BIC by ISO 9362 (8 or 11 characters). Wrong ones
     * are refused with 400 and a field error each on codeIBAN / codeBIC, where the app shows them.
     */
    private static boolean bankChecked(Http.Req req, JsonElement bank) throws IOException {
        if (bank == null || !bank.isJsonObject()) return true;
        String iban = Objects.toString(Http.str(bank.getAsJsonObject(), "codeIBAN"), "").replace(" ", "").toUpperCase();
        String bic = Objects.toString(Http.str(bank.getAsJsonObject(), "codeBIC"), "").replace(" ", "").toUpperCase();
        JsonArray fields = new JsonArray();
        if (!ibanValid(iban)) fields.add(fieldError("informationsBancaire", "codeIBAN", "L'IBAN saisi n'est pas valide"));
        if (!bic.matches("[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?")) fields.add(fieldError("informationsBancaire", "codeBIC", "Le BIC saisi n'est pas valide"));
        if (fields.size() == 0) return true;
        refuse(req, "Coordonnées bancaires non valides", fields);
        return false;
    }

    private static final Map<String, Integer> IBAN_LENGTHS = Map.of("FR", 27, "MC", 27, "DE", 22,
            "BE", 16, "ES", 24, "IT", 27, "LU", 20, "CH", 21, "GB", 22, "NL", 18);

    private static boolean ibanValid(String iban) {
        if (!iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]+")) return false;
        Integer length = IBAN_LENGTHS.get(iban.substring(0, 2));
        if (length == null ? iban.length() < 15 || iban.length() > 34 : iban.length() != length) return false;
        int rest = 0;
        for (char c : (iban.substring(4) + iban.substring(0, 4)).toCharArray()) {
            int v = Character.digit(c, 36);
            rest = ((v < 10 ? rest * 10 : rest * 100) + v) % 97;
        }
        return rest == 1;
    }

    private static JsonObject fieldError(String object, String name, String message) {
        JsonObject field = new JsonObject();
        field.addProperty("objectName", object);
        field.addProperty("field", name);
        field.addProperty("message", message);
        return field;
    }

    private static void clean(JsonObject body) {
        body.remove("idConfirmation");
        body.remove("code");
    }

    private static String mask(String value, boolean mail) {
        if (value == null) return null;
        if (mail) {
            int at = value.indexOf('@');
            return at <= 1 ? value : value.charAt(0) + "****" + value.substring(at);
        }
        return value.length() < 4 ? value : "** ** ** " + value.substring(value.length() - 4, value.length() - 2) + " " + value.substring(value.length() - 2);
    }

    static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }
}
