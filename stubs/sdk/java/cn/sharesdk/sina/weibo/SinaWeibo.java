// Stand-in for ShareSDK 2.x cn.sharesdk.sina.weibo.SinaWeibo: the platform's name.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
