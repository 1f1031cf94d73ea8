/*
 * Lazily created singleton holding at most one HomeWindowCallback and forwarding home pause,
 * resume, page select and unselect events to it. Each notify method does nothing while no callback
 * is set.
 */
package com.dalsalor.yiyuan.utils;

import com.dalsalor.yiyuan.bean.homePopover.HomeWindowCallback;

public class HomeCallbackManager {

    public static volatile HomeCallbackManager instance;

    public static HomeCallbackManager getInstance() {
        if (instance == null) {
            synchronized (HomeCallbackManager.class) {
                if (instance == null) {
                    instance = new HomeCallbackManager();
                }
            }
        }
        return instance;
    }

    public HomeWindowCallback callback = null;

    public final boolean hasNoCallback() {
        return callback == null;
    }

    /**
     * A new callback replaces the old one; passing null clears it, after which notifications are
     * dropped.
     */
    public void setCallback(HomeWindowCallback callback) {
        this.callback = callback;
    }

    public void notifyHomePause() {
        if (!hasNoCallback()) {
            callback.homeOnPause();
        }
    }


    public void notifyHomeResume(){
        if(!hasNoCallback()){
            callback.homeResume();
        }
    }

    public void notifySelectPage(){
        if (!hasNoCallback()){
            callback.selectPage();
        }
    }

    public void notifyUnselectPage(){
        if (!hasNoCallback()){
            callback.unSelectPage();
        }
    }


}
