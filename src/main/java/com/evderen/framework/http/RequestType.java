package com.evderen.framework.http;

/**
 * Older name of the response status handed to callbacks.
 */
public enum RequestType {
    SUCCESS, FAIL, FAIL_NET_ERROR, FAIL_UNKNOWN;

    public static RequestType of(ResponseStatus status) {
        // The mapping goes by name, so both enums must keep the same constants; null gives
        // FAIL_UNKNOWN.
        return status == null ? FAIL_UNKNOWN : valueOf(status.name());
    }
}
