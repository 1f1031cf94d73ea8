package report;

import android.content.Context;

/**
 * {@link DownloadRecordListener} for the ResumeDownload step.
 */
public class ResumeDownloadListener extends DownloadRecordListener {

    public ResumeDownloadListener(Context context) {
        super(context);
    }
}
