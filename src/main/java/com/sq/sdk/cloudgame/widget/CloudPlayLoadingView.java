/*
 * A loading screen that gives BaseStartLoadingView its layout and view lookup. It then reacts to
 * start, stop, end and progress notifications by playing or pausing the icon animation, sliding a
 * thumb along the progress bar and printing the percentage. A tips line is built in code rather
 * than taken from the layout. The public setters dereference the found views without null checks,
 * so they are only usable after findViews has run.
 */
package com.sq.sdk.cloudgame.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sq.sdk.cloudgame.R;
import com.zallevan.client.widget.BaseStartLoadingView;
import com.zallevan.client.widget.GifView;

/**
 * The SDK's own loading screen: an icon, a progress bar with a moving thumb, the percentage and a
 * tips line, each restylable through LoadingUIConfig.
 */
public class CloudPlayLoadingView extends BaseStartLoadingView {
    public GifView loadingIcon;
    public GifView loadingThumb;
    public ProgressBar loadingProgress;
    public TextView progressText;
    public TextView tipsText;

    public CloudPlayLoadingView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.streamsdk_view_loading;
    }

    @Override
    public void findViews(View inflate) {
        loadingIcon = inflate.findViewById(R.id.loading_animation);
        loadingThumb = inflate.findViewById(R.id.loading_thumb);
        loadingProgress = inflate.findViewById(R.id.loading_progress);
        progressText = inflate.findViewById(R.id.loading_progress_text);
        // Created in code and added to this view with bottom gravity, so it lies over the inflated
        // content. The 48dp margin is converted for the current density, e.g. 144px at density 3.
        tipsText = new TextView(inflate.getContext());
        tipsText.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        addView(tipsText, params);
    }

    @Override
    public void notifyStartLoading() {
        if (loadingIcon != null) {
            loadingIcon.play();
        }
    }

    @Override
    public void notifyStopLoading() {
        if (loadingIcon != null) {
            loadingIcon.pause();
        }
    }

    @Override
    public void notifyEndLoading() {
        if (loadingIcon != null) {
            loadingIcon.pause();
        }
    }

    @Override
    public void notifyLoadingProgress(float percent, int progress) {
        if (loadingProgress != null) {
            loadingProgress.setProgress(progress);
            // percent is used as a 0..1 fraction of the bar's width, while progress is the integer
            // shown as text. The thumb is centred on that point: bar 400px, thumb 40px and percent
            // 0.5 give x = 200 - 20 = 180. A bar not yet laid out (width 0) leaves the thumb where
            // it was.
            if (loadingThumb != null && loadingProgress.getWidth() > 0) {
                loadingThumb.setX(percent * loadingProgress.getWidth() - loadingThumb.getWidth() / 2f);
            }
        }
        if (progressText != null) {
            progressText.setText(progress + "%");
        }
    }

    /**
     * Gif setters start playback at once; png setters only swap the image.
     */
    public void setLoadingGifIcon(int resId) {
        loadingIcon.setImageResource(resId);
        loadingIcon.play();
    }

    public void setLoadingPngIcon(int resId) {
        loadingIcon.setImageResource(resId);
    }

    public void setLoadingProgressGifThumb(int resId) {
        loadingThumb.setImageResource(resId);
        loadingThumb.play();
    }

    public void setLoadingProgressPngThumb(int resId) {
        loadingThumb.setImageResource(resId);
    }

    public void setLoadingText(String text) {
        tipsText.setText(text);
    }

    public void setLoadingTextColor(int color) {
        tipsText.setTextColor(color);
    }

    public void setLoadingTextSize(int sp) {
        tipsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }
}
