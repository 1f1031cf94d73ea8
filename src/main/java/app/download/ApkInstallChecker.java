/*
 * Checks a downloaded APK as a download interceptor and handles a failed check. intercept returns
 * true when the file passes. Otherwise it sets the entity's status to 0, removes its task, shows a
 * toast, and calls sendInstallBroadcast, which records statistics before broadcasting to this
 * app's own package. verifyApkFile fails at three stages: an empty path, a missing file, or an
 * archive the package manager cannot parse. Each stage posts a DownloadErrorEvent and a GGSMD
 * install error with its own numbered message (-1, -2, -3).
 */
package app.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.bean.download.LengthModel;
import com.dalsalor.yiyuan.main.download.DownloadManager;
import com.dalsalor.yiyuan.main.download.DownloadTaskManager;
import com.dalsalor.yiyuan.utils.AppUtils;
import com.dalsalor.yiyuan.utils.AppUtils2;
import com.dalsalor.yiyuan.utils.LogUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;

import download.DownloadErrorEvent;
import recorder.DownloadRecorder;
import report.ReportParams;
import reporter.ReportManager;
import app.common.SafeToastUtils;

import java.io.File;

/**
 * 安装包检查
 */

public class ApkInstallChecker extends BaseDownloadTask {

    public ApkInstallChecker(Context context) {
        super(context);
    }

    @Override
    public boolean intercept(DownloadEntity downloadEntity) {
        if(!verifyApkFile(downloadEntity)){
            downloadEntity.setStatus(0);
            DownloadTaskManager.getInstance(context).removeTask(downloadEntity.getKey());
            SafeToastUtils.showToastSafe(context.getApplicationContext(),"文件有误,请重新下载-1");
            // The broadcast still reads the entity's key and URL after its task has been removed
            // from DownloadTaskManager.
            sendInstallBroadcast(downloadEntity);
            return false;
        }
        return true;
    }


    public final boolean verifyApkFile(DownloadEntity dbDownload) {

        // Device info is fetched up front and appended to the -2 and -3 error messages, but not to
        // the -1 message.
        String deviceInfoString = AppUtils.getDeviceInfo();

        if (StringUtils2.isEmpty(dbDownload.getPath())) {
            LogUtils.logError(TAG, "路径为空不能安装");
            DownloadErrorEvent.post(dbDownload.getGameId(), dbDownload.getGameName(), "文件有误,请重新下载-1,路径为空不能安装", dbDownload.getUrl());
            GGSMD.gameLoadInstallError(dbDownload.getGameId(), dbDownload.getGameName(), "下载路径为空 路径：" + dbDownload.getPath());
            return false;
        }

        File downloadFile = new File(dbDownload.getPath());

        if (!downloadFile.exists()) {
            LogUtils.logError(TAG, "文件不存在不能安装 " + dbDownload.getPath());
            DownloadErrorEvent.post(dbDownload.getGameId(), dbDownload.getGameName(), "文件有误,请重新下载-2,文件不存在不能安装" + dbDownload.getPath() + deviceInfoString, dbDownload.getUrl());
            GGSMD.gameLoadInstallError(dbDownload.getGameId(), dbDownload.getGameName(), "下载路径文件不存在 路径：" + dbDownload.getPath());
            return false;
        }

        // From here on, the check and the reports use the entity DownloadTaskManager holds for the
        // same path, not the one passed in.
        DownloadEntity dbDownload2 = DownloadTaskManager.getInstance(context).getTaskByPath(dbDownload.getPath());

        // getPackageArchiveInfo returns null when the file cannot be parsed as a package, and
        // GET_ACTIVITIES also asks it to read the activity list.
        PackageInfo packageInfo = AppUtils2.getApplication().getPackageManager().getPackageArchiveInfo(dbDownload2.getPath(), PackageManager.GET_ACTIVITIES);
        if (packageInfo == null) {

            LogUtils.logError(TAG, "安装包损坏 " + dbDownload2.getPath());

            // The length model supplies the expected size and retry count for this URL; when it is
            // null, both fields report the "获取失败" text instead.
            LengthModel lengthModelGet = DownloadManager.getInstance(context).getLengthModel(dbDownload2.getUrl());

            long length = downloadFile.length();

            // Each segment begins and ends with ';', so segments meet as ';;'. For example, a
            // 1024-byte file starts with ";本地文件大小:1024;".
            StringBuffer extStringBuffer = new StringBuffer()
                    .append(String.format(";本地文件大小:%d;", length))
                    .append(String.format(";文件实际大小:%s;", lengthModelGet == null ? "获取失败" : lengthModelGet.getLength()))
                    .append(String.format(";安装失败重新下载次数:%s;", lengthModelGet == null ? "获取失败" : lengthModelGet.getTryTimes()));

            DownloadErrorEvent.post(dbDownload2.getGameId(), dbDownload2.getGameName(), "文件有误,请重新下载-3,安装包损坏" + dbDownload2.getPath() + deviceInfoString + extStringBuffer.toString(), dbDownload2.getUrl());
            GGSMD.gameLoadInstallError(dbDownload2.getGameId(), dbDownload2.getGameName(), "安装包损坏 文件大小：" + length);

            return false;
        } else {
            return true;
        }
    }

    /**
     * 发送下载状态广播
     */
    public final void sendInstallBroadcast(DownloadEntity downloadEntity) {
        // The download URL is passed as the report's event tag.
        recordDownloadStat(downloadEntity, downloadEntity.getUrl());
        // setPackage limits delivery to receivers in this app.
        Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
        intent.setPackage(context.getPackageName());
        Bundle bundle = new Bundle();
        // The type code 5, actionType 1 and the zeroed offset and total are the same on every
        // call; only url, platform id, game id and key come from the entity.
        bundle.putInt("Str_DownLoad_Types", 5);
        bundle.putString("url", downloadEntity.getUrl());
        bundle.putInt("platformid", downloadEntity.getPlatformId());
        bundle.putInt("pfgameid", downloadEntity.getGameId());
        bundle.putString("key", downloadEntity.getKey());
        bundle.putLong("offset", 0);
        bundle.putLong("total", 0);
        bundle.putInt("actionType", 1);
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * 记录事件
     */
    public final void recordDownloadStat(DownloadEntity download, String eventTag) {
        // A null entity skips both reporting and recording without any error.
        if (download != null) {
            ReportParams reportParams = new ReportParams(eventTag, ReportParams.DEFAULT_TYPE);
            ReportManager.getInstance(context).report(download, reportParams);
            DownloadRecorder.getInstance(context).record(download);
        }
    }

}
