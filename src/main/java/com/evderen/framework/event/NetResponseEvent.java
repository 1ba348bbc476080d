/*
 * Network response event that also names a cache file.
 */
package com.evderen.framework.event;

public class NetResponseEvent extends NetResponseBaseEvent{
    public String cacheFileName;
}
