// Stand-in for the museum's backend, written for tests and the start command: the current app's
// routes under /app/api/app/ (Retrofit base URL https://api.museum.example/app/api/ + "app/...").
// Every answer is HTTP 200 with the envelope {code, message, data}; code 0 is success, -1 a
// refusal with a message, 401 a route that needs a signed-in user and got no valid token.
package stubserver;

import static stubserver.Store.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Pattern;

final class AppApi {
    static final String PREFIX = "/app/api/app/";
    static final int OK = 0, NO_LOGIN = 401, NO_ROUTE = 404;
    private static final JsonElement NULL = JsonNull.INSTANCE;
    /** Routes that need a signed-in user. */
    private static final Pattern AUTH = Pattern.compile("(like|footprint|favorite|collect|want|user|upload)/.*"
            + "|castLeaveMessage/(save|findLeaveMessagePage|leaveMessageUser)");

    private final Store st;
    String latestVersion; int latestForce, questionnaireFrequency;
    /**
     * lastVersion reports the size and MD5 of these fixed text bytes, which are not an APK; the
     * museum's backend describes the package it actually serves.
     */
    final byte[] apk = "stand-in APK served by the stub server".getBytes();

    AppApi(Store st) {
        this.st = st;
        latestVersion = s(st.data.getAsJsonObject("appVersion"), "versionNumber");
        latestForce = num(st.data.getAsJsonObject("appVersion"), "force");
        questionnaireFrequency = num(st.data.getAsJsonObject("questionnaire"), "frequency");
    }

    JsonObject handle(StubServer.Req r) {
        r.user = st.userOf(r.token);
        try {
            return o("code", OK, "message", "ok", "data", route(r.path.substring(PREFIX.length()).replaceAll("/+$", ""), r));
        } catch (Fail f) {
            return o("code", f.code, "message", f.getMessage(), "data", null);
        }
    }

    private static User need(StubServer.Req r) {
        if (r.user != null) return r.user;
        throw new Fail(NO_LOGIN, r.token == null || r.token.isEmpty() ? "请先登录" : "登录已失效，请重新登录");
    }

    private static <T> JsonObject page(List<T> all, Function<T, JsonObject> f, StubServer.Req r) {
        return Store.page(all.stream().map(f).toList(), r.i("pageNum", 1), r.i("pageSize", 10));
    }

    private static JsonElement ids(List<JsonObject> list) { return el(list.stream().map(x -> s(x, "id")).toList()); }

