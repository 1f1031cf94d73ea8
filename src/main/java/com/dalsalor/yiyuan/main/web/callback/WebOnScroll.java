package com.dalsalor.yiyuan.main.web.callback;

/**
 * Receives the page's scroll position that the H5 page reports through the JS bridge.
 */
public interface WebOnScroll {
    void onScroll(int scrollY);
}
