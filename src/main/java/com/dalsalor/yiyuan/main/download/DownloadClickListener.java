/*
 * Handles a tap on a game's download button by reading the bound entity's status and dispatching
 * to the handler for that status. On click, it first reports game-info tracking if the view sits
 * in a GameInfoActivity and trackData is set. It then applies the flavor storage check to the
 * activity found from the stored context, posts a DownloadHolder on the EventBus, and switches on
 * the status. Most branches report a button label to the monitor, dispatch a handler with the
 * stored context, and ask the adapter to redraw the row. Statuses 0, 5, 14 and 18 all go through
 * startDownload.
 */
package com.dalsalor.yiyuan.main.download;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import monitor.DownloadMonitor;

import app.common.AppConstants;
import app.common.SafeToastUtils;
import app.common.ToastUtils2;
import app.download.tracking.DownloadStatTracker;
import app.holder.DownloadHolder;
import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.utils.ActivityUtils;
import com.dalsalor.yiyuan.utils.FlavorsUtil;
import com.dalsalor.yiyuan.utils.LogUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import downloadtask.AdapterHandler;
import downloadtask.InstallHandler;
import downloadtask.LaunchHandler;
import downloadtask.NoOpDownloadHandler;
import downloadtask.PauseDownloadHandler;
import downloadtask.ResumeDownloadHandler;
import downloadtask.StartDownloadHandler;

import org.greenrobot.eventbus.EventBus;

public class DownloadClickListener implements View.OnClickListener {

    public Context context;
    public ADownloadAdapter adapter;
    public ADownloadAdapter.Position itemPosition;
    public DownloadEntity entity;
    public String className = getClass().getSimpleName();
    public DownloadMonitor growinListener;
    public TrackData trackData;
    /**
     * Row index used for two things: it is passed to the monitor, and it is the base index for
     * adapter refreshes.
     */
    public int position;

    public DownloadClickListener(Context context,
                                 DownloadEntity entity,
                                 TrackData trackData,
                                 DownloadMonitor growinListener,
                                 int position, ADownloadAdapter adapter, ADownloadAdapter.Position itemPosition) {
        this.context = context;
        this.entity = entity;
        this.trackData = trackData;
        this.growinListener = growinListener;
        this.position = position;
        this.adapter = adapter;
        this.itemPosition = itemPosition;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // This local shadows the context field and is used only for the GameInfoActivity check;
        // every handler and toast below uses the stored field instead.
        Context context = v.getContext();
        if (context instanceof GameInfoActivity && trackData != null) {
            GameInfoResult.DataBean dataBean = ((GameInfoActivity) context).getDataBean();
            DownloadStatTracker.getTracker().reportGameInfo(trackData, dataBean);
        }
        // The status is read once, before the flavor check, and this snapshot drives the switch,
        // so the entity must already hold the current status when the click arrives.
        int status = entity.getStatus();
        // Only an activity that fails the flavor check blocks the click
        Activity activity = ActivityUtils.INSTANCE.findActivity(this.context);
        if (activity != null && !FlavorsUtil.INSTANCE.checkStorageOnLaunch(activity)) {
            return;
        }
        // The event is posted for every status that reaches this point, including 10, 12, unknown
        // statuses and resumes later stopped by the offline check.
        EventBus.getDefault().post(new DownloadHolder(entity));
        LogUtils.logError("DDSMG", "OnClickListener: onClick status " + status);
        switch (status) {
            case 0:
                startDownload();
                break;
            case 1:
                if (growinListener != null) {
                    growinListener.growinIo(entity, position, "暂停");
                }
                GGSMD.reportPauseDownloadClick(entity);
                new PauseDownloadHandler(this.context).dispatch(entity);
                if (adapter != null){
                    // The refreshed index is position plus getItemType(position); for example,
                    // position 3 with an item type of 1 refreshes item 4.
                    adapter.notifyItemChanged(position + adapter.getItemType(position));
                }
                break;
            case 2:
                if (growinListener != null) {
                    growinListener.growinIo(entity, position, "安装");
                }
                GGSMD.gameInstallStartClick(entity);
                new InstallHandler(this.context).dispatch(entity);
                if (adapter != null){
                    adapter.notifyItemChanged(position + adapter.getItemType(position));
                }
                break;
            case 3:
                if (growinListener != null) {
                    growinListener.growinIo(entity, position, "打开");
                }
                // Launching neither reports to GGSMD nor refreshes the row, unlike the pause and
                // install branches.
                new LaunchHandler(this.context).dispatch(entity);
                break;
            case 5:
            case 14:
            case 18:
                startDownload();
                break;
            case 7:
                if (growinListener != null) {
                    growinListener.growinIo(entity, position, "继续");
                }
                // The "继续" label is already reported before this check, so it is recorded even
                // when the resume is blocked offline; the early return also skips the row refresh.
                if (!BTApp.isConnect) {
                    ToastUtils2.showToast(this.context, "请检查网络状态");
                    return;
                }
                GGSMD.reportContinueDownloadClick(DownloadStatTracker.getInstance().buildTrackJson(entity));
                new ResumeDownloadHandler(this.context).dispatch(entity);
                // The resume is also announced on a second event bus under the "refresh_download"
                // tag, with an empty payload.
                org.simple.eventbus.EventBus.getDefault().post("", "refresh_download");
                if (adapter != null){
                    adapter.notifyItemChanged(position + adapter.getItemType(position));
                }
                break;
            case 8:
                if (growinListener != null) {
                    growinListener.growinIo(entity, position, "直接玩");
                }
                new NoOpDownloadHandler(this.context).dispatch(entity);
                break;
            case 9:
                if (growinListener != null) {
                    growinListener.growinIo(entity, position, "预约");
                }
                // For status 9 the adapter is passed into the handler, and this branch does no row
                // refresh of its own.
                new AdapterHandler(this.context, adapter).dispatch(entity);
                break;
            case 10:
                LogUtils.logError("RecommendListAdapter", "不做任何操作");
                break;
            case 12:
                // The application context is used for this toast rather than the stored context.
                SafeToastUtils.showToastSafe(this.context.getApplicationContext(), "暂无法下载，正在安排上架游戏");
                break;
            default:
                // The status shown here is read from the entity again, not taken from the
                // snapshot.
                LogUtils.logError(className, "点击了不知道状态的下载按钮 " + entity.getStatus());
                break;
        }
    }

    /**
     * Starts or retries a download: it reports the label, dispatches StartDownloadHandler with
     * trackData, marks the task as status 13, and refreshes the row.
     */
    public void startDownload() {
        if (growinListener != null) {
            // With a listener present, statuses 5 and 14 report "重试"; when offline they show a
            // network toast and nothing is dispatched. Without a listener they dispatch like any
            // other status.
            if (entity.getStatus() == 5 || entity.getStatus() == 14) {
                growinListener.growinIo(entity, position, "重试");
                if (!BTApp.isConnect) {
                    ToastUtils2.showToast(context, "请检查网络状态");
                    return;
                }
            } else {
                growinListener.growinIo(entity, position, "下载");
            }
        }
        GGSMD.reportStartDownloadClick(entity, AppConstants.appType);
        new StartDownloadHandler(context, trackData).dispatch(entity);
        // Status 13 is set in DownloadTaskManager for this platform and game id after dispatch;
        // DownloadStatusBinder renders 13 as "等待中", so the button switches to a waiting label
        // before real progress arrives.
        DownloadTaskManager.getInstance(context).updateTaskStatus(entity.getPlatformId(), entity.getGameId(), 13);
        if (adapter != null){
            adapter.notifyItemChanged(position + adapter.getItemType(position));
        }
    }

}
