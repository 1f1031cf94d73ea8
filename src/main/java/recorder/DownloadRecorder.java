package recorder;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.utils.PreferenceUtils;

/**
 * Keeps the last known state of each download (status, progress and time, by task key) in the
 * app preferences, so it survives the task being removed.
 */
public class DownloadRecorder {

    private static final String PREFIX = "download_record_";

    @SuppressLint("StaticFieldLeak")
    private static volatile DownloadRecorder instance;

    private DownloadRecorder() {
    }

    public static DownloadRecorder getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadRecorder.class) {
                if (instance == null) instance = new DownloadRecorder();
            }
        }
        return instance;
    }

    public void record(DownloadEntity entity) {
        if (entity == null || entity.getKey() == null) return;
        String value = entity.getGameId() + "|" + entity.getStatus() + "|" + entity.getOffset() + "|"
                + entity.getTotal() + "|" + System.currentTimeMillis();
        PreferenceUtils.putString(PREFIX + entity.getKey(), value);
    }

    public void addRecord(DownloadEntity entity) {
        record(entity);
    }

    public void updateRecord(DownloadEntity entity) {
        record(entity);
    }

    /** "gameId|status|offset|total|time" of the last record, or null. */
    public String getRecord(String key) {
        return PreferenceUtils.getString(PREFIX + key, null);
    }
}
