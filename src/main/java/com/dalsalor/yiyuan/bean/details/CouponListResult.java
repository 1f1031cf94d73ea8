/*
 * Response type holding a list of coupon entries alongside the common fields inherited from
 * ApiResponse2; each entry is a plain mutable holder with one getter and one setter per field.
 */
package com.dalsalor.yiyuan.bean.details;

import com.dalsalor.yiyuan.base.ApiResponse2;

import java.util.List;

public class CouponListResult extends ApiResponse2 {
    /**
     * Null until set; nothing here replaces it with an empty list, so a missing list reaches
     * callers as null.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Setters store values exactly as given, with no range checks and no consistency checks
     * between related amounts.
     */
    public static class DataListBean {
        private String couponName;
        /**
         * status, isThreshold and couponType are bare int codes; no constants or checks in this
         * class restrict their values.
         */
        private int status;
        private int couponId;
        private String rechargeExplain;
        private String platformicon;
        private int isThreshold;
        /**
         * fullAmount and reduceAmount are whole ints, so this holder cannot represent fractional
         * amounts.
         */
        private int fullAmount;
        private String platformname;
        private int couponType;
        /**
         * endTime is held as a 32-bit int; no unit is fixed by this class.
         */
        private int endTime;
        private int reduceAmount;

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getRechargeExplain() {
            return rechargeExplain;
        }

        public void setRechargeExplain(String rechargeExplain) {
            this.rechargeExplain = rechargeExplain;
        }

        public String getPlatformicon() {
            return platformicon;
        }

        public void setPlatformicon(String platformicon) {
            this.platformicon = platformicon;
        }

        public int getIsThreshold() {
            return isThreshold;
        }

        public void setIsThreshold(int isThreshold) {
            this.isThreshold = isThreshold;
        }

        public int getFullAmount() {
            return fullAmount;
        }

        public void setFullAmount(int fullAmount) {
            this.fullAmount = fullAmount;
        }

        public String getPlatformname() {
            return platformname;
        }

        public void setPlatformname(String platformname) {
            this.platformname = platformname;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        /**
         * Returns the stored int unchanged; a field that was never set reads as 0.
         */
        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getReduceAmount() {
            return reduceAmount;
        }

        public void setReduceAmount(int reduceAmount) {
            this.reduceAmount = reduceAmount;
        }
    }
}
