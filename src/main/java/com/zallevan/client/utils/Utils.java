/*
 * Static helpers for the streaming client. They read the app context and the player request's
 * bundle, build "[code]message" strings and a small JSON event, and convert dp to pixels. They
 * also delegate blurring to BlurHelper, pick a frame aspect from the screen size and put a window
 * into immersive mode. The bundle checks treat a null bundle as empty or false rather than
 * failing.
 */
package com.zallevan.client.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.cylara.utils.BSLog;
import com.cylara.utils.ContextHolder;
import com.zallevan.client.api.CloudAppConst;
import com.zallevan.client.request.RequestManager;
import com.zallevan.client.widget.BlurHelper;

import org.json.JSONObject;

/**
 * Helpers of the streaming client: context, the current session's values, message formats, sizes
 * and window setup.
 */
public class Utils {

    public static Context getContext() {
        return ContextHolder.getContext();
    }

    public static Bundle getCurrentBundle() {
        return RequestManager.getPlayerRequest().getBundle();
    }

    public static String getDeviceId() {
        Context context = getContext();
        // Without a context this gives an empty string instead of querying the secure settings.
        return context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isEmpty(Bundle bundle, String key) {
        return bundle == null || TextUtils.isEmpty(bundle.getString(key));
    }

    /**
     * Whether the session was started by the cloud SDK (start method, not a join or share link).
     */
    public static boolean isStartCloud(Bundle bundle) {
        // A missing "method" key defaults to "start", so a bundle without it counts as a cloud
        // start; a null bundle does not.
        return bundle != null && "start".equals(bundle.getString("method", "start"));
    }

    public static boolean is5G(Bundle bundle) {
        // The comparison ignores case, so "5g" also matches; a missing key gives false.
        return bundle != null && "5G".equalsIgnoreCase(bundle.getString("networkType"));
    }

    /**
     * "[code]message", the form errors are shown in.
     */
    public static String formatMessage(String code, String message) {
        // A null message becomes empty, but the code is not checked, so a null code prints as
        // "[null]"; ("7", "timeout") gives "[7]timeout".
        return "[" + code + "]" + (message == null ? "" : message);
    }

    public static String formatError(String code, String message) {
        return formatMessage(code, message);
    }

    /**
     * The message with its code, unless it already carries one.
     */
    public static String getErrorMessage(int code, String message) {
        // A null or empty message gives null, not a bare "[code]".
        if (TextUtils.isEmpty(message)) {
            return null;
        }
        // Any message starting with "[" is taken as already coded and returned unchanged; (5,
        // "lost") gives "[5]lost", while "[9]lost" stays as it is.
        return message.startsWith("[") ? message : formatMessage(String.valueOf(code), message);
    }

    public static String buildEventData(String code, String event) {
        try {
            JSONObject json = new JSONObject();
            json.put("code", code);
            json.put("event", event);
            return json.toString();
        } catch (org.json.JSONException e) {
            // On a JSON failure the caller gets an empty string, not an exception.
            return "";
        }
    }

    public static int dp2px(Context context, float dp) {
        // The cast truncates toward zero: 10 dp at density 2.75 is 27.5 and becomes 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        return BlurHelper.blur(context, bitmap, radius, 1f);
    }

    public static void getBlurScreenshot(Activity activity, View view, float radius, float scaleFactor,
                                         BlurHelper.BlurScreenshotListener listener) {
        BlurHelper.blurScreenshot(activity, view, radius, scaleFactor, listener);
    }

    /**
     * The frame aspect that fits the screen once the navigation bar (navbarHeight px) is taken
     * off: 16:9, 18:9, 20:9 or none.
     */
    public static int calRealSupportAspect(int orientation, int navbarHeight) {
        Context context = getContext();
        if (context == null) {
            return CloudAppConst.FRAME_ASPECT_NON;
        }
        int[] size = ScreenUtils.getScreenSize(context);
        // Only the long side loses the navigation bar; a negative bar height is clamped to 0.
        int longSide = Math.max(size[0], size[1]) - Math.max(navbarHeight, 0);
        int shortSide = Math.min(size[0], size[1]);
        // This guards the division below against a zero or negative short side.
        if (shortSide <= 0) {
            return CloudAppConst.FRAME_ASPECT_NON;
        }
        // For a 2400x1080 screen with no bar the ratio is 2.22, giving 20:9; a 160 px bar makes it
        // 2240/1080 = 2.07, giving 18:9; 1920x1080 gives 1.78, so 16:9; anything under 1.7 gives
        // none.
        float ratio = longSide / (float) shortSide;
        if (ratio >= 2.15f) {
            return CloudAppConst.FRAME_ASPECT_20_9;
        } else if (ratio >= 1.9f) {
            return CloudAppConst.FRAME_ASPECT_18_9;
        } else if (ratio >= 1.7f) {
            return CloudAppConst.FRAME_ASPECT_16_9;
        }
        return CloudAppConst.FRAME_ASPECT_NON;
    }

    public static void setupWindow(Window window) {
        if (window == null) {
            return;
        }
        // The layout flags keep content laid out as if the bars were hidden, so it does not jump
        // when a sticky swipe briefly shows them.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void initBSLog() {
        BSLog.setup();
    }
}
