package com.dorvevo.wodled;

/**
 * Holds only int constants in nested classes and is final, so it is never subclassed. Each field
 * is static final with a literal initializer, so javac copies the number into every class that
 * reads it. Changing a value here does not affect already-compiled users until they are recompiled
 * too. The same property lets these names appear in annotation arguments and switch case labels,
 * where a non-constant field would not compile.
 */
public final class R2 {
    /**
     * Entries are grouped by their leading name part. Groups appear in ascending name order, with
     * a shorter name such as Snackbar placed before names it prefixes, such as SnackbarLayout.
     * Every value shown here lies in 13943–14241 and no two are equal. If several of these are
     * used as case labels in one switch, a duplicate value would fail to compile, so keep them
     * distinct.
     */
    public static final class styleable {
        /**
         * The Snackbar group runs from 13943 to 13945. The next group starts at 13952, so no
         * constant in this class holds 13946–13951.
         */
        public static final int Snackbar_snackbarButtonStyle = 13943;
        public static final int Snackbar_snackbarStyle = 13944;
        public static final int Snackbar_snackbarTextViewStyle = 13945;
        public static final int SnackbarLayout_elevation = 13952;
        public static final int SnackbarLayout_maxActionInlineWidth = 13953;
        public static final int SnackbarLayout_shapeAppearance = 13954;
        public static final int SnackbarLayout_shapeAppearanceOverlay = 13955;
        /**
         * Numbers inside a group do not follow declaration order. The four android_ attributes
         * take 13956–13959 in an order unlike their names: entries 13956, popupBackground 13957,
         * prompt 13958, dropDownWidth 13959. The non-android popupTheme follows at 13960. Do not
         * re-sort fields by value or infer a value from a neighbour's.
         */
        public static final int Spinner_android_dropDownWidth = 13959;
        public static final int Spinner_android_entries = 13956;
        public static final int Spinner_android_popupBackground = 13957;
        public static final int Spinner_android_prompt = 13958;
        public static final int Spinner_popupTheme = 13960;
        public static final int State_android_id = 13961;
        public static final int State_constraints = 13962;
        /**
         * The same rule holds in every group. The android_-prefixed entries take the lowest
         * numbers of the group, and the rest follow in name order. Here the values are dither
         * 13963, visible 13964, variablePadding 13965, constantSize 13966, enterFadeDuration 13967
         * and exitFadeDuration 13968.
         */
        public static final int StateListDrawable_android_constantSize = 13966;
        public static final int StateListDrawable_android_dither = 13963;
        public static final int StateListDrawable_android_enterFadeDuration = 13967;
        public static final int StateListDrawable_android_exitFadeDuration = 13968;
        public static final int StateListDrawable_android_variablePadding = 13965;
        public static final int StateListDrawable_android_visible = 13964;
        public static final int StateListDrawableItem_android_drawable = 13969;
        public static final int StateSet_defaultState = 13970;
        public static final int StateView_emptyResource = 13971;
        public static final int StateView_errorResource = 13972;
        public static final int StateView_loadingResource = 13973;
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 13974;
        /**
         * textOn is 13975, one below textOff at 13976, even though textOff is declared first. The
         * non-android entries then count up from showText at 13978.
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
        public static final int SwitchMaterial_useMaterialThemeColors = 13989;
        public static final int TabItem_android_icon = 13990;
        public static final int TabItem_android_layout = 13991;
        public static final int TabItem_android_text = 13992;
        /**
         * TabLayout has no android_ entries, so its numbers follow declaration order one by one.
         * They run from tabBackground at 13993 to tabUnboundedRipple at 14019, which is 27 names
         * for 27 values.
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
        public static final int TabView_badgeBackgroundColor = 14020;
        public static final int TabView_tabIconNormal = 14021;
        public static final int TabView_tabIconSelected = 14022;
        public static final int TabView_tabText = 14023;
        public static final int TabView_tabTextSize = 14024;
        public static final int TabView_textColorNormal = 14025;
        public static final int TabView_textColorSelected = 14026;
        /**
         * TextAppearance's android_ block spans 14027–14038 and begins with textSize 14027,
         * typeface 14028 and textStyle 14029. fontFamily is declared first yet holds 14037. The
         * four non-android entries then take 14039–14042 in name order.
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
        public static final int TextAppearance_fontFamily = 14039;
        public static final int TextAppearance_fontVariationSettings = 14040;
        public static final int TextAppearance_textAllCaps = 14041;
        public static final int TextAppearance_textLocale = 14042;
        public static final int TextDrawView_textColumn = 14043;
        public static final int TextDrawView_textDisSelectedColor = 14044;
        public static final int TextDrawView_textIsForListItemShow = 14045;
        public static final int TextDrawView_textIsHeightFirst = 14046;
        public static final int TextDrawView_textRow = 14047;
        public static final int TextDrawView_textSelectedColor = 14048;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 14049;
        /**
         * Seven android_ entries occupy 14050–14056: enabled 14050, textColorHint 14051, maxWidth
         * 14052, minWidth 14053, hint 14054, maxEms 14055 and minEms 14056. boxBackgroundColor
         * continues at 14057, and the rest of the group counts up to suffixTextColor at 14123.
         */
        public static final int TextInputLayout_android_enabled = 14050;
        public static final int TextInputLayout_android_hint = 14054;
        public static final int TextInputLayout_android_maxEms = 14055;
        public static final int TextInputLayout_android_maxWidth = 14052;
        public static final int TextInputLayout_android_minEms = 14056;
        public static final int TextInputLayout_android_minWidth = 14053;
        public static final int TextInputLayout_android_textColorHint = 14051;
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
        public static final int ThemeEnforcement_android_textAppearance = 14124;
        public static final int ThemeEnforcement_enforceMaterialTheme = 14125;
        public static final int ThemeEnforcement_enforceTextAppearance = 14126;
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
         * Tooltip's android_ entries run from textAppearance at 14157 to text at 14163, though
         * they are declared in another order. backgroundTint at 14164 and showMarker at 14165 come
         * after them.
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
         * Every Transform entry is android_-prefixed, so all eleven values 14166–14176 follow the
         * group's own order rather than name order. The pivots come first (14166–14167), then
         * translationX and translationY, scaleX and scaleY, and the three rotations. translationZ
         * is 14175 and elevation is last at 14176.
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
        public static final int Variant_constraints = 14188;
        public static final int Variant_region_heightLessThan = 14189;
        public static final int Variant_region_heightMoreThan = 14190;
        public static final int Variant_region_widthLessThan = 14191;
        public static final int Variant_region_widthMoreThan = 14192;
        /**
         * View_android_theme is 14193, below View_android_focusable at 14194, though it is
         * declared after it. The non-android paddingEnd starts at 14195.
         */
        public static final int View_android_focusable = 14194;
        public static final int View_android_theme = 14193;
        public static final int View_paddingEnd = 14195;
        public static final int View_paddingStart = 14196;
        public static final int View_theme = 14197;
        public static final int ViewBackgroundHelper_android_background = 14198;
        public static final int ViewBackgroundHelper_backgroundTint = 14199;
        public static final int ViewBackgroundHelper_backgroundTintMode = 14200;
        public static final int ViewPager2_android_orientation = 14201;
        /**
         * The values here are id 14202, layout 14203 and inflatedId 14204. Declaration order does
         * not match numeric order.
         */
        public static final int ViewStubCompat_android_id = 14202;
        public static final int ViewStubCompat_android_inflatedId = 14204;
        public static final int ViewStubCompat_android_layout = 14203;
        /**
         * Group names that start with a lowercase letter come after every name that starts with an
         * uppercase one, which matches character-code order. These groups therefore take the top
         * of the range, from 14205 to waveprogress_waveColor at 14241.
         */
        public static final int expandableLayout_ael_defaultChildIndex = 14205;
        public static final int expandableLayout_ael_defaultPosition = 14206;
        public static final int expandableLayout_ael_duration = 14207;
        public static final int expandableLayout_ael_expanded = 14208;
        public static final int expandableLayout_ael_interpolator = 14209;
        public static final int expandableLayout_ael_orientation = 14210;
        public static final int progress_finishColor = 14211;
        public static final int progress_finishHeight = 14212;
        public static final int progress_isHorizontalStyle = 14213;
        public static final int progress_offectWidth = 14214;
        public static final int progress_radius = 14215;
        public static final int progress_testHeight = 14216;
        public static final int progress_unFinishColor = 14217;
        public static final int progress_unFinishHeight = 14218;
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
        public static final int waveprogress_belowColor = 14238;
        public static final int waveprogress_cirColor = 14239;
        public static final int waveprogress_cirwidth = 14240;
        public static final int waveprogress_waveColor = 14241;
    }

