/*
 * Shows a rotating row of three round avatars loaded with Glide. setLooperImageList stores the
 * users in reverse order and places three views at the right, center and left. Each startLoop call
 * runs one scrollStep. It adds the next avatar at the left and slides the children one slot to the
 * right while the rightmost fades out. Children are addressed by insertion index 0 to 3. When the
 * fade ends, a listener returns the view to the imageViews pool, so views are reused.
 */
package com.dalsalor.yiyuan.custom.gameinfo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dalsalor.common.view.RoundImageView
import com.dalsalor.yiyuan.bean.game.DownUserInfo
import com.dalsalor.yiyuan.utils.DensityUtils
import com.bumptech.glide.Glide

class LoopScrollAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * 动画时长
     */
    private val animDuration = 700L

    /**
     * 缩放比例
     */
    private val scaleFactor = 0.7f

    /**
     * 头像大小
     */
    private val avatarSize = DensityUtils.dpToPx(16, context)

    /**
     * 动画前后需要移动的距离
     */
    private var horizontalOffset = 0f

    /**
     * 图片链接
     */
    private val userInfos = ArrayList<DownUserInfo>()

    /**
     * 存储imagView
     */
    private val imageViews: MutableList<ImageView> = mutableListOf(
        createImageView(),
        createImageView(),
        createImageView(),
        createImageView()
    )

    /**
     * 轮播索引
     */
    private var currentIndex = 0

    /**
     * Takes a view from the pool, or creates one if the pool is empty. It loads the avatar at
     * currentIndex and adds the view as the last child with the given alignment rule.
     */
    private fun placeAvatar(rules: Int = RelativeLayout.ALIGN_PARENT_LEFT) {
        if (userInfos.isEmpty()) return

        val avatarView = if (imageViews.size > 0) imageViews[0] else createImageView()
        imageViews.remove(avatarView)

        Glide.with(context).load(userInfos[currentIndex].headImg).into(avatarView)
        avatarView.scaleType = ImageView.ScaleType.FIT_XY

        // Wraps around the list; with 3 users the index runs 0, 1, 2, 0.
        currentIndex = (currentIndex + 1) % userInfos.size

        val layoutParams = RelativeLayout.LayoutParams(avatarSize, avatarSize).also {
            it.addRule(rules)
        }
        avatarView.layoutParams = layoutParams

        // Views from the pool were removed from this layout or never added, so they are added
        // again here.
        if (avatarView.parent == null) addView(avatarView)

    }

    /**
     * 创建imageView
     */
    private fun createImageView(): ImageView {
        return RoundImageView(context)
    }

    fun startLoop() {
        if (userInfos.isEmpty()) return
        // A step runs only when the context is an Activity that is not destroyed. Each call
        // advances exactly one step.
        val activity = context as? Activity
        if (activity != null && !activity.isDestroyed) {
            scrollStep()
        }
    }

    /**
     * Children 1 and 2 keep their translation after moving. Their on-screen position is carried by
     * the accumulated translationX while their layout rules stay as first set. Only the recycled
     * view is reset.
     */
    private fun scrollStep() {
        placeAvatar()
        // 展开走的动画
        getChildAt(3)?.let { child ->
            child.alpha = 0.6f
            child.scaleX = scaleFactor
            child.scaleY = scaleFactor
            // The new child starts one offset to the left, shrunk and faded, and grows into the
            // left slot.
            child.translationX = -horizontalOffset
            child.animate().translationXBy(horizontalOffset).alpha(1f).scaleX(1f).scaleY(1f)
                .setDuration(animDuration).start()
        }

        // 偏移
        getChildAt(1)?.animate()?.translationXBy(
            horizontalOffset
        )?.setDuration(animDuration)?.start()
        getChildAt(2)?.animate()?.translationXBy(
            horizontalOffset
        )?.setDuration(animDuration)?.start()

        // 第一个回收
        getChildAt(0)?.let { child ->
            child.animate().translationXBy(
                horizontalOffset
            ).alpha(0f).scaleX(scaleFactor).scaleY(scaleFactor).setDuration(animDuration)
                .setListener(
                    RecycleAnimatorListener(
                        child,
                        this
                    )
                ).start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Distance from the left-aligned to the centered position, which is also the distance from
        // centered to right-aligned. For example, width 48 px and avatar 16 px give 16 px.
        horizontalOffset = (width - avatarSize) / 2f
    }

    /**
     * 设置头像数据
     */
    fun setLooperImageList(dataList: ArrayList<DownUserInfo>) {
        userInfos.clear()
        // The new list is placed from its start, in place of the avatars of the previous one.
        currentIndex = 0
        removeAllViews()
        // Reversed copy. For [A, B, C], C goes right, B center and A left, and the next step
        // brings C in again at the left.
        for (i in dataList.size - 1 downTo 0) {
            userInfos.add(dataList[i])
        }
        /**
         * 初始化
         */
        placeAvatar(ALIGN_PARENT_RIGHT)
        placeAvatar(CENTER_HORIZONTAL)
        placeAvatar(ALIGN_PARENT_LEFT)
    }


    /**
     * 动画监听
     */
    private class RecycleAnimatorListener(
        private val view: View,
        private val avatar: LoopScrollAvatar
    ) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // A view keeps one property animator, so the listener is cleared first; otherwise
            // later animations of the reused view would recycle it again.
            view.animate().setListener(null)
            view.clearAnimation()
            // 重置状态
            view.translationX = 0f
            view.scaleX = 1f
            view.scaleY = 1f
            view.alpha = 1f
            // Removing the view shifts the remaining children back to indices 0 to 2. Pooling it
            // with reset transforms lets placeAvatar reuse it.
            avatar.removeView(view)
            avatar.imageViews.add(view as ImageView)
        }
    }
}
