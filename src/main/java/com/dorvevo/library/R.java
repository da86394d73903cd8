package com.dorvevo.library;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_left_in = 2130772025;
        public static final int slide_left_out = 2130772026;
        public static final int slide_right_in = 2130772027;
        public static final int slide_right_out = 2130772028;

        private anim() {
        }
    }

    public static final class attr {
        public static final int ael_defaultChildIndex = 2130968615;
        public static final int ael_defaultPosition = 2130968616;
        public static final int ael_duration = 2130968617;
        public static final int ael_expanded = 2130968618;
        public static final int ael_interpolator = 2130968619;
        public static final int ael_orientation = 2130968620;
        public static final int amount = 2130968629;
        public static final int amplitude = 2130968630;
        public static final int animationDuration = 2130968634;
        public static final int arc_direction = 2130968639;
        public static final int arc_end_color = 2130968640;
        public static final int arc_height = 2130968641;
        public static final int arc_start_color = 2130968642;
        public static final int backgroudColor = 2130968666;
        public static final int badgeBackgroundColor = 2130968678;
        public static final int banner_default_image = 2130968696;
        public static final int belowColor = 2130968714;
        public static final int checkAge = 2130968763;
        public static final int cirColor = 2130968799;
        public static final int cirwidth = 2130968803;
        public static final int currentPageIndicatorColor = 2130968936;
        public static final int customType = 2130968950;
        public static final int delay_time = 2130968960;
        public static final int dotDiameter = 2130968977;
        public static final int dotGap = 2130968978;
        public static final int drawRightPadding = 2130968983;
        public static final int el_duration = 2130969004;
        public static final int el_expanded = 2130969005;
        public static final int el_parallax = 2130969006;
        public static final int el_translate_children = 2130969007;
        public static final int emptyFormat = 2130969013;
        public static final int emptyKeyword = 2130969014;
        public static final int emptyResource = 2130969015;
        public static final int errorResource = 2130969035;
        public static final int expressionFormat = 2130969050;
        public static final int expressionKeyword = 2130969051;
        public static final int eyeDrawable = 2130969060;
        public static final int fillSearchContent = 2130969075;
        public static final int finishColor = 2130969076;
        public static final int finishHeight = 2130969077;
        public static final int increase = 2130969168;
        public static final int indicator_drawable_selected = 2130969177;
        public static final int indicator_drawable_unselected = 2130969178;
        public static final int indicator_height = 2130969179;
        public static final int indicator_margin = 2130969180;
        public static final int indicator_padding = 2130969181;
        public static final int indicator_width = 2130969182;
        public static final int isHorizontalStyle = 2130969188;
        public static final int is_auto_play = 2130969194;
        public static final int is_loop = 2130969195;
        public static final int layout_expandable = 2130969290;
        public static final int leftText = 2130969303;
        public static final int loadMoreEnabled = 2130969326;
        public static final int loadMoreFooterLayout = 2130969327;
        public static final int loadingResource = 2130969328;
        public static final int max = 2130969385;
        public static final int offectWidth = 2130969475;
        public static final int overRange = 2130969483;
        public static final int pageIndicatorColor = 2130969495;
        public static final int page_left_margin = 2130969496;
        public static final int page_right_margin = 2130969497;
        public static final int progress = 2130969527;
        public static final int radius = 2130969545;
        public static final int rci_cornerRadius = 2130969550;
        public static final int rci_gap = 2130969551;
        public static final int rci_height = 2130969552;
        public static final int rci_isSnap = 2130969553;
        public static final int rci_selectColor = 2130969554;
        public static final int rci_strokeColor = 2130969555;
        public static final int rci_strokeWidth = 2130969556;
        public static final int rci_unselectColor = 2130969557;
        public static final int rci_width = 2130969558;
        public static final int refreshEnabled = 2130969560;
        public static final int refreshFinalMoveOffset = 2130969561;
        public static final int refreshHeaderLayout = 2130969562;
        public static final int riv_border_color = 2130969570;
        public static final int riv_border_width = 2130969571;
        public static final int riv_corner_radius = 2130969572;
        public static final int riv_corner_radius_bottom_left = 2130969573;
        public static final int riv_corner_radius_bottom_right = 2130969574;
        public static final int riv_corner_radius_top_left = 2130969575;
        public static final int riv_corner_radius_top_right = 2130969576;
        public static final int riv_mutate_background = 2130969577;
        public static final int riv_oval = 2130969578;
        public static final int riv_tile_mode = 2130969579;
        public static final int riv_tile_mode_x = 2130969580;
        public static final int riv_tile_mode_y = 2130969581;
        public static final int scroll_time = 2130969590;
        public static final int strokeColor = 2130969684;
        public static final int strokeSize = 2130969685;
        public static final int tabIconNormal = 2130969710;
        public static final int tabIconSelected = 2130969711;
        public static final int tabText = 2130969735;
        public static final int tabTextSize = 2130969738;
        public static final int testHeight = 2130969744;
        public static final int textColor = 2130969783;
        public static final int textColorNormal = 2130969785;
        public static final int textColorSelected = 2130969787;
        public static final int textSize = 2130969804;
        public static final int title_background = 2130969851;
        public static final int title_height = 2130969852;
        public static final int title_textcolor = 2130969853;
        public static final int title_textsize = 2130969854;
        public static final int type = 2130969927;
        public static final int unFinishColor = 2130969928;
        public static final int unFinishHeight = 2130969929;
        public static final int upSpeed = 2130969930;
        public static final int waterColor = 2130969941;
        public static final int waterSpeed = 2130969942;
        public static final int waveColor = 2130969943;

        private attr() {
        }
    }

    public static final class color {
        public static final int base_text_color_base_hint = 2131099681;
        public static final int blue_3300c9ff = 2131099683;
        public static final int blue_33a3ff = 2131099684;
        public static final int blue_78d2f6 = 2131099685;
        public static final int color_000000 = 2131099703;
        public static final int color_00B9FF = 2131099705;
        public static final int color_107bcaff = 2131099709;
        public static final int color_113fff = 2131099710;
        public static final int color_19ff91 = 2131099715;
        public static final int color_202b92ec = 2131099720;
        public static final int color_22000000 = 2131099723;
        public static final int color_2b92ec = 2131099728;
        public static final int color_2b93ec = 2131099729;
        public static final int color_333333 = 2131099736;
        public static final int color_33a3ff = 2131099737;
        public static final int color_4c000000 = 2131099743;
        public static final int color_66000000 = 2131099747;
        public static final int color_92000000 = 2131099758;
        public static final int color_929292 = 2131099759;
        public static final int color_999999 = 2131099760;
        public static final int color_bb000000 = 2131099764;
        public static final int color_c4d2d6 = 2131099770;
        public static final int color_cccccc = 2131099772;
        public static final int color_dfdfdf = 2131099776;
        public static final int color_dialog_btn = 2131099777;
        public static final int color_dialog_split = 2131099778;
        public static final int color_dialog_text = 2131099779;
        public static final int color_e6e6e6 = 2131099782;
        public static final int color_f5f5f5 = 2131099789;
        public static final int color_f5f8ff = 2131099790;
        public static final int color_f5fbff = 2131099791;
        public static final int color_ff0015 = 2131099796;
        public static final int color_ffff0000 = 2131099807;
        public static final int color_ffffff = 2131099808;
        public static final int color_top_bg_blue = 2131099812;
        public static final int color_top_bg_login = 2131099813;
        public static final int color_top_bg_register = 2131099814;
        public static final int color_top_bg_white = 2131099815;
        public static final int color_transparent = 2131099816;
        public static final int color_white = 2131099817;
        public static final int grey_cbd2d9 = 2131099877;
        public static final int red_f3323b = 2131100550;
        public static final int text_color_gray_selector = 2131100563;

        private color() {
        }
    }

    public static final class dimen {
        public static final int base_text_size_bast_hint = 2131165267;
        public static final int sp_13 = 2131167983;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int base_error_content = 2131230841;
        public static final int black_background = 2131230842;
        public static final int cb_eyes_close = 2131230859;
        public static final int cb_eyes_open = 2131230860;
        public static final int common_dialog_bg = 2131230872;
        public static final int common_dialog_btn_pressed = 2131230873;
        public static final int common_dialog_btn_selector = 2131230874;
        public static final int common_dialog_btn_un_pressed = 2131230875;
        public static final int common_dialog_white_bg = 2131230876;
        public static final int drop_down_triangle = 2131230915;
        public static final int gesture_dot_normal = 2131232142;
        public static final int gesture_dot_select = 2131232143;
        public static final int gray_radius = 2131232146;
        public static final int ic_list_item_right = 2131232945;
        public static final int ic_phone_list = 2131233067;
        public static final int in_error_bg_icon = 2131233887;
        public static final int input_del_flag_icon = 2131233892;
        public static final int input_error_flag_icon = 2131233893;
        public static final int input_name_flag_icon = 2131233894;
        public static final int input_not_show_password_flag_icon = 2131233895;
        public static final int input_show_password_flag_icon = 2131233896;
        public static final int no_banner = 2131233967;
        public static final int no_data_icon = 2131233968;
        public static final int no_info_icon = 2131233969;
        public static final int no_network_icon = 2131233970;
        public static final int red_point_shape = 2131233994;
        public static final int right_arrow_icon = 2131233996;
        public static final int scan_ic = 2131234002;
        public static final int search_shape = 2131234007;
        public static final int show_password_selector = 2131234018;
        public static final int small_search = 2131234019;
        public static final int white_radius = 2131234052;
        public static final int white_radius_bg_shape = 2131234053;

        private drawable() {
        }
    }

    public static final class id {
        public static final int accelerate = 2131296282;
        public static final int accelerateDecelerate = 2131296283;
        public static final int amount = 2131296350;
        public static final int anticipate = 2131296355;
        public static final int anticipateOvershoot = 2131296356;
        public static final int bankCard = 2131296373;
        public static final int bannerArcView = 2131296375;
        public static final int bannerContainer = 2131296376;
        public static final int bannerDefaultImage = 2131296377;
        public static final int bannerTitle = 2131296378;
        public static final int bannerViewPager = 2131296379;
        public static final int bounce = 2131296401;
        public static final int btn_retry_content = 2131296417;
        public static final int btn_retry_network = 2131296418;
        public static final int cancel_btn = 2131296420;
        public static final int cb_show = 2131296427;
        public static final int circleIndicator = 2131296446;
        public static final int clamp = 2131296451;
        public static final int code_line = 2131296460;
        public static final int code_line2 = 2131296461;
        public static final int comPhone = 2131296481;
        public static final int com_area_code = 2131296482;
        public static final int com_extension = 2131296483;
        public static final int com_phone = 2131296484;
        public static final int com_phone_stub = 2131296485;
        public static final int common_dialog_alert_title = 2131296487;
        public static final int common_dialog_btn_bar = 2131296488;
        public static final int common_dialog_btn_bar_divider = 2131296489;
        public static final int common_dialog_btn_dismiss = 2131296490;
        public static final int common_dialog_btn_left = 2131296491;
        public static final int common_dialog_btn_right = 2131296492;
        public static final int common_dialog_btn_split_divider = 2131296493;
        public static final int common_dialog_content_panel = 2131296494;
        public static final int common_dialog_custom_panel = 2131296495;
        public static final int common_dialog_icon = 2131296496;
        public static final int common_dialog_main = 2131296497;
        public static final int common_dialog_message = 2131296498;
        public static final int common_dialog_parent_panel = 2131296499;
        public static final int common_dialog_title_divider = 2131296500;
        public static final int common_dialog_title_template = 2131296501;
        public static final int common_dialog_top_panel = 2131296502;
        public static final int complexType = 2131296503;
        public static final int content_container = 2131296520;
        public static final int content_err_container = 2131296521;
        public static final int content_login_container = 2131296523;
        public static final int decelerate = 2131296549;
        public static final int down = 2131296587;
        public static final int edit_text = 2131296625;
        public static final int errorView = 2131296644;
        public static final int fastOutLinearIn = 2131296654;
        public static final int fastOutSlowIn = 2131296655;
        public static final int filter_right_text = 2131296663;
        public static final int horizontal = 2131296723;
        public static final int idCard = 2131296732;
        public static final int id_card_edit_text = 2131296733;
        public static final int id_card_ib = 2131296734;
        public static final int id_card_stub = 2131296735;
        public static final int indicatorInside = 2131296746;
        public static final int linear = 2131296844;
        public static final int linearOutSlowIn = 2131296845;
        public static final int loadingView = 2131296853;
        public static final int location = 2131296855;
        public static final int login = 2131296856;
        public static final int mirror = 2131296895;
        public static final int network_err_container = 2131296958;
        public static final int no_data_layout = 2131296966;
        public static final int no_network_layout = 2131296967;
        public static final int normal = 2131296969;
        public static final int normal_edit_text = 2131296971;
        public static final int normal_stub = 2131296972;
        public static final int numIndicator = 2131296978;
        public static final int numIndicatorInside = 2131296979;
        public static final int overshoot = 2131297004;
        public static final int password = 2131297011;
        public static final int phone = 2131297022;
        public static final int progressBar = 2131297042;
        public static final int progress_container = 2131297044;
        public static final int repeat = 2131297064;
        public static final int retry_image = 2131297072;
        public static final int retry_tv = 2131297073;
        public static final int search_bar = 2131297164;
        public static final int search_container = 2131297167;
        public static final int search_content_et = 2131297168;
        public static final int search_type_btn = 2131297174;
        public static final int select = 2131297178;
        public static final int select_status_lv = 2131297184;
        public static final int select_stub = 2131297185;
        public static final int show_pwd_stub = 2131297212;
        public static final int simpleNormal = 2131297220;
        public static final int simpleType = 2131297221;
        public static final int text_view = 2131297339;
        public static final int theEndView = 2131297349;
        public static final int titleView = 2131297359;
        public static final int tvError = 2131297391;
        public static final int tvTheEnd = 2131297392;
        public static final int type_select_tv = 2131297404;
        public static final int up = 2131297410;
        public static final int vertical = 2131297414;
        public static final int withdraw_edit_text = 2131297435;
        public static final int withdraw_stub = 2131297436;

        private id() {
        }
    }

    public static final class layout {
        public static final int banner = 2131492956;
        public static final int base_common_dialog = 2131492958;
        public static final int com_phone_formrow_layout = 2131492985;
        public static final int form_row_layout = 2131493168;
        public static final int fragment_base = 2131493169;
        public static final int head_refresh = 2131493195;
        public static final int id_card_layout = 2131493214;
        public static final int normal_formrow_layout = 2131493333;
        public static final int phone_layout = 2131493349;
        public static final int recycler_foot_load_more_layout = 2131493384;
        public static final int recycler_foot_load_more_sub_end = 2131493385;
        public static final int recycler_foot_load_more_sub_error = 2131493386;
        public static final int recycler_foot_load_more_sub_loading = 2131493387;
        public static final int recycler_foot_load_more_view = 2131493388;
        public static final int recycler_head_refresh = 2131493389;
        public static final int recycler_head_refresh_view = 2131493390;
        public static final int search_bar_normal = 2131493401;
        public static final int search_bar_type = 2131493402;
        public static final int select_formrow_layout = 2131493406;
        public static final int select_type_item_layout = 2131493407;
        public static final int select_types_layout = 2131493408;
        public static final int show_pwd_layout = 2131493416;
        public static final int state_view_empty = 2131493419;
        public static final int state_view_error = 2131493420;
        public static final int state_view_no_data = 2131493421;
        public static final int state_view_no_network = 2131493422;
        public static final int withdraw_formrow_layout = 2131493529;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755059;
        public static final int area_code = 2131755063;
        public static final int base_load_content_error = 2131755076;
        public static final int base_network_not_connected = 2131755077;
        public static final int base_network_setting = 2131755078;
        public static final int base_operating = 2131755079;
        public static final int base_retry = 2131755080;
        public static final int cancel = 2131755103;
        public static final int check_network = 2131755111;
        public static final int client_name = 2131755134;
        public static final int company_tel = 2131755163;
        public static final int downloading = 2131755200;
        public static final int downloading_failure_retry = 2131755201;
        public static final int error_age_strs = 2131755241;
        public static final int ext_number = 2131755244;
        public static final int has_no_more = 2131755264;
        public static final int load_failed = 2131755303;
        public static final int load_more_error = 2131755304;
        public static final int load_more_loading = 2131755305;
        public static final int load_more_the_end = 2131755306;
        public static final int login_user_code_hint_tx = 2131755312;
        public static final int login_user_name_tv_tx = 2131755313;
        public static final int no_data = 2131755456;
        public static final int no_info = 2131755460;
        public static final int no_network = 2131755463;
        public static final int please_input_correct = 2131755505;
        public static final int please_input_customer_name_for_search = 2131755506;
        public static final int please_input_name_or_idcrad = 2131755507;
        public static final int please_input_name_or_phone = 2131755508;
        public static final int please_input_toast = 2131755511;
        public static final int please_select_toast = 2131755515;
        public static final int search_criteria_empty = 2131755558;
        public static final int tel_or_mobilePhone = 2131755598;
        public static final int tel_or_mobilephone = 2131755599;
        public static final int unknown_error = 2131755638;
        public static final int update_dialog_btn_cancel = 2131755639;
        public static final int update_dialog_btn_cancel_force = 2131755640;
        public static final int update_dialog_btn_download = 2131755641;
        public static final int update_dialog_checking = 2131755642;
        public static final int update_dialog_title = 2131755643;
        public static final int update_download_progress = 2131755644;
        public static final int update_toast_no_new_update = 2131755647;

        private string() {
        }
    }

    public static final class style {
        public static final int common_dialog_btn = 2131821674;
        public static final int common_dialog_transparent = 2131821675;
        public static final int common_dialog_un_transparent = 2131821676;
        public static final int common_dialog_window_title = 2131821677;
        public static final int mProgress_circle = 2131821679;
        public static final int permission_PermissionActivity = 2131821680;
        public static final int text_333333_center = 2131821681;
        public static final int text_333333_left = 2131821682;
        public static final int text_cccccc = 2131821683;

        private style() {
        }
    }

    public static final class styleable {
        public static final int Banner_arc_direction = 0;
        public static final int Banner_arc_end_color = 1;
        public static final int Banner_arc_height = 2;
        public static final int Banner_arc_start_color = 3;
        public static final int Banner_banner_default_image = 4;
        public static final int Banner_delay_time = 5;
        public static final int Banner_indicator_drawable_selected = 6;
        public static final int Banner_indicator_drawable_unselected = 7;
        public static final int Banner_indicator_height = 8;
        public static final int Banner_indicator_margin = 9;
        public static final int Banner_indicator_padding = 10;
        public static final int Banner_indicator_width = 11;
        public static final int Banner_is_auto_play = 12;
        public static final int Banner_is_loop = 13;
        public static final int Banner_page_left_margin = 14;
        public static final int Banner_page_right_margin = 15;
        public static final int Banner_scroll_time = 16;
        public static final int Banner_title_background = 17;
        public static final int Banner_title_height = 18;
        public static final int Banner_title_textcolor = 19;
        public static final int Banner_title_textsize = 20;
        public static final int CircleWaterWaveView_amplitude = 0;
        public static final int CircleWaterWaveView_backgroudColor = 1;
        public static final int CircleWaterWaveView_increase = 2;
        public static final int CircleWaterWaveView_max = 3;
        public static final int CircleWaterWaveView_progress = 4;
        public static final int CircleWaterWaveView_strokeColor = 5;
        public static final int CircleWaterWaveView_strokeSize = 6;
        public static final int CircleWaterWaveView_textColor = 7;
        public static final int CircleWaterWaveView_textSize = 8;
        public static final int CircleWaterWaveView_upSpeed = 9;
        public static final int CircleWaterWaveView_waterColor = 10;
        public static final int CircleWaterWaveView_waterSpeed = 11;
        public static final int ExpandableLayout_android_orientation = 0;
        public static final int ExpandableLayout_el_duration = 1;
        public static final int ExpandableLayout_el_expanded = 2;
        public static final int ExpandableLayout_el_parallax = 3;
        public static final int ExpandableLayout_el_translate_children = 4;
        public static final int ExpandableLayout_layout_expandable = 5;
        public static final int FormRow_amount = 7;
        public static final int FormRow_android_drawableLeft = 4;
        public static final int FormRow_android_drawableRight = 5;
        public static final int FormRow_android_hint = 2;
        public static final int FormRow_android_inputType = 6;
        public static final int FormRow_android_maxLength = 3;
        public static final int FormRow_android_paddingRight = 1;
        public static final int FormRow_android_textColor = 0;
        public static final int FormRow_checkAge = 8;
        public static final int FormRow_customType = 9;
        public static final int FormRow_drawRightPadding = 10;
        public static final int FormRow_emptyFormat = 11;
        public static final int FormRow_emptyKeyword = 12;
        public static final int FormRow_expressionFormat = 13;
        public static final int FormRow_expressionKeyword = 14;
        public static final int FormRow_eyeDrawable = 15;
        public static final int FormRow_leftText = 16;
        public static final int FormRow_overRange = 17;
        public static final int[] Banner = {2130968639, 2130968640, 2130968641, 2130968642, 2130968696, 2130968960, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969194, 2130969195, 2130969496, 2130969497, 2130969590, 2130969851, 2130969852, 2130969853, 2130969854};
        public static final int[] CircleWaterWaveView = {2130968630, 2130968666, 2130969168, 2130969385, 2130969527, 2130969684, 2130969685, 2130969783, 2130969804, 2130969930, 2130969941, 2130969942};
        public static final int[] ExpandableLayout = {16842948, 2130969004, 2130969005, 2130969006, 2130969007, 2130969290};
        public static final int[] FormRow = {16842904, 16842968, 16843088, 16843104, 16843119, 16843120, 16843296, 2130968629, 2130968763, 2130968950, 2130968983, 2130969013, 2130969014, 2130969050, 2130969051, 2130969060, 2130969303, 2130969483};
        public static final int IRecyclerView_loadMoreEnabled = 0;
        public static final int IRecyclerView_loadMoreFooterLayout = 1;
        public static final int IRecyclerView_refreshEnabled = 2;
        public static final int IRecyclerView_refreshFinalMoveOffset = 3;
        public static final int IRecyclerView_refreshHeaderLayout = 4;
        public static final int[] IRecyclerView = {2130969326, 2130969327, 2130969560, 2130969561, 2130969562};
        public static final int InkPageIndicator_animationDuration = 0;
        public static final int InkPageIndicator_currentPageIndicatorColor = 1;
        public static final int InkPageIndicator_dotDiameter = 2;
        public static final int InkPageIndicator_dotGap = 3;
        public static final int InkPageIndicator_pageIndicatorColor = 4;
        public static final int[] InkPageIndicator = {2130968634, 2130968936, 2130968977, 2130968978, 2130969495};
        public static final int RoundCornerIndicator_rci_cornerRadius = 0;
        public static final int RoundCornerIndicator_rci_gap = 1;
        public static final int RoundCornerIndicator_rci_height = 2;
        public static final int RoundCornerIndicator_rci_isSnap = 3;
        public static final int RoundCornerIndicator_rci_selectColor = 4;
        public static final int RoundCornerIndicator_rci_strokeColor = 5;
        public static final int RoundCornerIndicator_rci_strokeWidth = 6;
        public static final int RoundCornerIndicator_rci_unselectColor = 7;
        public static final int RoundCornerIndicator_rci_width = 8;
        public static final int[] RoundCornerIndicator = {2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558};
        public static final int RoundedImageView_android_scaleType = 0;
        public static final int RoundedImageView_riv_border_color = 1;
        public static final int RoundedImageView_riv_border_width = 2;
        public static final int RoundedImageView_riv_corner_radius = 3;
        public static final int RoundedImageView_riv_corner_radius_bottom_left = 4;
        public static final int RoundedImageView_riv_corner_radius_bottom_right = 5;
        public static final int RoundedImageView_riv_corner_radius_top_left = 6;
        public static final int RoundedImageView_riv_corner_radius_top_right = 7;
        public static final int RoundedImageView_riv_mutate_background = 8;
        public static final int RoundedImageView_riv_oval = 9;
        public static final int RoundedImageView_riv_tile_mode = 10;
        public static final int RoundedImageView_riv_tile_mode_x = 11;
        public static final int RoundedImageView_riv_tile_mode_y = 12;
        public static final int[] RoundedImageView = {16843037, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581};
        public static final int SearchBar_android_hint = 2;
        public static final int SearchBar_android_text = 1;
        public static final int SearchBar_android_textAppearance = 0;
        public static final int SearchBar_backgroundTint = 3;
        public static final int SearchBar_defaultMarginsEnabled = 4;
        public static final int SearchBar_defaultScrollFlagsEnabled = 5;
        public static final int SearchBar_elevation = 6;
        public static final int SearchBar_fillSearchContent = 7;
        public static final int SearchBar_forceDefaultNavigationOnClickListener = 8;
        public static final int SearchBar_hideNavigationIcon = 9;
        public static final int SearchBar_navigationIconTint = 10;
        public static final int SearchBar_strokeColor = 11;
        public static final int SearchBar_strokeWidth = 12;
        public static final int SearchBar_tintNavigationIcon = 13;
        public static final int SearchBar_type = 14;
        public static final int[] SearchBar = {16842804, 16843087, 16843088, 2130968676, 2130968956, 2130968958, 2130969008, 2130969075, 2130969126, 2130969144, 2130969466, 2130969684, 2130969686, 2130969835, 2130969927};
        public static final int StateView_emptyResource = 0;
        public static final int StateView_errorResource = 1;
        public static final int StateView_loadingResource = 2;
        public static final int[] StateView = {2130969015, 2130969035, 2130969328};
        public static final int TabView_badgeBackgroundColor = 0;
        public static final int TabView_tabIconNormal = 1;
        public static final int TabView_tabIconSelected = 2;
        public static final int TabView_tabText = 3;
        public static final int TabView_tabTextSize = 4;
        public static final int TabView_textColorNormal = 5;
        public static final int TabView_textColorSelected = 6;
        public static final int[] TabView = {2130968678, 2130969710, 2130969711, 2130969735, 2130969738, 2130969785, 2130969787};
        public static final int expandableLayout_ael_defaultChildIndex = 0;
        public static final int expandableLayout_ael_defaultPosition = 1;
        public static final int expandableLayout_ael_duration = 2;
        public static final int expandableLayout_ael_expanded = 3;
        public static final int expandableLayout_ael_interpolator = 4;
        public static final int expandableLayout_ael_orientation = 5;
        public static final int[] expandableLayout = {2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968620};
        public static final int progress_finishColor = 0;
        public static final int progress_finishHeight = 1;
        public static final int progress_isHorizontalStyle = 2;
        public static final int progress_offectWidth = 3;
        public static final int progress_radius = 4;
        public static final int progress_testHeight = 5;
        public static final int progress_unFinishColor = 6;
        public static final int progress_unFinishHeight = 7;
        public static final int[] progress = {2130969076, 2130969077, 2130969188, 2130969475, 2130969545, 2130969744, 2130969928, 2130969929};
        public static final int waveprogress_belowColor = 0;
        public static final int waveprogress_cirColor = 1;
        public static final int waveprogress_cirwidth = 2;
        public static final int waveprogress_waveColor = 3;
        public static final int[] waveprogress = {2130968714, 2130968799, 2130968803, 2130969943};

        private styleable() {
        }
    }
}
