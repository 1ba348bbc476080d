/*
 * Every request goes through one shared OkHttp client and runs asynchronously. execute builds a
 * GET with query parameters, or a POST with a form or multipart body. The callback then either
 * parses JSON or streams the body to a file, depending on saveFilePath. Network errors, HTTP
 * errors and parse failures also end as events on the default EventBus, and fill stamps each event
 * with the request's fromId, tag and URL so subscribers can match it.
 */
package com.evderen.framework.http;

import android.content.Context;
import android.text.TextUtils;

import com.evderen.framework.event.NetDownloadResponseEvent;
import com.evderen.framework.event.NetResponseBaseEvent;
import com.evderen.framework.event.NetResponseEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Runs requests with OkHttp, parses the JSON answer into the request's model class with Gson and
 * posts the outcome as a NetResponseEvent (NetDownloadResponseEvent for downloads) on EventBus.
 * The system property gugong.server, when set, replaces the scheme and host of every URL sent;
 * the event keeps the URL as the caller wrote it.
 */
public class HttpEngine {
    public static final String SERVER_PROPERTY = "gugong.server";
    /**
     * Only this code, or no code at all, counts as success; getAsString makes a numeric 0 match
     * too.
     */
    private static final String SUCCESS_CODE = "0";
    /**
     * Created lazily under the class lock; getInstance does not use its Context.
     */
    private static HttpEngine instance;

    private final OkHttpClient client;
    private final Gson gson = new Gson();

    private HttpEngine() {
        // One client behind the singleton, so its cookie jar carries cookies from one request to
        // the next.
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .cookieJar(new MemoryCookieJar())
                .build();
    }

    public static synchronized HttpEngine getInstance(Context context) {
        if (instance == null) {
            instance = new HttpEngine();
        }
        return instance;
    }

