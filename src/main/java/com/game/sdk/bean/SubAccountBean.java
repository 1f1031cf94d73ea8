/*
 * A serializable pair of an int game user id and a nickname, set through a no-argument or
 * two-argument constructor and plain setters.
 */
package com.game.sdk.bean;

import java.io.Serializable;

/** One sub-account (game account) of the logged-in user. */
public class SubAccountBean implements Serializable {
    private int gameUserId;
    private String nickName = "";

    public SubAccountBean() {
    }

    public SubAccountBean(int gameUserId, String nickName) {
        this.gameUserId = gameUserId;
        this.nickName = nickName;
    }

    public int getGameUserId() {
        return gameUserId;
    }

    public void setGameUserId(int gameUserId) {
        this.gameUserId = gameUserId;
    }

    /**
     * A null nickname, whether set here or passed to the constructor, reads back as an empty
     * string, while the field itself keeps the null.
     */
    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
