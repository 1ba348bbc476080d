/*
 * Holds the attribute arrays and index constants that custom views pass to
 * Context.obtainStyledAttributes and then to the TypedArray getters, with one int[] per view name
 * and one index field per attribute. Each index is the position of its attribute's ID within its
 * own array, so the index fields and the array order must match entry for entry. An index used
 * with a TypedArray obtained from a different array reads whatever attribute sits at that position
 * in that array.
 */
package net.evderen.gugong;

public final class R$styleable {
    /**
     * AspectRatioFrameLayout_resize_mode, index 1, reads the second array element, 2130969589.
     */
    public static final int AspectRatioFrameLayout_aspect_ratio = 0;
    public static final int AspectRatioFrameLayout_resize_mode = 1;
    public static final int[] AspectRatioFrameLayout = {2130968642, 2130969589};
    public static final int MaskableLayout_anti_aliasing = 0;
    public static final int MaskableLayout_mask = 1;
    public static final int MaskableLayout_porterDuffXfermode = 2;
    public static final int[] MaskableLayout = {2130968635, 2130969371, 2130969558};
    /**
     * The eleven OverScrollLayout indices run from 0 to 10; for example, OverScrollLayout_textSize
     * = 10 selects the last array element, 2130969824.
     */
    public static final int OverScrollLayout_animDuration = 0;
    public static final int OverScrollLayout_canOverScroll = 1;
    public static final int OverScrollLayout_damping = 2;
    public static final int OverScrollLayout_overScrollChangeText = 3;
    public static final int OverScrollLayout_overScrollColor = 4;
    public static final int OverScrollLayout_overScrollSize = 5;
    public static final int OverScrollLayout_overScrollStateChangeSize = 6;
    public static final int OverScrollLayout_overScrollText = 7;
    public static final int OverScrollLayout_textColor = 8;
    public static final int OverScrollLayout_textDamping = 9;
    public static final int OverScrollLayout_textSize = 10;
    public static final int[] OverScrollLayout = {2130968628, 2130968765, 2130968981, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969805, 2130969808, 2130969824};
    /**
     * The first ShadowView element is the framework attribute android.R.attr.foreground, so
     * ShadowView_android_foreground at index 0 reads the platform foreground attribute; the
     * remaining sixteen sit at indices 1 to 16.
     */
    public static final int[] ShadowView = {android.R.attr.foreground, 2130968658, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130969142, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624};
    public static final int ShadowView_android_foreground = 0;
    public static final int ShadowView_backgroundColor = 1;
    public static final int ShadowView_cornerRadius = 2;
    public static final int ShadowView_cornerRadiusBL = 3;
    public static final int ShadowView_cornerRadiusBR = 4;
    public static final int ShadowView_cornerRadiusTL = 5;
    public static final int ShadowView_cornerRadiusTR = 6;
    public static final int ShadowView_foregroundColor = 7;
    public static final int ShadowView_shadowColor = 8;
    public static final int ShadowView_shadowDx = 9;
    public static final int ShadowView_shadowDy = 10;
    public static final int ShadowView_shadowMargin = 11;
    public static final int ShadowView_shadowMarginBottom = 12;
    public static final int ShadowView_shadowMarginLeft = 13;
    public static final int ShadowView_shadowMarginRight = 14;
    public static final int ShadowView_shadowMarginTop = 15;
    public static final int ShadowView_shadowRadius = 16;
    /**
     * ShadowView_Layout is a separate one-element array, so index 0 means layout_gravity only with
     * that array, while in ShadowView index 0 is the foreground attribute.
     */
    public static final int ShadowView_Layout_layout_gravity = 0;
    public static final int[] ShadowView_Layout = {2130969310};
    public static final int TextOrImageView_src = 0;
    public static final int TextOrImageView_text = 1;
    public static final int[] TextOrImageView = {2130969682, 2130969761};
}
