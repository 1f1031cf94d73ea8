/*
 * Abstract full-screen loading overlay whose layout and visuals come from subclasses through
 * getLayoutResId, findViews and the notify hooks. startLoading makes the view visible, calls
 * notifyStartLoading and runs a ValueAnimator whose ticks are reported through
 * notifyLoadingProgress. finishLoading, also reached through back, marks the player as streaming
 * and fades the view out. The two AtomicBoolean flags are shared between onFinishLoading and the
 * animator's update listener: in fast-launch mode the animator pauses near 99% until streaming
 * starts, then jumps to 100%. After the fade the view is GONE, notifyEndLoading runs and a message
 * goes to the handler from setHandler.
 */
package com.zallevan.client.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.zallevan.client.api.CloudAppConst;
import com.zallevan.client.api.CloudAppClient;
import com.zallevan.client.player.CloudAppClientInternal;
import com.zallevan.client.utils.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.cylara.utils.Log;
import com.sq.sdk.cloudgame.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @class
 *     BaseStartLoadingView
 * @brief
 *     启动Loading视图的基类
 */
public abstract class BaseStartLoadingView extends FrameLayout {

    /**
     * Replaced in initView by the runtime class's simple name, so log lines carry the concrete
     * subclass name.
     */
    public String TAG = "BaseStartLoadingView";
    public ValueAnimator mProgressAnimator;
    /**
     * Both the end value of the progress animator and the base of its duration, which is this
     * minus 200 ms; values under 200 give a negative duration, which ValueAnimator.setDuration
     * rejects.
     */
    public int mProgressMaxMillis = 2000;
    /**
     * Length in ms of the alpha fade from 1 to 0 in stopLoadingAnimation.
     */
    public int mStopDuration = 100;
    /**
     * True from startLoading until finishLoading, onDetached or onError clears it; read through
     * isLoading.
     */
    public boolean mIsLoading;
    /**
     * Set only by onFinishLoading and never reset to false in this class, so a second startLoading
     * on the same instance starts with it already true; the progress listener reads it to choose
     * between pausing near the end and jumping to 100%.
     */
    public volatile AtomicBoolean mPlayerIsStreaming = new AtomicBoolean(false);
    /**
     * Keeps the listener from pausing the animator twice: set when it pauses, cleared by
     * onFinishLoading and onError.
     */
    public volatile AtomicBoolean mPaused = new AtomicBoolean(false);
    public Handler mHandler;

    // 标记是否是快速拉起StartLoadingView(默认true)
    public boolean mFastLaunch = true;

    /**
     * Minimum gap in ms of uptime between handled progress ticks, compared with mLastProgressTime
     * by isInternalLoopProgress.
     */
    public final int PROGRESS_TIMESTAMP = 100;
    public long mLastProgressTime;

