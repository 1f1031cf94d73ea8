package com.dalsalor.yiyuan;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalsalor.yiyuan.databinding.ItemRecTopIconListBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRechargeGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecomGameListBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecomGameListBottomItemBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendActiveCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendCircleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendHalfActiveBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendImageBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendImageNewBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameVideoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendTipBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendVideoBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendVideoNewBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRedEnvelopeDetailsBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRelateGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemReserveGamesBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRoleNameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRoleSelectBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemShareGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemShareNimGameInfoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemShowpBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSlideCardContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSortHotRecommBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSortNormalClassLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSubCommentAddImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSubMessageSettingBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSwimMoreGameOpenTimeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTagStrBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTitleDialogBottomBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTitleLevelEntranceBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTopicHistoryBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTopicMessageBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTopicSearchViewBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVideoTopicBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVipPriceBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoteAddOptionBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoteOptionBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoucherApplyGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoucherBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoucherV2BindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoucherdetailBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyRoleSelectBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfareContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfarePrizeContentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These constants form one contiguous block from 301 to 350, one per layout, in the alphabetical
   * order of the layout names. The numbers are the internal ids that callers pass to
   * internalGetViewDataBinding. Every value must stay unique and must match the id the caller uses
   * for the same layout. If two constants shared a value the switch would not compile, and a
   * shifted value would send a view to the wrong case, where the tag check would reject it.
   */
  private static final int LAYOUT_ITEMRECTOPICONLIST = 301;

  private static final int LAYOUT_ITEMRECHARGEGAME = 302;

  private static final int LAYOUT_ITEMRECOMGAMELIST = 303;

  private static final int LAYOUT_ITEMRECOMGAMELISTBOTTOMITEM = 304;

  private static final int LAYOUT_ITEMRECOMMENDACTIVECARD = 305;

  private static final int LAYOUT_ITEMRECOMMENDBANNER = 306;

  private static final int LAYOUT_ITEMRECOMMENDCIRCLE = 307;

  private static final int LAYOUT_ITEMRECOMMENDGAMELISTCONTENT = 308;

  private static final int LAYOUT_ITEMRECOMMENDGAMELISTGAME = 309;

  private static final int LAYOUT_ITEMRECOMMENDGAMELISTTITLE = 310;

  private static final int LAYOUT_ITEMRECOMMENDHALFACTIVE = 311;

  private static final int LAYOUT_ITEMRECOMMENDIMAGEBANNER = 312;

  private static final int LAYOUT_ITEMRECOMMENDIMAGENEWBANNER = 313;

  private static final int LAYOUT_ITEMRECOMMENDSINGLEGAME = 314;

  private static final int LAYOUT_ITEMRECOMMENDSINGLEGAMEVIDEO = 315;

  private static final int LAYOUT_ITEMRECOMMENDTIP = 316;

  private static final int LAYOUT_ITEMRECOMMENDVIDEOBANNER = 317;

  private static final int LAYOUT_ITEMRECOMMENDVIDEONEWBANNER = 318;

  private static final int LAYOUT_ITEMREDENVELOPEDETAILS = 319;

  private static final int LAYOUT_ITEMRELATEGAME = 320;

  private static final int LAYOUT_ITEMRESERVEGAMES = 321;

  private static final int LAYOUT_ITEMROLENAME = 322;

  private static final int LAYOUT_ITEMROLESELECT = 323;

  private static final int LAYOUT_ITEMSHAREGROUP = 324;

  private static final int LAYOUT_ITEMSHARENIMGAMEINFO = 325;

  private static final int LAYOUT_ITEMSHOWP = 326;

  private static final int LAYOUT_ITEMSLIDECARDCONTENT = 327;

  private static final int LAYOUT_ITEMSORTHOTRECOMM = 328;

  private static final int LAYOUT_ITEMSORTNORMALCLASSLAYOUT = 329;

  private static final int LAYOUT_ITEMSUBCOMMENTADDIMG = 330;

  private static final int LAYOUT_ITEMSUBMESSAGESETTING = 331;

  private static final int LAYOUT_ITEMSWIMMOREGAMEOPENTIME = 332;

  private static final int LAYOUT_ITEMTAGSTR = 333;

  private static final int LAYOUT_ITEMTITLEDIALOGBOTTOM = 334;

  private static final int LAYOUT_ITEMTITLELEVELENTRANCE = 335;

  private static final int LAYOUT_ITEMTOPICHISTORY = 336;

  private static final int LAYOUT_ITEMTOPICMESSAGE = 337;

  private static final int LAYOUT_ITEMTOPICSEARCHVIEW = 338;

  private static final int LAYOUT_ITEMVIDEOTOPIC = 339;

  private static final int LAYOUT_ITEMVIPPRICE = 340;

  private static final int LAYOUT_ITEMVOTEADDOPTION = 341;

  private static final int LAYOUT_ITEMVOTEOPTION = 342;

  /**
   * LAYOUT_ITEMVOUCHER is 343 and LAYOUT_ITEMVOUCHERAPPLYGAME is 344, although the imports list
   * the apply-game class first. The numbering follows the layout names, where "item_voucher" sorts
   * before "item_voucher_apply_game". The case order below follows the constants, not the imports.
   */
  private static final int LAYOUT_ITEMVOUCHER = 343;

  private static final int LAYOUT_ITEMVOUCHERAPPLYGAME = 344;

  private static final int LAYOUT_ITEMVOUCHERV2 = 345;

  /**
   * LAYOUT_ITEMVOUCHERDETAIL (346) comes after LAYOUT_ITEMVOUCHERV2 (345). In the layout names,
   * "item_voucher_v2" sorts before "item_voucherdetail" because '_' precedes 'd'.
   */
  private static final int LAYOUT_ITEMVOUCHERDETAIL = 346;

  private static final int LAYOUT_ITEMWELFAREAPPLYROLESELECT = 347;

  private static final int LAYOUT_ITEMWELFARECONTENT = 348;

  private static final int LAYOUT_ITEMWELFAREDETAILIMG = 349;

  private static final int LAYOUT_ITEMWELFAREPRIZECONTENT = 350;

  // Creates the binding for internal layout ids 301..350, checking the view's layout tag first.
  public final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case checks the tag before it constructs anything. A view inflated from a different
    // layout, or from a variant whose tag does not end in "_0", is never bound to the wrong
    // binding class. Only the single "_0" form is accepted for every layout in this range, so a
    // second tag form for the same layout would need its own branch.
    switch(internalId) {
      // The first case, id 301, pairs with the tag "layout/item_rec_top_icon_list_0". Every later
      // case follows the same pattern: the constant's id selects the branch, the tag string must
      // equal "layout/" plus the layout name plus "_0", and on a match the binding class of the
      // same name is built over the given view.
      case  LAYOUT_ITEMRECTOPICONLIST: {
        // The tag is compared by calling equals on the string literal, so a null tag never throws
        // a NullPointerException. It fails the match and reaches the IllegalArgumentException
        // below, whose message then reads "Received: null". A view whose root carries no layout
        // tag is therefore rejected the same way as one with the wrong tag.
        if ("layout/item_rec_top_icon_list_0".equals(tag)) {
          // The DataBindingComponent is passed through unchanged to the binding constructor. This
          // method does not inspect it or check it for null.
          return new ItemRecTopIconListBindingImpl(component, view);
        }
        // The exception names the layout and echoes the received tag. A mismatched or missing tag
        // stops with a clear message here instead of producing a binding whose view references do
        // not fit the inflated layout.
        throw new IllegalArgumentException("The tag for item_rec_top_icon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGEGAME: {
        if ("layout/item_recharge_game_0".equals(tag)) {
          return new ItemRechargeGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMGAMELIST: {
        if ("layout/item_recom_game_list_0".equals(tag)) {
          return new ItemRecomGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recom_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMGAMELISTBOTTOMITEM: {
        if ("layout/item_recom_game_list_bottom_item_0".equals(tag)) {
          return new ItemRecomGameListBottomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recom_game_list_bottom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDACTIVECARD: {
        if ("layout/item_recommend_active_card_0".equals(tag)) {
          return new ItemRecommendActiveCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_active_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDBANNER: {
        if ("layout/item_recommend_banner_0".equals(tag)) {
          return new ItemRecommendBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDCIRCLE: {
        if ("layout/item_recommend_circle_0".equals(tag)) {
          return new ItemRecommendCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDGAMELISTCONTENT: {
        if ("layout/item_recommend_game_list_content_0".equals(tag)) {
          return new ItemRecommendGameListContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_game_list_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDGAMELISTGAME: {
        if ("layout/item_recommend_game_list_game_0".equals(tag)) {
          // This is the only case here that wraps the view in a one-element array, so this binding
          // class takes the View array constructor rather than a single View. Changing it to pass
          // the view directly would not match that constructor.
          return new ItemRecommendGameListGameBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_recommend_game_list_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDGAMELISTTITLE: {
        if ("layout/item_recommend_game_list_title_0".equals(tag)) {
          return new ItemRecommendGameListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_game_list_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDHALFACTIVE: {
        if ("layout/item_recommend_half_active_0".equals(tag)) {
          return new ItemRecommendHalfActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_half_active is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDIMAGEBANNER: {
        if ("layout/item_recommend_image_banner_0".equals(tag)) {
          return new ItemRecommendImageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_image_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDIMAGENEWBANNER: {
        if ("layout/item_recommend_image_new_banner_0".equals(tag)) {
          return new ItemRecommendImageNewBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_image_new_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDSINGLEGAME: {
        if ("layout/item_recommend_single_game_0".equals(tag)) {
          return new ItemRecommendSingleGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_single_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDSINGLEGAMEVIDEO: {
        if ("layout/item_recommend_single_game_video_0".equals(tag)) {
          return new ItemRecommendSingleGameVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_single_game_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDTIP: {
        if ("layout/item_recommend_tip_0".equals(tag)) {
          return new ItemRecommendTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDVIDEOBANNER: {
        if ("layout/item_recommend_video_banner_0".equals(tag)) {
          return new ItemRecommendVideoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_video_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDVIDEONEWBANNER: {
        if ("layout/item_recommend_video_new_banner_0".equals(tag)) {
          return new ItemRecommendVideoNewBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_video_new_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDENVELOPEDETAILS: {
        if ("layout/item_red_envelope_details_0".equals(tag)) {
          return new ItemRedEnvelopeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_envelope_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATEGAME: {
        if ("layout/item_relate_game_0".equals(tag)) {
          return new ItemRelateGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relate_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESERVEGAMES: {
        if ("layout/item_reserve_games_0".equals(tag)) {
          return new ItemReserveGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reserve_games is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROLENAME: {
        if ("layout/item_role_name_0".equals(tag)) {
          return new ItemRoleNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_role_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROLESELECT: {
        if ("layout/item_role_select_0".equals(tag)) {
          return new ItemRoleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_role_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREGROUP: {
        if ("layout/item_share_group_0".equals(tag)) {
          return new ItemShareGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_group is invalid. Received: " + tag);
      }
      // The tag "layout/item_share_nim_game_info_0" keeps the segment "nim" exactly as written.
      // The match is exact and case-sensitive, so any difference in spelling sends the view to the
      // exception.
      case  LAYOUT_ITEMSHARENIMGAMEINFO: {
        if ("layout/item_share_nim_game_info_0".equals(tag)) {
          return new ItemShareNimGameInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_nim_game_info is invalid. Received: " + tag);
      }
      // LAYOUT_ITEMSHOWP and its tag "layout/item_showp_0" use the name exactly as it stands. Any
      // rename has to change the constant's layout, the tag string and the binding class together,
      // or the tag check fails.
      case  LAYOUT_ITEMSHOWP: {
        if ("layout/item_showp_0".equals(tag)) {
          return new ItemShowpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSLIDECARDCONTENT: {
        if ("layout/item_slide_card_content_0".equals(tag)) {
          return new ItemSlideCardContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slide_card_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORTHOTRECOMM: {
        if ("layout/item_sort_hot_recomm_0".equals(tag)) {
          return new ItemSortHotRecommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_hot_recomm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORTNORMALCLASSLAYOUT: {
        if ("layout/item_sort_normal_class_layout_0".equals(tag)) {
          return new ItemSortNormalClassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_normal_class_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBCOMMENTADDIMG: {
        if ("layout/item_sub_comment_add_img_0".equals(tag)) {
          return new ItemSubCommentAddImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_comment_add_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBMESSAGESETTING: {
        if ("layout/item_sub_message_setting_0".equals(tag)) {
          return new ItemSubMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_message_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWIMMOREGAMEOPENTIME: {
        if ("layout/item_swim_more_game_open_time_0".equals(tag)) {
          return new ItemSwimMoreGameOpenTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swim_more_game_open_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGSTR: {
        if ("layout/item_tag_str_0".equals(tag)) {
          return new ItemTagStrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_str is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLEDIALOGBOTTOM: {
        if ("layout/item_title_dialog_bottom_0".equals(tag)) {
          return new ItemTitleDialogBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_dialog_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLELEVELENTRANCE: {
        if ("layout/item_title_level_entrance_0".equals(tag)) {
          return new ItemTitleLevelEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_level_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICHISTORY: {
        if ("layout/item_topic_history_0".equals(tag)) {
          return new ItemTopicHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICMESSAGE: {
        if ("layout/item_topic_message_0".equals(tag)) {
          return new ItemTopicMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICSEARCHVIEW: {
        if ("layout/item_topic_search_view_0".equals(tag)) {
          return new ItemTopicSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOTOPIC: {
        if ("layout/item_video_topic_0".equals(tag)) {
          return new ItemVideoTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPPRICE: {
        if ("layout/item_vip_price_0".equals(tag)) {
          return new ItemVipPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTEADDOPTION: {
        if ("layout/item_vote_add_option_0".equals(tag)) {
          return new ItemVoteAddOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_add_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTEOPTION: {
        if ("layout/item_vote_option_0".equals(tag)) {
          return new ItemVoteOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHER: {
        if ("layout/item_voucher_0".equals(tag)) {
          return new ItemVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHERAPPLYGAME: {
        if ("layout/item_voucher_apply_game_0".equals(tag)) {
          return new ItemVoucherApplyGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_apply_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHERV2: {
        if ("layout/item_voucher_v2_0".equals(tag)) {
          return new ItemVoucherV2BindingImpl(component, view);
        }
        // The "v2" layout has its own id, tag and binding class, separate from "item_voucher" at
        // 343. A view inflated from one of these is rejected by the other's case.
        throw new IllegalArgumentException("The tag for item_voucher_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHERDETAIL: {
        // "item_voucherdetail" has no underscore before "detail", unlike the other voucher
        // layouts. The tag has to be written the same way to match.
        if ("layout/item_voucherdetail_0".equals(tag)) {
          return new ItemVoucherdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucherdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFAREAPPLYROLESELECT: {
        if ("layout/item_welfare_apply_role_select_0".equals(tag)) {
          return new ItemWelfareApplyRoleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_apply_role_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFARECONTENT: {
        if ("layout/item_welfare_content_0".equals(tag)) {
          return new ItemWelfareContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFAREDETAILIMG: {
        if ("layout/item_welfare_detail_img_0".equals(tag)) {
          return new ItemWelfareDetailImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_detail_img is invalid. Received: " + tag);
      }
      // The last case is 350, the upper end of the range this mapper handles. Layouts with ids
      // above 350 are not covered here and reach the null return.
      case  LAYOUT_ITEMWELFAREPRIZECONTENT: {
        // Like every other branch, this one builds a new binding object on each call. Nothing is
        // cached in this class, so calling it twice for the same view yields two distinct
        // bindings.
        if ("layout/item_welfare_prize_content_0".equals(tag)) {
          return new ItemWelfarePrizeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_prize_content is invalid. Received: " + tag);
      }
    }
    // Any internal id outside 301..350 falls through the switch to here, and null is returned
    // rather than an exception. A caller can tell "not handled by this mapper" (null) apart from
    // "handled but the tag is wrong" (the exceptions above). Adding a new layout without a
    // matching case makes its lookups quietly return null.
    return null;
  }

}
