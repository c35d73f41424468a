package app.res.ids;

/**
 * Resource ids of drawables.
 */
public final class DrawableIds {

  /** The drawable named <code>abc_ab_share_pack_mtrl_alpha</code>. */
  public static final int abc_ab_share_pack_mtrl_alpha;
  /** The drawable named <code>abc_action_bar_item_background_material</code>. */
  public static final int abc_action_bar_item_background_material = 2131165192;
  /** The drawable named <code>abc_btn_borderless_material</code>. */
  public static final int abc_btn_borderless_material;
  /** The drawable named <code>abc_btn_check_material</code>. */
  public static final int abc_btn_check_material;
  /** The drawable named <code>abc_btn_check_material_anim</code>. */
  public static final int abc_btn_check_material_anim;
  /** The drawable named <code>abc_btn_check_to_on_mtrl_000</code>. */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165196;
  /** The drawable named <code>abc_btn_check_to_on_mtrl_015</code>. */
  public static final int abc_btn_check_to_on_mtrl_015 = 2131165197;
  /** The drawable named <code>abc_btn_colored_material</code>. */
  public static final int abc_btn_colored_material;
  /** The drawable named <code>abc_btn_default_mtrl_shape</code>. */
  public static final int abc_btn_default_mtrl_shape;
  /** The drawable named <code>abc_btn_radio_material</code>. */
  public static final int abc_btn_radio_material;
  /** The drawable named <code>abc_btn_radio_material_anim</code>. */
  public static final int abc_btn_radio_material_anim;
  /** The drawable named <code>abc_btn_radio_to_on_mtrl_000</code>. */
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165202;
  /** The drawable named <code>abc_btn_radio_to_on_mtrl_015</code>. */
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165203;
  /** The drawable named <code>abc_btn_switch_to_on_mtrl_00001</code>. */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165204;
  /** The drawable named <code>abc_btn_switch_to_on_mtrl_00012</code>. */
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165205;
  /** The drawable named <code>abc_cab_background_internal_bg</code>. */
  public static final int abc_cab_background_internal_bg;
  /** The drawable named <code>abc_cab_background_top_material</code>. */
  public static final int abc_cab_background_top_material;
  /** The drawable named <code>abc_cab_background_top_mtrl_alpha</code>. */
  public static final int abc_cab_background_top_mtrl_alpha;
  /** The drawable named <code>abc_control_background_material</code>. */
  public static final int abc_control_background_material = 2131165209;
  /** The drawable named <code>abc_dialog_material_background</code>. */
  public static final int abc_dialog_material_background;
  /** The drawable named <code>abc_edit_text_material</code>. */
  public static final int abc_edit_text_material;
  /** The drawable named <code>abc_ic_ab_back_material</code>. */
  public static final int abc_ic_ab_back_material = 2131165212;
  /** The drawable named <code>abc_ic_arrow_drop_right_black_24dp</code>. */
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165213;
  /** The drawable named <code>abc_ic_clear_material</code>. */
  public static final int abc_ic_clear_material = 2131165214;
  /** The drawable named <code>abc_ic_commit_search_api_mtrl_alpha</code>. */
  public static final int abc_ic_commit_search_api_mtrl_alpha;
  /** The drawable named <code>abc_ic_go_search_api_material</code>. */
  public static final int abc_ic_go_search_api_material = 2131165216;
  /** The drawable named <code>abc_ic_menu_copy_mtrl_am_alpha</code>. */
  public static final int abc_ic_menu_copy_mtrl_am_alpha;
  /** The drawable named <code>abc_ic_menu_cut_mtrl_alpha</code>. */
  public static final int abc_ic_menu_cut_mtrl_alpha;
  /** The drawable named <code>abc_ic_menu_overflow_material</code>. */
  public static final int abc_ic_menu_overflow_material = 2131165219;
  /** The drawable named <code>abc_ic_menu_paste_mtrl_am_alpha</code>. */
  public static final int abc_ic_menu_paste_mtrl_am_alpha;
  /** The drawable named <code>abc_ic_menu_selectall_mtrl_alpha</code>. */
  public static final int abc_ic_menu_selectall_mtrl_alpha;
  /** The drawable named <code>abc_ic_menu_share_mtrl_alpha</code>. */
  public static final int abc_ic_menu_share_mtrl_alpha;
  /** The drawable named <code>abc_ic_search_api_material</code>. */
  public static final int abc_ic_search_api_material = 2131165223;
  /** The drawable named <code>abc_ic_star_black_16dp</code>. */
  public static final int abc_ic_star_black_16dp = 2131165224;
  /** The drawable named <code>abc_ic_star_black_36dp</code>. */
  public static final int abc_ic_star_black_36dp = 2131165225;
  /** The drawable named <code>abc_ic_star_black_48dp</code>. */
  public static final int abc_ic_star_black_48dp = 2131165226;
  /** The drawable named <code>abc_ic_star_half_black_16dp</code>. */
  public static final int abc_ic_star_half_black_16dp = 2131165227;
  /** The drawable named <code>abc_ic_star_half_black_36dp</code>. */
  public static final int abc_ic_star_half_black_36dp = 2131165228;
  /** The drawable named <code>abc_ic_star_half_black_48dp</code>. */
  public static final int abc_ic_star_half_black_48dp = 2131165229;
  /** The drawable named <code>abc_ic_voice_search_api_material</code>. */
  public static final int abc_ic_voice_search_api_material = 2131165230;
  /** The drawable named <code>abc_item_background_holo_dark</code>. */
  public static final int abc_item_background_holo_dark = 2131165231;
  /** The drawable named <code>abc_item_background_holo_light</code>. */
  public static final int abc_item_background_holo_light = 2131165232;
  /** The drawable named <code>abc_list_divider_material</code>. */
  public static final int abc_list_divider_material = 2131165233;
  /** The drawable named <code>abc_list_divider_mtrl_alpha</code>. */
  public static final int abc_list_divider_mtrl_alpha;
  /** The drawable named <code>abc_list_focused_holo</code>. */
  public static final int abc_list_focused_holo = 2131165235;
  /** The drawable named <code>abc_list_longpressed_holo</code>. */
  public static final int abc_list_longpressed_holo = 2131165236;
  /** The drawable named <code>abc_list_pressed_holo_dark</code>. */
  public static final int abc_list_pressed_holo_dark = 2131165237;
  /** The drawable named <code>abc_list_pressed_holo_light</code>. */
  public static final int abc_list_pressed_holo_light = 2131165238;
  /** The drawable named <code>abc_list_selector_background_transition_holo_dark</code>. */
  public static final int abc_list_selector_background_transition_holo_dark = 2131165239;
  /** The drawable named <code>abc_list_selector_background_transition_holo_light</code>. */
  public static final int abc_list_selector_background_transition_holo_light = 2131165240;
  /** The drawable named <code>abc_list_selector_disabled_holo_dark</code>. */
  public static final int abc_list_selector_disabled_holo_dark = 2131165241;
  /** The drawable named <code>abc_list_selector_disabled_holo_light</code>. */
  public static final int abc_list_selector_disabled_holo_light = 2131165242;
  /** The drawable named <code>abc_list_selector_holo_dark</code>. */
  public static final int abc_list_selector_holo_dark = 2131165243;
  /** The drawable named <code>abc_list_selector_holo_light</code>. */
  public static final int abc_list_selector_holo_light = 2131165244;
  /** The drawable named <code>abc_menu_hardkey_panel_mtrl_mult</code>. */
  public static final int abc_menu_hardkey_panel_mtrl_mult;
  /** The drawable named <code>abc_popup_background_mtrl_mult</code>. */
  public static final int abc_popup_background_mtrl_mult;
  /** The drawable named <code>abc_ratingbar_indicator_material</code>. */
  public static final int abc_ratingbar_indicator_material;
  /** The drawable named <code>abc_ratingbar_material</code>. */
  public static final int abc_ratingbar_material;
  /** The drawable named <code>abc_ratingbar_small_material</code>. */
  public static final int abc_ratingbar_small_material;
  /** The drawable named <code>abc_scrubber_control_off_mtrl_alpha</code>. */
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165250;
  /** The drawable named <code>abc_scrubber_control_to_pressed_mtrl_000</code>. */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165251;
  /** The drawable named <code>abc_scrubber_control_to_pressed_mtrl_005</code>. */
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165252;
  /** The drawable named <code>abc_scrubber_primary_mtrl_alpha</code>. */
  public static final int abc_scrubber_primary_mtrl_alpha = 2131165253;
  /** The drawable named <code>abc_scrubber_track_mtrl_alpha</code>. */
  public static final int abc_scrubber_track_mtrl_alpha = 2131165254;
  /** The drawable named <code>abc_seekbar_thumb_material</code>. */
  public static final int abc_seekbar_thumb_material;
  /** The drawable named <code>abc_seekbar_tick_mark_material</code>. */
  public static final int abc_seekbar_tick_mark_material;
  /** The drawable named <code>abc_seekbar_track_material</code>. */
  public static final int abc_seekbar_track_material;
  /** The drawable named <code>abc_spinner_mtrl_am_alpha</code>. */
  public static final int abc_spinner_mtrl_am_alpha;
  /** The drawable named <code>abc_spinner_textfield_background_material</code>. */
  public static final int abc_spinner_textfield_background_material;
  /** The drawable named <code>abc_switch_thumb_material</code>. */
  public static final int abc_switch_thumb_material;
  /** The drawable named <code>abc_switch_track_mtrl_alpha</code>. */
  public static final int abc_switch_track_mtrl_alpha;
  /** The drawable named <code>abc_tab_indicator_material</code>. */
  public static final int abc_tab_indicator_material;
  /** The drawable named <code>abc_tab_indicator_mtrl_alpha</code>. */
  public static final int abc_tab_indicator_mtrl_alpha = 2131165263;
  /** The drawable named <code>abc_text_cursor_material</code>. */
  public static final int abc_text_cursor_material;
  /** The drawable named <code>abc_text_select_handle_left_mtrl_dark</code>. */
  public static final int abc_text_select_handle_left_mtrl_dark;
  /** The drawable named <code>abc_text_select_handle_left_mtrl_light</code>. */
  public static final int abc_text_select_handle_left_mtrl_light;
  /** The drawable named <code>abc_text_select_handle_middle_mtrl_dark</code>. */
  public static final int abc_text_select_handle_middle_mtrl_dark;
  /** The drawable named <code>abc_text_select_handle_middle_mtrl_light</code>. */
  public static final int abc_text_select_handle_middle_mtrl_light;
  /** The drawable named <code>abc_text_select_handle_right_mtrl_dark</code>. */
  public static final int abc_text_select_handle_right_mtrl_dark;
  /** The drawable named <code>abc_text_select_handle_right_mtrl_light</code>. */
  public static final int abc_text_select_handle_right_mtrl_light;
  /** The drawable named <code>abc_textfield_activated_mtrl_alpha</code>. */
  public static final int abc_textfield_activated_mtrl_alpha;
  /** The drawable named <code>abc_textfield_default_mtrl_alpha</code>. */
  public static final int abc_textfield_default_mtrl_alpha;
  /** The drawable named <code>abc_textfield_search_activated_mtrl_alpha</code>. */
  public static final int abc_textfield_search_activated_mtrl_alpha;
  /** The drawable named <code>abc_textfield_search_default_mtrl_alpha</code>. */
  public static final int abc_textfield_search_default_mtrl_alpha;
  /** The drawable named <code>abc_textfield_search_material</code>. */
  public static final int abc_textfield_search_material;
  /** The drawable named <code>abc_vector_test</code>. */
  public static final int abc_vector_test = 2131165276;
  /** The drawable named <code>btn_checkbox_checked_mtrl</code>. */
  public static final int btn_checkbox_checked_mtrl = 2131165281;
  /** The drawable named <code>btn_checkbox_checked_to_unchecked_mtrl_animation</code>. */
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165282;
  /** The drawable named <code>btn_checkbox_unchecked_mtrl</code>. */
  public static final int btn_checkbox_unchecked_mtrl = 2131165283;
  /** The drawable named <code>btn_checkbox_unchecked_to_checked_mtrl_animation</code>. */
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165284;
  /** The drawable named <code>btn_radio_off_mtrl</code>. */
  public static final int btn_radio_off_mtrl = 2131165285;
  /** The drawable named <code>btn_radio_off_to_on_mtrl_animation</code>. */
  public static final int btn_radio_off_to_on_mtrl_animation = 2131165286;
  /** The drawable named <code>btn_radio_on_mtrl</code>. */
  public static final int btn_radio_on_mtrl = 2131165287;
  /** The drawable named <code>btn_radio_on_to_off_mtrl_animation</code>. */
  public static final int btn_radio_on_to_off_mtrl_animation = 2131165288;
  /** The drawable named <code>notification_action_background</code>. */
  public static final int notification_action_background = 2131165320;
  /** The drawable named <code>notification_bg</code>. */
  public static final int notification_bg = 2131165321;
  /** The drawable named <code>notification_bg_low</code>. */
  public static final int notification_bg_low = 2131165322;
  /** The drawable named <code>notification_bg_low_normal</code>. */
  public static final int notification_bg_low_normal = 2131165323;
  /** The drawable named <code>notification_bg_low_pressed</code>. */
  public static final int notification_bg_low_pressed = 2131165324;
  /** The drawable named <code>notification_bg_normal</code>. */
  public static final int notification_bg_normal = 2131165325;
  /** The drawable named <code>notification_bg_normal_pressed</code>. */
  public static final int notification_bg_normal_pressed = 2131165326;
  /** The drawable named <code>notification_icon_background</code>. */
  public static final int notification_icon_background = 2131165327;
  /** The drawable named <code>notification_template_icon_bg</code>. */
  public static final int notification_template_icon_bg = 2131165328;
  /** The drawable named <code>notification_template_icon_low_bg</code>. */
  public static final int notification_template_icon_low_bg = 2131165329;
  /** The drawable named <code>notification_tile_bg</code>. */
  public static final int notification_tile_bg = 2131165330;
  /** The drawable named <code>notify_panel_notification_icon_bg</code>. */
  public static final int notify_panel_notification_icon_bg = 2131165331;
  /** The drawable named <code>tooltip_frame_dark</code>. */
  public static final int tooltip_frame_dark = 2131165333;
  /** The drawable named <code>tooltip_frame_light</code>. */
  public static final int tooltip_frame_light = 2131165334;

