package com.evderen.framework.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request: the URL the caller compares responses against, its parameters, the model class to
 * parse into and the id of the screen that asked for it.
 */
public class HttpRequest {
    public static final String GET = "GET";
    public static final String POST = "POST";

    public final String url;
    public final Class<?> resultClass;
    public final String fromId;
    /**
     * The method is POST unless get() is called.
     */
    public String method = POST;
    /**
     * Insertion order is kept, so parameters and file parts go out in the order they were added.
     */
    public final Map<String, String> params = new LinkedHashMap<String, String>();
    public final Map<String, File> files = new LinkedHashMap<String, File>();
    public Object tag;
    /**
     * When set, the response is saved to this path instead of being parsed.
     */
    public String saveFilePath;

    public HttpRequest(String url, Class<?> resultClass, Class<?> from) {
        this.url = url;
        this.resultClass = resultClass;
        this.fromId = from == null ? null : from.getName();
    }

    public HttpRequest param(String name, Object value) {
        // Null values are dropped; others are stored through String.valueOf, so 5 becomes "5".
        if (value != null) {
            params.put(name, String.valueOf(value));
        }
        return this;
    }

    public HttpRequest file(String name, File file) {
        files.put(name, file);
        return this;
    }

    public HttpRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public HttpRequest get() {
        method = GET;
        return this;
    }
}
