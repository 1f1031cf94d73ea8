/*
 * Runs a floating control panel over a cloud-play stream. It has a draggable float button that
 * slides in and out, a menu container filled from a subclass layout, and popups for choosing a
 * stream quality profile or switching between cloud devices. The constructors inflate the layout,
 * wire the button and hide the menu; bindClickListeners and applyBaseConfig then attach the host's
 * click listener and apply a StartConfig with its FloatUIConfig overrides. Public fields carry the
 * state these methods share: the selected profile view, the current device index, the popup
 * windows, and the RTT level that setRttInfo derives and that picks text colors and the button
 * background. Button visibility is driven by messages on a main-looper Handler, where what 0 shows
 * and what 1 hides. Profile, mute, root and navigation bar choices are read from and written to
 * SpConst, keyed by the user's phone id.
 */
package com.sq.sdk.cloudgame.ui.ctrl;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevan.client.api.CloudAppClient;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sq.base.BaseRecyclerViewAdapter;
import com.sq.base.BaseViewHolder;
import com.sq.sdk.cloudgame.FloatUIConfig;
import com.sq.sdk.cloudgame.Log;
import com.sq.sdk.cloudgame.R;
import com.sq.sdk.cloudgame.SpConst;
import com.sq.sdk.cloudgame.StartConfig;
import com.sq.sdk.cloudgame.Utils;
import com.sq.sdk.cloudgame.handler.HotFixHandler;
import com.sq.sdk.cloudgame.ui.MoveTouchListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Subclasses supply the menu layout through getCustomViewLayoutId and decide how expandMenu and
 * collapseMenu present it. Every lookup here is null-checked, so a layout may leave out any button
 * id and the related wiring is simply skipped.
 */
public abstract class AbsControlPanel extends FrameLayout {
    /**
     * TAG is static and initView overwrites it with the concrete subclass name, so when several
     * subclasses exist it holds the name of the one constructed last.
     */
    public static String TAG = "AbsControlPanel";
    /**
     * Default colors for the RTT label, used by position: entry 0 for NICE, 1 for SLOW and 2 for
     * BAD.
     */
    public static final String[] DEFAULT_RTT_COLORS = new String[]{"#4CAF50", "#F09536", "#F50000"};
    public int[] tempLocation = new int[2];
    public TextView floatButton;
    /**
     * Configured button position, stored by setFloatButtonLocation as int pixel margins and 0, 0
     * until then. Index 0 is also passed through Utils.dip2px as the hide animation's target x,
     * and index 1 restores Y when the device turns to landscape.
     */
    public int[] floatButtonLocation = new int[2];
    /**
     * Set true when the show message runs and false when the hide message runs; onResume
     * reschedules the auto-hide only while it is true.
     */
    public AtomicBoolean isFloatButtonShown = new AtomicBoolean(false);
    /**
     * Read by sendHideMessage and by the float button click to choose between hiding and toggling.
     * Within this class only hideMenu writes it, and it writes false.
     */
    public AtomicBoolean isMenuExpanded = new AtomicBoolean(false);
    /**
     * Optional view built once by applyBaseConfig from FloatUIConfig.danmukLayoutResId; a tap on
     * it collapses the menu.
     */
    public View danmukView;
    /**
     * View.inflate with a non-null root attaches the layout and returns that root. This field is
     * therefore componentContainer itself, not the custom layout's top view, and every menu
     * findViewById searches the whole container.
     */
    public View rootComponentsView;
    public FrameLayout componentContainer;
    public StartConfig startConfig;
    public View.OnClickListener componentClickListener;
    public int deviceSize;
    /**
     * Index into the device name list of the device in use. The device popup highlights this row,
     * and a tap on a device item updates it.
     */
    public int devicePosition;
    /**
     * Chooses popup placement. BOTTOM pins the device popup to the bottom and CENTER centers the
     * profile popup. Any other value, including the initial 0, drops both popups down from their
     * anchor.
     */
    public int componentViewGravity;
    /**
     * The profile item currently marked selected. It may belong to the menu, to a detached
     * inflated list, or to the latest profile popup. profileClickListener compares its id to skip
     * repeat taps.
     */
    public View selectedProfileView;
    /**
     * Orientation seen at the last configuration change, so onConfigurationChanged reacts only to
     * real rotations.
     */
    public int lastOrientation;
    public ShownListener shownListener;
    /**
     * Level derived by setRttInfo. It stays null until the first update, and setRttText treats
     * null like NICE.
     */
    public RTT rttLevel;
    /**
     * Needs at least three entries, because setRttText reads indexes 0 to 2. applyBaseConfig only
     * replaces it with arrays longer than two.
     */
    public String[] rttColors = DEFAULT_RTT_COLORS;
    /**
     * Float button backgrounds per RTT level, filled by initSignalResources.
     * updateFloatButtonBackground also uses entry 0 as its last fallback.
     */
    public int[] hookSignalResIds;
    public int[] phoneSignalResIds;
    /**
     * Field initializers run before the constructor body, so this copies hookSignalResIds while it
     * is still null. initSignalResources assigns the real array afterwards, and applyBaseConfig
     * may replace it with FloatUIConfig ids.
     */
    public int[] currentSignalResIds = hookSignalResIds;
    /**
     * Custom float button backgrounds per RTT level. When this is set, updateFloatButtonBackground
     * uses it instead of currentSignalResIds.
     */
    public Drawable[] signalDrawables = null;

