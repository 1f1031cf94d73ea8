/*
 * Maps 2209 string resource names to the int IDs that Android APIs such as Context.getString,
 * Resources.getString and TextView.setText take, with one public static final int per name. Each
 * value uses the platform's packed ID layout, so the upper half is 0x7f12 and the entry index sits
 * in the low 16 bits. The values climb down the class from 0x7f120000 to 0x7f1208ac, in step with
 * the sorted names. Every field is a compile-time constant, so javac copies its value into each
 * class that reads it, and a changed value reaches those classes only when they are recompiled.
 * The class holds no state and cannot be instantiated; the text each ID resolves to lives in the
 * app's resource table, not here.
 */
package com.dalsalor.yiyuan;

/**
 * The class is final and has a private constructor, so it can be neither subclassed nor
 * instantiated, and the only use is reading its static fields, as in R$string.app_name. Callers
 * must write the class name with the dollar sign exactly as declared, since that character is part
 * of the identifier.
 */
public final class R$string {
  /**
   * This is the lowest value in the table, entry index 0 in the low 16 bits. 0x7f120000 is
   * 2131886080 in decimal, which is the number a log line or debugger shows when this ID is
   * printed as an int. It is not 0, which the platform treats as ID_NULL, and its high byte 0x7f
   * keeps it below 0x80000000, so it stays positive as a Java int.
   */
  public static final int a_sdk_share_cancel = 0x7f120000;

  /**
   * Entry index 1, decimal 2131886081. The three a_sdk_ names hold indexes 0 to 2 with no break,
   * and no other field in the class starts with a_sdk_.
   */
  public static final int a_sdk_youxiaofu_share_sent = 0x7f120001;

  /**
   * Because the field is a compile-time constant, a switch over string IDs may use it as a case
   * label. javac copies 0x7f120002 into that switch, so if this value changes, the class holding
   * the switch must be rebuilt too.
   */
  public static final int a_sdk_youxiaofu_transmit_for_chatgroup = 0x7f120002;

  /**
   * The abc_ names fill 27 consecutive entries, 0x7f120003 through 0x7f12001d (0x1d - 0x03 + 1 =
   * 27). The run ends where about begins at 0x7f12001e.
   */
  public static final int abc_action_bar_home_description = 0x7f120003;

  public static final int abc_action_bar_up_description = 0x7f120004;

  public static final int abc_action_menu_overflow_description = 0x7f120005;

  public static final int abc_action_mode_done = 0x7f120006;

  public static final int abc_activity_chooser_view_see_all = 0x7f120007;

  public static final int abc_activitychooserview_choose_application = 0x7f120008;

  /**
   * Off sits one below on (0x7f120009 against 0x7f12000a). A toggle that picks between them should
   * name both fields, since on = off + 1 holds only because of where these two values fall.
   */
  public static final int abc_capital_off = 0x7f120009;

  public static final int abc_capital_on = 0x7f12000a;

  /**
   * The nine abc_menu_*_shortcut_label IDs run from 0x7f12000b to 0x7f120013 in name order: alt,
   * ctrl, delete, enter, function, meta, shift, space, sym. That is not a modifier-key order, so
   * an array indexed by a modifier or key code cannot assume this sequence.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f12000b;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000c;

  public static final int abc_menu_delete_shortcut_label = 0x7f12000d;

  public static final int abc_menu_enter_shortcut_label = 0x7f12000e;

  public static final int abc_menu_function_shortcut_label = 0x7f12000f;

  public static final int abc_menu_meta_shortcut_label = 0x7f120010;

  public static final int abc_menu_shift_shortcut_label = 0x7f120011;

  public static final int abc_menu_space_shortcut_label = 0x7f120012;

  public static final int abc_menu_sym_shortcut_label = 0x7f120013;

  public static final int abc_prepend_shortcut_label = 0x7f120014;

  /**
   * abc_search_hint is its own entry at 0x7f120015, just below the five adjacent
   * abc_searchview_description_* IDs (clear, query, search, submit, voice at 0x7f120016 to
   * 0x7f12001a), and shares no value with them.
   */
  public static final int abc_search_hint = 0x7f120015;

  public static final int abc_searchview_description_clear = 0x7f120016;

  public static final int abc_searchview_description_query = 0x7f120017;

  public static final int abc_searchview_description_search = 0x7f120018;

  public static final int abc_searchview_description_submit = 0x7f120019;

  public static final int abc_searchview_description_voice = 0x7f12001a;

  public static final int abc_shareactionprovider_share_with = 0x7f12001b;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001c;

  public static final int abc_toolbar_collapse_description = 0x7f12001d;

  /**
   * about is entry 0x1e, and its three tips follow at 0x1f, 0x20 and 0x21, so about_app_tipN
   * equals about + N for N from 1 to 3. For example, about_app_tip2 = 0x7f12001e + 2 = 0x7f120020.
   * N = 4 would give 0x7f120022, which is access_app_for_sqc, not a tip.
   */
  public static final int about = 0x7f12001e;

  public static final int about_app_tip1 = 0x7f12001f;

  public static final int about_app_tip2 = 0x7f120020;

  public static final int about_app_tip3 = 0x7f120021;

  /**
   * The access_app_ names take twelve consecutive entries, 0x7f120022 to 0x7f12002d. They are
   * ordered by the spelling of their suffixes (for_sqc, for_test, gray, local, the five pool_
   * forms, pro, pro_cluster, sc), not by any ranking of the variants they name.
   */
  public static final int access_app_for_sqc = 0x7f120022;

  public static final int access_app_for_test = 0x7f120023;

  public static final int access_app_gray = 0x7f120024;

  public static final int access_app_local = 0x7f120025;

  /**
   * The five access_app_pool_ IDs sit inside the access_app_ run, at 0x7f120026 to 0x7f12002a.
   * Each differs from its non-pool twin: access_app_pool_pro is 0x7f120029, while access_app_pro
   * is 0x7f12002b.
   */
  public static final int access_app_pool_for_sqc = 0x7f120026;

  public static final int access_app_pool_for_test = 0x7f120027;

  public static final int access_app_pool_local = 0x7f120028;

  public static final int access_app_pool_pro = 0x7f120029;

  public static final int access_app_pool_pro_cluster = 0x7f12002a;

  /**
   * pro and pro_cluster are adjacent here (0x7f12002b and 0x7f12002c), as are their pool forms
   * (0x7f120029 and 0x7f12002a). In both pairs the cluster form is exactly one above, but that
   * rests only on the sorted names.
   */
  public static final int access_app_pro = 0x7f12002b;

  public static final int access_app_pro_cluster = 0x7f12002c;

  public static final int access_app_sc = 0x7f12002d;

  /**
   * access_url_extra_service_ has both a for_sqc form (0x7f12002e) and a plain sqc form
   * (0x7f120033). These are separate entries five apart, so code that picks one must use the exact
   * field name, suffix included.
   */
  public static final int access_url_extra_service_for_sqc = 0x7f12002e;

  public static final int access_url_extra_service_for_test = 0x7f12002f;

  public static final int access_url_extra_service_local = 0x7f120030;

  public static final int access_url_extra_service_pro = 0x7f120031;

  public static final int access_url_extra_service_pro_cluster = 0x7f120032;

  public static final int access_url_extra_service_sqc = 0x7f120033;

  /**
   * The access_url_ family has five IDs, 0x7f120034 to 0x7f120038: for_sqc, for_test, local, pro,
   * pro_cluster. Unlike access_url_extra_service_, it has no plain sqc field, so any mapping over
   * both families lacks a target here for that suffix.
   */
  public static final int access_url_for_sqc = 0x7f120034;

  public static final int access_url_for_test = 0x7f120035;

  public static final int access_url_local = 0x7f120036;

  public static final int access_url_pro = 0x7f120037;

  public static final int access_url_pro_cluster = 0x7f120038;

  /**
   * account at 0x7f120039 is a separate entry from sub_account (0x7f120625), set_account
   * (0x7f12042f), switch_account (0x7f12062a) and string_yy_account (0x7f120624). Comparing IDs
   * never treats any two of these as the same, whatever text they resolve to.
   */
  public static final int account = 0x7f120039;

  public static final int add_follow = 0x7f12003a;

  public static final int add_short_cut_to_desktop = 0x7f12003b;

  public static final int additional_information = 0x7f12003c;

  /**
   * The values stop being one apart here: this is 0x7f12003e, while additional_information above
   * is 0x7f12003c, so 0x7f12003d belongs to no field in this class. An ID worked out by adding one
   * to additional_information therefore matches no constant here. Passing an ID the resource table
   * cannot resolve to Resources.getString throws Resources.NotFoundException.
   */
  public static final int ait_limit_today = 0x7f12003e;

  /**
   * The all_permission_ trio covers audio, photo and storage (0x7f12003f to 0x7f120041). The
   * allow_*_permission pair that follows has only audio and photo, so a lookup keyed on those
   * three kinds finds no allow_ field for storage.
   */
  public static final int all_permission_audio = 0x7f12003f;

  public static final int all_permission_photo = 0x7f120040;

  public static final int all_permission_storage = 0x7f120041;

  public static final int allow_audio_permission = 0x7f120042;

  public static final int allow_photo_permission = 0x7f120043;

  /**
   * already_follow (0x7f120044) and already_followed (0x7f120045) differ only by a trailing d, yet
   * they are distinct entries. Swapping one for the other changes which resource is read.
   */
  public static final int already_follow = 0x7f120044;

  public static final int already_followed = 0x7f120045;

  public static final int androidx_startup = 0x7f120046;

  /**
   * The api_ names fill 122 consecutive entries, 0x7f120047 through 0x7f1200c0 (0xc0 - 0x47 + 1 =
   * 122). Within that run, api_client_ and api_rtsa_ each form an unbroken sub-run, while plain
   * api_ names appear on both sides of them.
   */
  public static final int api_acquire_ctr = 0x7f120047;

  public static final int api_auth_token = 0x7f120048;

  /**
   * The name mixes cases. Java field names are case-sensitive, so it must be written with the
   * capital S. It is also a different entry from api_client_token_batchStorage (0x7f120055) and
   * api_rtsa_batchStorage (0x7f1200a8).
   */
  public static final int api_batchStorage = 0x7f120049;

  /**
   * This is one of five distinct screenshot IDs in the api_ block: api_capture_screenshot
   * 0x7f12004a, api_client_token_rtsa_screenshot 0x7f120073, api_client_token_screenshot
   * 0x7f120076, api_rtsa_screenshot 0x7f1200b6 and api_screenshot 0x7f1200b9.
   */
  public static final int api_capture_screenshot = 0x7f12004a;

  /**
   * api_check_token_reconnect is 0x7f12004b, and its rtsa form api_rtsa_check_token_reconnect is
   * 0x7f1200a9, 94 entries higher. That offset is not shared by other plain and rtsa pairs.
   */
  public static final int api_check_token_reconnect = 0x7f12004b;

  /**
   * The api_client_ names form an unbroken sub-run of 45 entries, 0x7f12004c to 0x7f120078 (0x78 -
   * 0x4c + 1 = 45). A walk upward from here reaches plain api_ names again at
   * api_countermand_ctrl.
   */
  public static final int api_client_acquire_ctr = 0x7f12004c;

  public static final int api_client_countermand_ctrl = 0x7f12004d;

  public static final int api_client_ctrl_audit = 0x7f12004e;

  public static final int api_client_get_log_upload_url = 0x7f12004f;

  public static final int api_client_grant_ctrl = 0x7f120050;

  /**
   * kick_all_users (0x7f120051) sorts, and so sits, one below kick_user (0x7f120052), because the
   * character after kick_ is compared first. The same order recurs for the plain pair at
   * 0x7f120098 and 0x7f120099.
   */
  public static final int api_client_kick_all_users = 0x7f120051;

  public static final int api_client_kick_user = 0x7f120052;

  public static final int api_client_report_obs_save_log_record = 0x7f120053;

  /**
   * api_client_sdk_config_init (0x7f120054) and api_init (0x7f120094) are separate entries 64
   * apart. Code that means one of them cannot reach the other by a name prefix or by arithmetic.
   */
  public static final int api_client_sdk_config_init = 0x7f120054;

  /**
   * api_client_token_ runs from 0x7f120055 to 0x7f120078 (36 entries) and holds its own rtsa
   * sub-run, api_client_token_rtsa_, at 0x7f120066 to 0x7f120075 (16 entries).
   */
  public static final int api_client_token_batchStorage = 0x7f120055;

  public static final int api_client_token_device_check_support_dec_optimization = 0x7f120056;

  public static final int api_client_token_device_get_asyn_autostream = 0x7f120057;

  public static final int api_client_token_device_set_afk_time = 0x7f120058;

  public static final int api_client_token_download_backup_files = 0x7f120059;

  public static final int api_client_token_get_osb_tmp_url = 0x7f12005a;

  /**
   * No fixed offset links a name here to its rtsa twin. get_profile is 0x7f12005b and
   * api_client_token_rtsa_get_profile is 0x7f12006c, 17 apart, while join is 0x7f12005e against
   * 0x7f12006e, 16 apart. Code that switches between the two families has to name each constant
   * rather than add a delta.
   */
  public static final int api_client_token_get_profile = 0x7f12005b;

  /**
   * get_token, renewal_token, restart and root in this token family have no field under
   * api_client_token_rtsa_. A mapping from the plain token family to the rtsa one therefore has no
   * target for these four.
   */
  public static final int api_client_token_get_token = 0x7f12005c;

  public static final int api_client_token_install_apk = 0x7f12005d;

  public static final int api_client_token_join = 0x7f12005e;

  public static final int api_client_token_last_profile_codec = 0x7f12005f;

  public static final int api_client_token_open_streaming = 0x7f120060;

  public static final int api_client_token_reboot = 0x7f120061;

  public static final int api_client_token_record_codec = 0x7f120062;

  public static final int api_client_token_renewal_token = 0x7f120063;

  public static final int api_client_token_restart = 0x7f120064;

  public static final int api_client_token_root = 0x7f120065;

  public static final int api_client_token_rtsa_batchStorage = 0x7f120066;

  public static final int api_client_token_rtsa_device_check_support_dec_optimization = 0x7f120067;

  public static final int api_client_token_rtsa_device_get_asyn_autostream = 0x7f120068;

  public static final int api_client_token_rtsa_device_set_afk_time = 0x7f120069;

  public static final int api_client_token_rtsa_download_backup_files = 0x7f12006a;

  public static final int api_client_token_rtsa_get_osb_tmp_url = 0x7f12006b;

  public static final int api_client_token_rtsa_get_profile = 0x7f12006c;

  public static final int api_client_token_rtsa_install_apk = 0x7f12006d;

  public static final int api_client_token_rtsa_join = 0x7f12006e;

  public static final int api_client_token_rtsa_last_profile_codec = 0x7f12006f;

  public static final int api_client_token_rtsa_open_streaming = 0x7f120070;

  public static final int api_client_token_rtsa_reboot = 0x7f120071;

  public static final int api_client_token_rtsa_record_codec = 0x7f120072;

  /**
   * In the rtsa sub-run, screenshot (0x7f120073) comes before start (0x7f120074) and state_query
   * (0x7f120075). Their plain token twins sit at 0x7f120076 to 0x7f120078, three above each. This
   * even spacing holds only for these last three pairs, not for the 16 or 17 seen earlier in the
   * sub-run.
   */
  public static final int api_client_token_rtsa_screenshot = 0x7f120073;

  public static final int api_client_token_rtsa_start = 0x7f120074;

  public static final int api_client_token_rtsa_state_query = 0x7f120075;

  public static final int api_client_token_screenshot = 0x7f120076;

  public static final int api_client_token_start = 0x7f120077;

  public static final int api_client_token_state_query = 0x7f120078;

  /**
   * Plain api_ names resume here after the api_client_ run. api_countermand_ctrl is 0x7f120079, 44
   * above api_client_countermand_ctrl at 0x7f12004d, while api_grant_ctrl (0x7f120093) is 67 above
   * api_client_grant_ctrl (0x7f120050), so no single offset relates client and plain pairs.
   */
  public static final int api_countermand_ctrl = 0x7f120079;

  public static final int api_create_share = 0x7f12007a;

  public static final int api_ctrl_audit = 0x7f12007b;

  /**
   * The api_device_ names take eight adjacent entries, 0x7f12007c to 0x7f120083:
   * check_support_dec_optimization, distribute, freeze, get_asyn_autostream, list, recycle,
   * renewal, set_afk_time. Their client_token and rtsa counterparts exist only for
   * check_support_dec_optimization, get_asyn_autostream and set_afk_time.
   */
  public static final int api_device_check_support_dec_optimization = 0x7f12007c;

  public static final int api_device_distribute = 0x7f12007d;

  public static final int api_device_freeze = 0x7f12007e;

  public static final int api_device_get_asyn_autostream = 0x7f12007f;

  public static final int api_device_list = 0x7f120080;

  public static final int api_device_recycle = 0x7f120081;

  public static final int api_device_renewal = 0x7f120082;

  public static final int api_device_set_afk_time = 0x7f120083;

  public static final int api_download_backup_files = 0x7f120084;

  public static final int api_finish_share = 0x7f120085;

  /**
   * api_get_ holds thirteen adjacent entries, 0x7f120086 to 0x7f120092, from alert_message to
   * user_phone_ip. api_get_profile and api_get_token sit among them at 0x7f12008b and 0x7f120091.
   */
  public static final int api_get_alert_message = 0x7f120086;

  public static final int api_get_available_devices = 0x7f120087;

  public static final int api_get_devices_sharing_list = 0x7f120088;

  public static final int api_get_install_black_list = 0x7f120089;

  public static final int api_get_osb_tmp_url = 0x7f12008a;

  /**
   * api_get_profile (0x7f12008b) and api_rtsa_get_profile (0x7f1200af) are 36 apart, but api_join
   * (0x7f120096) and api_rtsa_join (0x7f1200b1) are only 27 apart. Each plain-to-rtsa mapping must
   * be listed by name.
   */
  public static final int api_get_profile = 0x7f12008b;

  public static final int api_get_room_screenshot_url = 0x7f12008c;

  public static final int api_get_sharing_devices = 0x7f12008d;

  public static final int api_get_sharing_list = 0x7f12008e;

  /**
   * The name is spelled sheared, and it is a separate entry (0x7f12008f) from
   * api_get_sharing_devices (0x7f12008d) and api_get_devices_sharing_list (0x7f120088). Code must
   * reference it by this exact spelling, as it must for api_sheared_device_openstream at
   * 0x7f1200bb.
   */
  public static final int api_get_sheared_devices = 0x7f12008f;

  public static final int api_get_switch = 0x7f120090;

  public static final int api_get_token = 0x7f120091;

  public static final int api_get_user_phone_ip = 0x7f120092;

  public static final int api_grant_ctrl = 0x7f120093;

  public static final int api_init = 0x7f120094;

  public static final int api_install_apk = 0x7f120095;

  /**
   * api_join and api_join_queue are adjacent (0x7f120096 and 0x7f120097) because join_queue
   * extends join. They remain unrelated IDs, and the queue-related names proper start later, at
   * api_queue_get.
   */
  public static final int api_join = 0x7f120096;

  public static final int api_join_queue = 0x7f120097;

  public static final int api_kick_all_users = 0x7f120098;

  public static final int api_kick_user = 0x7f120099;

  public static final int api_last_profile_codec = 0x7f12009a;

  public static final int api_obs_upload = 0x7f12009b;

  public static final int api_open_streaming = 0x7f12009c;

  public static final int api_profile_trace_upload = 0x7f12009d;

  public static final int api_query_config_info = 0x7f12009e;

  /**
   * The five api_queue_ entries are contiguous, from api_queue_get at 0x7f12009f through
   * api_queue_token_check at 0x7f1200a3, with list_get, quit and refuse in between in name order.
   */
  public static final int api_queue_get = 0x7f12009f;

  public static final int api_queue_list_get = 0x7f1200a0;

  public static final int api_queue_quit = 0x7f1200a1;

  public static final int api_queue_refuse = 0x7f1200a2;

  public static final int api_queue_token_check = 0x7f1200a3;

  public static final int api_reboot = 0x7f1200a4;

  public static final int api_record_codec = 0x7f1200a5;

  public static final int api_room_right_grant = 0x7f1200a6;

  public static final int api_room_right_refresh = 0x7f1200a7;

  /**
   * api_rtsa_ fills 17 adjacent entries, 0x7f1200a8 to 0x7f1200b8 (0xb8 - 0xa8 + 1 = 17), separate
   * from the api_client_token_rtsa_ sub-run at 0x7f120066 to 0x7f120075.
   */
  public static final int api_rtsa_batchStorage = 0x7f1200a8;

  public static final int api_rtsa_check_token_reconnect = 0x7f1200a9;

  public static final int api_rtsa_device_check_support_dec_optimization = 0x7f1200aa;

  public static final int api_rtsa_device_get_asyn_autostream = 0x7f1200ab;

  public static final int api_rtsa_device_set_afk_time = 0x7f1200ac;

  public static final int api_rtsa_download_backup_files = 0x7f1200ad;

  public static final int api_rtsa_get_osb_tmp_url = 0x7f1200ae;

  public static final int api_rtsa_get_profile = 0x7f1200af;

  public static final int api_rtsa_install_apk = 0x7f1200b0;

  public static final int api_rtsa_join = 0x7f1200b1;

  public static final int api_rtsa_last_profile_codec = 0x7f1200b2;

  public static final int api_rtsa_open_streaming = 0x7f1200b3;

  public static final int api_rtsa_reboot = 0x7f1200b4;

  public static final int api_rtsa_record_codec = 0x7f1200b5;

  public static final int api_rtsa_screenshot = 0x7f1200b6;

  public static final int api_rtsa_start = 0x7f1200b7;

  public static final int api_rtsa_state_query = 0x7f1200b8;

  public static final int api_screenshot = 0x7f1200b9;

  public static final int api_share_devices_check_reconnect = 0x7f1200ba;

  public static final int api_sheared_device_openstream = 0x7f1200bb;

  public static final int api_start = 0x7f1200bc;

  public static final int api_state_query = 0x7f1200bd;

  /**
   * Of the four trace-related IDs, api_profile_trace_upload is at 0x7f12009d, far from
   * api_status_trace_upload (0x7f1200be), api_trace_behavior_info (0x7f1200bf) and
   * api_trace_upload (0x7f1200c0). They share no block, so they must be referenced one by one.
   */
  public static final int api_status_trace_upload = 0x7f1200be;

  public static final int api_trace_behavior_info = 0x7f1200bf;

  /**
   * This is the last api_ entry, at 0x7f1200c0. The next name, app_longin_agreement, takes
   * 0x7f1200c1, so a loop walking IDs upward from api_acquire_ctr must stop at this value to stay
   * within api_ names.
   */
  public static final int api_trace_upload = 0x7f1200c0;

  /**
   * Both names are spelled longin. The pair sits at 0x7f1200c1 and 0x7f1200c2, apart from the
   * string_agreement_ entries and string_privacy_policy (0x7f1205b7), each of which is a separate
   * ID.
   */
  public static final int app_longin_agreement = 0x7f1200c1;

  public static final int app_longin_policy = 0x7f1200c2;

  public static final int app_mzsm = 0x7f1200c3;

  /**
   * app_name is entry 0xc4, decimal 2131886276. Other names also end in app_name: authsdk_app_name
   * (0x7f1200cd), install_app_name (0x7f12032c), new_app_name (0x7f12037f) and ysf_app_name
   * (0x7f12071a). Each is its own entry, so swapping one for another changes which resource is
   * read.
   */
  public static final int app_name = 0x7f1200c4;

  public static final int app_qcom = 0x7f1200c5;

  public static final int appbar_scrolling_view_behavior = 0x7f1200c6;

