/*
 * Shows the list of download tasks and lets a long press remove one. onCreate builds the view
 * binding, then feeds the view model's LiveData into refreshList; refreshList and the
 * refresh_download subscriber both rebuild the adapter from DownloadTaskManager and toggle the
 * empty view. A long press opens a popup placed above or below the pressed row. Its button calls
 * removeDownload, which cancels the transfer, deletes the file and broadcasts a remove action that
 * DownloadBroadcastReceiver subclasses handle. jump opens the screen, and only does so when
 * AccountUtils reports a connection.
 */
package com.dalsalor.yiyuan.main.download;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.common.utils.EventTracker;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.databinding.ActivityDownloadBinding;
import com.dalsalor.yiyuan.main.download.adapter.DownloadAdapter;
import com.dalsalor.yiyuan.main.home.helper.NavigatorHelper;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.AppUtils;
import com.dalsalor.yiyuan.utils.DisplayUtils;
import com.dalsalor.yiyuan.utils.LogUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.FileUtils2;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mixiyou.xunwang7.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import crash.CrashReporter;
import app.common.ToastUtils2;

public class DownloadActivity extends BaseActivity implements DownloadAdapter.LongClickListener{
    public ActivityDownloadBinding binding;
    public DownloadAdapter adapter;
    public int selectedPosition;
    public List<DownloadEntity> downloadList = new ArrayList<>();
    /**
     * Rebuilt on every long press; the uninstall click handler reads this field to dismiss the
     * popup.
     */
    public PopupWindow popupWindow;
    public DownloadVM viewModel;

    @Override
    public void initViewProperty() {
        // The activity implements DownloadAdapter.LongClickListener, so long presses in the list
        // arrive at onLongClick below.
        adapter = new DownloadAdapter(this, this);
        ((SimpleItemAnimator) binding.listRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.listRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // binding is assigned before super.onCreate, and initViewProperty dereferences it, so it
        // must exist before any code that calls that method runs.
        binding = ActivityDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(DownloadVM.class);
        // The observer is tied to this activity's lifecycle, so refreshList only runs while the
        // activity is at least started.
        viewModel.getData().observe(this, this::refreshList);
        NavigatorHelper.getInstance().postGuideTip();
    }

    public void onItemClick(View v, int position) {
    }

    @Override
    public void onLongClick(View v, int position) {
        selectedPosition = position;
        View rvPopups = LayoutInflater.from(this).inflate(R.layout.pop_uninstall, null);
        // The last argument makes the popup focusable, so it takes focus until it is dismissed.
        popupWindow = new PopupWindow(rvPopups, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tvUninstall = rvPopups.findViewById(R.id.tv_uninstall);

        tvUninstall.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The handler uses the position captured at long-press time. If the adapter's list
                // has shrunk since then, for example position 4 after a refresh leaves 3 entries,
                // it returns without removing anything.
                if (position >= adapter.getEntities().size()) {
                    return;
                }
                DownloadEntity entity = adapter.getEntities().get(position);
                int gameId = entity.getGameId();
                // true requests the success toast.
                removeDownload(gameId, true);
                popupWindow.dismiss();
            }
        });

