// Stand-in for ShareSDK 2.x cn.sharesdk.wechat.friends.Wechat: the platform's name.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
