// Stand-in for the museum's backend, written for tests and the start command: the seed data read
// from stubs/server/data.json plus the in-memory state (accounts, tokens, e-mail PIN codes, likes,
// favourites and folders, footprints, comments, want-see entries, messages, uploads). It is used
// under the StubServer's lock.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

final class Store {
    static final int EXHIBITION = 0, ART = 1, VIDEO = 2, ARTICLE = 3, COMMENT = 4;
    static final long PIN_LIFETIME_MS = 5 * 60 * 1000;

    /** A refusal: answered with this code and message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String message) { super(message, null, false, false); this.code = code; }
        Fail(String message) { this(-1, message); }
    }

    static final class User {
        final long id; String email = "", password = "", nickName = "", avatar = "", platformId = "";
        int platform; boolean deleteVerified;
        User(long id) { this.id = id; }
    }
    static final class Pin { String code; long expires; }
    static final class Folder { long id, uid; int type; String name; boolean isDefault; }
    static final class Collect { long id, uid, folderId; int type; String relationId; }
    static final class Mark { long uid; int type; String id; }
    static final class Want { long id, uid; int status; String exhibitionId, reminderTime, content, calendarId; }
    static final class Comment { long id; Long uid; String nick, avatar, content, exhibit, art, time, replier, reply; }
    static final class Message { long id; Long uid; String title, content, time; }

    final String base;
    final JsonObject data;
    final Map<String, JsonObject> exhibitions = new LinkedHashMap<>(), arts = new LinkedHashMap<>(), videos = new LinkedHashMap<>(),
            articles = new LinkedHashMap<>(), infos = new LinkedHashMap<>(), units = new LinkedHashMap<>(),
            locations = new LinkedHashMap<>(), labels = new LinkedHashMap<>(), categories = new LinkedHashMap<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, Pin> pins = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<Folder> folders = new ArrayList<>();
    final List<Collect> collects = new ArrayList<>(); // the lists below are newest first
    final List<Mark> likes = new ArrayList<>(), footprints = new ArrayList<>();
    final List<Want> wants = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<String> feedback = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long seq = 1000;

    /** Loads the seed, putting the server's own base URL in front of every "/files/..." and "/web/..." value. */
    Store(String json, String base) {
        this.base = base;
        data = JsonParser.parseString(json.replace("\"/files/", "\"" + base + "/files/").replace("\"/web/", "\"" + base + "/web/"))
                .getAsJsonObject();
        List<String> keys = List.of("labels", "categories", "locations", "arts", "exhibitions");
        List<Map<String, JsonObject>> maps = List.of(labels, categories, locations, arts, exhibitions);
        for (int k = 0; k < keys.size(); k++) for (JsonObject o : objs(data, keys.get(k))) maps.get(k).put(s(o, "id"), o);
        keys = List.of("units", "videos", "articles", "information");
        maps = List.of(units, videos, articles, infos);
        for (JsonObject e : exhibitions.values()) {
            for (int k = 0; k < keys.size(); k++) {
                for (JsonObject item : objs(e, keys.get(k))) {
                    item.addProperty("exhibitionId", s(e, "id"));
                    maps.get(k).put(s(item, "id"), item);
                }
            }
            objs(e, "pictures").forEach(p -> p.addProperty("exhibitionId", s(e, "id")));
            List<JsonObject> info = objs(e, "information");
            info.forEach(i -> i.addProperty("h5Url", base + "/web/information/" + s(i, "id")));
            with(e, "labels", String.join(",", list(e, "labelIds")), "venue", String.join(",", list(e, "venueIds")),
                    "venueName", names(e, "venueIds", locations, "address"), "labelsName", names(e, "labelIds", labels, "name"),
                    "h5Url", base + "/web/exhibition/" + s(e, "id"), "informationUrl", info.isEmpty() ? "" : s(info.get(0), "h5Url"));
        }
        for (JsonObject a : arts.values()) with(a, "labels", String.join(",", list(a, "categoryIds")), "categoryId", list(a, "categoryIds").get(0),
                "labelsName", names(a, "categoryIds", categories, "name"), "url", s(a, "img"), "h5Url", base + "/web/art/" + s(a, "id"));
        for (JsonObject a : articles.values()) a.addProperty("contentAddress", base + "/web/article/" + s(a, "id"));
        objs(data, "comments").forEach(c -> comments.add(0, StubServer.GSON.fromJson(c, Comment.class)));
        objs(data, "systemMessages").forEach(c -> messages.add(0, StubServer.GSON.fromJson(c, Message.class)));
    }

