package report;

import android.content.Context;

/**
 * {@link DownloadRecordListener} for the StartDownload step.
 */
public class StartDownloadListener extends DownloadRecordListener {

    public StartDownloadListener(Context context) {
        super(context);
    }
}
