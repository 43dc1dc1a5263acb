package me.pelbemex;

/**
 * Each array lists attribute IDs, type 0x04, in ascending order. For example, 2130969125 is
 * 0x7F040225. A TypedArray from obtainStyledAttributes indexes its values by position in these
 * arrays, so reordering an array shifts every index.
 */
public final class R$styleable {
    public static final int[] MeasuredViewPager = {2130969125, 2130969439, 2130969441};
    public static final int[] PaymentItemListView = {2130969456, 2130969772};
    public static final int[] SettingItemView = {2130969501, 2130969502, 2130969627, 2130969671};
    public static final int[] SocialConnectItemView = {2130969413};

    private R$styleable() {
    }
}
