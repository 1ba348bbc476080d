/*
 * The outcome HttpEngine sets on every event it posts; RequestType mirrors these names.
 */
package com.evderen.framework.http;

public enum ResponseStatus {
    SUCCESS, FAIL, FAIL_NET_ERROR, FAIL_UNKNOWN
}
