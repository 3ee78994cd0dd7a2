/*
 * Stand-in for the insurer's back end: feature flags (Izanami) and the app-version rule, from
 * data/features.json and data/version.json. The settings stubs.maintenance, stubs.features.enabled,
 * stubs.features.disabled, stubs.version.minimum and stubs.version.latest override the seed values.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Features {

    static final String MAINTENANCE = "asteria:mobile:modemaintenance";

    private Features() {
    }

    static void register(StubServer s) {
        Http.Routes r = s.routes;
        r.get("/mobile/api/v2/features", false, req -> Http.ok(req, flags(s)));
        r.get("/mobile/api/v2/features/{key}", false, req -> {
            String key = req.param("key");
            JsonObject flag = Http.find(flags(s), "id", key);
            if (flag == null) {
                Http.error(req, 404, "Feature inconnue: " + key);
                return;
            }
            JsonObject o = flag.deepCopy();
            JsonObject details = s.store.obj("features").getAsJsonObject("details");
            if (details != null && details.has(key)) Http.merge(o, details.getAsJsonObject(key));
            Http.ok(req, o);
        });
        r.get("/mobile/version/check/ANDROID/{version}", false, req -> Http.ok(req, check(s, req.param("version"))));
    }

    /** The flags, with the maintenance flag set from the stubs.maintenance setting when given. */
    static JsonArray flags(StubServer s) {
        JsonArray list = s.store.obj("features").getAsJsonArray("features").deepCopy();
        String maintenance = System.getProperty("stubs.maintenance");
        if (maintenance != null) {
            JsonObject flag = Http.find(list, "id", MAINTENANCE);
            if (flag == null) {
                flag = new JsonObject();
                flag.addProperty("id", MAINTENANCE);
                list.add(flag);
            }
            flag.addProperty("enabled", Boolean.parseBoolean(maintenance));
        }
        // stubs.features.enabled (flag ids, comma-separated): those seed flags answered enabled.
        for (String id : System.getProperty("stubs.features.enabled", "").split(",")) {
            JsonObject flag = Http.find(list, "id", id);
            if (flag != null) flag.addProperty("enabled", true);
        }
        // stubs.features.disabled (flag ids, comma-separated): those seed flags answered disabled.
        for (String id : System.getProperty("stubs.features.disabled", "").split(",")) {
            JsonObject flag = Http.find(list, "id", id);
            if (flag != null) flag.addProperty("enabled", false);
        }
        return list;
    }

    private static JsonObject check(StubServer s, String version) {
        JsonObject rule = s.store.obj("version");
        String minimum = System.getProperty("stubs.version.minimum", Http.str(rule, "minimum"));
        String latest = System.getProperty("stubs.version.latest", Http.str(rule, "latest"));
        int type = compare(version, minimum) < 0 ? 2 : compare(version, latest) < 0 ? 1 : 0;
        JsonObject v = new JsonObject();
        v.addProperty("numero", latest);
        v.addProperty("numeroMinimum", minimum);
        v.addProperty("plateforme", "ANDROID");
        JsonObject o = new JsonObject();
        o.add("version", v);
        o.addProperty("typeUpdate", type);
        JsonElement message = rule.getAsJsonObject("messages").get(String.valueOf(type));
        o.add("message", message);
        return o;
    }

    /** Compares dotted versions number by number ("10.12.5" < "10.13"). */
    static int compare(String a, String b) {
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }
}