    /**
     * Runs on the main looper, so the animations and flag changes happen on the UI thread
     * whichever thread posts the message.
     */
    public Handler hideHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: {
                    Log.d(TAG, "show button view");
                    // 显示悬浮窗 按钮
                    ObjectAnimator.ofFloat(floatButton, "x", new float[]{0.0F}).setDuration(300).start();
                    isFloatButtonShown.set(true);
                    sendHideMessage();
                    break;
                }
                case 1: {
                    Log.d(TAG, "hide button view");

                    // 隐藏 按钮
                    ObjectAnimator.ofFloat(floatButton, "x", new float[]{Utils.dip2px(getContext(), floatButtonLocation[0])}).setDuration(300).start();
                    isFloatButtonShown.set(false);
                    // hide 之后不用发送新的message
                    break;
                }
            }
        }
    };

    public AbsControlPanel(@NonNull Context context) {
        // Delegates through the two-argument constructor to the three-argument one, which does all
        // view setup.
        this(context, null);
        initSignalResources(context);
    }

    public AbsControlPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initSignalResources(context);
    }

    /**
     * The order matters. initView assigns floatButton and rootComponentsView, which
     * initFloatButtonListeners and hideMenu then dereference. Calling them before initView would
     * throw on a null floatButton.
     */
    public AbsControlPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSignalResources(context);
        initView();
        initFloatButtonListeners();
        hideMenu();
    }

    /**
     * The API 21 constructor runs the same setup in the same order as the three-argument one.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AbsControlPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initSignalResources(context);
        initView();
        initFloatButtonListeners();
        hideMenu();
    }

    /**
     * Fills the hook and phone icon sets for the three RTT levels, then makes the hook set
     * current.
     */
    public final void initSignalResources(Context context) {
        try {
            hookSignalResIds = new int[]{
                    R.mipmap.unisdk_hook_signal_btn_nice,
                    R.mipmap.unisdk_hook_signal_btn_slow,
                    R.mipmap.unisdk_hook_signal_btn_bad,
            };

            phoneSignalResIds = new int[]{
                    R.mipmap.unisdk_phone_signal_btn_nice,
                    R.mipmap.unisdk_phone_signal_btn_slow,
                    R.mipmap.unisdk_phone_signal_btn_bad,
            };
        } catch (Throwable throwable) {
            // If building the arrays from R fields throws, the hook icons are looked up by name
            // through HotFixHandler.getMipmap, and a result of 0 means that icon was not found.
            Log.w(TAG, "initResImg error " + throwable.getMessage());
            int resIdGreat = HotFixHandler.getMipmap(context, "unisdk_hook_signal_btn_nice");
            int resIdGood = HotFixHandler.getMipmap(context, "unisdk_hook_signal_btn_slow");
            int resIdBad = HotFixHandler.getMipmap(context, "unisdk_hook_signal_btn_bad");
            // If any of the three names is not found, both sets share the generic icons, with the
            // same icon for NICE and SLOW.
            if (resIdGreat == 0 || resIdGood == 0 || resIdBad == 0) {
                phoneSignalResIds = hookSignalResIds = new int[]{R.mipmap.unisdk_signal_btn_good, R.mipmap.unisdk_signal_btn_good, R.mipmap.unisdk_signal_btn_bad};
            } else {
                try {
                    // All three names resolved, so the looked-up ids form the hook set while the
                    // phone set is retried from R fields.
                    hookSignalResIds = new int[]{resIdGreat, resIdGood, resIdBad};
                    phoneSignalResIds = new int[]{
                            R.mipmap.unisdk_phone_signal_btn_nice,
                            R.mipmap.unisdk_phone_signal_btn_slow,
                            R.mipmap.unisdk_phone_signal_btn_bad,
                    };
                } catch (Throwable t) {
                    Log.w(TAG, "initResImg error " + t.getMessage());
                }
            }
        }
        // Whichever branch ran, the float button starts with the hook set.
        currentSignalResIds = hookSignalResIds;
    }

    /**
     * Sets up dragging and tapping for the float button. It needs floatButton, so it must run
     * after initView.
     */
    public void initFloatButtonListeners() {
        floatButton.setOnTouchListener(new MoveTouchListener(true) {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return super.onTouch(v, event);
            }

            @Override
            public void onMove(View v, float offsetX, float offsetY) {
                // Dragging cancels only the pending hide, so the button does not slide away under
                // the finger.
                super.onMove(v, offsetX, offsetY);
                if (hideHandler != null) {
                    hideHandler.removeMessages(1);
                }
            }

            @Override
            public void reLayout(View v) {
                // Once MoveTouchListener calls reLayout after a drag, the button is shown again
                // and a fresh two-second hide is scheduled.
                showAndScheduleHide();
            }
        });

        floatButton.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                float left = floatButton.getX();
                float top = floatButton.getY();
                Log.d(TAG, "onClick float button location left = " + left + ", top = " + top);
                // With double-click opening enabled, a tap on a button whose x is negative only
                // brings it back on screen, and a later tap at x 0 toggles the menu. Without the
                // option, every tap toggles the menu.
                if (startConfig != null && startConfig.isDoubleClickOpenFloatMenu()) {
                    if (left < 0) {
                        // 当前在隐藏状态，展开
                        if (hideHandler != null) {
                            hideHandler.sendEmptyMessage(0);
                        }
                        return;
                    }
                    if (!isMenuExpanded.get()) {
                        expandMenu();
                    } else {
                        collapseMenu();
                    }
                } else {
                    if (!isMenuExpanded.get()) {
                        expandMenu();
                    } else {
                        collapseMenu();
                    }
                }

            }
        });
    }

    /**
     * Clears every pending show and hide, posts an immediate show, then calls sendHideMessage. The
     * show message calls sendHideMessage again when it runs, so both queued hides land about two
     * seconds later.
     */
    public void showAndScheduleHide() {
        if (hideHandler != null) {
            hideHandler.removeCallbacksAndMessages(null);
            hideHandler.sendEmptyMessage(0);
        }
        sendHideMessage();
    }

    /**
     * The player screen came back: a shown float button gets its auto-hide again.
     */
    public void onResume() {
        // The panel reports being shown only through this flag, so a button that was hidden when
        // the screen paused stays hidden.
        if (isFloatButtonShown.get()) {
            showAndScheduleHide();
        }
    }

    /**
     * The player screen closes: pending hides are dropped and open popups dismissed.
     */
    public void onDestroy() {
        // Clears queued messages so no animation runs on the button after the screen closes.
        if (hideHandler != null) {
            hideHandler.removeCallbacksAndMessages(null);
        }
        if (profilePopup != null && profilePopup.isShowing()) {
            profilePopup.dismiss();
        }
        if (devicePopup != null && devicePopup.isShowing()) {
            devicePopup.dismiss();
        }
    }

    /**
     * Builds the view tree and records the starting orientation that onConfigurationChanged
     * compares against.
     */
    public void initView() {
        TAG = this.getClass().getSimpleName();
        lastOrientation = this.getResources().getConfiguration().orientation;
        // Inflates the shared shell with this panel as its root, then the subclass layout into the
        // component container.
        View v = View.inflate(getContext(), R.layout.unisdk_layout_cloudplay_ctr_main, AbsControlPanel.this);
        componentContainer = v.findViewById(R.id.sq_cloudplay_ctrl_panel_component);
        rootComponentsView = View.inflate(getContext(), getCustomViewLayoutId(), componentContainer);
        // floatButton comes from the shell layout, so subclass layouts cannot replace it.
        floatButton = v.findViewById(R.id.sq_cloudplay_ctrl_panel_float);
    }

    public abstract int getCustomViewLayoutId();

    /**
     * Stores the config and listener, then gives the same host listener to every known menu button
     * found in rootComponentsView. Call it again whenever rootComponentsView is rebuilt, as
     * applyBaseConfig does, because freshly inflated views have no listeners.
     */
    public void bindClickListeners(StartConfig startConfig, View.OnClickListener onClickListener) {
        this.startConfig = startConfig;
        this.componentClickListener = onClickListener;
        View tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_exit);
        if (tempView != null) {
            tempView.setOnClickListener(onClickListener);
        }
        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_holdstreaming);
        if (tempView != null) {
            tempView.setOnClickListener(onClickListener);
        }
        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_camera);
        if (tempView != null) {
            tempView.setOnClickListener(onClickListener);
        }
        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_desktop);
        if (tempView != null) {
            tempView.setOnClickListener(onClickListener);
        }
        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_location);
        if (tempView != null) {
            tempView.setOnClickListener(onClickListener);
        }
        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_mic);
        if (tempView != null) {
            tempView.setOnClickListener(onClickListener);
        }
        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_modifydevicename);
        if (tempView != null) {
            tempView.setOnClickListener(onClickListener);
        }
        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_showrtt);
        if (tempView != null) {
            tempView.setOnClickListener(onClickListener);
        }
        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_reboot);
        if (tempView != null) {
            tempView.setOnClickListener(onClickListener);
        }
        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_upload);
        if (tempView != null) {
            tempView.setOnClickListener(onClickListener);
        }

        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_share);
        if (tempView != null) {
            tempView.setOnClickListener(onClickListener);
        }
        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_samescreen);
        if (tempView != null) {
            tempView.setOnClickListener(onClickListener);
        }

        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_sys_nav_bar);
        if (tempView != null) {
            tempView.setOnClickListener(onClickListener);
        }

        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_resolution);
        if (tempView != null) {
            tempView.setOnClickListener(onClickListener);
        }
        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_screenshot);
        if (tempView != null) {
            tempView.setOnClickListener(onClickListener);
        }
        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_changecloudphone);
        if (tempView != null) {
            tempView.setOnClickListener(onClickListener);
        }
        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_mute);
        if (tempView != null) {
            tempView.setOnClickListener(onClickListener);
        }

        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_sys_root);
        if (tempView != null) {
            tempView.setOnClickListener(onClickListener);
        }

        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_picture_in_picture);
        if (tempView != null) {
            tempView.setOnClickListener(onClickListener);
        }
        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_switch_cloud_phone_classify);
        if (tempView != null) {
            tempView.setOnClickListener(onClickListener);
        }

        // Extra view ids from FloatUIConfig get the host listener too; ids not present in the menu
        // are skipped.
        FloatUIConfig config = startConfig != null ? startConfig.getFloatUIConfig() : null;
        if (config != null && config.customizeViewIds != null && config.customizeViewIds.length > 0) {
            Log.i(TAG, " FloatUIConfig customizeViewIds len " + config.customizeViewIds.length);
            for (int viewId : config.customizeViewIds) {
                tempView = rootComponentsView.findViewById(viewId);
                if (tempView != null) {
                    tempView.setOnClickListener(onClickListener);
                }
            }
        }

        // Profile items placed directly in the menu layout apply a profile through
        // profileClickListener instead of going to the host listener.
        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_auto);
        if (tempView != null) {
            tempView.setOnClickListener(profileClickListener);
        }
        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_speed);
        if (tempView != null) {
            tempView.setOnClickListener(profileClickListener);
        }

        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_high);
        if (tempView != null) {
            tempView.setOnClickListener(profileClickListener);
        }
        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_normal);
        if (tempView != null) {
            tempView.setOnClickListener(profileClickListener);
        }

        // The quality button opens a fresh profile popup anchored to itself.
        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_quality);
        if (tempView != null) {
            tempView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    showProfileList(v);
                }
            });
        }
    }


    public abstract void expandMenu();

    public abstract void collapseMenu();

    /**
     * Hides the menu container without animation and clears the expanded flag. It does nothing
     * until initView has set rootComponentsView.
     */
    public void hideMenu() {
        if (rootComponentsView != null) {
            rootComponentsView.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(rootComponentsView, GONE);
            isMenuExpanded.set(false);
        }
    }

    /**
     * Posts a hide message (what 1) after 2000 ms, but only while the menu is collapsed, so an
     * open menu keeps the button on screen.
     */
    public void sendHideMessage() {
        Log.d(TAG, "sendHideMessage expand ? " + isMenuExpanded.get());
        if (isMenuExpanded.get()) {
            // 展开状态不隐藏
            return;
        }
        if (hideHandler != null) {
            hideHandler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    /**
     * Restores menu selections from values SpConst stores for startConfig.getUserPhoneId().
     * startConfig must be set before this runs; applyBaseConfig calls it only after storing one.
     */
    public void applyDefaultButtonState() {
        selectDefaultProfile();

        View tempView;
        // 导航栏状态
        int userNavigatorBarState = SpConst.getUserNavigatorBarState(getContext(), startConfig.getUserPhoneId());
        // A stored navigation bar state of 0 marks the button selected; other values leave its
        // state as it is.
        if (userNavigatorBarState == 0) {
            tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_sys_nav_bar);
            if (tempView != null) {
                tempView.setSelected(true);
            }
        }

        // 安静模式状态
        boolean muteState = SpConst.getTelriBexMuteState(getContext(), startConfig.getUserPhoneId());
        // The client is muted only when the mute button exists in the layout. When no mute is
        // stored, sound is turned on whether or not the button exists.
        if (muteState) {
            tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_mute);
            if (tempView != null) {
                tempView.setSelected(true);
                // 设置安静模式
                CloudAppClient.muteVoice(true);
            }
        } else {
            CloudAppClient.muteVoice(false);
        }

        // 开启root状态
        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_sys_root);
        if (tempView != null) {
            // Only a stored status of exactly 1 shows root as on; any other value deselects the
            // button.
            boolean isOpenRoot = SpConst.getPhoneRootStatus(getContext(), startConfig.getUserPhoneId()) == 1;
            if (isOpenRoot) {
                Log.d(TAG, " Has opened root ");
                tempView.setSelected(true);
            } else {
                tempView.setSelected(false);
                Log.d(TAG, " Has closed root ");
            }
        }

        // 手机类型切换按钮的文字
        tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_switch_cloud_phone_classify);
        if (tempView != null) {
            String classify = SpConst.getTelriBexClassify(getContext(), startConfig.getUserPhoneId());
            // The button offers the other device type: a stored tablet classify shows the
            // switch-to-mobile text, and any other value shows switch-to-tablet.
            if ("tablet".equals(classify)) {
                if (tempView instanceof TextView) {
                    ((TextView) tempView).setText(R.string.unisdk_menu_cloudplay_phone_switch_mobile);
                }
            } else {
                if (tempView instanceof TextView) {
                    ((TextView) tempView).setText(R.string.unisdk_menu_cloudplay_phone_switch_tablet);
                }
            }
        }


        Log.i(TAG, "setFloatBtnDefaultState mIsOpenTphdAvatarBar " + isOpenTphdAvatarBar);
        // 如果打开了上屏分享按钮，则默认选中
        if (isOpenTphdAvatarBar) {
            tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_samescreen);
            if (tempView != null) {
                tempView.setSelected(true);
            }
        }
    }

    /**
     * Set from outside through setMasterUserAllowTphdShareBtn and read once per
     * applyDefaultButtonState call.
     */
    public boolean isOpenTphdAvatarBar;

    /**
     * 设置用户是否打开上屏分享
     *
     * @param isOpenTphdAvatarBar true 打开  false 未打开
     */
    public void setMasterUserAllowTphdShareBtn(boolean isOpenTphdAvatarBar) {
        this.isOpenTphdAvatarBar = isOpenTphdAvatarBar;
    }

    /**
     * Forwards the view to FloatUIConfig.floatUIEventListener when one is configured. Any
     * exception from the listener is printed and swallowed, so the caller carries on.
     */
    public void notifyViewClicked(View v) {
        try {
            if (startConfig != null && startConfig.getFloatUIConfig() != null
                    && startConfig.getFloatUIConfig().floatUIEventListener != null) {
                startConfig.getFloatUIConfig().floatUIEventListener.clickedView(v);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Marks the stored profile as selected and copies its label onto the quality button.
     * Exceptions, including a null startConfig, are printed and leave the selection unchanged.
     */
    public void selectDefaultProfile() {
        Log.i(TAG, "selectedProfileInDefault begin ");
        if (rootComponentsView == null) {
            Log.i(TAG, "selectedProfileInDefault return ");
            return;
        }
        try {
            // 码率
            int id = R.id.sq_cloudplay_ctrl_panel_sec_profile_auto;
            View selectedProfile = rootComponentsView.findViewById(id);
            View autoView = selectedProfile,
                    mostPowerView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_normal),
                    mostImagineView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_high),
                    mostSpeedView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_speed);
            // When the menu layout has no auto item, a detached profile list is inflated only so
            // that a selected view and its text exist for the quality button. Those views are
            // never shown.
            if (autoView == null) {
                // 初始化
                View convertView = inflateProfileList();
                autoView = convertView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_auto);
                mostPowerView = convertView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_normal);
                mostImagineView = convertView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_high);
                mostSpeedView = convertView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_speed);
            }
            int telriBexProfileSelState = SpConst.getTelriBexProfileSelState(getContext(), startConfig.getUserPhoneId());
            Log.d(TAG, "selectedProfileInDefault type = " + telriBexProfileSelState);
            // A stored 1 selects speed, 2 selects normal and 3 selects high, matching the types
            // profileClickListener saves; any other value, 0 included, selects auto. For example,
            // a stored 2 selects the normal item and its text becomes the quality button's label.
            switch (telriBexProfileSelState) {
                case 1:
                    if (mostSpeedView != null) {
                        mostSpeedView.setSelected(true);
                        selectedProfileView = mostSpeedView;
                    }
                    break;
                case 2:
                    if (mostPowerView != null) {
                        mostPowerView.setSelected(true);
                        selectedProfileView = mostPowerView;
                    }
                    break;
                case 3:
                    if (mostImagineView != null) {
                        mostImagineView.setSelected(true);
                        selectedProfileView = mostImagineView;
                    }
                    break;
                default:
                    if (autoView != null) {
                        autoView.setSelected(true);
                        selectedProfileView = autoView;
                    }
                    break;
            }

            View tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_quality);
            // The label is copied only when both views are TextViews; otherwise the quality button
            // keeps its text.
            if (tempView != null && tempView instanceof TextView && selectedProfileView != null && selectedProfileView instanceof TextView) {
                ((TextView) tempView).setText(((TextView) selectedProfileView).getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by profile items in the menu and in every profile popup. Each tap applies the profile
     * to the stream, persists it and refreshes the quality label.
     */
    public final OnClickListener profileClickListener = new OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            Log.d(TAG, "onClick profile v = " + v);
            // Compared by id rather than identity, because popup items are inflated afresh for
            // each popup. Tapping the current choice again returns without calling setProfile or
            // dismissing the popup.
            if (selectedProfileView != null && v.getId() == selectedProfileView.getId()) {
                Log.i(TAG, "double clicked return");
                return;
            }
            // Only the previous view is deselected; a view from an earlier popup may still be
            // referenced here and is cleared the same way.
            if (selectedProfileView != null && v != selectedProfileView) {
                selectedProfileView.setSelected(false);
            }
            selectedProfileView = v;
            v.setSelected(true);
            // Stays -1 for an unrecognised id. setProfile is then skipped, but -1 is still stored
            // below.
            int selectedType = -1;
            int id = v.getId();
            Log.d(TAG, "onClick profile id = " + id);
            if (id == R.id.sq_cloudplay_ctrl_panel_sec_profile_auto) {
                selectedType = 0;
            } else if (id == R.id.sq_cloudplay_ctrl_panel_sec_profile_speed) {
                selectedType = 1;
            } else if (id == R.id.sq_cloudplay_ctrl_panel_sec_profile_normal) {
                selectedType = 2;
            } else if (id == R.id.sq_cloudplay_ctrl_panel_sec_profile_high) {
                selectedType = 3;
            }
            Log.i(TAG, "selectedType " + selectedType);
            if (selectedType != -1) {
                CloudAppClient.setProfile(selectedType);
            }
            // Dismissing the popup fires its dismiss listener, which makes the menu container
            // visible again.
            if (profilePopup != null && profilePopup.isShowing()) {
                profilePopup.dismiss();
            }
            View profile = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_quality);
            if (profile != null && profile instanceof TextView && v instanceof TextView) {
                // 更新文字
                ((TextView) profile).setText(((TextView) v).getText().toString());
            }
            notifyViewClicked(v);
            // 记录码率
            SpConst.putTelriBexProfileSelState(v.getContext(), startConfig.getUserPhoneId(), selectedType);
            // Hands the menu back to the subclass to reopen after the choice.
            expandMenu();
            Log.d(TAG, "========= onClick profile update done =========== ");
        }
    };

    public PopupWindow profilePopup;

    /**
     * Inflates with a null root, so the list is detached and can become popup content. A non-zero
     * qualityListLayoutResId replaces the default layout, and it must reuse the four profile ids
     * for the items to be wired.
     */
    public final View inflateProfileList() {
        int selectedDefaultLayoutId = R.layout.unisdk_layout_cloudplay_ctr_profile_list_default;
        if (startConfig != null && startConfig.getFloatUIConfig() != null && startConfig.getFloatUIConfig().qualityListLayoutResId != 0) {
            // 自定义码率列表布局
            selectedDefaultLayoutId = startConfig.getFloatUIConfig().qualityListLayoutResId;
        }
        return View.inflate(getContext(), selectedDefaultLayoutId, null);
    }

    /**
     * Returns a new empty list here; the device item tap reads its size to refuse switching when
     * it holds exactly one name.
     */
    public List<String> getDevicePhoneList() {
        return new ArrayList<>();
    }

    /**
     * Shows a two-column popup of device names from which the user switches the cloud device,
     * hiding the menu while it is open.
     */
    public void showDeviceList(View anchorView, List<String> devicePhoneList) {
        // With fewer than two devices there is nothing to switch to, so a toast replaces the popup
        // for a null, empty or single-entry list.
        if (devicePhoneList == null || devicePhoneList.isEmpty()) {
            Toast toast = Toast.makeText(getContext(), HotFixHandler.getString(R.string.unisdk_ui_cloudplay_change_phone_alert), Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            return;
        } else if (devicePhoneList.size() == 1) {
            Toast toast = Toast.makeText(getContext(), HotFixHandler.getString(R.string.unisdk_ui_cloudplay_change_phone_alert), Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            return;
        }
        int startLayoutId = R.layout.unisdk_cloudplay_ctr_device_list;
        if (startConfig != null && startConfig.getFloatUIConfig() != null && startConfig.getFloatUIConfig().deviceListMainLayoutResId != 0) {
            // 自定义设备列表布局
            startLayoutId = startConfig.getFloatUIConfig().deviceListMainLayoutResId;
        }
        View convertView = View.inflate(getContext(), startLayoutId, null);
        // If the layout lacks the recycler view id, the method returns before building the popup,
        // and the menu stays visible.
        if (convertView == null) {
            return;
        }
        RecyclerView recyclerView = convertView.findViewById(R.id.sq_cloudplay_ctrl_panel_recyclerview_device_list);
        if (recyclerView == null) {
            return;
        }
        try {
            // A custom background applies to the recycler view only, not to the popup's root
            // layout.
            if (startConfig != null && startConfig.getFloatUIConfig() != null && startConfig.getFloatUIConfig().deviceListLayoutBackgroundResId != 0) {
                // 自定义设备列表背景
                Log.i(TAG, "showDeviceList customize layout background");
                recyclerView.setBackgroundResource(startConfig.getFloatUIConfig().deviceListLayoutBackgroundResId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        BaseRecyclerViewAdapter adapter = new BaseRecyclerViewAdapter(getContext(), devicePhoneList) {
            // Binds one row. The row at devicePosition is marked selected and shows its check
            // view, and every other row hides the check.
            public void bindDeviceItem(BaseViewHolder viewHolder, String deviceName, final int position) {
                View tempView = viewHolder.getView(R.id.sq_cloudplay_ctrl_panel_device_list_item_name);
                if (tempView != null) {
                    if (tempView instanceof TextView) {
                        ((TextView) tempView).setText(deviceName);
                    }
                    tempView.setSelected(position == devicePosition);
                }

                tempView = viewHolder.getView(R.id.sq_cloudplay_ctrl_panel_device_list_item_selected);
                if (tempView != null) {
                    int visibility = position == devicePosition ? VISIBLE : GONE;
                    tempView.setVisibility(visibility);
                    VdsAgent.onSetViewVisibility(tempView, visibility);
                }

                try {
                    // 最后一项不显示分割线
                    tempView = viewHolder.getView(R.id.sq_cloudplay_ctrl_panel_device_list_item_divider);
                    if (tempView != null) {
                        // Hides the divider on the last row only. With three devices, positions 0
                        // and 1 keep it and position 2 hides it.
                        int dividerVisibility = position == devicePhoneList.size() - 1 ? GONE : VISIBLE;
                        tempView.setVisibility(dividerVisibility);
                        VdsAgent.onSetViewVisibility(tempView, dividerVisibility);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses getDevicePhoneList, not the list passed in, so this check depends
                        // on what that method returns.
                        if (getDevicePhoneList().size() == 1) {
                            Toast.makeText(getContext(), HotFixHandler.getString(R.string.unisdk_ui_cloudplay_change_phone_alert), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // 记住选中的
                        devicePosition = position;
                        if (devicePopup != null && devicePopup.isShowing()) {
                            devicePopup.dismiss();
                        }
                        View titleView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_txt_title);
                        if (titleView != null) {
                            if (titleView instanceof TextView) {
                                ((TextView) titleView).setText(deviceName);
                            }
                        }
                        // The actual switch is left to floatUIEventListener. Without one, only the
                        // title and the remembered index change.
                        if (startConfig != null && startConfig.getFloatUIConfig() != null && startConfig.getFloatUIConfig().floatUIEventListener != null) {
                            // 切换手机
                            startConfig.getFloatUIConfig().floatUIEventListener.switchCloudPlayDevice(deviceName, position);
                        }
                    }
                });
            }

            @Override
            public void onBindData(BaseViewHolder viewHolder, Object model, final int position, int viewType) {
                String deviceName = (String) model;
                bindDeviceItem(viewHolder, deviceName, position);
            }

            @Override
            public int getItemCount() {
                return devicePhoneList.size();
            }

            // Returns the item layout resource id as the view type, taking
            // FloatUIConfig.deviceListItemLayoutResId when it is non-zero.
            @Override
            public int getItemType(int position) {
                int startLayoutId = R.layout.unisdk_item_cloudplay_ctr_device_list_name;
                try {
                    if (startConfig != null && startConfig.getFloatUIConfig() != null && startConfig.getFloatUIConfig().deviceListItemLayoutResId != 0) {
                        // 自定义设备列表项布局
                        Log.i(TAG, "showDeviceList customize layout");
                        startLayoutId = startConfig.getFloatUIConfig().deviceListItemLayoutResId;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return startLayoutId;
            }
        };
        recyclerView.setAdapter(adapter);
        // Focusable and outside-touchable with a transparent background, so a tap outside
        // dismisses it. Dismissal shows the component container again, undoing the hide at the end
        // of this method.
        devicePopup = new PopupWindow(convertView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        devicePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        devicePopup.setOutsideTouchable(true);
        devicePopup.setTouchable(true);
        devicePopup.setFocusable(true);
        devicePopup.setOnDismissListener(() -> {
            Log.i(TAG, "mDeviceListPopupWin OnDismiss");
            componentContainer.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(componentContainer, View.VISIBLE);
        });
        // With customizeSecPopupWinLocation set, showing the popup is handed entirely to
        // floatUIEventListener.
        if (startConfig != null && startConfig.getFloatUIConfig() != null && startConfig.getFloatUIConfig().customizeSecPopupWinLocation) {
            if (startConfig.getFloatUIConfig().floatUIEventListener != null) {
                // 自定义二级弹窗位置
                startConfig.getFloatUIConfig().floatUIEventListener.showPopupWindow(devicePopup, anchorView);
            }
        } else {
            int[] location = new int[2];
            // 展示在顶部还是底部
            anchorView.getLocationInWindow(location);
            Log.i(TAG, "showDeviceList x  " + location[0] + ", y " + location[1]);
            // BOTTOM pins the popup to the bottom of the window; any other gravity drops it down
            // from the anchor.
            if (componentViewGravity == Gravity.BOTTOM) {
                Log.i(TAG, "showDeviceList showAtLocation ");
                devicePopup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
                VdsAgent.showAtLocation(devicePopup, anchorView, Gravity.BOTTOM, 0, 0);
            } else {
                Log.i(TAG, "showDeviceList showAsDropDown ");
                // Example: an anchor at window x 400 and y 600 with width 120 gives offsetX 340
                // and offsetY -300.
                int offsetX = location[0] - (anchorView.getWidth() / 2);
                int offsetY = -location[1] / 2;
                devicePopup.showAsDropDown(anchorView, offsetX, offsetY, Gravity.TOP);
                VdsAgent.showAsDropDown(devicePopup, anchorView, offsetX, offsetY, Gravity.TOP);
            }
        }
        // The menu container stays hidden while the popup is up.
        componentContainer.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(componentContainer, View.GONE);
    }

    public PopupWindow devicePopup;

    /**
     * Opens a popup of the four quality profiles under the quality button, preselects the stored
     * one and hides the menu until the popup closes.
     */
    public void showProfileList(View anchorView) {
        if (anchorView == null) {
            return;
        }
        // A new list and PopupWindow are built on every call. profilePopup always refers to the
        // latest one, which profileClickListener and onDestroy dismiss.
        View convertView = inflateProfileList();
        // In this method mostImagineView holds the normal item and mostPowerView the high item, so
        // the cases below still follow 1 speed, 2 normal, 3 high.
        TextView autoView = convertView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_auto),
                mostSpeedView = convertView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_speed),
                mostImagineView = convertView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_normal),
                mostPowerView = convertView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_high);
        profilePopup = new PopupWindow(convertView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        profilePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        profilePopup.setOutsideTouchable(true);
        profilePopup.setTouchable(true);
        profilePopup.setFocusable(true);
        profilePopup.setOnDismissListener(() -> {
            Log.i(TAG, "mQualityPopupWindow OnDismiss");
            componentContainer.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(componentContainer, View.VISIBLE);
        });
        // Popup items share profileClickListener, so choosing one applies it, persists it and
        // dismisses this popup.
        if (autoView != null) {
            autoView.setOnClickListener(profileClickListener);
        }
        if (mostImagineView != null) {
            mostImagineView.setOnClickListener(profileClickListener);

        }
        if (mostPowerView != null) {
            mostPowerView.setOnClickListener(profileClickListener);
        }
        if (mostSpeedView != null) {
            mostSpeedView.setOnClickListener(profileClickListener);
        }
        // 选中
        int telriBexProfileSelState = SpConst.getTelriBexProfileSelState(getContext(), startConfig.getUserPhoneId());
        switch (telriBexProfileSelState) {
            case 1:
                if (mostSpeedView != null) {
                    mostSpeedView.setSelected(true);
                }
                selectedProfileView = mostSpeedView;
                break;
            case 2:
                if (mostImagineView != null) {
                    mostImagineView.setSelected(true);
                }
                selectedProfileView = mostImagineView;
                break;
            case 3:
                if (mostPowerView != null) {
                    mostPowerView.setSelected(true);
                }
                selectedProfileView = mostPowerView;
                break;
            default:
                if (autoView != null) {
                    autoView.setSelected(true);
                }
                selectedProfileView = autoView;
                break;
        }

        int[] location = new int[2];
        // 展示在顶部还是底部
        anchorView.getLocationInWindow(location);
        if (startConfig != null && startConfig.getFloatUIConfig() != null && startConfig.getFloatUIConfig().customizeSecPopupWinLocation) {
            if (startConfig.getFloatUIConfig().floatUIEventListener != null) {
                // 自定义二级弹窗位置
                startConfig.getFloatUIConfig().floatUIEventListener.showPopupWindow(profilePopup, anchorView);
            }
        } else {
            // CENTER places the popup in the middle of the anchor's window. Otherwise it drops
            // down, shifted right by half the anchor's x; an anchor at x 500 gives an offset of
            // 250.
            if (componentViewGravity == Gravity.CENTER) {
                profilePopup.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
                VdsAgent.showAtLocation(profilePopup, anchorView, Gravity.CENTER, 0, 0);
            } else {
                int offsetX = location[0] / 2;
                profilePopup.showAsDropDown(anchorView, offsetX, 0);
                VdsAgent.showAsDropDown(profilePopup, anchorView, offsetX, 0);
            }
        }
        // The menu container stays hidden until the popup's dismiss listener shows it again.
        componentContainer.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(componentContainer, View.GONE);
    }

    /**
     * Only changes where later popups appear; a popup already on screen keeps its position.
     */
    public void setComponentViewGravity(int gravity) {
        this.componentViewGravity = gravity;
    }


    public View getFloatButton() {
        return floatButton;
    }

    public void setShownListener(ShownListener listener) {
        shownListener = listener;
    }

    /**
     * Enables or disables the buttons that need a running stream. Exit and reboot are not in the
     * list, so they stay usable, and views from customizeViewIds are not touched.
     */
    public void setEnableInStreamingMenuButton(boolean isStartUseSuc) {
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_btn_desktop, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_btn_holdstreaming, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_btn_samescreen, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_btn_changecloudphone, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_btn_showrtt, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_btn_quality, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_btn_upload, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_btn_mic, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_btn_camera, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_btn_location, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_btn_share, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_btn_sys_nav_bar, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_btn_modifydevicename, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_btn_screenshot, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_btn_mute, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_btn_resolution, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_btn_sys_root, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_sec_profile_auto, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_sec_profile_speed, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_sec_profile_high, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_sec_profile_normal, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_btn_picture_in_picture, isStartUseSuc);
        setViewEnabled(R.id.sq_cloudplay_ctrl_panel_btn_switch_cloud_phone_classify, isStartUseSuc);
    }

    /**
     * Searches only rootComponentsView, so items inside the profile or device popups are not
     * affected.
     */
    public final void setViewEnabled(int viewId, boolean enabled) {
        View tempView = rootComponentsView.findViewById(viewId);
        if (tempView != null) {
            tempView.setEnabled(enabled);
        }
    }

    /**
     * Stores the config and applies FloatUIConfig overrides. A null config returns before anything
     * is stored, and without rootComponentsView nothing past the store runs. The
     * isFirstFrameSuccess flag decides between restoring saved state and muting while waiting for
     * the stream.
     */
    public void applyBaseConfig(StartConfig startConfig, boolean isFirstFrameSuccess) {
        Log.i(TAG, "isFirstFrameSuccess " + isFirstFrameSuccess);

        if (startConfig == null) {
            return;
        }
        this.startConfig = startConfig;
        if (rootComponentsView == null) {
            return;
        }
        try {
            TextView titleView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_txt_title);
            if (titleView != null && startConfig.getDeviceNameList() != null) {
                // The title shows the name at the configured device position. An index outside the
                // list throws, is printed, and leaves the title unchanged.
                titleView.setText(startConfig.getDeviceNameList().get(startConfig.getDevicePosition()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Copies the device count and current index so showDeviceList highlights the configured
        // device.
        this.deviceSize = startConfig.getDeviceSize();
        this.devicePosition = startConfig.getDevicePosition();

        FloatUIConfig floatUIConfig = startConfig.getFloatUIConfig();
        if (floatUIConfig != null) {
            // The danmuk view is inflated only once and only for a resource id other than 0 and
            // -1. Adding it at index 0 places it before the other children, so it draws beneath
            // them.
            if (danmukView == null &&
                    floatUIConfig.danmukLayoutResId != 0 && floatUIConfig.danmukLayoutResId != -1) {

                final CollapseClickListener collapseClickListener = new CollapseClickListener();
                danmukView = LayoutInflater.from(getContext()).inflate(floatUIConfig.danmukLayoutResId, this, false);
                addView(danmukView, 0);
                if (null != danmukView) {
                    danmukView.setOnClickListener(collapseClickListener);
                }
            }

            // A drawable takes precedence over a resource id when both are configured.
            if (floatUIConfig.floatIconDrawable != null) {
                Log.d(TAG, "setBaseConfig customize float button icon drawable");
                setFloatButtonDrawable(floatUIConfig.floatIconDrawable);
            } else {
                if (floatUIConfig.floatIconResId != 0) {
                    Log.d(TAG, "setBaseConfig customize float button icon ");
                    setFloatButtonResImg(floatUIConfig.floatIconResId);
                }
            }

            // A location array must have exactly two entries; setFloatButtonLocation then ignores
            // it if either value is 0.
            if (floatUIConfig.floatIconLocation != null && floatUIConfig.floatIconLocation.length == 2) {
                Log.d(TAG, "setBaseConfig customize float button icon location " + floatUIConfig.floatIconLocation[0] + ", " + floatUIConfig.floatIconLocation[1]);
                setFloatButtonLocation(floatUIConfig.floatIconLocation[0], floatUIConfig.floatIconLocation[1]);
            }


            // Replaces the menu content with the custom layout and rebinds the listener kept from
            // bindClickListeners. If bindClickListeners never ran, the new buttons get a null
            // listener.
            if (floatUIConfig.floatMenuLayoutResId != 0) {
                try {
                    Log.d(TAG, "setBaseConfig customize floatMenuBtnLayout ");
                    if (componentContainer != null) {
                        componentContainer.removeAllViews();
                        rootComponentsView = View.inflate(getContext(), floatUIConfig.floatMenuLayoutResId, componentContainer);
                        bindClickListeners(AbsControlPanel.this.startConfig, componentClickListener);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (floatUIConfig.floatMenuLayoutBackgroundResId != 0) {
                Log.d(TAG, "setBaseConfig customize floatMenuLayoutBackgroundResId ");
                // The background goes on the menu root id inside the layout, not on
                // componentContainer, which setFloatBackgroundBlur uses.
                if (rootComponentsView != null) {
                    try {
                        // 菜单的根布局背景
                        View rootView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_layout_menu_root);
                        if (rootView != null) {
                            rootView.setBackgroundResource(floatUIConfig.floatMenuLayoutBackgroundResId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (floatUIConfig.floatMenuGravity != 0) {
                Log.d(TAG, "setBaseConfig customize floatMenuGravity " + floatUIConfig.floatMenuGravity);
                setComponentViewGravity(floatUIConfig.floatMenuGravity);
            }

            if (floatUIConfig.menuNetRTTColors != null) {
                Log.d(TAG, "setBaseConfig customize menuNetRTTColors " + floatUIConfig.menuNetRTTColors.length);
                // Arrays with fewer than three colors are ignored, since setRttText reads index 2.
                if (floatUIConfig.menuNetRTTColors.length > 2) {
                    rttColors = floatUIConfig.menuNetRTTColors;
                }
            }

            // Custom drawables are used first, and resource ids are read only when no drawable
            // array is given. Either way the NICE image shows at once, before any RTT arrives.
            if (floatUIConfig.floatBtnNetRTTImgDrawables != null) {
                Log.d(TAG, "setBaseConfig customize floatBtnNetRTTImgDrawables " + floatUIConfig.floatBtnNetRTTImgDrawables.length);
                if (floatUIConfig.floatBtnNetRTTImgDrawables.length > 2) {
                    signalDrawables = floatUIConfig.floatBtnNetRTTImgDrawables;
                    // 设置状态
                    setFloatButtonDrawable(signalDrawables[0]);
                }
            } else {
                if (floatUIConfig.floatBtnNetRTTImgResId != null) {

                    Log.d(TAG, "setBaseConfig customize floatBtnNetRTTImgResId " + floatUIConfig.floatBtnNetRTTImgResId.length);
                    if (floatUIConfig.floatBtnNetRTTImgResId.length > 2) {
                        currentSignalResIds = floatUIConfig.floatBtnNetRTTImgResId;
                        // 设置状态
                        setFloatButtonResImg(currentSignalResIds[0]);
                    }
                }
            }

            // Width and height are assigned as raw layout parameter values, with no dip
            // conversion.
            if (floatUIConfig.floatBtnSize != null) {
                int width = floatUIConfig.floatBtnSize.getWidth();
                int height = floatUIConfig.floatBtnSize.getHeight();
                ViewGroup.LayoutParams layoutParams = floatButton.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = width;
                    layoutParams.height = height;
                    floatButton.setLayoutParams(layoutParams);
                }
            }
        }

        // After the first frame, saved mute is applied, the float window may open automatically,
        // and saved button states are restored. Before it, the client is muted and an auto-open
        // button is hidden until frames arrive.
        if (isFirstFrameSuccess) {
            // 安静模式状态
            boolean muteState = SpConst.getTelriBexMuteState(getContext(), startConfig.getUserPhoneId());
            if (muteState) {
                View tempView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_mute);
                if (tempView != null) {
                    tempView.setSelected(true);
                    // 设置安静模式
                    CloudAppClient.muteVoice(true);
                }
            } else {
                CloudAppClient.muteVoice(false);
            }
            // Auto-open makes the button visible and clicks it, so a button hidden by the earlier
            // pre-frame call comes back here.
            if (floatUIConfig != null && floatUIConfig.isAutoOpenFloatWindow) {
                Log.i(TAG, " auto open float window in first frame");
                if (getFloatButton() != null) {
                    View button = getFloatButton();
                    button.setVisibility(VISIBLE);
                    VdsAgent.onSetViewVisibility(button, VISIBLE);
                    // callOnClick runs the float button's click listener, toggling the menu just
                    // as a user tap would.
                    getFloatButton().callOnClick();
                }
            }
            // Safe to call here because startConfig was stored above.
            applyDefaultButtonState();
        } else {
            // 未第一帧时进行静音操作
            CloudAppClient.muteVoice(true);

            // 在帧图前需要隐藏掉
            if (floatUIConfig != null && floatUIConfig.isAutoOpenFloatWindow && getFloatButton() != null && getFloatButton().getVisibility() == VISIBLE) {
                Log.i(TAG, " gone the float ball in before first frame");
                // 隐藏 悬浮球
                View button = getFloatButton();
                button.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(button, GONE);
            }
        }
    }


    /**
     * Replaces the whole background; the next RTT update overwrites it with a signal image.
     */
    public void setFloatButtonDrawable(Drawable drawable) {
        if (floatButton == null) {
            return;
        }
        floatButton.setBackground(drawable);
    }

    /**
     * Same as setFloatButtonDrawable but by resource id; the next RTT update also overwrites this.
     */
    public void setFloatButtonResImg(int resId) {
        if (floatButton == null) {
            return;
        }
        floatButton.setBackgroundResource(resId);
    }

    /**
     * Attached to the danmuk view so a tap outside the menu area collapses the menu.
     */
    public class CollapseClickListener implements OnClickListener {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            collapseMenu();
        }
    }

    /**
     * Ignores the call when either coordinate is 0 or the position is unchanged; for example, (0,
     * 300) does nothing. Values are truncated to int, applied as left and top margins, and then
     * the button is shown with a fresh auto-hide.
     */
    public void setFloatButtonLocation(float x, float y) {
        if (x != 0 && y != 0 && (floatButtonLocation[0] != x || floatButtonLocation[1] != y)) {
            floatButtonLocation[0] = (int) x;
            floatButtonLocation[1] = (int) y;
            try {
                // Inside this FrameLayout subclass, LayoutParams means FrameLayout.LayoutParams. A
                // different parameter type makes the cast throw; the exception is printed and the
                // margins are skipped, but the show still runs.
                LayoutParams params = (LayoutParams) floatButton.getLayoutParams();
                params.topMargin = floatButtonLocation[1];
                params.leftMargin = floatButtonLocation[0];
                floatButton.setLayoutParams(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            showAndScheduleHide();
        }

    }

    /**
     * 根据 JSON 中的 rtt 字段设置 RTT 显示
     */
    public void setRttInfo(String text) {
        try {
            if (rootComponentsView == null) {
                Log.i(TAG, " mRootComponentsView == null return ");
                return;
            }
            // The RTT label in the menu; when the layout lacks it, setRttText's exception is
            // caught inside that method and processing continues.
            TextView textView = rootComponentsView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_showrtt);
            long rttMs = 0;
            JSONObject object = new JSONObject(text);

            String rtt = object.optString("rtt");
            // The ms check must come first because every ms value also contains s. For example,
            // 150ms gives 150 and 2s gives 2000. A value with neither suffix leaves rttMs at 0,
            // while a non-integer such as 1.5s throws and is caught, so nothing is updated.
            if (rtt.contains("ms")) {
                rttMs = Long.valueOf(rtt.replace("ms", ""));
            } else if (rtt.contains("s")) {
                rttMs = Long.valueOf(rtt.replace("s", "")) * 1000;
            }


            // Below 100 ms is NICE, 100 to 200 inclusive is SLOW, and above 200 is BAD. For
            // example, 150 gives SLOW and color index 1.
            rttLevel = rttMs < 100 ? RTT.NICE : (rttMs >= 100 && rttMs <= 200 ? RTT.SLOW : RTT.BAD);
            setRttText(textView, rtt);

            // The float button shows the RTT text only when StartConfig enables it; its background
            // follows the level either way.
            if (startConfig != null && startConfig.isEnableFloatButtonRTTMs()) {
                // 悬浮球显示RTT
                setRttText(floatButton, rtt);
            }
            updateFloatButtonBackground(rttLevel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the text, then colors the text and compound drawables by rttLevel: index 2 for BAD, 1
     * for SLOW, and 0 otherwise, including when the level is still null.
     */
    public final void setRttText(TextView textView, String text) {
        try {
            textView.setText(text);
            int color = 0;
            if (rttColors != null && rttColors.length > 0) {
                if (RTT.BAD == rttLevel) {
                    color = Color.parseColor(rttColors[2]);
                } else if (RTT.SLOW == rttLevel) {
                    color = Color.parseColor(rttColors[1]);
                } else {
                    color = Color.parseColor(rttColors[0]);
                }
            } else {
                color = Color.parseColor(DEFAULT_RTT_COLORS[0]);
            }

            textView.setTextColor(color);
            if (Build.VERSION.SDK_INT >= 23) {
                // From API 23 the view tints all its compound drawables. Below that, only the top
                // drawable, index 1 of getCompoundDrawables, is tinted through DrawableCompat.
                textView.setCompoundDrawableTintList(ColorStateList.valueOf(color));
            } else {
                DrawableCompat.setTintList(textView.getCompoundDrawables()[1], ColorStateList.valueOf(color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据 RTT 信号更新悬浮按钮背景
     *
     * @param level RTT 信号等级
     */
    public final void updateFloatButtonBackground(RTT level) {
        if (floatButton == null) {
            return;
        }
        Drawable signalDrawable = null;
        // A custom drawable at the level's index is used when signalDrawables is set. Otherwise
        // the resource id at the same index comes from currentSignalResIds, falling back to the
        // NICE entry of hookSignalResIds when that array is empty.
        if (signalDrawables != null && signalDrawables.length > 0) {
            if (RTT.BAD == level) {
                signalDrawable = signalDrawables[2];
            } else if (RTT.SLOW == level) {
                signalDrawable = signalDrawables[1];
            } else {
                signalDrawable = signalDrawables[0];
            }
        }
        if (signalDrawable != null) {
            floatButton.setBackground(signalDrawable);
        } else {
            int resId = 0;
            if (currentSignalResIds != null && currentSignalResIds.length > 0) {
                if (RTT.BAD == level) {
                    resId = currentSignalResIds[2];
                } else if (RTT.SLOW == level) {
                    resId = currentSignalResIds[1];
                } else {
                    resId = currentSignalResIds[0];
                }
            } else {
                resId = hookSignalResIds[0];
            }
            floatButton.setBackgroundResource(resId);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rotation does not reposition the float button by itself, so the stored Y is applied
        // here.
        super.onConfigurationChanged(newConfig);
        // 切换到横屏时恢复悬浮按钮的纵向位置
        if (lastOrientation != newConfig.orientation) {
            // Only a switch into landscape restores the stored Y; a switch to portrait leaves the
            // button where it is.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                floatButton.setY(floatButtonLocation[1]);
            }
        }
        lastOrientation = newConfig.orientation;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping queued show and hide messages keeps them from animating a view that is no
        // longer attached.
        if (hideHandler != null) {
            hideHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * RTT 信号等级
     */
    public enum RTT {
        /**
         * Each level selects index 0, 1 or 2 respectively in rttColors, signalDrawables and the
         * signal id arrays.
         */
        NICE, SLOW, BAD
    }

    public interface ShownListener {
        void onShown(boolean show);
    }

    /**
     * Sets the given bitmap, unchanged, as the menu container's background; a null bitmap resets
     * it to transparent. Nothing here blurs the bitmap.
     */
    public void setFloatBackgroundBlur(Context context, Bitmap bitmap) {
        Log.d(TAG, " showFloatBackgroundBlur ");
        if (componentContainer != null) {
            if (bitmap != null) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                componentContainer.setBackground(bitmapDrawable);
            } else {
                componentContainer.setBackgroundResource(android.R.color.transparent);
            }
        }
    }
}
