package com.dalsalor.yiyuan;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalsalor.yiyuan.databinding.LayoutHotCommentIndividualHornBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutItemUserTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutLevelSystemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutManagerDifferenceCircleDialogBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutMinePagerMedalDefaultBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutMoreTagBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutMyVoucherTabBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutNewClassifyTagBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutNewCustomTabBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutNewGameItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutNoMoreSearchBottomBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutPersonalBaseGameEvaluateBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutRankHeadTipsBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutRecentUpdateBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutReplyCommonEmojiItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutReplyEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutSearchHotSameBodyBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutSearchRecommSameTypeGameBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutShareManagerTwiceDialogBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutSingleTopicGameBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutSwimMoreTopicGameBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutTextureExplainDialogBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutTopicCommentReplayBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutTransRecyclerViewItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutTwiceReasonItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutVersionInfoItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutVoteContentBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutVoteContentNimBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutVoteWindowBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutVoucherListTabBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutWefareDoubleItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutWefareOddNumberItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutWefareTitleItemBindingImpl;
import com.dalsalor.yiyuan.databinding.MoneyCardMainActivityBindingImpl;
import com.dalsalor.yiyuan.databinding.MoneyCardPurchaseFragmentBindingImpl;
import com.dalsalor.yiyuan.databinding.MoneyCardSignInFragmentBindingImpl;
import com.dalsalor.yiyuan.databinding.MyGameTopMergeBindingImpl;
import com.dalsalor.yiyuan.databinding.MyPlayingGameItemBindingImpl;
import com.dalsalor.yiyuan.databinding.MyPlayingGameTimeMergeBindingImpl;
import com.dalsalor.yiyuan.databinding.NetworkEmojiItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NewCardCollectListBindingImpl;
import com.dalsalor.yiyuan.databinding.NewCardSwipeShellBindingImpl;
import com.dalsalor.yiyuan.databinding.NewLabelLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.NewLayoutMergeShareBindingImpl;
import com.dalsalor.yiyuan.databinding.NimActivityGroupMemberlistBindingImpl;
import com.dalsalor.yiyuan.databinding.NimActivityGroupNoticeListBindingImpl;
import com.dalsalor.yiyuan.databinding.NimActivityGroupSettingBindingImpl;
import com.dalsalor.yiyuan.databinding.NimArticleLinkItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimAttachSubItemBindingImpl;

