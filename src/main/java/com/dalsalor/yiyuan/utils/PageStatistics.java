/*
 * Lazily created singleton with double-checked locking on a volatile field; its track and reset
 * methods have empty bodies, so calling them has no effect.
 */
package com.dalsalor.yiyuan.utils;

import com.dalsalor.yiyuan.base.BaseConstants;

public class PageStatistics {

    public static volatile PageStatistics instance;

    public static PageStatistics getInstance() {
        if (instance == null) {
            synchronized (PageStatistics.class) {
                if (instance == null) {
                    instance = new PageStatistics();
                }
            }
        }
        return instance;
    }

    public void track(BaseConstants mActivity){
    }

    public void reset(){
    }
}
