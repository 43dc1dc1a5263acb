package me.pelbemex;

/**
 * Theme and style IDs, type byte 0x13. For example, 2131952928 is 0x7F130520.
 */
public final class R$style {
    public static final int mbridge_common_activity_style = 2131952928;
    public static final int mbridge_reward_theme = 2131952929;
    public static final int mbridge_transparent_common_activity_style = 2131952930;
    public static final int mbridge_transparent_theme = 2131952931;

    private R$style() {
    }
}