// Maps internal layout ids to generated view binding implementations.
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 401 to 450, checking that the tag matches the layout.
  public final ViewDataBinding createBindingForLayouts401To450(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // Ids outside 401 to 450 fall through to the default and return null rather than throwing,
      // so the caller can tell "not in this range" apart from "wrong tag".
      switch(localizedLayoutId) {
        case 401: {
          // The literal is the receiver of equals, so a null tag never throws a
          // NullPointerException here; it just fails the match and ends in the
          // IllegalArgumentException below, whose message then reads "Received: null".
          if ("layout/layout_hot_comment_individual_horn_0".equals(tag)) {
            return new LayoutHotCommentIndividualHornBindingImpl(component, view);
          }
          // Throwing here stops a binding class from being built over a view whose tag names a
          // different layout. Each case keeps the same rule: the tag must equal "layout/" plus the
          // layout name plus "_0" exactly, case and suffix included.
          throw new IllegalArgumentException("The tag for layout_hot_comment_individual_horn is invalid. Received: " + tag);
        }
        // From here on, every case follows the pattern of 401. The id and the tag string must be
        // changed together, and the binding class must match that tag, or a valid view will be
        // rejected.
        case 402: {
          if ("layout/layout_item_user_title_0".equals(tag)) {
            return new LayoutItemUserTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_user_title is invalid. Received: " + tag);
        }
        case 403: {
          if ("layout/layout_level_system_0".equals(tag)) {
            return new LayoutLevelSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_level_system is invalid. Received: " + tag);
        }
        case 404: {
          if ("layout/layout_manager_difference_circle_dialog_0".equals(tag)) {
            return new LayoutManagerDifferenceCircleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_manager_difference_circle_dialog is invalid. Received: " + tag);
        }
        case 405: {
          if ("layout/layout_mine_pager_medal_default_0".equals(tag)) {
            return new LayoutMinePagerMedalDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_pager_medal_default is invalid. Received: " + tag);
        }
        case 406: {
          if ("layout/layout_more_tag_0".equals(tag)) {
            return new LayoutMoreTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_more_tag is invalid. Received: " + tag);
        }
        case 407: {
          if ("layout/layout_my_voucher_tab_0".equals(tag)) {
            return new LayoutMyVoucherTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_voucher_tab is invalid. Received: " + tag);
        }
        case 408: {
          if ("layout/layout_new_classify_tag_0".equals(tag)) {
            return new LayoutNewClassifyTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_classify_tag is invalid. Received: " + tag);
        }
        case 409: {
          if ("layout/layout_new_custom_tab_0".equals(tag)) {
            return new LayoutNewCustomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_custom_tab is invalid. Received: " + tag);
        }
        case 410: {
          if ("layout/layout_new_game_item_0".equals(tag)) {
            return new LayoutNewGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_game_item is invalid. Received: " + tag);
        }
        case 411: {
          if ("layout/layout_nine_palace_grid_picture_0".equals(tag)) {
            return new LayoutNinePalaceGridPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nine_palace_grid_picture is invalid. Received: " + tag);
        }
        case 412: {
          if ("layout/layout_no_more_search_bottom_0".equals(tag)) {
            return new LayoutNoMoreSearchBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_more_search_bottom is invalid. Received: " + tag);
        }
        case 413: {
          if ("layout/layout_personal_base_game_evaluate_0".equals(tag)) {
            return new LayoutPersonalBaseGameEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_personal_base_game_evaluate is invalid. Received: " + tag);
        }
        case 414: {
          if ("layout/layout_rank_head_tips_0".equals(tag)) {
            return new LayoutRankHeadTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rank_head_tips is invalid. Received: " + tag);
        }
        case 415: {
          if ("layout/layout_recent_update_0".equals(tag)) {
            return new LayoutRecentUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recent_update is invalid. Received: " + tag);
        }
        case 416: {
          if ("layout/layout_reply_common_emoji_item_0".equals(tag)) {
            return new LayoutReplyCommonEmojiItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reply_common_emoji_item is invalid. Received: " + tag);
        }
        case 417: {
          if ("layout/layout_reply_emoji_0".equals(tag)) {
            return new LayoutReplyEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reply_emoji is invalid. Received: " + tag);
        }
        case 418: {
          if ("layout/layout_search_hot_same_body_0".equals(tag)) {
            return new LayoutSearchHotSameBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_hot_same_body is invalid. Received: " + tag);
        }
        case 419: {
          if ("layout/layout_search_recomm_same_type_game_0".equals(tag)) {
            return new LayoutSearchRecommSameTypeGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_recomm_same_type_game is invalid. Received: " + tag);
        }
        case 420: {
          if ("layout/layout_share_manager_twice_dialog_0".equals(tag)) {
            return new LayoutShareManagerTwiceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_manager_twice_dialog is invalid. Received: " + tag);
        }
        case 421: {
          if ("layout/layout_single_topic_game_0".equals(tag)) {
            return new LayoutSingleTopicGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_single_topic_game is invalid. Received: " + tag);
        }
        case 422: {
          if ("layout/layout_swim_more_topic_game_0".equals(tag)) {
            return new LayoutSwimMoreTopicGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_swim_more_topic_game is invalid. Received: " + tag);
        }
        case 423: {
          if ("layout/layout_texture_explain_dialog_0".equals(tag)) {
            return new LayoutTextureExplainDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_texture_explain_dialog is invalid. Received: " + tag);
        }
        case 424: {
          if ("layout/layout_topic_comment_replay_0".equals(tag)) {
            return new LayoutTopicCommentReplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_topic_comment_replay is invalid. Received: " + tag);
        }
        case 425: {
          if ("layout/layout_trans_recycler_view_item_0".equals(tag)) {
            return new LayoutTransRecyclerViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_trans_recycler_view_item is invalid. Received: " + tag);
        }
        case 426: {
          if ("layout/layout_twice_reason_item_0".equals(tag)) {
            return new LayoutTwiceReasonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_twice_reason_item is invalid. Received: " + tag);
        }
        case 427: {
          if ("layout/layout_version_info_item_0".equals(tag)) {
            return new LayoutVersionInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_version_info_item is invalid. Received: " + tag);
        }
        case 428: {
          if ("layout/layout_vote_content_0".equals(tag)) {
            return new LayoutVoteContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vote_content is invalid. Received: " + tag);
        }
        case 429: {
          if ("layout/layout_vote_content_nim_0".equals(tag)) {
            return new LayoutVoteContentNimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vote_content_nim is invalid. Received: " + tag);
        }
        case 430: {
          if ("layout/layout_vote_window_0".equals(tag)) {
            return new LayoutVoteWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vote_window is invalid. Received: " + tag);
        }
        case 431: {
          if ("layout/layout_voucher_list_tab_0".equals(tag)) {
            return new LayoutVoucherListTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_voucher_list_tab is invalid. Received: " + tag);
        }
        case 432: {
          if ("layout/layout_wefare_double_item_0".equals(tag)) {
            return new LayoutWefareDoubleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wefare_double_item is invalid. Received: " + tag);
        }
        case 433: {
          if ("layout/layout_wefare_odd_number_item_0".equals(tag)) {
            return new LayoutWefareOddNumberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wefare_odd_number_item is invalid. Received: " + tag);
        }
        case 434: {
          if ("layout/layout_wefare_title_item_0".equals(tag)) {
            return new LayoutWefareTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wefare_title_item is invalid. Received: " + tag);
        }
        case 435: {
          if ("layout/money_card_main_activity_0".equals(tag)) {
            return new MoneyCardMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_card_main_activity is invalid. Received: " + tag);
        }
        case 436: {
          if ("layout/money_card_purchase_fragment_0".equals(tag)) {
            return new MoneyCardPurchaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_card_purchase_fragment is invalid. Received: " + tag);
        }
        case 437: {
          if ("layout/money_card_sign_in_fragment_0".equals(tag)) {
            return new MoneyCardSignInFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_card_sign_in_fragment is invalid. Received: " + tag);
        }
        case 438: {
          if ("layout/my_game_top_merge_0".equals(tag)) {
            return new MyGameTopMergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_game_top_merge is invalid. Received: " + tag);
        }
        case 439: {
          if ("layout/my_playing_game_item_0".equals(tag)) {
            return new MyPlayingGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_playing_game_item is invalid. Received: " + tag);
        }
        case 440: {
          if ("layout/my_playing_game_time_merge_0".equals(tag)) {
            return new MyPlayingGameTimeMergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_playing_game_time_merge is invalid. Received: " + tag);
        }
        case 441: {
          if ("layout/network_emoji_item_0".equals(tag)) {
            return new NetworkEmojiItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_emoji_item is invalid. Received: " + tag);
        }
        case 442: {
          if ("layout/new_card_collect_list_0".equals(tag)) {
            return new NewCardCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_card_collect_list is invalid. Received: " + tag);
        }
        case 443: {
          if ("layout/new_card_swipe_shell_0".equals(tag)) {
            return new NewCardSwipeShellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_card_swipe_shell is invalid. Received: " + tag);
        }
        case 444: {
          if ("layout/new_label_layout_0".equals(tag)) {
            return new NewLabelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_label_layout is invalid. Received: " + tag);
        }
        case 445: {
          if ("layout/new_layout_merge_share_0".equals(tag)) {
            return new NewLayoutMergeShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_layout_merge_share is invalid. Received: " + tag);
        }
        case 446: {
          if ("layout/nim_activity_group_memberlist_0".equals(tag)) {
            return new NimActivityGroupMemberlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_activity_group_memberlist is invalid. Received: " + tag);
        }
        case 447: {
          if ("layout/nim_activity_group_notice_list_0".equals(tag)) {
            return new NimActivityGroupNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_activity_group_notice_list is invalid. Received: " + tag);
        }
        case 448: {
          if ("layout/nim_activity_group_setting_0".equals(tag)) {
            return new NimActivityGroupSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_activity_group_setting is invalid. Received: " + tag);
        }
        case 449: {
          // Unlike the cases above, this constructor takes an array of root views. The single view
          // is wrapped in a one-element array, so this binding is always built with exactly one
          // root here.
          if ("layout/nim_article_link_item_0".equals(tag)) {
            return new NimArticleLinkItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for nim_article_link_item is invalid. Received: " + tag);
        }
        case 450: {
          // Same one-element array wrapping as 449, for this binding's array-taking constructor.
          if ("layout/nim_attach_sub_item_0".equals(tag)) {
            return new NimAttachSubItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for nim_attach_sub_item is invalid. Received: " + tag);
        }
        // Null here means the id belongs to no layout in this range. It is not an error, and
        // callers must handle it.
        default:
          return null;
      }
  }
}
