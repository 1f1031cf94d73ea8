/*
 * Holds 1,173 named int constants. Each one is a packed Android resource identifier in the
 * standard 0xPPTTEEEE layout: a package byte, then a type byte, then a 16-bit entry index. Every
 * value shares the prefix 0x7f08, so the constants differ only in their low 16 bits. Those bits
 * run without a gap from 0x047c on the first field to 0x0910 on the last, rising by exactly one
 * per declaration. The class has no methods and no mutable state, so there is no call order to
 * respect. Code that needs a drawable passes one of these ints to Android's resource lookup.
 */
package com.dalsalor.yiyuan;

/**
 * Every member is a public static final int set from a literal, so each is a compile-time
 * constant. Java inlines such constants into any class that reads them. If a value here changes, a
 * class compiled against the old value keeps the old number until it is recompiled too. The class
 * declares no constructor and no instance fields, so an instance would carry no state; only the
 * static constants matter.
 */
public final class R$drawable {

    /**
     * First entry: 0x7f08047c splits into package 0x7f, type 0x08 and entry 0x047c, which is 1148
     * in decimal. As a signed int it is 2131231868. Because the top byte 0x7f is below 0x80, the
     * sign bit is clear and every value in this class is positive. That leaves 0, which no
     * constant here uses, free as a "no resource" value.
     */
    public static final int ic_enter_group_gift=0x7f08047c;
    public static final int ic_enter_group_tip=0x7f08047d;
    public static final int ic_enter_shadow=0x7f08047e;
    /**
     * Entry 0x047f is 1151 in decimal, three past the first field, matching its position as the
     * fourth declaration. The one-step spacing holds throughout, so a field's entry index equals
     * 1148 plus its zero-based position in the class.
     */
    public static final int ic_error=0x7f08047f;
    public static final int ic_feed_back_voucher=0x7f080480;
    public static final int ic_find_game_know=0x7f080481;
    public static final int ic_first_service=0x7f080482;
    public static final int ic_float_arrow_left=0x7f080483;
    public static final int ic_float_arrow_right=0x7f080484;
    public static final int ic_float_download_game=0x7f080485;
    public static final int ic_float_game=0x7f080486;
    public static final int ic_float_tip_1=0x7f080487;
    public static final int ic_float_tip_2=0x7f080488;
    /**
     * This is the longest name in the opening run, but name length has no effect on the value.
     * Entry 0x0489 is 1161, simply the next number after 0x0488 on the previous field.
     */
    public static final int ic_followed_obj_post_empty_recommend_list_switch=0x7f080489;
    public static final int ic_game_648_guide=0x7f08048a;
    public static final int ic_game_comment_check=0x7f08048b;
    public static final int ic_game_comment_uncheck=0x7f08048c;
    public static final int ic_game_detail_pop=0x7f08048d;
    public static final int ic_game_detail_share_circle=0x7f08048e;
    /**
     * Entry 0x048f is 1167. The low byte rolls from 0x8f to 0x90 on the next field, and the
     * increment carries normally; no byte here ever skips or wraps early.
     */
    public static final int ic_game_detail_share_copylink=0x7f08048f;
    public static final int ic_game_detail_share_qq_friend=0x7f080490;
    public static final int ic_game_detail_share_qq_zone=0x7f080491;
    public static final int ic_game_detail_share_wechat=0x7f080492;
    public static final int ic_game_loading=0x7f080493;
    /**
     * Entries 0x0494 and 0x0495 sit on two consecutive fields whose names differ only by a suffix.
     * Adjacent names sorting next to each other is why their IDs are adjacent as well.
     */
    public static final int ic_gamer_circle=0x7f080494;
    public static final int ic_gamer_circle_disable=0x7f080495;
    public static final int ic_gif_watermark=0x7f080496;
    public static final int ic_gift_collapse_background=0x7f080497;
    /**
     * This field and the next differ only by a trailing digit, and their entries are 0x0498 (1176)
     * and 0x0499 (1177). Each is a separate resource, so swapping one for the other silently
     * selects a different drawable.
     */
    public static final int ic_good_article=0x7f080498;
    public static final int ic_good_article1=0x7f080499;
    public static final int ic_good_comment=0x7f08049a;
    public static final int ic_group_follow=0x7f08049b;
    public static final int ic_group_followed=0x7f08049c;
    public static final int ic_guess_you_like_refresh=0x7f08049d;
    public static final int ic_home_rank_1=0x7f08049e;
    public static final int ic_home_rank_2=0x7f08049f;
    public static final int ic_home_rank_3=0x7f0804a0;
    public static final int ic_hot_circle=0x7f0804a1;
    public static final int ic_hot_pre=0x7f0804a2;
    public static final int ic_i_know=0x7f0804a3;
    public static final int ic_img_tip=0x7f0804a4;
    public static final int ic_input_img=0x7f0804a5;
    public static final int ic_join_circle_hot=0x7f0804a6;
    public static final int ic_keypoint=0x7f0804a7;
    /**
     * Entry 0x04a8 is 1192. The next field has a longer name with the same start, and it receives
     * 0x04a9. That shows a longer name sorting directly after its prefix, one step higher.
     */
    public static final int ic_loading=0x7f0804a8;
    public static final int ic_loading_placeholder=0x7f0804a9;
    public static final int ic_lock_off=0x7f0804aa;
    public static final int ic_logout_fail=0x7f0804ab;
    public static final int ic_logout_success=0x7f0804ac;
    public static final int ic_main_cloud_hook_tip=0x7f0804ad;
    public static final int ic_menu_selected=0x7f0804ae;
    public static final int ic_message_back=0x7f0804af;
    public static final int ic_message_back_red=0x7f0804b0;
    public static final int ic_message_white=0x7f0804b1;
    public static final int ic_message_white_red=0x7f0804b2;
    public static final int ic_money_rule=0x7f0804b3;
    public static final int ic_mtrl_checked_circle=0x7f0804b4;
    public static final int ic_mtrl_chip_checked_black=0x7f0804b5;
    public static final int ic_mtrl_chip_checked_circle=0x7f0804b6;
    public static final int ic_mtrl_chip_close_circle=0x7f0804b7;
    public static final int ic_mute_time_checked=0x7f0804b8;
    public static final int ic_my_cloud_on_hook=0x7f0804b9;
    public static final int ic_my_game=0x7f0804ba;
    public static final int ic_my_group_activity=0x7f0804bb;
    public static final int ic_my_group_guide=0x7f0804bc;
    public static final int ic_my_group_hb=0x7f0804bd;
    public static final int ic_my_group_topic=0x7f0804be;
    public static final int ic_my_icon_more_game=0x7f0804bf;
    public static final int ic_my_icon_more_group=0x7f0804c0;
    public static final int ic_my_recommend_decorative_lines=0x7f0804c1;
    /**
     * Entry 0x04c2 is 1218, which is 70 past the first entry at 1148 and matches this field's
     * zero-based position of 70.
     */
    public static final int ic_network=0x7f0804c2;
    public static final int ic_new_back=0x7f0804c3;
    public static final int ic_new_user_pocket=0x7f0804c4;
    public static final int ic_new_user_rule=0x7f0804c5;
    public static final int ic_nim_login_tip=0x7f0804c6;
    public static final int ic_nim_more=0x7f0804c7;
    public static final int ic_nim_wiki_close=0x7f0804c8;
    public static final int ic_not_comment_img=0x7f0804c9;
    public static final int ic_notice=0x7f0804ca;
    public static final int ic_one_minute=0x7f0804cb;
    public static final int ic_open_server=0x7f0804cc;
    /**
     * Entry 0x04cd is 1229. As a full int it is 2131230720 + 1229 = 2131231949. The base
     * 2131230720 is 0x7f080000, the part every constant in the class shares.
     */
    public static final int ic_player_error_message_background=0x7f0804cd;
    public static final int ic_player_loading=0x7f0804ce;
    public static final int ic_player_loading_anime=0x7f0804cf;
    public static final int ic_playing_back=0x7f0804d0;
    public static final int ic_playing_close=0x7f0804d1;
    public static final int ic_pop_window_down=0x7f0804d2;
    public static final int ic_popup_close=0x7f0804d3;
    public static final int ic_post_detail_more=0x7f0804d4;
    public static final int ic_price_activity=0x7f0804d5;
    public static final int ic_price_activity_backgroup=0x7f0804d6;
    public static final int ic_prize_select=0x7f0804d7;
    public static final int ic_question=0x7f0804d8;
    public static final int ic_question_green=0x7f0804d9;
    /**
     * Entries 0x04da and 0x04db on this field and the next differ by one, and the longer name
     * follows its prefix. A maintainer looking up either by number can rely on this adjacency.
     */
    public static final int ic_question_guide=0x7f0804da;
    public static final int ic_question_guide_helper=0x7f0804db;
    public static final int ic_queue_item=0x7f0804dc;
    public static final int ic_queue_num=0x7f0804dd;
    public static final int ic_queue_time=0x7f0804de;
    public static final int ic_rank_1=0x7f0804df;
    public static final int ic_rank_2=0x7f0804e0;
    public static final int ic_rank_3=0x7f0804e1;
    public static final int ic_rebate_err=0x7f0804e2;
    public static final int ic_recent_open_server_date_check=0x7f0804e3;
    public static final int ic_recent_open_server_date_drop_down=0x7f0804e4;
    public static final int ic_recommend=0x7f0804e5;
    public static final int ic_recommend_list_playing=0x7f0804e6;
    public static final int ic_red_packet=0x7f0804e7;
    public static final int ic_reply_add_emoji=0x7f0804e8;
    public static final int ic_reserve_gift=0x7f0804e9;
    public static final int ic_reserve_normal=0x7f0804ea;
    public static final int ic_reserve_selected=0x7f0804eb;
    public static final int ic_review_gift=0x7f0804ec;
    public static final int ic_reward_coin=0x7f0804ed;
    public static final int ic_reward_tips=0x7f0804ee;
    public static final int ic_right_arrow=0x7f0804ef;
    public static final int ic_rules_des=0x7f0804f0;
    public static final int ic_score_star=0x7f0804f1;
    public static final int ic_search_del=0x7f0804f2;
    public static final int ic_second_floor_pull_down=0x7f0804f3;
    public static final int ic_second_floor_refresh_mask=0x7f0804f4;
    public static final int ic_second_floor_release=0x7f0804f5;
    public static final int ic_second_floor_tips=0x7f0804f6;
    public static final int ic_select_comment_img=0x7f0804f7;
    public static final int ic_selected_open_server=0x7f0804f8;
    public static final int ic_send_error=0x7f0804f9;
    public static final int ic_send_success=0x7f0804fa;
    public static final int ic_set_top=0x7f0804fb;
    public static final int ic_share_black=0x7f0804fc;
    public static final int ic_share_qq=0x7f0804fd;
    public static final int ic_share_wx=0x7f0804fe;
    public static final int ic_single_game_recommend_tip=0x7f0804ff;
    public static final int ic_spread_game_dialog_close=0x7f080500;
    public static final int ic_spread_game_dialog_tips=0x7f080501;
    public static final int ic_spread_game_gift=0x7f080502;
    public static final int ic_spread_game_voucher=0x7f080503;
    public static final int ic_strategy=0x7f080504;
    public static final int ic_strategy_normal=0x7f080505;
    public static final int ic_strategy_selected=0x7f080506;
    /**
     * The three fields from here take 0x0507, 0x0508 and 0x0509. The middle one sorts between the
     * other two because its name sorts there, so related names need not get consecutive IDs.
     */
    public static final int ic_switch_active=0x7f080507;
    public static final int ic_switch_comment_item=0x7f080508;
    public static final int ic_switch_inactive=0x7f080509;
    public static final int ic_tip_download_bg=0x7f08050a;
    public static final int ic_tip_download_jump=0x7f08050b;
    public static final int ic_tip_download_light=0x7f08050c;
    public static final int ic_tip_point=0x7f08050d;
    public static final int ic_tips=0x7f08050e;
    public static final int ic_tool_box_pack_up=0x7f08050f;
    public static final int ic_toolbox_more_intro=0x7f080510;
    public static final int ic_topbar_icon_download=0x7f080511;
    public static final int ic_topbar_icon_edit_profile=0x7f080512;
    public static final int ic_topbar_icon_message=0x7f080513;
    public static final int ic_topic_collect=0x7f080514;
    public static final int ic_topic_collect_checked=0x7f080515;
    public static final int ic_topic_comment=0x7f080516;
    public static final int ic_topic_group_circle=0x7f080517;
    public static final int ic_topic_like=0x7f080518;
    public static final int ic_topic_like_checked=0x7f080519;
    public static final int ic_topic_search_back=0x7f08051a;
    public static final int ic_unlimited_voucher=0x7f08051b;
    public static final int ic_unselect_open_server=0x7f08051c;
    public static final int ic_update_close=0x7f08051d;
    public static final int ic_update_dialog_background=0x7f08051e;
    public static final int ic_update_dialog_close=0x7f08051f;
    public static final int ic_video_loading=0x7f080520;
    public static final int ic_visitor_follow=0x7f080521;
    public static final int ic_vote_add=0x7f080522;
    public static final int ic_vote_delete=0x7f080523;
    public static final int ic_voucher_not_effective=0x7f080524;
    public static final int ic_web_game_entrance=0x7f080525;
    public static final int ic_welfare_apply_image_add=0x7f080526;
    public static final int ic_welfare_apply_role_select=0x7f080527;
    public static final int ic_welfare_apply_role_selected=0x7f080528;
    public static final int ic_welfare_apply_role_unselect=0x7f080529;
    public static final int ic_welfare_award_expand=0x7f08052a;
    public static final int ic_welfare_image_remove=0x7f08052b;
    /**
     * The four fields from here occupy 0x052c to 0x052f, 1324 to 1327. Names with and without an
     * extra suffix alternate because that is their sorted order.
     */
    public static final int ic_welfare_prize_add=0x7f08052c;
    public static final int ic_welfare_prize_add_light=0x7f08052d;
    public static final int ic_welfare_prize_reduce=0x7f08052e;
    public static final int ic_welfare_prize_reduce_light=0x7f08052f;
    public static final int ic_welfare_title_review_failed=0x7f080530;
    public static final int ic_welfare_title_review_rectify=0x7f080531;
    /**
     * Entry 0x0532 is 1330. It is followed at 0x0533 by a longer name with the same start, again
     * one step up.
     */
    public static final int ic_white=0x7f080532;
    public static final int ic_white_close=0x7f080533;
    public static final int ic_wiki_guide=0x7f080534;
    public static final int ic_wiki_item_into=0x7f080535;
    public static final int ic_wiki_loading=0x7f080536;
    /**
     * Entry 0x0537 is 1335, the last of the run whose names share the shorter leading prefix. The
     * next field begins a longer prefix at 0x0538 (1336), with no gap at the boundary.
     */
    public static final int ic_wiki_video=0x7f080537;
    /**
     * The four fields from here hold 0x0538 to 0x053b. Their trailing digits are part of the names
     * only; the IDs come from sort position, so the digits 2 to 5 do not appear in the values.
     */
    public static final int icon_2g=0x7f080538;
    public static final int icon_3g=0x7f080539;
    public static final int icon_4g=0x7f08053a;
    public static final int icon_5g=0x7f08053b;
    public static final int icon_648_bg=0x7f08053c;
    public static final int icon_advertisement_close=0x7f08053d;
    public static final int icon_arrow_price_activity=0x7f08053e;
    public static final int icon_arrow_right_circle=0x7f08053f;
    public static final int icon_arrow_right_circle_app=0x7f080540;
    public static final int icon_arrow_svg=0x7f080541;
    public static final int icon_award_noselect=0x7f080542;
    public static final int icon_award_selected=0x7f080543;
    public static final int icon_back=0x7f080544;
    public static final int icon_banner_score_bg=0x7f080545;
    public static final int icon_bg_card_sub_1=0x7f080546;
    public static final int icon_bg_card_sub_2=0x7f080547;
    public static final int icon_bg_launch_tip=0x7f080548;
    public static final int icon_bg_recharge_rebate=0x7f080549;
    public static final int icon_bg_red_packet=0x7f08054a;
    public static final int icon_bg_red_packet_coin=0x7f08054b;
    public static final int icon_bg_red_packet_integral=0x7f08054c;
    public static final int icon_black_share=0x7f08054d;
    /**
     * Entry 0x054e is 1358. The name is used exactly as written, and code must spell it that way
     * to reach this ID.
     */
    public static final int icon_chart_gourp=0x7f08054e;
    public static final int icon_circle_arrow=0x7f08054f;
    public static final int icon_click_tip=0x7f080550;
    public static final int icon_close=0x7f080551;
    public static final int icon_close_red_packet=0x7f080552;
    public static final int icon_close_svg=0x7f080553;
    public static final int icon_collect=0x7f080554;
    public static final int icon_comment_check=0x7f080555;
    public static final int icon_comment_delete=0x7f080556;
    public static final int icon_comment_not_check=0x7f080557;
    /**
     * Entry 0x0558 is 1368. As with every field, the spelling of the name decides where it sorts
     * and therefore which entry index it gets.
     */
    public static final int icon_commment_activity_right=0x7f080558;
    public static final int icon_community_checked=0x7f080559;
    public static final int icon_community_unchecked=0x7f08055a;
    /**
     * This field and the next differ only by a trailing digit, holding 0x055b (1371) and 0x055c
     * (1372). Each names its own resource.
     */
    public static final int icon_customer=0x7f08055b;
    public static final int icon_customer1=0x7f08055c;
    public static final int icon_del=0x7f08055d;
    public static final int icon_delete_white_bg=0x7f08055e;
    public static final int icon_djfl=0x7f08055f;
    public static final int icon_download_black=0x7f080560;
    public static final int icon_edit_post_bottom_daily=0x7f080561;
    public static final int icon_edit_post_bottom_strategy=0x7f080562;
    public static final int icon_edit_signature=0x7f080563;
    public static final int icon_enter_chat_app_color=0x7f080564;
    public static final int icon_enter_chat_white=0x7f080565;
    public static final int icon_first_server=0x7f080566;
    public static final int icon_first_service=0x7f080567;
    public static final int icon_focus_active=0x7f080568;
    public static final int icon_focus_arrive=0x7f080569;
    public static final int icon_follow_community=0x7f08056a;
    public static final int icon_followed=0x7f08056b;
    public static final int icon_followed_un=0x7f08056c;
    public static final int icon_game_score=0x7f08056d;
    public static final int icon_gameinfo_money=0x7f08056e;
    public static final int icon_gameinfo_money_have=0x7f08056f;
    public static final int icon_gameinfo_rebate=0x7f080570;
    public static final int icon_gameinfo_rebate_have=0x7f080571;
    public static final int icon_gamers_circle_more=0x7f080572;
    public static final int icon_gamers_circle_more_white=0x7f080573;
    public static final int icon_gift=0x7f080574;
    public static final int icon_gift_have=0x7f080575;
    public static final int icon_home_blur=0x7f080576;
    public static final int icon_home_blur_enter=0x7f080577;
    /**
     * Entry 0x0578 is 1400, exactly 252 past the first entry, so this is the 253rd field declared.
     */
    public static final int icon_integral=0x7f080578;
    public static final int icon_launch_game_gift_price=0x7f080579;
    public static final int icon_left_back=0x7f08057a;
    public static final int icon_left_white_back=0x7f08057b;
    public static final int icon_login_wechat=0x7f08057c;
    public static final int icon_main_below_bg=0x7f08057d;
    public static final int icon_me=0x7f08057e;
    public static final int icon_message_red=0x7f08057f;
    public static final int icon_more_arrow=0x7f080580;
    public static final int icon_move_up=0x7f080581;
    public static final int icon_msg_clear=0x7f080582;
    public static final int icon_my_attention=0x7f080583;
    public static final int icon_my_game_delete=0x7f080584;
    public static final int icon_new_download=0x7f080585;
    public static final int icon_new_followed=0x7f080586;
    public static final int icon_new_followed_no=0x7f080587;
    public static final int icon_nim_closed=0x7f080588;
    public static final int icon_nim_expaned=0x7f080589;
    public static final int icon_nim_loading=0x7f08058a;
    public static final int icon_nim_uppoint=0x7f08058b;
    public static final int icon_notify=0x7f08058c;
    public static final int icon_online_select=0x7f08058d;
    public static final int icon_online_status=0x7f08058e;
    public static final int icon_open_red_packet=0x7f08058f;
    public static final int icon_permission_audio=0x7f080590;
    public static final int icon_permission_photo=0x7f080591;
    public static final int icon_permission_storage=0x7f080592;
    public static final int icon_personal_edit_signature=0x7f080593;
    public static final int icon_price_protect=0x7f080594;
    public static final int icon_privacy_policy=0x7f080595;
    public static final int icon_quick_get=0x7f080596;
    public static final int icon_rank_first_corner=0x7f080597;
    public static final int icon_rank_second_corner=0x7f080598;
    public static final int icon_rank_third_corner=0x7f080599;
    /**
     * The four fields from here hold 0x059a to 0x059d. Their last name parts sort alphabetically,
     * which fixes their order here.
     */
    public static final int icon_rebate_done=0x7f08059a;
    public static final int icon_rebate_ed=0x7f08059b;
    public static final int icon_rebate_err=0x7f08059c;
    public static final int icon_rebate_ing=0x7f08059d;
    public static final int icon_recharge_warning=0x7f08059e;
    public static final int icon_recommend_checked=0x7f08059f;
    public static final int icon_recommend_unchecked=0x7f0805a0;
    public static final int icon_red_envelope_highest=0x7f0805a1;
    public static final int icon_red_envelope_msg=0x7f0805a2;
    public static final int icon_red_pack_msg_coin=0x7f0805a3;
    public static final int icon_red_pack_msg_mini_coin=0x7f0805a4;
    public static final int icon_red_packet_integral1=0x7f0805a5;
    public static final int icon_red_packet_voucher1=0x7f0805a6;
    public static final int icon_report_black=0x7f0805a7;
    public static final int icon_report_white=0x7f0805a8;
    public static final int icon_right_voucher_score_info=0x7f0805a9;
    public static final int icon_score_red_envelope=0x7f0805aa;
    public static final int icon_score_red_envelope_coin=0x7f0805ab;
    /**
     * Entry 0x05ac is 1452. A digit inside a name is part of the name only and adds nothing to the
     * value.
     */
    public static final int icon_scroll_2_top=0x7f0805ac;
    public static final int icon_sdk=0x7f0805ad;
    /**
     * This field and the next differ only by an underscore and hold 0x05ae (1454) and 0x05af
     * (1455). Because they are separate constants, choosing the wrong spelling still compiles but
     * selects the other resource.
     */
    public static final int icon_search2=0x7f0805ae;
    public static final int icon_search_2=0x7f0805af;
    public static final int icon_selected_privacy=0x7f0805b0;
    public static final int icon_selected_privacy_inside=0x7f0805b1;
    public static final int icon_service_checked=0x7f0805b2;
    /**
     * Entry 0x05b3 is 1459. It pairs with 0x05b2 on the line before, and the name is used exactly
     * as written.
     */
    public static final int icon_service_unecked=0x7f0805b3;
    public static final int icon_setting=0x7f0805b4;
    public static final int icon_setting_game_server=0x7f0805b5;
    public static final int icon_setting_order=0x7f0805b6;
    public static final int icon_share_my_group=0x7f0805b7;
    public static final int icon_shark=0x7f0805b8;
    public static final int icon_small_right_arrow_default=0x7f0805b9;
    public static final int icon_small_right_arrow_selected=0x7f0805ba;
    public static final int icon_sort_checked=0x7f0805bb;
    public static final int icon_sort_unchecked=0x7f0805bc;
    public static final int icon_system_setting=0x7f0805bd;
    public static final int icon_top_1=0x7f0805be;
    public static final int icon_top_2=0x7f0805bf;
    public static final int icon_top_3=0x7f0805c0;
    public static final int icon_unselected_privacy=0x7f0805c1;
    public static final int icon_unselected_privacy_inside=0x7f0805c2;
    public static final int icon_user_checked=0x7f0805c3;
    public static final int icon_user_unchecked=0x7f0805c4;
    public static final int icon_vote_detail=0x7f0805c5;
    public static final int icon_vote_selected=0x7f0805c6;
    public static final int icon_voucher_red_envelope=0x7f0805c7;
    public static final int icon_web_authorize_titlebar_back=0x7f0805c8;
    public static final int icon_welfare_center_default=0x7f0805c9;
    public static final int icon_welfare_center_selected=0x7f0805ca;
    public static final int icon_white_share=0x7f0805cb;
    public static final int icon_wifi=0x7f0805cc;
    public static final int icon_write_message=0x7f0805cd;
    /**
     * Entry 0x05ce is 1486 and starts a new leading prefix. The boundary from the previous field
     * at 0x05cd adds exactly one.
     */
    public static final int img_community_detail_empty=0x7f0805ce;
    public static final int img_community_empty=0x7f0805cf;
    public static final int img_community_selector=0x7f0805d0;
    public static final int img_delete=0x7f0805d1;
    public static final int img_download_window_tips_banner1=0x7f0805d2;
    public static final int img_download_window_tips_banner2=0x7f0805d3;
    public static final int img_download_window_tips_bg=0x7f0805d4;
    public static final int img_download_window_tips_title=0x7f0805d5;
    public static final int img_followed_obj_post_empty=0x7f0805d6;
    public static final int img_info=0x7f0805d7;
    public static final int img_my_follow_empty=0x7f0805d8;
    public static final int img_my_game_empty=0x7f0805d9;
    public static final int img_my_member_card__starlight_v1=0x7f0805da;
    public static final int img_my_member_card__starlight_v2=0x7f0805db;
    public static final int img_my_member_card__starlight_v3=0x7f0805dc;
    public static final int img_my_member_card_diamond=0x7f0805dd;
    public static final int img_my_member_card_gold=0x7f0805de;
    public static final int img_my_member_card_silver=0x7f0805df;
    public static final int img_my_member_card_silver_notlogin=0x7f0805e0;
    public static final int img_recommend_selector=0x7f0805e1;
    public static final int img_reserve_gift_title_bg=0x7f0805e2;
    public static final int img_reward_author=0x7f0805e3;
    public static final int img_service_selector=0x7f0805e4;
    public static final int img_sort_selector=0x7f0805e5;
    public static final int img_user_default_head=0x7f0805e6;
    public static final int img_user_selector=0x7f0805e7;
    public static final int img_welfare_selector=0x7f0805e8;
    public static final int indicator_black_select=0x7f0805e9;
    public static final int indicator_black_unselect=0x7f0805ea;
    public static final int indicator_home_banner_select=0x7f0805eb;
    public static final int indicator_home_banner_unselect=0x7f0805ec;
    public static final int indicator_shape1=0x7f0805ed;
    public static final int indicator_shape2=0x7f0805ee;
    public static final int integral_min_icon=0x7f0805ef;
    public static final int item_gif_1=0x7f0805f0;
    public static final int item_icon1=0x7f0805f1;
    public static final int item_kk_1=0x7f0805f2;
    public static final int item_kk_2=0x7f0805f3;
    public static final int item_kk_3=0x7f0805f4;
    public static final int item_qd_nk=0x7f0805f5;
    public static final int item_qd_ok=0x7f0805f6;
    /**
     * This field and the next differ by one letter and hold 0x05f7 (1527) and 0x05f8 (1528). Both
     * are valid separate IDs, so each name resolves to its own resource.
     */
    public static final int iv_abount=0x7f0805f7;
    public static final int iv_about=0x7f0805f8;
    public static final int iv_account_recycle=0x7f0805f9;
    public static final int iv_agree=0x7f0805fa;
    public static final int iv_agree_choice=0x7f0805fb;
    public static final int iv_agree_select=0x7f0805fc;
    public static final int iv_comment=0x7f0805fd;
    public static final int iv_dkplayer_volume=0x7f0805fe;
    public static final int iv_dkplayer_volume_open=0x7f0805ff;
    /**
     * Entry 0x0600 is 1536, the carry from 0x05ff on the previous field, and 388 past the first
     * entry.
     */
    public static final int iv_fill_solid_star=0x7f080600;
    public static final int iv_first_bg=0x7f080601;
    public static final int iv_gift_code_more=0x7f080602;
    public static final int iv_gift_recharge_type=0x7f080603;
    public static final int iv_good_comment=0x7f080604;
    public static final int iv_gray_star_icon=0x7f080605;
    public static final int iv_half_source_start=0x7f080606;
    public static final int iv_half_star_icon=0x7f080607;
    public static final int iv_message=0x7f080608;
    public static final int iv_message_delete=0x7f080609;
    public static final int iv_none_voucher=0x7f08060a;
    public static final int iv_rang=0x7f08060b;
    public static final int iv_reason=0x7f08060c;
    public static final int iv_share_black=0x7f08060d;
    public static final int iv_share_white=0x7f08060e;
    public static final int iv_source_start=0x7f08060f;
    public static final int iv_source_start_full=0x7f080610;
    public static final int iv_tool_box_video_pause=0x7f080611;
    public static final int jbs_bg2=0x7f080612;
    /**
     * The nine fields from here take 0x0613 to 0x061b, 1555 to 1563, as one run sharing a leading
     * prefix.
     */
    public static final int jpush_btn_blue_bg=0x7f080613;
    public static final int jpush_btn_grey_bg=0x7f080614;
    public static final int jpush_cancel_btn_bg=0x7f080615;
    public static final int jpush_close=0x7f080616;
    public static final int jpush_ic_richpush_actionbar_back=0x7f080617;
    public static final int jpush_ic_richpush_actionbar_divider=0x7f080618;
    public static final int jpush_interstitial_bg=0x7f080619;
    public static final int jpush_richpush_btn_selector=0x7f08061a;
    public static final int jpush_richpush_progressbar=0x7f08061b;
    public static final int ksw_md_thumb=0x7f08061c;
    public static final int label_right_text=0x7f08061d;
    public static final int label_text=0x7f08061e;
    public static final int layer_spread_game_progress=0x7f08061f;
    public static final int layer_triangle=0x7f080620;
    public static final int layer_update_download_button=0x7f080621;
    public static final int loading_bg=0x7f080622;
    public static final int main_float_redpacke=0x7f080623;
    /**
     * Entry 0x0624 is 1572, which is 424 past the first field. After this line the declarations
     * are separated by blank lines, but layout has no effect on the values: the next field
     * continues at 0x0625.
     */
    public static final int main_page_bg=0x7f080624;

