/*
 * Models a recommendation block as plain mutable data. It holds scalar display fields such as the
 * title, picture, jump link and integer flags, plus several collections typed by the static nested
 * classes below: single game, game cards, subjects, slides, discounts, rank charts and tag
 * classifications. Almost every member is a getter or setter over a private field, and the few
 * computed members turn integer flags or strings into booleans for display. CardGameListBean is
 * the only type whose methods reach outside the object: they resolve a drawable and a dimension
 * through BTApp.getContext(), so those calls need the application context to be available. Setters
 * store the references they receive, so a list passed in stays shared with the caller.
 */
package com.dalsalor.yiyuan.bean.details;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.game.OpenServiceGameData;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.google.gson.annotations.Expose;
import com.mixiyou.xunwang7.R;

import java.util.List;

/**
 * The nested classes are static, so each can be constructed and deserialized on its own without an
 * enclosing RecommendResultBean instance.
 */
public class RecommendResultBean {

    private String title;
    private String pic;
    /**
     * The field name is the key that reflection-based mappers such as Gson match. Renaming it
     * changes which JSON key fills it unless an annotation maps the old key.
     */
    private String descbe;
    private int type;
    private String tagName;
    private String jumpurl;
    /**
     * These four strings start as empty strings, not null. A freshly constructed bean returns ""
     * from their getters until a setter or deserializer replaces the value, and a setter can still
     * store null.
     */
    private String versionLimitImage = "";
    private String gameOs = "";
    private String smallIcon = "";
    private String subtitle = "";
    /**
     * Raw integer passed through getShowDown() unchanged; no boolean helper in this class
     * interprets it.
     */
    private int showDown;
    /**
     * Read as a boolean only by showMore(), which accepts exactly 1.
     */
    private int showMore;
    /**
     * Each list is null until assigned. Getters return the stored reference, so callers must
     * null-check, and any change a caller makes to a returned list is also seen through this bean.
     */
    private List<GameImageCardListBean> gameImageCardList;
    private List<DisGameListBean> disGameList;
    /**
     * The accessors are named getOpenServiceList and setOpenServiceList, but the field is
     * openServerList. A mapper keyed on field names reads the openServerList key, not
     * openServiceList.
     */
    private List<OpenServiceGameData> openServerList;
    private SingleGameVoBean singleGameVo;
    private List<CardGameListBean> cardGameList;
    private List<CardSubjectListBean> cardSubjectList;
    private List<RankCardChartsInfo> cardChartsList;
    private List<CardTagClassifyInfo> cardTagClassifyList;
    private List<SlideCardListBean> slideCardList;
    /**
     * Held as a long and passed through unchanged; this class applies no unit or conversion to it.
     */
    private long surplusTime;
    /**
     * Stored independently of showTitle(). That method checks the title text and never reads this
     * field, so setting this to 0 does not make showTitle() return false while the title is
     * non-empty.
     */
    private int showTitle;
    private int keyId;
    private int linkType;
    private int subjectType;
    /**
     * The explicit 0 matches the int default, so an omitted value and an explicit 0 cannot be told
     * apart.
     */
    private int advertType =0;

    public int getAdvertType(){
        return advertType;
    }
    public void setAdvertType(int advertType){
        this.advertType=advertType;
    }

    //视频
    private String videoPath;
    /**
     * Starts as an empty string, so getNewGameImg() is non-null until something assigns null.
     */
    private String newGameImg = "";

    /**
     * Integer flag exposed only through its getter and setter; nothing here maps it to a boolean.
     */
    private int gameTagShow = 0;

    public List<CardTagClassifyInfo> getCardTagClassifyList() {
        return cardTagClassifyList;
    }

