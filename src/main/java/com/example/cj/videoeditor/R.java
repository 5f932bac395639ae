package com.example.cj.videoeditor;

public final class R {
    public R() {
    }

    public static final class anim {
        public static final int focusview_show = 2131034126;

        public anim() {
        }
    }

    public static final class attr {
        public static final int focus_fail_id = 2130772020;
        public static final int focus_focusing_id = 2130772018;
        public static final int focus_success_id = 2130772019;
        public static final int left_pic = 2130772050;
        public static final int left_text = 2130772051;
        public static final int right_num_text = 2130772048;
        public static final int right_pic = 2130772049;
        public static final int right_text = 2130772047;
        public static final int title_background = 2130772052;
        public static final int title_text = 2130772046;
        public static final int title_underline = 2130772053;

        public attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131296256;

        public bool() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131427359;
        public static final int colorPrimary = 2131427361;
        public static final int colorPrimaryDark = 2131427362;
        public static final int iTextColor3 = 2131427389;
        public static final int iTextColor5 = 2131427390;
        public static final int iTextColor6 = 2131427391;
        public static final int iTextColor7 = 2131427392;
        public static final int notification_action_color_filter = 2131427332;
        public static final int notification_icon_bg_color = 2131427409;
        public static final int notification_material_background_media_default_color = 2131427410;
        public static final int primary_text_default_material_dark = 2131427424;
        public static final int ripple_material_light = 2131427427;
        public static final int secondary_text_default_material_dark = 2131427428;
        public static final int secondary_text_default_material_light = 2131427429;

        public color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131361792;
        public static final int activity_vertical_margin = 2131361793;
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

        public dimen() {
        }
    }

    public static final class drawable {
        public static final int app_back_selector = 2130837513;
        public static final int bg_circle_yellow = 2130837520;
        public static final int bt_capture = 2130837528;
        public static final int btn_camera_beauty = 2130837530;
        public static final int btn_camera_filter = 2130837531;
        public static final int defualt_img = 2130837566;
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
        public static final int p = 2130837806;
        public static final int selector_beauty = 2130837868;
        public static final int selector_btn_image_choose = 2130837869;
        public static final int selector_rewardcamera = 2130837885;
        public static final int selector_title_bar_btn = 2130837887;
        public static final int setting_text_color_selector = 2130837888;
        public static final int shuiyin = 2130837929;
        public static final int t_progressbar = 2130837954;
        public static final int toast_shape = 2130837970;
        public static final int vd_back = 2130837989;
        public static final int vd_camare = 2130837990;
        public static final int vd_delete = 2130837991;
        public static final int vd_delete_ = 2130837992;
        public static final int vd_delete_red = 2130837993;
        public static final int vd_delete_seletor = 2130837994;
        public static final int vd_exchange = 2130837995;
        public static final int vd_filter = 2130837996;
        public static final int vd_filter_red = 2130837997;
        public static final int vd_filter_seletor = 2130837998;
        public static final int vd_finish_seletor = 2130837999;
        public static final int vd_gou_selet = 2130838000;
        public static final int vd_gou_unselet = 2130838001;
        public static final int vd_record_before = 2130838002;
        public static final int vd_record_delete = 2130838003;
        public static final int vd_record_delete_red = 2130838004;
        public static final int vd_record_seletor = 2130838005;
        public static final int vd_recording = 2130838006;
        public static final int vd_rerecord = 2130838007;
        public static final int vd_rerecord_red = 2130838008;
        public static final int vd_rerecord_seletor = 2130838009;
        public static final int vd_save_selete = 2130838010;
        public static final int vd_save_seletor = 2130838011;
        public static final int vd_save_unselete = 2130838012;
        public static final int vd_shape_round_gray_left = 2130838013;
        public static final int vd_shape_round_gray_left_press = 2130838014;
        public static final int vd_shape_round_gray_left_selector = 2130838015;
        public static final int vd_shape_round_red_right = 2130838016;
        public static final int vd_shape_round_red_right_press = 2130838017;
        public static final int vd_shape_round_red_right_selector = 2130838018;
        public static final int vd_shape_round_white_bottom = 2130838019;
        public static final int vd_transparent_bg = 2130838020;

