package jp.quavalor.popinfo.sdk;

public final class R {
    private R() {}

    public static final class array {
        public static final int popinfo_location_source_entries = 0x7f03000a;
        public static final int popinfo_location_source_values = 0x7f03000b;
        public static final int popinfo_vibration_pattern = 0x7f03000c;

        private array() {}
    }

    public static final class bool {
        public static final int popinfo_notification_customize_enabled = 0x7f050003;
        public static final int popinfo_notification_multiple_enabled = 0x7f050004;

        private bool() {}
    }

    public static final class color {
        public static final int popinfo_divider_color = 0x7f060361;
        public static final int popinfo_list_row_read = 0x7f060362;
        public static final int popinfo_list_row_unread = 0x7f060363;
        public static final int popinfo_list_text_empty = 0x7f060364;
        public static final int popinfo_list_text_read_title = 0x7f060365;
        public static final int popinfo_list_text_unread_title = 0x7f060366;
        public static final int popinfo_list_visible_checkbox = 0x7f060367;
        public static final int popinfo_setting_checkbox = 0x7f060368;
        public static final int popinfo_setting_line = 0x7f060369;
        public static final int popinfo_setting_text = 0x7f06036a;
        public static final int popinfo_setting_title_row = 0x7f06036b;
        public static final int popinfo_user_segment_button_cancel_bg = 0x7f06036c;
        public static final int popinfo_user_segment_button_cancel_bg_pressed = 0x7f06036d;
        public static final int popinfo_user_segment_button_cancel_text = 0x7f06036e;
        public static final int popinfo_user_segment_button_send_bg = 0x7f06036f;
        public static final int popinfo_user_segment_button_send_bg_pressed = 0x7f060370;
        public static final int popinfo_user_segment_button_send_text = 0x7f060371;
        public static final int popinfo_user_segment_form_bg = 0x7f060372;
        public static final int popinfo_user_segment_selected_text_background = 0x7f060373;

        private color() {}
    }

    public static final class dimen {
        public static final int popinfo_divider_width = 0x7f0703bd;
        public static final int popinfo_setting_checkbox_padding_bottom = 0x7f0703be;
        public static final int popinfo_setting_checkbox_padding_top = 0x7f0703bf;
        public static final int popinfo_setting_padding_horizontal = 0x7f0703c0;
        public static final int popinfo_setting_text_padding_bottom = 0x7f0703c1;
        public static final int popinfo_setting_text_padding_top = 0x7f0703c2;
        public static final int popinfo_setting_text_size = 0x7f0703c3;
        public static final int popinfo_setting_title_padding_bottom = 0x7f0703c4;
        public static final int popinfo_setting_title_padding_top = 0x7f0703c5;
        public static final int popinfo_setting_title_text_size = 0x7f0703c6;
        public static final int popinfo_user_segment_button_container_padding = 0x7f0703c7;
        public static final int popinfo_user_segment_item_padding = 0x7f0703c8;
        public static final int popinfo_user_segment_selected_text_padding = 0x7f0703c9;
        public static final int popinfo_user_segment_selected_text_radius = 0x7f0703ca;
        public static final int popinfo_user_segment_selected_text_size = 0x7f0703cb;

        private dimen() {}
    }

    public static final class drawable {
        public static final int popinfo_background_location_message = 0x7f08027e;
        public static final int popinfo_button = 0x7f08027f;
        public static final int popinfo_circle_button = 0x7f080280;
        public static final int popinfo_error_icon = 0x7f080281;
        public static final int popinfo_icon_back = 0x7f080282;
        public static final int popinfo_icon_check = 0x7f080283;
        public static final int popinfo_icon_edit = 0x7f080284;
        public static final int popinfo_icon_settings = 0x7f080285;
        public static final int popinfo_loading_icon = 0x7f080287;
        public static final int popinfo_no_icon = 0x7f080288;
        public static final int popinfo_privacy_control_accept = 0x7f08028a;
        public static final int popinfo_privacy_control_button_area = 0x7f08028b;
        public static final int popinfo_privacy_control_deny = 0x7f08028c;
        public static final int popinfo_user_segment_button_cancel = 0x7f08028d;
        public static final int popinfo_user_segment_button_send = 0x7f08028e;
        public static final int popinfo_user_segment_selected_item_single = 0x7f08028f;
        public static final int popinfo_widget_background = 0x7f080290;
        public static final int popinfo_widget_bg = 0x7f080291;
        public static final int popinfo_widget_bg_focused = 0x7f080292;
        public static final int popinfo_widget_bg_pressed = 0x7f080293;

