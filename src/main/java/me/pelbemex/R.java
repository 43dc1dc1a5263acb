package me.pelbemex;

/**
 * The resource ids the app reads as me.pelbemex.R. res/values/public.xml pins each of them, so aapt
 * gives me.pelbemex.global.R the same numbers.
 */
public final class R {
    /**
     * Animation resource IDs. 2130837536 is 0x7F020020: package 0x7F, type 0x02, entry 0x20.
     */
    public static final class anim {
        public static final int mbridge_reward_activity_open = 2130837536;
        public static final int mbridge_reward_activity_stay = 2130837537;

        private anim() {
        }
    }

    /**
     * Attribute IDs, type byte 0x01 (aapt1 gives attr the first type). For example, 2130772754 is
     * 0x7F010312.
     */
    public static final class attr {
        public static final int mbridge_click = 2130772754;
        public static final int mbridge_data = 2130772755;
        public static final int mbridge_effect = 2130772756;
        public static final int mbridge_effect_strategy = 2130772757;
        public static final int mbridge_report = 2130772758;
        public static final int mbridge_strategy = 2130772759;

        private attr() {
        }
    }

    /**
     * Color resource IDs. Each value packs package, type and entry as 0xPPTTEEEE. For example,
     * 2131100324 is 0x7F0602A4, which gives type 0x06 and entry 0x2A4. These are compile-time
     * constants, so Java copies them into every class that reads them. Changing a number here does not
     * reach classes already compiled against the old value.
     */
    public static final class color {
        /**
         * Entries are in name order, and the values rise by one per entry, from 2131100324 to
         * 2131100382 across 59 names. Adding a resource and regenerating the table can shift every
         * later value. Store these numbers only within the running build.
         */
        public static final int mbridge_black = 2131100324;
        public static final int mbridge_black_66 = 2131100325;
        public static final int mbridge_black_alpha_50 = 2131100326;
        public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131100327;
        public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131100328;
        public static final int mbridge_color_999999 = 2131100329;
        public static final int mbridge_color_cc000000 = 2131100330;
        public static final int mbridge_common_white = 2131100331;
        public static final int mbridge_cpb_blue = 2131100332;
        public static final int mbridge_cpb_blue_dark = 2131100333;
        public static final int mbridge_cpb_green = 2131100334;
        public static final int mbridge_cpb_green_dark = 2131100335;
        public static final int mbridge_cpb_grey = 2131100336;
        public static final int mbridge_cpb_red = 2131100337;
        public static final int mbridge_cpb_red_dark = 2131100338;
        public static final int mbridge_cpb_white = 2131100339;
        public static final int mbridge_dd_grey = 2131100340;
        public static final int mbridge_ee_grey = 2131100341;
        public static final int mbridge_interstitial_black = 2131100342;
        public static final int mbridge_interstitial_white = 2131100343;
        public static final int mbridge_more_offer_list_bg = 2131100344;
        public static final int mbridge_nativex_cta_txt_nor = 2131100345;
        public static final int mbridge_nativex_cta_txt_pre = 2131100346;
        public static final int mbridge_nativex_land_cta_bg_nor = 2131100347;
        public static final int mbridge_nativex_por_cta_bg_nor = 2131100348;
        public static final int mbridge_nativex_por_cta_bg_pre = 2131100349;
        public static final int mbridge_nativex_sound_bg = 2131100350;
        public static final int mbridge_purple_200 = 2131100351;
        public static final int mbridge_purple_500 = 2131100352;
        public static final int mbridge_purple_700 = 2131100353;
        public static final int mbridge_reward_black = 2131100354;
        public static final int mbridge_reward_cta_bg = 2131100355;
        public static final int mbridge_reward_desc_textcolor = 2131100356;
        public static final int mbridge_reward_endcard_hor_bg = 2131100357;
        public static final int mbridge_reward_endcard_land_bg = 2131100358;
        public static final int mbridge_reward_endcard_line_bg = 2131100359;
        public static final int mbridge_reward_endcard_vast_bg = 2131100360;
        public static final int mbridge_reward_kiloo_background = 2131100361;
        public static final int mbridge_reward_layer_text_bg = 2131100362;
        public static final int mbridge_reward_minicard_bg = 2131100363;
        public static final int mbridge_reward_six_black_transparent = 2131100364;
        public static final int mbridge_reward_six_black_transparent1 = 2131100365;
        public static final int mbridge_reward_six_black_transparent2 = 2131100366;
        public static final int mbridge_reward_title_textcolor = 2131100367;
        public static final int mbridge_reward_white = 2131100368;
        public static final int mbridge_splash_count_time_skip_text_color = 2131100369;
        public static final int mbridge_teal_200 = 2131100370;
        public static final int mbridge_teal_700 = 2131100371;
        public static final int mbridge_video_common_alertview_bg = 2131100372;
        public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131100373;
        public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131100374;
        public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131100375;
        public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131100376;
        public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131100377;
        public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131100378;
        public static final int mbridge_video_common_alertview_content_textcolor = 2131100379;
        public static final int mbridge_video_common_alertview_feedback_rb_bg = 2131100380;
        public static final int mbridge_video_common_alertview_title_textcolor = 2131100381;
        public static final int mbridge_white = 2131100382;

