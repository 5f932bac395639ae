package com.example.mykeyboard;

public final class R {
   public static final class attr {
      public static final int keyNormalBgColor = 2130772040;
      public static final int keyPressedBgColor = 2130772041;
      public static final int keyTextColor = 2130772042;
      public static final int keyTextSize = 2130772043;
      public static final int keyborderColor = 2130772044;
      public static final int keyborderSize = 2130772045;
      public static final int softBoardBgColor = 2130772039;
   }

   public static final class bool {
      public static final int abc_action_bar_embed_tabs = 2131296256;
   }

   public static final class color {
      public static final int white = 2131427331;
      public static final int EEEEEE = 2131427334;
      public static final int golden = 2131427381;
      public static final int default_key_normal = 2131427373;
      public static final int default_keyPreviewTextColor = 2131427370;
      public static final int default_keyShadowColor = 2131427371;
      public static final int default_keyTextColor = 2131427372;
      public static final int default_key_pressed = 2131427374;
      public static final int default_keyboard_bg = 2131427375;
      public static final int black = 2131427338;
      public static final int colorAccent = 2131427359;
      public static final int colorPrimary = 2131427361;
      public static final int colorPrimaryDark = 2131427362;
      public static final int notification_action_color_filter = 2131427332;
      public static final int notification_icon_bg_color = 2131427409;
      public static final int notification_material_background_media_default_color = 2131427410;
      public static final int primary_text_default_material_dark = 2131427424;
      public static final int ripple_material_light = 2131427427;
      public static final int secondary_text_default_material_dark = 2131427428;
      public static final int secondary_text_default_material_light = 2131427429;
   }

