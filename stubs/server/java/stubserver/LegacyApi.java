// Stand-in for the museum's backend, written for tests and the start command: the older Java
// version's URLs, served by path (/api/...) whatever host the code names. Answers are
// flat BaseResult objects {code, msg, ...payload}: code "0" success, "-1" refusal, "401" not
// signed in; lists carry morepage "1" while another page exists. Parameters come from the query,
// a form body or a JSON body, under the names noted at each route (the older code's request
// factories are missing, so the names are this server's choice).
package stubserver;

import static stubserver.Store.*;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class LegacyApi {
    static final String PREFIX = "/api/";
    private final Store st;

    LegacyApi(Store st) { this.st = st; }

    JsonObject handle(StubServer.Req r) {
        r.user = st.userOf(r.token);
        try {
            JsonObject out = o("code", "0", "msg", "成功");
            route(r.path.substring(PREFIX.length()).replaceAll("/+$", ""), r).entrySet().forEach(en -> out.add(en.getKey(), en.getValue()));
            return out;
        } catch (Fail f) {
            return o("code", String.valueOf(f.code), "msg", f.getMessage());
        }
    }

    private static User need(StubServer.Req r) {
        if (r.user == null) throw new Fail(AppApi.NO_LOGIN, "请先登录");
        return r.user;
    }

    private JsonObject route(String route, StubServer.Req r) {
        User u = r.user;
        String exhibitId = r.p("exhibitid", "exhibitId"), artId = r.p("artid", "artId"), keyword = r.p("keyword", "name");
        JsonObject legacy = st.data.getAsJsonObject("legacy");
        switch (route) {
            case "load/index": return o("loadInfo", legacy.get("loadInfo"));
            case "guide/index": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject e : st.exhibitions.values()) {
                    if (!showing(e) || list(e, "venueIds").isEmpty()) continue;
                    JsonObject l = st.locations.get(list(e, "venueIds").get(0));
                    list.add(with(pick(e, "name"), "expand", list.isEmpty() ? "on" : "off", "exhibitid", s(e, "id"),
                            "fname", s(e, "subTitle"), "smallpic", s(e, "img"), "widthpercent", s(l, "x"), "heightpercent", s(l, "y")));
                }
                return o("coordinate", legacy.get("coordinate"), "exhibitlist", list);
            }
            case "exhibit/index": { // page; the exhibition list tab (no request site in the older code)
                List<JsonObject> byDate = st.sorted(new ArrayList<>(st.exhibitions.values()), EXHIBITION, "1", "startTime");
                return with(page(map(st.exhibitions.values(), e -> exhibit(e, u)), r, "exhibitList"), "newest", s(byDate.get(0), "id"),
                        "oldest", s(byDate.get(byDate.size() - 1), "id"), "recommendList", map(st.labels.values(), l -> s(l, "name")),
                        "bannerList", legacy.get("banners"));
            }
            case "tag/index": return o("datalist", map(st.labels.values(), l -> pick(l, "id name")));
            case "exhibit/search": { // keyword, tagid, page
                String tag = r.p("tagid", "tagId");
                return page(map(st.exhibitions.values().stream().filter(e -> tag.isEmpty() || list(e, "labelIds").contains(tag))
                        .filter(e -> st.exhibitionMatches(e, keyword)).toList(), e -> exhibit(e, u)), r, "datalist");
            }
            case "exhibit/detail": { // exhibitid
                JsonObject e = st.exhibition(exhibitId), v = objs(e, "videos").stream().findFirst().orElse(new JsonObject());
                st.footprint(u, EXHIBITION, exhibitId);
                return with(exhibit(e, u), "englishname", s(e, "englishName"), "content", s(e, "preface"), "videoPic", s(v, "coverImg"),
                        "videoUrl", s(v, "mp4Url"), "videoTitle", s(v, "name"), "panoramaurl", s(e, "panoramaUrl"),
                        "panoramabgpic", s(e, "panoramaUrl").isEmpty() ? "" : s(e, "img"),
                        "recommendartlist", map(st.artsOf(exhibitId).stream().limit(3).toList(), a -> with(pick(a, "name"),
                                "artid", s(a, "id"), "picurl", s(a, "img"))));
            }
            case "guide/info": { // address (the exhibition's address text)
                List<String> wanted = List.of(r.p("address").split("[,，、\\s]+"));
                return o("placeInfo", map(st.locations.values().stream().filter(l -> wanted.contains(s(l, "address"))).toList(),
                        l -> o("heightpercent", s(l, "y"), "addresss", s(l, "address"), "widthpercent", s(l, "x"))));
            }
            case "search/qrcode": { // content: the scanned text, an art id, a collection number or a URL ending in /art/<id>
                String text = r.p("content", "qrcode", "text").trim();
                return o("artid", s(st.arts.values().stream().filter(a -> text.equals(s(a, "id")) || text.equalsIgnoreCase(s(a, "collectionNo"))
                        || text.endsWith("/art/" + s(a, "id"))).findFirst().orElseThrow(() -> new Fail("未能识别该二维码")), "id"));
            }
            case "art/detail": { // artid, or name (picture name)
                String name = r.p("name", "picName").trim();
                JsonObject a = !artId.isEmpty() ? st.art(artId) : st.arts.values().stream()
                        .filter(x -> s(x, "name").equals(name) || !name.isEmpty() && matches(name, s(x, "name"))).findFirst()
                        .orElseThrow(() -> new Fail("藏品不存在"));
                String id = s(a, "id");
                st.footprint(u, ART, id);
                return with(pick(a, "name content"), "exhibitid", id, "toppic", s(a, "img"),
                        "attr", "年代：" + s(a, "years") + "；材质：" + s(a, "texture") + "；尺寸：" + s(a, "size"),
                        "original", s(a, "author"), "videourl", "", "viedeotime", "", "audiourl", s(a, "narration"), "audiotime", s(a, "narrationSeconds"),
                        "threedimensionalurl", s(a, "threeDimensional"), "iscollection", st.faved(u, ART, id) ? 1 : 0,
                        "shareinfo", share(s(a, "name"), s(a, "years"), s(a, "img"), s(a, "h5Url")));
            }
            case "search/art": // keyword, page
            case "art/index": { // exhibitid (optional), keyword (optional), page
                List<JsonObject> from = exhibitId.isEmpty() ? List.copyOf(st.arts.values()) : st.artsOf(s(st.exhibition(exhibitId), "id"));
                return page(map(from.stream().filter(a -> st.artMatches(a, keyword)).toList(), LegacyApi::art), r, "datalist");
            }
            case "collection/add": // exhibitid (exhibition) or artid (art)
                st.fav(need(r), artId.isEmpty() ? EXHIBITION : ART, artId.isEmpty() ? exhibitId : artId);
                return o("msg", "收藏成功");
            case "collection/cancel": { // exhibitid, artid, or type ("1" exhibitions, "2" arts) + ids (comma list or JSON array)
                User n = need(r);
                String ids = r.json.has("ids") && r.json.get("ids").isJsonArray()
                        ? String.join(",", map(r.json.getAsJsonArray("ids").asList(), x -> x.getAsString())) : r.p("ids", "ids[]");
                if (!ids.isEmpty()) for (String id : ids.split(",")) st.unfav(n, "2".equals(r.p("type")) ? ART : EXHIBITION, id.trim());
                else st.unfav(n, artId.isEmpty() ? EXHIBITION : ART, artId.isEmpty() ? exhibitId : artId);
                return o("msg", "已取消收藏");
            }
            case "collection/exhibit": { // page
                User n = need(r);
                return page(map(st.favIds(n, EXHIBITION), id -> exhibit(st.exhibitions.get(id), n)), r, "datalist");
            }
            case "collection/art": // page
                return page(map(st.favIds(need(r), ART), id -> art(st.arts.get(id))), r, "datalist");
            case "user/sendCode": { // email, type ("1" register, "2" forgotten password)
                String email = r.p("email").trim();
                checkEmail(email);
                if ("1".equals(r.p("type")) && st.byEmail(email) != null) throw new Fail("该邮箱已注册");
                if ("2".equals(r.p("type")) && st.byEmail(email) == null) throw new Fail("该邮箱未注册");
                st.sendPin(email);
                return o("msg", "验证码已发送");
            }
            case "user/register": // email, username, code, pwd
                return login(st.register(r.p("email").trim(), r.p("pwd", "password"), r.p("username", "nickname"), r.p("code")), r);
            case "user/forgetPassword": // email, code, pwd
                st.resetPassword(r.p("email").trim(), r.p("code"), r.p("pwd", "password"));
                return o("msg", "密码已重置");
            case "user/login": // account, pwd
                return login(st.loginByEmail(r.p("account", "email").trim(), r.p("pwd", "password")), r);
            case "user/authLogin": { // type (2/wechat, 3/weibo, 4/qq), openid, token (access token), nickname, icon
                int i = List.of("2", "wechat", "3", "weibo", "4", "qq").indexOf(r.p("type").toLowerCase());
                return login(st.loginByPlatform(i < 0 ? 0 : i / 2 + 2, r.p("openid", "openId"), r.p("token"), r.p("nickname"), r.p("icon")), r);
            }
            case "user/logOut":
                st.tokens.remove(r.token);
                r.setCookie = "token=; Path=/; Max-Age=0";
                return o("msg", "已退出登录");
            case "user/modifyAvatar": { // multipart part "file"; no URL for this in the older code, so the path is this server's
                User n = need(r);
                n.avatar = st.upload(r);
                return o("icon", n.avatar);
            }
            default: throw new Fail(AppApi.NO_ROUTE, "接口不存在: " + route);
        }
    }

    private JsonObject login(User n, StubServer.Req r) {
        String token = st.issueToken(n);
        r.setCookie = "token=" + token + "; Path=/";
        return o("name", n.nickName, "icon", n.avatar, "token", token);
    }

    private static JsonObject art(JsonObject a) {
        return with(pick(a, "name"), "artid", s(a, "id"), "picurl", s(a, "img"), "picwidth", s(a, "width"), "picheight", s(a, "height"));
    }

    /** ExhibitItemBean, ExhibitionListResult.DatalistEntity, the collection list item and the head of ExhibitDetailResult in one. */
    private JsonObject exhibit(JsonObject e, User u) {
        String id = s(e, "id");
        return with(pick(e, "name"), "exhibitid", id, "startdate", s(e, "startTime"), "enddate", s(e, "endTime"),
                "shijian", s(e, "startTime") + " - " + s(e, "endTime"), "address", s(e, "venueName"), "bigpic", s(e, "img"),
                "smallpic", s(e, "img"), "toppic", s(e, "img"), "fname", s(e, "subTitle"), "text", s(e, "preface"),
                "isrecommend", e.get("recommend").getAsBoolean() ? 1 : 0, "iscollection", st.faved(u, EXHIBITION, id) ? 1 : 0,
                "shareinfo", share(s(e, "name"), s(e, "subTitle"), s(e, "img"), s(e, "h5Url")));
    }

    private static JsonObject share(String title, String desc, String img, String url) {
        return o("title", title, "desc", desc, "imgurl", img, "url", url, "weibo", title + " " + url, "weiboimgurl", img);
    }

    private static JsonObject page(List<JsonObject> all, StubServer.Req r, String key) {
        int from = Math.min(all.size(), (Math.max(1, r.i("page", 1)) - 1) * 10), to = Math.min(all.size(), from + 10);
        return o("morepage", to < all.size() ? "1" : "0", key, all.subList(from, to));
    }
}
