/*
 * Standalone start-loading overlay, not derived from BaseStartLoadingView, showing a horizontal
 * progress bar, a percent label and a thumb image that moves along the bar. startLoading shows the
 * view, plays the GIF animation and runs a progress animator; finishLoading resumes that animator
 * and schedules the fade-out delayMillis later. In fast-launch mode the animator pauses at 30%
 * until onFinishLoading marks the player as streaming. When the fade ends the view is GONE, a
 * message goes to the handler from setHandler and onFinishAnimationEnd runs.
 */
package com.zallevan.client.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.cylara.utils.Log;
import com.sq.sdk.cloudgame.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 带进度条的启动Loading视图
 */
public class CloudAppLoadingView extends FrameLayout {

    public static final String TAG = "AcsLoadingView";
    public ProgressBar mLoadingProgress;
    public TextView mLoadingProgressText;
    public ValueAnimator mProgressAnimator;
    /**
     * Range and duration base in ms for the progress animator, and the wait before the fade-out.
     */
    public int delayMillis = 1 * 1000;
    /**
     * Length in ms of the alpha fade from 1 to 0.
     */
    public int mStopDuration = 300;
    public LinearLayout mLoadingProgressTextContainer;

    // 标记是否快速拉起（默认true）
    public boolean mFastLaunch = true;
    /**
     * Set only by onFinishLoading and never reset, so it stays true for later startLoading calls
     * on this instance.
     */
    public volatile AtomicBoolean mPlayerIsStreaming = new AtomicBoolean(false);
    /**
     * Set when the listener pauses the animator so it pauses only once; cleared by onFinishLoading
     * and onError.
     */
    public volatile AtomicBoolean mPaused = new AtomicBoolean(false);
    public Handler mHandler;

    public CloudAppLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public CloudAppLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudAppLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void initViews(Context context) {
        setBackgroundResource(R.drawable.streamsdk_loading_background);
        // Layout id and view lookups go through overridable methods, which run here during
        // construction.
        findViews(inflate(context, getLayoutResId(), this));
    }

    public int getLayoutResId() {
        return R.layout.streamsdk_view_loading;
    }

    public void findViews(View inflate) {
        mLoadingAnimation = inflate.findViewById(R.id.loading_animation);
        mLoadingProgressTextContainer = inflate.findViewById(R.id.loading_progress_text_container);
        mLoadingProgress = inflate.findViewById(R.id.loading_progress);
        mLoadingThumb = inflate.findViewById(R.id.loading_thumb);
        mLoadingProgressText = inflate.findViewById(R.id.loading_progress_text);
    }

    /**
     * @param delayMillis 单位ms(进度动画时长)
     * @return void
     * @brief
     */
    public void setStartDuration(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    /**
     * @param mStopDuration 单位ms(持续多少毫秒后淡化掉)
     * @return void
     * @brief
     */
    public void setStopDuration(int mStopDuration) {
        this.mStopDuration = mStopDuration;
    }

    public void setFastLaunch(boolean isFastlaunch) {
        this.mFastLaunch = isFastlaunch;
    }

    public boolean isFastLaunch() {
        return mFastLaunch;
    }

    public void startLoading() {
        onStartLoading();
        // Without fast launch the fade is scheduled delayMillis after start, so the animator,
        // lasting delayMillis minus 200 ms, normally reaches 100% just before the fade begins.
        if (!isFastLaunch()) {
            delayStopAnimation();
        }
    }

    public void setHandler(Handler handler) {
        this.mHandler = handler;
    }

    public void finishLoading() {
        Log.info(TAG, "==========finishLoading=========");
        onFinishLoading();
        // With the defaults, an animator resumed at 30% needs the remaining 560 ms of its 800 ms
        // run, which ends before the fade starts 1000 ms from now.
        delayStopAnimation();
    }

    public void onDetached() {
        // Only the progress animator is cancelled; a fade already posted with postDelayed still
        // runs.
        if (mProgressAnimator != null) {
            mProgressAnimator.cancel();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void onFinishLoading() {
        // Unlike BaseStartLoadingView, no jump to 100% follows; the resumed animator runs on from
        // where it paused.
        mPlayerIsStreaming.set(true);
        mPaused.set(false);
        if (isFastLaunch()) {
            if (mProgressAnimator != null) {
                Log.info(TAG, "==========resume=========");
                mProgressAnimator.resume();
            }
        }
    }

    public void onStartLoading() {
        // loadingView开始之前设置可见
        setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(this, View.VISIBLE);
        // The GIF view is played here and paused when the fade begins.
        if (mLoadingAnimation != null) {
            mLoadingAnimation.play();
        }
        startProgressAnimation();
    }

    /**
     * 结束时回调
     */
    public void onFinishAnimationEnd() {

    }

    public void onError(String message) {
        // Hides at once, without the fade or the handler message; the progress animator is not
        // cancelled here.
        setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(this, View.GONE);
        mPaused.set(false);
    }

    public GifView mLoadingAnimation;
    public GifView mLoadingThumb;


    private void startProgressAnimation() {
        mProgressAnimator = ValueAnimator.ofInt(0, delayMillis);
        mProgressAnimator.setDuration(delayMillis - 200);
        mProgressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                try {
                    final int progressValue = (Integer) animation.getAnimatedValue();
                    // With delayMillis 1000, a value of 450 gives percent 0.45 and the label
                    // "45%".
                    float percent = progressValue / (float) delayMillis;
                    int intPercent = (int) (percent * 100);
                    // 设置水平进度条
                    mLoadingProgress.setProgress(intPercent);
                    mLoadingProgressText.setText(intPercent + "%");
                    // 设置 Thumb位置
                    int margin = (int) (percent * mLoadingProgress.getWidth()) - mLoadingThumb.getWidth() / 2;
                    if (margin < 0) {
                        return;
                    }
                    mLoadingThumb.setX(margin);

                    if (isFastLaunch()) {
                        int pro = (int) ((float) progressValue / delayMillis * 100);
                        Log.info(TAG, "===progressValue====" + margin);
                        // With the default 1000, 30 is reached from value 300 on; pausing there
                        // holds the bar at 30% until onFinishLoading resumes it.
                        if (pro >= 30 && !mPlayerIsStreaming.get() && !mPaused.get()) {
                            mProgressAnimator.pause();
                            mPaused.set(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mProgressAnimator.start();
    }

    private void delayStopAnimation() {
        // Posted on this view, so it runs on the UI thread after delayMillis; nothing removes it
        // once posted.
        postDelayed(this::stopLoadingAnimation, delayMillis);
    }

    private void stopLoadingAnimation() {
        if (mLoadingAnimation != null) mLoadingAnimation.pause();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0f)
            .setDuration(mStopDuration);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(CloudAppLoadingView.this, View.GONE);
                showFloatMenu();
                onFinishAnimationEnd();
            }
        });
        objectAnimator.start();
    }

    private void showFloatMenu() {
        if (mHandler != null) {
            // Sends a message with what 5013 to the handler from setHandler, or only logs when
            // none is set.
            mHandler.obtainMessage(5013).sendToTarget();
        } else {
            Log.info(TAG, " ===== showFloatMenu mHandler is null ==== ");
        }
    }
}
