/*
 * Holds integer ids for custom view attributes, one static final int per attribute, which view
 * code passes to attribute lookups such as the arrays given to Context.obtainStyledAttributes.
 * Each value is a compile-time constant and is copied into every class that reads it, so a changed
 * value here reaches already-compiled callers only after they are rebuilt.
 */
package net.evderen.gugong;

/**
 * Declaration order matches ascending value order, from 2130968628 for animDuration up to
 * 2130969824 for textSize, so these ids can be listed in this order wherever an ascending id array
 * is required, as obtainStyledAttributes requires.
 */
public final class R$attr {
    public static final int animDuration = 2130968628;
    public static final int anti_aliasing = 2130968635;
    public static final int aspect_ratio = 2130968642;
    public static final int backgroundColor = 2130968658;
    public static final int canOverScroll = 2130968765;
    /**
     * The five corner-radius ids run without a gap from 2130968950 to 2130968954, and the
     * shadowMargin ids and the overScroll ids likewise form unbroken runs.
     */
    public static final int cornerRadius = 2130968950;
    public static final int cornerRadiusBL = 2130968951;
    public static final int cornerRadiusBR = 2130968952;
    public static final int cornerRadiusTL = 2130968953;
    public static final int cornerRadiusTR = 2130968954;
    public static final int damping = 2130968981;
    public static final int foregroundColor = 2130969142;
    public static final int layout_gravity = 2130969310;
    public static final int mask = 2130969371;
    public static final int overScrollChangeText = 2130969513;
    public static final int overScrollColor = 2130969514;
    public static final int overScrollSize = 2130969515;
    public static final int overScrollStateChangeSize = 2130969516;
    public static final int overScrollText = 2130969517;
    public static final int porterDuffXfermode = 2130969558;
    public static final int resize_mode = 2130969589;
    public static final int shadowColor = 2130969616;
    public static final int shadowDx = 2130969617;
    public static final int shadowDy = 2130969618;
    public static final int shadowMargin = 2130969619;
    public static final int shadowMarginBottom = 2130969620;
    public static final int shadowMarginLeft = 2130969621;
    public static final int shadowMarginRight = 2130969622;
    public static final int shadowMarginTop = 2130969623;
    public static final int shadowRadius = 2130969624;
    public static final int src = 2130969682;
    public static final int text = 2130969761;
    public static final int textColor = 2130969805;
    public static final int textDamping = 2130969808;
    public static final int textSize = 2130969824;
}
