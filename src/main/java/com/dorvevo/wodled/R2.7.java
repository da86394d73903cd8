package com.dorvevo.wodled;

/**
 * Holds only int constants, grouped by kind in nested classes. Each field is static final with a
 * literal initializer, so it is a compile-time constant. javac copies the number into every class
 * that reads it, and those classes keep the old number until they are recompiled too. Because they
 * are constants, they can also serve as switch case labels and annotation values, which a
 * non-final or computed field could not.
 */
public final class R2 {
  /**
   * Sixty-one entries numbered 1 through 61, with no gaps or repeats. Names are in ASCII order and
   * each number is one more than the one above it, so a name's position fixes its number.
   * abc_fade_in is first and gets 1; slide_right_out is last and gets 61. Adding a name out of
   * order breaks that rule. Adding one in order shifts every later number, and every class that
   * reads a shifted constant must be rebuilt.
   */
  public static final class anim {
    
    /**
     * Numbering starts at 1, not 0, so an int field left at its default of zero never matches any
     * entry in this file.
     */
    public static final int abc_fade_in=1;
    
    public static final int abc_fade_out=2;
    
    public static final int abc_grow_fade_in_from_bottom=3;
    
    public static final int abc_popup_enter=4;
    
    public static final int abc_popup_exit=5;
    
    public static final int abc_shrink_fade_out_from_bottom=6;
    
    public static final int abc_slide_in_bottom=7;
    
    public static final int abc_slide_in_top=8;
    
    public static final int abc_slide_out_bottom=9;
    
    public static final int abc_slide_out_top=10;
    
    public static final int abc_tooltip_enter=11;
    
    public static final int abc_tooltip_exit=12;
    
    public static final int anim_bottom_in=13;
    
    public static final int anim_bottom_out=14;
    
    public static final int anim_left_in=15;
    
    public static final int anim_left_out=16;
    
    public static final int anim_right_in=17;
    
    public static final int anim_right_out=18;
    
    public static final int anim_top_in=19;
    
    public static final int anim_top_out=20;
    
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=21;
    
    public static final int btn_checkbox_to_checked_box_outer_merged_animation=22;
    
    public static final int btn_checkbox_to_checked_icon_null_animation=23;
    
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=24;
    
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=25;
    
    public static final int btn_checkbox_to_unchecked_icon_null_animation=26;
    
    public static final int btn_radio_to_off_mtrl_dot_group_animation=27;
    
    public static final int btn_radio_to_off_mtrl_ring_outer_animation=28;
    
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=29;
    
    public static final int btn_radio_to_on_mtrl_dot_group_animation=30;
    
    public static final int btn_radio_to_on_mtrl_ring_outer_animation=31;
    
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=32;
    
    public static final int connecting=33;
    
    public static final int design_bottom_sheet_slide_in=34;
    
    public static final int design_bottom_sheet_slide_out=35;
    
    public static final int design_snackbar_in=36;
    
    public static final int design_snackbar_out=37;
    
    public static final int fragment_fast_out_extra_slow_in=38;
    
    public static final int glide_anim=39;
    
    public static final int linear_indeterminate_line1_head_interpolator=40;
    
    public static final int linear_indeterminate_line1_tail_interpolator=41;
    
    public static final int linear_indeterminate_line2_head_interpolator=42;
    
    public static final int linear_indeterminate_line2_tail_interpolator=43;
    
    public static final int m3_bottom_sheet_slide_in=44;
    
    public static final int m3_bottom_sheet_slide_out=45;
    
    public static final int m3_motion_fade_enter=46;
    
    public static final int m3_motion_fade_exit=47;
    
    public static final int m3_side_sheet_enter_from_left=48;
    
    public static final int m3_side_sheet_enter_from_right=49;
    
    public static final int m3_side_sheet_exit_to_left=50;
    
    public static final int m3_side_sheet_exit_to_right=51;
    
    public static final int mtrl_bottom_sheet_slide_in=52;
    
    public static final int mtrl_bottom_sheet_slide_out=53;
    
    public static final int mtrl_card_lowers_interpolator=54;
    
    public static final int playing=55;
    
    public static final int push_bottom_in=56;
    
    public static final int push_bottom_out=57;
    
    public static final int slide_left_in=58;
    
    public static final int slide_left_out=59;
    
    public static final int slide_right_in=60;
    