    /**
     * Only scheme, host and port come from the property; path and query stay. With the property
     * naming an https host on port 8443, a plain-http request keeps its path and query but goes to
     * that host over https on 8443.
     */
    static String targetUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server)) {
            return url;
        }
        HttpUrl original = HttpUrl.parse(url);
        HttpUrl base = HttpUrl.parse(server);
        if (original == null || base == null) {
            return url;
        }
        // HttpUrl fills in the scheme's default port when the property gives none, so an explicit
        // port on the original URL is replaced either way.
        return original.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    /**
     * Returns at once with a Call the caller can cancel; the result arrives later as an event
     * posted from OkHttp's callback thread.
     */
    public Call execute(final HttpRequest request) {
        Call call = client.newCall(build(request));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors, timeouts and cancelled calls arrive here as FAIL_NET_ERROR
                // carrying the exception message.
                post(request, call, ResponseStatus.FAIL_NET_ERROR, e.getMessage(), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (request.saveFilePath != null) {
                        download(request, call, response);
                    } else {
                        handle(request, call, response);
                    }
                } finally {
                    // Closing in finally releases the connection even when handling throws.
                    response.close();
                }
            }
        });
        return call;
    }

    private Request build(HttpRequest request) {
        String url = targetUrl(request.url);
        Request.Builder builder = new Request.Builder();
        // GET puts params in the query string and ignores files; any other method posts a body.
        if (HttpRequest.GET.equals(request.method)) {
            HttpUrl.Builder u = HttpUrl.parse(url).newBuilder();
            for (Map.Entry<String, String> e : request.params.entrySet()) {
                u.addQueryParameter(e.getKey(), e.getValue());
            }
            return builder.url(u.build()).get().build();
        }
        RequestBody body;
        // With files, params become text parts and each file an octet-stream part named after the
        // file; without files, a URL-encoded form.
        if (!request.files.isEmpty()) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : request.params.entrySet()) {
                mb.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, File> e : request.files.entrySet()) {
                mb.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(e.getValue(), MediaType.parse("application/octet-stream")));
            }
            body = mb.build();
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, String> e : request.params.entrySet()) {
                fb.add(e.getKey(), e.getValue());
            }
            body = fb.build();
        }
        return builder.url(url).post(body).build();
    }

    private void handle(HttpRequest request, Call call, Response response) {
        String text;
        try {
            // The body is read before the status check, so a broken read is reported as a network
            // error whatever the status.
            text = response.body() == null ? "" : response.body().string();
        } catch (IOException e) {
            post(request, call, ResponseStatus.FAIL_NET_ERROR, e.getMessage(), null);
            return;
        }
        // A non-2xx answer becomes FAIL_NET_ERROR with the text HTTP and the status code; its body
        // is dropped.
        if (!response.isSuccessful()) {
            post(request, call, ResponseStatus.FAIL_NET_ERROR, "HTTP " + response.code(), null);
            return;
        }
        Object result;
        String code;
        String msg;
        try {
            // Text that is not a JSON object, or that Gson cannot map onto the model, throws a
            // RuntimeException that is caught below as FAIL_UNKNOWN.
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            // code and msg are read from the raw object, so they work whatever fields the model
            // has; a JSON null counts as absent.
            code = json.has("code") && !json.get("code").isJsonNull() ? json.get("code").getAsString() : null;
            msg = json.has("msg") && !json.get("msg").isJsonNull() ? json.get("msg").getAsString() : null;
            result = gson.fromJson(json, request.resultClass == null ? Object.class : request.resultClass);
        } catch (RuntimeException e) {
            post(request, call, ResponseStatus.FAIL_UNKNOWN, e.getMessage(), null);
            return;
        }
        // Any code other than the success code is FAIL, still carrying the parsed result and msg.
        if (code == null || SUCCESS_CODE.equals(code)) {
            post(request, call, ResponseStatus.SUCCESS, msg, result);
        } else {
            post(request, call, ResponseStatus.FAIL, msg, result);
        }
    }

    private void download(HttpRequest request, Call call, Response response) {
        if (!response.isSuccessful() || response.body() == null) {
            post(request, call, ResponseStatus.FAIL_NET_ERROR, "HTTP " + response.code(), null);
            return;
        }
        // contentLength is -1 when the server sends no length, and progress then stays 0 until the
        // final event.
        long length = response.body().contentLength();
        long read = 0;
        int lastProgress = -1;
        byte[] buffer = new byte[8192];
        File file = new File(request.saveFilePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        InputStream in = response.body().byteStream();
        try (FileOutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                read += n;
                // Posts once per new percent below 100: with 20000 bytes, reads ending at 8192,
                // 16384 and 20000 give 40, 81 and 100, and only 40 and 81 are posted here.
                int progress = length > 0 ? (int) (read * 100 / length) : 0;
                if (progress != lastProgress && progress < 100) {
                    lastProgress = progress;
                    NetDownloadResponseEvent event = downloadEvent(request, call, length, progress);
                    event.status = ResponseStatus.SUCCESS;
                    EventBus.getDefault().post(event);
                }
            }
        } catch (IOException e) {
            // A failed read or write ends as FAIL_NET_ERROR, and no 100 percent event follows.
            post(request, call, ResponseStatus.FAIL_NET_ERROR, e.getMessage(), null);
            return;
        }
        // The closing event is 100 percent and the only one whose result is the saved File.
        NetDownloadResponseEvent event = downloadEvent(request, call, length, 100);
        event.status = ResponseStatus.SUCCESS;
        event.result = file;
        EventBus.getDefault().post(event);
    }

    private NetDownloadResponseEvent downloadEvent(HttpRequest request, Call call, long length, int progress) {
        NetDownloadResponseEvent event = new NetDownloadResponseEvent();
        fill(event, request, call);
        event.contentLength = length;
        event.progress = progress;
        event.saveFilePath = request.saveFilePath;
        return event;
    }

    private void post(HttpRequest request, Call call, ResponseStatus status, String desc, Object result) {
        // Download failures use the download event type with length and progress 0, so download
        // subscribers see them too.
        NetResponseBaseEvent event = request.saveFilePath != null ? downloadEvent(request, call, 0, 0) : new NetResponseEvent();
        fill(event, request, call);
        event.status = status;
        event.desc = desc;
        // A failure without a result gets one from failure, so subscribers can read code -1 and
        // the message through the model class.
        if (result == null && status != ResponseStatus.SUCCESS) {
            result = failure(request, desc);
        }
        event.result = result;
        EventBus.getDefault().post(event);
    }

    private Object failure(HttpRequest request, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "-1");
        o.addProperty("msg", desc);
        return gson.fromJson(o, request.resultClass == null ? Object.class : request.resultClass);
    }

    private static void fill(NetResponseBaseEvent event, HttpRequest request, Call call) {
        event.fromId = request.fromId;
        event.tag = request.tag;
        event.requestUrl = request.url;
        event.call = call;
    }

    /**
     * Cookies live only in memory and are keyed by exact host, so a cookie from one host is never
     * sent to another, subdomains included.
     */
    static class MemoryCookieJar implements CookieJar {
        private final Map<String, List<Cookie>> store = new HashMap<String, List<Cookie>>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            List<Cookie> list = store.get(url.host());
            if (list == null) {
                list = new ArrayList<Cookie>();
                store.put(url.host(), list);
            }
            for (Cookie c : cookies) {
                // A new cookie replaces any with the same name; walking backwards keeps removals
                // from skipping entries.
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).name().equals(c.name())) {
                        list.remove(i);
                    }
                }
                // An already expired cookie only deletes the old one, which is how a server clears
                // a cookie; OkHttp gives session cookies a far-future expiresAt, so they are kept.
                if (c.expiresAt() > System.currentTimeMillis()) {
                    list.add(c);
                }
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> list = store.get(url.host());
            // Returns a copy, so OkHttp reads a snapshot while another call may be saving.
            return list == null ? new ArrayList<Cookie>() : new ArrayList<Cookie>(list);
        }
    }
}
