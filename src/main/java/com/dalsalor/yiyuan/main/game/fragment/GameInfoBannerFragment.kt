/*
 * Shows a game's media banner once the activity-scoped view model delivers a non-null data bean.
 * DataBeanCollector loads the first screenshot to choose vertical or horizontal mode, builds the
 * pager adapter and dot indicator, and wires the page and item listeners. On each page selection,
 * PageChangeListener calls a GGSMD reporting method, moves the indicator and tints the background
 * and edge gradients from the page's colour code. It then resizes the pager to the page's size
 * from awaitSize, snapping on the first page and animating afterwards through the suspending
 * expandAnim. Lifecycle overrides forward to the VdsAgent hooks.
 */
package com.dalsalor.yiyuan.main.game.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import coil.imageLoader
import coil.request.ImageRequest
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.databinding.FragmentGameInfoBannerBinding
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity
import com.dalsalor.yiyuan.main.game.adapter.GameInfoBannerAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.GameDetailInfoVM
import com.dalsalor.yiyuan.utils.DensityUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.mixiyou.xunwang7.R
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * 游戏详情-游戏海报板块
 */
@Instrumented
class GameInfoBannerFragment : Fragment() {

    /**
     * Assigned in onCreateView and never cleared in this class.
     */
    private var binding: FragmentGameInfoBannerBinding? = null