    /**
     * Last anim value. The array block continues at 62, so anim and array numbers never collide,
     * and a single int is enough to tell an animation entry from an array entry.
     */
    public static final int slide_right_out=61;
  }
  /**
   * Thirty-two entries, 62 through 93, continuing straight on from anim. The same rule holds:
   * names in ASCII order, each number one above the last.
   */
  public static final class array {
    
    public static final int auto_color_type_string=62;
    
    /**
     * color_palette_bar (63) comes before colorful_32_center_left_right (64) because '_' sorts
     * before 'f' in ASCII. Keep that ordering when inserting names here.
     */
    public static final int color_palette_bar=63;
    
    public static final int colorful_32_center_left_right=64;
    
    public static final int colorful_32_left_right=65;
    
    public static final int colorful_32_string=66;
    
    public static final int colorful_32_up_down=67;
    
    public static final int coolledu_frame_string=68;
    
    public static final int coolledu_frame_type_string=69;
    
    public static final int coolledu_mode_string=70;
    
    public static final int coolledux_frame_type_string=71;
    
    public static final int drive_state=72;
    
    public static final int dynamic_text_mode_list=73;
    
    public static final int frame_32_string=74;
    
    public static final int frame_32_type_string=75;
    
    public static final int help_content=76;
    
    public static final int help_content_32=77;
    
    public static final int help_titles=78;
    
    public static final int help_titles_32=79;
    
    public static final int language_array=80;
    
    public static final int material_title=81;
    
    public static final int mode_32_string=82;
    
    public static final int mode_string=83;
    
    public static final int mode_title_string=84;
    
    /**
     * mode_title_string_for16192 (85) precedes mode_title_string_for536 (86) because names are
     * compared character by character, with '1' before '5'. They are not compared as numbers.
     */
    public static final int mode_title_string_for16192=85;
    
    public static final int mode_title_string_for536=86;
    
    public static final int pattern_title=87;
    
    public static final int rhythm_mode_one_title=88;
    
    public static final int rhythm_mode_two_title=89;
    
    public static final int rotate_angle=90;
    
    public static final int speed_unit_arry=91;
    
    public static final int ux_eyes_title=92;
    
    public static final int ux_lights_title=93;
  }
  /**
   * 385 entries, 1095 through 1479 (1479 − 1095 + 1 = 385). This block does not continue from
   * array at 94. It starts at 1095, so its numbers stay clear of anim (1–61) and array (62–93).
   * Order is ASCII by name, which is case-sensitive: uppercase letters sort before '_', and '_'
   * sorts before lowercase letters.
   */
  public static final class attr {
    
    public static final int riv_mutate_background=1095;
    
    public static final int riv_oval=1096;
    
    public static final int riv_tile_mode=1097;
    
    public static final int riv_tile_mode_x=1098;
    
    public static final int riv_tile_mode_y=1099;
    
    /**
     * round (1100), roundPercent (1101) and row (1102) show that a name which is a prefix of
     * another sorts first.
     */
    public static final int round=1100;
    
    public static final int roundPercent=1101;
    
    public static final int row=1102;
    
    public static final int saturation=1103;
    
    public static final int scopeUris=1104;
    
    public static final int scrimAnimationDuration=1105;
    
    public static final int scrimBackground=1106;
    
    public static final int scrimVisibleHeightTrigger=1107;
    
    public static final int scroll_time=1108;
    
    public static final int scv_animation_duration=1109;
    
    public static final int scv_animation_enabled=1110;
    
    public static final int scv_background_color=1111;
    
    public static final int scv_crop_enabled=1112;
    
    public static final int scv_crop_mode=1113;
    
    public static final int scv_frame_color=1114;
    
    public static final int scv_frame_stroke_weight=1115;
    
    public static final int scv_guide_color=1116;
    
    public static final int scv_guide_show_mode=1117;
    
    public static final int scv_guide_stroke_weight=1118;
    
    public static final int scv_handle_color=1119;
    
    public static final int scv_handle_shadow_enabled=1120;
    
    public static final int scv_handle_show_mode=1121;
    
    public static final int scv_handle_size=1122;
    
    public static final int scv_img_src=1123;
    
    public static final int scv_initial_frame_scale=1124;
    
    public static final int scv_min_frame_size=1125;
    
    public static final int scv_overlay_color=1126;
    
    public static final int scv_touch_padding=1127;
    
    public static final int searchHintIcon=1128;
    
    public static final int searchIcon=1129;
    
    public static final int searchPrefixText=1130;
    
    public static final int searchViewStyle=1131;
    
    public static final int seekBarStyle=1132;
    
    public static final int selectableItemBackground=1133;
    