  /**
   * apply (0x7f1200c7), apply_game (0x7f1200c8) and not_apply_game (0x7f120389) are three distinct
   * IDs. The negated form is not reachable from the other two by any offset that holds elsewhere.
   */
  public static final int apply = 0x7f1200c7;

  public static final int apply_game = 0x7f1200c8;

  public static final int appoint_game_download_tip = 0x7f1200c9;

  public static final int appoint_game_online_tip = 0x7f1200ca;

  /**
   * audio_permission_des (0x7f1200cb) and photo_permission_des (0x7f12039f) follow the same naming
   * pattern but are 724 entries apart, so they cannot be derived from each other.
   */
  public static final int audio_permission_des = 0x7f1200cb;

  public static final int authentication_required = 0x7f1200cc;

  public static final int authsdk_app_name = 0x7f1200cd;

  public static final int auto_rebate = 0x7f1200ce;

  public static final int auto_send = 0x7f1200cf;

  public static final int award = 0x7f1200d0;

  /**
   * The aweme_ names fill 20 adjacent entries, 0x7f1200d1 to 0x7f1200e4 (0xe4 - 0xd1 + 1 = 20).
   * The rest of the block shares the aweme_open_ prefix, while aweme_loading stands alone at the
   * start.
   */
  public static final int aweme_loading = 0x7f1200d1;

  public static final int aweme_open_auth_title = 0x7f1200d2;

  public static final int aweme_open_dialog_cancel = 0x7f1200d3;

  public static final int aweme_open_dialog_confirm = 0x7f1200d4;

  public static final int aweme_open_error_tips_cancel = 0x7f1200d5;

  public static final int aweme_open_network_error_confirm = 0x7f1200d6;

  public static final int aweme_open_network_error_tips = 0x7f1200d7;

  public static final int aweme_open_network_error_title = 0x7f1200d8;

  public static final int aweme_open_request_click_to_retry = 0x7f1200d9;

  public static final int aweme_open_request_error = 0x7f1200da;

  /**
   * The nine aweme_open_ssl_* IDs run 0x7f1200db to 0x7f1200e3 in name order: cancel, continue,
   * error, expired, mismatched, notyetvalid, ok, untrusted, warning. A mapping from an SSL error
   * kind to one of these must list each pair, because the sequence follows spelling, not any
   * error-code order.
   */
  public static final int aweme_open_ssl_cancel = 0x7f1200db;

  public static final int aweme_open_ssl_continue = 0x7f1200dc;

  public static final int aweme_open_ssl_error = 0x7f1200dd;

  public static final int aweme_open_ssl_expired = 0x7f1200de;

  public static final int aweme_open_ssl_mismatched = 0x7f1200df;

  public static final int aweme_open_ssl_notyetvalid = 0x7f1200e0;

  public static final int aweme_open_ssl_ok = 0x7f1200e1;

  public static final int aweme_open_ssl_untrusted = 0x7f1200e2;

  public static final int aweme_open_ssl_warning = 0x7f1200e3;

  public static final int aweme_open_web_auth_cancel = 0x7f1200e4;

  public static final int back_to_home_page = 0x7f1200e5;

  public static final int background_timeout = 0x7f1200e6;

  public static final int before_valid = 0x7f1200e7;

  public static final int bind_account_login_game = 0x7f1200e8;

  public static final int bind_game_score = 0x7f1200e9;

  public static final int birthday_date = 0x7f1200ea;

  public static final int bottom_sheet_behavior = 0x7f1200eb;

  /**
   * The four brvah_ IDs are load_complete 0x7f1200ec, load_end 0x7f1200ed, load_failed 0x7f1200ee
   * and loading 0x7f1200ef. loading sorts last, so their values do not follow the order in which a
   * loading footer passes through these states.
   */
  public static final int brvah_load_complete = 0x7f1200ec;

  public static final int brvah_load_end = 0x7f1200ed;

  public static final int brvah_load_failed = 0x7f1200ee;

  public static final int brvah_loading = 0x7f1200ef;

  /**
   * cancel is 0x7f1200f0 (decimal 2131886320). Many other cancel-named fields exist, such as
   * a_sdk_share_cancel 0x7f120000, fin_applet_cancel 0x7f1201cc, string_cancel 0x7f1204e1,
   * ps_cancel 0x7f1203ba and ysf_cancel 0x7f12073f. Each is a distinct ID, so equality checks
   * never treat them as the same even if their texts match.
   */
  public static final int cancel = 0x7f1200f0;

  public static final int cancel_dress = 0x7f1200f1;

  public static final int change = 0x7f1200f2;

  /**
   * The three character_counter_ entries are adjacent, 0x7f1200f3 to 0x7f1200f5:
   * content_description, overflowed_content_description and pattern. The overflowed form is one
   * above the plain description only because of name order.
   */
  public static final int character_counter_content_description = 0x7f1200f3;

  public static final int character_counter_overflowed_content_description = 0x7f1200f4;

  public static final int character_counter_pattern = 0x7f1200f5;

  public static final int chip_text = 0x7f1200f6;

  public static final int choose_quickly = 0x7f1200f7;

  public static final int clear_text_end_icon_content_description = 0x7f1200f8;

  /**
   * cloud_game at 0x7f1200f9 is followed by 42 cloud_game_ names, 0x7f1200fa to 0x7f120123 (0x123
   * - 0xfa + 1 = 42), with no break in values.
   */
  public static final int cloud_game = 0x7f1200f9;

  public static final int cloud_game_close_panel_label = 0x7f1200fa;

  public static final int cloud_game_confirm = 0x7f1200fb;

  public static final int cloud_game_connect_time_out_tip = 0x7f1200fc;

  /**
   * cloud_game_download_complete_ has four entries, content, negative_button, positive_button and
   * sub_content (0x7f1200fd to 0x7f120100). As in every other dialog group in this family,
   * positive_button is exactly one above negative_button.
   */
  public static final int cloud_game_download_complete_content = 0x7f1200fd;

  public static final int cloud_game_download_complete_negative_button = 0x7f1200fe;

  public static final int cloud_game_download_complete_positive_button = 0x7f1200ff;

  public static final int cloud_game_download_complete_sub_content = 0x7f120100;

  public static final int cloud_game_download_icon_downloading = 0x7f120101;

  public static final int cloud_game_download_icon_normal = 0x7f120102;

  public static final int cloud_game_download_icon_pause = 0x7f120103;

  public static final int cloud_game_download_label = 0x7f120104;

  /**
   * The six cloud_game_download_status_ IDs are default 0x7f120105, downloading 0x7f120106, finish
   * 0x7f120107, install 0x7f120108, normal 0x7f120109 and pause 0x7f12010a. This is name order,
   * not the order a download moves through, so mapping a status code to one of these needs an
   * explicit table.
   */
  public static final int cloud_game_download_status_default = 0x7f120105;

  public static final int cloud_game_download_status_downloading = 0x7f120106;

  public static final int cloud_game_download_status_finish = 0x7f120107;

  public static final int cloud_game_download_status_install = 0x7f120108;

  public static final int cloud_game_download_status_normal = 0x7f120109;

  public static final int cloud_game_download_status_pause = 0x7f12010a;

  public static final int cloud_game_download_tip = 0x7f12010b;

  public static final int cloud_game_download_tip_negative = 0x7f12010c;

  public static final int cloud_game_error_net = 0x7f12010d;

  public static final int cloud_game_exit_label = 0x7f12010e;

  /**
   * The exit_queue, need_queue, remaining_3min and time_out groups each keep negative_button
   * directly below positive_button: 0x110/0x111, 0x115/0x116, 0x119/0x11a and 0x122/0x123. So
   * positive = negative + 1 holds in all five cloud_game_ dialog groups, download_complete
   * included, but only for the values as written.
   */
  public static final int cloud_game_exit_queue_content = 0x7f12010f;

  public static final int cloud_game_exit_queue_negative_button = 0x7f120110;

  public static final int cloud_game_exit_queue_positive_button = 0x7f120111;

  public static final int cloud_game_loading_error = 0x7f120112;

  public static final int cloud_game_loading_progress = 0x7f120113;

  public static final int cloud_game_need_queue_content = 0x7f120114;

  public static final int cloud_game_need_queue_negative_button = 0x7f120115;

  public static final int cloud_game_need_queue_positive_button = 0x7f120116;

  public static final int cloud_game_other_playing_tip = 0x7f120117;

  /**
   * remaining_3min has a sub_content entry (0x7f12011b) after its two buttons. Neither exit_queue,
   * need_queue nor time_out has one, so code that shows a sub line for every dialog has no ID to
   * pass for those three.
   */
  public static final int cloud_game_remaining_3min_content = 0x7f120118;

  public static final int cloud_game_remaining_3min_negative_button = 0x7f120119;

  public static final int cloud_game_remaining_3min_positive_button = 0x7f12011a;

  public static final int cloud_game_remaining_3min_sub_content = 0x7f12011b;

  /**
   * cloud_game_remaining_time_default (0x7f12011c), cloud_game_remaining_tip_time (0x7f12011d) and
   * the plain remaining_time (0x7f120418) are three separate entries. The unprefixed one lies far
   * outside the cloud_game_ block.
   */
  public static final int cloud_game_remaining_time_default = 0x7f12011c;

  public static final int cloud_game_remaining_tip_time = 0x7f12011d;

  public static final int cloud_game_repeat_entry_tip = 0x7f12011e;

  public static final int cloud_game_service_label = 0x7f12011f;

  public static final int cloud_game_start_failed = 0x7f120120;

  public static final int cloud_game_time_out_content = 0x7f120121;

  public static final int cloud_game_time_out_negative_button = 0x7f120122;

  public static final int cloud_game_time_out_positive_button = 0x7f120123;

  public static final int cloud_try_play = 0x7f120124;

  /**
   * community_activity and its fifteen suffixed forms fill 16 adjacent entries, 0x7f120125 to
   * 0x7f120134. The lottery results sit apart within that run: got_lottery 0x7f120127,
   * losing_lottery 0x7f12012b and winning_lottery 0x7f120134.
   */
  public static final int community_activity = 0x7f120125;

  public static final int community_activity_end_time = 0x7f120126;

  public static final int community_activity_got_lottery = 0x7f120127;

  public static final int community_activity_had_join = 0x7f120128;

  public static final int community_activity_join = 0x7f120129;

  public static final int community_activity_login = 0x7f12012a;

  public static final int community_activity_losing_lottery = 0x7f12012b;

  public static final int community_activity_name = 0x7f12012c;

  public static final int community_activity_not_draw = 0x7f12012d;

  public static final int community_activity_not_join = 0x7f12012e;

  /**
   * not_join (0x7f12012e) and not_join_track (0x7f12012f) are adjacent only because one name
   * extends the other. Code showing one must not assume the other's ID by adding one if either
   * name changes.
   */
  public static final int community_activity_not_join_track = 0x7f12012f;

  public static final int community_activity_not_login = 0x7f120130;

  public static final int community_activity_not_start = 0x7f120131;

  public static final int community_activity_time = 0x7f120132;

  public static final int community_activity_wait_draw = 0x7f120133;

  public static final int community_activity_winning_lottery = 0x7f120134;

  public static final int community_at_me = 0x7f120135;

  public static final int complete = 0x7f120136;

  /**
   * The cn and en entries are adjacent, 0x7f120137 and 0x7f120138. Which text either resolves to
   * comes from the resource table and the device's locale configuration, not from anything in this
   * class.
   */
  public static final int config_i18n_cn = 0x7f120137;

  public static final int config_i18n_en = 0x7f120138;

  /**
   * confirm is 0x7f120139, decimal 2131886393. Confirm-named entries also appear in other
   * families, for example cloud_game_confirm 0x7f1200fb, fin_applet_confirm 0x7f1201e0, ps_confirm
   * 0x7f1203bf and streamsdk_dialog_confirm 0x7f120455. Each is its own ID.
   */
  public static final int confirm = 0x7f120139;

  /**
   * connecting is 0x7f12013c, three above confirm at 0x7f120139, so 0x7f12013a and 0x7f12013b
   * match no constant here. IDs on either side of this step cannot be related by adding one.
   */
  public static final int connecting = 0x7f12013c;

  public static final int contact_customer_service = 0x7f12013d;

  /**
   * copy (0x7f12013e) differs from string_copy (0x7f120501) and toolbox_copy (0x7f12063b).
   * copy_exchange_code (0x7f12013f) sits next to copy only because its name starts the same way.
   */
  public static final int copy = 0x7f12013e;

  public static final int copy_exchange_code = 0x7f12013f;

  public static final int coupgigt = 0x7f120140;

  /**
   * The time-unit names lie far apart: day 0x7f120141, hour 0x7f120325, minute 0x7f12034c, month
   * 0x7f120351, second 0x7f120426, year 0x7f120702. There is no stride from one unit to the next,
   * so a unit enum has to map to these by name.
   */
  public static final int day = 0x7f120141;

  public static final int default_ms = 0x7f120142;

  public static final int default_notification_channel_name = 0x7f120143;

  /**
   * default_signature (0x7f120144) and string_default_signature (0x7f120507) are two different
   * entries 963 apart. Choosing one over the other changes which resource is read.
   */
  public static final int default_signature = 0x7f120144;

  public static final int default_time_down = 0x7f120145;

  /**
   * The name mixes cases; as a case-sensitive Java identifier it must be written devType exactly.
   */
  public static final int devType = 0x7f120146;

  public static final int distribute_time = 0x7f120147;

  public static final int distribute_type = 0x7f120148;

  public static final int double_click2exit = 0x7f120149;

  public static final int download_game = 0x7f12014a;

  public static final int download_game_tip = 0x7f12014b;

  public static final int downloaded_in_wifi = 0x7f12014c;

  public static final int dress = 0x7f12014d;

  /**
   * The values skip again here: edit_tv_desc is 0x7f12014f while dress above is 0x7f12014d, so
   * 0x7f12014e belongs to no field, and adding one to dress reaches no constant in this class.
   */
  public static final int edit_tv_desc = 0x7f12014f;

  public static final int error_icon_content_description = 0x7f120150;

  public static final int estimated_queue_time_description = 0x7f120151;

  /**
   * exit (0x7f120152) is one of several exit IDs, along with cloud_game_exit_label 0x7f12010e,
   * streamsdk_ui_exit 0x7f120485, unisdk_menu_exit 0x7f12067c and unisdk_menu_cloudplay_exit
   * 0x7f120675. None is derivable from another.
   */
  public static final int exit = 0x7f120152;

  /**
   * The exo_ names fill 55 adjacent entries, 0x7f120153 to 0x7f120189 (0x189 - 0x153 + 1 = 55).
   * Sub-groups for controls, download and track each stay unbroken within that span.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f120153;

  public static final int exo_controls_cc_enabled_description = 0x7f120154;

  /**
   * custom_playback_speed (0x7f120155) and playback_speed (0x7f12015f) are ten entries apart,
   * because the word custom sorts among the c names. They are not adjacent despite the shared
   * suffix.
   */
  public static final int exo_controls_custom_playback_speed = 0x7f120155;

  public static final int exo_controls_fastforward_description = 0x7f120156;

  public static final int exo_controls_fullscreen_enter_description = 0x7f120157;

  public static final int exo_controls_fullscreen_exit_description = 0x7f120158;

  /**
   * exo_controls_hide is 0x7f120159 and exo_controls_show is 0x7f120167, fourteen apart. A toggle
   * between the two must name both rather than offset from one.
   */
  public static final int exo_controls_hide = 0x7f120159;

  public static final int exo_controls_next_description = 0x7f12015a;

  public static final int exo_controls_overflow_hide_description = 0x7f12015b;

  public static final int exo_controls_overflow_show_description = 0x7f12015c;

  public static final int exo_controls_pause_description = 0x7f12015d;

  public static final int exo_controls_play_description = 0x7f12015e;

  public static final int exo_controls_playback_speed = 0x7f12015f;

  public static final int exo_controls_previous_description = 0x7f120160;

  /**
   * repeat_all, repeat_off and repeat_one sit at 0x7f120161, 0x7f120162 and 0x7f120163 in name
   * order. Code cycling through repeat modes in some other order cannot step through them by
   * adding one.
   */
  public static final int exo_controls_repeat_all_description = 0x7f120161;

  public static final int exo_controls_repeat_off_description = 0x7f120162;

  public static final int exo_controls_repeat_one_description = 0x7f120163;

  public static final int exo_controls_rewind_description = 0x7f120164;

  public static final int exo_controls_seek_bar_description = 0x7f120165;

  public static final int exo_controls_settings_description = 0x7f120166;

  public static final int exo_controls_show = 0x7f120167;

  /**
   * The shuffle entries are shuffle_description 0x7f120168, shuffle_off_description 0x7f120169 and
   * shuffle_on_description 0x7f12016a. Here off is one below on, the same relation as
   * abc_capital_off and abc_capital_on, but again only by name order.
   */
  public static final int exo_controls_shuffle_description = 0x7f120168;

  public static final int exo_controls_shuffle_off_description = 0x7f120169;

  public static final int exo_controls_shuffle_on_description = 0x7f12016a;

  public static final int exo_controls_stop_description = 0x7f12016b;

  public static final int exo_controls_time_placeholder = 0x7f12016c;

  public static final int exo_controls_vr_description = 0x7f12016d;

  /**
   * exo_download_ holds nine adjacent entries, 0x7f12016e to 0x7f120176, from completed to
   * removing. notification_channel_name sits among them at 0x7f120172, between failed and paused.
   */
  public static final int exo_download_completed = 0x7f12016e;

  public static final int exo_download_description = 0x7f12016f;

  public static final int exo_download_downloading = 0x7f120170;

  public static final int exo_download_failed = 0x7f120171;

  public static final int exo_download_notification_channel_name = 0x7f120172;

  public static final int exo_download_paused = 0x7f120173;

  public static final int exo_download_paused_for_network = 0x7f120174;

  public static final int exo_download_paused_for_wifi = 0x7f120175;

  public static final int exo_download_removing = 0x7f120176;

  public static final int exo_item_list = 0x7f120177;

  /**
   * exo_track_ holds 18 adjacent entries, 0x7f120178 to 0x7f120189. Role, selection and channel
   * names interleave by spelling rather than forming separate runs.
   */
  public static final int exo_track_bitrate = 0x7f120178;

  /**
   * exo_track_mono is at 0x7f120179, while stereo is at 0x7f120184, with ten other entries in
   * between. A channel-count-to-ID mapping needs an explicit table, since mono and stereo are not
   * neighbours.
   */
  public static final int exo_track_mono = 0x7f120179;

  public static final int exo_track_resolution = 0x7f12017a;

  public static final int exo_track_role_alternate = 0x7f12017b;

  public static final int exo_track_role_closed_captions = 0x7f12017c;

  public static final int exo_track_role_commentary = 0x7f12017d;

  public static final int exo_track_role_supplementary = 0x7f12017e;

  /**
   * The selection entries are auto 0x7f12017f, none 0x7f120180, and title_audio, title_text and
   * title_video at 0x7f120181 to 0x7f120183. The three titles are adjacent in the order audio,
   * text, video.
   */
  public static final int exo_track_selection_auto = 0x7f12017f;

  public static final int exo_track_selection_none = 0x7f120180;

  public static final int exo_track_selection_title_audio = 0x7f120181;

  public static final int exo_track_selection_title_text = 0x7f120182;

  public static final int exo_track_selection_title_video = 0x7f120183;

  public static final int exo_track_stereo = 0x7f120184;

  public static final int exo_track_surround = 0x7f120185;

  /**
   * The two surround variants with numbers in their names follow plain surround directly:
   * 0x7f120185, then 0x7f120186 and 0x7f120187. The names are used as written; the numbers in them
   * play no part in the ID values.
   */
  public static final int exo_track_surround_5_point_1 = 0x7f120186;

  public static final int exo_track_surround_7_point_1 = 0x7f120187;

  public static final int exo_track_unknown = 0x7f120188;

  public static final int exo_track_unknown_name = 0x7f120189;

  public static final int expand_button_title = 0x7f12018a;

  public static final int exposed_dropdown_menu_content_description = 0x7f12018b;

  public static final int fab_transformation_scrim_behavior = 0x7f12018c;

  public static final int fab_transformation_sheet_behavior = 0x7f12018d;

  /**
   * The fgh_ names fill seven adjacent entries, 0x7f12018e to 0x7f120194: three mask_ entries,
   * then four text_ entries (game_over, loading, loading_failed, loading_finish).
   */
  public static final int fgh_mask_bottom = 0x7f12018e;

  public static final int fgh_mask_top_pull = 0x7f12018f;

  public static final int fgh_mask_top_release = 0x7f120190;

  public static final int fgh_text_game_over = 0x7f120191;

  public static final int fgh_text_loading = 0x7f120192;

  public static final int fgh_text_loading_failed = 0x7f120193;

  public static final int fgh_text_loading_finish = 0x7f120194;

  /**
   * The fin_applet_ names fill 339 adjacent entries, 0x7f120195 to 0x7f1202e7 (0x2e7 - 0x195 + 1 =
   * 339). This is the second-largest prefix block after ysf_, and it has no breaks in value.
   */
  public static final int fin_applet_about = 0x7f120195;

  public static final int fin_applet_account_subject = 0x7f120196;

  public static final int fin_applet_add_to_desktop_hint_back = 0x7f120197;

  public static final int fin_applet_add_to_desktop_hint_content = 0x7f120198;

  public static final int fin_applet_add_to_desktop_hint_detail = 0x7f120199;

  public static final int fin_applet_add_to_desktop_hint_title = 0x7f12019a;

  /**
   * Many fin_applet_ dialog pairs put _message directly below _title, because m sorts before t.
   * admin_auth_err_message is 0x7f12019b and its title 0x7f12019c, and app_id_not_found_message is
   * 0x7f1201a8 and its title 0x7f1201a9. title = message + 1 holds for such pairs only while no
   * other name sorts between them.
   */
  public static final int fin_applet_admin_auth_err_message = 0x7f12019b;

  public static final int fin_applet_admin_auth_err_title = 0x7f12019c;

  public static final int fin_applet_album = 0x7f12019d;

  public static final int fin_applet_album_permission_denied = 0x7f12019e;

  public static final int fin_applet_all_data_max_ten_mb = 0x7f12019f;

  public static final int fin_applet_allow = 0x7f1201a0;

  public static final int fin_applet_and = 0x7f1201a1;

  public static final int fin_applet_api_name_check_failed = 0x7f1201a2;

  public static final int fin_applet_api_param_url_check_failed = 0x7f1201a3;

  public static final int fin_applet_app_closed_need_reopen_applet = 0x7f1201a4;

  public static final int fin_applet_app_data_error = 0x7f1201a5;

  /**
   * app_encrypt_info_is_empty (0x7f1201a6) and decrypt_app_info_is_empty (0x7f1201ea) are separate
   * entries 68 apart, not an encrypt/decrypt pair at a fixed distance.
   */
  public static final int fin_applet_app_encrypt_info_is_empty = 0x7f1201a6;

  public static final int fin_applet_app_id_is_invalid = 0x7f1201a7;

  public static final int fin_applet_app_id_not_found_message = 0x7f1201a8;

  public static final int fin_applet_app_id_not_found_title = 0x7f1201a9;

  public static final int fin_applet_app_info_is_empty = 0x7f1201aa;

  public static final int fin_applet_app_not_ass_bind_message = 0x7f1201ab;

  public static final int fin_applet_app_not_ass_bind_title = 0x7f1201ac;

  public static final int fin_applet_app_type_is_invalid = 0x7f1201ad;

  public static final int fin_applet_app_type_is_missing = 0x7f1201ae;

  public static final int fin_applet_applet_api_server_mismatched_message = 0x7f1201af;

  public static final int fin_applet_applet_api_server_mismatched_title = 0x7f1201b0;

  public static final int fin_applet_applet_file_null = 0x7f1201b1;

