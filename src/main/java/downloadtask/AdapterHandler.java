/*
 * Download handler tied to an ADownloadAdapter. Its handle step only records the dispatched entity
 * in lastEntity and reports success, so dispatch's listeners, interceptors and status notice still
 * run.
 */
package downloadtask;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.ADownloadAdapter;

import java.util.HashMap;

/**
 * 影响adapter的处理模块
 *
 */

public class AdapterHandler extends DownloadHandler {

    public ADownloadAdapter adapter;

    public DownloadEntity lastEntity;

    public AdapterHandler(Context context, ADownloadAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public boolean handle(DownloadEntity entity) {
        this.lastEntity = entity;

        new HashMap<>();


        return true;
    }
}