        /**
         * The private constructor stops any code outside this class from creating an instance, because
         * the class holds only constants.
         */
        private color() {
        }
    }

    /**
     * Dimension IDs, type byte 0x07. For example, 2131165686 is 0x7F0701F6. The sizes themselves are
     * read from resources through these IDs and are not these numbers.
     */
    public static final class dimen {
        public static final int mbridge_video_common_alertview_bg_padding = 2131165686;
        public static final int mbridge_video_common_alertview_button_height = 2131165687;
        public static final int mbridge_video_common_alertview_button_margintop = 2131165688;
        public static final int mbridge_video_common_alertview_button_radius = 2131165689;
        public static final int mbridge_video_common_alertview_button_textsize = 2131165690;
        public static final int mbridge_video_common_alertview_button_width = 2131165691;
        public static final int mbridge_video_common_alertview_content_margintop = 2131165692;
        public static final int mbridge_video_common_alertview_content_size = 2131165693;
        public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131165694;
        public static final int mbridge_video_common_alertview_contentview_minwidth = 2131165695;
        public static final int mbridge_video_common_alertview_title_size = 2131165696;

        private dimen() {
        }
    }

    /**
     * Drawable IDs, type byte 0x08. For example, 2131231329 is 0x7F080261. Every resource kind is a
     * plain int, so passing a drawable ID where a color or dimension ID is expected still compiles,
     * but the lookup fails or returns the wrong thing at run time.
     */
    public static final class drawable {
        /**
         * The values rise by one per entry in name order, from 2131231329 to 2131231480 across 152
         * names.
         */
        public static final int mbridge_banner_close = 2131231329;
        public static final int mbridge_bottom_media_control = 2131231330;
        public static final int mbridge_cm_alertview_bg = 2131231331;
        public static final int mbridge_cm_alertview_cancel_bg = 2131231332;
        public static final int mbridge_cm_alertview_cancel_bg_nor = 2131231333;
        public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131231334;
        public static final int mbridge_cm_alertview_confirm_bg = 2131231335;
        public static final int mbridge_cm_alertview_confirm_bg_nor = 2131231336;
        public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131231337;
        public static final int mbridge_cm_backward = 2131231338;
        public static final int mbridge_cm_backward_disabled = 2131231339;
        public static final int mbridge_cm_backward_nor = 2131231340;
        public static final int mbridge_cm_backward_selected = 2131231341;
        public static final int mbridge_cm_btn_shake = 2131231342;
        public static final int mbridge_cm_circle_50black = 2131231343;
        public static final int mbridge_cm_end_animation = 2131231344;
        public static final int mbridge_cm_exits = 2131231345;
        public static final int mbridge_cm_exits_nor = 2131231346;
        public static final int mbridge_cm_exits_selected = 2131231347;
        public static final int mbridge_cm_feedback_btn_bg = 2131231348;
        public static final int mbridge_cm_feedback_choice_btn_bg = 2131231349;
        public static final int mbridge_cm_feedback_choice_btn_bg_nor = 2131231350;
        public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 2131231351;
        public static final int mbridge_cm_feedback_dialog_view_bg = 2131231352;
        public static final int mbridge_cm_feedback_dialog_view_btn_bg = 2131231353;
        public static final int mbridge_cm_forward = 2131231354;
        public static final int mbridge_cm_forward_disabled = 2131231355;
        public static final int mbridge_cm_forward_nor = 2131231356;
        public static final int mbridge_cm_forward_selected = 2131231357;
        public static final int mbridge_cm_head = 2131231358;
        public static final int mbridge_cm_highlight = 2131231359;
        public static final int mbridge_cm_progress = 2131231360;
        public static final int mbridge_cm_progress_drawable = 2131231361;
        public static final int mbridge_cm_progress_icon = 2131231362;
        public static final int mbridge_cm_refresh = 2131231363;
        public static final int mbridge_cm_refresh_nor = 2131231364;
        public static final int mbridge_cm_refresh_selected = 2131231365;
        public static final int mbridge_cm_tail = 2131231366;
        public static final int mbridge_demo_star_nor = 2131231367;
        public static final int mbridge_demo_star_sel = 2131231368;
        public static final int mbridge_download_message_dialog_star_sel = 2131231369;
        public static final int mbridge_download_message_dilaog_star_nor = 2131231370;
        public static final int mbridge_finger_media_control = 2131231371;
        public static final int mbridge_icon_click_circle = 2131231372;
        public static final int mbridge_icon_click_hand = 2131231373;
        public static final int mbridge_icon_play_bg = 2131231374;
        public static final int mbridge_interstitial_close = 2131231375;
        public static final int mbridge_interstitial_over = 2131231376;
        public static final int mbridge_native_advanced_close_icon = 2131231377;
        public static final int mbridge_native_bg_loading_camera = 2131231378;
        public static final int mbridge_nativex_close = 2131231379;
        public static final int mbridge_nativex_cta_land_nor = 2131231380;
        public static final int mbridge_nativex_cta_land_pre = 2131231381;
        public static final int mbridge_nativex_cta_por_nor = 2131231382;
        public static final int mbridge_nativex_cta_por_pre = 2131231383;
        public static final int mbridge_nativex_full_land_close = 2131231384;
        public static final int mbridge_nativex_full_protial_close = 2131231385;
        public static final int mbridge_nativex_fullview_background = 2131231386;
        public static final int mbridge_nativex_pause = 2131231387;
        public static final int mbridge_nativex_play = 2131231388;
        public static final int mbridge_nativex_play_bg = 2131231389;
        public static final int mbridge_nativex_play_progress = 2131231390;
        /**
         * The eight sound frames have adjacent IDs, 2131231391 to 2131231398. Code that reaches a
         * later frame by adding to the first ID depends on that adjacency. Referring to each constant
         * by name does not.
         */
        public static final int mbridge_nativex_sound1 = 2131231391;
        public static final int mbridge_nativex_sound2 = 2131231392;
        public static final int mbridge_nativex_sound3 = 2131231393;
        public static final int mbridge_nativex_sound4 = 2131231394;
        public static final int mbridge_nativex_sound5 = 2131231395;
        public static final int mbridge_nativex_sound6 = 2131231396;
        public static final int mbridge_nativex_sound7 = 2131231397;
        public static final int mbridge_nativex_sound8 = 2131231398;
        public static final int mbridge_nativex_sound_animation = 2131231399;
        public static final int mbridge_nativex_sound_bg = 2131231400;
        public static final int mbridge_nativex_sound_close = 2131231401;
        public static final int mbridge_nativex_sound_open = 2131231402;
        public static final int mbridge_order_layout_list_bg = 2131231403;
        public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131231404;
        public static final int mbridge_reward_close = 2131231405;
        public static final int mbridge_reward_close_ec = 2131231406;
        public static final int mbridge_reward_end_close_shape_oval = 2131231407;
        public static final int mbridge_reward_end_land_shape = 2131231408;
        public static final int mbridge_reward_end_pager_logo = 2131231409;
        public static final int mbridge_reward_end_shape_oval = 2131231410;
        public static final int mbridge_reward_flag_cn = 2131231411;
        public static final int mbridge_reward_flag_en = 2131231412;
        public static final int mbridge_reward_more_offer_default_bg = 2131231413;
        public static final int mbridge_reward_notice = 2131231414;
        public static final int mbridge_reward_popview_close = 2131231415;
        public static final int mbridge_reward_shape_choice = 2131231416;
        public static final int mbridge_reward_shape_choice_rl = 2131231417;
        public static final int mbridge_reward_shape_end_pager = 2131231418;
        public static final int mbridge_reward_shape_mf_selector = 2131231419;
        public static final int mbridge_reward_shape_mof_like_normal = 2131231420;
        public static final int mbridge_reward_shape_mof_like_pressed = 2131231421;
        public static final int mbridge_reward_shape_order = 2131231422;
        public static final int mbridge_reward_shape_order_history = 2131231423;
        public static final int mbridge_reward_shape_progress = 2131231424;
        public static final int mbridge_reward_shape_videoend_buttonbg = 2131231425;
        public static final int mbridge_reward_sound_close = 2131231426;
        public static final int mbridge_reward_sound_open = 2131231427;
        /**
         * Title images come in land and por pairs per language. The zh and zh_trad entries have no
         * such pair, so code that picks a name by orientation cannot use them.
         */
        public static final int mbridge_reward_two_title_arabia_land = 2131231428;
        public static final int mbridge_reward_two_title_arabia_por = 2131231429;
        public static final int mbridge_reward_two_title_en_land = 2131231430;
        public static final int mbridge_reward_two_title_en_por = 2131231431;
        public static final int mbridge_reward_two_title_france_land = 2131231432;
        public static final int mbridge_reward_two_title_france_por = 2131231433;
        public static final int mbridge_reward_two_title_germany_land = 2131231434;
        public static final int mbridge_reward_two_title_germany_por = 2131231435;
        public static final int mbridge_reward_two_title_japan_land = 2131231436;
        public static final int mbridge_reward_two_title_japan_por = 2131231437;
        public static final int mbridge_reward_two_title_korea_land = 2131231438;
        public static final int mbridge_reward_two_title_korea_por = 2131231439;
        public static final int mbridge_reward_two_title_russian_land = 2131231440;
        public static final int mbridge_reward_two_title_russian_por = 2131231441;
        public static final int mbridge_reward_two_title_zh = 2131231442;
        public static final int mbridge_reward_two_title_zh_trad = 2131231443;
        public static final int mbridge_reward_user = 2131231444;
        public static final int mbridge_reward_vast_end_close = 2131231445;
        public static final int mbridge_reward_vast_end_ok = 2131231446;
        public static final int mbridge_reward_video_icon = 2131231447;
        public static final int mbridge_reward_video_progress_bg = 2131231448;
        public static final int mbridge_reward_video_progressbar_bg = 2131231449;
        public static final int mbridge_reward_video_time_count_num_bg = 2131231450;
        public static final int mbridge_shape_btn = 2131231451;
        public static final int mbridge_shape_corners_bg = 2131231452;
        public static final int mbridge_shape_line = 2131231453;
        public static final int mbridge_shape_splash_circle_14 = 2131231454;
        public static final int mbridge_shape_splash_corners_14 = 2131231455;
        public static final int mbridge_shape_splash_rightbottom_corners_10 = 2131231456;
        public static final int mbridge_slide_hand = 2131231457;
        public static final int mbridge_slide_rightarrow = 2131231458;
        public static final int mbridge_splash_ad_right_bottom_corner_en = 2131231459;
        public static final int mbridge_splash_ad_right_bottom_corner_zh = 2131231460;
        public static final int mbridge_splash_adchoice = 2131231461;
        public static final int mbridge_splash_btn_arrow_right = 2131231462;
        public static final int mbridge_splash_btn_circle = 2131231463;
        public static final int mbridge_splash_btn_finger = 2131231464;
        public static final int mbridge_splash_btn_go = 2131231465;
        public static final int mbridge_splash_btn_light = 2131231466;
        public static final int mbridge_splash_btn_shake = 2131231467;
        public static final int mbridge_splash_button_bg_gray = 2131231468;
        public static final int mbridge_splash_button_bg_gray_55 = 2131231469;
        public static final int mbridge_splash_button_bg_green = 2131231470;
        public static final int mbridge_splash_close_bg = 2131231471;
        public static final int mbridge_splash_m_circle = 2131231472;
        public static final int mbridge_splash_notice = 2131231473;
        public static final int mbridge_splash_pop_ad = 2131231474;
        public static final int mbridge_splash_pop_ad_en = 2131231475;
        public static final int mbridge_splash_popview_close = 2131231476;
        public static final int mbridge_splash_popview_default = 2131231477;
        public static final int mbridge_video_common_full_star = 2131231478;
        public static final int mbridge_video_common_full_while_star = 2131231479;
        public static final int mbridge_video_common_half_star = 2131231480;