  public static final int fin_applet_applet_info = 0x7f1201b2;

  public static final int fin_applet_applet_md5_failed = 0x7f1201b3;

  public static final int fin_applet_applet_pay_expire_message = 0x7f1201b4;

  public static final int fin_applet_applet_pay_expire_title = 0x7f1201b5;

  /**
   * applet_request_scope (0x7f1201b6) sits near, but apart from, applet_scope_empty,
   * applet_scope_not_empty and applet_scope_unused (0x7f1201b8 to 0x7f1201ba). applet_running
   * takes 0x7f1201b7 between them.
   */
  public static final int fin_applet_applet_request_scope = 0x7f1201b6;

  public static final int fin_applet_applet_running = 0x7f1201b7;

  public static final int fin_applet_applet_scope_empty = 0x7f1201b8;

  public static final int fin_applet_applet_scope_not_empty = 0x7f1201b9;

  public static final int fin_applet_applet_scope_unused = 0x7f1201ba;

  public static final int fin_applet_applet_tag = 0x7f1201bb;

  public static final int fin_applet_applet_url_null = 0x7f1201bc;

  public static final int fin_applet_authorization_setting = 0x7f1201bd;

  public static final int fin_applet_basic_info = 0x7f1201be;

  public static final int fin_applet_basic_not_exist_message = 0x7f1201bf;

  public static final int fin_applet_basic_not_exist_title = 0x7f1201c0;

  public static final int fin_applet_bind_forbidden_message = 0x7f1201c1;

  public static final int fin_applet_bind_forbidden_title = 0x7f1201c2;

  public static final int fin_applet_bind_not_found_message = 0x7f1201c3;

  public static final int fin_applet_bind_not_found_title = 0x7f1201c4;

  public static final int fin_applet_bind_pay_expire_message = 0x7f1201c5;

  public static final int fin_applet_bind_pay_expire_title = 0x7f1201c6;

  public static final int fin_applet_blacklist_domain_notice = 0x7f1201c7;

  public static final int fin_applet_block_notice = 0x7f1201c8;

  public static final int fin_applet_blocked_message = 0x7f1201c9;

  public static final int fin_applet_blocked_title = 0x7f1201ca;

  /**
   * There are three camera IDs under fin_applet_: fin_applet_camera 0x7f1201cb,
   * fin_applet_permission_tip_camera 0x7f12028f and fin_applet_scope_camera 0x7f1202b2. Each is
   * separate, and which one a screen shows depends on the field it names.
   */
  public static final int fin_applet_camera = 0x7f1201cb;

  public static final int fin_applet_cancel = 0x7f1201cc;

  /**
   * fin_applet_cast_ holds twelve adjacent entries, 0x7f1201cd to 0x7f1201d8. Its three status_
   * entries, connected, connecting and fail, fall in name order, so connecting lies between
   * connected and fail rather than first.
   */
  public static final int fin_applet_cast_btn_quit = 0x7f1201cd;

  public static final int fin_applet_cast_btn_switch = 0x7f1201ce;

  public static final int fin_applet_cast_pop_control_tips = 0x7f1201cf;

  public static final int fin_applet_cast_pop_item_title_can_connect = 0x7f1201d0;

  public static final int fin_applet_cast_pop_item_title_can_connect_other = 0x7f1201d1;

  public static final int fin_applet_cast_pop_item_title_near_connected = 0x7f1201d2;

  public static final int fin_applet_cast_pop_item_title_no_dev_to_con = 0x7f1201d3;

  public static final int fin_applet_cast_pop_item_title_no_other_dev = 0x7f1201d4;

  public static final int fin_applet_cast_pop_title = 0x7f1201d5;

  public static final int fin_applet_cast_status_connected = 0x7f1201d6;

  public static final int fin_applet_cast_status_connecting = 0x7f1201d7;

  public static final int fin_applet_cast_status_fail = 0x7f1201d8;

  public static final int fin_applet_check_network_then_start_applet = 0x7f1201d9;

  public static final int fin_applet_close = 0x7f1201da;

  public static final int fin_applet_code_id_is_invalid = 0x7f1201db;

  public static final int fin_applet_complaint = 0x7f1201dc;

  public static final int fin_applet_complaint_link = 0x7f1201dd;

  public static final int fin_applet_complete = 0x7f1201de;

  public static final int fin_applet_compress_video_tip = 0x7f1201df;

  public static final int fin_applet_confirm = 0x7f1201e0;

  public static final int fin_applet_console_is_not_ready = 0x7f1201e1;

  public static final int fin_applet_cooperation_terminated_message = 0x7f1201e2;

  public static final int fin_applet_cooperation_terminated_title = 0x7f1201e3;

  public static final int fin_applet_data_decrypt_failure = 0x7f1201e4;

  public static final int fin_applet_db_error_message = 0x7f1201e5;

  public static final int fin_applet_db_error_title = 0x7f1201e6;

  public static final int fin_applet_debug_mode = 0x7f1201e7;

  public static final int fin_applet_debug_mode_disable = 0x7f1201e8;

  public static final int fin_applet_debug_mode_enable = 0x7f1201e9;

  public static final int fin_applet_decrypt_app_info_is_empty = 0x7f1201ea;

  public static final int fin_applet_default_userinfo_auth_notice = 0x7f1201eb;

  public static final int fin_applet_deny = 0x7f1201ec;

  public static final int fin_applet_description = 0x7f1201ed;

  public static final int fin_applet_dev_userid_no_match_message = 0x7f1201ee;

  public static final int fin_applet_dev_userid_no_match_title = 0x7f1201ef;

  public static final int fin_applet_developer = 0x7f1201f0;

  /**
   * fin_applet_disable (0x7f1201f1) and fin_applet_enable (0x7f1201fb) are ten apart.
   * fin_applet_debug_mode_disable and _enable, by contrast, are adjacent at 0x7f1201e8 and
   * 0x7f1201e9.
   */
  public static final int fin_applet_disable = 0x7f1201f1;

  public static final int fin_applet_domain_certificate_expired = 0x7f1201f2;

  public static final int fin_applet_domain_certificate_verify_failed = 0x7f1201f3;

  public static final int fin_applet_domain_info_error_message = 0x7f1201f4;

  public static final int fin_applet_domain_info_error_title = 0x7f1201f5;

  public static final int fin_applet_download_or_not = 0x7f1201f6;

  /**
   * download_tbs_plugin_failed (0x7f1201f7) and its _with_retry form (0x7f1201f8) are adjacent.
   * downloading_tbs_plugin (0x7f1201fa), init_tbs_plugin_failed (0x7f12024a) and
   * tbs_plugin_is_disabled (0x7f1202d7) are scattered by their leading words.
   */
  public static final int fin_applet_download_tbs_plugin_failed = 0x7f1201f7;

  public static final int fin_applet_download_tbs_plugin_failed_with_retry = 0x7f1201f8;

  public static final int fin_applet_download_tips = 0x7f1201f9;

  public static final int fin_applet_downloading_tbs_plugin = 0x7f1201fa;

  public static final int fin_applet_enable = 0x7f1201fb;

  /**
   * fin_applet_error_code_ holds 55 adjacent entries, 0x7f1201fc to 0x7f120232 (0x232 - 0x1fc + 1
   * = 55). They run in name order, so nothing here ties an entry's position to any numeric error
   * code.
   */
  public static final int fin_applet_error_code_api_server_empty = 0x7f1201fc;

  public static final int fin_applet_error_code_api_server_list_not_set = 0x7f1201fd;

  public static final int fin_applet_error_code_app_package_not_exist = 0x7f1201fe;

  public static final int fin_applet_error_code_applet_info_decrypt_failed = 0x7f1201ff;

  public static final int fin_applet_error_code_applet_starting = 0x7f120200;

  public static final int fin_applet_error_code_applet_subpackage_check_md5_failed = 0x7f120201;

  public static final int fin_applet_error_code_applet_subpackage_download_url_invalid = 0x7f120202;

  public static final int fin_applet_error_code_applet_subpackage_filename_invalid = 0x7f120203;

  public static final int fin_applet_error_code_basic_pack_bind_param_error_msg = 0x7f120204;

  public static final int fin_applet_error_code_bind_err_msg = 0x7f120205;

  public static final int fin_applet_error_code_black_list_domain_url_title = 0x7f120206;

  public static final int fin_applet_error_code_can_not_find_any_applet = 0x7f120207;

  public static final int fin_applet_error_code_canceled = 0x7f120208;

  public static final int fin_applet_error_code_capture_bitmap_failed = 0x7f120209;

  public static final int fin_applet_error_code_db_error_msg = 0x7f12020a;

  /**
   * download_applet_file_failed (0x7f12020b) is followed by its _title form (0x7f12020c), and
   * download_framework_file_failed (0x7f12020f) by its own _title (0x7f120210). In these pairs the
   * title is one above the base name, the reverse of the _message/_title pairs.
   */
  public static final int fin_applet_error_code_download_applet_file_failed = 0x7f12020b;

  public static final int fin_applet_error_code_download_applet_file_failed_title = 0x7f12020c;

  public static final int fin_applet_error_code_download_applet_subpackage_failed = 0x7f12020d;

  public static final int fin_applet_error_code_download_applet_task_error = 0x7f12020e;

  public static final int fin_applet_error_code_download_framework_file_failed = 0x7f12020f;

  public static final int fin_applet_error_code_download_framework_file_failed_title = 0x7f120210;

  public static final int fin_applet_error_code_framework_info_decrypt_failed = 0x7f120211;

  public static final int fin_applet_error_code_get_applet_info_failed = 0x7f120212;

  public static final int fin_applet_error_code_get_applets_info_failed = 0x7f120213;

  public static final int fin_applet_error_code_get_framework_info_task_error = 0x7f120214;

  public static final int fin_applet_error_code_get_local_subpackage_file_failed = 0x7f120215;

  public static final int fin_applet_error_code_get_subpackage_from_host_null = 0x7f120216;

  public static final int fin_applet_error_code_invalid_param = 0x7f120217;

  public static final int fin_applet_error_code_invalid_sign_err_msg = 0x7f120218;

  public static final int fin_applet_error_code_local_interface_applet_handler_is_null = 0x7f120219;

  public static final int fin_applet_error_code_net_work_error = 0x7f12021a;

  public static final int fin_applet_error_code_no_applet_process = 0x7f12021b;

  public static final int fin_applet_error_code_no_package_factory = 0x7f12021c;

  public static final int fin_applet_error_code_not_registered_domain_url_title = 0x7f12021d;

  public static final int fin_applet_error_code_offline_app_key_invalid = 0x7f12021e;

  public static final int fin_applet_error_code_page_file_not_exist = 0x7f12021f;

  public static final int fin_applet_error_code_preload_app_file_not_exist = 0x7f120220;

  public static final int fin_applet_error_code_preload_framework_file_not_exist = 0x7f120221;

  public static final int fin_applet_error_code_qr_apiserver_mismatched = 0x7f120222;

  public static final int fin_applet_error_code_qr_code_id_invalid = 0x7f120223;

  public static final int fin_applet_error_code_qr_code_is_not_http = 0x7f120224;

  public static final int fin_applet_error_code_qr_info_empty = 0x7f120225;

  public static final int fin_applet_error_code_qr_info_sign_fail = 0x7f120226;

  public static final int fin_applet_error_code_qr_invalid = 0x7f120227;

  public static final int fin_applet_error_code_request_failed_title = 0x7f120228;

  public static final int fin_applet_error_code_response_data_invalid = 0x7f120229;

  public static final int fin_applet_error_code_sdk_not_init = 0x7f12022a;

  public static final int fin_applet_error_code_sdk_ver_format_err_msg = 0x7f12022b;

  public static final int fin_applet_error_code_server_err_msg = 0x7f12022c;

  public static final int fin_applet_error_code_subpackage_file_not_exist = 0x7f12022d;

  public static final int fin_applet_error_code_subpackage_not_found = 0x7f12022e;

  public static final int fin_applet_error_code_subpackage_unzip_failed = 0x7f12022f;

  public static final int fin_applet_error_code_subpackage_verify_exception_failed = 0x7f120230;

  public static final int fin_applet_error_code_subpackage_verify_html_failed = 0x7f120231;

  /**
   * error_code_unknown at 0x7f120232 ends the error_code_ run. The next value, 0x7f120233, is
   * fin_applet_framework_file_not_exist, which is distinct from
   * fin_applet_error_code_preload_framework_file_not_exist at 0x7f120221.
   */
  public static final int fin_applet_error_code_unknown = 0x7f120232;

  public static final int fin_applet_framework_file_not_exist = 0x7f120233;

  public static final int fin_applet_framework_info_failed = 0x7f120234;

  public static final int fin_applet_framework_link_invalid = 0x7f120235;

  public static final int fin_applet_framework_load_failed = 0x7f120236;

  public static final int fin_applet_framework_md5_failed = 0x7f120237;

  public static final int fin_applet_framework_unzip_failed = 0x7f120238;

  public static final int fin_applet_framework_version_invalid = 0x7f120239;

  public static final int fin_applet_frq_limit_message = 0x7f12023a;

  public static final int fin_applet_frq_limit_title = 0x7f12023b;

  /**
   * The five game_input_button_ entries are done, go, next, search and send, at 0x7f12023c to
   * 0x7f120240 in name order. A lookup keyed by an input action type needs its own table to reach
   * them.
   */
  public static final int fin_applet_game_input_button_done = 0x7f12023c;

  public static final int fin_applet_game_input_button_go = 0x7f12023d;

  public static final int fin_applet_game_input_button_next = 0x7f12023e;

  public static final int fin_applet_game_input_button_search = 0x7f12023f;

  public static final int fin_applet_game_input_button_send = 0x7f120240;

  public static final int fin_applet_get_group_failed_message = 0x7f120241;

  public static final int fin_applet_get_group_failed_title = 0x7f120242;

  public static final int fin_applet_get_image_info_failed = 0x7f120243;

  public static final int fin_applet_get_locat_info = 0x7f120244;

  public static final int fin_applet_get_package_failed = 0x7f120245;

  public static final int fin_applet_get_video_failed = 0x7f120246;

  public static final int fin_applet_go_to_applet_type = 0x7f120247;

  public static final int fin_applet_illegal_domain_notice = 0x7f120248;

  public static final int fin_applet_image = 0x7f120249;

  public static final int fin_applet_init_tbs_plugin_failed = 0x7f12024a;

  /**
   * The four launch_title_ entries are error, forbidden, internal_server_error and net_exception,
   * adjacent at 0x7f12024b to 0x7f12024e.
   */
  public static final int fin_applet_launch_title_error = 0x7f12024b;

  public static final int fin_applet_launch_title_forbidden = 0x7f12024c;

  public static final int fin_applet_launch_title_internal_server_error = 0x7f12024d;

  public static final int fin_applet_launch_title_net_exception = 0x7f12024e;

  public static final int fin_applet_license_api_url_is_invalid = 0x7f12024f;

  public static final int fin_applet_license_config_request_fail = 0x7f120250;

  public static final int fin_applet_license_device_count_limit = 0x7f120251;

  public static final int fin_applet_license_device_not_support = 0x7f120252;

  public static final int fin_applet_license_invalid_message = 0x7f120253;

  public static final int fin_applet_license_invalid_title = 0x7f120254;

  public static final int fin_applet_load_again = 0x7f120255;

  /**
   * fin_applet_loading (0x7f120256), its two loading_failed_tip forms (0x7f120257 and 0x7f120258)
   * and loading_tip (0x7f120259) are adjacent. The unprefixed loading (0x7f120339) and
   * string_loading (0x7f120557) are unrelated entries.
   */
  public static final int fin_applet_loading = 0x7f120256;

  public static final int fin_applet_loading_failed_tip = 0x7f120257;

  public static final int fin_applet_loading_failed_tip_without_message = 0x7f120258;

  public static final int fin_applet_loading_tip = 0x7f120259;

  public static final int fin_applet_location_notification_text = 0x7f12025a;

  public static final int fin_applet_location_notification_title = 0x7f12025b;

  public static final int fin_applet_log_dir_err = 0x7f12025c;

  public static final int fin_applet_media_background_playback_exit_btn = 0x7f12025d;

  public static final int fin_applet_media_background_playback_tip1 = 0x7f12025e;

  public static final int fin_applet_media_background_playback_tip2 = 0x7f12025f;

  public static final int fin_applet_media_click_share = 0x7f120260;

  public static final int fin_applet_media_toast_capture_result = 0x7f120261;

  public static final int fin_applet_min_sdk_version_error = 0x7f120262;

  public static final int fin_applet_mop_sdk_fingerprint_check_fail_message = 0x7f120263;

  public static final int fin_applet_mop_sdk_fingerprint_check_fail_title = 0x7f120264;

  /**
   * fin_applet_more_menu_ holds 18 adjacent entries, 0x7f120265 to 0x7f120276, from applet_debug
   * to using_microphone.
   */
  public static final int fin_applet_more_menu_applet_debug = 0x7f120265;

  public static final int fin_applet_more_menu_back_to_home = 0x7f120266;

  /**
   * Each of the favorite, cancel_favorite and desktop actions is followed first by its _fail and
   * then by its _success entry. So within these three groups fail = base + 1 and success = base +
   * 2; for example, desktop 0x7f12026a gives desktop_fail 0x7f12026b and desktop_success
   * 0x7f12026c.
   */
  public static final int fin_applet_more_menu_cancel_favorite = 0x7f120267;

  public static final int fin_applet_more_menu_cancel_favorite_fail = 0x7f120268;

  public static final int fin_applet_more_menu_cancel_favorite_success = 0x7f120269;

  public static final int fin_applet_more_menu_desktop = 0x7f12026a;

  public static final int fin_applet_more_menu_desktop_fail = 0x7f12026b;

  public static final int fin_applet_more_menu_desktop_success = 0x7f12026c;

  public static final int fin_applet_more_menu_favorite = 0x7f12026d;

  public static final int fin_applet_more_menu_favorite_fail = 0x7f12026e;

  public static final int fin_applet_more_menu_favorite_success = 0x7f12026f;

  public static final int fin_applet_more_menu_feedback_and_complaint = 0x7f120270;

  public static final int fin_applet_more_menu_forward = 0x7f120271;

  public static final int fin_applet_more_menu_refresh = 0x7f120272;

  public static final int fin_applet_more_menu_setting = 0x7f120273;

  public static final int fin_applet_more_menu_share_applet = 0x7f120274;

  public static final int fin_applet_more_menu_using_location = 0x7f120275;

  public static final int fin_applet_more_menu_using_microphone = 0x7f120276;

  /**
   * network_cannot_connect (0x7f120277) and network_is_not_connected (0x7f120278) are adjacent but
   * distinct. Which one a caller names decides which resource is read.
   */
  public static final int fin_applet_network_cannot_connect = 0x7f120277;

  public static final int fin_applet_network_is_not_connected = 0x7f120278;

  public static final int fin_applet_no_privacy_info_exists = 0x7f120279;

  public static final int fin_applet_not_find_by_id = 0x7f12027a;

  public static final int fin_applet_not_start_router = 0x7f12027b;

  public static final int fin_applet_not_trial_info_message = 0x7f12027c;

  public static final int fin_applet_not_trial_info_title = 0x7f12027d;

  public static final int fin_applet_notice = 0x7f12027e;

  public static final int fin_applet_offline_app_path_empty = 0x7f12027f;

  public static final int fin_applet_offline_app_unzip_failed = 0x7f120280;

  public static final int fin_applet_offline_framework_path_empty = 0x7f120281;

  public static final int fin_applet_offline_framework_unzip_failed = 0x7f120282;

  public static final int fin_applet_open_file = 0x7f120283;

  public static final int fin_applet_organ_status_invalid_message = 0x7f120284;

  public static final int fin_applet_organ_status_invalid_title = 0x7f120285;

  public static final int fin_applet_other_count = 0x7f120286;

  public static final int fin_applet_output_dir_err = 0x7f120287;

  public static final int fin_applet_package_json_null = 0x7f120288;

  public static final int fin_applet_page_cant_open = 0x7f120289;

  public static final int fin_applet_page_not_found = 0x7f12028a;

  public static final int fin_applet_page_not_found_notice = 0x7f12028b;

  public static final int fin_applet_path_null = 0x7f12028c;

  /**
   * The ten permission_tip_ entries (0x7f12028d to 0x7f120296) do not line up with the scope_
   * entries (0x7f1202af to 0x7f1202bf). permission_tip_ has record and two storage forms, scope_
   * has album and microphone, and the user info forms are spelled user_info in one family and
   * userinfo in the other.
   */
  public static final int fin_applet_permission_tip_add_calendar = 0x7f12028d;

  public static final int fin_applet_permission_tip_bluetooth = 0x7f12028e;

  public static final int fin_applet_permission_tip_camera = 0x7f12028f;

  public static final int fin_applet_permission_tip_contact = 0x7f120290;

  public static final int fin_applet_permission_tip_location = 0x7f120291;

  public static final int fin_applet_permission_tip_phone_number = 0x7f120292;

  public static final int fin_applet_permission_tip_record = 0x7f120293;

  public static final int fin_applet_permission_tip_storage_read = 0x7f120294;

  public static final int fin_applet_permission_tip_storage_write = 0x7f120295;

  public static final int fin_applet_permission_tip_user_info = 0x7f120296;

  public static final int fin_applet_privacy_protect_guide = 0x7f120297;

  public static final int fin_applet_privacy_protect_guide_title = 0x7f120298;

  /**
   * privacy_statement (0x7f120299) has content and content_unset forms directly above it.
   * service_statement (0x7f1202ca) has only a content form (0x7f1202cb), so an unset fallback
   * exists for the privacy statement alone.
   */
  public static final int fin_applet_privacy_statement = 0x7f120299;

  public static final int fin_applet_privacy_statement_content = 0x7f12029a;

  public static final int fin_applet_privacy_statement_content_unset = 0x7f12029b;

  public static final int fin_applet_pull_down_pulling_tip = 0x7f12029c;

  public static final int fin_applet_pull_down_will_refresh_tip = 0x7f12029d;

  public static final int fin_applet_qr_code_expired_message = 0x7f12029e;

  public static final int fin_applet_qr_code_expired_title = 0x7f12029f;

  public static final int fin_applet_read_confirm = 0x7f1202a0;

  public static final int fin_applet_read_ext_storage = 0x7f1202a1;

  public static final int fin_applet_read_write_ext_storage = 0x7f1202a2;

  public static final int fin_applet_record_audio = 0x7f1202a3;

  /**
   * The four remote_debug_ entries are confirm_exit, connect_failure, disconnected and
   * illegal_argument, adjacent at 0x7f1202a4 to 0x7f1202a7.
   */
  public static final int fin_applet_remote_debug_confirm_exit = 0x7f1202a4;

  public static final int fin_applet_remote_debug_connect_failure = 0x7f1202a5;

  public static final int fin_applet_remote_debug_disconnected = 0x7f1202a6;

  public static final int fin_applet_remote_debug_illegal_argument = 0x7f1202a7;

  public static final int fin_applet_request_location_information = 0x7f1202a8;

  public static final int fin_applet_router_url_scheme = 0x7f1202a9;

  public static final int fin_applet_save_failed = 0x7f1202aa;

  public static final int fin_applet_save_image = 0x7f1202ab;

  public static final int fin_applet_save_video = 0x7f1202ac;

  public static final int fin_applet_saved_into_directory = 0x7f1202ad;

  public static final int fin_applet_scan_image_failed = 0x7f1202ae;

  /**
   * fin_applet_scope_ holds 17 adjacent entries, 0x7f1202af to 0x7f1202bf, from add_calendar to
   * userinfo. Seven of them are location forms.
   */
  public static final int fin_applet_scope_add_calendar = 0x7f1202af;

  public static final int fin_applet_scope_album = 0x7f1202b0;

