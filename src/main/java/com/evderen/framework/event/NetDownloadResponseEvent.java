/*
 * Event carrying download progress, the saved file path and the content length.
 */
package com.evderen.framework.event;

public class NetDownloadResponseEvent extends NetResponseBaseEvent {

    public int progress = 0;
    public String saveFilePath;
    public long contentLength;
}
