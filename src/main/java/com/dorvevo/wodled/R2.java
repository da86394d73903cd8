package com.dorvevo.wodled;

/**
 * All fields are static final ints initialized with literals, so they are compile-time constants
 * that Java copies into every class that reads them. Changing a value here has no effect on
 * already compiled callers until they are recompiled as well.
 */
public final class R2 {
  /**
   * Constants are grouped by the prefix before the first underscore. Across the whole class the
   * values form one unbroken run from 13238 to 13591: 354 constants, one per value, with no gaps
   * and no value used twice. Each group takes its own contiguous block, and the next group starts
   * one past the previous group's highest value.
   */
  public static final class styleable {
    public static final int KeyPosition_pathMotionArc = 13238;
    public static final int KeyPosition_percentHeight = 13239;
    public static final int KeyPosition_percentWidth = 13240;
    public static final int KeyPosition_percentX = 13241;
    public static final int KeyPosition_percentY = 13242;
    public static final int KeyPosition_sizePercent = 13243;
    public static final int KeyPosition_transitionEasing = 13244;
    /**
     * Within a group, the values do not follow the order of the names. The android_ entries take
     * the lowest numbers in their own order: alpha 13245, translationX 13246, translationY 13247,
     * scaleX 13248, and so on up to elevation 13254. Ordering by name would not reproduce these
     * numbers, so do not renumber from the listing order.
     */
    public static final int KeyTimeCycle_android_alpha = 13245;
    public static final int KeyTimeCycle_android_elevation = 13254;
    public static final int KeyTimeCycle_android_rotation = 13250;
    public static final int KeyTimeCycle_android_rotationX = 13251;
    public static final int KeyTimeCycle_android_rotationY = 13252;
    public static final int KeyTimeCycle_android_scaleX = 13248;
    public static final int KeyTimeCycle_android_scaleY = 13249;
    public static final int KeyTimeCycle_android_translationX = 13246;
    public static final int KeyTimeCycle_android_translationY = 13247;
    public static final int KeyTimeCycle_android_translationZ = 13253;
    /**
     * The non-android entries start right after the android block (13254) and then follow name
     * order: curveFit 13255 through waveShape 13264.
     */
    public static final int KeyTimeCycle_curveFit = 13255;
    public static final int KeyTimeCycle_framePosition = 13256;
    public static final int KeyTimeCycle_motionProgress = 13257;
    public static final int KeyTimeCycle_motionTarget = 13258;
    public static final int KeyTimeCycle_transitionEasing = 13259;
    public static final int KeyTimeCycle_transitionPathRotate = 13260;
    public static final int KeyTimeCycle_waveDecay = 13261;
    public static final int KeyTimeCycle_waveOffset = 13262;
    public static final int KeyTimeCycle_wavePeriod = 13263;
    public static final int KeyTimeCycle_waveShape = 13264;
    public static final int KeyTrigger_framePosition = 13265;
    public static final int KeyTrigger_motionTarget = 13266;
    public static final int KeyTrigger_motion_postLayoutCollision = 13267;
    public static final int KeyTrigger_motion_triggerOnCollision = 13268;
    public static final int KeyTrigger_onCross = 13269;
    public static final int KeyTrigger_onNegativeCross = 13270;
    public static final int KeyTrigger_onPositiveCross = 13271;
    public static final int KeyTrigger_triggerId = 13272;
    public static final int KeyTrigger_triggerReceiver = 13273;
    public static final int KeyTrigger_triggerSlack = 13274;
    /**
     * The Layout block begins at 13275 with android_orientation, even though that name is listed
     * last among the android_ entries. It then runs width 13276, height 13277, marginLeft 13278,
     * marginTop 13279, marginRight 13280, marginBottom 13281, marginStart 13282, marginEnd 13283.
     */
    public static final int Layout_android_layout_height = 13277;
    public static final int Layout_android_layout_marginBottom = 13281;
    public static final int Layout_android_layout_marginEnd = 13283;
    public static final int Layout_android_layout_marginLeft = 13278;
    public static final int Layout_android_layout_marginRight = 13280;
    public static final int Layout_android_layout_marginStart = 13282;
    public static final int Layout_android_layout_marginTop = 13279;
    public static final int Layout_android_layout_width = 13276;
    public static final int Layout_android_orientation = 13275;
    /**
     * This is the first non-android Layout entry, at 13284, one past the android block's last
     * value.
     */
    public static final int Layout_barrierAllowsGoneWidgets = 13284;
    public static final int Layout_barrierDirection = 13285;
    public static final int Layout_barrierMargin = 13286;
    public static final int Layout_chainUseRtl = 13287;
    public static final int Layout_constraint_referenced_ids = 13288;
    public static final int Layout_layout_constrainedHeight = 13289;
    public static final int Layout_layout_constrainedWidth = 13290;
    public static final int Layout_layout_constraintBaseline_creator = 13291;
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 13292;
    public static final int Layout_layout_constraintBottom_creator = 13293;
    public static final int Layout_layout_constraintBottom_toBottomOf = 13294;
    public static final int Layout_layout_constraintBottom_toTopOf = 13295;
    public static final int Layout_layout_constraintCircle = 13296;
    public static final int Layout_layout_constraintCircleAngle = 13297;
    public static final int Layout_layout_constraintCircleRadius = 13298;
    public static final int Layout_layout_constraintDimensionRatio = 13299;
    public static final int Layout_layout_constraintEnd_toEndOf = 13300;
    public static final int Layout_layout_constraintEnd_toStartOf = 13301;
    public static final int Layout_layout_constraintGuide_begin = 13302;
    public static final int Layout_layout_constraintGuide_end = 13303;
    public static final int Layout_layout_constraintGuide_percent = 13304;
    public static final int Layout_layout_constraintHeight_default = 13305;
    public static final int Layout_layout_constraintHeight_max = 13306;
    public static final int Layout_layout_constraintHeight_min = 13307;
    public static final int Layout_layout_constraintHeight_percent = 13308;
    public static final int Layout_layout_constraintHorizontal_bias = 13309;
    public static final int Layout_layout_constraintHorizontal_chainStyle = 13310;
    public static final int Layout_layout_constraintHorizontal_weight = 13311;
    public static final int Layout_layout_constraintLeft_creator = 13312;
    public static final int Layout_layout_constraintLeft_toLeftOf = 13313;
    public static final int Layout_layout_constraintLeft_toRightOf = 13314;
    public static final int Layout_layout_constraintRight_creator = 13315;
    public static final int Layout_layout_constraintRight_toLeftOf = 13316;
    public static final int Layout_layout_constraintRight_toRightOf = 13317;
    public static final int Layout_layout_constraintStart_toEndOf = 13318;
    public static final int Layout_layout_constraintStart_toStartOf = 13319;
    public static final int Layout_layout_constraintTop_creator = 13320;
    public static final int Layout_layout_constraintTop_toBottomOf = 13321;
    public static final int Layout_layout_constraintTop_toTopOf = 13322;
    public static final int Layout_layout_constraintVertical_bias = 13323;
    public static final int Layout_layout_constraintVertical_chainStyle = 13324;
    public static final int Layout_layout_constraintVertical_weight = 13325;
    public static final int Layout_layout_constraintWidth_default = 13326;
    public static final int Layout_layout_constraintWidth_max = 13327;
    public static final int Layout_layout_constraintWidth_min = 13328;
    public static final int Layout_layout_constraintWidth_percent = 13329;
    public static final int Layout_layout_editor_absoluteX = 13330;
    public static final int Layout_layout_editor_absoluteY = 13331;
    public static final int Layout_layout_goneMarginBottom = 13332;
    public static final int Layout_layout_goneMarginEnd = 13333;
    public static final int Layout_layout_goneMarginLeft = 13334;
    public static final int Layout_layout_goneMarginRight = 13335;
    public static final int Layout_layout_goneMarginStart = 13336;
    public static final int Layout_layout_goneMarginTop = 13337;
    public static final int Layout_maxHeight = 13338;
    public static final int Layout_maxWidth = 13339;
    public static final int Layout_minHeight = 13340;
    public static final int Layout_minWidth = 13341;
    /**
     * These LinearLayoutCompat_Layout_ names sort before the plain LinearLayoutCompat_ names, but
     * their values (13351 to 13354) come after that group's 13342 to 13350. The value order
     * therefore differs from the listing order here.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 13351;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 13353;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 13354;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 13352;
    public static final int LinearLayoutCompat_android_baselineAligned = 13344;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 13345;
    /**
     * gravity 13342 and orientation 13343 are the lowest values in this block, though they are
     * listed after baselineAligned (13344) and baselineAlignedChildIndex (13345).
     */
    public static final int LinearLayoutCompat_android_gravity = 13342;
    public static final int LinearLayoutCompat_android_orientation = 13343;
    public static final int LinearLayoutCompat_android_weightSum = 13346;
    public static final int LinearLayoutCompat_divider = 13347;
    public static final int LinearLayoutCompat_dividerPadding = 13348;
    public static final int LinearLayoutCompat_measureWithLargestChild = 13349;
    public static final int LinearLayoutCompat_showDividers = 13350;
    /**
     * The numbering continues at 13355, directly after
     * LinearLayoutCompat_Layout_android_layout_weight (13354).
     */
    public static final int LinearProgressIndicator_indeterminateAnimationType = 13355;
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 13356;
    public static final int LinearProgressIndicator_trackStopIndicatorSize = 13357;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 13358;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 13359;
    public static final int LoadingImageView_circleCrop = 13360;
    public static final int LoadingImageView_imageAspectRatio = 13361;
    public static final int LoadingImageView_imageAspectRatioAdjust = 13362;
    public static final int LoopView_awv_centerTextColor = 13363;
    public static final int LoopView_awv_dividerTextColor = 13364;
    public static final int LoopView_awv_initialPosition = 13365;
    public static final int LoopView_awv_isCurve = 13366;
    public static final int LoopView_awv_isLoop = 13367;
    public static final int LoopView_awv_itemsVisibleCount = 13368;
    public static final int LoopView_awv_lineSpace = 13369;
    public static final int LoopView_awv_outerTextColor = 13370;
    public static final int LoopView_awv_scaleX = 13371;
    public static final int LoopView_awv_textsize = 13372;
    public static final int MarqueeViewStyle_mvAnimDuration = 13373;
    public static final int MarqueeViewStyle_mvDirection = 13374;
    public static final int MarqueeViewStyle_mvFont = 13375;
    public static final int MarqueeViewStyle_mvGravity = 13376;
    public static final int MarqueeViewStyle_mvInterval = 13377;
    public static final int MarqueeViewStyle_mvSingleLine = 13378;
    public static final int MarqueeViewStyle_mvTextColor = 13379;
    public static final int MarqueeViewStyle_mvTextSize = 13380;
    public static final int MaterialAlertDialog_backgroundInsetBottom = 13381;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 13382;
    public static final int MaterialAlertDialog_backgroundInsetStart = 13383;
    public static final int MaterialAlertDialog_backgroundInsetTop = 13384;
    public static final int MaterialAlertDialog_backgroundTint = 13385;
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 13386;
    public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 13387;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 13388;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 13389;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 13390;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 13391;
    public static final int MaterialAutoCompleteTextView_android_inputType = 13392;
    public static final int MaterialAutoCompleteTextView_android_popupElevation = 13393;
    public static final int MaterialAutoCompleteTextView_dropDownBackgroundTint = 13394;
    public static final int MaterialAutoCompleteTextView_simpleItemLayout = 13395;
    public static final int MaterialAutoCompleteTextView_simpleItemSelectedColor = 13396;
    public static final int MaterialAutoCompleteTextView_simpleItemSelectedRippleColor = 13397;
    public static final int MaterialAutoCompleteTextView_simpleItems = 13398;
    /**
     * background 13399 opens the android block. checkable is listed next but holds 13404, the
     * highest android value here, after insetLeft 13400, insetRight 13401, insetTop 13402 and
     * insetBottom 13403.
     */
    public static final int MaterialButton_android_background = 13399;
    public static final int MaterialButton_android_checkable = 13404;
    public static final int MaterialButton_android_insetBottom = 13403;
    public static final int MaterialButton_android_insetLeft = 13400;
    public static final int MaterialButton_android_insetRight = 13401;
    public static final int MaterialButton_android_insetTop = 13402;
    /**
     * backgroundTint in this group is 13405, while the same attribute name under MaterialCalendar
     * is 13426 and under NavigationBarView is 13577. Each value belongs to one group only and
     * cannot be used in place of another group's.
     */
    public static final int MaterialButton_backgroundTint = 13405;
    public static final int MaterialButton_backgroundTintMode = 13406;
    public static final int MaterialButton_cornerRadius = 13407;
    public static final int MaterialButton_elevation = 13408;
    public static final int MaterialButton_icon = 13409;
    public static final int MaterialButton_iconGravity = 13410;
    public static final int MaterialButton_iconPadding = 13411;
    public static final int MaterialButton_iconSize = 13412;
    public static final int MaterialButton_iconTint = 13413;
    public static final int MaterialButton_iconTintMode = 13414;
    public static final int MaterialButton_rippleColor = 13415;
    public static final int MaterialButton_shapeAppearance = 13416;
    public static final int MaterialButton_shapeAppearanceOverlay = 13417;
    public static final int MaterialButton_strokeColor = 13418;
    public static final int MaterialButton_strokeWidth = 13419;
    public static final int MaterialButton_toggleCheckedStateOnClick = 13420;
    public static final int MaterialButtonToggleGroup_android_enabled = 13421;
    public static final int MaterialButtonToggleGroup_checkedButton = 13422;
    public static final int MaterialButtonToggleGroup_selectionRequired = 13423;
    public static final int MaterialButtonToggleGroup_singleSelection = 13424;
    public static final int MaterialCalendar_android_windowFullscreen = 13425;
    public static final int MaterialCalendar_backgroundTint = 13426;
    public static final int MaterialCalendar_dayInvalidStyle = 13427;
    public static final int MaterialCalendar_daySelectedStyle = 13428;
    public static final int MaterialCalendar_dayStyle = 13429;
    public static final int MaterialCalendar_dayTodayStyle = 13430;
    public static final int MaterialCalendar_nestedScrollable = 13431;
    public static final int MaterialCalendar_rangeFillColor = 13432;
    public static final int MaterialCalendar_yearSelectedStyle = 13433;
    public static final int MaterialCalendar_yearStyle = 13434;
    public static final int MaterialCalendar_yearTodayStyle = 13435;
    /**
     * insetBottom is 13439, after insetLeft 13436, insetRight 13437 and insetTop 13438, so the
     * listed order and the value order disagree.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 13439;
    public static final int MaterialCalendarItem_android_insetLeft = 13436;
    public static final int MaterialCalendarItem_android_insetRight = 13437;
    public static final int MaterialCalendarItem_android_insetTop = 13438;
    public static final int MaterialCalendarItem_itemFillColor = 13440;
    public static final int MaterialCalendarItem_itemShapeAppearance = 13441;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 13442;
    public static final int MaterialCalendarItem_itemStrokeColor = 13443;
    public static final int MaterialCalendarItem_itemStrokeWidth = 13444;
    public static final int MaterialCalendarItem_itemTextColor = 13445;
    public static final int MaterialCardView_android_checkable = 13446;
    public static final int MaterialCardView_cardForegroundColor = 13447;
    public static final int MaterialCardView_checkedIcon = 13448;
    public static final int MaterialCardView_checkedIconGravity = 13449;
    public static final int MaterialCardView_checkedIconMargin = 13450;
    public static final int MaterialCardView_checkedIconSize = 13451;
    public static final int MaterialCardView_checkedIconTint = 13452;
    public static final int MaterialCardView_rippleColor = 13453;
    public static final int MaterialCardView_shapeAppearance = 13454;
    public static final int MaterialCardView_shapeAppearanceOverlay = 13455;
    public static final int MaterialCardView_state_dragged = 13456;
    public static final int MaterialCardView_strokeColor = 13457;
    public static final int MaterialCardView_strokeWidth = 13458;
    public static final int MaterialCheckBox_android_button = 13459;
    public static final int MaterialCheckBox_buttonCompat = 13460;
    public static final int MaterialCheckBox_buttonIcon = 13461;
    public static final int MaterialCheckBox_buttonIconTint = 13462;
    public static final int MaterialCheckBox_buttonIconTintMode = 13463;
    public static final int MaterialCheckBox_buttonTint = 13464;
    public static final int MaterialCheckBox_centerIfNoTextEnabled = 13465;
    public static final int MaterialCheckBox_checkedState = 13466;
    public static final int MaterialCheckBox_errorAccessibilityLabel = 13467;
    public static final int MaterialCheckBox_errorShown = 13468;
    public static final int MaterialCheckBox_useMaterialThemeColors = 13469;
    public static final int MaterialCheckBoxStates_state_error = 13470;
    public static final int MaterialCheckBoxStates_state_indeterminate = 13471;
    public static final int MaterialDivider_dividerColor = 13472;
    public static final int MaterialDivider_dividerInsetEnd = 13473;
    public static final int MaterialDivider_dividerInsetStart = 13474;
    public static final int MaterialDivider_dividerThickness = 13475;
    public static final int MaterialDivider_lastItemDecorated = 13476;
    public static final int MaterialRadioButton_buttonTint = 13477;
    public static final int MaterialRadioButton_useMaterialThemeColors = 13478;
    public static final int MaterialShape_shapeAppearance = 13479;
    public static final int MaterialShape_shapeAppearanceOverlay = 13480;
    public static final int MaterialSwitch_thumbIcon = 13481;
    public static final int MaterialSwitch_thumbIconSize = 13482;
    public static final int MaterialSwitch_thumbIconTint = 13483;
    public static final int MaterialSwitch_thumbIconTintMode = 13484;
    public static final int MaterialSwitch_trackDecoration = 13485;
    public static final int MaterialSwitch_trackDecorationTint = 13486;
    public static final int MaterialSwitch_trackDecorationTintMode = 13487;
    public static final int MaterialTextAppearance_android_letterSpacing = 13488;
    public static final int MaterialTextAppearance_android_lineHeight = 13489;
    public static final int MaterialTextAppearance_lineHeight = 13490;
    /**
     * android_textAppearance holds 13491, lower than android_lineHeight at 13492, although it is
     * listed after it.
     */
    public static final int MaterialTextView_android_lineHeight = 13492;
    public static final int MaterialTextView_android_textAppearance = 13491;
    public static final int MaterialTextView_lineHeight = 13493;
    public static final int MaterialTimePicker_backgroundTint = 13494;
    public static final int MaterialTimePicker_clockIcon = 13495;
    public static final int MaterialTimePicker_keyboardIcon = 13496;
    public static final int MaterialToolbar_logoAdjustViewBounds = 13497;
    public static final int MaterialToolbar_logoScaleType = 13498;
    public static final int MaterialToolbar_navigationIconTint = 13499;
    public static final int MaterialToolbar_subtitleCentered = 13500;
    public static final int MaterialToolbar_titleCentered = 13501;
    /**
     * checkableBehavior is listed first but has the group's highest value, 13507. The values run
     * enabled 13502, id 13503, visible 13504, menuCategory 13505, orderInCategory 13506.
     */
    public static final int MenuGroup_android_checkableBehavior = 13507;
    public static final int MenuGroup_android_enabled = 13502;
    public static final int MenuGroup_android_id = 13503;
    public static final int MenuGroup_android_menuCategory = 13505;
    public static final int MenuGroup_android_orderInCategory = 13506;
    public static final int MenuGroup_android_visible = 13504;
    /**
     * The non-android MenuItem entries (13521 to 13530) are listed first, but their numbers follow
     * the whole android block, which spans 13508 (icon) to 13520 (onClick).
     */
    public static final int MenuItem_actionLayout = 13521;
    public static final int MenuItem_actionProviderClass = 13522;
    public static final int MenuItem_actionViewClass = 13523;
    public static final int MenuItem_alphabeticModifiers = 13524;
    public static final int MenuItem_android_alphabeticShortcut = 13517;
    public static final int MenuItem_android_checkable = 13519;
    public static final int MenuItem_android_checked = 13511;
    public static final int MenuItem_android_enabled = 13509;
    public static final int MenuItem_android_icon = 13508;
    public static final int MenuItem_android_id = 13510;
    public static final int MenuItem_android_menuCategory = 13513;
    public static final int MenuItem_android_numericShortcut = 13518;
    public static final int MenuItem_android_onClick = 13520;
    public static final int MenuItem_android_orderInCategory = 13514;
    public static final int MenuItem_android_title = 13515;
    public static final int MenuItem_android_titleCondensed = 13516;
    public static final int MenuItem_android_visible = 13512;
    public static final int MenuItem_contentDescription = 13525;
    public static final int MenuItem_iconTint = 13526;
    public static final int MenuItem_iconTintMode = 13527;
    public static final int MenuItem_numericModifiers = 13528;
    public static final int MenuItem_showAsAction = 13529;
    public static final int MenuItem_tooltipText = 13530;
    /**
     * windowAnimationStyle 13531 is the lowest value in this block, and headerBackground is 13535,
     * so the listed order here does not match the numbering.
     */
    public static final int MenuView_android_headerBackground = 13535;
    public static final int MenuView_android_horizontalDivider = 13533;
    public static final int MenuView_android_itemBackground = 13536;
    public static final int MenuView_android_itemIconDisabledAlpha = 13537;
    public static final int MenuView_android_itemTextAppearance = 13532;
    public static final int MenuView_android_verticalDivider = 13534;
    public static final int MenuView_android_windowAnimationStyle = 13531;
    public static final int MenuView_preserveIconSpacing = 13538;
    public static final int MenuView_subMenuArrow = 13539;
    public static final int MockView_mock_diagonalsColor = 13540;
    public static final int MockView_mock_label = 13541;
    public static final int MockView_mock_labelBackgroundColor = 13542;
    public static final int MockView_mock_labelColor = 13543;
    public static final int MockView_mock_showDiagonals = 13544;
    public static final int MockView_mock_showLabel = 13545;
    /**
     * MotionHelper is listed before Motion_ because 'H' sorts before '_' by character code. Its
     * values (13552, 13553) still come after the Motion_ block (13546 to 13551), so the listing
     * position does not predict the number.
     */
    public static final int MotionHelper_onHide = 13552;
    public static final int MotionHelper_onShow = 13553;
    public static final int MotionLayout_applyMotionScene = 13554;
    public static final int MotionLayout_currentState = 13555;
    public static final int MotionLayout_layoutDescription = 13556;
    public static final int MotionLayout_motionDebug = 13557;
    public static final int MotionLayout_motionProgress = 13558;
    public static final int MotionLayout_showPaths = 13559;
    public static final int MotionScene_defaultDuration = 13560;
    public static final int MotionScene_layoutDuringTransition = 13561;
    public static final int MotionTelltales_telltales_tailColor = 13562;
    public static final int MotionTelltales_telltales_tailScale = 13563;
    public static final int MotionTelltales_telltales_velocityMode = 13564;
    /**
     * This block fills the values between MockView (ending at 13545) and MotionHelper (starting at
     * 13552).
     */
    public static final int Motion_animate_relativeTo = 13546;
    public static final int Motion_drawPath = 13547;
    public static final int Motion_motionPathRotate = 13548;
    public static final int Motion_motionStagger = 13549;
    public static final int Motion_pathMotionArc = 13550;
    public static final int Motion_transitionEasing = 13551;
    public static final int MsgView_mv_backgroundColor = 13565;
    public static final int MsgView_mv_cornerRadius = 13566;
    public static final int MsgView_mv_isRadiusHalfHeight = 13567;
    public static final int MsgView_mv_isWidthHeightEqual = 13568;
    public static final int MsgView_mv_strokeColor = 13569;
    public static final int MsgView_mv_strokeWidth = 13570;
    /**
     * height 13571 and width 13572 come before color 13573 in value, the reverse of how they are
     * listed.
     */
    public static final int NavigationBarActiveIndicator_android_color = 13573;
    public static final int NavigationBarActiveIndicator_android_height = 13571;
    public static final int NavigationBarActiveIndicator_android_width = 13572;
    public static final int NavigationBarActiveIndicator_marginHorizontal = 13574;
    public static final int NavigationBarActiveIndicator_shapeAppearance = 13575;
    /**
     * The non-android NavigationBarView entries continue from 13576 through menu at 13591, the
     * highest value in this class.
     */
    public static final int NavigationBarView_activeIndicatorLabelPadding = 13576;
    public static final int NavigationBarView_backgroundTint = 13577;
    public static final int NavigationBarView_elevation = 13578;
    public static final int NavigationBarView_itemActiveIndicatorStyle = 13579;
    public static final int NavigationBarView_itemBackground = 13580;
    public static final int NavigationBarView_itemIconSize = 13581;
    public static final int NavigationBarView_itemIconTint = 13582;
    public static final int NavigationBarView_itemPaddingBottom = 13583;
    public static final int NavigationBarView_itemPaddingTop = 13584;
    public static final int NavigationBarView_itemRippleColor = 13585;
    public static final int NavigationBarView_itemTextAppearanceActive = 13586;
    public static final int NavigationBarView_itemTextAppearanceActiveBoldEnabled = 13587;
    public static final int NavigationBarView_itemTextAppearanceInactive = 13588;
    public static final int NavigationBarView_itemTextColor = 13589;
    public static final int NavigationBarView_labelVisibilityMode = 13590;
    public static final int NavigationBarView_menu = 13591;
  }
}