  public static final int fin_applet_scope_bluetooth = 0x7f1202b1;

  public static final int fin_applet_scope_camera = 0x7f1202b2;

  public static final int fin_applet_scope_contact = 0x7f1202b3;

  public static final int fin_applet_scope_location = 0x7f1202b4;

  /**
   * In both allow pairs the short form is one above the long form: allow 0x7f1202b5 and
   * allow_short 0x7f1202b6, allow_using 0x7f1202b7 and allow_using_short 0x7f1202b8. disallow
   * (0x7f1202b9) has no short form among these fields.
   */
  public static final int fin_applet_scope_location_allow = 0x7f1202b5;

  public static final int fin_applet_scope_location_allow_short = 0x7f1202b6;

  public static final int fin_applet_scope_location_allow_using = 0x7f1202b7;

  public static final int fin_applet_scope_location_allow_using_short = 0x7f1202b8;

  public static final int fin_applet_scope_location_disallow = 0x7f1202b9;

  public static final int fin_applet_scope_location_setting_tip = 0x7f1202ba;

  public static final int fin_applet_scope_manage = 0x7f1202bb;

  public static final int fin_applet_scope_manage_empty = 0x7f1202bc;

  public static final int fin_applet_scope_microphone = 0x7f1202bd;

  public static final int fin_applet_scope_phone = 0x7f1202be;

  public static final int fin_applet_scope_userinfo = 0x7f1202bf;

  public static final int fin_applet_sdk_init_fail = 0x7f1202c0;

  public static final int fin_applet_sdkkey_invalid_message = 0x7f1202c1;

  public static final int fin_applet_sdkkey_invalid_title = 0x7f1202c2;

  public static final int fin_applet_sequence_not_found_message = 0x7f1202c3;

  public static final int fin_applet_sequence_not_found_title = 0x7f1202c4;

  public static final int fin_applet_server_count_out_of_limit = 0x7f1202c5;

  public static final int fin_applet_service_exception_download_failed = 0x7f1202c6;

  public static final int fin_applet_service_exception_message = 0x7f1202c7;

  public static final int fin_applet_service_exception_title = 0x7f1202c8;

  public static final int fin_applet_service_file_not_found = 0x7f1202c9;

  public static final int fin_applet_service_statement = 0x7f1202ca;

  public static final int fin_applet_service_statement_content = 0x7f1202cb;

  public static final int fin_applet_service_timeout = 0x7f1202cc;

  public static final int fin_applet_service_unavailable_message = 0x7f1202cd;

  public static final int fin_applet_service_unavailable_title = 0x7f1202ce;

  public static final int fin_applet_setting = 0x7f1202cf;

  public static final int fin_applet_share_element = 0x7f1202d0;

  public static final int fin_applet_single_key_max_one_mb = 0x7f1202d1;

  public static final int fin_applet_subject_info = 0x7f1202d2;

  public static final int fin_applet_system_call_message = 0x7f1202d3;

  public static final int fin_applet_system_call_title = 0x7f1202d4;

  public static final int fin_applet_take_photo = 0x7f1202d5;

  public static final int fin_applet_take_video = 0x7f1202d6;

  public static final int fin_applet_tbs_plugin_is_disabled = 0x7f1202d7;

  public static final int fin_applet_the_server_does_not_support_the_API = 0x7f1202d8;

  public static final int fin_applet_third_userinfo_auth = 0x7f1202d9;

  public static final int fin_applet_third_userinfo_auth_notice = 0x7f1202da;

  public static final int fin_applet_trial_user_id_no_match_message = 0x7f1202db;

  public static final int fin_applet_trial_user_id_no_match_title = 0x7f1202dc;

  /**
   * The five fin_applet_type_ entries are development, release, review, temporary and trial, at
   * 0x7f1202dd to 0x7f1202e1 in name order. Any numeric type an applet carries must be mapped to
   * these by name.
   */
  public static final int fin_applet_type_development = 0x7f1202dd;

  public static final int fin_applet_type_release = 0x7f1202de;

  public static final int fin_applet_type_review = 0x7f1202df;

  public static final int fin_applet_type_temporary = 0x7f1202e0;

  public static final int fin_applet_type_trial = 0x7f1202e1;

  public static final int fin_applet_unzip_failed = 0x7f1202e2;

  public static final int fin_applet_upload_time = 0x7f1202e3;

  public static final int fin_applet_version = 0x7f1202e4;

  public static final int fin_applet_version_description = 0x7f1202e5;

  public static final int fin_applet_vibration = 0x7f1202e6;

  public static final int fin_applet_video = 0x7f1202e7;

  /**
   * The three fin_game_ entries are no_entry_package, no_packages and not_exist_sub_package
   * (0x7f1202e8 to 0x7f1202ea). They come after the whole fin_applet_ block because g sorts after
   * a.
   */
  public static final int fin_game_no_entry_package = 0x7f1202e8;

  public static final int fin_game_no_packages = 0x7f1202e9;

  public static final int fin_game_not_exist_sub_package = 0x7f1202ea;

  public static final int fin_picker_cancel = 0x7f1202eb;

  public static final int fin_picker_confirm = 0x7f1202ec;

  /**
   * The seven fin_time_picker_ entries run 0x7f1202ed to 0x7f1202f3 as am, day, hour, minute,
   * month, pm, year. am and pm are five apart, and the time units are not in size order.
   */
  public static final int fin_time_picker_am = 0x7f1202ed;

  public static final int fin_time_picker_day = 0x7f1202ee;

  public static final int fin_time_picker_hour = 0x7f1202ef;

  public static final int fin_time_picker_minute = 0x7f1202f0;

  public static final int fin_time_picker_month = 0x7f1202f1;

  public static final int fin_time_picker_pm = 0x7f1202f2;

  public static final int fin_time_picker_year = 0x7f1202f3;

  /**
   * The finapplet_ prefix has no underscore inside it, so these two entries (0x7f1202f4 and
   * 0x7f1202f5) sort after fin_time_picker_ and lie outside the fin_applet_ block.
   */
  public static final int finapplet_choose_file_count_notice = 0x7f1202f4;

  public static final int finapplet_choose_file_count_notice_title = 0x7f1202f5;

  public static final int find_game_classify_page = 0x7f1202f6;

  public static final int find_game_open_server_page = 0x7f1202f7;

  public static final int find_game_open_test_page = 0x7f1202f8;

  /**
   * follow (0x7f1202f9) and follow_you (0x7f1202fa) are adjacent. add_follow (0x7f12003a),
   * already_follow (0x7f120044) and already_followed (0x7f120045) lie far away, because their
   * leading words sort elsewhere.
   */
  public static final int follow = 0x7f1202f9;

  public static final int follow_you = 0x7f1202fa;

  public static final int forever_valid = 0x7f1202fb;

  public static final int game_detail = 0x7f1202fc;

  public static final int game_detail_page = 0x7f1202fd;

  public static final int game_group_chat_page = 0x7f1202fe;

  /**
   * game_info_ holds eleven adjacent entries, 0x7f1202ff to 0x7f120309. The four game_recommend_
   * entries follow at 0x7f12030a to 0x7f12030d.
   */
  public static final int game_info_all_evaluate_tips = 0x7f1202ff;

  public static final int game_info_bottom_game_recomm_string = 0x7f120300;

  public static final int game_info_change_string = 0x7f120301;

  public static final int game_info_down_tips_start = 0x7f120302;

  public static final int game_info_enter_group_load_more_tips = 0x7f120303;

  public static final int game_info_hot_forum_string = 0x7f120304;

  public static final int game_info_introduce_string = 0x7f120305;

  public static final int game_info_online_welfare_string = 0x7f120306;

  public static final int game_info_open_online_welfare = 0x7f120307;

  public static final int game_info_play_evaluate_string = 0x7f120308;

  public static final int game_info_welfare_string = 0x7f120309;

  public static final int game_recommend_actives_tips = 0x7f12030a;

  public static final int game_recommend_discuss = 0x7f12030b;

  public static final int game_recommend_game_tips = 0x7f12030c;

  public static final int game_recommend_subscribe = 0x7f12030d;

  public static final int get_by_small_account = 0x7f12030e;

  public static final int get_max_money = 0x7f12030f;

  public static final int get_right_now = 0x7f120310;

  public static final int gift_sign_in = 0x7f120311;

  public static final int gift_tips_string = 0x7f120312;

  public static final int go_to_set_nick = 0x7f120313;

  public static final int goto_rectify = 0x7f120314;

  /**
   * The four group_chat_*_page entries (0x7f120315 to 0x7f120318) are separate from
   * game_group_chat_page (0x7f1202fe), which sorts under game_.
   */
  public static final int group_chat_list_page = 0x7f120315;

  public static final int group_chat_member_page = 0x7f120316;

  public static final int group_chat_notice_page = 0x7f120317;

  public static final int group_chat_setting_page = 0x7f120318;

  public static final int growingio_project_id = 0x7f120319;

  public static final int growingio_url_scheme = 0x7f12031a;

  public static final int hello_blank_fragment = 0x7f12031b;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f12031c;

  public static final int hms_apk_not_installed_hints = 0x7f12031d;

  public static final int hms_bindfaildlg_message = 0x7f12031e;

  public static final int hms_bindfaildlg_title = 0x7f12031f;

  public static final int hms_confirm = 0x7f120320;

  public static final int hms_is_spoof = 0x7f120321;

  public static final int hms_push_channel = 0x7f120322;

  public static final int hms_spoof_hints = 0x7f120323;

  public static final int home_page = 0x7f120324;

  public static final int hour = 0x7f120325;

  public static final int icon_content_description = 0x7f120326;

  public static final int identifier_hiad_str_2 = 0x7f120327;

  public static final int identifier_hiad_str_3 = 0x7f120328;

  public static final int ijkplayer_dummy = 0x7f120329;

  public static final int image = 0x7f12032a;

  public static final int info = 0x7f12032b;

  public static final int install_app_name = 0x7f12032c;

  public static final int installation_free = 0x7f12032d;

  public static final int interactive_message = 0x7f12032e;

  /**
   * invalid_params (0x7f12032f) differs from unisdk_msg_invalid_params (0x7f12069e) and
   * unisdk_ui_init_invalid_params (0x7f1206cb). Each is its own ID, even though the names overlap.
   */
  public static final int invalid_params = 0x7f12032f;

  /**
   * item_view_role_description is 0x7f120332, three above invalid_params at 0x7f12032f, so
   * 0x7f120330 and 0x7f120331 correspond to no field here.
   */
  public static final int item_view_role_description = 0x7f120332;

  /**
   * The four jg_channel_name_p_ entries are default, high, low and min, at 0x7f120333 to
   * 0x7f120336. That is name order, not a ranking, so min has the highest value of the four.
   */
  public static final int jg_channel_name_p_default = 0x7f120333;

  public static final int jg_channel_name_p_high = 0x7f120334;

  public static final int jg_channel_name_p_low = 0x7f120335;

  public static final int jg_channel_name_p_min = 0x7f120336;

  /**
   * loading is 0x7f120339 (decimal 2131886905), three above jg_channel_name_p_min at 0x7f120336,
   * so 0x7f120337 and 0x7f120338 match no field in this class.
   */
  public static final int loading = 0x7f120339;

  public static final int login_register = 0x7f12033a;

  public static final int long_picture = 0x7f12033b;

  public static final int long_press_camera_easy_photos = 0x7f12033c;

  public static final int main_activity_rank_footer_tips = 0x7f12033d;

  public static final int man = 0x7f12033e;

  /**
   * range_end (0x7f12033f) sits one below range_start (0x7f120340), because e sorts before s.
   */
  public static final int material_slider_range_end = 0x7f12033f;

  public static final int material_slider_range_start = 0x7f120340;

  public static final int max_input_tip = 0x7f120341;

  /**
   * The six media3_controls_ entries (0x7f120342 to 0x7f120347) are distinct from the
   * exo_controls_ entries. media3_controls_pause_description and exo_controls_pause_description
   * (0x7f12015d) are different IDs, even though the names end alike.
   */
  public static final int media3_controls_pause_description = 0x7f120342;

  public static final int media3_controls_play_description = 0x7f120343;

  public static final int media3_controls_seek_back_description = 0x7f120344;

  public static final int media3_controls_seek_forward_description = 0x7f120345;

  public static final int media3_controls_seek_to_next_description = 0x7f120346;

  public static final int media3_controls_seek_to_previous_description = 0x7f120347;

  public static final int message_center = 0x7f120348;

  public static final int message_official = 0x7f120349;

  public static final int message_setting = 0x7f12034a;

  public static final int message_setting_tip = 0x7f12034b;

  public static final int minute = 0x7f12034c;

  /**
   * The easy_photos entries carry that word as a suffix, so they scatter by leading word:
   * long_press_camera_easy_photos 0x7f12033c, missing_audio_permission_easy_photos 0x7f12034d,
   * recording_too_short_easy_photos 0x7f120413, and the two tap_take_photo forms at 0x7f12062d and
   * 0x7f12062e.
   */
  public static final int missing_audio_permission_easy_photos = 0x7f12034d;

  public static final int modify_nick_name_success = 0x7f12034e;

  public static final int modify_success = 0x7f12034f;

  public static final int money_tip = 0x7f120350;

  public static final int month = 0x7f120351;

  public static final int more_gift_code_tips = 0x7f120352;

  public static final int more_gift_code_tips_to_dialog = 0x7f120353;

  public static final int more_sign_award = 0x7f120354;

  /**
   * The mtrl_ names fill 35 adjacent entries, 0x7f120355 to 0x7f120377 (0x377 - 0x355 + 1 = 35).
   * Most are mtrl_picker_ entries.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f120355;

  public static final int mtrl_chip_close_icon_content_description = 0x7f120356;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120357;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120358;

  /**
   * a11y_next_month (0x7f120359) sits below a11y_prev_month (0x7f12035a) because n sorts before p.
   * The pair does not run in the order of the calendar direction.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f120359;

  public static final int mtrl_picker_a11y_prev_month = 0x7f12035a;

  public static final int mtrl_picker_announce_current_selection = 0x7f12035b;

  public static final int mtrl_picker_cancel = 0x7f12035c;

  public static final int mtrl_picker_confirm = 0x7f12035d;

  public static final int mtrl_picker_date_header_selected = 0x7f12035e;

  public static final int mtrl_picker_date_header_title = 0x7f12035f;

  public static final int mtrl_picker_date_header_unselected = 0x7f120360;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f120361;

  public static final int mtrl_picker_invalid_format = 0x7f120362;

  public static final int mtrl_picker_invalid_format_example = 0x7f120363;

  public static final int mtrl_picker_invalid_format_use = 0x7f120364;

  public static final int mtrl_picker_invalid_range = 0x7f120365;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f120366;

  public static final int mtrl_picker_out_of_range = 0x7f120367;

  /**
   * The five range_header_ entries run 0x7f120368 to 0x7f12036c: only_end_selected,
   * only_start_selected, selected, title, unselected. The date_header_ trio at 0x7f12035e to
   * 0x7f120360 has no only_ forms.
   */
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f120368;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f120369;

  public static final int mtrl_picker_range_header_selected = 0x7f12036a;

  public static final int mtrl_picker_range_header_title = 0x7f12036b;

  public static final int mtrl_picker_range_header_unselected = 0x7f12036c;

  public static final int mtrl_picker_save = 0x7f12036d;

  public static final int mtrl_picker_text_input_date_hint = 0x7f12036e;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f12036f;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120370;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f120371;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f120372;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f120373;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120374;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f120375;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120376;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f120377;

  /**
   * The five mute_ entries (0x7f120378 to 0x7f12037c) are separate from select_mute_reason
   * (0x7f120428) and select_mute_time (0x7f120429), which share their last words but sort under
   * select_.
   */
  public static final int mute_reason = 0x7f120378;

  public static final int mute_time = 0x7f120379;

  public static final int mute_time_desc = 0x7f12037a;

  public static final int mute_time_setting = 0x7f12037b;

  public static final int mute_time_title = 0x7f12037c;

  public static final int my_group_nick_name = 0x7f12037d;

  public static final int network_error_retry = 0x7f12037e;

  public static final int new_app_name = 0x7f12037f;

  public static final int new_fan = 0x7f120380;

  public static final int new_game_module_footer_tips = 0x7f120381;

  public static final int next_day_gift_tips = 0x7f120382;

  public static final int next_day_login_gift_code_tips = 0x7f120383;

  public static final int nick_setting_title = 0x7f120384;

  public static final int nim_link_des = 0x7f120385;

  public static final int no_attention = 0x7f120386;

  public static final int no_free_cloud_device = 0x7f120387;

  public static final int no_grade = 0x7f120388;

  public static final int not_apply_game = 0x7f120389;

  public static final int not_set = 0x7f12038a;

  public static final int notify = 0x7f12038b;

  /**
   * ok is 0x7f12038c. ysf_ok (0x7f120820), streamsdk_ui_ok (0x7f12049e),
   * unisdk_dialog_cloudplay_ok (0x7f120661), aweme_open_ssl_ok (0x7f1200e1) and ysf_file_OK
   * (0x7f12079a) are each separate IDs.
   */
  public static final int ok = 0x7f12038c;

  /**
   * The three one_click_648_ entries are copy_success, receive_failed and receive_success
   * (0x7f12038d to 0x7f12038f). toolbox_one_click_648_receive_success (0x7f120643) is a different
   * entry with a similar name.
   */
  public static final int one_click_648_copy_success = 0x7f12038d;

  public static final int one_click_648_receive_failed = 0x7f12038e;

  public static final int one_click_648_receive_success = 0x7f12038f;

  /**
   * The suffixes read des1, des2, des4, but the values are consecutive: 0x7f120390, 0x7f120391,
   * 0x7f120392. A number in the name cannot become an offset here: one_key_auto_des1 + 3 is
   * 0x7f120393, which is one_key_auto_title, not des4.
   */
  public static final int one_key_auto_des1 = 0x7f120390;

  public static final int one_key_auto_des2 = 0x7f120391;

  public static final int one_key_auto_des4 = 0x7f120392;

  public static final int one_key_auto_title = 0x7f120393;

  public static final int one_key_get = 0x7f120394;

  public static final int open_permission_fail = 0x7f120395;

  public static final int open_server_form = 0x7f120396;

  public static final int open_server_time = 0x7f120397;

  public static final int other_award = 0x7f120398;

  public static final int password_toggle_content_description = 0x7f120399;

  public static final int path_password_eye = 0x7f12039a;

  public static final int path_password_eye_mask_strike_through = 0x7f12039b;

  public static final int path_password_eye_mask_visible = 0x7f12039c;

  public static final int path_password_strike_through = 0x7f12039d;

  public static final int personalized_recommendations = 0x7f12039e;

  public static final int photo_permission_des = 0x7f12039f;

  /**
   * The photo_setting_tip_ entries are content 0x7f1203a0, content1 0x7f1203a1, title 0x7f1203a2
   * and title1 0x7f1203a3. Each title is two above its content, for both the plain and the 1
   * forms.
   */
  public static final int photo_setting_tip_content = 0x7f1203a0;

  public static final int photo_setting_tip_content1 = 0x7f1203a1;

  public static final int photo_setting_tip_title = 0x7f1203a2;

  public static final int photo_setting_tip_title1 = 0x7f1203a3;

  /**
   * The eight pickerview_ entries are cancel, day, hours, minutes, month, seconds, submit and
   * year, at 0x7f1203a4 to 0x7f1203ab. The time units are split by month and submit, so they
   * cannot be walked in unit order.
   */
  public static final int pickerview_cancel = 0x7f1203a4;

  public static final int pickerview_day = 0x7f1203a5;

  public static final int pickerview_hours = 0x7f1203a6;

  public static final int pickerview_minutes = 0x7f1203a7;

  public static final int pickerview_month = 0x7f1203a8;

  public static final int pickerview_seconds = 0x7f1203a9;

  public static final int pickerview_submit = 0x7f1203aa;

  public static final int pickerview_year = 0x7f1203ab;

  /**
   * please_select_account (0x7f1203ae) and please_selected_account (0x7f1203af) are adjacent and
   * distinct. The same two spellings appear as select_account (0x7f120427) and selected_account
   * (0x7f12042a).
   */
  public static final int please_create_account = 0x7f1203ac;

  public static final int please_create_account_and_get = 0x7f1203ad;

  public static final int please_select_account = 0x7f1203ae;

  public static final int please_selected_account = 0x7f1203af;

  /**
   * The name is spelled pleasr; the field must be referenced by this exact spelling.
   */
  public static final int pleasr_open_calendar_permission = 0x7f1203b0;

  public static final int poor_network = 0x7f1203b1;

  public static final int preference_copied = 0x7f1203b2;

  /**
   * The ps_ names fill 76 adjacent entries, 0x7f1203b3 to 0x7f1203fe (0x3fe - 0x3b3 + 1 = 76).
   */
  public static final int ps_all_audio = 0x7f1203b3;

  public static final int ps_audio = 0x7f1203b4;

  public static final int ps_audio_empty = 0x7f1203b5;

  public static final int ps_audio_error = 0x7f1203b6;

  public static final int ps_camera = 0x7f1203b7;

  public static final int ps_camera_roll = 0x7f1203b8;

  public static final int ps_camera_roll_num = 0x7f1203b9;

  public static final int ps_cancel = 0x7f1203ba;

  /**
   * choose_limit_seconds, choose_max_seconds and choose_min_seconds are adjacent (0x7f1203bb to
   * 0x7f1203bd). max sorts before min here, as it does in each ps_select_*_second pair later in
   * the block.
   */
  public static final int ps_choose_limit_seconds = 0x7f1203bb;

  public static final int ps_choose_max_seconds = 0x7f1203bc;

  public static final int ps_choose_min_seconds = 0x7f1203bd;

  public static final int ps_completed = 0x7f1203be;

  public static final int ps_confirm = 0x7f1203bf;

  public static final int ps_current_month = 0x7f1203c0;

  public static final int ps_current_week = 0x7f1203c1;

  public static final int ps_data_exception = 0x7f1203c2;

  public static final int ps_data_null = 0x7f1203c3;

  public static final int ps_default_original_image = 0x7f1203c4;

  public static final int ps_done = 0x7f1203c5;

  public static final int ps_done_front_num = 0x7f1203c6;

  public static final int ps_editor = 0x7f1203c7;

  public static final int ps_empty = 0x7f1203c8;

  public static final int ps_empty_audio_title = 0x7f1203c9;

  public static final int ps_empty_title = 0x7f1203ca;

  public static final int ps_error = 0x7f1203cb;

  public static final int ps_gif_tag = 0x7f1203cc;

  public static final int ps_go_setting = 0x7f1203cd;

  public static final int ps_jurisdiction = 0x7f1203ce;

  public static final int ps_know = 0x7f1203cf;

  public static final int ps_long_chart = 0x7f1203d0;

  /**
   * The ps_message_*_max_num entries (audio, plain, video at 0x7f1203d1 to 0x7f1203d3) come
   * directly before the three ps_min_*_num entries (0x7f1203d4 to 0x7f1203d6). Each min entry is
   * three above its max counterpart: audio 0x7f1203d1 against 0x7f1203d4.
   */
  public static final int ps_message_audio_max_num = 0x7f1203d1;

  public static final int ps_message_max_num = 0x7f1203d2;

  public static final int ps_message_video_max_num = 0x7f1203d3;

  public static final int ps_min_audio_num = 0x7f1203d4;

  public static final int ps_min_img_num = 0x7f1203d5;

  public static final int ps_min_video_num = 0x7f1203d6;

  public static final int ps_not_crop_data = 0x7f1203d7;

  public static final int ps_original_image = 0x7f1203d8;

  public static final int ps_pause_audio = 0x7f1203d9;

  public static final int ps_photograph = 0x7f1203da;

  public static final int ps_play_audio = 0x7f1203db;

  public static final int ps_please = 0x7f1203dc;

