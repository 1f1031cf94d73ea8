/*
 * Holds one page of rebate application records. RebateListResult extends ApiResponse2 with a
 * DataPageBean, which carries paging numbers and a List of ResultBean rows; each row describes one
 * application with game, activity, status and display-flag fields. Everything is a plain field
 * with a getter and setter, and nothing computes or checks the paging values or the row contents.
 * Consistency between them rests on whoever fills the object, and unset fields read 0 for int,
 * false for boolean and null for references.
 */
package com.dalsalor.yiyuan.bean.welfare;

import com.dalsalor.yiyuan.base.ApiResponse2;

import java.util.List;

public class RebateListResult extends ApiResponse2 {

    /**
     * Null until setDataPage runs, so code reading getDataPage().getResult() needs a null check on
     * the page first.
     */
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    /**
     * firstResult, pageNo, pageSize, totalCount and totalPages are five independent ints. Nothing
     * derives one from another: with totalCount 45 and pageSize 10, totalPages holds whatever was
     * set, not the 5 those would give. Likewise, pageNo is never checked against totalPages.
     */
    public static class DataPageBean {

        private int firstResult;
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPages;
        /**
         * Null when never set, and stored and returned as the same list reference with no copy.
         * Its size is not tied to pageSize, so a last or short page can hold fewer rows.
         */
        private List<ResultBean> result;

        public int getFirstResult() {
            return firstResult;
        }

        public void setFirstResult(int firstResult) {
            this.firstResult = firstResult;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Returns the stored list itself. Appending rows to it, for example when merging pages,
         * changes this DataPageBean.
         */
        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * One row of the page. The three boolean fields default to false, so on a row that never
         * had them set, isShowApplyAgain, isShowRecharge and isContactCustomerService all return
         * false.
         */
        public static class ResultBean {

            private String account;
            private String activityEndTime;
            private int activityTemplate;
            private String activityTime;
            private int activityTimeType;
            private int activityType;
            /**
             * Stored as text exactly as set. Nothing here parses it, and its accessor names keep
             * the same capitalisation as the field.
             */
            private String appLyTime;
            private int applyResultId;
            private int autoSend;
            private boolean contactCustomerService;
            private String description;
            private String gameIcon;
            private String gameName;
            private String gameNamePrefix;
            private String gameNameSuffix;
            /**
             * handleStatus and hStatusText are separate fields. Setting the number never updates
             * the text, so the two can disagree unless both are set together.
             */
            private int handleStatus;
            /**
             * orderId is a String and is not parsed or validated here, so it may be null or empty
             * on any row.
             */
            private String orderId;
            private int pfgameid;
            private int playerRemark;
            private boolean showApplyAgain;
            private boolean showRecharge;
            /**
             * Backed by two accessor pairs, gethStatusText/sethStatusText and
             * getHStatusText/setHStatusText. All four read or write this one field, so a value set
             * through either setter is returned by both getters. Removing either pair breaks only
             * the callers that use that spelling.
             */
            private String hStatusText;
            private String title;
            /**
             * welfareId and applyResultId are plain ints with 0 as the unset value. Any lookup by
             * them should treat 0 as possibly absent rather than as a real id.
             */
            private int welfareId;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getActivityEndTime() {
                return activityEndTime;
            }

            public void setActivityEndTime(String activityEndTime) {
                this.activityEndTime = activityEndTime;
            }

            public int getActivityTemplate() {
                return activityTemplate;
            }

            public void setActivityTemplate(int activityTemplate) {
                this.activityTemplate = activityTemplate;
            }

            public String getActivityTime() {
                return activityTime;
            }

            public void setActivityTime(String activityTime) {
                this.activityTime = activityTime;
            }

            public int getActivityTimeType() {
                return activityTimeType;
            }

            public void setActivityTimeType(int activityTimeType) {
                this.activityTimeType = activityTimeType;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public String getAppLyTime() {
                return appLyTime;
            }

            public void setAppLyTime(String appLyTime) {
                this.appLyTime = appLyTime;
            }

            public int getApplyResultId() {
                return applyResultId;
            }

            public void setApplyResultId(int applyResultId) {
                this.applyResultId = applyResultId;
            }

            public int getAutoSend() {
                return autoSend;
            }

            public void setAutoSend(int autoSend) {
                this.autoSend = autoSend;
            }

            public boolean isContactCustomerService() {
                return contactCustomerService;
            }

            public void setContactCustomerService(boolean contactCustomerService) {
                this.contactCustomerService = contactCustomerService;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public void setGameIcon(String gameIcon) {
                this.gameIcon = gameIcon;
            }

            public String getGameName() {
                return gameName;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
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

            public int getHandleStatus() {
                return handleStatus;
            }

            public void setHandleStatus(int handleStatus) {
                this.handleStatus = handleStatus;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public int getPfgameid() {
                return pfgameid;
            }

            public void setPfgameid(int pfgameid) {
                this.pfgameid = pfgameid;
            }

            public int getPlayerRemark() {
                return playerRemark;
            }

            public void setPlayerRemark(int playerRemark) {
                this.playerRemark = playerRemark;
            }

            public boolean isShowApplyAgain() {
                return showApplyAgain;
            }

            public void setShowApplyAgain(boolean showApplyAgain) {
                this.showApplyAgain = showApplyAgain;
            }

            public boolean isShowRecharge() {
                return showRecharge;
            }

            public void setShowRecharge(boolean showRecharge) {
                this.showRecharge = showRecharge;
            }

            public String gethStatusText() {
                return hStatusText;
            }

            public void sethStatusText(String hStatusText) {
                this.hStatusText = hStatusText;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getWelfareId() {
                return welfareId;
            }

            public void setWelfareId(int welfareId) {
                this.welfareId = welfareId;
            }

            public String getHStatusText() {
                return hStatusText;
            }

            public void setHStatusText(String hStatusText) {
                this.hStatusText = hStatusText;
            }
        }
    }
}
