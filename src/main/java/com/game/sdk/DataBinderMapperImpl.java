/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for five
 * layouts. It also answers the reverse questions the data-binding runtime asks: the layout id for
 * a root tag, and the property name for a bindable id. getDataBinder first maps the resource id to
 * a local number 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root's tag against that
 * layout's exact tag string before building the binding. InnerLayoutIdLookup holds the same five
 * layouts keyed by tag, and InnerBrLookup holds property names by id; both are filled once in
 * static initializers and only read afterwards. collectDependencies adds the androidx
 * base-adapters mapper so its bindings are found too.
 */
package com.game.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.sdk.databinding.ASdkDialogAddSubAccountBindingImpl;
import com.game.sdk.databinding.ASdkPageBarBindingImpl;
import com.game.sdk.databinding.ASdkViewTipShortCutBindingImpl;
import com.game.sdk.databinding.DialogShortcutGiftBindingImpl;
import com.game.sdk.databinding.NimGameLayoutFloatViewBindingImpl;
import com.game.sdk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Generated data-binding mapper of the com.game.sdk module: its data-binding layouts and their
 * *BindingImpl classes, and the names of the bindable property ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the five layouts count from 1 because 0 is what SparseIntArray.get returns
   * for a resource id missing from INTERNAL_LAYOUT_ID_LOOKUP. A layout given 0 could not be told
   * apart from an unknown one.
   */
  private static final int LAYOUT_ASDKDIALOGADDSUBACCOUNT = 1;

  private static final int LAYOUT_ASDKPAGEBAR = 2;

  private static final int LAYOUT_ASDKVIEWTIPSHORTCUT = 3;

  private static final int LAYOUT_DIALOGSHORTCUTGIFT = 4;

  private static final int LAYOUT_NIMGAMELAYOUTFLOATVIEW = 5;

  /**
   * Maps each resource layout id to its local number and is sized for exactly the five entries put
   * in the static block below. Any other id reads back 0, and getDataBinder then returns null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Each R.layout id is paired with its local constant, and that pairing must match the case
    // that builds the binding in internalGetViewDataBinding0, or a view would be bound with the
    // wrong class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_sdk_dialog_add_sub_account, LAYOUT_ASDKDIALOGADDSUBACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_sdk_page_bar, LAYOUT_ASDKPAGEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_sdk_view_tip_short_cut, LAYOUT_ASDKVIEWTIPSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shortcut_gift, LAYOUT_DIALOGSHORTCUTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_game_layout_float_view, LAYOUT_NIMGAMELAYOUTFLOATVIEW);
  }

  /**
   * Builds the binding for one local layout number, accepting the view only when its tag equals
   * the layout's tag string: the layout path plus the suffix _0, as InnerLayoutIdLookup also
   * lists. A known number with any other tag throws IllegalArgumentException naming the layout and
   * the tag received. A number with no case falls through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ASDKDIALOGADDSUBACCOUNT: {
        // equals is called on the literal, so a tag that is not a String simply fails the match
        // and reaches the throw below rather than a ClassCastException.
        if ("layout/a_sdk_dialog_add_sub_account_0".equals(tag)) {
          return new ASdkDialogAddSubAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_sdk_dialog_add_sub_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ASDKPAGEBAR: {
        if ("layout/a_sdk_page_bar_0".equals(tag)) {
          return new ASdkPageBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_sdk_page_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ASDKVIEWTIPSHORTCUT: {
        if ("layout/a_sdk_view_tip_short_cut_0".equals(tag)) {
          return new ASdkViewTipShortCutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_sdk_view_tip_short_cut is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHORTCUTGIFT: {
        if ("layout/dialog_shortcut_gift_0".equals(tag)) {
          return new DialogShortcutGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shortcut_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMGAMELAYOUTFLOATVIEW: {
        if ("layout/nim_game_layout_float_view_0".equals(tag)) {
          return new NimGameLayoutFloatViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_game_layout_float_view is invalid. Received: " + tag);
      }
    }
    // Reached only for a local number with no case above; getDataBinder passes only numbers taken
    // from the lookup, which are 1 to 5.
    return null;
  }

  /**
   * Binds a single root view. An unknown layout id gives null, and a known one needs a non-null
   * tag on the root or a RuntimeException is thrown. The tag then picks the binding in
   * internalGetViewDataBinding0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which the test below treats as a layout this mapper does not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary becase first id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // The local numbers are split into groups of 50 per builder method, so with numbers 1 to 5
      // the index is always 0; for example, number 5 gives (5 - 1) / 50 = 0. An index with no
      // case, such as 1 for a number 51, would fall through to null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles a layout whose root is several views. Null or empty input returns null, and a known
   * layout whose first view has no tag throws. Every other path returns null, since none of the
   * five layouts is built from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up the R.layout id from a root view's tag string, for when the runtime has a tagged view
   * but not its layout. A null tag and any tag outside the five layouts both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // get on the HashMap returns null for an unknown key; the check below turns that into 0
    // instead of unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable id; for example, 0 gives _all and 199 gives title. An
   * id outside 0 to 222 gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call, holding one new instance of the library's base-adapters
   * mapper, so layouts known only to that library are still resolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so it is filled on the first convertBrIdToString call rather
   * than when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 223 matches the ids 0 to 222 put below, one name per id with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(223);

    static {
      // After _all the names run in ASCII order, with upper case before lower, which is why
      // itemSelected precedes itemclidk and userTitleBean precedes userinfo.
      sKeys.put(0, "_all");
      sKeys.put(1, "actMsg");
      sKeys.put(2, "alpha1");
      sKeys.put(3, "alpha2");
      sKeys.put(4, "alpha3");
      sKeys.put(5, "authority");
      sKeys.put(6, "barClick");
      sKeys.put(7, "bean");
      sKeys.put(8, "bindPhone");
      sKeys.put(9, "bindWeChat");
      sKeys.put(10, "bottomDirection");
      sKeys.put(11, "btnDesc");
      sKeys.put(12, "canSelectImg");
      sKeys.put(13, "canSet");
      sKeys.put(14, "canShowMore");
      sKeys.put(15, "canShowTableIcon");
      sKeys.put(16, "canUseRole");
      sKeys.put(17, "click");
      sKeys.put(18, "clickListener");
      sKeys.put(19, "commentCount");
      sKeys.put(20, "communityMessage");
      sKeys.put(21, "content");
      sKeys.put(22, "controlBehaviorBean");
      sKeys.put(23, "data");
      sKeys.put(24, "dataBean");
      sKeys.put(25, "date");
      sKeys.put(26, "defaultSuffixBg");
      sKeys.put(27, "des");
      sKeys.put(28, "desc");
      sKeys.put(29, "detailBean");
      sKeys.put(30, "deviceInfo");
      sKeys.put(31, "discountBean");
      sKeys.put(32, "emojiUtil");
      sKeys.put(33, "empty");
      sKeys.put(34, "emptyUrl");
      sKeys.put(35, "endPosition");
      sKeys.put(36, "entrance");
      sKeys.put(37, "footerString");
      sKeys.put(38, "footerVisibility");
      sKeys.put(39, "fullClick");
      sKeys.put(40, "game");
      sKeys.put(41, "gameBean");
      sKeys.put(42, "gameIcon");
      sKeys.put(43, "gameInfo");
      sKeys.put(44, "gameRoleInfo");
      sKeys.put(45, "gameTimeStatus");
      sKeys.put(46, "gapVisible");
      sKeys.put(47, "gift");
      sKeys.put(48, "giftString");
      sKeys.put(49, "group_prefix");
      sKeys.put(50, "group_suffix");
      sKeys.put(51, "hasFree");
      sKeys.put(52, "hasImg");
      sKeys.put(53, "hasLinkJump");
      sKeys.put(54, "hasMoreAccount");
      sKeys.put(55, "haveImg");
      sKeys.put(56, "headImg1");
      sKeys.put(57, "headImg2");
      sKeys.put(58, "headImg3");
      sKeys.put(59, "headerString");
      sKeys.put(60, "hiddenHotRecomm");
      sKeys.put(61, "img");
      sKeys.put(62, "imgCount");
      sKeys.put(63, "imgTip");
      sKeys.put(64, "imgUrl");
      sKeys.put(65, "imgVisible");
      sKeys.put(66, "info");
      sKeys.put(67, "isAudio");
      sKeys.put(68, "isEmpty");
      sKeys.put(69, "isExpand");
      sKeys.put(70, "isFloatLeft");
      sKeys.put(71, "isFollowed");
      sKeys.put(72, "isGameDetail");
      sKeys.put(73, "isGoneMessage");
      sKeys.put(74, "isHot");
      sKeys.put(75, "isLeft");
      sKeys.put(76, "isLoading");
      sKeys.put(77, "isLogin");
      sKeys.put(78, "isManager");
      sKeys.put(79, "isMine");
      sKeys.put(80, "isMoreMessage");
      sKeys.put(81, "isNewGame");
      sKeys.put(82, "isNotOnline");
      sKeys.put(83, "isOldGift");
      sKeys.put(84, "isOnlineMode");
      sKeys.put(85, "isPhoto");
      sKeys.put(86, "isPostType");
      sKeys.put(87, "isSelect");
      sKeys.put(88, "isSelectAccount");
      sKeys.put(89, "isSelectOnline");
      sKeys.put(90, "isSelected");
      sKeys.put(91, "isShowIconTittle");
      sKeys.put(92, "isStorage");
      sKeys.put(93, "isSubItem");
      sKeys.put(94, "isTop");
      sKeys.put(95, "isTop3");
      sKeys.put(96, "isVideo");
      sKeys.put(97, "item");
      sKeys.put(98, "itemSelected");
      sKeys.put(99, "itemclidk");
      sKeys.put(100, "level_value");
      sKeys.put(101, "likeCount");
      sKeys.put(102, "link");
      sKeys.put(103, "loadFinish");
      sKeys.put(104, "mainTitle");
      sKeys.put(105, "member");
      sKeys.put(106, "messageNum");
      sKeys.put(107, "modelVisibility");
      sKeys.put(108, "msgType");
      sKeys.put(109, "myGameResult");
      sKeys.put(110, "name");
      sKeys.put(111, "needLoginOrOutVisitor");
      sKeys.put(112, "negativeText");
      sKeys.put(113, "newMessage");
      sKeys.put(114, "newVoucher");
      sKeys.put(115, "nick");
      sKeys.put(116, "nimbean");
      sKeys.put(117, "num");
      sKeys.put(118, "onClick");
      sKeys.put(119, "onItemClick");
      sKeys.put(120, "onlyOneImg");
      sKeys.put(121, "openNotify");
      sKeys.put(122, "openQuestion");
      sKeys.put(123, "playGameTime");
      sKeys.put(124, "playingTime");
      sKeys.put(125, "positiveText");
      sKeys.put(126, "profile");
      sKeys.put(127, "rankTips");
      sKeys.put(128, "redPoint");
      sKeys.put(129, "result");
      sKeys.put(130, "role");
      sKeys.put(131, "search");
      sKeys.put(132, "select");
      sKeys.put(133, "selectFollow");
      sKeys.put(134, "selectIndex");
      sKeys.put(135, "selected");
      sKeys.put(136, "showAllEmoji");
      sKeys.put(137, "showAnswerIcon");
      sKeys.put(138, "showAnswerNum");
      sKeys.put(139, "showAtTips");
      sKeys.put(140, "showAutoDownTips");
      sKeys.put(141, "showBanner");
      sKeys.put(142, "showBannerIndicator");
      sKeys.put(143, "showBelowView");
      sKeys.put(144, "showBottom");
      sKeys.put(145, "showChangeGame");
      sKeys.put(146, "showCloudHook");
      sKeys.put(147, "showComment");
      sKeys.put(148, "showContent");
      sKeys.put(149, "showCopy");
      sKeys.put(150, "showCreatePostIcon");
      sKeys.put(151, "showDelete");
      sKeys.put(152, "showEmojiEnter");
      sKeys.put(153, "showEmpty");
      sKeys.put(154, "showEmptyComment");
      sKeys.put(155, "showFollow");
      sKeys.put(156, "showGetTip");
      sKeys.put(157, "showGift648");
      sKeys.put(158, "showGroup");
      sKeys.put(159, "showHistory");
      sKeys.put(160, "showImgCount");
      sKeys.put(161, "showIndex");
      sKeys.put(162, "showInputTip");
      sKeys.put(163, "showItem");
      sKeys.put(164, "showLoading");
      sKeys.put(165, "showMore");
      sKeys.put(166, "showNewReplyTips");
      sKeys.put(167, "showOpenServerString");
      sKeys.put(168, "showPicOrVideo");
      sKeys.put(169, "showPlayingGameStatus");
      sKeys.put(170, "showRecommend");
      sKeys.put(171, "showReplay");
      sKeys.put(172, "showReplayNum");
      sKeys.put(173, "showRoot");
      sKeys.put(174, "showSend");
      sKeys.put(175, "showShape");
      sKeys.put(176, "showShortGiftLeft");
      sKeys.put(177, "showShortGiftTip");
      sKeys.put(178, "showSplit");
      sKeys.put(179, "showStatus");
      sKeys.put(180, "showSub");
      sKeys.put(181, "showSubItem");
      sKeys.put(182, "showTab");
      sKeys.put(183, "showTabLayout");
      sKeys.put(184, "showTime");
      sKeys.put(185, "showTip1");
      sKeys.put(186, "showTitle");
      sKeys.put(187, "showTitleLayout");
      sKeys.put(188, "showTop");
      sKeys.put(189, "showType");
      sKeys.put(190, "showUnRead");
      sKeys.put(191, "showWelfareIcon");
      sKeys.put(192, "singleImg");
      sKeys.put(193, "subItemContent");
      sKeys.put(194, "tag");
      sKeys.put(195, "text");
      sKeys.put(196, "textMessage");
      sKeys.put(197, "timeBean");
      sKeys.put(198, "tip");
      sKeys.put(199, "title");
      sKeys.put(200, "titleAlpha");
      sKeys.put(201, "titleIcon");
      sKeys.put(202, "titleVM");
      sKeys.put(203, "topAlpha");
      sKeys.put(204, "topicBean");
      sKeys.put(205, "topicTitleVisibility");
      sKeys.put(206, "tvRecommend");
      sKeys.put(207, "type");
      sKeys.put(208, "typeBean");
      sKeys.put(209, "unRead");
      sKeys.put(210, "url");
      sKeys.put(211, "user");
      sKeys.put(212, "userCenterMessage");
      sKeys.put(213, "userInfo");
      sKeys.put(214, "userNewWelfareType");
      sKeys.put(215, "userTitleBean");
      sKeys.put(216, "userinfo");
      sKeys.put(217, "viewModel");
      sKeys.put(218, "vm");
      sKeys.put(219, "voteBg");
      sKeys.put(220, "voucherBean");
      sKeys.put(221, "welfareMessage");
      sKeys.put(222, "wikiBean");
    }
  }

  /**
   * Maps each tag string back to its R.layout id, the inverse of the check getDataBinder makes.
   * Being nested, it is filled only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds exactly the five tags put below, each ending in _0, the same suffix
     * internalGetViewDataBinding0 compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Each tag here must be the very string tested in the matching case of
      // internalGetViewDataBinding0, or getLayoutId and getDataBinder would disagree about a view.
      sKeys.put("layout/a_sdk_dialog_add_sub_account_0", R.layout.a_sdk_dialog_add_sub_account);
      sKeys.put("layout/a_sdk_page_bar_0", R.layout.a_sdk_page_bar);
      sKeys.put("layout/a_sdk_view_tip_short_cut_0", R.layout.a_sdk_view_tip_short_cut);
      sKeys.put("layout/dialog_shortcut_gift_0", R.layout.dialog_shortcut_gift);
      sKeys.put("layout/nim_game_layout_float_view_0", R.layout.nim_game_layout_float_view);
    }
  }
}
