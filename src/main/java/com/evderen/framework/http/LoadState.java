/*
 * Three loading states for a list: INIT, REFRESH and LOAD_MORE.
 */
package com.evderen.framework.http;

public enum LoadState {
    INIT, REFRESH, LOAD_MORE
}
