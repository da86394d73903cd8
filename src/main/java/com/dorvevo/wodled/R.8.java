package com.dorvevo.wodled;

/**
 * Resource-id holders that map resource names to their integer ids: the nested style,
 * styleable and xml classes.
 */
public final class R {

    public static final class style {
        public static final int AnimBottom = 0x7f110002;
        public static final int AppTheme = 0x7f11000c;
        public static final int AppTheme_Base = 0x7f11000d;
        public static final int SplashTheme = 0x7f110196;
        public static final int dialog_soft_input = 0x7f11046e;
        private style() {}
    }

    public static final class styleable {
        public static final int[] ColorBarView = {
            0x7f040079, 0x7f0404d1, 0x7f0404d3
        };
        public static final int ColorBarView_barHeight = 0;
        public static final int ColorBarView_thumbDrawable = 1;
        public static final int ColorBarView_thumbHeight = 2;
        public static final int[] CommonTabLayout = {
            0x7f040502, 0x7f040503, 0x7f040504, 0x7f040505, 0x7f040506,
            0x7f040507, 0x7f040508, 0x7f040509, 0x7f04050a, 0x7f04050b,
            0x7f04050c, 0x7f04050d, 0x7f04050e, 0x7f04050f, 0x7f040510,
            0x7f040511, 0x7f040512, 0x7f040513, 0x7f040514, 0x7f040515,
            0x7f040516, 0x7f040518, 0x7f040519, 0x7f04051a, 0x7f04051b,
            0x7f04051c, 0x7f04051d, 0x7f04051e, 0x7f04051f, 0x7f040520,
            0x7f040521, 0x7f040522
        };
        public static final int CommonTabLayout_tl_divider_color = 0;
        public static final int CommonTabLayout_tl_divider_padding = 1;
        public static final int CommonTabLayout_tl_divider_width = 2;
        public static final int CommonTabLayout_tl_iconGravity = 3;
        public static final int CommonTabLayout_tl_iconHeight = 4;
        public static final int CommonTabLayout_tl_iconMargin = 5;
        public static final int CommonTabLayout_tl_iconVisible = 6;
        public static final int CommonTabLayout_tl_iconWidth = 7;
        public static final int CommonTabLayout_tl_indicator_anim_duration = 8;
        public static final int CommonTabLayout_tl_indicator_anim_enable = 9;
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 10;
        public static final int CommonTabLayout_tl_indicator_color = 11;
        public static final int CommonTabLayout_tl_indicator_corner_radius = 12;
        public static final int CommonTabLayout_tl_indicator_gravity = 13;
        public static final int CommonTabLayout_tl_indicator_height = 14;
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 15;
        public static final int CommonTabLayout_tl_indicator_margin_left = 16;
        public static final int CommonTabLayout_tl_indicator_margin_right = 17;
        public static final int CommonTabLayout_tl_indicator_margin_top = 18;
        public static final int CommonTabLayout_tl_indicator_style = 19;
        public static final int CommonTabLayout_tl_indicator_width = 20;
        public static final int CommonTabLayout_tl_tab_padding = 21;
        public static final int CommonTabLayout_tl_tab_space_equal = 22;
        public static final int CommonTabLayout_tl_tab_width = 23;
        public static final int CommonTabLayout_tl_textAllCaps = 24;
        public static final int CommonTabLayout_tl_textBold = 25;
        public static final int CommonTabLayout_tl_textSelectColor = 26;
        public static final int CommonTabLayout_tl_textUnselectColor = 27;
        public static final int CommonTabLayout_tl_textsize = 28;
        public static final int CommonTabLayout_tl_underline_color = 29;
        public static final int CommonTabLayout_tl_underline_gravity = 30;
        public static final int CommonTabLayout_tl_underline_height = 31;
        public static final int[] DrawView = {
            0x7f04013a, 0x7f040187, 0x7f040261, 0x7f040262, 0x7f040263,
            0x7f0403f0, 0x7f040411
        };
        public static final int DrawView_column = 0;
        public static final int DrawView_disSelectedColor = 1;
        public static final int DrawView_isEditAble = 2;
        public static final int DrawView_isForListItemShow = 3;
        public static final int DrawView_isHeightFirst = 4;
        public static final int DrawView_row = 5;
        public static final int DrawView_selectedColor = 6;
        public static final int[] MarqueeViewStyle = {
            0x7f04036a, 0x7f04036b, 0x7f04036c, 0x7f04036d, 0x7f04036e,
            0x7f04036f, 0x7f040370, 0x7f040371
        };
        public static final int MarqueeViewStyle_mvAnimDuration = 0;
        public static final int MarqueeViewStyle_mvDirection = 1;
        public static final int MarqueeViewStyle_mvFont = 2;
        public static final int MarqueeViewStyle_mvGravity = 3;
        public static final int MarqueeViewStyle_mvInterval = 4;
        public static final int MarqueeViewStyle_mvSingleLine = 5;
        public static final int MarqueeViewStyle_mvTextColor = 6;
        public static final int MarqueeViewStyle_mvTextSize = 7;
        public static final int[] MsgView = {
            0x7f040372, 0x7f040373, 0x7f040374, 0x7f040375, 0x7f040376,
            0x7f040377
        };
        public static final int MsgView_mv_backgroundColor = 0;
        public static final int MsgView_mv_cornerRadius = 1;
        public static final int MsgView_mv_isRadiusHalfHeight = 2;
        public static final int MsgView_mv_isWidthHeightEqual = 3;
        public static final int MsgView_mv_strokeColor = 4;
        public static final int MsgView_mv_strokeWidth = 5;
        public static final int[] SegmentTabLayout = {
            0x7f0404ff, 0x7f040500, 0x7f040501, 0x7f040502, 0x7f040503,
            0x7f040504, 0x7f04050a, 0x7f04050b, 0x7f04050c, 0x7f04050d,
            0x7f04050e, 0x7f040510, 0x7f040511, 0x7f040512, 0x7f040513,
            0x7f040514, 0x7f040518, 0x7f040519, 0x7f04051a, 0x7f04051b,
            0x7f04051c, 0x7f04051d, 0x7f04051e, 0x7f04051f
        };
        public static final int SegmentTabLayout_tl_bar_color = 0;
        public static final int SegmentTabLayout_tl_bar_stroke_color = 1;
        public static final int SegmentTabLayout_tl_bar_stroke_width = 2;
        public static final int SegmentTabLayout_tl_divider_color = 3;
        public static final int SegmentTabLayout_tl_divider_padding = 4;
        public static final int SegmentTabLayout_tl_divider_width = 5;
        public static final int SegmentTabLayout_tl_indicator_anim_duration = 6;
        public static final int SegmentTabLayout_tl_indicator_anim_enable = 7;
        public static final int SegmentTabLayout_tl_indicator_bounce_enable = 8;
        public static final int SegmentTabLayout_tl_indicator_color = 9;
        public static final int SegmentTabLayout_tl_indicator_corner_radius = 10;
        public static final int SegmentTabLayout_tl_indicator_height = 11;
        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 12;
        public static final int SegmentTabLayout_tl_indicator_margin_left = 13;
        public static final int SegmentTabLayout_tl_indicator_margin_right = 14;
        public static final int SegmentTabLayout_tl_indicator_margin_top = 15;
        public static final int SegmentTabLayout_tl_tab_padding = 16;
        public static final int SegmentTabLayout_tl_tab_space_equal = 17;
        public static final int SegmentTabLayout_tl_tab_width = 18;
        public static final int SegmentTabLayout_tl_textAllCaps = 19;
        public static final int SegmentTabLayout_tl_textBold = 20;
        public static final int SegmentTabLayout_tl_textSelectColor = 21;
        public static final int SegmentTabLayout_tl_textUnselectColor = 22;
        public static final int SegmentTabLayout_tl_textsize = 23;
        public static final int[] SlidingTabLayout = {
            0x7f040502, 0x7f040503, 0x7f040504, 0x7f04050d, 0x7f04050e,
            0x7f04050f, 0x7f040510, 0x7f040511, 0x7f040512, 0x7f040513,
            0x7f040514, 0x7f040515, 0x7f040516, 0x7f040517, 0x7f040518,
            0x7f040519, 0x7f04051a, 0x7f04051b, 0x7f04051c, 0x7f04051d,
            0x7f04051e, 0x7f04051f, 0x7f040520, 0x7f040521, 0x7f040522
        };
        public static final int SlidingTabLayout_tl_divider_color = 0;
        public static final int SlidingTabLayout_tl_divider_padding = 1;
        public static final int SlidingTabLayout_tl_divider_width = 2;
        public static final int SlidingTabLayout_tl_indicator_color = 3;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 4;
        public static final int SlidingTabLayout_tl_indicator_gravity = 5;
        public static final int SlidingTabLayout_tl_indicator_height = 6;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 7;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 8;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 9;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 10;
        public static final int SlidingTabLayout_tl_indicator_style = 11;
        public static final int SlidingTabLayout_tl_indicator_width = 12;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 13;
        public static final int SlidingTabLayout_tl_tab_padding = 14;
        public static final int SlidingTabLayout_tl_tab_space_equal = 15;
        public static final int SlidingTabLayout_tl_tab_width = 16;
        public static final int SlidingTabLayout_tl_textAllCaps = 17;
        public static final int SlidingTabLayout_tl_textBold = 18;
        public static final int SlidingTabLayout_tl_textSelectColor = 19;
        public static final int SlidingTabLayout_tl_textUnselectColor = 20;
        public static final int SlidingTabLayout_tl_textsize = 21;
        public static final int SlidingTabLayout_tl_underline_color = 22;
        public static final int SlidingTabLayout_tl_underline_gravity = 23;
        public static final int SlidingTabLayout_tl_underline_height = 24;
        public static final int[] TextDrawView = {
            0x7f0404bc, 0x7f0404bd, 0x7f0404c7, 0x7f0404c8, 0x7f0404ca,
            0x7f0404cb
        };
        public static final int TextDrawView_textColumn = 0;
        public static final int TextDrawView_textDisSelectedColor = 1;
        public static final int TextDrawView_textIsForListItemShow = 2;
        public static final int TextDrawView_textIsHeightFirst = 3;
        public static final int TextDrawView_textRow = 4;
        public static final int TextDrawView_textSelectedColor = 5;
        public static final int[] scv_CropImageView = {
            0x7f0403f7, 0x7f0403f8, 0x7f0403f9, 0x7f0403fa, 0x7f0403fb,
            0x7f0403fc, 0x7f0403fd, 0x7f0403fe, 0x7f0403ff, 0x7f040400,
            0x7f040401, 0x7f040402, 0x7f040403, 0x7f040404, 0x7f040405,
            0x7f040406, 0x7f040407, 0x7f040408, 0x7f040409
        };
        public static final int scv_CropImageView_scv_animation_duration = 0;
        public static final int scv_CropImageView_scv_animation_enabled = 1;
        public static final int scv_CropImageView_scv_background_color = 2;
        public static final int scv_CropImageView_scv_crop_enabled = 3;
        public static final int scv_CropImageView_scv_crop_mode = 4;
        public static final int scv_CropImageView_scv_frame_color = 5;
        public static final int scv_CropImageView_scv_frame_stroke_weight = 6;
        public static final int scv_CropImageView_scv_guide_color = 7;
        public static final int scv_CropImageView_scv_guide_show_mode = 8;
        public static final int scv_CropImageView_scv_guide_stroke_weight = 9;
        public static final int scv_CropImageView_scv_handle_color = 10;
        public static final int scv_CropImageView_scv_handle_shadow_enabled = 11;
        public static final int scv_CropImageView_scv_handle_show_mode = 12;
        public static final int scv_CropImageView_scv_handle_size = 13;
        public static final int scv_CropImageView_scv_img_src = 14;
        public static final int scv_CropImageView_scv_initial_frame_scale = 15;
        public static final int scv_CropImageView_scv_min_frame_size = 16;
        public static final int scv_CropImageView_scv_overlay_color = 17;
        public static final int scv_CropImageView_scv_touch_padding = 18;
        private styleable() {}
    }

    public static final class xml {
        public static final int network_security_config = 0x7f130000;
        public static final int provider_paths = 0x7f130001;
        private xml() {}
    }

}
