package com.dalsalor.yiyuan.main.web.callback;

/**
 * Answers the height of the native title bar over the web page, for the page's layout.
 */
public interface TitleBarHeightListen {
    int onTitleBarHeight();
}
