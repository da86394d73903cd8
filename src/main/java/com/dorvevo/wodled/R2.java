/*
 * Holds only integer constants, sorted into nine nested classes, with no methods and no state that
 * changes at run time. By value, the classes take separate bands that follow the alphabetical
 * order of their names. anim starts at 1, then come array, attr, bool, color, dimen, string and
 * style, and styleable ends at 14241, even though the classes are declared in a different order.
 * Inside a class, values mostly rise with the names, and the comments below give the numbers
 * wherever a declaration breaks that pattern. A caller names a value with both class levels, as in
 * R2.string.about, which is 10456.
 */
package com.dorvevo.wodled;




/**
 * R2 is final, so nothing can extend it. It has no instance fields, because each member is a
 * static nested class, so nothing here needs an R2 object. Each nested class is reached through R2
 * alone, as in R2.anim.abc_fade_in.
 */
public final class R2 {
  /**
   * Constants are grouped by the prefix before the first underscore. Across this first block the
   * values form one unbroken run from 13238 to 13591: 354 constants, one per value, with no gaps
   * and no value used twice. Each group takes its own contiguous block, and the next group starts
   * one past the previous group's highest value.
   */
  public static final class styleable {
    /**
     * At 13238 this is the smallest value in styleable, and the KeyPosition group runs from 13238
     * to 13244 in declaration order. KeyPosition_transitionEasing (13244),
     * KeyTimeCycle_transitionEasing (13259) and Motion_transitionEasing (13551) share a suffix but
     * are three separate constants. All three also differ from attr.transitionEasing, which is
     * 1437.
     */
    public static final int KeyPosition_pathMotionArc = 13238;
    public static final int KeyPosition_percentHeight = 13239;
    public static final int KeyPosition_percentWidth = 13240;
    public static final int KeyPosition_percentX = 13241;
    public static final int KeyPosition_percentY = 13242;
    public static final int KeyPosition_sizePercent = 13243;
    public static final int KeyPosition_transitionEasing = 13244;
    /**
     * The android_ entries of KeyTimeCycle take the group's ten lowest values, 13245 to 13254, in
     * an order unlike their declarations. The values run alpha 13245, translationX 13246,
     * translationY 13247, scaleX 13248, scaleY 13249, rotation 13250, rotationX 13251, rotationY
     * 13252, translationZ 13253 and elevation 13254, yet elevation is written right after alpha.
     * curveFit through waveShape then count up alphabetically from 13255 to 13264.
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
    public static final int KeyTimeCycle_curveFit = 13255;
    public static final int KeyTimeCycle_framePosition = 13256;
    public static final int KeyTimeCycle_motionProgress = 13257;
    public static final int KeyTimeCycle_motionTarget = 13258;
    public static final int KeyTimeCycle_transitionEasing = 13259;
    public static final int KeyTimeCycle_transitionPathRotate = 13260;
    /**
     * KeyTimeCycle_waveDecay through waveShape (13261 to 13264) match attr.waveDecay through
     * waveShape (1462 to 1465) by name. Each pair differs by 11799, but nothing in this file
     * derives one from the other, so editing one side leaves the other unchanged.
     */
    public static final int KeyTimeCycle_waveDecay = 13261;
    public static final int KeyTimeCycle_waveOffset = 13262;
    public static final int KeyTimeCycle_wavePeriod = 13263;
    public static final int KeyTimeCycle_waveShape = 13264;
    /**
     * KeyTrigger runs from 13265 to 13274, and here declaration order and value order agree.
     * motion_postLayoutCollision (13267) comes after motionTarget (13266) in both, because a
     * capital T sorts before an underscore.
     */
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
     * Layout's android_ entries fill 13275 to 13283 in this order: orientation 13275, width 13276,
     * height 13277, marginLeft 13278, marginTop 13279, marginRight 13280, marginBottom 13281,
     * marginStart 13282, marginEnd 13283. They are declared alphabetically, with orientation last.
     * So in this block a name's position among the declarations does not tell you its value.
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
     * From barrierAllowsGoneWidgets at 13284 to minWidth at 13341, the non-android Layout entries
     * rise by one per declaration, 58 values. With the nine android_ entries the group holds 67
     * values, second in styleable only to TextInputLayout.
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
    /**
     * Layout_maxHeight through Layout_minWidth (13338 to 13341) are separate constants from the
     * layout_constraintHeight_max/min and layout_constraintWidth_max/min entries at 13306, 13307,
     * 13327 and 13328. Picking the wrong one still compiles, because every one of them is a plain
     * int.
     */
    public static final int Layout_maxHeight = 13338;
    public static final int Layout_maxWidth = 13339;
    public static final int Layout_minHeight = 13340;
    public static final int Layout_minWidth = 13341;
    /**
     * The LinearLayoutCompat_Layout_ entries are written first in the LinearLayoutCompat block but
     * hold its four highest values: layout_gravity 13351, layout_width 13352, layout_height 13353
     * and layout_weight 13354. They form a subgroup numbered after the rest of LinearLayoutCompat,
     * which starts at android_gravity, 13342.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 13351;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 13353;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 13354;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 13352;
    /**
     * The other LinearLayoutCompat entries run from 13342 to 13350: gravity 13342, orientation
     * 13343, baselineAligned 13344, baselineAlignedChildIndex 13345 and weightSum 13346. divider,
     * dividerPadding, measureWithLargestChild and showDividers follow at 13347 to 13350. Only
     * those last four keep declaration order.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 13344;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 13345;
    public static final int LinearLayoutCompat_android_gravity = 13342;
    public static final int LinearLayoutCompat_android_orientation = 13343;
    public static final int LinearLayoutCompat_android_weightSum = 13346;
    public static final int LinearLayoutCompat_divider = 13347;
    public static final int LinearLayoutCompat_dividerPadding = 13348;
    public static final int LinearLayoutCompat_measureWithLargestChild = 13349;
    public static final int LinearLayoutCompat_showDividers = 13350;
    /**
     * LinearProgressIndicator holds 13355 to 13357, one past 13354, where the
     * LinearLayoutCompat_Layout subgroup ends. trackStopIndicatorSize here (13357) differs from
     * attr.trackStopIndicatorSize (1432).
     */
    public static final int LinearProgressIndicator_indeterminateAnimationType = 13355;
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 13356;
    public static final int LinearProgressIndicator_trackStopIndicatorSize = 13357;
    /**
     * ListPopupWindow has just two entries, 13358 and 13359, and the horizontal offset is the
     * lower of the pair, matching its earlier declaration.
     */
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 13358;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 13359;
    /**
     * LoadingImageView's three entries, 13360 to 13362, rise in declaration order from circleCrop.
     */
    public static final int LoadingImageView_circleCrop = 13360;
    public static final int LoadingImageView_imageAspectRatio = 13361;
    public static final int LoadingImageView_imageAspectRatioAdjust = 13362;
    /**
     * LoopView's ten entries carry an awv_ prefix inside the group and run from 13363 to 13372,
     * one per declaration. LoopView_awv_scaleX (13371) is a different constant from
     * KeyTimeCycle_android_scaleX (13248) and Transform_android_scaleX (14170).
     */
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
    /**
     * MarqueeViewStyle's eight mv-prefixed entries take 13373 to 13380 in declaration order.
     * MsgView, further down, uses mv_ with an underscore and its own values from 13565, so the two
     * prefixes never share a number.
     */
    public static final int MarqueeViewStyle_mvAnimDuration = 13373;
    public static final int MarqueeViewStyle_mvDirection = 13374;
    public static final int MarqueeViewStyle_mvFont = 13375;
    public static final int MarqueeViewStyle_mvGravity = 13376;
    public static final int MarqueeViewStyle_mvInterval = 13377;
    public static final int MarqueeViewStyle_mvSingleLine = 13378;
    public static final int MarqueeViewStyle_mvTextColor = 13379;
    public static final int MarqueeViewStyle_mvTextSize = 13380;
    /**
     * MaterialAlertDialog holds five values, 13381 to 13385, and MaterialAlertDialogTheme begins
     * at 13386. One name starts with the other, but they are separate groups with separate ranges.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 13381;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 13382;
    public static final int MaterialAlertDialog_backgroundInsetStart = 13383;
    public static final int MaterialAlertDialog_backgroundInsetTop = 13384;
    public static final int MaterialAlertDialog_backgroundTint = 13385;
    /**
     * MaterialAlertDialogTheme runs from 13386 to 13391, six entries whose values follow
     * declaration order.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 13386;
    public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 13387;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 13388;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 13389;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 13390;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 13391;
    /**
     * In MaterialAutoCompleteTextView the android_ entries inputType (13392) and popupElevation
     * (13393) come first. The five non-android entries continue from dropDownBackgroundTint at
     * 13394 to simpleItems at 13398. attr.simpleItems, at 1166, is a separate constant.
     */
    public static final int MaterialAutoCompleteTextView_android_inputType = 13392;
    public static final int MaterialAutoCompleteTextView_android_popupElevation = 13393;
    public static final int MaterialAutoCompleteTextView_dropDownBackgroundTint = 13394;
    public static final int MaterialAutoCompleteTextView_simpleItemLayout = 13395;
    public static final int MaterialAutoCompleteTextView_simpleItemSelectedColor = 13396;
    public static final int MaterialAutoCompleteTextView_simpleItemSelectedRippleColor = 13397;
    public static final int MaterialAutoCompleteTextView_simpleItems = 13398;
    /**
     * MaterialButton's android_ entries fill 13399 to 13404 in the order background, insetLeft,
     * insetRight, insetTop, insetBottom, checkable. The declarations, by contrast, put checkable
     * second and insetBottom third. The non-android entries then run from backgroundTint at 13405
     * to toggleCheckedStateOnClick at 13420, giving 22 values for the group.
     */
    public static final int MaterialButton_android_background = 13399;
    public static final int MaterialButton_android_checkable = 13404;
    public static final int MaterialButton_android_insetBottom = 13403;
    public static final int MaterialButton_android_insetLeft = 13400;
    public static final int MaterialButton_android_insetRight = 13401;
    public static final int MaterialButton_android_insetTop = 13402;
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
    /**
     * rippleColor, shapeAppearance, shapeAppearanceOverlay, strokeColor and strokeWidth appear
     * again in MaterialCardView, at 13453, 13454, 13455, 13457 and 13458. A switch over these
     * values must name each group's own constant, because a shared suffix does not mean a shared
     * number.
     */
    public static final int MaterialButton_rippleColor = 13415;
    public static final int MaterialButton_shapeAppearance = 13416;
    public static final int MaterialButton_shapeAppearanceOverlay = 13417;
    public static final int MaterialButton_strokeColor = 13418;
    public static final int MaterialButton_strokeWidth = 13419;
    public static final int MaterialButton_toggleCheckedStateOnClick = 13420;
    /**
     * MaterialButtonToggleGroup takes 13421 to 13424, with android_enabled the lowest.
     * checkedButton, selectionRequired and singleSelection follow in declaration order.
     */
    public static final int MaterialButtonToggleGroup_android_enabled = 13421;
    public static final int MaterialButtonToggleGroup_checkedButton = 13422;
    public static final int MaterialButtonToggleGroup_selectionRequired = 13423;
    public static final int MaterialButtonToggleGroup_singleSelection = 13424;
    /**
     * MaterialCalendar runs from 13425 to 13435, eleven entries. android_windowFullscreen is both
     * the lowest value and the first declaration, and declaration order and value order agree for
     * the whole group.
     */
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
     * MaterialCalendarItem numbers its insets Left 13436, Right 13437, Top 13438, Bottom 13439, so
     * Bottom is declared first but numbered last. itemFillColor through itemTextColor then follow
     * from 13440 to 13445.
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
    /**
     * MaterialCardView covers 13446 to 13458. Its one android_ entry, checkable, is also its
     * lowest value, and state_dragged at 13456 sits among the s-names in alphabetical place.
     */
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
    /**
     * MaterialCheckBox takes 13459 to 13469 with android_button the lowest, and
     * MaterialCheckBoxStates follows at 13470 and 13471. attr has state_error and
     * state_indeterminate at 1194 and 1195; those are separate constants from the styleable pair.
     */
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
    /**
     * MaterialDivider's five entries, 13472 to 13476, follow declaration order.
     * MaterialDivider_dividerColor is a separate constant from any dimen or color value.
     */
    public static final int MaterialDivider_dividerColor = 13472;
    public static final int MaterialDivider_dividerInsetEnd = 13473;
    public static final int MaterialDivider_dividerInsetStart = 13474;
    public static final int MaterialDivider_dividerThickness = 13475;
    public static final int MaterialDivider_lastItemDecorated = 13476;
    /**
     * MaterialRadioButton (13477, 13478) and MaterialShape (13479, 13480) are two-entry groups
     * placed back to back in both declaration and value order.
     */
    public static final int MaterialRadioButton_buttonTint = 13477;
    public static final int MaterialRadioButton_useMaterialThemeColors = 13478;
    public static final int MaterialShape_shapeAppearance = 13479;
    public static final int MaterialShape_shapeAppearanceOverlay = 13480;
    /**
     * MaterialSwitch's seven entries run from 13481 to 13487: the four thumbIcon entries first,
     * then the three trackDecoration entries. attr repeats these seven names at 1330 to 1333 and
     * 1427 to 1429 with unrelated values.
     */
    public static final int MaterialSwitch_thumbIcon = 13481;
    public static final int MaterialSwitch_thumbIconSize = 13482;
    public static final int MaterialSwitch_thumbIconTint = 13483;
    public static final int MaterialSwitch_thumbIconTintMode = 13484;
    public static final int MaterialSwitch_trackDecoration = 13485;
    public static final int MaterialSwitch_trackDecorationTint = 13486;
    public static final int MaterialSwitch_trackDecorationTintMode = 13487;
    /**
     * MaterialTextAppearance holds 13488 to 13490. android_lineHeight (13489) and lineHeight
     * (13490) are two different constants. Using the wrong one of a similarly named pair gives a
     * valid but different number and raises no compile error.
     */
    public static final int MaterialTextAppearance_android_letterSpacing = 13488;
    public static final int MaterialTextAppearance_android_lineHeight = 13489;
    public static final int MaterialTextAppearance_lineHeight = 13490;
    /**
     * In MaterialTextView, android_textAppearance is 13491, below android_lineHeight at 13492,
     * even though it is declared after it. The plain lineHeight entry closes the group at 13493.
     */
    public static final int MaterialTextView_android_lineHeight = 13492;
    public static final int MaterialTextView_android_textAppearance = 13491;
    public static final int MaterialTextView_lineHeight = 13493;
    /**
     * MaterialTimePicker holds 13494 to 13496 in declaration order.
     */
    public static final int MaterialTimePicker_backgroundTint = 13494;
    public static final int MaterialTimePicker_clockIcon = 13495;
    public static final int MaterialTimePicker_keyboardIcon = 13496;
    /**
     * MaterialToolbar's five entries take 13497 to 13501. subtitleCentered and titleCentered have
     * attr counterparts at 1212 and 1355, with no numeric link between the two sides.
     */
    public static final int MaterialToolbar_logoAdjustViewBounds = 13497;
    public static final int MaterialToolbar_logoScaleType = 13498;
    public static final int MaterialToolbar_navigationIconTint = 13499;
    public static final int MaterialToolbar_subtitleCentered = 13500;
    public static final int MaterialToolbar_titleCentered = 13501;
    /**
     * MenuGroup's six android_ entries are numbered enabled 13502, id 13503, visible 13504,
     * menuCategory 13505, orderInCategory 13506 and checkableBehavior 13507. So checkableBehavior
     * is declared first yet has the highest value.
     */
    public static final int MenuGroup_android_checkableBehavior = 13507;
    public static final int MenuGroup_android_enabled = 13502;
    public static final int MenuGroup_android_id = 13503;
    public static final int MenuGroup_android_menuCategory = 13505;
    public static final int MenuGroup_android_orderInCategory = 13506;
    public static final int MenuGroup_android_visible = 13504;
    /**
     * MenuItem spans 13508 to 13530, 23 entries. Its thirteen android_ entries take 13508 to
     * 13520. actionLayout, though declared first, therefore only opens the non-android run at
     * 13521, which continues to tooltipText at 13530.
     */
    public static final int MenuItem_actionLayout = 13521;
    public static final int MenuItem_actionProviderClass = 13522;
    public static final int MenuItem_actionViewClass = 13523;
    public static final int MenuItem_alphabeticModifiers = 13524;
    /**
     * In numeric order the android_ MenuItem values are icon 13508, enabled 13509, id 13510,
     * checked 13511, visible 13512, menuCategory 13513, orderInCategory 13514, title 13515,
     * titleCondensed 13516, alphabeticShortcut 13517, numericShortcut 13518, checkable 13519 and
     * onClick 13520.
     */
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
     * MenuView's seven android_ entries occupy 13531 to 13537: windowAnimationStyle 13531,
     * itemTextAppearance 13532, horizontalDivider 13533, verticalDivider 13534, headerBackground
     * 13535, itemBackground 13536 and itemIconDisabledAlpha 13537. preserveIconSpacing and
     * subMenuArrow follow at 13538 and 13539.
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
    /**
     * MockView's six mock_ entries take 13540 to 13545 in declaration order.
     */
    public static final int MockView_mock_diagonalsColor = 13540;
    public static final int MockView_mock_label = 13541;
    public static final int MockView_mock_labelBackgroundColor = 13542;
    public static final int MockView_mock_labelColor = 13543;
    public static final int MockView_mock_showDiagonals = 13544;
    public static final int MockView_mock_showLabel = 13545;
    /**
     * MotionHelper (13552, 13553) is declared before the Motion_ entries but numbered after them,
     * since Motion_ holds 13546 to 13551. In value order the groups run Motion_, MotionHelper,
     * MotionLayout, MotionScene, MotionTelltales, while in the declarations Motion_ comes last.
     */
    public static final int MotionHelper_onHide = 13552;
    public static final int MotionHelper_onShow = 13553;
    /**
     * MotionLayout runs from 13554 to 13559 and MotionScene from 13560 to 13561, each in
     * declaration order. MotionLayout_motionProgress (13558) is not the same constant as
     * KeyTimeCycle_motionProgress (13257).
     */
    public static final int MotionLayout_applyMotionScene = 13554;
    public static final int MotionLayout_currentState = 13555;
    public static final int MotionLayout_layoutDescription = 13556;
    public static final int MotionLayout_motionDebug = 13557;
    public static final int MotionLayout_motionProgress = 13558;
    public static final int MotionLayout_showPaths = 13559;
    public static final int MotionScene_defaultDuration = 13560;
    public static final int MotionScene_layoutDuringTransition = 13561;
    /**
     * MotionTelltales fills 13562 to 13564, the last of the Motion-prefixed values. attr has
     * telltales_tailColor, telltales_tailScale and telltales_velocityMode at 1259 to 1261.
     */
    public static final int MotionTelltales_telltales_tailColor = 13562;
    public static final int MotionTelltales_telltales_tailScale = 13563;
    public static final int MotionTelltales_telltales_velocityMode = 13564;
    /**
     * The Motion_ entries run from 13546 to 13551, between MockView's last value, 13545, and
     * MotionHelper's first, 13552. So although written after MotionTelltales, this group sits
     * right after MockView in value order.
     */
    public static final int Motion_animate_relativeTo = 13546;
    public static final int Motion_drawPath = 13547;
    public static final int Motion_motionPathRotate = 13548;
    public static final int Motion_motionStagger = 13549;
    public static final int Motion_pathMotionArc = 13550;
    public static final int Motion_transitionEasing = 13551;
    /**
     * MsgView's six mv_ entries take 13565 to 13570 in declaration order.
     */
    public static final int MsgView_mv_backgroundColor = 13565;
    public static final int MsgView_mv_cornerRadius = 13566;
    public static final int MsgView_mv_isRadiusHalfHeight = 13567;
    public static final int MsgView_mv_isWidthHeightEqual = 13568;
    public static final int MsgView_mv_strokeColor = 13569;
    public static final int MsgView_mv_strokeWidth = 13570;
    /**
     * NavigationBarActiveIndicator puts android_height at 13571, android_width at 13572 and
     * android_color at 13573, though color is declared first. marginHorizontal (13574) and
     * shapeAppearance (13575) come next, ending one below NavigationBarView's first value.
     */
    public static final int NavigationBarActiveIndicator_android_color = 13573;
    public static final int NavigationBarActiveIndicator_android_height = 13571;
    public static final int NavigationBarActiveIndicator_android_width = 13572;
    public static final int NavigationBarActiveIndicator_marginHorizontal = 13574;
    public static final int NavigationBarActiveIndicator_shapeAppearance = 13575;
    /**
     * The non-android NavigationBarView entries continue from 13576 through menu at 13591, the
     * highest value in this block.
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
    /**
     * menu, at 13591, closes the first styleable run. The next styleable value is
     * Snackbar_snackbarButtonStyle at 13943, and no constant anywhere in this file takes any of
     * the 351 values from 13592 to 13942. Toolbar_menu, at 14141, is a separate constant.
     */
    public static final int NavigationBarView_menu = 13591;