  // Assigned here rather than inline, so these ids are not compile-time constants.
  static {
    // Every blank final field above must be assigned exactly once in this block, or the class will
    // not compile. These values are not constants, so they cannot be used as switch case labels or
    // annotation element values. Reading one at runtime triggers initialization of this class. The
    // fields initialized inline are copied into callers' class files when those are compiled, so
    // changing one of them needs callers rebuilt. Changing a value here does not.
    abc_ab_share_pack_mtrl_alpha = 2131165191;
    // Ids rise by one in declaration order across both groups. For example, the inline 2131165192
    // is followed by 2131165193 here and 2131165194 on the next line. A field moved between the
    // inline group and this block must keep its number. Two names sharing one value could not be
    // told apart by code that compares ids.
    abc_btn_borderless_material = 2131165193;
    abc_btn_check_material = 2131165194;
    abc_btn_check_material_anim = 2131165195;
    // The gap from 2131165195 to 2131165198 is filled by the two inline abc_btn_check_to_on ids,
    // 2131165196 and 2131165197.
    abc_btn_colored_material = 2131165198;
    abc_btn_default_mtrl_shape = 2131165199;
    abc_btn_radio_material = 2131165200;
    abc_btn_radio_material_anim = 2131165201;
    // 2131165202 through 2131165205 are the inline radio and switch frame ids, so this run resumes
    // at 2131165206.
    abc_cab_background_internal_bg = 2131165206;
    abc_cab_background_top_material = 2131165207;
    abc_cab_background_top_mtrl_alpha = 2131165208;
    // 2131165209 is held by the inline abc_control_background_material.
    abc_dialog_material_background = 2131165210;
    abc_edit_text_material = 2131165211;
    // 2131165212 to 2131165214 and 2131165216 are inline. The menu ids below therefore skip
    // 2131165216 and 2131165219.
    abc_ic_commit_search_api_mtrl_alpha = 2131165215;
    abc_ic_menu_copy_mtrl_am_alpha = 2131165217;
    abc_ic_menu_cut_mtrl_alpha = 2131165218;
    abc_ic_menu_paste_mtrl_am_alpha = 2131165220;
    abc_ic_menu_selectall_mtrl_alpha = 2131165221;
    abc_ic_menu_share_mtrl_alpha = 2131165222;
    // This id sits between the inline 2131165233 and 2131165235. The holo list ids from 2131165235
    // to 2131165244 are all inline.
    abc_list_divider_mtrl_alpha = 2131165234;
    // After 2131165249, the ids 2131165250 through 2131165254 belong to the inline scrubber
    // fields, so the seekbar run begins at 2131165255.
    abc_menu_hardkey_panel_mtrl_mult = 2131165245;
    abc_popup_background_mtrl_mult = 2131165246;
    abc_ratingbar_indicator_material = 2131165247;
    abc_ratingbar_material = 2131165248;
    abc_ratingbar_small_material = 2131165249;
    abc_seekbar_thumb_material = 2131165255;
    abc_seekbar_tick_mark_material = 2131165256;
    abc_seekbar_track_material = 2131165257;
    abc_spinner_mtrl_am_alpha = 2131165258;
    abc_spinner_textfield_background_material = 2131165259;
    abc_switch_thumb_material = 2131165260;
    abc_switch_track_mtrl_alpha = 2131165261;
    // 2131165263 belongs to the inline abc_tab_indicator_mtrl_alpha, between this id and
    // abc_text_cursor_material.
    abc_tab_indicator_material = 2131165262;
    abc_text_cursor_material = 2131165264;
    abc_text_select_handle_left_mtrl_dark = 2131165265;
    abc_text_select_handle_left_mtrl_light = 2131165266;
    abc_text_select_handle_middle_mtrl_dark = 2131165267;
    abc_text_select_handle_middle_mtrl_light = 2131165268;
    abc_text_select_handle_right_mtrl_dark = 2131165269;
    abc_text_select_handle_right_mtrl_light = 2131165270;
    abc_textfield_activated_mtrl_alpha = 2131165271;
    abc_textfield_default_mtrl_alpha = 2131165272;
    abc_textfield_search_activated_mtrl_alpha = 2131165273;
    abc_textfield_search_default_mtrl_alpha = 2131165274;
    // This is the highest id in the block. In hex, 2131165191 is 0x7F070007 and 2131165275 is
    // 0x7F07005B, so every drawable id here shares the upper 16 bits 0x7F07. After the inline
    // 2131165276 the class resumes at 2131165281, leaving 2131165277 to 2131165280 unused by any
    // field here.
    abc_textfield_search_material = 2131165275;
  }
}
