package report;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;

import downloadtask.DownloadListener2;
import recorder.DownloadRecorder;

/**
 * Records each download action (start, pause, resume, install) in {@link DownloadRecorder}; the
 * handlers report the actions to the server themselves.
 */
public class DownloadRecordListener implements DownloadListener2 {

    protected final Context context;

    public DownloadRecordListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDownload(DownloadEntity entity) {
        DownloadRecorder.getInstance(context).record(entity);
    }
}
