package com.dorvevo.wodled;

/**
 * Integer resource identifiers for styles and strings.
 */
public final class R2 {

    /**
     * Every field here is a compile-time constant, so Java copies its number into each class that
     * reads it. After a value changes, every class that uses it must be recompiled, or it keeps
     * the old number.
     */
    public static final class string {
        /**
         * String identifiers run without gaps from 10429 here to 10538 on the last field: 110
         * values for 110 fields, none repeated. If a number in 12004 to 12220 were reused here, a
         * string and a style would share it, and a switch using both as case labels would not
         * compile.
         */
        public static final int abc_action_bar_home_description=10429;
        public static final int abc_action_bar_up_description=10430;
        public static final int abc_action_menu_overflow_description=10431;
        public static final int abc_action_mode_done=10432;
        public static final int abc_activity_chooser_view_see_all=10433;
        public static final int abc_activitychooserview_choose_application=10434;
        public static final int abc_capital_off=10435;
        public static final int abc_capital_on=10436;
        public static final int abc_menu_alt_shortcut_label=10437;
        public static final int abc_menu_ctrl_shortcut_label=10438;
        public static final int abc_menu_delete_shortcut_label=10439;
        public static final int abc_menu_enter_shortcut_label=10440;
        public static final int abc_menu_function_shortcut_label=10441;
        public static final int abc_menu_meta_shortcut_label=10442;
        public static final int abc_menu_shift_shortcut_label=10443;
        public static final int abc_menu_space_shortcut_label=10444;
        public static final int abc_menu_sym_shortcut_label=10445;
        public static final int abc_prepend_shortcut_label=10446;
        public static final int abc_search_hint=10447;
        public static final int abc_searchview_description_clear=10448;
        public static final int abc_searchview_description_query=10449;
        public static final int abc_searchview_description_search=10450;
        public static final int abc_searchview_description_submit=10451;
        public static final int abc_searchview_description_voice=10452;
        public static final int abc_shareactionprovider_share_with=10453;
        public static final int abc_shareactionprovider_share_with_application=10454;
        public static final int abc_toolbar_collapse_description=10455;
        /**
         * Values in this class rise by exactly one per field in declaration order, so each field's
         * value is the previous field's plus one. For example, about is 10456 because
         * abc_toolbar_collapse_description just above is 10455.
         */
        public static final int about=10456;
        public static final int about_us=10457;
        public static final int about_us_detail=10458;
        public static final int active_disconnect=10459;
        public static final int add_animation=10460;
        public static final int add_content=10461;
        public static final int add_devil_eyes=10462;
        public static final int add_draw=10463;
        public static final int add_emoji_color_text_tips=10464;
        public static final int add_emoji_text_tips=10465;
        public static final int add_new=10466;
        public static final int add_program=10467;
        public static final int add_text=10468;
        public static final int add_text_tips=10469;
        public static final int added_the_program_list=10470;
        public static final int added_to_the_local_list=10471;
        public static final int agree_to_privacy_to_continue=10472;
        public static final int alarm_clock=10473;
        public static final int all_picture=10474;
        public static final int androidx_startup=10475;
        public static final int animation=10476;
        public static final int animation_number_exceed=10477;
        public static final int animation_speed=10478;
        public static final int app_is_running=10479;
        public static final int app_name=10480;
        public static final int app_version_update=10481;
        public static final int appbar_scrolling_view_behavior=10482;
        public static final int arabic=10483;
        public static final int area_code=10484;
        public static final int ask_donot_save_and_ext=10485;
        public static final int ask_for_help_content=10486;
        public static final int ask_for_help_title=10487;
        public static final int ask_to_delete_color=10488;
        public static final int ask_to_force_update=10489;
        public static final int ask_to_open_ble_permissions=10490;
        public static final int ask_to_open_ble_permissions_denied=10491;
        public static final int ask_to_save=10492;
        public static final int ask_to_update=10493;
        public static final int auto_play=10494;
        public static final int auto_sync=10495;
        public static final int backup_id=10496;
        public static final int base_load_content_error=10497;
        public static final int base_network_not_connected=10498;
        public static final int base_network_setting=10499;
        public static final int base_operating=10500;
        public static final int base_retry=10501;
        public static final int before_the_last_verify_success_you_can_not_connect_the_next_device=10502;
        public static final int bg_image=10503;
        public static final int ble_not_supported=10504;
        public static final int bluetooth_not_opened=10505;
        public static final int bold=10506;
        public static final int bottom_sheet_behavior=10507;
        public static final int bottomsheet_action_collapse=10508;
        public static final int bottomsheet_action_expand=10509;
        public static final int bottomsheet_action_expand_halfway=10510;
        public static final int bottomsheet_drag_handle_clicked=10511;
        public static final int bottomsheet_drag_handle_content_description=10512;
        public static final int brightness=10513;
        public static final int bulgarian=10514;
        public static final int business=10515;
        public static final int call_notification_answer_action=10516;
        public static final int call_notification_answer_video_action=10517;
        public static final int call_notification_decline_action=10518;
        public static final int call_notification_hang_up_action=10519;
        public static final int call_notification_incoming_text=10520;
        public static final int call_notification_ongoing_text=10521;
        public static final int call_notification_screening_text=10522;
        public static final int can_not_use_email=10523;
        public static final int cancel=10524;
        public static final int change_language_restart=10525;
        public static final int character_counter_content_description=10526;
        public static final int character_counter_overflowed_content_description=10527;
        public static final int character_counter_pattern=10528;
        public static final int check_in_animation_list_page=10529;
        public static final int check_in_graffiti_list_page=10530;
        public static final int check_in_program_list_page=10531;
        public static final int check_network=10532;
        public static final int checking_update=10533;
        public static final int chinese_simplify=10534;
        public static final int chinese_tradition=10535;
        public static final int choose_all=10536;
        public static final int choose_device=10537;
        public static final int choose_device_before_send=10538;
    }

