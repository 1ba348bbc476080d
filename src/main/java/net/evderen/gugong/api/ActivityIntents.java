/*
 * Builds the HttpRequest for each server call of the older screens; nothing is sent here. Each
 * method joins a host constant with an endpoint path, names the model class the answer is parsed
 * into, and passes cls, the caller's class, to HttpRequest. It then adds fields with chained param
 * or file calls. The caller runs the request, so changing a host or path here also changes the URL
 * that callers match answers against.
 */
package net.evderen.gugong.api;

import android.content.Context;
import android.text.TextUtils;

import com.evderen.framework.http.HttpRequest;

import net.evderen.gugong.model.ArtCollectionListResult;
import net.evderen.gugong.model.ArtListResult;
import net.evderen.gugong.model.BaseResult;
import net.evderen.gugong.model.ExhibitDetailResult;
import net.evderen.gugong.model.ExhibitSearchLable;
import net.evderen.gugong.model.ExhibitSearchResult;
import net.evderen.gugong.model.ExhibitionCollectionListResult;
import net.evderen.gugong.model.ExhibitionDetailResult;
import net.evderen.gugong.model.ExhibitionListResult;
import net.evderen.gugong.model.ExhibtPointBean;
import net.evderen.gugong.model.LoadIndexResult;
import net.evderen.gugong.model.LoginResult;
import net.evderen.gugong.model.MapPosResult;
import net.evderen.gugong.model.ModifyAvatarResult;
import net.evderen.gugong.model.QRCodeResult;

import java.io.File;
import java.util.List;

/**
 * Requests of the older screens. Each URL is the one its caller compares answers against.
 */
public class ActivityIntents {

    /**
     * Values sent as the int type field of authLogin, one for each kind of third-party login named
     * by the constants.
     */
    public static final int LOGIN_TYPE_WECHAT = 2;
    public static final int LOGIN_TYPE_WEIBO = 3;
    public static final int LOGIN_TYPE_QQ = 4;

    /**
     * Each base ends with a slash and is joined directly to a path that has no leading slash, for
     * example the guide base plus "guide/index".
     */
    static final String HOST_LOAD = "http://gugong.app.evderen.net/api/";
    static final String HOST_GALLERY = "http://gallery-app.example/api/";
    static final String HOST_MUSEUM = "http://museum.example/api/";
    static final String HOST_MUSEUM_APP = "http://museum-app.example/api/";
    static final String HOST_SERVICE = "http://api.app-service.example/api/";
    static final String HOST_COLLECTION = "http://collection-app.example/api/";
    static final String HOST_GUIDE = "http://guide-app.example/api/";

    /**
     * Despite its name, this builds only the startup load/index request, parsed as
     * LoadIndexResult, with no fields.
     */
    public static HttpRequest create(Context context, Class<?> cls) {
        return new HttpRequest(HOST_LOAD + "load/index", LoadIndexResult.class, cls);
    }

    public static HttpRequest guideIndex(Context context, Class<?> cls) {
        return new HttpRequest(HOST_GUIDE + "guide/index", MapPosResult.class, cls);
    }

    public static HttpRequest exhibitIndex(Context context, Class<?> cls, String page) {
        // page travels as a string, so callers convert page numbers themselves.
        return new HttpRequest(HOST_GUIDE + "exhibit/index", ExhibitionListResult.class, cls).param("page", page);
    }

    public static HttpRequest searchQrCode(Context context, Class<?> cls, String content) {
        // content is sent unchanged, and the answer is parsed as QRCodeResult.
        return new HttpRequest(HOST_GUIDE + "search/qrcode", QRCodeResult.class, cls).param("content", content);
    }

    public static HttpRequest getExhibitDetail(Context context, Class<?> cls, String exhibitId) {
        return new HttpRequest(HOST_MUSEUM + "exhibit/detail", ExhibitDetailResult.class, cls).param("exhibitid", exhibitId);
    }

    /**
     * Exhibit collection calls on the museum host are keyed by exhibitid. Their gallery-host
     * counterparts below are keyed by artid.
     */
    public static HttpRequest addCollection(Context context, Class<?> cls, String exhibitId) {
        return new HttpRequest(HOST_MUSEUM + "collection/add", BaseResult.class, cls).param("exhibitid", exhibitId);
    }

    public static HttpRequest cancelCollection(Context context, Class<?> cls, String exhibitId) {
        return new HttpRequest(HOST_MUSEUM + "collection/cancel", BaseResult.class, cls).param("exhibitid", exhibitId);
    }

    public static HttpRequest getGuideInfo(Context context, Class<?> cls, String address) {
        // The answer is parsed straight into ExhibtPointBean instead of a result wrapper.
        return new HttpRequest(HOST_MUSEUM + "guide/info", ExhibtPointBean.class, cls).param("address", address);
    }

    public static HttpRequest artDetailIntent(Context context, Class<?> cls, String artId) {
        // This and artDetailIntentByName share one endpoint and one URL, one sending artid and the
        // other name. Both answers parse as ExhibitionDetailResult.
        return new HttpRequest(HOST_GALLERY + "art/detail", ExhibitionDetailResult.class, cls).param("artid", artId);
    }

    public static HttpRequest artDetailIntentByName(Context context, Class<?> cls, String picName) {
        return new HttpRequest(HOST_GALLERY + "art/detail", ExhibitionDetailResult.class, cls).param("name", picName);
    }

    public static HttpRequest addCollectIntent(Context context, Class<?> cls, String artId) {
        return new HttpRequest(HOST_GALLERY + "collection/add", BaseResult.class, cls).param("artid", artId);
    }

