/*
 * Response model extending ApiResponse2 that carries one DataBean describing a user: nickname,
 * username, numeric user id, an order id, and the id and name of both a login game and a download
 * game. Every member is a plain getter or setter, so nothing is validated or derived. Unset int
 * fields read 0 and unset strings read null.
 */
package com.dalsalor.yiyuan.bean.other;

import com.dalsalor.yiyuan.base.ApiResponse2;

public class QiYuUser extends ApiResponse2 {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * User and game ids are ints, while orderId is kept as a String. Each game id and its matching
     * name are set independently, so nothing keeps loginGameId in step with loginGameName, or
     * downGameId in step with downGameName.
     */
    public static class DataBean {

        private String nickname;
        private int userId;
        private int loginGameId;
        private String loginGameName;
        private int downGameId;
        private String downGameName;
        private String username;
        private String orderId;

        public int getDownGameId() {
            return downGameId;
        }

        public String getDownGameName() {
            return downGameName;
        }

        public int getLoginGameId() {
            return loginGameId;
        }

        public String getLoginGameName() {
            return loginGameName;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public void setDownGameId(int downGameId) {
            this.downGameId = downGameId;
        }

        public void setDownGameName(String downGameName) {
            this.downGameName = downGameName;
        }

        public void setLoginGameId(int loginGameId) {
            this.loginGameId = loginGameId;
        }

        public void setLoginGameName(String loginGameName) {
            this.loginGameName = loginGameName;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
