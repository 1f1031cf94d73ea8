/*
 * Builds a small floating in-game control bar that can be dragged and tucked to the left edge, and
 * drives the cloud session through CloudAppClient. The constructors inflate the layout and wire
 * the listeners in initViews. From then on, hideHandler moves the bar between a shown state at x =
 * 0 and a tucked state 20dp off screen. The menuOpen and canShow flags record whether the menu is
 * expanded and whether the bar is fully visible, and the click, touch and auto-hide paths all read
 * them. setProfile recolours the latency label, and the profile popup switches the stream profile.
 */
package com.sq.sdk.cloudgame.ui.ctrl;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zallevan.client.api.CloudAppClient;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sq.sdk.cloudgame.CloudSdk;
import com.sq.sdk.cloudgame.FloatUIConfig;
import com.sq.sdk.cloudgame.Log;
import com.sq.sdk.cloudgame.R;
import com.sq.sdk.cloudgame.StartConfig;
import com.sq.sdk.cloudgame.Utils;
import com.sq.sdk.cloudgame.ui.MoveTouchListener;
import com.sq.sdk.cloudgame.ui.help.UIHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 云游戏小面板
 */
public class CloudGameCtlBarMini extends FrameLayout {

    public TextView quitView;
    public TextView rttText;
    public TextView profileButton;
    public TextView keepingStreamingView;

    public View menuView;

    public PopupWindow profilePopup;

    public ViewGroup menuContainer;
    /**
     * Width of the open menu, measured the first time it is shown; the show/hide animations run
     * between 0 and it.
     */
    public int barWidth;
    public ImageView floatMenuIcon;

    /**
     * True only between a what-0 message, which slides the bar out, and a what-1 message, which
     * tucks it; the drag listener ignores touches while this is false.
     */
    public AtomicBoolean canShow = new AtomicBoolean(false);
    /**
     * Set when the expanded menu is shown; while it is true no 3-second auto-tuck is scheduled.
     */
    public AtomicBoolean menuOpen = new AtomicBoolean(false);

    public enum RTT {
        NICE, SLOW, BAD
    }

    /**
     * Last latency category applied, so setProfile recolours the label only when the category
     * changes; it starts as null, so the first call always colours.
     */
    public RTT currentRtt;