    public static final int manager_ascending_order_icon=0x7f080625;

    public static final int manager_banned_icon=0x7f080626;

    public static final int manager_del_icon=0x7f080627;

    public static final int manager_descend_order_icon=0x7f080628;

    public static final int manager_edit_icon=0x7f080629;

    public static final int manager_emoji_icon=0x7f08062a;

    public static final int manager_hidden_icon=0x7f08062b;

    public static final int manager_lock_icon=0x7f08062c;

    public static final int manager_move_other_circle=0x7f08062d;

    public static final int manager_move_same_circle=0x7f08062e;

    public static final int manager_reply_icon=0x7f08062f;

    /**
     * The seven fields from here take 0x0630 to 0x0636, 1584 to 1590, with the blank lines skipped
     * over by the numbering.
     */
    public static final int material_ic_calendar_black_24dp=0x7f080630;

    public static final int material_ic_clear_black_24dp=0x7f080631;

    public static final int material_ic_edit_black_24dp=0x7f080632;

    public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f080633;

    public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f080634;

    public static final int material_ic_menu_arrow_down_black_24dp=0x7f080635;

    public static final int material_ic_menu_arrow_up_black_24dp=0x7f080636;

    public static final int me_icon2=0x7f080637;

    public static final int me_icon3=0x7f080638;

