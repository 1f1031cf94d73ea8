/*
 * Holds the game-detail response: the ApiResponse2 subclass wraps one DataBean, which carries a
 * game's name, icons, download data, status codes, welfare counts, reserve-gift content, tags,
 * media and community switches. Most members read or write a single field. Derived helpers turn
 * raw values into display decisions: status and reserveStatus codes select appointment and
 * open-server behaviour, the gift content and its extended list choose between line and list
 * display, and the size string is reformatted as MB or GB text. No method calls another service
 * except the string resource lookup through BTApp and the status checks in AppConstants.
 */
package com.dalsalor.yiyuan.bean.details;

import android.text.TextUtils;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.ApiResponse2;
import com.dalsalor.yiyuan.bean.VersionInfoBean;
import com.dalsalor.yiyuan.bean.chart.EnterChartBean;
import com.dalsalor.yiyuan.bean.game.GameInfoBannerBean;
import com.dalsalor.yiyuan.bean.game.GameInfoTagBean;
import com.dalsalor.yiyuan.bean.game.GameWelfareTagBean;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.mixiyou.xunwang7.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import app.common.AppConstants;

public class GameInfoResult extends ApiResponse2 {

    /**
     * The whole game payload; stays null until setData runs, so every getData() caller must handle
     * null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nested payload; fields are declared between methods, but Java sets all initializers at
     * construction regardless of where they appear, so the helpers below always see them.
     */
    public static class DataBean {

        private String gameName;
        private String gameIcon;
        private String title;
        private String desc;
        private String packageName;
        private int status;
        private int reserve;
        private int reserveStatus;
        private long openTime;
        private String version;
        private String size;
        private String gameDownUrl;//下载地址
        private String md5code;
        private GameWelfareTagBean gameWelfareTag;
        private int couponCount;//代金券的数量
        private int rebateCount;//返利金额数量
        private String welfareContent;//游戏福利介绍
        private String welfareName;
        private int giftCount;
        private String giftRecommend;
        private String exMaxWelfare;
        /**
         * Starts at zero rather than being left unset, so getGameDiscountRatio returns 0.0 when
         * nothing is assigned.
         */
        private float gameDiscountRatio = 0.0F;//折扣
        private List<VersionInfoBean> gameDetailFactoryList;
        private GameReserveGiftInfo gameReserveGiftInfo;
        private GameProfileInfo gameProfileInfo;
        private ImgColourBean videoColourPicture;//视频预览图色值

        public GameProfileInfo getGameProfileInfo() {
            return gameProfileInfo;
        }

        public ImgColourBean getVideoColourPicture() {
            return videoColourPicture;
        }

        /**
         * Parses the digits out of size and picks a unit from the parsed number, e.g. "45.6MB"
         * gives 45.6, which is at most 99, so "45.60MB"; "2048MB" gives 2048, above 99, so 2048 /
         * 1024 = "2.00GB". Uses the default locale, so the decimal separator can be a comma on
         * some devices.
         */
        private String formatFileSize(String size) {
            double value = parseFileSize(size);
            // The unit choice rests only on this 99 cutoff; whatever unit text was in size was
            // stripped in parseFileSize and plays no part.
            if (value <= 99) {
                return String.format(Locale.getDefault(), "%.2fMB", value);
            } else {
                return String.format(Locale.getDefault(), "%.2fGB", value / 1024);
            }
        }

        public float getGameDiscountRatio() {
            return gameDiscountRatio;
        }

        public void setGameDiscountRatio(float gameDiscountRatio) {
            this.gameDiscountRatio = gameDiscountRatio;
        }

        public int getGameScreens() {
            return gameScreens;
        }

        public void setGameScreens(int gameScreens) {
            this.gameScreens = gameScreens;
        }

        /**
         * 将size里面的数字取出，用于判断
         */
        private double parseFileSize(String size) {
            // Removes every character other than digits and dots, so "1.5 GB" becomes "1.5" and
            // parses as 1.5; input with no digit, or with two dots, leaves text parseDouble
            // rejects with NumberFormatException, and a null size fails on replaceAll.
            return Double.parseDouble(size.replaceAll("[^0-9.]", ""));
        }