    long nextId() { return ++seq; }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    // JSON helpers

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        try { return Integer.parseInt(s(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    static List<String> list(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonArray() ? List.of() : map(e.getAsJsonArray().asList(), JsonElement::getAsString);
    }

    static List<JsonObject> objs(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonArray() ? List.of() : map(e.getAsJsonArray().asList(), JsonElement::getAsJsonObject);
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (!(v instanceof Collection)) return new JsonPrimitive(String.valueOf(v));
        JsonArray a = new JsonArray();
        ((Collection<?>) v).forEach(x -> a.add(el(x)));
        return a;
    }

    static JsonObject with(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonObject o(Object... kv) { return with(new JsonObject(), kv); }

    /** A new object with these space-separated keys copied from src as strings. */
    static JsonObject pick(JsonObject src, String keys) {
        JsonObject o = new JsonObject();
        for (String k : keys.split(" ")) o.addProperty(k, s(src, k));
        return o;
    }

    static <T, R> List<R> map(Collection<T> in, Function<? super T, R> f) { return in.stream().map(f).toList(); }

    static JsonObject img(String url) { return o("imgUrl", url, "url", url); }

    /** One page: {data, current_page, last_page, total}; current_page echoes the page asked for. */
    static JsonObject page(List<? extends JsonElement> all, int pageNum, int pageSize) {
        pageNum = Math.max(1, pageNum);
        pageSize = pageSize < 1 ? 10 : pageSize;
        int from = Math.min(all.size(), (pageNum - 1) * pageSize), to = Math.min(all.size(), from + pageSize);
        return o("data", all.subList(from, to), "current_page", pageNum, "last_page", Math.max(1, (all.size() + pageSize - 1) / pageSize),
                "total", all.size());
    }

    // seed queries

    JsonObject exhibition(String id) {
        if (!exhibitions.containsKey(id)) throw new Fail("展览不存在");
        return exhibitions.get(id);
    }

    JsonObject art(String id) {
        if (!arts.containsKey(id)) throw new Fail("藏品不存在");
        return arts.get(id);
    }

    boolean exists(int type, String id) {
        if (type == COMMENT) return comments.stream().anyMatch(c -> String.valueOf(c.id).equals(id));
        return type >= 0 && type < COMMENT && List.of(exhibitions, arts, videos, articles).get(type).containsKey(id);
    }

    List<JsonObject> artsOf(String exhibitionId) {
        return arts.values().stream().filter(a -> list(a, "exhibitions").contains(exhibitionId)).toList();
    }

    List<JsonObject> artsOfUnit(String unitId) {
        if (!units.containsKey(unitId)) throw new Fail("单元不存在");
        return map(list(units.get(unitId), "arts"), arts::get);
    }

    List<JsonObject> exhibitionsOfArt(JsonObject a) { return map(list(a, "exhibitions"), exhibitions::get); }

    private static String names(JsonObject o, String key, Map<String, JsonObject> from, String field) {
        return list(o, key).stream().map(v -> s(from.get(v), field)).collect(Collectors.joining(","));
    }

    static boolean showing(JsonObject e) { return s(e, "statusName").equals("正在展出") || s(e, "statusName").equals("常设展"); }

    static boolean past(JsonObject e) { return s(e, "statusName").equals("往期展览"); }

    static boolean matches(String keyword, String... fields) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        for (String f : fields) if (f.toLowerCase(Locale.ROOT).contains(k)) return true;
        return false;
    }

    boolean exhibitionMatches(JsonObject e, String keyword) {
        return matches(keyword, s(e, "name"), s(e, "subTitle"), s(e, "englishName"), s(e, "labelsName"), s(e, "venueName"));
    }

    boolean artMatches(JsonObject a, String keyword) {
        return matches(keyword, s(a, "name"), s(a, "author"), s(a, "labelsName"), s(a, "collectionNo"), s(a, "years"));
    }

    /** Sort keys: "1" latest, "2" most liked, "3" most viewed; anything else keeps the data order. */
    List<JsonObject> sorted(List<JsonObject> in, int type, String orderBy, String dateKey) {
        List<JsonObject> out = new ArrayList<>(in);
        if ("1".equals(orderBy)) out.sort(Comparator.comparing((JsonObject x) -> s(x, dateKey)).reversed());
        if ("2".equals(orderBy)) out.sort(Comparator.comparingInt((JsonObject x) -> likeCount(type, s(x, "id"))).reversed());
        if ("3".equals(orderBy)) out.sort(Comparator.comparingInt((JsonObject x) -> views(type, s(x, "id"))).reversed());
        return out;
    }

    private JsonObject seed(int type, String id) { return type == EXHIBITION ? exhibitions.get(id) : type == ART ? arts.get(id) : null; }

    int views(int type, String id) {
        return num(seed(type, id), "views") + (int) footprints.stream().filter(m -> m.type == type && m.id.equals(id)).count();
    }

    // accounts

    static void checkEmail(String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("邮箱格式不正确");
    }

    User byEmail(String email) {
        return users.values().stream().filter(u -> !u.email.isEmpty() && u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    User userOf(String token) { return token == null || !tokens.containsKey(token) ? null : users.get(tokens.get(token)); }

    String issueToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        return t;
    }

    void sendPin(String email) {
        checkEmail(email);
        Pin p = new Pin();
        p.code = String.format("%06d", random.nextInt(1_000_000));
        p.expires = System.currentTimeMillis() + PIN_LIFETIME_MS;
        pins.put(email.toLowerCase(Locale.ROOT), p);
        // The code only goes to standard output here; the service this imitates mails it to the
        // address, so in this stub it must be read from the log line to finish registration or a
        // password reset.
        System.out.println("[stub-server] PIN code for " + email + ": " + p.code);
    }

    /** Checks the code last sent to this address and uses it up. */
    void checkPin(String email, String code) {
        Pin p = pins.get(email.toLowerCase(Locale.ROOT));
        if (code.isBlank()) throw new Fail("请输入验证码");
        if (p == null) throw new Fail("请先获取验证码");
        if (System.currentTimeMillis() > p.expires) throw new Fail("验证码已过期，请重新获取");
        if (!p.code.equals(code.trim())) throw new Fail("验证码错误");
        pins.remove(email.toLowerCase(Locale.ROOT));
    }

    static void checkPassword(String password) {
        if (password.length() < 6) throw new Fail("密码长度不能少于6位");
    }

    User register(String email, String password, String nickName, String code) {
        checkEmail(email);
        checkPassword(password);
        if (byEmail(email) != null) throw new Fail("该邮箱已注册");
        checkPin(email, code);
        User u = new User(nextId());
        u.email = email; u.password = password;
        u.nickName = nickName.isBlank() ? email.substring(0, email.indexOf('@')) : nickName.trim();
        users.put(u.id, u);
        return u;
    }

    User loginByEmail(String email, String password) {
        if (email.isEmpty() || password.isEmpty()) throw new Fail("请输入邮箱和密码");
        User u = byEmail(email);
        if (u == null) throw new Fail("该邮箱未注册");
        if (!u.password.equals(password)) throw new Fail("密码错误");
        return u;
    }

    /** Third-party sign-in (2 WeChat, 3 Weibo, 4 QQ): finds or makes the account keyed by platform and openId, else code. */
    User loginByPlatform(int platform, String openId, String code, String nickName, String avatar) {
        String key = openId.isEmpty() ? code : openId;
        if (platform < 2 || platform > 4) throw new Fail("不支持的登录方式");
        if (key.isEmpty()) throw new Fail("授权失败，请重试");
        for (User u : users.values()) if (u.platform == platform && u.platformId.equals(key)) return u;
        User u = new User(nextId());
        u.platform = platform; u.platformId = key; u.avatar = avatar == null ? "" : avatar;
        u.nickName = nickName != null && !nickName.isEmpty() ? nickName : List.of("微信用户", "微博用户", "QQ用户").get(platform - 2) + u.id;
        users.put(u.id, u);
        return u;
    }

    /** Sets a new password and signs the account out everywhere. */
    void resetPassword(String email, String code, String password) {
        checkEmail(email);
        User u = byEmail(email);
        if (u == null) throw new Fail("该邮箱未注册");
        checkPassword(password);
        checkPin(email, code);
        u.password = password;
        tokens.values().removeIf(id -> id == u.id);
    }

    void deleteUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        folders.removeIf(f -> f.uid == u.id);
        collects.removeIf(c -> c.uid == u.id);
        likes.removeIf(m -> m.uid == u.id);
        footprints.removeIf(m -> m.uid == u.id);
        wants.removeIf(w -> w.uid == u.id);
        comments.removeIf(c -> c.uid != null && c.uid == u.id);
        messages.removeIf(m -> m.uid != null && m.uid == u.id);
    }

    // likes and footprints

    boolean liked(User u, int type, String id) { return u != null && ids(likes, u, type).contains(id); }

    int likeCount(int type, String id) {
        return num(seed(type, id), "likes") + (int) likes.stream().filter(m -> m.type == type && m.id.equals(id)).count();
    }

    private static void mark(List<Mark> marks, User u, int type, String id, boolean on) {
        marks.removeIf(m -> m.uid == u.id && m.type == type && m.id.equals(id));
        if (!on) return;
        Mark m = new Mark();
        m.uid = u.id; m.type = type; m.id = id;
        marks.add(0, m);
    }

    void like(User u, int type, String id, boolean on) {
        if (!exists(type, id)) throw new Fail("内容不存在");
        mark(likes, u, type, id, on);
    }

    void footprint(User u, int type, String id) { if (u != null) mark(footprints, u, type, id, true); }

    static List<String> ids(List<Mark> marks, User u, int type) {
        return marks.stream().filter(m -> m.uid == u.id && m.type == type).map(m -> m.id).toList();
    }

    // favourites

    /** The user's folders of a type; the default folder is made on first use. */
    List<Folder> folders(User u, int type) {
        if (type < EXHIBITION || type > ARTICLE) throw new Fail("不支持的类型");
        if (folders.stream().noneMatch(f -> f.uid == u.id && f.type == type && f.isDefault)) newFolder(u, type, "默认收藏夹").isDefault = true;
        return folders.stream().filter(f -> f.uid == u.id && f.type == type).toList();
    }

    private Folder newFolder(User u, int type, String name) {
        Folder f = new Folder();
        f.id = nextId(); f.uid = u.id; f.type = type; f.name = name;
        folders.add(f);
        return f;
    }

    Folder folder(User u, String id) {
        return folders.stream().filter(f -> f.uid == u.id && String.valueOf(f.id).equals(id)).findFirst()
                .orElseThrow(() -> new Fail("收藏夹不存在"));
    }

    private String folderName(User u, int type, String name, Folder self) {
        if (name.isBlank()) throw new Fail("请输入收藏夹名称");
        if (folders(u, type).stream().anyMatch(f -> f != self && f.name.equals(name.trim()))) throw new Fail("收藏夹名称已存在");
        return name.trim();
    }

    Folder createFolder(User u, int type, String name) { return newFolder(u, type, folderName(u, type, name, null)); }

    void renameFolder(User u, String id, String name) {
        Folder f = folder(u, id);
        f.name = folderName(u, f.type, name, f);
    }

    Collect collect(User u, int type, String relationId) {
        return collects.stream().filter(c -> c.uid == u.id && c.type == type && c.relationId.equals(relationId)).findFirst().orElse(null);
    }

    boolean faved(User u, int type, String id) { return u != null && collect(u, type, id) != null; }

    int favCount(int type, String id) { return (int) collects.stream().filter(c -> c.type == type && c.relationId.equals(id)).count(); }

    /** Puts the target in the user's default folder of its type (or returns the record that holds it already). */
    Collect fav(User u, int type, String id) {
        Folder def = folders(u, type).stream().filter(f -> f.isDefault).findFirst().get();
        if (!exists(type, id)) throw new Fail("内容不存在");
        Collect c = collect(u, type, id);
        if (c != null) return c;
        c = new Collect();
        c.id = nextId(); c.uid = u.id; c.type = type; c.relationId = id; c.folderId = def.id;
        collects.add(0, c);
        return c;
    }

    Collect unfav(User u, int type, String id) {
        Collect c = collect(u, type, id);
        collects.remove(c);
        return c;
    }

    void move(User u, List<String> collectIds, String folderId) {
        Folder f = folder(u, folderId);
        List<Collect> moving = map(collectIds, id -> collects.stream().filter(x -> x.uid == u.id && String.valueOf(x.id).equals(id))
                .findFirst().orElseThrow(() -> new Fail("收藏内容不存在")));
        if (moving.stream().anyMatch(c -> c.type != f.type)) throw new Fail("收藏内容与收藏夹类型不一致");
        moving.forEach(c -> c.folderId = f.id);
    }

    List<String> favIds(User u, int type) {
        return collects.stream().filter(c -> c.uid == u.id && c.type == type).map(c -> c.relationId).toList();
    }

    // want-see, messages, uploads

    Want want(User u, String exhibitionId) {
        return u == null ? null : wants.stream().filter(w -> w.uid == u.id && w.exhibitionId.equals(exhibitionId)).findFirst().orElse(null);
    }

    void message(User u, String title, String content) {
        Message m = new Message();
        m.id = nextId(); m.uid = u.id; m.title = title; m.content = content; m.time = now();
        messages.add(0, m);
    }

    String upload(StubServer.Req r) {
        if (r.fileBytes == null || r.fileBytes.length == 0) throw new Fail("请选择要上传的图片");
        String path = "/files/upload/" + nextId() + "-" + r.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(path, r.fileBytes);
        return base + path;
    }
}
