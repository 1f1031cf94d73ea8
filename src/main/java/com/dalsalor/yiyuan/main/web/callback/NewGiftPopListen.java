package com.dalsalor.yiyuan.main.web.callback;

/**
 * Told by the new-user gift page whether the main pop (floating ball) should show.
 */
public interface NewGiftPopListen {
    void showPop(boolean show);
}
