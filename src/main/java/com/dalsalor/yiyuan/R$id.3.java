package com.dalsalor.yiyuan;

/**
 * Each constant is a view id used with findViewById and as the id of a view in a layout. The value
 * packs three fields as 0xPPTTEEEE: package 0x7f, resource type 0x0a, then a 16-bit entry index.
 * For example, ll_login_anim1 = 0x7f0a06e8 is package 0x7f, type 0x0a, entry 0x06e8 (1768). Values
 * are static final int literals, so Java copies them into every class that reads them when that
 * class is compiled. If a value here changes, any class compiled against the old value keeps using
 * it and looks up the wrong view or gets null.
 */
public final class R$id {
  /**
   * Entries are in sorted name order and their values rise by exactly one per line, with no gaps.
   * Adding, removing or renaming a name shifts the value of every later entry. Anything that
   * stored one of these ints outside the running process, such as a saved view state keyed by id,
   * can then match a different view.
   */
  public static final int ll_login_anim1 = 0x7f0a06e8;
  public static final int ll_login_anim2 = 0x7f0a06e9;
  public static final int ll_look_more = 0x7f0a06ea;
  public static final int ll_medal_root = 0x7f0a06eb;
  public static final int ll_message_fragment_ad = 0x7f0a06ec;
  public static final int ll_message_item_detail_parent = 0x7f0a06ed;
  public static final int ll_mini_game_account = 0x7f0a06ee;
  public static final int ll_mini_game_gift = 0x7f0a06ef;
  public static final int ll_mini_game_kefu = 0x7f0a06f0;
  /**
   * ll_mini_game_left_exit and ll_mini_game_left_minimum hold neighbouring values only because
   * their names sort next to each other. Code should never do arithmetic on these ids or assume
   * that related views have adjacent ids.
   */
  public static final int ll_mini_game_left_exit = 0x7f0a06f1;
  public static final int ll_mini_game_left_minimum = 0x7f0a06f2;
  public static final int ll_mini_game_rebate = 0x7f0a06f3;
  public static final int ll_mini_game_shortcut = 0x7f0a06f4;
  public static final int ll_mini_game_voucher = 0x7f0a06f5;
  public static final int ll_more = 0x7f0a06f6;
  public static final int ll_more_gift_code_root = 0x7f0a06f7;
  public static final int ll_more_intro = 0x7f0a06f8;
  public static final int ll_name = 0x7f0a06f9;
  public static final int ll_name_and_title_root = 0x7f0a06fa;
  public static final int ll_net = 0x7f0a06fb;
  public static final int ll_network_emoji = 0x7f0a06fc;
  public static final int ll_new_card_title_tv = 0x7f0a06fd;
  public static final int ll_nim_message_item_text_parent = 0x7f0a06fe;
  public static final int ll_nim_message_item_text_reference = 0x7f0a06ff;
  public static final int ll_nim_rule = 0x7f0a0700;
  public static final int ll_no_disturb = 0x7f0a0701;
  public static final int ll_normal_tag_root = 0x7f0a0702;
  public static final int ll_notify = 0x7f0a0703;
  public static final int ll_number_group = 0x7f0a0704;
  public static final int ll_open_server = 0x7f0a0705;
  public static final int ll_owner_welfare_root = 0x7f0a0706;
  public static final int ll_parent = 0x7f0a0707;
  public static final int ll_password = 0x7f0a0708;
  public static final int ll_permission = 0x7f0a0709;
  public static final int ll_pic_root = 0x7f0a070a;
  public static final int ll_play_menu = 0x7f0a070b;
  public static final int ll_process_root = 0x7f0a070c;
  public static final int ll_protocol = 0x7f0a070d;
  public static final int ll_question = 0x7f0a070e;
  public static final int ll_quick_comment = 0x7f0a070f;
  public static final int ll_rebate_default = 0x7f0a0710;
  public static final int ll_refresh_device = 0x7f0a0711;
  public static final int ll_replay = 0x7f0a0712;
  public static final int ll_reply_content_root = 0x7f0a0713;
  public static final int ll_reply_emoji_root = 0x7f0a0714;
  public static final int ll_reply_like = 0x7f0a0715;
  public static final int ll_reply_msg_root = 0x7f0a0716;
  public static final int ll_role_in_game_name = 0x7f0a0717;
  /**
   * ll_root is one plain name that several layouts may reuse. An id says nothing about which
   * layout it came from, so findViewById(ll_root) returns the first match in the tree it searches.
   * A lookup must start from the right parent view, or it can return a view from another screen
   * that was nested in.
   */
  public static final int ll_root = 0x7f0a0718;
  public static final int ll_scroll_title = 0x7f0a0719;
  public static final int ll_search = 0x7f0a071a;
  public static final int ll_second_topic_root = 0x7f0a071b;
  public static final int ll_select_award = 0x7f0a071c;
  public static final int ll_select_count = 0x7f0a071d;
  public static final int ll_select_icon_root = 0x7f0a071e;
  public static final int ll_select_type = 0x7f0a071f;
  public static final int ll_service = 0x7f0a0720;
  public static final int ll_service_desc_root = 0x7f0a0721;
  public static final int ll_service_list_root = 0x7f0a0722;
  public static final int ll_service_remark = 0x7f0a0723;
  public static final int ll_service_root = 0x7f0a0724;
  public static final int ll_shape_qq_friend = 0x7f0a0725;
  public static final int ll_shape_qq_zone = 0x7f0a0726;
  public static final int ll_share_group = 0x7f0a0727;
  public static final int ll_show_common_emoji = 0x7f0a0728;
  public static final int ll_show_winning_card = 0x7f0a0729;
  public static final int ll_sort_desc_root = 0x7f0a072a;
  public static final int ll_sort_topic_root = 0x7f0a072b;
  public static final int ll_statue = 0x7f0a072c;
  public static final int ll_sub_item_group = 0x7f0a072d;
  public static final int ll_swim_game_info_desc_root = 0x7f0a072e;
  public static final int ll_tab = 0x7f0a072f;
  public static final int ll_tab_item = 0x7f0a0730;
  public static final int ll_tag_root = 0x7f0a0731;
  public static final int ll_time_desc_root = 0x7f0a0732;
  public static final int ll_time_top_root = 0x7f0a0733;
  public static final int ll_tips_root = 0x7f0a0734;
  public static final int ll_title = 0x7f0a0735;
  public static final int ll_title_right1 = 0x7f0a0736;
  public static final int ll_title_right2 = 0x7f0a0737;
  public static final int ll_top = 0x7f0a0738;
  public static final int ll_top_title = 0x7f0a0739;
  public static final int ll_topic = 0x7f0a073a;
  public static final int ll_topic_already_created = 0x7f0a073b;
  public static final int ll_transform_backcolor = 0x7f0a073c;
  public static final int ll_transform_game = 0x7f0a073d;
  public static final int ll_tv_title_root = 0x7f0a073e;
  public static final int ll_unread = 0x7f0a073f;
  public static final int ll_verified = 0x7f0a0740;
  public static final int ll_verify_tip = 0x7f0a0741;
  public static final int ll_version_info = 0x7f0a0742;
  public static final int ll_video = 0x7f0a0743;
  public static final int ll_view_num = 0x7f0a0744;
  public static final int ll_vip = 0x7f0a0745;
  public static final int ll_vip_price = 0x7f0a0746;
  public static final int ll_vote_title = 0x7f0a0747;
  public static final int ll_voucher_count_root = 0x7f0a0748;
  public static final int ll_wechat_friends = 0x7f0a0749;
  public static final int ll_wechat_zone = 0x7f0a074a;
  public static final int ll_welfare = 0x7f0a074b;
  public static final int ll_welfare_more = 0x7f0a074c;
  public static final int ll_wiki_content_root = 0x7f0a074d;
  public static final int ll_wiki_detail_title = 0x7f0a074e;
  public static final int ll_wx = 0x7f0a074f;
  public static final int ll_ysf_message_product_top_parent = 0x7f0a0750;
  public static final int lly_countdown = 0x7f0a0751;
  public static final int lly_error = 0x7f0a0752;
  public static final int load_more_load_complete_view = 0x7f0a0753;
  public static final int load_more_load_end_view = 0x7f0a0754;
  public static final int load_more_load_fail_view = 0x7f0a0755;
  public static final int load_more_loading_view = 0x7f0a0756;
  public static final int load_next_page_layout = 0x7f0a0757;
  public static final int load_next_page_progress = 0x7f0a0758;
  public static final int load_next_page_text = 0x7f0a0759;
  public static final int load_recycler_view = 0x7f0a075a;
  public static final int loading = 0x7f0a075b;
  public static final int loading_animation = 0x7f0a075c;
  public static final int loading_container = 0x7f0a075d;
  public static final int loading_game_icon = 0x7f0a075e;
  public static final int loading_image = 0x7f0a075f;
  public static final int loading_layout = 0x7f0a0760;
  public static final int loading_pb = 0x7f0a0761;
  public static final int loading_progress = 0x7f0a0762;
  public static final int loading_progress_text = 0x7f0a0763;
  public static final int loading_progress_text_container = 0x7f0a0764;
  public static final int loading_progress_tv = 0x7f0a0765;
  public static final int loading_text = 0x7f0a0766;
  public static final int loading_thumb = 0x7f0a0767;
  public static final int loading_view = 0x7f0a0768;
  public static final int login = 0x7f0a0769;
  public static final int login_success = 0x7f0a076a;
  public static final int long_image_view = 0x7f0a076b;
  public static final int lookall = 0x7f0a076c;
  public static final int looper_img = 0x7f0a076d;
  public static final int lottery_count = 0x7f0a076e;
  public static final int lottery_money_card_item = 0x7f0a076f;
  public static final int lottie_layer_name = 0x7f0a0770;
  public static final int lpv = 0x7f0a0771;
  public static final int lvIndicator = 0x7f0a0772;
  /**
   * The sorted order is strict character order, so upper-case names land in unexpected places.
   * m_content sits next to lvIndicator, and messageActivityBottomLayout sorts before
   * message_activity_background. Use the name of an entry to look up its value; do not use its
   * position in this list.
   */
  public static final int m_content = 0x7f0a0773;
  public static final int m_title = 0x7f0a0774;
  public static final int magical = 0x7f0a0775;
  public static final int mail_view_content_layout = 0x7f0a0776;
  public static final int main = 0x7f0a0777;
  public static final int main_downing_color = 0x7f0a0778;
  public static final int main_fill_color = 0x7f0a0779;
  public static final int main_fragment = 0x7f0a077a;
  public static final int manjiantiaojian1 = 0x7f0a077b;
  public static final int manjiantiaojian2 = 0x7f0a077c;
  public static final int margeview = 0x7f0a077d;
  public static final int margin_right_item = 0x7f0a077e;
  public static final int mask = 0x7f0a077f;
  public static final int masked = 0x7f0a0780;
  /**
   * match_constraint, match_parent, multiply, none, normal, parent, packed and similar names are
   * also ordinary attribute or enum words. Here they are only view ids in the same int space.
   * Passing one where a layout size, constraint flag or blend mode is expected still compiles,
   * because every one of them is just an int.
   */
  public static final int match_constraint = 0x7f0a0781;
  public static final int match_parent = 0x7f0a0782;
  public static final int media_actions = 0x7f0a0783;
  public static final int media_container = 0x7f0a0784;
  public static final int media_controller_compat_view_tag = 0x7f0a0785;
  public static final int media_image = 0x7f0a0786;
  public static final int menu_control = 0x7f0a0787;
  public static final int menu_control_container = 0x7f0a0788;
  public static final int menu_crop = 0x7f0a0789;
  public static final int menu_loader = 0x7f0a078a;
  public static final int message = 0x7f0a078b;
  public static final int messageActivityBottomLayout = 0x7f0a078c;
  public static final int messageActivityLayout = 0x7f0a078d;
  public static final int messageListEdge = 0x7f0a078e;
  public static final int messageListView = 0x7f0a078f;
  public static final int messageTv = 0x7f0a0790;
  public static final int message_activity_background = 0x7f0a0791;
  public static final int message_activity_list_view_container = 0x7f0a0792;
  public static final int message_fragment_container = 0x7f0a0793;
  public static final int message_item_audio_container = 0x7f0a0794;
  public static final int message_item_audio_duration = 0x7f0a0795;
  public static final int message_item_audio_playing_animation = 0x7f0a0796;
  public static final int message_item_audio_unread_indicator = 0x7f0a0797;
  public static final int message_item_file_icon_image = 0x7f0a0798;
  public static final int message_item_file_name_label = 0x7f0a0799;
  public static final int message_item_file_status_label = 0x7f0a079a;
  public static final int message_item_rich_gif = 0x7f0a079b;
  public static final int message_item_thumb_cover = 0x7f0a079c;
  public static final int message_item_thumb_progress_bar = 0x7f0a079d;
  public static final int message_item_thumb_progress_cover = 0x7f0a079e;
  public static final int message_item_thumb_progress_text = 0x7f0a079f;
  public static final int message_item_thumb_thumbnail = 0x7f0a07a0;
  public static final int message_item_unsupport_container = 0x7f0a07a1;
  public static final int message_item_unsupport_desc = 0x7f0a07a2;
  public static final int message_item_unsupport_image = 0x7f0a07a3;
  public static final int message_item_unsupport_title = 0x7f0a07a4;
  public static final int message_item_video_play = 0x7f0a07a5;
  public static final int message_tips_label = 0x7f0a07a6;
  public static final int method = 0x7f0a07a7;
  public static final int mid = 0x7f0a07a8;
  public static final int middle = 0x7f0a07a9;
  public static final int middle_line = 0x7f0a07aa;
  public static final int middle_line_divide = 0x7f0a07ab;
  public static final int middle_voucher_red_envelope_root = 0x7f0a07ac;
  /**
   * min and mini sit next to each other with values 0x7f0a07ad and 0x7f0a07b0, and
   * middle_voucher_red_envelope_root and min_red_envelope fall between them. Short names like
   * these are easy to mix up. Both compile, and the wrong one fails only at runtime, usually as a
   * null view.
   */
  public static final int min = 0x7f0a07ad;
  public static final int min_red_envelope = 0x7f0a07ae;
  public static final int min_red_envelope_time_or_count = 0x7f0a07af;
  public static final int mini = 0x7f0a07b0;
  public static final int mini_game_float_group = 0x7f0a07b1;
  public static final int mini_game_float_icon = 0x7f0a07b2;
  public static final int mini_game_left_float_icon = 0x7f0a07b3;
  public static final int mirror = 0x7f0a07b4;
  public static final int money_card_divider = 0x7f0a07b5;
  public static final int money_card_lottery_root = 0x7f0a07b6;
  public static final int money_card_lottery_title = 0x7f0a07b7;
  public static final int money_card_pay_type = 0x7f0a07b8;
  public static final int money_card_play = 0x7f0a07b9;
  public static final int money_card_start_lottery_bt = 0x7f0a07ba;
  public static final int month = 0x7f0a07bb;
  public static final int month_card_num = 0x7f0a07bc;
  public static final int month_grid = 0x7f0a07bd;
  public static final int month_navigation_bar = 0x7f0a07be;
  public static final int month_navigation_fragment_toggle = 0x7f0a07bf;
  public static final int month_navigation_next = 0x7f0a07c0;
  public static final int month_navigation_previous = 0x7f0a07c1;
  public static final int month_title = 0x7f0a07c2;
  public static final int monthly_discount_card = 0x7f0a07c3;
  public static final int more = 0x7f0a07c4;
  public static final int more_rl = 0x7f0a07c5;
  public static final int motion_base = 0x7f0a07c6;
  public static final int msg_tb = 0x7f0a07c7;
  public static final int msg_vp = 0x7f0a07c8;
  public static final int msl_empty_view = 0x7f0a07c9;
  public static final int msl_empty_view_tv = 0x7f0a07ca;
  /**
   * The mtrl_ entries are mixed into the same sequence as the app's own ids, so they share the
   * same package and type bytes and a single numbering. Each value is unique only within this
   * table. An id from another package's table can hold the same int and mean a different view.
   */
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a07cb;
  public static final int mtrl_calendar_days_of_week = 0x7f0a07cc;
  public static final int mtrl_calendar_frame = 0x7f0a07cd;
  public static final int mtrl_calendar_main_pane = 0x7f0a07ce;
  public static final int mtrl_calendar_months = 0x7f0a07cf;
  public static final int mtrl_calendar_selection_frame = 0x7f0a07d0;
  public static final int mtrl_calendar_text_input_frame = 0x7f0a07d1;
  public static final int mtrl_calendar_year_selector_frame = 0x7f0a07d2;
  public static final int mtrl_card_checked_layer_id = 0x7f0a07d3;
  public static final int mtrl_child_content_container = 0x7f0a07d4;
  public static final int mtrl_internal_children_alpha_tag = 0x7f0a07d5;
  public static final int mtrl_motion_snapshot_view = 0x7f0a07d6;
  public static final int mtrl_picker_fullscreen = 0x7f0a07d7;
  public static final int mtrl_picker_header = 0x7f0a07d8;
  public static final int mtrl_picker_header_selection_text = 0x7f0a07d9;
  public static final int mtrl_picker_header_title_and_selection = 0x7f0a07da;
  public static final int mtrl_picker_header_toggle = 0x7f0a07db;
  public static final int mtrl_picker_text_input_date = 0x7f0a07dc;
  public static final int mtrl_picker_text_input_range_end = 0x7f0a07dd;
  public static final int mtrl_picker_text_input_range_start = 0x7f0a07de;
  public static final int mtrl_picker_title_text = 0x7f0a07df;
  public static final int multiply = 0x7f0a07e0;
  public static final int music_seek_bar = 0x7f0a07e1;
  public static final int mv = 0x7f0a07e2;
  public static final int my_game_play_time = 0x7f0a07e3;
  public static final int my_game_top_merge = 0x7f0a07e4;
  public static final int my_play_game_top_layout = 0x7f0a07e5;
  public static final int my_player_container = 0x7f0a07e6;
  public static final int my_playing_game_indicator = 0x7f0a07e7;
  public static final int my_playing_game_name = 0x7f0a07e8;
  public static final int my_playing_game_suffix = 0x7f0a07e9;
  public static final int my_radius_game_icon = 0x7f0a07ea;
  /**
   * name and ll_name are separate ids with different values (0x7f0a07eb and 0x7f0a06f9). Finding
   * one does not give the other, and a layout may declare either one, both, or neither.
   */
  public static final int name = 0x7f0a07eb;
  public static final int name_tips = 0x7f0a07ec;
  public static final int nav_host = 0x7f0a07ed;
  public static final int navigationBar = 0x7f0a07ee;
  public static final int navigation_bar = 0x7f0a07ef;
  public static final int navigation_header_container = 0x7f0a07f0;
  public static final int need_help = 0x7f0a07f1;
  public static final int negative = 0x7f0a07f2;
  public static final int network_emoji_custom_arrow_bg = 0x7f0a07f3;
  public static final int network_emoji_margin = 0x7f0a07f4;
  public static final int neutral = 0x7f0a07f5;
  public static final int never = 0x7f0a07f6;
  public static final int neverCompleteToEnd = 0x7f0a07f7;
  public static final int neverCompleteToStart = 0x7f0a07f8;
  public static final int new_banner_game_icon = 0x7f0a07f9;
  public static final int new_card_game_iv = 0x7f0a07fa;
  public static final int new_card_game_name = 0x7f0a07fb;
  public static final int new_card_game_name_suffix = 0x7f0a07fc;
  public static final int new_card_iv_score = 0x7f0a07fd;
  public static final int new_card_space = 0x7f0a07fe;
  public static final int new_card_tv_score = 0x7f0a07ff;
  public static final int new_game_name_suffix = 0x7f0a0800;
  public static final int new_info_card_sub_1 = 0x7f0a0801;
  public static final int new_info_card_sub_2 = 0x7f0a0802;
  public static final int new_info_card_sub_3 = 0x7f0a0803;
  public static final int new_info_sub1 = 0x7f0a0804;
  public static final int new_label_iv = 0x7f0a0805;
  public static final int new_label_tv = 0x7f0a0806;
  public static final int new_message = 0x7f0a0807;
  public static final int new_message_tip_layout = 0x7f0a0808;
  public static final int new_message_tip_text_view = 0x7f0a0809;
  public static final int new_open_server_desc = 0x7f0a080a;
  public static final int new_pwd = 0x7f0a080b;
  public static final int new_recommend_card_root = 0x7f0a080c;
  public static final int new_recommend_top_margin = 0x7f0a080d;
  public static final int new_server_open_bg = 0x7f0a080e;
  public static final int newdishtext = 0x7f0a080f;
  public static final int newfish = 0x7f0a0810;
  public static final int newfishicon = 0x7f0a0811;
  public static final int newfishtime = 0x7f0a0812;
  /**
   * newpwd1 and newpwd2 differ only in a trailing digit, like options1 to options3 and
   * new_info_card_sub_1 to new_info_card_sub_3. Here, and in the similar sets, the numbers are
   * part of the name and have no link to the value. For example, options2 is 0x7f0a0854 because of
   * where it sorts, not because of the 2.
   */
  public static final int newpwd1 = 0x7f0a0813;
  public static final int newpwd2 = 0x7f0a0814;
  public static final int next = 0x7f0a0815;
  public static final int nickname_left = 0x7f0a0816;
  public static final int nickname_right = 0x7f0a0817;
  public static final int nim_chart_bottom = 0x7f0a0818;
  public static final int nim_chart_emoji = 0x7f0a0819;
  public static final int nim_chart_input_bar = 0x7f0a081a;
  public static final int nim_chart_kit = 0x7f0a081b;
  public static final int nim_message_emoticon_container = 0x7f0a081c;
  public static final int nim_message_item_text_body = 0x7f0a081d;
  public static final int nim_room_more = 0x7f0a081e;
  public static final int no = 0x7f0a081f;
  public static final int noScroll = 0x7f0a0820;
  public static final int noState = 0x7f0a0821;
  public static final int no_paying_game_ll = 0x7f0a0822;
  public static final int no_pwd = 0x7f0a0823;
  public static final int no_recycle = 0x7f0a0824;
  public static final int no_role_info_line = 0x7f0a0825;
  public static final int no_tip = 0x7f0a0826;
  /**
   * none is a real id (0x7f0a0827), not a missing value. The usual "no id" sentinel in View is -1,
   * and 0 is never a valid resource id. Code that checks for "no id" must compare with -1 or 0,
   * never with this constant.
   */
  public static final int none = 0x7f0a0827;
  public static final int normal = 0x7f0a0828;
  public static final int normal_msg_icon = 0x7f0a0829;
  public static final int north = 0x7f0a082a;
  public static final int not_h5_game_layout = 0x7f0a082b;
  public static final int notification_background = 0x7f0a082c;
  public static final int notification_main_column = 0x7f0a082d;
  public static final int notification_main_column_container = 0x7f0a082e;
  public static final int nowrap = 0x7f0a082f;
  public static final int nsv_content = 0x7f0a0830;
  public static final int nt_dollar_conversion_amount = 0x7f0a0831;
  public static final int num = 0x7f0a0832;
  public static final int num_iv = 0x7f0a0833;
  public static final int off = 0x7f0a0834;
  public static final int ok = 0x7f0a0835;
  public static final int ok_recycle = 0x7f0a0836;
  public static final int okpay = 0x7f0a0837;
  public static final int ol_game_tag = 0x7f0a0838;
  public static final int ol_hot_key = 0x7f0a0839;
  public static final int ol_label_tag = 0x7f0a083a;
  public static final int ol_red = 0x7f0a083b;
  public static final int ol_tag = 0x7f0a083c;
  public static final int old = 0x7f0a083d;
  public static final int old_message = 0x7f0a083e;
  public static final int old_pwd = 0x7f0a083f;
  public static final int oldfish = 0x7f0a0840;
  public static final int on = 0x7f0a0841;
  /**
   * onAttachStateChangeListener, onDateChanged and onInterceptTouchReturnSwipe are id values even
   * though they look like method names. An id like this can also serve as a key for
   * View.setTag(int, Object). Such keys must be resource ids so that they do not collide with
   * other tags.
   */
  public static final int onAttachStateChangeListener = 0x7f0a0842;
  public static final int onDateChanged = 0x7f0a0843;
  public static final int onInterceptTouchReturnSwipe = 0x7f0a0844;
  public static final int one = 0x7f0a0845;
  public static final int one_key_login = 0x7f0a0846;
  public static final int online_welfare_content = 0x7f0a0847;
  public static final int online_welfare_root = 0x7f0a0848;
  public static final int online_welfare_title = 0x7f0a0849;
  public static final int only_img = 0x7f0a084a;
  public static final int open_h5_game = 0x7f0a084b;
  public static final int open_header_view = 0x7f0a084c;
  public static final int open_loading_group = 0x7f0a084d;
  public static final int open_rl_container = 0x7f0a084e;
  public static final int open_server = 0x7f0a084f;
  public static final int open_server_time = 0x7f0a0850;
  public static final int open_time_indicator = 0x7f0a0851;
  public static final int opentime = 0x7f0a0852;
  public static final int options1 = 0x7f0a0853;
  public static final int options2 = 0x7f0a0854;
  public static final int options3 = 0x7f0a0855;
  public static final int optionspicker = 0x7f0a0856;
  public static final int order = 0x7f0a0857;
  public static final int order_layout = 0x7f0a0858;
  public static final int outCardView = 0x7f0a0859;
  public static final int out_line_color = 0x7f0a085a;
  public static final int outline = 0x7f0a085b;
  public static final int outmost_container = 0x7f0a085c;
  public static final int overshoot = 0x7f0a085d;
  public static final int p_bar = 0x7f0a085e;
  public static final int packed = 0x7f0a085f;
  public static final int page_layout = 0x7f0a0860;
  public static final int panel_chart_emoji = 0x7f0a0861;
  public static final int parallax = 0x7f0a0862;
  public static final int parent = 0x7f0a0863;
  public static final int parentPanel = 0x7f0a0864;
  public static final int parentRelative = 0x7f0a0865;
  public static final int parent_matrix = 0x7f0a0866;
  public static final int password = 0x7f0a0867;
  public static final int password_toggle = 0x7f0a0868;
  public static final int path = 0x7f0a0869;
  public static final int pathRelative = 0x7f0a086a;
  public static final int pb = 0x7f0a086b;
  public static final int pb_action_button = 0x7f0a086c;
  public static final int pb_download = 0x7f0a086d;
  public static final int pb_fin_cast_loading = 0x7f0a086e;
  public static final int pb_loading = 0x7f0a086f;
  /**
   * peekHeight and percent are ids, not sizes or ratios. Reading one as a pixel or fraction value
   * gives a large meaningless number near 0x7f0a0870.
   */
  public static final int peekHeight = 0x7f0a0870;
  public static final int percent = 0x7f0a0871;
  public static final int percent_of_reservations_or_downloads = 0x7f0a0872;
  public static final int personal_center_bg = 0x7f0a0873;
  public static final int personal_center_tabs_title = 0x7f0a0874;
  public static final int phone = 0x7f0a0875;
  public static final int phone_code = 0x7f0a0876;
  public static final int phone_login = 0x7f0a0877;
  public static final int pic_indicator_view = 0x7f0a0878;
  public static final int pickerView = 0x7f0a0879;
  public static final int picker_album_fragment = 0x7f0a087a;
  public static final int picker_bottombar = 0x7f0a087b;
  public static final int picker_bottombar_preview = 0x7f0a087c;
  public static final int picker_bottombar_select = 0x7f0a087d;
  public static final int picker_image_folder_listView = 0x7f0a087e;
  public static final int picker_image_folder_loading = 0x7f0a087f;
  public static final int picker_image_folder_loading_empty = 0x7f0a0880;
  public static final int picker_image_folder_loading_tips = 0x7f0a0881;
  public static final int picker_image_preview_operator_bar = 0x7f0a0882;
  public static final int picker_image_preview_orignal_image = 0x7f0a0883;
  public static final int picker_image_preview_orignal_image_tip = 0x7f0a0884;
  public static final int picker_image_preview_photos_select = 0x7f0a0885;
  public static final int picker_image_preview_root = 0x7f0a0886;
  public static final int picker_image_preview_send = 0x7f0a0887;
  public static final int picker_image_preview_viewpager = 0x7f0a0888;
  public static final int picker_images_gridview = 0x7f0a0889;
  public static final int picker_photo_grid_item_img = 0x7f0a088a;
  public static final int picker_photo_grid_item_select = 0x7f0a088b;
  public static final int picker_photo_grid_item_select_hotpot = 0x7f0a088c;
  public static final int picker_photofolder_cover = 0x7f0a088d;
  public static final int picker_photofolder_info = 0x7f0a088e;
  public static final int picker_photofolder_num = 0x7f0a088f;
  public static final int picker_photos_fragment = 0x7f0a0890;
  public static final int pin = 0x7f0a0891;
  /**
   * This is the last entry, and pip_player_close_btn = 0x7f0a0892 closes the run that starts at
   * 0x7f0a06e8. That is 0x0892 - 0x06e8 + 1 = 427 ids. The entry field is 16 bits, so one type can
   * hold at most 65536 ids.
   */
  public static final int pip_player_close_btn = 0x7f0a0892;
}
