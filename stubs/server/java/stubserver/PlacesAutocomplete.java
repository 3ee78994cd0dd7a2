/*
 * Stand-in for the Places autocomplete web service that stubs/places' PlacesClient asks:
 * GET /maps/api/place/autocomplete/json?input=&types=&key= answers the seed places whose words
 * start with the words typed: the towns of data/communes.json, the household's address (as it is
 * now, data/member.json) and the offices of data/places.json (their address, or their name for
 * types=establishment). At most 5, those starting with the input first.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class PlacesAutocomplete {

    private PlacesAutocomplete() {
    }

    static void register(StubServer s) {
        s.routes.get("/maps/api/place/autocomplete/json", false, req -> {
            JsonObject o = new JsonObject();
            String input = req.q("input");
            if (req.q("key") == null || req.q("key").isEmpty()) {
                o.add("predictions", new JsonArray());
                o.addProperty("status", "REQUEST_DENIED");
                o.addProperty("error_message", "You must use an API key to authenticate each request.");
            } else if (input == null || input.trim().isEmpty()) {
                o.add("predictions", new JsonArray());
                o.addProperty("status", "INVALID_REQUEST");
            } else {
                JsonArray predictions = predictions(s, input, req.q("types"));
                o.add("predictions", predictions);
                o.addProperty("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
            }
            Http.ok(req, o);
        });
    }

    private static JsonArray predictions(StubServer s, String input, String types) {
        // With no types given, the real Places service returns every kind of place, establishments
        // included; here the offices are offered only for types=establishment.
        boolean towns = types == null || types.equals("geocode") || types.equals("(cities)") || types.equals("(regions)");
        boolean addresses = types == null || types.equals("geocode") || types.equals("address");
        boolean offices = types != null && types.equals("establishment");
        List<JsonObject> all = new ArrayList<>();
        if (towns) {
            for (JsonElement e : s.store.arr("communes")) {
                JsonObject c = e.getAsJsonObject();
                all.add(prediction("commune-" + Http.str(c, "codeInsee"), title(Http.str(c, "libelleCommune")),
                        Http.str(c, "codePostal") + ", " + title(Http.str(c, "libellePays")), "locality"));
            }
        }
        if (addresses) {
            JsonObject foyer = s.store.obj("member").getAsJsonObject("foyer");
            JsonObject a = foyer == null ? null : foyer.getAsJsonObject("adresse");
            if (a != null && Http.str(a, "numeroVoie") != null) {
                all.add(prediction("foyer-" + Http.str(a, "identifiantFoyer"), Http.str(a, "numeroVoie"),
                        Http.str(a, "codePostal") + " " + title(Http.str(a, "commune")) + ", France", "street_address"));
            }
        }
        for (JsonElement e : s.store.obj("places").getAsJsonArray("delegations")) {
            JsonObject d = e.getAsJsonObject();
            String address = Http.str(d, "adresse");
            int comma = address.indexOf(", ");
            if (offices) {
                all.add(prediction("delegation-" + Http.str(d, "code"), Http.str(d, "entiteGestion"), address + ", France", "establishment"));
            } else if (addresses && comma > 0) {
                all.add(prediction("adresse-" + Http.str(d, "code"), address.substring(0, comma),
                        address.substring(comma + 2) + ", France", "street_address"));
            }
        }
        String[] words = plain(input).split("[^a-z0-9]+");
        List<JsonObject> first = new ArrayList<>();
        List<JsonObject> then = new ArrayList<>();
        for (JsonObject p : all) {
            String text = plain(Http.str(p, "description"));
            if (!matches(text, words)) continue;
            (text.startsWith(plain(input).trim()) ? first : then).add(p);
        }
        // Ranking here is only input-prefix matches first, then seed order, not the relevance
        // ranking the real service applies.
        first.addAll(then);
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(5, first.size()); i++) out.add(first.get(i));
        return out;
    }

    /** Each word typed starts one word of the text. */
    private static boolean matches(String text, String[] words) {
        String[] textWords = text.split("[^a-z0-9]+");
        for (String w : words) {
            if (w.isEmpty()) continue;
            boolean found = false;
            for (String t : textWords) {
                if (t.startsWith(w)) {
                    found = true;
                    break;
                }
            }
            if (!found) return false;
        }
        return true;
    }

    /**
     * Each prediction carries only description, place_id, structured_formatting and types; the
     * real service's predictions also carry terms and matched_substrings, so code reading those
     * finds them absent here.
     */
    private static JsonObject prediction(String placeId, String main, String secondary, String type) {
        JsonObject formatting = new JsonObject();
        formatting.addProperty("main_text", main);
        formatting.addProperty("secondary_text", secondary);
        JsonArray typeList = new JsonArray();
        typeList.add(type);
        JsonObject p = new JsonObject();
        p.addProperty("description", main + ", " + secondary);
        p.addProperty("place_id", placeId);
        p.add("structured_formatting", formatting);
        p.add("types", typeList);
        return p;
    }

    /** Lower case without accents, for matching. */
    private static String plain(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** "LA ROCHELLE" -> "La Rochelle". */
    private static String title(String s) {
        StringBuilder b = new StringBuilder();
        boolean start = true;
        for (char c : s.toLowerCase(Locale.FRENCH).toCharArray()) {
            b.append(start ? Character.toUpperCase(c) : c);
            start = !Character.isLetter(c);
        }
        return b.toString();
    }
}
