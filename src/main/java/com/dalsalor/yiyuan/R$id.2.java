package com.dalsalor.yiyuan;

/**
 * Each constant is a view id that layouts and code look up by number. Every value here has 0x7f in
 * the top byte and 0x0a in the next byte, and only the low 16 bits differ. For example,
 * iv_exchangeGame = 0x7f0a0534 has low part 0x0534, which is 1332. These are static final int
 * constants, so Java copies the number into every class that reads one when that class is
 * compiled. If a value here changes, any class compiled against the old number keeps using it
 * until it is compiled again. A view id has to match both the layout that declares it and the code
 * that finds it by this number.
 */
public final class R$id {
  /**
   * The values rise by exactly one per line in the order the names are listed, with no gaps. The
   * run goes from 0x0534 here to 0x06e7 at ll_load_footer, which is 436 entries (1767 - 1332 + 1).
   * Inserting, removing or reordering a name by hand shifts the number of every entry after it,
   * unless the neighbouring values are renumbered to keep the sequence.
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
  /**
   * The names are in character-code order, not dictionary order. That is why iv_shape comes
   * directly before iv_shape_titleLayout here: a name that is a prefix of another sorts first.
   */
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
  /**
   * Uppercase letters have lower character codes than lowercase letters and the underscore. So
   * jCameraView is ordered by its second character, 'C', against jb and jd that follow it.
   */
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
  /**
   * The plain name layout sorts ahead of layout1 and layoutDownload because a prefix sorts first.
   * Digits (0x30-0x39) sort before uppercase letters, which sort before the underscore (0x5f).
   * That is why layout1 and layout2 come before layoutDownload, which comes before layout_action.
   */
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
  /**
   * left comes before leftBtn and the camel-case names, and those come before left_container_horn.
   * This follows the same rule: a prefix sorts first, then uppercase letters before the
   * underscore.
   */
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
  /**
   * line through line3 follow the digit ordering. linear and linearLayout come after them because
   * the character 'a' (0x61) sorts above the digits.
   */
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
   * ll and ll1 to ll2 come first. Then come the camel-case llAllow to llWv, and only after them
   * the ll_ names. This is because uppercase letters (0x41-0x5a) sort below the underscore. A new
   * ll name with an uppercase third character therefore belongs before ll_648_first, not among the
   * ll_ entries.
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
  /**
   * Names starting with a digit after the underscore, such as ll_648_first, sort ahead of
   * ll_act_group and the other lowercase names, because digits have lower codes than letters.
   */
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
  /**
   * This is the highest value in the class, 0x7f0a06e7. Any id added after it in name order would
   * take 0x7f0a06e8. Values are not reused, so two names never share a number in this class.
   */
  public static final int ll_load_footer=0x7f0a06e7;
}
