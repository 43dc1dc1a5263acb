package me.pelbemex;

/**
 * Attribute IDs, type byte 0x04. For example, 2130969362 is 0x7F040312.
 */
public final class R$attr {
    public static final int mbridge_click = 2130969362;
    public static final int mbridge_data = 2130969363;
    public static final int mbridge_effect = 2130969364;
    public static final int mbridge_effect_strategy = 2130969365;
    public static final int mbridge_report = 2130969366;
    public static final int mbridge_strategy = 2130969367;

    private R$attr() {
    }
}