  public static final int ps_please_select = 0x7f1203dd;

  public static final int ps_preview = 0x7f1203de;

  public static final int ps_preview_image_num = 0x7f1203df;

  public static final int ps_preview_num = 0x7f1203e0;

  public static final int ps_prompt = 0x7f1203e1;

  public static final int ps_prompt_audio_content = 0x7f1203e2;

  public static final int ps_prompt_image_content = 0x7f1203e3;

  public static final int ps_prompt_video_content = 0x7f1203e4;

  public static final int ps_quit_audio = 0x7f1203e5;

  public static final int ps_record_video = 0x7f1203e6;

  public static final int ps_rule = 0x7f1203e7;

  public static final int ps_save_audio_error = 0x7f1203e8;

  public static final int ps_save_image_error = 0x7f1203e9;

  public static final int ps_save_success = 0x7f1203ea;

  public static final int ps_save_video_error = 0x7f1203eb;

  public static final int ps_select = 0x7f1203ec;

  /**
   * ps_select_ holds seven entries, 0x7f1203ed to 0x7f1203f3: audio max/min seconds, max/min size,
   * no_support, and video max/min seconds. In each pair the max form is one below the min form.
   */
  public static final int ps_select_audio_max_second = 0x7f1203ed;

  public static final int ps_select_audio_min_second = 0x7f1203ee;

  public static final int ps_select_max_size = 0x7f1203ef;

  public static final int ps_select_min_size = 0x7f1203f0;

  public static final int ps_select_no_support = 0x7f1203f1;

  public static final int ps_select_video_max_second = 0x7f1203f2;

  public static final int ps_select_video_min_second = 0x7f1203f3;

  public static final int ps_send = 0x7f1203f4;

  public static final int ps_send_num = 0x7f1203f5;

  public static final int ps_stop_audio = 0x7f1203f6;

  public static final int ps_take_picture = 0x7f1203f7;

  public static final int ps_tape = 0x7f1203f8;

  public static final int ps_use_camera = 0x7f1203f9;

  public static final int ps_use_sound = 0x7f1203fa;

  public static final int ps_video_error = 0x7f1203fb;

  public static final int ps_video_toast = 0x7f1203fc;

  public static final int ps_warning = 0x7f1203fd;

  public static final int ps_webp_tag = 0x7f1203fe;

  public static final int pull_down_to_refresh = 0x7f1203ff;

  /**
   * push_cat_body (0x7f120400) sits below push_cat_head (0x7f120401) because b sorts before h.
   */
  public static final int push_cat_body = 0x7f120400;

  public static final int push_cat_head = 0x7f120401;

  public static final int qiyu_string = 0x7f120402;

  /**
   * The three queue_ entries are queue_num_format 0x7f120403, queue_number_description 0x7f120404
   * and queue_time_format 0x7f120405. queueing follows at 0x7f120406, and
   * estimated_queue_time_description lives far off at 0x7f120151.
   */
  public static final int queue_num_format = 0x7f120403;

  public static final int queue_number_description = 0x7f120404;

  public static final int queue_time_format = 0x7f120405;

  public static final int queueing = 0x7f120406;

  public static final int rank_page = 0x7f120407;

  public static final int re_sign = 0x7f120408;

  public static final int rebate_activities = 0x7f120409;

  public static final int reboot_or_not = 0x7f12040a;

  public static final int rec_praise = 0x7f12040b;

  public static final int recent_login = 0x7f12040c;

  /**
   * recharge_money, recharge_time and recharge_total_time are adjacent at 0x7f12040d to
   * 0x7f12040f. single_day_recharge and single_recharge sort under single_ at 0x7f120434 and
   * 0x7f120435.
   */
  public static final int recharge_money = 0x7f12040d;

  public static final int recharge_time = 0x7f12040e;

  public static final int recharge_total_time = 0x7f12040f;

  public static final int recommend_empty_all = 0x7f120410;

  public static final int recommend_empty_followed_member = 0x7f120411;

  public static final int recommend_empty_forum = 0x7f120412;

  public static final int recording_too_short_easy_photos = 0x7f120413;

  public static final int red_envelope_coin_score_info = 0x7f120414;

  public static final int red_envelope_score_info = 0x7f120415;

  public static final int red_envelope_voucher_info = 0x7f120416;

  public static final int reject_permission = 0x7f120417;

  public static final int remaining_time = 0x7f120418;

  public static final int remark = 0x7f120419;

  public static final int reply_me = 0x7f12041a;

  public static final int report_cannot_mind = 0x7f12041b;

  public static final int report_message_error = 0x7f12041c;

  public static final int retry = 0x7f12041d;

  public static final int role = 0x7f12041e;

  public static final int rtsa_error = 0x7f12041f;

  public static final int search_footer_tips = 0x7f120420;

  public static final int search_game_empty_tips = 0x7f120421;

  public static final int search_menu_title = 0x7f120422;

  public static final int search_page = 0x7f120423;

  public static final int search_page_result = 0x7f120424;

  public static final int search_recomm_game_tips = 0x7f120425;

  /**
   * second (0x7f120426) is a separate entry from pickerview_seconds (0x7f1203a9) and the
   * ps_*_second entries. Which one a screen shows depends entirely on the field it names.
   */
  public static final int second = 0x7f120426;

  public static final int select_account = 0x7f120427;

  public static final int select_mute_reason = 0x7f120428;

  public static final int select_mute_time = 0x7f120429;

  public static final int selected_account = 0x7f12042a;

  public static final int server = 0x7f12042b;

  public static final int service = 0x7f12042c;

  /**
   * set_account is 0x7f12042f, three above service at 0x7f12042c, so 0x7f12042d and 0x7f12042e map
   * to no field here.
   */
  public static final int set_account = 0x7f12042f;

  public static final int set_calendar_fail = 0x7f120430;

  public static final int set_default = 0x7f120431;

  /**
   * sex (0x7f120432), man (0x7f12033e) and woman (0x7f1206fc) are scattered by spelling. A gender
   * code must be mapped to man or woman by name, not by offset.
   */
  public static final int sex = 0x7f120432;

  public static final int share_banner_element_name = 0x7f120433;

  public static final int single_day_recharge = 0x7f120434;

  public static final int single_recharge = 0x7f120435;

  public static final int splash_page = 0x7f120436;

  /**
   * The srl_ names fill 17 adjacent entries, 0x7f120437 to 0x7f120447. After two general entries
   * come seven footer_ entries, then eight header_ entries.
   */
  public static final int srl_component_falsify = 0x7f120437;

  public static final int srl_content_empty = 0x7f120438;

  /**
   * Footer and header forms are not a fixed distance apart. srl_footer_failed 0x7f120439 and
   * srl_header_failed 0x7f120440 differ by 7, but srl_footer_pulling 0x7f12043d and
   * srl_header_pulling 0x7f120443 differ by 6, because header_ has an extra loading entry placed
   * differently. secondary and update exist only for the header.
   */
  public static final int srl_footer_failed = 0x7f120439;

  public static final int srl_footer_finish = 0x7f12043a;

  public static final int srl_footer_loading = 0x7f12043b;

  public static final int srl_footer_nothing = 0x7f12043c;

  public static final int srl_footer_pulling = 0x7f12043d;

  public static final int srl_footer_refreshing = 0x7f12043e;

  public static final int srl_footer_release = 0x7f12043f;

  public static final int srl_header_failed = 0x7f120440;

  public static final int srl_header_finish = 0x7f120441;

  public static final int srl_header_loading = 0x7f120442;

  public static final int srl_header_pulling = 0x7f120443;

  public static final int srl_header_refreshing = 0x7f120444;

  public static final int srl_header_release = 0x7f120445;

  public static final int srl_header_secondary = 0x7f120446;

  public static final int srl_header_update = 0x7f120447;

  public static final int start_game = 0x7f120448;

  public static final int status_bar_notification_info_overflow = 0x7f120449;

  /**
   * The streamsdk_ names fill 118 adjacent entries, 0x7f12044a to 0x7f1204bf (0x4bf - 0x44a + 1 =
   * 118), split into streamsdk_auth_, streamsdk_dialog_, streamsdk_network_, streamsdk_toast_ and
   * streamsdk_ui_ runs.
   */
  public static final int streamsdk_auth_label = 0x7f12044a;

  public static final int streamsdk_auth_label_audience = 0x7f12044b;

  /**
   * The six streamsdk_dialog_api_msg_ entries run 0x7f12044c to 0x7f120451 in name order, from
   * connect_failed to phone_status_error.
   */
  public static final int streamsdk_dialog_api_msg_connect_failed = 0x7f12044c;

  public static final int streamsdk_dialog_api_msg_err_userphoneid_not_exist = 0x7f12044d;

  public static final int streamsdk_dialog_api_msg_getphoneinfo_failed = 0x7f12044e;

  public static final int streamsdk_dialog_api_msg_openstreaming_failed = 0x7f12044f;

  public static final int streamsdk_dialog_api_msg_phone_apply_failed = 0x7f120450;

  public static final int streamsdk_dialog_api_msg_phone_status_error = 0x7f120451;

  public static final int streamsdk_dialog_app_not_found = 0x7f120452;

  /**
   * streamsdk_dialog_auth (0x7f120453) and streamsdk_dialog_un_auth (0x7f12046e) are 27 apart. The
   * un_auth_label forms sit at 0x7f12046f and 0x7f120470, while the auth_label forms lie outside
   * the dialog run, at 0x7f12044a and 0x7f12044b.
   */
  public static final int streamsdk_dialog_auth = 0x7f120453;

  public static final int streamsdk_dialog_cancel = 0x7f120454;

  public static final int streamsdk_dialog_confirm = 0x7f120455;

  public static final int streamsdk_dialog_conn_heartbeat_timeout = 0x7f120456;

  public static final int streamsdk_dialog_core_fatal = 0x7f120457;

  public static final int streamsdk_dialog_empty_audiences = 0x7f120458;

  public static final int streamsdk_dialog_empty_content = 0x7f120459;

  public static final int streamsdk_dialog_empty_restore_path = 0x7f12045a;

  public static final int streamsdk_dialog_exit_tip = 0x7f12045b;

  public static final int streamsdk_dialog_invalid_connection = 0x7f12045c;

  public static final int streamsdk_dialog_invalid_request = 0x7f12045d;

  public static final int streamsdk_dialog_invalid_resource_file = 0x7f12045e;

  /**
   * The number in the name is part of the identifier and has no bearing on the ID value
   * 0x7f12045f.
   */
  public static final int streamsdk_dialog_invalid_token_401 = 0x7f12045f;

  public static final int streamsdk_dialog_know = 0x7f120460;

  public static final int streamsdk_dialog_lose_params = 0x7f120461;

  public static final int streamsdk_dialog_msg_api_close_root_failed = 0x7f120462;

  public static final int streamsdk_dialog_msg_api_root_failed = 0x7f120463;

  public static final int streamsdk_dialog_msg_api_switch_cloud_phone_classify_failed = 0x7f120464;

  public static final int streamsdk_dialog_msg_auth_failed = 0x7f120465;

  public static final int streamsdk_dialog_msg_error_without_deviceid = 0x7f120466;

  public static final int streamsdk_dialog_msg_not_userid = 0x7f120467;

  public static final int streamsdk_dialog_msg_update_top_domain_name_failed = 0x7f120468;

  public static final int streamsdk_dialog_queue_know = 0x7f120469;

  public static final int streamsdk_dialog_queuing_tip = 0x7f12046a;

  public static final int streamsdk_dialog_reboot_confirm = 0x7f12046b;

  public static final int streamsdk_dialog_response_empty_data = 0x7f12046c;

  public static final int streamsdk_dialog_title = 0x7f12046d;

  public static final int streamsdk_dialog_un_auth = 0x7f12046e;

  public static final int streamsdk_dialog_un_auth_label = 0x7f12046f;

  public static final int streamsdk_dialog_un_auth_label_audience = 0x7f120470;

  public static final int streamsdk_network_unavailable = 0x7f120471;

  public static final int streamsdk_toast_queue_ready_opt_tip = 0x7f120472;

  public static final int streamsdk_toast_queue_ready_tip = 0x7f120473;

  public static final int streamsdk_ui_afk_finish = 0x7f120474;

  public static final int streamsdk_ui_append_status_code = 0x7f120475;

  public static final int streamsdk_ui_auth_user = 0x7f120476;

  public static final int streamsdk_ui_auto = 0x7f120477;

  public static final int streamsdk_ui_btn_root = 0x7f120478;

  public static final int streamsdk_ui_btn_system_bar = 0x7f120479;

  public static final int streamsdk_ui_cancel = 0x7f12047a;

  public static final int streamsdk_ui_chat = 0x7f12047b;

  /**
   * connect_error, connect_fail, connect_limiting and connected are adjacent (0x7f12047c to
   * 0x7f12047f), while disconnected is far off at 0x7f120482 among the d names. A connection-state
   * enum needs an explicit mapping.
   */
  public static final int streamsdk_ui_connect_error = 0x7f12047c;

  public static final int streamsdk_ui_connect_fail = 0x7f12047d;

  public static final int streamsdk_ui_connect_limiting = 0x7f12047e;

  public static final int streamsdk_ui_connected = 0x7f12047f;

  public static final int streamsdk_ui_dialog_duplicated_user = 0x7f120480;

  public static final int streamsdk_ui_dialog_start_game_failed = 0x7f120481;

  public static final int streamsdk_ui_disconnected = 0x7f120482;

  public static final int streamsdk_ui_enter_game = 0x7f120483;

  public static final int streamsdk_ui_enter_maintenance = 0x7f120484;

  public static final int streamsdk_ui_exit = 0x7f120485;

  public static final int streamsdk_ui_expired_end = 0x7f120486;

  public static final int streamsdk_ui_expired_time_text = 0x7f120487;

  public static final int streamsdk_ui_game_inn_maintenance = 0x7f120488;

  public static final int streamsdk_ui_game_take_down = 0x7f120489;

  public static final int streamsdk_ui_high = 0x7f12048a;

  public static final int streamsdk_ui_holdstreaming = 0x7f12048b;

  public static final int streamsdk_ui_in_queuing = 0x7f12048c;

  /**
   * install_app_fail (0x7f12048d), install_app_failed (0x7f12048e) and
   * install_app_failed_space_not_enough (0x7f12048f) are three entries. The first two differ only
   * by the ending, so the field name must be copied exactly.
   */
  public static final int streamsdk_ui_install_app_fail = 0x7f12048d;

  public static final int streamsdk_ui_install_app_failed = 0x7f12048e;

  public static final int streamsdk_ui_install_app_failed_space_not_enough = 0x7f12048f;

  public static final int streamsdk_ui_label_day = 0x7f120490;

  public static final int streamsdk_ui_loading = 0x7f120491;

  public static final int streamsdk_ui_loading_connecting = 0x7f120492;

  public static final int streamsdk_ui_loading_init = 0x7f120493;

  public static final int streamsdk_ui_loading_load_res = 0x7f120494;

  public static final int streamsdk_ui_loading_starting = 0x7f120495;

  public static final int streamsdk_ui_loading_text = 0x7f120496;

  public static final int streamsdk_ui_loading_tips = 0x7f120497;

  public static final int streamsdk_ui_network_not_available = 0x7f120498;

  public static final int streamsdk_ui_network_so_bad = 0x7f120499;

  public static final int streamsdk_ui_network_so_poor = 0x7f12049a;

  public static final int streamsdk_ui_no_play_time = 0x7f12049b;

  public static final int streamsdk_ui_normal = 0x7f12049c;

  public static final int streamsdk_ui_not_start_phone = 0x7f12049d;

  public static final int streamsdk_ui_ok = 0x7f12049e;

  public static final int streamsdk_ui_prepar_reboot = 0x7f12049f;

  public static final int streamsdk_ui_probe_fail = 0x7f1204a0;

  public static final int streamsdk_ui_queue_cancel = 0x7f1204a1;

  public static final int streamsdk_ui_queue_exception = 0x7f1204a2;

  public static final int streamsdk_ui_queuing = 0x7f1204a3;

  public static final int streamsdk_ui_quit_queue = 0x7f1204a4;

  public static final int streamsdk_ui_reboot_complete = 0x7f1204a5;

  public static final int streamsdk_ui_reboot_failed = 0x7f1204a6;

  public static final int streamsdk_ui_rebooting = 0x7f1204a7;

  public static final int streamsdk_ui_screenshot = 0x7f1204a8;

  public static final int streamsdk_ui_setting = 0x7f1204a9;

  public static final int streamsdk_ui_share = 0x7f1204aa;

  public static final int streamsdk_ui_speed = 0x7f1204ab;

  public static final int streamsdk_ui_stop_streaming = 0x7f1204ac;

  public static final int streamsdk_ui_switch_queue = 0x7f1204ad;

  public static final int streamsdk_ui_switch_queue_tip = 0x7f1204ae;

  public static final int streamsdk_ui_terminate_session = 0x7f1204af;

  public static final int streamsdk_ui_title_info = 0x7f1204b0;

  public static final int streamsdk_ui_title_reboot = 0x7f1204b1;

  public static final int streamsdk_ui_unauth_user = 0x7f1204b2;

  /**
   * The eight streamsdk_ui_upload_ entries run 0x7f1204b3 to 0x7f1204ba, from app_failed to
   * ws_port_config_err, in name order.
   */
  public static final int streamsdk_ui_upload_app_failed = 0x7f1204b3;

  public static final int streamsdk_ui_upload_black_error = 0x7f1204b4;

  public static final int streamsdk_ui_upload_cancel = 0x7f1204b5;

  public static final int streamsdk_ui_upload_max_error = 0x7f1204b6;

  public static final int streamsdk_ui_upload_null_path_error = 0x7f1204b7;

  public static final int streamsdk_ui_upload_space_not_enough = 0x7f1204b8;

  public static final int streamsdk_ui_upload_unsupport_folder_error = 0x7f1204b9;

  public static final int streamsdk_ui_upload_ws_port_config_err = 0x7f1204ba;

  /**
   * The four streamsdk_ui_user_*_text entries (anchor, audience, authorized, name at 0x7f1204bb to
   * 0x7f1204be) each sit exactly 538 below their unisdk_ui_user_*_text twin (0x7f1206d5 to
   * 0x7f1206d8). That offset does not hold for other pairs: streamsdk_ui_auth_user 0x7f120476 and
   * unisdk_ui_auth_user 0x7f1206b7 are 577 apart.
   */
  public static final int streamsdk_ui_user_anchor_text = 0x7f1204bb;

  public static final int streamsdk_ui_user_audience_text = 0x7f1204bc;

  public static final int streamsdk_ui_user_authorized_text = 0x7f1204bd;

  public static final int streamsdk_ui_user_name_text = 0x7f1204be;

  public static final int streamsdk_ui_waiting_again = 0x7f1204bf;

  /**
   * The string_ names fill 357 adjacent entries, 0x7f1204c0 to 0x7f120624 (0x624 - 0x4c0 + 1 =
   * 357), the third-largest prefix block in the class.
   */
  public static final int string_about_app = 0x7f1204c0;

  public static final int string_account_logout_protocol = 0x7f1204c1;

  public static final int string_account_or_pwd_null_empty = 0x7f1204c2;

  public static final int string_account_safe = 0x7f1204c3;

  public static final int string_account_security = 0x7f1204c4;

  public static final int string_activity_time_fail = 0x7f1204c5;

  public static final int string_add_img_lib = 0x7f1204c6;

  public static final int string_added_emoji_text = 0x7f1204c7;

  public static final int string_agree = 0x7f1204c8;

  public static final int string_agree_deal_first = 0x7f1204c9;

  /**
   * string_agreement_1 to _7 are consecutive, so string_agreement_N = 0x7f1204c9 + N for N from 1
   * to 7; for example, _4 is 0x7f1204cd. N = 8 would land on string_agreement_des (0x7f1204d1),
   * and N = 9 on string_agreement_first.
   */
  public static final int string_agreement_1 = 0x7f1204ca;

  public static final int string_agreement_2 = 0x7f1204cb;

  public static final int string_agreement_3 = 0x7f1204cc;

  public static final int string_agreement_4 = 0x7f1204cd;

  public static final int string_agreement_5 = 0x7f1204ce;

  public static final int string_agreement_6 = 0x7f1204cf;

  public static final int string_agreement_7 = 0x7f1204d0;

  public static final int string_agreement_des = 0x7f1204d1;

  public static final int string_agreement_first = 0x7f1204d2;

  public static final int string_already_open = 0x7f1204d3;

  /**
   * The name is spelled alreay; the field must be referenced by this exact spelling.
   */
  public static final int string_alreay_send = 0x7f1204d4;

  public static final int string_and = 0x7f1204d5;

  public static final int string_another_path_login = 0x7f1204d6;

  public static final int string_answer = 0x7f1204d7;

  public static final int string_answer_num = 0x7f1204d8;

  public static final int string_app_desc = 0x7f1204d9;

  public static final int string_apply_logout = 0x7f1204da;

  public static final int string_apply_logout_condition = 0x7f1204db;

  public static final int string_at_question_helper = 0x7f1204dc;

  public static final int string_authority_management = 0x7f1204dd;

  public static final int string_away_mute = 0x7f1204de;

  public static final int string_best_luck = 0x7f1204df;

  public static final int string_big_gift = 0x7f1204e0;

  public static final int string_cancel = 0x7f1204e1;

  public static final int string_cancel_download = 0x7f1204e2;

  public static final int string_change_post_dialog_content = 0x7f1204e3;

  public static final int string_change_post_dialog_title = 0x7f1204e4;

  public static final int string_chart = 0x7f1204e5;

  public static final int string_chart_bubble = 0x7f1204e6;

  public static final int string_chat_hint = 0x7f1204e7;

  public static final int string_check_look_more_tips = 0x7f1204e8;

  public static final int string_claimable_count = 0x7f1204e9;

  public static final int string_classify = 0x7f1204ea;

  public static final int string_clean_history = 0x7f1204eb;

  public static final int string_click_open_all_tips = 0x7f1204ec;

  public static final int string_click_to_share = 0x7f1204ed;

  public static final int string_close_question_view = 0x7f1204ee;

  public static final int string_cloud_on_hook = 0x7f1204ef;

  public static final int string_coming_soon = 0x7f1204f0;

  public static final int string_comment_tv_tips = 0x7f1204f1;

  public static final int string_community_assistant = 0x7f1204f2;

  public static final int string_community_forum = 0x7f1204f3;

  public static final int string_community_reward = 0x7f1204f4;

  public static final int string_complaints_report = 0x7f1204f5;

  /**
   * string_condition_1 to _3 are 0x7f1204f6 to 0x7f1204f8, and string_condition_hint_1 to _3
   * follow at 0x7f1204f9 to 0x7f1204fb. So hint_N = condition_N + 3 for N from 1 to 3; for
   * example, hint_2 is 0x7f1204f7 + 3 = 0x7f1204fa.
   */
  public static final int string_condition_1 = 0x7f1204f6;

  public static final int string_condition_2 = 0x7f1204f7;

  public static final int string_condition_3 = 0x7f1204f8;

  public static final int string_condition_hint_1 = 0x7f1204f9;

  public static final int string_condition_hint_2 = 0x7f1204fa;

  public static final int string_condition_hint_3 = 0x7f1204fb;

  public static final int string_confirm_follow_wechat = 0x7f1204fc;

  public static final int string_confirm_kick_out = 0x7f1204fd;

  public static final int string_confirm_logout = 0x7f1204fe;

  public static final int string_confirm_not_shut_up = 0x7f1204ff;

  public static final int string_confirm_shut_up = 0x7f120500;

  public static final int string_copy = 0x7f120501;

  public static final int string_copy_and_goto_use = 0x7f120502;

  public static final int string_copy_link = 0x7f120503;

  public static final int string_create_time = 0x7f120504;

