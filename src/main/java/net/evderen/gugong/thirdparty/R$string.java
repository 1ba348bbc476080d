/*
 * Holds integer identifiers for string resources. By name, they cover copy, auth, not-installed,
 * save-picture and share outcomes, plus one package-name entry. Callers refer to each value only
 * through its constant name, so the numbers must match the resource table they belong to.
 */
package net.evderen.gugong.thirdparty;

public final class R$string {
    public static final int copy_failure = 2131951668;
    public static final int copy_success = 2131951669;
    public static final int get_auth_cancel = 2131951730;
    public static final int get_auth_failure = 2131951731;
    public static final int get_auth_success = 2131951732;
    public static final int not_installed_qq = 2131952030;
    public static final int not_installed_qq_shareable = 2131952031;
    public static final int not_installed_wechat = 2131952032;
    public static final int not_installed_weibo = 2131952033;
    public static final int save_picture_failure = 2131952041;
    public static final int save_picture_success = 2131952042;
    public static final int share_cancel = 2131952142;
    public static final int share_failure = 2131952143;
    public static final int share_success = 2131952144;
    public static final int wechat_package_name = 2131952190;
}
