package com.sq.sdk.cloudgame.live.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A member of a shared session as the room reports it; newAdd marks members not in the last list.
 */
public class MemberBean {
    private int id;
    @SerializedName("uid")
    private String userId;
    private String token;
    private boolean admin;
    private transient boolean newAdd;

    public int getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public boolean isAdmin() {
        return admin;
    }

    public boolean isNewAdd() {
        return newAdd;
    }

    public void setNewAdd(boolean newAdd) {
        this.newAdd = newAdd;
    }
}