        /**
         * These deeper-indented declarations are still fields of styleable, whose closing brace
         * comes after waveprogress_waveColor. Snackbar's three entries hold 13943 to 13945. The
         * next value, SnackbarLayout_elevation, is 13952, so 13946 to 13951 belong to no constant
         * in this file.
         */
        public static final int Snackbar_snackbarButtonStyle = 13943;
        public static final int Snackbar_snackbarStyle = 13944;
        public static final int Snackbar_snackbarTextViewStyle = 13945;
        /**
         * SnackbarLayout's four entries take 13952 to 13955. From here the styleable values rise
         * without a break to 14241: each group starts one above where the group before it ends.
         */
        public static final int SnackbarLayout_elevation = 13952;
        public static final int SnackbarLayout_maxActionInlineWidth = 13953;
        public static final int SnackbarLayout_shapeAppearance = 13954;
        public static final int SnackbarLayout_shapeAppearanceOverlay = 13955;
        /**
         * Spinner numbers its android_ entries as entries 13956, popupBackground 13957, prompt
         * 13958 and dropDownWidth 13959, so dropDownWidth, written first, comes last of the four.
         * popupTheme closes the group at 13960.
         */
        public static final int Spinner_android_dropDownWidth = 13959;
        public static final int Spinner_android_entries = 13956;
        public static final int Spinner_android_popupBackground = 13957;
        public static final int Spinner_android_prompt = 13958;
        public static final int Spinner_popupTheme = 13960;
        /**
         * State has android_id at 13961 and constraints at 13962. Variant_constraints, further
         * down at 14188, is a separate constant.
         */
        public static final int State_android_id = 13961;
        public static final int State_constraints = 13962;
        /**
         * StateListDrawable's six android_ entries are numbered dither 13963, visible 13964,
         * variablePadding 13965, constantSize 13966, enterFadeDuration 13967 and exitFadeDuration
         * 13968. StateListDrawableItem (13969) and StateSet (13970) each hold one value directly
         * after.
         */
        public static final int StateListDrawable_android_constantSize = 13966;
        public static final int StateListDrawable_android_dither = 13963;
        public static final int StateListDrawable_android_enterFadeDuration = 13967;
        public static final int StateListDrawable_android_exitFadeDuration = 13968;
        public static final int StateListDrawable_android_variablePadding = 13965;
        public static final int StateListDrawable_android_visible = 13964;
        public static final int StateListDrawableItem_android_drawable = 13969;
        public static final int StateSet_defaultState = 13970;
        /**
         * StateView's three entries, 13971 to 13973, follow declaration order.
         * SwipeRefreshLayout's single entry is 13974, and attr uses the same suffix at 1220.
         */
        public static final int StateView_emptyResource = 13971;
        public static final int StateView_errorResource = 13972;
        public static final int StateView_loadingResource = 13973;
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 13974;
        /**
         * SwitchCompat numbers textOn 13975 before textOff 13976, the reverse of declaration
         * order, then thumb 13977. The eleven non-android entries run from showText at 13978 to
         * trackTintMode at 13988.
         */
        public static final int SwitchCompat_android_textOff = 13976;
        public static final int SwitchCompat_android_textOn = 13975;
        public static final int SwitchCompat_android_thumb = 13977;
        public static final int SwitchCompat_showText = 13978;
        public static final int SwitchCompat_splitTrack = 13979;
        public static final int SwitchCompat_switchMinWidth = 13980;
        public static final int SwitchCompat_switchPadding = 13981;
        public static final int SwitchCompat_switchTextAppearance = 13982;
        public static final int SwitchCompat_thumbTextPadding = 13983;
        public static final int SwitchCompat_thumbTint = 13984;
        public static final int SwitchCompat_thumbTintMode = 13985;
        public static final int SwitchCompat_track = 13986;
        public static final int SwitchCompat_trackTint = 13987;
        public static final int SwitchCompat_trackTintMode = 13988;
        /**
         * The suffix useMaterialThemeColors appears in SwitchMaterial (13989), MaterialCheckBox
         * (13469) and MaterialRadioButton (13478), and attr.useMaterialThemeColors is 1451. The
         * four are distinct numbers.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 13989;
        /**
         * TabItem's android_ entries icon, layout and text take 13990 to 13992, in declaration
         * order.
         */
        public static final int TabItem_android_icon = 13990;
        public static final int TabItem_android_layout = 13991;
        public static final int TabItem_android_text = 13992;
        /**
         * TabLayout has no android_ entries, so its 27 values, 13993 to 14019, rise exactly with
         * the declarations. Each of its suffixes also exists in attr between 1225 and 1257 with an
         * unrelated value; tabGravity, for example, is 13995 here and 1227 there.
         */
        public static final int TabLayout_tabBackground = 13993;
        public static final int TabLayout_tabContentStart = 13994;
        public static final int TabLayout_tabGravity = 13995;
        public static final int TabLayout_tabIconTint = 13996;
        public static final int TabLayout_tabIconTintMode = 13997;
        public static final int TabLayout_tabIndicator = 13998;
        public static final int TabLayout_tabIndicatorAnimationDuration = 13999;
        public static final int TabLayout_tabIndicatorAnimationMode = 14000;
        public static final int TabLayout_tabIndicatorColor = 14001;
        public static final int TabLayout_tabIndicatorFullWidth = 14002;
        public static final int TabLayout_tabIndicatorGravity = 14003;
        public static final int TabLayout_tabIndicatorHeight = 14004;
        public static final int TabLayout_tabInlineLabel = 14005;
        public static final int TabLayout_tabMaxWidth = 14006;
        public static final int TabLayout_tabMinWidth = 14007;
        public static final int TabLayout_tabMode = 14008;
        public static final int TabLayout_tabPadding = 14009;
        public static final int TabLayout_tabPaddingBottom = 14010;
        public static final int TabLayout_tabPaddingEnd = 14011;
        public static final int TabLayout_tabPaddingStart = 14012;
        public static final int TabLayout_tabPaddingTop = 14013;
        public static final int TabLayout_tabRippleColor = 14014;
        public static final int TabLayout_tabSelectedTextAppearance = 14015;
        public static final int TabLayout_tabSelectedTextColor = 14016;
        public static final int TabLayout_tabTextAppearance = 14017;
        public static final int TabLayout_tabTextColor = 14018;
        public static final int TabLayout_tabUnboundedRipple = 14019;
        /**
         * TabView's seven entries take 14020 to 14026. Its suffixes tabIconNormal,
         * tabIconSelected, tabText, tabTextSize, textColorNormal and textColorSelected also occur
         * in attr, at 1228, 1229, 1253, 1256, 1303 and 1305.
         */
        public static final int TabView_badgeBackgroundColor = 14020;
        public static final int TabView_tabIconNormal = 14021;
        public static final int TabView_tabIconSelected = 14022;
        public static final int TabView_tabText = 14023;
        public static final int TabView_tabTextSize = 14024;
        public static final int TabView_textColorNormal = 14025;
        public static final int TabView_textColorSelected = 14026;
        /**
         * TextAppearance's twelve android_ entries take 14027 to 14038 in this order: textSize
         * 14027, typeface 14028, textStyle 14029, textColor 14030, textColorHint 14031,
         * textColorLink 14032, shadowColor 14033, shadowDx 14034, shadowDy 14035, shadowRadius
         * 14036, fontFamily 14037, textFontWeight 14038.
         */
        public static final int TextAppearance_android_fontFamily = 14037;
        public static final int TextAppearance_android_shadowColor = 14033;
        public static final int TextAppearance_android_shadowDx = 14034;
        public static final int TextAppearance_android_shadowDy = 14035;
        public static final int TextAppearance_android_shadowRadius = 14036;
        public static final int TextAppearance_android_textColor = 14030;
        public static final int TextAppearance_android_textColorHint = 14031;
        public static final int TextAppearance_android_textColorLink = 14032;
        public static final int TextAppearance_android_textFontWeight = 14038;
        public static final int TextAppearance_android_textSize = 14027;
        public static final int TextAppearance_android_textStyle = 14029;
        public static final int TextAppearance_android_typeface = 14028;
        /**
         * TextAppearance_fontFamily (14039) and TextAppearance_android_fontFamily (14037) are two
         * constants two apart. The four non-android entries run from 14039 to 14042, ending at
         * textLocale.
         */
        public static final int TextAppearance_fontFamily = 14039;
        public static final int TextAppearance_fontVariationSettings = 14040;
        public static final int TextAppearance_textAllCaps = 14041;
        public static final int TextAppearance_textLocale = 14042;
        /**
         * TextDrawView's six entries take 14043 to 14048. All six suffixes also appear in attr,
         * between 1306 and 1321, with separate values.
         */
        public static final int TextDrawView_textColumn = 14043;
        public static final int TextDrawView_textDisSelectedColor = 14044;
        public static final int TextDrawView_textIsForListItemShow = 14045;
        public static final int TextDrawView_textIsHeightFirst = 14046;
        public static final int TextDrawView_textRow = 14047;
        public static final int TextDrawView_textSelectedColor = 14048;
        /**
         * TextInputEditText has one entry, 14049, directly below TextInputLayout's first value.
         * attr.textInputLayoutFocusedRectEnabled is 1312.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 14049;
        /**
         * TextInputLayout, 14050 to 14123, is the largest group in styleable with 74 values. Its
         * seven android_ entries come first: enabled 14050, textColorHint 14051, maxWidth 14052,
         * minWidth 14053, hint 14054, maxEms 14055 and minEms 14056.
         */
        public static final int TextInputLayout_android_enabled = 14050;
        public static final int TextInputLayout_android_hint = 14054;
        public static final int TextInputLayout_android_maxEms = 14055;
        public static final int TextInputLayout_android_maxWidth = 14052;
        public static final int TextInputLayout_android_minEms = 14056;
        public static final int TextInputLayout_android_minWidth = 14053;
        public static final int TextInputLayout_android_textColorHint = 14051;
        /**
         * From boxBackgroundColor at 14057 to suffixTextColor at 14123, the 67 non-android
         * TextInputLayout entries rise by one per declaration, so a name's position gives its
         * value. Counting boxBackgroundColor as zero, the k-th entry is 14057 + k. For example,
         * counterEnabled is at k = 11, giving 14068.
         */
        public static final int TextInputLayout_boxBackgroundColor = 14057;
        public static final int TextInputLayout_boxBackgroundMode = 14058;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 14059;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 14060;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 14061;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 14062;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 14063;
        public static final int TextInputLayout_boxStrokeColor = 14064;
        public static final int TextInputLayout_boxStrokeErrorColor = 14065;
        public static final int TextInputLayout_boxStrokeWidth = 14066;
        public static final int TextInputLayout_boxStrokeWidthFocused = 14067;
        public static final int TextInputLayout_counterEnabled = 14068;
        public static final int TextInputLayout_counterMaxLength = 14069;
        public static final int TextInputLayout_counterOverflowTextAppearance = 14070;
        public static final int TextInputLayout_counterOverflowTextColor = 14071;
        public static final int TextInputLayout_counterTextAppearance = 14072;
        public static final int TextInputLayout_counterTextColor = 14073;
        public static final int TextInputLayout_cursorColor = 14074;
        public static final int TextInputLayout_cursorErrorColor = 14075;
        public static final int TextInputLayout_endIconCheckable = 14076;
        public static final int TextInputLayout_endIconContentDescription = 14077;
        public static final int TextInputLayout_endIconDrawable = 14078;
        public static final int TextInputLayout_endIconMinSize = 14079;
        public static final int TextInputLayout_endIconMode = 14080;
        public static final int TextInputLayout_endIconScaleType = 14081;
        public static final int TextInputLayout_endIconTint = 14082;
        public static final int TextInputLayout_endIconTintMode = 14083;
        public static final int TextInputLayout_errorAccessibilityLiveRegion = 14084;
        public static final int TextInputLayout_errorContentDescription = 14085;
        public static final int TextInputLayout_errorEnabled = 14086;
        public static final int TextInputLayout_errorIconDrawable = 14087;
        public static final int TextInputLayout_errorIconTint = 14088;
        public static final int TextInputLayout_errorIconTintMode = 14089;
        public static final int TextInputLayout_errorTextAppearance = 14090;
        public static final int TextInputLayout_errorTextColor = 14091;
        public static final int TextInputLayout_expandedHintEnabled = 14092;
        public static final int TextInputLayout_helperText = 14093;
        public static final int TextInputLayout_helperTextEnabled = 14094;
        public static final int TextInputLayout_helperTextTextAppearance = 14095;
        public static final int TextInputLayout_helperTextTextColor = 14096;
        public static final int TextInputLayout_hintAnimationEnabled = 14097;
        public static final int TextInputLayout_hintEnabled = 14098;
        public static final int TextInputLayout_hintTextAppearance = 14099;
        public static final int TextInputLayout_hintTextColor = 14100;
        /**
         * The five passwordToggle entries, 14101 to 14105, sit in alphabetical place between
         * hintTextColor (14100) and placeholderText (14106).
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 14101;
        public static final int TextInputLayout_passwordToggleDrawable = 14102;
        public static final int TextInputLayout_passwordToggleEnabled = 14103;
        public static final int TextInputLayout_passwordToggleTint = 14104;
        public static final int TextInputLayout_passwordToggleTintMode = 14105;
        public static final int TextInputLayout_placeholderText = 14106;
        public static final int TextInputLayout_placeholderTextAppearance = 14107;
        public static final int TextInputLayout_placeholderTextColor = 14108;
        public static final int TextInputLayout_prefixText = 14109;
        public static final int TextInputLayout_prefixTextAppearance = 14110;
        public static final int TextInputLayout_prefixTextColor = 14111;
        public static final int TextInputLayout_shapeAppearance = 14112;
        public static final int TextInputLayout_shapeAppearanceOverlay = 14113;
        /**
         * The seven startIcon entries, 14114 to 14120, match attr's startIconCheckable through
         * startIconTintMode (1183 to 1189) name for name. Each pair is two unrelated constants.
         */
        public static final int TextInputLayout_startIconCheckable = 14114;
        public static final int TextInputLayout_startIconContentDescription = 14115;
        public static final int TextInputLayout_startIconDrawable = 14116;
        public static final int TextInputLayout_startIconMinSize = 14117;
        public static final int TextInputLayout_startIconScaleType = 14118;
        public static final int TextInputLayout_startIconTint = 14119;
        public static final int TextInputLayout_startIconTintMode = 14120;
        public static final int TextInputLayout_suffixText = 14121;
        public static final int TextInputLayout_suffixTextAppearance = 14122;
        public static final int TextInputLayout_suffixTextColor = 14123;
        /**
         * ThemeEnforcement holds 14124 to 14126, with its one android_ entry, textAppearance, the
         * lowest.
         */
        public static final int ThemeEnforcement_android_textAppearance = 14124;
        public static final int ThemeEnforcement_enforceMaterialTheme = 14125;
        public static final int ThemeEnforcement_enforceTextAppearance = 14126;
        /**
         * Toolbar's two android_ entries, gravity 14127 and minHeight 14128, lead its 30 values,
         * which end at titleTextColor 14156. Toolbar_menu (14141) and NavigationBarView_menu
         * (13591) are different constants. So are Toolbar_popupTheme (14144) and
         * Spinner_popupTheme (13960).
         */
        public static final int Toolbar_android_gravity = 14127;
        public static final int Toolbar_android_minHeight = 14128;
        public static final int Toolbar_buttonGravity = 14129;
        public static final int Toolbar_collapseContentDescription = 14130;
        public static final int Toolbar_collapseIcon = 14131;
        public static final int Toolbar_contentInsetEnd = 14132;
        public static final int Toolbar_contentInsetEndWithActions = 14133;
        public static final int Toolbar_contentInsetLeft = 14134;
        public static final int Toolbar_contentInsetRight = 14135;
        public static final int Toolbar_contentInsetStart = 14136;
        public static final int Toolbar_contentInsetStartWithNavigation = 14137;
        public static final int Toolbar_logo = 14138;
        public static final int Toolbar_logoDescription = 14139;
        public static final int Toolbar_maxButtonHeight = 14140;
        public static final int Toolbar_menu = 14141;
        public static final int Toolbar_navigationContentDescription = 14142;
        public static final int Toolbar_navigationIcon = 14143;
        public static final int Toolbar_popupTheme = 14144;
        public static final int Toolbar_subtitle = 14145;
        public static final int Toolbar_subtitleTextAppearance = 14146;
        public static final int Toolbar_subtitleTextColor = 14147;
        /**
         * Toolbar_title (14148) is not attr.title (1354). The ten title entries from here run in
         * alphabetical order, 14148 to 14156 counting titleMargins at 14154.
         */
        public static final int Toolbar_title = 14148;
        public static final int Toolbar_titleMargin = 14149;
        public static final int Toolbar_titleMarginBottom = 14150;
        public static final int Toolbar_titleMarginEnd = 14151;
        public static final int Toolbar_titleMarginStart = 14152;
        public static final int Toolbar_titleMarginTop = 14153;
        public static final int Toolbar_titleMargins = 14154;
        public static final int Toolbar_titleTextAppearance = 14155;
        public static final int Toolbar_titleTextColor = 14156;
        /**
         * Tooltip's seven android_ entries are numbered textAppearance 14157, textColor 14158,
         * padding 14159, layout_margin 14160, minWidth 14161, minHeight 14162 and text 14163,
         * close to the reverse of their declarations. backgroundTint and showMarker end the group
         * at 14164 and 14165.
         */
        public static final int Tooltip_android_layout_margin = 14160;
        public static final int Tooltip_android_minHeight = 14162;
        public static final int Tooltip_android_minWidth = 14161;
        public static final int Tooltip_android_padding = 14159;
        public static final int Tooltip_android_text = 14163;
        public static final int Tooltip_android_textAppearance = 14157;
        public static final int Tooltip_android_textColor = 14158;
        public static final int Tooltip_backgroundTint = 14164;
        public static final int Tooltip_showMarker = 14165;
        /**
         * Transform holds only android_ entries, 14166 to 14176, in this order: transformPivotX,
         * transformPivotY, translationX, translationY, scaleX, scaleY, rotation, rotationX,
         * rotationY, translationZ, elevation. The names it shares with KeyTimeCycle keep the same
         * relative order there (13246 to 13254), but every value differs.
         */
        public static final int Transform_android_elevation = 14176;
        public static final int Transform_android_rotation = 14172;
        public static final int Transform_android_rotationX = 14173;
        public static final int Transform_android_rotationY = 14174;
        public static final int Transform_android_scaleX = 14170;
        public static final int Transform_android_scaleY = 14171;
        public static final int Transform_android_transformPivotX = 14166;
        public static final int Transform_android_transformPivotY = 14167;
        public static final int Transform_android_translationX = 14168;
        public static final int Transform_android_translationY = 14169;
        public static final int Transform_android_translationZ = 14175;
        /**
         * Transition runs from 14177 to 14187 with android_id the lowest. Transition_pathMotionArc
         * (14184) is one of three pathMotionArc constants, alongside KeyPosition's at 13238 and
         * Motion_'s at 13550.
         */
        public static final int Transition_android_id = 14177;
        public static final int Transition_autoTransition = 14178;
        public static final int Transition_constraintSetEnd = 14179;
        public static final int Transition_constraintSetStart = 14180;
        public static final int Transition_duration = 14181;
        public static final int Transition_layoutDuringTransition = 14182;
        public static final int Transition_motionInterpolator = 14183;
        public static final int Transition_pathMotionArc = 14184;
        public static final int Transition_staggered = 14185;
        public static final int Transition_transitionDisable = 14186;
        public static final int Transition_transitionFlags = 14187;
        /**
         * Variant's five entries take 14188 to 14192: constraints, then the height bounds, then
         * the width bounds.
         */
        public static final int Variant_constraints = 14188;
        public static final int Variant_region_heightLessThan = 14189;
        public static final int Variant_region_heightMoreThan = 14190;
        public static final int Variant_region_widthLessThan = 14191;
        public static final int Variant_region_widthMoreThan = 14192;
        /**
         * View_android_theme (14193) and View_theme (14197) are separate constants four apart.
         * android_focusable, although declared first, is 14194, and paddingEnd and paddingStart
         * take 14195 and 14196.
         */
        public static final int View_android_focusable = 14194;
        public static final int View_android_theme = 14193;
        public static final int View_paddingEnd = 14195;
        public static final int View_paddingStart = 14196;
        public static final int View_theme = 14197;
        /**
         * ViewBackgroundHelper holds 14198 to 14200, and ViewPager2 has a single entry, 14201,
         * right after.
         */
        public static final int ViewBackgroundHelper_android_background = 14198;
        public static final int ViewBackgroundHelper_backgroundTint = 14199;
        public static final int ViewBackgroundHelper_backgroundTintMode = 14200;
        public static final int ViewPager2_android_orientation = 14201;
        /**
         * ViewStubCompat numbers android_id 14202, android_layout 14203 and android_inflatedId
         * 14204, so inflatedId, declared second, comes last.
         */
        public static final int ViewStubCompat_android_id = 14202;
        public static final int ViewStubCompat_android_inflatedId = 14204;
        public static final int ViewStubCompat_android_layout = 14203;
        /**
         * expandableLayout is the first group whose name starts with a lowercase letter. Like
         * progress, scv_CropImageView and waveprogress after it, it follows every capitalised
         * group in both declarations and values. Its six ael_ entries take 14205 to 14210.
         */
        public static final int expandableLayout_ael_defaultChildIndex = 14205;
        public static final int expandableLayout_ael_defaultPosition = 14206;
        public static final int expandableLayout_ael_duration = 14207;
        public static final int expandableLayout_ael_expanded = 14208;
        public static final int expandableLayout_ael_interpolator = 14209;
        public static final int expandableLayout_ael_orientation = 14210;
        /**
         * progress holds eight entries, 14211 to 14218. progress_testHeight (14216),
         * progress_unFinishColor (14217) and progress_unFinishHeight (14218) have attr
         * counterparts testHeight 1262, unFinishColor 1446 and unFinishHeight 1447.
         */
        public static final int progress_finishColor = 14211;
        public static final int progress_finishHeight = 14212;
        public static final int progress_isHorizontalStyle = 14213;
        public static final int progress_offectWidth = 14214;
        public static final int progress_radius = 14215;
        public static final int progress_testHeight = 14216;
        public static final int progress_unFinishColor = 14217;
        public static final int progress_unFinishHeight = 14218;
        /**
         * The 19 scv_CropImageView entries, 14219 to 14237, match attr's 19 scv_ names (1109 to
         * 1127) in the same order. Each pair is 13110 apart, as 14219 − 1109 shows, but nothing in
         * this file derives one value from the other.
         */
        public static final int scv_CropImageView_scv_animation_duration = 14219;
        public static final int scv_CropImageView_scv_animation_enabled = 14220;
        public static final int scv_CropImageView_scv_background_color = 14221;
        public static final int scv_CropImageView_scv_crop_enabled = 14222;
        public static final int scv_CropImageView_scv_crop_mode = 14223;
        public static final int scv_CropImageView_scv_frame_color = 14224;
        public static final int scv_CropImageView_scv_frame_stroke_weight = 14225;
        public static final int scv_CropImageView_scv_guide_color = 14226;
        public static final int scv_CropImageView_scv_guide_show_mode = 14227;
        public static final int scv_CropImageView_scv_guide_stroke_weight = 14228;
        public static final int scv_CropImageView_scv_handle_color = 14229;
        public static final int scv_CropImageView_scv_handle_shadow_enabled = 14230;
        public static final int scv_CropImageView_scv_handle_show_mode = 14231;
        public static final int scv_CropImageView_scv_handle_size = 14232;
        public static final int scv_CropImageView_scv_img_src = 14233;
        public static final int scv_CropImageView_scv_initial_frame_scale = 14234;
        public static final int scv_CropImageView_scv_min_frame_size = 14235;
        public static final int scv_CropImageView_scv_overlay_color = 14236;
        public static final int scv_CropImageView_scv_touch_padding = 14237;
        /**
         * waveprogress holds 14238 to 14241. waveprogress_waveColor and attr.waveColor (1461)
         * share only a suffix.
         */
        public static final int waveprogress_belowColor = 14238;
        public static final int waveprogress_cirColor = 14239;
        public static final int waveprogress_cirwidth = 14240;
        /**
         * 14241 is the largest value in R2, so an int above it matches no constant here.
         */
        public static final int waveprogress_waveColor = 14241;
  }

