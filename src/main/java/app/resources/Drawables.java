/*
 * Declares named int constants, one per field, so other code can refer to each entry by name
 * instead of a raw number. Every field is a public static final int set to a hex literal. That
 * makes each one a compile-time constant that Java copies into any class reading it, so a changed
 * value reaches callers only after they are recompiled. All values share the upper half 0x7f06
 * (value >>> 16), and they rise strictly in declaration order.
 */
package app.resources;

/**
 * Being final with no declared constructor, the class still gets Java's implicit public
 * constructor, but an instance would carry nothing because every member is static; fields are read
 * as Drawables.name.
 */
public final class Drawables {
	/**
	 * The lowest value here is 0x7f06001f, whose low 16 bits (value & 0xFFFF) are 0x1f, or 31, so
	 * numbering in this class does not start at zero; from here the values step by one per field
	 * without a gap through 0x7f06007c, 94 constants in that run.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f06001f;
	/**
	 * No value appears twice in this class, so any of these constants can share one switch as case
	 * labels; a repeated value would make such a switch fail to compile.
	 */
	public static final int abc_action_bar_item_background_material = 0x7f060020;
	public static final int abc_btn_borderless_material = 0x7f060021;
	public static final int abc_btn_check_material = 0x7f060022;
	public static final int abc_btn_check_material_anim = 0x7f060023;
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f060024;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f060025;
	public static final int abc_btn_colored_material = 0x7f060026;
	public static final int abc_btn_default_mtrl_shape = 0x7f060027;
	public static final int abc_btn_radio_material = 0x7f060028;
	public static final int abc_btn_radio_material_anim = 0x7f060029;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f06002a;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f06002b;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f06002c;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f06002d;
	public static final int abc_cab_background_internal_bg = 0x7f06002e;
	public static final int abc_cab_background_top_material = 0x7f06002f;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f060030;
	public static final int abc_control_background_material = 0x7f060031;
	public static final int abc_dialog_material_background = 0x7f060032;
	public static final int abc_edit_text_material = 0x7f060033;
	public static final int abc_ic_ab_back_material = 0x7f060034;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f060035;
	public static final int abc_ic_clear_material = 0x7f060036;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f060037;
	public static final int abc_ic_go_search_api_material = 0x7f060038;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f060039;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f06003a;
	public static final int abc_ic_menu_overflow_material = 0x7f06003b;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f06003c;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f06003d;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f06003e;
	public static final int abc_ic_search_api_material = 0x7f06003f;
	public static final int abc_ic_star_black_16dp = 0x7f060040;
	public static final int abc_ic_star_black_36dp = 0x7f060041;
	public static final int abc_ic_star_black_48dp = 0x7f060042;
	public static final int abc_ic_star_half_black_16dp = 0x7f060043;
	public static final int abc_ic_star_half_black_36dp = 0x7f060044;
	public static final int abc_ic_star_half_black_48dp = 0x7f060045;
	public static final int abc_ic_voice_search_api_material = 0x7f060046;
	/**
	 * Dark and light variants sit side by side with consecutive values, 0x7f060047 and 0x7f060048
	 * here, but nothing computes one from the other; the difference of one holds only because the
	 * literals say so.
	 */
	public static final int abc_item_background_holo_dark = 0x7f060047;
	public static final int abc_item_background_holo_light = 0x7f060048;
	public static final int abc_list_divider_material = 0x7f060049;
	public static final int abc_list_divider_mtrl_alpha = 0x7f06004a;
	public static final int abc_list_focused_holo = 0x7f06004b;
	public static final int abc_list_longpressed_holo = 0x7f06004c;
	public static final int abc_list_pressed_holo_dark = 0x7f06004d;
	public static final int abc_list_pressed_holo_light = 0x7f06004e;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f06004f;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f060050;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f060051;
	public static final int abc_list_selector_disabled_holo_light = 0x7f060052;
	public static final int abc_list_selector_holo_dark = 0x7f060053;
	public static final int abc_list_selector_holo_light = 0x7f060054;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f060055;
	public static final int abc_popup_background_mtrl_mult = 0x7f060056;
	public static final int abc_ratingbar_indicator_material = 0x7f060057;
	public static final int abc_ratingbar_material = 0x7f060058;
	public static final int abc_ratingbar_small_material = 0x7f060059;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f06005a;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f06005b;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f06005c;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f06005d;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f06005e;
	public static final int abc_seekbar_thumb_material = 0x7f06005f;
	public static final int abc_seekbar_tick_mark_material = 0x7f060060;
	public static final int abc_seekbar_track_material = 0x7f060061;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f060062;
	public static final int abc_spinner_textfield_background_material = 0x7f060063;
	public static final int abc_switch_thumb_material = 0x7f060064;
	public static final int abc_switch_track_mtrl_alpha = 0x7f060065;
	public static final int abc_tab_indicator_material = 0x7f060066;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f060067;
	public static final int abc_text_cursor_material = 0x7f060068;
	public static final int abc_text_select_handle_left_mtrl_dark = 0x7f060069;
	public static final int abc_text_select_handle_left_mtrl_light = 0x7f06006a;
	public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f06006b;
	public static final int abc_text_select_handle_middle_mtrl_light = 0x7f06006c;
	public static final int abc_text_select_handle_right_mtrl_dark = 0x7f06006d;
	public static final int abc_text_select_handle_right_mtrl_light = 0x7f06006e;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f06006f;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f060070;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f060071;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f060072;
	public static final int abc_textfield_search_material = 0x7f060073;
	public static final int abc_vector_test = 0x7f060074;
	/**
	 * Fields without the abc_ prefix carry on the same numbering at 0x7f060075, right after
	 * 0x7f060074, so the prefix marks no break in the values.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f060075;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f060076;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f060077;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f060078;
	public static final int btn_radio_off_mtrl = 0x7f060079;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f06007a;
	public static final int btn_radio_on_mtrl = 0x7f06007b;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f06007c;
	/**
	 * The sequence jumps here from 0x7f06007c to 0x7f060093, leaving the 22 values 0x7d through
	 * 0x92 unassigned in this class; this second run has 12 constants up to 0x7f06009e.
	 */
	public static final int notification_action_background = 0x7f060093;
	public static final int notification_bg = 0x7f060094;
	public static final int notification_bg_low = 0x7f060095;
	public static final int notification_bg_low_normal = 0x7f060096;
	public static final int notification_bg_low_pressed = 0x7f060097;
	public static final int notification_bg_normal = 0x7f060098;
	public static final int notification_bg_normal_pressed = 0x7f060099;
	public static final int notification_icon_background = 0x7f06009a;
	public static final int notification_template_icon_bg = 0x7f06009b;
	public static final int notification_template_icon_low_bg = 0x7f06009c;
	public static final int notification_tile_bg = 0x7f06009d;
	public static final int notify_panel_notification_icon_bg = 0x7f06009e;
	/**
	 * A further jump skips 0x9f through 0xd6, 56 values, before the last two constants 0x7f0600d7
	 * and 0x7f0600d8, giving 94 + 12 + 2 = 108 fields in total.
	 */
	public static final int tooltip_frame_dark = 0x7f0600d7;
	public static final int tooltip_frame_light = 0x7f0600d8;
}
