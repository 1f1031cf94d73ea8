package downloadtask;

import com.dalsalor.common.db.entity.DownloadEntity;

/**
 * 下载模块中的过滤器
 * which has be used to filter
 *
 */
public interface DownloadInterceptor {
    /**
     * Return false to stop dispatch; true lets it continue.
     */
    public boolean intercept(DownloadEntity entity);
}
