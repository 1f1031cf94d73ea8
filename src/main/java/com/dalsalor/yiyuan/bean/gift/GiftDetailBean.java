/*
 * Response model extending ApiResponse2 whose single GiftDetailVoBean describes one gift: its
 * game, code, claim requirement and method, VIP and cross-platform flags, and status fields.
 * Besides plain accessors, the inner class derives display decisions from its state. canChangeBtn
 * reads type and status, getStatusString reads status, showCopy reads giftCode and type, and
 * showRequirement reads requirement. These helpers read the fields at call time, so they reflect
 * whatever the setters last stored, and no call order is needed.
 */
package com.dalsalor.yiyuan.bean.gift;

import android.text.TextUtils;

import com.dalsalor.yiyuan.base.ApiResponse2;

import java.util.List;

public class GiftDetailBean extends ApiResponse2 {

    private GiftDetailVoBean giftDetailVo;

    public GiftDetailVoBean getGiftDetailVo() {
        return giftDetailVo;
    }

    public void setGiftDetailVo(GiftDetailVoBean giftDetailVo) {
        this.giftDetailVo = giftDetailVo;
    }

    public static class GiftDetailVoBean {
        /**
         * context : 122
         * gameId : 9814
         * gameNamePrefix : 泰拉瑞亚
         * gameNameSuffix : 线上服IOS
         * giftCode :
         * id : 20257
         * requirement:领取条件
         * method:领取方法
         * ischeck:vip渲染
         * name : 123
         * status : 0
         * type : 1
         */

        private String context;
        private String expiryDate;
        private int gameId;
        private String gameNamePrefix;
        private String gameNameSuffix;
        private String giftCode;
        private String icon;
        private int id;
        private int ischeck;
        private String name;
        private int status;
        private String requirement;
        private String method;
        private int type;
        private String gamename;//游戏名
        private int isvipGift;//是否是 vip礼包
        private List<String> platformIcon;//平台icon
        private List<String> platformName;//平台游戏名
        private int isAllPlatform;//是否是跨区礼包
        private String vipRemark;//vip备注

        /**
         * Returns false only when type and status are both 0. For example, type 0 with status 0
         * gives false, while type 0 with status 1, or type 2 with status 0, gives true.
         */
        public boolean canChangeBtn() {
            return type != 0 || status != 0;
        }

        /**
         * Only this initializer assigns buttonStatus in this class, and no setter exists, so
         * getButtonStatus returns 0 unless the field is filled by other means.
         */
        private int buttonStatus = 0;//按钮状态，0：领取，1：已领取，2：不可领取

        public int getButtonStatus() {
            return buttonStatus;
        }


        /**
         * TextUtils.isEmpty treats both null and "" as empty, so either one hides the requirement,
         * while a string of just a space still counts as shown.
         */
        public boolean showRequirement() {
            return !TextUtils.isEmpty(requirement);
        }

        /**
         * Both conditions must hold: a non-empty code and type 0. For example, giftCode "A1" with
         * type 0 gives true, the same code with type 1 gives false, and a null code gives false
         * for any type.
         */
        public boolean showCopy() {
            return !TextUtils.isEmpty(giftCode) && type == 0;
        }

        public String getContext() {
            return context;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public int getGameId() {
            return gameId;
        }

        public String getGameNamePrefix() {
            return gameNamePrefix;
        }

        public String getGameNameSuffix() {
            return gameNameSuffix;
        }

        public String getGiftCode() {
            return giftCode;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public int getIscheck() {
            return ischeck;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public String getRequirement() {
            return requirement;
        }

        public String getMethod() {
            return method;
        }

        public int getType() {
            return type;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public void setGameNamePrefix(String gameNamePrefix) {
            this.gameNamePrefix = gameNamePrefix;
        }

        public void setGameNameSuffix(String gameNameSuffix) {
            this.gameNameSuffix = gameNameSuffix;
        }

        public void setGiftCode(String giftCode) {
            this.giftCode = giftCode;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIscheck(int ischeck) {
            this.ischeck = ischeck;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setRequirement(String requirement) {
            this.requirement = requirement;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setType(int type) {
            this.type = type;
        }


        public String getGamename() {
            return gamename;
        }

        public int getIsvipGift() {
            return isvipGift;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setIsvipGift(int isvipGift) {
            this.isvipGift = isvipGift;
        }

        public String getVipRemark() {
            return vipRemark;
        }

        public void setVipRemark(String vipRemark) {
            this.vipRemark = vipRemark;
        }

        /**
         * The platform lists are returned by reference and may be null when unset. Nothing here
         * keeps platformIcon and platformName the same length, so index them together only after
         * checking both sizes.
         */
        public List<String> getPlatformIcon() {
            return platformIcon;
        }

        public List<String> getPlatformName() {
            return platformName;
        }

        public int getIsAllPlatform() {
            return isAllPlatform;
        }

        public void setPlatformIcon(List<String> platformIcon) {
            this.platformIcon = platformIcon;
        }

        public void setPlatformName(List<String> platformName) {
            this.platformName = platformName;
        }

        public void setIsAllPlatform(int isAllPlatform) {
            this.isAllPlatform = isAllPlatform;
        }

        /**
         * Any non-zero status, negative values included, yields the first label. Only status 0
         * yields the second.
         */
        public String getStatusString() {
            return status != 0 ? "领取" : "已领取";
        }
    }
}
