/*
 * Stand-in for the insurer's back end: the link builder (back-mobile "lien" API). Each code gives
 * a URL on this server (template of data/links.json with {variable} filled from the variables the
 * app sends, the parts whose variable it does not send dropped, the other variables added to the
 * query; otherwise /pages/{code}?variables), and /pages/{code} serves a small page that names the
 * code and the parameters it was given.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class Links {

    private Links() {
    }

    static void register(StubServer s) {
        Http.Routes r = s.routes;
        r.post("/api/lien/url-templates/v1/{code}/build-url", false, req -> {
            String code = req.param("code");
            JsonObject body = req.json().getAsJsonObject();
            JsonObject templates = s.store.obj("links");
            String url;
            if (templates.has(code)) {
                url = templates.get(code).getAsString();
            } else {
                url = "/pages/" + code;
            }
            StringBuilder extra = new StringBuilder();
            if (body.has("variables")) {
                for (JsonElement e : body.getAsJsonArray("variables")) {
                    String nom = Http.str(e.getAsJsonObject(), "nom");
                    String valeur = Http.str(e.getAsJsonObject(), "valeur");
                    if (url.contains("{" + nom + "}")) {
                        url = url.replace("{" + nom + "}", enc(valeur));
                    } else {
                        extra.append(extra.length() == 0 ? "" : "&").append(enc(nom)).append('=').append(enc(valeur));
                    }
                }
            }
            url = dropUnfilled(url);
            if (extra.length() > 0) url += (url.contains("?") ? "&" : "?") + extra;
            JsonObject o = new JsonObject();
            o.addProperty("url", url.startsWith("/") ? req.baseUrl() + url : url);
            Http.ok(req, o);
        });
        r.post("/api/lien/urls/v1", false, req -> {
            String target = Http.str(req.json().getAsJsonObject(), "url");
            if (target == null || target.isEmpty()) {
                Http.error(req, 400, "url absente");
                return;
            }
            JsonObject o = new JsonObject();
            o.addProperty("url", req.baseUrl() + "/pages/LIEN?url=" + enc(target));
            Http.ok(req, o);
        });
        r.get("/pages/{code}", false, req -> {
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                    .append(escape(req.param("code"))).append("</title></head><body><h1>")
                    .append(escape(req.param("code"))).append("</h1><ul>");
            for (Map.Entry<String, String> e : req.query.entrySet()) {
                html.append("<li>").append(escape(e.getKey())).append(" : ").append(escape(e.getValue())).append("</li>");
            }
            Http.html(req, 200, html.append("</ul></body></html>").toString());
        });
    }

    /** The URL without the parts whose {variable} the app did not send: query fields, path segments. */
    private static String dropUnfilled(String url) {
        int q = url.indexOf('?');
        String path = (q < 0 ? url : url.substring(0, q)).replaceAll("/\\{[^}/]*\\}", "");
        StringBuilder query = new StringBuilder();
        if (q >= 0) {
            for (String pair : url.substring(q + 1).split("&")) {
                if (pair.isEmpty() || pair.matches(".*\\{[^}]*\\}.*")) continue;
                query.append(query.length() == 0 ? "?" : "&").append(pair);
            }
        }
        return path + query;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
