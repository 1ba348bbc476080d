/*
 * Maps each color resource name to the integer id that color lookups such as
 * ContextCompat.getColor take. Every field is a compile-time constant, so referencing classes hold
 * their own copy of the number rather than reading this class at run time.
 */
package net.evderen.gugong;

/**
 * These ids are handles, not color values: passing one where an ARGB int is expected, for example
 * to Paint.setColor, still compiles and paints whatever color that id number happens to encode.
 */
public final class R$color {
    /**
     * The entries from main_color to window_background ascend in value, from 2131100236 to
     * 2131100519, with gaps between some neighbours, for example 2131100476 followed by
     * 2131100483.
     */
    public static final int main_color = 2131100236;
    public static final int selector_9e2721_000000 = 2131100473;
    public static final int selector_9e2721_5d5d5d = 2131100474;
    public static final int selector_9e2721_ffffff = 2131100475;
    public static final int status_bar_color = 2131100476;
    public static final int test_color_1 = 2131100483;
    public static final int test_color_2 = 2131100484;
    public static final int test_color_3 = 2131100485;
    public static final int test_color_4 = 2131100486;
    public static final int test_color_5 = 2131100487;
    public static final int window_background = 2131100519;
    /**
     * From here on the order no longer follows the values: CC000000 is 2131099650, while B3000000
     * two lines below is 2131099649. Nothing should rely on field order in this part.
     */
    public static final int CC000000 = 2131099650;
    public static final int F29E2721 = 2131099651;
    public static final int B3000000 = 2131099649;
    /**
     * A Java identifier cannot begin with a digit, so names that would otherwise start with one
     * carry a leading underscore, as this one does.
     */
    public static final int _33000000 = 2131099689;
    public static final int A2322C = 2131099648;
    public static final int _42000000 = 2131099690;
    public static final int _66000000 = 2131099691;
    public static final int _80000000 = 2131099692;
    public static final int _80282828 = 2131099693;
    public static final int _99FFFFFF = 2131099694;
    public static final int _26000000 = 2131099688;
    public static final int FF282828 = 2131099653;
    public static final int FF222222 = 2131099652;
    public static final int FF545454 = 2131099658;
    public static final int FF5C5C5C = 2131099660;
    public static final int FF585858 = 2131099659;
    public static final int FF484848 = 2131099657;
    public static final int FF444444 = 2131099656;
    public static final int FF407EDA = 2131099655;
    public static final int FF333333 = 2131099654;
    public static final int FF666666 = 2131099662;
    public static final int black = 2131099728;
    public static final int FF5D5D5D = 2131099661;
    public static final int FF757575 = 2131099663;
    public static final int FF909090 = 2131099664;
    public static final int FF999691 = 2131099666;
    public static final int FF979797 = 2131099665;
    public static final int FF999999 = 2131099667;
    public static final int FFC9CACA = 2131099676;
    public static final int FFC0BFBE = 2131099675;
    public static final int FFBFBFBF = 2131099673;
    public static final int FFBCB7B4 = 2131099672;
    public static final int FFBABABA = 2131099671;
    public static final int FFBAA96C = 2131099669;
    public static final int FFB3A983 = 2131099668;
    public static final int FFCEBE84 = 2131099678;
    public static final int FFBAAC78 = 2131099670;
    public static final int FFC03D35 = 2131099674;
    public static final int FFD12D2C = 2131099679;
    public static final int FFEDEDED = 2131099682;
    public static final int FFE1E1E1 = 2131099681;
    public static final int FFD8D8D8 = 2131099680;
    public static final int FFCCCCCC = 2131099677;
    public static final int FFF8F8F8 = 2131099685;
    public static final int FFF0F0F0 = 2131099683;
    public static final int FFF2EEEC = 2131099684;
    public static final int FFFAFAFA = 2131099686;
    public static final int white = 2131100518;
    public static final int FFFBF4F0 = 2131099687;
    public static final int transparent = 2131100490;
}
