/*
 * Runs a cloud game session inside a live-room screen that pairs the streamed video with a chat
 * list, scrolling bullet comments and a sharing QR code. onCreate reads the launch extras and
 * wires the views and the player fragment. Every onResume registers this activity as the
 * CloudAppClient callback and, one second later, joins or starts the session depending on the
 * "method" extra. Session events arrive through the callback methods, update the loading view,
 * control panel and member bar, and are reported outward by notifyListener as JSON strings. One
 * Handler carries the delayed session call and the show and hide messages for the full-screen
 * bottom bar, and onDestroy clears it so none of these run after teardown.
 */
package com.sq.sdk.cloudgame.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevan.client.api.CloudAppClient;
import com.zallevan.client.widget.CloudAppLoadingView;
import com.king.zxing.util.CodeUtils;
import com.cylara.acsdk.widget.PlayerFragment;
import com.sq.base.BaseActivity;
import com.sq.sdk.cloudgame.CloudSdk;
import com.sq.sdk.cloudgame.Log;
import com.sq.sdk.cloudgame.R;
import com.sq.sdk.cloudgame.StartConfig;
import com.sq.sdk.cloudgame.Utils;
import com.sq.sdk.cloudgame.handler.HotFixHandler;
import com.sq.sdk.cloudgame.live.LiveAvatarAdapter;
import com.sq.sdk.cloudgame.live.LiveImMessageAdapter;
import com.sq.sdk.cloudgame.live.bean.LiveImMsgBean;
import com.sq.sdk.cloudgame.ui.ctrl.AbsControlPanel;
import com.sq.sdk.cloudgame.ui.ctrl.TphdControlBar;
import com.sq.sdk.cloudgame.ui.input.RightIconEditText;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the session callback, as the handler for its own UI messages, and as the click
 * listener that the control panel binds its buttons to.
 */
public class CloudJoinLivePlayActivity extends BaseActivity implements CloudAppClient.Callback, Handler.Callback,View.OnClickListener {
    private static final String TAG = "CloudJoinLivePlayActivity";
    // 隐藏全屏底部栏
    private static final int MSG_HIDE_FULLSCREEN_BAR = 90001;
    // 显示全屏底部栏
    private static final int MSG_SHOW_FULLSCREEN_BAR = 90002;

    /**
     * Read once in onCreate and used on each resume: "join" joins an existing session, and any
     * other value starts one.
     */
    public String method;
    private AtomicBoolean isFinished = new AtomicBoolean(false);
    public Handler handler;
    public Bundle extras;

    public FrameLayout videoContainer; //视频容器
    public PlayerFragment playerFragment;
    public AbsControlPanel controlPanel; //控制栏
    public CloudAppLoadingView loadingView;//Loading 布局
    public boolean fastLaunch = false;

    public TphdControlBar tphdControlBar;
    /**
     * Read with getInt, so it is 0 when the extra is absent; passed to
     * CloudAppClient.setKeepingTime only when the SDK config enables multiplexing.
     */
    public int hangUpTime;
    public String pkgName;
    public LiveAvatarAdapter avatarAdapter;
    public LiveImMessageAdapter imMessageAdapter;
    public ImageView expandBtn, expandBtnFullscreen;
    public RecyclerView consumerAvatarList, imMessageList, imMessageListFullscreen;
    /**
     * Shown and hidden by handler messages and by the float button; every use is null-checked.
     */
    public ViewGroup bottomBarFullscreen;
    public RightIconEditText inputText, inputTextFullscreen;
    /**
     * True while the landscape full-screen layout is active; only expandClickListener flips it.
     */
    public boolean fullscreen;
    /**
     * Last orientation reported by the session, -1 until the first onOrientationChange; passed to
     * each dialog this screen builds.
     */
    public int orientation = -1;
    public TextView msgSwitchFullscreen;
    /**
     * Whether the full-screen message list and bullet comments are shown; it starts false, so the
     * first tap on the switch shows them.
     */
    public boolean msgListVisible;
    public BarrageManager danmakuHelper;
    /**
     * Holds the current confirmation or error dialog; a new one is built only when none is
     * showing.
     */
    public CloudPlayerDialog playerDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        setContentView(R.layout.unisdk_activity_cloud_live_player);