    public static final int selectableItemBackgroundBorderless=1134;
    
    public static final int selectedColor=1135;
    
    public static final int selectionRequired=1136;
    
    public static final int selectorSize=1137;
    
    public static final int shapeAppearance=1138;
    
    public static final int shapeAppearanceCornerExtraLarge=1139;
    
    public static final int shapeAppearanceCornerExtraSmall=1140;
    
    public static final int shapeAppearanceCornerLarge=1141;
    
    public static final int shapeAppearanceCornerMedium=1142;
    
    public static final int shapeAppearanceCornerSmall=1143;
    
    public static final int shapeAppearanceLargeComponent=1144;
    
    public static final int shapeAppearanceMediumComponent=1145;
    
    public static final int shapeAppearanceOverlay=1146;
    
    public static final int shapeAppearanceSmallComponent=1147;
    
    public static final int shapeCornerFamily=1148;
    
    public static final int shortcutMatchRequired=1149;
    
    public static final int shouldRemoveExpandedCorners=1150;
    
    public static final int showAnimationBehavior=1151;
    
    public static final int showAsAction=1152;
    
    public static final int showDelay=1153;
    
    public static final int showDividers=1154;
    
    public static final int showMarker=1155;
    
    public static final int showMotionSpec=1156;
    
    public static final int showPaths=1157;
    
    public static final int showText=1158;
    
    public static final int showTitle=1159;
    
    public static final int shrinkMotionSpec=1160;
    
    public static final int sideSheetDialogTheme=1161;
    
    public static final int sideSheetModalStyle=1162;
    
    public static final int simpleItemLayout=1163;
    
    public static final int simpleItemSelectedColor=1164;
    
    public static final int simpleItemSelectedRippleColor=1165;
    
    public static final int simpleItems=1166;
    
    public static final int singleChoiceItemLayout=1167;
    
    public static final int singleLine=1168;
    
    public static final int singleSelection=1169;
    
    public static final int sizePercent=1170;
    
    public static final int sliderStyle=1171;
    
    public static final int snackbarButtonStyle=1172;
    
    public static final int snackbarStyle=1173;
    
    public static final int snackbarTextViewStyle=1174;
    
    public static final int spanCount=1175;
    
    public static final int spinBars=1176;
    
    public static final int spinnerDropDownItemStyle=1177;
    
    public static final int spinnerStyle=1178;
    
    public static final int splitTrack=1179;
    
    public static final int srcCompat=1180;
    
    public static final int stackFromEnd=1181;
    
    public static final int staggered=1182;
    
    public static final int startIconCheckable=1183;
    
    public static final int startIconContentDescription=1184;
    
    public static final int startIconDrawable=1185;
    
    public static final int startIconMinSize=1186;
    
    public static final int startIconScaleType=1187;
    
    public static final int startIconTint=1188;
    
    public static final int startIconTintMode=1189;
    
    public static final int state_above_anchor=1190;
    
    public static final int state_collapsed=1191;
    
    public static final int state_collapsible=1192;
    
    public static final int state_dragged=1193;
    
    public static final int state_error=1194;
    
    public static final int state_indeterminate=1195;
    
    public static final int state_liftable=1196;
    
    public static final int state_lifted=1197;
    
    public static final int state_with_icon=1198;
    
    public static final int statusBarBackground=1199;
    
    public static final int statusBarForeground=1200;
    
    public static final int statusBarScrim=1201;
    
    public static final int strokeColor=1202;
    
    public static final int strokeSize=1203;
    
    public static final int strokeWidth=1204;
    
    public static final int subMenuArrow=1205;
    
    public static final int subheaderColor=1206;
    
    public static final int subheaderInsetEnd=1207;
    
    public static final int subheaderInsetStart=1208;
    
    public static final int subheaderTextAppearance=1209;
    
    public static final int submitBackground=1210;
    
    public static final int subtitle=1211;
    
    public static final int subtitleCentered=1212;
    
    public static final int subtitleTextAppearance=1213;
    
    public static final int subtitleTextColor=1214;
    
    public static final int subtitleTextStyle=1215;
    
    public static final int suffixText=1216;
    
    public static final int suffixTextAppearance=1217;
    
    public static final int suffixTextColor=1218;
    
    public static final int suggestionRowLayout=1219;
    
    public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor=1220;
    
    public static final int switchMinWidth=1221;
    
    public static final int switchPadding=1222;
    
    public static final int switchStyle=1223;
    
    public static final int switchTextAppearance=1224;
    
    public static final int tabBackground=1225;
    
