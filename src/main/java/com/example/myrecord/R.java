package com.example.myrecord;

public final class R
{
	public static final class anim
	{
		public static final int fade_in = 2131034124;
		public static final int fade_out = 2131034125;
		public static final int modal_in = 2131034131;
		public static final int modal_out = 2131034132;
		public static final int scale_in = 2131034143;
		public static final int scale_out = 2131034144;
	}
	public static final class array
	{
		public static final int permissionNames = 2131623937;
	}
	public static final class attr
	{
		public static final int PermissionBackround = 2130771968;
		public static final int PermissionBgFilterColor = 2130771969;
		public static final int PermissionButtonBackground = 2130771970;
		public static final int PermissionButtonTextColor = 2130771971;
		public static final int PermissionIconFilterColor = 2130771972;
		public static final int PermissionItemTextColor = 2130771973;
		public static final int PermissionMsgColor = 2130771974;
		public static final int PermissionTitleColor = 2130771975;
		public static final int bigEmojiconRows = 2130772003;
		public static final int ctsListInitialLetterBg = 2130771995;
		public static final int ctsListInitialLetterColor = 2130771996;
		public static final int ctsListPrimaryTextColor = 2130771992;
		public static final int ctsListPrimaryTextSize = 2130771993;
		public static final int ctsListShowSiderBar = 2130771994;
		public static final int cvsListPrimaryTextColor = 2130771997;
		public static final int cvsListPrimaryTextSize = 2130772000;
		public static final int cvsListSecondaryTextColor = 2130771998;
		public static final int cvsListSecondaryTextSize = 2130772001;
		public static final int cvsListTimeTextColor = 2130771999;
		public static final int cvsListTimeTextSize = 2130772002;
		public static final int ease_border_color = 2130772005;
		public static final int ease_border_width = 2130772006;
		public static final int ease_press_alpha = 2130772007;
		public static final int ease_press_color = 2130772008;
		public static final int ease_radius = 2130772009;
		public static final int ease_shape_type = 2130772010;
		public static final int emojiconColumns = 2130772004;
		public static final int msgListMyBubbleBackground = 2130771988;
		public static final int msgListOtherBubbleBackground = 2130771989;
		public static final int msgListShowUserAvatar = 2130771990;
		public static final int msgListShowUserNick = 2130771991;
		public static final int numColumns = 2130771987;
		public static final int switchCloseImage = 2130772012;
		public static final int switchOpenImage = 2130772011;
		public static final int switchStatus = 2130772013;
		public static final int titleBarBackground = 2130772017;
		public static final int titleBarLeftImage = 2130772015;
		public static final int titleBarRightImage = 2130772016;
		public static final int titleBarTitle = 2130772014;
	}
	public static final class bool
	{
		public static final int abc_action_bar_embed_tabs = 2131296256;
	}
	public static final class color
	{
		public static final int colorAccent = 2131427359;
		public static final int colorPrimary = 2131427361;
		public static final int colorPrimaryDark = 2131427362;
		public static final int colorWhite = 2131427363;
		public static final int notification_action_color_filter = 2131427332;
		public static final int notification_icon_bg_color = 2131427409;
		public static final int notification_material_background_media_default_color = 2131427410;
		public static final int permissionBgColorBlue = 2131427411;
		public static final int permissionBgColorGreenLight = 2131427412;
		public static final int permissionColorGreen = 2131427413;
		public static final int permissionColorWhite = 2131427414;
		public static final int primary_text_default_material_dark = 2131427424;
		public static final int ripple_material_light = 2131427427;
		public static final int secondary_text_default_material_dark = 2131427428;
		public static final int secondary_text_default_material_light = 2131427429;
	}
	public static final class dimen
	{
		public static final int notification_action_icon_size = 2131362966;
		public static final int notification_action_text_size = 2131362967;
		public static final int notification_big_circle_margin = 2131362968;
		public static final int notification_content_margin_start = 2131362935;
		public static final int notification_large_icon_height = 2131362969;
		public static final int notification_large_icon_width = 2131362970;
		public static final int notification_main_column_padding_top = 2131362936;
		public static final int notification_media_narrow_margin = 2131362937;
		public static final int notification_right_icon_size = 2131362971;
		public static final int notification_right_side_padding_top = 2131362934;
		public static final int notification_small_icon_background_padding = 2131362972;
		public static final int notification_small_icon_size_as_large = 2131362973;
		public static final int notification_subtext_size = 2131362974;
		public static final int notification_top_pad = 2131362975;
		public static final int notification_top_pad_large_text = 2131362976;
	}
	public static final class drawable
	{
		public static final int card = 2130837549;
		public static final int ease_chatto_voice_playing = 2130837593;
		public static final int ease_chatto_voice_playing_f1 = 2130837594;
		public static final int ease_chatto_voice_playing_f2 = 2130837595;
		public static final int ease_chatto_voice_playing_f3 = 2130837596;
		public static final int ease_record_animate_01 = 2130837597;
		public static final int ease_record_animate_02 = 2130837598;
		public static final int ease_record_animate_03 = 2130837599;
		public static final int ease_record_animate_04 = 2130837600;
		public static final int ease_record_animate_05 = 2130837601;
		public static final int ease_record_animate_06 = 2130837602;
		public static final int ease_record_animate_07 = 2130837603;
		public static final int ease_record_animate_08 = 2130837604;
		public static final int ease_record_animate_09 = 2130837605;
		public static final int ease_record_animate_10 = 2130837606;
		public static final int ease_record_animate_11 = 2130837607;
		public static final int ease_record_animate_12 = 2130837608;
		public static final int ease_record_animate_13 = 2130837609;
		public static final int ease_record_animate_14 = 2130837610;
		public static final int ease_recording_hint_bg = 2130837611;
		public static final int ease_recording_text_hint_bg = 2130837612;
		public static final int mai1 = 2130837705;
		public static final int mai2 = 2130837706;
		public static final int mai3 = 2130837707;
		public static final int mai4 = 2130837708;
		public static final int mai5 = 2130837709;
		public static final int mai6 = 2130837710;
		public static final int notification_action_background = 2130837790;
		public static final int notification_bg = 2130837791;
		public static final int notification_bg_low = 2130837792;
		public static final int notification_bg_low_normal = 2130837793;
		public static final int notification_bg_low_pressed = 2130837794;
		public static final int notification_bg_normal = 2130837795;
		public static final int notification_bg_normal_pressed = 2130837796;
		public static final int notification_icon_background = 2130837797;
		public static final int notification_template_icon_bg = 2130838037;
		public static final int notification_template_icon_low_bg = 2130838038;
		public static final int notification_tile_bg = 2130837798;
		public static final int notify_panel_notification_icon_bg = 2130837801;
		public static final int permission_card1 = 2130837808;
		public static final int permission_ic_calendar = 2130837809;
		public static final int permission_ic_camera = 2130837810;
		public static final int permission_ic_contacts = 2130837811;
		public static final int permission_ic_location = 2130837812;
		public static final int permission_ic_micro_phone = 2130837813;
		public static final int permission_ic_phone = 2130837814;
		public static final int permission_ic_sensors = 2130837815;
		public static final int permission_ic_sms = 2130837816;
		public static final int permission_ic_storage = 2130837817;
		public static final int shape_bg_white = 2130837889;
		public static final int shape_btn = 2130837890;
		public static final int shape_btn_blue = 2130837891;
		public static final int shape_btn_border_white = 2130837892;
		public static final int shape_btn_green_light = 2130837893;
		public static final int shape_btn_next = 2130837894;
		public static final int spacer_30 = 2130837932;
		public static final int voice_to_icon = 2130838025;
	}
	public static final class id
	{
		public static final int action0 = 2131493525;
		public static final int action_bar = 2131493097;
		public static final int action_container = 2131493522;
		public static final int action_divider = 2131493528;
		public static final int action_image = 2131493523;
		public static final int action_text = 2131493524;
		public static final int actions = 2131493535;
		public static final int bottom = 2131492906;
		public static final int cancel_action = 2131493526;
		public static final int chronometer = 2131493532;
		public static final int close = 2131492879;
		public static final int end_padder = 2131493538;
		public static final int goto_settings = 2131493131;
		public static final int gvPermission = 2131493130;
		public static final int icon = 2131493107;
		public static final int icon_group = 2131493536;
		public static final int image = 2131493369;
		public static final int info = 2131493533;
		public static final int line1 = 2131492868;
		public static final int line3 = 2131492869;
		public static final int llRoot = 2131493127;
		public static final int media_actions = 2131493527;
		public static final int mic_image = 2131493158;
		public static final int name = 2131492904;
		public static final int none = 2131492876;
		public static final int normal = 2131492885;
		public static final int notification_background = 2131493534;
		public static final int notification_main_column = 2131493530;
		public static final int notification_main_column_container = 2131493529;
		public static final int open = 2131492880;
		public static final int recording_hint = 2131493159;
		public static final int rectangle = 2131492877;
		public static final int right_icon = 2131493537;
		public static final int right_side = 2131493531;
		public static final int round = 2131492878;
		public static final int scrollView = 2131492965;
		public static final int status_bar_latest_event_content = 2131493222;
		public static final int text = 2131492870;
		public static final int text2 = 2131492871;
		public static final int time = 2131492926;
		public static final int title = 2131492872;
		public static final int tvDesc = 2131493129;
		public static final int tvTitle = 2131493128;
		public static final int voice_recorder = 2131493624;
	}
	public static final class integer
	{
		public static final int cancel_button_image_alpha = 2131689473;
		public static final int status_bar_notification_info_maxnum = 2131689474;
	}
	public static final class layout
	{
		public static final int dialog_request_permission = 2130968618;
		public static final int ease_widget_voice_recorder = 2130968630;
		public static final int notification_action = 2130968704;
		public static final int notification_action_tombstone = 2130968705;
		public static final int notification_media_action = 2130968706;
		public static final int notification_media_cancel_action = 2130968707;
		public static final int notification_template_big_media = 2130968708;
		public static final int notification_template_big_media_custom = 2130968709;
		public static final int notification_template_big_media_narrow = 2130968710;
		public static final int notification_template_big_media_narrow_custom = 2130968711;
		public static final int notification_template_custom_big = 2130968712;
		public static final int notification_template_icon_group = 2130968713;
		public static final int notification_template_lines_media = 2130968714;
		public static final int notification_template_media = 2130968715;
		public static final int notification_template_media_custom = 2130968716;
		public static final int notification_template_part_chronometer = 2130968717;
		public static final int notification_template_part_time = 2130968718;
		public static final int permission_info_item = 2130968722;
		public static final int voice_animation_layout = 2130968762;
	}
	public static final class string
	{
		public static final int Is_download_voice_click_later = 2131230794;
		public static final int Recording_without_permission = 2131230797;
		public static final int Send_voice_need_sdcard_support = 2131230801;
		public static final int The_recording_time_is_too_short = 2131230802;
		public static final int attach_file = 2131230812;
		public static final int move_up_to_cancel = 2131230873;
		public static final int muti_permission_blue_style = 2131230874;
		public static final int muti_permission_default_style = 2131230875;
		public static final int muti_permission_green_style = 2131230876;
		public static final int permission_btn_next = 2131230886;
		public static final int permission_camera = 2131230888;
		public static final int permission_cancel = 2131230890;
		public static final int permission_completed = 2131230891;
		public static final int permission_cus_item_camera = 2131230892;
		public static final int permission_cus_item_phone = 2131230893;
		public static final int permission_cus_msg = 2131230894;
		public static final int permission_cus_title = 2131230895;
		public static final int permission_denied = 2131230896;
		public static final int permission_denied_with_naac = 2131230897;
		public static final int permission_dialog_msg = 2131230898;
		public static final int permission_dialog_title = 2131230899;
		public static final int permission_ensure = 2131230900;
		public static final int permission_go_to_setting = 2131230902;
		public static final int permission_location = 2131230903;
		public static final int permission_on_close = 2131230904;
		public static final int permission_reject = 2131230908;
		public static final int permission_storage = 2131230909;
		public static final int permission_title = 2131230910;
		public static final int recoding_fail = 2131230925;
		public static final int release_to_cancel = 2131230927;
		public static final int single_permission = 2131230979;
		public static final int status_bar_notification_info_overflow = 2131230720;
	}
	public static final class style
	{
		public static final int CusStyle = 2131558415;
		public static final int CustomTheme_Dialog = 2131558416;
		public static final int DialogTheme = 2131558418;
		public static final int PermissionAnimFade = 2131558423;
		public static final int PermissionAnimModal = 2131558424;
		public static final int PermissionAnimScale = 2131558425;
		public static final int PermissionBaseWhiteStyle = 2131558426;
		public static final int PermissionBlueStyle = 2131558427;
		public static final int PermissionDefaultBlueStyle = 2131558428;
		public static final int PermissionDefaultGreenStyle = 2131558429;
		public static final int PermissionDefaultNormalStyle = 2131558430;
		public static final int notAnimation = 2131558443;
	}
	public static final class styleable
	{
		public static final int[] EaseChatExtendMenu = {
			0x7f010013
		};
		public static final int EaseChatExtendMenu_numColumns = 0;
		public static final int[] EaseChatMessageList = {
			0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017
		};
		public static final int EaseChatMessageList_msgListMyBubbleBackground = 0;
		public static final int EaseChatMessageList_msgListOtherBubbleBackground = 1;
		public static final int EaseChatMessageList_msgListShowUserAvatar = 2;
		public static final int EaseChatMessageList_msgListShowUserNick = 3;
		public static final int[] EaseContactList = {
			0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b,
			0x7f01001c
		};
		public static final int EaseContactList_ctsListPrimaryTextColor = 0;
		public static final int EaseContactList_ctsListPrimaryTextSize = 1;
		public static final int EaseContactList_ctsListShowSiderBar = 2;
		public static final int EaseContactList_ctsListInitialLetterBg = 3;
		public static final int EaseContactList_ctsListInitialLetterColor = 4;
		public static final int[] EaseConversationList = {
			0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020,
			0x7f010021, 0x7f010022
		};
		public static final int EaseConversationList_cvsListPrimaryTextColor = 0;
		public static final int EaseConversationList_cvsListSecondaryTextColor = 1;
		public static final int EaseConversationList_cvsListTimeTextColor = 2;
		public static final int EaseConversationList_cvsListPrimaryTextSize = 3;
		public static final int EaseConversationList_cvsListSecondaryTextSize = 4;
		public static final int EaseConversationList_cvsListTimeTextSize = 5;
		public static final int[] EaseEmojiconMenu = {
			0x7f010023, 0x7f010024
		};
		public static final int EaseEmojiconMenu_bigEmojiconRows = 0;
		public static final int EaseEmojiconMenu_emojiconColumns = 1;
		public static final int[] EaseImageView = {
			0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028,
			0x7f010029, 0x7f01002a
		};
		public static final int EaseImageView_ease_border_color = 0;
		public static final int EaseImageView_ease_border_width = 1;
		public static final int EaseImageView_ease_press_alpha = 2;
		public static final int EaseImageView_ease_press_color = 3;
		public static final int EaseImageView_ease_radius = 4;
		public static final int EaseImageView_ease_shape_type = 5;
		public static final int[] EaseSwitchButton = {
			0x7f01002b, 0x7f01002c, 0x7f01002d
		};
		public static final int EaseSwitchButton_switchOpenImage = 0;
		public static final int EaseSwitchButton_switchCloseImage = 1;
		public static final int EaseSwitchButton_switchStatus = 2;
		public static final int[] EaseTitleBar = {
			0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031
		};
		public static final int EaseTitleBar_titleBarTitle = 0;
		public static final int EaseTitleBar_titleBarLeftImage = 1;
		public static final int EaseTitleBar_titleBarRightImage = 2;
		public static final int EaseTitleBar_titleBarBackground = 3;
	};
}