        private drawable() {}
    }

    public static final class id {
        public static final int app_name = 0x7f090190;
        public static final int background = 0x7f0901c6;
        public static final int finish = 0x7f0903d6;
        public static final int frameLayout1 = 0x7f0903ed;
        public static final int icon = 0x7f090426;
        public static final int linearLayout1 = 0x7f09087e;
        public static final int linearLayout2 = 0x7f09087f;
        public static final int loading = 0x7f0908bc;
        public static final int message = 0x7f0908e1;
        public static final int popinfo_about_title_text = 0x7f0909c2;
        public static final int popinfo_about_token_layout = 0x7f0909c3;
        public static final int popinfo_background_location_negative = 0x7f0909c4;
        public static final int popinfo_background_location_positive = 0x7f0909c5;
        public static final int popinfo_content = 0x7f0909c6;
        public static final int popinfo_device_notificaiton_layout = 0x7f0909ca;
        public static final int popinfo_device_notificaiton_text = 0x7f0909cb;
        public static final int popinfo_device_notificaiton_text_layout = 0x7f0909cc;
        public static final int popinfo_edit_imgbtn_back = 0x7f0909cd;
        public static final int popinfo_edit_imgbtn_set = 0x7f0909ce;
        public static final int popinfo_enabled_check = 0x7f0909cf;
        public static final int popinfo_enabled_check_layout = 0x7f0909d0;
        public static final int popinfo_enabled_layout = 0x7f0909d1;
        public static final int popinfo_html_message = 0x7f0909d2;
        public static final int popinfo_imgbtn_back = 0x7f0909d3;
        public static final int popinfo_imgbtn_edit = 0x7f0909d4;
        public static final int popinfo_imgbtn_settings = 0x7f0909d5;
        public static final int popinfo_list_divider_bottom = 0x7f0909d6;
        public static final int popinfo_list_divider_header = 0x7f0909d7;
        public static final int popinfo_list_edit_divider_header = 0x7f0909d8;
        public static final int popinfo_list_edit_header_layout = 0x7f0909d9;
        public static final int popinfo_list_edit_header_title = 0x7f0909da;
        public static final int popinfo_list_edit_layout = 0x7f0909db;
        public static final int popinfo_list_header_layout = 0x7f0909dc;
        public static final int popinfo_list_header_title = 0x7f0909dd;
        public static final int popinfo_list_layout = 0x7f0909e0;
        public static final int popinfo_list_time = 0x7f0909e1;
        public static final int popinfo_list_title = 0x7f0909e2;
        public static final int popinfo_list_visible = 0x7f0909e3;
        public static final int popinfo_location_check_layout = 0x7f0909e4;
        public static final int popinfo_location_enabled_check = 0x7f0909e5;
        public static final int popinfo_location_layout = 0x7f0909e6;
        public static final int popinfo_location_mode_layout = 0x7f0909e7;
        public static final int popinfo_location_mode_text = 0x7f0909e8;
        public static final int popinfo_location_settings_title = 0x7f0909e9;
        public static final int popinfo_message = 0x7f0909ea;
        public static final int popinfo_message_content_layout = 0x7f0909eb;
        public static final int popinfo_message_divider = 0x7f0909ec;
        public static final int popinfo_message_header_layout = 0x7f0909ed;
        public static final int popinfo_message_header_title = 0x7f0909ee;
        public static final int popinfo_message_main_layout = 0x7f0909ef;
        public static final int popinfo_message_title = 0x7f0909f0;
        public static final int popinfo_message_title_layout = 0x7f0909f1;
        public static final int popinfo_open_url = 0x7f0909f2;
        public static final int popinfo_privacy_control_accept_button = 0x7f0909f3;
        public static final int popinfo_privacy_control_button_layout = 0x7f0909f4;
        public static final int popinfo_privacy_control_content_layout = 0x7f0909f5;
        public static final int popinfo_privacy_control_deny_button = 0x7f0909f6;
        public static final int popinfo_privacy_control_main_layout = 0x7f0909f7;
        public static final int popinfo_privacy_control_webview = 0x7f0909f8;
        public static final int popinfo_receive_layout = 0x7f0909f9;
        public static final int popinfo_receive_settings_title_text = 0x7f0909fa;
        public static final int popinfo_segment_select_list_view = 0x7f0909fb;
        public static final int popinfo_segment_settings_layout = 0x7f0909fc;
        public static final int popinfo_segment_settings_text_layout = 0x7f0909fd;
        public static final int popinfo_settings_header_title = 0x7f0909fe;
        public static final int popinfo_settings_title_text = 0x7f0909ff;
        public static final int popinfo_user_segment_button_back = 0x7f090a00;
        public static final int popinfo_user_segment_button_container = 0x7f090a01;
        public static final int popinfo_user_segment_cancel_button = 0x7f090a02;
        public static final int popinfo_user_segment_divider_header = 0x7f090a03;
        public static final int popinfo_user_segment_header_layout = 0x7f090a04;
        public static final int popinfo_user_segment_header_title = 0x7f090a05;
        public static final int popinfo_user_segment_list_view = 0x7f090a06;
        public static final int popinfo_user_segment_select_button_back = 0x7f090a07;
        public static final int popinfo_user_segment_select_button_send = 0x7f090a08;
        public static final int popinfo_user_segment_select_header_layout = 0x7f090a09;
        public static final int popinfo_user_segment_selected_label_container = 0x7f090a0a;
        public static final int popinfo_user_segment_send_button = 0x7f090a0b;
        public static final int popinfo_user_segment_title_text_view = 0x7f090a0c;
        public static final int progressbar = 0x7f090a1d;
        public static final int scrollview = 0x7f090a8d;
        public static final int show = 0x7f090aa8;
        public static final int textview_loading = 0x7f090b2b;
        public static final int webview_segment = 0x7f090c2c;

