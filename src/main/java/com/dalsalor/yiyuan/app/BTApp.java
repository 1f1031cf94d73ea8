package com.dalsalor.yiyuan.app;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiServiceFactory;
import app.api.HttpServer;
import app.api.HttpServerKt;
import app.common.AppConstants;

import com.dalsalor.yiyuan.main.download.DownloadWindowHelper;
import com.dalsalor.yiyuan.manager.AppHeartBeatManager;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;

import receiver.ReceiverUtils;
import startup.AppBootstrapper;

/**
 * The Application: holds the app-wide instance and context, the version read from the package,
 * the two API services, whether an activity is in front (resumeStatus) and whether the network is
 * up (isConnect). The SDKs that need consent are started later from the splash screen.
 */
public class BTApp extends Application {

    public static BTApp instances;
    public static Context context;
    public static String version = "";
    public static int versionCode;
    public static boolean isConnect = true;
    public static boolean isInitSucc;

    private static String ua;

    /** true while an activity of the app is resumed. */
    public final MutableLiveData<Boolean> resumeStatus = new MutableLiveData<>(false);

    private HttpServer httpServer;
    private HttpServerKt httpServerKt;
    private boolean startBySdk;
    private boolean initDownCacheResult;
    private boolean screenReceiverRegistered;

    public static BTApp getInstances() {
        return instances;
    }

    public static Context getContext() {
        return context;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static String getUa() {
        if (ua == null) {
            ua = WebSettings.getDefaultUserAgent(context);
        }
        return ua;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        context = this;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
            // the app's own package is always there
        }
        File downloadDir = new File(getExternalFilesDir(null), "download");
        AppConstants.baseDownloadParentDir = downloadDir.getAbsolutePath();
        initDownCacheResult = downloadDir.isDirectory() || downloadDir.mkdirs();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { resumeStatus.setValue(true); }
            @Override public void onActivityPaused(Activity activity) { resumeStatus.setValue(false); }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        ReceiverUtils.registerReceiver(this, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                NetworkInfo network = ((ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                isConnect = network != null && network.isConnected();
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // The download float ball follows download clicks once the overlay permission is granted.
        DownloadWindowHelper.INSTANCE.initDownloadWindow(this);
        AppBootstrapper.getInstance().onAppCreate(this);
    }

    public HttpServer getHttpServer() {
        if (httpServer == null) {
            httpServer = ApiServiceFactory.INSTANCE.createHttpService();
        }
        return httpServer;
    }

    public HttpServerKt getHttpServerKt() {
        if (httpServerKt == null) {
            httpServerKt = ApiServiceFactory.INSTANCE.createHttpServiceKt();
        }
        return httpServerKt;
    }

    public boolean isStartBySdk() {
        return startBySdk;
    }

    public void setStartBySdk(boolean startBySdk) {
        this.startBySdk = startBySdk;
    }

    /** Whether the download directory could be made; without it storage permission is required. */
    public boolean getInitDownCacheResult() {
        return initDownCacheResult;
    }

    /** No app id is passed: Bugly then takes it from the manifest's BUGLY_APPID meta-data. */
    public void initBugConfig() {
        CrashReport.initCrashReport(this, null, false);
    }

    public void initGrowIo() {
        AbstractGrowingIO.getInstance();
    }

    /** The heartbeat stops while the screen is off and starts again when it comes back on. */
    public void registerScreenReceiver() {
        if (screenReceiverRegistered) return;
        screenReceiverRegistered = true;
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        ReceiverUtils.registerReceiver(this, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    AppHeartBeatManager.INSTANCE.stop();
                } else {
                    AppHeartBeatManager.INSTANCE.start();
                }
            }
        }, filter);
    }
}