    /**
     * Style values first run 11081–11147 with no gap, one per field, ascending in declaration
     * order. Every value is below every styleable value, so no number here equals one in the
     * styleable class. Inserting a name in the middle while keeping this pattern would shift each
     * later value by one. Every class that refers to a shifted name would then need recompiling,
     * because the old number is compiled into it.
     */
    public static final class style {
        /**
         * At 11081 this is the lowest style value. It is 49 above string's top value, timer_switch
         * at 11032, so 11033 to 11080 match no constant in this file.
         */
        public static final int AlertDialog_AppCompat = 11081;
        public static final int AlertDialog_AppCompat_Light = 11082;
        /**
         * AnimBottom (11083) is a style constant placed between the AlertDialog and Animation
         * names by its spelling. It has no tie to anim.anim_bottom_in (13) or anim.anim_bottom_out
         * (14).
         */
        public static final int AnimBottom = 11083;
        public static final int Animation_AppCompat_Dialog = 11084;
        public static final int Animation_AppCompat_DropDownUp = 11085;
        public static final int Animation_AppCompat_Tooltip = 11086;
        public static final int Animation_Design_BottomSheetDialog = 11087;
        public static final int Animation_Material3_BottomSheetDialog = 11088;
        /**
         * Animation_Material3_SideSheetDialog (11089) is followed by its _Left and _Right forms at
         * 11090 and 11091, since a name sorts right before its extensions.
         */
        public static final int Animation_Material3_SideSheetDialog = 11089;
        public static final int Animation_Material3_SideSheetDialog_Left = 11090;
        public static final int Animation_Material3_SideSheetDialog_Right = 11091;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 11092;
        /**
         * AppTheme (11093) and AppTheme_Base (11094) are adjacent because no other name sorts
         * between them.
         */
        public static final int AppTheme = 11093;
        public static final int AppTheme_Base = 11094;
        /**
         * The Base_ names start at 11095. From here to the end of this run each value is one above
         * the previous declaration's.
         */
        public static final int Base_AlertDialog_AppCompat = 11095;
        public static final int Base_AlertDialog_AppCompat_Light = 11096;
        public static final int Base_Animation_AppCompat_Dialog = 11097;
        public static final int Base_Animation_AppCompat_DropDownUp = 11098;
        public static final int Base_Animation_AppCompat_Tooltip = 11099;
        public static final int Base_CardView = 11100;
        public static final int Base_DialogWindowTitle_AppCompat = 11101;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 11102;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 11103;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 11104;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 11105;
        /**
         * Base_TextAppearance_AppCompat is 11106, and its 41 variants follow it through 11147. A
         * name is followed directly by its _Inverse form, as with Large at 11117 and Large_Inverse
         * at 11118.
         */
        public static final int Base_TextAppearance_AppCompat = 11106;
        public static final int Base_TextAppearance_AppCompat_Body1 = 11107;
        public static final int Base_TextAppearance_AppCompat_Body2 = 11108;
        public static final int Base_TextAppearance_AppCompat_Button = 11109;
        public static final int Base_TextAppearance_AppCompat_Caption = 11110;
        public static final int Base_TextAppearance_AppCompat_Display1 = 11111;
        public static final int Base_TextAppearance_AppCompat_Display2 = 11112;
        public static final int Base_TextAppearance_AppCompat_Display3 = 11113;
        public static final int Base_TextAppearance_AppCompat_Display4 = 11114;
        public static final int Base_TextAppearance_AppCompat_Headline = 11115;
        public static final int Base_TextAppearance_AppCompat_Inverse = 11116;
        public static final int Base_TextAppearance_AppCompat_Large = 11117;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 11118;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 11119;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 11120;
        public static final int Base_TextAppearance_AppCompat_Medium = 11121;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 11122;
        public static final int Base_TextAppearance_AppCompat_Menu = 11123;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 11124;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 11125;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 11126;
        public static final int Base_TextAppearance_AppCompat_Small = 11127;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 11128;
        public static final int Base_TextAppearance_AppCompat_Subhead = 11129;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 11130;
        public static final int Base_TextAppearance_AppCompat_Title = 11131;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 11132;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 11133;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 11134;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 11135;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 11136;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 11137;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 11138;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 11139;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 11140;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 11141;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 11142;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 11143;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 11144;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 11145;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 11146;
        /**
         * 11147 ends the first style run. The next style value is
         * Widget_Material3_MaterialButtonToggleGroup at 12004, so 11148 to 12003 match no constant
         * in this file.
         */
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 11147;