        public drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131493525;
        public static final int action_bar = 2131493097;
        public static final int action_container = 2131493522;
        public static final int action_divider = 2131493528;
        public static final int action_image = 2131493523;
        public static final int action_text = 2131493524;
        public static final int actions = 2131493535;
        public static final int activity_main = 2131493010;
        public static final int audio_activity122 = 2131493013;
        public static final int audio_duration = 2131493259;
        public static final int audio_mix = 2131492911;
        public static final int audio_name = 2131493257;
        public static final int audio_select = 2131492909;
        public static final int audio_size = 2131493258;
        public static final int audio_type = 2131493256;
        public static final int bottom = 2131492906;
        public static final int bt_delete = 2131493027;
        public static final int bt_finish = 2131493029;
        public static final int btn_back = 2131493017;
        public static final int btn_camera_beauty = 2131493026;
        public static final int btn_camera_rerecord = 2131493091;
        public static final int btn_camera_switch = 2131493025;
        public static final int btn_close = 2131493023;
        public static final int btn_title_bar_left = 2131493618;
        public static final int btn_title_bar_right = 2131493621;
        public static final int camera_view = 2131493022;
        public static final int cancel_action = 2131493526;
        public static final int chronometer = 2131493532;
        public static final int connect_video_view = 2131492993;
        public static final int control = 2131493032;
        public static final int end_padder = 2131493538;
        public static final int fl_title = 2131492934;
        public static final int focusImageView = 2131493035;
        public static final int gridview_media_video = 2131493016;
        public static final int icon = 2131493107;
        public static final int icon_group = 2131493536;
        public static final int id = 2131493569;
        public static final int ig = 2131493572;
        public static final int image = 2131493369;
        public static final int info = 2131493533;
        public static final int is_true = 2131493261;
        public static final int iv_back = 2131492994;
        public static final int iv_beauty = 2131493090;
        public static final int iv_close = 2131492935;
        public static final int iv_confirm = 2131492936;
        public static final int iv_media_video = 2131493260;
        public static final int line1 = 2131492868;
        public static final int line3 = 2131492869;
        public static final int ll_filter = 2131493024;
        public static final int mCapture = 2131493031;
        public static final int media_actions = 2131493527;
        public static final int music_lv = 2131493018;
        public static final int none = 2131492876;
        public static final int normal = 2131492885;
        public static final int notification_background = 2131493534;
        public static final int notification_main_column = 2131493530;
        public static final int notification_main_column_container = 2131493529;
        public static final int path_one = 2131492930;
        public static final int path_two = 2131492932;
        public static final int pcm_to_audio = 2131492910;
        public static final int progressBar5 = 2131493033;
        public static final int ps = 2131493573;
        public static final int record_activity122 = 2131493011;
        public static final int record_point_iv = 2131493571;
        public static final int recy = 2131493034;
        public static final int right_icon = 2131493537;
        public static final int right_side = 2131493531;
        public static final int rv_video = 2131493601;
        public static final int scrollView = 2131492965;
        public static final int select_activity122 = 2131493012;
        public static final int select_one = 2131492931;
        public static final int select_two = 2131492933;
        public static final int status_bar_latest_event_content = 2131493222;
        public static final int text = 2131492870;
        public static final int text2 = 2131492871;
        public static final int textView10 = 2131493134;
        public static final int textView12 = 2131493133;
        public static final int time = 2131492926;
        public static final int tipsLoding = 2131493578;
        public static final int title = 2131492872;
        public static final int title_media_video = 2131493015;
        public static final int title_root = 2131493617;
        public static final int toolbar = 2131492938;
        public static final int tv_cancel_vd = 2131493596;
        public static final int tv_content = 2131493132;
        public static final int tv_delete = 2131493028;
        public static final int tv_duration = 2131493262;
        public static final int tv_rec = 2131493092;
        public static final int tv_save = 2131493030;
        public static final int tv_sure_vd = 2131493597;
        public static final int tv_title = 2131492983;
        public static final int tv_title_bar_left = 2131493619;
        public static final int tv_title_bar_right_num = 2131493623;
        public static final int tv_title_bar_right_text = 2131493622;
        public static final int tv_title_bar_title = 2131493620;
        public static final int vd = 2131493570;
        public static final int videoView = 2131492900;
        public static final int video_connect = 2131493089;
        public static final int video_connect122 = 2131493014;
        public static final int video_select = 2131492908;

        public id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131689473;
        public static final int status_bar_notification_info_maxnum = 2131689474;

        public integer() {
        }
    }

    public static final class layout {
        public static final int activity_audio = 2130968578;
        public static final int activity_audio_mix = 2130968580;
        public static final int activity_audio_preview = 2130968581;
        public static final int activity_connect = 2130968585;
        public static final int activity_main12 = 2130968589;
        public static final int activity_media_select_video = 2130968590;
        public static final int activity_music_select = 2130968591;
        public static final int activity_recorde = 2130968593;
        public static final int activity_video_connect = 2130968600;
        public static final int activity_video_preview = 2130968601;
        public static final int activity_video_select = 2130968602;
        public static final int item_media_audio = 2130968660;
        public static final int item_media_video = 2130968661;
        public static final int item_video_select = 2130968662;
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
        public static final int record_camera_item = 2130968733;
        public static final int record_point_item = 2130968734;
        public static final int record_video_item = 2130968735;
        public static final int t_loading = 2130968739;
        public static final int vd_delete_tips = 2130968746;
        public static final int vd_deletenext_tips = 2130968747;
        public static final int video_selet = 2130968750;
        public static final int view_titlebar = 2130968761;

        public layout() {
        }
    }

