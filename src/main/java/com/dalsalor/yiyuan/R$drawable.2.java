package com.dalsalor.yiyuan;

// Drawable resource identifiers: constant integer values used to look up drawable resources.
public final class R$drawable {

    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: package byte 0x7f, type byte
     * 0x08 for drawables, and a 16-bit entry index. Here the entry is 0x0625, which is 1573.
     * Lookups such as getDrawable(id) only resolve while this exact value matches the compiled
     * resource table, so these constants must not be edited by hand.
     */
    public static final int manager_ascending_order_icon=0x7f080625;

    /**
     * Entries are numbered consecutively in name order, so each constant is one greater than the
     * one before it. 0x7f080626 is 0x7f080625 + 1. Adding or removing a drawable renumbers every
     * entry after it, which is why code must always refer to the field name and never store the
     * raw integer.
     */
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
     * Library drawables such as the material_ and mtrl_ entries share this one numbering sequence
     * with the app's own drawables. A library id is therefore only valid within this build and can
     * differ once the set of drawables changes.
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

    /**
     * The media3_ entries are taken from the number sequence in name order like every other entry
     * here. Notification code that passes one of these as a small icon is handing over this
     * build-specific id.
     */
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

    /**
     * The notification_ entries have the same package and type bytes as every other entry, so they
     * resolve only against this package's resource table.
     */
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

    /**
     * The 0x07xx entries continue the same sequence without a gap. 0x7f0806ff is followed by
     * 0x7f080700 because the entry index is one 16-bit field, not separate bytes.
     */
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
     * This entry keeps its name exactly as written, because the field name has to match the
     * resource file name for the id to be generated.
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

    /**
     * This is the last entry shown. Its index is 0x07b1, which is 1969, so the constants in this
     * block run from 1573 to 1969, which is 397 consecutive drawable ids. All values are static
     * final compile-time constants, so callers have the numbers copied into their own compiled
     * code. After the resources change, the callers must be rebuilt along with this class, or they
     * keep using stale ids.
     */
    public static final int shape_gameinfo_vip_top=0x7f0807b1;

}
