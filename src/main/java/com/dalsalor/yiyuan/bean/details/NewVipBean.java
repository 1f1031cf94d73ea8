/*
 * Response model extending ApiResponse2 that carries one DataBean, which holds a VIP type flag and
 * a list of VipListBean tiers. Callers read getData() and then the tier list. Every member is a
 * plain accessor, so nothing is validated or computed, and unset fields read as null or 0.
 */
package com.dalsalor.yiyuan.bean.details;

import com.dalsalor.yiyuan.base.ApiResponse2;

import java.util.List;

public class NewVipBean extends ApiResponse2 {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * getVipList returns the stored list reference itself, so any change a caller makes to it is
     * seen by every later reader of this bean.
     */
    public static class DataBean {

        /**
         * isVipType : 1
         * vipList : [{"level": 1, "money": 6,“vipMoney”:金额}]
         */
        private int isVipType;
        private List<VipListBean> vipList;

        public int getIsVipType() {
            return isVipType;
        }

        public List<VipListBean> getVipList() {
            return vipList;
        }

        public void setIsVipType(int isVipType) {
            this.isVipType = isVipType;
        }

        public void setVipList(List<VipListBean> vipList) {
            this.vipList = vipList;
        }

        /**
         * Each tier keeps level as a String even though the sample above shows a number. money is
         * an int and holds whole units only, while vipMoney is a double and can carry fractions.
         */
        public static class VipListBean {
            private String level;
            private int money;
            private double vipMoney;

            public String getLevel() {
                return level;
            }

            public int getMoney() {
                return money;
            }

            public double getVipMoney() {
                return vipMoney;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public void setVipMoney(double vipMoney) {
                this.vipMoney = vipMoney;
            }
        }
    }
}