    public static HttpRequest cancelCollectIntent(Context context, Class<?> cls, String artId) {
        return new HttpRequest(HOST_GALLERY + "collection/cancel", BaseResult.class, cls).param("artid", artId);
    }

    public static HttpRequest searchIntent(Context context, Class<?> cls, String keyword, String page) {
        // Searches arts by keyword with no exhibition filter. exhibitSearchIntent adds exhibitid
        // and uses the art/index path instead.
        return new HttpRequest(HOST_GALLERY + "search/art", ArtListResult.class, cls)
                .param("keyword", keyword).param("page", page);
    }

    public static HttpRequest exhibitSearchIntent(Context context, Class<?> cls, String exhibitId, String keyword, String page) {
        return new HttpRequest(HOST_GALLERY + "art/index", ArtListResult.class, cls)
                .param("exhibitid", exhibitId).param("keyword", keyword).param("page", page);
    }

    /**
     * Same path and fields as exhibitSearchIntent, but on the museum-app host. Both are parsed as
     * ArtListResult.
     */
    public static HttpRequest artList(Context context, Class<?> cls, String exhibitId, String keyword, String page) {
        return new HttpRequest(HOST_MUSEUM_APP + "art/index", ArtListResult.class, cls)
                .param("exhibitid", exhibitId).param("keyword", keyword).param("page", page);
    }

    public static HttpRequest tagList(Context context, Class<?> cls) {
        return new HttpRequest(HOST_MUSEUM_APP + "tag/index", ExhibitSearchLable.class, cls);
    }

    /**
     * Sends keyword, tagid and page together to exhibit/search.
     */
    public static HttpRequest exhibitSearch(Context context, Class<?> cls, String keyword, String tagId, String page) {
        return new HttpRequest(HOST_MUSEUM_APP + "exhibit/search", ExhibitSearchResult.class, cls)
                .param("keyword", keyword).param("tagid", tagId).param("page", page);
    }

    /**
     * sendCodeRequest sends the same email and type fields to the same path on the service host. A
     * caller matching answers by URL must use the variant it sent.
     */
    public static HttpRequest sendCode(Context context, Class<?> cls, String email, String type) {
        return new HttpRequest(HOST_MUSEUM_APP + "user/sendCode", BaseResult.class, cls)
                .param("email", email).param("type", type);
    }

    /**
     * Registration is parsed as LoginResult, the same model as loginRequest and authLogin.
     */
    public static HttpRequest register(Context context, Class<?> cls, String email, String username, String code, String pwd) {
        return new HttpRequest(HOST_MUSEUM_APP + "user/register", LoginResult.class, cls)
                .param("email", email).param("username", username).param("code", code).param("pwd", pwd);
    }

    public static HttpRequest logout(Context context, Class<?> cls) {
        return new HttpRequest(HOST_MUSEUM_APP + "user/logOut", BaseResult.class, cls);
    }

    /**
     * Attaches the image file under the field name "file". The answer is parsed as
     * ModifyAvatarResult.
     */
    public static HttpRequest modifyAvatar(Context context, Class<?> cls, File image) {
        return new HttpRequest(HOST_MUSEUM_APP + "user/modifyAvatar", ModifyAvatarResult.class, cls).file("file", image);
    }

    public static HttpRequest sendCodeRequest(Context context, Class<?> cls, String email, String type) {
        return new HttpRequest(HOST_SERVICE + "user/sendCode", BaseResult.class, cls)
                .param("email", email).param("type", type);
    }

    public static HttpRequest forgetPasswordRequest(Context context, Class<?> cls, String email, String code, String pwd) {
        return new HttpRequest(HOST_SERVICE + "user/forgetPassword", BaseResult.class, cls)
                .param("email", email).param("code", code).param("pwd", pwd);
    }

    public static HttpRequest loginRequest(Context context, Class<?> cls, String account, String pwd) {
        return new HttpRequest(HOST_SERVICE + "user/login", LoginResult.class, cls)
                .param("account", account).param("pwd", pwd);
    }

    /**
     * type is sent as an int, normally one of the LOGIN_TYPE constants, together with openid,
     * token, nickname and icon.
     */
    public static HttpRequest authLogin(Context context, Class<?> cls, int type, String openId, String token,
                                        String nickname, String icon) {
        return new HttpRequest(HOST_SERVICE + "user/authLogin", LoginResult.class, cls)
                .param("type", type).param("openid", openId).param("token", token)
                .param("nickname", nickname).param("icon", icon);
    }

    /**
     * Paged lists of collected exhibitions and, below, collected arts, both on the collection
     * host.
     */
    public static HttpRequest getExhibitionCollections(Context context, Class<?> cls, String page) {
        return new HttpRequest(HOST_COLLECTION + "collection/exhibit", ExhibitionCollectionListResult.class, cls)
                .param("page", page);
    }

    public static HttpRequest getArtCollections(Context context, Class<?> cls, String page) {
        return new HttpRequest(HOST_COLLECTION + "collection/art", ArtCollectionListResult.class, cls)
                .param("page", page);
    }

    public static HttpRequest cancelCollections(Context context, Class<?> cls, String type, List<String> ids) {
        // ids are joined with commas, so ["12", "30"] becomes "12,30", and an empty list sends an
        // empty string. type is sent alongside the ids.
        return new HttpRequest(HOST_COLLECTION + "collection/cancel", BaseResult.class, cls)
                .param("type", type).param("ids", TextUtils.join(",", ids));
    }
}