    public static final int tabContentStart=1226;
    
    public static final int tabGravity=1227;
    
    public static final int tabIconNormal=1228;
    
    public static final int tabIconSelected=1229;
    
    public static final int tabIconTint=1230;
    
    public static final int tabIconTintMode=1231;
    
    public static final int tabIndicator=1232;
    
    public static final int tabIndicatorAnimationDuration=1233;
    
    public static final int tabIndicatorAnimationMode=1234;
    
    public static final int tabIndicatorColor=1235;
    
    public static final int tabIndicatorFullWidth=1236;
    
    public static final int tabIndicatorGravity=1237;
    
    public static final int tabIndicatorHeight=1238;
    
    public static final int tabInlineLabel=1239;
    
    public static final int tabMaxWidth=1240;
    
    public static final int tabMinWidth=1241;
    
    public static final int tabMode=1242;
    
    public static final int tabPadding=1243;
    
    public static final int tabPaddingBottom=1244;
    
    public static final int tabPaddingEnd=1245;
    
    public static final int tabPaddingStart=1246;
    
    public static final int tabPaddingTop=1247;
    
    public static final int tabRippleColor=1248;
    
    public static final int tabSecondaryStyle=1249;
    
    public static final int tabSelectedTextAppearance=1250;
    
    public static final int tabSelectedTextColor=1251;
    
    public static final int tabStyle=1252;
    
    public static final int tabText=1253;
    
    public static final int tabTextAppearance=1254;
    
    public static final int tabTextColor=1255;
    
    public static final int tabTextSize=1256;
    
    public static final int tabUnboundedRipple=1257;
    
    public static final int targetId=1258;
    
    public static final int telltales_tailColor=1259;
    
    public static final int telltales_tailScale=1260;
    
    public static final int telltales_velocityMode=1261;
    
    public static final int testHeight=1262;
    
    public static final int textAllCaps=1263;
    
    public static final int textAppearanceBody1=1264;
    
    public static final int textAppearanceBody2=1265;
    
    public static final int textAppearanceBodyLarge=1266;
    
    public static final int textAppearanceBodyMedium=1267;
    
    public static final int textAppearanceBodySmall=1268;
    
    public static final int textAppearanceButton=1269;
    
    public static final int textAppearanceCaption=1270;
    
    public static final int textAppearanceDisplayLarge=1271;
    
    public static final int textAppearanceDisplayMedium=1272;
    
    public static final int textAppearanceDisplaySmall=1273;
    
    public static final int textAppearanceHeadline1=1274;
    
    public static final int textAppearanceHeadline2=1275;
    
    public static final int textAppearanceHeadline3=1276;
    
    public static final int textAppearanceHeadline4=1277;
    
    public static final int textAppearanceHeadline5=1278;
    
    public static final int textAppearanceHeadline6=1279;
    
    public static final int textAppearanceHeadlineLarge=1280;
    
    public static final int textAppearanceHeadlineMedium=1281;
    
    public static final int textAppearanceHeadlineSmall=1282;
    
    public static final int textAppearanceLabelLarge=1283;
    
    public static final int textAppearanceLabelMedium=1284;
    
    public static final int textAppearanceLabelSmall=1285;
    
    public static final int textAppearanceLargePopupMenu=1286;
    
    public static final int textAppearanceLineHeightEnabled=1287;
    
    public static final int textAppearanceListItem=1288;
    
    public static final int textAppearanceListItemSecondary=1289;
    
    public static final int textAppearanceListItemSmall=1290;
    
    public static final int textAppearanceOverline=1291;
    
    public static final int textAppearancePopupMenuHeader=1292;
    
    public static final int textAppearanceSearchResultSubtitle=1293;
    
    public static final int textAppearanceSearchResultTitle=1294;
    
    public static final int textAppearanceSmallPopupMenu=1295;
    
    public static final int textAppearanceSubtitle1=1296;
    
    public static final int textAppearanceSubtitle2=1297;
    
    public static final int textAppearanceTitleLarge=1298;
    
    public static final int textAppearanceTitleMedium=1299;
    
    public static final int textAppearanceTitleSmall=1300;
    
    public static final int textColor=1301;
    
    public static final int textColorAlertDialogListItem=1302;
    
    public static final int textColorNormal=1303;
    
    public static final int textColorSearchUrl=1304;
    
    public static final int textColorSelected=1305;
    
    public static final int textColumn=1306;
    
    public static final int textDisSelectedColor=1307;
    
    public static final int textEndPadding=1308;
    
