/*
 * Holds the result of a rebate-detail request as a plain data holder. RebateInfoResult extends
 * ApiResponse2 and adds a single DataBean. That DataBean carries activity, game and sending
 * fields, plus three nested static types: an apply summary, an empty-content entry and a list of
 * welfare content items. No member computes, validates or converts anything, and each getter
 * returns exactly the field its setter last stored. An unset field keeps Java's default of 0 for
 * int and null for String, List and bean references, so callers must null-check data and the
 * nested beans before reading through them.
 */
package com.dalsalor.yiyuan.bean.welfare;

import com.dalsalor.yiyuan.base.ApiResponse2;

import java.util.List;

public class RebateInfoResult extends ApiResponse2 {

    /**
     * Payload of the response. It stays null until setData is called, so a chain such as
     * getData().getTitle() throws NullPointerException unless data is checked first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be built and filled without any RebateInfoResult instance.
     * Fields and accessors are interleaved rather than grouped, so a field's getter and setter may
     * sit far from its declaration; search by name before adding a duplicate accessor.
     */
    public static class DataBean {

        /**
         * Kept as text exactly as set. Nothing in this class parses it or compares it as a time,
         * so a malformed value passes through unchanged and any date handling must happen in the
         * caller.
         */
        private String activityEndTime;

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public void setActivityEndTime(String activityEndTime) {
            this.activityEndTime = activityEndTime;
        }

        /**
         * The numeric codes here are plain ints with no range check. An unset one reads back as 0,
         * which a caller cannot tell apart from an explicit 0.
         */
        private int activityModel;
        private String activityModelName;
        private String activityModelTips;
        private int activityModelTitleLimit;
        private String activityPic;
        private String activityPicDes;
        private int activityTemplate;

        public void setActivityTemplate(int activityTemplate) {
            this.activityTemplate = activityTemplate;
        }

        public void setActivityTime(String activityTime) {
            this.activityTime = activityTime;
        }