   public static final class dimen {
      public static final int activity_horizontal_margin = 2131361792;
      public static final int activity_vertical_margin = 2131361793;
      public static final int default_keyPreviewHeight = 2131362950;
      public static final int default_keyPreviewTextSize = 2131362951;
      public static final int default_keyTextSize = 2131362952;
      public static final int default_labelTextSize = 2131362953;
      public static final int dp_0 = 2131361795;
      public static final int dp_0_5 = 2131362955;
      public static final int dp_1 = 2131361797;
      public static final int dp_10 = 2131361798;
      public static final int dp_100 = 2131361799;
      public static final int dp_110 = 2131361810;
      public static final int dp_11 = 2131361809;
      public static final int dp_120 = 2131361821;
      public static final int dp_12 = 2131361820;
      public static final int dp_130 = 2131361832;
      public static final int dp_13 = 2131361831;
      public static final int dp_135 = 2131361837;
      public static final int dp_140 = 2131361843;
      public static final int dp_14 = 2131361842;
      public static final int dp_145 = 2131361848;
      public static final int dp_150 = 2131361854;
      public static final int dp_15 = 2131361853;
      public static final int dp_155 = 2131361859;
      public static final int dp_160 = 2131361865;
      public static final int dp_16 = 2131361864;
      public static final int dp_17 = 2131361875;
      public static final int dp_180 = 2131361887;
      public static final int dp_18 = 2131361886;
      public static final int dp_19 = 2131361897;
      public static final int dp_2 = 2131361909;
      public static final int dp_200 = 2131361911;
      public static final int dp_20 = 2131361910;
      public static final int dp_21 = 2131361921;
      public static final int dp_220 = 2131361933;
      public static final int dp_22 = 2131361932;
      public static final int dp_23 = 2131361943;
      public static final int dp_24 = 2131361954;
      public static final int dp_25 = 2131361965;
      public static final int dp_260 = 2131361977;
      public static final int dp_26 = 2131361976;
      public static final int dp_27 = 2131361987;
      public static final int dp_280 = 2131361999;
      public static final int dp_28 = 2131361998;
      public static final int dp_29 = 2131362009;
      public static final int dp_3 = 2131362021;
      public static final int dp_300 = 2131362023;
      public static final int dp_30 = 2131362022;
      public static final int dp_31 = 2131362033;
      public static final int dp_320 = 2131362045;
      public static final int dp_32 = 2131362044;
      public static final int dp_33 = 2131362055;
      public static final int dp_34 = 2131362066;
      public static final int dp_35 = 2131362077;
      public static final int dp_36 = 2131362088;
      public static final int dp_37 = 2131362091;
      public static final int dp_38 = 2131362093;
      public static final int dp_39 = 2131362094;
      public static final int dp_4 = 2131362096;
      public static final int dp_400 = 2131362098;
      public static final int dp_40 = 2131362097;
      public static final int dp_41 = 2131362099;
      public static final int dp_42 = 2131362101;
      public static final int dp_43 = 2131362103;
      public static final int dp_44 = 2131362104;
      public static final int dp_45 = 2131362105;
      public static final int dp_46 = 2131362106;
      public static final int dp_47 = 2131362107;
      public static final int dp_48 = 2131362109;
      public static final int dp_49 = 2131362110;
      public static final int dp_5 = 2131362112;
      public static final int dp_500 = 2131362114;
      public static final int dp_50 = 2131362113;
      public static final int dp_51 = 2131362115;
      public static final int dp_52 = 2131362116;
      public static final int dp_53 = 2131362117;
      public static final int dp_54 = 2131362118;
      public static final int dp_55 = 2131362119;
      public static final int dp_56 = 2131362120;
      public static final int dp_57 = 2131362121;
      public static final int dp_58 = 2131362122;
      public static final int dp_59 = 2131362123;
      public static final int dp_6 = 2131362124;
      public static final int dp_60 = 2131362125;
      public static final int dp_61 = 2131362127;
      public static final int dp_62 = 2131362128;
      public static final int dp_63 = 2131362129;
      public static final int dp_64 = 2131362130;
      public static final int dp_65 = 2131362132;
      public static final int dp_66 = 2131362133;
      public static final int dp_67 = 2131362134;
      public static final int dp_68 = 2131362135;
      public static final int dp_69 = 2131362136;
      public static final int dp_7 = 2131362137;
      public static final int dp_70 = 2131362138;
      public static final int dp_71 = 2131362139;
      public static final int dp_72 = 2131362140;
      public static final int dp_73 = 2131362142;
      public static final int dp_74 = 2131362143;
      public static final int dp_75 = 2131362144;
      public static final int dp_76 = 2131362145;
      public static final int dp_77 = 2131362146;
      public static final int dp_78 = 2131362147;
      public static final int dp_79 = 2131362148;
      public static final int dp_8 = 2131362149;
      public static final int dp_80 = 2131362150;
      public static final int dp_81 = 2131362151;
      public static final int dp_82 = 2131362152;
      public static final int dp_83 = 2131362153;
      public static final int dp_84 = 2131362154;
      public static final int dp_85 = 2131362155;
      public static final int dp_86 = 2131362156;
      public static final int dp_87 = 2131362157;
      public static final int dp_88 = 2131362158;
      public static final int dp_89 = 2131362159;
      public static final int dp_90 = 2131362161;
      public static final int dp_91 = 2131362162;
      public static final int dp_92 = 2131362163;
      public static final int dp_93 = 2131362164;
      public static final int dp_94 = 2131362165;
      public static final int dp_95 = 2131362166;
      public static final int dp_96 = 2131362167;
      public static final int dp_97 = 2131362168;
      public static final int dp_98 = 2131362169;
      public static final int dp_99 = 2131362170;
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
      public static final int px_1 = 2131362982;
      public static final int px_10 = 2131362983;
      public static final int px_2 = 2131362984;
      public static final int px_3 = 2131362985;
      public static final int px_4 = 2131362986;
      public static final int px_5 = 2131362987;
      public static final int px_6 = 2131362988;
      public static final int px_7 = 2131362989;
      public static final int px_8 = 2131362990;
      public static final int px_9 = 2131362991;
      public static final int sp_10 = 2131362180;
      public static final int sp_11 = 2131362181;
      public static final int sp_12 = 2131362182;
      public static final int sp_13 = 2131362183;
      public static final int sp_14 = 2131362184;
      public static final int sp_15 = 2131362185;
      public static final int sp_16 = 2131362186;
      public static final int sp_17 = 2131362187;
      public static final int sp_18 = 2131362188;
      public static final int sp_19 = 2131362189;
      public static final int sp_20 = 2131362190;
      public static final int sp_21 = 2131362191;
      public static final int sp_22 = 2131362192;
      public static final int sp_23 = 2131362193;
      public static final int sp_24 = 2131362194;
      public static final int sp_25 = 2131362195;
      public static final int sp_26 = 2131362993;
      public static final int sp_27 = 2131362994;
      public static final int sp_28 = 2131362196;
      public static final int sp_29 = 2131362995;
      public static final int sp_30 = 2131362197;
      public static final int sp_31 = 2131362996;
      public static final int sp_32 = 2131362198;
      public static final int sp_33 = 2131362997;
      public static final int sp_34 = 2131362199;
      public static final int sp_35 = 2131362998;
      public static final int sp_36 = 2131362200;
      public static final int sp_37 = 2131362999;
      public static final int sp_38 = 2131362201;
      public static final int sp_39 = 2131363000;
      public static final int sp_40 = 2131362202;
      public static final int sp_41 = 2131363001;
      public static final int sp_42 = 2131362203;
      public static final int sp_43 = 2131363002;
      public static final int sp_44 = 2131363003;
      public static final int sp_45 = 2131363004;
      public static final int sp_46 = 2131363005;
      public static final int sp_47 = 2131363006;
      public static final int sp_48 = 2131362204;
      public static final int sp_49 = 2131363007;
      public static final int sp_50 = 2131363008;
      public static final int sp_8 = 2131362207;
   }

   public static final class drawable {
      public static final int big = 2130837523;
      public static final int colorEEEEEE = 2130838035;
      public static final int colorwhite = 2130838036;
      public static final int delete = 2130837567;
      public static final int down_gray = 2130837574;
      public static final int down_red = 2130837575;
      public static final int eee = 2130837614;
      public static final int ic_launcher = 2130837647;