    /**
     * Message 0 slides the bar fully on screen and, if the menu is closed, queues message 1 three
     * seconds later; message 1 moves it to -20dp so only a sliver stays visible.
     */
    public Handler hideHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ObjectAnimator.ofFloat(menuView, "x", 0f).setDuration(300).start();
                    canShow.set(true);
                    if (!menuOpen.get()) {
                        // 3秒后收起
                        hideHandler.sendEmptyMessageDelayed(1, 3000);
                    }
                    break;
                case 1:
                    ObjectAnimator.ofFloat(menuView, "x", -Utils.dip2px(getContext(), 20)).setDuration(300).start();
                    canShow.set(false);
                    break;
            }
        }
    };

    public CloudGameCtlBarMini(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Returns the host-configured icon decoded from its resource id, or null when there is no
     * start config, no float UI config, or a zero resource id, in which case the layout's own icon
     * stays.
     */
    public Bitmap getFloatBtnImg() {
        StartConfig config = CloudSdk.getInstance().getStartConfig();
        if (null != config) {
            FloatUIConfig floatUIConfig = config.getFloatUIConfig();
            if (null != floatUIConfig && floatUIConfig.floatIconResId != 0) {
                Log.i("CloudGameCtlBarMini", " getFloatBtnImg use other ");
                return UIHelper.getBitmapFromResId(getContext(), floatUIConfig.floatIconResId);
            }
        }

        Log.i("CloudGameCtlBarMini", " getFloatBtnImg use default ");
        return null;
    }

    /**
     * Prefers the configured bitmap's pixel height and otherwise falls back to the icon's
     * layout-param height, giving 0 if neither exists; each call decodes the bitmap again.
     */
    public int getFloatBtnImgHW() {
        int height = 0;
        Bitmap bitmap = getFloatBtnImg();
        if (bitmap != null) {
            height = bitmap.getHeight();
        } else if (floatMenuIcon != null) {
            height = floatMenuIcon.getLayoutParams().height;
        }
        Log.i("CloudGameCtlBarMini", " getFloatBtnImgHW height =  " + height);
        return height;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending show and tuck messages are dropped, so none animate a detached view.
        if (hideHandler != null) {
            hideHandler.removeCallbacksAndMessages(null);
            hideHandler = null;
        }
    }

    /**
     * Parses the "rtt" string from the profile JSON and converts it to milliseconds before
     * classifying it.
     */
    public void setProfile(String profile) {
        try {
            JSONObject jsonObject = new JSONObject(profile);
            String rtt = jsonObject.optString("rtt");
            long rttMS = 0;
            // "ms" is tested first because it also contains "s": "150ms" gives 150 and "1s" gives
            // 1000. A value with neither unit leaves 0 and rates as NICE. A decimal like "1.5s"
            // makes Long.valueOf throw, so the label text is not updated.
            if (rtt.contains("ms")) {
                rttMS = Long.valueOf(rtt.replace("ms", ""));
            } else if (rtt.contains("s")) {
                rttMS = Long.valueOf(rtt.replace("s", "")) * 1000;
            }
            Log.i("CloudGameCtlBarMini", "=====rttMS=====" + rttMS);
            rttText.setText(rtt);
            RTT rttEn;
            // Thresholds are below 100 for NICE, 100 to 200 inclusive for SLOW, and above 200 for
            // BAD; for example, 150 is SLOW and 1000 is BAD.
            if (rttMS < 100) {
                rttEn = RTT.NICE;
            } else if (rttMS >= 100 && rttMS <= 200) {
                rttEn = RTT.SLOW;
            } else {
                rttEn = RTT.BAD;
            }
            if (rttEn == currentRtt) {
                return;
            }
            currentRtt = rttEn;
            int color;
            if (RTT.NICE == rttEn) {
                color = Color.parseColor("#2691FF");
            } else if (RTT.SLOW == rttEn) {
                color = Color.parseColor("#F09536");
            } else {
                color = Color.parseColor("#F50000");
            }
            rttText.setTextColor(color);
            // The latency icon is tinted together with the text. Before API 23, index 1 of
            // getCompoundDrawables (the top drawable) is tinted through DrawableCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rttText.setCompoundDrawableTintList(ColorStateList.valueOf(color));
            } else {
                DrawableCompat.setTintList(rttText.getCompoundDrawables()[1], ColorStateList.valueOf(color));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CloudGameCtlBarMini(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudGameCtlBarMini(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflates the bar into this view, swaps in a configured icon if one exists, and attaches the
     * click, drag and profile listeners.
     */
    public final void initViews(Context context) {
        menuView = inflate(context, R.layout.unisdk_cloudplay_ctr_menu_mini, this);
        menuContainer = menuView.findViewById(R.id.float_menu_container);
        floatMenuIcon = menuView.findViewById(R.id.float_menu);
        Bitmap floatBtnImg = getFloatBtnImg();
        if (floatBtnImg != null) {
            floatMenuIcon.setImageBitmap(null);
            floatMenuIcon.setImageBitmap(floatBtnImg);
        }
        quitView = menuView.findViewById(R.id.float_quit);
        rttText = menuView.findViewById(R.id.float_rtt);
        profileButton = menuView.findViewById(R.id.float_profile);
        keepingStreamingView = menuView.findViewById(R.id.float_keeping_streaming);
        profileButton.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showProfileList();
            }
        });
        keepingStreamingView.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // When multiplexing is on, a long keep time is set so the session outlives the
                // finishing activity.
                if (CloudSdk.getInstance().getSdkConfig().isMultiplexing()) {
                    CloudAppClient.setKeepingTime(31536000);
                }
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        quitView.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Quitting sets the keep time to 0 before stopping, so a multiplexed session is
                // not kept alive.
                if (CloudSdk.getInstance().getSdkConfig().isMultiplexing()) {
                    CloudAppClient.setKeepingTime(0);
                }
                CloudAppClient.stop();
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        // Drags are allowed only while the bar is fully shown. Moving cancels the pending tuck,
        // and letting go (reLayout) restarts the show-then-tuck cycle.
        menuView.setOnTouchListener(new MoveTouchListener(true) {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (!canShow.get()) {
                    return false;
                }
                return super.onTouch(view, event);
            }

            @Override
            public void onMove(View view, float x, float y) {
                super.onMove(view, x, y);
                hideHandler.removeMessages(1);
            }

            @Override
            public void reLayout(View view) {
                resetAutoHide();
            }
        });
        menuView.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A negative x means the bar is tucked, so the first tap only slides it out and
                // does not toggle the menu.
                float left = menuView.getX();
                Log.d("CloudGameCtlBarMini", "LEFT === " + left);
                if (left < 0) {
                    hideHandler.sendEmptyMessage(0);
                    return;
                }
                if (menuOpen.get()) {
                    menuContainer.post(new HideBarRunnable(CloudGameCtlBarMini.this));
                    menuOpen.set(false);
                    resetAutoHide();
                } else if (!menuOpen.get()) {
                    // Opening hides the container, fades the icon out and then back in (each half
                    // 300ms), and posts the show runnable after layout. All pending handler
                    // messages are cleared so the open menu is never auto-tucked.
                    menuContainer.setVisibility(INVISIBLE);
                    VdsAgent.onSetViewVisibility(menuContainer, INVISIBLE);
                    AnimatorSet animatorset = new AnimatorSet();
                    ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(floatMenuIcon, "alpha", 1, 0);
                    objectAnimator1.addListener(new FadeOutListener(CloudGameCtlBarMini.this));
                    ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(floatMenuIcon, "alpha", 0, 1);
                    animatorset.play(objectAnimator1).before(objectAnimator2);
                    animatorset.setDuration(300);
                    animatorset.start();
                    menuContainer.post(new ShowBarRunnable(CloudGameCtlBarMini.this));
                    menuOpen.set(true);
                    hideHandler.removeCallbacksAndMessages(null);
                }
            }
        });
    }

    /**
     * The profile entry currently marked selected; it starts as the auto entry once the popup is
     * built.
     */
    public View selectedProfileView;

    /**
     * The popup and its listeners are built lazily on the first call and reused afterwards, so the
     * selection survives between showings.
     */
    public final void showProfileList() {
        if (profilePopup == null) {
            View popView = inflate(getContext(), R.layout.streamsdk_layout_profile_list, null);
            TextView autoView = popView.findViewById(R.id.profile_auto);
            TextView speedView = popView.findViewById(R.id.profile_speed);
            TextView normalView = popView.findViewById(R.id.profile_normal);
            TextView pictureView = popView.findViewById(R.id.profile_high);
            profilePopup = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable is set so that outside touches can dismiss the popup on older
            // Android versions.
            profilePopup.setBackgroundDrawable(new ColorDrawable(0));
            profilePopup.setOutsideTouchable(true);
            profilePopup.setTouchable(true);
            profilePopup.setFocusable(true);
            autoView.setOnClickListener(profileClickListener);
            speedView.setOnClickListener(profileClickListener);
            normalView.setOnClickListener(profileClickListener);
            pictureView.setOnClickListener(profileClickListener);
            autoView.setSelected(true);
            selectedProfileView = autoView;
        }
        // 弹窗在按钮下方水平居中
        int offsetX = -(Utils.dip2px(getContext(), 80) - profileButton.getWidth()) / 2;
        profilePopup.showAsDropDown(profileButton, offsetX, 0);
        VdsAgent.showAsDropDown(profilePopup, profileButton, offsetX, 0);
    }

    public int defaultIndex = -1;

    /**
     * Moves the selection highlight to the tapped entry, copies its label onto the profile button,
     * and maps the auto, speed, normal and high entries to profiles 0, 1, 2 and 3.
     */
    public OnClickListener profileClickListener = new OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (selectedProfileView != null && v != selectedProfileView) {
                selectedProfileView.setSelected(false);
            }
            selectedProfileView = v;
            v.setSelected(true);
            profileButton.setText(((TextView) v).getText().toString());
            int id = v.getId();
            if (id == R.id.profile_auto) {
                CloudAppClient.setProfile(0);
            } else if (id == R.id.profile_speed) {
                CloudAppClient.setProfile(1);
            } else if (id == R.id.profile_normal) {
                CloudAppClient.setProfile(2);
            } else if (id == R.id.profile_high) {
                CloudAppClient.setProfile(3);
            }
            // The popup is closed after every choice, including a tap on the entry that is already
            // selected.
            if (profilePopup != null && profilePopup.isShowing()) {
                profilePopup.dismiss();
            }
        }
    };

    /**
     * Restarts the cycle from a shown state: it clears queued messages, shows the bar immediately,
     * and schedules a tuck after 3 seconds only when the menu is closed.
     */
    public final void resetAutoHide() {
        hideHandler.removeCallbacksAndMessages(null);
        hideHandler.sendEmptyMessage(0);
        if (!menuOpen.get()) {
            // 3秒后收起
            hideHandler.sendEmptyMessageDelayed(1, 3000);
        }
    }
}