        public void setActivityTimeType(int activityTimeType) {
            this.activityTimeType = activityTimeType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        /**
         * Stores the given reference itself rather than a copy, so later changes made through that
         * object show up through getApplayList().
         */
        public void setApplayList(ApplayListBean applayList) {
            this.applayList = applayList;
        }

        /**
         * activityTime and activityTimeType are independent fields, and setting one never updates
         * the other. Code that reads the pair must cope with one being set and the other still at
         * null or 0.
         */
        private String activityTime;
        private int activityTimeType;
        private int activityType;

        public int getActivityType() {
            return activityType;
        }

        /**
         * Null until setApplayList runs, so getApplayList() can return null even when the rest of
         * DataBean is filled.
         */
        private ApplayListBean applayList;

        public int getActivityModel() {
            return activityModel;
        }

        public String getActivityModelName() {
            return activityModelName;
        }

        public String getActivityModelTips() {
            return activityModelTips;
        }

        public int getActivityModelTitleLimit() {
            return activityModelTitleLimit;
        }

        public String getActivityPic() {
            return activityPic;
        }

        public String getActivityPicDes() {
            return activityPicDes;
        }

        public int getActivityTemplate() {
            return activityTemplate;
        }

        public String getActivityTime() {
            return activityTime;
        }

        public int getActivityTimeType() {
            return activityTimeType;
        }

        public ApplayListBean getApplayList() {
            return applayList;
        }

        /**
         * Four int fields with plain setters and getters. Every field defaults to 0, so once the
         * bean exists, a summary that was never filled and one filled with zeros look identical.
         */
        public static class ApplayListBean {
            private int appUserId;
            private int applyResultId;
            private int listSize;
            private int waitChoiceAwardSize;

            public void setAppUserId(int appUserId) {
                this.appUserId = appUserId;
            }

            public void setApplyResultId(int applyResultId) {
                this.applyResultId = applyResultId;
            }

            public void setListSize(int listSize) {
                this.listSize = listSize;
            }

            public void setWaitChoiceAwardSize(int waitChoiceAwardSize) {
                this.waitChoiceAwardSize = waitChoiceAwardSize;
            }

            public int getAppUserId() {
                return appUserId;
            }

            public int getApplyResultId() {
                return applyResultId;
            }

            public int getListSize() {
                return listSize;
            }

            public int getWaitChoiceAwardSize() {
                return waitChoiceAwardSize;
            }
        }

        /**
         * money and moneyDescription are held as Strings, so no numeric parsing or rounding
         * happens here. Arithmetic or comparison on money needs an explicit conversion by the
         * caller, which must also handle null and non-numeric text.
         */
        public static class EmptyActivityContentBean {

            private int activityContentId;
            private String content;
            private String money;
            private String moneyDescription;

            public int getActivityContentId() {
                return activityContentId;
            }

            public String getContent() {
                return content;
            }

            public String getMoney() {
                return money;
            }

            public String getMoneyDescription() {
                return moneyDescription;
            }

            public void setActivityContentId(int activityContentId) {
                this.activityContentId = activityContentId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setMoney(String money) {
                this.money = money;
            }

        }
        private int applyDimension;

        public int getApplyDimension() {
            return applyDimension;
        }

        /**
         * Element type of welfareContentList. choiceNum and choiceAward are separate fields, and
         * nothing keeps choiceNum in step with choiceAward.size(). For example, a three-item list
         * with choiceNum 1 is stored as given without complaint.
         */
        public static class WelfareContentListBean {

            private int choiceNum;
            private String award;
            private String awardTitle;
            /**
             * chargeLimit and award are Strings, not numbers, so comparing or summing them needs a
             * conversion by the caller.
             */
            private String chargeLimit;
            private List<String> choiceAward;

            public String getAward() {
                return award;
            }

            public void setAward(String award) {
                this.award = award;
            }

            public String getAwardTitle() {
                return awardTitle;
            }

            public void setAwardTitle(String awardTitle) {
                this.awardTitle = awardTitle;
            }

            public String getChargeLimit() {
                return chargeLimit;
            }

            public void setChargeLimit(String chargeLimit) {
                this.chargeLimit = chargeLimit;
            }

            /**
             * Returns the stored list itself, so a caller that adds to or removes from the result
             * changes this bean's state.
             */
            public List<String> getChoiceAward() {
                return choiceAward;
            }

            /**
             * Keeps the caller's list reference with no copy. Changes the caller later makes to
             * that list are visible here, and a null argument simply leaves the field null.
             */
            public void setChoiceAward(List<String> choiceAward) {
                this.choiceAward = choiceAward;
            }

            public int getChoiceNum() {
                return choiceNum;
            }

            public void setChoiceNum(int choiceNum) {
                this.choiceNum = choiceNum;
            }
        }

        /**
         * autoSend and canJoin are ints, not booleans, so any int value can be stored. A reader
         * that tests them must decide how to treat values other than 0 and 1.
         */
        private int autoSend;
        private int canJoin;

        public int getAutoSend() {
            return autoSend;
        }

        public void setAutoSend(int autoSend) {
            this.autoSend = autoSend;
        }

        public int getCanJoin() {
            return canJoin;
        }

        public void setCanJoin(int canJoin) {
            this.canJoin = canJoin;
        }

        /**
         * Null unless setEmptyActivityContent was called; there is no empty default instance.
         */
        private EmptyActivityContentBean emptyActivityContent;
        private String gameIcon;
        private String gameName;
        private String gameNamePrefix;
        private String gameNameSuffix;
        private String openserverMsg;
        /**
         * openserverType and openserverMsg are set separately, so the message text is not derived
         * from the type and the two can disagree.
         */
        private int openserverType;
        private String ortherSendType;
        private int overDate;
        private int pfgameId;
        private int platformid;
        private int playerRemark;
        private int rebateType;
        private int screenshot;
        private String sendTime;
        private int sendType;
        private String specialRemark;
        private String title;
        /**
         * Null, not an empty list, when never set. Iterating getWelfareContentList() without a
         * null check throws NullPointerException.
         */
        private List<WelfareContentListBean> welfareContentList;

        public EmptyActivityContentBean getEmptyActivityContent() {
            return emptyActivityContent;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGameNamePrefix() {
            return gameNamePrefix;
        }

        public String getGameNameSuffix() {
            return gameNameSuffix;
        }

        public String getOpenserverMsg() {
            return openserverMsg;
        }

        public int getOpenserverType() {
            return openserverType;
        }

        public String getOrtherSendType() {
            return ortherSendType;
        }

        /**
         * overDate is a plain int with no check against the String time fields above. Its relation
         * to activityEndTime or sendTime is not enforced here.
         */
        public int getOverDate() {
            return overDate;
        }

        public int getPfgameId() {
            return pfgameId;
        }

        public int getPlatformid() {
            return platformid;
        }

        public int getPlayerRemark() {
            return playerRemark;
        }

        public int getRebateType() {
            return rebateType;
        }

        public int getScreenshot() {
            return screenshot;
        }

        public String getSendTime() {
            return sendTime;
        }

        public int getSendType() {
            return sendType;
        }

        public String getSpecialRemark() {
            return specialRemark;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Hands back the live list, so sorting or filtering the result in place alters what later
         * callers of this getter see.
         */
        public List<WelfareContentListBean> getWelfareContentList() {
            return welfareContentList;
        }

        public void setEmptyActivityContent(EmptyActivityContentBean emptyActivityContent) {
            this.emptyActivityContent = emptyActivityContent;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setGameNamePrefix(String gameNamePrefix) {
            this.gameNamePrefix = gameNamePrefix;
        }

        public void setGameNameSuffix(String gameNameSuffix) {
            this.gameNameSuffix = gameNameSuffix;
        }

        public void setOpenserverMsg(String openserverMsg) {
            this.openserverMsg = openserverMsg;
        }

        public void setOpenserverType(int openserverType) {
            this.openserverType = openserverType;
        }

        public void setOrtherSendType(String ortherSendType) {
            this.ortherSendType = ortherSendType;
        }

        public void setOverDate(int overDate) {
            this.overDate = overDate;
        }

        public void setPfgameId(int pfgameId) {
            this.pfgameId = pfgameId;
        }

        public void setPlatformid(int platformid) {
            this.platformid = platformid;
        }

        public void setPlayerRemark(int playerRemark) {
            this.playerRemark = playerRemark;
        }

        public void setRebateType(int rebateType) {
            this.rebateType = rebateType;
        }

        public void setScreenshot(int screenshot) {
            this.screenshot = screenshot;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setSendType(int sendType) {
            this.sendType = sendType;
        }

        public void setSpecialRemark(String specialRemark) {
            this.specialRemark = specialRemark;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Stores the reference as given. Passing a list that other code keeps editing makes those
         * edits appear in this DataBean too.
         */
        public void setWelfareContentList(List<WelfareContentListBean> welfareContentList) {
            this.welfareContentList = welfareContentList;
        }
    }



}