    public static final int medal_follow_left_icon=0x7f080639;

    public static final int media3_icon_circular_play=0x7f08063a;

    public static final int media3_notification_pause=0x7f08063b;

    public static final int media3_notification_play=0x7f08063c;

    public static final int media3_notification_seek_back=0x7f08063d;

    public static final int media3_notification_seek_forward=0x7f08063e;

    public static final int media3_notification_seek_to_next=0x7f08063f;

    public static final int media3_notification_seek_to_previous=0x7f080640;

    public static final int media3_notification_small_icon=0x7f080641;

    public static final int media_session_service_notification_ic_music_note=0x7f080642;

    public static final int message_add_emoji_icon=0x7f080643;

    public static final int message_cancel_emoji_icon=0x7f080644;

    public static final int message_copy_icon=0x7f080645;

    public static final int message_delete_icon=0x7f080646;

    public static final int message_gag_icon=0x7f080647;

    public static final int message_interactive_reply_icon=0x7f080648;

    public static final int message_open_emoji_icon=0x7f080649;

    public static final int message_red=0x7f08064a;

    public static final int message_remove_user_icon=0x7f08064b;

    public static final int message_reply_icon=0x7f08064c;

    public static final int message_report_icon=0x7f08064d;

    public static final int message_revocation_icon=0x7f08064e;

