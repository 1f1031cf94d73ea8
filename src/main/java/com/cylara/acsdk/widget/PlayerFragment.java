/*
 * Hosts a stream player's video view in a fragment and keeps it laid out, paused, resumed and fed
 * with input as the lifecycle moves. Flags read from shared preferences in onViewCreated decide
 * alert, stretch, soft input, progress bar and rotation behaviour; initialize and enableStretch
 * write them. Player events and the fragment's own delayed messages all arrive on the one Handler
 * made in onCreate. handleMessage dispatches them: it updates text views, lays out the video
 * again, shows dialogs or raises timeout errors, then passes every message on to an optional extra
 * callback. bindPlayer must give a StreamPlayer this handler and the video view, and onDestroy
 * stops the player and clears the handler.
 */
package com.cylara.acsdk.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cylara.acsdk.AcsSdk;
import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.AcsInputEx;
import com.cylara.acsdk.adapter.AcsPlayer;
import com.cylara.acsdk.adapter.SessionManager;
import com.cylara.acsdk.adapter.StreamInfo;
import com.cylara.acsdk.core.AcsInput;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.helper.DebugLogger;
import com.cylara.acsdk.helper.DeviceHelper;
import com.cylara.acsdk.media.MediaHelper;
import com.cylara.acsdk.media.RenderConfig;
import com.cylara.acsdk.player.StreamPlayer;
import com.cylara.utils.Log;
import com.sq.sdk.cloudgame.R;

import org.json.JSONObject;

/**
 * A example UI component for native player.
 * The behaviors of this fragment:
 * (1) Resize video view to fit its parent view.
 * (2) Fetch and show current network information when the view is created.
 * (3) Fetch and show current video profile when the view is created.
 * (4) Show a debug panel when call triggerDebugPanel().
 * (5) Show a virtual Key when call triggerVirkeyLayout().
 * (6) Show the settings when long click the view of detail.
 * (7) Pause the player on pause and resume it on resume.
 */
