/*
 * A full-size toast and loading overlay that starts hidden and inflates its own layout. Every
 * public show call funnels into the private six-argument show. That method caps the text width,
 * sets the touch mask and chooses a spinner, icon or image through setImage and setIcon, and
 * changeLayout then adjusts the text margins to match. The one Handler and Runnable are shared
 * state: a non-negative duration posts the Runnable to hide the view later, and every show, hide
 * and detach removes any pending post first, so an older timer cannot hide a newer toast. Each
 * visibility change of this view or the spinner is also reported to VdsAgent.
 */
package com.syvonix.lib.applet.widget;

import static com.syvonix.lib.applet.support.BitmapUtilsKt.decodeFile;
import static com.syvonix.lib.applet.support.DimensionUtilsKt.viewDipToPxInt;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syvonix.lib.applet.R;
import com.syvonix.lib.applet.main.FinAppContextProvider;
import com.syvonix.lib.applet.modules.log.FLog;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ToastView extends FrameLayout {
    private static final String TAG = "ToastView";
    private LinearLayout mLayout;
    private ImageView mImage;
    private ProgressBar mLoading;
    private TextView mText;
    private Handler mHandler;
    /**
     * A single instance is kept so that removeCallbacks in clearCallbacks can cancel exactly the
     * pending auto-hide that show posted.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            ToastView.this.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(ToastView.this, GONE);
        }
    };

    public ToastView(Context context) {
        super(context);
        init(context);
    }

    public ToastView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ToastView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The view starts hidden. The Handler is bound to the Looper of the thread running the
     * constructor, so delayed hides run on that thread.
     */
    private void init(Context context) {
        this.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(this, GONE);
        inflate(context, R.layout.fin_applet_toast_view, this);
        mLayout = findViewById(R.id.toast_layout);
        mImage = findViewById(R.id.toast_image);
        mLoading = findViewById(R.id.toast_loading);
        mText = findViewById(R.id.toast_text);
        mHandler = new Handler();
    }

    /**
     * These are the only names treated as built-in icons; setImage treats any other non-empty
     * string as a file path.
     */
    private boolean isIcon(String name) {
        List<String> list = Arrays.asList("success", "error", "loading", "none");
        return list.contains(name);
    }

    /**
     * An unrecognised name changes nothing, which is why callers check isIcon first. Only "none"
     * selects the compact text-only layout; the other three select the icon layout with its
     * minimum height.
     */
    private void setIcon(String name) {
        if ("success".equals(name)) {
            mLoading.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mLoading, GONE);
            mImage.setVisibility(VISIBLE);
            mImage.setImageResource(R.drawable.fin_applet_toast_success);
            changeLayout(true);
        } else if ("error".equals(name)) {
            mLoading.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mLoading, GONE);
            mImage.setVisibility(VISIBLE);
            mImage.setImageResource(R.drawable.fin_applet_public_toast_error);
            changeLayout(true);
        } else if ("loading".equals(name)) {
            mLoading.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mLoading, VISIBLE);
            mImage.setVisibility(GONE);
            changeLayout(true);
        } else if ("none".equals(name)) {
            mLoading.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mLoading, GONE);
            mImage.setVisibility(GONE);
            changeLayout(false);
        }
    }

    /**
     * When mask is true, the listener returns true, so every touch that lands on this view is
     * consumed instead of being passed on. A null listener restores normal dispatch.
     */
    private void setMask(boolean mask) {
        if (mask) {
            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        } else {
            setOnTouchListener(null);
        }
    }

    /**
     * Resolution order: an empty path shows text only, and a built-in name shows that icon.
     * Anything else is decoded as a file. If decoding yields null, an empty fallback shows text
     * only, a built-in fallback shows that icon, and any other fallback shows the success icon.
     * Example: a missing file with fallback "error" shows the error icon.
     */
    private void setImage(String path, String fallback) {
        if (TextUtils.isEmpty(path)) {
            mLoading.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mLoading, GONE);
            mImage.setVisibility(GONE);
            changeLayout(false);
        } else if (isIcon(path)) {
            setIcon(path);
        } else {
            mLoading.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mLoading, GONE);

            Bitmap bitmap = decodeFile(new File(path), null);
            if (bitmap == null) {
                if (TextUtils.isEmpty(fallback)) {
                    mImage.setVisibility(GONE);
                    changeLayout(false);
                } else {
                    if (isIcon(fallback)) {
                        setIcon(fallback);
                    } else {
                        setIcon("success");
                    }
                }
            } else {
                mImage.setVisibility(VISIBLE);
                mImage.setImageBitmap(bitmap);
                changeLayout(true);
            }
        }
    }

    /**
     * 修改 ToastView 中 text 的边距:
     * 1、true: mText 左右12dp、上12dp、下8dp，最小高度120dp
     * 2、false: mText 左右12dp、上下各14dp，无最小高度
     *
     * @param ifToast 显示图标、图片或loading时为 true，都不显示时为 false
     */
    private void changeLayout(boolean ifToast) {
        // The cast requires the text's parent in the inflated layout to be a LinearLayout;
        // otherwise it throws ClassCastException. The margins are edited on the existing params
        // object.
        LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) mText.getLayoutParams();
        if (ifToast) {
            textLayoutParams.topMargin = viewDipToPxInt(this, 12);
            textLayoutParams.bottomMargin = viewDipToPxInt(this, 8);
            textLayoutParams.leftMargin = viewDipToPxInt(this, 12);
            textLayoutParams.rightMargin = viewDipToPxInt(this, 12);
            mLayout.setMinimumHeight(viewDipToPxInt(this, 120));
        } else {
            textLayoutParams.topMargin = viewDipToPxInt(this, 14);
            textLayoutParams.bottomMargin = viewDipToPxInt(this, 14);
            textLayoutParams.leftMargin = viewDipToPxInt(this, 12);
            textLayoutParams.rightMargin = viewDipToPxInt(this, 12);
            mLayout.setMinimumHeight(0);
        }
    }

    private void show(boolean isLoading, String text, String icon, String image, Long duration, boolean mask) {
        // Cancelling first keeps an auto-hide timer left over from an earlier toast from hiding
        // this one.
        clearCallbacks();
        double maxEms;
        double lineHeight = mText.getLineHeight();
        double measureText = mText.getPaint().measureText("测");
        // A plain text toast (not loading, with icon and image each empty or "none") allows 12
        // line-heights of width; any other toast allows 8. The width is expressed in widths of one
        // CJK glyph. Example: lineHeight 60 px and glyph width 40 px give 12 / 1.5 = 8, or 8 / 1.5
        // ≈ 5.33.
        if (!isLoading && (TextUtils.isEmpty(icon) || icon.equals("none")) && (TextUtils.isEmpty(image) || image.equals("none"))) {
            maxEms = 12 / (lineHeight / measureText);
        } else {
            maxEms = 8 / (lineHeight / measureText);
        }

        // Rounds up to a whole number, so 5.33 becomes 6 ems and 8.0 stays 8.
        mText.setMaxEms(BigDecimal.valueOf(maxEms).setScale(0, RoundingMode.UP).intValue());

        mText.setText(text);
        setMask(mask);

        // Loading ignores icon and image and never schedules an auto-hide, so the spinner stays
        // until one of the hide methods runs.
        if (isLoading) {
            setImage("loading", null);
        } else {
            // A non-empty image takes precedence, and icon serves as its fallback if the file
            // cannot be decoded.
            if (!TextUtils.isEmpty(image)) {
                setImage(image, icon);
            } else {
                setImage(icon, null);
            }
            // A null or negative duration leaves the toast shown until hidden. Zero hides it on
            // the handler's next pass.
            if (duration != null && duration >= 0) {
                mHandler.postDelayed(mRunnable, duration);
            }
        }
        this.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(this, VISIBLE);
    }

    public void showToast(String text, String icon, String image, Long duration, boolean mask) {
        show(false, text, icon, image, duration, mask);
    }

    public void showForever(String text, String image) {
        // The image argument is passed in the icon slot with an empty image, so setImage handles
        // it as a built-in name or a file path with no fallback. The -1 duration skips the
        // auto-hide.
        show(false, text, image, "", -1L, false);
    }

    public void showLoading(String text, boolean mask) {
        show(true, text, null, null, null, mask);
    }

    public void hide() {
        this.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(this, GONE);
        clearCallbacks();
    }

    /**
     * @param isLoading 是隐藏loading，还是隐藏toast
     */
    public void hideWithoutConflict(boolean isLoading) {
        // Loading state is read from the spinner, so the view is hidden only when the request
        // matches what is showing. hideLoading over a toast, or hideToast over a spinner, leaves
        // the view as it is.
        boolean loading = isLoading();
        if (isLoading && loading) {
            this.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(this, GONE);
            clearCallbacks();
        } else if (!isLoading && !loading) {
            this.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(this, GONE);
            clearCallbacks();
        }
    }

    /**
     * The spinner stays VISIBLE after the whole view is hidden, until setImage selects another
     * mode, so this reports the last shown mode rather than what is on screen.
     */
    public boolean isLoading() {
        return mLoading.getVisibility() == VISIBLE;
    }

    public void clearCallbacks() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Removing the pending post keeps the auto-hide Runnable from running after the view has
        // left its window.
        clearCallbacks();
        super.onDetachedFromWindow();
    }

    /**
     * If JSON parsing fails, the error is logged and the defaults apply: null title, icon and
     * image, 1500 ms, and no mask. The view is still shown.
     */
    public void show(boolean isLoading, String data) {
        clearCallbacks();
        String title = null;
        String icon = null;
        String image = null;
        long duration = 1500;
        boolean mask = false;
        try {
            JSONObject json = new JSONObject(data);
            title = json.optString("title");
            icon = json.optString("icon");
            image = json.optString("image");
            // A JSON duration of -1 disables the auto-hide, because the private show only posts
            // non-negative values.
            duration = json.optLong("duration", 1500);
            mask = json.optBoolean("mask", false);
        } catch (Exception e) {
            FLog.e(TAG, e.getMessage());
        }
        Context c = getContext();
        // The image string is rewritten through getLocalFileAbsolutePath only when the context is
        // a FinAppContextProvider; otherwise it is used exactly as given.
        if (image != null && !image.isEmpty() && c instanceof FinAppContextProvider) {
            image = ((FinAppContextProvider) c).getAppContext().getAppConfig().getLocalFileAbsolutePath(getContext(), image);
        }
        show(isLoading, title, icon, image, duration, mask);
    }

    public void hide(@Nullable String method, @Nullable String params) {
        // Null arguments, unparsable params or a false noConflict hide the view unconditionally.
        // With noConflict true, only the method names hideLoading and hideToast act, and any other
        // name does nothing.
        if (params != null && method != null) {
            try {
                JSONObject json = new JSONObject(params);
                boolean hideSelf = json.optBoolean("noConflict");
                if (hideSelf) {
                    if (TextUtils.equals(method, "hideLoading")) {
                        hideWithoutConflict(true);
                    } else if (TextUtils.equals(method, "hideToast")) {
                        hideWithoutConflict(false);
                    }
                } else {
                    hide();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                hide();
            }
        } else {
            hide();
        }
    }
}