  public static final int string_current_user = 0x7f120505;

  public static final int string_default_medal_tips = 0x7f120506;

  public static final int string_default_signature = 0x7f120507;

  public static final int string_delete = 0x7f120508;

  public static final int string_delete_fail = 0x7f120509;

  public static final int string_delete_success = 0x7f12050a;

  public static final int string_desc_add_emoji = 0x7f12050b;

  public static final int string_difference_circle_dialog_second_title = 0x7f12050c;

  public static final int string_difference_circle_dialog_third_title = 0x7f12050d;

  public static final int string_difference_circle_dialog_title = 0x7f12050e;

  public static final int string_disagree = 0x7f12050f;

  public static final int string_down_game_then_login = 0x7f120510;

  public static final int string_download = 0x7f120511;

  public static final int string_dynamic_open_server = 0x7f120512;

  public static final int string_emoji_interact_tips = 0x7f120513;

  public static final int string_emoji_to_top = 0x7f120514;

  public static final int string_empty_article_tip = 0x7f120515;

  public static final int string_empty_bubble_tip = 0x7f120516;

  public static final int string_empty_comment_tip = 0x7f120517;

  public static final int string_empty_frame_tip = 0x7f120518;

  public static final int string_empty_game_account_tip = 0x7f120519;

  public static final int string_empty_group = 0x7f12051a;

  public static final int string_empty_group_look = 0x7f12051b;

  public static final int string_empty_group_tip = 0x7f12051c;

  public static final int string_empty_join_chat_tip = 0x7f12051d;

  public static final int string_empty_join_game_tip = 0x7f12051e;

  public static final int string_empty_join_game_unpublished_tip = 0x7f12051f;

  public static final int string_empty_receive_red_envelope = 0x7f120520;

  public static final int string_enter_chart = 0x7f120521;

  public static final int string_enter_group = 0x7f120522;

  public static final int string_entry_game = 0x7f120523;

  public static final int string_error_login_nim = 0x7f120524;

  public static final int string_error_long_click_ait = 0x7f120525;

  public static final int string_exempt = 0x7f120526;

  public static final int string_expend_all = 0x7f120527;

  /**
   * The name is spelled firend; the field must be referenced by this exact spelling.
   */
  public static final int string_firend_zone = 0x7f120528;

  public static final int string_from = 0x7f120529;

  public static final int string_full = 0x7f12052a;

  public static final int string_game_already_subscribe_tips = 0x7f12052b;

  public static final int string_game_info_more_active = 0x7f12052c;

  public static final int string_game_intro = 0x7f12052d;

  public static final int string_game_server = 0x7f12052e;

  public static final int string_game_time = 0x7f12052f;

  public static final int string_game_time_hint = 0x7f120530;

  public static final int string_game_timed = 0x7f120531;

  public static final int string_game_version_info = 0x7f120532;

  public static final int string_get = 0x7f120533;

  public static final int string_get_img_error = 0x7f120534;

  public static final int string_get_new_gift = 0x7f120535;

  public static final int string_get_sms = 0x7f120536;

  public static final int string_get_success = 0x7f120537;

  public static final int string_get_video_customize = 0x7f120538;

  public static final int string_get_video_customize_video = 0x7f120539;

  public static final int string_get_video_type_error = 0x7f12053a;

  public static final int string_gift_hint = 0x7f12053b;

  public static final int string_gift_welfare_title = 0x7f12053c;

  /**
   * giveptb_end (0x7f12053d) sits below giveptb_start (0x7f12053e) because e sorts before s.
   * string_my_giveptb is far off at 0x7f12057c.
   */
  public static final int string_giveptb_end = 0x7f12053d;

  public static final int string_giveptb_start = 0x7f12053e;

  public static final int string_go_down = 0x7f12053f;

  public static final int string_go_dress = 0x7f120540;

  public static final int string_go_finish = 0x7f120541;

  public static final int string_go_open = 0x7f120542;

  public static final int string_goto_binding_phone = 0x7f120543;

  public static final int string_goto_game_use_648_gift = 0x7f120544;

  public static final int string_group_away_mute = 0x7f120545;

  public static final int string_group_notice = 0x7f120546;

  public static final int string_group_setting = 0x7f120547;

  public static final int string_group_share = 0x7f120548;

  public static final int string_head_frame = 0x7f120549;

  /**
   * string_hint (0x7f12054a) is followed by string_hint_1 to _3 at 0x7f12054b to 0x7f12054d, so
   * hint_N = string_hint + N for N from 1 to 3. string_hint_bottom follows at 0x7f12054e.
   */
  public static final int string_hint = 0x7f12054a;

  public static final int string_hint_1 = 0x7f12054b;

  public static final int string_hint_2 = 0x7f12054c;

  public static final int string_hint_3 = 0x7f12054d;

  public static final int string_hint_bottom = 0x7f12054e;

  public static final int string_hour = 0x7f12054f;

  public static final int string_im_no_new_notice = 0x7f120550;

  public static final int string_img_link_tip = 0x7f120551;

  public static final int string_install_game_first = 0x7f120552;

  public static final int string_kick_sb = 0x7f120553;

  public static final int string_lately_played_tips = 0x7f120554;

  public static final int string_link_tip = 0x7f120555;

  public static final int string_load_again_desc = 0x7f120556;

  public static final int string_loading = 0x7f120557;

  public static final int string_location_message = 0x7f120558;

  public static final int string_login_game_then_goto_gift = 0x7f120559;

  public static final int string_login_game_then_user_voucher = 0x7f12055a;

  public static final int string_login_success_use_voucher_tips = 0x7f12055b;

  /**
   * The fourteen string_logout_ entries run 0x7f12055c to 0x7f120569. string_logout_fail_content_1
   * and _2 (0x7f12055e and 0x7f12055f) come before fail_reason_1 and _2 (0x7f120560 and
   * 0x7f120561), so reason_N = content_N + 2.
   */
  public static final int string_logout_confirm = 0x7f12055c;

  public static final int string_logout_fail = 0x7f12055d;

  public static final int string_logout_fail_content_1 = 0x7f12055e;

  public static final int string_logout_fail_content_2 = 0x7f12055f;

  public static final int string_logout_fail_reason_1 = 0x7f120560;

  public static final int string_logout_fail_reason_2 = 0x7f120561;

  public static final int string_logout_hint = 0x7f120562;

  public static final int string_logout_hint_1 = 0x7f120563;

  public static final int string_logout_hint_2 = 0x7f120564;

  public static final int string_logout_hint_3 = 0x7f120565;

  public static final int string_logout_hint_condition = 0x7f120566;

  public static final int string_logout_result = 0x7f120567;

  public static final int string_logout_success = 0x7f120568;

  public static final int string_logout_success_hint = 0x7f120569;

  public static final int string_loosen_look_tips = 0x7f12056a;

  public static final int string_medal_empty_tips = 0x7f12056b;

  public static final int string_medal_of_honor_tips = 0x7f12056c;

  public static final int string_members_suffix = 0x7f12056d;

  public static final int string_message_change_post = 0x7f12056e;

  public static final int string_min = 0x7f12056f;

  public static final int string_modify = 0x7f120570;

  public static final int string_modify_signature = 0x7f120571;

  public static final int string_more = 0x7f120572;

  public static final int string_must_login_and_down_apk = 0x7f120573;

  public static final int string_my_balance = 0x7f120574;

  public static final int string_my_bubble = 0x7f120575;

  public static final int string_my_customer = 0x7f120576;

  public static final int string_my_enter_circle_tips = 0x7f120577;

  public static final int string_my_follow = 0x7f120578;

  public static final int string_my_follow_community = 0x7f120579;

  public static final int string_my_frame = 0x7f12057a;

  public static final int string_my_game = 0x7f12057b;

  public static final int string_my_giveptb = 0x7f12057c;

  public static final int string_my_group = 0x7f12057d;

  public static final int string_name_ok_tips = 0x7f12057e;

  public static final int string_network_activity_title_desc = 0x7f12057f;

  public static final int string_network_emoji_add_tv = 0x7f120580;

  public static final int string_new = 0x7f120581;

  public static final int string_new_game_guide_button_desc = 0x7f120582;

  public static final int string_new_game_guide_desc = 0x7f120583;

  public static final int string_next = 0x7f120584;

  public static final int string_nick_title = 0x7f120585;

  /**
   * The nine string_nim_ entries run 0x7f120586 to 0x7f12058e, from cloud_error to undef, in name
   * order. Nothing here ties them to any numeric result code.
   */
  public static final int string_nim_cloud_error = 0x7f120586;

  public static final int string_nim_code_error = 0x7f120587;

  public static final int string_nim_look_more = 0x7f120588;

  public static final int string_nim_no_login = 0x7f120589;

  public static final int string_nim_none_group = 0x7f12058a;

  public static final int string_nim_server_error = 0x7f12058b;

  public static final int string_nim_sync_data = 0x7f12058c;

  public static final int string_nim_system_error = 0x7f12058d;

  public static final int string_nim_undef = 0x7f12058e;

  public static final int string_no_disturb = 0x7f12058f;

  public static final int string_no_emoji_select_desc = 0x7f120590;

  public static final int string_no_gift = 0x7f120591;

  public static final int string_no_more = 0x7f120592;

  public static final int string_no_more_comment_tips = 0x7f120593;

  public static final int string_no_playing_game_tips = 0x7f120594;

  public static final int string_no_support_game_des = 0x7f120595;

  public static final int string_no_userinfo = 0x7f120596;

  public static final int string_no_welfare = 0x7f120597;

  public static final int string_not_chat_info = 0x7f120598;

  public static final int string_not_in_group = 0x7f120599;

  public static final int string_not_more = 0x7f12059a;

  public static final int string_not_mute = 0x7f12059b;

  public static final int string_num = 0x7f12059c;

  public static final int string_one_key_collect = 0x7f12059d;

  public static final int string_open_camea = 0x7f12059e;

  public static final int string_open_game = 0x7f12059f;

  public static final int string_open_game_hint = 0x7f1205a0;

  public static final int string_open_permission = 0x7f1205a1;

  public static final int string_operate_fail = 0x7f1205a2;

  public static final int string_operate_success = 0x7f1205a3;

  public static final int string_operate_system_fail = 0x7f1205a4;

  public static final int string_order_message = 0x7f1205a5;

  public static final int string_other_people_enter_circle_tips = 0x7f1205a6;

  public static final int string_personal_game_play_desc = 0x7f1205a7;

  public static final int string_personal_my_dress_up = 0x7f1205a8;

  public static final int string_phone = 0x7f1205a9;

  public static final int string_phone_state = 0x7f1205aa;

  public static final int string_phone_state_tip = 0x7f1205ab;

  public static final int string_phone_state_use = 0x7f1205ac;

  public static final int string_phone_storage = 0x7f1205ad;

  public static final int string_photo = 0x7f1205ae;

  public static final int string_play_h5_game = 0x7f1205af;

  public static final int string_play_total_time = 0x7f1205b0;

  public static final int string_player_hot = 0x7f1205b1;

  public static final int string_playing_game = 0x7f1205b2;

  public static final int string_playing_games_hint = 0x7f1205b3;

  public static final int string_please_agree_privacy = 0x7f1205b4;

  public static final int string_please_binding_phone = 0x7f1205b5;

  public static final int string_please_check_network_status = 0x7f1205b6;

  /**
   * string_privacy_policy (0x7f1205b7) and string_privacy_protocol (0x7f1205b8) are adjacent but
   * distinct, as are string_service_protocol (0x7f1205ed) and fin_applet_service_statement
   * (0x7f1202ca).
   */
  public static final int string_privacy_policy = 0x7f1205b7;

  public static final int string_privacy_protocol = 0x7f1205b8;

  public static final int string_protocol_update_content = 0x7f1205b9;

  public static final int string_protocol_update_hint = 0x7f1205ba;

  public static final int string_protocol_update_read = 0x7f1205bb;

  public static final int string_protocol_update_title = 0x7f1205bc;

  public static final int string_push_notify = 0x7f1205bd;

  /**
   * The share targets are scattered by spelling: string_qq_friend 0x7f1205be, string_qq_zone
   * 0x7f1205bf, string_share_to_qq 0x7f1205f3, string_share_to_wx 0x7f1205f4, string_uninstall_qq
   * 0x7f120612 and string_wx_friend 0x7f120620.
   */
  public static final int string_qq_friend = 0x7f1205be;

  public static final int string_qq_zone = 0x7f1205bf;

  public static final int string_question = 0x7f1205c0;

  public static final int string_question_content = 0x7f1205c1;

  public static final int string_question_helper = 0x7f1205c2;

  public static final int string_question_none = 0x7f1205c3;

  public static final int string_question_time = 0x7f1205c4;

  public static final int string_question_user = 0x7f1205c5;

  public static final int string_read = 0x7f1205c6;

  public static final int string_receive = 0x7f1205c7;

  public static final int string_receive_info_coin = 0x7f1205c8;

  public static final int string_receive_info_hb = 0x7f1205c9;

  public static final int string_receive_info_vou = 0x7f1205ca;

  public static final int string_recharge = 0x7f1205cb;

  public static final int string_recharge_gift = 0x7f1205cc;

  public static final int string_recharge_gift_cancel = 0x7f1205cd;

  public static final int string_red_envelope_suffix = 0x7f1205ce;

  public static final int string_redeem_code = 0x7f1205cf;

  public static final int string_reload_video = 0x7f1205d0;

  public static final int string_replay = 0x7f1205d1;

  public static final int string_replay_content_empty_tips = 0x7f1205d2;

  public static final int string_replay_video = 0x7f1205d3;

  public static final int string_report = 0x7f1205d4;

  /**
   * string_report_content_1 and _2 are 0x7f1205d5 and 0x7f1205d6, and string_report_title_1 and _2
   * follow at 0x7f1205d7 and 0x7f1205d8. So title_N = content_N + 2 for N of 1 or 2.
   */
  public static final int string_report_content_1 = 0x7f1205d5;

  public static final int string_report_content_2 = 0x7f1205d6;

  public static final int string_report_title_1 = 0x7f1205d7;

  public static final int string_report_title_2 = 0x7f1205d8;

  public static final int string_request_logout = 0x7f1205d9;

  public static final int string_request_new_game = 0x7f1205da;

  public static final int string_request_new_game_1 = 0x7f1205db;

  public static final int string_return = 0x7f1205dc;

  /**
   * string_revoke (0x7f1205dd) is followed by fail, success and timeout at 0x7f1205de to
   * 0x7f1205e0.
   */
  public static final int string_revoke = 0x7f1205dd;

  public static final int string_revoke_fail = 0x7f1205de;

  public static final int string_revoke_success = 0x7f1205df;

  public static final int string_revoke_timeout = 0x7f1205e0;

  public static final int string_score = 0x7f1205e1;

  public static final int string_sdk_open_app_tips = 0x7f1205e2;

  public static final int string_search = 0x7f1205e3;

  public static final int string_search_default_key_tip = 0x7f1205e4;

  public static final int string_search_empty_key_tip = 0x7f1205e5;

  public static final int string_see = 0x7f1205e6;

  public static final int string_select_classify_tips = 0x7f1205e7;

  public static final int string_send = 0x7f1205e8;

  public static final int string_send_error = 0x7f1205e9;

  public static final int string_send_success = 0x7f1205ea;

  public static final int string_server_notify = 0x7f1205eb;

  public static final int string_server_open_desc = 0x7f1205ec;

  public static final int string_service_protocol = 0x7f1205ed;

  public static final int string_setting = 0x7f1205ee;

  public static final int string_setting_auto_download = 0x7f1205ef;

  public static final int string_share_copy_success = 0x7f1205f0;

  public static final int string_share_group_to = 0x7f1205f1;

  public static final int string_share_no_join = 0x7f1205f2;

  public static final int string_share_to_qq = 0x7f1205f3;

  public static final int string_share_to_wx = 0x7f1205f4;

  public static final int string_shut_up = 0x7f1205f5;

  public static final int string_sms_hint = 0x7f1205f6;

  public static final int string_some_error = 0x7f1205f7;

  public static final int string_special = 0x7f1205f8;

  public static final int string_stay_group = 0x7f1205f9;

  public static final int string_storage_tip = 0x7f1205fa;

  public static final int string_storage_use = 0x7f1205fb;

  public static final int string_suggest = 0x7f1205fc;

  public static final int string_system_error = 0x7f1205fd;

  public static final int string_team_allow_anyone_join = 0x7f1205fe;

  public static final int string_team_mute_error = 0x7f1205ff;

  public static final int string_team_need_authentication = 0x7f120600;

  public static final int string_team_not_allow_anyone_join = 0x7f120601;

  public static final int string_third_sdk = 0x7f120602;

  public static final int string_tips_gift_of_desktop = 0x7f120603;

  public static final int string_to_user_gift = 0x7f120604;

  /**
   * string_today is 0x7f120605 and string_tomorrow 0x7f120606, but string_yesterday is 0x7f120622,
   * 29 above today. A relative-day offset cannot be added to today's ID to reach the others.
   */
  public static final int string_today = 0x7f120605;

  public static final int string_tomorrow = 0x7f120606;

  public static final int string_topic_already_created_tips = 0x7f120607;

  public static final int string_topic_picture_tips = 0x7f120608;

  public static final int string_topic_right_icon_essence_tips = 0x7f120609;

  public static final int string_topic_right_icon_top_tips = 0x7f12060a;

  public static final int string_topic_title_cite = 0x7f12060b;

  public static final int string_transfer_max_welfare = 0x7f12060c;

  public static final int string_trumpet_game_detail_tips = 0x7f12060d;

  public static final int string_trumpet_game_label_tips = 0x7f12060e;

  public static final int string_trumpet_game_tips = 0x7f12060f;

  public static final int string_tv_look_hint = 0x7f120610;

  public static final int string_undef_type = 0x7f120611;

  public static final int string_uninstall_qq = 0x7f120612;

  public static final int string_uninstall_wx = 0x7f120613;

  public static final int string_unregister = 0x7f120614;

  public static final int string_usage = 0x7f120615;

  public static final int string_use_limit_one_day = 0x7f120616;

  public static final int string_version_wefare_tips = 0x7f120617;

  public static final int string_very_day_get = 0x7f120618;

  public static final int string_vip_price_table = 0x7f120619;

  /**
   * The name mixes cases (voteInfo). It is a case-sensitive identifier and must be written exactly
   * so.
   */
  public static final int string_voteInfo_link_tip = 0x7f12061a;

  public static final int string_waite_answer_question = 0x7f12061b;

  public static final int string_wechat_notify = 0x7f12061c;

  public static final int string_write_comment = 0x7f12061d;

  public static final int string_write_password = 0x7f12061e;

  public static final int string_write_sms = 0x7f12061f;

  public static final int string_wx_friend = 0x7f120620;

  public static final int string_xiaohao_tips = 0x7f120621;

  public static final int string_yesterday = 0x7f120622;

  public static final int string_yuan_no_limits_voucher = 0x7f120623;

  public static final int string_yy_account = 0x7f120624;

  public static final int sub_account = 0x7f120625;

  public static final int subject_page = 0x7f120626;

  public static final int submit = 0x7f120627;

  public static final int summary_collapsed_preference_list = 0x7f120628;

  public static final int super_save_money = 0x7f120629;

  public static final int switch_account = 0x7f12062a;

  /**
   * system_error (0x7f12062b) is separate from string_system_error (0x7f1205fd) and
   * string_nim_system_error (0x7f12058d), three distinct IDs for similarly named entries.
   */
  public static final int system_error = 0x7f12062b;

  public static final int system_message = 0x7f12062c;

  public static final int tap_take_photo_easy_photos = 0x7f12062d;

  public static final int tap_take_photo_long_press_camera_split_easy_photos = 0x7f12062e;

  /**
   * The three test_ entries, appkey, appname and gameid (0x7f12062f to 0x7f120631), are ordinary
   * string IDs like the others. Nothing in this class treats them differently from non-test
   * entries.
   */
  public static final int test_appkey = 0x7f12062f;

  public static final int test_appname = 0x7f120630;

  public static final int test_gameid = 0x7f120631;

  /**
   * The name is spelled tittle, as is unisdk_menu_hook_cloud_time_tittle. Both fields must be
   * referenced by that exact spelling.
   */
  public static final int tip_common_tittle = 0x7f120632;

  public static final int tip_get_user_error = 0x7f120633;

  public static final int tip_input_nick_name = 0x7f120634;

  public static final int title_all_permission = 0x7f120635;

  public static final int title_rejection_reason = 0x7f120636;

  /**
   * The toast_string_ forms are not a fixed distance from their string_ twins.
   * toast_string_added_emoji_text (0x7f120637) is 368 above string_added_emoji_text (0x7f1204c7),
   * but toast_string_network_emoji_add_tv (0x7f120638) is only 184 above
   * string_network_emoji_add_tv (0x7f120580).
   */
  public static final int toast_string_added_emoji_text = 0x7f120637;

  public static final int toast_string_network_emoji_add_tv = 0x7f120638;

  /**
   * The toolbox_ names fill sixteen adjacent entries, 0x7f120639 to 0x7f120648, from accelerator
   * to to_use.
   */
  public static final int toolbox_accelerator = 0x7f120639;

  public static final int toolbox_click_video = 0x7f12063a;

  public static final int toolbox_copy = 0x7f12063b;

  public static final int toolbox_default_tip = 0x7f12063c;

  public static final int toolbox_download_game = 0x7f12063d;

  public static final int toolbox_full_648_minus_648_coupon = 0x7f12063e;

  public static final int toolbox_gift_code = 0x7f12063f;

  public static final int toolbox_invincible = 0x7f120640;

  public static final int toolbox_more_intro = 0x7f120641;

  public static final int toolbox_more_pack_up = 0x7f120642;

  public static final int toolbox_one_click_648_receive_success = 0x7f120643;

  public static final int toolbox_pack_up = 0x7f120644;

  public static final int toolbox_please_go_to_the_game_to_exchange = 0x7f120645;

  public static final int toolbox_repeater = 0x7f120646;

  public static final int toolbox_sniper = 0x7f120647;

  public static final int toolbox_to_use = 0x7f120648;

  /**
   * The ten ucrop_ entries run 0x7f120649 to 0x7f120652. ucrop_gif_tag (0x7f12064b) is a separate
   * entry from ps_gif_tag (0x7f1203cc).
   */
  public static final int ucrop_crop = 0x7f120649;

  public static final int ucrop_error_input_data_is_absent = 0x7f12064a;

  public static final int ucrop_gif_tag = 0x7f12064b;

  public static final int ucrop_label_edit_photo = 0x7f12064c;

  public static final int ucrop_label_original = 0x7f12064d;

  public static final int ucrop_menu_crop = 0x7f12064e;

  public static final int ucrop_mutate_exception_hint = 0x7f12064f;

  public static final int ucrop_not_crop = 0x7f120650;

  public static final int ucrop_rotate = 0x7f120651;

  public static final int ucrop_scale = 0x7f120652;

  /**
   * The name is spelled unflod; the field must be referenced by this exact spelling.
   */
  public static final int unflod = 0x7f120653;

  /**
   * The unisdk_ names fill 133 adjacent entries, 0x7f120654 to 0x7f1206d8 (0x6d8 - 0x654 + 1 =
   * 133), in dialog, menu, msg, toast and ui runs in that order.
   */
  public static final int unisdk_dialog_auth = 0x7f120654;

  public static final int unisdk_dialog_auth_label_audience = 0x7f120655;

  public static final int unisdk_dialog_auth_user = 0x7f120656;

  public static final int unisdk_dialog_cloudplay_back = 0x7f120657;

  public static final int unisdk_dialog_cloudplay_background_idle_msg = 0x7f120658;

  public static final int unisdk_dialog_cloudplay_bad_net = 0x7f120659;

  public static final int unisdk_dialog_cloudplay_cancel = 0x7f12065a;