    /**
     * These style identifiers cover 12004 to 12220 exactly once each: 217 values for 217 fields. The
     * whole block lies above the largest string value, 10538, so no style shares a number with a
     * string.
     */
        public static final int Widget_Material3_MaterialButtonToggleGroup=12004;
        /**
         * Widget_Material3_MaterialCalendar, at 12005, opens 23 calendar styles that run to 12027.
         * Within them, declaration order and value order part ways, as the following entries show.
         */
        public static final int Widget_Material3_MaterialCalendar=12005;
        public static final int Widget_Material3_MaterialCalendar_Day=12006;
        /**
         * DayOfWeekLabel (12010) and DayTextView (12011) are declared before Day_Invalid,
         * Day_Selected and Day_Today, yet those three hold 12007 to 12009. In value order the Day_
         * variants come directly after Day, which is 12006.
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
         * YearNavigationButton is declared before Year_Selected and Year_Today but numbered after
         * them: Year 12024, Year_Selected 12025, Year_Today 12026, YearNavigationButton 12027.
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
         * Search_ActionButton_Overflow (12047) and Search_Toolbar_Button_Navigation (12048) are
         * declared after the SearchBar and SearchView entries. Even so, they hold the two values
         * just below SearchBar's 12049.
         */
        public static final int Widget_Material3_SearchBar=12049;
        public static final int Widget_Material3_SearchBar_Outlined=12050;
        public static final int Widget_Material3_SearchView=12051;
        public static final int Widget_Material3_SearchView_Prefix=12052;
        public static final int Widget_Material3_SearchView_Toolbar=12053;
        public static final int Widget_Material3_Search_ActionButton_Overflow=12047;
        public static final int Widget_Material3_Search_Toolbar_Button_Navigation=12048;
        /**
         * The SideSheet variants take 12054 to 12057 and the Slider variants 12058 to 12061, both
         * rising with declaration order.
         */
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
        /**
         * Widget_Material3_Toolbar (12080) through Widget_Material3_Tooltip (12083) end the
         * Material3 widgets. Widget_MaterialComponents_ActionBar_Primary starts the
         * MaterialComponents widgets at 12084.
         */
        public static final int Widget_Material3_Toolbar=12080;
        public static final int Widget_Material3_Toolbar_OnSurface=12081;
        public static final int Widget_Material3_Toolbar_Surface=12082;
        public static final int Widget_Material3_Tooltip=12083;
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
         * ChipGroup is declared before the four Chip_ styles but numbered after them: Chip_Action
         * 12119, Chip_Choice 12120, Chip_Entry 12121, Chip_Filter 12122, ChipGroup 12123.
         */
        public static final int Widget_MaterialComponents_ChipGroup=12123;
        public static final int Widget_MaterialComponents_Chip_Action=12119;
        public static final int Widget_MaterialComponents_Chip_Choice=12120;
        public static final int Widget_MaterialComponents_Chip_Entry=12121;
        public static final int Widget_MaterialComponents_Chip_Filter=12122;
        /**
         * The four CircularProgressIndicator styles take 12124 to 12127, the plain name first.
         */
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
        /**
         * The MaterialComponents calendar set, 12138 to 12161, matches the Material3 set (12005 to
         * 12027) but adds HeaderConfirmButton at 12147. So matching names differ by 133 before
         * that entry and by 134 after it. For example, MaterialCalendar_Day is 12006 in Material3
         * and 12139 here, while YearNavigationButton is 12027 and 12161.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar=12138;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day=12139;
        /**
         * As in the Material3 set, DayOfWeekLabel (12143) and DayTextView (12144) come after
         * Day_Invalid, Day_Selected and Day_Today (12140 to 12142) in value, though before them in
         * the declarations.
         */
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
        /**
         * YearNavigationButton again follows Year_Selected and Year_Today: Year is 12158,
         * Year_Selected 12159, Year_Today 12160, then YearNavigationButton 12161.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=12161;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=12159;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=12160;
        public static final int Widget_MaterialComponents_MaterialDivider=12162;
        /**
         * The five NavigationRailView styles take 12163 to 12167, with the Colored and Compact
         * forms in alphabetical place.
         */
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
        /**
         * Widget_Support_CoordinatorLayout, at 12210, is the last style name that starts with a
         * capital letter.
         */
        public static final int Widget_Support_CoordinatorLayout=12210;
        /**
         * The lowercase style names, common_dialog_btn through text_cccccc (12211 to 12220), come
         * after every capitalised name in both declaration and value order.
         */
        public static final int common_dialog_btn=12211;
        public static final int common_dialog_transparent=12212;
        public static final int common_dialog_un_transparent=12213;
        public static final int common_dialog_window_title=12214;
        public static final int dialog_soft_input=12215;
        public static final int mProgress_circle=12216;
        public static final int permission_PermissionActivity=12217;
        public static final int text_333333_center=12218;
        public static final int text_333333_left=12219;
        /**
         * At 12220 this is the highest style value. The next value in the file is styleable's
         * KeyPosition_pathMotionArc, 13238.
         */
        public static final int text_cccccc=12220;
    }

/**
 * Integer resource identifiers for styles and strings.
 */
    public static final class string {
        /**
         * String identifiers run without gaps from 10429 here to 10538 on choose_device_before_send: 110
         * values for 110 fields, none repeated. If a number in 12004 to 12220 were reused here, a
         * string and a style would share it, and a switch using both as case labels would not
         * compile.
         */
        public static final int abc_action_bar_home_description=10429;
        /**
         * Each value in this class is one above the previous declaration's, so this entry is
         * 10430, just after the home description at 10429. The abc_ names fill 10429 to 10455, 27
         * values, before the first name without that prefix.
         */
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
         * about (10456) follows the last abc_ name because abc sorts before abo. about_us (10457)
         * and about_us_detail (10458) come right after it as its extensions.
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
        /**
         * androidx_startup (10475) falls among the a-names in alphabetical place, between
         * all_picture (10474) and animation (10476).
         */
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
        /**
         * The five base_ strings take 10497 to 10501 in declaration order.
         */
        public static final int base_load_content_error=10497;
        public static final int base_network_not_connected=10498;
        public static final int base_network_setting=10499;
        public static final int base_operating=10500;
        public static final int base_retry=10501;
        /**
         * This long name is an ordinary constant; its length has no effect on its value, 10502,
         * which is one past base_retry at 10501.
         */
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
        /**
         * The seven call_notification_ strings take 10516 to 10522 in declaration order.
         */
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
        /**
         * The three character_counter_ strings take 10526 to 10528.
         */
        public static final int character_counter_content_description=10526;
        public static final int character_counter_overflowed_content_description=10527;
        public static final int character_counter_pattern=10528;
        /**
         * The three check_in_ list page strings take 10529 to 10531.
         */
        public static final int check_in_animation_list_page=10529;
        public static final int check_in_graffiti_list_page=10530;
        public static final int check_in_program_list_page=10531;
        public static final int check_network=10532;
        public static final int checking_update=10533;
        public static final int chinese_simplify=10534;
        public static final int chinese_tradition=10535;
        public static final int choose_all=10536;
        public static final int choose_device=10537;
        /**
         * The numbering carries on in the single multi-name declaration below, from
         * choose_device_send_tip at 10539 to timer_switch at 11032, 494 more constants. Those
         * names are still static final int fields of this class, because one declaration can
         * declare several variables. Two of them, tel_or_mobilePhone (11019) and
         * tel_or_mobilephone (11020), differ only in letter case, and Java treats them as distinct
         * names.
         */
        public static final int choose_device_before_send=10538;

// Resource ids of the string entries.
    public static final int
        choose_device_send_tip = 10539,
        choose_drive_state = 10540,
        choose_mode = 10541,
        choose_pattern = 10542,
        choose_pattern_first = 10543,
        choose_select_all = 10544,
        choose_template = 10545,
        choose_unselect_all = 10546,
        clear = 10547,
        clear_text_end_icon_content_description = 10548,
        click_one_more_time_and_exit = 10549,
        click_to_add_animation = 10550,
        click_to_add_graffiti = 10551,
        click_to_add_text = 10552,
        click_to_edit = 10553,
        click_to_share_desc = 10554,
        client_name = 10555,
        clock = 10556,
        close = 10557,
        color = 10558,
        color_confirm = 10559,
        color_edit = 10560,
        color_palette = 10561,
        color_set = 10562,
        colorful_color = 10563,
        colorful_speed = 10564,
        common_color = 10565,
        common_google_play_services_enable_button = 10566,
        common_google_play_services_enable_text = 10567,
        common_google_play_services_enable_title = 10568,
        common_google_play_services_install_button = 10569,
        common_google_play_services_install_text = 10570,
        common_google_play_services_install_title = 10571,
        common_google_play_services_notification_channel_name = 10572,
        common_google_play_services_notification_ticker = 10573,
        common_google_play_services_unknown_issue = 10574,
        common_google_play_services_unsupported_text = 10575,
        common_google_play_services_update_button = 10576,
        common_google_play_services_update_text = 10577,
        common_google_play_services_update_title = 10578,
        common_google_play_services_updating_text = 10579,
        common_google_play_services_wear_update_text = 10580,
        common_open_on_phone = 10581,
        common_signin_button_text = 10582,
        common_signin_button_text_long = 10583,
        company_tel = 10584,
        confirm = 10585,
        confirm_count = 10586,
        confirm_maxcount = 10587,
        connect = 10588,
        connect_count = 10589,
        connect_device_failed = 10590,
        connect_device_title = 10591,
        connect_two_device_at_most = 10592,
        contact_us = 10593,
        contact_us_future = 10594,
        contact_us_tip_future = 10595,
        contact_us_with_emaol = 10596,
        coolledx_long_click_to_edit_imge_tips = 10597,
        copy = 10598,
        copy_area_success = 10599,
        countdown = 10600,
        croatian = 10601,
        custom_color = 10602,
        czech = 10603,
        delete = 10604,
        delete_animation_content_tips = 10605,
        delete_draw = 10606,
        developing_and_wait = 10607,
        device_choose = 10608,
        device_connected_but_closed = 10609,
        device_list = 10610,
        device_mic = 10611,
        device_not_connected = 10612,
        device_not_work_content = 10613,
        device_not_work_title = 10614,
        device_tip = 10615,
        devil_eyes = 10616,
        devil_eyes_content = 10617,
        discover = 10618,
        distance = 10619,
        douyin = 10620,
        downloading = 10621,
        downloading_failure_retry = 10622,
        draw = 10623,
        drive = 10624,
        drive_content = 10625,
        drive_distance = 10626,
        drive_emergency = 10627,
        drive_forward = 10628,
        drive_left = 10629,
        drive_park = 10630,
        drive_right = 10631,
        drive_speed = 10632,
        drive_time = 10633,
        dynamic_draw = 10634,
        dynamic_text = 10635,
        dynamic_text_mode = 10636,
        edit = 10637,
        edit_animation = 10638,
        edit_animation_tips = 10639,
        edit_buttons_description = 10640,
        edit_buttons_description_bottom = 10641,
        edit_buttons_description_copy = 10642,
        edit_buttons_description_delete = 10643,
        edit_buttons_description_edit = 10644,
        edit_buttons_description_sort = 10645,
        edit_buttons_description_top = 10646,
        edit_content = 10647,
        edit_devil_eyes = 10648,
        edit_draw = 10649,
        edit_program = 10650,
        edit_score = 10651,
        edit_score_input_hint = 10652,
        edit_score_total_input_hint = 10653,
        edit_text = 10654,
        edit_text_dialog_title = 10655,
        email = 10656,
        email_future = 10657,
        empty_animation_content_tips = 10658,
        enable_password = 10659,
        english = 10660,
        error_a11y_label = 10661,
        error_age_strs = 10662,
        error_icon_content_description = 10663,
        exposed_dropdown_menu_content_description = 10664,
        ext_number = 10665,
        fab_transformation_scrim_behavior = 10666,
        fab_transformation_sheet_behavior = 10667,
        font_size = 10668,
        font_spacing = 10669,
        frame = 10670,
        frame_choose = 10671,
        frame_number = 10672,
        frame_speed = 10673,
        frame_type = 10674,
        france = 10675,
        germany = 10676,
        get_data_failed = 10677,
        go_to_set = 10678,
        gpsNotifyMsg = 10679,
        gps_not_open_cannot_get_motion_data = 10680,
        gps_not_opened = 10681,
        greek = 10682,
        hardware_version_update = 10683,
        hardware_version_update_content = 10684,
        has_no_more = 10685,
        have_bg_image = 10686,
        hebrew = 10687,
        help_center = 10688,
        help_feed_back = 10689,
        hide_bottom_view_on_scroll_behavior = 10690,
        hide_or_show_device_id = 10691,
        hindi = 10692,
        hour = 10693,
        how_to_use = 10694,
        hsl = 10695,
        icon = 10696,
        icon_content_description = 10697,
        image = 10698,
        import_data_error = 10699,
        import_device_error = 10700,
        import_failure = 10701,
        import_image_tips = 10702,
        import_success = 10703,
        input_device_name_empty = 10704,
        input_device_name_hint = 10705,
        input_limited_content = 10706,
        input_limited_title = 10707,
        input_over_max_number = 10708,
        input_text_dialog_title = 10709,
        italy = 10710,
        item_not_load_finished = 10711,
        item_view_role_description = 10712,
        japan = 10713,
        join_our_qqchat_group = 10714,
        join_our_qqchat_group_fail = 10715,
        join_our_telegram = 10716,
        kill_app = 10717,
        km = 10718,
        kms = 10719,
        korea = 10720,
        language = 10721,
        light = 10722,
        lighting = 10723,
        load_failed = 10724,
        load_more_error = 10725,
        load_more_loading = 10726,
        load_more_the_end = 10727,
        loading_animation = 10728,
        local_material = 10729,
        local_mic = 10730,
        location_permission_denied_tips = 10731,
        location_permission_tips = 10732,
        login_user_code_hint_tx = 10733,
        login_user_name_tv_tx = 10734,
        long_click_pattern_item_to_do_more = 10735,
        long_click_to_share_desc = 10736,
        m3_exceed_max_badge_text_suffix = 10737,
        m3_ref_typeface_brand_medium = 10738,
        m3_ref_typeface_brand_regular = 10739,
        m3_ref_typeface_plain_medium = 10740,
        m3_ref_typeface_plain_regular = 10741,
        m3_sys_motion_easing_emphasized = 10742,
        m3_sys_motion_easing_emphasized_accelerate = 10743,
        m3_sys_motion_easing_emphasized_decelerate = 10744,
        m3_sys_motion_easing_emphasized_path_data = 10745,
        m3_sys_motion_easing_legacy = 10746,
        m3_sys_motion_easing_legacy_accelerate = 10747,
        m3_sys_motion_easing_legacy_decelerate = 10748,
        m3_sys_motion_easing_linear = 10749,
        m3_sys_motion_easing_standard = 10750,
        m3_sys_motion_easing_standard_accelerate = 10751,
        m3_sys_motion_easing_standard_decelerate = 10752,
        material = 10753,
        material_clock_display_divider = 10754,
        material_clock_toggle_content_description = 10755,
        material_hour_24h_suffix = 10756,
        material_hour_selection = 10757,
        material_hour_suffix = 10758,
        material_minute_selection = 10759,
        material_minute_suffix = 10760,
        material_motion_easing_accelerated = 10761,
        material_motion_easing_decelerated = 10762,
        material_motion_easing_emphasized = 10763,
        material_motion_easing_linear = 10764,
        material_motion_easing_standard = 10765,
        material_slider_range_end = 10766,
        material_slider_range_start = 10767,
        material_slider_value = 10768,
        material_timepicker_am = 10769,
        material_timepicker_clock_mode_description = 10770,
        material_timepicker_hour = 10771,
        material_timepicker_minute = 10772,
        material_timepicker_pm = 10773,
        material_timepicker_select_time = 10774,
        material_timepicker_text_input_mode_description = 10775,
        matters_need_to_know = 10776,
        max_device_connect_at_the_same_time = 10777,
        max_dynamic_text_input_exceeded = 10778,
        maximum_connections = 10779,
        maximum_connections_content = 10780,
        message = 10781,
        mi = 10782,
        mic_permission_no_tips = 10783,
        mic_permission_tips = 10784,
        micro_phone = 10785,
        minute = 10786,
        mirror_set = 10787,
        mirror_text = 10788,
        mode = 10789,
        mode_choose = 10790,
        move_to_last_frame = 10791,
        move_to_next_frame = 10792,
        moving_internal = 10793,
        mph = 10794,
        mtrl_badge_numberless_content_description = 10795,
        mtrl_checkbox_button_icon_path_checked = 10796,
        mtrl_checkbox_button_icon_path_group_name = 10797,
        mtrl_checkbox_button_icon_path_indeterminate = 10798,
        mtrl_checkbox_button_icon_path_name = 10799,
        mtrl_checkbox_button_path_checked = 10800,
        mtrl_checkbox_button_path_group_name = 10801,
        mtrl_checkbox_button_path_name = 10802,
        mtrl_checkbox_button_path_unchecked = 10803,
        mtrl_checkbox_state_description_checked = 10804,
        mtrl_checkbox_state_description_indeterminate = 10805,
        mtrl_checkbox_state_description_unchecked = 10806,
        mtrl_chip_close_icon_content_description = 10807,
        mtrl_exceed_max_badge_number_content_description = 10808,
        mtrl_exceed_max_badge_number_suffix = 10809,
        mtrl_picker_a11y_next_month = 10810,
        mtrl_picker_a11y_prev_month = 10811,
        mtrl_picker_announce_current_range_selection = 10812,
        mtrl_picker_announce_current_selection = 10813,
        mtrl_picker_announce_current_selection_none = 10814,
        mtrl_picker_cancel = 10815,
        mtrl_picker_confirm = 10816,
        mtrl_picker_date_header_selected = 10817,
        mtrl_picker_date_header_title = 10818,
        mtrl_picker_date_header_unselected = 10819,
        mtrl_picker_day_of_week_column_header = 10820,
        mtrl_picker_end_date_description = 10821,
        mtrl_picker_invalid_format = 10822,
        mtrl_picker_invalid_format_example = 10823,
        mtrl_picker_invalid_format_use = 10824,
        mtrl_picker_invalid_range = 10825,
        mtrl_picker_navigate_to_current_year_description = 10826,
        mtrl_picker_navigate_to_year_description = 10827,
        mtrl_picker_out_of_range = 10828,
        mtrl_picker_range_header_only_end_selected = 10829,
        mtrl_picker_range_header_only_start_selected = 10830,
        mtrl_picker_range_header_selected = 10831,
        mtrl_picker_range_header_title = 10832,
        mtrl_picker_range_header_unselected = 10833,
        mtrl_picker_save = 10834,
        mtrl_picker_start_date_description = 10835,
        mtrl_picker_text_input_date_hint = 10836,
        mtrl_picker_text_input_date_range_end_hint = 10837,
        mtrl_picker_text_input_date_range_start_hint = 10838,
        mtrl_picker_text_input_day_abbr = 10839,
        mtrl_picker_text_input_month_abbr = 10840,
        mtrl_picker_text_input_year_abbr = 10841,
        mtrl_picker_today_description = 10842,
        mtrl_picker_toggle_to_calendar_input_mode = 10843,
        mtrl_picker_toggle_to_day_selection = 10844,
        mtrl_picker_toggle_to_text_input_mode = 10845,
        mtrl_picker_toggle_to_year_selection = 10846,
        mtrl_switch_thumb_group_name = 10847,
        mtrl_switch_thumb_path_checked = 10848,
        mtrl_switch_thumb_path_morphing = 10849,
        mtrl_switch_thumb_path_name = 10850,
        mtrl_switch_thumb_path_pressed = 10851,
        mtrl_switch_thumb_path_unchecked = 10852,
        mtrl_switch_track_decoration_path = 10853,
        mtrl_switch_track_path = 10854,
        mtrl_timepicker_cancel = 10855,
        mtrl_timepicker_confirm = 10856,
        music = 10857,
        music_flash_setting_title = 10858,
        music_list = 10859,
        music_permission_no_tips = 10860,
        music_permission_tips = 10861,
        need_camera_permission = 10862,
        need_camera_permission_denied = 10863,
        need_camera_permission_denied_tips = 10864,
        need_gps_open = 10865,
        need_image_permission = 10866,
        need_image_permission_denied = 10867,
        need_image_permission_denied_tips = 10868,
        need_location_permission = 10869,
        need_location_permission_denied = 10870,
        need_location_permission_denied_tips = 10871,
        netherlands = 10872,
        newest_version_no_need_to_update = 10873,
        next = 10874,
        no_bg_image = 10875,
        no_content_tip = 10876,
        no_data = 10877,
        no_data_for_now = 10878,
        no_email_tip_future = 10879,
        no_frame = 10880,
        no_info = 10881,
        no_local_list = 10882,
        no_music = 10883,
        no_network = 10884,
        no_network_please_check = 10885,
        not_agree_to_privacy_and_exit = 10886,
        not_remind_again = 10887,
        on_line_material = 10888,
        only_enlish_supported = 10889,
        open_location_permission_in_the_settings = 10890,
        open_mic_permission_in_the_settings = 10891,
        open_storage_or_mic_permission_in_the_settings = 10892,
        open_storage_permission_for_update = 10893,
        open_storage_permission_for_update_denied = 10894,
        open_storage_permission_in_the_settings = 10895,
        password = 10896,
        password_change = 10897,
        password_check_failure = 10898,
        password_check_success = 10899,
        password_content = 10900,
        password_empty = 10901,
        password_input = 10902,
        password_input_hint = 10903,
        password_set_failure = 10904,
        password_set_success = 10905,
        password_setting = 10906,
        password_title = 10907,
        password_toggle_content_description = 10908,
        password_wrong = 10909,
        path_password_eye = 10910,
        path_password_eye_mask_strike_through = 10911,
        path_password_eye_mask_visible = 10912,
        path_password_strike_through = 10913,
        permission_content = 10914,
        permission_title = 10915,
        phone_album = 10916,
        phone_call_future = 10917,
        pixel = 10918,
        please_add_program_content = 10919,
        please_choose_clock_style = 10920,
        please_choose_material = 10921,
        please_choose_program_first = 10922,
        please_copy_area = 10923,
        please_edit_devil_eyes = 10924,
        please_input = 10925,
        please_input_correct = 10926,
        please_input_customer_name_for_search = 10927,
        please_input_name_or_idcrad = 10928,
        please_input_name_or_phone = 10929,
        please_input_new_show_speed = 10930,
        please_input_new_stay_time = 10931,
        please_input_toast = 10932,
        please_open_ble_permissions_in_the_settings = 10933,
        please_select_area = 10934,
        please_select_text_first = 10935,
        please_select_toast = 10936,
        poland = 10937,
        portuguese = 10938,
        power_content = 10939,
        power_title = 10940,
        preview = 10941,
        preview_count = 10942,
        privacy_tips = 10943,
        privacy_title = 10944,
        program = 10945,
        program_buttons_description = 10946,
        program_buttons_description_one = 10947,
        program_buttons_description_two = 10948,
        program_max_count_tip = 10949,
        progress_program = 10950,
        qq = 10951,
        refresh_music = 10952,
        reload = 10953,
        remind_later = 10954,
        reminder = 10955,
        remote = 10956,
        remote_is_support_info = 10957,
        rename_title = 10958,
        reset = 10959,
        restore_score_board = 10960,
        rgb = 10961,
        rhythm = 10962,
        rotate = 10963,
        rotate_display = 10964,
        rotate_display_no = 10965,
        rotate_display_x = 10966,
        rotate_display_xy = 10967,
        rotate_display_y = 10968,
        rumanian = 10969,
        russia = 10970,
        save_draw = 10971,
        save_program_input_empty = 10972,
        save_program_name_hint = 10973,
        save_program_name_title = 10974,
        scaleDownShowBehavior = 10975,
        score_board_tips = 10976,
        score_board_tips1 = 10977,
        scoreboard = 10978,
        search_criteria_empty = 10979,
        search_device = 10980,
        search_device_failed = 10981,
        search_device_title = 10982,
        search_menu_title = 10983,
        searchbar_scrolling_view_behavior = 10984,
        searchview_clear_text_content_description = 10985,
        searchview_navigation_content_description = 10986,
        seconds = 10987,
        select = 10988,
        send = 10989,
        send_data_three_times_and_failed = 10990,
        send_data_title = 10991,
        send_failure = 10992,
        send_success = 10993,
        sending = 10994,
        set = 10995,
        share = 10996,
        share_function_title = 10997,
        show_speed = 10998,
        show_speed_dynamic_text = 10999,
        side_sheet_accessibility_pane_title = 11000,
        side_sheet_behavior = 11001,
        slovak = 11002,
        slovenian = 11003,
        sound_content = 11004,
        sound_title = 11005,
        spanish = 11006,
        speed_unit = 11007,
        start_micro_phone = 11008,
        start_send = 11009,
        static_draw = 11010,
        status_bar_notification_info_overflow = 11011,
        stay_time = 11012,
        stay_time_dynamic_text = 11013,
        stop_micro_phone = 11014,
        stopwatch = 11015,
        swap_screen_order = 11016,
        swap_screen_order_tips = 11017,
        sync_status = 11018,
        tel_or_mobilePhone = 11019,
        tel_or_mobilephone = 11020,
        template = 11021,
        text = 11022,
        text_area = 11023,
        text_area_one = 11024,
        text_area_two = 11025,
        text_input_max_number_tips = 11026,
        text_size_auto_fit = 11027,
        text_update_describe = 11028,
        text_update_describe_end = 11029,
        thailand = 11030,
        tiktok = 11031,
        timer_switch = 11032;
    }

