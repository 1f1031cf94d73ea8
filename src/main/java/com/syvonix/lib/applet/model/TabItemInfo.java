package com.syvonix.lib.applet.model;

/** One tab of the applet's tab bar as its app config declares it. */
public class TabItemInfo {
    public String pagePath;
    public String text;
    public String iconPath;
    public String selectedIconPath;

    public TabItemInfo(String pagePath, String text, String iconPath, String selectedIconPath) {
        this.pagePath = pagePath;
        this.text = text;
        this.iconPath = iconPath;
        this.selectedIconPath = selectedIconPath;
    }
}