    public static final int message_unify_red=0x7f08064f;

    public static final int min_integral_red_evenlope_bottom=0x7f080650;

    public static final int min_voucher_red_evenlope_bottom=0x7f080651;

    public static final int mine_nim=0x7f080652;

    public static final int mini_game_arrow=0x7f080653;

    public static final int mini_game_exit=0x7f080654;

    public static final int mini_game_float_bg=0x7f080655;

    public static final int mini_game_float_image_icon_bg=0x7f080656;

    public static final int mini_game_minimum=0x7f080657;

    public static final int money_card_activities_float_no_time=0x7f080658;

    public static final int money_card_bg_new=0x7f080659;

    public static final int money_card_btn_corner_shape=0x7f08065a;

    public static final int money_card_card_bg_new=0x7f08065b;

    public static final int money_card_coin_icon=0x7f08065c;

    public static final int money_card_float_icon=0x7f08065d;

    public static final int money_card_little_point=0x7f08065e;

    public static final int money_card_lottery_close=0x7f08065f;

    public static final int money_card_lottery_play=0x7f080660;

    public static final int money_card_lottery_title=0x7f080661;

    public static final int money_card_lottery_top_bg=0x7f080662;

    public static final int money_card_pay_type_bg=0x7f080663;

    public static final int money_card_pay_type_btn_normal=0x7f080664;

    public static final int money_card_pay_type_btn_selected=0x7f080665;

    public static final int money_card_pay_type_item_selector=0x7f080666;

    public static final int money_card_purchase_bg=0x7f080667;

    public static final int money_card_purchase_extra_day_bg=0x7f080668;

    public static final int money_card_purchase_light=0x7f080669;

    public static final int money_card_purchase_price_item_normal=0x7f08066a;

    public static final int money_card_purchase_price_item_selected=0x7f08066b;

    public static final int money_card_purchase_price_item_selector=0x7f08066c;

    public static final int money_card_purchase_tip_bg=0x7f08066d;

    public static final int money_card_renewal_card_tip_icon=0x7f08066e;

    public static final int money_card_renewal_icon=0x7f08066f;

    public static final int money_card_renewal_icon_small=0x7f080670;

    public static final int money_card_sign_in_exchange_btn=0x7f080671;

    public static final int money_card_sign_in_item_coin_icon=0x7f080672;

    public static final int money_card_sign_in_renewal_btn_disable=0x7f080673;

    /**
     * Entry 0x0674 is 1652. The name is used as written, and spelling decides its sort position
     * and thus its entry index.
     */
    public static final int money_card_sign_in_renewal_btn_hightlight=0x7f080674;

    public static final int money_card_sign_in_renewal_card_bg=0x7f080675;

    public static final int money_card_sign_in_renewal_card_bg_default=0x7f080676;

    public static final int money_card_sign_in_renewal_card_bg_enable=0x7f080677;

    public static final int money_card_sign_in_renewal_card_bg_unable=0x7f080678;

    public static final int money_card_text_icon=0x7f080679;

    public static final int month_card_lottery=0x7f08067a;

    public static final int more_black_gold=0x7f08067b;

    public static final int more_dimond=0x7f08067c;

    public static final int more_game_item_line=0x7f08067d;

    public static final int more_gold=0x7f08067e;

    public static final int more_icon=0x7f08067f;

    public static final int more_silver=0x7f080680;

    public static final int more_start_vip=0x7f080681;

    public static final int more_welfare=0x7f080682;

    public static final int mtrl_dialog_background=0x7f080683;

    public static final int mtrl_dropdown_arrow=0x7f080684;

    public static final int mtrl_ic_arrow_drop_down=0x7f080685;

    public static final int mtrl_ic_arrow_drop_up=0x7f080686;

    public static final int mtrl_ic_cancel=0x7f080687;

    public static final int mtrl_ic_error=0x7f080688;

    public static final int mtrl_popupmenu_background=0x7f080689;

    public static final int mtrl_popupmenu_background_dark=0x7f08068a;

    public static final int mtrl_tabs_default_indicator=0x7f08068b;

    public static final int my_playing_game_back=0x7f08068c;

    public static final int navigation_empty_icon=0x7f08068d;

    public static final int network_heat_map_icon=0x7f08068e;

    public static final int new_class_top_selece=0x7f08068f;

    public static final int new_content_card_right_icon=0x7f080690;

    public static final int new_download_backgorond=0x7f080691;

    public static final int new_game_attaion_un=0x7f080692;

    public static final int new_game_attaion_un_white=0x7f080693;

    public static final int new_game_attation=0x7f080694;

    public static final int new_game_guide=0x7f080695;

    public static final int new_game_icon_time_line_vertex=0x7f080696;

    public static final int new_game_tab_round_default_bg=0x7f080697;

    public static final int new_game_tab_round_selected_bg=0x7f080698;

    public static final int new_game_test_time_icon=0x7f080699;

    public static final int new_game_time_label_up_arrow_icon=0x7f08069a;

    public static final int new_game_topic_share_icon=0x7f08069b;

    public static final int new_game_type_divider_line=0x7f08069c;

    public static final int new_ic_score=0x7f08069d;

    public static final int new_label_iv_icon=0x7f08069e;

    public static final int new_nim_ic_emoji_bar=0x7f08069f;

    public static final int new_oval_source_progress=0x7f0806a0;

    public static final int new_recent_game_backgroud_color=0x7f0806a1;

    public static final int new_right_semicircle_download_backgorond=0x7f0806a2;

    public static final int new_source_progress=0x7f0806a3;

    public static final int new_test_game_img_time_line=0x7f0806a4;

    public static final int nim_contact_letter_view_hit_point=0x7f0806a5;

    public static final int nim_dnd_icon=0x7f0806a6;

    public static final int nim_ic_bg_toast=0x7f0806a7;

    public static final int nim_ic_down=0x7f0806a8;

    public static final int nim_ic_emoji=0x7f0806a9;

    public static final int nim_ic_emoji_bar=0x7f0806aa;

    public static final int nim_ic_keyboard=0x7f0806ab;

    public static final int nim_ic_more=0x7f0806ac;

    public static final int nim_ic_operator=0x7f0806ad;

    public static final int nim_ic_photo_kit=0x7f0806ae;

    public static final int nim_ic_problem_kit=0x7f0806af;

    public static final int nim_ic_up=0x7f0806b0;

    public static final int nim_icon_close=0x7f0806b1;

    public static final int nim_ida_bg=0x7f0806b2;

    public static final int nim_look_all_img=0x7f0806b3;

    public static final int nim_more_opretar=0x7f0806b4;

    public static final int nim_right_content_bg_r10=0x7f0806b5;

    public static final int nim_room_more=0x7f0806b6;

    public static final int nim_scrollbar_handle_holo_dark=0x7f0806b7;

    public static final int nim_shape_circle_top_white=0x7f0806b8;

    public static final int nim_shape_e5e7ed_r4=0x7f0806b9;

    public static final int nim_shape_ebebeb_r4=0x7f0806ba;

    public static final int nim_shape_emoji_index=0x7f0806bb;

    public static final int nim_shape_f5f5f6_r10=0x7f0806bc;

    public static final int nim_shape_white_r33=0x7f0806bd;

    public static final int notification_action_background=0x7f0806be;

    public static final int notification_bg=0x7f0806bf;

    public static final int notification_bg_low=0x7f0806c0;

    public static final int notification_bg_low_normal=0x7f0806c1;

    public static final int notification_bg_low_pressed=0x7f0806c2;

    public static final int notification_bg_normal=0x7f0806c3;

    public static final int notification_bg_normal_pressed=0x7f0806c4;

    public static final int notification_icon_background=0x7f0806c5;

    public static final int notification_template_icon_bg=0x7f0806c6;

    public static final int notification_template_icon_low_bg=0x7f0806c7;

    public static final int notification_tile_bg=0x7f0806c8;

    public static final int notify_panel_notification_icon_bg=0x7f0806c9;

    public static final int official_small_icon=0x7f0806ca;

    public static final int openplatform_auth_backpress_icon=0x7f0806cb;

    public static final int openplatform_open_custom_dialog_bg=0x7f0806cc;

