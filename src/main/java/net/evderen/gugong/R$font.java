/*
 * Holds the integer ids of bundled font resources for loaders such as ResourcesCompat.getFont; the
 * ids are consecutive except for a skip from 2131296257 to 2131296259.
 */
package net.evderen.gugong;

public final class R$font {
    public static final int fz_fw_zhuziminchao_b = 2131296256;
    public static final int fz_fw_zhuziminchao_b_regular = 2131296257;
    public static final int source_han_sans_cn = 2131296259;
    public static final int source_han_sans_cn_medium = 2131296260;
    public static final int source_han_sans_cn_regular = 2131296261;
}