  public static final int unisdk_dialog_cloudplay_confirm = 0x7f12065b;

  public static final int unisdk_dialog_cloudplay_continue_play = 0x7f12065c;

  public static final int unisdk_dialog_cloudplay_dialog_control_root = 0x7f12065d;

  public static final int unisdk_dialog_cloudplay_dialog_control_switch_phone_mode = 0x7f12065e;

  public static final int unisdk_dialog_cloudplay_got_it = 0x7f12065f;

  public static final int unisdk_dialog_cloudplay_idle_dialog_tips = 0x7f120660;

  public static final int unisdk_dialog_cloudplay_ok = 0x7f120661;

  public static final int unisdk_dialog_cloudplay_reopen = 0x7f120662;

  public static final int unisdk_dialog_cloudplay_sure_exit = 0x7f120663;

  public static final int unisdk_dialog_cloudplay_sure_reboot = 0x7f120664;

  public static final int unisdk_dialog_full_screen = 0x7f120665;

  public static final int unisdk_dialog_holdstreaming_exit_tips = 0x7f120666;

  public static final int unisdk_dialog_know = 0x7f120667;

  public static final int unisdk_dialog_resolution_1280_720 = 0x7f120668;

  public static final int unisdk_dialog_resolution_setting = 0x7f120669;

  public static final int unisdk_dialog_service_busy = 0x7f12066a;

  public static final int unisdk_dialog_tips_title = 0x7f12066b;

  public static final int unisdk_dialog_un_auth = 0x7f12066c;

  public static final int unisdk_dialog_un_auth_label_audience = 0x7f12066d;

  public static final int unisdk_dialog_un_auth_user = 0x7f12066e;

  public static final int unisdk_dialog_un_install_rejected_apps = 0x7f12066f;

  public static final int unisdk_menu_address_book_upload = 0x7f120670;

  /**
   * The quality entries appear in three sets with different layouts. unisdk_menu_phone_auto,
   * _fluency, _hd and _sd are consecutive (0x7f12068f to 0x7f120692). The plain unisdk_menu_auto,
   * _fluency, _hd and _sd sit at 0x7f120671, 0x7f120680, 0x7f120681 and 0x7f120696. The hook_
   * forms are at 0x7f120682 and 0x7f120686 to 0x7f120688.
   */
  public static final int unisdk_menu_auto = 0x7f120671;

  public static final int unisdk_menu_camera = 0x7f120672;

  public static final int unisdk_menu_cloudplay_back_desktop = 0x7f120673;

  public static final int unisdk_menu_cloudplay_changephone = 0x7f120674;

  public static final int unisdk_menu_cloudplay_exit = 0x7f120675;

  public static final int unisdk_menu_cloudplay_holdstream = 0x7f120676;

  public static final int unisdk_menu_cloudplay_phone_exit = 0x7f120677;

  public static final int unisdk_menu_cloudplay_phone_switch_mobile = 0x7f120678;

  public static final int unisdk_menu_cloudplay_phone_switch_tablet = 0x7f120679;

  public static final int unisdk_menu_cloudplay_resolution = 0x7f12067a;

  public static final int unisdk_menu_cloudplay_sys_bar = 0x7f12067b;

  public static final int unisdk_menu_exit = 0x7f12067c;

  public static final int unisdk_menu_float_cloud_phone_mute = 0x7f12067d;

  public static final int unisdk_menu_float_cloud_phone_shot = 0x7f12067e;

  public static final int unisdk_menu_float_ic_tphd = 0x7f12067f;

  public static final int unisdk_menu_fluency = 0x7f120680;

  public static final int unisdk_menu_hd = 0x7f120681;

  public static final int unisdk_menu_hook_auto = 0x7f120682;

  public static final int unisdk_menu_hook_cloud_mute = 0x7f120683;

  public static final int unisdk_menu_hook_cloud_time_tittle = 0x7f120684;

  public static final int unisdk_menu_hook_cloudplay_holdstream = 0x7f120685;

  public static final int unisdk_menu_hook_fluency = 0x7f120686;

  public static final int unisdk_menu_hook_hd = 0x7f120687;

  public static final int unisdk_menu_hook_sd = 0x7f120688;

  public static final int unisdk_menu_hook_settings = 0x7f120689;

  public static final int unisdk_menu_leave = 0x7f12068a;

  public static final int unisdk_menu_location = 0x7f12068b;

  public static final int unisdk_menu_mic = 0x7f12068c;

  public static final int unisdk_menu_multiscreen_display = 0x7f12068d;

  public static final int unisdk_menu_mute = 0x7f12068e;

  /**
   * Only this phone_ quartet can be walked by adding one, from 0x7f12068f for auto to 0x7f120692
   * for sd. That holds for these four values alone.
   */
  public static final int unisdk_menu_phone_auto = 0x7f12068f;

  public static final int unisdk_menu_phone_fluency = 0x7f120690;

  public static final int unisdk_menu_phone_hd = 0x7f120691;

  public static final int unisdk_menu_phone_sd = 0x7f120692;

  public static final int unisdk_menu_pip = 0x7f120693;

  public static final int unisdk_menu_quality = 0x7f120694;

  public static final int unisdk_menu_same_screen = 0x7f120695;

  public static final int unisdk_menu_sd = 0x7f120696;

  public static final int unisdk_menu_share = 0x7f120697;

  public static final int unisdk_menu_sys_root = 0x7f120698;

  public static final int unisdk_menu_upload_1 = 0x7f120699;

  public static final int unisdk_menu_upload_2 = 0x7f12069a;

  public static final int unisdk_menu_upload_application = 0x7f12069b;

  public static final int unisdk_msg_cloudplay_reboot_failed = 0x7f12069c;

  public static final int unisdk_msg_cloudplay_success = 0x7f12069d;

  public static final int unisdk_msg_invalid_params = 0x7f12069e;

  public static final int unisdk_msg_transfer_phone_failed = 0x7f12069f;

  public static final int unisdk_toast_cloudplay_install_complete = 0x7f1206a0;

  public static final int unisdk_toast_cloudplay_install_failed = 0x7f1206a1;

  public static final int unisdk_toast_cloudplay_not_exist_app_list = 0x7f1206a2;

  public static final int unisdk_toast_cloudplay_packagename = 0x7f1206a3;

  public static final int unisdk_toast_cloudplay_pip_failed = 0x7f1206a4;

  public static final int unisdk_toast_cloudplay_pip_failed_not_started_success = 0x7f1206a5;

  public static final int unisdk_toast_cloudplay_root_failed = 0x7f1206a6;

  public static final int unisdk_toast_cloudplay_root_success = 0x7f1206a7;

  public static final int unisdk_toast_cloudplay_share_link_copied = 0x7f1206a8;

  public static final int unisdk_toast_cloudplay_switch_cloud_phone_classify_fail = 0x7f1206a9;

  public static final int unisdk_toast_cloudplay_upload_app_begin = 0x7f1206aa;

  public static final int unisdk_toast_rebooting = 0x7f1206ab;

  public static final int unisdk_toast_sdk_check_config_failed = 0x7f1206ac;

  public static final int unisdk_toast_sdk_check_hot_fix_sign_failed = 0x7f1206ad;

  public static final int unisdk_toast_sdk_init_failed = 0x7f1206ae;

  public static final int unisdk_toast_slide_again_exit = 0x7f1206af;

  /**
   * Each already_open entry is three above its already_close twin: danmu 0x7f1206b0 to 0x7f1206b3,
   * mute 0x7f1206b1 to 0x7f1206b4, nav_bar 0x7f1206b2 to 0x7f1206b5. This holds because the three
   * close forms sort together ahead of the three open forms.
   */
  public static final int unisdk_ui_already_close_danmu = 0x7f1206b0;

  public static final int unisdk_ui_already_close_mute = 0x7f1206b1;

  public static final int unisdk_ui_already_close_nav_bar = 0x7f1206b2;

  public static final int unisdk_ui_already_open_danmu = 0x7f1206b3;

  public static final int unisdk_ui_already_open_mute = 0x7f1206b4;

  public static final int unisdk_ui_already_open_nav_bar = 0x7f1206b5;

  public static final int unisdk_ui_attention = 0x7f1206b6;

  public static final int unisdk_ui_auth_user = 0x7f1206b7;

  public static final int unisdk_ui_cloudplay_auto = 0x7f1206b8;

  public static final int unisdk_ui_cloudplay_change_phone_alert = 0x7f1206b9;

  public static final int unisdk_ui_cloudplay_copy_link = 0x7f1206ba;

  public static final int unisdk_ui_cloudplay_double_clicked = 0x7f1206bb;

  public static final int unisdk_ui_cloudplay_high = 0x7f1206bc;

  public static final int unisdk_ui_cloudplay_my_device = 0x7f1206bd;

  public static final int unisdk_ui_cloudplay_normal = 0x7f1206be;

  public static final int unisdk_ui_cloudplay_reboot = 0x7f1206bf;

  public static final int unisdk_ui_cloudplay_reload = 0x7f1206c0;

  public static final int unisdk_ui_cloudplay_reopen_telribex = 0x7f1206c1;

  public static final int unisdk_ui_cloudplay_share_link = 0x7f1206c2;

  public static final int unisdk_ui_cloudplay_speed = 0x7f1206c3;

  /**
   * The four unisdk_ui_cloudplay_ui_ entries are close, mobile, open and tablet (0x7f1206c4 to
   * 0x7f1206c7). close and open are two apart, as are mobile and tablet.
   */
  public static final int unisdk_ui_cloudplay_ui_close = 0x7f1206c4;

  public static final int unisdk_ui_cloudplay_ui_mobile = 0x7f1206c5;

  public static final int unisdk_ui_cloudplay_ui_open = 0x7f1206c6;

  public static final int unisdk_ui_cloudplay_ui_tablet = 0x7f1206c7;

  public static final int unisdk_ui_connect_to_server = 0x7f1206c8;

  public static final int unisdk_ui_device_name = 0x7f1206c9;

  public static final int unisdk_ui_float_danmaku = 0x7f1206ca;

  public static final int unisdk_ui_init_invalid_params = 0x7f1206cb;

  public static final int unisdk_ui_initialize = 0x7f1206cc;

  public static final int unisdk_ui_invite = 0x7f1206cd;

  public static final int unisdk_ui_live_im_bullet_screen = 0x7f1206ce;

  public static final int unisdk_ui_live_im_message = 0x7f1206cf;

  public static final int unisdk_ui_live_im_uid = 0x7f1206d0;

  public static final int unisdk_ui_loading_application_resources = 0x7f1206d1;

  public static final int unisdk_ui_loading_text = 0x7f1206d2;

  public static final int unisdk_ui_starting = 0x7f1206d3;

  public static final int unisdk_ui_unauth_user = 0x7f1206d4;

  public static final int unisdk_ui_user_anchor_text = 0x7f1206d5;

  public static final int unisdk_ui_user_audience_text = 0x7f1206d6;

  public static final int unisdk_ui_user_authorized_text = 0x7f1206d7;

  public static final int unisdk_ui_user_name_text = 0x7f1206d8;

  public static final int unknown = 0x7f1206d9;

  /**
   * user_center_page is 0x7f1206db, two above unknown at 0x7f1206d9, so 0x7f1206da matches no
   * field here.
   */
  public static final int user_center_page = 0x7f1206db;

  /**
   * user_game_role is 0x7f1206dd, two above user_center_page, so 0x7f1206dc also matches no field.
   * This is the last step in the table where the values skip.
   */
  public static final int user_game_role = 0x7f1206dd;

  public static final int user_main_desc = 0x7f1206de;

  /**
   * v7_preference_off (0x7f1206df) sits one below v7_preference_on (0x7f1206e0), the same
   * off-then-on order as the other off/on pairs, from name order alone.
   */
  public static final int v7_preference_off = 0x7f1206df;

  public static final int v7_preference_on = 0x7f1206e0;

  public static final int version_description = 0x7f1206e1;

  public static final int view_and_receive_gift = 0x7f1206e2;

  public static final int voucher_use_detail = 0x7f1206e3;

  public static final int wait_or_download = 0x7f1206e4;

  /**
   * The web_short_cut_ entries form three groups: create_fail_ with cancel, content, goto and
   * title (0x7f1206e5 to 0x7f1206e8), create_success_ with cancel, content and content_gift
   * (0x7f1206e9 to 0x7f1206eb), and no_permission_ with cancel, content, goto and title
   * (0x7f1206ec to 0x7f1206ef). The success group has no goto or title.
   */
  public static final int web_short_cut_create_fail_cancel = 0x7f1206e5;

  public static final int web_short_cut_create_fail_content = 0x7f1206e6;

  public static final int web_short_cut_create_fail_goto = 0x7f1206e7;

  public static final int web_short_cut_create_fail_title = 0x7f1206e8;

  public static final int web_short_cut_create_success_cancel = 0x7f1206e9;

  public static final int web_short_cut_create_success_content = 0x7f1206ea;

  public static final int web_short_cut_create_success_content_gift = 0x7f1206eb;

  public static final int web_short_cut_no_permission_cancel = 0x7f1206ec;

  public static final int web_short_cut_no_permission_content = 0x7f1206ed;

  public static final int web_short_cut_no_permission_goto = 0x7f1206ee;

  public static final int web_short_cut_no_permission_title = 0x7f1206ef;

  public static final int welfare_apply_image_tips = 0x7f1206f0;

  public static final int welfare_apply_remark_hint = 0x7f1206f1;

  public static final int welfare_center = 0x7f1206f2;

  public static final int welfare_detail = 0x7f1206f3;

  /**
   * welfare_type_1 to _5 are consecutive, so welfare_type_N = 0x7f1206f3 + N for N from 1 to 5;
   * for example, welfare_type_3 is 0x7f1206f6. N = 6 would give 0x7f1206f9, which is
   * wiki_mygame_play_go.
   */
  public static final int welfare_type_1 = 0x7f1206f4;

  public static final int welfare_type_2 = 0x7f1206f5;

  public static final int welfare_type_3 = 0x7f1206f6;

  public static final int welfare_type_4 = 0x7f1206f7;

  public static final int welfare_type_5 = 0x7f1206f8;

  public static final int wiki_mygame_play_go = 0x7f1206f9;

  public static final int wiki_mygame_play_tip = 0x7f1206fa;

  public static final int wiki_toast_out_room = 0x7f1206fb;

  public static final int woman = 0x7f1206fc;

  /**
   * The five x_recycler_ entries are click_load_more, data_empty, load_error, load_more_message
   * and more_not, adjacent at 0x7f1206fd to 0x7f120701.
   */
  public static final int x_recycler_click_load_more = 0x7f1206fd;

  public static final int x_recycler_data_empty = 0x7f1206fe;

  public static final int x_recycler_load_error = 0x7f1206ff;

  public static final int x_recycler_load_more_message = 0x7f120700;

  public static final int x_recycler_more_not = 0x7f120701;

  public static final int year = 0x7f120702;

  /**
   * The seven yiyuan_xiaohao_ entries run 0x7f120703 to 0x7f120709. Both dialog pairs keep content
   * directly below its no entry: recycle at 0x7f120703 and 0x7f120704, turn_around at 0x7f120706
   * and 0x7f120707.
   */
  public static final int yiyuan_xiaohao_dialog_recycle_content = 0x7f120703;

  public static final int yiyuan_xiaohao_dialog_recycle_no = 0x7f120704;

  public static final int yiyuan_xiaohao_dialog_title = 0x7f120705;

  public static final int yiyuan_xiaohao_dialog_turn_around_content = 0x7f120706;

  public static final int yiyuan_xiaohao_dialog_turn_around_no = 0x7f120707;

  public static final int yiyuan_xiaohao_pay_tips = 0x7f120708;

  public static final int yiyuan_xiaohao_transform_game_desc = 0x7f120709;

  /**
   * The ysf_ names fill 419 adjacent entries, 0x7f12070a to 0x7f1208ac (0x8ac - 0x70a + 1 = 419),
   * making this the largest prefix block and the last in the class.
   */
  public static final int ysf_abandon_edit = 0x7f12070a;

  public static final int ysf_activity_file_download = 0x7f12070b;

  public static final int ysf_activity_leave_message_detail = 0x7f12070c;

  /**
   * The time-of-day entries lie far apart: ysf_afternoon_str 0x7f12070d, ysf_early_morning_str
   * 0x7f120766, ysf_morning_str 0x7f1207f3, ysf_night_str 0x7f120813. A period-of-day value must
   * map to them by name.
   */
  public static final int ysf_afternoon_str = 0x7f12070d;

  public static final int ysf_again_evaluation = 0x7f12070e;

  public static final int ysf_again_select = 0x7f12070f;

  public static final int ysf_album_activity_label = 0x7f120710;

  public static final int ysf_album_name_all = 0x7f120711;

  public static final int ysf_already_cancel = 0x7f120712;

  public static final int ysf_already_evaluation = 0x7f120713;

  public static final int ysf_already_evaluation_str = 0x7f120714;

  public static final int ysf_already_input_info = 0x7f120715;

  public static final int ysf_already_quit_advisory = 0x7f120716;

  public static final int ysf_already_quit_session = 0x7f120717;

  public static final int ysf_already_reminders = 0x7f120718;

  public static final int ysf_annex_str = 0x7f120719;

  public static final int ysf_app_name = 0x7f12071a;

  public static final int ysf_audio_current_mode_is_earphone = 0x7f12071b;

  public static final int ysf_audio_current_mode_is_speaker = 0x7f12071c;

  public static final int ysf_audio_is_playing_by_earphone = 0x7f12071d;

  public static final int ysf_audio_play_by_earphone = 0x7f12071e;

  public static final int ysf_audio_play_by_speaker = 0x7f12071f;

  public static final int ysf_audio_record_alert = 0x7f120720;

  public static final int ysf_audio_record_cancel_tip = 0x7f120721;

  public static final int ysf_audio_record_move_up_to_cancel = 0x7f120722;

  public static final int ysf_audio_record_sdcard_not_exist_error = 0x7f120723;

  public static final int ysf_audio_record_time_is_up_tips = 0x7f120724;

  public static final int ysf_audio_record_touch_to_record = 0x7f120725;

  public static final int ysf_audio_record_up_to_complete = 0x7f120726;

  public static final int ysf_audio_switch_to_speaker = 0x7f120727;

  public static final int ysf_audio_translate = 0x7f120728;

  public static final int ysf_audio_translate_failed = 0x7f120729;

  public static final int ysf_audio_translate_to_text_failed = 0x7f12072a;

  public static final int ysf_audio_under_translating = 0x7f12072b;

  /**
   * ysf_before_yesterday_str is 0x7f12072c, ysf_today_str 0x7f120888 and ysf_yesterday_str
   * 0x7f1208ac. The relative-day entries share no spacing, so each has to be named directly.
   */
  public static final int ysf_before_yesterday_str = 0x7f12072c;

  public static final int ysf_bot_form_can_not_empty = 0x7f12072d;

  public static final int ysf_bot_form_disabled = 0x7f12072e;

  public static final int ysf_bot_form_input = 0x7f12072f;

  public static final int ysf_bot_form_upload_image = 0x7f120730;

  public static final int ysf_bot_form_upload_image_failed = 0x7f120731;

  public static final int ysf_bot_form_uploading_image = 0x7f120732;

  public static final int ysf_bot_load_more_disabled = 0x7f120733;

  public static final int ysf_bot_order_list_title = 0x7f120734;

  public static final int ysf_bot_send_product_fail = 0x7f120735;

  /**
   * The eight ysf_button_ entries run 0x7f120736 to 0x7f12073d. Both _default forms are one above
   * their base: apply 0x7f120736 to apply_default 0x7f120737, sure 0x7f12073c to sure_default
   * 0x7f12073d.
   */
  public static final int ysf_button_apply = 0x7f120736;

  public static final int ysf_button_apply_default = 0x7f120737;

  public static final int ysf_button_back = 0x7f120738;

  public static final int ysf_button_ok = 0x7f120739;

  public static final int ysf_button_original = 0x7f12073a;

  public static final int ysf_button_preview = 0x7f12073b;

  public static final int ysf_button_sure = 0x7f12073c;

  public static final int ysf_button_sure_default = 0x7f12073d;

  public static final int ysf_call_str = 0x7f12073e;

  public static final int ysf_cancel = 0x7f12073f;

  public static final int ysf_cancel_in_queue = 0x7f120740;

  public static final int ysf_capture_video_size_in_kb = 0x7f120741;

  public static final int ysf_capture_video_size_in_mb = 0x7f120742;

  public static final int ysf_change = 0x7f120743;

  public static final int ysf_change_batch = 0x7f120744;

  public static final int ysf_choose_video = 0x7f120745;

  public static final int ysf_close = 0x7f120746;

  public static final int ysf_close_session_fail = 0x7f120747;

  public static final int ysf_confirm_send = 0x7f120748;

  public static final int ysf_confirm_send_file = 0x7f120749;

  public static final int ysf_connect_vedio_device_fail = 0x7f12074a;

  public static final int ysf_contact_merchant_service = 0x7f12074b;

  public static final int ysf_copy_file_exception = 0x7f12074c;

  public static final int ysf_copy_has_blank = 0x7f12074d;

  public static final int ysf_copy_phone_error_str = 0x7f12074e;

  public static final int ysf_copy_phone_str = 0x7f12074f;

  public static final int ysf_copy_phone_success_str = 0x7f120750;

  public static final int ysf_corp_emoji_list_empty = 0x7f120751;

  public static final int ysf_create_text_message_fail = 0x7f120752;

  public static final int ysf_current_state_cannot_get_worksheet_list = 0x7f120753;

  public static final int ysf_custom_evaluation_page = 0x7f120754;

  public static final int ysf_custom_field = 0x7f120755;

  public static final int ysf_data_empty = 0x7f120756;

  public static final int ysf_data_error = 0x7f120757;

  public static final int ysf_data_timeout = 0x7f120758;

  public static final int ysf_delete_has_blank = 0x7f120759;

  public static final int ysf_dialog_close_session = 0x7f12075a;

  public static final int ysf_dialog_message_queue = 0x7f12075b;

  public static final int ysf_dialog_quit_queue = 0x7f12075c;

  public static final int ysf_done = 0x7f12075d;

  public static final int ysf_download_for_other_app = 0x7f12075e;

  public static final int ysf_download_progress_description = 0x7f12075f;

  public static final int ysf_download_tips_message = 0x7f120760;

  public static final int ysf_download_tips_sure = 0x7f120761;

  public static final int ysf_download_tips_title = 0x7f120762;

  public static final int ysf_download_video = 0x7f120763;

  public static final int ysf_download_video_fail = 0x7f120764;

  public static final int ysf_downloaded = 0x7f120765;

  public static final int ysf_early_morning_str = 0x7f120766;

  public static final int ysf_empty_text = 0x7f120767;

  public static final int ysf_enter_store = 0x7f120768;

  public static final int ysf_error_file_type = 0x7f120769;

  public static final int ysf_error_gif = 0x7f12076a;

  public static final int ysf_error_no_video_activity = 0x7f12076b;

  public static final int ysf_error_over_count = 0x7f12076c;

  public static final int ysf_error_over_count_default = 0x7f12076d;

  public static final int ysf_error_over_original_count = 0x7f12076e;

  public static final int ysf_error_over_original_size = 0x7f12076f;

  public static final int ysf_error_over_quality = 0x7f120770;

  public static final int ysf_error_type_conflict = 0x7f120771;

  public static final int ysf_error_under_quality = 0x7f120772;

  /**
   * ysf_evaluation_ holds 31 adjacent entries, 0x7f120773 to 0x7f120791. The satisfaction entries
   * follow spelling, not rating: dissatisfied 0x7f12077d, much_dissatisfied 0x7f120785,
   * much_satisfied 0x7f120786, satisfied 0x7f12078c, so a score needs an explicit mapping.
   */
  public static final int ysf_evaluation = 0x7f120773;