    /**
     * Style values run from 11081 to 11147 with no gap, one per field, ascending in declaration
     * order. Every value is below every styleable value, so no number here equals one in the
     * styleable class. Inserting a name in the middle while keeping this pattern would shift each
     * later value by one. Every class that refers to a shifted name would then need recompiling,
     * because the old number is compiled into it.
     */
    public static final class style {
        public static final int AlertDialog_AppCompat = 11081;
        public static final int AlertDialog_AppCompat_Light = 11082;
        /**
         * AnimBottom sorts before Animation_AppCompat_Dialog because uppercase B has a lower
         * character code than lowercase a. Ordering here is by character code, not by
         * case-insensitive spelling.
         */
        public static final int AnimBottom = 11083;
        public static final int Animation_AppCompat_Dialog = 11084;
        public static final int Animation_AppCompat_DropDownUp = 11085;
        public static final int Animation_AppCompat_Tooltip = 11086;
        public static final int Animation_Design_BottomSheetDialog = 11087;
        public static final int Animation_Material3_BottomSheetDialog = 11088;
        public static final int Animation_Material3_SideSheetDialog = 11089;
        public static final int Animation_Material3_SideSheetDialog_Left = 11090;
        public static final int Animation_Material3_SideSheetDialog_Right = 11091;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 11092;
        public static final int AppTheme = 11093;
        public static final int AppTheme_Base = 11094;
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
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 11147;
    }
}