        // A background drawable is set so that, together with setOutsideTouchable, a touch outside
        // the popup dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming applied before showing. Errors are reported and logged rather
                // than thrown out of the dismiss callback.
                try {
                    AppUtils.setWindowAlpha(DownloadActivity.this, 1.0f);
                } catch (Exception e) {
                    CrashReporter.report(e);
                    LogUtils.logError("", "e:" + e.getMessage());
                }
            }
        });
        // Dims the whole window while the popup is open; onDismiss sets alpha back to 1.0.
        AppUtils.setWindowAlpha(this, 0.5f);
        showUninstallPopup(v, rvPopups);
    }

    public final void showUninstallPopup(View v, View rvPopups) {
        int[] location = new int[2];
        ImageView ivBg = rvPopups.findViewById(R.id.iv_pop_bg);
        TextView tvClear = rvPopups.findViewById(R.id.tv_uninstall);
        v.getLocationOnScreen(location);
        v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int viewHeight = v.getMeasuredHeight();
        int popupHeight = DensityUtils.dpToPx(this, 51);
        // If the room from the row's top to the screen bottom, minus a 50dp margin, is smaller
        // than the 51dp popup, the popup opens above the row. For instance, if the helpers give
        // 153, 150 and 45 pixels for 51, 50 and 15dp, a row at y=2300 on a 2400-pixel screen gives
        // 2400-2300-150 = -50 < 153, so the popup opens above at 2300-153+45 = 2192.
        boolean isShowTop = DisplayUtils.getScreenHeight(this) - location[1] - DensityUtils.dpToPxValue(50, this) < popupHeight;
        int arrowOffset = DensityUtils.dpToPx(this, 15);
        // By default the popup sits just under the row, pulled up by the 15dp arrow offset.
        int popupY = location[1] + viewHeight - arrowOffset;
        try {
            // The cast expects tv_uninstall inside a RelativeLayout. A failure is caught and
            // printed, and the popup is still shown at the computed position.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvClear.getLayoutParams();
            if (isShowTop) {
                popupY = location[1] - popupHeight + arrowOffset;
                ivBg.setRotation(180);//用于区分箭头位置
                // When the popup opens above, the 5dp margin moves from the top to the bottom.
                params.topMargin = 0;
                params.bottomMargin = DensityUtils.dpToPx(this, 5);
            } else {
                params.topMargin = DensityUtils.dpToPx(this, 5);
                params.bottomMargin = 0;
            }
            tvClear.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PopupWindow popup = popupWindow;
        // Centres horizontally assuming the popup is about 128dp wide. The offset is multiplied
        // by the full density and only then cast to int.
        int popupX = DisplayUtils.getScreenWidth(this) / 2 - (int) (64 * this.getResources().getDisplayMetrics().density);
        popup.showAtLocation(v, Gravity.NO_GRAVITY, popupX, popupY);
        // The same arguments go to the analytics agent so that the shown popup is tracked.
        VdsAgent.showAtLocation(popup, v, Gravity.NO_GRAVITY, popupX, popupY);
    }

    /**
     * Looks the task up by game id instead of using the adapter entity, so nothing is cancelled or
     * broadcast if the store no longer holds the task.
     */
    public final void removeDownload(int gameId, boolean isAlertDialog) {
        String existPath = "";
        DownloadEntity entity = DownloadTaskManager.getInstance(this).getTaskByGameId(gameId);
        if (entity != null) {
            existPath = entity.getPath();
            // Only a queued URL is cancelled, while clearInstallState runs for every task that is
            // found.
            if (DownloadManager.getInstance(ActivityStackUtils.getApplication()).isQueued(entity.getUrl())) {
                DownloadManager.getInstance(ActivityStackUtils.getApplication()).cancel(entity.getUrl());
            }
            DownloadManager.getInstance(ActivityStackUtils.getApplication()).clearInstallState(entity.getUrl());
            if (!StringUtils2.isBlank(entity.getPath())) {
                File file = new File(entity.getPath());
                if (file.exists()) {
                    file.delete();
                }
            }
            // setPackage limits delivery to this app. The blank URL makes
            // DownloadBroadcastReceiver look the task up by the game id put in below.
            // DOWNLOAD_WILL_REMOVE makes it reset the entity, remove the task and post
            // refresh_download.
            Intent intent = new Intent(DownloadBroadcastReceiver.DOWNLOAD_ACTION);
            intent.setPackage(getPackageName());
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
            sendBroadcast(intent);
            // Stays silent when called from refreshList, which passes false.
            if (isAlertDialog)
                showToast("移除成功！");
        }
        // Runs whether or not a task was found; when none was, existPath keeps its initial value.
        FileUtils2.deleteFile(existPath);

    }

    /**
     * The list emitted by LiveData is not read; the rows are rebuilt from
     * DownloadTaskManager.getTasks().
     */
    private void refreshList(List list) {
        List<DownloadEntity> unFinishList = new ArrayList<>();
        List<DownloadEntity> finishedList = new ArrayList<>();
        for (DownloadEntity entity: DownloadTaskManager.getInstance(this).getTasks()) {
            // Status-3 tasks are sorted three ways. A blank package name or a package that is not
            // installed resets the status to 0 and queues the task for removal. An installed
            // package keeps status 3, and that entity goes into neither list, so it is neither
            // shown nor removed. Every other status is shown.
            if (entity.getStatus() == 3) {
                if (StringUtils2.isBlank(entity.getPackageName())) {
                    entity.setStatus(0);
                    finishedList.add(entity);
                } else if (DownloadTaskManager.isApkInstalled(this, entity.getPackageName())) {
                    entity.setStatus(3);
                } else {
                    entity.setStatus(0);
                    finishedList.add(entity);
                }
            } else {
                unFinishList.add(entity);
            }
        }
        adapter.setEntities(unFinishList);
        // The empty view is shown when the list is empty and hidden otherwise.
        if (unFinishList.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.emptyView, View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.emptyView, View.GONE);
        }
        // Removal runs after the adapter is updated, with the toast off. Each removal broadcasts
        // the remove action, whose handler posts refresh_download and so reaches refreshDownload.
        for (DownloadEntity entity: finishedList) {
            removeDownload(entity.getGameId(), false);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-checks on every return to the screen. Whatever getData() then emits goes to
        // refreshList.
        if (viewModel != null) {
            viewModel.check(this);
        }
        EventTracker.trackEvent("download_centre_pageview_count", "下载中心页浏览量");
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so it can touch views. It shows
     * getActiveTasks() as returned, without the status-3 sorting that refreshList applies.
     */
    @Subscriber(tag = "refresh_download",mode = ThreadMode.MAIN)
    public void refreshDownload(String message){
        LogUtils.logError(TAG, "刷新列表");
        List<DownloadEntity> entities = DownloadTaskManager.getInstance(this).getActiveTasks();
        adapter.setEntities(entities);
        if (entities.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.emptyView, View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.emptyView, View.GONE);
        }
    }

    public static void jump(Context context){
        // Without a connection, only a toast is shown and the activity is not started.
        if (!AccountUtils.isConnected(context)){
            ToastUtils2.showToast(context,"请检查网络状态");
            return;
        }
        Intent intent = new Intent(context, DownloadActivity.class);
            context.startActivity(intent);
    }
}