    public static final class mipmap {
        public static final int btn_back_n = 2130903044;
        public static final int btn_back_p = 2130903045;
        public static final int btn_back_white_n = 2130903046;
        public static final int editor_beauty_normal = 2130903052;
        public static final int editor_beauty_pressed = 2130903053;
        public static final int editor_img_confirm = 2130903054;
        public static final int editor_img_def_video = 2130903055;
        public static final int editor_record_back = 2130903056;
        public static final int editor_record_close = 2130903057;
        public static final int focus_focus_failed = 2130903058;
        public static final int focus_focused = 2130903059;
        public static final int focus_focusing = 2130903060;
        public static final int ic_camera_beauty = 2130903061;
        public static final int ic_camera_beauty_pressed = 2130903062;
        public static final int ic_camera_filter = 2130903063;
        public static final int ic_launcher = 2130903064;
        public static final int icon_choice_nor = 2130903067;
        public static final int icon_choice_selected = 2130903068;
        public static final int img_aac = 2130903070;
        public static final int img_mp3 = 2130903071;
        public static final int img_wma = 2130903072;
        public static final int record_camera_switch_normal = 2130903088;
        public static final int record_camera_switch_press = 2130903089;
        public static final int t_loading_2 = 2130903095;

        public mipmap() {
        }
    }

    public static final class raw {
        public static final int amaro = 2131165187;
        public static final int antique = 2131165188;
        public static final int beauty = 2131165189;
        public static final int blackcat = 2131165191;
        public static final int brannan = 2131165192;
        public static final int brooklyn = 2131165193;
        public static final int calm = 2131165194;
        public static final int cool = 2131165195;
        public static final int crayon = 2131165196;
        public static final int default_fragment = 2131165197;
        public static final int default_vertex = 2131165198;
        public static final int earlybird = 2131165200;
        public static final int emerald = 2131165201;
        public static final int evergreen = 2131165202;
        public static final int freud = 2131165203;
        public static final int healthy = 2131165204;
        public static final int hefe = 2131165205;
        public static final int hudson = 2131165206;
        public static final int inkwell = 2131165207;
        public static final int kevin_new = 2131165208;
        public static final int latte = 2131165209;
        public static final int lomo = 2131165211;
        public static final int n1977 = 2131165215;
        public static final int nashville = 2131165216;
        public static final int nostalgia = 2131165217;
        public static final int pixar = 2131165219;
        public static final int rise = 2131165221;
        public static final int romance = 2131165222;
        public static final int sakura = 2131165223;
        public static final int sierra = 2131165224;
        public static final int sketch = 2131165226;
        public static final int skinwhiten = 2131165227;
        public static final int suger_tablets = 2131165229;
        public static final int sunrise = 2131165230;
        public static final int sunset = 2131165231;
        public static final int sutro = 2131165232;
        public static final int sweets = 2131165233;
        public static final int tender = 2131165234;
        public static final int toaster2_filter_shader = 2131165235;
        public static final int valencia = 2131165236;
        public static final int walden = 2131165237;
        public static final int warm = 2131165238;
        public static final int whitecat = 2131165240;
        public static final int xproii_filter_shader = 2131165241;

        public raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131230775;
        public static final int audio_editor = 2131230813;
        public static final int audio_mix = 2131230814;
        public static final int audio_mix_select_one = 2131230815;
        public static final int audio_mix_select_two = 2131230816;
        public static final int audio_select = 2131230818;
        public static final int change_filter = 2131230830;
        public static final int confirm_to_editor_video = 2131230832;
        public static final int local_video_beauty = 2131230858;
        public static final int pcm_2_audio = 2131230883;
        public static final int record = 2131230926;
        public static final int status_bar_notification_info_overflow = 2131230720;
        public static final int video = 2131230987;
        public static final int video_connect = 2131230988;
        public static final int video_connect_select_one = 2131230989;
        public static final int video_connect_select_two = 2131230990;
        public static final int video_select = 2131230991;

        public string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131558410;
        public static final int dialog_style = 2131558436;

        public style() {
        }
    }

    public static final class styleable {
        public static final int FocusImageView_focus_fail_id = 2;
        public static final int FocusImageView_focus_focusing_id = 0;
        public static final int FocusImageView_focus_success_id = 1;
        public static final int[] FocusImageView = new int[]{2130772018, 2130772019, 2130772020};
        public static final int TitleView_left_pic = 4;
        public static final int TitleView_left_text = 5;
        public static final int TitleView_right_num_text = 2;
        public static final int TitleView_right_pic = 3;
        public static final int TitleView_right_text = 1;
        public static final int TitleView_title_background = 6;
        public static final int TitleView_title_text = 0;
        public static final int TitleView_title_underline = 7;
        public static final int[] TitleView;

        static {
            int[] titleViewAttrs = new int[]{2130772046, 2130772047, 2130772048, 2130772049, 2130772050, 2130772051, 2130772052, 2130772053};
            TitleView = titleViewAttrs;
        }

        public styleable() {
        }
    }
}
