/*
 * Start command: handle fills in the entity's file path, unique key, creation time and game flag,
 * stores the entity through DownloadTaskManager and builds a DownloadTask. It sets the status by
 * queue capacity and enqueues the task. It then posts a navigation event, reports the start,
 * records a tracker event and warns when the network is neither WIFI nor absent. Any TrackData
 * given is serialized into the entity before these steps.
 */
package downloadtask;

import android.content.Context;
import android.text.TextUtils;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.DownloadManager;
import com.dalsalor.yiyuan.main.download.DownloadTask;
import com.dalsalor.yiyuan.main.download.DownloadTaskManager;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.AppUtils2;
import com.dalsalor.yiyuan.utils.LogUtils;
import com.dalsalor.yiyuan.utils.NetworkUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import app.common.ToastUtils2;
import app.download.tracking.DownloadStatTracker;
import reporter.ReportManager;
import report.ReportParams;
import report.StartDownloadListener;

import java.io.File;

import org.simple.eventbus.EventBus;

/**
 * 处理下载
 *
 */
public class StartDownloadHandler extends DownloadHandler {

    //数据埋点
    public final TrackData trackData;

    public StartDownloadHandler(Context context, TrackData trackData) {
        super(context);

        // Only a non-null TrackData without a local page gets one recorded; a null trackData makes
        // handle skip tracking.
        if (trackData != null && TextUtils.isEmpty(trackData.getLocalPage())) {
            trackData.recordLocalPage(context);
        }
        this.trackData = trackData;
        addListener(new StartDownloadListener(context));
    }


    /** Starts (or resumes) the download of entity: the same as dispatch. */
    public void startDownload(DownloadEntity entity) {
        dispatch(entity);
    }
    @Override
    public boolean handle(DownloadEntity entity) {
        // An empty URL or a platform id of 6 or 7 returns false with the entity untouched.
        // dispatch still runs the notice check on the entity's existing status.
        if (StringUtils2.isEmpty(entity.getUrl()) || entity.getPlatformId() == 6 || entity.getPlatformId() == 7) {
            return false;
        }

        //埋点
        if (trackData != null) {
            entity.setGioTrack(trackData.toJson().toString());
        }

        LogUtils.logDebug(tag, "直接下载");
        final String url = entity.getUrl();
        // The file name is DownloadTask.md5 of the URL plus .apk, placed under
        // DownloadManager.downloadPath.
        entity.setPath(DownloadManager.downloadPath + File.separator + DownloadTask.md5(url) + ".apk");
        //设置唯一key
        entity.setKey(AccountUtils.generateUniqueId(entity.getGameId()));
        entity.setCreateTime(System.currentTimeMillis());
        // Setting isGame to 1 here makes dispatch send the status notice after handle returns.
        entity.setIsGame(1);

        //插入数据
        DownloadTaskManager.getInstance(context).addTask(entity);

        final DownloadTask task = new DownloadTask(entity.getUrl(),entity.getKey(),entity.getPlatformId(),entity.getGameId(),entity.getMd5());

        task.setTag(entity.getGameName());
        task.setProgress(entity.getPlatformId());
        task.setState(entity.getGameId());
        task.setFilePath(entity.getKey());

        // At capacity the status is 6, otherwise 1; the task is enqueued either way.
        if (DownloadManager.getInstance(AppUtils2.getApplication()).isAtCapacity()) {
            entity.setStatus(6);
        } else {
            entity.setStatus(1);
        }

        //开始进入下载队列
        DownloadManager.getInstance(AppUtils2.getApplication()).enqueue(task);
        EventBus.getDefault().post("", "to_download_activity");


        //上报X  下载开始
        ReportParams params =new ReportParams(entity.getUrl(), ReportParams.TYPE_START);
        params.setFlag(1);

        //上报
        ReportManager.getInstance(context).report(entity, params);

        DownloadStatTracker.getTracker().reportStoragePermission(entity);

        //当前网络状态
        String networkType = NetworkUtils.getNetworkType(context);
        // A toast is shown only when a network exists and is not reported as WIFI.
        if(!"无网络".equals(networkType)&&!"WIFI".equals(networkType)) {
            ToastUtils2.showToastAsync( "当前为非WIFI环境");
        }

        return true;
    }
}
