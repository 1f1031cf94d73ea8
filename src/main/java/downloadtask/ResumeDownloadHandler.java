/*
 * Resume command: handle resumes the stored task and builds a DownloadTask from the entity's URL,
 * key, ids and MD5. It sets the status by queue capacity, enqueues the task and reports the
 * resume.
 */
package downloadtask;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.DownloadManager;
import com.dalsalor.yiyuan.main.download.DownloadTask;
import com.dalsalor.yiyuan.main.download.DownloadTaskManager;
import com.dalsalor.yiyuan.utils.AppUtils2;
import reporter.ReportManager;
import app.download.tracking.DownloadStatTracker;
import report.ReportParams;
import report.ResumeDownloadListener;

/**
 * 恢复下载模块
 *
 */
public class ResumeDownloadHandler extends DownloadHandler {

    public ResumeDownloadHandler(Context context) {
        super(context);

        // The listener is added in the constructor, so it hears every dispatched entity before
        // handle runs.
        addListener(new ResumeDownloadListener(context));
    }

    @Override
    public boolean handle(DownloadEntity entity) {
        DownloadTaskManager.getInstance(context).resumeTask(entity.getPlatformId(),entity.getGameId());
        final DownloadTask task = new DownloadTask(entity.getUrl(),entity.getKey(),entity.getPlatformId(),entity.getGameId(),entity.getMd5());
        // Status becomes 1 when DownloadManager has room, otherwise 6 plus a task broadcast. The
        // task is enqueued in both cases, and either value passes isActive.
        if (!DownloadManager.getInstance(AppUtils2.getApplication()).isAtCapacity()) {
            entity.setStatus(1);
        } else {
            entity.setStatus(6);
            DownloadManager.getInstance(AppUtils2.getApplication()).sendTaskBroadcast(task);

        }
        //开始进入下载队列
        DownloadManager.getInstance(AppUtils2.getApplication()).enqueue(task);



        //上报X.下载恢复
        ReportParams params = new ReportParams(entity.getUrl(),ReportParams.TYPE_RESUME);

        //上报
        ReportManager.getInstance(context).report(entity, params);

        DownloadStatTracker.getTracker().reportDownloadCancel(entity);

        // Always true here; dispatch ignores the result.
        return true;
    }
}
