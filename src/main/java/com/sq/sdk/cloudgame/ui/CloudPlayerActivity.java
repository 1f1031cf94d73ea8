/*
 * Runs the cloud-streaming player screen. onCreate reads the launch extras (package, launch
 * method, device id, orientation, idle timeout) and builds the loading view, control panel and
 * player fragment. After the first global layout it opens the floating control and calls
 * handleConnect to start, join, share or directly launch the session. One Handler built on
 * messageCallback does the timed work: closing the loading overlay, the idle-dialog countdown and
 * auto-hiding the floating navigator bar. Clicks from the panel, navigator bar and space view all
 * reach onClick, and per-device choices are stored through SpConst keyed by userPhoneId. Most
 * dialogs share the playerDialog field, so opening one first dismisses whichever is showing.
 */
package com.sq.sdk.cloudgame.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Rational;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zallevan.client.api.CloudAppClient;
import com.zallevan.client.api.IRequestListener;
import com.zallevan.client.launch.LaunchCost;
import com.zallevan.client.utils.Utils;
import com.zallevan.client.utils.notch.NotchScreenManager;
import com.zallevan.client.widget.BaseStartLoadingView;
import com.zallevan.client.widget.BlurHelper;
import com.cylara.acsdk.widget.PlayerFragment;
import com.sq.base.BaseActivity;
import com.sq.base.pub.ToastUtils;
import com.sq.sdk.cloudgame.CloudSdk;
import com.sq.sdk.cloudgame.CloudType;
import com.sq.sdk.cloudgame.Constants;
import com.sq.sdk.cloudgame.DialogUIConfig;
import com.sq.sdk.cloudgame.FloatUIConfig;
import com.sq.sdk.cloudgame.FrameAspectType;
import com.sq.sdk.cloudgame.LaunchHelper;
import com.sq.sdk.cloudgame.LoadingUIConfig;
import com.sq.sdk.cloudgame.Log;
import com.sq.sdk.cloudgame.R;
import com.sq.sdk.cloudgame.SpConst;
import com.sq.sdk.cloudgame.StartConfig;
import com.sq.sdk.cloudgame.handler.HotFixHandler;
import com.sq.sdk.cloudgame.pro.CloudPluginSdk;
import com.sq.sdk.cloudgame.ui.ctrl.AbsControlPanel;
import com.sq.sdk.cloudgame.ui.ctrl.CloudGameCtlBarMini;
import com.sq.sdk.cloudgame.ui.ctrl.CloudPlayControlPanel;
import com.sq.sdk.cloudgame.ui.ctrl.TphdControlBar;
import com.sq.sdk.cloudgame.widget.CloudPlayLoadingView;
import com.sq.sdk.cloudgame.widget.FloatControlManager;
import com.sq.sdk.cloudgame.widget.ILifecycleListener;
import com.zallevan.client.widget.CloudAppBlurLoadingView;
import com.sq.sdk.cloudgame.widget.helper.ViewHelper;
import com.sq.sdk.cloudgame.widget.nav.NavigatorBarWidget;
import com.sq.sdk.cloudgame.widget.nav.RotationWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class CloudPlayerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Codes handled by messageCallback. The handler is also handed to the loading view and the
     * callback to the player fragment, so those components can deliver codes as well. 5013 is
     * never sent from this class itself.
     */
    private static final int MSG_CLOSE_LOADING = 0x500002;
    private static final int MSG_FORGEROUND_IDLE_COUNTDOWN = 0x500001;
    private static final int CLOSE_FLOAT_NAVIGATOR_BAR_MSG = 0x500003;
    private static final int CLOUD_APP_MSG_SHOW_FLOAT_MENU = 5013;

    /**
     * The instance hash code is appended so that log lines from two player instances alive at once
     * can be told apart.
     */
    public final String logTag = "CloudPlayerActivity" + hashCode();

    private static final String TYPE_MOBILE = "mobile";
    private static final String TYPE_TABLET = "tablet";

    /**
     * Set to true in onCreate only after the SDK-initialised check passes. It is cleared only by
     * resetActiveState, which the switch-device click calls before finishing.
     */
    public static AtomicBoolean sActive = new AtomicBoolean(false);
    public static int sState = 0;

    /**
     * Launch parameters copied from the intent extras in onCreate. handleConnect switches on
     * launchMethod, and hangUpTime is passed to the client before every user-confirmed stop when
     * multiplexing is on.
     */
    public String pkgName, launchMethod;
    public int hangUpTime;

    /**
     * Starts unspecified and is overwritten in onCreate from the "orientation" extra, which
     * defaults to portrait. The same value goes to setRequestedOrientation and to every dialog
     * builder, so dialogs follow the launch orientation rather than the current one.
     */
    public int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public ViewGroup rootView;
    public BaseStartLoadingView loadingView;
    public LinearLayout loadingTextContainer;
    public PlayerFragment playerFragment;
    public AbsControlPanel controlPanel;
    public CloudGameCtlBarMini ctlBarMini;
    /**
     * isForegroundIdle keeps onUserIdle from firing again on every idle check until it is reset.
     * isPanelReady is cleared each time initControlPanel runs, and only the static setPanelReady
     * sets it back.
     */
    public boolean isForegroundIdle, isPanelReady = false;
    public CloudPlayerDialog playerDialog;
    /**
     * True from the moment showIdleDialog shows its dialog until that dialog's dismiss listener
     * runs. It blocks a second idle dialog and is one of the conditions the countdown message
     * checks before ticking.
     */
    public AtomicBoolean isDialogShowing = new AtomicBoolean(false);
    /**
     * Seconds left before the idle dialog confirms itself. It is decremented once per countdown
     * message and set back to 10 when the idle dialog is dismissed.
     */
    public AtomicInteger idleCountdown = new AtomicInteger(10);
    public Handler handler;
    public OrientationEventListener orientationListener;
    public TphdControlBar tphdControlBar;
    public NavigatorBarWidget navigatorBar;
    public RotationWidget rotationWidget;
    public View blurView;
    public View spaceView;
    public DialogUIConfig dialogUIConfig;
    public boolean isLaunched = false;
    /**
     * Set once the player has started its own exit, so a later user-exit event shows nothing.
     */
    public boolean exiting;
    /**
     * Idle timeout in seconds, read from the "idleTime" extra. It defaults to 0, and 0 turns off
     * idle detection, the idle check task and resetIdleTimer.
     */
    public int idleTimeout;

    public ILifecycleListener lifecycleListener;
    /**
     * Defaults until onCreate reads "cloud_type". When the value is "cloudapp", adjustSysBar
     * returns at once and leaves the player layout and frame aspect untouched.
     */
    public String cloudType = "telribex";
    public Bundle extras;
    public String userPhoneId;

    /**
     * Time of the last key, shortcut or touch event, refreshed through resetIdleTimer.
     * idleCheckTask measures idleness against this value.
     */
    public long lastActivityTime = System.currentTimeMillis();

    public long timestamp;

    /**
     * Runs on the looper of the thread that built the handler in onCreate, the main thread. Every
     * case returns false, which lets the plain Handler's empty handleMessage run too. The one
     * exception is countdown expiry, which returns true after auto-confirming.
     */
    public Handler.Callback messageCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            Log.d(logTag, "handleMessage " + msg.what);
            switch (msg.what) {
                case CLOSE_FLOAT_NAVIGATOR_BAR_MSG:
                    // Drops any other pending hide requests, so a bar that the user reopens later
                    // is not hidden again by a stale message.
                    handler.removeMessages(CLOSE_FLOAT_NAVIGATOR_BAR_MSG);
                    if (navigatorBar != null) {
                        navigatorBar.updateVisibility(View.GONE);
                        // Posting defers the layout recalculation until the bar's GONE state has
                        // been laid out. adjustSysBar reads the bar's visibility and height.
                        navigatorBar.post(() -> adjustSysBarLater());
                        // Stored state 1 means hidden. applyNavBarState maps a stored 0 to VISIBLE
                        // and any other stored value to GONE.
                        SpConst.putUserNavBarState(getApplicationContext(), userPhoneId, 1);
                        // The control panel is dereferenced without a null check, so this case
                        // relies on initViews having found the panel.
                        View view = controlPanel.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_sys_nav_bar);
                        Log.i(logTag, "CLOSE_FLOAT_NAVIGATOR_BAR_MSG ");
                        if (view != null) {
                            view.setSelected(false);
                        }
                    }
                    break;

                case MSG_CLOSE_LOADING:
                    closeLoadingUI();
                    break;

                case MSG_FORGEROUND_IDLE_COUNTDOWN:
                    Log.d(logTag, "isLaunched = " + isLaunched);

                    // The countdown continues only while the session is launched and the idle
                    // dialog is both showing and flagged. If any condition fails, no further
                    // message is queued and the chain of one-second ticks ends.
                    if (isLaunched && playerDialog != null && playerDialog.isShowing()
                            && isDialogShowing.get() && playerDialog instanceof CloudPlayerDialog) {
                        // Worked trace: showIdleDialog queues the first tick one second after
                        // showing. Ticks one to ten decrement 10 to 0 and display 9 down to 0. The
                        // eleventh tick, about 11 s in, sees 0 and clicks confirm, which stops
                        // streaming and finishes.
                        if (idleCountdown.get() <= 0) {
                            Log.i(logTag, "idle count down <=0 auto holdstreaming and exit ");
                            playerDialog.autoClickConfirm();
                            return true;
                        }
                        playerDialog.setCountdown(idleCountdown.decrementAndGet());
                        handler.sendEmptyMessageDelayed(MSG_FORGEROUND_IDLE_COUNTDOWN, 1000L);
                    }
                    break;

                case CLOUD_APP_MSG_SHOW_FLOAT_MENU:
                    StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
                    // The style defaults to PHONE when there is no start config or float UI
                    // config. Only an explicit GAME style switches to the mini control bar.
                    FloatUIConfig.FloatStyle floatStyle = FloatUIConfig.FloatStyle.PHONE;
                    if (startConfig != null
                            && startConfig.getFloatUIConfig() != null) {
                        floatStyle = startConfig.getFloatUIConfig().floatStyle;
                    }
                    if (floatStyle == FloatUIConfig.FloatStyle.GAME) {
                        Log.d(logTag, "CLOUD_APP_MSG_SHOW_FLOAT_MENU for game ");
                        if (ctlBarMini != null) {
                            ctlBarMini.setVisibility(View.VISIBLE);
                        }
                        if (controlPanel != null) {
                            controlPanel.setVisibility(View.GONE);
                        }
                    } else {
                        if (ctlBarMini != null) {
                            ctlBarMini.setVisibility(View.GONE);
                        }
                        if (controlPanel != null) {
                            // If the panel is already on screen, the case exits here and its
                            // visibility is not set again.
                            if (controlPanel.isShown()) {
                                break;
                            }

                            Log.d(logTag, "CLOUD_APP_MSG_SHOW_FLOAT_MENU for phone");

                            controlPanel.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                default:
                    break;
            }
            return false;
        }

        // Goes through the static adjustSysBar overload; its boolean argument is ignored there.
        private void adjustSysBarLater() {
            adjustSysBar(CloudPlayerActivity.this, true);
        }
    };

    /**
     * The stream ended: the loading overlay goes and, unless the player is already leaving, the
     * user is told before the screen closes.
     */
    public void onSessionTerminated() {
        closeLoadingUI();
        if (!exiting && !isActivityGone()) {
            showFinishDialog("云手机连接已断开");
        }
    }

    /**
     * Tears down all three loading overlays: the start loading view, the transfer-device loading
     * view and the blur view. The first two are removed only when showing. The blur view is always
     * scheduled to become GONE 200 ms later.
     */
    public final void closeLoadingUI() {
        Log.e(logTag, "----- closeLoadingUI ----- ");
        if (loadingView != null && loadingView.isLoading()) {
            loadingView.finishLoading();
        }
        if (ViewHelper.isShowingTransDeviceLoading()) {
            ViewHelper.removeTransferDeviceLoadingView();
        }
        showBlurLoading(this, false);
    }

    /**
     * Cache filled by showAppListPopup with "package,label,sourceDir" entries. It is rebuilt only
     * while empty, so the installed-app scan runs at most once per activity unless it finds
     * nothing.
     */
    public List<String> installedApps = new ArrayList<>();

    /**
     * These static setters return the value they store, so callers can assign a flag and test it
     * in one expression.
     */
    public static boolean setPanelReady(CloudPlayerActivity cloudPlayerActivity, boolean b) {
        cloudPlayerActivity.isPanelReady = b;
        return b;
    }

    public static boolean setLaunched(CloudPlayerActivity cloudPlayerActivity, boolean b) {
        cloudPlayerActivity.isLaunched = b;
        return b;
    }

    public static boolean setForegroundIdle(CloudPlayerActivity cloudPlayerActivity, boolean b) {
        cloudPlayerActivity.isForegroundIdle = b;
        return b;
    }

    /**
     * The boolean argument is not used; the call always runs the full adjustSysBar.
     */
    public static void adjustSysBar(CloudPlayerActivity cloudPlayerActivity, boolean b) {
        cloudPlayerActivity.adjustSysBar();
    }

    /**
     * Checks before clearing, so the reset is logged only when the flag was actually set.
     */
    public static void resetActiveState() {
        if (sActive.get()) {
            Log.i("CloudPlayerActivity", "=== reset === ");
            sActive.set(false);
        }
    }

    /**
     * Re-posts itself every idleTimeout seconds until onPause or onDestroy removes it. Example
     * with idleTimeout 60: the first check runs 60 s after onResume; a touch 10 s before it gives
     * 50 s, so the flag is cleared. At the next check 60 s later the gap is 110 s, which is at
     * least 60, so onUserIdle runs.
     */
    public Runnable idleCheckTask = new Runnable() {
        @Override
        public void run() {
            long timePeriod = System.currentTimeMillis() - lastActivityTime;
            int timePeriodSecond = (int) timePeriod / 1000;
            Log.i(logTag, "timePeriod = " + timePeriod + ", timePeriodSecond " + timePeriodSecond);
            if (timePeriodSecond >= idleTimeout) {
                Log.i(logTag, "isEntryForegroundIdle = " + isForegroundIdle);
                // The flag makes idleness fire once per idle stretch. It is cleared by a check
                // that finds recent input or by resetForegroundIdleState.
                if (!isForegroundIdle) {
                    setForegroundIdle(CloudPlayerActivity.this, true);
                    onUserIdle();
                }
            } else {
                setForegroundIdle(CloudPlayerActivity.this, false);
            }
            handler.postDelayed(idleCheckTask, idleTimeout * 1000);
        }
    };

    /**
     * If a device switch has set sIsKeepNotToReleaseResource, the flag is consumed and this one
     * release is skipped, so the session outlives this activity. Otherwise it closes loading,
     * detaches the fragment callback and panel, clears the float-control listener and exits
     * streaming. It is reached from finish when nothing is playing and from the reconnect dialog's
     * cancel button.
     */
    public final void releaseAllResource() {
        Log.i(logTag, "=======> releaseAllResource sIsKeepNotToReleaseResource " + LaunchHelper.sIsKeepNotToReleaseResource);
        if (LaunchHelper.sIsKeepNotToReleaseResource) {//切换设备
            LaunchHelper.sIsKeepNotToReleaseResource = false;
            return;
        }
        closeLoadingUI();
        Log.i(logTag, " unregisterListener ");
        if (playerFragment != null) {
            playerFragment.setCallback(null);
        }
        if (controlPanel != null) {
            controlPanel.onDestroy();
        }

        FloatControlManager.Holder.INSTANCE.onClickedListener(null);
        CloudSdk.getInstance().exitStreaming();
    }

    /**
     * Changes the button only from GONE to VISIBLE. A button left INVISIBLE stays that way.
     */
    public final void showFloatButton() {
        if (controlPanel != null && controlPanel.getFloatButton() != null
                && controlPanel.getFloatButton().getVisibility() == View.GONE) {
            controlPanel.getFloatButton().setVisibility(View.VISIBLE);
        }
    }

    public static void showFloatButton(CloudPlayerActivity cloudPlayerActivity) {
        cloudPlayerActivity.showFloatButton();
    }

    /**
     * When detection is off (timeout 0) the timestamp is left alone, so input costs nothing.
     */
    public void resetIdleTimer() {
        if (isIdleDetectEnabled()) {
            lastActivityTime = System.currentTimeMillis();
        }
    }

    /**
     * Any non-zero timeout counts as enabled, negative values included.
     */
    public final boolean isIdleDetectEnabled() {
        if (idleTimeout == 0) {
            Log.i(logTag, "mIdleForegroundTimeout = " + idleTimeout);
            return false;
        }
        Constants.isBoxRTSA();
        return true;
    }

    /**
     * Restores the stored navigator-bar choice for this device. A stored 0 shows the bar and the
     * rotation widget, any other stored value hides them, and -1 means no choice was stored, in
     * which case the bar opens only if the config asks for it by default. The state is then
     * re-saved from isShown(), and with the floating bar enabled an auto-hide is scheduled.
     */
    public final void applyNavBarState() {
        StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
        if (startConfig == null) {
            return;
        }
        int state = SpConst.getUserNavigatorBarState(getApplicationContext(), startConfig.getUserPhoneId());
        if (state != -1) {
            Log.i(logTag, "openSysNavigatorBar from local state " + state);
            int toState = state == 0 ? View.VISIBLE : View.GONE;
            rotationWidget.setVisibility(toState);
            navigatorBar.updateVisibility(toState);
            navigatorBar.post(() -> adjustSysBarFromNavShow());
            if (navigatorBar != null) {
                SpConst.putUserNavBarState(getApplicationContext(), userPhoneId, !navigatorBar.isShown() ? 1 : 0);
            }
            if (startConfig.isEnableFloatNavigatorBar()) {
                handler.removeMessages(CLOSE_FLOAT_NAVIGATOR_BAR_MSG);
                // Multiplying by 1000L turns the configured keep time in seconds into milliseconds
                // and does the arithmetic in long.
                handler.sendEmptyMessageDelayed(CLOSE_FLOAT_NAVIGATOR_BAR_MSG, startConfig.getFloatNavigatorBarKeepTime() * 1000L);
            }
        } else {
            if (startConfig.isOpenSysBarInDefault()) {
                Log.i(logTag, "openSysNavigatorBar In Default ");
                rotationWidget.setVisibility(View.VISIBLE);
                navigatorBar.updateVisibility(-1);
                navigatorBar.post(() -> adjustSysBarFromDefault());
                if (navigatorBar != null) {
                    SpConst.putUserNavBarState(getApplicationContext(), userPhoneId, !navigatorBar.isShown() ? 1 : 0);
                }
                if (startConfig.isEnableFloatNavigatorBar()) {
                    handler.removeMessages(CLOSE_FLOAT_NAVIGATOR_BAR_MSG);
                    handler.sendEmptyMessageDelayed(CLOSE_FLOAT_NAVIGATOR_BAR_MSG, startConfig.getFloatNavigatorBarKeepTime() * 1000L);
                }
            }
        }
    }

    private void adjustSysBarFromNavShow() {
        adjustSysBar();
    }

    private void adjustSysBarFromDefault() {
        adjustSysBar();
    }

    private void adjustSysBarFromClick() {
        adjustSysBar();
    }

    /**
     * Sets the frame aspect the stream should use and reserves room for the navigator bar. The
     * bar's height becomes the bottom margin in portrait and the right margin otherwise. It ends
     * by showing the blurred screenshot overlay, which hides itself 2 s later. It must run after
     * layout, because it reads the bar's measured height.
     */
    public final void adjustSysBar() {
        if ("cloudapp".equals(cloudType)) {
            return;
        }
        if (playerFragment == null) {
            return;
        }

        View playerView = playerFragment.getView();
        if (playerView == null) {
            return;
        }

        Log.i(logTag, "adjust sysbar");

        // Resolution state written by the resolution dialog: 1 for the 720 choice, 0 for full
        // screen. Only 1 selects a fixed aspect here.
        int lastSelectedType = SpConst.getResolutionState(getApplicationContext(), userPhoneId);
        if (lastSelectedType == 1) {
            // Indexes the enum by its declaration order, so value 1 maps to the second
            // FrameAspectType constant.
            applyStretch(FrameAspectType.values()[lastSelectedType]);
            CloudAppClient.setSpecifyFrameAspect(true, lastSelectedType);

        } else {
            applyStretch(FrameAspectType.FRAME_ASPECT_NON);

            // The bar height is the measured height when the bar is visible. If the bar is hidden
            // but the stored state says shown (0), the dimension resource is used instead.
            // Otherwise it is 0.
            int navbarHeight = 0;
            if (navigatorBar != null && navigatorBar.getVisibility() == View.VISIBLE) {
                navbarHeight = navigatorBar.getHeight();

            } else if (SpConst.getUserNavigatorBarState(getApplicationContext(), userPhoneId) == 0) {
                navbarHeight = (int) getResources().getDimension(R.dimen.unisdk_nav_bar_height);
            }

            int sdkSupportAspect = Utils.calRealSupportAspect(orientation, navbarHeight);

            Log.i(logTag, " adjustPlayer full " + sdkSupportAspect + ", navbarHeight " + navbarHeight);
            //设置有效显示区域
            CloudAppClient.setSpecifyFrameAspect(true, sdkSupportAspect);
        }
        // The layout params are changed in place and then set back on the view, which makes the
        // view lay out again with the new margins.
        ViewGroup.LayoutParams params = playerView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            if (Configuration.ORIENTATION_PORTRAIT == orientation) {
                ((ViewGroup.MarginLayoutParams) params).bottomMargin = navigatorBar.isShown() ? navigatorBar.getHeight() : 0;
                ((ViewGroup.MarginLayoutParams) params).rightMargin = 0;
            } else {
                ((ViewGroup.MarginLayoutParams) params).bottomMargin = 0;
                ((ViewGroup.MarginLayoutParams) params).rightMargin = navigatorBar.isShown() ? navigatorBar.getHeight() : 0;
            }
        }
        playerFragment.getView().setLayoutParams(params);

        showBlurLoading(this, true);
    }

    /**
     * A 16:9 type always turns stretch off. Any other type turns stretch on only when the config
     * opens the system bar on stretched screens and the navigator bar is visible. With that config
     * off, or no navigator bar, stretch is left as it was.
     */
    public final void applyStretch(FrameAspectType type) {
        if (FrameAspectType.FRAME_ASPECT_16_9 == type) {
            Log.d(logTag, "enableStretch false");
            playerFragment.enableStretch(false);
        } else {
            StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
            if (startConfig != null && startConfig.isOpenSysBarByStretchScreen()) {
                if (navigatorBar != null) {
                    if (navigatorBar.getVisibility() == View.VISIBLE) {
                        Log.d(logTag, "enableStretch true");
                        playerFragment.enableStretch(true);
                    } else {
                        Log.d(logTag, "enableStretch false");
                        playerFragment.enableStretch(false);
                    }
                }
            }
        }
    }

    public static void applyStretch(CloudPlayerActivity cloudPlayerActivity, FrameAspectType type) {
        cloudPlayerActivity.applyStretch(type);
    }

    /**
     * Gives up at once if the activity is finishing or destroyed. Otherwise it shows the idle
     * dialog with the built-in tip, or with the host's custom text when that is non-empty. It then
     * reports {"action":"onUserIdle"} to the host listener with code 200.
     */
    public final void onUserIdle() {
        if (isActivityGone()) {
            return;
        }
        String onIdleTips = HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_idle_dialog_tips);
        if (dialogUIConfig != null && dialogUIConfig.alertTextDefine != null) {
            String text = DialogUtils.getDialogCustomizeDefineText(dialogUIConfig.alertTextDefine.idle_foreground_tips);
            if (!TextUtils.isEmpty(text)) {
                onIdleTips = text;
            }
        }

        showIdleDialog(onIdleTips);
        StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
        if (startConfig != null && startConfig.getListener() != null) {
            JSONObject data = new JSONObject();
            try {
                data.putOpt("action", "onUserIdle");
            } catch (Exception e) {
                e.printStackTrace();
            }
            startConfig.getListener().onMessage(200, data.toString());
        } else {
            Log.d(logTag, " === onUserIdle startConfig is null or listener is null== ");
        }
    }

    /**
     * Clears the idle flag and restarts the idle clock from now, so the next check measures from
     * this moment.
     */
    public final void resetForegroundIdleState() {
        Log.i(logTag, "resetForegroundIdleState");
        isForegroundIdle = false;
        resetIdleTimer();
    }

    public final boolean isActivityGone() {
        return isDestroyed() || isFinishing();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(logTag, "[trace] ========= onCreate ========= ");

        if (!CloudSdk.getInstance().isInited()) {
            android.util.Log.e(logTag, "Has not initial, finish and restart app ");
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }

        sActive.set(true);
        setContentView(R.layout.unisdk_activity_cloud_player);

        NotchScreenManager.getInstance().setDisplayInNotch(this);

        // The extras bundle is dereferenced without a check, so the launching code must always
        // supply one.
        extras = getIntent().getExtras();
        pkgName = extras.getString("pkgName");
        launchMethod = getIntent().getStringExtra("method");
        hangUpTime = extras.getInt("hangUpTime");
        userPhoneId = extras.getString("userPhoneId");
        cloudType = extras.getString("cloud_type", "telribex");
        orientation = getIntent().getExtras().getInt("orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        idleTimeout = getIntent().getExtras().getInt("idleTime", 0);
        Log.d(logTag, "onCreate orientation = " + orientation + " getRequestedOrientation()" + getRequestedOrientation());
        // Applies the launch orientation to the window. The same value also goes to every dialog
        // and to the aspect calculation in adjustSysBar.
        setRequestedOrientation(orientation);
        Utils.initBSLog();

        // The handler must exist before initViews, because createLoadingView gives it to the
        // loading view. Creating it later would leave the loading view holding null.
        handler = new Handler(messageCallback);
        // The order matters. initViews finds the panel and space view that initControlPanel uses,
        // and initPlayerFragment needs the fragment from the same layout.
        initViews();
        initControlPanel();
        initPlayerFragment();

        if (loadingView != null) {
            loadingView.startLoading();
        }

        // The listener removes itself, so its body runs once, after the first layout pass. That
        // pass comes after onCreate returns, so lifecycleListener and dialogUIConfig, assigned at
        // the end of onCreate, are already set when the connection starts.
        final View rootView = getWindow().getDecorView().getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.d(logTag, "[trace] onGlobalLayout entry ");
                LaunchCost.traceCostInPartKey(extras, "UI_call_activity_end");
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Opens the floating control with the in-streaming menu button disabled before the
                // session connects.
                openFloatButton(CloudPlayerActivity.this, false);

                if (lifecycleListener != null) {
                    lifecycleListener.onCreate(controlPanel);
                }

                handleConnect(CloudPlayerActivity.this);
            }
        });

        StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
        if (startConfig != null) {
            lifecycleListener = startConfig.getLifecycleListener();
            dialogUIConfig = startConfig.getDialogUIConfig();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(logTag, "onDestroy");
        if (!CloudSdk.getInstance().isInited()) {
            android.os.Process.killProcess(android.os.Process.myPid());
            return;
        }

        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (loadingView != null) {
            loadingView.onDetached();
            if (rootView != null) {
                loadingView.setHandler(null);
                rootView.removeView(loadingView);
                loadingView = null;
            }
        }
        if (playerDialog != null && playerDialog.isShowing()) {
            playerDialog.dismiss();
        }

        if (lifecycleListener != null) {
            lifecycleListener.onDestroy();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Log.d(logTag, "dispatchKeyEvent " + event.getKeyCode());
        resetIdleTimer();
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
            if (startConfig != null && startConfig.isDisableBackKey()) {
                Log.d(logTag, "dispatchKeyEvent disable BACK key ");
                return true;
            }
        }
        if (playerFragment != null) {
            playerFragment.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        resetIdleTimer();
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        resetIdleTimer();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        Log.d(logTag, "onBackPressed ");
        if (loadingView != null && loadingView.isLoading()) {
            Log.d(logTag, "in-loading wait ...");
            return;
        }
        if (!CloudPluginSdk.getInstance().isPlaying()) {
            super.onBackPressed();
        } else {
            StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
            if (startConfig != null && startConfig.isDisableBackKey()) {
                Log.d(logTag, "onBackPressed disable BACK key ");
                return;
            }
            CloudPluginSdk.getInstance().sendKeyEvent(KeyEvent.KEYCODE_BACK);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i(logTag, " onNewIntent begin ");
        if (!CloudSdk.getInstance().isInited()) {
            return;
        }
        Bundle newExtras = intent.getExtras();
        if (newExtras != null) {
            Log.i(logTag, " onNewIntent begin " + newExtras.toString());
            String newUserPhoneId = newExtras.getString("userPhoneId");
            int position = newExtras.getInt("position");
            if (TextUtils.isEmpty(newUserPhoneId)) {
                return;
            }
            if (!newUserPhoneId.equals(userPhoneId)) {
                Log.i(logTag, "********** onNewIntent need change device ************* position = " + position);
                StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
                if (startConfig != null) {
                    LaunchHelper.actionChangeDevice(this, startConfig, position, this);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(logTag, "onResume");
        if (!CloudSdk.getInstance().isInited()) {
            return;
        }
        ViewHelper.hideNavigation(getWindow());
        CloudPluginSdk.getInstance().setSdkCallback(sdkCallback);
        if (isIdleDetectEnabled()) {
            Log.i(logTag, "startForegroundIdleDetect");
            resetIdleTimer();
            resetForegroundIdleState();
            handler.postDelayed(idleCheckTask, idleTimeout * 1000);
        }
        if (controlPanel != null) {
            controlPanel.onResume();
        }
        if (lifecycleListener != null) {
            lifecycleListener.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        boolean isInPip = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isInPip = isInPictureInPictureMode();
        }
        Log.i(logTag, "onStop: isInPictureInPictureMode = " + isInPip);
        if (isInPip) {
            Log.i(logTag, "onStop: exit pip \uff0cfinish");
            finish();
        }
    }

    /**
     * Also serves as the retry path for the reconnect and idle dialogs, so it re-registers the SDK
     * callback and re-binds the panel every time. launchMethod must not be null: a switch on a
     * null String throws NullPointerException. Any value other than join, share or direct starts a
     * new session.
     */
    public static void handleConnect(CloudPlayerActivity activity) {
        Log.d(activity.logTag, "[trace] handleConnect method " + activity.launchMethod);
        Log.d(activity.logTag, "[trace] reInitForRetry ");
        CloudPluginSdk.getInstance().setSdkCallback(activity.sdkCallback);
        activity.initControlPanel();
        switch (activity.launchMethod) {
            case "join":
                CloudAppClient.join(activity.playerFragment, activity.extras);
                break;
            case "share":
                CloudAppClient.openSharedDevice(activity.playerFragment, activity.extras);
                break;
            case "direct":
                CloudAppClient.directLaunch(activity.playerFragment, activity.extras);
                break;
            default:
                CloudAppClient.start(activity.playerFragment, activity.extras);
                break;
        }
    }

    /**
     * Takes the fragment declared in the layout, hands it messageCallback, binds it to the client
     * and shows it. Its progress listener does nothing until the session is launched. After that,
     * progress 0 brings up the transfer-device loading view unless a dialog is open, and any other
     * value replaces the pending close with an immediate MSG_CLOSE_LOADING.
     */
    public final void initPlayerFragment() {
        playerFragment = (PlayerFragment) getSupportFragmentManager().findFragmentById(
                R.id.cloud_player_fragment_player);
        playerFragment.setCallback(messageCallback);
        CloudAppClient.bindFragment(playerFragment, null);
        getSupportFragmentManager().beginTransaction().show(playerFragment).commit();
        playerFragment.setProgressBar(HotFixHandler.getString(R.string.unisdk_ui_loading_text),
                new PlayerFragment.OnProgressBarListener() {
                    @Override
                    public void onProgressBarVisible(int progress) {
                        if (!isLaunched) {
                            Log.i(logTag, " OnProgressBarVisible has not launched return " + progress);
                            return;
                        }
                        if (progress == 0) {
                            if (playerDialog != null && playerDialog.isShowing()) {
                                Log.i(logTag, " OnProgressBarVisible has alert dialog return ");
                                return;
                            }
                            // Cancels any queued close, so a close message that is already on its
                            // way cannot hide the overlay that is about to be shown.
                            if (handler != null && handler.hasMessages(MSG_CLOSE_LOADING)) {
                                handler.removeMessages(MSG_CLOSE_LOADING);
                            }
                            if (!ViewHelper.isShowingTransDeviceLoading()) {
                                Log.i(logTag, " show loading view ");
                                ViewHelper.showTransferDeviceLoadingView(CloudPlayerActivity.this, CloudSdk.getInstance().getStartConfig(), true);
                            }
                        } else {
                            if (handler != null) {
                                handler.removeMessages(MSG_CLOSE_LOADING);
                                handler.sendEmptyMessage(MSG_CLOSE_LOADING);
                            }
                        }
                    }
                });
    }

    /**
     * Every view is looked up from the activity layout, and navigatorBar and spaceView are used
     * without null checks, so the layout must contain them. createLoadingView runs last because it
     * adds to rootView.
     */
    public final void initViews() {
        rootView = findViewById(R.id.cloud_player_root);
        spaceView = findViewById(R.id.cloud_player_space_view);
        controlPanel = findViewById(R.id.cloud_player_control_bar);
        ctlBarMini = findViewById(R.id.cloud_game_control_bar_mini);
        loadingTextContainer = findViewById(R.id.loading_progress_text_container);
        tphdControlBar = findViewById(R.id.cloud_player_tphd_ctrl_bar);
        navigatorBar = findViewById(R.id.cloud_player_nav_widget);
        navigatorBar.setClickedListener(this);
        rotationWidget = findViewById(R.id.cloud_player_rotation_widget);

        blurView = findViewById(R.id.cloud_player_blur_view);
        spaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 隐藏掉 CtlBarMini
                if (ctlBarMini.menuOpen.get()) {
                    // While the mini bar's menu is open, a touch on the space view closes it
                    // through a click on the menu view and consumes the touch. Otherwise the touch
                    // goes on to the space view's click listener.
                    ctlBarMini.menuView.callOnClick();
                    return true;
                }
                return false;
            }
        });

        createLoadingView(rootView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && requestCode == 238) {
            String result = data.getStringExtra("SCAN_RESULT");
            Log.d(logTag, "result ==" + result);
        }
    }

    /**
     * Runs from onCreate and again on every handleConnect. It clears isPanelReady and makes this
     * activity the click listener for the panel buttons, the space view and the floating control
     * manager, so all those clicks reach onClick.
     */
    public final void initControlPanel() {
        isPanelReady = false;
        controlPanel.bindClickListeners(CloudSdk.getInstance().getStartConfig(), this);
        controlPanel.setShownListener(panelShownListener);
        spaceView.setOnClickListener(this);
        FloatControlManager.Holder.INSTANCE.onClickedListener(this);
    }

    /**
     * One callback instance, shared by onResume and handleConnect, so registering it again
     * replaces nothing.
     */
    public final CloudAppClient.Callback sdkCallback = new CloudPlayerCallback(this);

    /**
     * Sends JSON such as {"action":"start","status":0,"message":"ok"} to the host listener with
     * code 200, adding a "bundle" object of wrapped extras when a bundle is given. org.json drops
     * a key whose value is null, so a null message leaves "message" out. Any JSON or listener
     * exception is caught and printed.
     */
    public final void sendMessageToListener(String action, int status, String statusMsg, Bundle bundle) {
        try {
            StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
            if (startConfig != null && startConfig.getListener() != null) {
                JSONObject data = new JSONObject();
                data.put("action", action);
                data.put("status", status);
                data.put("message", statusMsg);
                if (bundle != null) {
                    JSONObject bundleJson = new JSONObject();
                    for (String key : bundle.keySet()) {
                        bundleJson.put(key, JSONObject.wrap(bundle.get(key)));
                    }
                    data.put("bundle", bundleJson);
                }
                startConfig.getListener().onMessage(200, data.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a one-button dialog whose confirm button closes the activity. Any dialog already
     * showing is dismissed first, so only one stays on screen.
     */
    public final void showFinishDialog(String content) {
        // 防止重复弹出多个对话框
        if (playerDialog != null && playerDialog.isShowing()) {
            playerDialog.dismiss();
        }
        playerDialog = new CloudPlayerDialog.Builder(this)
                .content(content)
                .confirm(HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_ok))
                .confirmListener(new CloudPlayerDialog.DialogListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {
                        finish();
                    }
                })
                .orientation(this.orientation)
                .build();
        playerDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(logTag, "onPause");
        if (!CloudSdk.getInstance().isInited()) {
            return;
        }

        if (isIdleDetectEnabled()) {
            Log.i(logTag, "stopForegroundIdleDetect");
            resetForegroundIdleState();
            handler.removeCallbacks(idleCheckTask);
        }

        Log.i(logTag, "isFinishing " + isFinishing() + ", isShowingTransDeviceLoading " + ViewHelper.isShowingTransDeviceLoading());
        if (!isFinishing() && !ViewHelper.isShowingTransDeviceLoading()) {
            ViewHelper.showTransferDeviceLoadingView(this, CloudSdk.getInstance().getStartConfig(), true);
        }

        if (lifecycleListener != null) {
            lifecycleListener.onPause();
        }
    }

    @Override
    public void finish() {
        super.finish();
        Log.d(logTag, "finish");
        overridePendingTransition(0, 0);
        Log.i(logTag, "finish isPlaying = " + CloudPluginSdk.getInstance().isPlaying());
        if (!CloudPluginSdk.getInstance().isPlaying()) {
            releaseAllResource();
        }
    }

    @Override
    public Resources getResources() {
        // 使用默认配置，不受系统字体缩放等全局设置影响
        Resources resources = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Returns null when there is no start config. Otherwise it joins the fixed prefix with the
     * client's share token (s), the package name (p), k and the user token (t), in that order.
     */
    public static String buildShareUrl(CloudPlayerActivity activity) {
        StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
        if (startConfig == null) {
            return null;
        }

        String shareToken = CloudAppClient.share();
        String utoken = startConfig.getuToken();
        // The secret key stays out of the link (k empty), as in the control bar's share link.
        return String.format("%ss=%s&p=%s&k=%s&t=%s",
                "https://cloud.example/fastcloud_h5/game.html?cloudsample://open/params?"
                , shareToken
                , activity.pkgName
                , ""
                , utoken
        );
    }

    /**
     * Goes through runOnUiThread, so request callbacks such as the classify switch can call it
     * from any thread.
     */
    public static void postToast(CloudPlayerActivity activity, String text) {
        activity.runOnUiThread(new ToastRunnable(activity, text));
    }

    /**
     * 列出本地已安装的非系统应用，供用户选择上传
     */
    public final void showAppListPopup(View rootView) {
        // Scans installed packages only while the cache is empty. Any Throwable during the scan is
        // caught, and whatever entries were added before it are kept.
        if (installedApps == null || installedApps.isEmpty()) {
            try {
                PackageManager pm = getPackageManager();
                List<PackageInfo> packinfos = getPackageManager().getInstalledPackages(PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
                for (PackageInfo pak : packinfos) {
                    // Each entry is "package,label,sourceDir". splitAppEntry later takes it apart
                    // to show the label and to upload the package with its APK path.
                    String s = String.format("%s,%s,%s", pak.packageName, pak.applicationInfo.loadLabel(pm).toString(), pak.applicationInfo.sourceDir);
                    boolean isSysApp = (pak.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
                    boolean isSysUpd = (pak.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1;
                    if (isSysApp || isSysUpd) {
                        continue;
                    }
                    installedApps.add(s);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // If the scan found nothing, a toast is shown and no popup opens. The next call scans
        // again, because the cache is still empty.
        if (installedApps == null || installedApps.isEmpty()) {
            Toast toast = Toast.makeText(CloudPlayerActivity.this,
                    HotFixHandler.getString(R.string.unisdk_toast_cloudplay_not_exist_app_list),
                    Toast.LENGTH_SHORT);
            toast.show();

            return;
        }

        FrameLayout popupRootView = new FrameLayout(this);
        int color = 0x4FCED1CE;
        popupRootView.setBackgroundColor(color);

        Log.d(logTag, "=======strings=======" + installedApps.toString());
        final List<String> appList = installedApps;
        ListView appView = new ListView(this);
        appView.setBackgroundColor(0xFFFFFFFF);
        appView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return appList.size();
            }

            @Override
            public Object getItem(int i) {
                return appList.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                TextView textView = (TextView) View.inflate(CloudPlayerActivity.this, android.R.layout.simple_list_item_1, null);
                textView.setText(splitAppEntry(appList.get(i))[1]);
                return textView;
            }
        });
        popupRootView.addView(appView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        Button closeBtn = new Button(this);
        closeBtn.setBackgroundResource(R.mipmap.unisdk_ic_input_close_dark);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(com.sq.sdk.cloudgame.Utils.dip2px(this, 60),
                com.sq.sdk.cloudgame.Utils.dip2px(this, 60));
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        closeBtn.setPadding(0, 0, com.sq.sdk.cloudgame.Utils.dip2px(this, 100), com.sq.sdk.cloudgame.Utils.dip2px(this, 100));
        closeBtn.setLayoutParams(params);
        popupRootView.addView(closeBtn);
        final PopupWindow popup = new PopupWindow(popupRootView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        appView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The upload request maps the package name to its source path under the "INSTALL"
                // action. The popup closes and a toast names the app label.
                HashMap<String, String> hashMap = new HashMap<>();
                String[] appLabel = splitAppEntry(appList.get(i));
                hashMap.put(appLabel[0], appLabel[2]);
                CloudSdk.getInstance().requestUploadApps("INSTALL", hashMap);
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                }
                Toast toast = Toast.makeText(CloudPlayerActivity.this,
                        HotFixHandler.getString(R.string.unisdk_toast_cloudplay_upload_app_begin) + appLabel[1],
                        Toast.LENGTH_SHORT);
                toast.show();
            }
        });
        // The popup fills the width, sits at the centre of the window holding the given view, and
        // is closed by the item click or the close button.
        popup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popup != null) {
                    popup.dismiss();
                }
            }
        });
    }

    /**
     * Splits at the first and last comma, so a label that contains commas stays whole. Example:
     * "a.b,My, App,/data/x.apk" gives "a.b", "My, App" and "/data/x.apk". Entries built by
     * showAppListPopup always contain at least two commas.
     */
    private static String[] splitAppEntry(String entry) {
        int first = entry.indexOf(',');
        int last = entry.lastIndexOf(',');
        return new String[]{entry.substring(0, first), entry.substring(first + 1, last), entry.substring(last + 1)};
    }

    /**
     * Chooses the loading view in this order: a view supplied in the loading config; otherwise a
     * CloudPlayLoadingView styled from each non-zero or non-empty config field. With a start
     * config but no loading config, it uses the blur loading view when Constants.isSS() holds and
     * the default view otherwise. Without any start config it uses the default view. The view gets
     * the handler and is added full size.
     */
    private void createLoadingView(ViewGroup rootView) {
        Log.d(logTag, "createLoadingView");
        BaseStartLoadingView customizeLoadingView = null;
        StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
        if (startConfig != null) {
            LoadingUIConfig loadingUIConfig = startConfig.getLoadingUIConfig();
            if (loadingUIConfig != null) {
                if (loadingUIConfig.startLoadingView != null) {
                    customizeLoadingView = loadingUIConfig.startLoadingView;
                    loadingView = customizeLoadingView;
                } else {
                    customizeLoadingView = new CloudPlayLoadingView(this);
                    loadingView = customizeLoadingView;
                    if (loadingUIConfig.loadingLayoutBackgroundResId != 0) {
                        customizeLoadingView.setBackgroundResource(loadingUIConfig.loadingLayoutBackgroundResId);
                    }

                    if (loadingUIConfig.tipsGifIconResId != 0) {
                        ((CloudPlayLoadingView) loadingView).setLoadingGifIcon(loadingUIConfig.tipsGifIconResId);
                    }

                    if (loadingUIConfig.tipsPngIconResId != 0) {
                        ((CloudPlayLoadingView) loadingView).setLoadingPngIcon(loadingUIConfig.tipsPngIconResId);
                    }

                    if (!TextUtils.isEmpty(loadingUIConfig.tipsText)) {
                        ((CloudPlayLoadingView) loadingView).setLoadingText(loadingUIConfig.tipsText);
                    }

                    if (loadingUIConfig.progressGifThumbResId != 0) {
                        ((CloudPlayLoadingView) loadingView).setLoadingProgressGifThumb(loadingUIConfig.progressGifThumbResId);
                    }

                    if (loadingUIConfig.progressPngThumbResId != 0) {
                        ((CloudPlayLoadingView) loadingView).setLoadingProgressPngThumb(loadingUIConfig.progressPngThumbResId);
                    }

                    if (loadingUIConfig.tipsTextColor != 0) {
                        ((CloudPlayLoadingView) loadingView).setLoadingTextColor(loadingUIConfig.tipsTextColor);
                    }

                    if (loadingUIConfig.tipsTextSize != 0) {
                        ((CloudPlayLoadingView) loadingView).setLoadingTextSize(loadingUIConfig.tipsTextSize);
                    }
                }
            } else {
                if (Constants.isSS()) {
                    customizeLoadingView = new CloudAppBlurLoadingView(this);
                    loadingView = customizeLoadingView;
                } else {
                    customizeLoadingView = new CloudPlayLoadingView(this);
                    loadingView = customizeLoadingView;
                }
            }
        } else {
            customizeLoadingView = new CloudPlayLoadingView(this);
            loadingView = customizeLoadingView;
        }
        loadingView.setHandler(handler);
        // Only the parameter is null-checked. The view goes into the rootView field, which
        // initViews passes in as that same parameter.
        if (rootView != null) {
            this.rootView.addView(loadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Shows the space view while the panel is open, so a tap outside the panel reaches onClick and
     * closes it. With blur background enabled in the float config, it also blurs the panel
     * background on show and clears it on hide. Exceptions are caught and printed.
     */
    public AbsControlPanel.ShownListener panelShownListener = new AbsControlPanel.ShownListener() {
        @Override
        public void onShown(boolean show) {
            // The space view will show when the control panel show. When dismiss, the space view will set invisibility.
            Log.i(logTag, "onShown " + show);
            if (spaceView != null) {
                spaceView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            }
            try {
                StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
                if (startConfig != null && startConfig.getFloatUIConfig() != null
                        && startConfig.getFloatUIConfig().enableBlurBackground) {
                    if (show) {
                        showBlurBackground(CloudPlayerActivity.this, CloudPlayerActivity.this, true);
                    } else {
                        showBlurBackground(CloudPlayerActivity.this, CloudPlayerActivity.this, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        if (isInPictureInPictureMode) {
            Log.i(logTag, "onPictureInPictureModeChanged: into pip");
            if (playerFragment != null) {
                playerFragment.onResume();
            }

            if (controlPanel != null && controlPanel.getFloatButton() != null
                    && controlPanel.getFloatButton().getVisibility() == View.VISIBLE) {
                controlPanel.getFloatButton().setVisibility(View.GONE);
            }

            if (navigatorBar != null && navigatorBar.isShown()) {
                navigatorBar.updateVisibility(-1);
            }

        } else {
            Log.i(logTag, "onPictureInPictureModeChanged: exit pip");
            if (!isFinishing()) {
                showFloatButton();
            }

            if (navigatorBar != null) {
                int lastSelectedType = SpConst.getUserNavigatorBarState(getApplicationContext(), userPhoneId);
                if (lastSelectedType == 0) {
                    navigatorBar.updateVisibility(-1);
                }
            }

            if (orientationListener != null) {
                orientationListener.disable();
                orientationListener = null;
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (controlPanel != null) {
            controlPanel.notifyViewClicked(view);
        }
        StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
        boolean handleClickEvent = false;
        if (startConfig != null && startConfig.getListener() != null) {
            handleClickEvent = startConfig.getListener().onMenuClick(this, view);
        }
        Log.d(logTag, "======== handleClickEvent =======" + handleClickEvent);
        if (handleClickEvent) {
            return;
        }

        int id = view.getId();
        Log.i(logTag, " onclick == " + id);
        if (id == R.id.sq_cloudplay_ctrl_panel_btn_exit) {
            Log.d(logTag, "click exit");
            // When the SDK config reports multiplexing, hangUpTime from the launch extras goes to
            // the client before the session is stopped. Every user-confirmed exit path does the
            // same.
            if (CloudSdk.getInstance().getSdkConfig().isMultiplexing()) {
                CloudAppClient.setKeepingTime(hangUpTime);
            }
            closeLoadingUI();
            CloudPluginSdk.getInstance().stop();
            finish();
            return;
        }

        if (id == R.id.sq_cloudplay_ctrl_panel_btn_holdstreaming) {
            Log.d(logTag, "click holdStreaming");
            String holdstreamingExitTips = HotFixHandler.getString(R.string.unisdk_dialog_holdstreaming_exit_tips);
            if (dialogUIConfig != null && dialogUIConfig.alertTextDefine != null) {
                String text = DialogUtils.getDialogCustomizeDefineText(dialogUIConfig.alertTextDefine.click_holdstreaming_sure_tips);
                if (!TextUtils.isEmpty(text)) {
                    holdstreamingExitTips = text;
                }
            }

            showExitDialog(holdstreamingExitTips);
            hideFloatPanel();
            return;
        }

        if (id == R.id.sq_cloudplay_ctrl_panel_btn_showrtt) {
            Log.d(logTag, "click show rtt");
            return;
        }

        if (id == R.id.sq_cloudplay_ctrl_panel_btn_reboot) {
            Log.d(logTag, "click show rtt");
            showRebootDialog(HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_sure_reboot));
            hideFloatPanel();
            return;
        }

        if (id == R.id.sq_cloudplay_ctrl_panel_btn_desktop) {
            Log.d(logTag, "click back desktop");
            CloudPluginSdk.getInstance().sendKeyEvent(KeyEvent.KEYCODE_HOME);
            hideFloatPanel();
            showFloatButton();
            return;
        }

        if (id == R.id.sq_cloudplay_ctrl_switch_device_clicked) {
            Log.d(logTag, "click selected switch device ");
            // The keep flag makes the next releaseAllResource skip its release once. sActive is
            // cleared, and finishing hands control back to whatever starts the next device.
            LaunchHelper.sIsKeepNotToReleaseResource = true;
            resetActiveState();//切换到另一个设备
            finish();
            return;
        }

        if (id == R.id.sq_cloudplay_ctrl_panel_btn_modifydevicename) {
            Log.d(logTag, "click modify device name");
            return;
        }

        if (id == R.id.sq_cloudplay_ctrl_panel_btn_samescreen) {
            Log.d(logTag, "click same screen");
            TphdControlBar.showShareQrCode(view.getContext());
            hideFloatPanel();
            showFloatButton();
            return;
        }

        if (id == R.id.sq_cloudplay_ctrl_panel_btn_upload) {
            if (startConfig == null) {
                return;
            }
            Log.d(logTag, "click upload app - isEnableUploadAppTest " + startConfig.isEnableUploadAppTest());

            if (startConfig.isEnableUploadAppTest()) {
                showAppListPopup(view);
            } else {
                if (startConfig.getListener() != null) {
                    JSONObject data = new JSONObject();
                    try {
                        data.putOpt("action", "onUploadLocalApps");
                        data.putOpt("userPhoneId", startConfig.getUserPhoneId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    startConfig.getListener().onMessage(200, data.toString());
                } else {
                    Log.d(logTag, " onclick btn_upload onUploadLocalApps startConfig is null or listener is null");
                }
            }
            return;
        }

        if (id == R.id.cloud_player_space_view) {
            Log.d(logTag, "click nothing then hide float pannel ");
            hideFloatPanel();
            showFloatButton();
            return;
        }

        if (id == R.id.sq_cloudplay_ctrl_panel_btn_sys_nav_bar) {
            Log.d(logTag, "click btn sys_nav_bar ");
            // The button's selected state follows the rotation widget. If the widget is hidden it
            // is shown and the button selected; otherwise the button is deselected. The bar is
            // then updated, the layout adjusted after that update, and the new state stored as 1
            // (hidden) or 0 (shown).
            if (rotationWidget != null && !rotationWidget.isShown()) {
                rotationWidget.setVisibility(View.VISIBLE);
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
            if (navigatorBar != null) {
                navigatorBar.updateVisibility(-1);
                navigatorBar.post(() -> adjustSysBarFromClick());
                if (navigatorBar != null) {
                    SpConst.putUserNavBarState(getApplicationContext(), userPhoneId, !navigatorBar.isShown() ? 1 : 0);
                }
            }
            // With the floating bar enabled, the previous auto-hide is always cancelled, and a new
            // one is scheduled only when the button ended up selected.
            if (startConfig != null && startConfig.isEnableFloatNavigatorBar()) {
                handler.removeMessages(CLOSE_FLOAT_NAVIGATOR_BAR_MSG);
                if (view.isSelected()) {
                    handler.sendEmptyMessageDelayed(CLOSE_FLOAT_NAVIGATOR_BAR_MSG, startConfig.getFloatNavigatorBarKeepTime() * 1000L);
                }

            } else {
                int lastSelectedType = SpConst.getResolutionState(getApplicationContext(), userPhoneId);
                Log.i(logTag, "lastSelectedType " + lastSelectedType);
                // Without a stored fixed resolution (1 to 4), the frame aspect is taken from the
                // real screen size. A visible bar takes twice its height off the height. Example:
                // 1080x2400 with a 120 px bar gives 1080x2160.
                if (lastSelectedType != 1 && lastSelectedType != 2 && lastSelectedType != 3 && lastSelectedType != 4) {
                    Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    Point size = new Point();
                    display.getRealSize(size);
                    int screenWidth = size.x;
                    int screenHeight = size.y;
                    Log.i(logTag, "Screen resolution: " + screenWidth + "x" + screenHeight);

                    if (navigatorBar != null && navigatorBar.getVisibility() == View.VISIBLE) {
                        int navbarHeight = navigatorBar.getHeight();
                        Log.i(logTag, "navbarHeight: " + navbarHeight);

                        screenHeight = size.y - (navbarHeight * 2);

                        Log.i(logTag, "Screen resolution1: " + screenWidth + "x" + screenHeight);

                    }
                    CloudAppClient.setSpecifyFrameAspect(true, screenWidth, screenHeight);
                }

            }

            hideFloatPanel();
            showFloatButton();
            return;
        }

        if (id == R.id.sq_cloudplay_ctrl_panel_btn_mute) {
            boolean muted = !view.isSelected();
            view.setSelected(muted);
            Log.i(logTag, "mute voice " + muted);
            CloudPluginSdk.getInstance().muteVoice(muted);
            SpConst.putTelriBexMuteState(getApplicationContext(), userPhoneId, muted);
            hideFloatPanel();
            showFloatButton();
            return;
        }

        if (id == R.id.sq_cloudplay_ctrl_sys_nav_bar_home) {
            CloudPluginSdk.getInstance().sendKeyEvent(KeyEvent.KEYCODE_HOME);
            return;
        }

        if (id == R.id.sq_cloudplay_ctrl_sys_nav_bar_back) {
            CloudPluginSdk.getInstance().sendKeyEvent(KeyEvent.KEYCODE_BACK);
            return;
        }

        if (id == R.id.sq_cloudplay_ctrl_sys_nav_bar_tasks) {
            CloudPluginSdk.getInstance().sendKeyEvent(KeyEvent.KEYCODE_APP_SWITCH);
            return;
        }

        if (id == R.id.sq_cloudplay_ctrl_panel_btn_changecloudphone) {
            // The cast assumes the layout's panel is a CloudPlayControlPanel. App and game cloud
            // types show the device list with no arguments; other types anchor it to the clicked
            // view with the panel's phone list.
            CloudPlayControlPanel controlPanel = (CloudPlayControlPanel) this.controlPanel;
            CloudType cloudType = CloudSdk.getInstance().getSdkConfig().getCloudType();
            if (cloudType == CloudType.CLOUD_TYPE_APP || cloudType == CloudType.CLOUD_TYPE_GAME) {
                controlPanel.showDeviceList();

            } else {
                controlPanel.showDeviceList(view, controlPanel.getDevicePhoneList());
            }
            return;
        }

        if (id == R.id.sq_cloudplay_ctrl_panel_btn_sys_root) {
            boolean isRootEnable = view.isSelected();
            int lastStatus = SpConst.getPhoneRootStatus(getApplicationContext(), userPhoneId);
            // The new root status is 1 (open) when root is not currently selected, or when no
            // status has been stored (-1); otherwise it is 0. Examples: selected with stored 0
            // gives 0, selected with stored -1 gives 1, not selected gives 1.
            int curStatus = !isRootEnable || lastStatus == -1 ? 1 : 0; // 反转状态

            Log.d(logTag, "clicked root isSelected " + isRootEnable + ", lastStatus " + lastStatus + ", curStatus " + curStatus);

            String contentText = String.format(
                    HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_dialog_control_root),
                    HotFixHandler.getString(curStatus == 1 ? R.string.unisdk_ui_cloudplay_ui_open : R.string.unisdk_ui_cloudplay_ui_close));
            playerDialog = new CloudPlayerDialog.Builder(this)
                    .content(contentText)
                    .cancel(HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_cancel))
                    .confirm(HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_confirm))
                    .confirmListener(new CloudPlayerActivityRootConfirmListener(this, curStatus, view, isRootEnable))
                    .orientation(this.orientation)
                    .build();
            playerDialog.show();
            hideFloatPanel();
            return;
        }

        if (id == R.id.sq_cloudplay_ctrl_panel_btn_resolution) {
            int lastSelectedType = SpConst.getResolutionState(getApplicationContext(), userPhoneId);
            // The dialog preselects the 720 option only when the stored state is 1; any other
            // stored value preselects full screen.
            int selectedViewId = lastSelectedType == 1 ? R.id.sq_cloudplay_ctrl_dialog_rs_type_720 : R.id.sq_cloudplay_ctrl_dialog_rs_type_full;
            int dialogLayout;
            try {
                dialogLayout = R.layout.unisdk_dialog_select_default;
            } catch (Throwable e) {
                Log.w(logTag, "SelectedDialog error " + e.getMessage());
                dialogLayout = R.layout.unisdk_dialog_select;
            }

            DialogUtils.showSelectedDialog(this, dialogLayout, selectedViewId, new CloudDialog.Listener() {

                @Override
                public void onSelected(int viewId) {
                    // Choosing 720 turns stretch off when the config ties the system bar to
                    // stretched screens, sets aspect type 1 and stores 1. Choosing full screen
                    // applies FRAME_ASPECT_NON, sends the real screen size (less twice a visible
                    // bar's height) and stores 0. adjustSysBar reads the same stored value.
                    if (viewId == R.id.sq_cloudplay_ctrl_dialog_rs_type_720) {
                        if (startConfig != null && startConfig.isOpenSysBarByStretchScreen()) {
                            if (playerFragment != null) {
                                Log.d(logTag, "enableStretch false");
                                playerFragment.enableStretch(false);
                            }
                        }
                        int sdkSupportType = 1;
                        Log.i(logTag, "setSpecifyFrameAspect choose 720 " + sdkSupportType);
                        CloudAppClient.setSpecifyFrameAspect(true, sdkSupportType);
                        SpConst.putSetResolutionState(view.getContext(), userPhoneId, sdkSupportType);

                    } else {
                        applyStretch(CloudPlayerActivity.this, FrameAspectType.FRAME_ASPECT_NON);
                        int navbarHeight = 0;
                        if (navigatorBar != null && navigatorBar.getVisibility() == View.VISIBLE) {
                            navbarHeight = navigatorBar.getHeight();
                        }
                        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                        Point size = new Point();
                        display.getRealSize(size);
                        int screenWidth = size.x;
                        int screenHeight = size.y;
                        Log.i(logTag, "Screen resolution: " + screenWidth + "x" + screenHeight);

                        if (navigatorBar != null && navigatorBar.getVisibility() == View.VISIBLE) {
                            Log.i(logTag, "navbarHeight: " + navbarHeight);

                            screenHeight = size.y - (navbarHeight * 2);

                            Log.i(logTag, "Screen resolution1: " + screenWidth + "x" + screenHeight);
                        }

                        CloudAppClient.setSpecifyFrameAspect(true, screenWidth, screenHeight);
                        SpConst.putSetResolutionState(view.getContext(), userPhoneId, 0);
                    }

                    // 显示模糊背景壁纸
                    showBlurLoading(CloudPlayerActivity.this, CloudPlayerActivity.this, true);
                }

            });
            hideFloatPanel();
            return;
        }

        if (id == R.id.sq_cloudplay_ctrl_panel_btn_picture_in_picture) {
            Log.i(logTag, "clicked picture_in_picture");
            if (!isLaunched) {
                ToastUtils.show(this, HotFixHandler.getString(R.string.unisdk_toast_cloudplay_pip_failed_not_started_success));
                hideFloatPanel();
                showFloatButton();
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int orientation = getResources().getConfiguration().orientation;
                // Landscape gives a 16:9 PiP window; any other orientation gives 9:16.
                int rational = orientation == Configuration.ORIENTATION_LANDSCAPE ? 16 : 9;
                int rational_div = orientation == Configuration.ORIENTATION_LANDSCAPE ? 9 : 16;

                PictureInPictureParams params = new PictureInPictureParams.Builder()
                        .setAspectRatio(new Rational(rational, rational_div)).build();
                enterPictureInPictureMode(params);

                // This listener exists only while in PiP. Leaving PiP or destroying the activity
                // disables it and clears the field.
                orientationListener = new LandscapeLockEventListener(this, getApplicationContext());
                orientationListener.enable();

            } else {
                ToastUtils.show(this, HotFixHandler.getString(R.string.unisdk_toast_cloudplay_pip_failed));
            }

            hideFloatPanel();
            showFloatButton();
        }

        if (id == R.id.sq_cloudplay_ctrl_panel_btn_switch_cloud_phone_classify) {
            String telriBexClassify = SpConst.getTelriBexClassify(getApplicationContext(), userPhoneId);
            Log.d(logTag, "clicked set phone mode, currMode: " + telriBexClassify);

            // Only a stored "tablet" counts as tablet mode. Any other value, including none, is
            // treated as mobile, so the dialog offers to switch to tablet.
            boolean tableMode = TYPE_TABLET.equals(telriBexClassify);
            String contentText = String.format(
                    HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_dialog_control_switch_phone_mode),
                    HotFixHandler.getString(tableMode ? R.string.unisdk_ui_cloudplay_ui_mobile : R.string.unisdk_ui_cloudplay_ui_tablet));
            playerDialog = new CloudPlayerDialog.Builder(this)
                    .content(contentText)
                    .cancel(HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_cancel))
                    .confirm(HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_confirm))
                    .confirmListener(new CloudPlayerDialog.DialogListener() {
                        @Override
                        public void onClick(AlertDialog dialog) {
                            Log.d(logTag, "Clicked switchTelriBexClassify go ");
                            showFloatButton();
                            Bundle params = new Bundle();
                            if (startConfig == null) {
                                Log.d(logTag, "startConfig is null");
                                return;
                            }
                            String to = TYPE_TABLET;
                            if (TYPE_TABLET.equals(telriBexClassify)) {
                                to = TYPE_MOBILE;
                            }

                            params.putString("deviceId", startConfig.getDeviceId());
                            params.putString("userPhoneId", userPhoneId);
                            params.putString("classify", to);

                            final String toClassify = to;
                            CloudAppClient.switchTelriBexClassify(params, new IRequestListener() {
                                @Override
                                public void onSuccess(String response) {
                                    if (!TextUtils.isEmpty(response)) {
                                        try {
                                            Log.i(logTag, "switchTelriBexClassify onSuccess " + response);
                                            JSONObject ret = new JSONObject(response);
                                            String code = ret.optString("code");
                                            // Codes "1" and "200" count as success. The classify
                                            // is stored and the screen closes only when "data" is
                                            // also true; a successful code with data false does
                                            // nothing. Other codes, an empty response or an error
                                            // show a failure toast, and a JSON parse error is only
                                            // printed.
                                            if ("1".equals(code)
                                                    || "200".equals(code)) {
                                                boolean status = ret.optBoolean("data");
                                                if (status) {
                                                    Log.i(logTag, "switchTelriBexClassify to " + toClassify + "  successfully");
                                                    SpConst.putTelriBexClassify(getApplicationContext(), userPhoneId, toClassify);
                                                    finish();
                                                }

                                            } else {
                                                postToast(CloudPlayerActivity.this, HotFixHandler.getString(R.string.unisdk_toast_cloudplay_switch_cloud_phone_classify_fail));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        postToast(CloudPlayerActivity.this, HotFixHandler.getString(R.string.unisdk_toast_cloudplay_switch_cloud_phone_classify_fail));
                                    }
                                }

                                @Override
                                public void onError(String message) {
                                    Log.d(logTag, "clicked switchTelriBexClassify onError  " + message);
                                    postToast(CloudPlayerActivity.this, HotFixHandler.getString(R.string.unisdk_toast_cloudplay_switch_cloud_phone_classify_fail));
                                }
                            });
                        }
                    })
                    .orientation(this.orientation)
                    .build();
            playerDialog.show();
            hideFloatPanel();
            return;
        }

        // 检查是否自定义可操作按钮ID
        FloatUIConfig floatUIConfig = startConfig != null ? startConfig.getFloatUIConfig() : null;
        if (floatUIConfig != null && floatUIConfig.customizeViewIds != null
                && floatUIConfig.customizeViewIds.length > 0) {
            int[] customizeViewIds = floatUIConfig.customizeViewIds;
            for (int vid : customizeViewIds) {
                if (vid == id) {
                    hideFloatPanel();
                    showFloatButton();
                    return;
                }
            }
        }
    }

    /**
     * Closes the panel by performing a click on the float button, so the hiding is done by that
     * button's own click handler.
     */
    public final void hideFloatPanel() {
        if (controlPanel != null && controlPanel.getFloatButton() != null) {
            Log.d(logTag, " hideFloatPanel click float ball ");
            controlPanel.getFloatButton().callOnClick();
        }
    }

    /**
     * For the GAME float style, the panel is hidden and the mini bar shown on top. For any other
     * style, the mini bar is hidden and the panel shown on top. The panel then gets the start
     * config, and its in-streaming menu button is enabled or disabled by the enable flag.
     * onCreate's first layout passes false.
     */
    public static void openFloatButton(CloudPlayerActivity activity, boolean enable) {
        Log.i(activity.logTag, " openFloatButton Begin ");
        StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
        if (startConfig != null && startConfig.getFloatUIConfig() != null
                && startConfig.getFloatUIConfig().floatStyle == FloatUIConfig.FloatStyle.GAME) {
            if (activity.controlPanel != null) {
                activity.controlPanel.setVisibility(View.GONE);
            }
            if (activity.ctlBarMini != null && !activity.ctlBarMini.isShown()) {
                Log.i(activity.logTag, " openFloatButton for GAME");
                activity.ctlBarMini.bringToFront();
                activity.ctlBarMini.setVisibility(View.VISIBLE);
            }
        } else {
            if (activity.ctlBarMini != null) {
                activity.ctlBarMini.setVisibility(View.GONE);
            }
            if (activity.controlPanel != null) {
                if (!activity.controlPanel.isShown()) {
                    Log.i(activity.logTag, " openFloatButton for PHONE");
                    activity.controlPanel.bringToFront();
                    activity.controlPanel.setVisibility(View.VISIBLE);
                }
                activity.controlPanel.applyBaseConfig(startConfig, enable);
                activity.controlPanel.setEnableInStreamingMenuButton(enable);
            }
        }
    }

    /**
     * Showing takes a blurred screenshot of the player's video view with 5.0 and 0.1 (the loading
     * overlay uses 15.0 and 0.2). The result arrives asynchronously in BlurBackgroundListener.
     * Hiding clears the panel's blur background at once.
     */
    public static void showBlurBackground(CloudPlayerActivity activity, Activity host, boolean show) {
        Log.d(activity.logTag, "showBlurBackgroundImage " + show);
        if (show) {
            Utils.getBlurScreenshot(host, activity.playerFragment.getVideoView(), 5.0F, 0.1F,
                    new BlurBackgroundListener(activity, host));
        } else {
            activity.controlPanel.setFloatBackgroundBlur(host, null);
        }
    }

    /**
     * Cancel closes the dialog, clears the field and brings back the float button. Confirm stops
     * streaming and finishes, which then releases resources because the plugin is no longer
     * playing.
     */
    public final void showExitDialog(String content) {
        if (playerDialog != null && playerDialog.isShowing()) {
            playerDialog.dismiss();
        }

        playerDialog = new CloudPlayerDialog.Builder(this)
                .content(content)
                .cancel(HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_cancel))
                .cancelListener(new CloudPlayerDialog.DialogListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {
                        dialog.dismiss();
                        playerDialog = null;
                        showFloatButton();
                    }
                })
                .confirm(HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_confirm))
                .confirmListener(new CloudPlayerDialog.DialogListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {
                        if (CloudSdk.getInstance().getSdkConfig().isMultiplexing()) {
                            CloudAppClient.setKeepingTime(hangUpTime);
                        }
                        CloudPluginSdk.getInstance().stop();
                        finish();
                    }
                })
                .orientation(this.orientation)
                .build();
        playerDialog.show();
    }

    /**
     * The same exit confirmation as showExitDialog, except that cancelling does not bring back the
     * float button.
     */
    public final void showExitConfirmDialog(String content) {
        if (playerDialog != null && playerDialog.isShowing()) {
            playerDialog.dismiss();
        }

        playerDialog = new CloudPlayerDialog.Builder(this)
                .content(content)
                .cancel(HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_cancel))
                .cancelListener(new CloudPlayerDialog.DialogListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {
                        dialog.dismiss();
                        playerDialog = null;
                    }
                })
                .confirm(HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_confirm))
                .confirmListener(new CloudPlayerDialog.DialogListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {
                        if (CloudSdk.getInstance().getSdkConfig().isMultiplexing()) {
                            CloudAppClient.setKeepingTime(hangUpTime);
                        }
                        CloudPluginSdk.getInstance().stop();
                        finish();
                    }
                })
                .orientation(this.orientation)
                .build();
        playerDialog.show();
    }

    public static void showRejectedAppsDialog(CloudPlayerActivity activity, JSONObject paramsJson) {
        activity.showRejectedAppsDialog(paramsJson);
    }

    /**
     * Reads the nested "paramsJson" object, where each key is an app. The shown name is the item's
     * non-empty "name", otherwise the key, and names are joined by U+3001. Example:
     * {"com.a":{"name":"A"},"com.b":{}} gives "A" and "com.b" joined by that separator. A missing
     * or empty object shows no dialog.
     */
    public final void showRejectedAppsDialog(JSONObject paramsJson) {
        if (paramsJson == null) {
            return;
        }

        JSONObject appJsonObj = paramsJson.optJSONObject("paramsJson");
        StringBuilder appsNameBuilder = new StringBuilder();

        if (appJsonObj != null && appJsonObj.length() != 0) {
            try {
                Iterator<String> iterator = appJsonObj.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    JSONObject itemObj = appJsonObj.optJSONObject(key);
                    if (itemObj != null) {
                        if (!itemObj.isNull("name")) {
                            String appName = itemObj.optString("name");
                            if (TextUtils.isEmpty(appName)) {
                                appName = key;
                            }
                            appsNameBuilder.append(appName);
                        } else {
                            appsNameBuilder.append(key);
                        }
                    } else {
                        appsNameBuilder.append(key);
                    }
                    if (iterator.hasNext()) {
                        appsNameBuilder.append("\u3001");
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            String unInstallAppsTips = getString(R.string.unisdk_dialog_un_install_rejected_apps, "\n" + appsNameBuilder);

            // This check sits after the text is built, so a dialog is never created for a
            // finishing or destroyed activity.
            if (isFinishing() || isDestroyed()) {
                return;
            }

            if (playerDialog != null && playerDialog.isShowing()) {
                playerDialog.dismiss();
            }
            playerDialog = new CloudPlayerDialog.Builder(this)
                    .confirm(HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_got_it))
                    .content(unInstallAppsTips).build();
            playerDialog.show();
        }
    }

    /**
     * Confirm restarts the remote device with no result callback and brings back the float button.
     * Cancel closes the dialog and also brings back the float button.
     */
    public final void showRebootDialog(String content) {
        if (playerDialog != null && playerDialog.isShowing()) {
            playerDialog.dismiss();
        }

        playerDialog = new CloudPlayerDialog.Builder(this)
                .content(content)
                .cancel(HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_cancel))
                .cancelListener(new CloudPlayerDialog.DialogListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {
                        dialog.dismiss();
                        playerDialog = null;
                        showFloatButton();
                    }
                })
                .confirm(HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_confirm))
                .confirmListener(new CloudPlayerDialog.DialogListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {
                        CloudPluginSdk.getInstance().reboot(null);
                        showFloatButton(CloudPlayerActivity.this);
                    }
                })
                .orientation(this.orientation)
                .build();
        playerDialog.show();
    }

    /**
     * Uses a layout with reboot as the main button. Reboot shows a toast and restarts the remote
     * device. The other button, labelled with the host's exit text when set, closes the screen.
     */
    public final void showRebootOrExitDialog(String content) {
        if (playerDialog != null && playerDialog.isShowing()) {
            playerDialog.dismiss();
        }

        String exitText = HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_back);
        if (dialogUIConfig != null && dialogUIConfig.alertTextDefine != null) {
            String text = DialogUtils.getDialogCustomizeDefineText(dialogUIConfig.alertTextDefine.btn_exit);
            if (!TextUtils.isEmpty(text)) {
                exitText = text;
            }
        }

        playerDialog = new CloudPlayerDialog.Builder(this)
                .setDialogLayout(R.layout.unisdk_custom_view_dialog_tip_reboot_ok_button)
                .content(content)
                .confirm(HotFixHandler.getString(R.string.unisdk_ui_cloudplay_reboot))
                .cancel(exitText)
                .cancelListener(new CloudPlayerDialog.DialogListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .confirmListener(new CloudPlayerDialog.DialogListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {
                        Toast toast = Toast.makeText(dialog.getContext(),
                                HotFixHandler.getString(R.string.unisdk_toast_rebooting), Toast.LENGTH_SHORT);
                        toast.show();
                        CloudPluginSdk.getInstance().reboot(null);
                    }
                })
                .orientation(this.orientation)
                .build();
        playerDialog.show();
    }

    /**
     * Loading overlays are closed first so the dialog is not hidden behind them. Empty button
     * texts fall back to the built-in labels. Cancel releases resources and finishes. Reopen
     * reconnects through handleConnect and shows the transfer-device loading view until progress
     * closes it.
     */
    public final void showReconnectDialog(String content, String confirmText, String cancelText) {
        System.currentTimeMillis();
        if (playerDialog != null && playerDialog.isShowing()) {
            playerDialog.dismiss();
        }
        closeLoadingUI();

        playerDialog = new CloudPlayerDialog.Builder(this)
                .content(content)
                .cancel(TextUtils.isEmpty(cancelText) ? HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_cancel) : cancelText)
                .cancelListener(new CloudPlayerDialog.DialogListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {
                        dialog.dismiss();
                        playerDialog = null;
                        releaseAllResource();
                        finish();
                    }
                })
                .confirm(TextUtils.isEmpty(confirmText) ? HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_reopen) : confirmText)
                .confirmListener(new CloudPlayerDialog.DialogListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {
                        Log.i(logTag, "click reopen");
                        dialog.dismiss();
                        playerDialog = null;
                        handleConnect(CloudPlayerActivity.this);
                        if (!ViewHelper.isShowingTransDeviceLoading()) {
                            Log.i(logTag, "alertReconnectDialog  show loadingUi  ");
                            ViewHelper.showTransferDeviceLoadingView(CloudPlayerActivity.this,
                                    CloudSdk.getInstance().getStartConfig(), true);
                        }
                    }
                })
                .orientation(this.orientation)
                .build();
        playerDialog.show();
    }

    /**
     * Only one idle dialog can exist, guarded by isDialogShowing. Continue resets the idle state
     * and reconnects if the stream stopped. Exit stops streaming and finishes. Dismissal by either
     * path or by cancelling resumes the fragment, resets the countdown to 10 and drops pending
     * ticks.
     */
    public final void showIdleDialog(String content) {
        if (isActivityGone()) {
            return;
        }

        if (isDialogShowing.get()) {
            Log.d(logTag, "===== showing not handle=====");
            return;
        }
        if (playerDialog != null && playerDialog.isShowing()) {
            playerDialog.dismiss();
        }

        String confirmText = HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_back);
        if (dialogUIConfig != null && dialogUIConfig.alertTextDefine != null) {
            String text = DialogUtils.getDialogCustomizeDefineText(dialogUIConfig.alertTextDefine.btn_exit);
            if (!TextUtils.isEmpty(text)) {
                confirmText = text;
            }
        }

        playerDialog = new CloudPlayerDialog.Builder(this)
                .content(content)
                .cancel(HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_continue_play))
                .cancelListener(new CloudPlayerDialog.DialogListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {
                        dialog.dismiss();
                        playerDialog = null;
                        resetForegroundIdleState();
                        Log.i(logTag, "showIdleDialog isPlaying = " + CloudPluginSdk.getInstance().isPlaying());
                        if (!CloudPluginSdk.getInstance().isPlaying()) {
                            handleConnect(CloudPlayerActivity.this);
                        }
                    }
                })
                .confirm(confirmText)
                .confirmListener(new CloudPlayerDialog.DialogListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {
                        if (CloudSdk.getInstance().getSdkConfig().isMultiplexing()) {
                            CloudAppClient.setKeepingTime(hangUpTime);
                        }
                        CloudPluginSdk.getInstance().stop();
                        finish();
                    }
                })
                .orientation(this.orientation)
                .cancelable(true)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        isDialogShowing.set(false);
                        if (!isFinishing() && !isDestroyed()) {
                            if (playerFragment != null) {
                                playerFragment.onResume();
                            }
                        }
                        idleCountdown.set(10);
                        if (handler != null) {
                            handler.removeMessages(MSG_FORGEROUND_IDLE_COUNTDOWN);
                        }
                    }
                })
                .build();
        playerDialog.show();

        // The fragment is paused while the dialog is up. The flag is set before the first tick is
        // queued, because every tick checks it.
        if (playerFragment != null) {
            playerFragment.onPause();
        }
        isDialogShowing.set(true);
        if (handler != null) {
            handler.sendEmptyMessageDelayed(MSG_FORGEROUND_IDLE_COUNTDOWN, 1000L);
        }
    }

    public static void showBlurLoading(CloudPlayerActivity cloudPlayerActivity, Activity activity, boolean isShow) {
        cloudPlayerActivity.showBlurLoading(activity, isShow);
    }

    /**
     * Showing blurs a screenshot of the video view and puts it on blurView, which hides itself
     * 2000 ms later; a null bitmap leaves everything as it was. Hiding sets blurView GONE after
     * 200 ms. Both paths do nothing without a blur view, and showing needs a non-null
     * playerFragment.
     */
    public final void showBlurLoading(Activity activity, boolean isShow) {
        Log.d(logTag, "showBlurLoading isShow = " + isShow);
        if (blurView != null) {
            if (isShow) {
                Utils.getBlurScreenshot(activity, playerFragment.getVideoView(), 15.0F, 0.2F, new BlurHelper.BlurScreenshotListener() {
                    @Override
                    public void onScreenshot(Bitmap bitmap) {
                        Log.d(logTag, "showBlurBackgroundImage onScreenshot " + bitmap);
                        if (bitmap != null) {
                            BitmapDrawable background = new BitmapDrawable(activity.getResources(), bitmap);
                            blurView.setVisibility(View.VISIBLE);
                            blurView.setBackground(background);
                            blurView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    blurView.setVisibility(View.GONE);
                                }
                            }, 2000L);
                        }
                    }
                });
            } else {
                blurView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        blurView.setVisibility(View.GONE);
                    }
                }, 200L);
            }
        }
    }
}