    /**
     * Style identifiers cover 12004 to 12220 exactly once each: 217 values for 217 fields. The
     * whole block lies above the largest string value, 10538, so no style shares a number with a
     * string.
     */
    public static final class style {
        /**
         * Declaration order here is not numeric order. Names are sorted character by character,
         * but the numbering puts a name's underscore-suffixed children right after it and ahead of
         * longer sibling names. Code must never work out an identifier from a field's position or
         * from a neighbour's value.
         */
        public static final int Widget_Material3_MaterialButtonToggleGroup=12004;
        public static final int Widget_Material3_MaterialCalendar=12005;
        public static final int Widget_Material3_MaterialCalendar_Day=12006;
        /**
         * For example, Day is 12006, and its children Day_Invalid, Day_Selected and Day_Today take
         * 12007 to 12009. Only then does DayOfWeekLabel get 12010, even though it is declared
         * before them.
         */
        public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel=12010;
        public static final int Widget_Material3_MaterialCalendar_DayTextView=12011;
        public static final int Widget_Material3_MaterialCalendar_Day_Invalid=12007;
        public static final int Widget_Material3_MaterialCalendar_Day_Selected=12008;
        public static final int Widget_Material3_MaterialCalendar_Day_Today=12009;
        public static final int Widget_Material3_MaterialCalendar_Fullscreen=12012;
        public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton=12013;
        public static final int Widget_Material3_MaterialCalendar_HeaderDivider=12014;
        public static final int Widget_Material3_MaterialCalendar_HeaderLayout=12015;
        public static final int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen=12016;
        public static final int Widget_Material3_MaterialCalendar_HeaderSelection=12017;
        public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen=12018;
        public static final int Widget_Material3_MaterialCalendar_HeaderTitle=12019;
        public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton=12020;
        public static final int Widget_Material3_MaterialCalendar_Item=12021;
        public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton=12022;
        public static final int Widget_Material3_MaterialCalendar_MonthTextView=12023;
        public static final int Widget_Material3_MaterialCalendar_Year=12024;
        /**
         * YearNavigationButton is 12027 because Year_Selected and Year_Today, declared below it,
         * take 12025 and 12026 right after Year.
         */
        public static final int Widget_Material3_MaterialCalendar_YearNavigationButton=12027;
        public static final int Widget_Material3_MaterialCalendar_Year_Selected=12025;
        public static final int Widget_Material3_MaterialCalendar_Year_Today=12026;
        public static final int Widget_Material3_MaterialDivider=12028;
        public static final int Widget_Material3_MaterialDivider_Heavy=12029;
        public static final int Widget_Material3_MaterialTimePicker=12030;
        public static final int Widget_Material3_MaterialTimePicker_Button=12031;
        public static final int Widget_Material3_MaterialTimePicker_Clock=12032;
        public static final int Widget_Material3_MaterialTimePicker_Display=12033;
        public static final int Widget_Material3_MaterialTimePicker_Display_Divider=12034;
        public static final int Widget_Material3_MaterialTimePicker_Display_HelperText=12035;
        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText=12036;
        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout=12037;
        public static final int Widget_Material3_MaterialTimePicker_ImageButton=12038;
        public static final int Widget_Material3_NavigationRailView=12039;
        public static final int Widget_Material3_NavigationRailView_ActiveIndicator=12040;
        public static final int Widget_Material3_NavigationRailView_Badge=12041;
        public static final int Widget_Material3_NavigationView=12042;
        public static final int Widget_Material3_PopupMenu=12043;
        public static final int Widget_Material3_PopupMenu_ContextMenu=12044;
        public static final int Widget_Material3_PopupMenu_ListPopupWindow=12045;
        public static final int Widget_Material3_PopupMenu_Overflow=12046;
        /**
         * The two Search_ entries declared below take 12047 and 12048, ahead of SearchBar at
         * 12049, so numbering and declared order differ here as well.
         */
        public static final int Widget_Material3_SearchBar=12049;
        public static final int Widget_Material3_SearchBar_Outlined=12050;
        public static final int Widget_Material3_SearchView=12051;
        public static final int Widget_Material3_SearchView_Prefix=12052;
        public static final int Widget_Material3_SearchView_Toolbar=12053;
        public static final int Widget_Material3_Search_ActionButton_Overflow=12047;
        public static final int Widget_Material3_Search_Toolbar_Button_Navigation=12048;
        public static final int Widget_Material3_SideSheet=12054;
        public static final int Widget_Material3_SideSheet_Detached=12055;
        public static final int Widget_Material3_SideSheet_Modal=12056;
        public static final int Widget_Material3_SideSheet_Modal_Detached=12057;
        public static final int Widget_Material3_Slider=12058;
        public static final int Widget_Material3_Slider_Label=12059;
        public static final int Widget_Material3_Slider_Legacy=12060;
        public static final int Widget_Material3_Slider_Legacy_Label=12061;
        public static final int Widget_Material3_Snackbar=12062;
        public static final int Widget_Material3_Snackbar_FullWidth=12063;
        public static final int Widget_Material3_Snackbar_TextView=12064;
        public static final int Widget_Material3_TabLayout=12065;
        public static final int Widget_Material3_TabLayout_OnSurface=12066;
        public static final int Widget_Material3_TabLayout_Secondary=12067;
        public static final int Widget_Material3_TextInputEditText_FilledBox=12068;
        public static final int Widget_Material3_TextInputEditText_FilledBox_Dense=12069;
        public static final int Widget_Material3_TextInputEditText_OutlinedBox=12070;
        public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense=12071;
        public static final int Widget_Material3_TextInputLayout_FilledBox=12072;
        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense=12073;
        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=12074;
        public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu=12075;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox=12076;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense=12077;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=12078;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu=12079;
        public static final int Widget_Material3_Toolbar=12080;
        public static final int Widget_Material3_Toolbar_OnSurface=12081;
        public static final int Widget_Material3_Toolbar_Surface=12082;
        public static final int Widget_Material3_Tooltip=12083;
        /**
         * Material3 styles end at 12083 and MaterialComponents styles start at 12084, so the two
         * groups have no free number between them.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary=12084;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=12085;
        public static final int Widget_MaterialComponents_ActionBar_Solid=12086;
        public static final int Widget_MaterialComponents_ActionBar_Surface=12087;
        public static final int Widget_MaterialComponents_ActionMode=12088;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary=12089;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=12090;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface=12091;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=12092;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=12093;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=12094;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=12095;
        public static final int Widget_MaterialComponents_Badge=12096;
        public static final int Widget_MaterialComponents_BottomAppBar=12097;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored=12098;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=12099;
        public static final int Widget_MaterialComponents_BottomNavigationView=12100;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored=12101;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=12102;
        public static final int Widget_MaterialComponents_BottomSheet=12103;
        public static final int Widget_MaterialComponents_BottomSheet_Modal=12104;
        public static final int Widget_MaterialComponents_Button=12105;
        public static final int Widget_MaterialComponents_Button_Icon=12106;
        public static final int Widget_MaterialComponents_Button_OutlinedButton=12107;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=12108;
        public static final int Widget_MaterialComponents_Button_TextButton=12109;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog=12110;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=12111;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=12112;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon=12113;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=12114;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton=12115;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=12116;
        public static final int Widget_MaterialComponents_CardView=12117;
        public static final int Widget_MaterialComponents_CheckedTextView=12118;
        /**
         * ChipGroup is 12123, placed after the four Chip_ styles at 12119 to 12122 that are
         * declared below it.
         */
        public static final int Widget_MaterialComponents_ChipGroup=12123;
        public static final int Widget_MaterialComponents_Chip_Action=12119;
        public static final int Widget_MaterialComponents_Chip_Choice=12120;
        public static final int Widget_MaterialComponents_Chip_Entry=12121;
        public static final int Widget_MaterialComponents_Chip_Filter=12122;
        public static final int Widget_MaterialComponents_CircularProgressIndicator=12124;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=12125;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=12126;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=12127;
        public static final int Widget_MaterialComponents_CollapsingToolbar=12128;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox=12129;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton=12130;
        public static final int Widget_MaterialComponents_CompoundButton_Switch=12131;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=12132;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=12133;
        public static final int Widget_MaterialComponents_FloatingActionButton=12134;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid=12135;
        public static final int Widget_MaterialComponents_LinearProgressIndicator=12136;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=12137;
        public static final int Widget_MaterialComponents_MaterialCalendar=12138;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day=12139;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel=12143;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=12144;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=12140;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=12141;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=12142;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=12145;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=12146;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=12147;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=12148;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=12149;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen=12150;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=12151;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=12152;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=12153;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=12154;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item=12155;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=12156;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView=12157;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year=12158;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=12161;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=12159;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=12160;
        public static final int Widget_MaterialComponents_MaterialDivider=12162;
        public static final int Widget_MaterialComponents_NavigationRailView=12163;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored=12164;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact=12165;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact=12166;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface=12167;
        public static final int Widget_MaterialComponents_NavigationView=12168;
        public static final int Widget_MaterialComponents_PopupMenu=12169;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=12170;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=12171;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow=12172;
        public static final int Widget_MaterialComponents_ProgressIndicator=12173;
        public static final int Widget_MaterialComponents_ShapeableImageView=12174;
        public static final int Widget_MaterialComponents_Slider=12175;
        public static final int Widget_MaterialComponents_Snackbar=12176;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth=12177;
        public static final int Widget_MaterialComponents_Snackbar_TextView=12178;
        public static final int Widget_MaterialComponents_TabLayout=12179;
        public static final int Widget_MaterialComponents_TabLayout_Colored=12180;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=12181;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=12182;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=12183;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=12184;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=12185;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=12186;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=12187;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=12188;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=12189;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=12190;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=12191;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=12192;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=12193;
        public static final int Widget_MaterialComponents_TextView=12194;
        public static final int Widget_MaterialComponents_TimePicker=12195;
        public static final int Widget_MaterialComponents_TimePicker_Button=12196;
        public static final int Widget_MaterialComponents_TimePicker_Clock=12197;
        public static final int Widget_MaterialComponents_TimePicker_Display=12198;
        public static final int Widget_MaterialComponents_TimePicker_Display_Divider=12199;
        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText=12200;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText=12201;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout=12202;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton=12203;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance=12204;
        public static final int Widget_MaterialComponents_Toolbar=12205;
        public static final int Widget_MaterialComponents_Toolbar_Primary=12206;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=12207;
        public static final int Widget_MaterialComponents_Toolbar_Surface=12208;
        public static final int Widget_MaterialComponents_Tooltip=12209;
        public static final int Widget_Support_CoordinatorLayout=12210;
        /**
         * Lowercase names come after every Widget_ name, matching a sort in which uppercase
         * letters precede lowercase ones. They take the last values, 12211 to 12220.
         */
        public static final int common_dialog_btn=12211;
        public static final int common_dialog_transparent=12212;
        public static final int common_dialog_un_transparent=12213;
        public static final int common_dialog_window_title=12214;
        public static final int dialog_soft_input=12215;
        /**
         * Renaming a field breaks every source reference to it by name. Classes already compiled
         * against it keep working, because its value was copied into them.
         */
        public static final int mProgress_circle=12216;
        public static final int permission_PermissionActivity=12217;
        public static final int text_333333_center=12218;
        public static final int text_333333_left=12219;
        public static final int text_cccccc=12220;
    }

}
