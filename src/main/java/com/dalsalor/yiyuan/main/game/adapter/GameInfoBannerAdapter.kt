/*
 * Builds the pages of a ViewPager banner from an optional video, an optional head image and a list
 * of further images. One leading page comes first, the video if there is one and otherwise the
 * head image, and then one page follows for each further image. Each page is returned as its view
 * binding. Once a page is laid out or its image loads, its measured size is cached in sizes and
 * passed to any coroutine waiting in awaitSize through sizeRequests. Clicks, playback progress and
 * player buttons go to onItemEventListener.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.target.ImageViewTarget
import com.dalsalor.yiyuan.databinding.ItemGameInfoBannerImgBinding
import com.dalsalor.yiyuan.databinding.ItemGameInfoBannerVideoBinding
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dueeeke.videoplayer.player.VideoViewManager
import com.dueeeke.videoplayer.util.PlayerUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class GameInfoBannerAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val verticalMode: Boolean,
    private val video: String?,
    private val headImg: String?,
    private val otherImg: List<String>,
) : PagerAdapter() {
    /**
     * Holds one pending awaitSize continuation per pager position; an entry is removed when it is
     * resumed, cancelled or its page is destroyed.
     */
    private val sizeRequests = ArrayMap<Int, CancellableContinuation<Size>>()
    /**
     * Measured page sizes by pager position, written by the layout and image listeners and checked
     * first by awaitSize.
     */
    private val sizes = ArrayMap<Int, Size>()
    private val hasVideo = !video.isNullOrEmpty()
    private val hasHeadImg = !headImg.isNullOrEmpty()
    var onItemEventListener: OnItemEventListener? = null

    interface OnItemEventListener {
        fun onItemClick(url: String, position: Int)

        fun onProgressChanged(duration: Int, progress: Int)

        fun onFullscreenClick()

        fun onSoundClick()
    }

    enum class Type {
        VIDEO,
        HEAD_IMG,
        OTHER_IMG_VERTICAL,
        OTHER_IMG_HORIZONTAL
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        return when (val type = getItemType(position)) {
            Type.OTHER_IMG_VERTICAL,
            Type.OTHER_IMG_HORIZONTAL -> {
                // Inflating with attachToParent true adds the page view to the container, which
                // instantiateItem must do.
                val binding = ItemGameInfoBannerImgBinding.inflate(LayoutInflater.from(context), container, true)
                if (type == Type.OTHER_IMG_VERTICAL) {
                    // Vertical image pages are only 0.52 of the pager wide and get 8dp of padding
                    // on each side.
                    val horizontalPadding = DensityUtils.dpToPx(context, 8)
                    binding.root.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                }
                val index = toImageIndex(position)
                // The size cache is keyed by pager position, not image index, so the position is
                // passed here.
                binding.iv.loadImage(otherImg[index], position)
                binding.root.setOnClickListener {
                    onItemEventListener?.onItemClick(otherImg[index], index)
                }
                binding
            }

            Type.HEAD_IMG -> {
                val binding = ItemGameInfoBannerImgBinding.inflate(LayoutInflater.from(context), container, true)
                // HEAD_IMG is only chosen when headImg is non-empty, so the !! holds.
                binding.iv.loadImage(headImg!!, position)
                binding
            }

            Type.VIDEO -> {
                val binding = ItemGameInfoBannerVideoBinding.inflate(LayoutInflater.from(context), container, true)
                binding.dpv.apply {
                    showControls()
                    setLifecycleOwner(lifecycleOwner)
                    // 4 is the mobile network type
                    playVideo(
                        url = video!!,
                        isLive = PlayerUtils.getNetworkType(context) != 4 || VideoViewManager.instance().playOnMobileNetwork()
                    )
                    // When a video exists, the head image appears only as its thumbnail and never
                    // as a page of its own.
                    headImg?.let { setThumbView(it) }
                }
                // A video page has no image load to measure after, so its size is taken on its
                // first layout.
                binding.root.addOnLayoutChangeListener(SizeMeasuringListener(binding.root, this, position))
                binding.dpv.setSoundBtnClickListener {
                    onItemEventListener?.onSoundClick()
                }
                binding.dpv.setFullscreenBtnClickListener {
                    onItemEventListener?.onFullscreenClick()
                }
                // The player reports (duration, position).
                binding.dpv.progressListener = { duration, progress ->
                    onItemEventListener?.onProgressChanged(duration, progress)
                }
                binding
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Cancelling a waiter resumes its coroutine with a cancellation and runs the handler set
        // in awaitSize; dropping the cached size makes a recreated page measure again.
        sizeRequests[position]?.cancel()
        sizes.remove(position)
        val viewBinding = `object` as? ViewBinding ?: return
        container.removeView(viewBinding.root)
        // Only the video page holds a player that needs releasing.
        if (viewBinding is ItemGameInfoBannerVideoBinding) {
            viewBinding.dpv.releaseAll()
        }
    }

    /**
     * Example: with a video and three further images, positions 1, 2 and 3 give indexes 0, 1 and
     * 2, while the leading page returns its own position.
     */
    fun toImageIndex(position: Int): Int =
        when (getItemType(position)) {
            Type.VIDEO,
            Type.HEAD_IMG -> position

            Type.OTHER_IMG_VERTICAL,
            Type.OTHER_IMG_HORIZONTAL -> position - (if (hasVideo) 1 else if (hasHeadImg) 1 else 0)
        }

    override fun getPageWidth(position: Int): Float =
        when (getItemType(position)) {
            Type.VIDEO, Type.HEAD_IMG, Type.OTHER_IMG_HORIZONTAL -> 1f
            // A vertical image page takes 0.52 of the pager width, so almost two show at once.
            Type.OTHER_IMG_VERTICAL -> 0.52f
        }

    /**
     * Builds a list of the leading type or null, then the image type or null, and falls back to
     * the image type past its end. Example: a video and two images give VIDEO at 0 and the image
     * type at 1 and 2; with no leading page, position 0 finds null and also gets the image type.
     */
    fun getItemType(position: Int): Type {
        val type = if (verticalMode) Type.OTHER_IMG_VERTICAL else Type.OTHER_IMG_HORIZONTAL
        return listOf(
            when {
                hasVideo -> Type.VIDEO
                hasHeadImg -> Type.HEAD_IMG
                else -> null
            },
            if (otherImg.isNotEmpty()) type else null,
        ).getOrNull(position) ?: type
    }

    /**
     * At most one leading page is counted, even when both a video and a head image are set.
     */
    override fun getCount(): Int =
        (if (hasVideo) 1 else if (hasHeadImg) 1 else 0) + otherImg.count()

    /** instantiateItem hands back the page's binding, so a page matches the root of its binding. */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = (`object` as? ViewBinding)?.root == view

    /**
     * The listener records the view's size on success and cancels any waiter for this position on
     * cancel, error, or a target that is not an ImageView.
     */
    private fun ImageView.loadImage(url: String, position: Int) {
        context.imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(url)
                .target(this)
                .listener(
                    ImageSizeListener(
                        onCancel = {
                            sizeRequests[position]?.cancel()
                        },
                        onError = {
                            sizeRequests[position]?.cancel()
                        },
                        onFallback = {
                            sizeRequests[position]?.cancel()
                        },
                        view = this,
                        adapter = this@GameInfoBannerAdapter,
                        position = position,
                    ),
                )
                .build(),
        )
    }

    // Suspends until the page at [position] has been measured.
    suspend fun awaitSize(position: Int): Size =
        suspendCancellableCoroutine { continuation ->
            sizes[position]
                ?.let { continuation.resume(it) }
                ?: run {
                    // Removing the entry on cancellation keeps a cancelled waiter from staying in
                    // the map.
                    continuation.invokeOnCancellation {
                        sizeRequests.remove(position)
                    }
                    // This is registered only when no size is cached yet; a listener resumes it
                    // once measuring finishes.
                    sizeRequests[position] = continuation
                }
        }

    /**
     * Measures a video page once after its first layout and then fixes the page to that size.
     */
    private class SizeMeasuringListener(
        private val layout: ConstraintLayout,
        private val adapter: GameInfoBannerAdapter,
        private val position: Int,
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            // Removing itself first means this runs only for the first layout change, so the
            // layout params change below does not trigger it again.
            layout.removeOnLayoutChangeListener(this)
            // Width is pinned to the laid-out width and height left unbounded, which yields the
            // content's natural height at that width.
            layout.measure(
                View.MeasureSpec.makeMeasureSpec(layout.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
            val size = Size(layout.width, layout.measuredHeight)
            // Setting the layout params to the measured size keeps the page at that size from then
            // on.
            layout.layoutParams = layout.layoutParams.apply {
                width = size.width
                height = size.height
            }
            adapter.sizes[position] = size
            // A waiter is resumed only if one is registered; later awaitSize calls read the cached
            // size.
            adapter.sizeRequests.remove(position)?.resume(size)
        }
    }

    /**
     * Coil callbacks for a page image: success measures the view like a video page, and every
     * other outcome cancels the position's waiter through the given lambdas.
     */
    private class ImageSizeListener(
        private val onCancel: (ImageRequest) -> Unit,
        private val onError: (ImageRequest) -> Unit,
        private val onFallback: (ImageRequest) -> Unit,
        private val view: ImageView,
        private val adapter: GameInfoBannerAdapter,
        private val position: Int,
    ) : ImageRequest.Listener {
        override fun onCancel(request: ImageRequest) {
            onCancel.invoke(request)
        }

        /**
         * The image view is measured only after its image is set; if the target is not an
         * ImageViewTarget, the fallback cancels the waiter.
         */
        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
            (request.target as? ImageViewTarget)?.view
                ?.apply {
                    measure(
                        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    )
                    val size = Size(width, measuredHeight)
                    view.layoutParams = view.layoutParams.apply {
                        width = size.width
                        height = size.height
                    }
                    adapter.sizes[position] = size
                    adapter.sizeRequests.remove(position)?.resume(size)
                } ?: onFallback.invoke(request)
        }

        override fun onError(request: ImageRequest, result: ErrorResult) {
            onError.invoke(request)
            result.throwable.printStackTrace()
        }
    }
}