        private id() {}
    }

    public static final class layout {
        public static final int popinfo_background_location_dialog = 0x7f0c0215;
        public static final int popinfo_divider = 0x7f0c0216;
        public static final int popinfo_list = 0x7f0c0217;
        public static final int popinfo_list_edit = 0x7f0c0218;
        public static final int popinfo_list_edit_row = 0x7f0c0219;
        public static final int popinfo_list_item_mutiple_choice = 0x7f0c021a;
        public static final int popinfo_list_item_single_choice = 0x7f0c021b;
        public static final int popinfo_list_row = 0x7f0c021c;
        public static final int popinfo_message_view = 0x7f0c021d;
        public static final int popinfo_popup = 0x7f0c021e;
        public static final int popinfo_privacy_control = 0x7f0c021f;
        public static final int popinfo_segment = 0x7f0c0220;
        public static final int popinfo_segment_option_selected_text = 0x7f0c0221;
        public static final int popinfo_segment_select = 0x7f0c0222;
        public static final int popinfo_segment_v2 = 0x7f0c0223;
        public static final int popinfo_segment_view = 0x7f0c0224;
        public static final int popinfo_settings = 0x7f0c0225;
        public static final int popinfo_user_segment_item = 0x7f0c0226;
        public static final int popinfo_widget = 0x7f0c0227;

        private layout() {}
    }

    public static final class raw {
        public static final int popinfo_alarm = 0x7f120001;

        private raw() {}
    }

