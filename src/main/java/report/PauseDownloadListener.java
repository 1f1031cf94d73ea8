package report;

import android.content.Context;

/**
 * {@link DownloadRecordListener} for the PauseDownload step.
 */
public class PauseDownloadListener extends DownloadRecordListener {

    public PauseDownloadListener(Context context) {
        super(context);
    }
}
