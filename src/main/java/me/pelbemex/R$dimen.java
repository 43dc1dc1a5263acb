package me.pelbemex;

/**
 * Dimension IDs, type byte 0x07. For example, 2131165686 is 0x7F0701F6. The sizes themselves are
 * read from resources through these IDs and are not these numbers.
 */
public final class R$dimen {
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

    private R$dimen() {
    }
}