        private String shortdesc;
        private int type;
        private int hbId;
        private int haveExchangeGame;
        private int haveReserveGift;
        private String adJumpurl;
        private ArrayList<String> imglist;
        private int adLinkType;
        private String adImg;
        /**
         * Starts at 0, so getGameScreens returns 0 until setGameScreens is called.
         */
        private int gameScreens = 0;
        private float gameScore;
        private String video;
        private String videoPicture;
        private String communityJumpurl;
        private String communityName;
        private String rankJumpurl;
        private String rankName;
        private int communityShow;
        private int rankShow;

        private ArrayList<GameInfoTagBean> gameRankClassifyList;
        /**
         * Starts as empty text instead of null, so playNumIsNoEmpty and getPlayerTotal callers see
         * "" until a value is set.
         */
        private String playerTotal = "";
        private ArrayList<EnterChartBean.DataList> tids;
        private int playersNum;
        private String rebate;
        private ArrayList<WelfareContent> welfareContentList;
        private String exchangeGameId;
        private int currentMember;
        /**
         * Empty by default; showOfficialIcon checks this same field before the icon is shown.
         */
        private String officialChoicenessIcon = "";

        private String choicenessTagIcon;
        private int follow;
        private int isPreDownload;

        private int userTryPlayStatus;
        private ArrayList<DetailTipsBean> switchList;
        private String gameOs = "";

        public String getVersionWelfareTitle() {
            return versionWelfareTitle;
        }

        public void setVersionWelfareTitle(String versionWelfareTitle) {
            this.versionWelfareTitle = versionWelfareTitle;
        }

        public String getVersionWelfareDesc() {
            return versionWelfareDesc;
        }

        public void setVersionWelfareDesc(String versionWelfareDesc) {
            this.versionWelfareDesc = versionWelfareDesc;
        }

        public String getGameOs() {
            return gameOs;
        }

        public void setGameOs(String gameOs) {
            this.gameOs = gameOs;
        }

        public GameReserveGiftInfo getGameReserveGiftInfo() {
            return gameReserveGiftInfo;
        }

        public void setGameReserveGiftInfo(GameReserveGiftInfo gameReserveGiftInfo) {
            this.gameReserveGiftInfo = gameReserveGiftInfo;
        }

        public int getIsPreDownload() {
            return isPreDownload;
        }

        /**
         * Only the value 1 counts as allowed; any other number, including the default 0, returns
         * false.
         */
        public boolean canPreDownload() {//是否可以提前下载
            return isPreDownload == 1;
        }

        public ArrayList<DetailTipsBean> getSwitchList() {
            return switchList;
        }

