package com.dalsalor.yiyuan.bean.homePopover;

/** The home page's events that its full-screen H5 window follows. */
public interface HomeWindowCallback {
    void selectPage();

    void unSelectPage();

    void homeResume();

    void homeOnPause();

    /** The H5 window finished loading; callHandler is the JS handler to answer. */
    void h5LoadFinish(String callHandler);
}