    private JsonElement route(String route, StubServer.Req r) {
        User u = AUTH.matcher(route).matches() ? need(r) : r.user;
        String id = r.p("id");
        switch (route) {
            case "home/openScreenRecommendation": return st.data.get("splash");
            case "castApp/lastVersion":
                return with(st.data.getAsJsonObject("appVersion").deepCopy(), "version", latestVersion, "versionNumber", latestVersion, "force", latestForce,
                        "fileSize", apk.length, "md5Value", md5(apk));
            case "castQuestionnaire/getDetail":
                return with(st.data.getAsJsonObject("questionnaire").deepCopy(), "frequency", questionnaireFrequency);
            case "home/explorePage": return explore();
            case "home/homePage": return o("topRecommendExhibition", map(recommended(), e -> exhibition(e, u)));
            case "castExhibition/appFindExhibitsName":
                return exhibition(recommended().stream().findFirst().orElse(st.exhibitions.values().iterator().next()), u);
            case "castLabel/labelList": return el(map(st.labels.values(), l -> pick(l, "id name")));
            case "castCategory/categoryList":
                return el(map(st.categories.values(), c -> with(pick(c, "id name"), "number",
                        st.arts.values().stream().filter(a -> list(a, "categoryIds").contains(s(c, "id"))).count())));

            // arts
            case "castCollection/findPageIds": return ids(artFeed(r));
            case "castCollection/findPage": return page(artFeed(r), a -> artItem(a, u), r);
            case "castExhibition/appFindExhibitsListIds": st.exhibition(id); return ids(st.artsOf(id));
            case "castExhibition/appFindUnitExhibitsListIds": return ids(st.artsOfUnit(id));
            case "castExhibition/appFindExhibitsList": st.exhibition(id); return page(st.artsOf(id), a -> artItem(a, u), r);
            case "castExhibition/appFindUnitExhibitsList": return page(st.artsOfUnit(id), a -> artItem(a, u), r);

            // exhibitions
            case "castExhibition/appFindList": {
                String type = r.p("type"), label = r.p("labels").trim(), name = r.p("name");
                List<JsonObject> list = st.exhibitions.values().stream()
                        .filter(e -> type.isEmpty() || type.equals("0") || type.equals("1") && s(e, "statusName").equals("正在展出")
                                || type.equals("2") && s(e, "statusName").equals("常设展") || type.equals("3") && past(e))
                        .filter(e -> label.isEmpty() || list(e, "labelIds").contains(label))
                        .filter(e -> st.exhibitionMatches(e, name)).toList();
                return page(st.sorted(list, EXHIBITION, r.p("orderBy"), "startTime"), e -> exhibition(e, u), r);
            }
            case "castExhibition/appFindDetail": {
                JsonObject e = st.exhibition(id);
                st.footprint(u, EXHIBITION, id);
                return exhibitionDetail(e, u);
            }
            case "castExhibition/appFindUnitList":
                return el(map(objs(st.exhibition(r.p("exhibitionId")), "units"), x -> o("topName", s(x, "name"),
                        "data", with(pick(x, "id exhibitionId name detail"), "imgList", imgs(x), "panoramaId", s(x, "panoramaUrl")))));
            case "castExhibition/findMp4Page":
                return page(having("videos"), e -> with(summary(e), "relatedVideos", map(objs(e, "videos"), v -> video(v, u))), r);
            case "castExhibition/findPanorama":
                return page(st.exhibitions.values().stream().filter(e -> !s(e, "panoramaUrl").isEmpty()).toList(),
                        e -> with(summary(e), "onlineUrl", s(e, "panoramaUrl")), r);
            case "castExhibition/appFindImgList":
                return page(having("pictures"), e -> with(summary(e), "preface", s(e, "preface"), "conclusion", s(e, "conclusion"),
                        "relatedBeautyImages", map(objs(e, "pictures"), this::picture)), r);
            case "castExhibition/appFindScholarlyList":
                return page(having("articles"), e -> with(summary(e), "brief", s(e, "subTitle"), "preface", s(e, "preface"),
                        "labels", s(e, "labels"), "castScholarlyLiteratureDTOList", map(objs(e, "articles"),
                                a -> with(pick(a, "id title author authorOrg content releaseTime contentAddress"),
                                        "createTime", s(a, "releaseTime"), "updateTime", s(a, "releaseTime")))), r);
            case "castExhibition/appFindMp4List":
                return page(objs(st.exhibition(id), "videos"), v -> item(VIDEO, s(v, "id"), s(v, "id"), u), r);
            case "castExhibition/appFindBeautyList": return page(objs(st.exhibition(id), "pictures"), this::picture, r);
            case "castExhibition/appFindMapExhibitionList": return locations(true, u);
            case "location/locationList": return locations(false, u);
            case "castExhibition/appFindMapExhibitionLocation":
                return el(map(list(st.exhibition(id), "venueIds"), v -> { JsonObject l = st.locations.get(v);
                    return o("id", num(l, "id"), "address", s(l, "address"), "height_percent", l.get("y"), "width_percent", l.get("x"),
                            "latitude", s(l, "lat"), "longitude", s(l, "lng")); }));
            case "scholarlyLiterature/appFindDetail": {
                JsonObject a = st.articles.get(id);
                if (a == null) throw new Fail("文章不存在");
                JsonObject e = st.exhibitions.get(s(a, "exhibitionId"));
                st.footprint(u, ARTICLE, id);
                return o("exhibition", with(pick(e, "id name subTitle englishName startTime endTime onlineUrl preface labels"),
                                "bigMaterialList", List.of(img(s(e, "img"))), "brief", s(e, "subTitle"), "venue", s(e, "venueName"), "status", 1),
                        "scholarly", flags(with(pick(a, "id title author authorOrg content releaseTime contentAddress"),
                                "createTime", s(a, "releaseTime"), "updateTime", s(a, "releaseTime"), "creator", 1, "updater", 1,
                                "remark", s(a, "synopsis"), "status", 1), ARTICLE, id, u));
            }

            // account
            case "app-user/sendEmailCode": st.sendPin(r.p("email").trim()); return NULL;
            case "app-user/appEmailRegister": {
                User n = st.register(r.p("mailbox").trim(), r.p("password"), r.p("nickName"), r.p("code"));
                return user(n, st.issueToken(n));
            }
            case "app-user/appLogin": {
                int type = r.i("loginType", 1);
                User n = type == 1 ? st.loginByEmail(r.p("email").trim(), r.p("password"))
                        : st.loginByPlatform(type, r.p("openId"), r.p("code"), null, null);
                return user(n, st.issueToken(n));
            }
            case "app-user/resetPassword": st.resetPassword(r.p("mailbox").trim(), r.p("code"), r.p("password")); return NULL;
            case "upload/file": return o("url", st.upload(r));
            case "user/updateEntity": {
                if (!r.p("headSculpture").isEmpty()) u.avatar = r.p("headSculpture");
                if (!r.p("nickName").isBlank()) u.nickName = r.p("nickName").trim();
                return user(u, r.token);
            }
            case "user/verifyDel": {
                if (r.json.has("email")) {
                    if (!u.email.equalsIgnoreCase(r.p("email").trim())) throw new Fail("邮箱与当前账号不一致");
                    st.checkPin(u.email, r.p("code"));
                } else {
                    String key = r.p("openId").isEmpty() ? r.p("code") : r.p("openId");
                    if (u.platform == 0 || u.platform != r.i("loginType", 0)) throw new Fail("登录方式与当前账号不一致");
                    if (key.isEmpty() || u.platform != 2 && !u.platformId.equals(key)) throw new Fail("第三方账号验证失败");
                }
                u.deleteVerified = true;
                return NULL;
            }
            case "user/delete": {
                if (!u.deleteVerified) throw new Fail("请先完成身份验证");
                st.deleteUser(u);
                return NULL;
            }
            case "castUserFeedback/save": {
                if (r.p("feedbackContent").isBlank()) throw new Fail("请输入反馈内容");
                st.feedback.add(r.p("feedbackContent").trim());
                return el(st.feedback.size());
            }

            // comments, notifications
            case "castLeaveMessage/save": {
                String art = r.p("affiliationExhibition").isEmpty() ? "0" : r.p("affiliationExhibition");
                if (r.p("content").isBlank()) throw new Fail("评论内容不能为空");
                JsonObject target = art.equals("0") ? st.exhibition(r.p("affiliationExhibit")) : st.art(art);
                st.exhibition(r.p("affiliationExhibit"));
                Comment c = new Comment();
                c.id = st.nextId(); c.uid = u.id; c.nick = u.nickName; c.avatar = u.avatar; c.content = r.p("content").trim();
                c.exhibit = r.p("affiliationExhibit"); c.art = art; c.time = now(); c.replier = ""; c.reply = "";
                st.comments.add(0, c);
                st.message(u, "留言已发布", "您在《" + s(target, "name") + "》的留言已发布。");
                return el(c.id);
            }
            case "castLeaveMessage/userList": {
                String art = r.p("affiliationExhibition"), ex = r.p("affiliationExhibit");
                boolean onArt = !art.isEmpty() && !art.equals("0");
                return page(st.comments.stream().filter(c -> onArt ? c.art.equals(art) : c.exhibit.equals(ex) && c.art.equals("0")).toList(),
                        c -> comment(c, u), r);
            }
            case "castLeaveMessage/findLeaveMessagePage":
                return page(st.comments.stream().filter(c -> c.uid != null && c.uid == u.id).toList(), c -> comment(c, u), r);
            case "castLeaveMessage/leaveMessageUser": {
                return page(st.messages.stream().filter(m -> m.uid == null || m.uid == u.id).toList(), m -> o("id", m.id,
                        "title", m.title, "content", m.content, "createTime", m.time, "is_push", 0, "platform", 1, "push_link", 0,
                        "send_response", "", "send_type", 1, "status", 1, "task_id", ""), r);
            }
            case "castNotice/pageListSend":
                return page(objs(st.data, "notices"), x -> with(pick(x, "title content sendTime exhibitionId"), "id", num(x, "id"),
                        "createTime", s(x, "sendTime"), "remark", "", "creator", 1, "status", 1,
                        "exhibitionName", s(st.exhibitions.get(s(x, "exhibitionId")), "name")), r);

            // likes, footprints, favourites
            case "like/save": st.like(u, r.i("type", -1), id, true); return NULL;
            case "like/cancelSave": st.like(u, r.i("type", -1), id, false); return NULL;
            case "like/appFindLikePageIds": return el(Store.ids(st.likes, u, r.i("type", ART)));
            case "footprint/appFindFootprintPageIds": return el(Store.ids(st.footprints, u, r.i("type", ART)));
            case "favorite/appFindPageIds": return el(st.favIds(u, r.i("type", ART)));
            case "like/appFindLikePage":
            case "footprint/appFindFootprintPage": {
                int type = r.i("type", EXHIBITION);
                return page(Store.ids(route.startsWith("like") ? st.likes : st.footprints, u, type), x -> item(type, x, x, u), r);
            }
            case "favorite/appFindPage":
            case "favorite/appFindFavoritesPage": {
                if (r.p("type").isEmpty()) throw new Fail("缺少参数 type");
                int type = r.i("type", -1);
                return el(map(st.folders(u, type), f -> o("id", String.valueOf(f.id), "isDefault", f.isDefault ? 1 : 0, "name", f.name,
                        "type", f.type, "collects", map(st.collects.stream().filter(c -> c.folderId == f.id).toList(),
                                c -> item(type, c.relationId, String.valueOf(c.id), u)))));
            }
            case "favorite/save": return el(st.createFolder(u, r.i("type", -1), r.p("name")).id);
            case "favorite/update": st.renameFolder(u, id, r.p("name")); return el(true);
            case "collect/update": {
                List<String> ids = new ArrayList<>();
                if (r.json.has("id") && r.json.get("id").isJsonArray()) r.json.getAsJsonArray("id").forEach(x -> ids.add(x.getAsString()));
                else if (!id.isEmpty()) ids.add(id);
                if (ids.isEmpty()) throw new Fail("请选择要移动的内容");
                st.move(u, ids, r.p("favoriteId"));
                return NULL;
            }
            case "collect/save": return el(String.valueOf(st.fav(u, r.i("type", -1), r.p("relationId")).id));
            case "collect/delete": {
                Collect c = st.unfav(u, r.i("type", -1), r.p("relationId"));
                return el(c == null ? "" : String.valueOf(c.id));
            }

            // want-see
            case "want/save": {
                String ex = s(st.exhibition(r.p("exhibitionId")), "id");
                Want w = st.want(u, ex);
                if (w == null) {
                    w = new Want();
                    w.id = st.nextId(); w.uid = u.id; w.exhibitionId = ex;
                    st.wants.add(0, w);
                }
                w.reminderTime = r.p("reminderTime"); w.content = r.p("content"); w.status = r.i("status", 2); w.calendarId = r.p("calendarId");
                return NULL;
            }
            case "want/appFindWantPage": {
                return page(st.wants.stream().filter(w -> w.uid == u.id).toList(), w -> wantVo(st.exhibitions.get(w.exhibitionId), w), r);
            }
            case "want/appFindWantExhibitionId": {
                JsonObject e = st.exhibition(r.p("exhibitionId"));
                return wantVo(e, st.want(u, s(e, "id")));
            }
            case "want/cancelSave": {
                st.wants.removeIf(w -> w.uid == u.id && w.exhibitionId.equals(r.p("exhibitionId")));
                return el(true);
            }
            default: break;
        }
        // routes with an id in the path
        String last = route.substring(route.lastIndexOf('/') + 1);
        if (route.equals("castCollection/" + last)) {
            JsonObject a = st.art(last);
            st.footprint(u, ART, last);
            return el(List.of(artDetail(a, u)));
        }
        if (route.equals("resources/" + last)) {
            JsonObject v = st.videos.get(last);
            if (v == null) throw new Fail("视频不存在");
            st.footprint(u, VIDEO, last);
            return video(v, u);
        }
        if (route.equals("information/getDetail/" + last)) {
            JsonObject i = st.infos.get(last);
            if (i == null) throw new Fail("资讯不存在");
            return with(pick(i, "title content img h5Url"), "id", num(i, "id"), "coverImgList", List.of(img(s(i, "img"))));
        }
        throw new Fail(NO_ROUTE, "接口不存在: " + route);
    }

