package com.example.iqencrypt;

public final class R {
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131296256;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131427332;
        public static final int notification_icon_bg_color = 2131427409;
        public static final int notification_material_background_media_default_color = 2131427410;
        public static final int primary_text_default_material_dark = 2131427424;
        public static final int ripple_material_light = 2131427427;
        public static final int secondary_text_default_material_dark = 2131427428;
        public static final int secondary_text_default_material_light = 2131427429;
    }

    public static final class dimen {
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

    public static final class drawable {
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
    }

    public static final class id {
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
        public static final int end_padder = 2131493538;
        public static final int icon = 2131493107;
        public static final int icon_group = 2131493536;
        public static final int image = 2131493369;
        public static final int info = 2131493533;
        public static final int line1 = 2131492868;
        public static final int line3 = 2131492869;
        public static final int media_actions = 2131493527;
        public static final int none = 2131492876;
        public static final int normal = 2131492885;
        public static final int notification_background = 2131493534;
        public static final int notification_main_column = 2131493530;
        public static final int notification_main_column_container = 2131493529;
        public static final int right_icon = 2131493537;
        public static final int right_side = 2131493531;
        public static final int scrollView = 2131492965;
        public static final int status_bar_latest_event_content = 2131493222;
        public static final int text = 2131492870;
        public static final int text2 = 2131492871;
        public static final int time = 2131492926;
        public static final int title = 2131492872;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131689473;
        public static final int status_bar_notification_info_maxnum = 2131689474;
    }

    public static final class layout {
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
    }

    public static final class string {
        public static final int app_name = 2131230775;
        public static final int status_bar_notification_info_overflow = 2131230720;
    }
}