    public static final int person_dress_up_icon=0x7f0806cd;

    public static final int personal_follow_add_icon=0x7f0806ce;

    public static final int play_game_time_bg=0x7f0806cf;

    public static final int play_game_time_left_bg=0x7f0806d0;

    public static final int play_game_time_right_bg=0x7f0806d1;

    public static final int playing_game_empty_icon=0x7f0806d2;

    public static final int playing_game_icon=0x7f0806d3;

    public static final int popup_round_bg=0x7f0806d4;

    public static final int preference_list_divider_material=0x7f0806d5;

    public static final int progress_horizontal2=0x7f0806d6;

    public static final int progressbar_drawable_game_info=0x7f0806d7;

    public static final int progressbar_nim_vote_default_info=0x7f0806d8;

    public static final int progressbar_nim_vote_default_info_1=0x7f0806d9;

    public static final int progressbar_nim_vote_default_info_2=0x7f0806da;

    public static final int progressbar_nim_vote_select_info=0x7f0806db;

    public static final int progressbar_nim_vote_select_info_1=0x7f0806dc;

    public static final int ps_album_bg=0x7f0806dd;

    public static final int ps_anim_progress=0x7f0806de;

    public static final int ps_audio_placeholder=0x7f0806df;

    public static final int ps_btn_left_bottom_selector=0x7f0806e0;

    public static final int ps_btn_left_normal=0x7f0806e1;

    public static final int ps_btn_left_select=0x7f0806e2;

    public static final int ps_btn_right_bottom_selector=0x7f0806e3;

    public static final int ps_btn_right_normal=0x7f0806e4;

    public static final int ps_btn_right_select=0x7f0806e5;

    public static final int ps_btn_selector=0x7f0806e6;

    public static final int ps_cancel_default_bg=0x7f0806e7;

    public static final int ps_checkbox_selector=0x7f0806e8;

    public static final int ps_default_num_oval_normal=0x7f0806e9;

    public static final int ps_default_num_oval_selected=0x7f0806ea;

    public static final int ps_default_num_selector=0x7f0806eb;

    public static final int ps_dialog_loading_bg=0x7f0806ec;

    public static final int ps_dialog_shadow=0x7f0806ed;

    public static final int ps_gif_tag=0x7f0806ee;

    public static final int ps_ic_audio=0x7f0806ef;

    public static final int ps_ic_audio_placeholder=0x7f0806f0;

    public static final int ps_ic_audio_play=0x7f0806f1;

    public static final int ps_ic_audio_play_cover=0x7f0806f2;

    public static final int ps_ic_audio_stop=0x7f0806f3;

    public static final int ps_ic_back=0x7f0806f4;

    public static final int ps_ic_black_back=0x7f0806f5;

    public static final int ps_ic_camera=0x7f0806f6;

    public static final int ps_ic_default_arrow=0x7f0806f7;

    public static final int ps_ic_delete=0x7f0806f8;

    public static final int ps_ic_editor=0x7f0806f9;

    public static final int ps_ic_fast_play=0x7f0806fa;

    public static final int ps_ic_grey_arrow=0x7f0806fb;

    public static final int ps_ic_no_data=0x7f0806fc;

    public static final int ps_ic_normal=0x7f0806fd;

    public static final int ps_ic_normal_back=0x7f0806fe;

    public static final int ps_ic_placeholder=0x7f0806ff;

    public static final int ps_ic_preview_selected=0x7f080700;

    public static final int ps_ic_progress=0x7f080701;

    public static final int ps_ic_seek_bar_thumb=0x7f080702;

    public static final int ps_ic_selected=0x7f080703;

    public static final int ps_ic_shadow_bg=0x7f080704;

    public static final int ps_ic_slow_audio=0x7f080705;

    public static final int ps_ic_trans_1px=0x7f080706;

    public static final int ps_ic_video=0x7f080707;

    public static final int ps_ic_video_play=0x7f080708;

    public static final int ps_image_placeholder=0x7f080709;

    public static final int ps_item_select_bg=0x7f08070a;

    public static final int ps_layer_progress=0x7f08070b;

    public static final int ps_num_oval=0x7f08070c;

    public static final int ps_orange_oval=0x7f08070d;

    public static final int ps_original_checkbox=0x7f08070e;

    public static final int ps_original_wechat_normal=0x7f08070f;

    public static final int ps_original_wechat_selected=0x7f080710;

    public static final int ps_preview_checkbox_selector=0x7f080711;

    public static final int ps_preview_gallery_bg=0x7f080712;

    public static final int ps_preview_gallery_frame=0x7f080713;

    public static final int ps_seek_bar_thumb_normal=0x7f080714;

    public static final int ps_seek_bar_thumb_pressed=0x7f080715;

    public static final int ps_select_complete_bg=0x7f080716;

    public static final int ps_select_complete_normal_bg=0x7f080717;

    public static final int ps_transparent_space=0x7f080718;

    public static final int ps_view_normal=0x7f080719;

    public static final int ps_view_press=0x7f08071a;

    public static final int push_pure_close=0x7f08071b;

    public static final int ranking_description_icon=0x7f08071c;

    public static final int receive_red_envelope_min=0x7f08071d;

    public static final int recommend_appcolor_icon=0x7f08071e;

    public static final int recommend_game_first_show_icon=0x7f08071f;

    public static final int recommend_game_icon=0x7f080720;

    public static final int recommend_game_show_icon=0x7f080721;

    public static final int recommend_tips_bg=0x7f080722;

    public static final int recommend_white_icon=0x7f080723;

    public static final int recomment_game_guide=0x7f080724;

    /**
     * Entry 0x0725 is 1829. It is followed by 0x0726 to 0x0728 for three names sharing the next
     * prefix.
     */
    public static final int red_dot=0x7f080725;

    public static final int red_envelope_nim_close=0x7f080726;

    public static final int red_envelope_notification_icon=0x7f080727;

    public static final int red_envelope_top_title_bg=0x7f080728;

    public static final int right_blue_arrow=0x7f080729;

    public static final int rote_loading=0x7f08072a;

    public static final int rp_sidebar_background=0x7f08072b;

    public static final int score_appcolor_icon=0x7f08072c;

    public static final int score_white_icon=0x7f08072d;

    public static final int scroll_jump_tips_icon=0x7f08072e;

    public static final int search_bottom_vertex=0x7f08072f;

    public static final int search_root_bg=0x7f080730;

    public static final int season_card_lottery=0x7f080731;

    public static final int seen_more_game_server_info=0x7f080732;

    public static final int select_btn_gradient_app=0x7f080733;

    public static final int select_btn_gradient_app_selectable=0x7f080734;

    public static final int select_privacy_btn=0x7f080735;

    public static final int select_reserve_btn=0x7f080736;

    public static final int select_voucher=0x7f080737;

    public static final int select_voucher_btn=0x7f080738;

    public static final int select_voucher_txt=0x7f080739;

    public static final int selector_community_follow=0x7f08073a;

    public static final int selector_game_info_banner_indicator=0x7f08073b;

    public static final int selector_new_user_gift=0x7f08073c;

    public static final int selector_nim_red_packet=0x7f08073d;

    public static final int selector_open_server_tag=0x7f08073e;

    public static final int selector_pickerview_btn=0x7f08073f;

    public static final int selector_recommend_list=0x7f080740;

    public static final int selector_switch_bg=0x7f080741;

    public static final int selector_switch_thumb=0x7f080742;

    public static final int selector_vote_delete=0x7f080743;

    public static final int selector_voucher_tab=0x7f080744;

    public static final int selector_web_authorize_titlebar_back=0x7f080745;

    public static final int selector_welfare_commit=0x7f080746;

    public static final int setting_about=0x7f080747;

    public static final int setting_account_and_safe=0x7f080748;

    public static final int setting_complain=0x7f080749;

    public static final int setting_feedback=0x7f08074a;

    public static final int setting_notification=0x7f08074b;

    public static final int setting_privacy=0x7f08074c;

    public static final int setting_purview=0x7f08074d;

    public static final int setting_third_sdk=0x7f08074e;

    /**
     * The four fields from here take 0x074f to 0x0752. Each name holds a hex-like token, but that
     * token plays no part in the ID; the IDs are only sequential.
     */
    public static final int shape_10_ebecef=0x7f08074f;

    public static final int shape_2_50b9c0=0x7f080750;

    public static final int shape_8_14b5c7=0x7f080751;

    public static final int shape_8_bf=0x7f080752;

    public static final int shape_app_gradient_r100=0x7f080753;

    public static final int shape_app_gradient_r4=0x7f080754;

    public static final int shape_app_gradient_r4_state=0x7f080755;

    public static final int shape_app_gradient_r8=0x7f080756;

    public static final int shape_app_light_gradient_r100=0x7f080757;

    public static final int shape_app_theme_radius_4=0x7f080758;

    /**
     * Entry 0x0759 is 1881. The name is used exactly as written, and it sorts between the
     * neighbouring names at 0x0758 and 0x075a.
     */
    public static final int shape_asdfasdf=0x7f080759;

    public static final int shape_backturn_follow_bg=0x7f08075a;

    public static final int shape_badge_view=0x7f08075b;

    public static final int shape_banner_cover_bg=0x7f08075c;

    public static final int shape_banner_indicator_bg=0x7f08075d;

    public static final int shape_bg_article_img_index=0x7f08075e;

    public static final int shape_bg_banner_change=0x7f08075f;

    public static final int shape_bg_card_circle=0x7f080760;

    public static final int shape_bg_circle_in_bg=0x7f080761;

    public static final int shape_bg_ffedc1=0x7f080762;

    public static final int shape_bg_fff7f7fa=0x7f080763;

    public static final int shape_bg_gift_type=0x7f080764;

    public static final int shape_bg_home_card=0x7f080765;

    public static final int shape_bg_home_card_bottom=0x7f080766;

    public static final int shape_bg_manage_item_emoji=0x7f080767;

    public static final int shape_bg_red_round=0x7f080768;

    public static final int shape_bg_redpacket_game=0x7f080769;

    public static final int shape_bg_white=0x7f08076a;

    public static final int shape_bg_white_stroke_e0=0x7f08076b;

    public static final int shape_border_circle_0_3db_layer=0x7f08076c;

    public static final int shape_border_f4f4f4_r4=0x7f08076d;

    public static final int shape_border_ff9a6c=0x7f08076e;

    public static final int shape_border_group_default=0x7f08076f;

