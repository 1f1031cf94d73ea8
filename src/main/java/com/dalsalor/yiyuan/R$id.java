/*
 * Declares one public static final int for each named identifier; every value follows the Android
 * resource-id layout 0xPPTTEEEE. In that layout every field here shares package byte 0x7f and type
 * byte 0x0a, and the low 16 bits are the entry index. Fields are listed in ASCII order of their
 * names, and the values rise with that order, so a name's position and its entry index move
 * together. Other code reads the constants, for example to find a view or to key a tag. The class
 * holds no state and needs no calls in any order.
 */
package com.dalsalor.yiyuan;

/**
 * Every member is static final and set to a literal, so javac inlines the numbers into each class
 * that reads them; changing a value here without recompiling those classes leaves them using the
 * old number. Being constant expressions, the fields can also serve as case labels in a switch
 * over an int id.
 */
public final class R$id {
    /**
     * Worked value: 0x7f0a036f is 0x7f0a0000 (2131361792) plus entry 0x036f (879), which gives
     * 2131362671. The top bit is clear, so an id of this form is a positive int below
     * Integer.MAX_VALUE (2147483647), and comparisons and switches on it behave without sign
     * surprises.
     */
    public static final int first_floor_content = 0x7f0a036f;
    public static final int first_floor_root = 0x7f0a0370;
    public static final int first_image = 0x7f0a0371;
    public static final int first_server = 0x7f0a0372;
    public static final int fit = 0x7f0a0373;
    public static final int fitToContents = 0x7f0a0374;
    public static final int five = 0x7f0a0375;
    public static final int fixed = 0x7f0a0376;
    public static final int fixed_height = 0x7f0a0377;
    public static final int fixed_width = 0x7f0a0378;
    /**
     * The ordering is by ASCII code, and uppercase letters sort before underscore ('A' is 0x41,
     * '_' is 0x5F). That is why flAvatar, flContent and flRoot come before fl_applied_tips even
     * though the names read alike.
     */
    public static final int flAvatar = 0x7f0a0379;
    /**
     * flContent (0x7f0a037a) and fl_content (0x7f0a0383) are separate ids, nine entries apart. A
     * lookup with one of them never matches a view declared with the other, so the exact spelling
     * used in the layout decides which constant to pass.
     */
    public static final int flContent = 0x7f0a037a;
    public static final int flRoot = 0x7f0a037b;
    public static final int fl_applied_tips = 0x7f0a037c;
    public static final int fl_article_img = 0x7f0a037d;
    public static final int fl_award_list_decoration = 0x7f0a037e;
    public static final int fl_bottom_root = 0x7f0a037f;
    public static final int fl_center_content = 0x7f0a0380;
    public static final int fl_close = 0x7f0a0381;
    public static final int fl_commit = 0x7f0a0382;
    /**
     * Entry index traced: the low 16 bits 0x0383 are 3*256 + 8*16 + 3 = 899. The upper 16 bits
     * 0x7f0a are the same for this whole class, so two ids here differ only in that entry part.
     */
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
    /**
     * fl_root (0x7f0a03a5) and flRoot (0x7f0a037b) are 0x2a = 42 entries apart and are not
     * interchangeable; the same holds for every pair whose names differ only by camelCase versus
     * underscores.
     */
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
     * If an id is used as a key for View.setTag(int, Object), the platform rejects any key whose
     * top byte is below 2. The 0x7f top byte of this constant, and of every other constant here,
     * satisfies that rule.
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
    public static final int gap2 = 0x7f0a03ff;
    /**
     * The entry crosses a byte boundary here: gap2 is entry 0x03ff (1023) and get is 0x0400
     * (1024). The carry stays inside the 16-bit entry field, so the type byte 0x0a is unchanged,
     * and up to entry 0xffff fits before it could reach that byte.
     */
    public static final int get = 0x7f0a0400;
    public static final int get_ll = 0x7f0a0401;
    public static final int get_red_envelope_conditions = 0x7f0a0402;
    public static final int get_sms = 0x7f0a0403;
    public static final int get_voice = 0x7f0a0404;
    public static final int getvoice = 0x7f0a0405;
    public static final int ghost_view = 0x7f0a0406;
    public static final int ghost_view_holder = 0x7f0a0407;
    public static final int gift_code = 0x7f0a0408;
    public static final int gift_progress = 0x7f0a0409;
    public static final int give_time = 0x7f0a040a;
    public static final int give_type = 0x7f0a040b;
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
    /**
     * A name that is a prefix of another sorts first. The rule then compares the next character,
     * giving home (0x042f), homeAsUp (0x0430), homeBtn (0x0431) and home_bottom_bar (0x0432),
     * because 'A' < 'B' < '_'.
     */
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
    public static final int item_touch_helper_previous_elevation = 0x7f0a04aa;
    /**
     * Digits sort before uppercase letters, and uppercase letters sort before underscore. This
     * gives the order iv (0x04ab), iv1 (0x04ac), ivAllowBackground (0x04ad), then the camelCase
     * run, then iv_648_first (0x04c5).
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
    public static final int iv_enter = 0x7f0a0533;

  /**
   * From here the declarations are written without spaces around '='. Spacing has no effect on the
   * values: the sequence continues straight from iv_enter (0x0533) to iv_exchangeGame (0x0534).
   */
  public static final int iv_exchangeGame=0x7f0a0534;
  public static final int iv_expand=0x7f0a0535;
  public static final int iv_fin_cast_close=0x7f0a0536;
  public static final int iv_fin_cast_selected=0x7f0a0537;
  public static final int iv_finish=0x7f0a0538;
  public static final int iv_focus_score=0x7f0a0539;
  public static final int iv_follow=0x7f0a053a;
  public static final int iv_frame=0x7f0a053b;
  public static final int iv_full=0x7f0a053c;
  public static final int iv_full_close=0x7f0a053d;
  public static final int iv_function_1=0x7f0a053e;
  public static final int iv_function_2=0x7f0a053f;
  public static final int iv_game=0x7f0a0540;
  public static final int iv_game_648_guide=0x7f0a0541;
  public static final int iv_game_badge=0x7f0a0542;
  public static final int iv_game_body_icon=0x7f0a0543;
  public static final int iv_game_cover=0x7f0a0544;
  public static final int iv_game_gift=0x7f0a0545;
  public static final int iv_game_icon=0x7f0a0546;
  public static final int iv_game_official_select=0x7f0a0547;
  public static final int iv_game_slide=0x7f0a0548;
  public static final int iv_game_sort_type_divider=0x7f0a0549;
  public static final int iv_game_topic_banner=0x7f0a054a;
  public static final int iv_gift=0x7f0a054b;
  public static final int iv_gift_bg=0x7f0a054c;
  public static final int iv_gift_expand=0x7f0a054d;
  public static final int iv_gift_top_bg=0x7f0a054e;
  public static final int iv_good_post=0x7f0a054f;
  public static final int iv_goto=0x7f0a0550;
  public static final int iv_goto_type_pager=0x7f0a0551;
  public static final int iv_group_bg=0x7f0a0552;
  public static final int iv_group_img=0x7f0a0553;
  public static final int iv_head=0x7f0a0554;
  public static final int iv_head_bg=0x7f0a0555;
  public static final int iv_head_img_left=0x7f0a0556;
  public static final int iv_head_img_right=0x7f0a0557;
  public static final int iv_header=0x7f0a0558;
  public static final int iv_hint=0x7f0a0559;
  public static final int iv_home=0x7f0a055a;
  public static final int iv_hot=0x7f0a055b;
  public static final int iv_hot_pre=0x7f0a055c;
  public static final int iv_icon=0x7f0a055d;
  public static final int iv_icon_2=0x7f0a055e;
  public static final int iv_image=0x7f0a055f;
  public static final int iv_img=0x7f0a0560;
  public static final int iv_img_logo=0x7f0a0561;
  public static final int iv_img_tip=0x7f0a0562;
  public static final int iv_input_type=0x7f0a0563;
  public static final int iv_integral_icon=0x7f0a0564;
  public static final int iv_integral_red_envelope=0x7f0a0565;
  public static final int iv_introduce=0x7f0a0566;
  public static final int iv_inverse_vector=0x7f0a0567;
  public static final int iv_issuance_status=0x7f0a0568;
  public static final int iv_item_picture=0x7f0a0569;
  public static final int iv_jump_other_pager=0x7f0a056a;
  public static final int iv_just_vector=0x7f0a056b;
  public static final int iv_label=0x7f0a056c;
  public static final int iv_large_award=0x7f0a056d;
  public static final int iv_large_award_tips=0x7f0a056e;
  public static final int iv_like=0x7f0a056f;
  public static final int iv_list=0x7f0a0570;
  public static final int iv_loading=0x7f0a0571;
  public static final int iv_medal=0x7f0a0572;
  public static final int iv_medal_icon=0x7f0a0573;
  public static final int iv_message=0x7f0a0574;
  public static final int iv_message_icon=0x7f0a0575;
  public static final int iv_message_item_rich_pic=0x7f0a0576;
  public static final int iv_money_rule=0x7f0a0577;
  public static final int iv_more=0x7f0a0578;
  public static final int iv_more_icon=0x7f0a0579;
  public static final int iv_more_intro=0x7f0a057a;
  public static final int iv_more_join_group=0x7f0a057b;
  public static final int iv_more_medals_icon=0x7f0a057c;
  public static final int iv_more_play_game=0x7f0a057d;
  public static final int iv_more_sign_award=0x7f0a057e;
  public static final int iv_move_up=0x7f0a057f;
  public static final int iv_msg_card_bg=0x7f0a0580;
  public static final int iv_name=0x7f0a0581;
  public static final int iv_name_del=0x7f0a0582;
  public static final int iv_net=0x7f0a0583;
  public static final int iv_network_emoji=0x7f0a0584;
  public static final int iv_network_heat=0x7f0a0585;
  public static final int iv_new_game_official_select=0x7f0a0586;
  public static final int iv_new_recommend_color_bg=0x7f0a0587;
  public static final int iv_new_tip=0x7f0a0588;
  public static final int iv_newhome_icon=0x7f0a0589;
  public static final int iv_nim_message_item_text_reference=0x7f0a058a;
  public static final int iv_no=0x7f0a058b;
  public static final int iv_official=0x7f0a058c;
  public static final int iv_ok=0x7f0a058d;
  public static final int iv_open=0x7f0a058e;
  public static final int iv_open_online_welfare=0x7f0a058f;
  public static final int iv_open_server=0x7f0a0590;
  public static final int iv_operator=0x7f0a0591;
  public static final int iv_parting=0x7f0a0592;
  public static final int iv_photo=0x7f0a0593;
  public static final int iv_pic=0x7f0a0594;
  public static final int iv_platform=0x7f0a0595;
  public static final int iv_platform_status=0x7f0a0596;
  public static final int iv_play=0x7f0a0597;
  public static final int iv_play_back=0x7f0a0598;
  public static final int iv_play_fast=0x7f0a0599;
  public static final int iv_play_game_icon=0x7f0a059a;
  public static final int iv_play_video=0x7f0a059b;
  public static final int iv_playing=0x7f0a059c;
  public static final int iv_point=0x7f0a059d;
  public static final int iv_pop_bg=0x7f0a059e;
  public static final int iv_portrait=0x7f0a059f;
  public static final int iv_price_protect=0x7f0a05a0;
  public static final int iv_prize_actives=0x7f0a05a1;
  public static final int iv_question=0x7f0a05a2;
  public static final int iv_queue_num=0x7f0a05a3;
  public static final int iv_queue_time=0x7f0a05a4;
  public static final int iv_quick_get=0x7f0a05a5;
  public static final int iv_rank=0x7f0a05a6;
  public static final int iv_rank_num_icon=0x7f0a05a7;
  public static final int iv_rank_tag_root=0x7f0a05a8;
  public static final int iv_receive_red_envelope_min=0x7f0a05a9;
  public static final int iv_received_tips=0x7f0a05aa;
  public static final int iv_recharge_rebate=0x7f0a05ab;
  public static final int iv_recommend_bg=0x7f0a05ac;
  public static final int iv_rectify=0x7f0a05ad;
  public static final int iv_red_envelope=0x7f0a05ae;
  public static final int iv_red_packet=0x7f0a05af;
  public static final int iv_red_type=0x7f0a05b0;
  public static final int iv_reduce_select=0x7f0a05b1;
  public static final int iv_refresh=0x7f0a05b2;
  public static final int iv_replay_content_icon=0x7f0a05b3;
  public static final int iv_replay_icon=0x7f0a05b4;
  public static final int iv_reply_common_emoji=0x7f0a05b5;
  public static final int iv_reply_emoji=0x7f0a05b6;
  public static final int iv_reply_msg=0x7f0a05b7;
  public static final int iv_report=0x7f0a05b8;
  public static final int iv_reserve=0x7f0a05b9;
  public static final int iv_reserve_gift=0x7f0a05ba;
  public static final int iv_result=0x7f0a05bb;
  public static final int iv_review_gift=0x7f0a05bc;
  public static final int iv_reward=0x7f0a05bd;
  public static final int iv_right_download=0x7f0a05be;
  public static final int iv_right_title=0x7f0a05bf;
  public static final int iv_right_white_download=0x7f0a05c0;
  public static final int iv_right_white_title=0x7f0a05c1;
  public static final int iv_rule=0x7f0a05c2;
  public static final int iv_rules=0x7f0a05c3;
  public static final int iv_score=0x7f0a05c4;
  public static final int iv_score_bg=0x7f0a05c5;
  public static final int iv_score_icon=0x7f0a05c6;
  public static final int iv_screen=0x7f0a05c7;
  public static final int iv_search=0x7f0a05c8;
  public static final int iv_second_floor_action_tips=0x7f0a05c9;
  public static final int iv_select=0x7f0a05ca;
  public static final int iv_select_picture=0x7f0a05cb;
  public static final int iv_selecting=0x7f0a05cc;
  public static final int iv_service=0x7f0a05cd;
  public static final int iv_shape=0x7f0a05ce;
  public static final int iv_shape_titleLayout=0x7f0a05cf;
  public static final int iv_share=0x7f0a05d0;
  public static final int iv_share_icon=0x7f0a05d1;
  public static final int iv_shark=0x7f0a05d2;
  public static final int iv_show_big_emoji=0x7f0a05d3;
  public static final int iv_show_desc=0x7f0a05d4;
  public static final int iv_show_server_info=0x7f0a05d5;
  public static final int iv_sign_act=0x7f0a05d6;
  public static final int iv_sign_tips=0x7f0a05d7;
  public static final int iv_signed=0x7f0a05d8;
  public static final int iv_single_img=0x7f0a05d9;
  public static final int iv_small_game_icon=0x7f0a05da;
  public static final int iv_some_bg=0x7f0a05db;
  public static final int iv_sort=0x7f0a05dc;
  public static final int iv_sort_desc=0x7f0a05dd;
  public static final int iv_sound=0x7f0a05de;
  public static final int iv_splash=0x7f0a05df;
  public static final int iv_split=0x7f0a05e0;
  public static final int iv_spot=0x7f0a05e1;
  public static final int iv_start=0x7f0a05e2;
  public static final int iv_status=0x7f0a05e3;
  public static final int iv_stop_download=0x7f0a05e4;
  public static final int iv_storage=0x7f0a05e5;
  public static final int iv_system_emoji_icon=0x7f0a05e6;
  public static final int iv_tag=0x7f0a05e7;
  public static final int iv_tag_pic=0x7f0a05e8;
  public static final int iv_text_icon=0x7f0a05e9;
  public static final int iv_tip=0x7f0a05ea;
  public static final int iv_tips=0x7f0a05eb;
  public static final int iv_title=0x7f0a05ec;
  public static final int iv_title_icon=0x7f0a05ed;
  public static final int iv_title_line=0x7f0a05ee;
  public static final int iv_title_right1=0x7f0a05ef;
  public static final int iv_title_right2=0x7f0a05f0;
  public static final int iv_top=0x7f0a05f1;
  public static final int iv_top_bg=0x7f0a05f2;
  public static final int iv_top_img=0x7f0a05f3;
  public static final int iv_topic_img=0x7f0a05f4;
  public static final int iv_trumpet_game_icon=0x7f0a05f5;
  public static final int iv_type=0x7f0a05f6;
  public static final int iv_upload=0x7f0a05f7;
  public static final int iv_user_cover=0x7f0a05f8;
  public static final int iv_user_frame=0x7f0a05f9;
  public static final int iv_user_icon=0x7f0a05fa;
  public static final int iv_user_title=0x7f0a05fb;
  public static final int iv_using=0x7f0a05fc;
  public static final int iv_video=0x7f0a05fd;
  public static final int iv_view_privileges=0x7f0a05fe;
  public static final int iv_voucher_icon=0x7f0a05ff;
  public static final int iv_voucher_red_envelope=0x7f0a0600;
  public static final int iv_voucher_status=0x7f0a0601;
  public static final int iv_welfare_default=0x7f0a0602;
  public static final int iv_welfare_icon=0x7f0a0603;
  public static final int iv_wiki_collect=0x7f0a0604;
  public static final int iv_wx=0x7f0a0605;
  public static final int iv_ysf_message_product_template=0x7f0a0606;
  public static final int jCameraView=0x7f0a0607;
  public static final int jb=0x7f0a0608;
  public static final int jd=0x7f0a0609;
  public static final int jiazhi1=0x7f0a060a;
  public static final int jiazhi2=0x7f0a060b;
  public static final int join_time=0x7f0a060c;
  public static final int jump=0x7f0a060d;
  public static final int jumpToEnd=0x7f0a060e;
  public static final int jumpToStart=0x7f0a060f;
  public static final int jump_collection_emoji=0x7f0a0610;
  public static final int jump_other_tips=0x7f0a0611;
  public static final int jump_sub_emoji=0x7f0a0612;
  public static final int jump_to_network_emoji=0x7f0a0613;
  public static final int jump_to_server_pager=0x7f0a0614;
  public static final int key_animation=0x7f0a0615;
  public static final int keyboard=0x7f0a0616;
  public static final int keyboard_placeholder=0x7f0a0617;
  public static final int kick_sb=0x7f0a0618;
  public static final int l_content=0x7f0a0619;
  public static final int l_title=0x7f0a061a;
  public static final int labeled=0x7f0a061b;
  public static final int largeLabel=0x7f0a061c;
  public static final int last_divide_line=0x7f0a061d;
  public static final int last_item_division=0x7f0a061e;
  public static final int last_job=0x7f0a061f;
  public static final int lasttime=0x7f0a0620;
  public static final int lav_icon_huadong=0x7f0a0621;
  public static final int lav_loading=0x7f0a0622;
  public static final int lav_queue=0x7f0a0623;
  public static final int layout=0x7f0a0624;
  public static final int layout1=0x7f0a0625;
  public static final int layout2=0x7f0a0626;
  public static final int layoutDownload=0x7f0a0627;
  public static final int layout_action=0x7f0a0628;
  public static final int layout_activity_tag=0x7f0a0629;
  public static final int layout_aspect_ratio=0x7f0a062a;
  public static final int layout_background=0x7f0a062b;
  public static final int layout_chat_activity=0x7f0a062c;
  public static final int layout_circle_spot=0x7f0a062d;
  public static final int layout_circle_tips=0x7f0a062e;
  public static final int layout_content=0x7f0a062f;
  public static final int layout_content_game=0x7f0a0630;
  public static final int layout_custom_title=0x7f0a0631;
  public static final int layout_debug_panel=0x7f0a0632;
  public static final int layout_describe=0x7f0a0633;
  public static final int layout_emoji_panel=0x7f0a0634;
  public static final int layout_game_bottom=0x7f0a0635;
  public static final int layout_game_recommend_card=0x7f0a0636;
  public static final int layout_game_score=0x7f0a0637;
  public static final int layout_kit_panel=0x7f0a0638;
  public static final int layout_more_sign_award=0x7f0a0639;
  public static final int layout_opentest=0x7f0a063a;
  public static final int layout_progbar=0x7f0a063b;
  public static final int layout_progress_describe=0x7f0a063c;
  public static final int layout_question_container=0x7f0a063d;
  public static final int layout_rotate_wheel=0x7f0a063e;
  public static final int layout_scale_wheel=0x7f0a063f;
  public static final int layout_scr_bottom=0x7f0a0640;
  public static final int layout_scroll_host=0x7f0a0641;
  public static final int layout_settings_panel=0x7f0a0642;
  public static final int layout_sign_title=0x7f0a0643;
  public static final int layout_time_describe=0x7f0a0644;
  public static final int layout_title=0x7f0a0645;
  public static final int layout_virkey=0x7f0a0646;
  public static final int layout_vote=0x7f0a0647;
  public static final int layout_vote_window=0x7f0a0648;
  public static final int layout_welfare_distribution_tips=0x7f0a0649;
  public static final int layout_welfare_game=0x7f0a064a;
  public static final int layout_welfare_title_issuance_progress=0x7f0a064b;
  public static final int lblVideoFileInfo=0x7f0a064c;
  public static final int lblVideoTimes=0x7f0a064d;
  public static final int left=0x7f0a064e;
  public static final int leftBtn=0x7f0a064f;
  public static final int leftLayout=0x7f0a0650;
  public static final int leftProgressBar=0x7f0a0651;
  public static final int leftTitleLayout=0x7f0a0652;
  public static final int leftTitleTv=0x7f0a0653;
  public static final int left_container_horn=0x7f0a0654;
  public static final int left_right=0x7f0a0655;
  public static final int left_to_right=0x7f0a0656;
  public static final int legacy=0x7f0a0657;
  public static final int limited_time_activity=0x7f0a0658;
  public static final int line=0x7f0a0659;
  public static final int line0=0x7f0a065a;
  public static final int line1=0x7f0a065b;
  public static final int line2=0x7f0a065c;
  public static final int line3=0x7f0a065d;
  public static final int linear=0x7f0a065e;
  public static final int linearLayout=0x7f0a065f;
  public static final int linearLayout2=0x7f0a0660;
  public static final int linearLayout5=0x7f0a0661;
  public static final int linqu1=0x7f0a0662;
  public static final int linqu2=0x7f0a0663;
  public static final int list=0x7f0a0664;
  public static final int listMode=0x7f0a0665;
  public static final int list_comment=0x7f0a0666;
  public static final int list_item=0x7f0a0667;
  public static final int list_report_type=0x7f0a0668;
  /**
   * ll (0x0669), ll1 (0x066a), ll2 (0x066b) and llAllow (0x066c) follow the same
   * digit-before-uppercase-before-underscore order, so the ll_ names start only after the llWv
   * entry at 0x0673.
   */
  public static final int ll=0x7f0a0669;
  public static final int ll1=0x7f0a066a;
  public static final int ll2=0x7f0a066b;
  public static final int llAllow=0x7f0a066c;
  public static final int llAllowUsing=0x7f0a066d;
  public static final int llDesc=0x7f0a066e;
  public static final int llDisallow=0x7f0a066f;
  public static final int llError=0x7f0a0670;
  public static final int llTag=0x7f0a0671;
  public static final int llTitle=0x7f0a0672;
  public static final int llWv=0x7f0a0673;
  public static final int ll_648_first=0x7f0a0674;
  public static final int ll_648_last=0x7f0a0675;
  public static final int ll_act_group=0x7f0a0676;
  public static final int ll_action=0x7f0a0677;
  public static final int ll_active=0x7f0a0678;
  public static final int ll_activity_action=0x7f0a0679;
  public static final int ll_activity_bar=0x7f0a067a;
  public static final int ll_agree=0x7f0a067b;
  public static final int ll_behavior_copy=0x7f0a067c;
  public static final int ll_behavior_delete=0x7f0a067d;
  public static final int ll_behavior_gag=0x7f0a067e;
  public static final int ll_behavior_img_lib=0x7f0a067f;
  public static final int ll_behavior_remove_user=0x7f0a0680;
  public static final int ll_behavior_replay=0x7f0a0681;
  public static final int ll_behavior_report=0x7f0a0682;
  public static final int ll_behavior_revoke=0x7f0a0683;
  public static final int ll_bind_weChat=0x7f0a0684;
  public static final int ll_blank_content=0x7f0a0685;
  public static final int ll_bottom=0x7f0a0686;
  public static final int ll_bottom_control=0x7f0a0687;
  public static final int ll_bottom_group=0x7f0a0688;
  public static final int ll_bottom_nav=0x7f0a0689;
  public static final int ll_cancel=0x7f0a068a;
  public static final int ll_card_bottom_function=0x7f0a068b;
  public static final int ll_category=0x7f0a068c;
  public static final int ll_change_game=0x7f0a068d;
  public static final int ll_charge_gear=0x7f0a068e;
  public static final int ll_chat=0x7f0a068f;
  public static final int ll_circle_admin=0x7f0a0690;
  public static final int ll_close=0x7f0a0691;
  public static final int ll_close_panel=0x7f0a0692;
  public static final int ll_code=0x7f0a0693;
  public static final int ll_collect=0x7f0a0694;
  public static final int ll_comment=0x7f0a0695;
  public static final int ll_comment_activity=0x7f0a0696;
  public static final int ll_commit=0x7f0a0697;
  public static final int ll_community=0x7f0a0698;
  public static final int ll_community_desc_root=0x7f0a0699;
  public static final int ll_community_layout_root=0x7f0a069a;
  public static final int ll_community_list=0x7f0a069b;
  public static final int ll_confirm=0x7f0a069c;
  public static final int ll_content=0x7f0a069d;
  public static final int ll_content_left=0x7f0a069e;
  public static final int ll_content_right=0x7f0a069f;
  public static final int ll_control_icon_root=0x7f0a06a0;
  public static final int ll_copy=0x7f0a06a1;
  public static final int ll_create_time_root=0x7f0a06a2;
  public static final int ll_default_medal_root=0x7f0a06a3;
  public static final int ll_delete=0x7f0a06a4;
  public static final int ll_device_renew=0x7f0a06a5;
  public static final int ll_dialog=0x7f0a06a6;
  public static final int ll_dialog_root=0x7f0a06a7;
  public static final int ll_discount=0x7f0a06a8;
  public static final int ll_discuss=0x7f0a06a9;
  public static final int ll_download=0x7f0a06aa;
  public static final int ll_dress_up_root=0x7f0a06ab;
  public static final int ll_emoji=0x7f0a06ac;
  public static final int ll_emoji_layout_bottom_parent=0x7f0a06ad;
  public static final int ll_empty=0x7f0a06ae;
  public static final int ll_et_input_root=0x7f0a06af;
  public static final int ll_exit=0x7f0a06b0;
  public static final int ll_exit_cloud_hook=0x7f0a06b1;
  public static final int ll_fan=0x7f0a06b2;
  public static final int ll_follow_root=0x7f0a06b3;
  public static final int ll_followed=0x7f0a06b4;
  public static final int ll_game=0x7f0a06b5;
  public static final int ll_game_btm_btn_normal=0x7f0a06b6;
  public static final int ll_game_btm_btn_nothing=0x7f0a06b7;
  public static final int ll_game_btm_btn_something=0x7f0a06b8;
  public static final int ll_game_info_desc_root=0x7f0a06b9;
  public static final int ll_game_introduce_detail_desc=0x7f0a06ba;
  public static final int ll_game_introduce_root=0x7f0a06bb;
  public static final int ll_game_name=0x7f0a06bc;
  public static final int ll_game_score_hot=0x7f0a06bd;
  public static final int ll_game_score_root=0x7f0a06be;
  public static final int ll_game_tag=0x7f0a06bf;
  public static final int ll_game_time_line_root=0x7f0a06c0;
  public static final int ll_game_tools=0x7f0a06c1;
  public static final int ll_game_tools_root=0x7f0a06c2;
  public static final int ll_game_type_root=0x7f0a06c3;
  public static final int ll_get_gift_detail_content=0x7f0a06c4;
  public static final int ll_gift_code_root=0x7f0a06c5;
  public static final int ll_gift_expand=0x7f0a06c6;
  public static final int ll_gift_root=0x7f0a06c7;
  public static final int ll_go_transform_game_center=0x7f0a06c8;
  public static final int ll_group=0x7f0a06c9;
  public static final int ll_group_content_left=0x7f0a06ca;
  public static final int ll_group_name=0x7f0a06cb;
  public static final int ll_h5_game_root=0x7f0a06cc;
  public static final int ll_head=0x7f0a06cd;
  public static final int ll_head_content=0x7f0a06ce;
  public static final int ll_head_img_left=0x7f0a06cf;
  public static final int ll_head_tips=0x7f0a06d0;
  public static final int ll_head_title=0x7f0a06d1;
  public static final int ll_home=0x7f0a06d2;
  public static final int ll_img=0x7f0a06d3;
  public static final int ll_img_tip=0x7f0a06d4;
  public static final int ll_input=0x7f0a06d5;
  public static final int ll_intro=0x7f0a06d6;
  public static final int ll_introduce_info_root=0x7f0a06d7;
  public static final int ll_introduce_root=0x7f0a06d8;
  public static final int ll_item_root=0x7f0a06d9;
  public static final int ll_jump_classify=0x7f0a06da;
  public static final int ll_jump_game_list=0x7f0a06db;
  public static final int ll_jump_group=0x7f0a06dc;
  public static final int ll_jump_medal=0x7f0a06dd;
  public static final int ll_jump_to_network_emoji=0x7f0a06de;
  public static final int ll_label=0x7f0a06df;
  public static final int ll_label_root=0x7f0a06e0;
  public static final int ll_left_title=0x7f0a06e1;
  public static final int ll_like=0x7f0a06e2;
  public static final int ll_like_root=0x7f0a06e3;
  public static final int ll_list=0x7f0a06e4;
  public static final int ll_load_empty_parent=0x7f0a06e5;
  public static final int ll_load_fail_parent=0x7f0a06e6;
  public static final int ll_load_footer=0x7f0a06e7;