    public BaseStartLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public BaseStartLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseStartLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseStartLoadingView(
        @NonNull Context context,
        @Nullable AttributeSet attrs,
        int defStyleAttr,
        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * @brief
     *     进行初始化
     * @param[in] context
     * @return
     *     void
     */
    private void initView(Context context) {
        TAG = this.getClass().getSimpleName();
        setBackgroundResource(getBackgroundResource());
        // Runs from the constructors, so the subclass's getBackgroundResource, getLayoutResId and
        // findViews execute before the subclass's own field initializers; with this view as root,
        // inflate attaches the layout and returns this view.
        findViews(inflate(context, getLayoutResId(), this));
    }

    /**
     * @brief
     *     Loading持续时间设置
     * @param[in] duration
     *            单位ms
     * @return
     *     void
     */
    public void setStartDuration(int duration) {
        this.mProgressMaxMillis = duration;
    }

    /**
     * @brief
     *     Loading退出特显时间设置
     * @param[in] duration
     *            单位ms(持续多少毫秒后淡化掉)
     * @return
     *     void
     */
    public void setStopDuration(int duration) {
        this.mStopDuration = duration;
    }

    /**
     * @brief
     *     设置是否快速拉起StartLoadingView
     * @param[in] isFastlaunch
     *                  是否快速拉起
     * @return
     *
     */
    public void setFastLaunch(boolean isFastlaunch) {
        this.mFastLaunch = isFastlaunch;
    }

    /**
     * @brief
     *     是否快速拉起StartLoadingView
     * @param
     * @return
     *     true:快速拉起
     */
    public boolean isFastLaunch() {
        return this.mFastLaunch;
    }

    /**
     * @brief
     *     开始Loading动画
     * @return
     *     void
     */
    public void startLoading() {
        this.mIsLoading = true;
        onStartLoading();
        // Without fast launch the fade-out starts at once, because delayStopAnimation calls
        // stopLoadingAnimation with no delay, so the overlay is visible only for the mStopDuration
        // fade.
        if (!isFastLaunch()) {
            delayStopAnimation();
        }
    }

    /**
     * @brief
     *     结束Loading动画(内部调用)
     *     也可以手动结束Loading动画。
     * @return
     *     void
     */
    public void finishLoading() {
        this.mIsLoading = false;
        onFinishLoading();
        // onFinishLoading runs first so a paused progress animator is resumed before the fade
        // begins; the fade runs even if startLoading was never called.
        delayStopAnimation();
    }

    /**
     * @brief
     *     取消进度动画
     * @return
     *     void
     */
    public void onDetached() {
        mIsLoading = false;
        // Only the progress animator is cancelled; a fade already started keeps running and still
        // hides the view.
        if (mProgressAnimator != null) {
            mProgressAnimator.cancel();
        }
    }

    /**
     * @brief
     *     是否正在加载
     * @return
     *     true:正在加载
     */
    public boolean isLoading() {
        return mIsLoading;
    }

    /**
     *  @brief
     *     开始Loading特效
     * @return
     *     void
     */
    private void onStartLoading() {
        // loadingView开始之前设置可见
        setVisibility(View.VISIBLE);
        // Reports the visibility change to the VdsAgent tracking library next to the real
        // setVisibility call, as done for the other visibility changes of this view.
        VdsAgent.onSetViewVisibility(this, View.VISIBLE);
        // The subclass hook runs before the animator starts, so its views are ready before the
        // first progress tick.
        notifyStartLoading();
        startProgressAnimation();
    }

    /**
     * @brief
     *     结束Loading特效
     * @return
     *     void
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void onFinishLoading() {
        // With streaming marked, the resumed animator's next tick takes the jump-to-100% branch of
        // the listener instead of pausing again.
        mPlayerIsStreaming.set(true);
        mPaused.set(false);
        if (isFastLaunch()) {
            if (mProgressAnimator != null) {
                mProgressAnimator.resume();
            }
        }
    }

    /**
     * @brief
     *     错误情况
     * @return
     *     void
     */
    public void onError(String message) {
        // Hides immediately, without the fade, notifyEndLoading or the handler message; the
        // progress animator keeps running unless onDetached cancels it.
        mIsLoading = false;
        setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(this, View.GONE);
        mPaused.set(false);
    }

    @Nullable
    public Bitmap getBlurBackgroundBitmap() {
        // Subclasses that keep a blurred background return it; the base has none.
        return null;
    }

    private void startProgressAnimation() {
        // With the default 2000, values run 0 to 2000 over 1800 ms, and a tick at 1000 gives
        // percent 0.5 and progress 50.
        mProgressAnimator = ValueAnimator.ofInt(0, mProgressMaxMillis);
        mProgressAnimator.setDuration(mProgressMaxMillis - 200);
        mProgressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                try {
                    final int progressValue = (Integer) animation.getAnimatedValue();
                    float percent = progressValue / (float) mProgressMaxMillis;
                    int progress = (int) (percent * 100);
                    // Ticks within PROGRESS_TIMESTAMP ms of mLastProgressTime are dropped
                    // entirely, pause and jump logic included.
                    if (isInternalLoopProgress()) {
                        notifyLoadingProgress(percent, progress);
                        if (isFastLaunch()) {
                            int pro = (int) ((float) progressValue / mProgressMaxMillis * 100);
                            // pro equals progress; with the default 2000 it reaches 99 from value
                            // 1980 on. Pausing there holds the bar short of full until
                            // onFinishLoading marks streaming and resumes.
                            if (pro >= 99 && !mPlayerIsStreaming.get() && !mPaused.get()) {
                                mProgressAnimator.pause();
                                mPaused.set(true);
                            } else {
                                // Once streaming, any tick below 100% moves the animator straight
                                // to its end; setCurrentFraction needs API 22, so on older devices
                                // the animator just runs on to its end.
                                if (mPlayerIsStreaming.get() && percent < 1f) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                                        mProgressAnimator.setCurrentFraction(1.0f);
                                    }
                                    mLastProgressTime = 0;
                                    Log.info(TAG, "onAnimationUpdate==> launched set 100 end ");
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mProgressAnimator.start();
    }

    private boolean isInternalLoopProgress() {
        // With mLastProgressTime at 0, as the listener sets it, this holds as soon as uptime
        // exceeds 100 ms.
        return SystemClock.uptimeMillis() - mLastProgressTime > PROGRESS_TIMESTAMP;
    }

    private void delayStopAnimation() {
        // No delay is applied here; the fade begins immediately.
        stopLoadingAnimation();
    }

    private void stopLoadingAnimation() {
        // notifyStopLoading fires as the fade begins, notifyEndLoading once it has ended and the
        // view is GONE.
        notifyStopLoading();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f)
            .setDuration(mStopDuration);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(BaseStartLoadingView.this, View.GONE);
                notifyEndLoading();
                showFloatMenu();
                // Calls View's own onAnimationEnd hook; the qualifier is needed because inside the
                // listener the name resolves to the listener's onAnimationEnd(Animator).
                BaseStartLoadingView.this.onAnimationEnd();
            }
        });
        objectAnimator.start();
    }

