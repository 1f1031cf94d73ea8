/*
 * Holds a server reply as a numeric code, a message, and a popup window string with an int type,
 * each read and written through plain getters and setters.
 */
package com.dalsalor.yiyuan.base;

public class ApiResponse2 {
    private int code;
    private String message;
    private String popupWindow;
    private int popupWindowType;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getPopupWindow() {
        return popupWindow;
    }

    public int getPopupWindowType() {
        return popupWindowType;
    }

    /**
     * Success means exactly code 0, which is also the int default, so an instance whose code was
     * never set reports success.
     */
    public boolean requestSuccess() {
        return code == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPopupWindow(String popupWindow) {
        this.popupWindow = popupWindow;
    }

    public void setPopupWindowType(int popupWindowType) {
        this.popupWindowType = popupWindowType;
    }
}
