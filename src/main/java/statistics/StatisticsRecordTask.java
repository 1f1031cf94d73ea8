package statistics;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

import prefs.PrefsUtils;

/**
 * description：sends the previously stored statistics record first, then the given data;
 * data that fails with an IOException is stored so it can be sent on the next run
 */
public final class StatisticsRecordTask  implements Runnable {
    public final Context context;
    public final String data;

    public StatisticsRecordTask(Context context, String data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public final void run() {
        // One uploader instance serves both the stored record and the new data.
        upload.StatisticUploader weaken = new upload.StatisticUploader();
        try {
            String previousData = PrefsUtils.getString(context, "alipay_cashier_statistic_record", null);
            // The stored record is removed only when its upload returns non-null; any failure here
            // is swallowed so the new data is still attempted.
            if (!TextUtils.isEmpty(previousData) && weaken.upload(context, previousData) != null) {
                PrefsUtils.remove(context, "alipay_cashier_statistic_record");
            }
        } catch (Throwable ignored) {

        }
        try {
            if (!TextUtils.isEmpty(data)) {
                weaken.upload(context, data);
            }
        } catch (IOException e) {
            // Only an IOException keeps the data for the next run, overwriting any record still
            // stored; other failures drop it.
            PrefsUtils.putString(context, "alipay_cashier_statistic_record",  data);
        } catch (Throwable ignored) {

        }
    }
}
