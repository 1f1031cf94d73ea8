package com.dalsalor.yiyuan.bean.login;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The login answer's data: the app session token, the yyToken for games, the NIM account
 * (accid/imToken) and, when the login must first bind a game account, the accounts to choose from
 * (userListData) with the bdToken that binds one.
 */
public class LoginData implements Serializable {
    private String id;
    private String username;
    private String token;
    private String yyToken;
    private String bdToken;
    private String accid;
    private String imToken;
    private String agent;
    private int isRegiest;
    private int firstLoginApp;
    private ArrayList<UserAccountData> userListData = new ArrayList<>();
    /** Bind flow type the request was made for; copied in by the caller, not sent by the server. */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }

    public String getYyToken() {
        return yyToken;
    }

    public String getBdToken() {
        return bdToken;
    }

    public String getAccid() {
        return accid;
    }

    public String getImToken() {
        return imToken;
    }

    public String getAgent() {
        return agent;
    }

    /** 1 when this login created the account. */
    public int getIsRegiest() {
        return isRegiest;
    }

    /** 1 on the account's first login in the app. */
    public int getFirstLoginApp() {
        return firstLoginApp;
    }

    public ArrayList<UserAccountData> getUserListData() {
        return userListData;
    }

    /** One game account the login can be bound to. */
    public static class UserAccountData implements Serializable {
        private String userid;
        private String username;
        private String loginGameName;

        public String getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }

        public String getLoginGameName() {
            return loginGameName;
        }
    }
}
