/*
 * Maps layout resource ids and view tags to binding objects for the androidx data binding runtime.
 * A layout id is first turned by INTERNAL_LAYOUT_ID_LOOKUP into one of 81 small local numbers.
 * getDataBinder then switches on that number, checks the root view's tag against one exact string
 * and builds the matching binding class. getLayoutId goes the other way, from a tag string back to
 * a layout id, through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids
 * through InnerBrLookup. The constants, the id lookup, the switch cases and the tag map must all
 * list the same layouts, and collectDependencies returns two more mappers.
 */
package me.pelbemex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.pelbemex.databinding.ActivityCertificationBindingImpl;
import me.pelbemex.databinding.ActivitySignInBindingImpl;
import me.pelbemex.databinding.DialogEpisodePaymentBindingImpl;
import me.pelbemex.databinding.FragmentAccountInformationBindingImpl;
import me.pelbemex.databinding.FragmentAccountSettingsBindingImpl;
import me.pelbemex.databinding.FragmentCertificationRequestBindingImpl;
import me.pelbemex.databinding.FragmentDymSectionBindingImpl;
import me.pelbemex.databinding.FragmentEmailPasswordSettingBindingImpl;
import me.pelbemex.databinding.FragmentEmailRegistrationGuideBindingImpl;
import me.pelbemex.databinding.FragmentEmailSettingBindingImpl;
import me.pelbemex.databinding.FragmentEmailSignInBindingImpl;
import me.pelbemex.databinding.FragmentEmailSignUpBindingImpl;
import me.pelbemex.databinding.FragmentEmailVerifyBindingImpl;
import me.pelbemex.databinding.FragmentEpisodePaymentBindingImpl;
import me.pelbemex.databinding.FragmentForgotAccountBindingImpl;
import me.pelbemex.databinding.FragmentForgotAccountEmailBindingImpl;
import me.pelbemex.databinding.FragmentForgotAccountPhoneBindingImpl;
import me.pelbemex.databinding.FragmentHomeBindingImpl;
import me.pelbemex.databinding.FragmentIntroduceChangeBindingImpl;
import me.pelbemex.databinding.FragmentMyCommunityBindingImpl;
import me.pelbemex.databinding.FragmentMyPageBindingImpl;
import me.pelbemex.databinding.FragmentMyStoryBindingImpl;
import me.pelbemex.databinding.FragmentNicknameChangeBindingImpl;
import me.pelbemex.databinding.FragmentOpenChatBindingImpl;
import me.pelbemex.databinding.FragmentPasswordResetBindingImpl;
import me.pelbemex.databinding.FragmentPasswordSettingBindingImpl;
import me.pelbemex.databinding.FragmentPaymentBindingImpl;
import me.pelbemex.databinding.FragmentPaymentHistoryBindingImpl;
import me.pelbemex.databinding.FragmentPaymentItemBindingImpl;
import me.pelbemex.databinding.FragmentPaymentSuccessBindingImpl;
import me.pelbemex.databinding.FragmentPhoneSettingBindingImpl;
import me.pelbemex.databinding.FragmentPhoneSignInBindingImpl;
import me.pelbemex.databinding.FragmentPushPauseBindingImpl;
import me.pelbemex.databinding.FragmentRecommendationBindingImpl;
import me.pelbemex.databinding.FragmentSettingAccountBindingImpl;
import me.pelbemex.databinding.FragmentSettingBindingImpl;
import me.pelbemex.databinding.FragmentSettingInformationBindingImpl;
import me.pelbemex.databinding.FragmentSettingNotificationBindingImpl;
import me.pelbemex.databinding.FragmentSettingNotificationDetailBindingImpl;
import me.pelbemex.databinding.FragmentSocialConnectBindingImpl;
import me.pelbemex.databinding.FragmentSocialSignUpBindingImpl;
import me.pelbemex.databinding.FragmentStoryListBindingImpl;
import me.pelbemex.databinding.FragmentUnregisterBindingImpl;
import me.pelbemex.databinding.ItemBannerBindingImpl;
import me.pelbemex.databinding.ItemPaymentDiscountHeaderBindingImpl;
import me.pelbemex.databinding.ItemPaymentDiscountItemBindingImpl;
import me.pelbemex.databinding.ItemPaymentHistoryBindingImpl;
import me.pelbemex.databinding.ItemPaymentNormalItemBindingImpl;
import me.pelbemex.databinding.ItemRecoveryCertificationUserBindingImpl;
import me.pelbemex.databinding.ItemSettingNotificationBindingImpl;
import me.pelbemex.databinding.ItemSpeechBubbleLeftBindingImpl;
import me.pelbemex.databinding.ItemSpeechBubbleRightBindingImpl;
import me.pelbemex.databinding.ItemStoryCpBindingImpl;
import me.pelbemex.databinding.ItemStoryListBannerBindingImpl;
import me.pelbemex.databinding.ItemStoryListBindingImpl;
import me.pelbemex.databinding.ItemStoryRrBindingImpl;
import me.pelbemex.databinding.ItemStoryRrMoreBindingImpl;
import me.pelbemex.databinding.ItemStoryRsBindingImpl;
import me.pelbemex.databinding.ItemStorySrBindingImpl;
import me.pelbemex.databinding.ItemStoryWfBindingImpl;
import me.pelbemex.databinding.ItemUserUrNormalBindingImpl;
import me.pelbemex.databinding.ItemUserUrRankBindingImpl;
import me.pelbemex.databinding.VhCommonSectionBnrDfBindingImpl;
import me.pelbemex.databinding.VhDymSectionChildrenBindingImpl;
import me.pelbemex.databinding.VhDymSectionHeaderBindingImpl;
import me.pelbemex.databinding.VhDymSectionStyHlV1BindingImpl;
import me.pelbemex.databinding.VhDymSectionStyHlbV1BindingImpl;
import me.pelbemex.databinding.VhDymSectionStyRankV1BindingImpl;
import me.pelbemex.databinding.VhDymSectionStyRankV2BindingImpl;
import me.pelbemex.databinding.VhDymSectionStyVlV1BindingImpl;
import me.pelbemex.databinding.VhLoadingBindingImpl;
import me.pelbemex.databinding.VhMyCommunityListBindingImpl;
import me.pelbemex.databinding.VhMyPageHeaderBindingImpl;
import me.pelbemex.databinding.VhMyStoryEmptyBindingImpl;
import me.pelbemex.databinding.VhMyStoryListBindingImpl;
import me.pelbemex.databinding.ViewCurationNormalBindingImpl;
import me.pelbemex.databinding.ViewCurationScrollBindingImpl;
import me.pelbemex.databinding.ViewCurationSectionBindingImpl;
import me.pelbemex.databinding.ViewFlowItemBindingImpl;
import me.pelbemex.databinding.ViewSignInButtonBindingImpl;
import me.pelbemex.databinding.ViewSocialConnectItemBindingImpl;