    // shapes

    private static List<JsonObject> imgs(JsonObject unit) { return map(list(unit, "imgs"), Store::img); }

    private List<JsonObject> recommended() {
        return st.exhibitions.values().stream().filter(e -> e.get("recommend").getAsBoolean()).toList();
    }

    private List<JsonObject> having(String kind) {
        return st.exhibitions.values().stream().filter(e -> !objs(e, kind).isEmpty()).toList();
    }

    /** Art feed filter shared by findPage and findPageIds: type "1" recommended, "2" 3-D; categoryId "a, b"; name. */
    private List<JsonObject> artFeed(StubServer.Req r) {
        String type = r.p("type"), name = r.p("name");
        List<String> cats = new ArrayList<>();
        for (String c : r.p("categoryId").split(",")) if (!c.isBlank()) cats.add(c.trim());
        return st.sorted(st.arts.values().stream()
                .filter(a -> !type.equals("1") || a.get("recommend").getAsBoolean())
                .filter(a -> !type.equals("2") || !s(a, "threeDimensional").isEmpty())
                .filter(a -> cats.isEmpty() || list(a, "categoryIds").stream().anyMatch(cats::contains))
                .filter(a -> st.artMatches(a, name)).toList(), ART, r.p("orderBy"), "id");
    }

    private JsonObject flags(JsonObject o, int type, String id, User u) {
        with(o, "count", st.likeCount(type, id), "countStatue", st.liked(u, type, id));
        return type == COMMENT ? o : with(o, "collectSumber", st.favCount(type, id), "collectSumberStatue", st.faved(u, type, id));
    }

