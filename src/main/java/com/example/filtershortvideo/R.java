package com.example.filtershortvideo;

public final class R {

    public static final class anim {
        public static final int in_bottom_to_top = 2131034128;
        public static final int menuhide = 2131034129;
        public static final int menushow = 2131034130;
        public static final int out_bottom_to_top = 2131034134;
    }


    public static final class array {
        public static final int fliters = 2131623936;
        public static final int permissions = 2131623938;
        public static final int showGuidelinesArray = 2131623939;
    }


    public static final class attr {
        public static final int aspectRatioX = 2130771985;
        public static final int aspectRatioY = 2130771986;
        public static final int fixAspectRatio = 2130771984;
        public static final int gpuimage_show_loading = 2130772031;
        public static final int gpuimage_surface_type = 2130772030;
        public static final int guidelines = 2130771983;
    }


    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131296256;
    }


    public static final class color {
        public static final int border = 2131427358;
        public static final int colorAccent = 2131427359;
        public static final int colorMain = 2131427360;
        public static final int colorPrimary = 2131427361;
        public static final int colorPrimaryDark = 2131427362;
        public static final int content = 2131427366;
        public static final int contents_text = 2131427368;
        public static final int corner = 2131427369;
        public static final int gray = 2131427328;
        public static final int guideline = 2131427384;
        public static final int h1 = 2131427385;
        public static final int h2 = 2131427386;
        public static final int hint_foreground_material_dark = 2131427387;
        public static final int hint_foreground_material_light = 2131427388;
        public static final int light_semi = 2131427393;
        public static final int line = 2131427394;
        public static final int line_item = 2131427395;
        public static final int main_backgroud = 2131427396;
        public static final int materialcolorpicker__black = 2131427397;
        public static final int materialcolorpicker__blue = 2131427398;
        public static final int materialcolorpicker__dialogcolor = 2131427399;
        public static final int materialcolorpicker__dribble = 2131427400;
        public static final int materialcolorpicker__dribbledark = 2131427401;
        public static final int materialcolorpicker__green = 2131427402;
        public static final int materialcolorpicker__grey = 2131427403;
        public static final int materialcolorpicker__lightgrey = 2131427404;
        public static final int materialcolorpicker__red = 2131427405;
        public static final int materialcolorpicker__white = 2131427406;
        public static final int normal = 2131427408;
        public static final int notification_action_color_filter = 2131427332;
        public static final int notification_icon_bg_color = 2131427409;
        public static final int notification_material_background_media_default_color = 2131427410;
        public static final int primary_text_default_material_dark = 2131427424;
        public static final int prompt = 2131427425;
        public static final int ripple_material_light = 2131427427;
        public static final int secondary_text_default_material_dark = 2131427428;
        public static final int secondary_text_default_material_light = 2131427429;
        public static final int selected = 2131427430;
        public static final int surrounding_area = 2131427433;
        public static final int them = 2131427434;
        public static final int white = 2131427331;
        public static final int white_translucent = 2131427441;
        public static final int black_translucent = 2131427339;
    }


    public static final class dimen {
        public static final int activity_horizontal_margin = 2131361792;
        public static final int activity_vertical_margin = 2131361793;
        public static final int bottom_banner_height = 2131362939;
        public static final int border_thickness = 2131362938;
        public static final int content_padding = 2131362946;
        public static final int content_padding_half = 2131362947;
        public static final int corner_length = 2131362948;
        public static final int corner_thickness = 2131362949;
        public static final int dp10 = 2131362954;
        public static final int guideline_thickness = 2131362959;
        public static final int image_edit_menu_margin = 2131362960;
        public static final int image_edit_text_padding = 2131362961;
        public static final int image_edit_text_size = 2131362962;
        public static final int materialcolorpicker__activity_horizontal_margin = 2131362964;
        public static final int materialcolorpicker__activity_vertical_margin = 2131362965;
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
        public static final int snap_radius = 2131362992;
        public static final int target_radius = 2131363009;
    }


    public static final class drawable {
        public static final int addblack_selector = 2130837509;
        public static final int back_arrow = 2130837516;
        public static final int blue_thumb_default = 2130837524;
        public static final int blue_thumb_pressed = 2130837525;
        public static final int camera = 2130837546;
        public static final int changecamera = 2130837550;
        public static final int crop_normal = 2130837562;
        public static final int crop_pressed = 2130837563;
        public static final int edit_pho = 2130837613;
        public static final int eraser_normal = 2130837618;
        public static final int eraser_seleced = 2130837619;
        public static final int filter_selector = 2130837621;
        public static final int fliters_normal = 2130837623;
        public static final int fliters_pressed = 2130837624;
        public static final int green_thumb_default = 2130837632;
        public static final int green_thumb_pressed = 2130837633;
        public static final int ic_arrow_back_black_24dp = 2130837645;
        public static final int ic_folder_open_black_24dp = 2130837646;
        public static final int ic_menu_gallery = 2130837649;
        public static final int image_edit_back = 2130837655;
        public static final int image_edit_icon_crop = 2130837656;
        public static final int image_edit_icon_filter = 2130837657;
        public static final int image_edit_icon_sticker = 2130837658;
        public static final int image_edit_icon_text = 2130837659;
        public static final int leftbottom_radio = 2130837695;
        public static final int lefttop_radio = 2130837696;
        public static final int materialcolorpicker__blue_progress = 2130837711;
        public static final int materialcolorpicker__blue_thumb_drawable = 2130837712;
        public static final int materialcolorpicker__color_button = 2130837713;
        public static final int materialcolorpicker__color_button_16 = 2130837714;
        public static final int materialcolorpicker__green_progress = 2130837715;
        public static final int materialcolorpicker__green_thumb_drawable = 2130837716;
        public static final int materialcolorpicker__red_thumb_drawable = 2130837717;
        public static final int meiyan_red = 2130837718;
        public static final int meiyan_white = 2130837719;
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
        public static final int pause = 2130837807;
        public static final int play = 2130837824;
        public static final int red_progress = 2130837836;
        public static final int red_thumb_default = 2130837840;
        public static final int red_thumb_pressed = 2130837841;
        public static final int refresh12 = 2130837845;
        public static final int returnstep = 2130837850;
        public static final int rightbottom_radio = 2130837853;
        public static final int righttop_radio = 2130837854;
        public static final int seek_thumb = 2130837867;
        public static final int shape_btn = 2130837890;
        public static final int shape_rect = 2130837903;
        public static final int sticker_delete = 2130837936;
        public static final int sticker_normal = 2130837937;
        public static final int sticker_pressed = 2130837938;
        public static final int sticker_rotate = 2130837939;
        public static final int stickers_type_animal = 2130837940;
        public static final int stickers_type_cos = 2130837941;
        public static final int stickers_type_decoration = 2130837942;
        public static final int stickers_type_frame = 2130837943;
        public static final int stickers_type_mark = 2130837944;
        public static final int stickers_type_motion = 2130837945;
        public static final int stickers_type_number = 2130837946;
        public static final int stickers_type_profession = 2130837947;
        public static final int stickers_type_spring = 2130837948;
        public static final int stickers_type_text = 2130837949;
        public static final int sure_gou = 2130837953;
        public static final int texture_normal = 2130837957;
        public static final int texture_pressed = 2130837958;
        public static final int thumb_normal = 2130837959;
        public static final int title_backimg = 2130837964;
        public static final int yd_image_tx = 2130838033;
    }


    public static final class id {
        public static final int Button_crop = 2131493176;
        public static final int CropImageView1 = 2131493161;
        public static final int acb_pic = 2131493248;
        public static final int action0 = 2131493525;
        public static final int action_bar = 2131493097;
        public static final int action_container = 2131493522;
        public static final int action_divider = 2131493528;
        public static final int action_image = 2131493523;
        public static final int action_text = 2131493524;
        public static final int actions = 2131493535;
        public static final int activity_audio_encoder = 2131492937;
        public static final int activity_live = 2131493005;
        public static final int activity_select_file = 2131493046;
        public static final int activity_select_picture_ex = 2131493052;
        public static final int apply = 2131493004;
        public static final int arrow = 2131493054;
        public static final int aspectRatioX = 2131493166;
        public static final int aspectRatioXHeader = 2131493165;
        public static final int aspectRatioXSeek = 2131493167;
        public static final int aspectRatioY = 2131493169;
        public static final int aspectRatioYHeader = 2131493168;
        public static final int aspectRatioYSeek = 2131493170;
        public static final int back = 2131493228;
        public static final int back_btn = 2131493001;
        public static final int back_to_main = 2131493178;
        public static final int back_to_type = 2131493198;
        public static final int banner = 2131493000;
        public static final int banner_flipper = 2131493002;
        public static final int blueSeekBar = 2131493353;
        public static final int blueToolTip = 2131493352;
        public static final int bottom = 2131492906;
        public static final int bottom_gallery = 2131492999;
        public static final int bt_close = 2131493283;
        public static final int btn_beauty = 2131493191;
        public static final int btn_crop = 2131493188;
        public static final int btn_filter = 2131493276;
        public static final int btn_fliter = 2131493193;
        public static final int btn_mirror = 2131493278;
        public static final int btn_paint = 2131493187;
        public static final int btn_rotate = 2131493189;
        public static final int btn_screenshot = 2131493277;
        public static final int btn_selected = 2131493047;
        public static final int btn_startRecord = 2131493288;
        public static final int btn_startStreaming = 2131493286;
        public static final int btn_stickers = 2131493192;
        public static final int btn_stopRecord = 2131493289;
        public static final int btn_stopStreaming = 2131493287;
        public static final int btn_swapCamera = 2131493285;
        public static final int btn_text = 2131493190;
        public static final int cancel_action = 2131493526;
        public static final int check_auto_newline = 2131493180;
        public static final int chronometer = 2131493532;
        public static final int codHex = 2131493354;
        public static final int colorView = 2131493347;
        public static final int color_panel_more = 2131493602;
        public static final int color_panel_view = 2131493603;
        public static final int crop_panel = 2131492997;
        public static final int croppedImageView = 2131493177;
        public static final int dd = 2131493279;
        public static final int edit = 2131493568;
        public static final int end_padder = 2131493538;
        public static final int fixedAspectRatio = 2131493163;
        public static final int fixedAspectRatioLayout = 2131493162;
        public static final int fixedAspectRatioToggle = 2131493164;
        public static final int flipper = 2131493196;
        public static final int fliter_group = 2131493185;
        public static final int greenSeekBar = 2131493351;
        public static final int greenToolTip = 2131493350;
        public static final int grid = 2131493203;
        public static final int gv_select_picture = 2131493055;
        public static final int icon = 2131493107;
        public static final int icon_group = 2131493536;
        public static final int image = 2131493369;
        public static final int image_photo = 2131493293;
        public static final int img = 2131493155;
        public static final int info = 2131493533;
        public static final int iv_filePic = 2131493249;
        public static final int iv_image = 2131493290;
        public static final int iv_isSelected = 2131493255;
        public static final int iv_item_gv_pic = 2131493247;
        public static final int iv_noFile = 2131493050;
        public static final int iv_play = 2131493564;
        public static final int iv_showPicture = 2131492895;
        public static final int iv_voiceRecorder = 2131492944;
        public static final int line1 = 2131492868;
        public static final int line3 = 2131492869;
        public static final int ll_audioRecorder = 2131492943;
        public static final int lv_fileList = 2131493048;
        public static final int main_image = 2131492996;
        public static final int media_actions = 2131493527;
        public static final int none = 2131492876;
        public static final int normal = 2131492885;
        public static final int notification_background = 2131493534;
        public static final int notification_main_column = 2131493530;
        public static final int notification_main_column_container = 2131493529;
        public static final int off = 2131492873;
        public static final int okColorButton = 2131493355;
        public static final int on = 2131492874;
        public static final int onTouch = 2131492875;
        public static final int paint_color_list = 2131493201;
        public static final int paint_eraser = 2131493202;
        public static final int paint_thumb = 2131493200;
        public static final int pre_view = 2131493291;
        public static final int ratio_list_group = 2131493184;
        public static final int redSeekBar = 2131493349;
        public static final int redToolTip = 2131493348;
        public static final int retake = 2131493174;
        public static final int rl_back = 2131492939;
        public static final int rl_mainTitle = 2131493053;
        public static final int rl_noFile = 2131493049;
        public static final int rl_selectItem = 2131492941;
        public static final int rl_selected = 2131493254;
        public static final int rotate_bar = 2131493194;
        public static final int rotate_panel = 2131492998;
        public static final int save = 2131493175;
        public static final int save_btn = 2131493003;
        public static final int scrollView = 2131492965;
        public static final int scrollview = 2131493160;
        public static final int seek_jd = 2131493566;
        public static final int sfv = 2131493562;
        public static final int showGuidelines = 2131493172;
        public static final int showGuidelinesLayout = 2131493171;
        public static final int showGuidelinesSpin = 2131493173;
        public static final int smoothValueBar1 = 2131493282;
        public static final int smoothValueBar2 = 2131493280;
        public static final int smooth_value_bar = 2131493182;
        public static final int ssss = 2131493281;
        public static final int sss = 2131493275;
        public static final int status_bar_latest_event_content = 2131493222;
        public static final int stickers_list = 2131493199;
        public static final int stickers_type_list = 2131493197;
        public static final int stoke_width_seekbar = 2131493616;
        public static final int stream_previewView = 2131493006;
        public static final int surface_view = 2131492886;
        public static final int tb_ll = 2131493284;
        public static final int text = 2131492870;
        public static final int text2 = 2131492871;
        public static final int text_color = 2131493181;
        public static final int text_input = 2131493179;
        public static final int texture_view = 2131492887;
        public static final int time = 2131492926;
        public static final int title = 2131492872;
        public static final int toolbar = 2131492938;
        public static final int tools = 2131493186;
        public static final int tv_countOrSize = 2131493251;
        public static final int tv_degrees = 2131493195;
        public static final int tv_done = 2131492897;
        public static final int tv_edit = 2131492896;
        public static final int tv_fileName = 2131493250;
        public static final int tv_isRecorder = 2131492945;
        public static final int tv_lastModified = 2131493253;
        public static final int tv_lineView = 2131493252;
        public static final int tv_noFile = 2131493051;
        public static final int tv_play_name = 2131493563;
        public static final int tv_playMax = 2131493567;
        public static final int tv_playProgress = 2131493565;
        public static final int tv_time = 2131492942;
        public static final int tv_toolbarText = 2131492940;
        public static final int video_preview = 2131493292;
        public static final int white_skin_value_bar = 2131493183;
        public static final int work_space = 2131492995;
    }


    public static final class integer {
        public static final int cancel_button_image_alpha = 2131689473;
        public static final int status_bar_notification_info_maxnum = 2131689474;
    }


    public static final class layout {
        public static final int act_show_picture = 2130968576;
        public static final int activity_audio_recorder = 2130968582;
        public static final int activity_edit_image = 2130968586;
        public static final int activity_live = 2130968587;
        public static final int activity_select_file = 2130968595;
        public static final int activity_select_picture_ex = 2130968596;
        public static final int bucketitem = 2130968609;
        public static final int ddd = 2130968612;
        public static final int filteractivity_main = 2130968631;
        public static final int fragment_edit_image_add_text = 2130968632;
        public static final int fragment_edit_image_beauty = 2130968633;
        public static final int fragment_edit_image_crop = 2130968634;
        public static final int fragment_edit_image_fliter = 2130968635;
        public static final int fragment_edit_image_main_menu = 2130968636;
        public static final int fragment_edit_image_rotate = 2130968637;
        public static final int fragment_edit_image_sticker_type = 2130968638;
        public static final int fragment_edit_paint = 2130968639;
        public static final int gallery = 2130968640;
        public static final int imageitem = 2130968653;
        public static final int item_gv_min_picture = 2130968657;
        public static final int item_gv_picture = 2130968658;
        public static final int item_lv_file = 2130968659;
        public static final int layout_activity_live_ui = 2130968666;
        public static final int materialcolorpicker__layout_color_picker = 2130968678;
        public static final int materialcolorpicker__layout_color_picker_old_android = 2130968679;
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
        public static final int play_view = 2130968731;
        public static final int pre_view = 2130968732;
        public static final int view_color_more_panel = 2130968753;
        public static final int view_color_panel = 2130968754;
        public static final int view_set_stoke_width = 2130968758;
        public static final int view_sticker_item = 2130968759;
        public static final int view_sticker_type_item = 2130968760;
    }


    public static final class mipmap {
        public static final int apk = 2130903041;
        public static final int by = 2130903047;
        public static final int doc = 2130903051;
        public static final int ic_launcher = 2130903064;
        public static final int ic_launcher_round = 2130903065;
        public static final int live = 2130903074;
        public static final int luxiang = 2130903075;
        public static final int luxiangtubiao = 2130903076;
        public static final int luyin_finish = 2130903077;
        public static final int luyin_kaishi = 2130903078;
        public static final int luyin_zanting = 2130903079;
        public static final int luyinex = 2130903080;
        public static final int music = 2130903082;
        public static final int paizhao = 2130903083;
        public static final int paizhaotubiao = 2130903084;
        public static final int pic = 2130903085;
        public static final int qy = 2130903087;
        public static final int shangchuan = 2130903090;
        public static final int shipin = 2130903091;
        public static final int shipinsuoluetu = 2130903092;
        public static final int shipintubiao = 2130903093;
        public static final int sp = 2130903094;
        public static final int tupiantubiao = 2130903096;
        public static final int txt = 2130903097;
        public static final int unknown = 2130903098;
        public static final int wenjian = 2130903099;
        public static final int wenjiantubiao = 2130903100;
        public static final int wjj = 2130903101;
        public static final int xuanzhong = 2130903102;
        public static final int yuyin = 2130903103;
        public static final int zip = 2130903105;
    }


    public static final class string {
        public static final int app_name = 2131230775;
        public static final int apply = 2131230809;
        public static final int aspectRatioXHeader = 2131230810;
        public static final int aspectRatioYHeader = 2131230811;
        public static final int audio_recorder = 2131230817;
        public static final int auto_newline = 2131230819;
        public static final int back = 2131230820;
        public static final int beauty = 2131230821;
        public static final int cancle = 2131230828;
        public static final int changeDegrees = 2131230829;
        public static final int crop = 2131230834;
        public static final int croppedImageDesc = 2131230835;
        public static final int delete = 2131230842;
        public static final int determine = 2131230843;
        public static final int done = 2131230844;
        public static final int edit = 2131230846;
        public static final int editImg = 2131230847;
        public static final int editPicture = 2131230848;
        public static final int finish = 2131230850;
        public static final int fixedAspectRatio = 2131230851;
        public static final int fliter = 2131230852;
        public static final int input_hint = 2131230856;
        public static final int materialcolorpicker__app_name = 2131230859;
        public static final int materialcolorpicker__btnSelectColor = 2131230860;
        public static final int materialcolorpicker__descLib = 2131230861;
        public static final int materialcolorpicker__inputColor = 2131230863;
        public static final int more = 2131230872;
        public static final int no_file = 2131230881;
        public static final int permission_access_coarse_location_hint = 2131230884;
        public static final int permission_access_fine_location_hint = 2131230885;
        public static final int permission_call_phone_hint = 2131230887;
        public static final int permission_camera_hint = 2131230889;
        public static final int permission_get_accounts_hint = 2131230901;
        public static final int permission_read_external_hint = 2131230905;
        public static final int permission_read_phone_hint = 2131230906;
        public static final int permission_recode_audio_hint = 2131230907;
        public static final int permission_white_external_hint = 2131230911;
        public static final int rotate = 2131230939;
        public static final int save = 2131230940;
        public static final int select_file = 2131230944;
        public static final int showGuidelines = 2131230978;
        public static final int smooth = 2131230980;
        public static final int status_bar_notification_info_overflow = 2131230720;
        public static final int stickers = 2131230981;
        public static final int text = 2131230982;
        public static final int title = 2131230983;
        public static final int white_skin = 2131230993;



        public static final int cancel = 2131230827;
        public static final int confirm = 2131230831;
        public static final int exit_without_save = 2131230849;
        public static final int handing = 2131230853;
        public static final int images = 2131230855;
        public static final int materialcolorpicker__errHex = 2131230862;
        public static final int no_choose = 2131230880;
        public static final int no_images = 2131230882;
        public static final int save_error = 2131230942;
        public static final int saving_image = 2131230943;
        public static final int select_picture = 2131230945;
        public static final int select_video = 2131230946;
    }


    public static final class style {
        public static final int MyCheckBox = 2131558422;
        public static final int loadingdata_dialog = 2131558439;
        public static final int loadingdata_dialog1 = 2131558440;
        public static final int popwin_anim_style = 2131558447;
    }


    public static final class styleable {
        public static final int[] CropImageView = { 2130771983, 2130771984, 2130771985, 2130771986 };
        public static final int CropImageView_aspectRatioX = 2;
        public static final int CropImageView_aspectRatioY = 3;
        public static final int CropImageView_fixAspectRatio = 1;
        public static final int CropImageView_guidelines = 0;
        public static final int[] GPUImageView = { 2130772030, 2130772031 };
        public static final int GPUImageView_gpuimage_show_loading = 1;
        public static final int GPUImageView_gpuimage_surface_type = 0;
    }

}
