/*
 * Pause command: handle cancels the entity's URL in DownloadManager and pauses the task by
 * platform and game id. It then sets status 7, reports the pause and records a tracker event.
 */
package downloadtask;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.DownloadManager;
import com.dalsalor.yiyuan.main.download.DownloadTaskManager;
import app.download.tracking.DownloadStatTracker;
import reporter.ReportManager;
import report.PauseDownloadListener;
import report.ReportParams;

/**
 * 暂停下载
 *
 */
public class PauseDownloadHandler extends DownloadHandler {
    public PauseDownloadHandler(Context context) {
        super(context);
        // The pause listener is added per instance and hears the entity before handle runs.
        addListener(new PauseDownloadListener(context));
    }
    @Override
    public boolean handle(DownloadEntity entity) {

        //取消下载任务
        DownloadManager.getInstance(context).cancel(entity.getUrl());
        DownloadTaskManager.getInstance(context).pauseTask(entity.getPlatformId(),entity.getGameId());

        //状态改变
        // 暂停下载
        entity.setStatus(7);

        //上报X.下载暂停
        ReportParams params = new ReportParams(entity.getUrl(),  ReportParams.TYPE_PAUSE);

        //上报
        ReportManager.getInstance(context).report(entity, params);

        //下载停止
        DownloadStatTracker.getTracker().reportDownloadPause(entity);

        // Status 7 counts as active in isActive, so dispatch sends a status notice afterwards when
        // isGame is 1.
        return true;
    }
}
