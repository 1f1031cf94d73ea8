package com.dalsalor.yiyuan.main.web.callback;

/**
 * Full-screen web pages: the page's total scroll (to fade the title in) and the title style it sets.
 */
public interface FullScreenCallBack {
    void scrollY(int y);

    void setStyle(String titleBg, String titleColor);
}