  public static final class dimen {
    /**
     * At 4697 this is the smallest dimen value. The first eleven declarations of this class are
     * not in value order. The ascending sequence starts at
     * m3_comp_filled_button_with_icon_icon_size, 4698, and each of the first eleven values fills a
     * hole in that sequence. So the class covers 4697 to 5011 with one value per name, 315 in
     * total.
     */
    public static final int m3_comp_filled_button_container_elevation = 4697;

    /**
     * 4706 belongs between m3_comp_filled_text_field_disabled_active_indicator_opacity (4705) and
     * m3_comp_filter_chip_elevated_container_elevation (4707), both declared further down. Moving
     * this field there would change nothing, because a field's value comes from its literal, not
     * from where it is declared.
     */
    public static final int m3_comp_filter_chip_container_height = 4706;

    /**
     * 4732 fills the hole between m3_comp_navigation_drawer_standard_container_elevation (4731)
     * and m3_comp_navigation_rail_active_indicator_width (4733).
     */
    public static final int m3_comp_navigation_rail_active_indicator_height = 4732;

    /**
     * This value, 4779, and the next declaration's, 4780, fill the hole between
     * m3_comp_search_view_container_elevation (4778) and
     * m3_comp_secondary_navigation_tab_active_indicator_height (4781).
     */
    public static final int m3_comp_search_view_docked_header_container_height = 4779;

    public static final int m3_comp_search_view_full_screen_header_container_height = 4780;

    /**
     * 4855 fills the hole between m3_navigation_item_active_indicator_label_padding (4854) and
     * m3_navigation_item_icon_padding (4856).
     */
    public static final int m3_navigation_item_horizontal_padding = 4855;

    /**
     * 4868 sits between m3_navigation_rail_item_active_indicator_height (4867) and
     * m3_navigation_rail_item_active_indicator_width (4869).
     */
    public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 4868;

    /**
     * 4873 sits between m3_navigation_rail_item_padding_bottom_with_large_font (4872) and
     * m3_navigation_rail_item_padding_top_with_large_font (4874).
     */
    public static final int m3_navigation_rail_item_padding_top = 4873;

    /**
     * 4875 sits right after 4874 and before m3_ripple_default_alpha at 4876.
     */
    public static final int m3_navigation_rail_label_padding_horizontal = 4875;

    /**
     * material_cursor_inset (4967) and material_cursor_width (4968) fill the hole between
     * material_clock_size (4966) and material_divider_thickness (4969).
     */
    public static final int material_cursor_inset = 4967;

    public static final int material_cursor_width = 4968;

    /**
     * Here the ascending run begins. From 4698 onward each declaration is one above the last,
     * except where one of the eleven declarations above holds the skipped value.
     */
    public static final int m3_comp_filled_button_with_icon_icon_size = 4698;

    public static final int m3_comp_filled_card_container_elevation = 4699;

    public static final int m3_comp_filled_card_dragged_state_layer_opacity = 4700;

    public static final int m3_comp_filled_card_focus_state_layer_opacity = 4701;

    public static final int m3_comp_filled_card_hover_state_layer_opacity = 4702;

    public static final int m3_comp_filled_card_icon_size = 4703;

    public static final int m3_comp_filled_card_pressed_state_layer_opacity = 4704;

    /**
     * The next declaration jumps from 4705 to 4707. The skipped 4706 is
     * m3_comp_filter_chip_container_height, declared near the top of the class.
     */
    public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity = 4705;

    public static final int m3_comp_filter_chip_elevated_container_elevation = 4707;

    public static final int m3_comp_filter_chip_flat_container_elevation = 4708;

    public static final int m3_comp_filter_chip_flat_unselected_outline_width = 4709;

    public static final int m3_comp_filter_chip_with_icon_icon_size = 4710;

    public static final int m3_comp_input_chip_container_elevation = 4711;

    public static final int m3_comp_input_chip_container_height = 4712;

    public static final int m3_comp_input_chip_unselected_outline_width = 4713;

    public static final int m3_comp_input_chip_with_avatar_avatar_size = 4714;

    public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size = 4715;

    public static final int m3_comp_menu_container_elevation = 4716;

    public static final int m3_comp_navigation_bar_active_indicator_height = 4717;

    public static final int m3_comp_navigation_bar_active_indicator_width = 4718;

    public static final int m3_comp_navigation_bar_container_elevation = 4719;

    public static final int m3_comp_navigation_bar_container_height = 4720;

    public static final int m3_comp_navigation_bar_focus_state_layer_opacity = 4721;

    public static final int m3_comp_navigation_bar_hover_state_layer_opacity = 4722;

    public static final int m3_comp_navigation_bar_icon_size = 4723;

    public static final int m3_comp_navigation_bar_pressed_state_layer_opacity = 4724;

    public static final int m3_comp_navigation_drawer_container_width = 4725;

    public static final int m3_comp_navigation_drawer_focus_state_layer_opacity = 4726;

    public static final int m3_comp_navigation_drawer_hover_state_layer_opacity = 4727;

    public static final int m3_comp_navigation_drawer_icon_size = 4728;

