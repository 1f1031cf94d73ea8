/*
 * Renders a download's status onto a DownloadStateView by setting its label text, state code and
 * progress. It prefers the entity that DownloadTaskManager holds for the same game id over the
 * passed-in one, falling back to the passed entity only when the manager has no task. The state
 * code usually equals the status, but 4 and 12 render as 0, 14 renders as 5, and unknown statuses
 * render as 0 with the raw number as text. The gameInstalled flag changes the text for statuses 2
 * and 3.
 */
package com.dalsalor.yiyuan.main.download;

import android.content.Context;

import downloadview.DownloadStateView;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.utils.DownloadStatusUtils;
import com.dalsalor.yiyuan.utils.LogUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class DownloadStatusBinder {

    public Context context;
    public String className = getClass().getSimpleName();
    /**
     * When true, statuses 2 and 3 both show "开始游戏" instead of their usual labels.
     */
    public boolean gameInstalled = false;

    public DownloadStatusBinder(Context context) {
        this.context = context;
    }

    /**
     * 更新状态按钮上的文字
     */
    public void updateStatusView(DownloadStateView statusView,DownloadEntity entityTemp,
                                 ADownloadAdapter.Position itemPosition,String position) {
        // A null view or null entity leaves the view unchanged.
        if (statusView == null || entityTemp == null) {
            return;
        }
        // The lookup is by game id alone, so the manager's live task wins over a possibly stale
        // entity bound to the row.
        DownloadEntity downloadEntity = DownloadTaskManager.getInstance(context).getTaskByGameId(entityTemp.getGameId());
        if (downloadEntity == null){
            downloadEntity = entityTemp;
        }
        DownloadEntity entity = downloadEntity;
        int status = entity.getStatus();
        long downloadLength = entity.getOffset();
        long fileLength = entity.getTotal();
        switch (status) {
            case 0:
            case 4:
            case 12:
                // This changes the entity itself, which may be the manager's stored task rather
                // than the caller's copy.
                entity.setIsGame(1);
                statusView.setCurrentText("下载");
                statusView.setState(0);
                break;
            case 1:
                /**
                 * 下载中
                 */
                if (fileLength != 0) {
                    // Bar progress is an integer percent, while the text uses a float ratio; for
                    // example, 2,500 of 10,000 gives progress 25 and the text "25.00%".
                    long progress = downloadLength * 100 / fileLength;
                    NumberFormat num = new DecimalFormat("0.00%");//格式
                    statusView.setProgress(progress);
                    statusView.setCurrentText(num.format(downloadLength * 1.0f / fileLength));
                } else {
                    LogUtils.logDebug(className, "download-->" + fileLength);
                    statusView.setCurrentText("0.00%");
                }
                statusView.setState(1);
                break;
            case 2:
                /**
                 * 待安装
                 */
                if (gameInstalled){
                    statusView.setCurrentText("开始游戏");
                } else {
                    statusView.setCurrentText("安装");
                }

                statusView.setState(2);
                break;
            case 3:
                /**
                 * 已安装
                 */
                if (gameInstalled){
                    statusView.setCurrentText("开始游戏");
                } else {
                    statusView.setCurrentText("打开");
                }
                statusView.setState(3);
                break;
            case 5:
            case 14:
                statusView.setState(5);
                statusView.setCurrentText("重试");
                break;
            case 6:
                /**
                 * 等待中
                 */
                statusView.setCurrentText("等待");
                statusView.setState(6);
                break;
            case 7:
                /**
                 * 已暂停
                 */
                if (fileLength != 0) {
                    // A paused task keeps its progress bar at the last integer percent; with a
                    // zero total, the bar is not set.
                    long progress = downloadLength * 100 / fileLength;
                    statusView.setProgress(progress);
                }
                statusView.setCurrentText("暂停");
                statusView.setState(7);
                break;
            case 8:
                entity.setIsGame(3);
                statusView.setState(8);
                statusView.setCurrentText("直接玩");
                break;
            case 9:
                /**
                 * 可预约
                 */
                statusView.setState(9);
                statusView.setCurrentText("预约");
                break;
            case 10:
                /**
                 * 已预约
                 */
                statusView.setState(10);
                statusView.setCurrentText("已预约");
                break;
            case 13:
                statusView.setState(13);
                statusView.setCurrentText("等待中");
                break;
            case 16:
                statusView.setState(16);
                // Unlike the other statuses, the label for 16 comes from DownloadStatusUtils
                // instead of a literal.
                statusView.setCurrentText(DownloadStatusUtils.getByStatus(16).getDes());
                break;
            default:
                statusView.setCurrentText("" + entity.getStatus());
                statusView.setState(0);
                break;

        }

    }


}
