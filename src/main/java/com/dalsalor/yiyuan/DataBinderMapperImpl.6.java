package com.dalsalor.yiyuan;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalsalor.yiyuan.databinding.ItemEditDailyImgAddBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEditDailyImgImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEditRecommendCommunityBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEditTopCommunityBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEditTopPlaceholderBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEmojiCommonBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEmojiListMangerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEnterGroupTipBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemExpendMoreBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemFocusGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemForeshowVoucherBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemForumCommunityTopBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameAccontBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameCommentImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameCommunityContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameInfoNewBannerVideoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameQuestionsBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameRecommendTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameReserveBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameReserveTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameServerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameServerContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameTopicBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameTopicHeaderBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameTopicTopBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameWelfareContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameWelfareTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameinfoCommentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameinfoReplayBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGift1BindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGiftDetailCodeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemHeadFrameDressBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemHomeExpressBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemHotSearchBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemImportGameWelfareContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemInteractiveBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemInteractiveNewBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemLabelNormalBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMedalBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMemberTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMessageAssistantBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMessageBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMessageCenterBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMessageReplayBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMessageSettingBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMoneyCardPurchasePriceBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMoneyCardSignInBindingImpl;

/**
 * Each id in this class maps to exactly one layout tag string and exactly one binding class.
 * Changing any one of the three without the other two breaks that layout: the call either throws
 * on a correct view or returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Builds the binding for layout ids 201 to 250 after checking the view's layout tag.
  public final ViewDataBinding getDataBinder2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case below either returns a new binding or throws. None can fall through to the next
    // case, so reordering or inserting cases cannot silently hand a view to the wrong binding
    // class. A new case must keep that shape: check the tag, construct, otherwise throw.
    switch(localizedLayoutId) {
                // Each tag has the form "layout/" + layout name + "_0". Any other suffix, or a
                // missing "layout/" prefix, does not match and throws. The name used in the error
                // message is the same layout name without the prefix and suffix, so a failure
                // points directly at the layout involved.
                case  201: {
                    // The check is written as literal.equals(tag), so a null tag just fails the
                    // test and lands on the throw. It never causes a NullPointerException here,
                    // and the message then reads "Received: null". A tag that is not a String also
                    // fails, because String.equals only matches another String with the same
                    // characters.
                    if("layout/item_edit_daily_img_add_0".equals(tag)) {
                        return new ItemEditDailyImgAddBindingImpl(component, view);
                    }
                    // The id alone is not trusted. If the view's tag names a different layout than
                    // the id implies, this throws rather than building a binding whose fields do
                    // not match the view tree. For example, id 201 with tag
                    // "layout/item_edit_daily_img_img_0" is rejected here, even though that tag is
                    // valid for id 202.
                    throw new IllegalArgumentException("The tag for item_edit_daily_img_add is invalid. Received: " + tag);
                }
                case  202: {
                    if("layout/item_edit_daily_img_img_0".equals(tag)) {
                        return new ItemEditDailyImgImgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_edit_daily_img_img is invalid. Received: " + tag);
                }
                case  203: {
                    if("layout/item_edit_recommend_community_0".equals(tag)) {
                        return new ItemEditRecommendCommunityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_edit_recommend_community is invalid. Received: " + tag);
                }
                case  204: {
                    if("layout/item_edit_top_community_0".equals(tag)) {
                        return new ItemEditTopCommunityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_edit_top_community is invalid. Received: " + tag);
                }
                case  205: {
                    if("layout/item_edit_top_placeholder_0".equals(tag)) {
                        return new ItemEditTopPlaceholderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_edit_top_placeholder is invalid. Received: " + tag);
                }
                case  206: {
                    if("layout/item_emoji_common_0".equals(tag)) {
                        return new ItemEmojiCommonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_emoji_common is invalid. Received: " + tag);
                }
                // "item_emoji_list_manger" follows the same rule: the tag, the error text and
                // ItemEmojiListMangerBindingImpl all use this spelling and have to stay in step.
                case  207: {
                    if("layout/item_emoji_list_manger_0".equals(tag)) {
                        return new ItemEmojiListMangerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_emoji_list_manger is invalid. Received: " + tag);
                }
                case  208: {
                    if("layout/item_enter_group_tip_0".equals(tag)) {
                        return new ItemEnterGroupTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_enter_group_tip is invalid. Received: " + tag);
                }
                // "item_expend_more" is likewise matched character for character against the view
                // tag.
                case  209: {
                    if("layout/item_expend_more_0".equals(tag)) {
                        return new ItemExpendMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_expend_more is invalid. Received: " + tag);
                }
                case  210: {
                    if("layout/item_focus_game_0".equals(tag)) {
                        return new ItemFocusGameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_focus_game is invalid. Received: " + tag);
                }
                case  211: {
                    if("layout/item_foreshow_voucher_0".equals(tag)) {
                        return new ItemForeshowVoucherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_foreshow_voucher is invalid. Received: " + tag);
                }
                case  212: {
                    if("layout/item_forum_community_top_0".equals(tag)) {
                        return new ItemForumCommunityTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_forum_community_top is invalid. Received: " + tag);
                }
                // "item_game_accont" is spelled that way in both the tag and the class name. The
                // comparison is exact, so correcting the spelling in just one place makes every
                // view of this layout fail the check.
                case  213: {
                    if("layout/item_game_accont_0".equals(tag)) {
                        return new ItemGameAccontBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_accont is invalid. Received: " + tag);
                }
                case  214: {
                    if("layout/item_game_comment_img_0".equals(tag)) {
                        return new ItemGameCommentImgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_comment_img is invalid. Received: " + tag);
                }
                case  215: {
                    if("layout/item_game_community_content_0".equals(tag)) {
                        return new ItemGameCommunityContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_community_content is invalid. Received: " + tag);
                }
                // This is the only id in the range whose name contains "game_info" with an
                // underscore.
                case  216: {
                    if("layout/item_game_info_new_banner_video_0".equals(tag)) {
                        return new ItemGameInfoNewBannerVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_info_new_banner_video is invalid. Received: " + tag);
                }
                case  217: {
                    if("layout/item_game_questions_0".equals(tag)) {
                        return new ItemGameQuestionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_questions is invalid. Received: " + tag);
                }
                case  218: {
                    if("layout/item_game_recommend_tag_0".equals(tag)) {
                        return new ItemGameRecommendTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_recommend_tag is invalid. Received: " + tag);
                }
                // 219 and 220 differ only by the "_title" suffix. An exact match is needed, not a
                // prefix match.
                case  219: {
                    if("layout/item_game_reserve_0".equals(tag)) {
                        return new ItemGameReserveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_reserve is invalid. Received: " + tag);
                }
                case  220: {
                    if("layout/item_game_reserve_title_0".equals(tag)) {
                        return new ItemGameReserveTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_reserve_title is invalid. Received: " + tag);
                }
                // 221 and 222 follow the same pattern, where "_content" separates the two.
                case  221: {
                    if("layout/item_game_server_0".equals(tag)) {
                        return new ItemGameServerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_server is invalid. Received: " + tag);
                }
                case  222: {
                    if("layout/item_game_server_content_0".equals(tag)) {
                        return new ItemGameServerContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_server_content is invalid. Received: " + tag);
                }
                case  223: {
                    if("layout/item_game_tag_0".equals(tag)) {
                        return new ItemGameTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_tag is invalid. Received: " + tag);
                }
                case  224: {
                    if("layout/item_game_topic_0".equals(tag)) {
                        return new ItemGameTopicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_topic is invalid. Received: " + tag);
                }
                // 224, 225 and 226 share the "item_game_topic" stem. 224 is matched only by the
                // bare name, so "item_game_topic_header_0" passed with id 224 throws.
                case  225: {
                    if("layout/item_game_topic_header_0".equals(tag)) {
                        return new ItemGameTopicHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_topic_header is invalid. Received: " + tag);
                }
                case  226: {
                    if("layout/item_game_topic_top_0".equals(tag)) {
                        return new ItemGameTopicTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_topic_top is invalid. Received: " + tag);
                }
                // 227 and 228 follow it as well, while 238 adds an "import" prefix to the
                // welfare-content name and has its own separate id.
                case  227: {
                    if("layout/item_game_welfare_content_0".equals(tag)) {
                        return new ItemGameWelfareContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_welfare_content is invalid. Received: " + tag);
                }
                case  228: {
                    if("layout/item_game_welfare_title_0".equals(tag)) {
                        return new ItemGameWelfareTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_welfare_title is invalid. Received: " + tag);
                }
                // "item_gameinfo_comment" (229) and "item_gameinfo_replay" (230) have no
                // underscore between "game" and "info", unlike "item_game_info_new_banner_video"
                // (216). A tag written with the other spelling will not match.
                case  229: {
                    if("layout/item_gameinfo_comment_0".equals(tag)) {
                        return new ItemGameinfoCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gameinfo_comment is invalid. Received: " + tag);
                }
                case  230: {
                    if("layout/item_gameinfo_replay_0".equals(tag)) {
                        return new ItemGameinfoReplayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gameinfo_replay is invalid. Received: " + tag);
                }
                // The constant for 231 is "layout/item_gift_0" and the one for 232 is
                // "layout/item_gift1_0". The names differ only by the "1", so a swapped pair would
                // still compile and only fail at run time with IllegalArgumentException.
                case  231: {
                    if("layout/item_gift_0".equals(tag)) {
                        return new ItemGiftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
                }
                // 232 pairs "item_gift1" with ItemGift1BindingImpl. The import list puts ItemGift1
                // before ItemGift, but the switch order is what decides the mapping, not the
                // import order.
                case  232: {
                    if("layout/item_gift1_0".equals(tag)) {
                        return new ItemGift1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gift1 is invalid. Received: " + tag);
                }
                case  233: {
                    if("layout/item_gift_detail_code_0".equals(tag)) {
                        return new ItemGiftDetailCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gift_detail_code is invalid. Received: " + tag);
                }
                case  234: {
                    if("layout/item_head_frame_dress_0".equals(tag)) {
                        return new ItemHeadFrameDressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_head_frame_dress is invalid. Received: " + tag);
                }
                case  235: {
                    if("layout/item_home_express_0".equals(tag)) {
                        return new ItemHomeExpressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_express is invalid. Received: " + tag);
                }
                case  236: {
                    if("layout/item_hot_search_0".equals(tag)) {
                        return new ItemHotSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hot_search is invalid. Received: " + tag);
                }
                case  237: {
                    if("layout/item_img_0".equals(tag)) {
                        return new ItemImgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
                }
                case  238: {
                    if("layout/item_import_game_welfare_content_0".equals(tag)) {
                        return new ItemImportGameWelfareContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_import_game_welfare_content is invalid. Received: " + tag);
                }
                // 239 and 240 follow the same pattern with a "_new" suffix. Each id accepts only
                // its own tag.
                case  239: {
                    if("layout/item_interactive_0".equals(tag)) {
                        return new ItemInteractiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_interactive is invalid. Received: " + tag);
                }
                case  240: {
                    if("layout/item_interactive_new_0".equals(tag)) {
                        return new ItemInteractiveNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_interactive_new is invalid. Received: " + tag);
                }
                case  241: {
                    if("layout/item_label_normal_0".equals(tag)) {
                        return new ItemLabelNormalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_label_normal is invalid. Received: " + tag);
                }
                case  242: {
                    if("layout/item_medal_0".equals(tag)) {
                        return new ItemMedalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_medal is invalid. Received: " + tag);
                }
                case  243: {
                    if("layout/item_member_title_0".equals(tag)) {
                        return new ItemMemberTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_member_title is invalid. Received: " + tag);
                }
                // Ids 244 to 248 cover five layouts whose names all start with "item_message".
                // Each has its own exact tag string, so a tag from one of them passed with
                // another's id throws instead of binding.
                case  244: {
                    if("layout/item_message_0".equals(tag)) {
                        return new ItemMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
                }
                case  245: {
                    if("layout/item_message_assistant_0".equals(tag)) {
                        return new ItemMessageAssistantBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_assistant is invalid. Received: " + tag);
                }
                case  246: {
                    if("layout/item_message_center_0".equals(tag)) {
                        return new ItemMessageCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_center is invalid. Received: " + tag);
                }
                case  247: {
                    if("layout/item_message_replay_0".equals(tag)) {
                        return new ItemMessageReplayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_replay is invalid. Received: " + tag);
                }
                case  248: {
                    if("layout/item_message_setting_0".equals(tag)) {
                        return new ItemMessageSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_setting is invalid. Received: " + tag);
                }
                // The purchase-price layout (249) and the sign-in layout (250) share the
                // "item_money_card" prefix. Only the full tag string tells them apart.
                case  249: {
                    if("layout/item_money_card_purchase_price_0".equals(tag)) {
                        return new ItemMoneyCardPurchasePriceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_money_card_purchase_price is invalid. Received: " + tag);
                }
                // 250 is the upper end of this method's range. An id of 251 or above is not
                // handled here and returns null at the end. Extending the range means adding cases
                // here and changing the range stated above the method.
                case  250: {
                    if("layout/item_money_card_sign_in_0".equals(tag)) {
                        return new ItemMoneyCardSignInBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_money_card_sign_in is invalid. Received: " + tag);
                }
    }
    // Only ids outside 201 to 250 reach this line, so null means "not this range", not "bad tag".
    // A caller that tries several ranges in turn can use null to move on to the next one. Throwing
    // here would stop those other lookups from ever running.
    return null;
  }

}