    public static final int shape_border_group_select=0x7f080770;

    public static final int shape_border_r4_appcolor=0x7f080771;

    public static final int shape_border_red_point=0x7f080772;

    public static final int shape_border_theme_color=0x7f080773;

    public static final int shape_bottom_conners_white_10=0x7f080774;

    public static final int shape_chat_content_bg=0x7f080775;

    public static final int shape_chat_search_bg=0x7f080776;

    public static final int shape_chat_top_img_cover_bg=0x7f080777;

    public static final int shape_choiceness_bg=0x7f080778;

    public static final int shape_circle_2dp_50b9c0=0x7f080779;

    public static final int shape_circle_2dp_e7feff=0x7f08077a;

    public static final int shape_circle_2dp_ff5f1c=0x7f08077b;

    public static final int shape_circle_2dp_ffefee=0x7f08077c;

    public static final int shape_circle_ff5f1c=0x7f08077d;

    public static final int shape_circle_ffc936=0x7f08077e;

    public static final int shape_circle_gray=0x7f08077f;

    public static final int shape_circle_green_white_border=0x7f080780;

    public static final int shape_circle_launch_white=0x7f080781;

    public static final int shape_circle_orange_white_border=0x7f080782;

    public static final int shape_circle_white=0x7f080783;

    public static final int shape_circle_white_radius4=0x7f080784;

    public static final int shape_cloud_buy_bg=0x7f080785;

    public static final int shape_cloud_device_indicator_default=0x7f080786;

    public static final int shape_cloud_device_indicator_selected=0x7f080787;

    public static final int shape_cloud_device_status=0x7f080788;

    public static final int shape_cloud_device_top_bg=0x7f080789;

    public static final int shape_cloud_game_bg=0x7f08078a;

    public static final int shape_cloud_hook_bg=0x7f08078b;

    public static final int shape_cloud_queue_bottom_button=0x7f08078c;

    public static final int shape_cloud_search_game_bg=0x7f08078d;

    public static final int shape_cloud_vip_bg=0x7f08078e;

    public static final int shape_color_fff1db=0x7f08078f;

    public static final int shape_comment_bg=0x7f080790;

    public static final int shape_commit_normal=0x7f080791;

    public static final int shape_community_edit_input_box=0x7f080792;

    public static final int shape_community_function_bg=0x7f080793;

    public static final int shape_community_indicator_default=0x7f080794;

    public static final int shape_community_indicator_selected=0x7f080795;

    public static final int shape_community_item_bg=0x7f080796;

    public static final int shape_conner_64ffffff_4=0x7f080797;

    public static final int shape_conner_f2f4f7_8=0x7f080798;

    public static final int shape_conner_f3f4f8_8=0x7f080799;

    public static final int shape_conner_f5f5f6_10=0x7f08079a;

    public static final int shape_conner_f5f5f6_4=0x7f08079b;

    public static final int shape_conner_transparent=0x7f08079c;

    public static final int shape_conners_white_10=0x7f08079d;

    public static final int shape_countdown=0x7f08079e;

    public static final int shape_dash_line_f0f0f0=0x7f08079f;

    public static final int shape_down_float_tip_default=0x7f0807a0;

    public static final int shape_down_float_tip_progress=0x7f0807a1;

    public static final int shape_dowon_float_bg=0x7f0807a2;

    public static final int shape_e9e9ed_radius_100=0x7f0807a3;

    public static final int shape_f5f5f6_r_4=0x7f0807a4;

    public static final int shape_f7f7f7_radius=0x7f0807a5;

    public static final int shape_f7f7f7_radius_3=0x7f0807a6;

    public static final int shape_ff000_radius=0x7f0807a7;

    public static final int shape_ffe8e8e8_radius_100=0x7f0807a8;

    public static final int shape_ffe8e8e8_radius_4=0x7f0807a9;

    public static final int shape_float_gradient=0x7f0807aa;

    public static final int shape_focus_game_act=0x7f0807ab;

    public static final int shape_follow_bg=0x7f0807ac;

    public static final int shape_followed_bg=0x7f0807ad;

    public static final int shape_game_score=0x7f0807ae;

    public static final int shape_gameinfo_bg_enter_room=0x7f0807af;

    public static final int shape_gameinfo_vip=0x7f0807b0;

    public static final int shape_gameinfo_vip_top=0x7f0807b1;

