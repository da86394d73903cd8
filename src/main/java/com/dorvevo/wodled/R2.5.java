package com.dorvevo.wodled;

/**
 * Every field here is a static final int with a literal initializer, so Java treats it as a
 * compile-time constant. The compiler copies the number into each class that reads it, and a
 * changed value only takes effect once those classes are recompiled too.
 */
public final class R2 {
  /**
   * The constants in this class cover 4697 to 5011 with no gaps, and each number appears exactly
   * once (315 fields for 315 values). A new entry should take 5012 or higher, not reuse a number
   * already listed.
   */
  public static final class dimen {
    /**
     * The first eleven fields are not in numeric order: 4697, 4706, 4732, 4779, 4780, 4855, 4868,
     * 4873, 4875, 4967, 4968. Each of these numbers is left out of the ascending run below, so the
     * whole set still has no gaps or repeats.
     */
    public static final int m3_comp_filled_button_container_elevation = 4697;

    public static final int m3_comp_filter_chip_container_height = 4706;

    public static final int m3_comp_navigation_rail_active_indicator_height = 4732;

    public static final int m3_comp_search_view_docked_header_container_height = 4779;

    public static final int m3_comp_search_view_full_screen_header_container_height = 4780;

    public static final int m3_navigation_item_horizontal_padding = 4855;

    public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 4868;

    public static final int m3_navigation_rail_item_padding_top = 4873;

    public static final int m3_navigation_rail_label_padding_horizontal = 4875;

    public static final int material_cursor_inset = 4967;

    public static final int material_cursor_width = 4968;

    /**
     * The ascending run starts here at 4698, directly after 4697 above, and continues one by one
     * to 5011. Where it skips a number, that number belongs to one of the first eleven fields.
     */
    public static final int m3_comp_filled_button_with_icon_icon_size = 4698;

    public static final int m3_comp_filled_card_container_elevation = 4699;

    public static final int m3_comp_filled_card_dragged_state_layer_opacity = 4700;

    public static final int m3_comp_filled_card_focus_state_layer_opacity = 4701;

    public static final int m3_comp_filled_card_hover_state_layer_opacity = 4702;

    public static final int m3_comp_filled_card_icon_size = 4703;

    public static final int m3_comp_filled_card_pressed_state_layer_opacity = 4704;

    public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity = 4705;

    /**
     * The run skips 4706 here. That value is m3_comp_filter_chip_container_height, listed near the
     * top.
     */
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

    public static final int m3_comp_navigation_drawer_standard_container_elevation = 4731;

    /**
     * The run skips 4732 between 4731 and 4733. That value is
     * m3_comp_navigation_rail_active_indicator_height near the top.
     */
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

    public static final int m3_comp_search_view_container_elevation = 4778;

    /**
     * The run jumps from 4778 to 4781. The two search view header container heights near the top
     * hold 4779 and 4780.
     */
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

    public static final int m3_navigation_item_active_indicator_label_padding = 4854;

    /**
     * The run jumps from 4854 to 4856. 4855 is m3_navigation_item_horizontal_padding near the top.
     */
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

    public static final int m3_navigation_rail_item_active_indicator_height = 4867;

    /**
     * The run jumps from 4867 to 4869. 4868 is
     * m3_navigation_rail_item_active_indicator_margin_horizontal near the top.
     */
    public static final int m3_navigation_rail_item_active_indicator_width = 4869;

    public static final int m3_navigation_rail_item_min_height = 4870;

    public static final int m3_navigation_rail_item_padding_bottom = 4871;

    public static final int m3_navigation_rail_item_padding_bottom_with_large_font = 4872;

    /**
     * The run covers 4872 and 4874 but not 4873, which is m3_navigation_rail_item_padding_top near
     * the top. The next value, 4875, is m3_navigation_rail_label_padding_horizontal, also near the
     * top, so the run resumes at 4876.
     */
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
     * The six elevation levels use consecutive values 4903 to 4908, so level n has the value 4903
     * + n, e.g. level3 is 4906. Only the number sequence supports this relation; no code here
     * relies on it.
     */
    public static final int m3_sys_elevation_level0 = 4903;

    public static final int m3_sys_elevation_level1 = 4904;

    public static final int m3_sys_elevation_level2 = 4905;

    public static final int m3_sys_elevation_level3 = 4906;

    public static final int m3_sys_elevation_level4 = 4907;

    public static final int m3_sys_elevation_level5 = 4908;

    /**
     * Each easing group has four control fields, x1, x2, y1 and y2, with consecutive values. For
     * example, emphasized_accelerate uses 4909 to 4912 in that order. Seven groups fill 4909 to
     * 4936, and the standard groups continue to 4944.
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

    public static final int material_clock_size = 4966;

    /**
     * The run jumps from 4966 to 4969. material_cursor_inset and material_cursor_width near the
     * top hold 4967 and 4968.
     */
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
     * This is the highest value in the class, 5011. Keeping appended fields in ascending order
     * makes any gap or repeat easy to spot.
     */
    public static final int mtrl_btn_disabled_z = 5011;

  }
}
