package me.pelbemex;

/**
 * Animation resource IDs. 2130772000 is 0x7F010020: package 0x7F, type 0x01, entry 0x20.
 */
public final class R$anim {
    public static final int mbridge_reward_activity_open = 2130772000;
    public static final int mbridge_reward_activity_stay = 2130772001;

    private R$anim() {
    }
}
