package com.dalsalor.yiyuan.main.download;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.db.entity.DownloadEntity;

import java.util.List;

import monitor.DownloadMonitor;

/**
 * A list of games with download buttons: each item carries its download state, taken from the
 * download records (or the installed app) by handleGameDownload.
 */
public abstract class ADownloadAdapter<VH extends RecyclerView.ViewHolder, T extends DownloadEntity>
        extends RecyclerView.Adapter<VH> implements DownloadMonitor {

    /** Where a download button sits in an item. */
    public enum Position {
        DEFAULT
    }

    public Context context;
    private final List<T> items;

    public ADownloadAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    /** Fills the item's download fields from its game data before it is bound. */
    public abstract void prepareGameData(T item);

    /**
     * Rows before position that are not items (headers); 0 here.
     */
    public int getItemType(int position) {
        return 0;
    }

    /**
     * The item takes the state of its download record (key, progress, path); without one it is
     * installed (3) when its package is on the device, else not started (0).
     */
    public void handleGameDownload(T item) {
        DownloadEntity task = DownloadTaskManager.getInstance(context).getTaskByGameId(item.getGameId());
        if (task != null) {
            item.setKey(task.getKey());
            item.setStatus(task.getStatus());
            item.setOffset(task.getOffset());
            item.setTotal(task.getTotal());
            item.setPath(task.getPath());
        } else if (item.getPackageName() != null
                && DownloadTaskManager.isApkInstalled(context, item.getPackageName())) {
            item.setStatus(3);
        } else {
            item.setStatus(0);
        }
    }
}