    /**
     * Entry 0x07b2 is 1970. It is the last field separated by a blank line. From the next line on,
     * the fields are packed with spaces around the equals sign, a layout change that leaves the
     * plus-one sequence intact.
     */
    public static final int shape_gamers_tab_left_select_bg = 0x7f0807b2;
    /**
     * Entry 0x07b3 is 1971. The spacing around the equals sign does not change the literal, so the
     * sequence continues from 0x07b2.
     */
    public static final int shape_gamers_tab_radius_2_bg = 0x7f0807b3;
    public static final int shape_gamers_tab_right_select_bg = 0x7f0807b4;
    public static final int shape_gift_code = 0x7f0807b5;
    public static final int shape_gradient90 = 0x7f0807b6;
    public static final int shape_gradient_581800_to_5c2c00 = 0x7f0807b7;
    public static final int shape_gradient_5ea7f89_to_95d4f7 = 0x7f0807b8;
    public static final int shape_gradient_8a56d8_to_b0affb = 0x7f0807b9;
    public static final int shape_gradient_bg_top1 = 0x7f0807ba;
    public static final int shape_gradient_bg_top2 = 0x7f0807bb;
    public static final int shape_gradient_bg_top3 = 0x7f0807bc;
    public static final int shape_gradient_border_alpha_40_ff6700_ff15f2 = 0x7f0807bd;
    public static final int shape_gradient_border_ff4b75_to_ff972c = 0x7f0807be;
    public static final int shape_gradient_border_ff6700_ff15f2 = 0x7f0807bf;
    public static final int shape_gradient_border_shape_ffe449_ff4b75 = 0x7f0807c0;
    public static final int shape_gradient_ea4a68_to_fa9cae = 0x7f0807c1;
    public static final int shape_gradient_f0feff_to_white = 0x7f0807c2;
    public static final int shape_gradient_f45e4d_ff7869 = 0x7f0807c3;
    public static final int shape_gradient_ff4b75_to_ff972c = 0x7f0807c4;
    public static final int shape_gradient_ff6b6b_to_ffb736 = 0x7f0807c5;
    public static final int shape_gradient_ff7a7a_to_ff6047 = 0x7f0807c6;
    public static final int shape_gradient_half_white = 0x7f0807c7;
    public static final int shape_gradient_hor_trans_white = 0x7f0807c8;
    public static final int shape_gradient_recommend_bg = 0x7f0807c9;
    public static final int shape_gradient_transparent_to_f7f7fa = 0x7f0807ca;
    public static final int shape_gradient_vertical_white_trans = 0x7f0807cb;
    public static final int shape_gray_radius = 0x7f0807cc;
    public static final int shape_half_circld = 0x7f0807cd;
    public static final int shape_home_bottom_gradient = 0x7f0807ce;
    public static final int shape_hook_loading_bg = 0x7f0807cf;
    public static final int shape_interactive_original_content_bg = 0x7f0807d0;
    public static final int shape_label_bg = 0x7f0807d1;
    public static final int shape_label_jw = 0x7f0807d2;
    public static final int shape_left_border_8_white = 0x7f0807d3;
    public static final int shape_left_top_right_corner = 0x7f0807d4;
    public static final int shape_line_dashed = 0x7f0807d5;
    public static final int shape_line_div_left = 0x7f0807d6;
    public static final int shape_line_div_right = 0x7f0807d7;
    public static final int shape_loading_bg = 0x7f0807d8;
    public static final int shape_main_cloud_hook_tip_bg = 0x7f0807d9;
    public static final int shape_main_top_bg = 0x7f0807da;
    public static final int shape_message_home_red_point = 0x7f0807db;
    public static final int shape_message_red = 0x7f0807dc;
    public static final int shape_message_red_point = 0x7f0807dd;
    public static final int shape_new_bubble = 0x7f0807de;
    public static final int shape_new_user_gift_bg = 0x7f0807df;
    public static final int shape_new_user_hint = 0x7f0807e0;
    public static final int shape_nim_bk_shape_point = 0x7f0807e1;
    public static final int shape_office_label = 0x7f0807e2;
    public static final int shape_oval_989aa8 = 0x7f0807e3;
    public static final int shape_oval_dot_20ea4f = 0x7f0807e4;
    public static final int shape_oval_dot_ff6565 = 0x7f0807e5;
    public static final int shape_r12_fef1ea = 0x7f0807e6;
    public static final int shape_r21_e1f7fa = 0x7f0807e7;
    public static final int shape_r4_appcolor = 0x7f0807e8;
    public static final int shape_r4_f2f4f7 = 0x7f0807e9;
    public static final int shape_r8_app_color = 0x7f0807ea;
    public static final int shape_r8_color_f2f4f7 = 0x7f0807eb;
    public static final int shape_r8_red_point = 0x7f0807ec;
    public static final int shape_radius_10_shadow = 0x7f0807ed;
    public static final int shape_radius_12_appcolor = 0x7f0807ee;
    public static final int shape_radius_16_bottom = 0x7f0807ef;
    public static final int shape_radius_16_top = 0x7f0807f0;
    public static final int shape_radius_16_white = 0x7f0807f1;
    public static final int shape_radius_20_0bccd9 = 0x7f0807f2;
    public static final int shape_radius_20_white = 0x7f0807f3;
    public static final int shape_radius_20dp_dedfe1 = 0x7f0807f4;
    public static final int shape_radius_21_app_color = 0x7f0807f5;
    public static final int shape_radius_21_e9e9ed = 0x7f0807f6;
    public static final int shape_radius_2_32ffffff = 0x7f0807f7;
    public static final int shape_radius_2_8a8a8f = 0x7f0807f8;
    public static final int shape_radius_2_989aa8 = 0x7f0807f9;
    public static final int shape_radius_2_a1a1b3 = 0x7f0807fa;
    public static final int shape_radius_2_app_color = 0x7f0807fb;
    public static final int shape_radius_2_border_appcolor = 0x7f0807fc;
    public static final int shape_radius_2_color_47ffffff = 0x7f0807fd;
    public static final int shape_radius_2_f3f4f8 = 0x7f0807fe;
    public static final int shape_radius_2_fdd9d5 = 0x7f0807ff;
    /**
     * Entry 0x0800 is 2048, the carry from 0x07ff on the previous line. As a full int it is
     * 2131230720 + 2048 = 2131232768.
     */
    public static final int shape_radius_2_gradient_f7f8fa = 0x7f080800;
    public static final int shape_radius_2_white = 0x7f080801;
    public static final int shape_radius_2_white_transparent_30 = 0x7f080802;
    public static final int shape_radius_32_border_appcolor = 0x7f080803;
    public static final int shape_radius_4_color_f4f4f4 = 0x7f080804;
    public static final int shape_radius_4_e3eef2 = 0x7f080805;
    public static final int shape_radius_4_f2f2f2 = 0x7f080806;
    public static final int shape_radius_4_f3f4f8 = 0x7f080807;
    public static final int shape_radius_4_f8f8f8 = 0x7f080808;
    public static final int shape_radius_4_fff4e7 = 0x7f080809;
    public static final int shape_radius_4_fff4ed = 0x7f08080a;
    public static final int shape_radius_4_transparent = 0x7f08080b;
    public static final int shape_radius_4_white = 0x7f08080c;
    public static final int shape_radius_8_f7f8fa = 0x7f08080d;
    public static final int shape_radius_8_f8f8f8 = 0x7f08080e;
    public static final int shape_radius_8_ffeded = 0x7f08080f;
    public static final int shape_radius_8_fff4ed = 0x7f080810;
    public static final int shape_radius_8_half_transparent = 0x7f080811;
    public static final int shape_radius_8_tr_bl_e5e6e8 = 0x7f080812;
    public static final int shape_radius_8_transparent = 0x7f080813;
    public static final int shape_radius_color_e9e9ed = 0x7f080814;
    public static final int shape_rank_select = 0x7f080815;
    public static final int shape_rank_unselect = 0x7f080816;
    public static final int shape_recommend_bg = 0x7f080817;
    public static final int shape_recommend_game_msg_horn = 0x7f080818;
    public static final int shape_red_message_bg_circle = 0x7f080819;
    public static final int shape_red_message_home_bg_circle = 0x7f08081a;
    public static final int shape_relate_tag = 0x7f08081b;
    public static final int shape_right_close = 0x7f08081c;
    public static final int shape_right_top_bottom_corner = 0x7f08081d;
    public static final int shape_round_100_29bccc = 0x7f08081e;
    public static final int shape_round_100_88000000 = 0x7f08081f;
    public static final int shape_round_10_fff7e6 = 0x7f080820;
    public static final int shape_round_4_bf17171a = 0x7f080821;
    public static final int shape_round_4_dash_c4c4c5 = 0x7f080822;
    public static final int shape_round_8_f2f4f7 = 0x7f080823;
    public static final int shape_round_8_stroke_9fdde4 = 0x7f080824;
    public static final int shape_round_8_stroke_app_color = 0x7f080825;
    public static final int shape_round_top_14_d6fbff = 0x7f080826;
    public static final int shape_round_top_8_app_color = 0x7f080827;
    public static final int shape_round_top_8_e1f7fa = 0x7f080828;
    public static final int shape_search_bg = 0x7f080829;
    public static final int shape_search_bg2 = 0x7f08082a;
    public static final int shape_search_edit_bg = 0x7f08082b;
    public static final int shape_select_account = 0x7f08082c;
    public static final int shape_short_cut_gift_tip_left = 0x7f08082d;
    public static final int shape_short_cut_gift_tip_right = 0x7f08082e;
    public static final int shape_stroke_gradient180_1 = 0x7f08082f;
    public static final int shape_top_conners_f9f9f9_10 = 0x7f080830;
    public static final int shape_top_conners_fafafa = 0x7f080831;
    public static final int shape_top_conners_white = 0x7f080832;
    public static final int shape_top_conners_white_10 = 0x7f080833;
    public static final int shape_top_set_bg = 0x7f080834;
    public static final int shape_topic_search_bg = 0x7f080835;
    public static final int shape_transfer_recommenddation = 0x7f080836;
    public static final int shape_transparen_f5f7fa = 0x7f080837;
    public static final int shape_transparen_white = 0x7f080838;
    /**
     * The three fields from here take 0x0839 to 0x083b. Their final name parts sort
     * alphabetically, which fixes this order.
     */
    public static final int shape_triangle_left = 0x7f080839;
    public static final int shape_triangle_right = 0x7f08083a;
    public static final int shape_triangle_up = 0x7f08083b;
    public static final int shape_tv_label = 0x7f08083c;
    public static final int shape_update_description_scrollbar = 0x7f08083d;
    public static final int shape_vertical_half_white = 0x7f08083e;
    public static final int shape_web_title_right_bg = 0x7f08083f;
    public static final int shape_welfare_blue = 0x7f080840;
    public static final int shape_welfare_code = 0x7f080841;
    public static final int shape_welfare_form_top = 0x7f080842;
    public static final int shape_welfare_orange = 0x7f080843;
    public static final int shape_welfare_record_detail_gift = 0x7f080844;
    public static final int shape_white_10 = 0x7f080845;
    public static final int shape_white_6 = 0x7f080846;
    public static final int shape_white_r10 = 0x7f080847;
    public static final int shape_white_r14 = 0x7f080848;
    public static final int shape_white_radius_8 = 0x7f080849;
    public static final int share_black_half_alpha = 0x7f08084a;
    public static final int share_black_half_alpha_20 = 0x7f08084b;
    public static final int share_gradient_transparent_white = 0x7f08084c;
    public static final int share_manager_edit_icon = 0x7f08084d;
    public static final int short_cut_guide = 0x7f08084e;
    public static final int shoufu_icon = 0x7f08084f;
    public static final int show_classify_tag_icon = 0x7f080850;
    public static final int show_edit_text_bg = 0x7f080851;
    public static final int show_emoji_icon = 0x7f080852;
    public static final int show_game_role_info_icon = 0x7f080853;
    public static final int show_keyboard_icon = 0x7f080854;
    public static final int sort_img_rank_card_top1_img = 0x7f080855;
    public static final int sort_img_rank_card_top2_img = 0x7f080856;
    public static final int sort_img_rank_card_top3_img = 0x7f080857;
    public static final int sort_tab_selected_bg = 0x7f080858;
    public static final int sort_tab_unselected_bg = 0x7f080859;
    public static final int sort_title_left_icon = 0x7f08085a;
    public static final int sort_welfare_left_icon = 0x7f08085b;
    public static final int source_progress = 0x7f08085c;
    public static final int start_vip = 0x7f08085d;
    public static final int stat_sys_third_app_notify = 0x7f08085e;
    public static final int streamsdk_bg_dlg_button_round_corner_3dp = 0x7f08085f;
    public static final int streamsdk_bg_dlg_content = 0x7f080860;
    public static final int streamsdk_bg_float_control = 0x7f080861;
    public static final int streamsdk_bg_grey_corner_30dp = 0x7f080862;
    public static final int streamsdk_bg_grey_round_corner_bottom_left_8dp = 0x7f080863;
    public static final int streamsdk_bg_primary_round_corner_bottom_8dp = 0x7f080864;
    public static final int streamsdk_bg_primary_round_corner_bottom_right_8dp = 0x7f080865;
    public static final int streamsdk_bg_queue_dialog = 0x7f080866;
    public static final int streamsdk_bg_rect_round_corner_30dp = 0x7f080867;
    public static final int streamsdk_bg_rect_round_corner_3dp = 0x7f080868;
    public static final int streamsdk_bg_round_corner_30dp = 0x7f080869;
    public static final int streamsdk_bg_white_round_corner_3dp = 0x7f08086a;
    public static final int streamsdk_bg_white_round_corner_8dp = 0x7f08086b;
    public static final int streamsdk_bg_white_round_corner_8dp_a80 = 0x7f08086c;
    public static final int streamsdk_divider_transparent_16dp = 0x7f08086d;
    public static final int streamsdk_divider_white_0_5dp = 0x7f08086e;
    public static final int streamsdk_float_menu_control = 0x7f08086f;
    public static final int streamsdk_ic_bell_white = 0x7f080870;
    public static final int streamsdk_ic_circle_primary = 0x7f080871;
    public static final int streamsdk_ic_circle_solid = 0x7f080872;
    public static final int streamsdk_ic_circle_white = 0x7f080873;
    public static final int streamsdk_ic_close_grey = 0x7f080874;
    public static final int streamsdk_ic_default_upload = 0x7f080875;
    public static final int streamsdk_ic_float_circle = 0x7f080876;
    public static final int streamsdk_ic_float_close = 0x7f080877;
    public static final int streamsdk_ic_float_menu = 0x7f080878;
    public static final int streamsdk_ic_float_profile = 0x7f080879;
    public static final int streamsdk_ic_float_quit = 0x7f08087a;
    public static final int streamsdk_ic_float_rtt = 0x7f08087b;
    public static final int streamsdk_ic_float_share = 0x7f08087c;
    public static final int streamsdk_ic_loading_circle = 0x7f08087d;
    public static final int streamsdk_ic_menu_apply = 0x7f08087e;
    public static final int streamsdk_ic_menu_cancel = 0x7f08087f;
    public static final int streamsdk_ic_menu_cancel_control = 0x7f080880;
    public static final int streamsdk_ic_menu_give = 0x7f080881;
    public static final int streamsdk_ic_menu_hang_up = 0x7f080882;
    public static final int streamsdk_ic_menu_share = 0x7f080883;
    public static final int streamsdk_ic_menu_teammate = 0x7f080884;
    public static final int streamsdk_ic_menu_watch = 0x7f080885;
    public static final int streamsdk_ic_queuing_loading = 0x7f080886;
    public static final int streamsdk_ic_selected = 0x7f080887;
    public static final int streamsdk_layout_background = 0x7f080888;
    public static final int streamsdk_layout_sysmenu_bg = 0x7f080889;
    public static final int streamsdk_loading_animation_lightning = 0x7f08088a;
    public static final int streamsdk_loading_background = 0x7f08088b;
    public static final int streamsdk_loading_cloud = 0x7f08088c;
    public static final int streamsdk_loading_progress_background = 0x7f08088d;
    public static final int streamsdk_loading_progress_bg = 0x7f08088e;
    public static final int streamsdk_loading_progress_drawable = 0x7f08088f;
    public static final int streamsdk_loading_text_partition = 0x7f080890;
    public static final int streamsdk_loading_thumb_rockets = 0x7f080891;
    public static final int streamsdk_pm_layout_profile_background = 0x7f080892;
    public static final int streamsdk_shape_btn_normal = 0x7f080893;
    public static final int streamsdk_shape_btn_selected = 0x7f080894;
    public static final int streamsdk_shape_btn_white = 0x7f080895;
    public static final int streamsdk_shape_round_corner_30_dp = 0x7f080896;
    public static final int streamsdk_tphd_audience_lock_avatar = 0x7f080897;
    public static final int streamsdk_user_default_avatar = 0x7f080898;
    public static final int tab_indicator = 0x7f080899;
    public static final int tab_indicator_nim = 0x7f08089a;
    public static final int tab_subject_label_appcolor_off_bg = 0x7f08089b;
    public static final int tab_subject_label_appcolor_on_bg = 0x7f08089c;
    public static final int tab_subject_label_more_bg = 0x7f08089d;
    public static final int tab_subject_label_more_down = 0x7f08089e;
    public static final int tab_subject_label_more_up = 0x7f08089f;
    public static final int tab_without_indicator = 0x7f0808a0;
    /**
     * Entry 0x08a1 is 2209. It is followed by 0x08a2 for the next name with the same prefix.
     */
    public static final int test_custom_background = 0x7f0808a1;
    public static final int test_level_drawable = 0x7f0808a2;
    public static final int tips_focus_game_icon = 0x7f0808a3;
    public static final int tips_name_rv_bg = 0x7f0808a4;
    public static final int tips_name_underscore_bg = 0x7f0808a5;
    public static final int tips_of_arealy_create_topic = 0x7f0808a6;
    public static final int title_siler = 0x7f0808a7;
    public static final int title_vip = 0x7f0808a8;
    public static final int today_active = 0x7f0808a9;
    public static final int tooltip_frame_dark = 0x7f0808aa;
    public static final int tooltip_frame_light = 0x7f0808ab;
    public static final int top_defaults_view_pickerview_selected_item = 0x7f0808ac;
    public static final int top_topic_tips_icon = 0x7f0808ad;
    public static final int topic_already_created = 0x7f0808ae;
    public static final int topic_essence_tips_icon = 0x7f0808af;
    public static final int topic_game_back_icon = 0x7f0808b0;
    public static final int topic_game_heard_bg = 0x7f0808b1;
    public static final int topic_game_heard_line = 0x7f0808b2;
    public static final int topic_num_color = 0x7f0808b3;
    public static final int topic_reply_emoji = 0x7f0808b4;
    public static final int tran_to_topic_icon = 0x7f0808b5;
    public static final int translate = 0x7f0808b6;
    public static final int trumpet_game_silde = 0x7f0808b7;
    public static final int ts_ic_default_video_img = 0x7f0808b8;
    public static final int ucrop_crop = 0x7f0808b9;
    public static final int ucrop_gallery_bg = 0x7f0808ba;
    public static final int ucrop_gallery_current = 0x7f0808bb;
    public static final int ucrop_ic_angle = 0x7f0808bc;
    public static final int ucrop_ic_crop = 0x7f0808bd;
    public static final int ucrop_ic_crop_unselected = 0x7f0808be;
    public static final int ucrop_ic_cross = 0x7f0808bf;
    public static final int ucrop_ic_done = 0x7f0808c0;
    public static final int ucrop_ic_next = 0x7f0808c1;
    public static final int ucrop_ic_reset = 0x7f0808c2;
    public static final int ucrop_ic_rotate = 0x7f0808c3;
    public static final int ucrop_ic_rotate_unselected = 0x7f0808c4;
    public static final int ucrop_ic_scale = 0x7f0808c5;
    public static final int ucrop_ic_scale_unselected = 0x7f0808c6;
    public static final int ucrop_rotate = 0x7f0808c7;
    public static final int ucrop_scale = 0x7f0808c8;
    public static final int ucrop_shadow_upside = 0x7f0808c9;
    public static final int ucrop_vector_ic_crop = 0x7f0808ca;
    public static final int ucrop_vector_loader = 0x7f0808cb;
    public static final int ucrop_vector_loader_animated = 0x7f0808cc;
    public static final int ucrop_wrapper_controls_shape = 0x7f0808cd;
    public static final int unisdk_background_grey_corner_30dp = 0x7f0808ce;
    public static final int unisdk_background_round_corner_30dp = 0x7f0808cf;
    public static final int unisdk_background_white_round_corner_8dp = 0x7f0808d0;
    public static final int unisdk_background_white_round_corner_8dp_a80 = 0x7f0808d1;
    public static final int unisdk_bg_round_corner_white_8dp = 0x7f0808d2;
    public static final int unisdk_cloudplay_ctr_device_list_bg_default = 0x7f0808d3;
    public static final int unisdk_cloudplay_ctr_menu_bg_default = 0x7f0808d4;
    public static final int unisdk_cloudplay_ctrl_panel_device_list_item_name_bg = 0x7f0808d5;
    public static final int unisdk_cloudplay_ctrl_panel_hook_device_list_item_name_bg = 0x7f0808d6;
    public static final int unisdk_cloudplay_hook_menu_bg = 0x7f0808d7;
    public static final int unisdk_cloudplay_hook_menu_change_phone = 0x7f0808d8;
    public static final int unisdk_cloudplay_hook_menu_container_bg = 0x7f0808d9;
    public static final int unisdk_cloudplay_hook_menu_device_bg = 0x7f0808da;
    public static final int unisdk_cloudplay_hook_menu_quality = 0x7f0808db;
    public static final int unisdk_cloudplay_hook_menu_quality_bg = 0x7f0808dc;
    public static final int unisdk_cloudplay_hook_menu_quality_text = 0x7f0808dd;
    public static final int unisdk_cloudplay_hook_menu_settings = 0x7f0808de;
    public static final int unisdk_cloudplay_hook_menu_settings_bg = 0x7f0808df;
    public static final int unisdk_cloudplay_hook_menu_settings_text = 0x7f0808e0;
    public static final int unisdk_cloudplay_hook_menu_switch = 0x7f0808e1;
    public static final int unisdk_cloudplay_hook_menu_sys_nav_bar = 0x7f0808e2;
    public static final int unisdk_cloudplay_phone_menu_bg = 0x7f0808e3;
    public static final int unisdk_cloudplay_phone_menu_camera = 0x7f0808e4;
    public static final int unisdk_cloudplay_phone_menu_cloud_phone_mode = 0x7f0808e5;
    public static final int unisdk_cloudplay_phone_menu_mic = 0x7f0808e6;
    public static final int unisdk_cloudplay_phone_menu_mute = 0x7f0808e7;
    public static final int unisdk_cloudplay_phone_menu_mute_bg = 0x7f0808e8;
    public static final int unisdk_cloudplay_phone_menu_quality_text = 0x7f0808e9;
    public static final int unisdk_custom_loading_progress_drawable = 0x7f0808ea;
    public static final int unisdk_custom_view_dialog_tip_ok_bg = 0x7f0808eb;
    public static final int unisdk_dialog_select_radio_button_bg = 0x7f0808ec;
    public static final int unisdk_dialog_tip_default_bg = 0x7f0808ed;
    public static final int unisdk_dialog_tip_default_cancel_bg = 0x7f0808ee;
    public static final int unisdk_dialog_tip_default_confirm_bg = 0x7f0808ef;
    public static final int unisdk_divider_transparent_16dp = 0x7f0808f0;
    public static final int unisdk_divider_white_0_5dp = 0x7f0808f1;
    public static final int unisdk_float_ic_mute_state = 0x7f0808f2;
    public static final int unisdk_float_ic_systemkey_state = 0x7f0808f3;
    public static final int unisdk_float_menu_control = 0x7f0808f4;
    public static final int unisdk_ic_bell_white = 0x7f0808f5;
    public static final int unisdk_ic_device_list_item_bg_tint = 0x7f0808f6;
    public static final int unisdk_ic_device_list_item_tint = 0x7f0808f7;
    public static final int unisdk_ic_float_close = 0x7f0808f8;
    public static final int unisdk_ic_phone_cloudplay_sys_nav_bar = 0x7f0808f9;
    public static final int unisdk_item_cloudplay_ctr_device_list_bg = 0x7f0808fa;
    public static final int unisdk_layout_cloudplay_ctr_profile_list_bg = 0x7f0808fb;
    public static final int unisdk_live_im_input_bar_bg = 0x7f0808fc;
    public static final int unisdk_live_im_input_bar_bg_fullscreen = 0x7f0808fd;
    public static final int unisdk_live_im_input_box_bg = 0x7f0808fe;
    public static final int unisdk_live_im_input_box_bg_fullscreen = 0x7f0808ff;
    public static final int unisdk_live_im_message_item_bg = 0x7f080900;
    public static final int unisdk_live_im_user_bar_bg = 0x7f080901;
    public static final int unisdk_live_im_user_focus_btn_bg = 0x7f080902;
    public static final int unisdk_live_im_user_invest_btn_bg = 0x7f080903;
    public static final int unisdk_loading_progress_drawable = 0x7f080904;
    public static final int unisdk_phone_cloudplay_container_bg = 0x7f080905;
    public static final int unisdk_phone_cloudplay_quality_bg = 0x7f080906;
    public static final int unisdk_qrcode_share_bg_white = 0x7f080907;
    public static final int unisdk_selector_telribex_float_btn_bg = 0x7f080908;
    public static final int unisdk_selector_telribex_float_rs_btn_bg = 0x7f080909;
    public static final int unisdk_shape_circle_blue = 0x7f08090a;
    public static final int unisdk_shape_circle_red = 0x7f08090b;
    public static final int unisdk_shape_circle_white = 0x7f08090c;
    public static final int unisdk_shape_cloudplay_float_btn_border_white_bg = 0x7f08090d;
    public static final int unisdk_shape_cloudplay_float_menu_bg = 0x7f08090e;
    public static final int unisdk_shape_round_corner_30_dp = 0x7f08090f;
    /**
     * Last entry: 0x7f080910 has entry 0x0910, which is 2320. As a signed int it is 2131233040.
     * That is 1172 above the first field's 2131231868, giving 1173 constants in all. Since every
     * value is distinct and is a compile-time constant, any two can appear together as case labels
     * in an int switch.
     */
    public static final int unisdk_shape_tphd_avatar_bg = 0x7f080910;
}