        /**
         * The private constructor stops any code outside this class from creating an instance.
         */
        private drawable() {
        }
    }

    /**
     * This class holds no font IDs, and the private constructor blocks instances.
     */
    public static final class font {
        private font() {
        }
    }

    /**
     * View IDs, type byte 0x0A. For example, 2131361990 is 0x7F0A00C6. Unlike the other tables, these
     * values skip numbers, for example 2131361990 followed by 2131361993, so an ID cannot be derived
     * from its neighbour. findViewById returns null when the current layout has no view with the given
     * ID.
     */
    public static final class id {
        public static final int border = 2131361990;
        public static final int bottomNavigation = 2131361993;
        public static final int cbAllowAllTerms = 2131362020;
        public static final int cbAllowTerms1 = 2131362021;
        public static final int cbAllowTerms2 = 2131362022;
        public static final int cbAllowTerms3 = 2131362023;
        public static final int cbAllowTerms4 = 2131362024;
        public static final int cbUnregisterReason1 = 2131362026;
        public static final int cbUnregisterReason2 = 2131362027;
        public static final int cbUnregisterReason3 = 2131362028;
        public static final int cbUnregisterReason4 = 2131362029;
        public static final int cbUnregisterReason5 = 2131362030;
        public static final int cbUnregisterReasonEtc = 2131362031;
        public static final int childrenContainer = 2131362040;
        public static final int container = 2131362185;
        public static final int copyUserCodeContainer = 2131362194;
        public static final int etEmail = 2131362258;
        public static final int etEtcReason = 2131362259;
        public static final int etNewPassowrd = 2131362261;
        public static final int etNewPasswordConfirm = 2131362262;
        public static final int etNickname = 2131362263;
        public static final int etPassword = 2131362264;
        public static final int etPasswordConfirm = 2131362265;
        public static final int indicator = 2131362358;
        public static final int ivRightArrow = 2131362405;
        public static final int llContainer = 2131362440;
        public static final int llInfo = 2131362445;
        public static final int lvDiscountPaymentItem = 2131362450;
        public static final int lvNormalPaymentItem = 2131362451;
        /**
         * The three mbridge state IDs are adjacent, 2131362476 to 2131362478. They sort before the
         * lower-case mbridge_ names because upper-case letters come before the underscore in byte
         * order.
         */
        public static final int mbridgeAttached = 2131362476;
        public static final int mbridgeClicked = 2131362477;
        public static final int mbridgeDetached = 2131362478;
        /**
         * From here down to mbridge_windwv_content_rl, the values run without a gap, from 2131362479
         * to 2131362652.
         */
        public static final int mbridge_animation_click_view = 2131362479;
        public static final int mbridge_bottom_finger_bg = 2131362480;
        public static final int mbridge_bottom_icon_iv = 2131362481;
        public static final int mbridge_bottom_item_rl = 2131362482;
        public static final int mbridge_bottom_iv = 2131362483;
        public static final int mbridge_bottom_play_bg = 2131362484;
        public static final int mbridge_bottom_ration = 2131362485;
        public static final int mbridge_bottom_title_tv = 2131362486;
        public static final int mbridge_bt_container = 2131362487;
        public static final int mbridge_bt_container_root = 2131362488;
        public static final int mbridge_center_view = 2131362489;
        public static final int mbridge_choice_frl = 2131362490;
        public static final int mbridge_choice_one_countdown_tv = 2131362491;
        public static final int mbridge_cta_layout = 2131362492;
        public static final int mbridge_ec_layout_center = 2131362493;
        public static final int mbridge_ec_layout_top = 2131362494;
        public static final int mbridge_full_animation_content = 2131362495;
        public static final int mbridge_full_animation_player = 2131362496;
        public static final int mbridge_full_iv_close = 2131362497;
        public static final int mbridge_full_pb_loading = 2131362498;
        public static final int mbridge_full_player_parent = 2131362499;
        public static final int mbridge_full_rl_close = 2131362500;
        public static final int mbridge_full_rl_playcontainer = 2131362501;
        public static final int mbridge_full_tv_display_content = 2131362502;
        public static final int mbridge_full_tv_display_description = 2131362503;
        public static final int mbridge_full_tv_display_icon = 2131362504;
        public static final int mbridge_full_tv_display_title = 2131362505;
        public static final int mbridge_full_tv_feeds_star = 2131362506;
        public static final int mbridge_full_tv_install = 2131362507;
        public static final int mbridge_interstitial_iv_close = 2131362508;
        public static final int mbridge_interstitial_pb = 2131362509;
        public static final int mbridge_interstitial_wv = 2131362510;
        public static final int mbridge_iv_adbanner = 2131362511;
        public static final int mbridge_iv_adbanner_bg = 2131362512;
        public static final int mbridge_iv_appicon = 2131362513;
        public static final int mbridge_iv_close = 2131362514;
        public static final int mbridge_iv_flag = 2131362515;
        public static final int mbridge_iv_icon = 2131362516;
        public static final int mbridge_iv_iconbg = 2131362517;
        public static final int mbridge_iv_link = 2131362518;
        public static final int mbridge_iv_logo = 2131362519;
        public static final int mbridge_iv_pause = 2131362520;
        public static final int mbridge_iv_play = 2131362521;
        public static final int mbridge_iv_playend_pic = 2131362522;
        public static final int mbridge_iv_sound = 2131362523;
        public static final int mbridge_iv_sound_animation = 2131362524;
        public static final int mbridge_iv_vastclose = 2131362525;
        public static final int mbridge_iv_vastok = 2131362526;
        public static final int mbridge_layout_bottomLayout = 2131362527;
        public static final int mbridge_ll_loading = 2131362528;
        public static final int mbridge_ll_playerview_container = 2131362529;
        public static final int mbridge_lv_desc_tv = 2131362530;
        public static final int mbridge_lv_icon_iv = 2131362531;
        public static final int mbridge_lv_item_rl = 2131362532;
        public static final int mbridge_lv_iv = 2131362533;
        public static final int mbridge_lv_iv_bg = 2131362534;
        public static final int mbridge_lv_iv_burl = 2131362535;
        public static final int mbridge_lv_iv_cover = 2131362536;
        public static final int mbridge_lv_sv_starlevel = 2131362537;
        public static final int mbridge_lv_title_tv = 2131362538;
        public static final int mbridge_lv_tv_install = 2131362539;
        public static final int mbridge_more_offer_ll_item = 2131362540;
        public static final int mbridge_moreoffer_hls = 2131362541;
        public static final int mbridge_my_big_img = 2131362542;
        public static final int mbridge_native_ec_controller = 2131362543;
        public static final int mbridge_native_ec_layer_layout = 2131362544;
        public static final int mbridge_native_ec_layout = 2131362545;
        public static final int mbridge_native_endcard_feed_btn = 2131362546;
        public static final int mbridge_native_order_camp_controller = 2131362547;
        public static final int mbridge_native_order_camp_feed_btn = 2131362548;
        public static final int mbridge_native_pb = 2131362549;
        public static final int mbridge_native_rl_root = 2131362550;
        public static final int mbridge_nativex_webview_layout = 2131362551;
        public static final int mbridge_nativex_webview_layout_webview = 2131362552;
        public static final int mbridge_order_view_h_lv = 2131362553;
        public static final int mbridge_order_view_iv_close = 2131362554;
        public static final int mbridge_order_view_lv = 2131362555;
        public static final int mbridge_order_viewed_tv = 2131362556;
        public static final int mbridge_playercommon_ll_loading = 2131362557;
        public static final int mbridge_playercommon_ll_sur_container = 2131362558;
        public static final int mbridge_playercommon_rl_root = 2131362559;
        public static final int mbridge_progress = 2131362560;
        public static final int mbridge_progressBar = 2131362561;
        public static final int mbridge_progressBar1 = 2131362562;
        public static final int mbridge_reward_bottom_widget = 2131362563;
        public static final int mbridge_reward_choice_one_like_iv = 2131362564;
        public static final int mbridge_reward_click_tv = 2131362565;
        public static final int mbridge_reward_cta_layout = 2131362566;
        public static final int mbridge_reward_desc_tv = 2131362567;
        public static final int mbridge_reward_end_card_item_iv = 2131362568;
        public static final int mbridge_reward_end_card_item_title_tv = 2131362569;
        public static final int mbridge_reward_end_card_like_tv = 2131362570;
        public static final int mbridge_reward_end_card_more_offer_rl = 2131362571;
        public static final int mbridge_reward_end_card_offer_title_rl = 2131362572;
        public static final int mbridge_reward_icon_riv = 2131362573;
        public static final int mbridge_reward_logo_iv = 2131362574;
        public static final int mbridge_reward_popview = 2131362575;
        public static final int mbridge_reward_root_container = 2131362576;
        public static final int mbridge_reward_segment_progressbar = 2131362577;
        public static final int mbridge_reward_stars_mllv = 2131362578;
        public static final int mbridge_reward_title_tv = 2131362579;
        public static final int mbridge_rl_content = 2131362580;
        public static final int mbridge_rl_mediaview_root = 2131362581;
        public static final int mbridge_rl_playing_close = 2131362582;
        public static final int mbridge_sound_switch = 2131362583;
        public static final int mbridge_splash_feedback = 2131362584;
        public static final int mbridge_splash_iv_foregroundimage = 2131362585;
        public static final int mbridge_splash_iv_icon = 2131362586;
        public static final int mbridge_splash_iv_image = 2131362587;
        public static final int mbridge_splash_iv_image_bg = 2131362588;
        public static final int mbridge_splash_iv_link = 2131362589;
        public static final int mbridge_splash_landscape_foreground = 2131362590;
        public static final int mbridge_splash_layout_appinfo = 2131362591;
        public static final int mbridge_splash_layout_foreground = 2131362592;
        public static final int mbridge_splash_topcontroller = 2131362593;
        public static final int mbridge_splash_tv_adcircle = 2131362594;
        public static final int mbridge_splash_tv_adrect = 2131362595;
        public static final int mbridge_splash_tv_appinfo = 2131362596;
        public static final int mbridge_splash_tv_click = 2131362597;
        public static final int mbridge_splash_tv_permission = 2131362598;
        public static final int mbridge_splash_tv_privacy = 2131362599;
        public static final int mbridge_splash_tv_skip = 2131362600;
        public static final int mbridge_splash_tv_title = 2131362601;
        public static final int mbridge_sv_starlevel = 2131362602;
        public static final int mbridge_tag_icon = 2131362603;
        public static final int mbridge_tag_title = 2131362604;
        public static final int mbridge_temp_container = 2131362605;
        public static final int mbridge_textView = 2131362606;
        public static final int mbridge_text_layout = 2131362607;
        public static final int mbridge_textureview = 2131362608;
        public static final int mbridge_title_layout = 2131362609;
        public static final int mbridge_top_control = 2131362610;
        public static final int mbridge_top_finger_bg = 2131362611;
        public static final int mbridge_top_icon_iv = 2131362612;
        public static final int mbridge_top_item_rl = 2131362613;
        public static final int mbridge_top_iv = 2131362614;
        public static final int mbridge_top_play_bg = 2131362615;
        public static final int mbridge_top_ration = 2131362616;
        public static final int mbridge_top_title_tv = 2131362617;
        public static final int mbridge_tv_appdesc = 2131362618;
        public static final int mbridge_tv_apptitle = 2131362619;
        public static final int mbridge_tv_count = 2131362620;
        public static final int mbridge_tv_cta = 2131362621;
        public static final int mbridge_tv_desc = 2131362622;
        public static final int mbridge_tv_install = 2131362623;
        public static final int mbridge_tv_number = 2131362624;
        public static final int mbridge_tv_number_layout = 2131362625;
        public static final int mbridge_tv_reward_status = 2131362626;
        public static final int mbridge_tv_title = 2131362627;
        public static final int mbridge_tv_vasttag = 2131362628;
        public static final int mbridge_tv_vasttitle = 2131362629;
        public static final int mbridge_vec_btn = 2131362630;
        public static final int mbridge_vec_iv_close = 2131362631;
        public static final int mbridge_vec_iv_icon = 2131362632;
        public static final int mbridge_vec_tv_desc = 2131362633;
        public static final int mbridge_vec_tv_title = 2131362634;
        public static final int mbridge_vfpv = 2131362635;
        public static final int mbridge_vfpv_fl = 2131362636;
        public static final int mbridge_video_common_alertview_cancel_button = 2131362637;
        public static final int mbridge_video_common_alertview_confirm_button = 2131362638;
        public static final int mbridge_video_common_alertview_contentview = 2131362639;
        public static final int mbridge_video_common_alertview_contentview_scrollview = 2131362640;
        public static final int mbridge_video_common_alertview_line = 2131362641;
        public static final int mbridge_video_common_alertview_titleview = 2131362642;
        public static final int mbridge_video_progress_bar = 2131362643;
        public static final int mbridge_video_templete_container = 2131362644;
        public static final int mbridge_video_templete_progressbar = 2131362645;
        public static final int mbridge_video_templete_videoview = 2131362646;
        public static final int mbridge_video_templete_webview_parent = 2131362647;
        public static final int mbridge_videoview_bg = 2131362648;
        public static final int mbridge_view_cover = 2131362649;
        public static final int mbridge_viewgroup_ctaroot = 2131362650;
        public static final int mbridge_windwv_close = 2131362651;
        public static final int mbridge_windwv_content_rl = 2131362652;
        /**
         * Gaps resume here: the step from 2131362652 to 2131362784 skips 131 values.
         */
        public static final int rvCommunityList = 2131362784;
        public static final int rvHistoryList = 2131362785;
        public static final int rvStoryList = 2131362791;
        public static final int scrollView = 2131362801;
        public static final int sectionContainer = 2131362813;
        public static final int sivVersion = 2131362833;
        public static final int tabLayout = 2131362882;
        public static final int toolbar = 2131362936;
        public static final int tvMore = 2131363254;
        public static final int tvRightText = 2131363278;
        public static final int tvSubject = 2131363288;
        public static final int tvText = 2131363291;
        public static final int tvToolbarTitle = 2131363294;
        public static final int tvUserCode = 2131363296;
        public static final int vLastBorder = 2131363307;
        public static final int viewPager = 2131363316;
        public static final int webView = 2131363334;

