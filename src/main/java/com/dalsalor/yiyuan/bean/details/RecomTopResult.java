/*
 * Holds one response object, a subclass of ApiResponse2, made of a list of SubjectListBean, a list
 * of BannerListBean, a list of TemplateListBean, one KeygameVoBean, and two int flags that
 * showExchangeGame combines. The nested static classes mostly store values through getters and
 * setters. Their derived checks, such as showExchangeGame, isVideoBanner, getShowScore and the
 * choiceness icon tests, are worked out from the stored fields on every call and keep no cache, so
 * a setter call changes their next answer at once. SubjectListBean implements Parcelable, and its
 * constructor and writeToParcel must keep one shared field order. Several classes reach one field
 * through two method names, so a write through either name changes what both read.
 */
package com.dalsalor.yiyuan.bean.details;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.base.ApiResponse2;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;

import java.util.List;

/**
 * Description：推荐顶部bean
 */
public class RecomTopResult extends ApiResponse2 {
    /**
     * The subject list lives in this field but is read and written in this class only through
     * getSubjectList and setSubjectList. Searching for the field name will not find the callers of
     * those methods.
     */
    private List<SubjectListBean> homeIconsNew;
    private List<BannerListBean> bannerList;
    /**
     * Like the other list fields, this stays null until a setter stores a list. Code that reads it
     * must handle null as well as an empty list.
     */
    private List<TemplateListBean> templateList;
    /**
     * A single object, not a list, and null until setKeygameVo stores one.
     */
    private KeygameVoBean keygameVo;

    /**
     * Both flags start at 0. With those defaults showExchangeGame returns false, because it needs
     * exchangeGame to equal 1.
     */
    private int bannerType = 0;
    /**
     * Read by getExchangeGame and showExchangeGame, which compares it against exactly 1. Any other
     * value, such as 2, counts as off there.
     */
    private int exchangeGame = 0;

    /**
     * Returns the stored reference itself. A caller that adds to or removes from the returned list
     * changes this object's list, and every later reader sees that change.
     */
    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public int getBannerType() {
        return bannerType;
    }

    public int getExchangeGame() {
        return exchangeGame;
    }

    public KeygameVoBean getKeygameVo() {
        return keygameVo;
    }

    /**
     * Reads the homeIconsNew field. The getter name and the field name differ, so renaming one
     * does not rename the other.
     */
    public List<SubjectListBean> getSubjectList() {
        return homeIconsNew;
    }

