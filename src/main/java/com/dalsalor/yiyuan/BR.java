/*
 * Fixed int ids, one per name, from 0 to 227 with no gaps and no value used twice. Nothing here
 * runs; the class only supplies numbers that other code compares against, so what matters is that
 * each name keeps a value no other name has.
 */
package com.dalsalor.yiyuan;

/**
 * Ids of the bindable properties and layout variables of the app module, in alphabetical order
 * from 1; 0 (_all) stands for every property. The *BindingImpl classes compare against these values.
 */
public class BR {
  /**
   * Being 0, it equals an int field's default value, so an id variable that was never assigned
   * reads as _all.
   */
  public static final int _all = 0;

  /**
   * Each field is a compile-time constant, so Java and Kotlin code that reads one gets the number
   * copied in when it is built. Renumbering here reaches those callers only once they are rebuilt
   * too, and until then old and new numbers can disagree.
   */
  public static final int actMsg = 1;

  /**
   * alpha1, alpha2 and alpha3 take 2, 3 and 4, one after another because only their last digit
   * differs; titleAlpha (200) and topAlpha (203) sort under t instead.
   */
  public static final int alpha1 = 2;

  public static final int alpha2 = 3;

  public static final int alpha3 = 4;

  public static final int authority = 5;

  public static final int barClick = 6;

  public static final int bean = 7;

  public static final int bindPhone = 8;

  public static final int bindWeChat = 9;

  public static final int bottomDirection = 10;

  public static final int btnDesc = 11;

  public static final int canSelectImg = 12;

  public static final int canSet = 13;

  public static final int canShowMore = 14;

  public static final int canShowTableIcon = 15;

  public static final int canUseRole = 16;

  /**
   * Names that read like handlers, such as click, clickListener, onClick and onItemClick, get
   * plain int ids like any other. The constant carries no type, so the number alone cannot tell a
   * listener variable from a data value.
   */
  public static final int click = 17;

  public static final int clickListener = 18;

  public static final int commentCount = 19;

  public static final int communityMessage = 20;

  public static final int content = 21;

  public static final int controlBehaviorBean = 22;

  /**
   * Similar names get their own ids: data is 23 and dataBean 24. A change reported under one of
   * them is not a change of the other.
   */
  public static final int data = 23;

  public static final int dataBean = 24;

  public static final int date = 25;

  public static final int defaultSuffixBg = 26;

  /**
   * des (27) sorts before desc (28) because a name that is a prefix of a longer one comes first;
   * isTop (94) before isTop3 (95) follows the same rule.
   */
  public static final int des = 27;

  public static final int desc = 28;

  public static final int detailBean = 29;

  public static final int deviceInfo = 30;

  public static final int discountBean = 31;

  public static final int emojiUtil = 32;

  public static final int empty = 33;

  public static final int emptyUrl = 34;

  public static final int endPosition = 35;

  public static final int entrance = 36;

  public static final int footerString = 37;

  public static final int footerVisibility = 38;

  public static final int fullClick = 39;

  public static final int game = 40;

  public static final int gameBean = 41;

  public static final int gameIcon = 42;

  public static final int gameInfo = 43;

  public static final int gameRoleInfo = 44;

  public static final int gameTimeStatus = 45;

  public static final int gapVisible = 46;

  public static final int gift = 47;

  public static final int giftString = 48;

  /**
   * Underscore names sit in the same sequence by character code. group_prefix (49) and
   * group_suffix (50) fall between giftString (48) and hasFree (51), and level_value (100) falls
   * between itemclidk (99) and likeCount (101).
   */
  public static final int group_prefix = 49;

  public static final int group_suffix = 50;

  public static final int hasFree = 51;

  public static final int hasImg = 52;

  public static final int hasLinkJump = 53;

  public static final int hasMoreAccount = 54;

  public static final int haveImg = 55;

  public static final int headImg1 = 56;

  public static final int headImg2 = 57;

  public static final int headImg3 = 58;

  public static final int headerString = 59;

  public static final int hiddenHotRecomm = 60;

  public static final int img = 61;

  public static final int imgCount = 62;

  public static final int imgTip = 63;

  public static final int imgUrl = 64;

  public static final int imgVisible = 65;

  /**
   * info (66), deviceInfo (30), gameInfo (43), gameRoleInfo (44) and userInfo (213) are all
   * separate. A shared ending puts no two names near each other, since order follows the first
   * character that differs.
   */
  public static final int info = 66;

  /**
   * Names starting with is run from isAudio (67) to isVideo (96), 30 ids in a row, with info just
   * before and item just after.
   */
  public static final int isAudio = 67;

  public static final int isEmpty = 68;

  public static final int isExpand = 69;

  public static final int isFloatLeft = 70;

  public static final int isFollowed = 71;

  public static final int isGameDetail = 72;

  public static final int isGoneMessage = 73;

  public static final int isHot = 74;

  public static final int isLeft = 75;

  public static final int isLoading = 76;

  public static final int isLogin = 77;

  public static final int isManager = 78;

  public static final int isMine = 79;

  public static final int isMoreMessage = 80;

  public static final int isNewGame = 81;

  public static final int isNotOnline = 82;

  public static final int isOldGift = 83;

  public static final int isOnlineMode = 84;

  public static final int isPhoto = 85;

  public static final int isPostType = 86;

  /**
   * isSelect (87), isSelected (90), select (132) and selected (135) are four separate ids, as are
   * isTop (94), showTop (188) and topAlpha (203). Picking the wrong one still compiles, since
   * every constant is just an int.
   */
  public static final int isSelect = 87;

  public static final int isSelectAccount = 88;

  public static final int isSelectOnline = 89;

  public static final int isSelected = 90;

