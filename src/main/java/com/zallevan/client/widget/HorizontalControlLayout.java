/*
 * Runs a floating control strip that slides in from the left edge, shows a colored round-trip
 * time, offers a quality popup and requests screenshots. A main-looper Handler drives the slide:
 * message 0 moves the whole strip to x 0 and queues message 1 for 3000 ms later, which moves it
 * left by Utils.dp2px(20) pixels. A click on the strip either brings it back in or toggles the
 * menu container between widening and shrinking, tracked by the hidden flag, and while hidden is
 * true no timed slide-out is queued. setProfile takes stats from the caller, and picking a quality
 * entry sends a numeric code to CloudAppClient.
 */
package com.zallevan.client.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.zallevan.client.api.CloudAppClient;
import com.zallevan.client.api.IRequestListener;
import com.zallevan.client.player.DragTouchListener;
import com.zallevan.client.utils.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sq.sdk.cloudgame.R;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class HorizontalControlLayout extends FrameLayout {

    public View rootView;
    public ViewGroup menuContainer;
    public ImageView menuButton;
    /**
     * True while the strip sits at x 0 and false once message 1 has slid it out; the touch
     * listener uses it to decide whether to handle gestures at all.
     */
    public AtomicBoolean menuOpen = new AtomicBoolean(false);
    /**
     * True after hideMenu has widened the menu container and false after showMenu shrank it; while
     * true, scheduleAutoHide queues nothing, so the strip stays in place.
     */
    public AtomicBoolean hidden = new AtomicBoolean(false);

    public TextView rttText;
    public TextView profileText;

    /**
     * Bound to the main looper, so the animators and view calls inside run on the UI thread. Any
     * what value other than 0 or 1 is ignored.
     */
    public Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0: // expand the menu.
                    // Both slides take 300 ms, and x is absolute, so a repeated message 0 still
                    // ends at 0 wherever the strip was.
                    ObjectAnimator.ofFloat(rootView, "x", 0).setDuration(300).start();
                    menuOpen.set(true);
                    scheduleAutoHide();
                    break;
                case 1: // hide the menu
                    ObjectAnimator.ofFloat(rootView, "x", -Utils.dp2px(getContext(), 20)).setDuration(300).start();
                    menuOpen.set(false);
                    break;
            }
        }
    };


    /**
     * Second reference to the same Handler instance, so onAttachedToWindow can restore
     * messageHandler after onDetachedFromWindow has set it to null.
     */
    private final Handler mainHandler = messageHandler;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (messageHandler == null) {
            messageHandler = mainHandler;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Dropping every queued message on detach stops a pending slide from animating a view that
        // is no longer in a window; the field then stays null until the next attach.
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        messageHandler = null;
    }

    /**
     * Reads the rtt field, shows it as given, and recolors the text and its top drawable by
     * latency band. "85ms" gives 85 and "2s" gives 2000; a missing field gives an empty string and
     * so 0, while "1.5s" makes Long.valueOf throw, which the catch swallows with the text left
     * unchanged.
     */
    public void setProfile(String extra) {
        try {
            JSONObject jsonObject = new JSONObject(extra);
            String rtt = jsonObject.optString("rtt");
            long rttMS = 0;
            // ms must be tested first because it also contains s; stripping only s from "85ms"
            // would leave "85m" and throw.
            if (rtt.contains("ms")) {
                rttMS = Long.valueOf(rtt.replace("ms", ""));
            } else if (rtt.contains("s")) {
                rttMS = Long.valueOf(rtt.replace("s", "")) * 1000;
            }
            Log.i("HorizontalControlLayout", "=====rttMS=====" + rttMS);
            rttText.setText(rtt);
            RTT rttLevel = rttLevelOf(rttMS);
            // Color work runs only when the band changes; currentRtt starts null and rttLevelOf
            // never returns null, so the first successful call always paints a color.
            if (rttLevel == currentRtt) {
                return;
            }
            currentRtt = rttLevel;
            int color = colorFor(rttLevel);

            rttText.setTextColor(color);
            // Compound drawable tint lists exist from API 23; older versions tint the drawable at
            // index 1, the top one, through DrawableCompat.
            if (Build.VERSION.SDK_INT >= 23) {
                rttText.setCompoundDrawableTintList(ColorStateList.valueOf(color));
            } else {
                DrawableCompat.setTintList(rttText.getCompoundDrawables()[1], ColorStateList.valueOf(color));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bands: below 100 is NICE, 100 to 200 inclusive is SLOW, above 200 is BAD; so 200 gives SLOW
     * and 201 gives BAD, and a negative value gives NICE.
     */
    private RTT rttLevelOf(long rtt) {
        if (rtt < 100) {
            return RTT.NICE;
        }

        if (rtt >= 100 && rtt <= 200) {
            return RTT.SLOW;
        }

        return RTT.BAD;
    }

    /**
     * Maps each band to one fixed color, with the last color as the fallback for anything not NICE
     * or SLOW, including null.
     */
    private int colorFor(RTT rtt) {
        if (RTT.NICE == rtt) {
            return Color.parseColor("#2691FF");
        }
        if (RTT.SLOW == rtt) {
            return Color.parseColor("#F09536");
        }
        return Color.parseColor("#F50000");
    }

    /**
     * Band last painted by setProfile; null until the first successful call.
     */
    public RTT currentRtt;

    public enum RTT {
        NICE, SLOW, BAD
    }

    public HorizontalControlLayout(Context context) {
        this(context, null);
    }

    public HorizontalControlLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors pass a null AttributeSet and a zero defStyleAttr down to here.
     */
    public HorizontalControlLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        // With this as parent, View.inflate attaches the layout and returns this, so rootView is
        // the control itself and animating its x moves the whole strip.
        rootView = View.inflate(context, R.layout.streamsdk_view_horizontain_control, this);
        menuContainer = rootView.findViewById(R.id.float_menu_container);
        menuButton = rootView.findViewById(R.id.float_menu);

        TextView  menuQuit = rootView.findViewById(R.id.float_quit);
        rttText = rootView.findViewById(R.id.float_rtt);
        profileText = rootView.findViewById(R.id.float_profile);
        TextView  menuShare = rootView.findViewById(R.id.float_share);
        View menuCapture = rootView.findViewById(R.id.float_capture);

        profileText.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showProfileList();
            }
        });

        // While the strip is slid out, onTouch returns false so the view's own click handling runs
        // and the click listener slides it in; once it is in, DragTouchListener gets the events.
        rootView.setOnTouchListener(new DragTouchListener(true) {
            @Override
            public void onDragMove(View view, float dx, float dy) {
                super.onDragMove(view, dx, dy);
                // Cancels the queued slide-out so the strip is not pulled away while being
                // dragged.
                messageHandler.removeMessages(1);
            }
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (!menuOpen.get()) {
                    return false;
                }
                return super.onTouch(view, event);
            }

            @Override
            public void onTap(View view) {
               // A tap while the strip is in restarts its slide-out timer through expandMenu.
               expandMenu();
            }
        });
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A negative x means the strip is parked off to the left; the click then only
                // slides it back in and leaves the menu state alone.
                float left = rootView.getX();
                Log.d("HorizontalControlLayout", "LEFT === " + left);
                // 如果边栏不可见
                if (left < 0) {
                    messageHandler.sendEmptyMessage(0);
                    return;
                }


                // Otherwise the click toggles the menu container, with hidden picking the
                // direction.
                if (!hidden.get()) {
                    hideMenu();
                } else {
                    showMenu();
                }
            }
        });

        menuCapture.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Log.e("HorizontalControlLayout", "==== Capture === ");
                // Two steps: the capture is requested first, and only on success does polling for
                // its URL begin; both outcomes are only logged here.
                CloudAppClient.requestCaptureScreenshot(null, new IRequestListener() {
                    @Override
                    public void onSuccess(String data) {
                        com.cylara.utils.Log.info("HorizontalControlLayout", "requestCaptureScreenshot success  " + data);
                        CloudAppClient.pollingGetCaptureScreenshotUrl(new IRequestListener() {
                            @Override
                            public void onSuccess(String data) {
                                com.cylara.utils.Log.info("HorizontalControlLayout", "pollingGetCaptureScreenshotUrl success  " + data);

                            }

                            @Override
                            public void onError(String errorMsg) {
                                com.cylara.utils.Log.info("HorizontalControlLayout", "pollingGetCaptureScreenshotUrl failed  " + errorMsg);

                            }
                        });
                    }

                    @Override
                    public void onError(String errorMsg) {
                        com.cylara.utils.Log.info("HorizontalControlLayout", "requestCaptureScreenshot failed " + errorMsg);
                    }
                });
            }
        });




    }

    /**
     * Width of the fully shown menu container in pixels, with -1 meaning not yet measured. It is
     * read only once, because after a shrink the live width is 0.
     */
    public int menuWidth = -1;

    /**
     * Queues the slide-out 3000 ms ahead unless hidden is true.
     */
    private void scheduleAutoHide() {
        if (hidden.get()) {
            return;
        }

        //menu container 一直显示
        messageHandler.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * Clears every pending message first, so an earlier slide-out cannot fire during the new
     * slide-in.
     */
    private void expandMenu() {
        messageHandler.removeCallbacksAndMessages(null);
        messageHandler.sendEmptyMessage(0);
        scheduleAutoHide();
    }

    /**
     * Widens the menu container from 0 to menuWidth while fading it from 0.2 to full alpha, and
     * crossfades the button to the close icon; does nothing if hidden is already true.
     */
    private void hideMenu() {
        if (hidden.get()) {
            return;
        }

        //如果菜单可见，先隐藏
        menuContainer.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(menuContainer, View.INVISIBLE);
        AnimatorSet buttonAnimator = new AnimatorSet();
        Animator close = ObjectAnimator.ofFloat(menuButton, "alpha", 1, 0);
        // The icon is swapped when the fade-out ends, while the button is fully transparent,
        // before the fade-in shows it.
        close.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                menuButton.setImageResource(R.drawable.streamsdk_ic_float_close);
            }
        });

        Animator open = ObjectAnimator.ofFloat(menuButton, "alpha", 0, 1);
        buttonAnimator.play(close).before(open);
        buttonAnimator.setDuration(300);
        buttonAnimator.start();

        // Posting defers the width read and the animation until after the current message, when
        // the container has a laid-out width.
        menuContainer.post(new Runnable() {
            @Override
            public void run() {
                // Example: a 240 px container is recorded on the first call, and later calls
                // animate 0 to 240 even though showMenu left the width at 0.
                if (menuWidth <= 0) {
                    menuWidth = menuContainer.getWidth();
                }

                Log.i("HorizontalControlLayout", "width  is " + menuWidth);

                AnimatorSet menuAnimatorSet = new AnimatorSet();

                float[] alphaArray = new float[]{0.2f, 1};
                Animator menuAlpha = ObjectAnimator.ofFloat(menuContainer,"alpha", alphaArray);

                ValueAnimator menuExpand = ValueAnimator.ofInt(0, menuWidth);
                menuExpand.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ViewGroup.LayoutParams params = menuContainer.getLayoutParams();
                        params.width = (int) animation.getAnimatedValue();
                        menuContainer.setLayoutParams(params);
                    }
                });

                menuAnimatorSet.play(menuAlpha).with(menuExpand);
                menuAnimatorSet.setDuration(500);
                menuAnimatorSet.start();

                //设置完动画后再显示菜单
                menuContainer.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(menuContainer, View.VISIBLE);
            }
        });

        // These run before the posted animation: hidden is set and every queued slide is dropped,
        // so the strip stays put while the menu widens.
        hidden.set(true);
        messageHandler.removeCallbacksAndMessages(null);
    }

    public boolean isHidden() {
        return hidden.get();
    }

    /**
     * Goes through the same click path as a user tap, including sliding the strip in first if it
     * is off to the left.
     */
    public void toggleMenu() {
        rootView.callOnClick();
    }

    /**
     * Shrinks the container from menuWidth to 0 with alpha going from 1 to 0.2, sets it GONE at
     * the end and crossfades the button back to the menu icon; does nothing unless hidden is true.
     */
    private void showMenu() {
        if (!hidden.get()) {
            return;
        }

        menuContainer.post(new Runnable() {
            @Override
            public void run() {
                Log.i("HorizontalControlLayout", "width  is " + menuWidth);

                AnimatorSet menuAnimatorSet = new AnimatorSet();

                Animator menuAlpha = ObjectAnimator.ofFloat(menuContainer,"alpha", new float[]{1, 0.2f});

                ValueAnimator menuShrink = ValueAnimator.ofInt(menuWidth, 0);
                menuShrink.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ViewGroup.LayoutParams params = menuContainer.getLayoutParams();
                        params.width = (int) animation.getAnimatedValue();
                        menuContainer.setLayoutParams(params);
                    }
                });

                menuAnimatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // GONE is applied only after the shrink finishes so the animation stays
                        // visible.
                        menuContainer.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(menuContainer, View.GONE);
                    }
                });

                menuAnimatorSet.play(menuAlpha).with(menuShrink);
                menuAnimatorSet.setDuration(500);
                menuAnimatorSet.start();

                AnimatorSet buttonAnimator = new AnimatorSet();

                Animator close = ObjectAnimator.ofFloat(menuButton, "alpha", 1, 0);
                close.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        menuButton.setImageResource(R.drawable.streamsdk_float_menu_control);
                    }
                });

                Animator open = ObjectAnimator.ofFloat(menuButton, "alpha", 0, 1);
                buttonAnimator.play(close).before(open);
                buttonAnimator.setDuration(300);
                buttonAnimator.start();

            }
        });
        // hidden must be false before expandMenu, or scheduleAutoHide would queue nothing and the
        // strip would never slide out.
        hidden.set(false);
        expandMenu();
    }

    /**
     * Entry currently highlighted in the quality popup; set to the auto entry when the popup is
     * first built.
     */
    public View selectedProfile;
    public PopupWindow profilePopup;

    private void showProfileList() {
        // The popup is built once; later calls reuse it and keep the previous selection.
        if (profilePopup == null) {
            View root = View.inflate(getContext(), R.layout.streamsdk_layout_profile_list, null);

            TextView auto = root.findViewById(R.id.profile_auto);
            TextView profileSpeed = root.findViewById(R.id.profile_speed);
            TextView profileNormal = root.findViewById(R.id.profile_normal);
            TextView profileHigh = root.findViewById(R.id.profile_high);

            profilePopup = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A non-null background together with outside touchable and focusable lets a touch
            // outside the popup close it.
            profilePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置popupwindow外部可点击
            profilePopup.setOutsideTouchable(true);
            profilePopup.setTouchable(true);
            profilePopup.setFocusable(true);

            auto.setOnClickListener(profileClickListener);
            profileSpeed.setOnClickListener(profileClickListener);
            profileNormal.setOnClickListener(profileClickListener);
            profileHigh.setOnClickListener(profileClickListener);

            auto.setSelected(true);
            selectedProfile = auto;

        }

        // The x offset centers an 80 dp popup under profileText: if Utils.dp2px returns 160 and
        // the label is 100 px wide, the offset is -(160 - 100) / 2 = -30.
        profilePopup.showAsDropDown(profileText, -(Utils.dp2px(getContext(), 80) - profileText.getWidth()) / 2, 0);

        VdsAgent.showAsDropDown(profilePopup, profileText, -(Utils.dp2px(getContext(), 80) - profileText.getWidth()) / 2, 0);

    }

    /**
     * Keeps one entry selected, copies its label into profileText, sends its code to
     * CloudAppClient and closes the popup. Tapping the entry already selected keeps it selected
     * and sends its code again.
     */
    public OnClickListener profileClickListener = new OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (selectedProfile != null && v != selectedProfile) {
                selectedProfile.setSelected(false);
            }
            selectedProfile = v;
            selectedProfile.setSelected(true);

            profileText.setText(((TextView)v).getText().toString());
            //0：自动调节；1：优流畅；2：均衡模式；3：更清晰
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


            if (profilePopup != null && profilePopup.isShowing()) {
                profilePopup.dismiss();
            }
        }
    };

}
