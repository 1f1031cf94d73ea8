/*
 * Animates the game recommendation card in and out whenever a Boolean visibility value is
 * observed. Each change starts a coroutine in the fragment's view lifecycle scope, and that
 * coroutine first cancels and waits for the previous one, so transitions run one at a time and the
 * newest value wins. When there is no receiver model, the card's visibility is simply toggled.
 * When the card already matches the request, nothing happens. Otherwise both views get a layout
 * pass, the message adapter's card height is updated, and the coroutine suspends on a 500 ms
 * animation between the card's own place and the bottom navigation button.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.collection.arrayMapOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * @property recommendCard 游戏推荐卡片布局
 * @property bottomNavButton 底部导航按钮
 * @property lastJob 上一次动画任务
 *
 * 游戏推荐卡片对外观察能力
 */
class RecommendCardVisibilityObserver(private val fragment: ChatRoomFragment) : Observer<Boolean>
{

    /**
     * Both views are read once at construction, so mBinding must already be inflated when this
     * observer is created.
     */
    val recommendCard: View = fragment.mBinding.layoutGameRecommendCard.root
    val bottomNavButton: ImageView = fragment.mBinding.nimChartInputBar.btnBottomNavigator
    /**
     * Holds the job of the latest transition so the next change can cancel it before starting.
     */
    private var lastJob: Job? = null

    /**
     * 调用者onChanged，
     * 状态转发替换
     */
    override fun onChanged(value: Boolean)
    {
        onVisibilityChanged(value)
    }

    /**
     * 状态变化时
     * @param show 布尔值，是否显示 游戏推荐卡片布局。
     * 显示会播放显示动画：平移+缩放卡片自身，若列表原本在底部则滚动到底部
     * 隐藏会播放收回到底部导航按钮的动画：平移+缩放+透明度，5个动画组合进行
     */
    private fun onVisibilityChanged(show: Boolean)
    {
        // 先记录上一个任务
        val lastJob = lastJob
        // The local copy above is taken before this field is overwritten, so the new coroutine
        // cancels the previous job and not itself.
        this.lastJob = fragment.viewLifecycleOwner.lifecycleScope.launch {

            // Cancelling the old job runs its cancellation handlers. A pending layout wait
            // restores the saved visibility, and a running animation set is ended, so the new run
            // starts from settled views.
            lastJob?.cancelAndJoin()     // 取消并等待上一个任务结束
            // Without a receiver model there is no message list to adjust, so visibility is
            // switched directly with no animation.
            if(ChatRoomFragment.getChartReceiverModelOf(fragment)==null)
            {
                fragment.mBinding.layoutGameRecommendCard.root.visibility = if (show) View.VISIBLE else View.GONE
                return@launch
            }
            // Only VISIBLE counts as shown, so INVISIBLE and GONE both count as hidden. For
            // example, show=true while the card is already VISIBLE returns at once.
            if ((recommendCard.visibility == View.VISIBLE) == show)
            {
                return@launch
            }
            // 保存需要变化的组件visibility
            val mapOf = arrayMapOf(
                recommendCard to recommendCard.visibility,
                bottomNavButton to bottomNavButton.visibility
            )
            // 还原保存的visibility，取消或布局完成时执行
            val onCancelOrFinish = {
                mapOf.forEach { (view, visibility) -> view.visibility = visibility }
            }

            // 先设置为INVISIBLE等待布局完成
            recommendCard.visibility = View.INVISIBLE
            // INVISIBLE keeps both views in layout without drawing them, so after the next pass
            // they have real sizes and window positions for the animation.
            bottomNavButton.visibility = View.INVISIBLE


            // 等待下一帧布局完成
            waitNextFrame(arrayOf(recommendCard, bottomNavButton), onCancelOrFinish)
            // 布局完成后还原visibility
            onCancelOrFinish()

            // The views now carry their pre-transition visibility again, but they keep the sizes
            // measured in that pass, which the card height below relies on.
            if (show)
            {
                // The list counts as at the bottom when its last completely visible item is the
                // adapter's last item, for example position 19 of 20 items. This is checked before
                // the card height reaches the adapter.
                val isAtBottom =
                    ChatRoomFragment.getChartReceiverModelOf(fragment)!!.msgLayoutAdapter.findLastCompletelyVisibleItemPosition() ==
                            ChatRoomFragment.getChartReceiverModelOf(fragment)!!.msgAdapter.itemCount - 1
                // 更新卡片高度到adapter
                ChatRoomFragment.getChartReceiverModelOf(fragment)!!.msgAdapter.setRecommendCardHeight(recommendCard.height)

                // Only a list that was already at the bottom is scrolled to the last item, so a
                // reader of older messages keeps their place.
                if (isAtBottom)
                {
                    ChatRoomFragment.getChartReceiverModelOf(fragment)!!.msgLayoutAdapter.scrollToPosition(ChatRoomFragment.getChartReceiverModelOf(fragment)!!.msgAdapter.itemCount - 1)
                }
            }
            else
            {
                ChatRoomFragment.getChartReceiverModelOf(fragment)!!.msgAdapter.setRecommendCardHeight(null)  // 清除adapter中的卡片高度
            }
            // startAnim suspends until the animation ends, so this job stays active for the whole
            // 500 ms and a later change can cancel it mid-animation.
            startAnim(show)
        }
    }