    /**
     * Throws NullPointerException if read while binding is still null, for example before
     * onCreateView has run.
     */
    private fun getBinding() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGameInfoBannerBinding.inflate(
            inflater,
            container,
            false
        )
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activityViewModels scopes the view model to the host activity, so other fragments of
        // that activity share the same instance and data.
        val gameInfoVM: GameDetailInfoVM by activityViewModels()
        // Collection runs in the view lifecycle scope, so it is cancelled when this fragment's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            gameInfoVM.data
                .asFlow()
                .map {
                    it.data
                }
                .filter {
                    it != null
                }
                .collect(DataBeanCollector(this@GameInfoBannerFragment))
        }
    }

    /**
     * Each emitted bean rebuilds the adapter, the indicator and the listeners from scratch.
     */
    class DataBeanCollector(private val fragment: GameInfoBannerFragment) :
        FlowCollector<GameInfoResult.DataBean> {
        override suspend fun emit(value: GameInfoResult.DataBean) {
            onBeanReceived(value)
        }

        private suspend fun onBeanReceived(bean: GameInfoResult.DataBean) {
            val videoColourBean = bean.videoColourPicture
            // A null colour list becomes empty, which leaves imgList empty and forces vertical
            // mode.
            val colourList = bean.imgColourList ?: emptyList()
            val imgList = colourList.map { it.img }

            // Suspends until the first image loads. A bitmap with width <= height, or any
            // non-bitmap result, gives vertical mode. For example, 1080x1920 gives true and
            // 1920x1080 gives false.
            val togetherImage = if (imgList.isNotEmpty()) {
                val drawable = fragment.requireContext().imageLoader.enqueue(
                    ImageRequest.Builder(fragment.requireContext())
                        .data(imgList.first())
                        .build()
                ).job.await().drawable
                if (drawable is BitmapDrawable) {
                    // 不是横图
                    drawable.intrinsicWidth <= drawable.intrinsicHeight
                } else {
                    true
                }
            } else {
                true
            }
            // 轮播图适配器
            val adapter = GameInfoBannerAdapter(
                lifecycleOwner = fragment.viewLifecycleOwner,
                verticalMode = togetherImage,
                video = bean.video,
                headImg = videoColourBean?.img,
                otherImg = imgList,
            )
            // 指示器适配器
            val indicatorAdapter = IndicatorAdapter(adapter.count)

            // Holds the adapter, the indicator and the colour data so one page change can update
            // all of them together.
            val pageChangeListener = PageChangeListener(
                adapter = adapter,
                bean = bean,
                indicatorAdapter = indicatorAdapter,
                videoColourBean = videoColourBean,
                colourList = colourList,
                fragment = fragment,
            )

            fragment.getBinding().apply {
                viewPager.adapter = adapter
                // A limit equal to the page count keeps every page retained instead of recreating
                // pages while swiping.
                viewPager.offscreenPageLimit = adapter.count
                viewPager.addOnPageChangeListener(pageChangeListener)
                lvIndicator.layoutManager =
                    LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                lvIndicator.adapter = indicatorAdapter
            }

            // ViewPager does not call onPageSelected for the initial page, so it is called by hand
            // for page 0. This applies the colour and the report, and takes the firstPage branch
            // that snaps the height.
            pageChangeListener.onPageSelected(0)
            indicatorAdapter.updateSelection(0)

            adapter.onItemEventListener = BannerItemEventListener(
                bean = bean,
                fragment = fragment,
                imgList = imgList,
            )
        }
    }

    class BannerItemEventListener(
        private val bean: GameInfoResult.DataBean,
        private val fragment: GameInfoBannerFragment,
        private val imgList: List<String>,
    ) : GameInfoBannerAdapter.OnItemEventListener {

        /**
         * Each flag limits its report to once per listener, which means once per emitted bean.
         */
        private var hasLoggedHalf = false
        private var hasLoggedTenThousand = false

        override fun onItemClick(imgUrl: String, pos: Int) {
            GGSMD.reportScreenshotsClick(bean.gameId, bean.gameName)
            ImageReaderActivity.launch(fragment.requireActivity(), pos, imgList)
        }

        override fun onSoundClick() {
            GGSMD.reportVideoSoundClick(bean.gameId, bean.gameName, "")
        }

        override fun onFullscreenClick() {
            GGSMD.reportVideoFullScreenClick(bean.gameId, bean.gameName, "")
        }

        override fun onProgressChanged(duration: Int, currentProgress: Int) {
            // The threshold is 10000 in the same units as currentProgress.
            if (currentProgress >= 10 * 1000 && !hasLoggedTenThousand) {
                hasLoggedTenThousand = true
                GGSMD.reportDetailVideo10sPlayed(bean.gameId, bean.gameName, "")
            }
            // With duration 60000 this fires at 30000. If duration is 0, duration / 2 is 0, so it
            // fires on the first callback.
            if (currentProgress >= duration / 2 && !hasLoggedHalf) {
                GGSMD.trackVideoHalfHourPlay(bean.gameId, bean.gameName, "")
                hasLoggedHalf = true
            }
        }
    }

    class PageChangeListener(
        private val adapter: GameInfoBannerAdapter,
        private val bean: GameInfoResult.DataBean,
        private val indicatorAdapter: IndicatorAdapter,
        private val videoColourBean: GameInfoResult.DataBean.ImgColourBean?,
        private val colourList: List<GameInfoResult.DataBean.ImgColourBean>,
        private val fragment: GameInfoBannerFragment,
    ) : ViewPager.OnPageChangeListener {

        /**
         * Holds the latest height job. Each selection cancels the previous job, so during fast
         * swipes only the newest page's resize finishes.
         */
        private var colorJob: Job? = null
        /**
         * True until the first resize, which sets the height directly. Later resizes animate from
         * the pager's current height.
         */
        private var firstPage = true

        override fun onPageSelected(position: Int) {
            GGSMD.trackPublicityMaterialsView(
                when(adapter.getItemType(position)) {
                    GameInfoBannerAdapter.Type.VIDEO -> 1
                    GameInfoBannerAdapter.Type.HEAD_IMG -> 2
                    GameInfoBannerAdapter.Type.OTHER_IMG_HORIZONTAL -> 3
                    GameInfoBannerAdapter.Type.OTHER_IMG_VERTICAL -> 3
                }.toString(),
                bean.gameId,
                bean.gameName
            )

            indicatorAdapter.updateSelection(position)

            // Video and head image share the head colour. Other images take the entry at
            // toImageIndex(position) in colourList, and an empty list gives null, which leaves the
            // colours unchanged.
            val colorCode = when (adapter.getItemType(position)) {
                GameInfoBannerAdapter.Type.VIDEO,
                GameInfoBannerAdapter.Type.HEAD_IMG -> videoColourBean?.colour

                GameInfoBannerAdapter.Type.OTHER_IMG_HORIZONTAL,
                GameInfoBannerAdapter.Type.OTHER_IMG_VERTICAL -> {
                    colourList.map { it.colour }.takeIf { it.isNotEmpty() }?.get(
                        adapter.toImageIndex(position)
                    )
                }
            }

            if (colorCode != null) {
                // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for other strings.
                val color = Color.parseColor(colorCode)

                fragment.requireView().setBackgroundColor(color)
                // Fades from the page colour at the top edge to transparent (0) going inward. The
                // bottom view mirrors this from below.
                fragment.getBinding().viewTopBlur.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        color, 0
                    )
                )
                fragment.getBinding().viewBottomBlur.background = GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP,
                    intArrayOf(
                        color, 0
                    )
                )
            }

            colorJob?.cancel()
            // Launched in the fragment's lifecycleScope rather than the view's, and cancelled only
            // through colorJob or that scope.
            colorJob = fragment.lifecycleScope.launch {
                // Suspends until the adapter can report this page's size, then uses its height.
                val height = adapter.awaitSize(position).height
                if (firstPage) {
                    firstPage = false
                    fragment.getBinding().viewPager.updateLayoutParams {
                        this.height = height
                    }
                } else {
                    fragment.expandAnim(
                        fragment.getBinding().viewPager,
                        oldHeight = fragment.getBinding().viewPager.height,
                        newHeight = height
                    )
                }
            }

        }

        override fun onPageScrollStateChanged(state: Int) = Unit
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
    }

    //高度更新动画
    suspend fun expandAnim(target: View, oldHeight: Int, newHeight: Int) {
        // Suspends for the 300 ms animation. On cancellation, end() jumps to newHeight and fires
        // onAnimationEnd. The continuation is no longer active at that point, so it is not
        // resumed.
        suspendCancellableCoroutine<Unit> { continuation ->
            ValueAnimator.ofInt(oldHeight, newHeight).apply {
                duration = 300

                // Registered before start so that a cancellation arriving during the animation
                // stops it at its final value.
                continuation.invokeOnCancellation {
                    end()
                }

                addUpdateListener(HeightUpdateListener(target))
                addListener(AnimationEndResumer(continuation))
            }.start()
        }
    }

    class HeightUpdateListener(private val target: View) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            target.updateLayoutParams {
                // animatedValue is an Int because the animator was created with ofInt. Each frame
                // updates the layout height.
                height = animation.animatedValue as Int
            }
        }
    }

    class AnimationEndResumer(private val continuation: CancellableContinuation<Unit>) :
        Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // Resumes only once, and only if the continuation has not already been cancelled.
            if (continuation.isActive) {
                continuation.resume(Unit)
            }
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Returns the rgb of the DARK_VIBRANT swatch of the image at imgUrl. Hardware bitmaps are
     * disabled so that Palette can read the pixels. defaultColor is returned if the load gives no
     * BitmapDrawable or no such swatch exists.
     */
    class PaletteColorFetcher(
        private val fragment: GameInfoBannerFragment,
        private val imgUrl: String,
        private val defaultColor: Int,
    ) {
        suspend fun fetch(): Int {
            return (fragment.requireContext().imageLoader.enqueue(
                ImageRequest.Builder(fragment.requireContext())
                    .data(imgUrl)
                    .allowHardware(false)
                    .build()
            ).job.await().drawable as? BitmapDrawable)?.bitmap?.let {
                Palette.from(it)
                    .generate()
                    .getSwatchForTarget(Target.DARK_VIBRANT)
                    ?.rgb
            } ?: defaultColor
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwards the hidden state to VdsAgent after the framework call.
        VdsAgent.onFragmentHiddenChanged(this, hidden)

    }

    override fun onPause() {
        super.onPause()
        VdsAgent.onFragmentPause(this)

    }

    override fun onResume() {
        super.onResume()
        VdsAgent.onFragmentResume(this)

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser)

    }


    /**
     * Draws one dot per banner page, with itemCount fixed to the pager adapter's count at
     * construction.
     */
    class IndicatorAdapter(private val itemCount: Int) :
        RecyclerView.Adapter<IndicatorAdapter.IndicatorViewHolder>() {

        class IndicatorViewHolder(view: View) : RecyclerView.ViewHolder(view)

        /**
         * Null means no dot is selected.
         */
        private var selectedPosition: Int? = null

        override fun getItemCount(): Int {
            return itemCount
        }

        /**
         * Each dot is a plain View of 16x2 dp, drawn with the indicator selector drawable.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorViewHolder {
            val context = parent.context
            val view = View(context).apply {
                background =
                    AppCompatResources.getDrawable(context, R.drawable.selector_game_info_banner_indicator)
                layoutParams = ViewGroup.MarginLayoutParams(
                    DensityUtils.dpToPx(context, 16),
                    DensityUtils.dpToPx(context, 2),
                )
            }
            return IndicatorViewHolder(view)
        }

        override fun onBindViewHolder(holder: IndicatorViewHolder, position: Int) {
            // The selected state drives the selector drawable. Every dot except the last gets an 8
            // dp end margin as a gap.
            holder.itemView.isSelected = position == selectedPosition
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd =
                DensityUtils.dpToPx(holder.itemView.context, if (position != itemCount - 1) 8 else 0)
        }

        /**
         * Rebinds only the old and new positions. For example, moving from 0 to 2 notifies items 0
         * and 2, and passing null clears the selection.
         */
        fun updateSelection(position: Int?) {
            val lastPosition = selectedPosition
            if (lastPosition != null) {
                notifyItemChanged(lastPosition)
            }
            selectedPosition = position
            if (position != null) {
                notifyItemChanged(position)
            }
        }

    }

}