        // The launching intent must carry extras, since keys are read from them directly; a
        // missing orientation key falls back to portrait.
        extras = getIntent().getExtras();
        pkgName = extras.getString("pkgName");
        method = getIntent().getStringExtra("method");
        hangUpTime = extras.getInt("hangUpTime");
        String userId = extras.getString("userId");
        setRequestedOrientation(extras.getInt("orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));

        // Created before initViews because the loading view is given this handler there.
        handler = new Handler(this);
        initViews();
        // Runs after initViews so that controlPanel has been found; the panel's buttons report
        // clicks to onClick.
        controlPanel.bindClickListeners(CloudSdk.getInstance().getStartConfig(), this);

        // Must follow initViews, because initLists configures the lists, inputs and buttons looked
        // up there and adds the welcome text to the bullet-comment manager that initImViews
        // created.
        initLists();
        bindPlayerFragment();
        loadingView.startLoading();
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    public final void bindPlayerFragment() {
        // The fragment is declared in the layout, so this must run after setContentView; it is
        // bound to the client with a null second argument and then explicitly shown.
        playerFragment = (PlayerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.cloud_player_fragment_player);
        CloudAppClient.bindFragment(playerFragment, null);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager
                .beginTransaction();
        transaction.show(playerFragment).commit();
    }

    public final void initViews() {
        loadingView = findViewById(R.id.cloud_player_loading_container);
        videoContainer = findViewById(R.id.sq_cloudplay_video_container);
        // fastLaunch is false unless it is changed before this point, and the loading view shares
        // the activity's handler.
        loadingView.setFastLaunch(fastLaunch);
        loadingView.setHandler(handler);
        controlPanel = findViewById(R.id.cloud_player_control_bar);

        LinearLayout progressTextContainer = findViewById(R.id.loading_progress_text_container);

        tphdControlBar = findViewById(R.id.cloud_player_tphd_ctrl_bar);
        tphdControlBar.setIsShowUserAvatar(false);

        initImViews();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key except Back goes to the streamed game as well as through the normal dispatch;
        // Back is left to onBackPressed.
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            playerFragment.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        Log.d(TAG, "finish");
    }

    @Override
    public Resources getResources() {
        // Each call overwrites the shared Resources configuration with defaults, such as a font
        // scale of 1.0, so the system's display settings do not change how this screen's resources
        // resolve.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg == null) {
            return false;
        }
        // arg1 is only logged. Only the two bar codes have an effect, and any other message is
        // still reported as handled by returning true.
        int code = msg.arg1;
        Log.i(TAG, "==== handleMessage =====" + msg.what + " code is " + code);
        switch (msg.what) {
            // setLayoutMode sends this when entering full-screen and sends the hide message 5000
            // ms later, so the bar stays up for about five seconds.
            case MSG_SHOW_FULLSCREEN_BAR: {
                if (bottomBarFullscreen != null) {
                    bottomBarFullscreen.setVisibility(View.VISIBLE);
                }
                break;
            }
            case MSG_HIDE_FULLSCREEN_BAR: {
                if (bottomBarFullscreen != null) {
                    bottomBarFullscreen.setVisibility(View.GONE);
                }
                break;
            }
        }
        return true;
    }

    @Override
    public void onAcquireCtrl(String info) {

    }

    @Override
    public void onActionMessage(String info) {
        Log.d(TAG, "onActionMessage   " + info);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 238 is the request code expected for a scan result; the scanned text is only logged.
        if (Activity.RESULT_OK == resultCode && requestCode == 238) {
            Log.d(TAG, "result ==" + data.getStringExtra("SCAN_RESULT"));
        }
    }

    @Override
    public void onApkInstallFailed(String info, String message) {

    }

    @Override
    public void onApkInstalled(String info) {

    }

    @Override
    public void onBackPressed() {
        // Back does nothing while a stream is playing, so the user must leave through the exit or
        // hold-streaming buttons.
        if (!CloudAppClient.isPlaying()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (null == v) {
            return;
        }

        // The panel is told about every click before the branches below run, so the float-button
        // branch reads the menu state after the panel has handled the click.
        if (null != controlPanel) {
            controlPanel.notifyViewClicked(v);
        }

        if (v.getId() == R.id.sq_cloudplay_ctrl_panel_btn_exit) {
            Log.d(TAG, "click exit");
            onExitConfirm();

        } else if (v.getId() == R.id.sq_cloudplay_ctrl_panel_btn_holdstreaming) {
            Log.d(TAG, "click holdStreaming");
            if (null != playerDialog) {
                playerDialog.dismiss();
            }

            // Unlike exit, this path does not call CloudAppClient.stop; when multiplexing is on,
            // the session is asked to keep running for hangUpTime before the screen closes.
            CloudSdk cloudSdk = CloudSdk.getInstance();
            if (cloudSdk.getSdkConfig().isMultiplexing()) {
                CloudAppClient.setKeepingTime(hangUpTime);
            }
            finish();
        } else if (v.getId() == R.id.sq_cloudplay_ctrl_panel_btn_showrtt) {
            Log.d(TAG, "click show rtt");

        } else if (v.getId() == R.id.sq_cloudplay_ctrl_panel_btn_desktop) {
            Log.d(TAG, "click back desktop");
            CloudAppClient.sendKeyHomeEvent();

        } else if (v.getId() == R.id.sq_cloudplay_ctrl_panel_btn_modifydevicename) {
            Log.d(TAG, "click modify device name");

        } else if (v.getId() == R.id.sq_cloudplay_ctrl_panel_btn_samescreen) {
            Log.d(TAG, "click same screen");

            showShareDialog(v.getContext());
        } else if (null != controlPanel && controlPanel.getFloatButton().equals(v)) {
            Log.d(TAG, "click the float button show/hide " + controlPanel.isMenuExpanded.get());

            // An expanded menu hides the full-screen bottom bar and a collapsed one shows it.
            if (controlPanel.isMenuExpanded.get()) {
                if (bottomBarFullscreen != null) {
                    bottomBarFullscreen.setVisibility(View.GONE);
                }
            } else {
                if (bottomBarFullscreen != null) {
                    bottomBarFullscreen.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        Log.i(TAG, "onConfigurationChanged " + newConfig.orientation);

        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onConnectedSuccess() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        // Bullet-comment drawing is stopped, and its view is released and dropped, before the rest
        // of the teardown.
        if (danmakuHelper != null) {
            danmakuHelper.running = false;
            if (danmakuHelper.danmakuView != null) {
                danmakuHelper.danmakuView.release();
                danmakuHelper.danmakuView = null;
            }
        }

        EventBus.getDefault().unregister(this);
        if (handler != null) {
            // Removing every pending message cancels a delayed join or start and any pending bar
            // show or hide; the handler is then nulled, and the null checks in onSuccess and
            // setLayoutMode rely on that.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (null != loadingView) {
            loadingView.onDetached();
        }

    }

    @Override
    public void onExitConfirm() {

        // Repeated taps do not stack dialogs. Confirming stops the session and closes the
        // activity, and cancelling only dismisses the dialog.
        if (null == playerDialog || !playerDialog.isShowing()) {
            playerDialog = new CloudPlayerDialog.Builder(this)
                    .content("确定要退出吗？").cancel("点错了").cancelListener(new CloudPlayerDialog.DialogListener() {
                        @Override
                        public void onClick(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    }).confirm("确定").confirmListener(new CloudPlayerDialog.DialogListener() {
                        @Override
                        public void onClick(AlertDialog dialog) {
                            finishSession(CloudJoinLivePlayActivity.this, DialogInterface.BUTTON_POSITIVE);
                        }
                    }).orientation(this.orientation)
                    .build();
            playerDialog.show();
        }
    }

    @Override
    public void onExpiredTick(Activity activity, long tick) {

    }

    @Override
    public void onExtMessageReceived(Activity activity, String message) {

    }

    @Override
    public void onFailure(final int code, final String message) {
        Log.i(TAG, "onFailure code " + code + ", message " + message);

        // The session is stopped at once on whatever thread delivered the failure; if the activity
        // is already finishing, no dialog is shown and the listener is not notified.
        CloudAppClient.stop();

        if (CloudJoinLivePlayActivity.this.isFinishing()) {
            return;
        }

        CloudJoinLivePlayActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != loadingView) {
                    loadingView.onError(message);
                }

                // For example, code 1002 with message "timeout" gives the text "1002 : timeout".
                String ouput = code + " : " + message;

                if (null == playerDialog || !playerDialog.isShowing()) {
                    playerDialog = new CloudPlayerDialog.Builder(CloudJoinLivePlayActivity.this)
                            .content(ouput).confirm("OK").confirmListener(new CloudPlayerDialog.DialogListener() {
                                @Override
                                public void onClick(AlertDialog dialog) {

                                    finishSession(CloudJoinLivePlayActivity.this, DialogInterface.BUTTON_POSITIVE);
                                    dialog.dismiss();
                                }
                            }).orientation(orientation)
                            .build();
                    playerDialog.show();
                }
            }
        });

        // Reported outward as action onFailureConnect, with the failure code as status and no
        // bundle.
        notifyListener("onFailureConnect", code, message, null);
    }


    @Override
    public void onHttpResponse(String response) {

    }

    @Override
    public void onInterrupted(int errCode, String message) {
        Log.i(TAG, "onInterrupted errCode  " + errCode);

    }

    @Override
    public void onMenuOnClick(Activity activity, int code) {
        Log.d(TAG, String.format("menu code is %s  ", code));
    }

    @Override
    public void onOrientationChange(int orientation) {
        Log.d(TAG, String.format(" onOrientationChange  orientation = %s ", orientation));
        // A repeated report of the same orientation is ignored; the stored value only affects
        // dialogs built later and does not re-layout the screen.
        if (orientation == this.orientation) {
            return;
        }
        this.orientation = orientation;
        Log.i(TAG, "mOrientation == " + this.orientation);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (danmakuHelper != null) {
            DanmakuView danmakuView = danmakuHelper.danmakuView;
            // 弹幕已准备好时暂停绘制
            if (danmakuView != null && danmakuView.isPrepared()) {
                danmakuView.pause();
            }
        }
    }

    @Override
    public void onPayment(Activity activity, String extra) {

    }

    @Override
    public void onPermissionRequest(String info) {

    }

    @Override
    public void onPermissionResult(String info) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onProfileChangedResult(String value) {
        Log.d(TAG, "onProfileChangedResult ");
        // Reported with a fixed status of 200 and the raw value as message.
        notifyListener("onProfileChangedResult", 200, value, null);
    }

    @Override
    public void onProfileReceived(String value) {
        Log.i(TAG, "onProfileReceived ");
        if (null != controlPanel) {
            // The profile string is shown as the panel's round-trip info.
            controlPanel.setRttInfo(value);
        }
    }

    @Override
    public void onRebootFailed(String value) {

    }

    @Override
    public void onRebootSuccess() {

    }

    @Override
    public void onRestoreFilesDownloadComplete(String value) {

    }

    @Override
    public void onRestoreFilesDownloadFailure(Bundle extra, String dispatchName, String message) {

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");

        Window window = getWindow();

        if (window != null) {
            // 全屏
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // 沉浸式
            View decorView = window.getDecorView();
            if (null != decorView) {
                // Immersive sticky mode hides the status and navigation bars while a swipe reveals
                // them briefly; the layout flags let content draw behind those bars.
                final int flags =
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                decorView.setSystemUiVisibility(flags);
                // Clearing FLAG_NOT_FOCUSABLE lets the window take input focus for keys and the
                // chat inputs.
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        }
        // Set on each resume, before the delayed session call below, so events from that call
        // reach this activity.
        CloudAppClient.setCallBack(this);

        // Posted with a one-second delay and posted again on every resume; onDestroy removes it if
        // the activity closes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // "join" enters an existing session; "start" and every other value start a new one
                // with the same extras.
                switch (method) {
                    case "join":
                        CloudAppClient.join(playerFragment, extras);
                        break;
                    case "start":
                        CloudAppClient.start(playerFragment, extras);
                        break;
                    default:
                        CloudAppClient.start(playerFragment, extras);
                        break;
                }
            }
        }, 1000);
        if (danmakuHelper != null) {
            DanmakuView danmakuView = danmakuHelper.danmakuView;
            // 弹幕已准备好时恢复绘制
            if (danmakuView != null && danmakuView.isPrepared()) {
                danmakuView.resume();
            }
        }
    }

