/*
 * Maps a type code to a drawable resource: 1 selects the loading icon, and every other value, 0
 * and negatives included, selects the placeholder.
 */
package com.dalsalor.yiyuan.utils;

import com.mixiyou.xunwang7.R;

public class LoadingIconUtils {

    // 1 返回加载图标，其他返回占位图标
    public static int getLoadingDrawable(int type) {
        int loadingDrawable;
        switch (type) {
            case 1:
                loadingDrawable = R.drawable.ic_loading;
                break;
            default:
                loadingDrawable = R.drawable.ic_loading_placeholder;
        }
        return loadingDrawable;

    }

}
