/*
 * Singleton that works out which games from a given list are installed and keeps the results in
 * shared lists and a map keyed by game id. startScan clears that state and queues refresh on a
 * two-thread pool; refresh checks each entry, fills gamesById, installedGamesList and
 * installedGamesIds, then calls checkScanComplete, which posts the refresh_installed_game_list
 * event through EventBus once every entry is accounted for, or checks again after 300 ms with a
 * Timer. onPackageInstalled later adds a single game by id and posts the same event.
 */
package com.dalsalor.yiyuan.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.dalsalor.yiyuan.bean.init.GamePackageName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class InstalledGameManager {
    public static volatile InstalledGameManager instance; // 线程安全的单例
    public Context context = null;
    //已经都安装了的应用
    public volatile List<PackageInfo> installedPackageInfos = null;
    //线程池
    public final ExecutorService executor = new ThreadPoolExecutor(2, 2, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    public List<GamePackageName> gamePackageNames = new ArrayList<>();//要监测是否安装的应用包名

    //已安装 游戏集合
    public final ArrayList<GamePackageName> installedGamesList = new ArrayList<>();
    //已安装 游戏id集合  保持跟 installedGamesList 同步
    public final ArrayList<Integer> installedGamesIds = new ArrayList<>();

    //gameId 重复的包名数量
    public volatile int gamePackageCount = 0;

    public static InstalledGameManager getInstance() {
        //双重检锁的单例模式
        if (instance == null) {
            synchronized (InstalledGameManager.class) {
                if (instance == null) {
                    instance = new InstalledGameManager();
                }
            }
        }
        return instance;
    }
    public InstalledGameManager() {}

    //初始化，获取,调用者保证list不为null
    public void startScan(Context context, List<GamePackageName> list) {
        try {
            gamePackageCount = 0;
            installedGamesList.clear();
            installedGamesIds.clear();
            gamesById.clear();
            this.isLoadComplete = false;
            gamePackageNames = list;
            // Clearing the cached package list makes the fallback lookup load it again; only the
            // application context is kept, not the caller's activity.
            installedPackageInfos = null;
            this.context = context.getApplicationContext();
            executor.execute(refreshRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final Runnable refreshRunnable = this::refresh;

    //监测 安装的游戏 并根据加载情况,发送事件。
    private void refresh() {
        // An empty list runs no iterations, so checkScanComplete is never reached and no event is
        // posted.
        for (int i = 0; i < gamePackageNames.size(); i++) {
            GamePackageName gamePackageName = gamePackageNames.get(i);
            boolean isInstall = isGameInstalled(context,gamePackageName);
            gamePackageName.setInstalled(isInstall);
            // Only the first entry for an id goes into the map; later entries with that id are
            // counted but still join the installed lists, so installedGamesIds can hold an id
            // twice.
            if (gamesById.get(gamePackageName.getGameId()) == null) {
                gamesById.put(gamePackageName.getGameId(), gamePackageName);
            } else {
                gamePackageCount++;
            }
            if (isInstall) {
                installedGamesList.add(gamePackageName);
                installedGamesIds.add(gamePackageName.getGameId());
            }
            //是最后一个应用包名，计算完毕
            if (i == gamePackageNames.size() - 1) {
                //加载完毕后,执行下列语句
                checkScanComplete();
            }

        }
    }

    //添加已安装的游戏,根据gameId一个一个添加
    public void onPackageInstalled(int gameId) {
        try {
            GamePackageName name = gamesById.get(gameId);
            if (name != null) {
                if (!name.isInstalled()) {
                    if (isGameInstalled(context,name)) {
                        name.setInstalled(true);
                        installedGamesIds.add(gameId);
                        installedGamesList.add(name);
                        EventBus.getDefault().post("", "refresh_installed_game_list");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError("PlayingGameUtils", "添加数据出错");
        }
    }

    //isPackageInstalled是否安装包
    public final boolean isPackageInstalled(Context context, String packageName) {
        // Loads the full installed package list once, then scans it linearly for an exact name
        // match.
        loadInstalledPackageInfos(context);
        for (int i = 0; i < installedPackageInfos.size(); i++) {
            PackageInfo packageInfo = installedPackageInfos.get(i);
            if (packageInfo.packageName.equals(packageName)) {
                return true;
            }

        }
        return false;
    }

    public final void updateLoadComplete() {
        // Complete needs every entry processed, a non-empty list and at least one installed game;
        // with zero installed games it stays false.
        if (gamesById.size() + gamePackageCount < gamePackageNames.size() || gamePackageNames.size() == 0 || installedGamesList.size() == 0) {
            isLoadComplete = false;
        } else {
            isLoadComplete = true;
        }

    }

    //检查扫描是否完成，未完成则稍后再检查
    public final void checkScanComplete() {
        try {
            // cancelTimer nulls both fields, so ensureTimer always builds a fresh Timer and
            // TimerTask; a cancelled TimerTask cannot be scheduled again.
            cancelTimer();
            // isLoadComplete changes only in startScan and updateLoadComplete, so this early
            // return depends on a getInstalledGameIds call made after the scan.
            if (isLoadComplete) {
                return;
            }
            if (gamesById.size() + gamePackageCount >= gamePackageNames.size()) {
                //数据已填充完成，发送刷新已安装游戏事件
                EventBus.getDefault().post("", "refresh_installed_game_list");
            } else {
                //指定时间后执行指定动作
                ensureTimer();
                refreshTimer.schedule(refreshTimerTask, 300);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void ensureTimer() {
        if (refreshTimer == null) {
            refreshTimer = new Timer();
        }
        if (refreshTimerTask == null) {
            refreshTimerTask = new TimerTask() {
                @Override
                public void run() {
                    checkScanComplete();
                }
            };
        }
    }

    public volatile Timer refreshTimer = null;
    public volatile TimerTask refreshTimerTask = null;

    public final void cancelTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (refreshTimerTask != null) {
            refreshTimerTask.cancel();
            refreshTimerTask = null;
        }
    }

    public volatile boolean isLoadComplete = false;
    //<gameId, GamePackageName>
    public final HashMap<Integer, GamePackageName> gamesById = new HashMap<>();

    public HashMap<Integer, GamePackageName> getGamesById() {
        return gamesById;
    }

    //是否安装游戏
    public final boolean isGameInstalled(Context context, GamePackageName gamePackageName) {
        if (context == null || TextUtils.isEmpty(gamePackageName.getPackageName())) {
            return false;
        }
        try {
            PackageManager pm = context.getPackageManager();
            // Only whether NameNotFoundException is thrown matters; the flags value is passed as
            // is and the returned info is unused. On that exception the cached installed package
            // list decides.
            pm.getPackageInfo(gamePackageName.getPackageName(), 256);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            //回退到已安装包列表中查找
            return isPackageInstalled(context, gamePackageName.getPackageName());
        }
    }
    //加载已安装的包名
    public final void loadInstalledPackageInfos(Context context) {
        if (installedPackageInfos == null) {
            synchronized (InstalledGameManager.class) {
                if (installedPackageInfos == null) {
                    PackageManager pm = context.getPackageManager();
                    // PERMISSION_GRANTED equals 0, so the package list is requested with no extra
                    // flags; the lock on the class limits the load to one thread.
                    installedPackageInfos = pm.getInstalledPackages(PackageManager.PERMISSION_GRANTED);
                }
            }
        }
    }

    //获取已安装的游戏ids
    public ArrayList<Integer> getInstalledGameIds() {
        // Recomputes isLoadComplete and returns the live list itself, so later scan or install
        // updates show up in the returned object.
        updateLoadComplete();
        return installedGamesIds;
    }
}