    @Override
    public void onRetry(int errCode) {
        Log.d(TAG, "onRetry errCode  " + errCode);
    }

    @Override
    public void onRoomInfoUpdate(String value) {
        Log.i(TAG, "onRoomInfoUpdate value is " + value);
        try {
            JSONObject valueJsonObj = new JSONObject(value);
            String action = valueJsonObj.optString("action");
            // Only messages whose action is roomUpdateInfo reach the member bar, which receives
            // the whole object; bad JSON and other failures are printed and otherwise ignored.
            if ("roomUpdateInfo".equals(action)) {
                if (null != tphdControlBar) {
                    tphdControlBar.addUsers(valueJsonObj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScreenshotAuthFailed(String info) {

    }

    @Override
    public void onScreenshotFailed(String info) {

    }

    @Override
    public void onScreenshotUpdate(String info, String key) {

    }

    @Override
    public void onSlotsInfo(String value) {
        Log.i(TAG, "onSlotsInfo value " + value);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart ");

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG, "onStop ");

    }

    @Override
    public void onSuccess() {
        Log.i(TAG, "onSuccess ");

        final CloudSdk cloudSdk = CloudSdk.getInstance();
        final StartConfig startConfig = cloudSdk.getStartConfig();

        // The launch is reported only when a start config exists, with the launch extras flattened
        // into the bundle field.
        if (startConfig != null) {
            notifyListener("onLaunchSuccess", 0, "start success", extras);
        }

        if (handler != null) {
            // The panel and the loading screen change one second after success; the handler check
            // skips this once onDestroy has cleared the handler.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    controlPanel.applyBaseConfig(startConfig, true);
                    controlPanel.setVisibility(View.VISIBLE);
                    loadingView.finishLoading();
                }
            }, 1000);
        }
    }

    @Override
    public void onTerminated() {
        // Stops the client and reports action onTerminal with status 0 and an empty message; the
        // screen itself stays open.
        CloudAppClient.stop();
        Log.i(TAG, "onTerminated ");

        notifyListener("onTerminal", 0, "", null);


    }

    @Override
    public void onUpdateTopBackupDomainName(int expiredCode, String topBackupDomainName) {
        Log.d(TAG, "onUpdateTopBackupDomainName  " + expiredCode + ", " + topBackupDomainName);
        // The expiry code is passed as the status and the backup domain name as the message.
        notifyListener("onTopDomainNameUnavailable", expiredCode, topBackupDomainName, null);
    }

    @Override
    public void onUserExit() {
        Log.i(TAG, "onUserExit");
    }

    @Override
    public void onUserIdle() {

    }

    public final void initLists() {
        // Members scroll horizontally and chat messages scroll vertically.
        consumerAvatarList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        avatarAdapter = new LiveAvatarAdapter(this);
        consumerAvatarList.setAdapter(avatarAdapter);

        imMessageList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        imMessageListFullscreen.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ArrayList<LiveImMsgBean> systemMessageList = new ArrayList<>(1);

        LiveImMsgBean systemMessage = new LiveImMsgBean();
        systemMessage.setMsgImageResId(R.mipmap.unisdk_ic_live_heart);
        systemMessage.setMessage("欢迎加入一起玩! Enjoy the game together!");
        systemMessageList.add(systemMessage);

        // Both chat lists share one adapter, so a message added once appears in the half-screen
        // and the full-screen list; the adapter starts with a single welcome entry.
        imMessageAdapter = new LiveImMessageAdapter(this, systemMessageList);
        imMessageList.setAdapter(imMessageAdapter);
        imMessageListFullscreen.setAdapter(imMessageAdapter);

        // danmakuHelper already exists because initImViews created it, so the welcome text also
        // becomes the first bullet-comment text.
        if (danmakuHelper != null) {
            danmakuHelper.barrageTexts.add(systemMessage.getMessage());
        }

        inputText.setSingleLine(true);
        // Single-line input with the Send IME action and no full-screen keyboard editor; each
        // listener is given its own input field, so either field can send.
        inputText.setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_ACTION_SEND);
        inputText.setOnEditorActionListener(new ImInputEditorActionListener(this, inputText));

        inputTextFullscreen.setSingleLine(true);
        inputTextFullscreen.setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_ACTION_SEND);
        inputTextFullscreen.setOnEditorActionListener(new ImInputEditorActionListener(this, inputTextFullscreen));