    private void showFloatMenu() {
        if (mHandler != null) {
            // Sends a message with what 5013 to the handler from setHandler; with no handler
            // nothing is sent.
            mHandler.obtainMessage(5013).sendToTarget();
        }
    }

    public void setHandler(Handler handler) {
        this.mHandler = handler;
    }

    /**
     * @brief
     *     获取当前View所在的Activity(上下文不是Activity时返回空)
     * @return
     *     返回当前View所在的Activity
     */
    public Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers, such as a themed wrapper around an Activity, until an
        // Activity appears; a base context that is neither ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return null;
    }

    public int getBackgroundResource() {
        return R.drawable.streamsdk_loading_background;
    }

    /**
     * @brief
     *     LoadingView的layout的id
     * @return
     *     返回 LoadingView的layout的id
     */
    public abstract int getLayoutResId();

    public abstract void findViews(View inflate);

    public abstract void notifyStartLoading();

    public abstract void notifyStopLoading();

    public abstract void notifyEndLoading();

    public abstract void notifyLoadingProgress(float percent, int progress);

    public static Bitmap blurBP(Context context, Bitmap bitmap, float radius) {
        return Utils.blurBitmap(context, bitmap, radius);
    }

    public void back() {
        try {
            Log.info(TAG, "----- loadingView back -----");
            // Stops the client, then fades this view out through finishLoading, then reports the
            // user-interrupted code with "back" as event data; an exception at any step is printed
            // and the later steps are skipped.
            CloudAppClient.stop();
            finishLoading();
            CloudAppClientInternal.sendEvent(CloudAppConst.CLOUD_APP_RET_CODE_START_USER_INTERRUPTED,
                Utils.buildEventData(String.valueOf(CloudAppConst.CLOUD_APP_RET_CODE_START_USER_INTERRUPTED), "back"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
