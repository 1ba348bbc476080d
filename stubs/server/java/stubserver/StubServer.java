// Stand-in for the museum's backend, written for tests and the start command. It listens on a
// free loopback port and serves, by path, whatever host the app names: the current app's routes
// (/app/api/app/..., AppApi), the older version's URLs (/api/..., LegacyApi), pictures generated
// in code and uploads under /files/, and small HTML pages under /web/. State lives in memory,
// seeded from stubs/server/data.json; requests and the accessors below run under this object's lock.
package stubserver;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final String base;
    private final Store store;
    private final AppApi app;
    private final LegacyApi legacy;
    private final List<String> requests = new ArrayList<>();
    private Map<String, String> lastHeaders = Map.of();

    private StubServer(Path data) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        store = new Store(Files.readString(data, UTF_8), base);
        app = new AppApi(store);
        legacy = new LegacyApi(store);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    // public API for tests and the start

    /** Starts on a free loopback port with the seed at stubs/server/data.json (relative to the working directory). */
    public static StubServer start() { return start(Path.of("stubs/server/data.json")); }

    public static StubServer start(Path data) {
        try {
            return new StubServer(data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** For example http://127.0.0.1:41234 (no trailing slash). */
    public String baseUrl() { return base; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        System.out.println((args.length > 0 ? start(Path.of(args[0])) : start()).baseUrl());
    }

    /** The last e-mail PIN code issued for this address and not used yet (null if none). */
    public synchronized String pinCode(String email) {
        Store.Pin p = store.pins.get(email.toLowerCase());
        return p == null ? null : p.code;
    }

    /** Makes the pending PIN code of this address expired. */
    public synchronized void expirePinCode(String email) {
        if (store.pins.containsKey(email.toLowerCase())) store.pins.get(email.toLowerCase()).expires = 0;
    }

    /** Makes an e-mail account directly and returns a fresh token for it. */
    public synchronized String addUser(String email, String password, String nickName) {
        if (store.byEmail(email) != null) throw new IllegalStateException("exists: " + email);
        Store.User u = new Store.User(store.nextId());
        u.email = email; u.password = password; u.nickName = nickName;
        store.users.put(u.id, u);
        return store.issueToken(u);
    }

    /** Whether the account exists; an account is named by its e-mail or by the openId (else code) of its third-party login. */
    public synchronized boolean userExists(String account) { return find(account) != null; }

    /** The account's avatar URL ("" if none). */
    public synchronized String avatar(String account) { return user(account).avatar; }

    /** Liked target ids of a type (0 exhibition, 1 art, 2 video, 3 article, 4 comment), newest first. */
    public synchronized List<String> likes(String account, int type) { return Store.ids(store.likes, user(account), type); }

    /** Footprint target ids of a type, most recent first. */
    public synchronized List<String> footprints(String account, int type) { return Store.ids(store.footprints, user(account), type); }

    /** Favourited target ids of a type across all folders, newest first. */
    public synchronized List<String> favourites(String account, int type) { return store.favIds(user(account), type); }

    /** Folder name to the target ids in it, for the account's folders of a type. */
    public synchronized Map<String, List<String>> favouriteFolders(String account, int type) {
        Map<String, List<String>> out = new TreeMap<>();
        store.folders(user(account), type).forEach(f -> out.put(f.name,
                store.collects.stream().filter(c -> c.folderId == f.id).map(c -> c.relationId).toList()));
        return out;
    }

    /** Exhibition ids on the account's want-see list, newest first. */
    public synchronized List<String> wantSee(String account) {
        long uid = user(account).id;
        return store.wants.stream().filter(w -> w.uid == uid).map(w -> w.exhibitionId).toList();
    }

    /** Texts of the comments the account posted, newest first. */
    public synchronized List<String> comments(String account) {
        long uid = user(account).id;
        return store.comments.stream().filter(c -> c.uid != null && c.uid == uid).map(c -> c.content).toList();
    }

    /** Feedback texts received, oldest first. */
    public synchronized List<String> feedback() { return List.copyOf(store.feedback); }

    /** Makes castApp/lastVersion announce this version (the app's own is 6.1.250704); force 0 means forced. */
    public synchronized void setLatestVersion(String versionNumber, int force) {
        app.latestVersion = versionNumber;
        app.latestForce = force;
    }

    /** Sets the questionnaire's frequency: 0 show once, 1 every launch, anything else never. */
    public synchronized void setQuestionnaireFrequency(int frequency) { app.questionnaireFrequency = frequency; }

    /** Every request received so far, as "METHOD /path?query". */
    public synchronized List<String> requests() { return List.copyOf(requests); }

    /** Headers of the last request to /app/api/ (names case-insensitive). */
    public synchronized Map<String, String> lastHeaders() { return lastHeaders; }

    private Store.User find(String account) {
        return store.users.values().stream().filter(u -> u.email.equalsIgnoreCase(account) && !u.email.isEmpty()
                || u.platform != 0 && u.platformId.equals(account)).findFirst().orElse(null);
    }

    private Store.User user(String account) {
        Store.User u = find(account);
        if (u == null) throw new IllegalArgumentException("no such account: " + account);
        return u;
    }

    // HTTP

    /** One request: parameters from the query, a form body, multipart fields or a JSON object body. */
    static final class Req {
        final String method, path;
        final Map<String, String> params = new HashMap<>();
        JsonObject json = new JsonObject();
        String token, fileName = "file", setCookie;
        byte[] fileBytes;
        Store.User user;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            form(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = ex.getRequestBody().readAllBytes();
            Matcher boundary = Pattern.compile("multipart/.*boundary=\"?([^\";]+)").matcher(type);
            if (boundary.find()) multipart(new String(body, ISO_8859_1), "--" + boundary.group(1));
            else if (type.contains("x-www-form-urlencoded")) form(new String(body, UTF_8));
            else if (new String(body, UTF_8).trim().startsWith("{")) json = JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject();
            token = String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", "");
            Matcher cookie = Pattern.compile("(?:^|;\\s*)token=([^;]*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Cookie")));
            if (token.equals("null") || token.isEmpty()) token = params.containsKey("token") ? params.get("token") : cookie.find() ? cookie.group(1) : "";
        }

        /** The first of these names present (JSON body first), as a string; "" if none. */
        String p(String... names) {
            for (String n : names) {
                if (json.has(n) && !json.get(n).isJsonNull()) return json.get(n).isJsonPrimitive() ? json.get(n).getAsString() : json.get(n).toString();
                if (params.containsKey(n)) return params.get(n);
            }
            return "";
        }

        int i(String name, int fallback) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        private void form(String raw) {
            if (raw != null && !raw.isEmpty()) for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                params.merge(URLDecoder.decode(kv[0], UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], UTF_8), (a, b) -> a + "," + b);
            }
        }

        /** Multipart body read as ISO-8859-1 (one char per byte): text fields go to params, a file part to fileBytes. */
        private void multipart(String body, String delimiter) {
            for (String part : body.split(Pattern.quote(delimiter))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) continue;
                String head = new String(part.substring(0, end).getBytes(ISO_8859_1), UTF_8), content = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head), name = Pattern.compile(" name=\"([^\"]*)\"").matcher(head);
                if (file.find()) {
                    fileName = file.group(1).isEmpty() ? "file" : file.group(1);
                    fileBytes = content.getBytes(ISO_8859_1);
                } else if (name.find()) {
                    params.put(name.group(1), new String(content.getBytes(ISO_8859_1), UTF_8));
                }
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            Req r = new Req(ex);
            String p = r.path;
            synchronized (this) {
                requests.add(r.method + " " + p + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery()));
                if (p.startsWith(AppApi.PREFIX)) {
                    Map<String, String> h = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                    ex.getRequestHeaders().forEach((k, v) -> h.put(k, String.join(",", v)));
                    lastHeaders = h;
                }
                body = p.startsWith(AppApi.PREFIX) || p.startsWith(LegacyApi.PREFIX)
                        ? GSON.toJson(p.startsWith(AppApi.PREFIX) ? app.handle(r) : legacy.handle(r)).getBytes(UTF_8) : store.uploads.get(p);
            }
            if (r.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", r.setCookie);
            if (p.startsWith(AppApi.PREFIX) || p.startsWith(LegacyApi.PREFIX)) {
                if (new String(body, UTF_8).matches("\\{\"code\":\"?404[\\s\\S]*")) status = 404;
            } else if (p.startsWith("/web/")) {
                type = "text/html; charset=utf-8";
                body = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>故宫博物院</title></head><body><h1>故宫博物院</h1><p>"
                        + p.replaceAll("[<>&\"]", "") + "</p></body></html>").getBytes(UTF_8);
            } else if (p.startsWith("/files/") && (body != null || p.endsWith(".png") || p.endsWith(".apk"))) {
                type = p.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png";
                body = body != null ? body : p.endsWith(".apk") ? app.apk : png(p);
            } else {
                status = 404;
                type = "text/plain";
                body = "not found".getBytes(UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = GSON.toJson(Store.o("code", -1, "message", "服务器错误: " + e, "data", null)).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, ex.getRequestMethod().equals("HEAD") ? -1 : body.length);
        if (!ex.getRequestMethod().equals("HEAD")) ex.getResponseBody().write(body);
        ex.close();
    }

    /** A small checkered RGB PNG whose colour follows the path, built without AWT. */
    static byte[] png(String path) {
        int w = 64, h = 48, c = path.hashCode() & 0xFFFFFF, c2 = (c >> 1) & 0x7F7F7F;
        ByteArrayOutputStream raw = new ByteArrayOutputStream(), z = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int v = (x / 8 + y / 8) % 2 == 0 ? c : c2;
                raw.writeBytes(new byte[]{(byte) (v >> 16), (byte) (v >> 8), (byte) v});
            }
        }
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        out.writeBytes(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO_8859_1));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(8).putInt(data.length).put(type.getBytes(ISO_8859_1)).array());
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
