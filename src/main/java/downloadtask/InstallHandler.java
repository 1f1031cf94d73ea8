/*
 * Install command: the constructor adds an install listener and an install interceptor. handle
 * installs the APK at the entity's path, then reports the install, records a tracker event and
 * updates the download duration.
 */
package downloadtask;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.DownloadManager;
import com.dalsalor.yiyuan.utils.AppUtils2;
import interceptor.InstallInterceptor;
import reporter.ReportManager;
import app.download.tracking.DownloadStatTracker;
import report.InstallListener;
import report.ReportParams;

/**
 * 安装流程
 *
 */
public class InstallHandler extends DownloadHandler {

    public InstallHandler(Context context) {
        super(context);

        addListener(new InstallListener(context));
        addInterceptor(new InstallInterceptor(context));
    }

    @Override
    public boolean handle(DownloadEntity entity) {

        // The reports below follow this call on the same thread, and the method returns true
        // whenever it gets past them.
        AppUtils2.installApk(entity.getPath(), context,false,entity);

        //上报X.新增  安装信息
        ReportParams params =new ReportParams(entity.getUrl(), ReportParams.TYPE_INSTALL);

        //上报
        ReportManager.getInstance(context).report(entity, params);

        DownloadStatTracker.getTracker().reportDownloadStart(entity);


        //计算下载时长
        DownloadManager.getInstance(context).updateDuration(entity, true);

        return true;
    }
}
