/*
 * Names int constants in the same way as the drawable constants, here with the upper half 0x7f0a,
 * so none of these values can equal a 0x7f06 or 0x7f0e constant. Each field is a compile-time
 * constant inlined into its readers, and values rise in declaration order.
 */
package app.resources;

public final class Layouts {
	/**
	 * Values 0x7f0a0000 through 0x7f0a001b run without a gap, 28 constants whose low 16 bits equal
	 * their position counted from zero.
	 */
	public static final int abc_action_bar_title_item = 0x7f0a0000;
	public static final int abc_action_bar_up_container = 0x7f0a0001;
	public static final int abc_action_menu_item_layout = 0x7f0a0002;
	public static final int abc_action_menu_layout = 0x7f0a0003;
	public static final int abc_action_mode_bar = 0x7f0a0004;
	public static final int abc_action_mode_close_item_material = 0x7f0a0005;
	public static final int abc_activity_chooser_view = 0x7f0a0006;
	public static final int abc_activity_chooser_view_list_item = 0x7f0a0007;
	public static final int abc_alert_dialog_button_bar_material = 0x7f0a0008;
	public static final int abc_alert_dialog_material = 0x7f0a0009;
	public static final int abc_alert_dialog_title_material = 0x7f0a000a;
	public static final int abc_cascading_menu_item_layout = 0x7f0a000b;
	public static final int abc_dialog_title_material = 0x7f0a000c;
	public static final int abc_expanded_menu_layout = 0x7f0a000d;
	public static final int abc_list_menu_item_checkbox = 0x7f0a000e;
	public static final int abc_list_menu_item_icon = 0x7f0a000f;
	public static final int abc_list_menu_item_layout = 0x7f0a0010;
	public static final int abc_list_menu_item_radio = 0x7f0a0011;
	public static final int abc_popup_menu_header_item_layout = 0x7f0a0012;
	public static final int abc_popup_menu_item_layout = 0x7f0a0013;
	public static final int abc_screen_content_include = 0x7f0a0014;
	public static final int abc_screen_simple = 0x7f0a0015;
	public static final int abc_screen_simple_overlay_action_mode = 0x7f0a0016;
	public static final int abc_screen_toolbar = 0x7f0a0017;
	public static final int abc_search_dropdown_item_icons_2line = 0x7f0a0018;
	public static final int abc_search_view = 0x7f0a0019;
	public static final int abc_select_dialog_material = 0x7f0a001a;
	public static final int abc_tooltip = 0x7f0a001b;
	/**
	 * From here the numbering has holes: 0x1c is unused, and 0x1e–0x22, 0x25–0x2a, 0x2d–0x2f,
	 * 0x32–0x33 and 0x37–0x3d are absent too, so these last 11 constants cannot be found by adding
	 * a position to a base value.
	 */
	public static final int custom_dialog = 0x7f0a001d;
	public static final int notification_action = 0x7f0a0023;
	public static final int notification_action_tombstone = 0x7f0a0024;
	public static final int notification_template_custom_big = 0x7f0a002b;
	public static final int notification_template_icon_group = 0x7f0a002c;
	public static final int notification_template_part_chronometer = 0x7f0a0030;
	public static final int notification_template_part_time = 0x7f0a0031;
	public static final int select_dialog_item_material = 0x7f0a0034;
	public static final int select_dialog_multichoice_material = 0x7f0a0035;
	public static final int select_dialog_singlechoice_material = 0x7f0a0036;
	public static final int support_simple_spinner_dropdown_item = 0x7f0a003e;
}
