/*
 * Maps style and theme resource names to the integer IDs accepted wherever a style is expected,
 * such as Activity.setTheme; style names containing dots appear here with underscores, so
 * Theme_GugongMuseum_Splash refers to the Theme.GugongMuseum.Splash style.
 */
package net.evderen.gugong;

public final class R$style {
    public static final int Base_Theme_GugongMuseum = 2132017241;
    public static final int EditTextStyle = 2132017448;
    public static final int ImageViewOverlayBottom = 2132017481;
    public static final int ImageViewOverlayFill = 2132017482;
    public static final int RadioButton = 2132017517;
    public static final int RecyclerViewNoScrollBars = 2132017518;
    public static final int ScrollViewNoScrollBars = 2132017536;
    public static final int ShapeableImageView = 2132017599;
    public static final int ShapeableImageView_Circle = 2132017600;
    public static final int ShapeableImageView_RoundedCorners = 2132017601;
    public static final int ShapeableImageView_RoundedCorners_Ltb = 2132017602;
    public static final int ShapeableImageView_RoundedCorners_Tlr = 2132017603;
    public static final int Text_FzFwZhuziminchaoB = 2132017604;
    public static final int Text_Sans = 2132017605;
    public static final int Text_Sans_sp15 = 2132017606;
    /**
     * The Theme_GugongMuseum family holds the unbroken run 2132017760 to 2132017764, five themes;
     * like every field here, these are compile-time constants copied into the classes that use
     * them.
     */
    public static final int Theme_GugongMuseum = 2132017760;
    public static final int Theme_GugongMuseum_FullScreen = 2132017761;
    public static final int Theme_GugongMuseum_Splash = 2132017762;
    public static final int Theme_GugongMuseum_Transparent = 2132017763;
    public static final int Theme_GugongMuseum_Transparent_WindowBackground_B3000000 = 2132017764;
}
