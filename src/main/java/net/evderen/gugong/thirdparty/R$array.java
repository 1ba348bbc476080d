/*
 * Holds integer identifiers for three array resources. Code should refer to them only by these
 * constant names.
 */
package net.evderen.gugong.thirdparty;

public final class R$array {
    public static final int qq_can_share_package_names = 2130903041;
    public static final int qq_package_names = 2130903042;
    public static final int weibo_package_names = 2130903043;
}
