/*
 * Receives in-app download broadcasts, updates the task store and records, then hands the entity
 * to a subclass. onReceive finds the task by URL, or by platform game id when the URL is blank. A
 * remove action resets the entity, deletes its task, records it and posts refresh_download;
 * in-progress and finished actions update the record. Subclasses supply one hook for a resolved
 * entity and one for when no task matches. The constructor's context is the one used by
 * registerReceiver and unregisterReceiver, so both calls must be made on the same instance.
 */
package com.dalsalor.yiyuan.main.download;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.utils.LogUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;

import recorder.DownloadRecorder;
import receiver.ReceiverUtils;

import org.simple.eventbus.EventBus;

public abstract class DownloadBroadcastReceiver extends BroadcastReceiver {

    private String TAG = getClass().getSimpleName();

    /**
     * START_DOWNLOAD_ACTION is also registered, but onReceive acts only on DOWNLOAD_ACTION, so
     * start intents arrive and are ignored here.
     */
    public static final String DOWNLOAD_ACTION = "com.dalsalor.buff.download.Boast.Action";
    public static final String START_DOWNLOAD_ACTION = "com.dalsalor.buff.start.download.Boast.Action";

    public static final String DOWNLOAD_TYPE = "Str_DownLoad_Types";

    public static final String DOWNLOAD_PLATFORM_ID = "platformid"; // 平台ID
    public static final String DOWNLOAD_PFGAME_ID = "pfgameid"; // 平台游戏ID
    public static final String DOWNLOAD_GAME_KEY = "Game_Id";//游戏ID
    public static final String DOWNLOAD_URL = "url";//游戏下载地址
    public static final String DOWNLOAD_OFFSET = "offset";//开始下载的进度
    public static final String DOWNLOAD_TOTAL = "total";//游戏全部长度

    /**
     * The value under this key picks the branch in onReceive. A missing extra reads as 0 and takes
     * the non-remove path without a record update.
     */
    public static final String DOWNLOAD_ACTION_TYPE = "actionType";
    public static final int DOWNLOAD_WILL_REMOVE = 1;
    public static final int DOWNLOAD_IN_PROCESS = 2;
    public static final int DOWNLOAD_HAVE_FINISHED = 3;

    private Context context;

    public DownloadBroadcastReceiver(Context context) {
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);
        if (DOWNLOAD_ACTION.equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();
            String url = bundle.getString(DOWNLOAD_URL);
            String key = bundle.getString("key");
            int pfgame_id  = bundle.getInt(DOWNLOAD_PFGAME_ID);
            int actionType = bundle.getInt(DOWNLOAD_ACTION_TYPE, 0);

            DownloadEntity entity = null;
            // Senders that leave the URL blank, such as the remove broadcasts, are matched by game
            // id instead.
            if (StringUtils2.isBlank(url)) {
                entity = DownloadTaskManager.getInstance(context).getTaskByGameId(pfgame_id);
            } else {
                entity = DownloadTaskManager.getInstance(context).getTaskByUrl(url);
            }
            if (entity != null) {
                LogUtils.logDebug(TAG, "onReceive============" + actionType + "\t" + entity.getGameName());
                if(actionType == DOWNLOAD_WILL_REMOVE){
                    // The entity is reset to status 0 and offset 0 before it is recorded, so the
                    // record reflects a cleared download.
                    entity.setStatus(0);
                    entity.setOffset(0L);
                    DownloadTaskManager.getInstance(context).removeTask(entity.getKey());
                    DownloadRecorder.getInstance(context).addRecord(entity);
                    // Posting refresh_download lets subscribers such as
                    // DownloadActivity.refreshDownload rebuild their lists. The hook then runs
                    // after the task has been removed.
                    EventBus.getDefault().post("", "refresh_download");
                    onReceiveDownloader(entity);
                }else {
                    if (actionType == DOWNLOAD_IN_PROCESS || actionType == DOWNLOAD_HAVE_FINISHED) {
                        DownloadRecorder.getInstance(context).updateRecord(entity);
                    }
                    onReceiveDownloader(entity);
                }
            } else {
                LogUtils.logDebug(TAG, "没有找到游戏,游戏任务被删除了" + "pfgameid " + pfgame_id + " url " + url);
                // With no stored task, subclasses get the id and URL so they can reset any view
                // that still shows it.
                onReceiveDeleteTask(pfgame_id, url);
            }
        }
    }

    public abstract void onReceiveDeleteTask(int pfgame_id, String url);

    public abstract void onReceiveDownloader(DownloadEntity entity);

    @SuppressLint("WrongConstant")
    public void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(START_DOWNLOAD_ACTION);
        filter.addAction(DOWNLOAD_ACTION);
        ReceiverUtils.registerReceiver(context, this, filter);
    }

    public void unregisterReceiver(){
        context.unregisterReceiver(this);
    }

}
