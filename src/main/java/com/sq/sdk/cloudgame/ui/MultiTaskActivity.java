/*
 * Activity that gives one cloud phone its own entry in the recent-tasks list. onCreate reads the
 * phone id, task name, icon, screenshot path, method and extras from the intent. It records the
 * phone-to-task mapping in TaskCollector.taskMap and sets the task label and icon. After its first
 * layout it launches CloudPlayerActivity, and it relaunches the player on each restart. The
 * screenshot view is refreshed when a CloudPlayerActivity pauses or the recent-apps key is
 * pressed. onDestroy removes the receiver, the map entry and the app-wide lifecycle callbacks.
 */
package com.sq.sdk.cloudgame.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zallevan.client.launch.LaunchCost;
import com.zallevan.client.utils.notch.NotchScreenManager;
import com.sq.base.TaskCollector;
import com.sq.sdk.cloudgame.Log;
import com.sq.sdk.cloudgame.R;
import com.sq.sdk.cloudgame.callback.DeviceKeyMonitor;
import com.sq.sdk.cloudgame.ui.help.UIHelper;
import com.sq.sdk.cloudgame.widget.helper.ViewHelper;

import java.io.File;

public class MultiTaskActivity extends FragmentActivity {

    private static final String TAG = "MultiTaskActivity";

