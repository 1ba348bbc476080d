// Stand-in for ShareSDK 2.x cn.sharesdk.tencent.qq.QQ: the platform's name.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