    public List<TemplateListBean> getTemplateList() {
        return templateList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public void setKeygameVo(KeygameVoBean keygameVo) {
        this.keygameVo = keygameVo;
    }

    /**
     * Stores the given list into homeIconsNew, which getSubjectList returns. Passing null makes
     * later getSubjectList calls return null.
     */
    public void setSubjectList(List<SubjectListBean> subjectList) {
        this.homeIconsNew = subjectList;
    }

    public void setTemplateList(List<TemplateListBean> templateList) {
        this.templateList = templateList;
    }

    /**
     * True only for the pair exchangeGame 1 and bannerType 0. For example, exchangeGame 1 with
     * bannerType 2 gives false, and exchangeGame 0 with bannerType 0 gives false. Both values are
     * read at call time, so a later setBannerType changes the result.
     */
    public boolean showExchangeGame() {
        return exchangeGame == 1 && bannerType == 0;
    }

    /**
     * A flat settings holder reached from TemplateListBean.getHomeItemConf. Every String field
     * starts as "" and every int field as 0, so its getters return "" or 0 rather than null or
     * garbage. The one exception is a String setter that was handed null.
     */
    public static class HomeItemConfBean {
        private int activityStatus = 0;
        private String activityName = "";
        private String activityIcon = "";
        private int activityJumpType = 0;
        private String activityJumpUrl = "";
        private String homeIcon = "";
        private String classifyIcon = "";
        private String welfareIcon = "";
        private String myIcon = "";
        /**
         * itemStatus, itemBackgroundType, activityStatus, activityJumpType, activityType and
         * bubbleType are plain ints with no range check. Whatever a setter receives is stored and
         * returned unchanged.
         */
        private int itemStatus = 0;
        private int itemBackgroundType = 0;
        private String itemBackgroundParam = "";
        private String itemNameColor = "";
        private String itemNameSelectColor = "";
        private String bannerBackgroundImg = "";
        private String bubbleUrl = "";
        private int activityType = 0;
        private int bubbleType = 0;
        /**
         * Each icon field has a partner ending in Click: activityIcon, homeIcon, classifyIcon,
         * welfareIcon and myIcon. Partners are stored independently, so setting one leaves the
         * other at its old value, "" by default.
         */
        private String activityIconClick = "";
        private String homeIconClick = "";
        private String classifyIconClick = "";
        private String welfareIconClick = "";
        private String myIconClick = "";

        /**
         * Returns activityIcon and never activityIconClick. A caller that wants the Click variant
         * must ask for it through its own getter.
         */
        public String getActivityIcon() {
            return activityIcon;
        }

        public String getActivityIconClick() {
            return activityIconClick;
        }

        public int getActivityJumpType() {
            return activityJumpType;
        }

        public String getActivityJumpUrl() {
            return activityJumpUrl;
        }

        public String getActivityName() {
            return activityName;
        }

        public int getActivityStatus() {
            return activityStatus;
        }

        public int getActivityType() {
            return activityType;
        }

        public String getBannerBackgroundImg() {
            return bannerBackgroundImg;
        }

        public int getBubbleType() {
            return bubbleType;
        }

        public String getBubbleUrl() {
            return bubbleUrl;
        }

        public String getClassifyIcon() {
            return classifyIcon;
        }

        public String getClassifyIconClick() {
            return classifyIconClick;
        }

        public String getHomeIcon() {
            return homeIcon;
        }

        public String getHomeIconClick() {
            return homeIconClick;
        }

        public String getItemBackgroundParam() {
            return itemBackgroundParam;
        }

        public int getItemBackgroundType() {
            return itemBackgroundType;
        }

        public String getItemNameColor() {
            return itemNameColor;
        }

        public String getItemNameSelectColor() {
            return itemNameSelectColor;
        }

        public int getItemStatus() {
            return itemStatus;
        }

        public String getMyIcon() {
            return myIcon;
        }

        public String getMyIconClick() {
            return myIconClick;
        }

        public String getWelfareIcon() {
            return welfareIcon;
        }

        public String getWelfareIconClick() {
            return welfareIconClick;
        }

        /**
         * Stores the value as given with no trimming or null check. After setActivityIcon(null)
         * the getter returns null instead of the "" default.
         */
        public void setActivityIcon(String activityIcon) {
            this.activityIcon = activityIcon;
        }

        public void setActivityIconClick(String activityIconClick) {
            this.activityIconClick = activityIconClick;
        }

        public void setActivityJumpType(int activityJumpType) {
            this.activityJumpType = activityJumpType;
        }

        public void setActivityJumpUrl(String activityJumpUrl) {
            this.activityJumpUrl = activityJumpUrl;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityStatus(int activityStatus) {
            this.activityStatus = activityStatus;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public void setBannerBackgroundImg(String bannerBackgroundImg) {
            this.bannerBackgroundImg = bannerBackgroundImg;
        }

        public void setBubbleType(int bubbleType) {
            this.bubbleType = bubbleType;
        }

        public void setBubbleUrl(String bubbleUrl) {
            this.bubbleUrl = bubbleUrl;
        }

        public void setClassifyIcon(String classifyIcon) {
            this.classifyIcon = classifyIcon;
        }

        public void setClassifyIconClick(String classifyIconClick) {
            this.classifyIconClick = classifyIconClick;
        }

        public void setHomeIcon(String homeIcon) {
            this.homeIcon = homeIcon;
        }

        public void setHomeIconClick(String homeIconClick) {
            this.homeIconClick = homeIconClick;
        }

        public void setItemBackgroundParam(String itemBackgroundParam) {
            this.itemBackgroundParam = itemBackgroundParam;
        }

        public void setItemBackgroundType(int itemBackgroundType) {
            this.itemBackgroundType = itemBackgroundType;
        }

        public void setItemNameColor(String itemNameColor) {
            this.itemNameColor = itemNameColor;
        }

        public void setItemNameSelectColor(String itemNameSelectColor) {
            this.itemNameSelectColor = itemNameSelectColor;
        }

        public void setItemStatus(int itemStatus) {
            this.itemStatus = itemStatus;
        }

        public void setMyIcon(String myIcon) {
            this.myIcon = myIcon;
        }

        public void setMyIconClick(String myIconClick) {
            this.myIconClick = myIconClick;
        }

        public void setWelfareIcon(String welfareIcon) {
            this.welfareIcon = welfareIcon;
        }

        public void setWelfareIconClick(String welfareIconClick) {
            this.welfareIconClick = welfareIconClick;
        }
    }

    /**
     * One template entry in the list held by RecomTopResult.templateList. It carries its own name,
     * image, link and id, plus an optional HomeItemConfBean for extra settings.
     */
    public static class TemplateListBean {
        /**
         * img starts as "" while id, jumpurl, linkType and name start as null. Callers can
         * therefore get null from those four getters but not from getImg unless setImg(null) was
         * called.
         */
        private String img = "";
        private String id;
        private String jumpurl;
        /**
         * linkType is a String here, while SubjectListBean and BannerListBean store linkType as an
         * int. Values cannot be moved between these classes without converting.
         */
        private String linkType;
        private String name;
        /**
         * Null until setHomeItemConf is called, so getHomeItemConf can return null. Its nested
         * fields must only be read after a null check.
         */
        private HomeItemConfBean homeItemConf = null;
        private int homePage = 0;

        /**
         * roomCode, redPoint, roomIcon, navSwitch, secondFloorUrl and secondFloorTitleImg start as
         * "" or 0. Their getters return those defaults unless the fields are given other values.
         */
        private String roomCode = "";
        private int redPoint = 0;
        private String roomIcon = "";
        private int navSwitch = 0;
        private String secondFloorUrl = "";
        private String secondFloorTitleImg = "";

        /**
         * Returns null when no settings object was stored. Code such as
         * getHomeItemConf().getHomeIcon() throws NullPointerException in that case.
         */
        public HomeItemConfBean getHomeItemConf() {
            return homeItemConf;
        }

        public int getHomePage() {
            return homePage;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getName() {
            return name;
        }

        public int getNavSwitch() {
            return navSwitch;
        }

        public int getRedPoint() {
            return redPoint;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public String getRoomIcon() {
            return roomIcon;
        }

        public String getSecondFloorTitleImg() {
            return secondFloorTitleImg;
        }

        public String getSecondFloorUrl() {
            return secondFloorUrl;
        }

        /**
         * Replaces the whole settings object. Passing null removes it, and getHomeItemConf then
         * returns null again.
         */
        public void setHomeItemConf(HomeItemConfBean homeItemConf) {
            this.homeItemConf = homeItemConf;
        }

        public void setHomePage(int homePage) {
            this.homePage = homePage;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNavSwitch(int navSwitch) {
            this.navSwitch = navSwitch;
        }
    }

    /**
     * A subject entry that Android can pack into a Parcel and rebuild. The Parcel constructor and
     * writeToParcel must list the same ten fields in the same order and with matching read and
     * write types.
     */
    public static class SubjectListBean implements Parcelable {
        /**
         * reportExt is the last value written and read. A new field added after it must be
         * appended to both writeToParcel and the constructor at the same position.
         */
        private String reportExt;
        /**
         * The "" default for gameOs does not survive a Parcel round trip. The constructor assigns
         * whatever readString returns, which is null if null was written.
         */
        private String gameOs = "";
        /**
         * id, linkType and subjectType are written with writeInt and read with readInt. Changing
         * one of them to another type means changing both the write call and the read call.
         */
        private int id;
        private String images;
        private String jumpurl;
        private int linkType;
        private String remark;
        private int subjectType;
        private String tagName;
        private String title;

        /**
         * Fields are read in exactly the order writeToParcel writes them: id, images, jumpurl,
         * linkType, remark, subjectType, tagName, title, gameOs, reportExt. Adding, removing or reordering a field on
         * one side without the other shifts every later read and corrupts the object.
         */
        public SubjectListBean(Parcel in) {
            id = in.readInt();
            images = in.readString();
            jumpurl = in.readString();
            linkType = in.readInt();
            remark = in.readString();
            subjectType = in.readInt();
            tagName = in.readString();
            title = in.readString();
            gameOs = in.readString();
            reportExt = in.readString();
        }

        /**
         * Android calls createFromParcel to rebuild an instance from a Parcel, and newArray when
         * it needs a typed array. The field is public static final and named CREATOR because the
         * Parcelable contract looks for exactly that.
         */
        public static final Creator<SubjectListBean> CREATOR = new Creator<SubjectListBean>() {
            @Override
            public SubjectListBean createFromParcel(Parcel in) {
                // Hands the Parcel straight to the constructor, which reads from the Parcel's
                // current position. The Parcel must therefore be positioned where writeToParcel
                // started writing this object.
                return new SubjectListBean(in);
            }

            @Override
            public SubjectListBean[] newArray(int size) {
                // Returns an array of the requested size whose elements are all null. Filling the
                // elements is left to the caller.
                return new SubjectListBean[size];
            }
        };

        public String getGameOs() {
            return gameOs;
        }

        public int getId() {
            return id;
        }

        public String getImages() {
            return images;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getRemark() {
            return remark;
        }

        public String getReportExt() {
            return reportExt;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTitle() {
            return title;
        }

        public void setGameOs(String gameOs) {
            this.gameOs = gameOs;
        }

        /**
         * The only declared constructor takes a Parcel, so code that builds one with new must pass
         * a Parcel. The setters then overwrite whatever fields were read from it.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that the written contents include no file descriptors. That
            // holds here because only ints and Strings are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the fields in the order the constructor reads them back. writeString accepts
            // null, and readString returns it as null, so null Strings survive the round trip as
            // null.
            dest.writeInt(id);
            dest.writeString(images);
            dest.writeString(jumpurl);
            dest.writeInt(linkType);
            dest.writeString(remark);
            dest.writeInt(subjectType);
            dest.writeString(tagName);
            dest.writeString(title);
            dest.writeString(gameOs);
            dest.writeString(reportExt);
        }
    }

    /**
     * Describes one banner item, with game name and icon, images, score, tags, discount, server
     * and version fields. Most accessors return fields unchanged. The exceptions are
     * isVideoBanner, getShowScore, isShowScore and hasChoicenessTagIcon, which derive a value, and
     * several pairs of methods that share one field under two names.
     */
    public static class BannerListBean {
        /**
         * discount is a double and gameDiscountRatio is a float, kept as two separate values.
         * Nothing in this class computes one from the other, so each must be set on its own.
         */
        private double discount;
        private float gameDiscountRatio;
        private String gameName;
        private String shortdesc;
        /**
         * subjectType, linkType, type, onlineStatus, switchRecommend, showTitle, isFirstServer,
         * isBtGame and gameTagShow start at 0 because Java sets int fields to 0. They hold
         * whatever is stored, with no range check.
         */
        private int subjectType;
        private String desc;
        private int id;
        private int type;
        private String images;
        private int linkType;
        private String gameIcon;
        private String jumpurl;
        /**
         * score is kept as text. getShowScore, isShowScore and hasPositiveScore parse it on each
         * call and never cache the number.
         */
        private String score;
        private int switchRecommend;
        private String recommendContent;
        private String onlineInfo;
        private int onlineStatus;
        private String openServerTimeStr;
        private String tagName;
        /**
         * tagList holds plain strings, while gameTagList holds GameTagListBean objects and tagName
         * holds a single string. The three are independent fields that each change only through
         * their own setters.
         */
        private List<String> tagList;
        private String title;

        /**
         * gameTagList has two names. getGameTagList and getActivityTagList both read it, and
         * setGameTagList and setActivityTagList both write it.
         */
        private List<GameTagListBean> gameTagList;
        private String gameOs = "";

        private String bigImages;
        private String versionLimitImage;
        /**
         * versionLimitVideo and versionLimitVideoImg start as "", while versionLimitImage and
         * bigImages start as null. The video getters therefore return "" and the image getters
         * return null when nothing was set.
         */
        private String versionLimitVideo = "";
        private String versionLimitVideoImg = "";
        private int versionLimitType;
        private int showTitle;
        /**
         * gameId, playersNum, gameNamePrefix, gameNameSuffix, labelBigIcon and labelSmallIcon
         * start as "". openServerFirst and isOfficial start at 0.
         */
        private String gameId = "";
        private int openServerFirst = 0;
        private int isFirstServer;
        private String playersNum = "";
        private String gameNamePrefix = "";
        private String gameNameSuffix = "";
        private int isOfficial = 0;
        private int isBtGame;
        private String labelBigIcon = "";
        private String labelSmallIcon = "";
        private int gameTagShow;
        /**
         * Starts as null, and setChoicenessTagIcon is the only method here that changes it.
         * hasChoicenessTagIcon returns false until a non-empty string is stored.
         */
        private String choicenessTagIcon = null;

        public String getVersionLimitImage() {
            return versionLimitImage;
        }

        public String getBigImages() {
            return bigImages;
        }

        public int getVersionLimitType() {
            return versionLimitType;
        }

        public String getVersionLimitVideo() {
            return versionLimitVideo;
        }

        public String getVersionLimitVideoImg() {
            return versionLimitVideoImg;
        }

        /**
         * True only when versionLimitType is exactly 1. With the default 0, or any other value
         * such as 2, it returns false.
         */
        public boolean isVideoBanner() {
            return versionLimitType == 1;
        }

        public void setVersionLimitImage(String versionLimitImage) {
            this.versionLimitImage = versionLimitImage;
        }

        public void setBigImages(String bigImages) {
            this.bigImages = bigImages;
        }

        public void setVersionLimitType(int versionLimitType) {
            this.versionLimitType = versionLimitType;
        }

        public void setVersionLimitVideo(String versionLimitVideo) {
            this.versionLimitVideo = versionLimitVideo;
        }

        public void setVersionLimitVideoImg(String versionLimitVideoImg) {
            this.versionLimitVideoImg = versionLimitVideoImg;
        }

        public double getDiscount() {
            return discount;
        }

        public float getGameDiscountRatio() {
            return gameDiscountRatio;
        }

        public List<GameTagListBean> getGameTagList() {
            return gameTagList;
        }

        public String getShortdesc() {
            return shortdesc;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public String getTagName() {
            return tagName;
        }

        public String getDesc() {
            return desc;
        }

        public String getScore() {
            return score;
        }

        public int getSwitchRecommend() {
            return switchRecommend;
        }

        public String getRecommendContent() {
            return recommendContent;
        }

        public String getOnlineInfo() {
            return onlineInfo;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public String getOpenServerTimeStr() {
            return openServerTimeStr;
        }

        public int getId() {
            return id;
        }

        public String getImages() {
            return images;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public String getGameName() {
            return gameName;
        }

        public int getType() {
            return type;
        }

        /**
         * getJumpUrl and getJumpurl both return the same jumpurl field. setJumpUrl and setJumpurl
         * both write it, so mixing the two spellings is harmless.
         */
        public String getJumpUrl() {
            return jumpurl;
        }

        public String getTitle() {
            return title;
        }

        /**
         * getGameicon duplicates getGameIcon and getGamename duplicates getGameName, each reading
         * the same field. setGameicon and setGamename likewise write the same fields as
         * setGameIcon and setGameName.
         */
        public String getGameicon() {
            return gameIcon;
        }

        public String getGamename() {
            return gameName;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public String getGameOs() {
            return gameOs;
        }


        public List<String> getTagList() {
            return tagList;
        }

        /**
         * Returns the stored score string itself, not a reformatted number, when it parses to more
         * than zero. A score of "4.5" gives "4.5", while "0", "-1", "0.0", "" or null give "暂无".
         */
        public String getShowScore() {
            // A non-empty score that is not numeric, such as "abc", falls back to "暂无".
            if (hasPositiveScore()) {
                return score;
            } else {
                return "暂无";
            }
        }

        public String getGameId() {
            return gameId;
        }

        public String getPlayersNum() {
            return playersNum;
        }

        public int getOpenServerFirst() {
            return openServerFirst;
        }

        /**
         * Uses the same test as getShowScore, so the two always agree: true exactly when
         * getShowScore returns the score itself. A non-numeric score gives false here as well.
         */
        public Boolean isShowScore() {
            // The return type is a boxed Boolean, but this method only ever returns true or false,
            // never null. Unboxing its result cannot throw.
            if (hasPositiveScore()) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * TextUtils.isEmpty treats both null and "" as empty, so either returns false before
         * parsing starts. Any text that Float.parseFloat rejects is caught and also gives false,
         * so this method never throws.
         */
        private boolean hasPositiveScore() {
            if (TextUtils.isEmpty(score)) {
                return false;
            }
            try {
                // Float.parseFloat ignores surrounding whitespace, so " 3 " parses as 3 and
                // passes. "NaN" parses to NaN, and NaN > 0 is false. getShowScore then returns the
                // untrimmed original text, spaces included.
                return Float.parseFloat(score) > 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }

        public String getGameNamePrefix() {
            return gameNamePrefix;
        }

        public String getGameNameSuffix() {
            return gameNameSuffix;
        }

        public int getIsFirstServer() {
            return isFirstServer;
        }

        public int getIsOfficial() {
            return isOfficial;
        }

        public int getShowTitle() {
            return showTitle;
        }

        public int getIsBtGame() {
            return isBtGame;
        }

        public String getLabelBigIcon() {
            return labelBigIcon;
        }

        public String getLabelSmallIcon() {
            return labelSmallIcon;
        }

        public int getGameTagShow() {
            return gameTagShow;
        }

        /**
         * Writes the same gameTagList field as setGameTagList. Whichever of the two is called last
         * decides what both getters return.
         */
        public void setActivityTagList(List<GameTagListBean> activityTagList) {
            this.gameTagList = activityTagList;
        }

        public List<GameTagListBean> getActivityTagList() {
            return gameTagList;
        }

        public String getChoicenessTagIcon() {
            return choicenessTagIcon;
        }

        /**
         * True when choicenessTagIcon is neither null nor "". A string of spaces counts as present
         * because TextUtils.isEmpty only checks for null and zero length.
         */
        public boolean hasChoicenessTagIcon() {
            return !TextUtils.isEmpty(choicenessTagIcon);
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setGameDiscountRatio(float gameDiscountRatio) {
            this.gameDiscountRatio = gameDiscountRatio;
        }

        public void setGameTagList(List<GameTagListBean> gameTagList) {
            this.gameTagList = gameTagList;
        }

        public void setShortdesc(String shortdesc) {
            this.shortdesc = shortdesc;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSwitchRecommend(int switchRecommend) {
            this.switchRecommend = switchRecommend;
        }

        public void setRecommendContent(String recommendContent) {
            this.recommendContent = recommendContent;
        }

        public void setOnlineInfo(String onlineInfo) {
            this.onlineInfo = onlineInfo;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public void setOpenServerTimeStr(String openServerTimeStr) {
            this.openServerTimeStr = openServerTimeStr;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        /**
         * Writes gameName, the same field setGameName writes. Both getGamename and getGameName
         * then return the new value.
         */
        public void setGamename(String gamename) {
            this.gameName = gamename;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        /**
         * Writes jumpurl, the same field setJumpurl writes.
         */
        public void setJumpUrl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Writes gameIcon, the same field setGameIcon writes.
         */
        public void setGameicon(String gameicon) {
            this.gameIcon = gameicon;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }


        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public void setGameOs(String gameOs) {
            this.gameOs = gameOs;
        }

        public void setPlayersNum(String playersNum) {
            this.playersNum = playersNum;
        }

        public void setGameNamePrefix(String gameNamePrefix) {
            this.gameNamePrefix = gameNamePrefix;
        }

        public void setGameNameSuffix(String gameNameSuffix) {
            this.gameNameSuffix = gameNameSuffix;
        }

        public void setOpenServerFirst(int openServerFirst) {
            this.openServerFirst = openServerFirst;
        }

        public void setIsFirstServer(int isFirstServer) {
            this.isFirstServer = isFirstServer;
        }

        public void setIsOfficial(int isOfficial) {
            this.isOfficial = isOfficial;
        }

        public void setShowTitle(int showTitle) {
            this.showTitle = showTitle;
        }

        public void setIsBtGame(int isBtGame) {
            this.isBtGame = isBtGame;
        }

        public void setLabelBigIcon(String labelBigIcon) {
            this.labelBigIcon = labelBigIcon;
        }

        public void setLabelSmallIcon(String labelSmallIcon) {
            this.labelSmallIcon = labelSmallIcon;
        }

        public void setGameTagShow(int gameTagShow) {
            this.gameTagShow = gameTagShow;
        }

        public void setChoicenessTagIcon(String choicenessTagIcon) {
            this.choicenessTagIcon = choicenessTagIcon;
        }

        /**
         * A small holder for a tag's type and name. Its accessors are named getActivityTagName and
         * getActivityTagType but read the plain fields name and type. type starts at 0 and name at
         * null.
         */
        public static class ActivityTagListBean {
            private int type;
            private String name;

            public String getActivityTagName() {
                return name;
            }

            public int getActivityTagType() {
                return type;
            }

            public void setActivityTagName(String name) {
                this.name = name;
            }

            public void setActivityTagType(int type) {
                this.type = type;
            }
        }

        /**
         * Uses no field of this object. It returns true for null or "" and false for anything
         * else, including " ".
         */
        public boolean stringIsEmpty(String s) {
            return TextUtils.isEmpty(s);
        }
    }

    /**
     * The key game entry held by RecomTopResult.keygameVo. It extends DownloadEntity and adds
     * display, tag, discount and server fields, plus an optional GameDownObjBean.
     */
    public static class KeygameVoBean extends DownloadEntity {
        /**
         * Unlike BannerListBean, which keeps score as text, this class stores score as a float
         * that starts at 0. getScore returns it unchanged, and no show-score check is offered
         * here.
         */
        private float score;
        private String gameIcon;
        private String images;
        private String jumpurl;
        private String promotional;
        private int linkType;
        private String title;
        private String shortdesc;
        private List<String> tagList;
        private String tagName;
        private int subjectType;
        /**
         * gameOs, playersNum, labelBigIcon and labelSmallIcon start as "". isOfficial starts at 0,
         * and choicenessTagIcon starts as null.
         */
        private String gameOs = "";
        private double discount;
        private float gameDiscountRatio;
        private int isBtGame;
        private int onlineStatus;
        private String onlineInfo;
        private String openServerTimeStr;
        private int openServerFirst;
        /**
         * Null until setGameDownObj stores an object. Callers must check getGameDownObj for null
         * before reading its fields.
         */
        private GameDownObjBean gameDownObj;
        private String playersNum = "";
        private int isOfficial = 0;

        /**
         * As in BannerListBean, gameTagList is reachable under two names. getGameTagList and
         * getActivityTagList read it, and setGameTagList and setActivityTagList write it.
         */
        private List<GameTagListBean> gameTagList;
        private String labelBigIcon = "";
        private String labelSmallIcon = "";
        private String choicenessTagIcon = null;

        public float getScore() {
            return score;
        }

        public String getImages() {
            return images;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public String getPromotional() {
            return promotional;
        }

        public String getTitle() {
            return title;
        }

        /**
         * getGameicon and getGameIcon return the same gameIcon field. setGameicon and setGameIcon
         * both write it.
         */
        public String getGameicon() {
            return gameIcon;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public GameDownObjBean getGameDownObj() {
            return gameDownObj;
        }

        public String getGameOs() {
            return gameOs;
        }

        public List<String> getTagList() {
            return tagList;
        }


        public String getShortdesc() {
            return shortdesc;
        }

        public String getTagName() {
            return tagName;
        }

        public String getPlayersNum() {
            return playersNum;
        }

        public int getOpenServerFirst() {
            return openServerFirst;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public double getDiscount() {
            return discount;
        }

        public float getGameDiscountRatio() {
            return gameDiscountRatio;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public String getOnlineInfo() {
            return onlineInfo;
        }

        public String getOpenServerTimeStr() {
            return openServerTimeStr;
        }

        public int getIsBtGame() {
            return isBtGame;
        }

        public int getIsOfficial() {
            return isOfficial;
        }

        public List<GameTagListBean> getGameTagList() {
            return gameTagList;
        }

        public String getLabelBigIcon() {
            return labelBigIcon;
        }

        public String getLabelSmallIcon() {
            return labelSmallIcon;
        }

        /**
         * Writes the same field as setGameTagList. The most recent call of either one wins.
         */
        public void setActivityTagList(List<GameTagListBean> activityTagList) {
            this.gameTagList = activityTagList;
        }

        public List<GameTagListBean> getActivityTagList() {
            return gameTagList;
        }

        public String getChoicenessTagIcon() {
            return choicenessTagIcon;
        }

        /**
         * Performs the same check as BannerListBean.hasChoicenessTagIcon under a different name.
         * It is true only when choicenessTagIcon is non-null and non-empty, and false with the
         * null default.
         */
        public boolean hasChoicenessGameIcon() {
            return !TextUtils.isEmpty(choicenessTagIcon);
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setGameicon(String gameicon) {
            this.gameIcon = gameicon;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        public void setGameDownObj(GameDownObjBean gameDownObj) {
            this.gameDownObj = gameDownObj;
        }

        public void setGameOs(String gameOs) {
            this.gameOs = gameOs;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public void setGameTagList(List<GameTagListBean> gameTagList) {
            this.gameTagList = gameTagList;
        }

        public void setShortdesc(String shortdesc) {
            this.shortdesc = shortdesc;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setGameDiscountRatio(float gameDiscountRatio) {
            this.gameDiscountRatio = gameDiscountRatio;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public void setOnlineInfo(String onlineInfo) {
            this.onlineInfo = onlineInfo;
        }

        public void setOpenServerTimeStr(String openServerTimeStr) {
            this.openServerTimeStr = openServerTimeStr;
        }

        public void setIsBtGame(int isBtGame) {
            this.isBtGame = isBtGame;
        }

        public void setPlayersNum(String playersNum) {
            this.playersNum = playersNum;
        }

        public void setOpenServerFirst(int openServerFirst) {
            this.openServerFirst = openServerFirst;
        }

        public void setIsOfficial(int isOfficial) {
            this.isOfficial = isOfficial;
        }

        public void setLabelBigIcon(String labelBigIcon) {
            this.labelBigIcon = labelBigIcon;
        }

        public void setLabelSmallIcon(String labelSmallIcon) {
            this.labelSmallIcon = labelSmallIcon;
        }

        /**
         * A plain holder of download details for the key game, reached through
         * KeygameVoBean.getGameDownObj. Its String fields start as null and its int fields at 0,
         * and setters store values without checks.
         */
        public static class GameDownObjBean {
            private String platformname;
            private String platformicon;
            /**
             * platformId, gameType, pfgameId and showState are ints that start at 0. The getters
             * return whatever a setter stored, with no range check.
             */
            private int platformId;
            private int gameType;
            private String gameDownUrl;
            private int pfgameId;
            private String pfgamename;
            private int showState;

            public String getPlatformname() {
                return platformname;
            }

            public String getPlatformicon() {
                return platformicon;
            }

            public int getPlatformId() {
                return platformId;
            }

            public int getGameType() {
                return gameType;
            }

            public String getGameDownUrl() {
                return gameDownUrl;
            }

            public int getPfgameId() {
                return pfgameId;
            }

            public String getPfgamename() {
                return pfgamename;
            }

            public int getShowState() {
                return showState;
            }

            public void setPlatformname(String platformname) {
                this.platformname = platformname;
            }

            public void setPlatformicon(String platformicon) {
                this.platformicon = platformicon;
            }

            public void setPlatformId(int platformId) {
                this.platformId = platformId;
            }

            public void setGameType(int gameType) {
                this.gameType = gameType;
            }

            public void setGameDownUrl(String gameDownUrl) {
                this.gameDownUrl = gameDownUrl;
            }

            public void setPfgameId(int pfgameId) {
                this.pfgameId = pfgameId;
            }

            public void setPfgamename(String pfgamename) {
                this.pfgamename = pfgamename;
            }

            public void setShowState(int showState) {
                this.showState = showState;
            }
        }
    }


}
