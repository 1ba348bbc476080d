/*
 * Field holder for a network response: the sender id, status, description, tag, result, request
 * URL and the OkHttp call.
 */
package com.evderen.framework.event;

import com.evderen.framework.http.ResponseStatus;

import okhttp3.Call;

public class NetResponseBaseEvent {
    
    public String fromId;
    public ResponseStatus status;
    public String desc;
    public Object tag;
    public Object result;
    public String requestUrl;
    public Call call;
}
