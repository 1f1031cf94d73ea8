package com.sq.libhotfix;

import android.content.res.Resources;

import com.sq.libhotfix.consts.HotFixConsts;
import com.sq.libhotfix.skin.listener.SkinLoadListener;

/**
 * Loads the skin pack and then the patches; without a skin pack the app's own patch info is used.
 */
public class HotFixLoader implements Runnable {
    private final HotFixManager manager;

    public HotFixLoader(HotFixManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.loadSkin(new SkinLoadListener() {
            @Override
            public void onSuccess(Resources resources) {
                new FixSkinListener(manager).onResourcesLoaded(resources);
            }

            @Override
            public void onFailed(String error) {
                FixInfo.init(manager.application.getResources());
                HotFixConsts.jniLibs = FixInfo.getSdkFixJniLibs();
                HotFixManager.runPatch(manager);
            }
        });
    }
}