  public static final int ysf_evaluation_btn_submit = 0x7f120774;

  public static final int ysf_evaluation_btn_submitting = 0x7f120775;

  public static final int ysf_evaluation_bubble_btn_submit = 0x7f120776;

  public static final int ysf_evaluation_bubble_remark_tips = 0x7f120777;

  public static final int ysf_evaluation_common = 0x7f120778;

  public static final int ysf_evaluation_complete = 0x7f120779;

  public static final int ysf_evaluation_dialog_et_hint_remark = 0x7f12077a;

  public static final int ysf_evaluation_dialog_message = 0x7f12077b;

  public static final int ysf_evaluation_dialog_message_multi = 0x7f12077c;

  public static final int ysf_evaluation_dissatisfied = 0x7f12077d;

  public static final int ysf_evaluation_empty_label = 0x7f12077e;

  public static final int ysf_evaluation_empty_remark = 0x7f12077f;

  public static final int ysf_evaluation_error = 0x7f120780;

  public static final int ysf_evaluation_message_item_btn = 0x7f120781;

  public static final int ysf_evaluation_message_item_text = 0x7f120782;

  public static final int ysf_evaluation_modify = 0x7f120783;

  public static final int ysf_evaluation_msg_result_tip = 0x7f120784;

  public static final int ysf_evaluation_much_dissatisfied = 0x7f120785;

  public static final int ysf_evaluation_much_satisfied = 0x7f120786;

  public static final int ysf_evaluation_remark_done = 0x7f120787;

  public static final int ysf_evaluation_resolve_status_label = 0x7f120788;

  public static final int ysf_evaluation_resolved = 0x7f120789;

  public static final int ysf_evaluation_result_default_prefix = 0x7f12078a;

  public static final int ysf_evaluation_result_suffix = 0x7f12078b;

  public static final int ysf_evaluation_satisfied = 0x7f12078c;

  public static final int ysf_evaluation_success = 0x7f12078d;

  /**
   * ysf_evaluation_time_out (0x7f12078e) and ysf_evaluation_timeout (0x7f12078f) are two adjacent
   * entries whose names differ only by the underscore. The field name decides which one is read.
   */
  public static final int ysf_evaluation_time_out = 0x7f12078e;

  public static final int ysf_evaluation_timeout = 0x7f12078f;

  public static final int ysf_evaluation_tips = 0x7f120790;

  public static final int ysf_evaluation_unresolve = 0x7f120791;

  public static final int ysf_exceed_limit_str = 0x7f120792;

  /**
   * The twelve ysf_file_ entries with capitalised suffixes sit together at 0x7f120793 to
   * 0x7f12079e, below every lowercase ysf_file_ entry, which starts with download at 0x7f12079f.
   * Each needs its exact casing in code.
   */
  public static final int ysf_file_Cancel = 0x7f120793;

  public static final int ysf_file_ChooseTip = 0x7f120794;

  public static final int ysf_file_Detail = 0x7f120795;

  public static final int ysf_file_FileSize = 0x7f120796;

  public static final int ysf_file_LItem = 0x7f120797;

  public static final int ysf_file_NotFoundBooks = 0x7f120798;

  public static final int ysf_file_NotFoundPath = 0x7f120799;

  public static final int ysf_file_OK = 0x7f12079a;

  public static final int ysf_file_OutSize = 0x7f12079b;

  public static final int ysf_file_SelectAll = 0x7f12079c;

  public static final int ysf_file_Selected = 0x7f12079d;

  public static final int ysf_file_UpOneLevel = 0x7f12079e;

  public static final int ysf_file_download = 0x7f12079f;

  public static final int ysf_file_download_fail = 0x7f1207a0;

  public static final int ysf_file_download_file_size = 0x7f1207a1;

  public static final int ysf_file_download_progress = 0x7f1207a2;

  public static final int ysf_file_invalid = 0x7f1207a3;

  public static final int ysf_file_limit_str = 0x7f1207a4;

  public static final int ysf_file_open = 0x7f1207a5;

  public static final int ysf_file_open_fail = 0x7f1207a6;

  public static final int ysf_file_open_tips = 0x7f1207a7;

  public static final int ysf_file_out_limit = 0x7f1207a8;

  public static final int ysf_file_out_of_date = 0x7f1207a9;

  public static final int ysf_file_pick_param_error = 0x7f1207aa;

  public static final int ysf_file_str = 0x7f1207ab;

  public static final int ysf_first_download_video = 0x7f1207ac;

  public static final int ysf_form_is_expired = 0x7f1207ad;

  /**
   * The ysf_ weekday entries follow spelling, not the week: friday 0x7f1207ae, monday 0x7f1207f2,
   * saturday 0x7f12085e, sunday 0x7f120884, thursday 0x7f120887, tuesday 0x7f12088a, wednesday
   * 0x7f12089c. A day-of-week number cannot index them by offset.
   */
  public static final int ysf_friday_str = 0x7f1207ae;

  public static final int ysf_from_to_platform = 0x7f1207af;

  public static final int ysf_get_work_sheet_fail_data = 0x7f1207b0;

  public static final int ysf_get_worksheet_info_fail = 0x7f1207b1;

  public static final int ysf_get_worksheet_list_fail = 0x7f1207b2;

  public static final int ysf_go_call_error = 0x7f1207b3;

  public static final int ysf_group_status_toast = 0x7f1207b4;

  public static final int ysf_guess_want_ask = 0x7f1207b5;

  public static final int ysf_i_want_to_remind = 0x7f1207b6;

  public static final int ysf_im_choose_video = 0x7f1207b7;

  public static final int ysf_im_choose_video_file_size_too_large = 0x7f1207b8;

  public static final int ysf_image_download_failed = 0x7f1207b9;

  public static final int ysf_image_out_of_memory = 0x7f1207ba;

  public static final int ysf_image_retake = 0x7f1207bb;

  public static final int ysf_image_show_error = 0x7f1207bc;

  public static final int ysf_immediately_evaluation = 0x7f1207bd;

  public static final int ysf_in_download_str = 0x7f1207be;

  public static final int ysf_info_already_submit = 0x7f1207bf;

  public static final int ysf_input_info_str = 0x7f1207c0;

  public static final int ysf_input_panel_photo = 0x7f1207c1;

  public static final int ysf_input_panel_take = 0x7f1207c2;

  public static final int ysf_input_question_label = 0x7f1207c3;

  public static final int ysf_input_work_sheet = 0x7f1207c4;

  public static final int ysf_inputing_title = 0x7f1207c5;

  public static final int ysf_is_send_video = 0x7f1207c6;

  public static final int ysf_know_str = 0x7f1207c7;

  public static final int ysf_last_message_history = 0x7f1207c8;

  public static final int ysf_leave_activity_label = 0x7f1207c9;

  public static final int ysf_leave_custom_field_commit_success = 0x7f1207ca;

  public static final int ysf_leave_menu_activity_label = 0x7f1207cb;

  public static final int ysf_leave_message = 0x7f1207cc;

  public static final int ysf_leave_message_out_time = 0x7f1207cd;

  public static final int ysf_leave_message_require_label = 0x7f1207ce;

  public static final int ysf_leave_msg_annex_toast = 0x7f1207cf;

  public static final int ysf_leave_msg_custom_field_abort_commit_confirm = 0x7f1207d0;

  public static final int ysf_leave_msg_delete_prompt = 0x7f1207d1;

  public static final int ysf_leave_msg_empty = 0x7f1207d2;

  public static final int ysf_leave_msg_input_hint = 0x7f1207d3;

  public static final int ysf_leave_msg_menu_item_all = 0x7f1207d4;

  public static final int ysf_leave_msg_menu_required_tips = 0x7f1207d5;

  public static final int ysf_leave_msg_my_leave_msg = 0x7f1207d6;

  public static final int ysf_leave_msg_null_tip = 0x7f1207d7;

  public static final int ysf_leave_msg_process_hint = 0x7f1207d8;

  public static final int ysf_leave_msg_success_str = 0x7f1207d9;

  public static final int ysf_leave_msg_sure = 0x7f1207da;

  public static final int ysf_leave_msg_title = 0x7f1207db;

  public static final int ysf_line_up_for_me = 0x7f1207dc;

  public static final int ysf_loading = 0x7f1207dd;

  public static final int ysf_loading_str = 0x7f1207de;

  public static final int ysf_logging_im = 0x7f1207df;

  public static final int ysf_login_nim_sdk = 0x7f1207e0;

  public static final int ysf_look_video = 0x7f1207e1;

  public static final int ysf_look_video_fail = 0x7f1207e2;

  public static final int ysf_look_video_fail_try_again = 0x7f1207e3;

  public static final int ysf_matiss_activity_label = 0x7f1207e4;

  public static final int ysf_media_exception = 0x7f1207e5;

  public static final int ysf_menu_close_session = 0x7f1207e6;

  public static final int ysf_menu_request_staff = 0x7f1207e7;

  public static final int ysf_menu_request_vip_staff = 0x7f1207e8;

  public static final int ysf_menu_shop_name = 0x7f1207e9;

  public static final int ysf_message_expired_and_input_message_use_service = 0x7f1207ea;

  public static final int ysf_message_new_message_tips = 0x7f1207eb;

  public static final int ysf_message_read = 0x7f1207ec;

  public static final int ysf_message_reference = 0x7f1207ed;

  public static final int ysf_message_robot_evaluation_guide = 0x7f1207ee;

  public static final int ysf_message_robot_evaluation_hint = 0x7f1207ef;

  public static final int ysf_message_text_yidun_tips = 0x7f1207f0;

  public static final int ysf_message_unread = 0x7f1207f1;

  public static final int ysf_monday_str = 0x7f1207f2;

  public static final int ysf_morning_str = 0x7f1207f3;

  public static final int ysf_msg_file_downloaded = 0x7f1207f4;

  public static final int ysf_msg_file_expired = 0x7f1207f5;

  public static final int ysf_msg_file_not_downloaded = 0x7f1207f6;

  /**
   * ysf_msg_notify_ holds seventeen adjacent entries, 0x7f1207f7 to 0x7f120807, from audio to
   * video in name order. Any message-type code needs a table to reach them.
   */
  public static final int ysf_msg_notify_audio = 0x7f1207f7;

  public static final int ysf_msg_notify_card = 0x7f1207f8;

  public static final int ysf_msg_notify_custom_default = 0x7f1207f9;

  public static final int ysf_msg_notify_custom_send = 0x7f1207fa;

  public static final int ysf_msg_notify_default_title = 0x7f1207fb;

  public static final int ysf_msg_notify_file = 0x7f1207fc;

  public static final int ysf_msg_notify_hide = 0x7f1207fd;

  public static final int ysf_msg_notify_image = 0x7f1207fe;

  public static final int ysf_msg_notify_label = 0x7f1207ff;

  public static final int ysf_msg_notify_leave = 0x7f120800;

  public static final int ysf_msg_notify_location = 0x7f120801;

  public static final int ysf_msg_notify_multi_person = 0x7f120802;

  public static final int ysf_msg_notify_notification = 0x7f120803;

  public static final int ysf_msg_notify_order = 0x7f120804;

  public static final int ysf_msg_notify_ticker_text = 0x7f120805;

  public static final int ysf_msg_notify_tip = 0x7f120806;

  public static final int ysf_msg_notify_video = 0x7f120807;

  public static final int ysf_msg_quit_queue_failed = 0x7f120808;

  public static final int ysf_msg_quit_session_failed = 0x7f120809;

  public static final int ysf_msg_quit_session_tips = 0x7f12080a;

  public static final int ysf_mute_label = 0x7f12080b;

  public static final int ysf_my_worksheet_submit_success = 0x7f12080c;

  public static final int ysf_network_broken = 0x7f12080d;

  public static final int ysf_network_cannot_use = 0x7f12080e;

  public static final int ysf_network_error = 0x7f12080f;

  public static final int ysf_network_unable = 0x7f120810;

  public static final int ysf_new_message = 0x7f120811;

  public static final int ysf_next_consultation = 0x7f120812;

  public static final int ysf_night_str = 0x7f120813;

  public static final int ysf_no = 0x7f120814;

  public static final int ysf_no_permission_audio_error = 0x7f120815;

  public static final int ysf_no_permission_camera = 0x7f120816;

  public static final int ysf_no_permission_file = 0x7f120817;

  public static final int ysf_no_permission_photo = 0x7f120818;

  public static final int ysf_no_permission_save_image = 0x7f120819;

  public static final int ysf_no_permission_save_video = 0x7f12081a;

  public static final int ysf_no_permission_send_audio = 0x7f12081b;

  public static final int ysf_no_permission_video = 0x7f12081c;

  public static final int ysf_no_staff = 0x7f12081d;

  public static final int ysf_no_staff_disabled = 0x7f12081e;

  public static final int ysf_no_submit_record = 0x7f12081f;

  public static final int ysf_ok = 0x7f120820;

  public static final int ysf_ok_check = 0x7f120821;

  public static final int ysf_order_id = 0x7f120822;

  public static final int ysf_order_time = 0x7f120823;

  public static final int ysf_photo_grid_capture = 0x7f120824;

  public static final int ysf_pick_file_activity_label = 0x7f120825;

  public static final int ysf_pick_video_record = 0x7f120826;

  /**
   * The ysf_picker_image_ entries run 0x7f120827 to 0x7f120832, from album_empty to send_select.
   * ysf_picker_video_from_photo_album follows at 0x7f120833 and is not part of that run's prefix.
   */
  public static final int ysf_picker_image_album_empty = 0x7f120827;

  public static final int ysf_picker_image_album_loading = 0x7f120828;

  public static final int ysf_picker_image_choose_from_photo_album = 0x7f120829;

  public static final int ysf_picker_image_error = 0x7f12082a;

  public static final int ysf_picker_image_exceed_max_image_select = 0x7f12082b;

  public static final int ysf_picker_image_folder = 0x7f12082c;

  public static final int ysf_picker_image_folder_info = 0x7f12082d;

  public static final int ysf_picker_image_preview = 0x7f12082e;

  public static final int ysf_picker_image_preview_original = 0x7f12082f;

  public static final int ysf_picker_image_preview_original_select = 0x7f120830;

  public static final int ysf_picker_image_sdcard_not_enough_error = 0x7f120831;

  public static final int ysf_picker_image_send_select = 0x7f120832;

  public static final int ysf_picker_video_from_photo_album = 0x7f120833;

  public static final int ysf_picture_label = 0x7f120834;

  public static final int ysf_picture_save_fail = 0x7f120835;

  public static final int ysf_picture_save_to = 0x7f120836;

  public static final int ysf_platform_to_corp = 0x7f120837;

  public static final int ysf_platform_to_corp_expired = 0x7f120838;

  public static final int ysf_please_choose_str = 0x7f120839;

  public static final int ysf_please_clink_btn_input_info = 0x7f12083a;

  public static final int ysf_please_input_str = 0x7f12083b;

  public static final int ysf_please_tell_us_reason = 0x7f12083c;

  /**
   * The eleven ysf_ptr_ entries run 0x7f12083d to 0x7f120847 in name order. The load and refresh
   * forms interleave, so pull_to_load and pull_to_refresh are adjacent while their release_ forms
   * end the run.
   */
  public static final int ysf_ptr_load_completed = 0x7f12083d;

  public static final int ysf_ptr_load_failed = 0x7f12083e;

  public static final int ysf_ptr_load_succeed = 0x7f12083f;

  public static final int ysf_ptr_loading = 0x7f120840;

  public static final int ysf_ptr_pull_to_load = 0x7f120841;

  public static final int ysf_ptr_pull_to_refresh = 0x7f120842;

  public static final int ysf_ptr_refresh_failed = 0x7f120843;

  public static final int ysf_ptr_refresh_succeed = 0x7f120844;

  public static final int ysf_ptr_refreshing = 0x7f120845;

  public static final int ysf_ptr_release_to_load = 0x7f120846;

  public static final int ysf_ptr_release_to_refresh = 0x7f120847;

  public static final int ysf_query_product = 0x7f120848;

  public static final int ysf_queue_ing_and_end_again_request = 0x7f120849;

  public static final int ysf_re_download_message = 0x7f12084a;

  public static final int ysf_re_send_has_blank = 0x7f12084b;

  public static final int ysf_re_send_message = 0x7f12084c;

  public static final int ysf_refresh_str = 0x7f12084d;

  public static final int ysf_reload_data = 0x7f12084e;

  public static final int ysf_remind_fail = 0x7f12084f;

  public static final int ysf_remind_success = 0x7f120850;

  public static final int ysf_reminders_ing_str = 0x7f120851;

  public static final int ysf_request_fail_str = 0x7f120852;

  public static final int ysf_requesting_staff = 0x7f120853;

  public static final int ysf_require_field = 0x7f120854;

  public static final int ysf_retry_connect = 0x7f120855;

  /**
   * ysf_robot_answer_useful (0x7f120856) and ysf_robot_answer_useless (0x7f120857) are adjacent
   * and differ only by suffix. A boolean choice between them should name both fields.
   */
  public static final int ysf_robot_answer_useful = 0x7f120856;

  public static final int ysf_robot_answer_useless = 0x7f120857;

  public static final int ysf_robot_cannot_submit_form = 0x7f120858;

  public static final int ysf_robot_evaluate_disable = 0x7f120859;

  public static final int ysf_robot_message_str = 0x7f12085a;

  public static final int ysf_robot_msg_invalid = 0x7f12085b;

  public static final int ysf_robot_recent_content = 0x7f12085c;

  public static final int ysf_robot_reply = 0x7f12085d;

  public static final int ysf_saturday_str = 0x7f12085e;

  public static final int ysf_save_str = 0x7f12085f;

  public static final int ysf_save_to_device = 0x7f120860;

  public static final int ysf_see_complete_info = 0x7f120861;

  public static final int ysf_see_more = 0x7f120862;

  public static final int ysf_select_again_timeout = 0x7f120863;

  public static final int ysf_select_file_str = 0x7f120864;

  public static final int ysf_select_question_is_resolve = 0x7f120865;

  public static final int ysf_selected_preview_activity_label = 0x7f120866;

  public static final int ysf_send = 0x7f120867;

  public static final int ysf_send_card_error = 0x7f120868;

  public static final int ysf_send_card_robot = 0x7f120869;

  public static final int ysf_send_fail_str = 0x7f12086a;

  public static final int ysf_send_link = 0x7f12086b;

  public static final int ysf_send_message_disallow_as_requesting = 0x7f12086c;

  public static final int ysf_send_string = 0x7f12086d;

  public static final int ysf_send_video_info = 0x7f12086e;

  /**
   * ysf_service_in_queue (0x7f12086f) and its _hide_length form (0x7f120870) are adjacent.
   * ysf_service_quit_queue lies at 0x7f120872, with ysf_service_product_invalid between them.
   */
  public static final int ysf_service_in_queue = 0x7f12086f;

  public static final int ysf_service_in_queue_hide_length = 0x7f120870;

  public static final int ysf_service_product_invalid = 0x7f120871;

  public static final int ysf_service_quit_queue = 0x7f120872;

  public static final int ysf_service_source_title_notification = 0x7f120873;

  public static final int ysf_service_title_default = 0x7f120874;

  public static final int ysf_session_already_end = 0x7f120875;

  public static final int ysf_session_already_quit = 0x7f120876;

  public static final int ysf_session_close_cannot_evaluation = 0x7f120877;

  public static final int ysf_session_ing_and_end_again_request = 0x7f120878;

  public static final int ysf_some_error_happened = 0x7f120879;

  public static final int ysf_some_error_kickout = 0x7f12087a;

  public static final int ysf_staff_assigned = 0x7f12087b;

  public static final int ysf_staff_assigned_with_group = 0x7f12087c;

  public static final int ysf_staff_name_group = 0x7f12087d;

  public static final int ysf_staff_withdrawal_str = 0x7f12087e;

  public static final int ysf_start_camera_to_record_failed = 0x7f12087f;

  public static final int ysf_start_file_select_fail = 0x7f120880;

  public static final int ysf_state_cannot_evaluation = 0x7f120881;

  public static final int ysf_stop_fail_maybe_stopped = 0x7f120882;

  public static final int ysf_submit_ing_str = 0x7f120883;

  public static final int ysf_sunday_str = 0x7f120884;

  public static final int ysf_system_message_name = 0x7f120885;

  public static final int ysf_thanks_feedback = 0x7f120886;

  public static final int ysf_thursday_str = 0x7f120887;

  public static final int ysf_today_str = 0x7f120888;

  public static final int ysf_transfer_staff_error = 0x7f120889;

  public static final int ysf_tuesday_str = 0x7f12088a;

  public static final int ysf_unknown_desc = 0x7f12088b;

  public static final int ysf_unknown_title = 0x7f12088c;

  public static final int ysf_unselect_str = 0x7f12088d;

  public static final int ysf_user_work_sheet_activity_label = 0x7f12088e;

  public static final int ysf_video_exception = 0x7f12088f;

  public static final int ysf_video_play = 0x7f120890;

  public static final int ysf_video_record = 0x7f120891;

  public static final int ysf_video_record_begin = 0x7f120892;

  public static final int ysf_video_record_short = 0x7f120893;

  public static final int ysf_video_record_symbol = 0x7f120894;

  public static final int ysf_video_save_fail = 0x7f120895;

  public static final int ysf_video_save_success = 0x7f120896;

  public static final int ysf_video_save_to = 0x7f120897;

  public static final int ysf_video_save_to_local = 0x7f120898;

  public static final int ysf_video_send_by = 0x7f120899;

  public static final int ysf_video_size_str = 0x7f12089a;

  public static final int ysf_watch_picture_activity_label = 0x7f12089b;

  public static final int ysf_wednesday_str = 0x7f12089c;

  public static final int ysf_work_sheet_auth = 0x7f12089d;

  public static final int ysf_work_sheet_detail_activity_label = 0x7f12089e;

  public static final int ysf_work_sheet_info_str = 0x7f12089f;

  public static final int ysf_work_sheet_label = 0x7f1208a0;

  public static final int ysf_work_sheet_list_count = 0x7f1208a1;

  public static final int ysf_work_sheet_record = 0x7f1208a2;

  public static final int ysf_work_sheet_reminders_str = 0x7f1208a3;

  public static final int ysf_work_sheet_session_change = 0x7f1208a4;

  /**
   * The four ysf_work_sheet_status_ entries are done 0x7f1208a5, ing 0x7f1208a6, turn_down
   * 0x7f1208a7 and un_process 0x7f1208a8, in name order rather than workflow order. A status value
   * has to be mapped to them one by one.
   */
  public static final int ysf_work_sheet_status_done = 0x7f1208a5;

  public static final int ysf_work_sheet_status_ing = 0x7f1208a6;

  public static final int ysf_work_sheet_status_turn_down = 0x7f1208a7;

  public static final int ysf_work_sheet_status_un_process = 0x7f1208a8;

  public static final int ysf_work_sheet_tmp_id_empty = 0x7f1208a9;

  public static final int ysf_work_sheet_type_str = 0x7f1208aa;

  /**
   * ysf_yes is 0x7f1208ab, while ysf_no is 0x7f120814, 151 lower, so a yes/no pair cannot be
   * formed by adding one.
   */
  public static final int ysf_yes = 0x7f1208ab;

  /**
   * This is the highest value in the table, entry 0x8ac = 2220, decimal 2131888300. Indexes 0 to
   * 2220 give 2221 slots; 12 of them belong to no field, which leaves the 2209 constants declared
   * here.
   */
  public static final int ysf_yesterday_str = 0x7f1208ac;

  /**
   * The private constructor stops any instance from being made, even from code in the same
   * package. Since no method or instance field exists, an instance would serve no purpose; every
   * read goes through the static fields.
   */
  private R$string() {}
}
