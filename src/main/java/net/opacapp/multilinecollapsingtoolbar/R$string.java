/*
 * Holds the integer IDs that Android string lookups such as getString use to find this library's
 * text resources, with one constant per string name and no state or call order.
 */
package net.opacapp.multilinecollapsingtoolbar;

/**
 * Final with a private constructor, so it serves only as a namespace and is never instantiated.
 */
public final class R$string {
    private R$string() {
    }

    /**
     * Every string ID here has the prefix 0x7F0F: 2131689472 is 0x7F0F0000, type 0x0F, entry 0.
     * That type byte differs from the drawable IDs' 0x08, so the two sets never collide.
     */
    public static final int abc_action_bar_home_description = 2131689472;
    public static final int abc_action_bar_up_description = 2131689473;
    public static final int abc_action_menu_overflow_description = 2131689474;
    public static final int abc_action_mode_done = 2131689475;
    public static final int abc_activity_chooser_view_see_all = 2131689476;
    public static final int abc_activitychooserview_choose_application = 2131689477;
    public static final int abc_capital_off = 2131689478;
    public static final int abc_capital_on = 2131689479;
    public static final int abc_font_family_body_1_material = 2131689480;
    public static final int abc_font_family_body_2_material = 2131689481;
    public static final int abc_font_family_button_material = 2131689482;
    public static final int abc_font_family_caption_material = 2131689483;
    public static final int abc_font_family_display_1_material = 2131689484;
    public static final int abc_font_family_display_2_material = 2131689485;
    public static final int abc_font_family_display_3_material = 2131689486;
    public static final int abc_font_family_display_4_material = 2131689487;
    public static final int abc_font_family_headline_material = 2131689488;
    public static final int abc_font_family_menu_material = 2131689489;
    public static final int abc_font_family_subhead_material = 2131689490;
    public static final int abc_font_family_title_material = 2131689491;
    /**
     * Values jump from 2131689491 to 2131689502, so IDs must come from the named constants, never
     * from arithmetic.
     */
    public static final int abc_search_hint = 2131689502;
    public static final int abc_searchview_description_clear = 2131689503;
    public static final int abc_searchview_description_query = 2131689504;
    public static final int abc_searchview_description_search = 2131689505;
    public static final int abc_searchview_description_submit = 2131689506;
    public static final int abc_searchview_description_voice = 2131689507;
    public static final int abc_shareactionprovider_share_with = 2131689508;
    public static final int abc_shareactionprovider_share_with_application = 2131689509;
    public static final int abc_toolbar_collapse_description = 2131689510;
    public static final int appbar_scrolling_view_behavior = 2131689552;
    public static final int bottom_sheet_behavior = 2131689599;
    public static final int character_counter_pattern = 2131689612;
    /**
     * 2131692515 is 0x7F0F0BE3, entry 3043. That is a position in the packaged string table, not
     * in this list.
     */
    public static final int password_toggle_content_description = 2131692515;
    public static final int path_password_eye = 2131692516;
    public static final int path_password_eye_mask_strike_through = 2131692517;
    public static final int path_password_eye_mask_visible = 2131692518;
    public static final int path_password_strike_through = 2131692519;
    public static final int search_menu_title = 2131692549;
    /**
     * This is the highest string ID, 0x7F0F0C6E. As with the drawables, the values rise with the
     * names' alphabetical order.
     */
    public static final int status_bar_notification_info_overflow = 2131692654;
}
