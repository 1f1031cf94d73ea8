/*
 * Holds an open-server schedule response: an optional noOpenRemark string and a list of
 * DataListBean entries, each with a day, time, server name, a numeric time type and an isFist
 * flag. Every member only reads or writes its field, without checks or defaults.
 */
package com.dalsalor.yiyuan.bean.details;

import com.dalsalor.yiyuan.base.ApiResponse2;

import java.util.List;

/**
 * 开服时间
 */
public class NewGameOpenServiceResult extends ApiResponse2 {

    private String noOpenRemark;
    /**
     * Left null until setDataList runs, so readers must handle a null as well as an empty list.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public String getNoOpenRemark() {
        return noOpenRemark;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setNoOpenRemark(String noOpenRemark) {
        this.noOpenRemark = noOpenRemark;
    }

    /**
     * Both numeric fields default to 0 when never set.
     */
    public static class DataListBean {

        private String day;
        private String time;
        private String server;
        private int timeType;
        private int isFist;

        public String getDay() {
            return day;
        }

        public int getIsFist() {
            return isFist;
        }

        public String getServer() {
            return server;
        }

        public String getTime() {
            return time;
        }

        public int getTimeType() {
            return timeType;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setIsFist(int isFist) {
            this.isFist = isFist;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }
    }
}
