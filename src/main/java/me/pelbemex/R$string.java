package me.pelbemex;

/**
 * String IDs, type byte 0x12. For example, 2131886540 is 0x7F1201CC. The text is resolved for the
 * current locale at lookup time, so each ID stays the same number in every language.
 */
public final class R$string {
    /**
     * There are 21 consecutive values, from 2131886540 to 2131886560.
     */
    public static final int mbridge_cm_feedback_btn_text = 2131886540;
    public static final int mbridge_cm_feedback_dialog_close_close = 2131886541;
    public static final int mbridge_cm_feedback_dialog_close_submit = 2131886542;
    public static final int mbridge_cm_feedback_dialog_content_balck_screen = 2131886543;
    public static final int mbridge_cm_feedback_dialog_content_cnr = 2131886544;
    public static final int mbridge_cm_feedback_dialog_content_other = 2131886545;
    public static final int mbridge_cm_feedback_dialog_content_stuck = 2131886546;
    public static final int mbridge_cm_feedback_dialog_title = 2131886547;
    public static final int mbridge_reward_appdesc = 2131886548;
    public static final int mbridge_reward_apptitle = 2131886549;
    public static final int mbridge_reward_clickable_cta_btntext = 2131886550;
    public static final int mbridge_reward_endcard_ad = 2131886551;
    public static final int mbridge_reward_endcard_vast_notice = 2131886552;
    public static final int mbridge_reward_heat_count_unit = 2131886553;
    public static final int mbridge_reward_install = 2131886554;
    public static final int mbridge_reward_video_view_reward_time_complete = 2131886555;
    public static final int mbridge_reward_video_view_reward_time_left = 2131886556;
    public static final int mbridge_reward_viewed_text_str = 2131886557;
    public static final int mbridge_splash_count_time_can_skip = 2131886558;
    public static final int mbridge_splash_count_time_can_skip_not = 2131886559;
    public static final int mbridge_splash_count_time_can_skip_s = 2131886560;

    private R$string() {
    }
}
