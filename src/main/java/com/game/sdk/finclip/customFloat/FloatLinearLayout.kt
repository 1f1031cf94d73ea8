/*
 * A draggable floating container for a mini-program icon: it docks at the left or right screen
 * edge, follows the finger within the screen bounds, snaps to a side on release and then shifts
 * the icon 20dp outward with a rotate-and-fade animation. Touches first pass through
 * onInterceptTouchEvent, which records the down point and takes over only a gesture moving more
 * than 20 px on both axes. onTouchEvent then moves the view through afreshLayout and, on release,
 * runs moveFloatToEdge, whose end triggers hideFloat. The fields isLeft and refreshTop carry the
 * chosen side and height into every onLayout pass, and a down press clears the animations through
 * clearRedPointAnimation.
 */
package com.game.sdk.finclip.customFloat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation

import androidx.constraintlayout.widget.ConstraintLayout

import com.game.sdk.R
import com.game.sdk.finclip.customFloat.listener.FloatDirectListener
import com.game.sdk.utils.DimensionUtil
import com.game.sdk.utils.TaskUtils

import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * @ClassName:    FloatLinearLayout
 * @Description:  小程序悬浮球外层布局View
 */
class FloatLinearLayout : ConstraintLayout {

    companion object {
        /**
         * Raw pixel threshold compared against touch deltas in onInterceptTouchEvent; it is not
         * converted from dp.
         */
        private const val interceptMoveX = 20

        /**
         * Duration in milliseconds for both animation sets built in hideFloat.
         */
        const val HIDE_ANIMA_DURING = 500
    }

    /**
     * Touch-down position in this view's own coordinates, recorded in onInterceptTouchEvent;
     * afreshLayout measures each move against it.
     */
    private var mLastTouchX = 0f

    private var mLastTouchY = 0f

    /**
     * Screen size is read once at construction and serves as the drag bounds and as the right edge
     * when docking.
     */
    private var screenWidth = 0

    private var screenHeight = 0

    /**
     * Vertical offset applied on each layout pass; it starts at half the screen height and becomes
     * the view's top after each release.
     */
    private var refreshTop = 0

    /**
     * Docking side; false means right, and it stays false unless the attach check or a release
     * sets it.
     */
    private var isLeft = false

    /**
     * Receives the down event from interception and every event that reaches onTouchEvent.
     */
    private var onTouchListenCallBack: ((MotionEvent?) -> Unit)? = null

    /**
     * Both sets are rebuilt on each hideFloat run; until then contentAnimation is null and
     * setRedPointAnimation does nothing.
     */
    private var floatAnimation: AnimationSet? = null // 小程序icon动画
    private var contentAnimation: AnimationSet? = null // 小程序内容区域动画

    /**
     * Kept so a new release can cancel a dock animation that is still running.
     */
    private var floatToEdgeAnim: ValueAnimator? = null

    private var mListener: FloatDirectListener? = null

