package com.dalsalor.yiyuan;

/**
 * Each constant is an Android resource ID in the standard 0xPPTTEEEE layout: package byte 0x7f
 * (the app's own package), type byte 0x0a (shared by every entry here, so this is one resource
 * type), and a 16-bit entry index. Every value must stay unique within this type, because views,
 * fragments and tags are found by comparing these integers. These are compile-time constants, so
 * Java copies each value into any class that reads it. Changing a number here without rebuilding
 * every dependent class leaves those classes using the old ID, and lookups such as findViewById
 * then return null or the wrong view.
 */
public final class R$id {
    /**
     * Entry indices run in strict ascending order, one per name, with names sorted by plain
     * character code. For example, 0x7f0a036f splits into package 0x7f, type 0x0a and entry 0x036f
     * = 879. Inserting a name earlier in the sort order shifts every later index by one.
     */
    public static final int first_floor_content = 0x7f0a036f;
    public static final int first_floor_root = 0x7f0a0370;
    public static final int first_image = 0x7f0a0371;
    public static final int first_server = 0x7f0a0372;
    public static final int fit = 0x7f0a0373;
    /**
     * The sort is by character code, not alphabetical ignoring case. "fitToContents" follows "fit"
     * because the shorter prefix sorts first. Upper-case letters (0x41 to 0x5a) sort before '_'
     * (0x5f), which sorts before lower-case letters (0x61 to 0x7a).
     */
    public static final int fitToContents = 0x7f0a0374;
    public static final int five = 0x7f0a0375;
    public static final int fixed = 0x7f0a0376;
    public static final int fixed_height = 0x7f0a0377;
    public static final int fixed_width = 0x7f0a0378;
    /**
     * "flAvatar", "flContent" and "flRoot" come before every "fl_" name because 'A', 'C' and 'R'
     * have lower codes than '_'.
     */
    public static final int flAvatar = 0x7f0a0379;
    public static final int flContent = 0x7f0a037a;
    public static final int flRoot = 0x7f0a037b;
    public static final int fl_applied_tips = 0x7f0a037c;
    public static final int fl_article_img = 0x7f0a037d;
    public static final int fl_award_list_decoration = 0x7f0a037e;
    public static final int fl_bottom_root = 0x7f0a037f;
    public static final int fl_center_content = 0x7f0a0380;
    public static final int fl_close = 0x7f0a0381;
    public static final int fl_commit = 0x7f0a0382;
    public static final int fl_content = 0x7f0a0383;
    public static final int fl_content_left = 0x7f0a0384;
    public static final int fl_content_manager = 0x7f0a0385;
    public static final int fl_content_right = 0x7f0a0386;
    public static final int fl_cover = 0x7f0a0387;
    public static final int fl_dash = 0x7f0a0388;
    public static final int fl_delete = 0x7f0a0389;
    public static final int fl_divider = 0x7f0a038a;
    public static final int fl_dkVideo = 0x7f0a038b;
    public static final int fl_download = 0x7f0a038c;
    public static final int fl_emoji = 0x7f0a038d;
    public static final int fl_expand = 0x7f0a038e;
    public static final int fl_fragment = 0x7f0a038f;
    public static final int fl_functional_group = 0x7f0a0390;
    public static final int fl_gift_group = 0x7f0a0391;
    public static final int fl_group = 0x7f0a0392;
    public static final int fl_head_img_right = 0x7f0a0393;
    public static final int fl_i = 0x7f0a0394;
    public static final int fl_img = 0x7f0a0395;
    public static final int fl_label_group = 0x7f0a0396;
    public static final int fl_loading = 0x7f0a0397;
    public static final int fl_medal_root = 0x7f0a0398;
    public static final int fl_more_action = 0x7f0a0399;
    public static final int fl_new_act = 0x7f0a039a;
    public static final int fl_notice = 0x7f0a039b;
    public static final int fl_photo_capture_parent = 0x7f0a039c;
    public static final int fl_pic_layout = 0x7f0a039d;
    public static final int fl_picture_or_video = 0x7f0a039e;
    public static final int fl_player = 0x7f0a039f;
    public static final int fl_question = 0x7f0a03a0;
    public static final int fl_rectify = 0x7f0a03a1;
    public static final int fl_replay_message_left = 0x7f0a03a2;
    public static final int fl_replay_message_right = 0x7f0a03a3;
    public static final int fl_reply_emoji = 0x7f0a03a4;
    public static final int fl_root = 0x7f0a03a5;
    public static final int fl_search = 0x7f0a03a6;
    public static final int fl_selected_type = 0x7f0a03a7;
    public static final int fl_show_more_type = 0x7f0a03a8;
    public static final int fl_sign = 0x7f0a03a9;
    public static final int fl_tabs_root = 0x7f0a03aa;
    public static final int fl_title = 0x7f0a03ab;
    public static final int fl_tl_root = 0x7f0a03ac;
    public static final int fl_video = 0x7f0a03ad;
    public static final int fl_vote = 0x7f0a03ae;
    public static final int fl_webview = 0x7f0a03af;
    public static final int fl_welfare = 0x7f0a03b0;
    public static final int fl_wiki_picture = 0x7f0a03b1;
    /**
     * "flashlightIv" sorts after all the "fl_" names because 'a' (0x61) is above '_' (0x5f). Its
     * index, 0x03b2, is one past "fl_wiki_picture" at 0x03b1.
     */
    public static final int flashlightIv = 0x7f0a03b2;
    public static final int flex_end = 0x7f0a03b3;
    public static final int flex_start = 0x7f0a03b4;
    public static final int flip = 0x7f0a03b5;
    public static final int float_capture = 0x7f0a03b6;
    public static final int float_holdstreaming = 0x7f0a03b7;
    public static final int float_icon = 0x7f0a03b8;
    public static final int float_keeping_streaming = 0x7f0a03b9;
    public static final int float_layout = 0x7f0a03ba;
    public static final int float_menu = 0x7f0a03bb;
    public static final int float_menu_container = 0x7f0a03bc;
    public static final int float_nav = 0x7f0a03bd;
    public static final int float_profile = 0x7f0a03be;
    public static final int float_quit = 0x7f0a03bf;
    public static final int float_root = 0x7f0a03c0;
    public static final int float_rtt = 0x7f0a03c1;
    public static final int float_share = 0x7f0a03c2;
    public static final int floating = 0x7f0a03c3;
    public static final int fly_content = 0x7f0a03c4;
    public static final int focus_game_name_suffix = 0x7f0a03c5;
    public static final int folder_list = 0x7f0a03c6;
    public static final int follow_wiki_parent = 0x7f0a03c7;
    public static final int follow_wiki_tx1 = 0x7f0a03c8;
    public static final int follow_wiki_tx2 = 0x7f0a03c9;
    public static final int forever = 0x7f0a03ca;
    public static final int fouce_view = 0x7f0a03cb;
    public static final int frag_container = 0x7f0a03cc;
    public static final int frag_container_root = 0x7f0a03cd;
    public static final int fragment = 0x7f0a03ce;
    public static final int fragmentHeader = 0x7f0a03cf;
    public static final int fragment_container = 0x7f0a03d0;
    /**
     * IDs that end in "_tag", such as this one, are used as keys for View.setTag(int, Object).
     * That method throws IllegalArgumentException unless the key is a resource ID, meaning its top
     * byte is nonzero. A value from this class meets that rule, which is why tag keys are declared
     * as ID resources and not as plain integers.
     */
    public static final int fragment_container_view_tag = 0x7f0a03d1;
    public static final int fragment_player = 0x7f0a03d2;
    public static final int fragment_settings = 0x7f0a03d3;
    public static final int frame = 0x7f0a03d4;
    public static final int fresh = 0x7f0a03d5;
    public static final int frost = 0x7f0a03d6;
    public static final int fuhao1 = 0x7f0a03d7;
    public static final int fuhao2 = 0x7f0a03d8;
    public static final int fullWebView = 0x7f0a03d9;
    public static final int full_bg_view = 0x7f0a03da;
    public static final int full_cl_group = 0x7f0a03db;
    public static final int full_iv_backicon = 0x7f0a03dc;
    public static final int full_iv_nav = 0x7f0a03dd;
    public static final int full_ll_group = 0x7f0a03de;
    public static final int full_s_status_bar = 0x7f0a03df;
    public static final int full_tv_title = 0x7f0a03e0;
    public static final int fullscreen = 0x7f0a03e1;
    public static final int fwxy = 0x7f0a03e2;
    public static final int g_top_list = 0x7f0a03e3;
    public static final int gameRecommendTips = 0x7f0a03e4;
    public static final int game_bottom_tag = 0x7f0a03e5;
    public static final int game_divider = 0x7f0a03e6;
    public static final int game_fire_icon = 0x7f0a03e7;
    public static final int game_fire_text = 0x7f0a03e8;
    public static final int game_group = 0x7f0a03e9;
    public static final int game_guide_tips = 0x7f0a03ea;
    public static final int game_icon = 0x7f0a03eb;
    public static final int game_info_desc_root = 0x7f0a03ec;
    public static final int game_info_rv_user_title = 0x7f0a03ed;
    public static final int game_name = 0x7f0a03ee;
    public static final int game_name_suffix = 0x7f0a03ef;
    public static final int game_open_time = 0x7f0a03f0;
    public static final int game_recommend_tips = 0x7f0a03f1;
    public static final int game_score = 0x7f0a03f2;
    public static final int game_score_icon = 0x7f0a03f3;
    public static final int game_score_item = 0x7f0a03f4;
    public static final int game_share_cancel = 0x7f0a03f5;
    public static final int game_share_img = 0x7f0a03f6;
    public static final int game_share_sent = 0x7f0a03f7;
    public static final int game_tag = 0x7f0a03f8;
    public static final int gameinfo_coupon_gigt = 0x7f0a03f9;
    public static final int gameinfo_entry_game = 0x7f0a03fa;
    public static final int gameinfo_info = 0x7f0a03fb;
    public static final int gamename = 0x7f0a03fc;
    public static final int gap = 0x7f0a03fd;
    public static final int gap1 = 0x7f0a03fe;
    /**
     * "gap2" at 0x7f0a03ff is the last entry before the index crosses into 0x0400 at "get". The
     * entry field is a full 16 bits, so the carry only changes the entry part. The package and
     * type bytes stay 0x7f and 0x0a, giving room for up to 65,536 entries in this type.
     */
    public static final int gap2 = 0x7f0a03ff;
    public static final int get = 0x7f0a0400;
    public static final int get_ll = 0x7f0a0401;
    public static final int get_red_envelope_conditions = 0x7f0a0402;
    public static final int get_sms = 0x7f0a0403;
    public static final int get_voice = 0x7f0a0404;
    public static final int getvoice = 0x7f0a0405;
    /**
     * "ghost_view" and "ghost_view_holder" sit in the same sequence as the app's own layout IDs.
     * All ID names from the app and its libraries merge into one namespace and get one numbering.
     * Two declarations of the same name yield a single constant, never two.
     */
    public static final int ghost_view = 0x7f0a0406;
    public static final int ghost_view_holder = 0x7f0a0407;
    public static final int gift_code = 0x7f0a0408;
    public static final int gift_progress = 0x7f0a0409;
    public static final int give_time = 0x7f0a040a;
    public static final int give_type = 0x7f0a040b;
    /**
     * As with the other tag keys, this ID is only meaningful as a key passed to setTag or getTag.
     * Reusing it as a view ID in a layout would make both uses share the same integer.
     */
    public static final int glide_custom_view_target_tag = 0x7f0a040c;
    public static final int go = 0x7f0a040d;
    public static final int go_get_account = 0x7f0a040e;
    public static final int go_to_dou_yin = 0x7f0a040f;
    public static final int go_to_topic_icon = 0x7f0a0410;
    public static final int gone = 0x7f0a0411;
    public static final int goweb = 0x7f0a0412;
    public static final int graph = 0x7f0a0413;
    public static final int graph_wrap = 0x7f0a0414;
    public static final int grid = 0x7f0a0415;
    public static final int group_applied_tips = 0x7f0a0416;
    public static final int group_award_list = 0x7f0a0417;
    public static final int group_custom_input = 0x7f0a0418;
    public static final int group_divider = 0x7f0a0419;
    public static final int group_image = 0x7f0a041a;
    public static final int group_large_award = 0x7f0a041b;
    public static final int group_re_sign = 0x7f0a041c;
    public static final int group_reached_tier = 0x7f0a041d;
    public static final int group_rectify = 0x7f0a041e;
    public static final int group_remark = 0x7f0a041f;
    public static final int group_select_award = 0x7f0a0420;
    public static final int grouping = 0x7f0a0421;
    public static final int groups = 0x7f0a0422;
    public static final int gs_score = 0x7f0a0423;
    public static final int guideline = 0x7f0a0424;
    public static final int guildLine = 0x7f0a0425;
    public static final int gzsm = 0x7f0a0426;
    public static final int h5_entry_game = 0x7f0a0427;
    public static final int h5_game_divides = 0x7f0a0428;
    public static final int h5_game_layout = 0x7f0a0429;
    public static final int hardware = 0x7f0a042a;
    public static final int has_playingGame = 0x7f0a042b;
    public static final int head = 0x7f0a042c;
    public static final int hideable = 0x7f0a042d;
    public static final int history = 0x7f0a042e;
    public static final int home = 0x7f0a042f;
    public static final int homeAsUp = 0x7f0a0430;
    public static final int homeBtn = 0x7f0a0431;
    public static final int home_bottom_bar = 0x7f0a0432;
    public static final int home_bottom_bar_interval = 0x7f0a0433;
    public static final int home_game_big_advert_float = 0x7f0a0434;
    public static final int honorRequest = 0x7f0a0435;
    public static final int horizontal = 0x7f0a0436;
    public static final int horizontal_divide = 0x7f0a0437;
    public static final int horizontal_only = 0x7f0a0438;
    public static final int hot_comment_individual_horn = 0x7f0a0439;
    public static final int hot_same_rv = 0x7f0a043a;
    /**
     * Some names here, such as "hour", "horizontal", "invisible" and "italic", look like words,
     * not widget names. Whatever declared them, each still takes one slot in the same sorted index
     * sequence and follows the same uniqueness rule as view IDs.
     */
    public static final int hour = 0x7f0a043b;
    public static final int hs = 0x7f0a043c;
    public static final int hsjl = 0x7f0a043d;
    public static final int hskd = 0x7f0a043e;
    public static final int hsv = 0x7f0a043f;
    public static final int ic_close_bottom = 0x7f0a0440;
    public static final int icon = 0x7f0a0441;
    public static final int icon_frame = 0x7f0a0442;
    public static final int icon_group = 0x7f0a0443;
    public static final int id_root = 0x7f0a0444;
    public static final int ifRoom = 0x7f0a0445;
    public static final int ignore = 0x7f0a0446;
    public static final int ignoreRequest = 0x7f0a0447;
    public static final int im_close = 0x7f0a0448;
    public static final int image = 0x7f0a0449;
    public static final int imageView = 0x7f0a044a;
    public static final int imageView2 = 0x7f0a044b;
    public static final int imageView6 = 0x7f0a044c;
    public static final int imageViewPreview = 0x7f0a044d;
    public static final int image_close = 0x7f0a044e;
    public static final int image_marquee_view = 0x7f0a044f;
    public static final int image_only = 0x7f0a0450;
    public static final int image_photo = 0x7f0a0451;
    public static final int image_small = 0x7f0a0452;
    public static final int image_switch = 0x7f0a0453;
    public static final int image_view_crop = 0x7f0a0454;
    public static final int image_view_logo = 0x7f0a0455;
    public static final int image_view_state_aspect_ratio = 0x7f0a0456;
    public static final int image_view_state_rotate = 0x7f0a0457;
    public static final int image_view_state_scale = 0x7f0a0458;
    public static final int img = 0x7f0a0459;
    public static final int imgEmoji = 0x7f0a045a;
    public static final int imgRichpushBtnBack = 0x7f0a045b;
    public static final int imgView = 0x7f0a045c;
    public static final int img_add = 0x7f0a045d;
    public static final int img_bottom_close = 0x7f0a045e;
    public static final int img_icon = 0x7f0a045f;
    public static final int img_top_close = 0x7f0a0460;
    public static final int immediateStop = 0x7f0a0461;
    public static final int immersion_navigation_bar_view = 0x7f0a0462;
    public static final int include_article_pic = 0x7f0a0463;
    public static final int include_behavior = 0x7f0a0464;
    public static final int include_body3 = 0x7f0a0465;
    public static final int include_bottom = 0x7f0a0466;
    public static final int include_bottom_emoji_layout = 0x7f0a0467;
    public static final int include_bottom_recomm = 0x7f0a0468;
    public static final int include_choiceness_layout = 0x7f0a0469;
    public static final int include_coin = 0x7f0a046a;
    public static final int include_collect_community = 0x7f0a046b;
    public static final int include_collect_game_layout = 0x7f0a046c;
    public static final int include_comment_img1 = 0x7f0a046d;
    public static final int include_comment_img2 = 0x7f0a046e;
    public static final int include_community_content = 0x7f0a046f;
    public static final int include_community_layout = 0x7f0a0470;
    public static final int include_exclusive_welfare = 0x7f0a0471;
    public static final int include_footer = 0x7f0a0472;
    public static final int include_forum = 0x7f0a0473;
    public static final int include_functional_module = 0x7f0a0474;
    public static final int include_game = 0x7f0a0475;
    public static final int include_game_info = 0x7f0a0476;
    public static final int include_game_info_item = 0x7f0a0477;
    public static final int include_game_layout = 0x7f0a0478;
    public static final int include_head = 0x7f0a0479;
    public static final int include_hot_recomm_layout = 0x7f0a047a;
    public static final int include_img_list = 0x7f0a047b;
    public static final int include_img_list1 = 0x7f0a047c;
    public static final int include_img_list2 = 0x7f0a047d;
    public static final int include_looper_count = 0x7f0a047e;
    public static final int include_looper_down_tips = 0x7f0a047f;
    public static final int include_medal = 0x7f0a0480;
    public static final int include_more_gift = 0x7f0a0481;
    public static final int include_nine_pic = 0x7f0a0482;
    public static final int include_online_welfare = 0x7f0a0483;
    public static final int include_only_one_gift = 0x7f0a0484;
    public static final int include_play_evaluate = 0x7f0a0485;
    public static final int include_recomm = 0x7f0a0486;
    public static final int include_reply_detail_header = 0x7f0a0487;
    public static final int include_score = 0x7f0a0488;
    public static final int include_splash = 0x7f0a0489;
    public static final int include_title = 0x7f0a048a;
    public static final int include_vote = 0x7f0a048b;
    public static final int include_vote_content = 0x7f0a048c;
    public static final int include_voucher = 0x7f0a048d;
    public static final int included = 0x7f0a048e;
    public static final int indicator = 0x7f0a048f;
    public static final int indicator_right = 0x7f0a0490;
    public static final int info = 0x7f0a0491;
    public static final int info_root = 0x7f0a0492;
    public static final int input_nick_name = 0x7f0a0493;
    public static final int inside = 0x7f0a0494;
    public static final int install = 0x7f0a0495;
    public static final int intercept_layout = 0x7f0a0496;
    public static final int intro = 0x7f0a0497;
    public static final int invisible = 0x7f0a0498;
    /**
     * "is_pooling_container_tag" is another view-tag key. Its value must not collide with any
     * other key used on the same view, or one stored object would overwrite the other. Unique
     * indices in this type guarantee that.
     */
    public static final int is_pooling_container_tag = 0x7f0a0499;
    public static final int italic = 0x7f0a049a;
    public static final int item_djq_root_1 = 0x7f0a049b;
    public static final int item_djq_root_2 = 0x7f0a049c;
    public static final int item_iv_agree = 0x7f0a049d;
    public static final int item_iv_collect = 0x7f0a049e;
    public static final int item_layout = 0x7f0a049f;
    public static final int item_root1 = 0x7f0a04a0;
    public static final int item_root2 = 0x7f0a04a1;
    public static final int item_topic_collect_count = 0x7f0a04a2;
    public static final int item_topic_comment_count = 0x7f0a04a3;
    public static final int item_topic_content = 0x7f0a04a4;
    public static final int item_topic_like_count = 0x7f0a04a5;
    public static final int item_topic_title = 0x7f0a04a6;
    public static final int item_topic_update_time = 0x7f0a04a7;
    public static final int item_topic_user_icon = 0x7f0a04a8;
    public static final int item_topic_user_name = 0x7f0a04a9;
    /**
     * "item_touch_helper_previous_elevation" is also stored as a tag key, so it is subject to the
     * same setTag rule that keys be resource IDs.
     */
    public static final int item_touch_helper_previous_elevation = 0x7f0a04aa;
    /**
     * "iv" comes before "iv1" and "ivAllowBackground" because a name that is a prefix of another
     * sorts first. After that, digits (0x30 to 0x39) sort before upper-case letters, which sort
     * before '_'.
     */
    public static final int iv = 0x7f0a04ab;
    public static final int iv1 = 0x7f0a04ac;
    public static final int ivAllowBackground = 0x7f0a04ad;
    public static final int ivAllowUsing = 0x7f0a04ae;
    public static final int ivArrow = 0x7f0a04af;
    public static final int ivArrowDesc = 0x7f0a04b0;
    public static final int ivArrowTag = 0x7f0a04b1;
    public static final int ivArrowVersion = 0x7f0a04b2;
    public static final int ivAuthor = 0x7f0a04b3;
    public static final int ivAvatar = 0x7f0a04b4;
    public static final int ivBottomPlayPause = 0x7f0a04b5;
    public static final int ivCenterPlay = 0x7f0a04b6;
    public static final int ivClose = 0x7f0a04b7;
    public static final int ivDisallow = 0x7f0a04b8;
    public static final int ivEditor = 0x7f0a04b9;
    public static final int ivError = 0x7f0a04ba;
    public static final int ivIcon = 0x7f0a04bb;
    public static final int ivImage = 0x7f0a04bc;
    public static final int ivImg = 0x7f0a04bd;
    public static final int ivInfo = 0x7f0a04be;
    public static final int ivLoadingFailed = 0x7f0a04bf;
    public static final int ivPicture = 0x7f0a04c0;
    public static final int ivPlay = 0x7f0a04c1;
    public static final int ivTechSupport = 0x7f0a04c2;
    public static final int ivThumbnail = 0x7f0a04c3;
    public static final int ivVideo = 0x7f0a04c4;
    /**
     * Names may contain digits after the first character, as in "iv_648_first". Digits sort below
     * letters, so these three entries come before "iv_active_member".
     */
    public static final int iv_648_first = 0x7f0a04c5;
    public static final int iv_648_gift = 0x7f0a04c6;
    public static final int iv_648_last = 0x7f0a04c7;
    public static final int iv_active_member = 0x7f0a04c8;
    public static final int iv_active_red_packet = 0x7f0a04c9;
    public static final int iv_activities = 0x7f0a04ca;
    public static final int iv_activity_bar = 0x7f0a04cb;
    public static final int iv_activity_view = 0x7f0a04cc;
    public static final int iv_add = 0x7f0a04cd;
    public static final int iv_add_emoji_icon = 0x7f0a04ce;
    public static final int iv_add_select = 0x7f0a04cf;
    public static final int iv_advert = 0x7f0a04d0;
    public static final int iv_agree = 0x7f0a04d1;
    public static final int iv_answer = 0x7f0a04d2;
    public static final int iv_app = 0x7f0a04d3;
    public static final int iv_applied_tips = 0x7f0a04d4;
    public static final int iv_arrow = 0x7f0a04d5;
    public static final int iv_arrow_left = 0x7f0a04d6;
    public static final int iv_arrow_right = 0x7f0a04d7;
    public static final int iv_article_publish = 0x7f0a04d8;
    public static final int iv_article_refresh = 0x7f0a04d9;
    public static final int iv_at_group_img = 0x7f0a04da;
    public static final int iv_attention_black = 0x7f0a04db;
    public static final int iv_attention_white = 0x7f0a04dc;
    public static final int iv_audio = 0x7f0a04dd;
    public static final int iv_avatar = 0x7f0a04de;
    public static final int iv_award_icon = 0x7f0a04df;
    public static final int iv_award_image = 0x7f0a04e0;
    public static final int iv_award_image_expand = 0x7f0a04e1;
    public static final int iv_back = 0x7f0a04e2;
    public static final int iv_back_title = 0x7f0a04e3;
    public static final int iv_back_white_title = 0x7f0a04e4;
    public static final int iv_back_wiki_home = 0x7f0a04e5;
    public static final int iv_badge_official = 0x7f0a04e6;
    public static final int iv_banner = 0x7f0a04e7;
    public static final int iv_battery = 0x7f0a04e8;
    public static final int iv_bg = 0x7f0a04e9;
    public static final int iv_bg_download_window = 0x7f0a04ea;
    public static final int iv_bg_load = 0x7f0a04eb;
    public static final int iv_bg_tips = 0x7f0a04ec;
    public static final int iv_bg_user_data = 0x7f0a04ed;
    public static final int iv_big_float_game_icon = 0x7f0a04ee;
    public static final int iv_black1 = 0x7f0a04ef;
    public static final int iv_black2 = 0x7f0a04f0;
    public static final int iv_body_game = 0x7f0a04f1;
    public static final int iv_body_goto_pager = 0x7f0a04f2;
    public static final int iv_bond_of_money = 0x7f0a04f3;
    public static final int iv_bottom_bg = 0x7f0a04f4;
    public static final int iv_bottom_goto_pager = 0x7f0a04f5;
    public static final int iv_calendar = 0x7f0a04f6;
    public static final int iv_card_icon = 0x7f0a04f7;
    public static final int iv_card_picture = 0x7f0a04f8;
    public static final int iv_card_tip_icon = 0x7f0a04f9;
    public static final int iv_cast_status = 0x7f0a04fa;
    public static final int iv_category = 0x7f0a04fb;
    public static final int iv_change_comment = 0x7f0a04fc;
    public static final int iv_change_post = 0x7f0a04fd;
    public static final int iv_chart_room_bg = 0x7f0a04fe;
    public static final int iv_chat = 0x7f0a04ff;
    public static final int iv_chat_red_envelope_notification = 0x7f0a0500;
    public static final int iv_check = 0x7f0a0501;
    public static final int iv_clear = 0x7f0a0502;
    public static final int iv_click = 0x7f0a0503;
    public static final int iv_click_tip = 0x7f0a0504;
    public static final int iv_close = 0x7f0a0505;
    public static final int iv_close_dialog = 0x7f0a0506;
    public static final int iv_close_gift_code_dialog = 0x7f0a0507;
    public static final int iv_close_looper = 0x7f0a0508;
    public static final int iv_close_lottery = 0x7f0a0509;
    public static final int iv_close_network_emoji = 0x7f0a050a;
    public static final int iv_close_tips = 0x7f0a050b;
    public static final int iv_close_video = 0x7f0a050c;
    public static final int iv_close_wiki = 0x7f0a050d;
    public static final int iv_cloud_back = 0x7f0a050e;
    public static final int iv_cloud_free = 0x7f0a050f;
    public static final int iv_cloud_help = 0x7f0a0510;
    public static final int iv_code = 0x7f0a0511;
    public static final int iv_coin = 0x7f0a0512;
    public static final int iv_coin_icon = 0x7f0a0513;
    public static final int iv_collect_big_emoji = 0x7f0a0514;
    public static final int iv_collect_emoji_icon = 0x7f0a0515;
    public static final int iv_collection_emoji = 0x7f0a0516;
    public static final int iv_comment = 0x7f0a0517;
    public static final int iv_comment_edit = 0x7f0a0518;
    public static final int iv_comment_icon = 0x7f0a0519;
    public static final int iv_community_bg = 0x7f0a051a;
    public static final int iv_community_logo = 0x7f0a051b;
    public static final int iv_community_manager = 0x7f0a051c;
    public static final int iv_confirm = 0x7f0a051d;
    public static final int iv_cover = 0x7f0a051e;
    public static final int iv_customer = 0x7f0a051f;
    public static final int iv_decoration_calendar = 0x7f0a0520;
    public static final int iv_decoration_light = 0x7f0a0521;
    public static final int iv_del = 0x7f0a0522;
    public static final int iv_delete = 0x7f0a0523;
    public static final int iv_detail_discount_icon = 0x7f0a0524;
    public static final int iv_dialog_close = 0x7f0a0525;
    public static final int iv_dialog_tips = 0x7f0a0526;
    public static final int iv_discount_game_icon = 0x7f0a0527;
    public static final int iv_discover_bottom = 0x7f0a0528;
    public static final int iv_disturb = 0x7f0a0529;
    public static final int iv_div = 0x7f0a052a;
    public static final int iv_divider = 0x7f0a052b;
    public static final int iv_download = 0x7f0a052c;
    public static final int iv_download_icon = 0x7f0a052d;
    public static final int iv_edit_device_name = 0x7f0a052e;
    public static final int iv_edit_recharge_time = 0x7f0a052f;
    public static final int iv_emoji = 0x7f0a0530;
    public static final int iv_empty = 0x7f0a0531;
    public static final int iv_empty_group = 0x7f0a0532;
    /**
     * "iv_enter" at 0x7f0a0533 is entry 1331. From 0x036f (879) to 0x0533 (1331) there are 453
     * consecutive entries with no gaps, which matches one constant per declared line in this
     * range.
     */
    public static final int iv_enter = 0x7f0a0533;
}