    JsonObject exhibition(JsonObject e, User u) {
        String id = s(e, "id");
        return with(pick(e, "id name subTitle englishName startTime endTime statusName img onlineUrl labels venue venueName informationUrl"),
                "auditStatus", num(e, "auditStatus"), "wantStatus", st.want(u, id) != null, "likeCount", st.likeCount(EXHIBITION, id),
                "countStatue", st.liked(u, EXHIBITION, id), "exhibitImgUrlList", st.artsOf(id).stream().limit(3).map(a -> s(a, "img")).toList(),
                "beautyList", map(objs(e, "pictures"), p -> s(p, "img")));
    }

    /** The common head of Video, SimplePanorama, SimplePicture and Article entries (one per exhibition). */
    private static JsonObject summary(JsonObject e) {
        return with(pick(e, "id name subTitle startTime endTime onlineUrl"), "url", s(e, "img"), "venue", s(e, "venueName"),
                "locationName", s(e, "venueName"));
    }

    private JsonObject exhibitionDetail(JsonObject e, User u) {
        String id = s(e, "id");
        Want w = st.want(u, id);
        return flags(with(pick(e, "id name subTitle startTime endTime statusName preface conclusion h5Url labels labelsName venue venueName"),
                "img", img(s(e, "img")), "imgType", e.get("panoramicHeader").getAsBoolean(), "panoramicUrl", s(e, "panoramaUrl"),
                "unitList", map(objs(e, "units"), x -> with(pick(x, "id name detail"), "exhibitionId", num(e, "id"),
                        "imgList", imgs(x), "updateTime", s(e, "startTime"))),
                "exhibitsList", map(st.artsOf(id), a -> with(pick(a, "id name"), "imgUrl", s(a, "img"), "showSort", num(a, "id"),
                        "title", s(a, "years"))),
                "videos", map(objs(e, "videos"), v -> with(pick(v, "id name title"), "exhibitionName", s(e, "name"),
                        "hrefUrl", s(v, "mp4Url"), "imgUrl", s(v, "coverImg"))),
                "beautyList", map(objs(e, "pictures"), p -> with(pick(p, "id name"), "imgUrl", s(p, "img"))),
                "informationList", map(objs(e, "information"), i -> with(pick(i, "id title content img publicationTime h5Url"),
                        "coverImgList", List.of(img(s(i, "img"))))),
                "scholarlyLiteratureList", map(objs(e, "articles"), a -> pick(a, "id title author synopsis")),
                "relatedExhibitionList", map(st.exhibitions.values().stream().filter(x -> x != e
                        && list(x, "labelIds").stream().anyMatch(list(e, "labelIds")::contains)).toList(),
                        x -> with(pick(x, "id name"), "imgUrl", s(x, "img"), "title", s(x, "subTitle"))),
                "wantAppVO", wantVo(e, w), "wantStatus", w != null,
                "videoList", objs(e, "videos").isEmpty() ? null : img(s(objs(e, "videos").get(0), "coverImg"))), EXHIBITION, id, u);
    }

