package monitor;

import com.dalsalor.common.db.entity.DownloadEntity;

/**
 * Told about each click on a download button with the action it triggers (下载, 暂停, 安装, 打开 …),
 * for tracking.
 */
public interface DownloadMonitor {
    void growinIo(DownloadEntity entity, int position, String action);
}
