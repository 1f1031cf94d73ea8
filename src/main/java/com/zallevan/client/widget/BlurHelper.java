/*
 * Static helpers that capture a view's on-screen pixels and blur them with RenderScript.
 * captureView copies the view's area of the window into a new bitmap through PixelCopy and hands
 * it, or null on failure, to a listener. blurScreenshot chains that capture into blur and forwards
 * the result or null. blur optionally downsamples, runs ScriptIntrinsicBlur and returns a new
 * bitmap, leaving the given one untouched.
 */
package com.zallevan.client.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import androidx.annotation.RequiresApi;

import com.cylara.utils.Log;

public class BlurHelper {

    /**
     * Receives the captured or blurred bitmap, or null whenever the capture, copy or setup fails.
     */
    public interface BlurScreenshotListener {
        void onScreenshot(Bitmap bitmap);
    }

    /**
     * The bitmap matches the view's current size, so a view that is not laid out (0 width or
     * height) makes createBitmap throw, and the listener then gets null. Below API 26 the listener
     * is never called.
     */
    public static void captureView(Activity activity, View view, BlurScreenshotListener listener) {
        try {

            final Window window = activity.getWindow();
            final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            final int[] locationOfViewInWindow = new int[2];
            // The copy rectangle is the view's bounds in window coordinates: a 1080x600 view at
            // (0, 120) copies (0, 120, 1080, 720) into a bitmap of the same size.
            view.getLocationInWindow(locationOfViewInWindow);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The copy is asynchronous; the main-looper handler makes the result callback run
                // on the main thread whatever thread called captureView.
                PixelCopy.request(window, new Rect(locationOfViewInWindow[0], locationOfViewInWindow[1], locationOfViewInWindow[0] + view.getWidth(), locationOfViewInWindow[1] + view.getHeight()), bitmap, new PixelCopy.OnPixelCopyFinishedListener() {
                    @Override
                    public void onPixelCopyFinished(int copyResult) {
                        Log.info("BlurHelper", "onPixelCopyFinished " + copyResult);
                        if (copyResult == PixelCopy.SUCCESS) {
                            if (listener != null) {
                                listener.onScreenshot(bitmap);
                            }
                        } else {
                            if (listener != null) {
                                listener.onScreenshot(null);
                            }
                        }
                    }
                }, new Handler(Looper.getMainLooper()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onScreenshot(null);
            }
        }
    }

    /**
     * 对 View 进行截屏并加上模糊背景
     * 截屏使用 {@link PixelCopy}，需要 API 26
     *
     * 模糊后的 Bitmap 通过 listener 返回，失败时返回 null
     */
    public static void blurScreenshot(final Activity activity, View view, final float radius, final float scaleFactor, final BlurScreenshotListener listener) {
        // On a successful copy the blur runs inside the capture callback, so on the main thread; a
        // failed capture passes null straight through without blurring.
        captureView(activity, view, new BlurScreenshotListener() {
            @Override
            public void onScreenshot(Bitmap bitmap) {
                if (bitmap != null) {
                    Bitmap blur = blur(activity, bitmap, radius, scaleFactor);
                    if (listener != null) {
                        listener.onScreenshot(blur);
                    }
                } else {
                    if (listener != null) {
                        listener.onScreenshot(null);
                    }
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blur(Context context, Bitmap bitmap, float radius, float scale) {
        if (bitmap == null) {
            return null;
        }

        Bitmap inputBitmap = bitmap;
        // Only a scale strictly between 0 and 1 downsamples, e.g. 1080x1920 at 0.25 becomes
        // 270x480, and the returned bitmap keeps that smaller size; any other scale blurs the
        // bitmap as is.
        if (scale < 1 && scale > 0) {
            inputBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), false);
        }

        // Each call creates its own RenderScript context and destroys it at the end together with
        // both allocations and the script.
        RenderScript rs = RenderScript.create(context);
        final Allocation input = Allocation.createFromBitmap(rs, inputBitmap);
        final Allocation output = Allocation.createTyped(rs, input.getType());
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        // setRadius accepts only radii in (0, 25]; outside that range the call is skipped and the
        // script keeps its default radius.
        if (radius > 0 && radius <= 25) {
            script.setRadius(radius);
        }
        script.forEach(output);

        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap.getWidth(), inputBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        output.copyTo(outputBitmap);

        input.destroy();
        output.destroy();
        script.destroy();
        rs.destroy();

        // Only the scaled copy made above is recycled; the caller's bitmap is left for the caller.
        if (inputBitmap != bitmap && inputBitmap != outputBitmap) {
            inputBitmap.recycle();
        }

        return outputBitmap;
    }
}
