/*
 * Keeps a running count of finished downloads under one preference key. update reads the current
 * count, adds one and writes it back; getFinishedCount reads it with 0 as the default. The
 * instance holds no state, and the context passed to getInstance is not stored.
 */
package stats;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.utils.PreferenceUtils;

/**
 * Counts finished downloads (in the app preferences).
 */
public class DownloadStats {

    private static final String KEY_FINISHED = "download_stats_finished";

    @SuppressLint("StaticFieldLeak")
    private static volatile DownloadStats instance;

    private DownloadStats() {
    }

    public static DownloadStats getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadStats.class) {
                if (instance == null) instance = new DownloadStats();
            }
        }
        return instance;
    }

    /** Called when a download finishes. */
    public void update(DownloadEntity entity) {
        // A null entity leaves the count unchanged.
        if (entity == null) return;
        PreferenceUtils.putInt(KEY_FINISHED, getFinishedCount() + 1);
    }

    public int getFinishedCount() {
        // 0 until the first finished download is counted.
        return PreferenceUtils.getInt(KEY_FINISHED, 0);
    }
}
