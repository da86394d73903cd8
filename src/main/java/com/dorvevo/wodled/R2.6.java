package com.dorvevo.wodled;

/**
 * Holds resource identifier constants for colors, booleans and attributes.
 */
public final class R2 {
    /**
     * Every field in these nested classes is a static final int set from a literal, so each one is
     * a compile-time constant. Java copies such values straight into any class that reads them, so
     * a changed number only takes effect after every user is recompiled. These constants can also
     * serve as switch case labels and annotation values. This class holds eleven consecutive
     * values, 94 through 104, with no gaps.
     */
    public static final class attr {
        /**
         * Values rise by exactly one per line in declaration order. Inserting a name in the middle
         * means renumbering everything after it, or the run is no longer contiguous.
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
         * 104 is the last value in this class. The next class starts at 1480, so the shown ranges
         * never overlap, and no two constants in the file share a value.
         */
        public static final int actionBarWidgetTheme = 104;
    }

    /**
     * This class holds three consecutive values, 1480 through 1482. Because its range is disjoint
     * from the other two classes, a bare int from this file belongs to exactly one class.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1480;
        public static final int abc_config_actionMenuItemAllCaps = 1481;
        /**
         * Although this name has the mtrl_ prefix, it sorts after the abc_ entries, which keeps
         * the ascending value order consistent with name order.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1482;
    }

    /**
     * This class holds 363 consecutive values, 2040 through 2402 (2402 - 2040 + 1 = 363), with no
     * gaps. Names run in character order and values rise with them, so a name's position in the
     * list fixes its number.
     */
    public static final class color {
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
         * The run drops from the _dynamic_light_ names to _dynamic_on_ here because character
         * order compares "light_" against "on_" and 'l' sorts before 'o'. The numbering simply
         * continues at 2069.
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
         * The m3_sys_color_light_ group follows every m3_sys_color_dynamic_ name because 'l' sorts
         * after 'd'. The values carry on from 2080 to 2081 without a break.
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
        /**
         * Names without "light" follow the light group for the same character-order reason, at
         * 2115 and up.
         */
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
        /**
         * The m3_tabs_, m3_text, m3_timepicker and m3_tonal names sort after m3_sys_ by their next
         * letter. They take 2127 through 2151 in that order.
         */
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
        /**
         * These two names have no m3_ or material_ prefix but still fall between those groups,
         * because "mai" sorts after "m3_" and before "mat". They take 2152 and 2153.
         */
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
         * The numeric suffixes are compared as text, not as numbers, so 0, 10, 100, 20 ... 99 is
         * the order. For example, neutral100 gets 2171 and neutral20 gets 2172. The same pattern
         * repeats for the neutral_variant, primary, secondary and tertiary runs below.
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
         * Text ordering also puts material_grey_50 (2236) after material_grey_300 (2235), since
         * '5' sorts after '3'. Reordering these by numeric size would shift their values.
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
         * The double underscore sorts before "color", because '_' is 0x5F and 'c' is 0x63. That
         * places both __highlighted_text names at 2255 and 2256, ahead of the _color_ run.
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
        /**
         * The material_personalized_color_text_ names follow _tertiary_container because "te"
         * after "color_" sorts after "ta". Their values stay in the continuous run from 2298.
         */
        public static final int material_personalized_color_text_hint_foreground_inverse = 2298;
        public static final int material_personalized_color_text_primary_inverse = 2299;
        public static final int material_personalized_color_text_primary_inverse_disable_only = 2300;
        public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 2301;
        public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2302;
        /**
         * Names continuing with "hint", "primary" and so on after "material_personalized_" sort
         * after every "_color_" name. They take 2303 through 2306.
         */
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
         * The mtrl_ names follow all material_ names because 't' sorts after 'a' in the third
         * position. They take 2318 through 2372.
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
         * From here the list leaves the prefixed groups and continues in plain character order
         * through the remaining names. The values keep rising by one.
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
        /**
         * This name sorts between "primary_" and "ripple_" by its first letter and keeps the next
         * value in sequence, 2385.
         */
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
         * Lower-case "white" sorts before "windowBackground" because 'h' sorts before 'i'. The
         * upper-case letter later in the second name does not affect their relative order.
         */
        public static final int white = 2401;
        /**
         * 2402 is the highest value in the file. Appending a new color after it keeps the run
         * contiguous, while inserting earlier shifts every later value.
         */
        public static final int windowBackground = 2402;
    }
}
