/*
 * A download button that binds a DownloadEntity, reconciles it with the stored task and redraws
 * itself. bind marks installed packages, overlays progress from DownloadTaskManager and calls
 * updateView. updateView syncs with the store again, notifies EntityListener and ProgressListener,
 * lets DownloadStatusBinder draw the state and installs a fresh DownloadClickListener. Attaching
 * to a window registers a DownloadBroadcastReceiver, whose hooks refresh or reset the bound
 * entity, and a lifecycle observer that rechecks status 3 on resume. Detaching undoes both and
 * clears the listeners. updateView does nothing until an entity is bound.
 */
package com.dalsalor.yiyuan.main.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.common.view.download.DownloadProgressButton;
import com.dalsalor.yiyuan.main.download.activity.DownloadWindowPermissionActivity;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.view.HintInstallTipViewManager;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.FileUtils2;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;

import monitor.DownloadMonitor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadButton extends DownloadProgressButton {

    public Context context;

    public DownloadEntity entity;
    public TrackData trackData;
    /**
     * Filled in init. When the store has no task for the game, syncWithDatabase resets any status
     * found in this list to 0.
     */
    public List<Integer> statusCodes = new ArrayList<>();
    public DownloadBroadcastReceiver receiver;
    public LifecycleOwner lifecycleOwner;
    /**
     * Set once the install hint has been shown by this button, so later broadcasts do not show it
     * again.
     */
    public Boolean tipShown = false;
    public final HintInstallTipViewManager hintTipManager = HintInstallTipViewManager.getInstance();
    /**
     * Cleared on detach, so listeners must be added again after the view is reattached.
     */
    public List<EntityListener> entityListeners = new ArrayList<>();
    public int position;

    public DownloadStatusBinder statusBinder;
    public ProgressListener progressListener;

    /**
     * A no-op by default. bind replaces it with its callback, and every DownloadClickListener
     * built in updateView receives it.
     */
    public DownloadMonitor installCallback = (entity, postion, packageName) -> {

    };

    /**
     * Only onResume does work here; the other callbacks fall through to the interface defaults.
     */
    public DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onCreate(owner);
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onStart(owner);
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            refreshStatusOnResume();
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onPause(owner);
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onStop(owner);
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onDestroy(owner);
        }
    };

    public void addListener(EntityListener listener) {
        entityListeners.add(listener);
    }

    /**
     * Called from updateView after the store sync, so listeners see the reconciled entity. Null
     * entries are skipped.
     */
    public final void notifyEntityListeners(DownloadEntity entity) {
        if (entityListeners != null && entityListeners.size() > 0) {
            for (EntityListener listener: entityListeners) {
                if (listener != null) {
                    listener.onEntityChanged(entity);
                }
            }
        }
    }

    /**
     * Raises status 0 to 3 only when the package name is set and DownloadTaskManager reports the
     * package installed. Any other status, and null inputs, come back unchanged.
     */
    public final DownloadEntity markInstalled(Context context, DownloadEntity entity) {
        if (context != null) {
            if (entity != null) {
                if (entity.getStatus() == 0) {
                    if (StringUtils2.isNotBlank(entity.getPackageName())) {
                        if (DownloadTaskManager.isApkInstalled(context, entity.getPackageName())) {
                            entity.setStatus(3);
                        }
                    }
                }
            }
        }
        return entity;
    }

    public DownloadButton(Context context) {
        super(context);
        init(context);
    }

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DownloadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this. A context that is a LifecycleOwner, such as a
     * ComponentActivity, enables the resume observer; otherwise lifecycleOwner stays null and
     * attach skips the observer.
     */
    public final void init(Context context) {
        if(context instanceof LifecycleOwner){
            lifecycleOwner = (LifecycleOwner) context;
        }
        this.context = context;
        statusBinder = new DownloadStatusBinder(context);
        // 数据库中没有任务时需要重置的状态
        statusCodes.add(7);
        statusCodes.add(2);
        statusCodes.add(1);
        statusCodes.add(11);
        statusCodes.add(18);
    }

    /**
     * With a stored task, every field except the key is copied from it; the key is copied only
     * when the entity's own key is blank. Without a stored task, total and offset become 0, and a
     * status listed in statusCodes becomes 0. For example, status 2 turns into 0, while status 3
     * is kept.
     */
    public void syncWithDatabase(DownloadEntity entity) {
        DownloadEntity task = DownloadTaskManager.getInstance(context).getTaskByGameId(entity.getGameId());
        if (task != null) {
            entity.setUrl(task.getUrl());
            entity.setTotal(task.getTotal());
            entity.setStatus(task.getStatus());
            if (StringUtils2.isBlank(entity.getKey())) {
                entity.setKey(task.getKey());
            }
            entity.setPath(task.getPath());
            entity.setOffset(task.getOffset());
            entity.setGameId(task.getGameId());
            entity.setPlatformId(task.getPlatformId());
            entity.setPackageName(task.getPackageName());
            entity.setProgress(task.getProgress());
        } else {
            entity.setTotal(0);
            entity.setOffset(0);
            //如果数据库中没有这个任务，把状态设置为正常
            if (statusCodes.contains(entity.getStatus())) {
                entity.setStatus(0);
            }
        }
    }

    /**
     * Ignores broadcasts for other games and for entities no longer in the store. On a match it
     * copies offset, total and status, then updateView syncs the remaining fields.
     */
    public void refreshFromDatabase(int pfgameId){
        if(this.entity==null){
            return;
        }
        if(pfgameId== this.entity.getGameId()){
            DownloadEntity dbEntity = DownloadTaskManager.getInstance(context).getTaskByGameId(pfgameId);
            if(dbEntity!=null){
                this.entity.setOffset(dbEntity.getOffset());
                this.entity.setTotal(dbEntity.getTotal());
                this.entity.setStatus(dbEntity.getStatus());
                updateView();
            }
        }
    }

    public final void notifyProgress(long offset, long total, int s) {
        if (progressListener != null) {
            progressListener.onProgressUpdate(offset, total, s);
        }
    }

    /**
     * Rechecks a status-3 entity when the owner resumes. A blank package name resets it to 0 and
     * redraws; an installed package keeps 3; a package that is not installed leads to removeTask.
     */
    public void refreshStatusOnResume(){
        if(entity==null){
            return;
        }
        if(entity.getStatus()==3){
            if(StringUtils2.isBlank(entity.getPackageName())){
                entity.setStatus(0);
                updateView();
            }else {
                if(DownloadTaskManager.isApkInstalled(context,entity.getPackageName())){
                    entity.setStatus(3);
                }else {
                    removeTask();
                }
            }
        }
    }

    public final void registerTaskReceiver() {
        // A fresh receiver is made on each attach; onDetachedFromWindow unregisters and clears it.
        receiver = new DownloadBroadcastReceiver(context) {
            @Override
            public void onReceiveDeleteTask(int pfgame_id, String url) {
                // Only the button bound to the deleted game resets to zero progress and status 0.
                if (DownloadButton.this.entity == null) {
                    return;
                }
                if (DownloadButton.this.entity.getGameId() == pfgame_id) {
                    DownloadButton.this.entity.setOffset(0);
                    DownloadButton.this.entity.setTotal(0);
                    DownloadButton.this.entity.setStatus(0);
                    DownloadButton.this.entity.setStatus(0);
                    updateView();
                }
            }

            @Override
            public void onReceiveDownloader(DownloadEntity entity) {
                // Refreshes first, then handles the hint. The hint shows once per button: for the
                // bound game at status 1, when the context is an Activity and the manager has hint
                // text. It goes on the last entry of ActivityStackUtils.activities if that entry
                // is a DownloadWindowPermissionActivity, otherwise on the button's own activity.
                refreshFromDatabase(entity.getGameId());
                if (DownloadButton.this.context instanceof Activity && DownloadButton.this.entity != null
                        && DownloadButton.this.entity.getGameId() == entity.getGameId()) {
                    if (entity.getStatus() == 1 && !tipShown && hintTipManager.hasHintText()) {
                        if(ActivityStackUtils.activities.get(ActivityStackUtils.activities.size()-1) instanceof DownloadWindowPermissionActivity) {
                            hintTipManager.showTip(ActivityStackUtils.activities.get(ActivityStackUtils.activities.size()-1), true);
                        }else {
                            hintTipManager.showTip((Activity) DownloadButton.this.context, true);
                        }
                        tipShown = true;
                    }
                }
            }
        };
        receiver.registerReceiver();
    }

    /**
     * Follows the same sequence as DownloadActivity.removeDownload, but for the bound entity as
     * held and without clearInstallState or a toast. The broadcast carries a blank URL, so
     * receivers look the task up by game id.
     */
    public final void removeTask(){
        String existPath = "";
        if (entity != null) {
            existPath = entity.getPath();
            if (DownloadManager.getInstance(ActivityStackUtils.getApplication()).isQueued(entity.getUrl())) {
                DownloadManager.getInstance(ActivityStackUtils.getApplication()).cancel(entity.getUrl());
            }
            if (!StringUtils2.isBlank(entity.getPath())) {
                File file = new File(entity.getPath());
                if (file.exists()) {
                    file.delete();
                }
            }
            Intent intent = new Intent(DownloadBroadcastReceiver.DOWNLOAD_ACTION);
            intent.setPackage(context.getPackageName());
            Bundle bundle = new Bundle();
            bundle.putInt(DownloadBroadcastReceiver.DOWNLOAD_TYPE, 4);
            bundle.putString(DownloadBroadcastReceiver.DOWNLOAD_GAME_KEY, "");
            bundle.putString(DownloadBroadcastReceiver.DOWNLOAD_URL, "");
            bundle.putLong(DownloadBroadcastReceiver.DOWNLOAD_OFFSET, 0L);
            bundle.putLong(DownloadBroadcastReceiver.DOWNLOAD_TOTAL, 0L);
            bundle.putInt(DownloadBroadcastReceiver.DOWNLOAD_PLATFORM_ID, entity.getPlatformId());
            bundle.putInt(DownloadBroadcastReceiver.DOWNLOAD_PFGAME_ID, entity.getGameId());
            bundle.putInt(DownloadBroadcastReceiver.DOWNLOAD_ACTION_TYPE, DownloadBroadcastReceiver.DOWNLOAD_WILL_REMOVE);
            intent.putExtras(bundle);
            context.sendBroadcast(intent);
        }
        // Runs even when no entity is bound, with existPath at its initial value.
        FileUtils2.deleteFile(existPath);
    }

    /**
     * Progress fields from the stored task override those on the passed entity. trackData is
     * recorded and kept only when it is non-null, so a null leaves the previous one in place.
     */
    public void bind(DownloadEntity entity, TrackData trackData, int position, DownloadMonitor callback) {
        this.installCallback = callback;
        this.position = position;
        // markInstalled runs before the store overlay, so a stored task's status replaces the 3 it
        // may have set.
        this.entity = markInstalled(this.context, entity);
        DownloadEntity task = DownloadTaskManager.getInstance(context).getTaskByGameId(this.entity.getGameId());
        if (task != null) {
            this.entity.setOffset(task.getOffset());
            this.entity.setTotal(task.getTotal());
            this.entity.setStatus(task.getStatus());
        }
        if (trackData != null) {
            trackData.recordLocalPage(context);
            this.trackData = trackData;
        }
        updateView();
    }

    /** Same as {@link #bind}, for callers that pass the click monitor as a lambda. */
    public void bindDownloadEntity(DownloadEntity entity, TrackData trackData, int position, DownloadMonitor callback) {
        bind(entity, trackData, position, callback);
    }

    public void bindDownload(DownloadEntity entity, TrackData trackData, int position, DownloadMonitor callback) {
        bind(entity, trackData, position, callback);
    }

    /** Text for a custom style: stored now, drawn by the style's own render (no refresh from inside it). */
    public void setStyleText(CharSequence text) {
        setCurrentTextSilently(text);
    }

    /** Applies the default styling for the state inside a custom style callback. */
    public void refreshStyle(int state) {
        refreshView();
    }

    /**
     * Order matters: the store sync must run before the listeners, the status binder and the
     * progress listener read the entity. A new click listener is installed each time so that it
     * captures the current entity, track data, callback and position.
     */
    public void updateView() {
        if (this.entity == null) {
            return;
        }

        syncWithDatabase(this.entity);
        notifyEntityListeners(this.entity);
        statusBinder.updateStatusView(DownloadButton.this, this.entity, ADownloadAdapter.Position.DEFAULT, "");
        notifyProgress(this.entity.getOffset(), this.entity.getTotal(), this.entity.getStatus());
        setOnClickListener(new DownloadClickListener(this.context, this.entity, this.trackData, this.installCallback, this.position, null, ADownloadAdapter.Position.DEFAULT));
    }

    public interface EntityListener {
        void onEntityChanged(DownloadEntity entity);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(lifecycleOwner!=null){
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }
        // Registered on every attach and paired with the unregister in onDetachedFromWindow.
        registerTaskReceiver();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(lifecycleOwner!=null){
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        if (receiver != null) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException. The
            // exception is caught and printed, and receiver is set to null only when unregistering
            // succeeds.
            try {
                receiver.unregisterReceiver();
                receiver = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (entityListeners != null) {
            entityListeners.clear();
        }
    }

    public interface ProgressListener{
        void onProgressUpdate(long progress, long total, int status);
    }

    public void setDownloadProgressListener(ProgressListener progressListener){
        this.progressListener = progressListener;
    }
}
