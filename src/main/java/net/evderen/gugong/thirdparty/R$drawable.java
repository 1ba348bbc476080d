/*
 * Holds the integer identifier of one drawable resource, used by its name.
 */
package net.evderen.gugong.thirdparty;

public final class R$drawable {
    public static final int ic_default_share_logo = 2131230996;
}
