/*
 * Share text, image and link strings used by several detail and list types.
 */
package net.evderen.gugong.model;

public class ShareinfoBean {
    public String title;
    public String desc;
    public String imgurl;
    public String url;
    public String weibo;
    public String weiboimgurl;
}