    JsonObject wantVo(JsonObject e, Want w) {
        return with(pick(e, "startTime endTime subTitle statusName"), "id", w == null ? null : String.valueOf(w.id),
                "exhibitionId", s(e, "id"), "exhibitionName", s(e, "name"), "img", img(s(e, "img")),
                "content", w == null ? null : w.content, "reminderTime", w == null ? null : w.reminderTime, "status", w == null ? null : w.status);
    }

    /** SimpleArtForFeeds and SimpleArtForExhibitionUnitFeeds (art id under both id and exhibitsId). */
    private JsonObject artItem(JsonObject a, User u) {
        String id = s(a, "id");
        List<JsonObject> exs = st.exhibitionsOfArt(a);
        return with(pick(a, "id name years collectionNo categoryId url"), "exhibitsId", id, "categoryName", s(a, "labelsName"),
                "exhibitionName", exs.isEmpty() ? "" : s(exs.get(0), "name"), "width", num(a, "width"), "height", num(a, "height"),
                "count", st.likeCount(ART, id), "countStatue", st.liked(u, ART, id),
                "isBetween", exs.stream().anyMatch(Store::showing) ? 1 : 0, "type", a.get("badge"));
    }

    private JsonObject artDetail(JsonObject a, User u) {
        String id = s(a, "id");
        return flags(with(pick(a, "id name author content size years location texture collectionNo threeDimensional labels labelsName h5Url"),
                "joinExhibitionList", map(st.exhibitionsOfArt(a), e -> exhibition(e, u)),
                "famousPaintingsList", map(objs(a, "famous"), f -> pick(f, "id name url")), "urlList", List.of(img(s(a, "img")))), ART, id, u);
    }

