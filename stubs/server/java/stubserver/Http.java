/*
 * Stand-in for the insurer's back end (stub server, for running the app here): shared HTTP and
 * JSON helpers of the areas (routing, request reading, answers, the seed data store, small PDFs).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Http() {
    }

    interface Handler {
        void handle(Req req) throws IOException;
    }

    /** One route: method, path pattern ({name} segments), whether a valid token is needed. */
    static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean secured;
        final Handler handler;

        Route(String method, String path, boolean secured, Handler handler) {
            this.method = method;
            this.secured = secured;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{([a-zA-Z0-9_]+)\\}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    /** The routes of every area; areas add theirs with get/post/put/delete. */
    static final class Routes {
        final List<Route> list = new ArrayList<>();

        void get(String path, boolean secured, Handler h) { list.add(new Route("GET", normalize(path), secured, h)); }
        void post(String path, boolean secured, Handler h) { list.add(new Route("POST", normalize(path), secured, h)); }
        void put(String path, boolean secured, Handler h) { list.add(new Route("PUT", normalize(path), secured, h)); }
        void delete(String path, boolean secured, Handler h) { list.add(new Route("DELETE", normalize(path), secured, h)); }
    }

    static String normalize(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    /** A request as the handlers read it. */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> params = new LinkedHashMap<>();
        String member;
        private byte[] body;
        int status;

        Req(HttpExchange ex) {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase();
            this.path = normalize(ex.getRequestURI().getRawPath() == null ? "/" : decode(ex.getRequestURI().getRawPath()));
            this.query = parseForm(ex.getRequestURI().getRawQuery());
        }

        String param(String name) { return params.get(name); }

        String q(String name) { return query.get(name); }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        byte[] bytes() throws IOException {
            if (body == null) {
                try (InputStream in = ex.getRequestBody()) {
                    body = in.readAllBytes();
                }
            }
            return body;
        }

        String text() throws IOException { return new String(bytes(), StandardCharsets.UTF_8); }

        /** The JSON body, or an empty object when there is none. */
        JsonElement json() throws IOException {
            String t = text().trim();
            if (t.isEmpty()) return new JsonObject();
            try {
                return JsonParser.parseString(t);
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        /** Form fields (urlencoded body). */
        Map<String, String> form() throws IOException { return parseForm(text()); }

        boolean isJson() {
            String ct = header("Content-Type");
            return ct != null && ct.toLowerCase().contains("json");
        }

        /** The part of a multipart body named name, as text (null if absent). */
        String multipartField(String name) throws IOException {
            String ct = header("Content-Type");
            if (ct == null || !ct.contains("boundary=")) return null;
            String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
            String all = new String(bytes(), StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote(boundary))) {
                int sep = part.indexOf("\r\n\r\n");
                if (sep < 0) continue;
                String head = part.substring(0, sep);
                if (head.contains("name=\"" + name + "\"")) {
                    String value = part.substring(sep + 4);
                    if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                    return new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                }
            }
            return null;
        }

        /** File names of the multipart parts that carry a filename. */
        List<String> multipartFileNames() throws IOException {
            List<String> names = new ArrayList<>();
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(new String(bytes(), StandardCharsets.ISO_8859_1));
            while (m.find()) names.add(m.group(1));
            return names;
        }

        String baseUrl() {
            String host = header("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    // ---------------------------------------------------------------- answers

    static void send(Req req, int status, String contentType, byte[] body) throws IOException {
        req.status = status;
        if (contentType != null) req.ex.getResponseHeaders().set("Content-Type", contentType);
        boolean empty = body == null || body.length == 0 || status == 204;
        req.ex.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) {
            try (OutputStream out = req.ex.getResponseBody()) {
                out.write(body);
            }
        }
        req.ex.close();
    }

    static void json(Req req, int status, Object value) throws IOException {
        String text = value instanceof JsonElement ? GSON.toJson((JsonElement) value) : GSON.toJson(value);
        send(req, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static void ok(Req req, Object value) throws IOException { json(req, 200, value); }

    static void noContent(Req req) throws IOException { send(req, 204, null, null); }

    static void html(Req req, int status, String html) throws IOException {
        send(req, status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static void pdf(Req req, byte[] pdf) throws IOException { send(req, 200, "application/pdf", pdf); }

    static void redirect(Req req, String location) throws IOException {
        req.ex.getResponseHeaders().set("Location", location);
        html(req, 302, "<html><body><a href=\"" + location + "\">continuer</a></body></html>");
    }

    static void error(Req req, int status, String message) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        json(req, status, o);
    }

    // ---------------------------------------------------------------- seed data

    /** The seed data: one JSON document per file of the data dir, kept in memory for the run. */
    static final class Store {
        private final Map<String, JsonElement> docs = new LinkedHashMap<>();

        Store(Path dir) throws IOException {
            try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
                for (Path f : files) {
                    String name = f.getFileName().toString().replace(".json", "");
                    docs.put(name, JsonParser.parseString(Files.readString(f, StandardCharsets.UTF_8)));
                }
            }
        }

        synchronized JsonObject obj(String name) { return docs.get(name).getAsJsonObject(); }

        synchronized JsonArray arr(String name) { return docs.get(name).getAsJsonArray(); }
    }

    static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    /** Copies every non-null field of from into to, nested objects field by field (a partial update). */
    static void merge(JsonObject to, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            JsonElement current = to.get(e.getKey());
            if (e.getValue().isJsonObject() && current != null && current.isJsonObject()) {
                merge(current.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                to.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    /** A copy of the list whose field values that are paths on this server are made absolute. */
    static JsonArray absolute(Req req, JsonArray list, String field) {
        JsonArray out = list.deepCopy();
        for (JsonElement e : out) absolute(req, e.getAsJsonObject(), field);
        return out;
    }

    static void absolute(Req req, JsonObject o, String field) {
        String v = str(o, field);
        if (v != null && v.startsWith("/")) o.addProperty(field, req.baseUrl() + v);
    }

    // ---------------------------------------------------------------- PDF

    /** A small valid one-page PDF showing the given lines. */
    static byte[] pdfOf(String... lines) {
        StringBuilder content = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String line : lines) {
            String safe = line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            content.append('(').append(safe).append(") Tj T*\n");
        }
        content.append("ET\n");
        byte[] stream = content.toString().getBytes(StandardCharsets.ISO_8859_1);
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                null
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n");
            if (objects[i] != null) {
                write(out, objects[i] + "\n");
            } else {
                write(out, "<< /Length " + stream.length + " >>\nstream\n");
                out.write(stream, 0, stream.length);
                write(out, "endstream\n");
            }
            write(out, "endobj\n");
        }
        int xref = out.size();
        write(out, "xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) write(out, String.format("%010d 00000 n \n", off));
        write(out, "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
