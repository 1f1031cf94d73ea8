/*
 * Turns a DownloadEntity into one broadcast intent with DOWNLOAD_ACTION. notifyStatus copies the
 * status, url, key, platform and game ids, and the byte offset and total into a bundle and sends
 * it. The singleton keeps the application context of whichever caller first asked for the
 * instance.
 */
package status;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.DownloadBroadcastReceiver;

/**
 * Broadcasts a download task's new state to the download buttons and lists
 * ({@link DownloadBroadcastReceiver}).
 */
public class DownloadStatusNotifier {

    @SuppressLint("StaticFieldLeak")
    private static volatile DownloadStatusNotifier instance;
    private final Context context;

    private DownloadStatusNotifier(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DownloadStatusNotifier getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadStatusNotifier.class) {
                if (instance == null) instance = new DownloadStatusNotifier(context);
            }
        }
        return instance;
    }

    public void notifyStatus(DownloadEntity entity) {
        if (entity == null) return;
        Intent intent = new Intent(DownloadBroadcastReceiver.DOWNLOAD_ACTION);
        // Limiting the intent to this app's package means only receivers inside this app get the
        // download state.
        intent.setPackage(context.getPackageName());
        Bundle bundle = new Bundle();
        // The entity status goes under DOWNLOAD_TYPE, so receivers read the task's state from that
        // key.
        bundle.putInt(DownloadBroadcastReceiver.DOWNLOAD_TYPE, entity.getStatus());
        bundle.putString(DownloadBroadcastReceiver.DOWNLOAD_URL, entity.getUrl());
        // The task key travels under the literal name "key" rather than a receiver constant.
        bundle.putString("key", entity.getKey());
        bundle.putInt(DownloadBroadcastReceiver.DOWNLOAD_PLATFORM_ID, entity.getPlatformId());
        bundle.putInt(DownloadBroadcastReceiver.DOWNLOAD_PFGAME_ID, entity.getGameId());
        bundle.putLong(DownloadBroadcastReceiver.DOWNLOAD_OFFSET, entity.getOffset());
        bundle.putLong(DownloadBroadcastReceiver.DOWNLOAD_TOTAL, entity.getTotal());
        // Every broadcast from here carries DOWNLOAD_IN_PROCESS as its action type, whatever the
        // status value is.
        bundle.putInt(DownloadBroadcastReceiver.DOWNLOAD_ACTION_TYPE, DownloadBroadcastReceiver.DOWNLOAD_IN_PROCESS);
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }
}