    public static final int m3_comp_navigation_drawer_modal_container_elevation = 4729;

    public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity = 4730;

    /**
     * After 4731 the run skips to 4733. The skipped 4732 is
     * m3_comp_navigation_rail_active_indicator_height, declared near the top.
     */
    public static final int m3_comp_navigation_drawer_standard_container_elevation = 4731;

    public static final int m3_comp_navigation_rail_active_indicator_width = 4733;

    public static final int m3_comp_navigation_rail_container_elevation = 4734;

    public static final int m3_comp_navigation_rail_container_width = 4735;

    public static final int m3_comp_navigation_rail_focus_state_layer_opacity = 4736;

    public static final int m3_comp_navigation_rail_hover_state_layer_opacity = 4737;

    public static final int m3_comp_navigation_rail_icon_size = 4738;

    public static final int m3_comp_navigation_rail_pressed_state_layer_opacity = 4739;

    public static final int m3_comp_outlined_autocomplete_menu_container_elevation = 4740;

    public static final int m3_comp_outlined_button_disabled_outline_opacity = 4741;

    public static final int m3_comp_outlined_button_outline_width = 4742;

    public static final int m3_comp_outlined_card_container_elevation = 4743;

    public static final int m3_comp_outlined_card_disabled_outline_opacity = 4744;

    public static final int m3_comp_outlined_card_icon_size = 4745;

    public static final int m3_comp_outlined_card_outline_width = 4746;

    public static final int m3_comp_outlined_icon_button_unselected_outline_width = 4747;

    public static final int m3_comp_outlined_text_field_disabled_input_text_opacity = 4748;

    public static final int m3_comp_outlined_text_field_disabled_label_text_opacity = 4749;

    public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 4750;

    public static final int m3_comp_outlined_text_field_focus_outline_width = 4751;

    public static final int m3_comp_outlined_text_field_outline_width = 4752;

    public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 4753;

    public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 4754;

    public static final int m3_comp_primary_navigation_tab_active_indicator_height = 4755;

    public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 4756;

    public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 4757;

    public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 4758;

    public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 4759;

    public static final int m3_comp_primary_navigation_tab_with_icon_icon_size = 4760;

    public static final int m3_comp_progress_indicator_active_indicator_track_space = 4761;

    public static final int m3_comp_progress_indicator_stop_indicator_size = 4762;

    public static final int m3_comp_progress_indicator_track_thickness = 4763;

    public static final int m3_comp_radio_button_disabled_selected_icon_opacity = 4764;

    public static final int m3_comp_radio_button_disabled_unselected_icon_opacity = 4765;

    public static final int m3_comp_radio_button_selected_focus_state_layer_opacity = 4766;

    public static final int m3_comp_radio_button_selected_hover_state_layer_opacity = 4767;

    public static final int m3_comp_radio_button_selected_pressed_state_layer_opacity = 4768;

    public static final int m3_comp_radio_button_unselected_focus_state_layer_opacity = 4769;

    public static final int m3_comp_radio_button_unselected_hover_state_layer_opacity = 4770;

    public static final int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 4771;

    public static final int m3_comp_scrim_container_opacity = 4772;

    public static final int m3_comp_search_bar_avatar_size = 4773;

    public static final int m3_comp_search_bar_container_elevation = 4774;

    public static final int m3_comp_search_bar_container_height = 4775;

    public static final int m3_comp_search_bar_hover_state_layer_opacity = 4776;

    public static final int m3_comp_search_bar_pressed_state_layer_opacity = 4777;

    /**
     * After 4778 the run skips to 4781, because the two search view header heights near the top
     * hold 4779 and 4780.
     */
    public static final int m3_comp_search_view_container_elevation = 4778;

    public static final int m3_comp_secondary_navigation_tab_active_indicator_height = 4781;

    public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 4782;

    public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 4783;

    public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 4784;

    public static final int m3_comp_sheet_bottom_docked_drag_handle_height = 4785;

    public static final int m3_comp_sheet_bottom_docked_drag_handle_width = 4786;

    public static final int m3_comp_sheet_bottom_docked_modal_container_elevation = 4787;

    public static final int m3_comp_sheet_bottom_docked_standard_container_elevation = 4788;

    public static final int m3_comp_sheet_side_docked_container_width = 4789;

    public static final int m3_comp_sheet_side_docked_modal_container_elevation = 4790;

    public static final int m3_comp_sheet_side_docked_standard_container_elevation = 4791;

    public static final int m3_comp_slider_active_handle_height = 4792;

    public static final int m3_comp_slider_active_handle_leading_space = 4793;

    public static final int m3_comp_slider_active_handle_width = 4794;

    public static final int m3_comp_slider_disabled_active_track_opacity = 4795;

    public static final int m3_comp_slider_disabled_handle_opacity = 4796;

    public static final int m3_comp_slider_disabled_inactive_track_opacity = 4797;

    public static final int m3_comp_slider_inactive_track_height = 4798;

    public static final int m3_comp_slider_stop_indicator_size = 4799;

    public static final int m3_comp_snackbar_container_elevation = 4800;

    public static final int m3_comp_suggestion_chip_container_height = 4801;

    public static final int m3_comp_suggestion_chip_elevated_container_elevation = 4802;

    public static final int m3_comp_suggestion_chip_flat_container_elevation = 4803;

    public static final int m3_comp_suggestion_chip_flat_outline_width = 4804;

    public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 4805;

    public static final int m3_comp_switch_disabled_selected_handle_opacity = 4806;

    public static final int m3_comp_switch_disabled_selected_icon_opacity = 4807;

    public static final int m3_comp_switch_disabled_track_opacity = 4808;

    public static final int m3_comp_switch_disabled_unselected_handle_opacity = 4809;

    public static final int m3_comp_switch_disabled_unselected_icon_opacity = 4810;

    public static final int m3_comp_switch_selected_focus_state_layer_opacity = 4811;

    public static final int m3_comp_switch_selected_hover_state_layer_opacity = 4812;

    public static final int m3_comp_switch_selected_pressed_state_layer_opacity = 4813;

    public static final int m3_comp_switch_track_height = 4814;

    public static final int m3_comp_switch_track_width = 4815;

    public static final int m3_comp_switch_unselected_focus_state_layer_opacity = 4816;

    public static final int m3_comp_switch_unselected_hover_state_layer_opacity = 4817;

    public static final int m3_comp_switch_unselected_pressed_state_layer_opacity = 4818;

    public static final int m3_comp_text_button_focus_state_layer_opacity = 4819;

    public static final int m3_comp_text_button_hover_state_layer_opacity = 4820;

    public static final int m3_comp_text_button_pressed_state_layer_opacity = 4821;

    public static final int m3_comp_time_input_time_input_field_focus_outline_width = 4822;

    public static final int m3_comp_time_picker_container_elevation = 4823;

    public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 4824;

    public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 4825;

    public static final int m3_comp_time_picker_period_selector_outline_width = 4826;

    public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 4827;

    public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 4828;

    public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 4829;

    public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 4830;

    public static final int m3_comp_top_app_bar_large_container_height = 4831;

    public static final int m3_comp_top_app_bar_medium_container_height = 4832;

    public static final int m3_comp_top_app_bar_small_container_elevation = 4833;

    public static final int m3_comp_top_app_bar_small_container_height = 4834;

    public static final int m3_comp_top_app_bar_small_on_scroll_container_elevation = 4835;

    public static final int m3_datepicker_elevation = 4836;

    public static final int m3_divider_heavy_thickness = 4837;

    public static final int m3_extended_fab_bottom_padding = 4838;

    public static final int m3_extended_fab_end_padding = 4839;

    public static final int m3_extended_fab_icon_padding = 4840;

    public static final int m3_extended_fab_min_height = 4841;

    public static final int m3_extended_fab_start_padding = 4842;

    public static final int m3_extended_fab_top_padding = 4843;

    public static final int m3_fab_border_width = 4844;

    public static final int m3_fab_corner_size = 4845;

    public static final int m3_fab_translation_z_hovered_focused = 4846;

    public static final int m3_fab_translation_z_pressed = 4847;

    public static final int m3_large_fab_max_image_size = 4848;

    public static final int m3_large_fab_size = 4849;

    public static final int m3_large_text_vertical_offset_adjustment = 4850;

    public static final int m3_menu_elevation = 4851;

    public static final int m3_nav_badge_with_text_vertical_offset = 4852;

    public static final int m3_navigation_drawer_layout_corner_size = 4853;

    /**
     * After 4854 the run skips to 4856, because m3_navigation_item_horizontal_padding holds 4855.
     */
    public static final int m3_navigation_item_active_indicator_label_padding = 4854;

    public static final int m3_navigation_item_icon_padding = 4856;

    public static final int m3_navigation_item_shape_inset_bottom = 4857;

    public static final int m3_navigation_item_shape_inset_end = 4858;

    public static final int m3_navigation_item_shape_inset_start = 4859;

    public static final int m3_navigation_item_shape_inset_top = 4860;

    public static final int m3_navigation_item_vertical_padding = 4861;

    public static final int m3_navigation_menu_divider_horizontal_padding = 4862;

    public static final int m3_navigation_menu_headline_horizontal_padding = 4863;

    public static final int m3_navigation_rail_default_width = 4864;

    public static final int m3_navigation_rail_elevation = 4865;

    public static final int m3_navigation_rail_icon_size = 4866;

    /**
     * After 4867 comes 4869, because the active indicator horizontal margin, declared near the
     * top, holds 4868.
     */
    public static final int m3_navigation_rail_item_active_indicator_height = 4867;

    public static final int m3_navigation_rail_item_active_indicator_width = 4869;

    public static final int m3_navigation_rail_item_min_height = 4870;

    public static final int m3_navigation_rail_item_padding_bottom = 4871;

    /**
     * 4872 is followed by 4874 and then 4876, because the top of the class holds 4873
     * (padding_top) and 4875 (the label's horizontal padding).
     */
    public static final int m3_navigation_rail_item_padding_bottom_with_large_font = 4872;

    public static final int m3_navigation_rail_item_padding_top_with_large_font = 4874;

    public static final int m3_ripple_default_alpha = 4876;

    public static final int m3_ripple_focused_alpha = 4877;

    public static final int m3_ripple_hovered_alpha = 4878;

    public static final int m3_ripple_pressed_alpha = 4879;

    public static final int m3_ripple_selectable_pressed_alpha = 4880;

    public static final int m3_searchbar_elevation = 4881;

    public static final int m3_searchbar_height = 4882;

    public static final int m3_searchbar_margin_horizontal = 4883;

    public static final int m3_searchbar_margin_vertical = 4884;

    public static final int m3_searchbar_outlined_stroke_width = 4885;

    public static final int m3_searchbar_padding_start = 4886;

    public static final int m3_searchbar_text_margin_start_no_navigation_icon = 4887;

    public static final int m3_searchbar_text_size = 4888;

    public static final int m3_searchview_divider_size = 4889;

    public static final int m3_searchview_elevation = 4890;

    public static final int m3_searchview_height = 4891;

    public static final int m3_side_sheet_margin_detached = 4892;

    public static final int m3_side_sheet_modal_elevation = 4893;

    public static final int m3_side_sheet_standard_elevation = 4894;

    public static final int m3_side_sheet_width = 4895;

    public static final int m3_simple_item_color_hovered_alpha = 4896;

    public static final int m3_simple_item_color_selected_alpha = 4897;

    public static final int m3_slider_thumb_elevation = 4898;

    public static final int m3_small_fab_max_image_size = 4899;

    public static final int m3_small_fab_size = 4900;

    public static final int m3_snackbar_action_text_color_alpha = 4901;

    public static final int m3_snackbar_margin = 4902;

    /**
     * The elevation levels 0 to 5 take 4903 to 4908 in name order, so level n here is 4903 + n;
     * level3, for example, is 4906.
     */
    public static final int m3_sys_elevation_level0 = 4903;

    public static final int m3_sys_elevation_level1 = 4904;

    public static final int m3_sys_elevation_level2 = 4905;

    public static final int m3_sys_elevation_level3 = 4906;

    public static final int m3_sys_elevation_level4 = 4907;

    public static final int m3_sys_elevation_level5 = 4908;

    /**
     * The easing control points come in blocks of four per curve, x1, x2, y1, y2, from 4909 to
     * 4944: nine curves and 36 values. emphasized_accelerate, for example, holds 4909 to 4912.
     */
    public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 4909;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 4910;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 4911;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 4912;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 4913;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 4914;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 4915;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 4916;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 4917;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 4918;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 4919;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 4920;

    /**
     * The plain legacy curve sorts between legacy_accelerate and legacy_decelerate, so its block,
     * 4921 to 4924, sits between theirs at 4917 and 4925. string.m3_sys_motion_easing_legacy
     * (10746) is a separate constant.
     */
    public static final int m3_sys_motion_easing_legacy_control_x1 = 4921;

    public static final int m3_sys_motion_easing_legacy_control_x2 = 4922;

    public static final int m3_sys_motion_easing_legacy_control_y1 = 4923;

    public static final int m3_sys_motion_easing_legacy_control_y2 = 4924;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 4925;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 4926;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 4927;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 4928;

    public static final int m3_sys_motion_easing_linear_control_x1 = 4929;

    public static final int m3_sys_motion_easing_linear_control_x2 = 4930;

    public static final int m3_sys_motion_easing_linear_control_y1 = 4931;

    public static final int m3_sys_motion_easing_linear_control_y2 = 4932;

    public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 4933;

    public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 4934;

    public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 4935;

    public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 4936;

    public static final int m3_sys_motion_easing_standard_control_x1 = 4937;

    public static final int m3_sys_motion_easing_standard_control_x2 = 4938;

    public static final int m3_sys_motion_easing_standard_control_y1 = 4939;

    public static final int m3_sys_motion_easing_standard_control_y2 = 4940;

    public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 4941;

    public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 4942;

    public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 4943;

    public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 4944;

    /**
     * The four state-layer opacities take 4945 to 4948 in the order dragged, focus, hover,
     * pressed.
     */
    public static final int m3_sys_state_dragged_state_layer_opacity = 4945;

    public static final int m3_sys_state_focus_state_layer_opacity = 4946;

    public static final int m3_sys_state_hover_state_layer_opacity = 4947;

    public static final int m3_sys_state_pressed_state_layer_opacity = 4948;

    public static final int m3_timepicker_display_stroke_width = 4949;

    public static final int m3_timepicker_window_elevation = 4950;

    public static final int m3_toolbar_text_size_title = 4951;

    public static final int material_bottom_sheet_max_width = 4952;

    public static final int material_clock_display_height = 4953;

    public static final int material_clock_display_padding = 4954;

    public static final int material_clock_display_width = 4955;

    public static final int material_clock_face_margin_bottom = 4956;

    public static final int material_clock_face_margin_top = 4957;

    public static final int material_clock_hand_center_dot_radius = 4958;

    public static final int material_clock_hand_padding = 4959;

    public static final int material_clock_hand_stroke_width = 4960;

    public static final int material_clock_number_text_size = 4961;

    public static final int material_clock_period_toggle_height = 4962;

    public static final int material_clock_period_toggle_horizontal_gap = 4963;

    public static final int material_clock_period_toggle_vertical_gap = 4964;

    public static final int material_clock_period_toggle_width = 4965;

    /**
     * After material_clock_size at 4966 the run skips to 4969, because the two material_cursor
     * constants near the top hold 4967 and 4968.
     */
    public static final int material_clock_size = 4966;

    public static final int material_divider_thickness = 4969;

    public static final int material_emphasis_disabled = 4970;

    public static final int material_emphasis_disabled_background = 4971;

    public static final int material_emphasis_high_type = 4972;

    public static final int material_emphasis_medium = 4973;

    public static final int material_filled_edittext_font_1_3_padding_bottom = 4974;

    public static final int material_filled_edittext_font_1_3_padding_top = 4975;

    public static final int material_filled_edittext_font_2_0_padding_bottom = 4976;

    public static final int material_filled_edittext_font_2_0_padding_top = 4977;

    public static final int material_font_1_3_box_collapsed_padding_top = 4978;

    public static final int material_font_2_0_box_collapsed_padding_top = 4979;

