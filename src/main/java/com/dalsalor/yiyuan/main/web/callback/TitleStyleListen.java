package com.dalsalor.yiyuan.main.web.callback;

import com.dalsalor.yiyuan.bean.web.WebLeftTitleStyle;

/**
 * Applies the title style that the H5 page sets through the JS bridge.
 */
public interface TitleStyleListen {
    void onTitleStyle(WebLeftTitleStyle style);
}
