/*
 * Public int constants for strings: a run of 39 consecutive values and then three separate ones,
 * all distinct and ascending. The class can't be instantiated, has no methods and holds no state.
 * Its names and values are the same as R$string in the data package, and neither copy follows
 * edits to the other. As compile-time constants, the values are inlined into readers, which see a
 * change only after they are recompiled.
 */
package de.syritia.blaetterkatalog.android.cfl.domain;

/**
 * Final with only a private constructor, so it can be neither extended nor instantiated. Its name
 * equals the binary name of a nested class string in a class R, so the two could not coexist in
 * this package.
 */
public final class R$string {

	/**
	 * Empty and private; it only prevents instances.
	 */
	private R$string() {
	}
	
	/**
	 * Run of 39 values from 2131689472 to 2131689510 at abc_toolbar_collapse_description, one
	 * higher per field.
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
	public static final int abc_menu_alt_shortcut_label = 2131689492;
	public static final int abc_menu_ctrl_shortcut_label = 2131689493;
	public static final int abc_menu_delete_shortcut_label = 2131689494;
	public static final int abc_menu_enter_shortcut_label = 2131689495;
	public static final int abc_menu_function_shortcut_label = 2131689496;
	public static final int abc_menu_meta_shortcut_label = 2131689497;
	public static final int abc_menu_shift_shortcut_label = 2131689498;
	public static final int abc_menu_space_shortcut_label = 2131689499;
	public static final int abc_menu_sym_shortcut_label = 2131689500;
	public static final int abc_prepend_shortcut_label = 2131689501;
	public static final int abc_search_hint = 2131689502;
	public static final int abc_searchview_description_clear = 2131689503;
	public static final int abc_searchview_description_query = 2131689504;
	public static final int abc_searchview_description_search = 2131689505;
	public static final int abc_searchview_description_submit = 2131689506;
	public static final int abc_searchview_description_voice = 2131689507;
	public static final int abc_shareactionprovider_share_with = 2131689508;
	public static final int abc_shareactionprovider_share_with_application = 2131689509;
	public static final int abc_toolbar_collapse_description = 2131689510;
	/**
	 * The remaining three fields sit outside the run. app_name is 26 past
	 * abc_toolbar_collapse_description, then come 2131692549 and 2131692654, which are 105 apart.
	 * The values keep rising, so each is unique in the class.
	 */
	public static final int app_name = 2131689536;
	public static final int search_menu_title = 2131692549;
	public static final int status_bar_notification_info_overflow = 2131692654;
}