@Instrumented
public final class PlayerFragment extends Fragment implements Handler.Callback,
        View.OnClickListener, View.OnLayoutChangeListener, AdapterView.OnItemSelectedListener {

    /**
     * Lets the host decide how the loading indicator appears; progressListener is the built-in
     * version, which toggles progressBarView.
     */
    public interface OnProgressBarListener {
        /**
         * Called when progress bar visibility changed.
         * @param visibility Progress bar visibility.
         */
        void onProgressBarVisible(int visibility);
    }

    /**
     * Notified from onPause and onResume before the fragment pauses or resumes the player.
     */
    public interface FragmentListener {
        /**
         * Called when the fragment pauses.
         */
        void onPause();

        /**
         * Called when the fragment resumes.
         */
        void onResume();
    }

    /**
     * Writes all five flags in one batch with apply(), so the write finishes in the background.
     * onViewCreated reads them back, so they take effect when the next view is created, not on a
     * view that already exists.
     */
    public static void initialize(boolean autoRotate, boolean enableAlert, boolean enableStretch,
                                  boolean enableSoftInput, boolean enableProgressBar) {
        SharedPreferences.Editor sharedPreferences = AcsSdk.getPreferences().edit();
        sharedPreferences.putBoolean("activityAutoRotate", autoRotate);
        sharedPreferences.putBoolean("fragmentEnableAlert", enableAlert);
        sharedPreferences.putBoolean("fragmentEnableStretch", enableStretch);
        sharedPreferences.putBoolean("fragmentEnableSoftInput", enableSoftInput);
        sharedPreferences.putBoolean("fragmentEnableProgressBar", enableProgressBar);
        sharedPreferences.apply();
    }

    /**
     * Read afresh on each call, so changeActivityOrientation follows a change made by initialize
     * at once, while the autoRotate field keeps the value read in onViewCreated.
     */
    public static boolean activityAutoRotate() {
        return AcsSdk.getPreferences().getBoolean("activityAutoRotate", false);
    }

    /**
     * Bind media player.
     * @param instance media player instance.
     */
    public final void bindPlayer(Object instance) {
        Log.info(TAG, "-- bindPlayer --" + instance);
        // Anything other than a StreamPlayer, null included, unbinds the current player. Its view
        // and handler are cleared so it can no longer post to this fragment. videoView is still
        // null if this runs before onViewCreated; onActivityCreated and the first-frame message
        // set the view again.
        if (instance instanceof StreamPlayer) {
            player = (StreamPlayer)instance;
            player.setHandler(handler);
            player.setVideoView(videoView);
        } else if (player != null) {
            player.setVideoView((View)null);
            player.setHandler((Handler)null);
            player = null;
        }
    }

    public final StreamPlayer getPlayer() {
        return player;
    }

    public View getVideoView() {
        return videoView;
    }

    /**
     * Receive key event. Volume keys are not forwarded.
     */
    public void dispatchKeyEvent(KeyEvent event) {
        // Volume keys are left to the system so device volume still works. Every other key goes to
        // the video view, so this needs onViewCreated to have run.
        int code = event.getKeyCode();
        if (code != KeyEvent.KEYCODE_VOLUME_DOWN && code != KeyEvent.KEYCODE_VOLUME_UP) videoView.dispatchKeyEvent(event);
    }

    /**
     * Enable/disable stretch mode and store the choice.
     * When enabled, the video view matches its parent view, otherwise it is centered in it.
     * @param enable enable or not.
     */
    public void enableStretch(boolean enable) {
        // Uses commit(), which writes synchronously, unlike the apply() in initialize. The layout
        // is not redone here; the new mode applies at the next layoutVideo call, such as a size
        // change, or a resume with a TextureView.
        SharedPreferences.Editor sharedPreferences = AcsSdk.getPreferences().edit();
        enableStretch = enable;
        sharedPreferences.putBoolean("fragmentEnableStretch", enable);
        sharedPreferences.commit();
    }

    /**
     * Change activity screen orientation depending on video stream information.
     * @param clockwiseRotation device rotation in bits 8-15, video rotation in bits 0-7.
     */
    public void changeActivityOrientation(Activity parent, int clockwiseRotation) {
        // Does nothing when auto-rotate is off, when no player is bound, or when the value is
        // negative.
        if (activityAutoRotate() && clockwiseRotation >= 0 && player != null) {
            // For example, 258 (0x0102) gives deviceRotation 1 and videoRotation 2.
            int deviceRotation = (clockwiseRotation >> 8) & 0xFF;
            int videoRotation = clockwiseRotation & 0xFF;
            int screenRotation = MediaHelper.nativeGetActivityOrientation(videoRotation, deviceRotation);
            Log.info(TAG, "nativeGetActivityOrientation(" + videoRotation + ':' + MediaHelper.videoRotationName(videoRotation)
                    + ", " + deviceRotation + ':' + MediaHelper.deviceRotationName(deviceRotation)
                    + ") = " + screenRotation + ':' + MediaHelper.orientationName(screenRotation));
            // The value returned by the native helper is passed as is to setRequestedOrientation.
            parent.setRequestedOrientation(screenRotation);
        }
    }

    @Override
    public void onActivityCreated(Bundle state) {
        Log.info(TAG, "-- onActivityCreated --");
        super.onActivityCreated(state);
        // Retaining the instance keeps the player, handler and settings across configuration
        // changes, so onDestroy does not run on rotation.
        setRetainInstance(true);
        // The settings fragment starts hidden and unlinked from this fragment; a long click on the
        // detail view shows it and links it back.
        settingsFragment = (SettingsFragment)getFragmentManager().findFragmentById(R.id.fragment_settings);
        if (settingsFragment != null) {
            settingsFragment.setPlayerFragment((PlayerFragment)null);
            getFragmentManager().beginTransaction().hide(settingsFragment).commit();
        }
        // Attaches the view again in case bindPlayer ran before the view existed.
        if (player != null) player.setVideoView(videoView);
    }

    @Override
    public void onAttach(Context activity) {
        Log.info(TAG, "-- onAttach --");
        super.onAttach(activity);
        boolean isClickListener = activity instanceof View.OnClickListener;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        // Reboot asks for confirmation first, and true shows the dialog even if it is already up.
        // Home and Back are sent as key codes through AcsInputEx rather than handled by this
        // activity.
        if (id == R.id.btnReboot) {
            showConfirmDialog(getString(R.string.reboot_or_not), rebootListener, true);
        } else if (id == R.id.btnHome) {
            AcsInputEx.sendKeyCode(KeyEvent.KEYCODE_HOME);
        } else if (id == R.id.btnBack) {
            AcsInputEx.sendKeyCode(KeyEvent.KEYCODE_BACK);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        View root = getView();
        // getView() is null when no view exists, so the debug panel is adjusted only while the
        // view is alive; its left and top margins are reset and its right and bottom margins kept.
        if (root != null) {
            View debugPanel = root.findViewById(R.id.layout_debug_panel);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)debugPanel.getLayoutParams();
            params.setMargins(0, 0, params.rightMargin, params.bottomMargin);
            debugPanel.setLayoutParams(params);
        }
    }

    @Override
    public void onCreate(Bundle state) {
        Log.info(TAG, "-- onCreate --");
        super.onCreate(state);
        // The handler uses this fragment as its callback, so every message posted by the player,
        // the timers or ctrlCallback is handled in handleMessage on the thread that ran onCreate.
        handler = new Handler(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        Log.info(TAG, "-- onCreateView --");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_player, container, false);
    }

    @Override
    public void onDestroy() {
        Log.info(TAG, "-- onDestroy --");
        super.onDestroy();

        // Listeners are cleared first so nothing calls back into a destroyed fragment, and the
        // control callback is unregistered so input samples stop being posted.
        extraCallback = null;
        fragmentListener = null;
        progressBarListener = null;
        SessionManager.getInstance().setCtrlCallback((AcsPlayer.CtrlCallback)null);
        // The handler is cleared only after stop. removeCallbacksAndMessages below then drops
        // anything still queued, including the pause and loading timeouts and the once-a-second
        // detail refresh.
        if (player != null) {
            player.setVideoView((View)null);
            player.stop();
            player.setHandler((Handler)null);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // A null handler makes the many handler != null checks skip any posting after
            // destruction.
            handler = null;
        }
    }

    @Override
    public void onDestroyView() {
        Log.info(TAG, "-- onDestroyView --");
        super.onDestroyView();
        // The dialogs and toast are built on the view's context in onViewCreated, so they are
        // cancelled with the view and built again for a new one.
        if (infoDialog != null) {
            infoDialog.cancel();
            infoDialog = null;
        }
        if (rebootDialog != null) {
            rebootDialog.cancel();
            rebootDialog = null;
        }
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        View view = getView();
        // Removes the listener added in onViewCreated so the old view no longer drives
        // layoutVideo.
        if (view != null) view.removeOnLayoutChangeListener(this);
    }

    @Override
    public void onDetach() {
        Log.info(TAG, "-- onDetach --");
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    @Instrumented
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        VdsAgent.onItemSelected(this, adapterView, view, position, l);
        // The spinner position is passed straight to SessionManager.selectProfile as the profile
        // index.
        SessionManager.getInstance().selectProfile(position);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a real size change leads to layout. After a rotation from (0,0,1080,1920) to
        // (0,0,1920,1080), width 1920 and height 1080 differ from the stored size, so the video is
        // laid out again; a repeat layout at the same size is ignored. The stored size starts at 0
        // in onViewCreated, so the first layout always passes.
        final int width = right - left;
        final int height = bottom - top;
        if (width != viewWidth || height != viewHeight) {
            Configuration config = getResources().getConfiguration();
            Log.info(TAG, "-- onLayoutChange(%d) -- (%d,%d) -> (%d,%d)", config.orientation,
                    oldRight - oldLeft, oldBottom - oldTop, width, height);
            viewWidth = width;
            viewHeight = height;
            layoutVideo(width, height);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onPause() {
        VdsAgent.onFragmentPause(this);
        Log.info(TAG, "-- onPause --");
        super.onPause();

        if (fragmentListener != null) fragmentListener.onPause();
        // The control callback is removed so no remote input is injected while paused.
        SessionManager.getInstance().setCtrlCallback((AcsPlayer.CtrlCallback)null);
        // Only a started player is paused. Message 7000 fires after the appIdleTimeout preference
        // (default 180000 ms, three minutes) and reports a background timeout unless onResume
        // removes it first.
        if (handler != null && player != null && player.isStarted()) {
            player.setPaused(true);
            // pause timeout
            handler.sendEmptyMessageDelayed(7000,
                    AcsSdk.getPreferences().getInt("appIdleTimeout", 180000));
        }
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        Log.info(TAG, "-- onResume --");
        super.onResume();
        if (fragmentListener != null) fragmentListener.onResume();
        // Schedules the loading indicator for 1000 ms from now; a frame-change message with a
        // positive arg1 hides it and cancels the pending show.
        setProgressBarVisible(true, 1000);
        // Cancels the background timeout set in onPause.
        if (handler != null) handler.removeMessages(7000);
        if (player != null && player.isStarted()) {
            player.setPaused(false);
            SessionManager.getInstance().setCtrlCallback(ctrlCallback);
            // qmax of the media info is passed as the packed rotation argument.
            changeActivityOrientation(getActivity(), player.getMediaInfo().qmax);
        }
        // A TextureView is laid out again on resume using the last size seen by onLayoutChange,
        // which is 0 by 0 before any layout.
        if (videoView instanceof TextureView) layoutVideo(viewWidth, viewHeight);
    }

    @Override
    public void onStart() {
        Log.info(TAG, "-- onStart --");
        super.onStart();
        // onViewCreated runs before onStart, so this config check overrides the progress-bar
        // preference each time the fragment starts. Clearing detailSuffix makes the debug panel
        // fetch fresh detail text.
        if (AcsSdk.getConfig().isProgressBarDisabled()) enableProgressBar = false;
        detailSuffix = null;
    }

    @Override
    public void onStop() {
        Log.info(TAG, "-- onStop --");
        super.onStop();
    }

    @Override
    public void onViewCreated(final View view, Bundle state) {
        Log.info(TAG, "-- onViewCreated --");
        View surfaceView = view.findViewById(R.id.surfaceView);
        View textureView = view.findViewById(R.id.textureView);
        // Render types 101 and 106 draw on the SurfaceView and any other type uses the
        // TextureView, which is made fully transparent when RenderConfig asks for it. Only the
        // chosen view is visible, and videoView must point to it before the player or the layout
        // code use it.
        if (RenderConfig.getRenderType() == 101 || RenderConfig.getRenderType() == 106) {
            videoView = surfaceView;
            surfaceView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(surfaceView, View.VISIBLE);
            textureView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(textureView, View.GONE);
        } else {
            videoView = textureView;
            surfaceView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(surfaceView, View.GONE);
            textureView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(textureView, View.VISIBLE);
            textureView.setAlpha(RenderConfig.isTransparent() ? 0 : 1);
        }
        videoView.setKeepScreenOn(true);
        titleView = (TextView)view.findViewById(R.id.tvTitle);
        profileView = (TextView)view.findViewById(R.id.tvProfile);
        networkView = (TextView)view.findViewById(R.id.tvNetwork);
        detailView = (TextView)view.findViewById(R.id.tvDetail);
        loadingView = (TextView)view.findViewById(R.id.tvLoading);
        softInputView = (SoftInputView)view.findViewById(R.id.softInputView);
        progressBarView = view.findViewById(R.id.layout_progbar);
        // Long clicks on the title and profile views open info dialogs with stream details; a long
        // click on the detail view shows the settings fragment and hands it this fragment.
        titleView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPushProducer();
                return true;
            }
        });
        profileView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showConsumer();
                return true;
            }
        });
        detailView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (settingsFragment != null) {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    SettingsFragment settings = settingsFragment;
                    FragmentTransaction shown = transaction.show(settings);
                    VdsAgent.onFragmentShow(transaction, settings, shown);
                    shown.commit();
                    settingsFragment.setPlayerFragment(PlayerFragment.this);
                }
                return true;
            }
        });
        view.findViewById(R.id.btnReboot).setOnClickListener(this);
        view.findViewById(R.id.btnHome).setOnClickListener(this);
        view.findViewById(R.id.btnBack).setOnClickListener(this);
        android.widget.Spinner spinner = (android.widget.Spinner)view.findViewById(R.id.spinnerProfiles);
        spinner.setOnItemSelectedListener(this);
        // One builder makes both dialogs, and each create() uses the builder's state at that
        // moment. The info dialog gets only OK; the Cancel button added afterwards appears only on
        // the reboot dialog. Neither dialog can be cancelled with Back.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle(R.string.info);
        builder.setPositiveButton(R.string.ok, null);
        builder.setCancelable(false);
        infoDialog = builder.create();
        builder.setNegativeButton(R.string.cancel, null);
        rebootDialog = builder.create();
        toast = Toast.makeText(view.getContext(), "", Toast.LENGTH_SHORT);
        view.addOnLayoutChangeListener(this);
        // Size and frame state are reset so the first layout and the first frame-change message
        // count as new; frameVisible -1 differs from both 0 and any positive arg1.
        viewHeight = 0;
        viewWidth = 0;
        frameVisible = -1;
        SharedPreferences sharedPreferences = AcsSdk.getPreferences();
        // Defaults: alerts on, stretch off, soft input off, progress bar on; autoRotate comes from
        // activityAutoRotate, which defaults to off.
        enableAlert = sharedPreferences.getBoolean("fragmentEnableAlert", true);
        enableStretch = sharedPreferences.getBoolean("fragmentEnableStretch", false);
        enableSoftInput = sharedPreferences.getBoolean("fragmentEnableSoftInput", false);
        enableProgressBar = sharedPreferences.getBoolean("fragmentEnableProgressBar", true);
        autoRotate = activityAutoRotate();
        Log.info(TAG, "enableAlert = " + enableAlert);
        Log.info(TAG, "enableStretch = " + enableStretch);
        Log.info(TAG, "enableSoftInput = " + enableSoftInput);
        Log.info(TAG, "enableProgressBar = " + enableProgressBar);
        Log.info(TAG, "autoRotate = " + autoRotate);
        // The progress bar starts with the built-in listener, and setProgressBar can replace it
        // later.
        setProgressBar(getString(R.string.loading), progressListener);
        // Network title and profile text are queued and handled in handleMessage after this method
        // returns. With no stored playerProfile, JSON parsing fails and the profile view is left
        // unchanged.
        handler.sendEmptyMessage(1205);
        handler.sendMessage(Message.obtain(null, 1208,
                sharedPreferences.getString("playerProfile", "")));
    }

    public void setCallback(Handler.Callback callback) {
        // The extra callback sees every message after handleMessage has dealt with it, and its
        // return value replaces this fragment's.
        extraCallback = callback;
    }

    public void setFragmentListener(FragmentListener listener) {
        fragmentListener = listener;
    }

    /***
     * Set loading progress bar description.
     * @param description description text.
     * @param listener callback when visibility changed.
     */
    public void setProgressBar(String description, OnProgressBarListener listener) {
        // loadingView is set in onViewCreated, so this must not run before it.
        loadingView.setText(description);
        progressBarListener = listener;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

    /***
     * Show or hide the debug panel on the screen.
     */
    public void triggerDebugPanel() {
        final View debugPanel = getView().findViewById(R.id.layout_debug_panel);
        // isShown also needs every ancestor to be visible, so a panel inside a hidden parent is
        // made visible rather than hidden. When the panel is shown, any queued 1207 refresh is
        // dropped before a new one is sent, so only one refresh loop runs.
        final int visibility = debugPanel.isShown() ? View.GONE : View.VISIBLE;
        debugPanel.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(debugPanel, visibility);
        if (debugPanel.getVisibility() == View.VISIBLE) {
            handler.removeMessages(1207);
            handler.sendEmptyMessage(1207);
        }
    }

    /**
     * Trigger the soft input widget on the screen.
     */
    public void triggerSoftInput() {
        softInputView.toggle();
    }

    /***
     * Show or hide the virtual key panel on the screen.
     */
    public void triggerVirkeyLayout() {
        final View virkeyLayout = getView().findViewById(R.id.layout_virkey);
        // Uses the same isShown test as the debug panel toggle.
        final int visibility = virkeyLayout.isShown() ? View.GONE : View.VISIBLE;
        virkeyLayout.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(virkeyLayout, visibility);
    }

    public final DialogInterface.OnClickListener rebootListener = new DialogInterface.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(DialogInterface dialog, int which) {
            VdsAgent.onClick(this, dialog, which);
            // Reboots through DeviceHelper, then stops the player if one is bound.
            DeviceHelper.reboot();
            if (player != null) player.stop();
        }
    };

    public final DialogInterface.OnClickListener terminateListener = new DialogInterface.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(DialogInterface dialog, int which) {
            VdsAgent.onClick(this, dialog, which);
            // Stops the player and posts 1200. handleMessage has no case for 1200 and only passes
            // it on to the extra callback.
            if (player != null) player.stop();
            handler.sendEmptyMessage(1200);
        }
    };

    public final OnProgressBarListener progressListener = new OnProgressBarListener() {
        @Override
        public void onProgressBarVisible(int visibility) {
            // Applies the visibility straight to the progress bar layout found in onViewCreated.
            View view = progressBarView;
            view.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(view, visibility);
        }
    };

    /**
     * Update TextureView's transform matrix.
     */
    private void updateTransform(int width, int height) {
        // Acts only with a TextureView, a bound player, the video config's useTextureTransform
        // flag and render type 102; otherwise the view keeps its current transform. The matrix
        // comes from the media info, autoRotate and the target size.
        if ((videoView instanceof TextureView) && player != null && AcsSdk.getConfig()
                .getVideoConfig().useTextureTransform && RenderConfig.getRenderType() == 102) {
            android.graphics.Matrix transform = MediaHelper.getTransformMatrix(player.getMediaInfo(), autoRotate, width, height);
            ((TextureView)videoView).setTransform(transform);
        }
    }

    /**
     * Pop up the confirm dialog box.
     * @param message Message to display.
     * @param listener Callback listener.
     * @param common Show even when the dialog is already showing.
     */
    private void showConfirmDialog(String message, DialogInterface.OnClickListener listener, boolean common) {
        // With common true the dialog gets the new message and OK listener and is shown even while
        // it is already up. With false, a dialog already showing is left alone.
        if (rebootDialog != null && (common || !rebootDialog.isShowing())) {
            AlertDialog rbDialog = rebootDialog;
            rbDialog.setMessage(message);
            rbDialog.setButton(DialogInterface.BUTTON_POSITIVE, getText(R.string.ok), listener);
            rbDialog.show();
            VdsAgent.showDialog(rbDialog);
        }
    }

    /**
     * Pop up the confirm dialog box when alerts are enabled,
     * otherwise call the listener when dialogs are skipped.
     * @param message Message to display.
     * @param listener Callback listener.
     * @param alert Show even when the dialog is already showing.
     */
    private void showConfirmIfEnabled(String message, DialogInterface.OnClickListener listener, boolean alert) {
        // With alerts off and skipDialogs set, the listener runs at once with a null dialog and
        // which 0, as if OK had been pressed; with alerts off and skipDialogs clear, nothing
        // happens.
        if (enableAlert) {
            showConfirmDialog(message, listener, alert);
        } else if (skipDialogs && listener != null) {
            listener.onClick(null, 0);
        }
    }

    /**
     * Pop up the info dialog box when alerts are enabled,
     * otherwise call the listener when dialogs are skipped.
     * @param message Message to display.
     * @param listener Callback listener.
     */
    private void showInfoIfEnabled(String message, DialogInterface.OnClickListener listener) {
        // Same rule as showConfirmIfEnabled, applied to the info dialog.
        if (enableAlert) {
            showInfoDialog(message, listener);
        } else if (skipDialogs && listener != null) {
            listener.onClick(null, 0);
        }
    }

    /**
     * Pop up the info dialog box.
     * @param message Message to display.
     * @param listener Callback listener.
     */
    private void showInfoDialog(String message, DialogInterface.OnClickListener listener) {
        // Unlike the confirm dialog, an info dialog already showing is never replaced, so a
        // message that arrives while one is up is dropped.
        if (infoDialog != null && !infoDialog.isShowing()) {
            AlertDialog infoDlg = infoDialog;
            infoDlg.setMessage(message);
            infoDlg.setButton(DialogInterface.BUTTON_POSITIVE, getText(R.string.ok), listener);
            infoDlg.show();
            VdsAgent.showDialog(infoDlg);
        }
    }

    /**
     * Stretch video view to match parent view.
     */
    private void stretchToParent() {
        // The cast needs the video view's parent to be a RelativeLayout. The transform and
        // AcsInput get the last size stored by onLayoutChange, which is the whole parent, not a
        // fitted size.
        android.widget.RelativeLayout.LayoutParams params =
                (android.widget.RelativeLayout.LayoutParams)videoView.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        Log.info(TAG, "setLayoutParams(%d, %d)", params.width, params.height);
        DebugLogger.getInstance().log("stretchInParent:" + viewWidth + ","
                + viewHeight + ", setLayoutParams:" + params.width + "," + params.height);
        videoView.setLayoutParams(params);
        updateTransform(viewWidth, viewHeight);
        AcsInput.setViewSize(viewWidth, viewHeight);
    }

    /**
     * Show casted stream info in a dialog.
     */
    private void showPushProducer() {
        showInfoDialog(AcsConfigEx.nativeGetPushProducer(), null);
    }

    /**
     * Layout video view in parent view.
     */
    private void layoutVideo(int parentWidth, int parentHeight) {
        // Stretch wins whenever enableStretch is set; only centerInParent uses the parent size.
        if (enableStretch) {
            stretchToParent();
        } else {
            centerInParent(parentWidth, parentHeight);
        }
    }

    private void setProgressBarVisible(boolean visible, long millis) {
        // Nothing happens unless the bar is enabled, a listener is set and the handler is alive. A
        // pending 1220 is always cancelled first, so the latest call wins. A show with a positive
        // delay posts 1220, which comes back here with delay 0 and shows the bar if the activity
        // is not finishing; a hide is immediate. For example, arg1 0 schedules the bar in 1000 ms,
        // and arg1 1 before then cancels it.
        if (enableProgressBar && progressBarListener != null && handler != null) {
            handler.removeMessages(1220);
            if (visible) {
                if (millis <= 0) {
                    Activity act = getActivity();
                    if (act != null && !act.isFinishing()) {
                        Log.info(TAG, "onProgressBarVisible: VISIBLE");
                        progressBarListener.onProgressBarVisible(View.VISIBLE);
                    }
                } else {
                    handler.sendEmptyMessageDelayed(1220, millis);
                }
            } else {
                Log.info(TAG, "onProgressBarVisible: GONE");
                progressBarListener.onProgressBarVisible(View.GONE);
            }
        }
    }

    /**
     * Show original stream info in a dialog.
     */
    private void showConsumer() {
        showInfoDialog(AcsConfigEx.nativeMakeConsumer(), null);
    }

    /**
     * Size the video view to the frame aspect and center it within the parent view.
     */
    private void centerInParent(int parentWidth, int parentHeight) {
        Log.info(TAG, "-- centerInParent(" + parentWidth + "," + parentHeight + ") --");
        // Nothing is laid out until the media info reports a positive orientation, so before that
        // the view keeps its layout-file size.
        MediaInfo info = (player != null) ? player.getMediaInfo() : null;
        if (info != null && info.orientation > 0) {
            int frameAspect = StreamInfo.getFrameAspect();
            // The frame aspect is fitted into the parent, then the larger side becomes the width
            // when autoRotate is on and orientation is not 1, and the height otherwise. A fit of
            // 1080 by 1920 gives 1920 wide and 1080 high with autoRotate on and orientation 2, but
            // 1080 wide and 1920 high with orientation 1.
            Point videoSize = MediaInfo.getFitSize(frameAspect, parentWidth,
                    parentHeight, 0);
            android.widget.RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams)videoView.getLayoutParams();
            if (autoRotate && info.orientation != 1) {
                params.width = Math.max(videoSize.x, videoSize.y);
                params.height = Math.min(videoSize.x, videoSize.y);
            } else {
                params.width = Math.min(videoSize.x, videoSize.y);
                params.height = Math.max(videoSize.x, videoSize.y);
            }
            // The fixed-size view is centred, and the transform and AcsInput get the view size,
            // not the parent size.
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            Log.info(TAG, "frameAspect=" + frameAspect + ", orientation=" + info.orientation
                    + ", mAutoRotate=" + autoRotate + ", setLayoutParams("
                    + params.width + "," + params.height + ")");
            DebugLogger.getInstance().log("centerInParent:" + parentWidth + ","
                    + parentHeight + ", setLayoutParams:" + params.width + "," + params.height);
            videoView.setLayoutParams(params);
            updateTransform(params.width, params.height);
            AcsInput.setViewSize(params.width, params.height);
        }
    }

    /**
     * Re-layout video view in parent view.
     * The behaviour is defined by variable enableStretch. When stretch is enabled, it
     * use stretchToParent(), otherwise it use centerInParent().
     */
    private void relayoutVideo() {
        // Uses the root view's current size, which can differ from the size stored by
        // onLayoutChange; the stored size is not updated here.
        View view = getView();
        if (view != null) {
            layoutVideo(view.getWidth(), view.getHeight());
        } else {
            Log.warn(TAG, "getView() = " + view);
        }
    }

    /**
     * Callback for handler.
     */
    @Override
    public boolean handleMessage(Message msg) {
        // consumed is never set to false, so the result is true unless an extra callback exists;
        // then that callback's result is returned, and it gets every message, handled or not.
        boolean consumed = true;
        switch (msg.what) {
            case 1201:
                Log.info(TAG, "MSGID_UI_TERMINATE(" + player + ", " + handler + ") " + msg.obj);
                // msg.obj must be a String reason; with alerts on, OK in the info dialog runs
                // terminateListener.
                showInfoIfEnabled((String)msg.obj, terminateListener);
                break;
            case 1202:
                Log.info(TAG, "MSGID_UI_FIRST_FRAME(" + player + ", " + handler + ")");
                // Attaches the video view again and lays it out now that the player's media info
                // exists for centerInParent.
                if (player != null) player.setVideoView(videoView);
                relayoutVideo();
                break;
            case 1203:
                // A missing player counts as paused. While playing, a change to arg1 0 from any
                // other value starts a 10 s loading timeout (7001), and a positive arg1 cancels
                // it. Repeated zeros do not restart it because frameVisible stays 0: the sequence
                // 1, 0, 0 starts one timer at the second message, and a later 3 cancels it. When
                // paused, the timer is cancelled and frameVisible is kept.
                boolean paused = (player != null) ? player.isPaused() : true;
                Log.info(TAG, "MSGID_UI_FRAME_CHANGED(" + player + ", " + handler + ") " + msg.arg1
                        + ", paused=" + paused + ", mFrameVisible=" + frameVisible);
                if (handler != null) {
                    if (!paused) {
                        if (msg.arg1 == 0 && frameVisible != 0) {
                            handler.removeMessages(7001);
                            handler.sendEmptyMessageDelayed(7001, 10000L);
                        } else if (msg.arg1 > 0) {
                            handler.removeMessages(7001);
                        }
                        frameVisible = msg.arg1;
                    } else {
                        handler.removeMessages(7001);
                    }
                }
                setProgressBarVisible(msg.arg1 == 0, 1000);
                break;
            case 1204:
                Log.info(TAG, "MSGID_UI_DISPLAY_CHANGED(" + player + ", " + handler + ") "
                        + msg.arg1 + ", mAutoRotate=" + autoRotate);
                // arg1 carries the packed device and video rotation.
                changeActivityOrientation(getActivity(), msg.arg1);
                relayoutVideo();
                break;
            case 1205:
                // network configuration
                AcsConfigEx.AcsCfgNetwork network = AcsConfigEx.getNetwork();
                // The title shows address, audio port and socket type, video port and socket type,
                // and MTU, comma separated.
                titleView.setText(String.format("%s,%d(%s),%d(%s),%d",
                        network.address, network.audioPort, network.aSockType,
                        network.videoPort, network.vSockType, network.mtu));
                break;
            case 1206:
                // network statement, shown without its raw part
                String statement = (String)msg.obj;
                // pos > 0 keeps the whole text when ", raw" is missing (-1) or at the very start
                // (0); for example "rtt 30ms, raw 1 2" becomes "rtt 30ms".
                int pos = statement.lastIndexOf(", raw");
                if (pos > 0) statement = statement.substring(0, pos);
                networkView.setText(statement);
                break;
            case 1207:
                // refresh the debug panel details every second while visible
                if (player != null && handler != null) {
                    if (detailView.getVisibility() == View.VISIBLE) {
                        if (TextUtils.isEmpty(detailSuffix)) {
                            detailSuffix = AcsConfigEx.getDetailText();
                        }
                        detailView.setText(player.getDetail() + " " + detailSuffix);
                        handler.sendEmptyMessageDelayed(1207, 1000);
                    }
                }
                break;
            case 1208:
                // player profile
                try {
                    // Expects a player object holding a profile object with a video string; any
                    // parse or cast failure leaves the profile text unchanged.
                    String str = (String)msg.obj;
                    JSONObject jsonObj = new JSONObject(str);
                    String profile = jsonObj.getJSONObject("player")
                            .getJSONObject("profile").getString("video");
                    profileView.setText(profile);
                } catch (Exception e) {
                }
                break;
            case 1214:
                relayoutVideo();
                break;
            case 1215:
                // key sample from the control callback
                try {
                    // A failing cast or conversion is swallowed, and only that sample is dropped.
                    AcsInput.KeySample sample = (AcsInput.KeySample)msg.obj;
                    videoView.dispatchKeyEvent(sample.toKeyEvent());
                } catch (Exception err) {
                }
                break;
            case 1216:
                // touch sample from the control callback
                try {
                    AcsInput.TouchSample sample = (AcsInput.TouchSample)msg.obj;
                    // The MotionEvent is recycled right after dispatch and not used again.
                    MotionEvent event = sample.toMotionEvent();
                    videoView.dispatchTouchEvent(event);
                    event.recycle();
                } catch (Exception err) {
                }
                break;
            case 1217:
                // remote termination
                try {
                    // The reason is the JSON message field. The confirm dialog is shown even when
                    // already up, and OK runs terminateListener.
                    String reason = new JSONObject((String)msg.obj).optString("message");
                    showConfirmIfEnabled(reason, terminateListener, true);
                } catch (Exception err) {
                }
                break;
            case 1220:
                // The delayed show posted by setProgressBarVisible.
                setProgressBarVisible(true, 0);
                break;
            // Background timeout set in onPause. The player is read into a local so the null check
            // and the call use the same reference.
            case 7000: {
                Log.info(TAG, "UIERR_PAUSE_TIMEOUT(" + player + ", " + handler + ")");
                StreamPlayer current = player;
                if (current != null) current.notifyError(msg.what, R.string.background_timeout);
                break;
            }
            // Loading timeout started in 1203 when arg1 stayed 0 for 10 s with no positive arg1 in
            // between.
            case 7001: {
                Log.info(TAG, "UIERR_LOADING_TIMEOUT(" + player + ", " + handler + ")");
                StreamPlayer current = player;
                if (current != null) current.notifyError(msg.what, R.string.poor_network);
                break;
            }
            case 1218:
                // keyboard changed
                if (enableSoftInput) softInputView.show(true);
                break;
            default:
                break;
        }
        return extraCallback != null ? extraCallback.handleMessage(msg) : consumed;
    }

    /**
     * Callback for player.
     */
    public final AcsPlayer.CtrlCallback ctrlCallback = new AcsPlayer.CtrlCallback() {
        // Registered only while a started player is resumed. Samples are posted to the handler so
        // they are dispatched from handleMessage.
        @Override
        public void onKeySample(AcsInput.KeySample sample) {
            if (handler != null) {
                handler.sendMessage(Message.obtain(null, 1215, sample));
            }
        }

        @Override
        public void onTouchSample(AcsInput.TouchSample sample) {
            if (handler != null) {
                // Touch samples pass through AcsInput.copyTouchSample before posting; key samples
                // are posted as given.
                AcsInput.TouchSample newTsample = AcsInput.copyTouchSample(sample);
                handler.sendMessage(Message.obtain(null, 1216, newTsample));
            }
        }
    };

    /**
     * Static, so it applies to every instance; with alerts off it decides whether confirm and info
     * listeners run without a dialog.
     */
    public static boolean skipDialogs;
    /**
     * hashCode makes the tag differ per instance, so logs from two fragments can be told apart.
     */
    public final String TAG = "PlayerFragment" + hashCode();
    public boolean enableStretch;
    public boolean enableAlert;
    public boolean enableSoftInput;
    /**
     * onViewCreated overwrites this from preferences, and onStart may force it off.
     */
    public boolean enableProgressBar = true;
    public boolean autoRotate;
    /**
     * Last size seen by onLayoutChange; 0 until the first layout.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * -1 after view creation, then the last frame-change arg1 seen while playing.
     */
    public int frameVisible;
    public StreamPlayer player;
    public View progressBarView;
    public View videoView;
    public android.widget.TextView titleView;
    public android.widget.TextView profileView;
    public android.widget.TextView networkView;
    public android.widget.TextView detailView;
    public android.widget.TextView loadingView;
    public Toast toast;
    public AlertDialog infoDialog;
    public AlertDialog rebootDialog;
    /**
     * Cached suffix for the detail text; cleared in onStart.
     */
    public String detailSuffix;
    public Handler handler;
    public Handler.Callback extraCallback;
    public SettingsFragment settingsFragment;
    public SoftInputView softInputView;
    public FragmentListener fragmentListener;
    public OnProgressBarListener progressBarListener;
}
