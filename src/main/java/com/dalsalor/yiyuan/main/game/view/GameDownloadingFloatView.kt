/*
 * Shows a floating download ball that tracks running downloads, and a tip card beside it once a
 * game finishes. While attached to a window it listens for download broadcasts. onDownloadUpdated
 * filters each broadcast, refreshes the running-task count and passes one entity to
 * setGameDowningInfo. That method writes the percentage and, when the app is not resumed and the
 * download is done, stores currentEntity and inserts the card. A non-null currentEntity marks the
 * card as shown and freezes progress updates until a click or close removes it; setLocation
 * restyles the ball and moves the card when the docked side changes.
 */
package com.dalsalor.yiyuan.main.game.view

import android.content.Context
import android.os.AsyncTask
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.image.loader.ImageLoader2
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.RoundImageView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.databinding.FloatViewGameDownloadingBinding
import com.dalsalor.yiyuan.databinding.FloatViewGameInstallTipBinding
import com.dalsalor.yiyuan.main.download.DownloadActivity
import com.dalsalor.yiyuan.main.download.DownloadBroadcastReceiver
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.FileDownloadTask
import com.dalsalor.yiyuan.utils.ActivityStackUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ViewEx

/**
 * 悬浮下载球View
 *
 */
class GameDownloadingFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached at once, so the ball is the only child until a tip card is inserted
     * next to it.
     */
    private val binding: FloatViewGameDownloadingBinding = FloatViewGameDownloadingBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Inflated without attaching; showTipView adds it at index 0 or 1, which is why childCount ==
     * 2 is used elsewhere as the test for a shown card.
     */
    private val tipBinding: FloatViewGameInstallTipBinding by lazy {
        FloatViewGameInstallTipBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
    }
    /**
     * Given to the card root in showTipView so that isTipVisible can look it up with findViewById.
     */
    private val tipViewId = View.generateViewId()

    /**
     * Notified from removeTipViews only when removal asks for the callback, i.e. on a ball tap,
     * card tap or close, not when the card is moved between sides.
     */
    var listener: OnCloseListener? = null
    private var location = FloatLocation.RIGHT
    private var downloadReceiver: DownloadBroadcastReceiver? = null
    /**
     * Entity whose finished download the card shows; while non-null, onDownloadUpdated ignores all
     * further broadcasts.
     */
    private var currentEntity: DownloadEntity? = null

    /**
     * 悬浮球位置类型
     */
    enum class FloatLocation {
        DRAGGING, // 拖动
        LEFT, // 左边
        RIGHT // 右边
    }

    init {
        // Taps within 800 ms of the last accepted one are dropped by BallClickListener.
        binding.iv.setOnClickListener(
            BallClickListener(
                target = binding.iv,
                clickIntervalMs = 800,
                owner = this
            )
        )
        orientation = HORIZONTAL
    }

    fun getBallView(): View {
        return binding.root
    }

    fun isTipVisible(): Boolean {
        // False when the card was never added or has been removed, since findViewById then returns
        // null.
        return findViewById<View>(tipViewId)?.isVisible == true
    }

    /**
     * 设置位置
     */
    fun setLocation(type: FloatLocation) {
        // Styling is applied even when the type is unchanged; only the card rebuild depends on a
        // change.
        applyLocation(type)
        val changed = location != type
        location = type

        // On a change to LEFT or RIGHT with the card shown, the card is removed and re-added so it
        // moves to the other side of the ball; onClose is not fired. Entering DRAGGING leaves the
        // card where it is.
        if (changed && type != FloatLocation.DRAGGING && childCount == 2) {
            currentEntity?.let {
                removeTipViews(removeCallback = false)
                showTipView(item = it)
            }
        }
    }

    /**
     * 注册事件接收者
     */
    private fun registerDownloadReceiver() {
        // Only progress broadcasts are acted on; delete notifications are ignored.
        downloadReceiver = object : DownloadBroadcastReceiver(context) {
            override fun onReceiveDownloader(entity: DownloadEntity?) {
                onDownloadUpdated(entity)
            }

            override fun onReceiveDeleteTask(offset: Int, url: String?) {
                // Do nothing
            }
        }
        downloadReceiver?.registerReceiver()

        GGSMD.reportDownloadFloatBallView()
    }

    /**
     * 反注册事件接收者
     */
    private fun unregisterDownloadReceiver() {
        // The reference is kept after unregistering; the next attach replaces it with a new
        // receiver.
        downloadReceiver?.unregisterReceiver()
    }

    // 显示卡片
    private fun showTipView(item: DownloadEntity) {
        // Detaching first keeps addView from failing when the card still has a parent from an
        // earlier show.
        ViewEx.removeFromParent(tipBinding.root)
        tipBinding.root.id = tipViewId
        getChildAt(0).let {
            // Child 0 is still the ball here, because the card is inserted only afterwards; it
            // gets 18 dp bottom padding.
            it.setPadding(0, 0, 0, DimensionUtils.dp(18, context))
        }
        ImageLoader2.loadImage(context, tipBinding.iv, item.icon)
        // Docked left, the card goes after the ball; otherwise before it, so it always sits on the
        // side away from the docked edge.
        if (location == FloatLocation.LEFT) {
            addView(tipBinding.root, 1)
        } else {
            addView(tipBinding.root, 0)
        }
        tipBinding.setIsInstalled(location == FloatLocation.LEFT)
        gravity = Gravity.END or Gravity.BOTTOM
        tipBinding.root.setOnClickListener {
            onTipClick()
        }
        tipBinding.installButton.setOnClickListener(
            TipClickListener(
                tipBinding.installButton,
                800,
                this,
                item
            )
        )
        tipBinding.closeButton.setOnClickListener(
            CloseClickListener(
                tipBinding.closeButton,
                800,
                this
            )
        )
        GGSMD.reportDownloadInstallGuideView(item.gameId.toString(), item.gameName)
    }

    private fun applyLocation(location: FloatLocation) {
        // The 11 dp radius rounds the background on the side away from the docked edge: the right
        // corners when LEFT, the left corners when RIGHT.
        val radius = DimensionUtils.dp(11, context).toFloat()
        binding.cvDraggingBg.isVisible = location == FloatLocation.DRAGGING
        when (location) {
            FloatLocation.LEFT -> {
                binding.ivBg.isVisible = true
                binding.ivBg.setRightRadius(radius)
                // If the progress container lacks margin params the whole method returns here, so
                // the tvCount margins below are left unchanged too.
                val params = binding.clProgress.layoutParams as? ViewGroup.MarginLayoutParams ?: return
                params.marginStart = DimensionUtils.dp(10, context)
                binding.clProgress.layoutParams = params
            }

            FloatLocation.RIGHT -> {
                binding.ivBg.isVisible = true
                binding.ivBg.setLeftRadius(radius)
                val params = binding.clProgress.layoutParams as? ViewGroup.MarginLayoutParams ?: return
                params.marginStart = DimensionUtils.dp(5, context)
                binding.clProgress.layoutParams = params
            }
            else -> {
                // INVISIBLE rather than GONE keeps the background's space in the layout while
                // dragging.
                binding.ivBg.visibility = View.INVISIBLE
            }
        }

        // While dragging, the count badge moves 5 dp up and 5 dp past the end; when docked it sits
        // 4 dp up with no end offset.
        if (binding.tvCount.layoutParams is ViewGroup.MarginLayoutParams) {
            (binding.tvCount.layoutParams as ViewGroup.MarginLayoutParams).apply {
                if (location == FloatLocation.DRAGGING) {
                    topMargin = DimensionUtils.dp(-5, context)
                    marginEnd = DimensionUtils.dp(-5, context)
                } else {
                    topMargin = DimensionUtils.dp(-4, context)
                    marginEnd = 0
                }
                binding.tvCount.layoutParams = this
            }
        }
    }

    /**
     * tip卡片点击回调
     */
    private fun onTipClick() {
        // Shared by a tap on the card body and a tap on its install button.
        ActivityStackUtils.bringAppToFront()
        removeTipView()
    }

    /**
     * 删除卡片
     */
    private fun removeTipView() {
        // Clearing currentEntity afterwards means repeated taps fire onClose at most once per
        // shown card and let progress updates resume.
        if (currentEntity != null) {
            removeTipViews(true)
            currentEntity = null
        }
    }

    /**
     * 移除卡片 view
     */
    private fun removeTipViews(removeCallback: Boolean = false) {
        // Does nothing unless the card is present alongside the ball.
        if (childCount == 2) {
            // repeat reads childCount once (2), so after the card at index 0 is removed, index 1
            // no longer exists and getChildAt yields null, which the let skips.
            repeat(childCount) {
                getChildAt(it)?.let { childView ->
                    if (tipBinding.root == childView) {
                        removeView(childView)
                        if (removeCallback) listener?.onClose()
                    }
                }
            }
            // Clears the 18 dp padding that showTipView put on the ball.
            getChildAt(0)?.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * 下载进度更新回调
     */
    private fun onDownloadUpdated(entity: DownloadEntity?) {
        // Only entities with a non-zero game id and status 1 or 2 update the ball;
        // setGameDowningInfo treats status 2 as finished.
        if (entity == null) return
        if (entity.gameId == 0) return
        if (entity.status != 1 && entity.status != 2) return

        // 如果已添加 tip卡片View，则不更新下载进度
        if (currentEntity != null) {
            return
        }

        updateDownloadCount()

        val taskManager = DownloadTaskManager.getExistingInstance()

        // For status 2 the ball shows that game's own task; otherwise it shows the
        // earliest-started running task, which need not be the broadcast entity.
        when (entity.status) {
            2 -> {
                val downloadEntity = taskManager.getTaskByGameId(entity.gameId)
                if (downloadEntity != null) {
                    setGameDowningInfo(downloadEntity)
                }
            }
            else -> {
                getDowningFirstTask()?.let {
                    it.getUrl()?.takeIf { url -> url.isNotEmpty() }?.let { url ->
                        val task = taskManager.getTaskByUrl(url)
                        setGameDowningInfo(task)
                    }
                }
            }
        }
    }

    private fun updateDownloadCount() {
        val count = getDowningCount()
        // The badge appears only when more than one download runs; for example, 3 running shows
        // "3" and 12 shows "9+".
        binding.tvCount.isVisible = count > 1
        binding.tvCount.text = if (count > 9) "9+" else count.toString()
    }

    private fun getDownTaskMap(): Map<String, FileDownloadTask> {
        return DownloadManager
            .getInstance(context)
            .runningTasks
    }

    /**
     * Among non-cancelled RUNNING tasks it picks the one with the smallest startTime, and returns
     * null when none qualify.
     */
    private fun getDowningFirstTask(): FileDownloadTask? {
        val downTaskMap = getDownTaskMap()

        downTaskMap
            .values
            .filterNot { it.isCancelled }
            .filter { it.status == AsyncTask.Status.RUNNING }
            .let { filterList ->
                val minTask = filterList.minWithOrNull { o1, o2 ->
                    (o1.startTime - o2.startTime).toInt()
                }

                return minTask
            }
    }

    private fun getDowningCount(): Int {
        // 只统计正在下载的 - RunningTasks
        return getDownTaskMap()
            .filterValues {
                !it.isCancelled && it.status == AsyncTask.Status.RUNNING
            }
            .size
    }

    /**
     * 设置下载信息
     */
    private fun setGameDowningInfo(item: DownloadEntity) {
        ImageLoader2.loadImage(context, binding.iv, item.icon)
        // Integer percent rounded down: offset 512 of total 2048 gives 25; a zero total gives 0
        // instead of dividing by zero.
        val offset = if (item.total != 0L) item.offset * 100 / item.total else 0L
        val isDownFinish = offset >= 100 || item.status == 2
        if (isDownFinish) {
            binding.tvProgress.isVisible = false
            binding.tvUnit.text = "下载完成"
        } else {
            binding.tvProgress.isVisible = true
            binding.tvProgress.text = offset.toString()
            binding.tvUnit.text = "%"
        }
        // The card is shown only when resumeStatus is not true; a finish while it is true updates
        // the text but leaves currentEntity null, so later broadcasts keep updating.
        if (BTApp.getInstances().resumeStatus.value != true) {
            if (isDownFinish) {
                // 下载完成
                currentEntity = item
                showTipView(item)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The receiver lives only while the view is attached, and each attach also sends a report.
        registerDownloadReceiver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterDownloadReceiver()
    }

    /**
     * Opens DownloadActivity and dismisses any shown card, which fires onClose.
     */
    class BallClickListener(
        private val target: View,
        private val clickIntervalMs: Long,
        private val owner: GameDownloadingFloatView
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            val lastTime = target.getLastClickTime()
            // 忽略间隔内的重复点击
            if (now - lastTime > clickIntervalMs || target is Checkable) {
                target.setLastClickTime(now)
                val view = target as RoundImageView
                ActivityStackUtils.openActivity(DownloadActivity::class.java)
                owner.removeTipView()
                GGSMD.trackFloatBallClick()
            }
        }
    }

    /**
     * Dismisses the card without opening anything.
     */
    class CloseClickListener(
        private val target: View,
        private val clickIntervalMs: Long,
        private val owner: GameDownloadingFloatView
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            val lastTime = target.getLastClickTime()
            // 忽略间隔内的重复点击
            if (now - lastTime > clickIntervalMs || target is Checkable) {
                target.setLastClickTime(now)
                val view = target as ImageView
                owner.removeTipView()
            }
        }
    }

    /**
     * Brings the app to the front, dismisses the card and reports the game id and name bound when
     * the card was shown.
     */
    class TipClickListener(
        private val target: View,
        private val clickIntervalMs: Long,
        private val owner: GameDownloadingFloatView,
        private val entity: DownloadEntity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            val lastTime = target.getLastClickTime()
            // 忽略间隔内的重复点击
            if (now - lastTime > clickIntervalMs || target is Checkable) {
                target.setLastClickTime(now)
                val view = target as TextView
                owner.onTipClick()
                GGSMD.reportDownloadInstallGuideButtonClick(entity.gameId.toString(), entity.gameName)
            }
        }
    }

    /**
     * 关闭通知
     */
    interface OnCloseListener {
        fun onClose()
    }

}