    /**
     * 动画过渡
     * @param show 是否可见
     */
    suspend fun startAnim(show: Boolean) = suspendCancellableCoroutine<Unit> {
        val animatorSet = AnimatorSet()
        // end() rather than cancel() jumps every animator to its final value and fires
        // onAnimationEnd, leaving the views in their settled visibility.
        it.invokeOnCancellation { animatorSet.end() }
        // 设置 pivot
        recommendCard.pivotX = 0f
        // With the pivot at the card's left edge and vertical middle, scaling shrinks the card
        // toward that point, and the translations below move that point onto the button.
        recommendCard.pivotY = (recommendCard.height / 2).toFloat()
        // 获取底部导航按钮在窗口中的坐标
        val btnLocation = IntArray(2)
        // getLocationInWindow fills index 0 with the view's left x and index 1 with its top y in
        // window coordinates.
        bottomNavButton.getLocationInWindow(btnLocation)
        val bottomNavButtonLoc = btnLocation[0]
        val bottomNavButtonBot = btnLocation[1]
        // 获取recommendCard在窗口中的坐标
        val cardLocation = IntArray(2)
        recommendCard.getLocationInWindow(cardLocation)
        val recommendCardLoc = cardLocation[0]
        val recommendCardBot = cardLocation[1]

        /*  动画参数配置 */
        val bottomNavCenterY = bottomNavButtonBot + bottomNavButton.height / 2
        val cardCenterY = recommendCardBot + recommendCard.height / 2

        // Example: a button with top 1800 and height 100 has center 1850, and a card with top 1400
        // and height 300 has center 1550. That gives 300, which moves the card's center down onto
        // the button's center.
        val translationY = (bottomNavCenterY - cardCenterY).toFloat()

        // The collapsed scale is the button width over the card width, for example 100/800 =
        // 0.125.
        val widthRatio = bottomNavButton.width.toFloat() / recommendCard.width
        val heightRatio = bottomNavButton.height.toFloat() / recommendCard.height

        // 卡片左边缘移动到底部导航按钮的水平中心
        val translationX = bottomNavButtonLoc - recommendCardLoc + bottomNavButton.width / 2

        // 创建动画集合
        animatorSet.playTogether(
            // scaleX 动画
            ObjectAnimator.ofFloat(recommendCard, "scaleX",
                if (show) widthRatio else 1f,
                if (show) 1f else widthRatio
            ),
            // scaleY 动画
            ObjectAnimator.ofFloat(recommendCard, "scaleY",
                if (show) widthRatio else 1f,
                if (show) 1f else widthRatio
            ),
            // translationX 动画
            ObjectAnimator.ofFloat(recommendCard, "translationX",
                if (show) translationX.toFloat() else 0f,
                if (show) 0f else translationX.toFloat()
            ),

            // translationY 动画
            ObjectAnimator.ofFloat(recommendCard, "translationY",
                if (show) translationY else 0f,
                if (show) 0f else translationY
            ),
            // alpha 动画
            ObjectAnimator.ofFloat(recommendCard, "alpha",
                if (show) 0f else 1f,
                if (show) 1f else 0f
            ),
        )

        // 设置动画时长
        animatorSet.duration = 500

        // 添加动画监听器，结束时恢复协程
        animatorSet.addListener(object : AnimatorListenerAdapter(){

            // Sets the final state: showing leaves the card visible and the button GONE, and
            // hiding does the reverse.
            override fun onAnimationEnd(animation: Animator) {
                if (show) {
                    recommendCard.visibility = View.VISIBLE
                    bottomNavButton.visibility = View.GONE
                }
                else {
                    recommendCard.visibility = View.GONE
                    bottomNavButton.visibility = View.VISIBLE
                }
                animation.removeListener(this)
                // end() during cancellation also reaches this callback, so the continuation is
                // resumed only while it is still active.
                if (it.isActive) {
                    it.resume(Unit)
                }
            }
            // Both views are visible while the animation runs, so the card is seen moving to or
            // from the button.
            override fun onAnimationStart(animation: Animator) {
                recommendCard.visibility = View.VISIBLE
                bottomNavButton.visibility = View.VISIBLE
            }

        })
        // 开始动画
        animatorSet.start()
    }

    /**
     * 等待所有目标视图完成下一次布局
     * @param targets 需要等待布局的视图
     * @param onCancel 协程被取消时执行
     */
    suspend fun waitNextFrame(targets: Array<View>, onCancel: () -> Unit) = suspendCancellableCoroutine<Unit> { continuation ->
        var layoutFinishedCount = 0
        // 为每个视图创建对应的OnGlobalLayoutListener
        val listeners = targets.map { view ->
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // Each listener removes itself on its first callback, so each view is counted
                // once. The continuation resumes when the count reaches targets.size.
                override fun onGlobalLayout() {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    layoutFinishedCount++
                    // 所有视图都已完成布局时恢复协程
                    if (layoutFinishedCount == targets.size && continuation.isActive) {
                        continuation.resume(Unit)
                    }
                }
            }
        }

        // 触发布局并添加监听器
        targets.forEachIndexed { index, view ->
            view.requestLayout()
            // requestLayout only schedules a pass, so a listener added right after it still
            // receives that pass's global layout callback.
            view.viewTreeObserver.addOnGlobalLayoutListener(listeners[index])
        }

        // 取消协程时移除所有监听器
        continuation.invokeOnCancellation {
            // On cancellation, the listeners are detached and then onCancel runs; here that
            // restores the saved visibility of both views.
            targets.forEachIndexed { index, target ->
                target.viewTreeObserver.removeOnGlobalLayoutListener(listeners[index])
            }
            onCancel()
        }
    }
}
