package report;

import android.content.Context;

/**
 * {@link DownloadRecordListener} for the Install step.
 */
public class InstallListener extends DownloadRecordListener {

    public InstallListener(Context context) {
        super(context);
    }
}
