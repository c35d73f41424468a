package app.res.ids;

/**
 * Resource ids of layouts.
 */
public final class LayoutIds {

  /** The layout named <code>abc_action_bar_title_item</code>. */
  public static final int abc_action_bar_title_item;
  /** The layout named <code>abc_action_bar_up_container</code>. */
  public static final int abc_action_bar_up_container = 2131492865;
  /** The layout named <code>abc_action_menu_item_layout</code>. */
  public static final int abc_action_menu_item_layout;
  /** The layout named <code>abc_action_menu_layout</code>. */
  public static final int abc_action_menu_layout;
  /** The layout named <code>abc_action_mode_bar</code>. */
  public static final int abc_action_mode_bar = 2131492868;
  /** The layout named <code>abc_action_mode_close_item_material</code>. */
  public static final int abc_action_mode_close_item_material;
  /** The layout named <code>abc_activity_chooser_view</code>. */
  public static final int abc_activity_chooser_view = 2131492870;
  /** The layout named <code>abc_activity_chooser_view_list_item</code>. */
  public static final int abc_activity_chooser_view_list_item = 2131492871;
  /** The layout named <code>abc_alert_dialog_button_bar_material</code>. */
  public static final int abc_alert_dialog_button_bar_material = 2131492872;
  /** The layout named <code>abc_alert_dialog_material</code>. */
  public static final int abc_alert_dialog_material = 2131492873;
  /** The layout named <code>abc_alert_dialog_title_material</code>. */
  public static final int abc_alert_dialog_title_material = 2131492874;
  /** The layout named <code>abc_cascading_menu_item_layout</code>. */
  public static final int abc_cascading_menu_item_layout;
  /** The layout named <code>abc_dialog_title_material</code>. */
  public static final int abc_dialog_title_material;
  /** The layout named <code>abc_expanded_menu_layout</code>. */
  public static final int abc_expanded_menu_layout;
  /** The layout named <code>abc_list_menu_item_checkbox</code>. */
  public static final int abc_list_menu_item_checkbox;
  /** The layout named <code>abc_list_menu_item_icon</code>. */
  public static final int abc_list_menu_item_icon;
  /** The layout named <code>abc_list_menu_item_layout</code>. */
  public static final int abc_list_menu_item_layout;
  /** The layout named <code>abc_list_menu_item_radio</code>. */
  public static final int abc_list_menu_item_radio;
  /** The layout named <code>abc_popup_menu_header_item_layout</code>. */
  public static final int abc_popup_menu_header_item_layout;
  /** The layout named <code>abc_popup_menu_item_layout</code>. */
  public static final int abc_popup_menu_item_layout;
  /** The layout named <code>abc_screen_content_include</code>. */
  public static final int abc_screen_content_include = 2131492884;
  /** The layout named <code>abc_screen_simple</code>. */
  public static final int abc_screen_simple;
  /** The layout named <code>abc_screen_simple_overlay_action_mode</code>. */
  public static final int abc_screen_simple_overlay_action_mode;
  /** The layout named <code>abc_screen_toolbar</code>. */
  public static final int abc_screen_toolbar;
  /** The layout named <code>abc_search_dropdown_item_icons_2line</code>. */
  public static final int abc_search_dropdown_item_icons_2line;
  /** The layout named <code>abc_search_view</code>. */
  public static final int abc_search_view;
  /** The layout named <code>abc_select_dialog_material</code>. */
  public static final int abc_select_dialog_material = 2131492890;
  /** The layout named <code>abc_tooltip</code>. */
  public static final int abc_tooltip;
  /** The layout named <code>custom_dialog</code>. */
  public static final int custom_dialog = 2131492900;
  /** The layout named <code>notification_action</code>. */
  public static final int notification_action = 2131492949;
  /** The layout named <code>notification_action_tombstone</code>. */
  public static final int notification_action_tombstone = 2131492950;
  /** The layout named <code>notification_template_custom_big</code>. */
  public static final int notification_template_custom_big = 2131492957;
  /** The layout named <code>notification_template_icon_group</code>. */
  public static final int notification_template_icon_group = 2131492958;
  /** The layout named <code>notification_template_part_chronometer</code>. */
  public static final int notification_template_part_chronometer = 2131492962;
  /** The layout named <code>notification_template_part_time</code>. */
  public static final int notification_template_part_time = 2131492963;
  /** The layout named <code>select_dialog_item_material</code>. */
  public static final int select_dialog_item_material = 2131492964;
  /** The layout named <code>select_dialog_multichoice_material</code>. */
  public static final int select_dialog_multichoice_material = 2131492965;
  /** The layout named <code>select_dialog_singlechoice_material</code>. */
  public static final int select_dialog_singlechoice_material = 2131492966;
  /** The layout named <code>support_simple_spinner_dropdown_item</code>. */
  public static final int support_simple_spinner_dropdown_item;

  // Assigned here rather than inline, so these ids are not compile-time constants.
  static {
    // Each blank final above gets its only assignment here, and omitting one fails compilation.
    // These fields cannot serve as switch case labels. Unlike the inline ids, their values are
    // read from this class at runtime instead of being copied into callers. Ids rise by one in
    // declaration order across both groups, starting at 2131492864, which is 0x7F0C0000.
    abc_action_bar_title_item = 2131492864;
    abc_action_menu_item_layout = 2131492866;
    abc_action_menu_layout = 2131492867;
    // 2131492868 is the inline abc_action_mode_bar. 2131492870 to 2131492874 are the inline
    // chooser and alert dialog ids.
    abc_action_mode_close_item_material = 2131492869;
    abc_cascading_menu_item_layout = 2131492875;
    abc_dialog_title_material = 2131492876;
    abc_expanded_menu_layout = 2131492877;
    abc_list_menu_item_checkbox = 2131492878;
    abc_list_menu_item_icon = 2131492879;
    abc_list_menu_item_layout = 2131492880;
    abc_list_menu_item_radio = 2131492881;
    abc_popup_menu_header_item_layout = 2131492882;
    abc_popup_menu_item_layout = 2131492883;
    // 2131492884 is held by the inline abc_screen_content_include.
    abc_screen_simple = 2131492885;
    abc_screen_simple_overlay_action_mode = 2131492886;
    abc_screen_toolbar = 2131492887;
    abc_search_dropdown_item_icons_2line = 2131492888;
    abc_search_view = 2131492889;
    // 2131492890 is the inline abc_select_dialog_material. The next inline id, custom_dialog, is
    // 2131492900.
    abc_tooltip = 2131492891;
    // This follows the inline select_dialog_singlechoice_material at 2131492966. In hex it is
    // 0x7F0C0067, the last layout id in the class.
    support_simple_spinner_dropdown_item = 2131492967;
  }
}