/**
 * Holds only static tables and no instance state, so every instance behaves the same and needs no
 * setup beyond class loading. The outer static block fills INTERNAL_LAYOUT_ID_LOOKUP when this
 * class is initialized. The two nested holder classes fill their maps only when getLayoutId or
 * convertBrIdToString first reads them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a key that was never
   * put, and getDataBinder treats 0 as a layout this mapper does not know. No layout may be
   * numbered 0. The values run from 1 to 81 without gaps, in the same order as the imports and the
   * switch cases.
   */
  private static final int LAYOUT_ACTIVITYCERTIFICATION = 1;

  private static final int LAYOUT_ACTIVITYSIGNIN = 2;

  private static final int LAYOUT_DIALOGEPISODEPAYMENT = 3;

  private static final int LAYOUT_FRAGMENTACCOUNTINFORMATION = 4;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 5;

  private static final int LAYOUT_FRAGMENTCERTIFICATIONREQUEST = 6;

  private static final int LAYOUT_FRAGMENTDYMSECTION = 7;

  private static final int LAYOUT_FRAGMENTEMAILPASSWORDSETTING = 8;

  private static final int LAYOUT_FRAGMENTEMAILREGISTRATIONGUIDE = 9;

  private static final int LAYOUT_FRAGMENTEMAILSETTING = 10;

  private static final int LAYOUT_FRAGMENTEMAILSIGNIN = 11;

  private static final int LAYOUT_FRAGMENTEMAILSIGNUP = 12;

  private static final int LAYOUT_FRAGMENTEMAILVERIFY = 13;

  private static final int LAYOUT_FRAGMENTEPISODEPAYMENT = 14;

  private static final int LAYOUT_FRAGMENTFORGOTACCOUNT = 15;

  private static final int LAYOUT_FRAGMENTFORGOTACCOUNTEMAIL = 16;

  private static final int LAYOUT_FRAGMENTFORGOTACCOUNTPHONE = 17;

  /**
   * For example, R.layout.fragment_home is stored against 18 in the lookup block, and case 18
   * builds FragmentHomeBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTHOME = 18;

  private static final int LAYOUT_FRAGMENTINTRODUCECHANGE = 19;

  private static final int LAYOUT_FRAGMENTMYCOMMUNITY = 20;

  private static final int LAYOUT_FRAGMENTMYPAGE = 21;

  private static final int LAYOUT_FRAGMENTMYSTORY = 22;

  private static final int LAYOUT_FRAGMENTNICKNAMECHANGE = 23;

  private static final int LAYOUT_FRAGMENTOPENCHAT = 24;

  private static final int LAYOUT_FRAGMENTPASSWORDRESET = 25;

  private static final int LAYOUT_FRAGMENTPASSWORDSETTING = 26;

  private static final int LAYOUT_FRAGMENTPAYMENT = 27;

  private static final int LAYOUT_FRAGMENTPAYMENTHISTORY = 28;

  private static final int LAYOUT_FRAGMENTPAYMENTITEM = 29;

  private static final int LAYOUT_FRAGMENTPAYMENTSUCCESS = 30;

  private static final int LAYOUT_FRAGMENTPHONESETTING = 31;

  private static final int LAYOUT_FRAGMENTPHONESIGNIN = 32;

  private static final int LAYOUT_FRAGMENTPUSHPAUSE = 33;

  private static final int LAYOUT_FRAGMENTRECOMMENDATION = 34;

  /**
   * fragment_setting takes 35 and fragment_setting_account takes 36. Names that share a prefix are
   * still separate everywhere, because lookups compare whole resource ids and whole tag strings,
   * never prefixes.
   */
  private static final int LAYOUT_FRAGMENTSETTING = 35;

  private static final int LAYOUT_FRAGMENTSETTINGACCOUNT = 36;

  private static final int LAYOUT_FRAGMENTSETTINGINFORMATION = 37;

  private static final int LAYOUT_FRAGMENTSETTINGNOTIFICATION = 38;

  private static final int LAYOUT_FRAGMENTSETTINGNOTIFICATIONDETAIL = 39;

  private static final int LAYOUT_FRAGMENTSOCIALCONNECT = 40;

  private static final int LAYOUT_FRAGMENTSOCIALSIGNUP = 41;

  private static final int LAYOUT_FRAGMENTSTORYLIST = 42;

  private static final int LAYOUT_FRAGMENTUNREGISTER = 43;

  /**
   * Values 44 to 62 cover the item_ layouts. A value only has to be unique within this class and
   * appear in one put and one switch case. These constants are private and never leave this
   * mapper, so renumbering them affects nothing outside it.
   */
  private static final int LAYOUT_ITEMBANNER = 44;

  private static final int LAYOUT_ITEMPAYMENTDISCOUNTHEADER = 45;

  private static final int LAYOUT_ITEMPAYMENTDISCOUNTITEM = 46;

  private static final int LAYOUT_ITEMPAYMENTHISTORY = 47;

  private static final int LAYOUT_ITEMPAYMENTNORMALITEM = 48;

  private static final int LAYOUT_ITEMRECOVERYCERTIFICATIONUSER = 49;

  private static final int LAYOUT_ITEMSETTINGNOTIFICATION = 50;

  private static final int LAYOUT_ITEMSPEECHBUBBLELEFT = 51;

  private static final int LAYOUT_ITEMSPEECHBUBBLERIGHT = 52;

  private static final int LAYOUT_ITEMSTORYCP = 53;

  private static final int LAYOUT_ITEMSTORYLIST = 54;

  private static final int LAYOUT_ITEMSTORYLISTBANNER = 55;

  private static final int LAYOUT_ITEMSTORYRR = 56;

  private static final int LAYOUT_ITEMSTORYRRMORE = 57;

  private static final int LAYOUT_ITEMSTORYRS = 58;

  private static final int LAYOUT_ITEMSTORYSR = 59;

  private static final int LAYOUT_ITEMSTORYWF = 60;

  private static final int LAYOUT_ITEMUSERURNORMAL = 61;

  private static final int LAYOUT_ITEMUSERURRANK = 62;

  /**
   * The vh_ layouts take 63 through 75 and the view_ layouts take 76 through 81. This grouping
   * follows the alphabetical order of the layout names and has no effect at runtime.
   */
  private static final int LAYOUT_VHCOMMONSECTIONBNRDF = 63;

  private static final int LAYOUT_VHDYMSECTIONCHILDREN = 64;

  private static final int LAYOUT_VHDYMSECTIONHEADER = 65;

  private static final int LAYOUT_VHDYMSECTIONSTYHLV1 = 66;

  private static final int LAYOUT_VHDYMSECTIONSTYHLBV1 = 67;

  private static final int LAYOUT_VHDYMSECTIONSTYRANKV1 = 68;

  private static final int LAYOUT_VHDYMSECTIONSTYRANKV2 = 69;

  private static final int LAYOUT_VHDYMSECTIONSTYVLV1 = 70;

  private static final int LAYOUT_VHLOADING = 71;

  private static final int LAYOUT_VHMYCOMMUNITYLIST = 72;

  private static final int LAYOUT_VHMYPAGEHEADER = 73;

  private static final int LAYOUT_VHMYSTORYEMPTY = 74;

  private static final int LAYOUT_VHMYSTORYLIST = 75;

  private static final int LAYOUT_VIEWCURATIONNORMAL = 76;

  private static final int LAYOUT_VIEWCURATIONSCROLL = 77;

  private static final int LAYOUT_VIEWCURATIONSECTION = 78;

  private static final int LAYOUT_VIEWFLOWITEM = 79;

  private static final int LAYOUT_VIEWSIGNINBUTTON = 80;

  /**
   * 81 is the highest value and matches the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys. Adding a layout takes four steps: add the next number, 82; add
   * one put in the static block; add one switch case; add one tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWSOCIALCONNECTITEM = 81;

  /**
   * The keys are R.layout resource ids, which are large and scattered, and the values are the
   * local numbers above. SparseIntArray keeps its keys sorted and finds them by binary search
   * without boxing. A capacity of 81 equals the number of puts below, so filling it does not grow
   * the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Each put pairs one layout resource with its local number. put replaces any earlier value for
    // the same key, so every R.layout id here must be distinct. Otherwise a later entry would hide
    // an earlier layout from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.activity_certification, LAYOUT_ACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.dialog_episode_payment, LAYOUT_DIALOGEPISODEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_account_information, LAYOUT_FRAGMENTACCOUNTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_account_settings, LAYOUT_FRAGMENTACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_certification_request, LAYOUT_FRAGMENTCERTIFICATIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_dym_section, LAYOUT_FRAGMENTDYMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_email_password_setting, LAYOUT_FRAGMENTEMAILPASSWORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_email_registration_guide, LAYOUT_FRAGMENTEMAILREGISTRATIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_email_setting, LAYOUT_FRAGMENTEMAILSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_email_sign_in, LAYOUT_FRAGMENTEMAILSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_email_sign_up, LAYOUT_FRAGMENTEMAILSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_email_verify, LAYOUT_FRAGMENTEMAILVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_episode_payment, LAYOUT_FRAGMENTEPISODEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_forgot_account, LAYOUT_FRAGMENTFORGOTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_forgot_account_email, LAYOUT_FRAGMENTFORGOTACCOUNTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_forgot_account_phone, LAYOUT_FRAGMENTFORGOTACCOUNTPHONE);
    // Here the resource id of fragment_home becomes the key and LAYOUT_FRAGMENTHOME, 18, the
    // value. getDataBinder reads this pair when it is asked for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_introduce_change, LAYOUT_FRAGMENTINTRODUCECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_my_community, LAYOUT_FRAGMENTMYCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_my_page, LAYOUT_FRAGMENTMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_my_story, LAYOUT_FRAGMENTMYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_nickname_change, LAYOUT_FRAGMENTNICKNAMECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_open_chat, LAYOUT_FRAGMENTOPENCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_password_reset, LAYOUT_FRAGMENTPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_password_setting, LAYOUT_FRAGMENTPASSWORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_payment_history, LAYOUT_FRAGMENTPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_payment_item, LAYOUT_FRAGMENTPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_payment_success, LAYOUT_FRAGMENTPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_phone_setting, LAYOUT_FRAGMENTPHONESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_phone_sign_in, LAYOUT_FRAGMENTPHONESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_push_pause, LAYOUT_FRAGMENTPUSHPAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_recommendation, LAYOUT_FRAGMENTRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_setting_account, LAYOUT_FRAGMENTSETTINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_setting_information, LAYOUT_FRAGMENTSETTINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_setting_notification, LAYOUT_FRAGMENTSETTINGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_setting_notification_detail, LAYOUT_FRAGMENTSETTINGNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_social_connect, LAYOUT_FRAGMENTSOCIALCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_social_sign_up, LAYOUT_FRAGMENTSOCIALSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_story_list, LAYOUT_FRAGMENTSTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.fragment_unregister, LAYOUT_FRAGMENTUNREGISTER);
    // The puts follow the order of the local numbers, but that order does not affect lookups.
    // SparseIntArray sorts its entries by resource id, not by insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.item_payment_discount_header, LAYOUT_ITEMPAYMENTDISCOUNTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.item_payment_discount_item, LAYOUT_ITEMPAYMENTDISCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.item_payment_history, LAYOUT_ITEMPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.item_payment_normal_item, LAYOUT_ITEMPAYMENTNORMALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.item_recovery_certification_user, LAYOUT_ITEMRECOVERYCERTIFICATIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.item_setting_notification, LAYOUT_ITEMSETTINGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.item_speech_bubble_left, LAYOUT_ITEMSPEECHBUBBLELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.item_speech_bubble_right, LAYOUT_ITEMSPEECHBUBBLERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.item_story_cp, LAYOUT_ITEMSTORYCP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.item_story_list, LAYOUT_ITEMSTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.item_story_list_banner, LAYOUT_ITEMSTORYLISTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.item_story_rr, LAYOUT_ITEMSTORYRR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.item_story_rr_more, LAYOUT_ITEMSTORYRRMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.item_story_rs, LAYOUT_ITEMSTORYRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.item_story_sr, LAYOUT_ITEMSTORYSR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.item_story_wf, LAYOUT_ITEMSTORYWF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.item_user_ur_normal, LAYOUT_ITEMUSERURNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.item_user_ur_rank, LAYOUT_ITEMUSERURRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.vh_common_section_bnr_df, LAYOUT_VHCOMMONSECTIONBNRDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.vh_dym_section_children, LAYOUT_VHDYMSECTIONCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.vh_dym_section_header, LAYOUT_VHDYMSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.vh_dym_section_sty_hl_v1, LAYOUT_VHDYMSECTIONSTYHLV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.vh_dym_section_sty_hlb_v1, LAYOUT_VHDYMSECTIONSTYHLBV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.vh_dym_section_sty_rank_v1, LAYOUT_VHDYMSECTIONSTYRANKV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.vh_dym_section_sty_rank_v2, LAYOUT_VHDYMSECTIONSTYRANKV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.vh_dym_section_sty_vl_v1, LAYOUT_VHDYMSECTIONSTYVLV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.vh_loading, LAYOUT_VHLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.vh_my_community_list, LAYOUT_VHMYCOMMUNITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.vh_my_page_header, LAYOUT_VHMYPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.vh_my_story_empty, LAYOUT_VHMYSTORYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.vh_my_story_list, LAYOUT_VHMYSTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.view_curation_normal, LAYOUT_VIEWCURATIONNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.view_curation_scroll, LAYOUT_VIEWCURATIONSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.view_curation_section, LAYOUT_VIEWCURATIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.view_flow_item, LAYOUT_VIEWFLOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.view_sign_in_button, LAYOUT_VIEWSIGNINBUTTON);
    // This last put brings the count to 81. If a layout were left out of this block, get would
    // return 0 for it and getDataBinder would return null, even though a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.pelbemex.global.R.layout.view_social_connect_item, LAYOUT_VIEWSOCIALCONNECTITEM);
  }

  /**
   * Creates the binding for a layout with a single root view. It converts the layout resource id
   * to a local number and requires a non-null tag on the view. It then picks the binding class by
   * that number and builds it only if the tag is the exact string expected for that layout. It
   * returns null for layout ids it does not know. For a known id, it throws if the view has no tag
   * or has a different tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, which is why every local number
    // is at least 1. For example, R.layout.fragment_home gives 18, and a layout id from any other
    // module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for known layouts. An unknown layout id returns null without touching
    // the view, even when the view has no tag.
    if(localizedLayoutId > 0) {
      // getTag is called directly on the argument, so a null view with a known layout id fails
      // here with a NullPointerException.
      final Object tag = view.getTag();
      // A known layout whose view has no tag stops here with a RuntimeException, before the
      // switch. No binding is ever built from an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the single expected string for its
      // layout, construct the binding on a match, and otherwise throw. Each case either returns or
      // throws, so no case falls through into the next one.
      switch(localizedLayoutId) {
        // The case labels are the local numbers, not resource ids. This keeps the switch dense,
        // from 1 to 81, instead of spanning large, unrelated resource id values.
        case  LAYOUT_ACTIVITYCERTIFICATION: {
          // The string literal calls equals, not the tag. A tag that is not a String, such as an
          // Integer, compares false and reaches the throw instead of failing on a cast.
          if ("layout/activity_certification_0".equals(tag)) {
            return new ActivityCertificationBindingImpl(component, view);
          }
          // The message adds the tag by string concatenation, so a non-String tag appears as its
          // toString value. For example, a view tagged "layout/activity_sign_in_0" but passed with
          // R.layout.activity_certification lands here. The lookup chose case 1, while that tag
          // belongs to case 2.
          throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
        }
        // The string compared here must equal the key stored for R.layout.activity_sign_in in
        // InnerLayoutIdLookup. Otherwise getLayoutId and this case would disagree about the same
        // layout.
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEPISODEPAYMENT: {
          if ("layout/dialog_episode_payment_0".equals(tag)) {
            return new DialogEpisodePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_episode_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTINFORMATION: {
          if ("layout/fragment_account_information_0".equals(tag)) {
            return new FragmentAccountInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSETTINGS: {
          if ("layout/fragment_account_settings_0".equals(tag)) {
            return new FragmentAccountSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCERTIFICATIONREQUEST: {
          if ("layout/fragment_certification_request_0".equals(tag)) {
            return new FragmentCertificationRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certification_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYMSECTION: {
          if ("layout/fragment_dym_section_0".equals(tag)) {
            return new FragmentDymSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dym_section is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILPASSWORDSETTING: {
          if ("layout/fragment_email_password_setting_0".equals(tag)) {
            return new FragmentEmailPasswordSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_password_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILREGISTRATIONGUIDE: {
          if ("layout/fragment_email_registration_guide_0".equals(tag)) {
            return new FragmentEmailRegistrationGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_registration_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILSETTING: {
          if ("layout/fragment_email_setting_0".equals(tag)) {
            return new FragmentEmailSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILSIGNIN: {
          if ("layout/fragment_email_sign_in_0".equals(tag)) {
            return new FragmentEmailSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILSIGNUP: {
          if ("layout/fragment_email_sign_up_0".equals(tag)) {
            return new FragmentEmailSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILVERIFY: {
          if ("layout/fragment_email_verify_0".equals(tag)) {
            return new FragmentEmailVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPISODEPAYMENT: {
          if ("layout/fragment_episode_payment_0".equals(tag)) {
            return new FragmentEpisodePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_episode_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTACCOUNT: {
          if ("layout/fragment_forgot_account_0".equals(tag)) {
            return new FragmentForgotAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTACCOUNTEMAIL: {
          if ("layout/fragment_forgot_account_email_0".equals(tag)) {
            return new FragmentForgotAccountEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_account_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTACCOUNTPHONE: {
          if ("layout/fragment_forgot_account_phone_0".equals(tag)) {
            return new FragmentForgotAccountPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_account_phone is invalid. Received: " + tag);
        }
        // This is case 18, which R.layout.fragment_home reaches. FragmentHomeBindingImpl receives
        // the component exactly as it was passed in, so whatever component the caller supplied
        // reaches the binding.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRODUCECHANGE: {
          if ("layout/fragment_introduce_change_0".equals(tag)) {
            return new FragmentIntroduceChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_introduce_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOMMUNITY: {
          if ("layout/fragment_my_community_0".equals(tag)) {
            return new FragmentMyCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAGE: {
          if ("layout/fragment_my_page_0".equals(tag)) {
            return new FragmentMyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSTORY: {
          if ("layout/fragment_my_story_0".equals(tag)) {
            return new FragmentMyStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_story is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNICKNAMECHANGE: {
          if ("layout/fragment_nickname_change_0".equals(tag)) {
            return new FragmentNicknameChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nickname_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENCHAT: {
          if ("layout/fragment_open_chat_0".equals(tag)) {
            return new FragmentOpenChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDRESET: {
          if ("layout/fragment_password_reset_0".equals(tag)) {
            return new FragmentPasswordResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDSETTING: {
          if ("layout/fragment_password_setting_0".equals(tag)) {
            return new FragmentPasswordSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTHISTORY: {
          if ("layout/fragment_payment_history_0".equals(tag)) {
            return new FragmentPaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTITEM: {
          if ("layout/fragment_payment_item_0".equals(tag)) {
            return new FragmentPaymentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSUCCESS: {
          if ("layout/fragment_payment_success_0".equals(tag)) {
            return new FragmentPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONESETTING: {
          if ("layout/fragment_phone_setting_0".equals(tag)) {
            return new FragmentPhoneSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONESIGNIN: {
          if ("layout/fragment_phone_sign_in_0".equals(tag)) {
            return new FragmentPhoneSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUSHPAUSE: {
          if ("layout/fragment_push_pause_0".equals(tag)) {
            return new FragmentPushPauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_pause is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDATION: {
          if ("layout/fragment_recommendation_0".equals(tag)) {
            return new FragmentRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGACCOUNT: {
          if ("layout/fragment_setting_account_0".equals(tag)) {
            return new FragmentSettingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGINFORMATION: {
          if ("layout/fragment_setting_information_0".equals(tag)) {
            return new FragmentSettingInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGNOTIFICATION: {
          if ("layout/fragment_setting_notification_0".equals(tag)) {
            return new FragmentSettingNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGNOTIFICATIONDETAIL: {
          if ("layout/fragment_setting_notification_detail_0".equals(tag)) {
            return new FragmentSettingNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALCONNECT: {
          if ("layout/fragment_social_connect_0".equals(tag)) {
            return new FragmentSocialConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALSIGNUP: {
          if ("layout/fragment_social_sign_up_0".equals(tag)) {
            return new FragmentSocialSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORYLIST: {
          if ("layout/fragment_story_list_0".equals(tag)) {
            return new FragmentStoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNREGISTER: {
          if ("layout/fragment_unregister_0".equals(tag)) {
            return new FragmentUnregisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unregister is invalid. Received: " + tag);
        }
        // From case 44 on, the same pattern covers the item_ layouts. The check reads only the
        // passed view's own tag, never the tags of its children, so the view handed in must itself
        // carry the tag.
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTDISCOUNTHEADER: {
          if ("layout/item_payment_discount_header_0".equals(tag)) {
            return new ItemPaymentDiscountHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_discount_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTDISCOUNTITEM: {
          if ("layout/item_payment_discount_item_0".equals(tag)) {
            return new ItemPaymentDiscountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_discount_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTHISTORY: {
          if ("layout/item_payment_history_0".equals(tag)) {
            return new ItemPaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTNORMALITEM: {
          if ("layout/item_payment_normal_item_0".equals(tag)) {
            return new ItemPaymentNormalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_normal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOVERYCERTIFICATIONUSER: {
          if ("layout/item_recovery_certification_user_0".equals(tag)) {
            return new ItemRecoveryCertificationUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recovery_certification_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGNOTIFICATION: {
          if ("layout/item_setting_notification_0".equals(tag)) {
            return new ItemSettingNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEECHBUBBLELEFT: {
          if ("layout/item_speech_bubble_left_0".equals(tag)) {
            return new ItemSpeechBubbleLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speech_bubble_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEECHBUBBLERIGHT: {
          if ("layout/item_speech_bubble_right_0".equals(tag)) {
            return new ItemSpeechBubbleRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speech_bubble_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYCP: {
          if ("layout/item_story_cp_0".equals(tag)) {
            return new ItemStoryCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_cp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYLIST: {
          if ("layout/item_story_list_0".equals(tag)) {
            return new ItemStoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYLISTBANNER: {
          if ("layout/item_story_list_banner_0".equals(tag)) {
            return new ItemStoryListBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_list_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYRR: {
          if ("layout/item_story_rr_0".equals(tag)) {
            return new ItemStoryRrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_rr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYRRMORE: {
          if ("layout/item_story_rr_more_0".equals(tag)) {
            return new ItemStoryRrMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_rr_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYRS: {
          if ("layout/item_story_rs_0".equals(tag)) {
            return new ItemStoryRsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_rs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYSR: {
          if ("layout/item_story_sr_0".equals(tag)) {
            return new ItemStorySrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_sr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYWF: {
          if ("layout/item_story_wf_0".equals(tag)) {
            return new ItemStoryWfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_wf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERURNORMAL: {
          if ("layout/item_user_ur_normal_0".equals(tag)) {
            return new ItemUserUrNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_ur_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERURRANK: {
          if ("layout/item_user_ur_rank_0".equals(tag)) {
            return new ItemUserUrRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_ur_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_VHCOMMONSECTIONBNRDF: {
          if ("layout/vh_common_section_bnr_df_0".equals(tag)) {
            return new VhCommonSectionBnrDfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_common_section_bnr_df is invalid. Received: " + tag);
        }
        case  LAYOUT_VHDYMSECTIONCHILDREN: {
          if ("layout/vh_dym_section_children_0".equals(tag)) {
            return new VhDymSectionChildrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_dym_section_children is invalid. Received: " + tag);
        }
        case  LAYOUT_VHDYMSECTIONHEADER: {
          if ("layout/vh_dym_section_header_0".equals(tag)) {
            return new VhDymSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_dym_section_header is invalid. Received: " + tag);
        }
        // Layouts whose names differ by only a letter, such as vh_dym_section_sty_hl_v1 and
        // vh_dym_section_sty_hlb_v1, still get separate numbers, tags and binding classes. A tag
        // for one never passes the other's equals check.
        case  LAYOUT_VHDYMSECTIONSTYHLV1: {
          if ("layout/vh_dym_section_sty_hl_v1_0".equals(tag)) {
            return new VhDymSectionStyHlV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_dym_section_sty_hl_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VHDYMSECTIONSTYHLBV1: {
          if ("layout/vh_dym_section_sty_hlb_v1_0".equals(tag)) {
            return new VhDymSectionStyHlbV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_dym_section_sty_hlb_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VHDYMSECTIONSTYRANKV1: {
          if ("layout/vh_dym_section_sty_rank_v1_0".equals(tag)) {
            return new VhDymSectionStyRankV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_dym_section_sty_rank_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VHDYMSECTIONSTYRANKV2: {
          if ("layout/vh_dym_section_sty_rank_v2_0".equals(tag)) {
            return new VhDymSectionStyRankV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_dym_section_sty_rank_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VHDYMSECTIONSTYVLV1: {
          if ("layout/vh_dym_section_sty_vl_v1_0".equals(tag)) {
            return new VhDymSectionStyVlV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_dym_section_sty_vl_v1 is invalid. Received: " + tag);
        }
        // The return type is ViewDataBinding, so callers receive VhLoadingBindingImpl only through
        // that base type and must cast to reach members specific to this layout.
        case  LAYOUT_VHLOADING: {
          if ("layout/vh_loading_0".equals(tag)) {
            return new VhLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VHMYCOMMUNITYLIST: {
          if ("layout/vh_my_community_list_0".equals(tag)) {
            return new VhMyCommunityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_my_community_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VHMYPAGEHEADER: {
          if ("layout/vh_my_page_header_0".equals(tag)) {
            return new VhMyPageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_my_page_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VHMYSTORYEMPTY: {
          if ("layout/vh_my_story_empty_0".equals(tag)) {
            return new VhMyStoryEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_my_story_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VHMYSTORYLIST: {
          if ("layout/vh_my_story_list_0".equals(tag)) {
            return new VhMyStoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_my_story_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCURATIONNORMAL: {
          if ("layout/view_curation_normal_0".equals(tag)) {
            return new ViewCurationNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_curation_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCURATIONSCROLL: {
          if ("layout/view_curation_scroll_0".equals(tag)) {
            return new ViewCurationScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_curation_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCURATIONSECTION: {
          if ("layout/view_curation_section_0".equals(tag)) {
            return new ViewCurationSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_curation_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFLOWITEM: {
          if ("layout/view_flow_item_0".equals(tag)) {
            return new ViewFlowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_flow_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIGNINBUTTON: {
          if ("layout/view_sign_in_button_0".equals(tag)) {
            return new ViewSignInButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sign_in_button is invalid. Received: " + tag);
        }
        // This is case 81, the last one. A local number above 81 cannot occur, because the lookup
        // only returns values put in the static block, or 0.
        case  LAYOUT_VIEWSOCIALCONNECTITEM: {
          if ("layout/view_social_connect_item_0".equals(tag)) {
            return new ViewSocialConnectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_social_connect_item is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP,
    // because every case in the switch returns or throws. Returning null tells the caller that
    // this mapper has no binding for that id.
    return null;
  }

  /**
   * Handles a layout whose content is supplied as several root views. It checks the array and the
   * first view's tag in the same way as the single-view method. No layout in this mapper has a
   * case here, so after those checks it returns null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same conversion as the single-view method. An unknown id leaves the local number at
    // 0, which skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout id, a null first element throws a
      // NullPointerException here, and a null tag throws the RuntimeException below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that reaches this line returns null, including a known layout whose first view
    // has a tag.
    return null;
  }

  /**
   * Converts a root tag string back into its layout resource id, the reverse direction of
   * getDataBinder. It returns 0 both for a null tag and for any tag not in InnerLayoutIdLookup, so
   * a caller cannot tell these two cases apart. Android resource ids are never 0, so 0 never
   * collides with a real result.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get accepts a null key and would simply find nothing. Returning here first also
    // avoids initializing InnerLayoutIdLookup for a call that cannot match.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that holder's static block, which adds all
    // 81 entries, and later calls reuse the same map. A lookup needs the full tag, such as
    // "layout/fragment_home_0", not the bare layout name.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so the ternary turns a missing entry into 0 before
    // unboxing. For example, "layout/fragment_home_0" returns the value of R.layout.fragment_home,
    // and a tag not in the map returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id in InnerBrLookup. Only id 0 is registered, mapped
   * to "_all". Every other id, including negative ones, gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup through this read. The result is returned
    // unchanged, including null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose bindings this module depends on, so they can be consulted
   * alongside this one. Each call builds a new list holding two new mapper instances, and nothing
   * is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from androidx.databinding.library comes first, and the list keeps
    // the order in which the entries are added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second entry is the mapper from the Epoxy databinding package, which covers the bindings
    // declared in that package.
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding variable names. Java class initialization runs its static block only when
   * sKeys is first read, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by variable id. A capacity of 1 matches the single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id this mapper knows, and its name is "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder that maps each layout's root tag string to its R.layout id, read only by getLayoutId.
   * Its keys must match the string literals in getDataBinder's switch exactly, and its values must
   * match the keys of INTERNAL_LAYOUT_ID_LOOKUP. Otherwise a tag resolved here would lead to null
   * or an IllegalArgumentException in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 81 becomes a table of 128 buckets. At the default load factor of
     * 0.75, the resize threshold is 96, so all 81 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each key is "layout/", then the layout name, then "_0", the same string the matching
      // switch case compares. Each value is that layout's resource id.
      sKeys.put("layout/activity_certification_0", me.pelbemex.global.R.layout.activity_certification);
      sKeys.put("layout/activity_sign_in_0", me.pelbemex.global.R.layout.activity_sign_in);
      sKeys.put("layout/dialog_episode_payment_0", me.pelbemex.global.R.layout.dialog_episode_payment);
      sKeys.put("layout/fragment_account_information_0", me.pelbemex.global.R.layout.fragment_account_information);
      sKeys.put("layout/fragment_account_settings_0", me.pelbemex.global.R.layout.fragment_account_settings);
      sKeys.put("layout/fragment_certification_request_0", me.pelbemex.global.R.layout.fragment_certification_request);
      sKeys.put("layout/fragment_dym_section_0", me.pelbemex.global.R.layout.fragment_dym_section);
      sKeys.put("layout/fragment_email_password_setting_0", me.pelbemex.global.R.layout.fragment_email_password_setting);
      sKeys.put("layout/fragment_email_registration_guide_0", me.pelbemex.global.R.layout.fragment_email_registration_guide);
      sKeys.put("layout/fragment_email_setting_0", me.pelbemex.global.R.layout.fragment_email_setting);
      sKeys.put("layout/fragment_email_sign_in_0", me.pelbemex.global.R.layout.fragment_email_sign_in);
      sKeys.put("layout/fragment_email_sign_up_0", me.pelbemex.global.R.layout.fragment_email_sign_up);
      sKeys.put("layout/fragment_email_verify_0", me.pelbemex.global.R.layout.fragment_email_verify);
      sKeys.put("layout/fragment_episode_payment_0", me.pelbemex.global.R.layout.fragment_episode_payment);
      sKeys.put("layout/fragment_forgot_account_0", me.pelbemex.global.R.layout.fragment_forgot_account);
      sKeys.put("layout/fragment_forgot_account_email_0", me.pelbemex.global.R.layout.fragment_forgot_account_email);
      sKeys.put("layout/fragment_forgot_account_phone_0", me.pelbemex.global.R.layout.fragment_forgot_account_phone);
      // Full round trip: this entry turns "layout/fragment_home_0" into R.layout.fragment_home,
      // INTERNAL_LAYOUT_ID_LOOKUP turns that id into 18, and case 18 of getDataBinder accepts the
      // same tag and builds the binding.
      sKeys.put("layout/fragment_home_0", me.pelbemex.global.R.layout.fragment_home);
      sKeys.put("layout/fragment_introduce_change_0", me.pelbemex.global.R.layout.fragment_introduce_change);
      sKeys.put("layout/fragment_my_community_0", me.pelbemex.global.R.layout.fragment_my_community);
      sKeys.put("layout/fragment_my_page_0", me.pelbemex.global.R.layout.fragment_my_page);
      sKeys.put("layout/fragment_my_story_0", me.pelbemex.global.R.layout.fragment_my_story);
      sKeys.put("layout/fragment_nickname_change_0", me.pelbemex.global.R.layout.fragment_nickname_change);
      sKeys.put("layout/fragment_open_chat_0", me.pelbemex.global.R.layout.fragment_open_chat);
      sKeys.put("layout/fragment_password_reset_0", me.pelbemex.global.R.layout.fragment_password_reset);
      sKeys.put("layout/fragment_password_setting_0", me.pelbemex.global.R.layout.fragment_password_setting);
      sKeys.put("layout/fragment_payment_0", me.pelbemex.global.R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_history_0", me.pelbemex.global.R.layout.fragment_payment_history);
      sKeys.put("layout/fragment_payment_item_0", me.pelbemex.global.R.layout.fragment_payment_item);
      sKeys.put("layout/fragment_payment_success_0", me.pelbemex.global.R.layout.fragment_payment_success);
      sKeys.put("layout/fragment_phone_setting_0", me.pelbemex.global.R.layout.fragment_phone_setting);
      sKeys.put("layout/fragment_phone_sign_in_0", me.pelbemex.global.R.layout.fragment_phone_sign_in);
      sKeys.put("layout/fragment_push_pause_0", me.pelbemex.global.R.layout.fragment_push_pause);
      sKeys.put("layout/fragment_recommendation_0", me.pelbemex.global.R.layout.fragment_recommendation);
      sKeys.put("layout/fragment_setting_0", me.pelbemex.global.R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_account_0", me.pelbemex.global.R.layout.fragment_setting_account);
      sKeys.put("layout/fragment_setting_information_0", me.pelbemex.global.R.layout.fragment_setting_information);
      sKeys.put("layout/fragment_setting_notification_0", me.pelbemex.global.R.layout.fragment_setting_notification);
      sKeys.put("layout/fragment_setting_notification_detail_0", me.pelbemex.global.R.layout.fragment_setting_notification_detail);
      sKeys.put("layout/fragment_social_connect_0", me.pelbemex.global.R.layout.fragment_social_connect);
      sKeys.put("layout/fragment_social_sign_up_0", me.pelbemex.global.R.layout.fragment_social_sign_up);
      sKeys.put("layout/fragment_story_list_0", me.pelbemex.global.R.layout.fragment_story_list);
      sKeys.put("layout/fragment_unregister_0", me.pelbemex.global.R.layout.fragment_unregister);
      sKeys.put("layout/item_banner_0", me.pelbemex.global.R.layout.item_banner);
      sKeys.put("layout/item_payment_discount_header_0", me.pelbemex.global.R.layout.item_payment_discount_header);
      sKeys.put("layout/item_payment_discount_item_0", me.pelbemex.global.R.layout.item_payment_discount_item);
      sKeys.put("layout/item_payment_history_0", me.pelbemex.global.R.layout.item_payment_history);
      sKeys.put("layout/item_payment_normal_item_0", me.pelbemex.global.R.layout.item_payment_normal_item);
      sKeys.put("layout/item_recovery_certification_user_0", me.pelbemex.global.R.layout.item_recovery_certification_user);
      sKeys.put("layout/item_setting_notification_0", me.pelbemex.global.R.layout.item_setting_notification);
      sKeys.put("layout/item_speech_bubble_left_0", me.pelbemex.global.R.layout.item_speech_bubble_left);
      sKeys.put("layout/item_speech_bubble_right_0", me.pelbemex.global.R.layout.item_speech_bubble_right);
      sKeys.put("layout/item_story_cp_0", me.pelbemex.global.R.layout.item_story_cp);
      sKeys.put("layout/item_story_list_0", me.pelbemex.global.R.layout.item_story_list);
      sKeys.put("layout/item_story_list_banner_0", me.pelbemex.global.R.layout.item_story_list_banner);
      sKeys.put("layout/item_story_rr_0", me.pelbemex.global.R.layout.item_story_rr);
      sKeys.put("layout/item_story_rr_more_0", me.pelbemex.global.R.layout.item_story_rr_more);
      sKeys.put("layout/item_story_rs_0", me.pelbemex.global.R.layout.item_story_rs);
      sKeys.put("layout/item_story_sr_0", me.pelbemex.global.R.layout.item_story_sr);
      sKeys.put("layout/item_story_wf_0", me.pelbemex.global.R.layout.item_story_wf);
      sKeys.put("layout/item_user_ur_normal_0", me.pelbemex.global.R.layout.item_user_ur_normal);
      sKeys.put("layout/item_user_ur_rank_0", me.pelbemex.global.R.layout.item_user_ur_rank);
      sKeys.put("layout/vh_common_section_bnr_df_0", me.pelbemex.global.R.layout.vh_common_section_bnr_df);
      sKeys.put("layout/vh_dym_section_children_0", me.pelbemex.global.R.layout.vh_dym_section_children);
      sKeys.put("layout/vh_dym_section_header_0", me.pelbemex.global.R.layout.vh_dym_section_header);
      sKeys.put("layout/vh_dym_section_sty_hl_v1_0", me.pelbemex.global.R.layout.vh_dym_section_sty_hl_v1);
      sKeys.put("layout/vh_dym_section_sty_hlb_v1_0", me.pelbemex.global.R.layout.vh_dym_section_sty_hlb_v1);
      sKeys.put("layout/vh_dym_section_sty_rank_v1_0", me.pelbemex.global.R.layout.vh_dym_section_sty_rank_v1);
      sKeys.put("layout/vh_dym_section_sty_rank_v2_0", me.pelbemex.global.R.layout.vh_dym_section_sty_rank_v2);
      sKeys.put("layout/vh_dym_section_sty_vl_v1_0", me.pelbemex.global.R.layout.vh_dym_section_sty_vl_v1);
      sKeys.put("layout/vh_loading_0", me.pelbemex.global.R.layout.vh_loading);
      sKeys.put("layout/vh_my_community_list_0", me.pelbemex.global.R.layout.vh_my_community_list);
      sKeys.put("layout/vh_my_page_header_0", me.pelbemex.global.R.layout.vh_my_page_header);
      sKeys.put("layout/vh_my_story_empty_0", me.pelbemex.global.R.layout.vh_my_story_empty);
      sKeys.put("layout/vh_my_story_list_0", me.pelbemex.global.R.layout.vh_my_story_list);
      sKeys.put("layout/view_curation_normal_0", me.pelbemex.global.R.layout.view_curation_normal);
      sKeys.put("layout/view_curation_scroll_0", me.pelbemex.global.R.layout.view_curation_scroll);
      sKeys.put("layout/view_curation_section_0", me.pelbemex.global.R.layout.view_curation_section);
      sKeys.put("layout/view_flow_item_0", me.pelbemex.global.R.layout.view_flow_item);
      sKeys.put("layout/view_sign_in_button_0", me.pelbemex.global.R.layout.view_sign_in_button);
      // This is the last of the 81 entries. If a layout had a switch case and a lookup put but no
      // entry here, it would still bind, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/view_social_connect_item_0", me.pelbemex.global.R.layout.view_social_connect_item);
    }
  }
}
