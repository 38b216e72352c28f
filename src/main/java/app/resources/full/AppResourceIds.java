/*
 * Holds the app's int resource identifiers as public static final fields, named in alphabetical
 * order with values that rise in the same order. Fields with initializers are compile-time
 * constants copied into each class that references them, so changing one needs those callers
 * recompiled. The ten sqip fields are blank finals assigned in the static initializer and read at
 * run time. Names shared with CommonResourceIds carry the same values here.
 */
package app.resources.full;

public final class AppResourceIds {

    /**
     * Values from here through cancel_btn step by one, 2131623936 to 2131623966, so these 31 names
     * map to consecutive ids.
     */
    public static final int abc_action_bar_home_description = 2131623936;
    public static final int abc_action_bar_up_description = 2131623937;
    public static final int abc_action_menu_overflow_description = 2131623938;
    public static final int abc_action_mode_done = 2131623939;
    public static final int abc_activity_chooser_view_see_all = 2131623940;
    public static final int abc_activitychooserview_choose_application = 2131623941;
    public static final int abc_capital_off = 2131623942;
    public static final int abc_capital_on = 2131623943;
    public static final int abc_menu_alt_shortcut_label = 2131623944;
    public static final int abc_menu_ctrl_shortcut_label = 2131623945;
    public static final int abc_menu_delete_shortcut_label = 2131623946;
    public static final int abc_menu_enter_shortcut_label = 2131623947;
    public static final int abc_menu_function_shortcut_label = 2131623948;
    public static final int abc_menu_meta_shortcut_label = 2131623949;
    public static final int abc_menu_shift_shortcut_label = 2131623950;
    public static final int abc_menu_space_shortcut_label = 2131623951;
    public static final int abc_menu_sym_shortcut_label = 2131623952;
    public static final int abc_prepend_shortcut_label = 2131623953;
    public static final int abc_search_hint = 2131623954;
    public static final int abc_searchview_description_clear = 2131623955;
    public static final int abc_searchview_description_query = 2131623956;
    public static final int abc_searchview_description_search = 2131623957;
    public static final int abc_searchview_description_submit = 2131623958;
    public static final int abc_searchview_description_voice = 2131623959;
    public static final int abc_shareactionprovider_share_with = 2131623960;
    public static final int abc_shareactionprovider_share_with_application = 2131623961;
    public static final int abc_toolbar_collapse_description = 2131623962;
    public static final int already_initialized_error_msg = 2131623963;
    public static final int app_name = 2131623964;
    public static final int btn_back_to_app = 2131623965;
    public static final int cancel_btn = 2131623966;
    /**
     * These eighteen fields, through common_signin_button_text_long, repeat CommonResourceIds name
     * for name and value for value; editing a value in one class without the other leaves the two
     * disagreeing.
     */
    public static final int common_google_play_services_enable_button = 2131623967;
    public static final int common_google_play_services_enable_text = 2131623968;
    public static final int common_google_play_services_enable_title = 2131623969;
    public static final int common_google_play_services_install_button = 2131623970;
    public static final int common_google_play_services_install_text = 2131623971;
    public static final int common_google_play_services_install_title = 2131623972;
    public static final int common_google_play_services_notification_channel_name = 2131623973;
    public static final int common_google_play_services_notification_ticker = 2131623974;
    public static final int common_google_play_services_unknown_issue = 2131623975;
    public static final int common_google_play_services_unsupported_text = 2131623976;
    public static final int common_google_play_services_update_button = 2131623977;
    public static final int common_google_play_services_update_text = 2131623978;
    public static final int common_google_play_services_update_title = 2131623979;
    public static final int common_google_play_services_updating_text = 2131623980;
    public static final int common_google_play_services_wear_update_text = 2131623981;
    public static final int common_open_on_phone = 2131623982;
    public static final int common_signin_button_text = 2131623983;
    public static final int common_signin_button_text_long = 2131623984;
    /**
     * The sequence skips 2131623985 before this field and jumps again after 2131623989, so no id
     * can be computed as an offset from another field; read each one by name.
     */
    public static final int dialog_msg_app_lost_state = 2131623986;
    public static final int dialog_title_app_lost_state = 2131623987;
    public static final int down_arrow = 2131623988;
    public static final int encrypting_device_data_error_msg = 2131623989;
    public static final int formatting_device_data_error_msg = 2131624000;
    public static final int invalid_parameter_error_msg = 2131624006;
    public static final int invalid_parameter_received_error_msg = 2131624007;
    public static final int invalid_sdk_ephemeral_public_key = 2131624008;
    public static final int invalid_signed_content_passed_error_msg = 2131624009;
    public static final int invlid_payload_parameter = 2131624010;
    public static final int msg_app_lost_state = 2131624011;
    public static final int msg_can_not_decrypt_cres = 2131624012;
    public static final int msg_element_not_recognised = 2131624013;
    public static final int msg_invalid_formatted = 2131624014;
    public static final int msg_invalid_message_for_receiving_component = 2131624015;
    public static final int msg_invalid_message_type = 2131624016;
    public static final int msg_invalid_transaction_id = 2131624017;
    public static final int not_initialized_error_msg = 2131624018;
    public static final int parameter_is_not_present_or_incorrect = 2131624019;
    public static final int parameter_null_error_msg = 2131624020;
    public static final int parameter_of_message_extension_is_not_present_or_incorrect = 2131624021;
    public static final int parameter_should_be_present = 2131624022;
    public static final int search_menu_title = 2131624024;
    /**
     * Without an initializer these ten are not constant variables: referencing classes load them
     * at run time, which triggers initialization of this class, and none of them can be used as a
     * switch case label.
     */
    public static final int sqip_debug_error_message_user_canceled;
    public static final int sqip_debug_message_unexpected;
    public static final int sqip_debug_message_unsupported_client_version;
    public static final int sqip_developer_error_message;
    public static final int sqip_error_message_no_network;
    public static final int sqip_error_message_unsupported_client_version;
    public static final int sqip_error_message_user_canceled;
    public static final int sqip_verify_buyer_debug_failure_message;
    public static final int sqip_verify_buyer_failure_message;
    public static final int sqip_verify_buyeraction_bar_header;
    /**
     * Initialized constants resume here; 2131624059 matches the same field in CommonResourceIds,
     * and the threeds fields that follow run consecutively from 2131624060 to 2131624073.
     */
    public static final int status_bar_notification_info_overflow = 2131624059;
    public static final int threeds_debugger_attached_warning = 2131624060;
    public static final int threeds_device_jailbroken_warning = 2131624061;
    public static final int threeds_emulator_used_warning = 2131624062;
    public static final int threeds_failed_process_cancellation_msg = 2131624063;
    public static final int threeds_illegal_ui_type_msg = 2131624064;
    public static final int threeds_incorrect_answer_length_msg = 2131624065;
    public static final int threeds_no_answer_msg = 2131624066;
    public static final int threeds_no_choice_msg = 2131624067;
    public static final int threeds_ok_label = 2131624068;
    public static final int threeds_oob_auth_app_launch_failure_msg = 2131624069;
    public static final int threeds_oob_continue_label = 2131624070;
    public static final int threeds_os_not_supported_warning = 2131624071;
    public static final int threeds_progress_dialog_msg = 2131624072;
    public static final int threeds_sdk_integrity_tampered_warning = 2131624073;
    public static final int transaction_initialization_error_msg = 2131624074;
    /**
     * Another gap in the numbering: the value jumps from 2131624074 on the field above to
     * 2131624083.
     */
    public static final int up_arrow = 2131624083;


    static {
        // Assignments follow declaration order, and each blank final must be set exactly once here
        // or compilation fails. The values run from 2131624031 to 2131624058 with gaps. Five of
        // them equal their namesakes in CommonResourceIds, while the user_canceled and
        // verify_buyer fields exist only in this class.
        sqip_debug_error_message_user_canceled = 2131624031;
        sqip_debug_message_unexpected = 2131624032;
        sqip_debug_message_unsupported_client_version = 2131624033;
        sqip_developer_error_message = 2131624034;
        sqip_error_message_no_network = 2131624037;
        sqip_error_message_unsupported_client_version = 2131624039;
        sqip_error_message_user_canceled = 2131624040;
        sqip_verify_buyer_debug_failure_message = 2131624056;
        sqip_verify_buyer_failure_message = 2131624057;
        sqip_verify_buyeraction_bar_header = 2131624058;
    }
}
