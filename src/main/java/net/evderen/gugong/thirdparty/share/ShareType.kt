/*
 * Share targets, indexed by ordinal in RequestType.SHARE, so order matters.
 */
package net.evderen.gugong.thirdparty.share

enum class ShareType {
    WECHAT_SESSION,
    WECHAT_MOMENT,
    SINA_WEIBO,
    COPY_LINK,
    SAVE_IMAGE
}