        expandBtn.setOnClickListener(expandClickListener);
        expandBtnFullscreen.setOnClickListener(expandClickListener);
    }

    public final void initImViews() {
        imMessageList = findViewById(R.id.sq_live_im_message_list);
        imMessageListFullscreen = findViewById(R.id.sq_live_im_message_list_fullscreen);
        consumerAvatarList = findViewById(R.id.sq_live_im_consumer_avatar_list);

        // An existing manager is kept, but its view, context and callbacks are replaced on every
        // call.
        if (danmakuHelper == null) {
            danmakuHelper = new BarrageManager();
        }
        danmakuHelper.danmakuView = findViewById(R.id.sq_live_im_message_danmaku_view);
        danmakuHelper.danmakuView.setCallback(new BarrageCallback(danmakuHelper));
        danmakuHelper.danmakuContext = new DanmakuContext();
        danmakuHelper.danmakuView.enableDanmakuDrawingCache(true);
        // prepare runs after the callback and drawing cache are set, with the manager's parser and
        // a fresh context; onPause and onResume act only once the view reports it is prepared.
        danmakuHelper.danmakuView.prepare(danmakuHelper.parser, danmakuHelper.danmakuContext);
        danmakuHelper.danmakuView.setOnClickListener(new BarrageClickListener(danmakuHelper));

        bottomBarFullscreen = findViewById(R.id.sq_live_im_bottom_bar_fullscreen);
        inputText = findViewById(R.id.sq_live_im_input_text);
        inputTextFullscreen = findViewById(R.id.sq_live_im_input_text_fullscreen);
        expandBtn = findViewById(R.id.sq_live_im_expend_btn);
        expandBtnFullscreen = findViewById(R.id.sq_live_im_expend_btn_fullscreen);
        FrameLayout msgListContainerFullscreen = findViewById(R.id.sq_live_im_message_list_container_fullscreen);

        msgSwitchFullscreen = findViewById(R.id.sq_live_im_msg_switch_fullscreen);
        msgSwitchFullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips msgListVisible and shows or hides the full-screen message list
                // and the bullet comments together, changing the switch background to match.
                msgListVisible = !msgListVisible;
                if (msgListVisible) {
                    msgListContainerFullscreen.setVisibility(View.VISIBLE);
                    v.setBackgroundResource(R.drawable.unisdk_shape_circle_white);
                } else {
                    msgListContainerFullscreen.setVisibility(View.GONE);
                    v.setBackgroundResource(R.mipmap.unisdk_ic_damu_msg_disable);
                }
                if (danmakuHelper != null) {
                    if (msgListVisible) {
                        if (danmakuHelper.danmakuView != null) {
                            danmakuHelper.danmakuView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (danmakuHelper.danmakuView != null) {
                            danmakuHelper.danmakuView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Toggles between portrait half-screen and landscape full-screen: it requests the orientation,
     * flips fullscreen, lays out the video again, and shows the expand button only in portrait.
     */
    public View.OnClickListener expandClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.i(TAG, "clicked ");

            if (fullscreen) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                fullscreen = false;
                setLayoutMode(Configuration.ORIENTATION_PORTRAIT);
                expandBtn.setVisibility(View.VISIBLE);

            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                fullscreen = true;
                // setLayoutMode takes its portrait branch only for
                // Configuration.ORIENTATION_PORTRAIT (1); any other value, including this
                // ActivityInfo landscape constant (0), selects the full-screen layout.
                setLayoutMode(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                expandBtn.setVisibility(View.GONE);
            }

        }
    };

    /**
     * Stops the client session before finishing, so the stream ends along with the screen.
     */
    public static void finishSession(CloudJoinLivePlayActivity activity, int code) {
        CloudAppClient.stop();
        activity.finish();
    }

    /**
     * Builds an object with action, status, message and an optional bundle, and hands it to the
     * start config's listener with code 200; nothing is sent when there is no start config or
     * listener.
     */
    public final void notifyListener(String action, int code, String msg, Bundle extras) {
        try {
            final CloudSdk cloudSdk = CloudSdk.getInstance();
            final StartConfig startConfig = cloudSdk.getStartConfig();

            if (startConfig != null) {
                if (null != startConfig.getListener()) {
                    JSONObject obj = new JSONObject();
                    obj.put("action", action);
                    obj.put("status", code);
                    obj.put("message", msg);
                    if (extras != null) {
                        JSONObject bundleJson = new JSONObject();
                        // Each extra is converted with JSONObject.wrap, so strings, numbers and
                        // booleans keep their JSON types.
                        for (String key : extras.keySet()) {
                            bundleJson.put(key, JSONObject.wrap(extras.get(key)));
                        }
                        obj.put("bundle", bundleJson);
                    }

                    if (startConfig.getListener() != null) {
                        startConfig.getListener().onMessage(200, obj.toString());
                    }
                }
            }

        } catch (JSONException e) {
            // A failure while building the JSON is printed, and the event is dropped.
            e.printStackTrace();
        }
    }

    public final void showShareDialog(Context context) {
        final CloudSdk cloudSdk = CloudSdk.getInstance();
        StartConfig startConfig = cloudSdk.getStartConfig();
        // Without a start config there is no token, so no dialog is shown.
        if (startConfig == null) {
            return;
        }

        String pkgName = this.pkgName;
        // The share id from share() becomes parameter s, the package becomes p and the user token
        // becomes t, all appended after the web page address and the app open URI; for id abc,
        // package com.demo and token t1, the text ends with s=abc&p=com.demo&k=&t=t1.
        String callId = CloudAppClient.share();
        String openUri = "sqcloudsample://open/params?";
        String token = startConfig.getuToken();
        String responseUrl = "https://cloudgame.example/fastcloud_h5/game.html?";
        // The secret key stays out of the shared text (k empty), as in the control bar's share link.
        final String shareText = String.format("%ss=%s&p=%s&k=%s&t=%s", responseUrl + openUri, callId, pkgName, "", token);

        // 分享文本  适用于手机通信软件之间的消息分享
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);

        // The dialog uses the SDK style with zero decor padding, centred on a transparent
        // background, so only the QR card layout is visible.
        final Dialog dialog = new Dialog(context, R.style.AcsDialog);
        View view = View.inflate(context, R.layout.unisdk_view_qrcode, null);
        dialog.setContentView(view);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        View closeView = view.findViewById(R.id.close);
        ImageView qrCodeView = view.findViewById(R.id.sq_qr_code);
        TextView copyView = view.findViewById(R.id.sq_copy_address);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The QR code, 300 px in size, encodes the same text that the copy button puts on the
        // clipboard.
        qrCodeView.setImageBitmap(CodeUtils.createQRCode(shareText, 300));

        copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clip label and the toast text come from HotFixHandler.getString rather than
                // from the activity's resources.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(HotFixHandler.getString(R.string.unisdk_ui_cloudplay_share_link), shareText);
                cmb.setPrimaryClip(clip);

                Toast toast = Toast.makeText(context, HotFixHandler.getString(R.string.unisdk_toast_cloudplay_share_link_copied), Toast.LENGTH_SHORT);
                toast.show();
            }
        });
        dialog.show();
    }

    public final void setLayoutMode(int orientation) {
        // Portrait fixes the video at 210 dp and shows the half-screen chat layout. Any other
        // value lets the video fill its parent, shows the full-screen layout and the bullet
        // comments, and shows the bottom bar for five seconds.
        ViewGroup.LayoutParams layoutParams = videoContainer.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.height = Utils.dip2px(this, 210);

            findViewById(R.id.sq_cloudplay_live_halfscreen).setVisibility(View.VISIBLE);
            findViewById(R.id.sq_cloudplay_live_fullscreen).setVisibility(View.GONE);

            if (imMessageAdapter != null) {
                if (R.drawable.unisdk_live_im_message_item_bg == 0) {
                    imMessageAdapter.itemBackgroundRes = android.R.color.transparent;
                } else {
                    imMessageAdapter.itemBackgroundRes = R.drawable.unisdk_live_im_message_item_bg;
                }
            }
        } else {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            findViewById(R.id.sq_cloudplay_live_halfscreen).setVisibility(View.GONE);
            findViewById(R.id.sq_cloudplay_live_fullscreen).setVisibility(View.VISIBLE);

            if (imMessageAdapter != null) {
                imMessageAdapter.itemBackgroundRes = android.R.color.transparent;
            }

            if (danmakuHelper != null) {
                if (danmakuHelper.danmakuView != null) {
                    danmakuHelper.danmakuView.setVisibility(View.VISIBLE);
                }
            }

            if (handler != null) {
                handler.sendEmptyMessage(MSG_SHOW_FULLSCREEN_BAR);
                handler.sendEmptyMessageDelayed(MSG_HIDE_FULLSCREEN_BAR, 5000);
            }
        }
        // The new height takes effect only once the params are set back on the container.
        videoContainer.setLayoutParams(layoutParams);
    }

    /**
     * Shows the chat line in the message list and the bullet comments and sends it to the session.
     */
    public void sendImMessage(String text) {
        LiveImMsgBean bean = new LiveImMsgBean();
        bean.setMessage(text);
        if (imMessageAdapter != null) {
            imMessageAdapter.addMessage(bean);
            // Only the half-screen list is scrolled to the newest item; the full-screen list
            // shares the adapter and gets the item but keeps its scroll position.
            imMessageList.scrollToPosition(imMessageAdapter.getItemCount() - 1);
        }
        if (danmakuHelper != null) {
            // The text is also appended to the bullet-comment text list.
            danmakuHelper.barrageTexts.add(text);
        }
        // Sent to the session as {"action":"imMessage","message":text} with an empty second
        // argument; the message is already shown locally even if building the JSON fails.
        try {
            org.json.JSONObject message = new org.json.JSONObject();
            message.put("action", "imMessage");
            message.put("message", text);
            com.zallevan.client.player.CloudAppClientInternal.sendExtMessage(message.toString(), "");
        } catch (org.json.JSONException e) {
            Log.e(TAG, "sendImMessage " + e.getMessage());
        }
    }
}
