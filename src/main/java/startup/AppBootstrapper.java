package startup;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.dalsalor.yiyuan.manager.ActivityLifecycleManager;
import com.dalsalor.yiyuan.manager.AppHeartBeatManager;
import com.dalsalor.yiyuan.manager.ChannelManager;
import com.dalsalor.yiyuan.manager.GlobalDataManager;
import com.dalsalor.yiyuan.manager.GrowingManager;
import com.dalsalor.yiyuan.manager.GuestIdManager;
import com.dalsalor.yiyuan.manager.InitDataManager;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;
import com.sq.sdk.cloudgame.CloudSdkSuper;
import com.tencent.mmkv.MMKV;

/**
 * The app's start-up in two steps: onAppCreate runs from Application.onCreate and does only what
 * needs no consent (activity tracking, the cloud SDK's native libraries and hot fix); start runs
 * once from the splash screen after the privacy dialog was accepted.
 */
public final class AppBootstrapper {

    private static final AppBootstrapper INSTANCE = new AppBootstrapper();

    private boolean started;

    private AppBootstrapper() {
    }

    public static AppBootstrapper getInstance() {
        return INSTANCE;
    }

    public void onAppCreate(Application app) {
        ActivityStackUtils.init(app);
        MMKV.initialize(app);
        ActivityLifecycleManager.getInstance().initialize(app);
        // Loads the cloud SDK's native libraries and runs HotFixApi.onCreate; it must be on the main thread.
        CloudSdkSuper.onAppCreate(app, (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    public void start() {
        if (started) return;
        started = true;
        GlobalDataManager.getInstance().initAndroidId();
        // The channel is read and saved, then the guest id, which may be derived from the channel data.
        ChannelManager.getInstance().getChannel();
        GuestIdManager.getInstance().getGuestId();
        InitDataManager.INSTANCE.isLawSelected();
        // Reports the guest-id result fetchGuestId scheduled, then starts the heartbeat (only when logged in).
        GrowingManager.flushPost();
        AppHeartBeatManager.INSTANCE.start();
    }
}