    public static final int textInputFilledDenseStyle=1309;
    
    public static final int textInputFilledExposedDropdownMenuStyle=1310;
    
    public static final int textInputFilledStyle=1311;
    
    public static final int textInputLayoutFocusedRectEnabled=1312;
    
    public static final int textInputOutlinedDenseStyle=1313;
    
    public static final int textInputOutlinedExposedDropdownMenuStyle=1314;
    
    public static final int textInputOutlinedStyle=1315;
    
    public static final int textInputStyle=1316;
    
    public static final int textIsForListItemShow=1317;
    
    public static final int textIsHeightFirst=1318;
    
    public static final int textLocale=1319;
    
    public static final int textRow=1320;
    
    public static final int textSelectedColor=1321;
    
    public static final int textSize=1322;
    
    public static final int textStartPadding=1323;
    
    public static final int theme=1324;
    
    public static final int thickness=1325;
    
    public static final int thumbColor=1326;
    
    public static final int thumbDrawable=1327;
    
    public static final int thumbElevation=1328;
    
    public static final int thumbHeight=1329;
    
    public static final int thumbIcon=1330;
    
    public static final int thumbIconSize=1331;
    
    public static final int thumbIconTint=1332;
    
    public static final int thumbIconTintMode=1333;
    
    public static final int thumbRadius=1334;
    
    public static final int thumbStrokeColor=1335;
    
    public static final int thumbStrokeWidth=1336;
    
    public static final int thumbTextPadding=1337;
    
    public static final int thumbTint=1338;
    
    public static final int thumbTintMode=1339;
    
    public static final int thumbTrackGapSize=1340;
    
    public static final int thumbWidth=1341;
    
    public static final int tickColor=1342;
    
    public static final int tickColorActive=1343;
    
    public static final int tickColorInactive=1344;
    
    public static final int tickMark=1345;
    
    public static final int tickMarkTint=1346;
    
    public static final int tickMarkTintMode=1347;
    
    public static final int tickRadiusActive=1348;
    
    public static final int tickRadiusInactive=1349;
    
    public static final int tickVisible=1350;
    
    public static final int tint=1351;
    
    public static final int tintMode=1352;
    
    public static final int tintNavigationIcon=1353;
    
    public static final int title=1354;
    
    public static final int titleCentered=1355;
    
    public static final int titleCollapseMode=1356;
    
    public static final int titleEnabled=1357;
    
    public static final int titleMargin=1358;
    
    public static final int titleMarginBottom=1359;
    
    public static final int titleMarginEnd=1360;
    
    public static final int titleMarginStart=1361;
    
    public static final int titleMarginTop=1362;
    
    public static final int titleMargins=1363;
    
    public static final int titlePositionInterpolator=1364;
    
    public static final int titleTextAppearance=1365;
    
    public static final int titleTextColor=1366;
    
    public static final int titleTextEllipsize=1367;
    
    public static final int titleTextStyle=1368;
    
    /**
     * title_background (1369) follows titleTextStyle (1368) because 'T' is 0x54 and '_' is 0x5F. A
     * case-insensitive sort would place it elsewhere and shift the number of every entry after it.
     */
    public static final int title_background=1369;
    
    public static final int title_height=1370;
    
    public static final int title_textcolor=1371;
    
    public static final int title_textsize=1372;
    
    public static final int tl_bar_color=1373;
    
    public static final int tl_bar_stroke_color=1374;
    
    public static final int tl_bar_stroke_width=1375;
    
    public static final int tl_divider_color=1376;
    
    public static final int tl_divider_padding=1377;
    
    public static final int tl_divider_width=1378;
    
    public static final int tl_iconGravity=1379;
    
    public static final int tl_iconHeight=1380;
    
    public static final int tl_iconMargin=1381;
    
    public static final int tl_iconVisible=1382;
    
    public static final int tl_iconWidth=1383;
    
    public static final int tl_indicator_anim_duration=1384;
    
    public static final int tl_indicator_anim_enable=1385;
    
    public static final int tl_indicator_bounce_enable=1386;
    
    public static final int tl_indicator_color=1387;
    
    public static final int tl_indicator_corner_radius=1388;
    
    public static final int tl_indicator_gravity=1389;
    
    public static final int tl_indicator_height=1390;
    
    public static final int tl_indicator_margin_bottom=1391;
    
    public static final int tl_indicator_margin_left=1392;
    
    public static final int tl_indicator_margin_right=1393;
    
    public static final int tl_indicator_margin_top=1394;
    