  /**
   * Spaced declarations resume here with no change to the numbering: ll_load_footer is 0x06e7 and
   * ll_login_anim1 is 0x06e8, because "loa" sorts before "log".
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
   * The mtrl_ names take the contiguous entries 0x07cb through 0x07df. That is 0x07df - 0x07cb + 1
   * = 21 fields, each one entry above the previous.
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
  /**
   * no (0x081f) sorts before noScroll (0x0820), which sorts before noState (0x0821), which sorts
   * before no_paying_game_ll (0x0822). The character after "no" decides the order, and 'S' (0x53)
   * is below '_' (0x5F).
   */
  public static final int noScroll = 0x7f0a0820;
  public static final int noState = 0x7f0a0821;
  public static final int no_paying_game_ll = 0x7f0a0822;
  public static final int no_pwd = 0x7f0a0823;
  public static final int no_recycle = 0x7f0a0824;
  public static final int no_role_info_line = 0x7f0a0825;
  public static final int no_tip = 0x7f0a0826;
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
  public static final int pip_player_close_btn = 0x7f0a0892;

  /**
   * Between pip_player_close_btn (0x7f0a0892) and this field, the value rises by 0x0a4e - 0x0892 =
   * 0x1bc (444) rather than by one. An id must therefore be taken from its named constant, never
   * computed by adding an offset to a neighbouring field.
   */
  public static final int server = 0x7f0a0a4e;
  public static final int server_name = 0x7f0a0a4f;
  public static final int server_role_lever = 0x7f0a0a50;
  public static final int server_role_name = 0x7f0a0a51;
  public static final int share_game_detail = 0x7f0a0a52;
  public static final int share_ll = 0x7f0a0a53;
  public static final int share_title = 0x7f0a0a54;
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
  public static final int sq_cloudplay_change_device_loading_background = 0x7f0a0a97;
  public static final int sq_cloudplay_change_device_loading_icon = 0x7f0a0a98;
  public static final int sq_cloudplay_change_device_loading_text = 0x7f0a0a99;
  public static final int sq_cloudplay_ctrl_dialog_rs_cancel = 0x7f0a0a9a;
  public static final int sq_cloudplay_ctrl_dialog_rs_confirm = 0x7f0a0a9b;
  public static final int sq_cloudplay_ctrl_dialog_rs_type = 0x7f0a0a9c;
  /**
   * rs_type (0x0a9c), rs_type_720 (0x0a9d) and rs_type_full (0x0a9e) are ordered by the prefix
   * rule and then by digits before letters. Each is a distinct id even though the three names
   * share a stem.
   */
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
  /**
   * Every sq_cloudplay_ name precedes every sq_cloudplayer_ name, because at the first differing
   * character '_' (0x5F) is below 'e' (0x65). The sq_cloudplayer_ run therefore starts at 0x0ada,
   * straight after sq_cloudplay_video_container at 0x0ad9.
   */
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
  public static final int surfaceView = 0x7f0a0b24;
  /**
   * surfaceView (0x0b24) and surface_view (0x0b25) are two ids one entry apart, as are textureView
   * (0x0b93) and texture_view (0x0b94). Passing the wrong spelling looks up a different id.
   */
  public static final int surface_view = 0x7f0a0b25;
  public static final int sv = 0x7f0a0b26;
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
  /**
   * tabLayout (0x0b3f), tab_layout (0x0b43) and tablayout (0x0b45) are three separate ids, ordered
   * 'L' < '_' < 'l'. Only the one written in the layout will match.
   */
  public static final int tabLayout = 0x7f0a0b3f;
  public static final int tabMode = 0x7f0a0b40;
  public static final int tab_comment_title = 0x7f0a0b41;
  public static final int tab_group = 0x7f0a0b42;
  public static final int tab_layout = 0x7f0a0b43;
  public static final int tab_network_emoji = 0x7f0a0b44;
  public static final int tablayout = 0x7f0a0b45;
  public static final int tag = 0x7f0a0b46;
  /**
   * tag2 (0x0b47) sorts before every tag_ name because '2' (0x32) is below '_' (0x5F). The
   * tag_accessibility_ run therefore begins at 0x0b48.
   */
  public static final int tag2 = 0x7f0a0b47;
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
  public static final int textView10 = 0x7f0a0b71;
  public static final int textView11 = 0x7f0a0b72;
  public static final int textView12 = 0x7f0a0b73;
  public static final int textView13 = 0x7f0a0b74;
  public static final int textView14 = 0x7f0a0b75;
  public static final int textView16 = 0x7f0a0b76;
  public static final int textView17 = 0x7f0a0b77;
  /**
   * The numbered textView names are ordered by ASCII, not numerically. textView10 through
   * textView17 (0x0b71 to 0x0b77) come before textView2 (0x0b78) because '1' sorts below '2', and
   * textView21 (0x0b79) sits between textView2 and textView3.
   */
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
   * Last entry traced: 0x0bd3 = 11*256 + 13*16 + 3 = 3027, so the constants here span entry 879
   * (first_floor_content) up to entry 3027. The type byte 0x0a stays the same across that range.
   */
  public static final int topic_img_cardView = 0x7f0a0bd3;
}