    private JsonObject video(JsonObject v, User u) {
        String id = s(v, "id");
        JsonObject e = st.exhibitions.get(s(v, "exhibitionId"));
        return flags(with(pick(v, "id name title coverImg mp4Url videoDuration exhibitionId"), "relationId", id,
                "exhibitionName", s(e, "name"), "footprintCount", st.views(VIDEO, id)), VIDEO, id, u);
    }

    private JsonObject picture(JsonObject p) {
        return with(pick(p, "name exhibitionId"), "id", num(p, "id"), "coverImg", s(p, "img"),
                "createTime", "2025-06-01 00:00:00", "updateTime", "2025-06-01 00:00:00");
    }

    private JsonObject comment(Comment c, User u) {
        JsonObject e = st.exhibitions.get(c.exhibit), a = st.arts.get(c.art);
        return flags(o("id", String.valueOf(c.id), "content", c.content, "createTime", c.time, "headSculpture", c.avatar,
                "userNickName", c.nick, "img", null, "replierName", c.replier, "replyContent", c.reply,
                "isClickable", e != null && (c.art.equals("0") || a != null), "affiliationExhibit", c.exhibit,
                "affiliationExhibitName", s(e, "name"), "affiliationExhibition", c.art, "affiliationExhibitionName", s(a, "name")),
                COMMENT, String.valueOf(c.id), u);
    }