  public static final int isShowIconTittle = 91;

  public static final int isStorage = 92;

  public static final int isSubItem = 93;

  public static final int isTop = 94;

  public static final int isTop3 = 95;

  public static final int isVideo = 96;

  public static final int item = 97;

  public static final int itemSelected = 98;

  public static final int itemclidk = 99;

  public static final int level_value = 100;

  public static final int likeCount = 101;

  public static final int link = 102;

  public static final int loadFinish = 103;

  public static final int mainTitle = 104;

  public static final int member = 105;

  public static final int messageNum = 106;

  public static final int modelVisibility = 107;

  public static final int msgType = 108;

  public static final int myGameResult = 109;

  public static final int name = 110;

  public static final int needLoginOrOutVisitor = 111;

  public static final int negativeText = 112;

  public static final int newMessage = 113;

  public static final int newVoucher = 114;

  public static final int nick = 115;

  public static final int nimbean = 116;

  public static final int num = 117;

  public static final int onClick = 118;

  public static final int onItemClick = 119;

  public static final int onlyOneImg = 120;

  public static final int openNotify = 121;

  public static final int openQuestion = 122;

  public static final int playGameTime = 123;

  public static final int playingTime = 124;

  public static final int positiveText = 125;

  public static final int profile = 126;

  public static final int rankTips = 127;

  public static final int redPoint = 128;

  public static final int result = 129;

  public static final int role = 130;

  public static final int search = 131;

  public static final int select = 132;

  public static final int selectFollow = 133;

  public static final int selectIndex = 134;

  public static final int selected = 135;

  /**
   * Names starting with show form one run, from showAllEmoji (136) to showWelfareIcon (191), 56
   * ids in a row.
   */
  public static final int showAllEmoji = 136;

  public static final int showAnswerIcon = 137;

  public static final int showAnswerNum = 138;

  public static final int showAtTips = 139;

  public static final int showAutoDownTips = 140;

  public static final int showBanner = 141;

  public static final int showBannerIndicator = 142;

  public static final int showBelowView = 143;

  public static final int showBottom = 144;

  public static final int showChangeGame = 145;

  public static final int showCloudHook = 146;

  public static final int showComment = 147;

  public static final int showContent = 148;

  public static final int showCopy = 149;

  public static final int showCreatePostIcon = 150;

  public static final int showDelete = 151;

  public static final int showEmojiEnter = 152;

  public static final int showEmpty = 153;

  public static final int showEmptyComment = 154;

  public static final int showFollow = 155;

  public static final int showGetTip = 156;

  public static final int showGift648 = 157;

  public static final int showGroup = 158;

  public static final int showHistory = 159;

  public static final int showImgCount = 160;

  public static final int showIndex = 161;

  public static final int showInputTip = 162;

  public static final int showItem = 163;

  public static final int showLoading = 164;

  public static final int showMore = 165;

  public static final int showNewReplyTips = 166;

  public static final int showOpenServerString = 167;

  public static final int showPicOrVideo = 168;

  public static final int showPlayingGameStatus = 169;

  public static final int showRecommend = 170;

  public static final int showReplay = 171;

  public static final int showReplayNum = 172;

  public static final int showRoot = 173;

  public static final int showSend = 174;

  public static final int showShape = 175;

  public static final int showShortGiftLeft = 176;

  public static final int showShortGiftTip = 177;

  public static final int showSplit = 178;

  public static final int showStatus = 179;

  public static final int showSub = 180;

  public static final int showSubItem = 181;

  public static final int showTab = 182;

  public static final int showTabLayout = 183;

  public static final int showTime = 184;

  public static final int showTip1 = 185;

  public static final int showTitle = 186;

  public static final int showTitleLayout = 187;

  public static final int showTop = 188;

  public static final int showType = 189;

  public static final int showUnRead = 190;

  public static final int showWelfareIcon = 191;

  public static final int singleImg = 192;

  public static final int subItemContent = 193;

  public static final int tag = 194;

  public static final int text = 195;

  public static final int textMessage = 196;

  public static final int timeBean = 197;

  public static final int tip = 198;

  public static final int title = 199;

  public static final int titleAlpha = 200;

  public static final int titleIcon = 201;

  public static final int titleVM = 202;

  public static final int topAlpha = 203;

  public static final int topicBean = 204;

  public static final int topicTitleVisibility = 205;

  public static final int tvRecommend = 206;

  public static final int type = 207;

  public static final int typeBean = 208;

  public static final int unRead = 209;

  public static final int url = 210;

  public static final int user = 211;

  public static final int userCenterMessage = 212;

  /**
   * Capitals sort before lower-case letters here, so userInfo (213), userNewWelfareType (214) and
   * userTitleBean (215) all come before userinfo (216). userInfo and userinfo are two distinct ids
   * that differ only in case.
   */
  public static final int userInfo = 213;

  public static final int userNewWelfareType = 214;

  public static final int userTitleBean = 215;

  public static final int userinfo = 216;

  public static final int viewModel = 217;

  public static final int vm = 218;

  public static final int voteBg = 219;

  public static final int voucherBean = 220;

  public static final int welfareMessage = 221;

  public static final int wikiBean = 222;

  /**
   * From here the numbering runs on past wikiBean (222) instead of following name order.
   * goneMessage, kitBean, lookMoreVisible, moreJoin and shareGroupBean take 223 to 227, so where
   * these five would sort says nothing about their values.
   */
  public static final int goneMessage = 223;

  public static final int kitBean = 224;

  public static final int lookMoreVisible = 225;

  public static final int moreJoin = 226;

  /**
   * 227 is the highest id, so a table indexed by these ids needs 228 slots, with slot 0 for _all.
   */
  public static final int shareGroupBean = 227;
}
