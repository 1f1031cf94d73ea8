package downloadtask;

import com.dalsalor.common.db.entity.DownloadEntity;

/**
 * 下载模块中的观察者
 * which used to
 * listener the download module
 *
 */

public interface DownloadListener2 {
    /**
     * Called for every dispatch, before interceptors and handle.
     */
    void onDownload(DownloadEntity entity);
}