        /**
         * The private constructor stops any code outside this class from creating an instance.
         */
        private id() {
        }
    }

    /**
     * Layout IDs, type byte 0x0D. For example, 2131558621 is 0x7F0D00DD. Each portrait and landscape
     * pair consists of two distinct names with two distinct IDs. The caller chooses between them; they
     * are not one name resolved by device configuration.
     */
    public static final class layout {
        /**
         * There are 39 consecutive values, from 2131558621 to 2131558659, in name order.
         */
        public static final int mbridge_bt_container = 2131558621;
        public static final int mbridge_cm_alertview = 2131558622;
        public static final int mbridge_cm_feedbackview = 2131558623;
        public static final int mbridge_cm_loading_layout = 2131558624;
        public static final int mbridge_interstitial_activity = 2131558625;
        public static final int mbridge_more_offer_activity = 2131558626;
        public static final int mbridge_nativex_fullbasescreen = 2131558627;
        public static final int mbridge_nativex_fullscreen_top = 2131558628;
        public static final int mbridge_nativex_mbmediaview = 2131558629;
        public static final int mbridge_nativex_playerview = 2131558630;
        public static final int mbridge_order_layout_item = 2131558631;
        public static final int mbridge_order_layout_list_landscape = 2131558632;
        public static final int mbridge_order_layout_list_portrait = 2131558633;
        public static final int mbridge_playercommon_player_view = 2131558634;
        public static final int mbridge_reward_activity_video_templete = 2131558635;
        public static final int mbridge_reward_activity_video_templete_transparent = 2131558636;
        public static final int mbridge_reward_clickable_cta = 2131558637;
        public static final int mbridge_reward_end_card_layout_landscape = 2131558638;
        public static final int mbridge_reward_end_card_layout_portrait = 2131558639;
        public static final int mbridge_reward_end_card_more_offer_item = 2131558640;
        public static final int mbridge_reward_endcard_h5 = 2131558641;
        public static final int mbridge_reward_endcard_native_half_landscape = 2131558642;
        public static final int mbridge_reward_endcard_native_half_portrait = 2131558643;
        public static final int mbridge_reward_endcard_native_hor = 2131558644;
        public static final int mbridge_reward_endcard_native_land = 2131558645;
        public static final int mbridge_reward_endcard_vast = 2131558646;
        public static final int mbridge_reward_layer_floor = 2131558647;
        public static final int mbridge_reward_layer_floor_302 = 2131558648;
        public static final int mbridge_reward_layer_floor_802 = 2131558649;
        public static final int mbridge_reward_layer_floor_904 = 2131558650;
        public static final int mbridge_reward_layer_floor_bottom = 2131558651;
        public static final int mbridge_reward_more_offer_view = 2131558652;
        public static final int mbridge_reward_videoend_cover = 2131558653;
        public static final int mbridge_reward_videoview_item = 2131558654;
        public static final int mbridge_reward_view_tag_item = 2131558655;
        public static final int mbridge_same_choice_one_layout_landscape = 2131558656;
        public static final int mbridge_same_choice_one_layout_portrait = 2131558657;
        public static final int mbridge_splash_landscape = 2131558658;
        public static final int mbridge_splash_portrait = 2131558659;

