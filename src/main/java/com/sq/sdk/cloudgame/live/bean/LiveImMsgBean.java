package com.sq.sdk.cloudgame.live.bean;

/**
 * One line of a live session's chat, optionally with an icon.
 */
public class LiveImMsgBean {
    private String message;
    private int msgImageResId;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getMsgImageResId() {
        return msgImageResId;
    }

    public void setMsgImageResId(int msgImageResId) {
        this.msgImageResId = msgImageResId;
    }
}