    public static final class string {
        public static final int popinfo_about_no_token = 0x7f1306a1;
        public static final int popinfo_about_title = 0x7f1306a2;
        public static final int popinfo_about_token_message = 0x7f1306a3;
        public static final int popinfo_about_token_title = 0x7f1306a4;
        public static final int popinfo_bluetooth_scan_interval = 0x7f1306a5;
        public static final int popinfo_class_inappmessageview = 0x7f1306a6;
        public static final int popinfo_class_list = 0x7f1306a7;
        public static final int popinfo_class_messageview = 0x7f1306a8;
        public static final int popinfo_class_popup = 0x7f1306a9;
        public static final int popinfo_class_segment = 0x7f1306aa;
        public static final int popinfo_class_segment_v2 = 0x7f1306ab;
        public static final int popinfo_class_settings = 0x7f1306ac;
        public static final int popinfo_date = 0x7f1306ad;
        public static final int popinfo_device_notification_settings_title = 0x7f1306ae;
        public static final int popinfo_enabled_default = 0x7f1306af;
        public static final int popinfo_enabled_mismatch_message = 0x7f1306b0;
        public static final int popinfo_enabled_mismatch_positive = 0x7f1306b1;
        public static final int popinfo_enabled_mismatch_title = 0x7f1306b2;
        public static final int popinfo_enabled_title = 0x7f1306b3;
        public static final int popinfo_error = 0x7f1306b4;
        public static final int popinfo_etc = 0x7f1306b5;
        public static final int popinfo_event_tracking_enabled_title = 0x7f1306b6;
        public static final int popinfo_eventaction_max_retry = 0x7f1306b7;
        public static final int popinfo_eventaction_timeout = 0x7f1306b8;
        public static final int popinfo_getinfo_interval_default = 0x7f1306b9;
        public static final int popinfo_getinfo_interval_message = 0x7f1306ba;
        public static final int popinfo_getinfo_interval_title = 0x7f1306bb;
        public static final int popinfo_hrs_ago = 0x7f1306be;
        public static final int popinfo_icon_desc_back = 0x7f1306bf;
        public static final int popinfo_icon_desc_settings = 0x7f1306c0;
        public static final int popinfo_information = 0x7f1306c1;
        public static final int popinfo_init_agreement_message = 0x7f1306c2;
        public static final int popinfo_init_agreement_message_analytics = 0x7f1306c3;
        public static final int popinfo_init_background_location_image_title = 0x7f1306c4;
        public static final int popinfo_init_background_location_message = 0x7f1306c5;
        public static final int popinfo_init_background_location_negative = 0x7f1306c6;
        public static final int popinfo_init_background_location_positive = 0x7f1306c7;
        public static final int popinfo_init_background_location_title = 0x7f1306c8;
        public static final int popinfo_init_dont_allow = 0x7f1306c9;
        public static final int popinfo_init_location_message = 0x7f1306ca;
        public static final int popinfo_init_location_title = 0x7f1306cb;
        public static final int popinfo_init_push_message = 0x7f1306cc;
        public static final int popinfo_init_push_message_no_popup = 0x7f1306cd;
        public static final int popinfo_init_push_title = 0x7f1306ce;
        public static final int popinfo_init_segment_message = 0x7f1306cf;
        public static final int popinfo_init_segment_title = 0x7f1306d0;
        public static final int popinfo_init_skip = 0x7f1306d1;
        public static final int popinfo_job_id = 0x7f1306d2;
        public static final int popinfo_list_edit_header = 0x7f1306d3;
        public static final int popinfo_list_header = 0x7f1306d4;
        public static final int popinfo_list_no_messages = 0x7f1306d5;
        public static final int popinfo_list_settings = 0x7f1306d6;
        public static final int popinfo_loading = 0x7f1306d7;
        public static final int popinfo_location_enabled_default = 0x7f1306d8;
        public static final int popinfo_location_enabled_title = 0x7f1306d9;
        public static final int popinfo_location_interval_default = 0x7f1306da;
        public static final int popinfo_location_mode_default = 0x7f1306db;
        public static final int popinfo_location_mode_title = 0x7f1306dc;
        public static final int popinfo_location_settings_title = 0x7f1306dd;
        public static final int popinfo_message_connecting = 0x7f1306de;
        public static final int popinfo_message_error_network = 0x7f1306df;
        public static final int popinfo_message_error_open_url = 0x7f1306e0;
        public static final int popinfo_message_header = 0x7f1306e1;
        public static final int popinfo_message_not_found = 0x7f1306e2;
        public static final int popinfo_message_open_url = 0x7f1306e3;
        public static final int popinfo_messages_num_default = 0x7f1306e4;
        public static final int popinfo_mins_ago = 0x7f1306e5;
        public static final int popinfo_not_initialized = 0x7f1306e6;
        public static final int popinfo_not_registered = 0x7f1306e7;
        public static final int popinfo_notification_channel_importance = 0x7f1306e8;
        public static final int popinfo_notification_channel_importance_q_or_higher = 0x7f1306e9;
        public static final int popinfo_notification_channel_name = 0x7f1306ea;
        public static final int popinfo_popup_enabled_default = 0x7f1306eb;
        public static final int popinfo_popup_enabled_title = 0x7f1306ec;
        public static final int popinfo_popup_finish = 0x7f1306ed;
        public static final int popinfo_popup_show = 0x7f1306ee;
        public static final int popinfo_privacy_control_accept = 0x7f1306ef;
        public static final int popinfo_privacy_control_deny = 0x7f1306f0;
        public static final int popinfo_receive_settings_title = 0x7f1306f1;
        public static final int popinfo_receiving = 0x7f1306f2;
        public static final int popinfo_saving = 0x7f1306f3;
        public static final int popinfo_saving_failed = 0x7f1306f4;
        public static final int popinfo_segment_settings = 0x7f1306f5;
        public static final int popinfo_settings_header = 0x7f1306f6;
        public static final int popinfo_settings_invalid_number = 0x7f1306f7;
        public static final int popinfo_settings_title = 0x7f1306f8;
        public static final int popinfo_sound_enabled_default = 0x7f1306fb;
        public static final int popinfo_sound_enabled_title = 0x7f1306fc;
        public static final int popinfo_sub_job_id = 0x7f1306fd;
        public static final int popinfo_today = 0x7f1306fe;
        public static final int popinfo_user_segment_button_cancel = 0x7f1306ff;
        public static final int popinfo_user_segment_button_send = 0x7f130700;
        public static final int popinfo_user_segment_choice_title = 0x7f130701;
        public static final int popinfo_user_segment_load_failed_dialog_message = 0x7f130702;
        public static final int popinfo_user_segment_load_failed_dialog_title = 0x7f130703;
        public static final int popinfo_user_segment_title = 0x7f130704;
        public static final int popinfo_user_segment_un_selected = 0x7f130705;
        public static final int popinfo_user_segment_update_failed_dialog_message = 0x7f130706;
        public static final int popinfo_user_segment_update_failed_dialog_title = 0x7f130707;
        public static final int popinfo_vibration_enabled_default = 0x7f130708;
        public static final int popinfo_vibration_enabled_title = 0x7f130709;
        public static final int popinfo_webview_error = 0x7f13070a;
        public static final int popinfo_yesterday = 0x7f13070b;

        private string() {}
    }

    public static final class style {
        public static final int PopinfoHeaderArea = 0x7f14015e;
        public static final int PopinfoHeaderBackButton = 0x7f14015f;
        public static final int PopinfoHeaderEditButton = 0x7f140160;
        public static final int PopinfoHeaderSettingsButton = 0x7f140161;
        public static final int PopinfoHeaderText = 0x7f140162;
        public static final int PopinfoInappMessageStyle = 0x7f140163;
        public static final int PopinfoTransparent = 0x7f140164;
        public static final int PopinfoVisibleSetButton = 0x7f140165;

        private style() {}
    }

    public static final class xml {
        public static final int popinfo_prefs_default_values = 0x7f160004;
        public static final int popinfo_widget = 0x7f160005;

        private xml() {}
    }
}