        public void setSwitchList(ArrayList<DetailTipsBean> switchList) {
            this.switchList = switchList;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        /**
         * Scans switchList for any entry whose switch type is 1 and whose switch state is 1,
         * returning on the first match; a null or empty list, or entries with any other type or
         * state, give false.
         */
        public boolean showCommunity() {
            if (switchList != null) {
                for (DetailTipsBean foo : switchList) {
                    if (foo.getSwitchType() == 1) {
                        if (foo.getSwitchStats() == 1) {
                            //1开启
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        /**
         * These text fields start empty rather than null, so their getters return "" until set.
         */
        private String versionWelfareTitle = "";
        private String versionWelfareDesc = "";
        /**
         * Starts at 1, not 0, so getPriceProtectionStatus reports 1 until another value is
         * assigned.
         */
        private int priceProtectionStatus = 1;
        private String priceProtectionUrl = "";
        private int giftOpenType = 0;
        private String giftTips = "";//礼包提示
        private int gameId = 0;
        private ArrayList<GameInfoBannerBean> publicityMaterialList;//游戏信息banner
        private String gameNamePrefix = "";

        /**
         * True only when isShowSignAct equals 1; the field defaults to 0, so the sign activity is
         * hidden unless set.
         */
        public boolean isShowSignAct() {
            return isShowSignAct == 1;
        }

        private int isShowSignAct = 0;//是否显示签到活动
        private String signUrl = "";
        private String signActImg = "";

        public String getSignUrl() {
            return signUrl;
        }

        public String getSignActImg() {
            return signActImg;
        }

        /**
         * 标签列表
         */
        private List<String> tagList;
        private List<GameTagListBean> specialGameTagList;//特殊的标签
        private List<GameTagListBean> gameTagList;
        private int showType;
        private ArrayList<GameRecommendTagBean> gameRecommendTagList;//推荐理由
        private ArrayList<TeamMessages> teamMessages;//公会信息
        private int packageType;

        private String imRedPacketTitle = "";
        private List<VipListBean> vipList;
        private String gameNameSuffix = "";
        private int existGroupChat;
        private int inGroupChat;
        private int voucherSum;
        private String headerColor;
        private String headerImg;
        private String imToast;
        private List<ImgColourBean> imgColourList;
        private int imglistType;
        private String miniGameAppid;
        private String remark;
        private String reserveRemindTime;
        private String reserveTitle;
        private String shareUrl;
        private String versionDesc;
        /**
         * A boxed Integer starting at 0; isH5Game compares it with 1, which unboxes it, so it must
         * stay non-null whenever h5Game is not 1.
         */
        private Integer miniGame = 0;

        public String getWelfareName() {
            return welfareName;
        }

        public void setWelfareName(String welfareName) {
            this.welfareName = welfareName;
        }

        public int getGiftCount() {
            return giftCount;
        }

        public void setGiftCount(int giftCount) {
            this.giftCount = giftCount;
        }

        public int getCouponCount() {
            return couponCount;
        }

        public void setCouponCount(int couponCount) {
            this.couponCount = couponCount;
        }

        public String getWelfareContent() {
            return welfareContent;
        }

        public void setWelfareContent(String welfareContent) {
            this.welfareContent = welfareContent;
        }

        public int getPlayersNum() {
            return playersNum;
        }

        public void setPlayersNum(int num) {
            this.playersNum = num;
        }

        /**
         * True only for existGroupChat equal to 1; hasEnterRoom makes the same check on
         * inGroupChat.
         */
        public boolean canEnterRoom() {
            return existGroupChat == 1;
        }

        /**
         * 是否进入过房间
         */
        public boolean hasEnterRoom() {
            return inGroupChat == 1;
        }

        public ArrayList<EnterChartBean.DataList> getTids() {
            return tids;
        }

        public void setTids(ArrayList<EnterChartBean.DataList> tids) {
            this.tids = tids;
        }

        public ArrayList<WelfareContent> getWelfareContentList() {
            return welfareContentList;
        }

        /**
         * Returns voucherSum as text, e.g. 12 becomes "12"; couponCount is not used here.
         */
        public String showCouponCount() {
            return "" + voucherSum;
        }

        /**
         * Tests voucherSum, not couponCount, so emptyAll also follows voucherSum.
         */
        public boolean emptyCouponCount() {
            return voucherSum == 0;
        }

        public int getVoucherSum() {
            return voucherSum;
        }

        public int getRebateCount() {
            return rebateCount;
        }

        public boolean emptyRebateCount() {
            return rebateCount == 0;
        }

        public boolean emptyGiftCount() {
            return giftCount == 0;
        }

        /**
         * True only when giftCount, voucherSum and rebateCount are all zero; any single non-zero
         * count makes it false.
         */
        public boolean emptyAll() {
            return emptyGiftCount()
                    && emptyCouponCount()
                    && emptyRebateCount();
        }

        /**
         * Appends the character 人 to the count, e.g. 1200 gives "1200人"; reserveNum is a long, so
         * large counts print in full.
         */
        public String gameDetailReserveNum() {
            return reserveNum + "人";
        }

        private long reserveNum;

        public long getReserveNum() {
            return reserveNum;
        }

        /**
         * Reads and writes gameDetailFactoryList; the accessor names differ from the field name.
         */
        public List<VersionInfoBean> getVersionInfList() {
            return gameDetailFactoryList;
        }

        public void setVersionInfList(List<VersionInfoBean> gameDetailFactoryList) {
            this.gameDetailFactoryList = gameDetailFactoryList;
        }

        public String getGameProfile() {
            return gameProfile;
        }

        private String gameProfile = "";

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public int getStatus() {
            return status;
        }

        public int getReserve() {
            return reserve;
        }

        public void setReserve(int reserve) {
            this.reserve = reserve;
        }

        public int getReserveStatus() {
            return reserveStatus;
        }

        public void setReserveStatus(int reserveStatus) {
            this.reserveStatus = reserveStatus;
        }

        /**
         * Hidden for any case getIsAppointGame accepts; otherwise it checks the raw
         * openServerTimeStr, so an empty value returns false even though getOpenServerTimeStr
         * would supply the fallback text.
         */
        public boolean showOpenServerTime() {
            if (getIsAppointGame()) {
                return false;
            }
            return StringUtils2.isNotEmpty(openServerTimeStr);
        }

        public void setOpenServerTimeStr(String openServerTimeStr) {
            this.openServerTimeStr = openServerTimeStr;
        }

        public long getOpenTime() {
            return openTime;
        }

        private String openServerTimeStr;//开服时间

        /**
         * An empty or null value is replaced by the string_dynamic_open_server resource read
         * through the BTApp instance, so this never returns empty unless that resource is empty.
         */
        public String getOpenServerTimeStr() {
            if (TextUtils.isEmpty(openServerTimeStr)) {
                return BTApp.getInstances().getString(R.string.string_dynamic_open_server);
            }
            return openServerTimeStr;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getRebate() {
            return rebate;
        }

        public String getShortdesc() {
            return shortdesc;
        }

        public void setShortdesc(String shortdesc) {
            this.shortdesc = shortdesc;
        }

        public int getType() {
            return type;
        }

        public int getHbId() {
            return hbId;
        }

        public void setHbId(int hbId) {
            this.hbId = hbId;
        }

        public int getHaveExchangeGame() {
            return haveExchangeGame;
        }

        public int getHaveReserveGift() {
            return haveReserveGift;
        }

        public String getAdJumpurl() {
            return adJumpurl;
        }

        public ArrayList<String> getImglist() {
            return imglist;
        }

        public void setImglist(ArrayList<String> imglist) {
            this.imglist = imglist;
        }

        public int getAdLinkType() {
            return adLinkType;
        }

        public String getAdImg() {
            return adImg;
        }

        public float getGameScore() {
            return gameScore;
        }

        public void setGameScore(float gameScore) {
            this.gameScore = gameScore;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getVideoPicture() {
            return videoPicture;
        }

        public void setVideoPicture(String videoPicture) {
            this.videoPicture = videoPicture;
        }

        public String getCommunityJumpurl() {
            return communityJumpurl;
        }

        public String getRankJumpurl() {
            return rankJumpurl;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getRankName() {
            return rankName;
        }

        public int getCommunityShow() {
            return communityShow;
        }

        public int getRankShow() {
            return rankShow;
        }

        private String downloadUrl;

        /**
         * True when reserve-gift info exists and has either non-empty content or a non-empty
         * extended list; showLineOrderContent and showListOrderGift split this same condition into
         * two display cases.
         */
        public boolean hasGift() {
            return gameReserveGiftInfo != null &&
                    (StringUtils2.isNotEmpty(gameReserveGiftInfo.getContent())
                            || (gameReserveGiftInfo.getContentExtendList() != null && !gameReserveGiftInfo.getContentExtendList().isEmpty()));
        }

        /**
         * The four checks from here pass status to AppConstants, and three of them pass
         * reserveStatus as well; the rules live there, unlike appointGameStatus and
         * getIsAppointGame, which compare the codes inline.
         */
        public boolean hasSoldOut() {
            return AppConstants.isTypeZero(status);
        }

        public boolean hasReserve() {
            return AppConstants.matchesTypeTwoOne(status, reserveStatus);
        }

        public boolean hasStayGrounding() {
            return AppConstants.isTypeTwoTwo(status, reserveStatus);
        }

        public boolean hasGameCantDownStatus() {
            return AppConstants.isEligible(status, reserveStatus);
        }

        public String getGameDownUrl() {
            return gameDownUrl;
        }

        public String getMd5code() {
            return md5code;
        }

        public void setMd5code(String md5code) {
            this.md5code = md5code;
        }

        public ArrayList<GameInfoTagBean> getGameRankClassifyList() {
            return gameRankClassifyList;
        }

        public GameWelfareTagBean getGameWelfareTag() {
            return gameWelfareTag;
        }

        public void setGameWelfareTag(GameWelfareTagBean gameWelfareTag) {
            this.gameWelfareTag = gameWelfareTag;
        }

        public ArrayList<GameRecommendTagBean> getGameRecommendTagList() {
            return gameRecommendTagList;
        }

        public String getGiftRecommend() {
            return giftRecommend;
        }

        public String getGiftTips() {
            return giftTips;
        }

        public void setGiftTips(String giftTips) {
            this.giftTips = giftTips;
        }

        public int getGiftOpenType() {
            return giftOpenType;
        }

        public void setGiftOpenType(int giftOpenType) {
            this.giftOpenType = giftOpenType;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        /**
         * Formats the stored size each time it is called; see formatFileSize for the unit choice
         * and for the inputs that throw.
         */
        public String getFileSize() {
            return formatFileSize(size);
        }

        public int getH5Game() {
            return h5Game;
        }

        public void setH5Game(int h5Game) {
            this.h5Game = h5Game;
        }

        public String getH5url() {
            return h5url;
        }

        public void setH5url(String h5url) {
            this.h5url = h5url;
        }

        private String h5url = "";

        public String getExchangeGameId() {
            return exchangeGameId;
        }

        /**
         * True only for status 2 combined with reserveStatus 1; unlike getIsAppointGame it leaves
         * out status 0.
         */
        public boolean appointGameStatus() {
            return status == 2 && reserveStatus == 1;
        }

        private int h5Game;

        public int getCurrentMember() {
            return currentMember;
        }

        public String getImRedPacketTitle() {
            return imRedPacketTitle;
        }

        /**
         * TextUtils.isEmpty treats null and "" alike, so either one returns false.
         */
        public boolean hasChoicenessTagIcon() {
            return !TextUtils.isEmpty(choicenessTagIcon);
        }

        public String getOfficialChoicenessIcon() {
            return officialChoicenessIcon;
        }

        public boolean showOfficialIcon() {
            return StringUtils2.isNotEmpty(officialChoicenessIcon);
        }

        public String getChoicenessTagIcon() {
            return choicenessTagIcon;
        }

        public void setChoicenessTagIcon(String choicenessTagIcon) {
            this.choicenessTagIcon = choicenessTagIcon;
        }

        public int getUserTryPlayStatus() {
            return userTryPlayStatus;
        }

        public void setUserTryPlayStatus(int userTryPlayStatus) {
            this.userTryPlayStatus = userTryPlayStatus;
        }

        /**
         * Makes the same test on choicenessTagIcon as hasChoicenessTagIcon, so the two always
         * agree.
         */
        public boolean hasChoicenessGameIcon() {
            return !TextUtils.isEmpty(choicenessTagIcon);
        }

        public List<VipListBean> getVipList() {
            return vipList;
        }

        public void setVipList(List<VipListBean> vipList) {
            this.vipList = vipList;
        }

        /**
         * True when giftTips is not empty per StringUtils2; giftTips starts as "", so it is false
         * until tips are set.
         */
        public boolean showQuickGet() {
            return !StringUtils2.isEmpty(giftTips);
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }

        public void setRebateCount(int rebateCount) {
            this.rebateCount = rebateCount;
        }

        public String getPlayerTotal() {
            return playerTotal;
        }

        /**
         * && binds tighter than ||, so this reads (status 2 and reserveStatus 1) or status 0; e.g.
         * status 0 with reserveStatus 5 is true, and status 2 with reserveStatus 0 is false.
         */
        public boolean getIsAppointGame() {
            return status == 2 && reserveStatus == 1 || status == 0;
        }

        /**
         * Returns "" for the cases getIsAppointGame accepts; otherwise returns the open-server
         * text, including the resource fallback when the raw value is empty.
         */
        public String getGameInfoOpenServerTimeStr() {
            if (getIsAppointGame()) {
                return "";
            }
            return getOpenServerTimeStr();
        }

        public String getGameNamePrefix() {
            return gameNamePrefix;
        }

        /**
         * The suffix starts as "", so this is false until setGameNameSuffix supplies text.
         */
        public boolean showGameNameSuffix() {
            return StringUtils2.isNotEmpty(gameNameSuffix);
        }

        public String getGameNameSuffix() {
            return gameNameSuffix;
        }

        public void setGameNameSuffix(String gameNameSuffix) {
            this.gameNameSuffix = gameNameSuffix;
        }

        /**
         * A null or empty tagList both give false.
         */
        public boolean hasTags() {
            return tagList != null && !tagList.isEmpty();
        }

        public boolean hasReserved() {
            return reserve == 1;
        }

        public int getPackageType() {
            return packageType;
        }

        public int getPriceProtectionStatus() {
            return priceProtectionStatus;
        }

        public String getPriceProtectionUrl() {
            return priceProtectionUrl;
        }

        /**
         * Only positive counts show; zero or negative player numbers hide it.
         */
        public boolean showPlayersNum() {
            return playersNum > 0;
        }

        /**
         * Tests playerTotal text, which is separate from the numeric playersNum used by
         * showPlayersNum.
         */
        public boolean playNumIsNoEmpty() {
            return StringUtils2.isNotEmpty(playerTotal);
        }

        public ArrayList<GameInfoBannerBean> getPublicityMaterialList() {
            return publicityMaterialList;
        }

        public void setPublicityMaterialList(ArrayList<GameInfoBannerBean> publicityMaterialList) {
            this.publicityMaterialList = publicityMaterialList;
        }

        /**
         * Line display applies only when content is present and the extended list is null or
         * empty; once the list has entries, showListOrderGift is true and this is false.
         */
        public boolean showLineOrderContent() {
            if (gameReserveGiftInfo == null) {
                return false;
            }
            return StringUtils2.isNotEmpty(gameReserveGiftInfo.getContent()) && (gameReserveGiftInfo.getContentExtendList() == null || gameReserveGiftInfo.getContentExtendList().isEmpty());
        }

        /**
         * Returns the reserve-gift content, or "" when the info is null or its content is empty,
         * so callers never get null here.
         */
        public String getOrderContent() {
            if (gameReserveGiftInfo != null && StringUtils2.isNotEmpty(gameReserveGiftInfo.getContent())) {
                return gameReserveGiftInfo.getContent();
            }
            return "";
        }

        /**
         * Requires the info, a non-null list and at least one entry; e.g. a list with two entries
         * gives true whatever the content.
         */
        public boolean showListOrderGift() {
            return gameReserveGiftInfo != null && gameReserveGiftInfo.getContentExtendList() != null && gameReserveGiftInfo.getContentExtendList().size() > 0;
        }

        /**
         * A null list and an empty list both return false.
         */
        public boolean canShowGameTagList() {
            if (gameTagList == null) {
                return false;
            }
            return !gameTagList.isEmpty();
        }

        /**
         * Returns a new empty list when the field is null, otherwise at most the first three
         * entries via Kotlin's take, e.g. five tags yield the first three and two tags yield both.
         */
        public List<GameTagListBean> getSpecialGameTagList() {
            ArrayList<GameTagListBean> list = new ArrayList<>();
            if (specialGameTagList == null) {
                return list;
            }
            return CollectionsKt.take(specialGameTagList, 3);
        }

        public List<GameTagListBean> getGameTagList() {
            return gameTagList;
        }

        public void setGameTagList(List<GameTagListBean> gameTagList) {
            this.gameTagList = gameTagList;
        }

        public String getExMaxWelfare() {
            return exMaxWelfare;
        }

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public String getHeaderColor() {
            return headerColor;
        }

        public String getHeaderImg() {
            return headerImg;
        }

        /**
         * Turns a null or empty imToast into "", so callers get a non-null string.
         */
        public String getImToast() {
            if (TextUtils.isEmpty(imToast)) {
                return "";
            }
            return imToast;
        }

        public List<ImgColourBean> getImgColourList() {
            return imgColourList;
        }

        public int getImglistType() {
            return imglistType;
        }

        public void setImglistType(int imglistType) {
            this.imglistType = imglistType;
        }

        public Integer getMiniGame() {
            return miniGame;
        }

        public void setMiniGame(Integer miniGame) {
            this.miniGame = miniGame;
        }

        public String getMiniGameAppid() {
            return miniGameAppid;
        }

        public void setMiniGameAppid(String miniGameAppid) {
            this.miniGameAppid = miniGameAppid;
        }

        public String getRemark() {
            return remark;
        }

        public String getReserveRemindTime() {
            return reserveRemindTime;
        }

        public String getReserveTitle() {
            return reserveTitle;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public ArrayList<TeamMessages> getTeamMessages() {
            return teamMessages;
        }

        public String getVersionDesc() {
            return versionDesc;
        }

        public void setVersionDesc(String versionDesc) {
            this.versionDesc = versionDesc;
        }

        /**
         * True when either h5Game or miniGame equals 1; e.g. h5Game 0 with miniGame 1 is true.
         */
        public boolean isH5Game() {
            return h5Game == 1 || miniGame == 1;
        }

        /**
         * Plain holder with public img and colour fields and no accessors; videoColourPicture uses
         * it, and imgColourList holds a list of it.
         */
        public static class ImgColourBean {
            public String img;
            public String colour;
        }

        /**
         * One level and condition pair; the list of these is exposed through getVipList.
         */
        public static class VipListBean {
            private String level;
            private String condition;

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getCondition() {
                return condition;
            }

            public void setCondition(String condition) {
                this.condition = condition;
            }
        }
    }
}