      public static final int ic_softb_close = 2130837651;

      public static final int ic_softboard = 2130837652;
      public static final int ic_softkey_delete = 2130837653;
      public static final int img_edit_clear = 2130837665;
      public static final int img_keyboard_preview = 2130837670;
      public static final int keyboard = 2130837691;
      public static final int keyboard_small = 2130837692;

      public static final int next = 2130837789;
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
      public static final int selector_keyboard_key = 2130837881;
      public static final int selector_keyboard_key_num = 2130837882;
      public static final int selector_keyboardtext_key = 2130837883;
      public static final int small = 2130837930;
      public static final int up_gray = 2130837977;
      public static final int up_red = 2130837978;
      public static final int white = 2130838031;
   }

   public static final class id {
      public static final int action0 = 2131493525;
      public static final int action_bar = 2131493097;
      public static final int action_container = 2131493522;
      public static final int action_image = 2131493523;
      public static final int action_text = 2131493524;
      public static final int actions = 2131493535;
      public static final int bottom = 2131492906;
      public static final int chronometer = 2131493532;
      public static final int end_padder = 2131493538;
      public static final int icon_group = 2131493536;
      public static final int info = 2131493533;
      public static final int keyboard_view = 2131493108;
      public static final int ll_guan = 2131493007;
      public static final int tv_guan = 2131493008;
      public static final int ll_keyboard = 2131493009;
      public static final int image = 2131493369;
      public static final int line1 = 2131492868;
      public static final int line3 = 2131492869;
      public static final int media_actions = 2131493527;
      public static final int none = 2131492876;
      public static final int normal = 2131492885;
      public static final int notification_background = 2131493534;
      public static final int icon = 2131493107;
      public static final int right_icon = 2131493537;
      public static final int right_side = 2131493531;
      public static final int status_bar_latest_event_content = 2131493222;
      public static final int text = 2131492870;
      public static final int text2 = 2131492871;
      public static final int time = 2131492926;
      public static final int title = 2131492872;
      public static final int notification_main_column_container = 2131493529;
      public static final int action_divider = 2131493528;
      public static final int notification_main_column = 2131493530;
      public static final int keyboard_view_num = 2131493303;
      public static final int keyboard_view_eng = 2131493304;
      public static final int keyboard_view_zifu = 2131493305;
      public static final int keyboard_view_ind = 2131493306;
      public static final int cancel_action = 2131493526;
      public static final int close = 2131492879;
      public static final int scrollView = 2131492965;
   }

   public static final class integer {
      public static final int cancel_button_image_alpha = 2131689473;
      public static final int status_bar_notification_info_maxnum = 2131689474;
   }

   public static final class layout {
      public static final int activity_main = 2130968588;
      public static final int content_keyboard = 2130968610;
      public static final int content_main = 2130968611;
      public static final int layout_keyboard = 2130968670;
      public static final int notification_action = 2130968704;
      public static final int notification_action_tombstone = 2130968705;
      public static final int notification_media_action = 2130968706;
      public static final int notification_media_cancel_action = 2130968707;
      public static final int notification_template_big_media = 2130968708;
      public static final int notification_template_big_media_narrow = 2130968710;
      public static final int notification_template_big_media_narrow_custom = 2130968711;
      public static final int notification_template_custom_big = 2130968712;
      public static final int notification_template_icon_group = 2130968713;
      public static final int notification_template_lines_media = 2130968714;
      public static final int notification_template_media = 2130968715;
      public static final int notification_template_media_custom = 2130968716;
      public static final int notification_template_part_chronometer = 2130968717;
      public static final int notification_template_part_time = 2130968718;
      public static final int notification_template_big_media_custom = 2130968709;
      public static final int view_keyboard_preview = 2130968756;
   }

   public static final class menu {
      public static final int menu_main = 2131755008;
   }

   public static final class mipmap {
      public static final int ic_launcher = 2130903064;
   }

   public static final class string {
      public static final int app_name = 2131230775;
      public static final int status_bar_notification_info_overflow = 2131230720;
   }

   public static final class style {
      public static final int AppTheme = 2131558410;
   }

   public static final class styleable {
      public static final int[] SoftKeyView = new int[]{2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045};
      public static final int SoftKeyView_softBoardBgColor = 0;
      public static final int SoftKeyView_keyNormalBgColor = 1;
      public static final int SoftKeyView_keyPressedBgColor = 2;
      public static final int SoftKeyView_keyTextColor = 3;
      public static final int SoftKeyView_keyTextSize = 4;
      public static final int SoftKeyView_keyborderColor = 5;
      public static final int SoftKeyView_keyborderSize = 6;
   }

   public static final class xml {
      public static final int keyboard_char = 2131099650;
      public static final int keyboard_english = 2131099651;
      public static final int keyboard_english_email = 2131099652;
      public static final int keyboard_english_email2 = 2131099653;
      public static final int keyboard_number = 2131099654;
      public static final int keyboard_number_ind = 2131099655;
      public static final int keyboard_number_pw = 2131099656;
   }
}