    public static final int tl_indicator_style=1395;
    
    public static final int tl_indicator_width=1396;
    
    public static final int tl_indicator_width_equal_title=1397;
    
    public static final int tl_tab_padding=1398;
    
    public static final int tl_tab_space_equal=1399;
    
    public static final int tl_tab_width=1400;
    
    /**
     * tl_textAllCaps through tl_textUnselectColor (1401–1404) come before tl_textsize (1405)
     * because uppercase letters sort before lowercase 's'.
     */
    public static final int tl_textAllCaps=1401;
    
    public static final int tl_textBold=1402;
    
    public static final int tl_textSelectColor=1403;
    
    public static final int tl_textUnselectColor=1404;
    
    public static final int tl_textsize=1405;
    
    public static final int tl_underline_color=1406;
    
    public static final int tl_underline_gravity=1407;
    
    public static final int tl_underline_height=1408;
    
    public static final int toggleCheckedStateOnClick=1409;
    
    public static final int toolbarId=1410;
    
    public static final int toolbarNavigationButtonStyle=1411;
    
    public static final int toolbarStyle=1412;
    
    public static final int toolbarSurfaceStyle=1413;
    
    public static final int tooltipForegroundColor=1414;
    
    public static final int tooltipFrameBackground=1415;
    
    public static final int tooltipStyle=1416;
    
    public static final int tooltipText=1417;
    
    public static final int topInsetScrimEnabled=1418;
    
    public static final int touchAnchorId=1419;
    
    public static final int touchAnchorSide=1420;
    
    public static final int touchRegionId=1421;
    
    public static final int track=1422;
    
    public static final int trackColor=1423;
    
    public static final int trackColorActive=1424;
    
    public static final int trackColorInactive=1425;
    
    public static final int trackCornerRadius=1426;
    
    public static final int trackDecoration=1427;
    
    public static final int trackDecorationTint=1428;
    
    public static final int trackDecorationTintMode=1429;
    
    public static final int trackHeight=1430;
    
    public static final int trackInsideCornerSize=1431;
    
    public static final int trackStopIndicatorSize=1432;
    
    public static final int trackThickness=1433;
    
    public static final int trackTint=1434;
    
    public static final int trackTintMode=1435;
    
    public static final int transitionDisable=1436;
    
    public static final int transitionEasing=1437;
    
    public static final int transitionFlags=1438;
    
    public static final int transitionPathRotate=1439;
    
    public static final int transitionShapeAppearance=1440;
    
    public static final int triggerId=1441;
    
    public static final int triggerReceiver=1442;
    
    public static final int triggerSlack=1443;
    
    public static final int ttcIndex=1444;
    
    public static final int type=1445;
    
    public static final int unFinishColor=1446;
    
    public static final int unFinishHeight=1447;
    
    public static final int upSpeed=1448;
    
    public static final int useCompatPadding=1449;
    
    public static final int useDrawerArrowDrawable=1450;
    
    public static final int useMaterialThemeColors=1451;
    
    public static final int values=1452;
    
    public static final int verticalOffset=1453;
    
    public static final int verticalOffsetWithText=1454;
    
    public static final int viewInflaterClass=1455;
    
    public static final int visibilityMode=1456;
    
    public static final int voiceIcon=1457;
    
    public static final int warmth=1458;
    
    public static final int waterColor=1459;
    
    public static final int waterSpeed=1460;
    
    public static final int waveColor=1461;
    
    public static final int waveDecay=1462;
    
    public static final int waveOffset=1463;
    
    public static final int wavePeriod=1464;
    
    public static final int waveShape=1465;
    
    public static final int waveVariesBy=1466;
    
    public static final int windowActionBar=1467;
    
    public static final int windowActionBarOverlay=1468;
    
    public static final int windowActionModeOverlay=1469;
    
    public static final int windowFixedHeightMajor=1470;
    
    public static final int windowFixedHeightMinor=1471;
    
    public static final int windowFixedWidthMajor=1472;
    
    public static final int windowFixedWidthMinor=1473;
    
    public static final int windowMinWidthMajor=1474;
    
    public static final int windowMinWidthMinor=1475;
    
    public static final int windowNoTitle=1476;
    
    public static final int yearSelectedStyle=1477;
    
    public static final int yearStyle=1478;
    
    /**
     * Highest value in this file. Under the same scheme, a name sorting after yearTodayStyle would
     * get 1480; a name sorting earlier would take an existing number and push the rest up by one.
     */
    public static final int yearTodayStyle=1479;
  }
}