    public ImageView screenshotView;
    public Bitmap taskIcon;
    public String screenshotPath;
    public Bitmap desktopBitmap;
    public String userPhoneId;
    public String method;
    public Bundle extras;
    public DeviceKeyMonitor recentTaskCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ViewHelper.hideNavigation(getWindow());
        super.onCreate(savedInstanceState);
        android.util.Log.i(TAG, "onCreate");
        setContentView(R.layout.unisdk_activity_multitask);
        NotchScreenManager.getInstance().setDisplayInNotch(this);
        screenshotView = findViewById(R.id.sq_multitask_cloud_phone_screen_shot);
        // Registered on the Application so pauses of other activities, notably
        // CloudPlayerActivity, reach this one; it is unregistered in onDestroy so the Application
        // stops holding this activity.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        userPhoneId = getIntent().getStringExtra("userPhoneId");
        String taskName = getIntent().getStringExtra("taskName");
        screenshotPath = getIntent().getStringExtra("screenshotPath");
        method = getIntent().getStringExtra("method");
        // The whole intent bundle is kept and later forwarded unchanged to CloudPlayerActivity; it
        // is null if the intent carried no extras.
        extras = getIntent().getExtras();
        try {
            // Both images are optional: if missing, empty or undecodable (decodeByteArray then
            // returns null), the field stays null and the fallbacks below apply.
            byte[] byteTaskIcon = getIntent().getByteArrayExtra("taskIcon");
            if (byteTaskIcon != null && byteTaskIcon.length > 0) {
                taskIcon = BitmapFactory.decodeByteArray(byteTaskIcon, 0, byteTaskIcon.length);
                Log.i(TAG, " get byteBitmapTaskIcon ");
            }
            byte[] byteBitmap = getIntent().getByteArrayExtra("screenshotPhoneDesktopBP");
            if (byteBitmap != null && byteBitmap.length > 0) {
                desktopBitmap = BitmapFactory.decodeByteArray(byteBitmap, 0, byteBitmap.length);
                Log.i(TAG, " get byteBitmap ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 记录云手机与当前任务的对应关系
        TaskCollector.getInstance();
        String taskId = String.valueOf(getTaskId());
        com.sq.base.pub.Log.print("MultiTaskCollector",
                "addNewTask before " + userPhoneId + ", " + taskId + TaskCollector.taskMap.size());
        // Maps the phone id to this activity's task id as a string; no entry is added for an empty
        // id, and onDestroy removes it.
        if (!TextUtils.isEmpty(userPhoneId)) {
            TaskCollector.taskMap.put(userPhoneId, taskId);
            com.sq.base.pub.Log.print("MultiTaskCollector",
                    "addNewTask after " + TaskCollector.taskMap.size());
        }
        Log.i(TAG, "onCreate TaskDescription ");
        // The recents label falls back to the phone id, and the icon to the rocket mipmap.
        if (TextUtils.isEmpty(taskName)) {
            taskName = userPhoneId;
        }
        if (taskIcon == null) {
            taskIcon = UIHelper.getBitmapFromResId(this, R.mipmap.unisdk_ic_rocket);
        }
        setTaskDescription(new ActivityManager.TaskDescription(taskName));
        // The second call replaces the first, so the description that remains has both the label
        // and the icon.
        setTaskDescription(new ActivityManager.TaskDescription(taskName, taskIcon));

        // 设置新Task最新的截图
        updateScreenshot();
        // Runs once: it removes itself before launching, so later layout passes do not start the
        // player again; the launch waits for this activity's first layout.
        screenshotView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.i(TAG, "onGlobalLayout done");
                screenshotView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                launchTelriBex(method, extras);
                screenshotView.setVisibility(View.VISIBLE);
            }
        });
        // The recent-apps key refreshes the screenshot so this task shows a current image in the
        // overview; the home key does nothing here.
        recentTaskCallback = new DeviceKeyMonitor(this, new DeviceKeyMonitor.KeyListener() {
            @Override
            public void onRecentAppsKey() {
                Log.i(TAG, " onRecentClick notify to updateScreenshot ");
                updateScreenshot();
            }

            @Override
            public void onHomeKey() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        android.util.Log.i(TAG, "onDestroy");
        if (recentTaskCallback != null) {
            BroadcastReceiver receiver = recentTaskCallback.receiver;
            if (receiver != null) {
                // The field is cleared after unregistering, so a second pass would not unregister
                // again, which would throw IllegalArgumentException.
                recentTaskCallback.context.unregisterReceiver(receiver);
                recentTaskCallback.receiver = null;
            }
        }
        if (!TextUtils.isEmpty(userPhoneId)) {
            Log.i(TAG, "onDestroy remove task ");
            TaskCollector.getInstance();
            com.sq.base.pub.Log.print("MultiTaskCollector",
                    "removeTask before " + TaskCollector.taskMap.size() + ", " + userPhoneId);
            // The entry is removed by phone id alone, whatever task id it maps to at that moment.
            if (!TextUtils.isEmpty(userPhoneId) && TaskCollector.taskMap.size() != 0
                    && TaskCollector.taskMap.containsKey(userPhoneId)) {
                TaskCollector.taskMap.remove(userPhoneId);
            }
        }
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        Log.i(TAG, "---- onMultiWindowModeChanged -----" + isInMultiWindowMode);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.i(TAG, "onRestart");
        // Each return from the stopped state, e.g. picking this task in recents, launches the
        // player again, but only if the intent carried a method.
        if (!TextUtils.isEmpty(method) && method != null) {
            screenshotView.setVisibility(View.VISIBLE);
            launchTelriBex(method, extras);
        } else {
            Log.i(TAG, "onRestart return line 133");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG, "onStop");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.i(TAG, "onWindowFocusChanged hasFocus "+ hasFocus);
    }

    /**
     * extras must not be null, or extras.toString() throws NullPointerException. putExtras runs
     * after putExtra, so a "method" key in extras wins; in this class both values come from the
     * same intent.
     */
    public final void launchTelriBex(String method, Bundle extras) {
        Log.i(TAG, "launchTelriBex begin " + extras.toString());
        LaunchCost.traceCostInPartKey(extras, "UI_call_activity_begin");
        Intent intent = new Intent(this, CloudPlayerActivity.class);
        // NEW_TASK starts the player outside this activity's stack; which task it joins depends on
        // the player's declared task affinity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("method", method);
        intent.putExtras(extras);
        startActivity(intent);
    }


    /**
     * 更新截屏
     */
    public final void updateScreenshot() {
        // Returns early if called before the view is bound.
        if (screenshotView == null) {
            return;
        }
        android.util.Log.i(TAG, "updateScreenshot " + this.hashCode());
        try {
            File localScreenshot;
            // A missing screenshotPath extra makes new File(null) throw NullPointerException,
            // which the catch turns into the same desktopBitmap fallback as the else branch.
            localScreenshot = new File(screenshotPath);
            if (localScreenshot.exists() && localScreenshot.isFile()) {
                Log.i(TAG, " --- set localScreenshot path ---" + localScreenshot.getAbsolutePath());
                // Clearing first is needed because ImageView skips reloading when given the URI it
                // already shows, so a file overwritten with a newer screenshot would not be
                // re-read.
                screenshotView.setImageURI(null);
                screenshotView.setImageURI(Uri.fromFile(localScreenshot));
            } else {
                if (desktopBitmap != null) {
                    Log.i(TAG, " --- setImageBitmap bitmap def---" + desktopBitmap);
                    screenshotView.setImageBitmap(desktopBitmap);
                } else {
                    // With neither a file nor a bitmap, the view keeps whatever image it already
                    // had.
                    Log.i(TAG, " --- setImageResource without config ---");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, " --- setImageResource my default ---");
            if (desktopBitmap != null) {
                Log.i(TAG, " --- setImageBitmap bitmap def---" + desktopBitmap);
                screenshotView.setImageBitmap(desktopBitmap);
            } else {

                Log.i(TAG, " --- setImageResource without config ---");
            }
        }
        screenshotView.invalidate();
    }

    /**
     * Only onActivityPaused acts: a pause of any CloudPlayerActivity in the app, not only the one
     * this activity launched, refreshes the screenshot, e.g. just before the user opens recents.
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            Log.i(TAG, "onActivityCreated " + activity);

        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            Log.i(TAG, "onActivityPaused " + activity);
            if (activity instanceof CloudPlayerActivity) {
                updateScreenshot();
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    };
}
