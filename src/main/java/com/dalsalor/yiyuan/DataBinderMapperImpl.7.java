package com.dalsalor.yiyuan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalsalor.yiyuan.databinding.ItemMuteTimeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyCircleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyFollowGamesBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyFollowingMemberBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyGameInfoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyGameTopMergeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyModuleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyOptionBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyvoucherBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewFanBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewGameCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewGameSubCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewGameVideoSubCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewSelectClassLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewUserGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNimActiveMemberBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNimQuestionBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNimTabTipBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOfficialBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOfficialChoiceCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOneGameAllImageBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOneGameAllVideoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOpenServiceBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOpenServiceGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOpenServiceLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOpentestLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPagingFooterBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalArticleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalCommentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalCommunityBaseLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalCommunityCollectLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalFilesGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalFilesPlayBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalGameCollectLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalLabelLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalMedalLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalReplayLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalVoteLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalWikiCollectLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalWikiTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPlayingH5GameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPlayingIconBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPopCommentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPostCategoryBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPostCategoryHeaderBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRankCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRankGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRankGroupBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so a layout id with no data
    // binding yields 0 and falls through to the null return below. Every registered local id must
    // therefore be at least 1.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive local ids are dispatched; zero means the layout is unknown to this mapper and
    // the method returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The view tag, set by the layout inflation, is what each factory case checks against the
      // expected layout name before it builds a binding.
      final Object tag = view.getTag();
      // A view of a known binding layout with no tag cannot be matched to a binding class, so this
      // is treated as an error rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are handled in blocks of 50, one factory method per block
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBinding1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBinding51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBinding101To150(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBinding151To200(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBinding201To250(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 5 covers local ids 251 to 300, the range handled by createItemBinding; its switch
        // must cover exactly those ids for this dispatch to reach them.
        case 5: {
          return createItemBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return createBinding301To350(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          return createBinding351To400(bindingComponent, view, localizedLayoutId, tag);
        }
        case 8: {
          return createBinding401To450(bindingComponent, view, localizedLayoutId, tag);
        }
        case 9: {
          return createBinding451To500(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 10 covers ids 501 to 550, so the highest local id this switch can route is 550; an
        // id above that matches no case and returns null.
        case 10: {
          return createBinding501To550(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not registered or when its local id falls in no listed block.
    return null;
  }

  /**
   * Builds the binding for local ids 251 to 300. Each case accepts only the exact tag string of
   * its own layout: a matching tag creates the binding, and any other tag, including a variant
   * suffix other than _0, throws IllegalArgumentException naming the layout and the tag received.
   * An id outside 251..300 returns null.
   */
  public final ViewDataBinding createItemBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 251: {
        // The tag is compared with equals on the literal, so a non-string tag never matches and
        // leads to the exception below, not a ClassCastException.
        if ("layout/item_mute_time_0".equals(tag)) {
          return new ItemMuteTimeBindingImpl(component, view);
        }
        // The message includes the received tag, which may be an object of any type, through
        // string concatenation; a null tag would have been rejected earlier in getDataBinder.
        throw new IllegalArgumentException("The tag for item_mute_time is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_my_circle_0".equals(tag)) {
          return new ItemMyCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_circle is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_my_follow_games_0".equals(tag)) {
          return new ItemMyFollowGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_follow_games is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_my_following_member_0".equals(tag)) {
          return new ItemMyFollowingMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_following_member is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_my_game_info_0".equals(tag)) {
          return new ItemMyGameInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_game_info is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_my_game_top_merge_0".equals(tag)) {
          return new ItemMyGameTopMergeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_game_top_merge is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_my_gift_0".equals(tag)) {
          return new ItemMyGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_gift is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_my_module_0".equals(tag)) {
          return new ItemMyModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_module is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/item_my_option_0".equals(tag)) {
          return new ItemMyOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_option is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/item_myvoucher_0".equals(tag)) {
          return new ItemMyvoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myvoucher is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_new_fan_0".equals(tag)) {
          return new ItemNewFanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_fan is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_new_game_card_0".equals(tag)) {
          return new ItemNewGameCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_game_card is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/item_new_game_sub_card_0".equals(tag)) {
          return new ItemNewGameSubCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_game_sub_card is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/item_new_game_video_sub_card_0".equals(tag)) {
          return new ItemNewGameVideoSubCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_game_video_sub_card is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_new_select_class_layout_0".equals(tag)) {
          return new ItemNewSelectClassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_select_class_layout is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_new_user_gift_0".equals(tag)) {
          return new ItemNewUserGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_user_gift is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/item_nim_active_member_0".equals(tag)) {
          return new ItemNimActiveMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nim_active_member is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/item_nim_question_0".equals(tag)) {
          return new ItemNimQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nim_question is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_nim_tab_tip_0".equals(tag)) {
          return new ItemNimTabTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nim_tab_tip is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/item_official_0".equals(tag)) {
          return new ItemOfficialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/item_official_choice_card_0".equals(tag)) {
          return new ItemOfficialChoiceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_choice_card is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/item_one_game_all_image_0".equals(tag)) {
          return new ItemOneGameAllImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_one_game_all_image is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/item_one_game_all_video_0".equals(tag)) {
          return new ItemOneGameAllVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_one_game_all_video is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/item_open_service_0".equals(tag)) {
          return new ItemOpenServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_service is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/item_open_service_game_0".equals(tag)) {
          return new ItemOpenServiceGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_service_game is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/item_open_service_layout_0".equals(tag)) {
          return new ItemOpenServiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_service_layout is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/item_opentest_layout_0".equals(tag)) {
          return new ItemOpentestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opentest_layout is invalid. Received: " + tag);
      }
      case 278: {
        // Tag checks follow the same pattern in every case: the string has the form
        // layout/<name>_0, and the binding class is chosen only when the tag names that same
        // layout.
        if ("layout/item_paging_footer_0".equals(tag)) {
          return new ItemPagingFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paging_footer is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/item_personal_article_0".equals(tag)) {
          return new ItemPersonalArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_article is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/item_personal_comment_0".equals(tag)) {
          return new ItemPersonalCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_comment is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/item_personal_community_base_layout_0".equals(tag)) {
          return new ItemPersonalCommunityBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_community_base_layout is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/item_personal_community_collect_layout_0".equals(tag)) {
          return new ItemPersonalCommunityCollectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_community_collect_layout is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/item_personal_files_group_0".equals(tag)) {
          return new ItemPersonalFilesGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_files_group is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/item_personal_files_play_0".equals(tag)) {
          return new ItemPersonalFilesPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_files_play is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/item_personal_game_collect_layout_0".equals(tag)) {
          return new ItemPersonalGameCollectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_game_collect_layout is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/item_personal_label_layout_0".equals(tag)) {
          return new ItemPersonalLabelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_label_layout is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/item_personal_medal_layout_0".equals(tag)) {
          return new ItemPersonalMedalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_medal_layout is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/item_personal_replay_layout_0".equals(tag)) {
          return new ItemPersonalReplayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_replay_layout is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/item_personal_tag_0".equals(tag)) {
          return new ItemPersonalTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_tag is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/item_personal_vote_layout_0".equals(tag)) {
          return new ItemPersonalVoteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_vote_layout is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/item_personal_wiki_collect_layout_0".equals(tag)) {
          return new ItemPersonalWikiCollectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_wiki_collect_layout is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/item_personal_wiki_tag_0".equals(tag)) {
          return new ItemPersonalWikiTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_wiki_tag is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/item_playing_h5_game_0".equals(tag)) {
          return new ItemPlayingH5GameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_playing_h5_game is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/item_playing_icon_0".equals(tag)) {
          return new ItemPlayingIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_playing_icon is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/item_pop_comment_0".equals(tag)) {
          return new ItemPopCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_comment is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/item_post_category_0".equals(tag)) {
          return new ItemPostCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_category is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/item_post_category_header_0".equals(tag)) {
          return new ItemPostCategoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_category_header is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/item_rank_card_0".equals(tag)) {
          return new ItemRankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_card is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/item_rank_game_0".equals(tag)) {
          return new ItemRankGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_game is invalid. Received: " + tag);
      }
      case 300: {
        if ("layout/item_rank_group_0".equals(tag)) {
          return new ItemRankGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_group is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id in no case of this switch; getDataBinder sends only ids 251..300
    // here, so a gap in this range would silently produce null.
    return null;
  }

  /**
   * Maps resource layout ids to the local ids 1..550 used by getDataBinder. The initial capacity
   * of 502 only sizes the array; it does not cap the number of entries. Keys never put read back
   * as 0, which callers treat as unknown.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(502);

  @Override
  public int getLayoutId(String tag) {
    // A null tag has no layout name to look up, so 0 is returned, the same value as for an unknown
    // name.
    if(tag == null) {
      return 0;
    }
    // The lookup table maps a tag string to a layout id; a name it does not contain gives null,
    // which becomes 0 so callers see one value for every failure.
    Integer tmpVal = LayoutIdLookup.layoutIdByName.get(tag);
    // Unboxing happens only after the null check, so a missing entry never raises a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

}