    public void setCardTagClassifyList(List<CardTagClassifyInfo> cardTagClassifyList) {
        this.cardTagClassifyList = cardTagClassifyList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDescbe() {
        return descbe;
    }

    public void setDescbe(String descbe) {
        this.descbe = descbe;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public List<CardGameListBean> getCardGameList() {
        return cardGameList;
    }

    public void setCardGameList(List<CardGameListBean> cardGameList) {
        this.cardGameList = cardGameList;
    }

    public List<CardSubjectListBean> getCardSubjectList() {
        return cardSubjectList;
    }

    public void setCardSubjectList(List<CardSubjectListBean> cardSubjectList) {
        this.cardSubjectList = cardSubjectList;
    }

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getJumpurl() {
        return jumpurl;
    }

    public void setJumpurl(String jumpurl) {
        this.jumpurl = jumpurl;
    }

    /**
     * Returns true only when the flag equals 1. The values 0, 2 and -1 all give false, and a bean
     * whose flag was never set keeps the int default 0, so it also gives false.
     */
    public boolean showMore(){
        return showMore == 1;
    }

    public List<RankCardChartsInfo> getCardChartsList() {
        return cardChartsList;
    }

    public void setCardChartsList(List<RankCardChartsInfo> cardChartsList) {
        this.cardChartsList = cardChartsList;
    }

    public List<SlideCardListBean> getSlideCardList() {
        return slideCardList;
    }

    public void setSlideCardList(List<SlideCardListBean> slideCardList) {
        this.slideCardList = slideCardList;
    }

    public List<GameImageCardListBean> getGameImageCardList() {
        return gameImageCardList;
    }

    public void setGameImageCardList(List<GameImageCardListBean> gameImageCardList) {
        this.gameImageCardList = gameImageCardList;
    }

    public List<DisGameListBean> getDisGameList() {
        return disGameList;
    }

    public void setDisGameList(List<DisGameListBean> disGameList) {
        this.disGameList = disGameList;
    }

    public long getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(long surplusTime) {
        this.surplusTime = surplusTime;
    }

    public int getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(int showTitle) {
        this.showTitle = showTitle;
    }

    /**
     * Decides from the title text through StringUtils2.isNotEmpty, not from the showTitle integer.
     * A title stored by setTitle therefore drives the result whatever getShowTitle() returns.
     */
    public boolean showTitle(){
        return StringUtils2.isNotEmpty(title);
    }

    /**
     * Same text-based check as showTitle(), applied to descbe. Nothing here ties the result to
     * showDown or any other flag.
     */
    public boolean hasShowDescbe(){
        return StringUtils2.isNotEmpty(descbe);
    }

    /**
     * Checks only its argument, because the parameter shadows the title field. TextUtils.isEmpty
     * returns true for null and for a zero-length string, so stringIsEmpty(null) and
     * stringIsEmpty("") are true while stringIsEmpty(" ") is false.
     */
    public boolean stringIsEmpty(String title) {
        return TextUtils.isEmpty(title);
    }

    public int getShowDown() {
        return showDown;
    }

    public void setShowDown(int showDown) {
        this.showDown = showDown;
    }

    public String getGameOs() {
        return gameOs;
    }

    public void setGameOs(String gameOs) {
        this.gameOs = gameOs;
    }

    /**
     * A single object rather than a collection; it is null until set, so callers must check it
     * before reading game fields.
     */
    public SingleGameVoBean getSingleGameVo() {
        return singleGameVo;
    }

    public void setSingleGameVo(SingleGameVoBean singleGameVo) {
        this.singleGameVo = singleGameVo;
    }

    /**
     * Returns the openServerList field; see the note on that field about the differing names.
     */
    public List<OpenServiceGameData> getOpenServiceList() {
        return openServerList;
    }

    public void setOpenServiceList(List<OpenServiceGameData> openServiceList) {
        this.openServerList = openServiceList;
    }


    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    public String getVersionLimitImage() {
        return versionLimitImage;
    }

    public void setVersionLimitImage(String versionLimitImage) {
        this.versionLimitImage = versionLimitImage;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public String getNewGameImg() {
        return newGameImg;
    }

    public void setNewGameImg(String newGameImg) {
        this.newGameImg = newGameImg;
    }

    public int getGameTagShow() {
        return gameTagShow;
    }

    public void setGameTagShow(int gameTagShow) {
        this.gameTagShow = gameTagShow;
    }


    /**
     * Detail of one game, with display extras such as a name prefix and suffix, a main colour,
     * corner-label icons, tags and an open-server time. Most reference fields start null here;
     * only gameOs starts as an empty string, which differs from CardGameListBean, where the
     * matching text fields default to "".
     */
    public static class SingleGameVoBean{

        private int gameId;
        private String gameName;
        private String categoryName;
        private String shortdesc;
        private int categoryid;
        private String exchange;
        private String gameIcon;
        private String gameDownUrl;
        private float score;
        /**
         * Integer flag rather than a boolean; the explicit 0 equals the default.
         */
        private int isOfficial = 0;
        private int isBtGame;
        private String video;
        private String videoPicture;
        private String gameOs = "";
        /**
         * Starts at 0.0f, the same as the float default, so an unset ratio and an explicit zero
         * ratio read the same.
         */
        private float gameDiscountRatio = 0.0f;

        /**
         * tagList holds plain strings, while gameTagList holds GameTagListBean objects; they are
         * separate lists and neither is derived from the other.
         */
        private List<String> tagList;
        private List<GameTagListBean> gameTagList;

        //游戏状态描述
        private String statusDesc;
        //玩家数
        private String playersNum;
        //游戏推荐语
        private String recommendDesc;

        //角标链接
        private String labelSmallIcon;
        private String labelBigIcon;

        private String mainColour;

        //游戏大标题
        private String gameNamePrefix;
        private String gameNameSuffix;

        //vip专属游戏标签
        private String vipTag;

        private int openServerFirst;
        private String openServerTimeStr;

        //在线状态
        private int onlineStatus;

        //精选的游戏Icon
        private String choicenessTagIcon = null;

        /**
         * choicenessTagIcon starts null. hasChoicenessGameIcon() treats null and "" alike as
         * absent, so callers should use that method rather than comparing with null.
         */
        public String getChoicenessTagIcon() {
            return choicenessTagIcon;
        }

        public void setChoicenessTagIcon(String choicenessTagIcon) {
            this.choicenessTagIcon = choicenessTagIcon;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public int getOpenServerFirst() {
            return openServerFirst;
        }
        public void setOpenServerFirst(int openServerFirst) {
            this.openServerFirst = openServerFirst;
        }
        public String getOpenServerTimeStr() {
            return openServerTimeStr;
        }
        public void setOpenServerTimeStr(String openServerTimeStr) {
            this.openServerTimeStr = openServerTimeStr;
        }

        public String getVipTag() {
            return vipTag;
        }

        public void setVipTag(String vipTag) {
            this.vipTag = vipTag;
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

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getPlayersNum() {
            return playersNum;
        }

        public void setPlayersNum(String playersNum) {
            this.playersNum = playersNum;
        }

        public String getRecommendDesc() {
            return recommendDesc;
        }

        public void setRecommendDesc(String recommendDesc) {
            this.recommendDesc = recommendDesc;
        }

        public String getGameNamePrefix() {
            return gameNamePrefix;
        }

        public void setGameNamePrefix(String gameNamePrefix) {
            this.gameNamePrefix = gameNamePrefix;
        }

        public String getGameNameSuffix() {
            return gameNameSuffix;
        }

        public void setGameNameSuffix(String gameNameSuffix) {
            this.gameNameSuffix = gameNameSuffix;
        }

        public String getMainColour() {
            return mainColour;
        }

        public void setMainColour(String mainColour) {
            this.mainColour = mainColour;
        }

        public String getLabelSmallIcon() {
            return labelSmallIcon;
        }

        public void setLabelSmallIcon(String labelSmallIcon) {
            this.labelSmallIcon = labelSmallIcon;
        }

        public String getLabelBigIcon() {
            return labelBigIcon;
        }

        public void setLabelBigIcon(String labelBigIcon) {
            this.labelBigIcon = labelBigIcon;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public List<GameTagListBean> getGameTagList() {
            return gameTagList;
        }

        public void setGameTagList(List<GameTagListBean> gameTagList) {
            this.gameTagList = gameTagList;
        }

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getShortdesc() {
            return shortdesc;
        }

        public void setShortdesc(String shortdesc) {
            this.shortdesc = shortdesc;
        }

        public int getCategoryid() {
            return categoryid;
        }

        public void setCategoryid(int categoryid) {
            this.categoryid = categoryid;
        }

        /**
         * The setter comes before its getter, which is declared further down next to
         * getGameDiscountRatio; both touch the same exchange field.
         */
        public void setExchange(String exchange) {
            this.exchange = exchange;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public String getGameDownUrl() {
            return gameDownUrl;
        }

        public void setGameDownUrl(String gameDownUrl) {
            this.gameDownUrl = gameDownUrl;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        /**
         * Same argument-only check as the outer class's stringIsEmpty; it reads no field of this
         * game.
         */
        public boolean stringIsEmpty(String title) {
            return TextUtils.isEmpty(title);
        }

        public int getIsOfficial() {
            return isOfficial;
        }

        public void setIsOfficial(int isOfficial) {
            this.isOfficial = isOfficial;
        }

        public int getIsBtGame() {
            return isBtGame;
        }

        public void setIsBtGame(int isBtGame) {
            this.isBtGame = isBtGame;
        }

        public String getGameOs() {
            return gameOs;
        }

        public void setGameOs(String gameOs) {
            this.gameOs = gameOs;
        }

        public float getGameDiscountRatio() {
            return gameDiscountRatio;
        }

        public void setGameDiscountRatio(float gameDiscountRatio) {
            this.gameDiscountRatio = gameDiscountRatio;
        }

        public String getExchange() {
            return exchange;
        }

        /**
         * Alias of getGameTagList(). Both accessor pairs read and write the single gameTagList
         * field, so a list set through setActivityTagList is what getGameTagList() returns, and
         * the reverse.
         */
        public List<GameTagListBean> getActivityTagList() {
            return gameTagList;
        }

        public void setActivityTagList(List<GameTagListBean> gameTagList) {
            this.gameTagList = gameTagList;
        }

        /**
         * Uses TextUtils.isEmpty, so a null or zero-length choicenessTagIcon both yield false, and
         * a single space yields true.
         */
        public boolean hasChoicenessGameIcon() {
            return !TextUtils.isEmpty(choicenessTagIcon);
        }

        /**
         * Checks labelBigIcon through StringUtils2.isNotEmpty; labelSmallIcon has no matching
         * helper in this class.
         */
        public boolean hasLabelBigIcon() {
            return StringUtils2.isNotEmpty(labelBigIcon);
        }
    }

    /**
     * One game entry inside a card. It repeats the single-game fields and adds card identity and
     * position flags, a reserve count, a server name, a voucher list, a header image and per-item
     * draw state. It is the only nested type with methods that read Android resources. Many text
     * fields default to "" here, so getters for those return non-null values until replaced.
     */
    public static class CardGameListBean{
        //游戏ID
        private int gameId;
        private String gameName;

        private String categoryName;
        private int categoryid;
        private String shortdesc;
        private String gameIcon;
        private String gameDownUrl;
        private float score;
        /**
         * Integer count stored as given; nothing in this class formats or bounds it.
         */
        private int reserveNum;
        private int onlineStatus;
        private int openServerFirst;
        private String openServerTimeStr;
        //服务器
        private String servername;
        private int isBtGame;
        private String gameOs = "";

        /**
         * Starts as an empty string, so getCardName() is non-null until replaced.
         */
        private String cardName = "";
        //卡片ID
        private int cardId = 0;
        /**
         * Card identity starts at 0 for both cardId and cardType, the same as the int default, so
         * an unassigned card and one with id 0 look identical.
         */
        private int cardType = 0;
        //是否是最后一个卡片
        private boolean isLastCard = false;
        //是否是第一个卡片
        private boolean isFirstCard = false;
        //是否是空标题游戏
        private boolean isEmptyTitle = false;
        //折扣数
        private float gameDiscountRatio = 0.0f;
        /**
         * Sits between the discount ratio and the status text and, unlike those neighbours, starts
         * null.
         */
        private String exchange;
        //状态
        private String statusDesc = "";
        //玩家数
        private String playersNum = "";
        //游戏推荐语
        private String recommendDesc = "";

        //游戏大标题
        private String gameNamePrefix = "";
        /**
         * Status, player count, recommend text and the name prefix and suffix all start as ""
         * here, whereas the matching fields in SingleGameVoBean start null. Code that handles both
         * types must not assume non-null values for the single-game version.
         */
        private String gameNameSuffix = "";

        //是否是官服标签
        private int isOfficial = 0;

        //角标链接
        private String labelBigIcon = "";
        private String labelSmallIcon = "";

        /**
         * Colours are kept as raw strings defaulting to ""; no parsing or validation happens in
         * this class.
         */
        private String mainColour = "";
        private String viceColour = "";

        private String video;
        private String videoPicture;

        /**
         * Integer image-type selector defaulting to 0; its values are not interpreted here.
         */
        private int imgType = 0;
        /**
         * Null until set; getVoucherList() returns the stored reference without copying.
         */
        private List<VoucherBean> voucherList;

        //活动标签
        private List<GameTagListBean> gameTagList;

        //vip专属游戏标签
        private String vipTag;

        private List<String> tagList;

        //精选的游戏Icon
        private String choicenessTagIcon = null;

        /**
         * choicenessTagIcon starts null; hasChoicenessTagIcon() treats null and "" the same.
         */
        public String getChoicenessTagIcon() {
            return choicenessTagIcon;
        }

        public void setChoicenessTagIcon(String choicenessTagIcon) {
            this.choicenessTagIcon = choicenessTagIcon;
        }

        public String getVipTag() {
            return vipTag;
        }

        public void setVipTag(String vipTag) {
            this.vipTag = vipTag;
        }

        /**
         * Argument-only emptiness check. showPlayersNum() and showOpenServerTime() rely on its
         * treatment of null and "" as empty.
         */
        public boolean stringIsEmpty(String title) {
            return TextUtils.isEmpty(title);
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

        /**
         * Alias pair over gameTagList, shared with getGameTagList and setGameTagList below, so
         * writing through either replaces the one list.
         */
        public List<GameTagListBean> getActivityTagList() {
            return gameTagList;
        }

        public void setActivityTagList(List<GameTagListBean> gameTagList) {
            this.gameTagList = gameTagList;
        }

        public List<GameTagListBean> getGameTagList() {
            return gameTagList;
        }

        public void setGameTagList(List<GameTagListBean> gameTagList) {
            this.gameTagList = gameTagList;
        }

        public int getImgType() {
            return imgType;
        }

        public void setImgType(int imgType) {
            this.imgType = imgType;
        }

        public String getViceColour() {
            return viceColour;
        }

        public void setViceColour(String viceColour) {
            this.viceColour = viceColour;
        }

        public String getMainColour() {
            return mainColour;
        }

        public void setMainColour(String mainColour) {
            this.mainColour = mainColour;
        }

        public String getLabelBigIcon() {
            return labelBigIcon;
        }

        public void setLabelBigIcon(String labelBigIcon) {
            this.labelBigIcon = labelBigIcon;
        }

        public String getLabelSmallIcon() {
            return labelSmallIcon;
        }

        public void setLabelSmallIcon(String labelSmallIcon) {
            this.labelSmallIcon = labelSmallIcon;
        }


        public int getIsOfficial() {
            return isOfficial;
        }

        public void setIsOfficial(int isOfficial) {
            this.isOfficial = isOfficial;
        }

        public String getGameNamePrefix() {
            return gameNamePrefix;
        }

        public void setGameNamePrefix(String gameNamePrefix) {
            this.gameNamePrefix = gameNamePrefix;
        }

        public String getGameNameSuffix() {
            return gameNameSuffix;
        }

        public void setGameNameSuffix(String gameNameSuffix) {
            this.gameNameSuffix = gameNameSuffix;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getPlayersNum() {
            return playersNum;
        }

        /**
         * The open-server time takes priority over the player count. For example, with playersNum
         * "1200" and openServerTimeStr "10:00", showOpenServerTime() is true, so this returns
         * false; with openServerTimeStr null and the same player count it returns true. An empty
         * playersNum always gives false.
         */
        public boolean showPlayersNum() {
            return !stringIsEmpty(playersNum) && !showOpenServerTime();
        }

        /**
         * True when openServerTimeStr is neither null nor zero-length. The field has no default,
         * so a bean whose time was never set returns false.
         */
        public boolean showOpenServerTime() {
            return !stringIsEmpty(openServerTimeStr);
        }

        public void setPlayersNum(String playersNum) {
            this.playersNum = playersNum;
        }

        public String getRecommendDesc() {
            return recommendDesc;
        }

        public void setRecommendDesc(String recommendDesc) {
            this.recommendDesc = recommendDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getCategoryid() {
            return categoryid;
        }

        public void setCategoryid(int categoryid) {
            this.categoryid = categoryid;
        }

        public String getShortdesc() {
            return shortdesc;
        }

        public void setShortdesc(String shortdesc) {
            this.shortdesc = shortdesc;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public String getGameDownUrl() {
            return gameDownUrl;
        }

        public void setGameDownUrl(String gameDownUrl) {
            this.gameDownUrl = gameDownUrl;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public int getReserveNum() {
            return reserveNum;
        }

        public void setReserveNum(int reserveNum) {
            this.reserveNum = reserveNum;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public int getOpenServerFirst() {
            return openServerFirst;
        }

        public void setOpenServerFirst(int openServerFirst) {
            this.openServerFirst = openServerFirst;
        }

        public String getOpenServerTimeStr() {
            return openServerTimeStr;
        }

        public void setOpenServerTimeStr(String openServerTimeStr) {
            this.openServerTimeStr = openServerTimeStr;
        }

        public String getServername() {
            return servername;
        }

        public void setServername(String servername) {
            this.servername = servername;
        }

        public int getIsBtGame() {
            return isBtGame;
        }

        public void setIsBtGame(int isBtGame) {
            this.isBtGame = isBtGame;
        }

        public String getGameOs() {
            return gameOs;
        }

        public void setGameOs(String gameOs) {
            this.gameOs = gameOs;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public int getCardId() {
            return cardId;
        }

        public void setCardId(int cardId) {
            this.cardId = cardId;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        /**
         * The three position flags start false. isEmptyTitle selects the drawable in
         * getBackGround() and isFirstCard selects the dimension in getPaddingTop(), while
         * isLastCard is only stored and returned here.
         */
        public boolean isLastCard() {
            return isLastCard;
        }

        public boolean isFirstCard() {
            return isFirstCard;
        }

        public void setFirstCard(boolean firstCard) {
            isFirstCard = firstCard;
        }

        public boolean isEmptyTitle() {
            return isEmptyTitle;
        }

        public void setEmptyTitle(boolean emptyTitle) {
            isEmptyTitle = emptyTitle;
        }

        /**
         * Setter names drop the "is" prefix (setLastCard, setFirstCard, setEmptyTitle), but the
         * fields they write keep it.
         */
        public void setLastCard(boolean lastCard) {
            isLastCard = lastCard;
        }

        public float getGameDiscountRatio() {
            return gameDiscountRatio;
        }

        public void setGameDiscountRatio(float gameDiscountRatio) {
            this.gameDiscountRatio = gameDiscountRatio;
        }

        public String getExchange() {
            return exchange;
        }

        public void setExchange(String exchange) {
            this.exchange = exchange;
        }

        public List<VoucherBean> getVoucherList() {
            return voucherList;
        }

        public void setVoucherList(List<VoucherBean> voucherList) {
            this.voucherList = voucherList;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        /**
         * Resolves the drawable from the application context on every call and keeps no reference
         * in the bean: shape_bg_home_card when isEmptyTitle is true, shape_bg_home_card_bottom
         * otherwise. BTApp.getContext() must return a usable context at call time.
         */
        public Drawable getBackGround() {
            return ContextCompat.getDrawable(BTApp.getContext(), isEmptyTitle ? R.drawable.shape_bg_home_card : R.drawable.shape_bg_home_card_bottom);
        }

        /**
         * Resources.getDimension returns the dimension already converted to pixels as a float. The
         * first card uses R.dimen.dp_14 and every other card uses R.dimen.dp_25, so the numeric
         * result depends on screen density.
         */
        public float getPaddingTop() {
            return BTApp.getContext().getResources().getDimension(isFirstCard ? R.dimen.dp_14 : R.dimen.dp_25);
        }

        /**
         * Declared after the methods but otherwise an ordinary field that starts as an empty
         * string.
         */
        private String headerImg = "";

        @Expose(serialize = false, deserialize = false)
        private GameListItemDrawInfo drawInfo = new GameListItemDrawInfo();
        @Expose(serialize = false, deserialize = false)
        private int videoNumTypeId = 0;
        @Expose(serialize = false, deserialize = false)
        private int cardMediaType = 0;

        private int elementType = 0;

        public int getElementType() {
            return elementType;
        }

        public void setElementType(int elementType) {
            this.elementType = elementType;
        }

        /**
         * drawInfo is created eagerly for each instance, so this returns a non-null object unless
         * setDrawInfo or a deserializer has replaced it with null.
         */
        public GameListItemDrawInfo getDrawInfo() {
            return drawInfo;
        }

        public void setDrawInfo(GameListItemDrawInfo drawInfo) {
            this.drawInfo = drawInfo;
        }

        public String getHeaderImg() {
            return headerImg;
        }

        public void setHeaderImg(String headerImg) {
            this.headerImg = headerImg;
        }

        /**
         * videoNumTypeId and cardMediaType both start at 0 and are only stored and returned here.
         */
        public int getVideoNumTypeId() {
            return videoNumTypeId;
        }

        public void setVideoNumTypeId(int videoNumTypeId) {
            this.videoNumTypeId = videoNumTypeId;
        }

        public int getCardMediaType() {
            return cardMediaType;
        }

        public void setCardMediaType(int cardMediaType) {
            this.cardMediaType = cardMediaType;
        }

        /**
         * Same null-or-empty rule as the other choiceness checks: a null or "" icon gives false.
         */
        public boolean hasChoicenessTagIcon() {
            return !TextUtils.isEmpty(choicenessTagIcon);
        }

        /**
         * Flat voucher record. Every numeric field, including the time fields, is an int stored
         * and returned unchanged, and no method here compares, converts or validates them.
         */
        public static class VoucherBean {

            private int arriveMoney;
            private String arriveMoneyTxt;
            private int available;
            private int classify;
            private int currentStatus;
            private int endTime;
            private String ext;
            private String gameName;
            private int getTime;
            private int id;
            private int minusMoney;
            private String name;
            private int relativeTime;
            private int startTime;
            private int surplus;
            private int timeType;
            private int type;
            private int voucherId;
            /**
             * Wildcard element type: callers can read entries only as Object and cannot add typed
             * elements through this reference.
             */
            private List<?> excludeGameNames;



            public int getArriveMoney() {
                return arriveMoney;
            }

            public void setArriveMoney(int arriveMoney) {
                this.arriveMoney = arriveMoney;
            }

            public String getArriveMoneyTxt() {
                return arriveMoneyTxt;
            }

            public void setArriveMoneyTxt(String arriveMoneyTxt) {
                this.arriveMoneyTxt = arriveMoneyTxt;
            }

            public int getAvailable() {
                return available;
            }

            public void setAvailable(int available) {
                this.available = available;
            }

            public int getClassify() {
                return classify;
            }

            public void setClassify(int classify) {
                this.classify = classify;
            }

            public int getCurrentStatus() {
                return currentStatus;
            }

            public void setCurrentStatus(int currentStatus) {
                this.currentStatus = currentStatus;
            }

            public int getEndTime() {
                return endTime;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public String getExt() {
                return ext;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }

            public String getGameName() {
                return gameName;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public int getGetTime() {
                return getTime;
            }

            public void setGetTime(int getTime) {
                this.getTime = getTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMinusMoney() {
                return minusMoney;
            }

            public void setMinusMoney(int minusMoney) {
                this.minusMoney = minusMoney;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getRelativeTime() {
                return relativeTime;
            }

            public void setRelativeTime(int relativeTime) {
                this.relativeTime = relativeTime;
            }

            public int getStartTime() {
                return startTime;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }

            public int getSurplus() {
                return surplus;
            }

            public void setSurplus(int surplus) {
                this.surplus = surplus;
            }

            public int getTimeType() {
                return timeType;
            }

            public void setTimeType(int timeType) {
                this.timeType = timeType;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getVoucherId() {
                return voucherId;
            }

            public void setVoucherId(int voucherId) {
                this.voucherId = voucherId;
            }

            public List<?> getExcludeGameNames() {
                return excludeGameNames;
            }

            public void setExcludeGameNames(List<?> excludeGameNames) {
                this.excludeGameNames = excludeGameNames;
            }

        }
    }

    /**
     * Subject entry with its own image, title, link type and jump url. createTime is kept as a
     * String and is not parsed in this class.
     */
    public static class CardSubjectListBean{

        private String images;
        private String title;
        private int subjectType;
        private int linkType;
        private String jumpurl;
        private String createTime;
        private String describe;

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }

    /**
     * Slide entry. mainTitle, cardId, jumpurl and linkType have getters but no setters, so outside
     * this class those private fields are filled only by reflection, as a deserializer does.
     */
    public static class SlideCardListBean {

        private int id;
        private String mainTitle;
        private String subTitle;
        private int cardId;
        private String img;
        private String jumpurl;
        private int linkType;
        private int sort;
        /**
         * Starts as an empty string, so getGameOs() is non-null until replaced.
         */
        private String gameOs = "";

        public String getGameOs() {
            return gameOs;
        }

        public void setGameOs(String gameOs) {
            this.gameOs = gameOs;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public int getCardId() {
            return cardId;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public int getLinkType() {
            return linkType;
        }
    }

    /**
     * Discount pair for one game. The field names are lowercase gameicon and gamename, unlike
     * gameIcon and gameName in the other beans, so a mapper keyed on field names reads different
     * JSON keys for this type. Both discounts start at 0.0f.
     */
    public static class DisGameListBean{

        private String gameicon;
        private String gamename;
        private float newDiscount;
        private float oldDiscount;

        public String getGameicon() {
            return gameicon;
        }

        public void setGameicon(String gameicon) {
            this.gameicon = gameicon;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public float getNewDiscount() {
            return newDiscount;
        }

        public void setNewDiscount(float newDiscount) {
            this.newDiscount = newDiscount;
        }

        public float getOldDiscount() {
            return oldDiscount;
        }

        public void setOldDiscount(float oldDiscount) {
            this.oldDiscount = oldDiscount;
        }
    }

    /**
     * One chart with a String id, a name and its games; gameList is null until set and is returned
     * by reference.
     */
    public static class RankCardChartsInfo {

        private String id;
        private String name;
        private List<RankCardGameInfo> gameList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<RankCardGameInfo> getGameList() {
            return gameList;
        }

        public void setGameList(List<RankCardGameInfo> gameList) {
            this.gameList = gameList;
        }

        /**
         * Game row inside a chart. Here gameId is a String, whereas the other game beans store it
         * as an int, so ids from the two cannot be compared without a conversion.
         */
        public static class RankCardGameInfo{

            //游戏ID
            private String gameId;
            private String gameIcon;
            private String desc;
            //玩家数量
            private String playersNum;
            private String gameOs = "";
            private float score;
            private List<String> tagList;
            private String gameNamePrefix;
            private String gameNameSuffix;
            //折扣
            private float gameDiscountRatio = 0.0f;
            //活动标签
            private List<GameTagListBean> gameTagList;

            //精选的游戏Icon
            private String choicenessTagIcon = "";

            public String getGameId() {
                return gameId;
            }

            public void setGameId(String gameId) {
                this.gameId = gameId;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public void setGameIcon(String gameIcon) {
                this.gameIcon = gameIcon;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public float getScore() {
                return score;
            }

            public void setScore(float score) {
                this.score = score;
            }

            public List<String> getTagList() {
                return tagList;
            }

            public void setTagList(List<String> tagList) {
                this.tagList = tagList;
            }

            /**
             * Null-safe emptiness test on the tag list. A null list and an empty list both return
             * true, so callers need no separate null check, while a list holding one empty string
             * returns false.
             */
            public boolean isTagEmpty(){
                if (tagList == null){
                    return true;
                }
                return tagList.isEmpty();
            }

            public String getPlayersNum() {
                return playersNum;
            }

            public void setPlayersNum(String playersNum) {
                this.playersNum = playersNum;
            }

            public String getGameNamePrefix() {
                return gameNamePrefix;
            }

            public void setGameNamePrefix(String gameNamePrefix) {
                this.gameNamePrefix = gameNamePrefix;
            }

            public String getGameNameSuffix() {
                return gameNameSuffix;
            }

            public void setGameNameSuffix(String gameNameSuffix) {
                this.gameNameSuffix = gameNameSuffix;
            }

            public float getGameDiscountRatio() {
                return gameDiscountRatio;
            }

            public void setGameDiscountRatio(float gameDiscountRatio) {
                this.gameDiscountRatio = gameDiscountRatio;
            }

            public List<GameTagListBean> getGameTagList() {
                return gameTagList;
            }

            public void setGameTagList(List<GameTagListBean> gameTagList) {
                this.gameTagList = gameTagList;
            }

            /**
             * Argument-only check via TextUtils.isEmpty; it reads no field of this row.
             */
            public boolean stringIsEmpty(String title) {
                return TextUtils.isEmpty(title);
            }

            public String getGameOs() {
                return gameOs;
            }

            public void setGameOs(String gameOs) {
                this.gameOs = gameOs;
            }

            /**
             * choicenessTagIcon starts as "" here rather than null as in the other game beans;
             * hasChoicenessTagIcon() returns false in both cases.
             */
            public String getChoicenessTagIcon() {
                return choicenessTagIcon;
            }

            public void setChoicenessTagIcon(String choicenessTagIcon) {
                this.choicenessTagIcon = choicenessTagIcon;
            }

            public boolean hasChoicenessTagIcon() {
                return !TextUtils.isEmpty(choicenessTagIcon);
            }
        }
    }

    /**
     * Tag classification entry. Its fields are package-private rather than private, so code in the
     * same package can read or assign them directly as well as through the accessors.
     */
    public static class CardTagClassifyInfo {
        int tagId;
        String tagName;
        String tagIcon;

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getTagIcon() {
            return tagIcon;
        }

        public void setTagIcon(String tagIcon) {
            this.tagIcon = tagIcon;
        }
    }
}
