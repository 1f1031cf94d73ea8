package com.dalsalor.yiyuan;

/**
 * Holds the view and tag IDs for this package, one static final int per name, in the aapt resource
 * ID layout 0xPPTTEEEE. PP is the package (0x7f for the app), TT is the resource type (0x0a here,
 * shared by every entry) and EEEE is the entry index within that type. For example, 0x7f0a0a4e is
 * package 0x7f, type 0x0a, entry 0x0a4e = 2638. The build tools assign these numbers, so a value
 * or name edited by hand will drift from the compiled resource table. Layout lookups such as
 * findViewById would then resolve to the wrong view, or to none.
 */
public final class R$id {
  /**
   * Entries are sorted by name in plain character order, and their indices rise by one with no
   * gaps. This entry is 0x0a4e, and the last entry, topic_img_cardView, is 0x0bd3, so the range
   * covers 0x0bd3 - 0x0a4e + 1 = 390 consecutive IDs. Adding or removing a view ID in any layout
   * renumbers every later entry. Code must therefore use these constants and never a copied
   * literal.
   */
  public static final int server = 0x7f0a0a4e;
  public static final int server_name = 0x7f0a0a4f;
  public static final int server_role_lever = 0x7f0a0a50;
  public static final int server_role_name = 0x7f0a0a51;
  public static final int share_game_detail = 0x7f0a0a52;
  public static final int share_ll = 0x7f0a0a53;
  public static final int share_title = 0x7f0a0a54;
  /**
   * Sorting goes by character code, not by word. That is why share_title ('_' = 0x5F) sorts before
   * sharedValueSet ('d' = 0x64).
   */
  public static final int sharedValueSet = 0x7f0a0a55;
  public static final int sharedValueUnset = 0x7f0a0a56;
  public static final int shengyu1 = 0x7f0a0a57;
  public static final int shengyu2 = 0x7f0a0a58;
  public static final int shortcut = 0x7f0a0a59;
  public static final int showCustom = 0x7f0a0a5a;
  public static final int showHome = 0x7f0a0a5b;
  public static final int showTitle = 0x7f0a0a5c;
  public static final int show_edit_tv = 0x7f0a0a5d;
  public static final int showp = 0x7f0a0a5e;
  public static final int shuhuixuyao = 0x7f0a0a5f;
  public static final int shut_up = 0x7f0a0a60;
  public static final int sidrbar = 0x7f0a0a61;
  public static final int sin = 0x7f0a0a62;
  public static final int single = 0x7f0a0a63;
  public static final int single_game_name_suffix = 0x7f0a0a64;
  public static final int single_iv_card_view = 0x7f0a0a65;
  public static final int single_video_game_name_suffix = 0x7f0a0a66;
  public static final int siv = 0x7f0a0a67;
  public static final int siv_icon = 0x7f0a0a68;
  public static final int siv_playing = 0x7f0a0a69;
  public static final int skipCollapsed = 0x7f0a0a6a;
  public static final int skipped = 0x7f0a0a6b;
  public static final int slide = 0x7f0a0a6c;
  public static final int slow = 0x7f0a0a6d;
  public static final int slowest = 0x7f0a0a6e;
  public static final int small = 0x7f0a0a6f;
  public static final int smallLabel = 0x7f0a0a70;
  public static final int small_image_marquee_view = 0x7f0a0a71;
  public static final int smart_refresh = 0x7f0a0a72;
  public static final int snackbar_action = 0x7f0a0a73;
  public static final int snackbar_text = 0x7f0a0a74;
  public static final int snap = 0x7f0a0a75;
  public static final int snapMargins = 0x7f0a0a76;
  /**
   * Uppercase letters sort before lowercase ones, so softInputView comes before software.
   */
  public static final int softInputView = 0x7f0a0a77;
  public static final int software = 0x7f0a0a78;
  public static final int source_view = 0x7f0a0a79;
  public static final int south = 0x7f0a0a7a;
  public static final int space = 0x7f0a0a7b;
  public static final int space_around = 0x7f0a0a7c;
  public static final int space_between = 0x7f0a0a7d;
  public static final int space_bottom = 0x7f0a0a7e;
  public static final int space_content_bottom = 0x7f0a0a7f;
  public static final int space_end_margin = 0x7f0a0a80;
  public static final int space_evenly = 0x7f0a0a81;
  public static final int space_gift_code_margin = 0x7f0a0a82;
  public static final int space_left = 0x7f0a0a83;
  public static final int space_line = 0x7f0a0a84;
  public static final int space_margin_top = 0x7f0a0a85;
  public static final int space_right = 0x7f0a0a86;
  public static final int space_start_margin = 0x7f0a0a87;
  public static final int space_title_bar_stub = 0x7f0a0a88;
  public static final int space_top = 0x7f0a0a89;
  public static final int space_v = 0x7f0a0a8a;
  public static final int space_view = 0x7f0a0a8b;
  public static final int spacer = 0x7f0a0a8c;
  public static final int special_effects_controller_view_tag = 0x7f0a0a8d;
  public static final int spherical_gl_surface_view = 0x7f0a0a8e;
  public static final int spinner = 0x7f0a0a8f;
  public static final int spinnerProfiles = 0x7f0a0a90;
  public static final int spinnerTest = 0x7f0a0a91;
  public static final int spline = 0x7f0a0a92;
  public static final int split_action_bar = 0x7f0a0a93;
  public static final int spread = 0x7f0a0a94;
  public static final int spread_inside = 0x7f0a0a95;
  public static final int spring = 0x7f0a0a96;
  /**
   * Each name gets its own ID, even when several names differ only in a suffix, as in the _720 and
   * _full pair. Code that tells views apart by ID must compare against the exact constant.
   */
  public static final int sq_cloudplay_change_device_loading_background = 0x7f0a0a97;
  public static final int sq_cloudplay_change_device_loading_icon = 0x7f0a0a98;
  public static final int sq_cloudplay_change_device_loading_text = 0x7f0a0a99;
  public static final int sq_cloudplay_ctrl_dialog_rs_cancel = 0x7f0a0a9a;
  public static final int sq_cloudplay_ctrl_dialog_rs_confirm = 0x7f0a0a9b;
  public static final int sq_cloudplay_ctrl_dialog_rs_type = 0x7f0a0a9c;
  public static final int sq_cloudplay_ctrl_dialog_rs_type_720 = 0x7f0a0a9d;
  public static final int sq_cloudplay_ctrl_dialog_rs_type_full = 0x7f0a0a9e;
  public static final int sq_cloudplay_ctrl_float_menu_container_1 = 0x7f0a0a9f;
  public static final int sq_cloudplay_ctrl_float_menu_container_2 = 0x7f0a0aa0;
  public static final int sq_cloudplay_ctrl_panel_btn_address_book_upload = 0x7f0a0aa1;
  public static final int sq_cloudplay_ctrl_panel_btn_camera = 0x7f0a0aa2;
  public static final int sq_cloudplay_ctrl_panel_btn_changecloudphone = 0x7f0a0aa3;
  public static final int sq_cloudplay_ctrl_panel_btn_desktop = 0x7f0a0aa4;
  public static final int sq_cloudplay_ctrl_panel_btn_exit = 0x7f0a0aa5;
  public static final int sq_cloudplay_ctrl_panel_btn_holdstreaming = 0x7f0a0aa6;
  public static final int sq_cloudplay_ctrl_panel_btn_location = 0x7f0a0aa7;
  public static final int sq_cloudplay_ctrl_panel_btn_mic = 0x7f0a0aa8;
  public static final int sq_cloudplay_ctrl_panel_btn_modifydevicename = 0x7f0a0aa9;
  public static final int sq_cloudplay_ctrl_panel_btn_multi_screen = 0x7f0a0aaa;
  public static final int sq_cloudplay_ctrl_panel_btn_mute = 0x7f0a0aab;
  public static final int sq_cloudplay_ctrl_panel_btn_picture_in_picture = 0x7f0a0aac;
  public static final int sq_cloudplay_ctrl_panel_btn_quality = 0x7f0a0aad;
  public static final int sq_cloudplay_ctrl_panel_btn_reboot = 0x7f0a0aae;
  public static final int sq_cloudplay_ctrl_panel_btn_resolution = 0x7f0a0aaf;
  public static final int sq_cloudplay_ctrl_panel_btn_samescreen = 0x7f0a0ab0;
  public static final int sq_cloudplay_ctrl_panel_btn_screenshot = 0x7f0a0ab1;
  public static final int sq_cloudplay_ctrl_panel_btn_share = 0x7f0a0ab2;
  public static final int sq_cloudplay_ctrl_panel_btn_showrtt = 0x7f0a0ab3;
  public static final int sq_cloudplay_ctrl_panel_btn_switch_cloud_phone_classify = 0x7f0a0ab4;
  public static final int sq_cloudplay_ctrl_panel_btn_sys_nav_bar = 0x7f0a0ab5;
  public static final int sq_cloudplay_ctrl_panel_btn_sys_root = 0x7f0a0ab6;
  public static final int sq_cloudplay_ctrl_panel_btn_upload = 0x7f0a0ab7;
  public static final int sq_cloudplay_ctrl_panel_component = 0x7f0a0ab8;
  public static final int sq_cloudplay_ctrl_panel_device_list_item_divider = 0x7f0a0ab9;
  public static final int sq_cloudplay_ctrl_panel_device_list_item_name = 0x7f0a0aba;
  public static final int sq_cloudplay_ctrl_panel_device_list_item_selected = 0x7f0a0abb;
  public static final int sq_cloudplay_ctrl_panel_float = 0x7f0a0abc;
  public static final int sq_cloudplay_ctrl_panel_layout_menu_root = 0x7f0a0abd;
  public static final int sq_cloudplay_ctrl_panel_recyclerview_device_list = 0x7f0a0abe;
  public static final int sq_cloudplay_ctrl_panel_recyclerview_device_list_tittle = 0x7f0a0abf;
  public static final int sq_cloudplay_ctrl_panel_sec_profile_auto = 0x7f0a0ac0;
  public static final int sq_cloudplay_ctrl_panel_sec_profile_high = 0x7f0a0ac1;
  public static final int sq_cloudplay_ctrl_panel_sec_profile_normal = 0x7f0a0ac2;
  public static final int sq_cloudplay_ctrl_panel_sec_profile_speed = 0x7f0a0ac3;
  public static final int sq_cloudplay_ctrl_panel_settings = 0x7f0a0ac4;
  public static final int sq_cloudplay_ctrl_panel_settings_layout = 0x7f0a0ac5;
  public static final int sq_cloudplay_ctrl_panel_txt_cloud_time = 0x7f0a0ac6;
  public static final int sq_cloudplay_ctrl_panel_txt_title = 0x7f0a0ac7;
  public static final int sq_cloudplay_ctrl_switch_device_clicked = 0x7f0a0ac8;
  public static final int sq_cloudplay_ctrl_sys_nav_bar_back = 0x7f0a0ac9;
  public static final int sq_cloudplay_ctrl_sys_nav_bar_home = 0x7f0a0aca;
  public static final int sq_cloudplay_ctrl_sys_nav_bar_tasks = 0x7f0a0acb;
  public static final int sq_cloudplay_hook_menu_container_3 = 0x7f0a0acc;
  public static final int sq_cloudplay_live_fullscreen = 0x7f0a0acd;
  public static final int sq_cloudplay_live_halfscreen = 0x7f0a0ace;
  public static final int sq_cloudplay_msg_dialog_cancel = 0x7f0a0acf;
  public static final int sq_cloudplay_msg_dialog_confirm = 0x7f0a0ad0;
  public static final int sq_cloudplay_msg_dialog_content = 0x7f0a0ad1;
  public static final int sq_cloudplay_msg_dialog_count_down = 0x7f0a0ad2;
  public static final int sq_cloudplay_msg_dialog_ok = 0x7f0a0ad3;
  public static final int sq_cloudplay_msg_dialog_root = 0x7f0a0ad4;
  public static final int sq_cloudplay_msg_dialog_title = 0x7f0a0ad5;
  public static final int sq_cloudplay_msg_dialog_two_button = 0x7f0a0ad6;
  public static final int sq_cloudplay_phone_menu_container = 0x7f0a0ad7;
  public static final int sq_cloudplay_simple_loading_dialog_msg = 0x7f0a0ad8;
  public static final int sq_cloudplay_video_container = 0x7f0a0ad9;
  public static final int sq_cloudplayer_loading_view_bottom_bg = 0x7f0a0ada;
  public static final int sq_cloudplayer_loading_view_gif_icon = 0x7f0a0adb;
  public static final int sq_cloudplayer_loading_view_loading_progress_text = 0x7f0a0adc;
  public static final int sq_cloudplayer_loading_view_png_icon = 0x7f0a0add;
  public static final int sq_cloudplayer_loading_view_progress_gif_thumb = 0x7f0a0ade;
  public static final int sq_cloudplayer_loading_view_progress_png_thumb = 0x7f0a0adf;
  public static final int sq_cloudplayer_loading_view_progressbar = 0x7f0a0ae0;
  public static final int sq_cloudplayer_loading_view_tips = 0x7f0a0ae1;
  public static final int sq_copy_address = 0x7f0a0ae2;
  public static final int sq_im_img = 0x7f0a0ae3;
  public static final int sq_im_message = 0x7f0a0ae4;
  public static final int sq_im_msg_container_bg = 0x7f0a0ae5;
  public static final int sq_im_uid = 0x7f0a0ae6;
  public static final int sq_live_im_bottom_bar_fullscreen = 0x7f0a0ae7;
  public static final int sq_live_im_consumer_avatar_list = 0x7f0a0ae8;
  public static final int sq_live_im_expend_btn = 0x7f0a0ae9;
  public static final int sq_live_im_expend_btn_fullscreen = 0x7f0a0aea;
  public static final int sq_live_im_input_text = 0x7f0a0aeb;
  public static final int sq_live_im_input_text_fullscreen = 0x7f0a0aec;
  public static final int sq_live_im_master_focus = 0x7f0a0aed;
  public static final int sq_live_im_master_ic = 0x7f0a0aee;
  public static final int sq_live_im_master_invest = 0x7f0a0aef;
  public static final int sq_live_im_master_nick = 0x7f0a0af0;
  public static final int sq_live_im_message_danmaku_view = 0x7f0a0af1;
  public static final int sq_live_im_message_list = 0x7f0a0af2;
  public static final int sq_live_im_message_list_container_fullscreen = 0x7f0a0af3;
  public static final int sq_live_im_message_list_fullscreen = 0x7f0a0af4;
  public static final int sq_live_im_msg_switch_fullscreen = 0x7f0a0af5;
  public static final int sq_multitask_cloud_phone_screen_shot = 0x7f0a0af6;
  public static final int sq_qr_code = 0x7f0a0af7;
  public static final int sqgl = 0x7f0a0af8;
  public static final int square = 0x7f0a0af9;
  public static final int src_atop = 0x7f0a0afa;
  public static final int src_in = 0x7f0a0afb;
  public static final int src_over = 0x7f0a0afc;
  public static final int srl = 0x7f0a0afd;
  public static final int srl_classics_arrow = 0x7f0a0afe;
  public static final int srl_classics_center = 0x7f0a0aff;
  public static final int srl_classics_progress = 0x7f0a0b00;
  public static final int srl_classics_title = 0x7f0a0b01;
  public static final int srl_classics_update = 0x7f0a0b02;
  public static final int srl_content = 0x7f0a0b03;
  public static final int srl_empty = 0x7f0a0b04;
  public static final int srv = 0x7f0a0b05;
  public static final int standard = 0x7f0a0b06;
  public static final int start = 0x7f0a0b07;
  public static final int startHorizontal = 0x7f0a0b08;
  public static final int startVertical = 0x7f0a0b09;
  public static final int start_play = 0x7f0a0b0a;
  public static final int state_aspect_ratio = 0x7f0a0b0b;
  /**
   * The state_ entries are consecutive IDs, 0x0b0b to 0x0b0d. Nothing shown makes them contiguous
   * by design, so code must not derive one from another by adding an offset.
   */
  public static final int state_rotate = 0x7f0a0b0c;
  public static final int state_scale = 0x7f0a0b0d;
  public static final int staticLayout = 0x7f0a0b0e;
  public static final int staticPostLayout = 0x7f0a0b0f;
  public static final int status_bar_latest_event_content = 0x7f0a0b10;
  public static final int status_bar_top = 0x7f0a0b11;
  public static final int status_btn = 0x7f0a0b12;
  public static final int statusbar_image_view_offset = 0x7f0a0b13;
  public static final int statusbar_status_bar_view = 0x7f0a0b14;
  public static final int sticker_desc_label = 0x7f0a0b15;
  public static final int sticker_thumb_image = 0x7f0a0b16;
  public static final int stop = 0x7f0a0b17;
  public static final int stop_fullscreen = 0x7f0a0b18;
  public static final int stretch = 0x7f0a0b19;
  public static final int subText = 0x7f0a0b1a;
  public static final int sub_iv_1 = 0x7f0a0b1b;
  public static final int sub_iv_2 = 0x7f0a0b1c;
  public static final int submenuarrow = 0x7f0a0b1d;
  public static final int submit_area = 0x7f0a0b1e;
  public static final int subscribe_color = 0x7f0a0b1f;
  public static final int subscribe_game = 0x7f0a0b20;
  public static final int success_account = 0x7f0a0b21;
  public static final int supportScrollUp = 0x7f0a0b22;
  public static final int support_container = 0x7f0a0b23;
  /**
   * surfaceView and surface_view are two different IDs, 0x0b24 and 0x0b25. A layout using one of
   * them is not found by a lookup that uses the other.
   */
  public static final int surfaceView = 0x7f0a0b24;
  public static final int surface_view = 0x7f0a0b25;
  public static final int sv = 0x7f0a0b26;
  /**
   * svContent and sv_content are also two different IDs, like the surfaceView and surface_view
   * pair above.
   */
  public static final int svContent = 0x7f0a0b27;
  public static final int sv_content = 0x7f0a0b28;
  public static final int sv_explain_main = 0x7f0a0b29;
  public static final int sv_game_list = 0x7f0a0b2a;
  public static final int sv_startnum = 0x7f0a0b2b;
  public static final int sv_text = 0x7f0a0b2c;
  public static final int swAudio = 0x7f0a0b2d;
  public static final int swCameraId = 0x7f0a0b2e;
  public static final int swCodec = 0x7f0a0b2f;
  public static final int swVideo = 0x7f0a0b30;
  public static final int sw_personalized_recommendations = 0x7f0a0b31;
  public static final int swb = 0x7f0a0b32;
  public static final int swipe_content = 0x7f0a0b33;
  public static final int swipe_image_rv = 0x7f0a0b34;
  public static final int swipe_left = 0x7f0a0b35;
  public static final int swipe_right = 0x7f0a0b36;
  public static final int switchLayout = 0x7f0a0b37;
  public static final int switchWidget = 0x7f0a0b38;
  public static final int switch_button = 0x7f0a0b39;
  public static final int switch_button_question = 0x7f0a0b3a;
  public static final int switch_cameras = 0x7f0a0b3b;
  public static final int sync_cb = 0x7f0a0b3c;
  public static final int sys_time = 0x7f0a0b3d;
  public static final int tab = 0x7f0a0b3e;
  public static final int tabLayout = 0x7f0a0b3f;
  public static final int tabMode = 0x7f0a0b40;
  public static final int tab_comment_title = 0x7f0a0b41;
  public static final int tab_group = 0x7f0a0b42;
  public static final int tab_layout = 0x7f0a0b43;
  public static final int tab_network_emoji = 0x7f0a0b44;
  public static final int tablayout = 0x7f0a0b45;
  public static final int tag = 0x7f0a0b46;
  public static final int tag2 = 0x7f0a0b47;
  /**
   * The tag_ entries from here to tag_window_insets_animation_callback are also valid as keys for
   * View.setTag(int, Object). That method requires a key whose ID comes from the application's
   * resources, which the 0x7f prefix satisfies. Reusing one of these keys for unrelated data
   * overwrites whatever was stored under it.
   */
  public static final int tag_accessibility_actions = 0x7f0a0b48;
  public static final int tag_accessibility_clickable_spans = 0x7f0a0b49;
  public static final int tag_accessibility_heading = 0x7f0a0b4a;
  public static final int tag_accessibility_pane_title = 0x7f0a0b4b;
  public static final int tag_big_image = 0x7f0a0b4c;
  public static final int tag_div = 0x7f0a0b4d;
  public static final int tag_division = 0x7f0a0b4e;
  public static final int tag_division1 = 0x7f0a0b4f;
  public static final int tag_division2 = 0x7f0a0b50;
  public static final int tag_division2_1 = 0x7f0a0b51;
  public static final int tag_division3 = 0x7f0a0b52;
  public static final int tag_on_apply_window_listener = 0x7f0a0b53;
  public static final int tag_on_receive_content_listener = 0x7f0a0b54;
  public static final int tag_on_receive_content_mime_types = 0x7f0a0b55;
  public static final int tag_oval = 0x7f0a0b56;
  public static final int tag_screen_reader_focusable = 0x7f0a0b57;
  public static final int tag_state_description = 0x7f0a0b58;
  public static final int tag_transition_group = 0x7f0a0b59;
  public static final int tag_unhandled_key_event_manager = 0x7f0a0b5a;
  public static final int tag_unhandled_key_listeners = 0x7f0a0b5b;
  public static final int tag_window_insets_animation_callback = 0x7f0a0b5c;
  public static final int tags = 0x7f0a0b5d;
  public static final int tb_game_title = 0x7f0a0b5e;
  public static final int tb_nav = 0x7f0a0b5f;
  public static final int tb_personal_center = 0x7f0a0b60;
  public static final int teammate_anchor_cancel_control = 0x7f0a0b61;
  public static final int teammate_anchor_container = 0x7f0a0b62;
  public static final int teammate_anchor_share = 0x7f0a0b63;
  public static final int ten = 0x7f0a0b64;
  public static final int test_checkbox_android_button_tint = 0x7f0a0b65;
  public static final int test_checkbox_app_button_tint = 0x7f0a0b66;
  public static final int test_radiobutton_android_button_tint = 0x7f0a0b67;
  public static final int test_radiobutton_app_button_tint = 0x7f0a0b68;
  public static final int text = 0x7f0a0b69;
  public static final int text2 = 0x7f0a0b6a;
  public static final int textEnd = 0x7f0a0b6b;
  public static final int textMessageLayout = 0x7f0a0b6c;
  public static final int textSpacerNoButtons = 0x7f0a0b6d;
  public static final int textSpacerNoTitle = 0x7f0a0b6e;
  public static final int textStart = 0x7f0a0b6f;
  public static final int textView = 0x7f0a0b70;
  /**
   * The numbered textView entries sort as text, so textView10 through textView17 come before
   * textView2. Numbers 1, 9, 15 and 18 to 20 have no entry here.
   */
  public static final int textView10 = 0x7f0a0b71;
  public static final int textView11 = 0x7f0a0b72;
  public static final int textView12 = 0x7f0a0b73;
  public static final int textView13 = 0x7f0a0b74;
  public static final int textView14 = 0x7f0a0b75;
  public static final int textView16 = 0x7f0a0b76;
  public static final int textView17 = 0x7f0a0b77;
  public static final int textView2 = 0x7f0a0b78;
  public static final int textView21 = 0x7f0a0b79;
  public static final int textView3 = 0x7f0a0b7a;
  public static final int textView4 = 0x7f0a0b7b;
  public static final int textView5 = 0x7f0a0b7c;
  public static final int textView6 = 0x7f0a0b7d;
  public static final int textView7 = 0x7f0a0b7e;
  public static final int textView8 = 0x7f0a0b7f;
  public static final int textWatcher = 0x7f0a0b80;
  public static final int text_bold = 0x7f0a0b81;
  public static final int text_bold_fakeBold = 0x7f0a0b82;
  public static final int text_content = 0x7f0a0b83;
  public static final int text_input_end_icon = 0x7f0a0b84;
  public static final int text_input_start_icon = 0x7f0a0b85;
  public static final int text_italic = 0x7f0a0b86;
  public static final int text_normal = 0x7f0a0b87;
  public static final int text_tip = 0x7f0a0b88;
  public static final int text_title = 0x7f0a0b89;
  public static final int text_view_crop = 0x7f0a0b8a;
  public static final int text_view_rotate = 0x7f0a0b8b;
  public static final int text_view_scale = 0x7f0a0b8c;
  public static final int textinput_counter = 0x7f0a0b8d;
  public static final int textinput_error = 0x7f0a0b8e;
  public static final int textinput_helper_text = 0x7f0a0b8f;
  public static final int textinput_placeholder = 0x7f0a0b90;
  public static final int textinput_prefix_text = 0x7f0a0b91;
  public static final int textinput_suffix_text = 0x7f0a0b92;
  /**
   * textureView and texture_view are likewise distinct IDs, 0x0b93 and 0x0b94.
   */
  public static final int textureView = 0x7f0a0b93;
  public static final int texture_view = 0x7f0a0b94;
  public static final int thirty = 0x7f0a0b95;
  public static final int thumb = 0x7f0a0b96;
  public static final int time = 0x7f0a0b97;
  public static final int time_countdown = 0x7f0a0b98;
  public static final int timed_red_envelope = 0x7f0a0b99;
  public static final int timepicker = 0x7f0a0b9a;
  public static final int tip = 0x7f0a0b9b;
  public static final int tip1 = 0x7f0a0b9c;
  public static final int tips = 0x7f0a0b9d;
  public static final int title = 0x7f0a0b9e;
  public static final int titleBar = 0x7f0a0b9f;
  public static final int titleDividerNoCustom = 0x7f0a0ba0;
  public static final int titleLayout = 0x7f0a0ba1;
  public static final int titleView = 0x7f0a0ba2;
  public static final int title_backImgV = 0x7f0a0ba3;
  public static final int title_bar = 0x7f0a0ba4;
  public static final int title_bar_line = 0x7f0a0ba5;
  public static final int title_btn_download = 0x7f0a0ba6;
  public static final int title_container = 0x7f0a0ba7;
  public static final int title_iv_game_icon = 0x7f0a0ba8;
  public static final int title_layout = 0x7f0a0ba9;
  public static final int title_ll_download = 0x7f0a0baa;
  public static final int title_template = 0x7f0a0bab;
  public static final int title_titleTv = 0x7f0a0bac;
  public static final int title_tv_game_name = 0x7f0a0bad;
  public static final int tl = 0x7f0a0bae;
  public static final int tl2 = 0x7f0a0baf;
  public static final int tl_title_rebate = 0x7f0a0bb0;
  public static final int toast_image = 0x7f0a0bb1;
  public static final int toast_layout = 0x7f0a0bb2;
  public static final int toast_loading = 0x7f0a0bb3;
  public static final int toast_text = 0x7f0a0bb4;
  public static final int today = 0x7f0a0bb5;
  public static final int toggle = 0x7f0a0bb6;
  public static final int tomorrow = 0x7f0a0bb7;
  public static final int toolbar = 0x7f0a0bb8;
  public static final int toolbar_game_info = 0x7f0a0bb9;
  public static final int toolbar_personal_title = 0x7f0a0bba;
  public static final int toolbar_title = 0x7f0a0bbb;
  public static final int top = 0x7f0a0bbc;
  public static final int topPanel = 0x7f0a0bbd;
  public static final int top_bar = 0x7f0a0bbe;
  /**
   * Despite its name, top_bar_height is declared in this id class, so it is a view or tag ID and
   * not a dimension value. Passing it where a size is expected would pass the ID number itself,
   * 0x7f0a0bbf.
   */
  public static final int top_bar_height = 0x7f0a0bbf;
  public static final int top_bg = 0x7f0a0bc0;
  public static final int top_common_red_envelope_layout = 0x7f0a0bc1;
  public static final int top_divider_line = 0x7f0a0bc2;
  public static final int top_follow_root = 0x7f0a0bc3;
  public static final int top_item_tips = 0x7f0a0bc4;
  public static final int top_layout = 0x7f0a0bc5;
  public static final int top_line = 0x7f0a0bc6;
  public static final int top_red_envelope_layout = 0x7f0a0bc7;
  public static final int top_scroll = 0x7f0a0bc8;
  public static final int top_space = 0x7f0a0bc9;
  public static final int top_status = 0x7f0a0bca;
  public static final int top_status_bar = 0x7f0a0bcb;
  public static final int top_tans_recycler = 0x7f0a0bcc;
  public static final int top_title = 0x7f0a0bcd;
  public static final int top_to_bottom = 0x7f0a0bce;
  public static final int top_trans_view = 0x7f0a0bcf;
  public static final int topbar = 0x7f0a0bd0;
  public static final int topic_empty_view = 0x7f0a0bd1;
  public static final int topic_game_entry_game = 0x7f0a0bd2;
  /**
   * This is the highest index in the range shown, 0x0bd3 = 3027.
   */
  public static final int topic_img_cardView = 0x7f0a0bd3;
}
