/*
 * Response model extending ApiResponse2 that describes a popup and a floating ball: one
 * DataListBean with image, jump target, type flags and an end time, plus how often the popup may
 * appear. Both classes implement Serializable, so the bean can be passed around or stored as a
 * serialized object only while every field type stays serializable. Most getters return fields
 * unchanged, and the few that adjust values are noted on them.
 */
package com.dalsalor.yiyuan.bean.main;

import com.dalsalor.yiyuan.base.ApiResponse2;

import java.io.Serializable;

public class PopBean extends ApiResponse2 implements Serializable {


    private DataListBean data;
    /**
     * Defaults to 1 when the setter is never called, which per the getter's note means once per
     * login.
     */
    private int popOpportunity = 1;

    public DataListBean getData() {
        return data;
    }

    /**
     * 弹窗频次<br/>
     * 2：一天一次；1：一次登录一次；0：每次都弹出
     */
    public int getPopOpportunity() {
        return popOpportunity;
    }

    public void setData(DataListBean data) {
        this.data = data;

    }

    public void setPopOpportunity(int popOpportunity) {
        this.popOpportunity = popOpportunity;
    }

    /**
     * No serialVersionUID is declared in either class, so the serialization id is derived from the
     * class structure, and adding or removing fields makes copies serialized before the change
     * unreadable.
     */
    public static class DataListBean implements Serializable{
        private String id;//对应的弹窗记录编号
        private String floatBallIcon;//浮球icon
        private int popType;//弹框类型
        private String popUrl;//图片url
        private String jumpurl;//跳转URl
        private String popPage;//落地页编号
        private String title;//推送内容
        private String gameOs;//平台设备类型
        private int showPopupOrFloatBall;//是否需要弹窗
        private int floatBallType;//是否需要悬浮球
        private String floatBallUrl;//悬浮球URL
        private long floatBallShowEndtime;
        private int haveFloatBall;
        private int jumpType;//跳转类型： 1关联跳转URL 2：关联落地页

        public int getHaveFloatBall() {
            return haveFloatBall;
        }

        public String getFloatBallIcon() {
            return floatBallIcon;
        }

        public long getFloatBallShowEndtime() { return floatBallShowEndtime;}

        /**
         * Multiplies the stored end time by 1000, treating it as seconds and returning
         * milliseconds. For example, 1700000000 becomes 1700000000000. The long arithmetic
         * overflows only for stored values above about 9.2e15.
         */
        public long getFloatBallShowEndtimeM(){ return floatBallShowEndtime*1000;}

        public int getFloatBallType() {
            return floatBallType;
        }

        /**
         * Concatenating with "" turns a null field into the four-character string "null", so the
         * result is never null and TextUtils.isEmpty on it returns false.
         */
        public String getFloatBallUrl() {
            return "" + floatBallUrl;
        }

        public int getJumpType() {
            return jumpType;
        }
        public String getId() {
            return id;
        }
        public int getPopType() {
            return popType;
        }

        /**
         * Same concatenation as getFloatBallUrl: a null popUrl comes back as the text "null"
         * rather than as null or an empty string.
         */
        public String getPopUrl() {
            return "" + popUrl;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public String getPopPage() {
            return popPage;
        }

        public String getTitle() {
            return title;
        }

        public String getGameOs() {
            return gameOs;
        }

        public int getShowPopupOrFloatBall() {
            return showPopupOrFloatBall;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setHaveFloatBall(int haveFloatBall) {
            this.haveFloatBall = haveFloatBall;
        }

        public void setFloatBallIcon(String floatBallIcon) {
            this.floatBallIcon = floatBallIcon;
        }

        public void setFloatBallShowEndtime(long floatBallShowEndtime) {
            this.floatBallShowEndtime = floatBallShowEndtime;
        }

        public void setFloatBallType(int floatBallType) {
            this.floatBallType = floatBallType;
        }

        public void setFloatBallUrl(String floatBallUrl) {
            this.floatBallUrl = floatBallUrl;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public void setPopType(int popType) {
            this.popType = popType;
        }

        public void setPopUrl(String popUrl) {
            this.popUrl = popUrl;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        public void setPopPage(String popPage) {
            this.popPage = popPage;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setGameOs(String gameOs) {
            this.gameOs = gameOs;
        }

        public void setShowPopupOrFloatBall(int showPopupOrFloatBall) {
            this.showPopupOrFloatBall = showPopupOrFloatBall;
        }
    }
}