    /** An entry of the like, footprint and favourite lists: id = record id, relationId = target id. */
    private JsonObject item(int type, String relationId, String recordId, User u) {
        JsonObject x = (type == VIDEO ? st.videos : type == ARTICLE ? st.articles : type == ART ? st.arts : st.exhibitions).get(relationId);
        if (x == null) x = new JsonObject();
        JsonObject e = type == EXHIBITION ? x : type == ART ? st.exhibitionsOfArt(x).stream().findFirst().orElse(new JsonObject())
                : st.exhibitions.getOrDefault(s(x, "exhibitionId"), new JsonObject());
        JsonObject out = o("id", recordId, "relationId", relationId, "name", s(x, type == ARTICLE ? "title" : "name"),
                "startTime", s(e, "startTime"), "endTime", s(e, "endTime"), "venue", s(e, "venueName"));
        switch (type) {
            case EXHIBITION: return with(out, "subTitle", s(x, "subTitle"), "img", img(s(x, "img")));
            case ART: return with(out, "subTitle", s(e, "name"), "img", img(s(x, "img")), "collectionId", s(e, "id"),
                    "categoryName", s(x, "labelsName"), "years", s(x, "years"));
            case VIDEO: return flags(with(out, "subTitle", s(x, "title"), "coverImg", s(x, "coverImg"), "mp4Url", s(x, "mp4Url"),
                    "videoDuration", s(x, "videoDuration")), VIDEO, relationId, u);
            default: return with(out, "author", s(x, "author"), "releaseTime", s(x, "releaseTime"), "collectionId", s(e, "id"),
                    "exhibitionId", List.of(s(e, "id")));
        }
    }

    private static JsonObject user(User n, String token) {
        return o("headSculpture", n.avatar, "mailbox", n.email, "nickName", n.nickName, "token", token == null ? "" : token);
    }

    private JsonElement locations(boolean now, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : st.locations.values()) {
            List<JsonObject> exs = st.exhibitions.values().stream().filter(e -> list(e, "venueIds").contains(s(l, "id")))
                    .filter(e -> now ? Store.showing(e) : past(e)).map(e -> exhibition(e, u)).toList();
            if (!exs.isEmpty()) out.add(o("id", num(l, "id"), "address", s(l, "address"), now ? "height_percent" : "highProportion", l.get("y"),
                    now ? "width_percent" : "wideProportion", l.get("x"), "latitude", l.get("lat"), "longitude", l.get("lng"), "exhibit", exs));
        }
        return el(out);
    }

    private JsonObject explore() {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject a : st.arts.values()) {
            String cat = s(a, "categoryId");
            groups.computeIfAbsent(cat, k -> new ArrayList<>()).add(o("categoryName", s(st.categories.get(cat), "name"),
                    "id", s(a, "id"), "url", s(a, "img"), "targetId", s(a, "id")));
        }
        return o("id", 1, "showName", "探索", "updateTime", "2025-07-01 00:00:00", "exploreCulturalRelicHouse", new ArrayList<>(groups.values()),
                "hotExhibition", map(st.exhibitions.values().stream().filter(Store::showing).toList(), e -> {
                    JsonObject info = objs(e, "information").stream().findFirst().orElse(new JsonObject());
                    return with(pick(e, "id name h5Url informationUrl"), "url", s(e, "img"), "informationId", s(info, "id"),
                            "informationTitle", s(info, "title"));
                }),
                "immerseExhibition", map(st.exhibitions.values().stream().filter(e -> !s(e, "onlineUrl").isEmpty()).toList(),
                        e -> with(pick(e, "name onlineUrl subTitle"), "id", num(e, "id"), "url", s(e, "img"))),
                "videoViewExhibition", map(st.videos.values(), v -> with(pick(v, "id title coverImg mp4Url exhibitionId"),
                        "exhibitionName", s(st.exhibitions.get(s(v, "exhibitionId")), "name"))));
    }

    static String md5(byte[] b) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(b)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
