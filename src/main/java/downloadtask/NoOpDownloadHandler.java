/*
 * Handler whose handle does nothing and returns true, so dispatch runs only the listeners, the
 * interceptors and the status notice.
 */
package downloadtask;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;

/**
 *
 * 空的实现，用于告诉观察者一个状态已经被修改
 *
 */

public class NoOpDownloadHandler extends DownloadHandler {

    public NoOpDownloadHandler(Context context) {
        super(context);
    }

    //用于传递广播，没有业务
    @Override
    public boolean handle(DownloadEntity entity) {
        return true;
    }
}