    public static final int material_helper_text_default_padding_top = 4980;

    public static final int material_helper_text_font_1_3_padding_horizontal = 4981;

    public static final int material_helper_text_font_1_3_padding_top = 4982;

    public static final int material_input_text_to_prefix_suffix_padding = 4983;

    public static final int material_textinput_default_width = 4984;

    public static final int material_textinput_max_width = 4985;

    public static final int material_textinput_min_width = 4986;

    public static final int material_time_picker_minimum_screen_height = 4987;

    public static final int material_time_picker_minimum_screen_width = 4988;

    /**
     * The four inset dimens take 4989 to 4992 in the order bottom, end, start, top. This is the
     * same order as MaterialAlertDialog_backgroundInsetBottom through backgroundInsetTop in
     * styleable (13381 to 13384), but the two sets share only the order, not the values.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 4989;

    public static final int mtrl_alert_dialog_background_inset_end = 4990;

    public static final int mtrl_alert_dialog_background_inset_start = 4991;

    public static final int mtrl_alert_dialog_background_inset_top = 4992;

    public static final int mtrl_alert_dialog_picker_background_inset = 4993;

    public static final int mtrl_badge_horizontal_edge_offset = 4994;

    public static final int mtrl_badge_long_text_horizontal_padding = 4995;

    public static final int mtrl_badge_size = 4996;

    public static final int mtrl_badge_text_horizontal_edge_offset = 4997;

    public static final int mtrl_badge_text_size = 4998;

    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 4999;

    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 5000;

    public static final int mtrl_badge_with_text_size = 5001;

    /**
     * mtrl_bottomappbar_fabOffsetEndMode (5002) comes before mtrl_bottomappbar_fab_bottom_margin
     * (5003) in both declaration and value, because a capital O sorts before an underscore.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 5002;

    public static final int mtrl_bottomappbar_fab_bottom_margin = 5003;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 5004;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 5005;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 5006;

    public static final int mtrl_bottomappbar_height = 5007;

    public static final int mtrl_btn_corner_radius = 5008;

    public static final int mtrl_btn_dialog_btn_min_width = 5009;

    public static final int mtrl_btn_disabled_elevation = 5010;

    /**
     * At 5011 this is the highest dimen value. The next value in the file is string's
     * abc_action_bar_home_description at 10429, so 5012 to 10428 match no constant here.
     */
    public static final int mtrl_btn_disabled_z = 5011;
  }

/**
 * Holds resource identifier constants for colors, booleans and attributes.
 */
    /**
     * Every field in these nested classes is a static final int set from a literal, so each one is
     * a compile-time constant. Java copies such values straight into any class that reads them, so
     * a changed number only takes effect after every user is recompiled. These constants can also
     * serve as switch case labels and annotation values. This class opens with eleven consecutive
     * values, 94 through 104, with no gaps.
     */
    public static final class attr {
        /**
         * actionBarDivider is 94, one past array's last value of 93. So anim, array and the start
         * of attr together cover 1 to 104 without a break.
         */
        public static final int actionBarDivider = 94;
        public static final int actionBarItemBackground = 95;
        public static final int actionBarPopupTheme = 96;
        public static final int actionBarSize = 97;
        public static final int actionBarSplitStyle = 98;
        public static final int actionBarStyle = 99;
        public static final int actionBarTabBarStyle = 100;
        public static final int actionBarTabStyle = 101;
        public static final int actionBarTabTextStyle = 102;
        public static final int actionBarTheme = 103;
        /**
         * 104 is the last value in this run. The next class starts at 1480, so the shown ranges
         * never overlap, and no two constants in the file share a value.
         */
        public static final int actionBarWidgetTheme = 104;

    /**
     * Although indented like a class member of R2, this declaration and the ones after it up to
     * yearTodayStyle are still inside attr, because attr's closing brace comes after
     * yearTodayStyle. Their values restart at 1095, so 105 to 1094 match no constant in this file.
     */
    public static final int riv_mutate_background=1095;
    
    public static final int riv_oval=1096;
    
    public static final int riv_tile_mode=1097;
    
    public static final int riv_tile_mode_x=1098;
    
    public static final int riv_tile_mode_y=1099;
    
    public static final int round=1100;
    
    public static final int roundPercent=1101;
    
    public static final int row=1102;
    
    public static final int saturation=1103;
    
    public static final int scopeUris=1104;
    
    public static final int scrimAnimationDuration=1105;
    
    public static final int scrimBackground=1106;
    
    public static final int scrimVisibleHeightTrigger=1107;
    
    public static final int scroll_time=1108;
    
    /**
     * The 19 scv_ attrs run from 1109 to 1127 in the same order as the scv_CropImageView_ entries
     * in styleable (14219 to 14237). The two sets are only paired by name.
     */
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
    
    /**
     * The ten shapeAppearance names take 1138 to 1147, and shapeCornerFamily follows at 1148.
     * MaterialButton_shapeAppearance (13416) and MaterialCardView_shapeAppearance (13454) in
     * styleable use the same suffix with their own values.
     */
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
    
    /**
     * The nine state_ names take 1190 to 1198, one per declaration.
     */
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
    
    /**
     * The tab names take 1225 to 1257, 33 values. They cover every TabLayout_ suffix from
     * styleable, plus tabIconNormal, tabIconSelected, tabSecondaryStyle, tabStyle, tabText and
     * tabTextSize.
     */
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
    
    /**
     * The textAppearance names run from 1264 to 1300, 37 values. Numbers inside names sort as
     * text, so Headline1 to Headline6 take 1274 to 1279, while HeadlineLarge, HeadlineMedium and
     * HeadlineSmall follow at 1280 to 1282.
     */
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
    
    /**
     * attr.theme (1324) is distinct from View_theme (14197) and View_android_theme (14193) in
     * styleable.
     */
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
    
    /**
     * title is 1354. The underscored title_background, title_height, title_textcolor and
     * title_textsize come after titleTextStyle (1368), at 1369 to 1372, because an underscore
     * sorts after every capital letter.
     */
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
    
    public static final int title_background=1369;
    
    public static final int title_height=1370;
    
    public static final int title_textcolor=1371;
    
    public static final int title_textsize=1372;
    
    /**
     * The 36 tl_ names take 1373 to 1408, each one above the last.
     */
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
    
    /**
     * The track names run from 1422 to 1435, with trackDecoration, trackDecorationTint and
     * trackDecorationTintMode at 1427 to 1429.
     */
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
    
    /**
     * ttcIndex (1444) sorts before type (1445) because t before y decides it at the second letter.
     */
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
    
    /**
     * The ten window names take 1467 to 1476, in declaration order.
     */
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
     * Highest value in this class. Under the same scheme, a name sorting after yearTodayStyle would
     * get 1480; a name sorting earlier would take an existing number and push the rest up by one.
     */
    public static final int yearTodayStyle=1479;
    }