        private layout() {
        }
    }

    /**
     * String IDs, type byte 0x12. For example, 2131886540 is 0x7F1201CC. The text is resolved for the
     * current locale at lookup time, so each ID stays the same number in every language.
     */
    public static final class string {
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

        private string() {
        }
    }

    /**
     * Theme and style IDs, type byte 0x13. For example, 2131952928 is 0x7F130520.
     */
    public static final class style {
        public static final int mbridge_common_activity_style = 2131952928;
        public static final int mbridge_reward_theme = 2131952929;
        public static final int mbridge_transparent_common_activity_style = 2131952930;
        public static final int mbridge_transparent_theme = 2131952931;

        private style() {
        }
    }

    /**
     * Each array lists attribute IDs, type 0x01, in ascending order. For example, 2130772517 is
     * 0x7F010225. A TypedArray from obtainStyledAttributes indexes its values by position in these
     * arrays, so reordering an array shifts every index.
     */
    public static final class styleable {
        public static final int[] MeasuredViewPager = {2130772517, 2130772831, 2130772833};
        public static final int MeasuredViewPager_heightRatio = 0;
        public static final int MeasuredViewPager_paddingLeft = 1;
        public static final int MeasuredViewPager_paddingRight = 2;
        public static final int[] PaymentItemListView = {2130772848, 2130773164};
        public static final int[] SettingItemView = {2130772893, 2130772894, 2130773019, 2130773063};
        public static final int[] SocialConnectItemView = {2130772805};

        private styleable() {
        }
    }
}