    /**
     * Looked up on the first hideFloat call and cached afterwards.
     */
    private var mFloatView: View? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        screenWidth = DimensionUtil.getWidth(context)
        screenHeight = DimensionUtil.getHeight(context)
        refreshTop = screenHeight / 2
    }

    /**
     * 设置红点动画
     */
    private fun setRedPointAnimation() {
        if (contentAnimation == null) {
            return
        }
        val aSdkInfoRlLeft: View? = findViewById(R.id.a_sdk_info_rl_left)
        val aSdkInfoRlRight: View? = findViewById(R.id.a_sdk_info_rl_right)
        if (aSdkInfoRlLeft != null && aSdkInfoRlLeft.visibility == View.VISIBLE) {
            // translationX is reset so the translate animation starts from the view's base
            // position rather than an earlier offset.
            aSdkInfoRlLeft.translationX = 0f
            aSdkInfoRlLeft.startAnimation(contentAnimation)
        }
        if (aSdkInfoRlRight != null && aSdkInfoRlRight.visibility == View.VISIBLE) {
            aSdkInfoRlRight.translationX = 0f
            aSdkInfoRlRight.startAnimation(contentAnimation)
        }
    }

    /**
     * 判断移动的方向，然后设置动画效果
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun hideFloat() {
        //未创建浮球或者左边浮球存在
        if (mFloatView == null) {
            this.mFloatView = findViewById(R.id.mini_game_float_icon)
            if (mFloatView == null) {
                return
            }
        }
        // While the left icon is visible, the whole hide animation is skipped.
        val leftView = findViewById<View>(R.id.mini_game_left_float_icon)
        if (leftView != null && leftView.visibility == View.VISIBLE) {
            return
        }

        // Returning false leaves the touch to normal handling; the listener only stops the
        // animations on a down press.
        mFloatView?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                clearRedPointAnimation()
            }
            return@setOnTouchListener false
        }

        // Posted so the icon has been laid out before its screen position is read.
        mFloatView?.post {
            val selfLocation = IntArray(2)
            mFloatView?.getLocationOnScreen(selfLocation)

            // The two width terms cancel, so this is the icon's left x on screen, compared below
            // with half the screen width.
            val realCenterX =
                selfLocation[0] + mFloatView!!.width / 2f - mFloatView!!.width / 2f
            floatAnimation = AnimationSet(true)
            contentAnimation = AnimationSet(true)

            // alphaAnimation fades the icon to 0.6; alphaAnimation1 keeps the content at full
            // opacity so only its movement shows.
            val alphaAnimation = AlphaAnimation(1f, 0.6f)
            val alphaAnimation1 = AlphaAnimation(1f, 1f)
            if (realCenterX <= DimensionUtil.getWidth(context) / 2) {
                /**
                 * 球在屏幕<左侧>
                 * 动画效果：旋转90°，移动20dp，透明度变化0.4
                 */
                val rotateAnimation = RotateAnimation(0f, 90f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f)
                // The content set below reuses this same translate object, so icon and content
                // shift together.
                val translateX = TranslateAnimation(
                    DimensionUtil.dip2px(context, 0).toFloat(),
                    DimensionUtil.dip2px(context, -20).toFloat(),
                    DimensionUtil.dip2px(context, 0).toFloat(),
                    DimensionUtil.dip2px(context, 0).toFloat())
                floatAnimation?.addAnimation(rotateAnimation)
                floatAnimation?.addAnimation(alphaAnimation)
                floatAnimation?.addAnimation(translateX)
                // fillAfter keeps the rotated, faded, shifted state after 500 ms until
                // clearRedPointAnimation clears it.
                floatAnimation?.duration = HIDE_ANIMA_DURING.toLong()
                floatAnimation?.fillAfter = true

                contentAnimation?.addAnimation(alphaAnimation1)
                contentAnimation?.addAnimation(translateX)
                contentAnimation?.duration = HIDE_ANIMA_DURING.toLong()
                contentAnimation?.fillAfter = true
            } else if (realCenterX > DimensionUtil.getWidth(context) / 2) {
                /**
                 * 球在屏幕<右侧>
                 * 动画效果：旋转-90°，移动20dp，透明度变化0.4
                 */
                val rotateAnimation = RotateAnimation(0f, -90f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f)
                val translateX = TranslateAnimation(
                    DimensionUtil.dip2px(context, 0).toFloat(),
                    DimensionUtil.dip2px(context, 20).toFloat(),
                    DimensionUtil.dip2px(context, 0).toFloat(),
                    DimensionUtil.dip2px(context, 0).toFloat())
                // The right side mirrors the left with -90° and +20dp; here the content set gets
                // its own translate instance with the same values.
                val xTranslate = TranslateAnimation(
                    DimensionUtil.dip2px(context, 0).toFloat(),
                    DimensionUtil.dip2px(context, 20).toFloat(),
                    DimensionUtil.dip2px(context, 0).toFloat(),
                    DimensionUtil.dip2px(context, 0).toFloat())
                floatAnimation?.addAnimation(rotateAnimation)
                floatAnimation?.addAnimation(alphaAnimation)
                floatAnimation?.addAnimation(translateX)
                floatAnimation?.duration = HIDE_ANIMA_DURING.toLong()
                floatAnimation?.fillAfter = true

                contentAnimation?.addAnimation(alphaAnimation1)
                contentAnimation?.addAnimation(xTranslate)
                contentAnimation?.duration = HIDE_ANIMA_DURING.toLong()
                contentAnimation?.fillAfter = true
            }

            // Icon and content animations are started in the same pass.
            mFloatView?.startAnimation(floatAnimation)

            //icon动画开始时，同时启动内容区域动画
            setRedPointAnimation()
        }
    }

    /**
     * 清除动画
     */
    fun clearRedPointAnimation() {
        // Clearing drops the fillAfter end state, so the icon and info views return to their
        // unanimated look.
        mFloatView?.clearAnimation()
        findViewById<View>(R.id.a_sdk_info_rl_left)?.clearAnimation()
        findViewById<View>(R.id.a_sdk_info_rl_right)?.clearAnimation()
    }

    fun postDelayHideFloat(during: Int) {
        // Schedules hideFloat through TaskUtils after the given delay in milliseconds.
        TaskUtils.postDelay({
            hideFloat()
        }, during.toLong())
    }

    /**
     * 当前悬浮球是否在左侧（左侧<true>，右侧<false>）
     *
     * @return true or false
     */
    fun leftDirection(): Boolean {
        return isLeft
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        //判断整个容器是哪边
        post {
            // Posted so width and screen location are valid; a container whose centre lies in the
            // left half is marked left, and nothing here sets isLeft back to false.
            val mIcon = this@FloatLinearLayout
            val location = IntArray(2)
            mIcon.getLocationOnScreen(location)
            val posx = location[0] + mIcon.width / 2
            if (posx < screenWidth / 2) {
                isLeft = true
            }
        }

    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        //记录左右位置
        offsetTopAndBottom(refreshTop)
        if (isLeft) {
            offsetLeftAndRight(0)
        } else {
            offsetLeftAndRight(screenWidth - right)
        }
    }

    /**
     * Because the view moves with the finger, the touch stays at about the same local point: down
     * at local x 30, moving to local x 40 gives dx 10, the view shifts 10 px right and the finger
     * is again at local x 30.
     */
    private fun afreshLayout(event: MotionEvent) {
        val x = event.x
        val y = event.y
        val dx = x - mLastTouchX
        val dy = y - mLastTouchY

        // Each axis is clamped to the screen: with left 5 and dx −10 the offset becomes −5, so
        // left lands on 0 instead of −5.
        if (left + dx < 0) offsetLeftAndRight(-left) else if (right + dx > screenWidth) {
            offsetLeftAndRight(screenWidth - right)
        } else offsetLeftAndRight(dx.toInt())
        if (top + dy < 0) offsetTopAndBottom(-top) else if (bottom + dy > screenHeight) {
            offsetTopAndBottom(screenHeight - bottom)
        } else offsetTopAndBottom(dy.toInt())
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Masking drops the pointer-index bits so multi-touch actions compare as plain action
        // codes.
        val action: Int = MotionEvent.ACTION_MASK and ev.action
        when (action) {
            // The down is recorded but not intercepted, so children still receive the press.
            MotionEvent.ACTION_DOWN -> {
                mLastTouchX = ev.x
                mLastTouchY = ev.y
                onTouchListenCallBack?.invoke(ev)
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val x = ev.x
                val y = ev.y
                // Only a move past 20 px on both axes at once is taken over; a purely horizontal
                // or vertical drag stays with the children.
                if (abs(x - mLastTouchX) > interceptMoveX && abs(y - mLastTouchY) > interceptMoveX) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returning true keeps this view receiving the rest of the gesture.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val action: Int = MotionEvent.ACTION_MASK and ev.action
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                afreshLayout(ev)
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_POINTER_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                // Stores the dropped height so later layout passes keep it.
                refreshTop = top
                // The side comes from the finger's screen x, not the view's position: with
                // screenWidth 1080, rawX 600 docks right and rawX 540 docks left.
                val refreshLeftFlag = ev.rawX.toInt()
                val cacheIsLeft = isLeft
                if (refreshLeftFlag > screenWidth / 2) {
                    isLeft = false
                    moveFloatToEdge(200, false)
                } else {
                    isLeft = true
                    moveFloatToEdge(200, true)
                }
                if (cacheIsLeft != isLeft) {/** 悬浮球方向变化回调 */
                    mListener?.Direction(isLeft)
                }
            }
            MotionEvent.ACTION_DOWN -> {
                //隐藏红点,小程序最小化icon显示动画效果消失
                clearRedPointAnimation()
            }
        }
        onTouchListenCallBack?.invoke(ev)
        return true
    }

    /**
     * 松手时悬浮球停靠动画，设置悬浮球停靠左、右侧边
     *
     * @param during 悬浮球停靠动画执行总时长。毫秒值
     * @param toLeft true:停靠左侧边；false:停靠右侧边
     */
    private fun moveFloatToEdge(during: Int, toLeft: Boolean) {
        /** 若正在执行动画则先结束上一个动画 */
        if (floatToEdgeAnim != null && floatToEdgeAnim!!.isRunning) {
            // cancel() also runs the old animator's onAnimationEnd, so its hideFloat can fire
            // before the new move starts.
            floatToEdgeAnim!!.cancel()
        }

        // A left dock animates the left edge from its current value to 0; a right dock animates
        // the right edge up to screenWidth.
        floatToEdgeAnim = if (toLeft) {
            ValueAnimator.ofInt(left, 0)
        } else {
            ValueAnimator.ofInt(right, screenWidth)
        }

        val leftView = findViewById<View>(R.id.mini_game_left_float_icon)
        // The left icon's visibility is sampled once, before the animation runs, and the end
        // listener reads that value.
        val hasLeft = Ref.BooleanRef()
        hasLeft.element = false
        if (leftView != null && leftView.visibility == View.VISIBLE) {
            hasLeft.element = true
        }

        /** 设置动画执行总时长 */
        floatToEdgeAnim?.duration = during.toLong()
        /** 设置动画进度先加速后减速 */
        floatToEdgeAnim?.interpolator = AccelerateDecelerateInterpolator()

        /** 记录动画开始前的宽度 */
        val originWidth = width

        /** 监听动画进度变化，回调并根据参数处理悬浮球 */
        floatToEdgeAnim?.addUpdateListener { animation: ValueAnimator ->
            val newXcood = animation.animatedValue as Int
            try {
                if (toLeft) {
                    // setLeft and setRight move the view directly without requesting a layout.
                    left = newXcood
                    right = newXcood + originWidth
                } else {
                    left = newXcood - originWidth
                    right = newXcood
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        floatToEdgeAnim?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (!hasLeft.element) {
                    // The hide animation runs only if the left icon was not visible when the move
                    // began.
                    hideFloat()
                }
            }
        })

        floatToEdgeAnim?.start()
    }

    fun setDirectListener(mListener: FloatDirectListener?) {
        this.mListener = mListener
    }

    fun setOnTouchListenCallBack(onTouchListenCallBack: (MotionEvent?) -> Unit) {
        // Replaces any earlier callback; only one is kept.
        this.onTouchListenCallBack = onTouchListenCallBack
    }
}