    /**
     * This class holds three consecutive values, 1480 through 1482. Because its range is disjoint
     * from the other classes, a bare int from this file belongs to exactly one class.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1480;
        public static final int abc_config_actionMenuItemAllCaps = 1481;
        /**
         * At 1482 this is the last bool value. color begins at 2040, so 1483 to 2039 belong to no
         * constant in this file.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1482;
    }

    public static final class color {
        /**
         * At 2040 this is the smallest color value. From it, each declaration adds one, through
         * windowBackground at 2402: 363 values.
         */
        public static final int m3_sys_color_dynamic_light_inverse_surface = 2040;
        public static final int m3_sys_color_dynamic_light_on_background = 2041;
        public static final int m3_sys_color_dynamic_light_on_error = 2042;
        public static final int m3_sys_color_dynamic_light_on_error_container = 2043;
        public static final int m3_sys_color_dynamic_light_on_primary = 2044;
        public static final int m3_sys_color_dynamic_light_on_primary_container = 2045;
        public static final int m3_sys_color_dynamic_light_on_secondary = 2046;
        public static final int m3_sys_color_dynamic_light_on_secondary_container = 2047;
        public static final int m3_sys_color_dynamic_light_on_surface = 2048;
        public static final int m3_sys_color_dynamic_light_on_surface_variant = 2049;
        public static final int m3_sys_color_dynamic_light_on_tertiary = 2050;
        public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2051;
        public static final int m3_sys_color_dynamic_light_outline = 2052;
        public static final int m3_sys_color_dynamic_light_outline_variant = 2053;
        public static final int m3_sys_color_dynamic_light_primary = 2054;
        public static final int m3_sys_color_dynamic_light_primary_container = 2055;
        public static final int m3_sys_color_dynamic_light_secondary = 2056;
        public static final int m3_sys_color_dynamic_light_secondary_container = 2057;
        public static final int m3_sys_color_dynamic_light_surface = 2058;
        public static final int m3_sys_color_dynamic_light_surface_bright = 2059;
        public static final int m3_sys_color_dynamic_light_surface_container = 2060;
        public static final int m3_sys_color_dynamic_light_surface_container_high = 2061;
        public static final int m3_sys_color_dynamic_light_surface_container_highest = 2062;
        public static final int m3_sys_color_dynamic_light_surface_container_low = 2063;
        public static final int m3_sys_color_dynamic_light_surface_container_lowest = 2064;
        public static final int m3_sys_color_dynamic_light_surface_dim = 2065;
        public static final int m3_sys_color_dynamic_light_surface_variant = 2066;
        public static final int m3_sys_color_dynamic_light_tertiary = 2067;
        public static final int m3_sys_color_dynamic_light_tertiary_container = 2068;
        /**
         * The dynamic fixed colours follow the dynamic_light names because dynamic_l sorts before
         * dynamic_o. They run from 2069 to 2080.
         */
        public static final int m3_sys_color_dynamic_on_primary_fixed = 2069;
        public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 2070;
        public static final int m3_sys_color_dynamic_on_secondary_fixed = 2071;
        public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 2072;
        public static final int m3_sys_color_dynamic_on_tertiary_fixed = 2073;
        public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2074;
        public static final int m3_sys_color_dynamic_primary_fixed = 2075;
        public static final int m3_sys_color_dynamic_primary_fixed_dim = 2076;
        public static final int m3_sys_color_dynamic_secondary_fixed = 2077;
        public static final int m3_sys_color_dynamic_secondary_fixed_dim = 2078;
        public static final int m3_sys_color_dynamic_tertiary_fixed = 2079;
        public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 2080;
        /**
         * The light system colours, background through tertiary_container, take 2081 to 2114, in
         * declaration order.
         */
        public static final int m3_sys_color_light_background = 2081;
        public static final int m3_sys_color_light_error = 2082;
        public static final int m3_sys_color_light_error_container = 2083;
        public static final int m3_sys_color_light_inverse_on_surface = 2084;
        public static final int m3_sys_color_light_inverse_primary = 2085;
        public static final int m3_sys_color_light_inverse_surface = 2086;
        public static final int m3_sys_color_light_on_background = 2087;
        public static final int m3_sys_color_light_on_error = 2088;
        public static final int m3_sys_color_light_on_error_container = 2089;
        public static final int m3_sys_color_light_on_primary = 2090;
        public static final int m3_sys_color_light_on_primary_container = 2091;
        public static final int m3_sys_color_light_on_secondary = 2092;
        public static final int m3_sys_color_light_on_secondary_container = 2093;
        public static final int m3_sys_color_light_on_surface = 2094;
        public static final int m3_sys_color_light_on_surface_variant = 2095;
        public static final int m3_sys_color_light_on_tertiary = 2096;
        public static final int m3_sys_color_light_on_tertiary_container = 2097;
        public static final int m3_sys_color_light_outline = 2098;
        public static final int m3_sys_color_light_outline_variant = 2099;
        public static final int m3_sys_color_light_primary = 2100;
        public static final int m3_sys_color_light_primary_container = 2101;
        public static final int m3_sys_color_light_secondary = 2102;
        public static final int m3_sys_color_light_secondary_container = 2103;
        public static final int m3_sys_color_light_surface = 2104;
        public static final int m3_sys_color_light_surface_bright = 2105;
        public static final int m3_sys_color_light_surface_container = 2106;
        public static final int m3_sys_color_light_surface_container_high = 2107;
        public static final int m3_sys_color_light_surface_container_highest = 2108;
        public static final int m3_sys_color_light_surface_container_low = 2109;
        public static final int m3_sys_color_light_surface_container_lowest = 2110;
        public static final int m3_sys_color_light_surface_dim = 2111;
        public static final int m3_sys_color_light_surface_variant = 2112;
        public static final int m3_sys_color_light_tertiary = 2113;
        public static final int m3_sys_color_light_tertiary_container = 2114;
        public static final int m3_sys_color_on_primary_fixed = 2115;
        public static final int m3_sys_color_on_primary_fixed_variant = 2116;
        public static final int m3_sys_color_on_secondary_fixed = 2117;
        public static final int m3_sys_color_on_secondary_fixed_variant = 2118;
        public static final int m3_sys_color_on_tertiary_fixed = 2119;
        public static final int m3_sys_color_on_tertiary_fixed_variant = 2120;
        public static final int m3_sys_color_primary_fixed = 2121;
        public static final int m3_sys_color_primary_fixed_dim = 2122;
        public static final int m3_sys_color_secondary_fixed = 2123;
        public static final int m3_sys_color_secondary_fixed_dim = 2124;
        public static final int m3_sys_color_tertiary_fixed = 2125;
        public static final int m3_sys_color_tertiary_fixed_dim = 2126;
        public static final int m3_tabs_icon_color = 2127;
        public static final int m3_tabs_icon_color_secondary = 2128;
        public static final int m3_tabs_ripple_color = 2129;
        public static final int m3_tabs_ripple_color_secondary = 2130;
        public static final int m3_tabs_text_color = 2131;
        public static final int m3_tabs_text_color_secondary = 2132;
        public static final int m3_text_button_background_color_selector = 2133;
        public static final int m3_text_button_foreground_color_selector = 2134;
        public static final int m3_text_button_ripple_color_selector = 2135;
        public static final int m3_textfield_filled_background_color = 2136;
        public static final int m3_textfield_indicator_text_color = 2137;
        public static final int m3_textfield_input_text_color = 2138;
        public static final int m3_textfield_label_color = 2139;
        public static final int m3_textfield_stroke_color = 2140;
        public static final int m3_timepicker_button_background_color = 2141;
        public static final int m3_timepicker_button_ripple_color = 2142;
        public static final int m3_timepicker_button_text_color = 2143;
        public static final int m3_timepicker_clock_text_color = 2144;
        public static final int m3_timepicker_display_background_color = 2145;
        public static final int m3_timepicker_display_ripple_color = 2146;
        public static final int m3_timepicker_display_text_color = 2147;
        public static final int m3_timepicker_secondary_text_button_ripple_color = 2148;
        public static final int m3_timepicker_secondary_text_button_text_color = 2149;
        public static final int m3_timepicker_time_input_stroke_color = 2150;
        public static final int m3_tonal_button_ripple_color_selector = 2151;
        public static final int main_menu_selected_color = 2152;
        public static final int main_menu_un_selected_color = 2153;
        public static final int material_blue_grey_800 = 2154;
        public static final int material_blue_grey_900 = 2155;
        public static final int material_blue_grey_950 = 2156;
        public static final int material_cursor_color = 2157;
        public static final int material_deep_teal_200 = 2158;
        public static final int material_deep_teal_500 = 2159;
        public static final int material_divider_color = 2160;
        public static final int material_dynamic_color_dark_error = 2161;
        public static final int material_dynamic_color_dark_error_container = 2162;
        public static final int material_dynamic_color_dark_on_error = 2163;
        public static final int material_dynamic_color_dark_on_error_container = 2164;
        public static final int material_dynamic_color_light_error = 2165;
        public static final int material_dynamic_color_light_error_container = 2166;
        public static final int material_dynamic_color_light_on_error = 2167;
        public static final int material_dynamic_color_light_on_error_container = 2168;
        /**
         * The tones sort as text, not as numbers: neutral0 is 2169, neutral10 2170, neutral100
         * 2171 and neutral20 2172, so 100 falls between 10 and 20. The neutral_variant, primary,
         * secondary and tertiary tones follow the same pattern, each a block of 13 from 2182,
         * 2195, 2208 and 2221.
         */
        public static final int material_dynamic_neutral0 = 2169;
        public static final int material_dynamic_neutral10 = 2170;
        public static final int material_dynamic_neutral100 = 2171;
        public static final int material_dynamic_neutral20 = 2172;
        public static final int material_dynamic_neutral30 = 2173;
        public static final int material_dynamic_neutral40 = 2174;
        public static final int material_dynamic_neutral50 = 2175;
        public static final int material_dynamic_neutral60 = 2176;
        public static final int material_dynamic_neutral70 = 2177;
        public static final int material_dynamic_neutral80 = 2178;
        public static final int material_dynamic_neutral90 = 2179;
        public static final int material_dynamic_neutral95 = 2180;
        public static final int material_dynamic_neutral99 = 2181;
        public static final int material_dynamic_neutral_variant0 = 2182;
        public static final int material_dynamic_neutral_variant10 = 2183;
        public static final int material_dynamic_neutral_variant100 = 2184;
        public static final int material_dynamic_neutral_variant20 = 2185;
        public static final int material_dynamic_neutral_variant30 = 2186;
        public static final int material_dynamic_neutral_variant40 = 2187;
        public static final int material_dynamic_neutral_variant50 = 2188;
        public static final int material_dynamic_neutral_variant60 = 2189;
        public static final int material_dynamic_neutral_variant70 = 2190;
        public static final int material_dynamic_neutral_variant80 = 2191;
        public static final int material_dynamic_neutral_variant90 = 2192;
        public static final int material_dynamic_neutral_variant95 = 2193;
        public static final int material_dynamic_neutral_variant99 = 2194;
        public static final int material_dynamic_primary0 = 2195;
        public static final int material_dynamic_primary10 = 2196;
        public static final int material_dynamic_primary100 = 2197;
        public static final int material_dynamic_primary20 = 2198;
        public static final int material_dynamic_primary30 = 2199;
        public static final int material_dynamic_primary40 = 2200;
        public static final int material_dynamic_primary50 = 2201;
        public static final int material_dynamic_primary60 = 2202;
        public static final int material_dynamic_primary70 = 2203;
        public static final int material_dynamic_primary80 = 2204;
        public static final int material_dynamic_primary90 = 2205;
        public static final int material_dynamic_primary95 = 2206;
        public static final int material_dynamic_primary99 = 2207;
        public static final int material_dynamic_secondary0 = 2208;
        public static final int material_dynamic_secondary10 = 2209;
        public static final int material_dynamic_secondary100 = 2210;
        public static final int material_dynamic_secondary20 = 2211;
        public static final int material_dynamic_secondary30 = 2212;
        public static final int material_dynamic_secondary40 = 2213;
        public static final int material_dynamic_secondary50 = 2214;
        public static final int material_dynamic_secondary60 = 2215;
        public static final int material_dynamic_secondary70 = 2216;
        public static final int material_dynamic_secondary80 = 2217;
        public static final int material_dynamic_secondary90 = 2218;
        public static final int material_dynamic_secondary95 = 2219;
        public static final int material_dynamic_secondary99 = 2220;
        public static final int material_dynamic_tertiary0 = 2221;
        public static final int material_dynamic_tertiary10 = 2222;
        public static final int material_dynamic_tertiary100 = 2223;
        public static final int material_dynamic_tertiary20 = 2224;
        public static final int material_dynamic_tertiary30 = 2225;
        public static final int material_dynamic_tertiary40 = 2226;
        public static final int material_dynamic_tertiary50 = 2227;
        public static final int material_dynamic_tertiary60 = 2228;
        public static final int material_dynamic_tertiary70 = 2229;
        public static final int material_dynamic_tertiary80 = 2230;
        public static final int material_dynamic_tertiary90 = 2231;
        public static final int material_dynamic_tertiary95 = 2232;
        public static final int material_dynamic_tertiary99 = 2233;
        /**
         * The grey shades are ordered as text too: grey_100 2234, grey_300 2235, grey_50 2236,
         * grey_600 2237. grey_50 follows grey_300 because the character 5 comes after 3.
         */
        public static final int material_grey_100 = 2234;
        public static final int material_grey_300 = 2235;
        public static final int material_grey_50 = 2236;
        public static final int material_grey_600 = 2237;
        public static final int material_grey_800 = 2238;
        public static final int material_grey_850 = 2239;
        public static final int material_grey_900 = 2240;
        public static final int material_harmonized_color_error = 2241;
        public static final int material_harmonized_color_error_container = 2242;
        public static final int material_harmonized_color_on_error = 2243;
        public static final int material_harmonized_color_on_error_container = 2244;
        public static final int material_on_background_disabled = 2245;
        public static final int material_on_background_emphasis_high_type = 2246;
        public static final int material_on_background_emphasis_medium = 2247;
        public static final int material_on_primary_disabled = 2248;
        public static final int material_on_primary_emphasis_high_type = 2249;
        public static final int material_on_primary_emphasis_medium = 2250;
        public static final int material_on_surface_disabled = 2251;
        public static final int material_on_surface_emphasis_high_type = 2252;
        public static final int material_on_surface_emphasis_medium = 2253;
        public static final int material_on_surface_stroke = 2254;
        /**
         * material_personalized__highlighted_text (2255) has a double underscore, so it is a
         * different name from any single-underscore spelling. The second underscore places it
         * before material_personalized_color_background (2257).
         */
        public static final int material_personalized__highlighted_text = 2255;
        public static final int material_personalized__highlighted_text_inverse = 2256;
        public static final int material_personalized_color_background = 2257;
        public static final int material_personalized_color_control_activated = 2258;
        public static final int material_personalized_color_control_highlight = 2259;
        public static final int material_personalized_color_control_normal = 2260;
        public static final int material_personalized_color_error = 2261;
        public static final int material_personalized_color_error_container = 2262;
        public static final int material_personalized_color_on_background = 2263;
        public static final int material_personalized_color_on_error = 2264;
        public static final int material_personalized_color_on_error_container = 2265;
        public static final int material_personalized_color_on_primary = 2266;
        public static final int material_personalized_color_on_primary_container = 2267;
        public static final int material_personalized_color_on_secondary = 2268;
        public static final int material_personalized_color_on_secondary_container = 2269;
        public static final int material_personalized_color_on_surface = 2270;
        public static final int material_personalized_color_on_surface_inverse = 2271;
        public static final int material_personalized_color_on_surface_variant = 2272;
        public static final int material_personalized_color_on_tertiary = 2273;
        public static final int material_personalized_color_on_tertiary_container = 2274;
        public static final int material_personalized_color_outline = 2275;
        public static final int material_personalized_color_outline_variant = 2276;
        public static final int material_personalized_color_primary = 2277;
        public static final int material_personalized_color_primary_container = 2278;
        public static final int material_personalized_color_primary_inverse = 2279;
        public static final int material_personalized_color_primary_text = 2280;
        public static final int material_personalized_color_primary_text_inverse = 2281;
        public static final int material_personalized_color_secondary = 2282;
        public static final int material_personalized_color_secondary_container = 2283;
        public static final int material_personalized_color_secondary_text = 2284;
        public static final int material_personalized_color_secondary_text_inverse = 2285;
        public static final int material_personalized_color_surface = 2286;
        public static final int material_personalized_color_surface_bright = 2287;
        public static final int material_personalized_color_surface_container = 2288;
        public static final int material_personalized_color_surface_container_high = 2289;
        public static final int material_personalized_color_surface_container_highest = 2290;
        public static final int material_personalized_color_surface_container_low = 2291;
        public static final int material_personalized_color_surface_container_lowest = 2292;
        public static final int material_personalized_color_surface_dim = 2293;
        public static final int material_personalized_color_surface_inverse = 2294;
        public static final int material_personalized_color_surface_variant = 2295;
        public static final int material_personalized_color_tertiary = 2296;
        public static final int material_personalized_color_tertiary_container = 2297;
        public static final int material_personalized_color_text_hint_foreground_inverse = 2298;
        public static final int material_personalized_color_text_primary_inverse = 2299;
        public static final int material_personalized_color_text_primary_inverse_disable_only = 2300;
        public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 2301;
        public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2302;
        public static final int material_personalized_hint_foreground = 2303;
        public static final int material_personalized_hint_foreground_inverse = 2304;
        public static final int material_personalized_primary_inverse_text_disable_only = 2305;
        public static final int material_personalized_primary_text_disable_only = 2306;
        public static final int material_slider_active_tick_marks_color = 2307;
        public static final int material_slider_active_track_color = 2308;
        public static final int material_slider_halo_color = 2309;
        public static final int material_slider_inactive_tick_marks_color = 2310;
        public static final int material_slider_inactive_track_color = 2311;
        public static final int material_slider_thumb_color = 2312;
        public static final int material_timepicker_button_background = 2313;
        public static final int material_timepicker_button_stroke = 2314;
        public static final int material_timepicker_clock_text_color = 2315;
        public static final int material_timepicker_clockface = 2316;
        public static final int material_timepicker_modebutton_tint = 2317;
        /**
         * The mtrl_ colours run from 2318 to 2372 in declaration order, from
         * mtrl_btn_bg_color_selector to mtrl_textinput_hovered_box_stroke_color.
         */
        public static final int mtrl_btn_bg_color_selector = 2318;
        public static final int mtrl_btn_ripple_color = 2319;
        public static final int mtrl_btn_stroke_color_selector = 2320;
        public static final int mtrl_btn_text_btn_bg_color_selector = 2321;
        public static final int mtrl_btn_text_btn_ripple_color = 2322;
        public static final int mtrl_btn_text_color_disabled = 2323;
        public static final int mtrl_btn_text_color_selector = 2324;
        public static final int mtrl_btn_transparent_bg_color = 2325;
        public static final int mtrl_calendar_item_stroke_color = 2326;
        public static final int mtrl_calendar_selected_range = 2327;
        public static final int mtrl_card_view_foreground = 2328;
        public static final int mtrl_card_view_ripple = 2329;
        public static final int mtrl_chip_background_color = 2330;
        public static final int mtrl_chip_close_icon_tint = 2331;
        public static final int mtrl_chip_surface_color = 2332;
        public static final int mtrl_chip_text_color = 2333;
        public static final int mtrl_choice_chip_background_color = 2334;
        public static final int mtrl_choice_chip_ripple_color = 2335;
        public static final int mtrl_choice_chip_text_color = 2336;
        public static final int mtrl_error = 2337;
        public static final int mtrl_fab_bg_color_selector = 2338;
        public static final int mtrl_fab_icon_text_color_selector = 2339;
        public static final int mtrl_fab_ripple_color = 2340;
        public static final int mtrl_filled_background_color = 2341;
        public static final int mtrl_filled_icon_tint = 2342;
        public static final int mtrl_filled_stroke_color = 2343;
        public static final int mtrl_indicator_text_color = 2344;
        public static final int mtrl_navigation_bar_colored_item_tint = 2345;
        public static final int mtrl_navigation_bar_colored_ripple_color = 2346;
        public static final int mtrl_navigation_bar_item_tint = 2347;
        public static final int mtrl_navigation_bar_ripple_color = 2348;
        public static final int mtrl_navigation_item_background_color = 2349;
        public static final int mtrl_navigation_item_icon_tint = 2350;
        public static final int mtrl_navigation_item_text_color = 2351;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2352;
        public static final int mtrl_on_surface_ripple_color = 2353;
        public static final int mtrl_outlined_icon_tint = 2354;
        public static final int mtrl_outlined_stroke_color = 2355;
        public static final int mtrl_popupmenu_overlay_color = 2356;
        public static final int mtrl_scrim_color = 2357;
        public static final int mtrl_switch_thumb_icon_tint = 2358;
        public static final int mtrl_switch_thumb_tint = 2359;
        public static final int mtrl_switch_track_decoration_tint = 2360;
        public static final int mtrl_switch_track_tint = 2361;
        public static final int mtrl_tabs_colored_ripple_color = 2362;
        public static final int mtrl_tabs_icon_color_selector = 2363;
        public static final int mtrl_tabs_icon_color_selector_colored = 2364;
        public static final int mtrl_tabs_legacy_text_color_selector = 2365;
        public static final int mtrl_tabs_ripple_color = 2366;
        public static final int mtrl_text_btn_text_color_selector = 2367;
        public static final int mtrl_textinput_default_box_stroke_color = 2368;
        public static final int mtrl_textinput_disabled_color = 2369;
        public static final int mtrl_textinput_filled_box_default_background_color = 2370;
        public static final int mtrl_textinput_focused_box_stroke_color = 2371;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2372;
        /**
         * The two notification_ colours take 2373 and 2374, followed by overlay at 2375 and
         * pressed at 2376.
         */
        public static final int notification_action_color_filter = 2373;
        public static final int notification_icon_bg_color = 2374;
        public static final int overlay = 2375;
        public static final int pressed = 2376;
        public static final int primary_dark_material_dark = 2377;
        public static final int primary_dark_material_light = 2378;
        public static final int primary_material_dark = 2379;
        public static final int primary_material_light = 2380;
        public static final int primary_text_default_material_dark = 2381;
        public static final int primary_text_default_material_light = 2382;
        public static final int primary_text_disabled_material_dark = 2383;
        public static final int primary_text_disabled_material_light = 2384;
        public static final int red_f3323b = 2385;
        public static final int ripple_material_dark = 2386;
        public static final int ripple_material_light = 2387;
        public static final int secondary_text_default_material_dark = 2388;
        public static final int secondary_text_default_material_light = 2389;
        public static final int secondary_text_disabled_material_dark = 2390;
        public static final int secondary_text_disabled_material_light = 2391;
        public static final int switch_thumb_disabled_material_dark = 2392;
        public static final int switch_thumb_disabled_material_light = 2393;
        public static final int switch_thumb_material_dark = 2394;
        public static final int switch_thumb_material_light = 2395;
        public static final int switch_thumb_normal_material_dark = 2396;
        public static final int switch_thumb_normal_material_light = 2397;
        public static final int text_color_gray_selector = 2398;
        public static final int tooltip_background_dark = 2399;
        public static final int tooltip_background_light = 2400;
        /**
         * white is 2401, one below windowBackground, the last color.
         */
        public static final int white = 2401;
        /**
         * 2402 is the highest value in this class. Appending a new color after it keeps the run
         * contiguous, while inserting earlier shifts every later value.
         */
        public static final int windowBackground = 2402;
    }

  public static final class anim {
    /**
     * abc_fade_in is 1, the smallest value in R2, so no constant here is 0 or negative. anim runs
     * from 1 to 61 with one value per declaration.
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
    
    /**
     * The eight anim_ entries take 13 to 20 in the order bottom, left, right, top, each an in/out
     * pair with in first.
     */
    public static final int anim_bottom_in=13;
    
    public static final int anim_bottom_out=14;
    
    public static final int anim_left_in=15;
    
    public static final int anim_left_out=16;
    
    public static final int anim_right_in=17;
    
    public static final int anim_right_out=18;
    
    public static final int anim_top_in=19;
    
    public static final int anim_top_out=20;
    
    /**
     * The six btn_checkbox_ animations take 21 to 26, and the six btn_radio_ animations follow at
     * 27 to 32.
     */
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
    
    /**
     * The m3_ animations take 44 to 51: bottom sheet slide in and out, fade enter and exit, then
     * four side sheet moves.
     */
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
     * slide_right_out, at 61, is the last anim value, and array's auto_color_type_string takes 62.
     */
    public static final int slide_right_out=61;
  }

  public static final class array {
    /**
     * array runs from 62 to 93, one value per declaration, and attr continues at 94. So a value
     * from 62 to 93 names an array constant and nothing else in R2.
     */
    public static final int auto_color_type_string=62;
    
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
    
    public static final int mode_title_string_for16192=85;
    
    public static final int mode_title_string_for536=86;
    
    public static final int pattern_title=87;
    
    public static final int rhythm_mode_one_title=88;
    
    public static final int rhythm_mode_two_title=89;
    
    public static final int rotate_angle=90;
    
    public static final int speed_unit_arry=91;
    
    public static final int ux_eyes_title=92;
    
    /**
     * ux_lights_title, at 93, is the last array value and the last field declared in R2.
     */
    public static final int ux_lights_title=93;
  }
}
