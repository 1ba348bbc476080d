/*
 * Login platforms, indexed by ordinal in RequestType.AUTH, so order matters.
 */
package net.evderen.gugong.thirdparty.auth

enum class AuthType {
    WECHAT,
    QQ,
    SINA_WEIBO
}
