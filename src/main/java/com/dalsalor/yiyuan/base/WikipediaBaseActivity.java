/*
 * Concrete base with empty init hooks that registers the shared ActivityFinishReceiver for the
 * custom.dalsalor.finshActivity action on each onResume and unregisters it in onDestroy;
 * userIsJoinGroup reports the NimManager login state.
 */
package com.dalsalor.yiyuan.base;

import android.content.IntentFilter;

import com.dalsalor.yiyuan.bean.broad.ActivityFinishReceiver;
import com.dalsalor.yiyuan.manager.NimManager;

import receiver.ReceiverUtils;

/**
 * 基类
 */
public class WikipediaBaseActivity extends BaseActivity {

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        // Runs on each resume, passing the same singleton receiver each time.
        super.onResume();
        // 接收自定义广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("custom.dalsalor.finshActivity");
        //这里对这个接收器进行注册
        ReceiverUtils.registerReceiver(this, ActivityFinishReceiver.getInstance(), filter);
    }

    /**
     * Only the login state is checked; true means NimManager reports a login.
     */
    public boolean userIsJoinGroup() {
        if (!NimManager.companion.getInstance().isLoggedIn()) {
            return false;
        }

        return true;

    }

    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(ActivityFinishReceiver.getInstance());
        } catch (IllegalArgumentException ignored) {
            // Not registered if the activity never reached onResume.
        }

        super.onDestroy();
    }
}
