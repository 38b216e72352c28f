/*
 * Holds int resource identifiers as public static final fields that callers read by name, with no
 * methods or other state. Most fields are compile-time constants, while the five sqip fields are
 * blank finals set once in the static initializer.
 */
package app.resources.core;

public final class CommonResourceIds {

    /**
     * Values step by one from 2131623967 here to 2131623984 at common_signin_button_text_long, and
     * each of these names has the same value in AppResourceIds.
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
     * With no initializer these are not constant variables, so other classes read them at run time
     * rather than inlining them, and they cannot be switch case labels.
     */
    public static final int sqip_debug_message_unexpected;
    public static final int sqip_debug_message_unsupported_client_version;
    public static final int sqip_developer_error_message;
    public static final int sqip_error_message_no_network;
    public static final int sqip_error_message_unsupported_client_version;
    public static final int status_bar_notification_info_overflow = 2131624059;
    /**
     * AppResourceIds has no field of this name, unlike the other fields here.
     */
    public static final int wallet_buy_button_place_holder = 2131624084;


    static {
        // Each blank final must be assigned exactly once in this block or compilation fails.
        sqip_debug_message_unexpected = 2131624032;
        sqip_debug_message_unsupported_client_version = 2131624033;
        sqip_developer_error_message = 2131624034;
        sqip_error_message_no_network = 2131624037;
        sqip_error_message_unsupported_client_version = 2131624039;
    }
}
