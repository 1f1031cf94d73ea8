/*
 * Start-loading overlay that shows a blurred thumbnail behind a rotating loading image and a text.
 * BaseStartLoadingView drives it: notifyStartLoading starts the spinner at once when no thumbnail
 * is set, otherwise after mShowLoadingDelay ms, and onFinishLoading stops the spinner, hides both
 * views and drops a still-pending delayed start. setScreenThumb blurs the image with radius 24
 * through blurBP and keeps the result for getBlurBackgroundBitmap, so it must run before
 * startLoading for the delay to apply.
 */
package com.zallevan.client.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sq.sdk.cloudgame.R;

/**
 * 带模糊背景的启动Loading视图
 */
public class CloudAppBlurLoadingView extends BaseStartLoadingView {

    public ImageView mScreenThumb;
    public Bitmap mBlurBackground;
    public ImageView mLoadingImage;
    public TextView mLoadingText;
    public ObjectAnimator mRotationAnimator;

    /**
     * 延迟显示loading
     */
    public long mShowLoadingDelay = 2 * 1000;


    public CloudAppBlurLoadingView(@NonNull Context context) {
        super(context);
    }

    public CloudAppBlurLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CloudAppBlurLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.streamsdk_blur_view_loading;
    }

    @Override
    public void findViews(View inflate) {
        // Runs inside the base constructor, before this class's field initializers; the three view
        // fields have no initializers, so the references set here survive, while mShowLoadingDelay
        // and mLoadingRunnable are assigned only afterwards.
        initViews(inflate.getContext(), inflate);
    }

    @Override
    public void notifyStartLoading() {
        // Calls this class's own onStartLoading; the base method of that name is private, so it is
        // not overridden.
        onStartLoading();
    }

    @Override
    public void notifyStopLoading() {

    }

    @Override
    public void notifyEndLoading() {

    }

    @Override
    public void notifyLoadingProgress(float percent, int progress) {

    }

    public void initViews(Context context, View inflate) {
        mScreenThumb = inflate.findViewById(R.id.screen_thumb);
        mLoadingImage = inflate.findViewById(R.id.loading_image);
        mLoadingText = inflate.findViewById(R.id.loading_text);
    }


    public void setScreenThumb(Bitmap bitmap) {
        if (mScreenThumb == null) {
            Log.e("CloudAppBlurLoadingView", "The mScreenThumb has not init return");
            return;
        }
        // When blurBP returns null the unblurred bitmap is shown and stored instead, so a
        // thumbnail appears either way.
        Bitmap blurred = blurBP(getContext(), bitmap, 24);
        if (blurred != null) {
            mScreenThumb.setImageBitmap(blurred);
            mBlurBackground = blurred;
        } else {
            mScreenThumb.setImageBitmap(bitmap);
            mBlurBackground = bitmap;
        }
    }

    public void setScreenThumb(String screenThumbPath) {
        if (TextUtils.isEmpty(screenThumbPath)) {
            Log.d("CloudAppBlurLoadingView", " setScreenThumb screenThumbPath is null");
            return;
        }
        // decodeFile returns null for a missing or undecodable file, and that null is passed on to
        // the Bitmap overload.
        Bitmap bitmap = BitmapFactory.decodeFile(screenThumbPath);
        setScreenThumb(bitmap);
    }

    @Override
    public Bitmap getBlurBackgroundBitmap() {
        return mBlurBackground;
    }

    public long getShowLoadingDelay() {
        return mShowLoadingDelay;
    }

    public void setShowLoadingDelay(long mShowLoadingDelay) {
        this.mShowLoadingDelay = mShowLoadingDelay;
    }

    @Override
    public void onFinishLoading() {
        // Replaces the base version without calling it, so the base streaming and paused flags are
        // not changed here and a paused base progress animator is not resumed; finishLoading still
        // runs the fade afterwards.
        if (mRotationAnimator != null) mRotationAnimator.cancel();
        mLoadingImage.setVisibility(INVISIBLE);
        // 立刻隐藏标题
        mLoadingText.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(mLoadingText, View.INVISIBLE);
        // 立刻取消延迟Loading
        mLoadingImage.removeCallbacks(mLoadingRunnable);
    }

    /**
     * One shared instance because removeCallbacks matches the exact Runnable that was posted; a
     * new method reference at each use would not be removed.
     */
    public Runnable mLoadingRunnable = this::showLoading;

    public void onStartLoading() {
        // With a thumbnail already shown, the stream gets mShowLoadingDelay ms, 2000 by default,
        // to start before the spinner appears.
        if (mScreenThumb.getDrawable() == null) {
            showLoading();
        } else {
            mLoadingImage.postDelayed(mLoadingRunnable, mShowLoadingDelay);
        }
    }

    private void showLoading() {
        mLoadingImage.setVisibility(View.VISIBLE);
        // 显示标题
        mLoadingText.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mLoadingText, View.VISIBLE);
        // A fresh animator on each call, one full turn per 1000 ms, repeating until
        // onFinishLoading cancels it.
        mRotationAnimator = ObjectAnimator.ofFloat(mLoadingImage, "rotation", 0.0F, 360.0F);
        mRotationAnimator.setDuration(1000);
        mRotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        mRotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mRotationAnimator.start();
    }
}
