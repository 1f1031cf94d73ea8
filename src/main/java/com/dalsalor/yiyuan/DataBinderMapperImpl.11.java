package com.dalsalor.yiyuan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalsalor.yiyuan.databinding.GamersCircleTitleLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListGameBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutCancelOkBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoBottomRecommBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoOnlineWelfareBindingImpl;
import com.dalsalor.yiyuan.databinding.NimArticleLinkItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimAttachSubItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartBottomBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartInputBarBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartKitBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartTopBindingImpl;
import com.dalsalor.yiyuan.databinding.NimEmojiImgItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimFetchMoreItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimGoneItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimGroupItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimImgItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemGroupMemberBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemGroupNoticeBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemKitBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemOperatorBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemReplyAddEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemReplyEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemReplyLoadEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemReportTypeBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemTopicReplyMessageBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemUserinfoLeftBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemUserinfoRightBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemVoteOptionBindingImpl;
import com.dalsalor.yiyuan.databinding.NimLinkItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimNotificationItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimPopMoreOperatorBindingImpl;
import com.dalsalor.yiyuan.databinding.NimSettingMemberItemBindingImpl;
import com.dalsalor.yiyuan.databinding.PersonalCenterTopBarBindingImpl;
import com.dalsalor.yiyuan.databinding.PopArticleTypeListBindingImpl;
import com.dalsalor.yiyuan.databinding.PopDownTipBindingImpl;
import com.dalsalor.yiyuan.databinding.PopSignInPaymentBindingImpl;
import com.dalsalor.yiyuan.databinding.PopStatusSelectOptionBindingImpl;
import com.dalsalor.yiyuan.databinding.PopVoucherDescBindingImpl;
import com.dalsalor.yiyuan.databinding.PopVoucherRangeBindingImpl;
import com.dalsalor.yiyuan.databinding.QualityGameAlbelLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.RedEnvelopeMsgItemBindingImpl;
import com.dalsalor.yiyuan.databinding.RedEnvelopeTopNotificationBindingImpl;
import com.dalsalor.yiyuan.databinding.SearchLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.SortItemCommonLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.TabSubjectLabelLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.TagHotCommunityBindingImpl;
import com.dalsalor.yiyuan.databinding.TbbItemBindingImpl;
import com.dalsalor.yiyuan.databinding.TopicFullMessageHeaderBindingImpl;
import com.dalsalor.yiyuan.databinding.TopicMessageHeaderBindingImpl;
import com.dalsalor.yiyuan.databinding.TopicNoCommentLoadMoreBindingImpl;
import com.dalsalor.yiyuan.databinding.VideoPrepareCardBgBindingImpl;
import com.dalsalor.yiyuan.databinding.ViewChatQuestionGuideBindingImpl;
import com.dalsalor.yiyuan.databinding.ViewCloudHookLoadingBindingImpl;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an incoming layout id to one of the local LAYOUT_ constants below, which getDataBinder
   * then switches on. SparseIntArray.get returns 0 for a key it does not hold, so 0 must never be
   * used as a local constant. The capacity of 502 is only an initial size; the array grows if more
   * entries are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(502);

  /**
   * These local ids must stay distinct and greater than zero, because getDataBinder treats 0 or
   * less as "not handled here". Two layouts sharing a value would also make the switch statements
   * fail to compile on duplicate case labels.
   */
  private static final int LAYOUT_GAMERSCIRCLETITLELAYOUT = 160;

  private static final int LAYOUT_ITEMRECOMMENDGAMELISTGAME = 309;

  private static final int LAYOUT_LAYOUTCANCELOK = 358;

  private static final int LAYOUT_LAYOUTGAMEINFOBOTTOMRECOMM = 382;

  private static final int LAYOUT_LAYOUTGAMEINFOONLINEWELFARE = 391;

  /**
   * From here on the constants run consecutively from 449 to 500. Reordering or renumbering them
   * changes nothing by itself, as long as INTERNAL_LAYOUT_ID_LOOKUP maps to the same values.
   */
  private static final int LAYOUT_NIMARTICLELINKITEM = 449;

  private static final int LAYOUT_NIMATTACHSUBITEM = 450;

  private static final int LAYOUT_NIMCHARTBOTTOM = 451;

  private static final int LAYOUT_NIMCHARTEMOJI = 452;

  private static final int LAYOUT_NIMCHARTINPUTBAR = 453;

  private static final int LAYOUT_NIMCHARTKIT = 454;

  private static final int LAYOUT_NIMCHARTTITLE = 455;

  private static final int LAYOUT_NIMCHARTTOP = 456;

  private static final int LAYOUT_NIMEMOJIIMGITEM = 457;

  private static final int LAYOUT_NIMFETCHMOREITEM = 458;

  private static final int LAYOUT_NIMGONEITEM = 459;

  private static final int LAYOUT_NIMGROUPITEM = 460;

  private static final int LAYOUT_NIMIMGITEM = 461;

  private static final int LAYOUT_NIMITEMEMOJI = 462;

  private static final int LAYOUT_NIMITEMGROUP = 463;

  private static final int LAYOUT_NIMITEMGROUPMEMBER = 464;

  private static final int LAYOUT_NIMITEMGROUPNOTICE = 465;

  private static final int LAYOUT_NIMITEMKIT = 466;

  private static final int LAYOUT_NIMITEMOPERATOR = 467;

  private static final int LAYOUT_NIMITEMREPLYADDEMOJI = 468;

  private static final int LAYOUT_NIMITEMREPLYEMOJI = 469;

  private static final int LAYOUT_NIMITEMREPLYLOADEMOJI = 470;

  private static final int LAYOUT_NIMITEMREPORTTYPE = 471;

  private static final int LAYOUT_NIMITEMTOPICREPLYMESSAGE = 472;

  private static final int LAYOUT_NIMITEMUSERINFOLEFT = 473;

  private static final int LAYOUT_NIMITEMUSERINFORIGHT = 474;

  private static final int LAYOUT_NIMITEMVOTEOPTION = 475;

  private static final int LAYOUT_NIMLINKITEM = 476;

  private static final int LAYOUT_NIMNOTIFICATIONITEM = 477;

  private static final int LAYOUT_NIMPOPMOREOPERATOR = 478;

  private static final int LAYOUT_NIMSETTINGMEMBERITEM = 479;

  private static final int LAYOUT_PERSONALCENTERTOPBAR = 480;

  private static final int LAYOUT_POPARTICLETYPELIST = 481;

  private static final int LAYOUT_POPDOWNTIP = 482;

  private static final int LAYOUT_POPSIGNINPAYMENT = 483;

  private static final int LAYOUT_POPSTATUSSELECTOPTION = 484;

  private static final int LAYOUT_POPVOUCHERDESC = 485;

  private static final int LAYOUT_POPVOUCHERRANGE = 486;

  private static final int LAYOUT_QUALITYGAMEALBELLAYOUT = 487;

  private static final int LAYOUT_REDENVELOPEMSGITEM = 488;

  private static final int LAYOUT_REDENVELOPETOPNOTIFICATION = 489;

  private static final int LAYOUT_SEARCHLAYOUT = 490;

  private static final int LAYOUT_SORTITEMCOMMONLAYOUT = 491;

  private static final int LAYOUT_TABSUBJECTLABELLAYOUT = 492;

  private static final int LAYOUT_TAGHOTCOMMUNITY = 493;

  private static final int LAYOUT_TBBITEM = 494;

  private static final int LAYOUT_TOPICFULLMESSAGEHEADER = 495;

  private static final int LAYOUT_TOPICMESSAGEHEADER = 496;

  private static final int LAYOUT_TOPICNOCOMMENTLOADMORE = 497;

  private static final int LAYOUT_VIDEOPREPARECARDBG = 498;

  private static final int LAYOUT_VIEWCHATQUESTIONGUIDE = 499;

  private static final int LAYOUT_VIEWCLOUDHOOKLOADING = 500;

  /**
   * Builds a binding for a layout whose root is a single view. layoutId must already be one of the
   * local LAYOUT_ constants, not a raw resource id, because no lookup happens here. A matching id
   * with the wrong tag throws IllegalArgumentException, and an unknown id returns null.
   */
  public final ViewDataBinding createSingleViewBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tagObj) {
    // tagObj is compared with String.equals, so a null or non-String tag fails every check and
    // ends in the exception for its case, not a NullPointerException.
    final Object tag = tagObj;
    switch(layoutId) {
      case  LAYOUT_NIMCHARTBOTTOM: {
        // The tag has the form "layout/<name>_0". A binding is created only when the tag names the
        // same layout as the id, which catches a view inflated from a different layout than the
        // caller claims.
        if ("layout/nim_chart_bottom_0".equals(tag)) {
          return new NimChartBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMCHARTEMOJI: {
        if ("layout/nim_chart_emoji_0".equals(tag)) {
          return new NimChartEmojiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMCHARTINPUTBAR: {
        if ("layout/nim_chart_input_bar_0".equals(tag)) {
          return new NimChartInputBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_input_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMCHARTKIT: {
        if ("layout/nim_chart_kit_0".equals(tag)) {
          return new NimChartKitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_kit is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMCHARTTITLE: {
        if ("layout/nim_chart_title_0".equals(tag)) {
          return new NimChartTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_title is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMCHARTTOP: {
        if ("layout/nim_chart_top_0".equals(tag)) {
          return new NimChartTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_top is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMEMOJIIMGITEM: {
        if ("layout/nim_emoji_img_item_0".equals(tag)) {
          // This binding class is constructed from a View array, so the single root is wrapped in
          // a one-element array. The same class is also built in getDataBinder from the caller's
          // array, so both paths must keep passing arrays.
          return new NimEmojiImgItemBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for nim_emoji_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMFETCHMOREITEM: {
        if ("layout/nim_fetch_more_item_0".equals(tag)) {
          return new NimFetchMoreItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_fetch_more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMGONEITEM: {
        if ("layout/nim_gone_item_0".equals(tag)) {
          return new NimGoneItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_gone_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMGROUPITEM: {
        if ("layout/nim_group_item_0".equals(tag)) {
          return new NimGroupItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMIMGITEM: {
        if ("layout/nim_img_item_0".equals(tag)) {
          return new NimImgItemBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for nim_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMEMOJI: {
        if ("layout/nim_item_emoji_0".equals(tag)) {
          return new NimItemEmojiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMGROUP: {
        if ("layout/nim_item_group_0".equals(tag)) {
          return new NimItemGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_group is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMGROUPMEMBER: {
        if ("layout/nim_item_group_member_0".equals(tag)) {
          return new NimItemGroupMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMGROUPNOTICE: {
        if ("layout/nim_item_group_notice_0".equals(tag)) {
          return new NimItemGroupNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_group_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMKIT: {
        if ("layout/nim_item_kit_0".equals(tag)) {
          return new NimItemKitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_kit is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMOPERATOR: {
        if ("layout/nim_item_operator_0".equals(tag)) {
          return new NimItemOperatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_operator is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMREPLYADDEMOJI: {
        if ("layout/nim_item_reply_add_emoji_0".equals(tag)) {
          return new NimItemReplyAddEmojiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_reply_add_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMREPLYEMOJI: {
        if ("layout/nim_item_reply_emoji_0".equals(tag)) {
          return new NimItemReplyEmojiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_reply_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMREPLYLOADEMOJI: {
        if ("layout/nim_item_reply_load_emoji_0".equals(tag)) {
          return new NimItemReplyLoadEmojiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_reply_load_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMREPORTTYPE: {
        if ("layout/nim_item_report_type_0".equals(tag)) {
          return new NimItemReportTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_report_type is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMTOPICREPLYMESSAGE: {
        if ("layout/nim_item_topic_reply_message_0".equals(tag)) {
          return new NimItemTopicReplyMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_topic_reply_message is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMUSERINFOLEFT: {
        if ("layout/nim_item_userinfo_left_0".equals(tag)) {
          return new NimItemUserinfoLeftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_userinfo_left is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMUSERINFORIGHT: {
        if ("layout/nim_item_userinfo_right_0".equals(tag)) {
          return new NimItemUserinfoRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_userinfo_right is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMVOTEOPTION: {
        if ("layout/nim_item_vote_option_0".equals(tag)) {
          return new NimItemVoteOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_vote_option is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMLINKITEM: {
        if ("layout/nim_link_item_0".equals(tag)) {
          // Wrapped in a one-element array for the same reason as nim_emoji_img_item above.
          return new NimLinkItemBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for nim_link_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMNOTIFICATIONITEM: {
        if ("layout/nim_notification_item_0".equals(tag)) {
          return new NimNotificationItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMPOPMOREOPERATOR: {
        if ("layout/nim_pop_more_operator_0".equals(tag)) {
          return new NimPopMoreOperatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_pop_more_operator is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMSETTINGMEMBERITEM: {
        if ("layout/nim_setting_member_item_0".equals(tag)) {
          return new NimSettingMemberItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_setting_member_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCENTERTOPBAR: {
        if ("layout/personal_center_top_bar_0".equals(tag)) {
          return new PersonalCenterTopBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for personal_center_top_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_POPARTICLETYPELIST: {
        if ("layout/pop_article_type_list_0".equals(tag)) {
          return new PopArticleTypeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_article_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPDOWNTIP: {
        if ("layout/pop_down_tip_0".equals(tag)) {
          return new PopDownTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_down_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSIGNINPAYMENT: {
        if ("layout/pop_sign_in_payment_0".equals(tag)) {
          return new PopSignInPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_sign_in_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSTATUSSELECTOPTION: {
        if ("layout/pop_status_select_option_0".equals(tag)) {
          return new PopStatusSelectOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_status_select_option is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVOUCHERDESC: {
        if ("layout/pop_voucher_desc_0".equals(tag)) {
          return new PopVoucherDescBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_voucher_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVOUCHERRANGE: {
        if ("layout/pop_voucher_range_0".equals(tag)) {
          return new PopVoucherRangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_voucher_range is invalid. Received: " + tag);
      }
      case  LAYOUT_QUALITYGAMEALBELLAYOUT: {
        if ("layout/quality_game_albel_layout_0".equals(tag)) {
          return new QualityGameAlbelLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quality_game_albel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REDENVELOPEMSGITEM: {
        if ("layout/red_envelope_msg_item_0".equals(tag)) {
          return new RedEnvelopeMsgItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for red_envelope_msg_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REDENVELOPETOPNOTIFICATION: {
        if ("layout/red_envelope_top_notification_0".equals(tag)) {
          return new RedEnvelopeTopNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for red_envelope_top_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLAYOUT: {
        if ("layout/search_layout_0".equals(tag)) {
          return new SearchLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SORTITEMCOMMONLAYOUT: {
        if ("layout/sort_item_common_layout_0".equals(tag)) {
          return new SortItemCommonLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sort_item_common_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TABSUBJECTLABELLAYOUT: {
        if ("layout/tab_subject_label_layout_0".equals(tag)) {
          return new TabSubjectLabelLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_subject_label_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGHOTCOMMUNITY: {
        if ("layout/tag_hot_community_0".equals(tag)) {
          return new TagHotCommunityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tag_hot_community is invalid. Received: " + tag);
      }
      case  LAYOUT_TBBITEM: {
        if ("layout/tbb_item_0".equals(tag)) {
          return new TbbItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tbb_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICFULLMESSAGEHEADER: {
        if ("layout/topic_full_message_header_0".equals(tag)) {
          return new TopicFullMessageHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for topic_full_message_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICMESSAGEHEADER: {
        if ("layout/topic_message_header_0".equals(tag)) {
          return new TopicMessageHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for topic_message_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICNOCOMMENTLOADMORE: {
        if ("layout/topic_no_comment_load_more_0".equals(tag)) {
          return new TopicNoCommentLoadMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for topic_no_comment_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOPREPARECARDBG: {
        if ("layout/video_prepare_card_bg_0".equals(tag)) {
          return new VideoPrepareCardBgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_prepare_card_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHATQUESTIONGUIDE: {
        if ("layout/view_chat_question_guide_0".equals(tag)) {
          return new ViewChatQuestionGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_question_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLOUDHOOKLOADING: {
        if ("layout/view_cloud_hook_loading_0".equals(tag)) {
          return new ViewCloudHookLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_cloud_hook_loading is invalid. Received: " + tag);
      }
    }
    // Reached for any id not listed above. Callers must handle a null result rather than expect an
    // exception.
    return null;
  }

  /**
   * Builds a binding for a layout given as several root views. A null or empty array, or an id
   * absent from INTERNAL_LAYOUT_ID_LOOKUP, returns null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Converts the caller's id into a local LAYOUT_ constant. Ids that were never registered come
    // back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Rejects the 0 default for unregistered ids, which is why every local constant must be
    // positive.
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. Any further views in the array are passed to the
      // binding constructor as they are.
      final Object tag = views[0].getTag();
      // A missing tag fails with RuntimeException here, before the switch. Within the switch, a
      // wrong but non-null tag fails with IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the cases below are handled for multiple roots. A positive id with no case here falls
      // through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_GAMERSCIRCLETITLELAYOUT: {
          if ("layout/gamers_circle_title_layout_0".equals(tag)) {
            return new GamersCircleTitleLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for gamers_circle_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDGAMELISTGAME: {
          if ("layout/item_recommend_game_list_game_0".equals(tag)) {
            return new ItemRecommendGameListGameBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_recommend_game_list_game is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCANCELOK: {
          if ("layout/layout_cancel_ok_0".equals(tag)) {
            return new LayoutCancelOkBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_cancel_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMEINFOBOTTOMRECOMM: {
          if ("layout/layout_game_info_bottom_recomm_0".equals(tag)) {
            return new LayoutGameInfoBottomRecommBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_game_info_bottom_recomm is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMEINFOONLINEWELFARE: {
          if ("layout/layout_game_info_online_welfare_0".equals(tag)) {
            return new LayoutGameInfoOnlineWelfareBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_game_info_online_welfare is invalid. Received: " + tag);
        }
        // Also handled in createSingleViewBinding. Both entries must accept the same tag string,
        // or one inflation path would reject views the other accepts.
        case  LAYOUT_NIMEMOJIIMGITEM: {
          if ("layout/nim_emoji_img_item_0".equals(tag)) {
            return new NimEmojiImgItemBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for nim_emoji_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMIMGITEM: {
          if ("layout/nim_img_item_0".equals(tag)) {
            return new NimImgItemBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for nim_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMLINKITEM: {
          if ("layout/nim_link_item_0".equals(tag)) {
            return new NimLinkItemBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for nim_link_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMARTICLELINKITEM: {
          if ("layout/nim_article_link_item_0".equals(tag)) {
            return new NimArticleLinkItemBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for nim_article_link_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMATTACHSUBITEM: {
          if ("layout/nim_attach_sub_item_0".equals(tag)) {
            return new NimAttachSubItemBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for nim_attach_sub_item is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when the lookup gives a positive id that has no case above.
    return null;
  }

  /**
   * Holds a map from a String key to an Integer value, sized for 502 entries to match
   * INTERNAL_LAYOUT_ID_LOOKUP. The entries are added once, when the class is initialised.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The map is public, static and mutable. Anything that writes to it after initialisation
     * changes what every later reader sees.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(502);

    // The entries are filled in by the outer class's static helpers
    static {
      // Runs once, the first time InnerLayoutIdLookup is initialised. The two fill calls run in
      // this order, so for a key written by both, the value from fillMoreLayoutIdLookup is the one
      // kept.
      fillLayoutIdLookup();
      fillMoreLayoutIdLookup();
    }
  }
}
