/*
 * Fills the topic screen's header from a GameTopicBean.DataBeanX: a label strip that switches
 * between a single horizontal row and a wrapped flex layout, the header image or video, and a
 * single-game card. createLabelTab reads `expanded` to choose the layout and then flips it, so
 * each call alternates between the two. A label click stores selectedPosition. In wrapped mode the
 * click calls createLabelTab again, which collapses the strip back to the row. bindHeader and
 * bindSingleGameTop do not touch the label state.
 */
package com.dalsalor.yiyuan.main.game.help

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import monitor.DownloadMonitor
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.ActTopicParent2Binding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.adapter.SubjectLabelAdapter
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.setReverse
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.dueeeke.videoplayer.util.PlayerUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.mixiyou.xunwang7.R

class GameTopicHeadHelp(private val activity: Activity, private val mBinding: ActTopicParent2Binding) {

    var expanded: Boolean = false

    private var selectedPosition: Int = 0

    @SuppressLint("SetTextI18n")
    fun createLabelTab(beanX: GameTopicBean.DataBeanX, list: List<GameTopicBean.DataBeanX.SubjectLabel>,
                       itemClickListener: (position: Int, label: GameTopicBean.DataBeanX.SubjectLabel) -> Unit
    ) {
        // Resets a selection that no longer fits the list: position 5 with 3 labels becomes 0, and
        // an empty list (size - 1 = -1) also gives 0.
        if (selectedPosition > list.size - 1) selectedPosition = 0

        mBinding.headerList.apply {
            // When `expanded` is true, the labels wrap in a flex layout with the up icon and
            // collapse text. Otherwise they sit in one horizontal row scrolled to the selected
            // label, with the down icon and expand text.
            layoutManager = if (expanded) {
                mBinding.iconImage.setImageResource(R.drawable.tab_subject_label_more_up)
                mBinding.countText.text = "收起"

                FlexboxLayoutManager(activity)
            } else {
                mBinding.iconImage.setImageResource(R.drawable.tab_subject_label_more_down)
                mBinding.countText.text = "展开"

                LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false).apply {
                    scrollToPosition(selectedPosition)
                }
            }
            // A new adapter is built on every call so it starts from the current selectedPosition.
            adapter = SubjectLabelAdapter(selectedPosition, beanX, list) { position, item ->
                selectedPosition = position

                itemClickListener(position, item)

                // At click time, layoutManager is the RecyclerView's current manager. Once the
                // wrapped layout is built, `expanded` is already false, so this rebuild produces
                // the horizontal row and scrolls to the clicked label.
                if (layoutManager is FlexboxLayoutManager)
                    createLabelTab(beanX, list, itemClickListener)
            }
        }

        // The flip runs after the build, so `expanded` holds the mode the next call will build. It
        // starts false, so the first call shows the row.
        expanded = expanded.not()
    }

    fun bindHeader(dataBeanX: GameTopicBean.DataBeanX) {
        // Type 5 topics use picExt as the header image; all others use pic.
        val imageUrl = if (dataBeanX.type == 5) dataBeanX.picExt else dataBeanX.pic

        mBinding.topicHeader.apply {
            overlayView.visibility = View.GONE
            Glide.with(activity).load(imageUrl).placeholder(R.drawable.ic_loading_placeholder)
                .error(R.drawable.ic_loading_placeholder)
                .into(object : ImageViewTarget<Drawable>(imageView) {
                    // A null resource is ignored, so imgLoadingFinish is set only once a real
                    // drawable has arrived.
                    override fun setResource(resource: Drawable?) {
                        if (resource != null) {
                            dataBeanX.imgLoadingFinish = true
                            imageView.setImageDrawable(resource)
                        }
                    }
                })

            // The video player is started only for spreadType 2 when pic is present, and pic
            // doubles as the video thumbnail.
            if (dataBeanX.spreadType == 2 && dataBeanX.pic != null) {
                videoPlayer.setThumbView(dataBeanX.pic)
                videoPlayer.playVideo(dataBeanX.videoPath, PlayerUtils.getNetworkType(activity) != 4)
            }
        }
    }

    fun bindSingleGameTop(subjectId: String, topicName: String, position: Int,
                          bean: GameTopicBean.DataBeanX.ContentListBean.DataBean,
                          trackData: TrackData?) {

        mBinding.topicItem.apply {
            root.visibility = View.VISIBLE
            setTopicData(bean)
            rootLayout.setBackgroundColor(ResExpFun.getColor(R.color.white))
            // The game entry and the download button are mutually exclusive: an H5 or mini game
            // shows the entry, and any other game shows the download button.
            gameEntry.isVisible = (bean.h5Game == 1 || bean.miniGame == 1)
            downloadBtn.isVisible = bean.h5Game != 1 && bean.miniGame != 1

            gameEntry.updateState(bean.status, bean.reserve, bean.reserveStatus, trackData, "专题页")
            gameEntry.bindGame(activity, H5GameInfo(bean.gameId, bean.gameName, bean.gameIcon), if (bean.miniGame == 1) 1 else 0, bean.h5url, bean.miniGameAppid, bean.gameScreens)
            // Two or more tags show the first two joined as "a | b", one tag shows alone, and an
            // empty list falls back to shortdesc. A null tagList leaves the text unchanged.
            if (bean.tagList != null) {
                if (bean.tagList.size >= 2) {
                    tvTag.text = String.format("%s | %s", bean.tagList[0], bean.tagList[1])
                } else if (bean.tagList.size == 1) {
                    tvTag.text = bean.tagList[0]
                } else {
                    tvTag.text = bean.shortdesc
                }
            }

            downloadBtn.setReverse(bean.gameId, DownloadMonitor { _, _, _ -> }, trackData, null, bean) {

            }

            // Records the click on ACTION_DOWN and returns false so the button's own click
            // handling still runs. subjectId must parse as an Int here.
            downloadBtn.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN ->
                        GGSMD.topicGameDownloadClick(bean.gameId, bean.gameName, subjectId.toInt(), topicName)
                }

                false
            }

            // Tapping anywhere on the card opens the game detail page, passing the subject, topic
            // name and position as tracking data.
            root.setOnClickListener {
                GameInfoActivity.start(activity, bean.gameId, GrowingData.createSubjectData(subjectId, topicName, position), trackData)
            }
        }
    }
}
