/*
 * Keeps app-wide state for the process. After init registers the lifecycle callbacks, each
 * activity created from then on is added to a shared list and removed when it is destroyed. The
 * activity most recently created, started or resumed is held through a weak reference, which
 * getCurrentActivity and getTopActivity read. finishOtherActivities, openActivity and
 * bringAppToFront act on that list and reference, and one listener is told when the current
 * activity stops. The rest are standalone helpers for query-string URLs, APK installation,
 * duration text, view hit-testing and arrow animation. init must run first, because getApplication
 * and startInstallIntent use the fields it sets.
 */
package com.dalsalor.yiyuan.utils;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean;
import com.dalsalor.yiyuan.main.download.DownloadTaskManager;
import com.dalsalor.yiyuan.main.helper.InstallHelper;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.splash.SplashActivity;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.provider.YYFileProvider;

import app.common.SafeToastUtils;
import app.common.ZipCommentUtils;
import reporter.ReportManager;
import download.DownloadErrorEvent;
import report.ReportParams;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class ActivityStackUtils {
    /**
     * Holds the Application given to init, which startInstallIntent uses to launch the installer;
     * it stays null until init runs.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * Runs the vibrator once for the given number of milliseconds.
     */
    public static void vibrate2(Context context, long milliseconds) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

    public static ActivityStateListener getActivityListener() {
        return activityListener;
    }

    public interface ActivityStateListener {
        void onBackground();

        void onForeground();
    }

    /**
     * Only one listener is kept, so setActivityListener replaces any earlier one;
     * onActivityStopped reads it through getActivityListener.
     */
    public static ActivityStateListener activityListener;

    /**
     * Walks the list from the newest activity down to index 1 and finishes each one until it meets
     * a MainActivity. Index 0 is never finished, and neither is anything below the first
     * MainActivity found from the top. finish() does not remove entries here; removal happens
     * later in onActivityDestroyed, so the indices stay valid during the loop.
     */
    public static void finishOtherActivities() {
        if (activities.size() > 1) {
            for (int i = activities.size() - 1; i > 0; i--) {
                Activity activity = activities.get(i);
                if (activity instanceof MainActivity) {
                    break;
                }
                activities.get(i).finish();
            }
        }
    }

    /**
     * Adds circleId and circleTid only when the URL lacks them and the value is not blank. It then
     * adds communityId and objId together unless the parsed URL already has a communityId key.
     * Example: url "a.html", circleId "7", circleTId blank, communityId "3", objId "9" gives
     * "a.html?circleId=7&communityId=3&objId=9". A null communityId or objId is concatenated as
     * the text "null".
     */
    public static String buildCircleCommunityUrl(String url, String communityId, String objId, String circleId, String circleTId) {
        if (isBlank(url)) return "";
        if (!url.contains("circleId=") && !isBlank(circleId)) {
            if (url.contains("?")) {
                url += ("&circleId=" + circleId);
            } else {
                url += ("?circleId=" + circleId);
            }
        }
        if (!url.contains("circleTid=") && !isBlank(circleTId)) {
            if (url.contains("?")) {
                url += ("&circleTid=" + circleTId);
            } else {
                url += ("?circleTid=" + circleTId);
            }
        }
        // The substring test runs first, so the URL is parsed only when the text could hold the
        // key.
        if(url.contains("communityId") && StringUtils2.getUrlParams(url).containsKey("communityId")){
            return url;
        }
        if (url.contains("?")) {
            url += ("&communityId=" + communityId + "&objId=" + objId);
        } else {
            url += ("?communityId=" + communityId + "&objId=" + objId);
        }
        return url;
    }

    /**
     * Keeps activities and currentActivity up to date. Callbacks arrive only after init has
     * registered this object.
     */
    private static class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            activities.add(activity);
            trackActivity(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // The splash screen is left out of the push SDK's pause and resume calls. The resume
            // callback still tracks it as the current activity.
            if (activity instanceof SplashActivity) {
                return;
            }
            JPushInterface.onPause(activity);
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            trackActivity(activity);
            if (activity instanceof SplashActivity) {
                return;
            }
            JPushInterface.onResume(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            trackActivity(activity);
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            // Only the stop of the tracked current activity counts as going to the background. If
            // another activity has already started or resumed, it has replaced currentActivity, so
            // stopping the older one does nothing. currentActivity is non-null here because the
            // stopped activity was tracked when it was created.
            if (currentActivity.get() == activity && getActivityListener() != null) {
                getActivityListener().onBackground();
            }
        }

    }

    /**
     * Newest entries are at the end. Nothing synchronizes the list; the lifecycle callbacks add
     * and remove entries.
     */
    public static List<Activity> activities = new LinkedList<>();
    public static WeakReference<Activity> currentActivity;
    /** The same activity as currentActivity, never null itself (empty until one is tracked). */
    public static WeakReference<Activity> sTopActivityWeakRef = new WeakReference<>(null);

    public static void trackActivity(@NonNull Activity activity) {
        setCurrentActivity(activity);
    }

    /**
     * Returns the live list itself rather than a copy, so changes a caller makes also change what
     * the callbacks track.
     */
    public static List<Activity> getActivities() {
        return activities;
    }

    public static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new MyActivityLifecycleCallbacks();

    public static Application application;

    /**
     * 获取 Application
     *
     * @return Application
     */

    public static Application getApplication() {
        // Fails fast with a NullPointerException until init has stored the Application.
        if (application == null) {
            throw new NullPointerException("u should init first");
        }
        return application;
    }

    /**
     * 初始化工具类
     *
     * @param app 应用
     */

    public static void init(@NonNull Application app) {
        // The context fields are set before AccountUtils.init and before the callbacks are
        // registered. Activities created before this call are never added to the list.
        appContext = app;
        application = app;
        AccountUtils.init(app);
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * 0 is both the default and the value setEncyclopediaId falls back to. It selects the
     * session-id form of getEncyclopediaUrl.
     */
    public static int encyclopediaId = 0;

    /**
     * True for null, for "" and for strings made only of characters that trim() strips, such as "
     * ".
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        if (TextUtils.isEmpty(str.trim())) {
            return true;
        }
        return false;
    }

    /**
     * Maps cart types 0 through 8 to fixed titles. Any other type returns "", and a null bean
     * throws a NullPointerException.
     */
    public static String getCartTypeTitle(DiscoverTypeBean bean) {
        String cartTypeTitle = "";
        switch (bean.getCartType()) {
            case 0://648礼包-专题
                cartTypeTitle = "648礼包-专题卡片";
                break;
            case 1:
                cartTypeTitle = "自定义多游专题卡片";
                break;
            case 2://开服开测 - 专题
                cartTypeTitle = "开服开测 - 专题";
                break;
            case 3://猜你喜欢 - 专题
                cartTypeTitle = "猜你喜欢 - 专题";
                break;
            case 4://新游榜 - 专题
                cartTypeTitle = "新游榜 - 专题";
                break;
            case 5://分类页引导卡片
                cartTypeTitle = "分类页引导卡片";
                break;
            case 6://648 代金券 -专题卡片
                cartTypeTitle = "648 代金券 -专题卡片";
                break;
            case 7://预约卡片
                cartTypeTitle = "预约卡片";
                break;
            case 8:
                cartTypeTitle = "专题页卡片";
                break;
        }
        return cartTypeTitle;
    }


    /**
     * Works like the communityId step of buildCircleCommunityUrl. An openid key already in the
     * parsed URL leaves the URL unchanged; otherwise openid is added with "&" or "?" depending on
     * whether a query already exists. Example: "x?a=1" with "u5" gives "x?a=1&openid=u5".
     */
    public static String appendOpenId(String url, String openId) {
        if (isBlank(url)) {
            return "";
        }
        if (url.contains("openid") && StringUtils2.getUrlParams(url).containsKey("openid")) {
            return url;
        }
        if (url.contains("?")) {
            url += ("&openid=" + openId);
        } else {
            url += ("?openid=" + openId);
        }
        return url;
    }

    public static String getEncyclopediaUrl(){
        String url = "https://share.games-portal.example/game/encyclopedia/";
        // An id of 0 builds ".../0?tid=" followed by the current chat session id from NimManager.
        // Any other id is added as a plain path segment, for example ".../12".
        if (encyclopediaId==0){
            url+= (encyclopediaId+"?tid="+NimManager.Companion.getInstance().getCurrentSessionId());
        }
        else {
            url+=encyclopediaId;
        }
        // trim only strips the ends of the url.
        return url.trim();
    }
    /**
     * Same as getEncyclopediaUrl, except that it uses the id passed in instead of the stored
     * field.
     */
    public static String getEncyclopediaUrlById(int id){
        String url = "https://share.games-portal.example/game/encyclopedia/";
        if (id==0){
            url+= (id+"?tid="+NimManager.Companion.getInstance().getCurrentSessionId());
        }
        else {
            url+=id;
        }
        return url.trim();
    }


    /**
     * Any parse failure sets 0: null, non-numeric text such as "abc", or a number outside the int
     * range.
     */
    public static void setEncyclopediaId(String encyclopediaIdStr){
        try {
            encyclopediaId = Integer.parseInt(encyclopediaIdStr);
        }catch (Exception ex){
            encyclopediaId = 0;
        }
    }
    public static ActivityStateListener getCurrentListener() {
        return activityListener;
    }

    public static void setActivityListener(ActivityStateListener listener) {
        activityListener = listener;
    }

    /**
     * Durations under 100 ms return "". Otherwise whole minutes and a two-digit seconds part are
     * joined with a dot. Example: 125000 ms gives min 2 and second 5, which is padded to "05", so
     * the result is "2.05min". Leftover milliseconds are dropped.
     */
    public static String formatDuration(long duration) {
        String minStr = "";
        if (1 * 100 > duration) {
            return "";
        }
        long min = duration / 60000;//1分钟=60s=60*1000ms
        long second = duration % 60000 / 1000;
        minStr = min + ".";
        if (second < 10) {
            minStr += "0";
        }
        minStr += second;
        minStr += "min";
        return minStr;
    }

    /**
     * Compares screen coordinates against the view's on-screen position and measured size. All
     * four edges count as inside. Example: a view at (100,200) measuring 50x20 contains x=150 but
     * not x=151.
     */
    public static boolean isPointInView(View view1, int x, int y) {
        if (view1 == null) {
            return false;
        }
        int[] l = new int[2];
        view1.getLocationOnScreen(l);
        int x1 = l[0];
        int y1 = l[1];
        int w = view1.getMeasuredWidth();
        int h = view1.getMeasuredHeight();
        return !(x < x1 || x > x1 + w || y < y1 || y > y1 + h);
    }

    /**
     * Any exception is caught and only logged.
     */
    public static void installApk(String path, Context context, boolean isTask, DownloadEntity downloadEntity) {
        try {
            LogUtils.logDebug("", "install==path==" + path);
            File apkFile = new File(path);
            // A task found for this path is marked as installed and saved before the archive is
            // parsed, so it is saved even if parsing fails.
            DownloadEntity downloadInfo = DownloadTaskManager.getInstance(context).getTaskByPath(path);
            if (downloadInfo != null) {
                LogUtils.logDebug("", "install==url==" + downloadInfo.getUrl());
                downloadInfo.setShowInstalled(true);
                downloadInfo.setStatus(2);
                DownloadTaskManager.getInstance(context).saveTask(downloadInfo);
                PackageInfo info = getApplication().getPackageManager()
                        .getPackageArchiveInfo(downloadInfo.getPath(), PackageManager.GET_ACTIVITIES);
                // An archive the package manager cannot parse shows the -5 toast, reports the
                // error and stops without installing.
                if (info == null) {
                    //-5
                    SafeToastUtils.showToastSafe(context.getApplicationContext(), "文件有误,请重新下载-5");
                    DownloadErrorEvent.report(downloadInfo.getGameId(), downloadInfo.getGameName(), "文件有误,请重新下载-5,包解析异常" + AppUtils
                            .getDeviceInfo(), downloadInfo.getUrl());
                    GGSMD.reportGameLoadError(downloadInfo.getGameId(), downloadInfo.getGameName(), "点击触发安装-包解析异常-文件大小：" + apkFile
                            .length() + ",文件路径：" + downloadInfo.getPath() + ",下载链接：" + downloadInfo.getUrl());
                    return;
                } else {
                    // If a package with the same name is already installed, the flow starts an
                    // uninstall and returns. No install happens on this call.
                    if (AppUtils.isAppInstalled(getApplication().getApplicationContext(), info.packageName)) {
                        AppUtils.uninstallApp(getApplication().getApplicationContext(), info.packageName);
                        return;
                    }
                }
                // The install report is sent only for calls that are not task-driven.
                if (!isTask) {
                    ReportParams params = new ReportParams(downloadInfo.getUrl(), ReportParams.INSTALL_ACCOUNT);
                    ReportManager.getInstance(context).report(downloadInfo, params);
                }
            }
            boolean exists = apkFile.exists();
            // The file must exist and be larger than 10240 bytes (10 KiB) to be installed.
            boolean largeEnough = FileUtils2.getFileSize(apkFile) > 10240L;
            if (exists && largeEnough) {
                // The result of checking the APK's zip comment decides the route: a valid comment
                // goes through InstallHelper, anything else through the system installer intent.
                if (StringUtils2.isValidComment(ZipCommentUtils.readZipComment(apkFile.getAbsolutePath()))) {
                    InstallHelper.getInstance().installFile(apkFile);
                } else {
                    startInstallIntent(apkFile);
                }
            } else {
                //-6
                SafeToastUtils.showToastSafe(context.getApplicationContext(), "文件有误,请重新下载-6");
                // Without a task record for the path, the download the caller passed in is reported.
                DownloadEntity failed = downloadInfo != null ? downloadInfo : downloadEntity;
                if (failed != null) {
                    DownloadErrorEvent.report(failed.getGameId(), failed.getGameName(), "文件有误,请重新下载-6,包解析异常 " + exists
                            + AppUtils.getDeviceInfo() + "  " + largeEnough, failed.getUrl());
                }
            }
        } catch (Exception e) {
            LogUtils.logDebug("", "install22==" + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void startInstallIntent(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(YYFileProvider.
                    getUriForFile(appContext.getApplicationContext(), apkFile), "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        appContext.startActivity(intent);
    }

    /**
     * Rotates from 0 to 45 degrees over 200 ms and stores true in the view tag, so callers can
     * read the tag to choose expand or collapse.
     */
    public static void expandArrow(ImageView img) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(img, "rotation", new float[]{0, 45});
        animator.setDuration(200);
        animator.start();
        img.setTag(true);
    }

    /**
     * Always starts from 45 degrees, whatever the current rotation, then stores false in the tag.
     */
    public static void collapseArrow(ImageView img) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(img, "rotation", new float[]{45, 0});
        animator.setDuration(200);
        animator.start();
        img.setTag(false);
    }

    public static Activity getCurrentActivity() {
        // Returns null if no activity has been tracked yet, because
        // currentActivity is only assigned in setCurrentActivity.
        return currentActivity == null ? null : currentActivity.get();
    }

    public static void setCurrentActivity(@NonNull Activity activity) {
        // The reference is replaced only when a different activity arrives. Repeated start or
        // resume of the same activity keeps the existing WeakReference. sTopActivityWeakRef points
        // at that same object. The reference is weak, so get() can return null once the activity
        // has been collected.
        if (currentActivity == null || !activity.equals(currentActivity.get()))
        {
            currentActivity = new WeakReference<>(activity);
            sTopActivityWeakRef = currentActivity;
        }
    }

    /** The activity last created, started or resumed; null when none is tracked. */
    public static Activity getTopActivity() {
        return sTopActivityWeakRef.get();
    }

    /** Live activities in creation order. */
    public static List<Activity> getActivityList() {
        return activities;
    }

    public static boolean isTouchInView(View view, int x, int y) {
        return isPointInView(view, x, y);
    }

    public static String urlAddArguments(String url, String openId) {
        return appendOpenId(url, openId);
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /** True when the string is blank (same as isBlank). */
    public static boolean setIsBlank(String str) {
        return isBlank(str);
    }

    /**
     * Returns quietly when no activity is tracked or it has been collected. Otherwise it asks
     * ActivityManager to move that activity's task to the front.
     */
    public static void bringAppToFront() {
        Activity activity = getCurrentActivity();
        if (activity == null) return;
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.moveTaskToFront(activity.getTaskId(), 1);
    }

    /**
     * The classes are compared by identity, so a subclass of clazz counts as different and starts
     * a new activity. When the current activity already has this exact class, the task is only
     * brought to the front.
     */
    public static void openActivity(Class clazz) {
        Activity activity = getCurrentActivity();
        if (activity == null) return;
        Class clazz1 = activity.getClass();
        if (clazz == clazz1) {
            bringAppToFront();
        } else {
            Intent intent = new Intent(activity, clazz);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }

    }

    /**
     * Being contained wins and gives 2. Otherwise thirdGameStatus 2 maps to 4, 1 maps to 1, and
     * any other value, such as 0 or 5, maps to 3.
     */
    public static int resolveStatus(boolean contain, int thirdGameStatus) {
        if (contain) {
            return 2;
        }
        if (thirdGameStatus == 2) {
            return 4;
        }
        if (thirdGameStatus == 1) {
            return 1;
        }
        return 3;
    }


}
