/*
 * Binds one game entry of a topic page into a RecyclerView row. bind stores the parent topic,
 * fills the data binding and adds topic details to the caller's TrackData, then hands off to
 * bindDownloadButton. That method finds or builds a DownloadEntity for the game, forces the
 * reservation status when needed and attaches it to the download button. It also sets up the
 * light-game view and shows either that view or the download button. Finally updateReserveButton
 * overwrites the button label for reservable games, while row clicks, touch-downs and a posted
 * impression mark report analytics.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnIntPairResultCallback
import app.callback.OnIntTripleCallback
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.LayoutSingleTopicGameBinding
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.SafeNumberParser
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.analytics.DownloadEntityFactory

class TopicSingleGameViewHolder(
    var activity: Activity,
    private var binding: LayoutSingleTopicGameBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Parent topic of the current row, replaced on every bind; buildTrackData reads it, so it must
     * be set before any tracking data is built.
     */
    private var topicBean: GameTopicBean.DataBeanX? = null

    /**
     * Builds a fresh TrackData from the stored topic and the adapter position; a null topic or
     * null fields give empty strings for name, id and type.
     */
    private fun buildTrackData(position: Int): TrackData {
        return TrackData.FACTORY.newTrack()
            .setLocalPage()
            .setName(topicBean?.title.orEmpty())
            .setId(topicBean?.id?.toString().orEmpty())
            .setIndex(position)
            .setType(topicBean?.type?.toString().orEmpty())
    }

    fun getBinding() = binding

    /**
     * True only when both flags match, e.g. status 2 with reserveStatus 1; status 2 with
     * reserveStatus 0 stays on the download path.
     */
    private fun isReserved(result: GameTopicBean.DataBeanX.ContentListBean.DataBean) =
        result.status == 2 && result.reserveStatus == 1

    /**
     * 更新预约按钮状态
     */
    private fun updateReserveButton(bean: GameTopicBean.DataBeanX.ContentListBean.DataBean) {

        // 如果游戏处于预约状态，覆盖下载状态显示
        if (isReserved(bean)) {
            // reserve 1 means the user already reserved, giving state 10; any other value shows
            // the reservable label with state 9.
            if (bean.reserve == 1) {
                binding.downloadButton.setCurrentText("已预约")
                binding.downloadButton.setState(10)
            } else {
                binding.downloadButton.setCurrentText("预约")
                binding.downloadButton.setState(9)
            }
        }
    }

    /**
     * 上报下载点击事件
     */
    private fun reportDownloadClick(
        event: MotionEvent,
        bean: GameTopicBean.DataBeanX.ContentListBean.DataBean,
        triple: Triple<String, String, Int>?
    ) {
        // Only ACTION_DOWN is reported, so one touch gesture yields a single report rather than
        // one per move or up event.
        if (event.action == MotionEvent.ACTION_DOWN) {
            GGSMD.reportTopicGameDownloadClick(
                bean.gameId, bean.gameName, SafeNumberParser.parseInt(triple?.first.orEmpty()), triple?.second
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bind(
        position: Int,
        bean: GameTopicBean.DataBeanX.ContentListBean.DataBean,
        topicBean: GameTopicBean.DataBeanX?,
        mSubjectId: String,
        callback: OnIntPairResultCallback?,
        data: TrackData?,
        triple: Triple<String, String, Int>?,
        refreshListener: OnIntTripleCallback
    ) {
        // Assigned first because bindDownloadButton and the posted impression call buildTrackData,
        // which reads this field.
        this.topicBean = topicBean

        binding.setData(bean)
        // Writes into the caller's TrackData object before it reaches the download button, so the
        // button's tracking carries this topic's page and title.
        data?.setH5Url(mSubjectId)
        data?.setLocalPageName(topicBean?.title)
        bindDownloadButton(position, bean, data, triple,refreshListener)

        // The listener captures this bind's bean and position, so it is reset on every bind to
        // avoid reporting a recycled row's old game.
        binding.root.setOnClickListener {
            callback?.onResultInt1Int2(bean.gameId, position)
            GGSMD.trackTopicGameClick(bean.gameId, bean.gameName, mSubjectId, topicBean?.title.orEmpty())
        }
        // Posted so the impression is marked after bind returns and the row view has been handed
        // back to RecyclerView, rather than while it is still being bound.
        binding.root.post {
            markImpressionWithIndex(
                binding.root,
                buildTrackData(position),
                null,
                gameId=bean.gameId,
                gameName=bean.gameName,
                gameOs = bean.gameOs.toString()
            )
        }
        binding.lightGameView.setGameTopic(topicBean)
    }

    /**
     * 绑定下载按钮和游戏操作按钮
     */
    private fun bindDownloadButton(
        position: Int,
        bean: GameTopicBean.DataBeanX.ContentListBean.DataBean,
        data: TrackData?,
        triple: Triple<String, String, Int>?,
        refreshListener: OnIntTripleCallback
    ) {
        // A task already known to the download manager is reused, so an in-progress or finished
        // download keeps its real status.
        var downloadEntity = DownloadTaskManager.getInstance(activity).getTaskByGameId(bean.gameId)
        
        if (downloadEntity == null) {
            val initialStatus = if (StringUtils2.isValidPackageName(bean.packageName) && DownloadTaskManager.isApkInstalled(activity, bean.packageName)) {
                3
            } else {
                0
            }
            downloadEntity = DownloadEntity().apply {
                gameId = bean.gameId
                url = bean.gameDownUrl
                icon = bean.gameIcon
                // Worked mapping: bean.status 0 gives 16, 2 gives 12, anything else gives 3 if the
                // valid package is installed, otherwise 0.
                status = when (bean.status) {
                    0 -> 16
                    2 -> 12
                    else -> initialStatus
                }
                gameName = bean.gameName
                gameNamePrefix = bean.gameNamePrefix
                gameNameSuffix = bean.gameNameSuffix
                packageName = bean.packageName
                md5 = bean.md5code
            }
        }
        // Without a triple no event info is attached; otherwise its first value is parsed as an
        // int, and its third value is turned into a subject type.
        triple?.let {
            DownloadEntityFactory.instance.setEventInfo(downloadEntity, SafeNumberParser.parseInt(it.first), it.second,
                "专题", GrowingData.getSubjectType(it.third))
        }
        // 9：预约状态
        if (isReserved(bean)) {
            // Applied after the entity is found or built, so a reservable game shows 9 even if the
            // pooled task or the status mapping gave 12.
            downloadEntity.status = 9
        }

        // The download button invokes this callback after its own state handling: "等待中" is shown
        // when an idle entity meets a full download manager, and a reservation status 9 is passed
        // up to refreshListener with gameId, reserve and position.
        binding.downloadButton.bindDownloadEntity(downloadEntity, data, 0) {entity, state,code ->
            if (entity.status == 0 &&
                DownloadManager.getInstance(activity).isAtCapacity) {
                binding.downloadButton.setCurrentText("等待中")
            }
            if (entity.status == 9) {
                refreshListener.onTripleResult(bean.gameId,bean.reserve,position)
            }
        }

        //轻游戏按钮
        binding.lightGameView.updateStatus(bean.status,bean.reserve, bean.reserveStatus, buildTrackData(position),
            "专题页"
        )
        binding.lightGameView.setGameInfo(activity, H5GameInfo(bean.gameId, bean.gameName.orEmpty(), bean.gameIcon.orEmpty()), if (bean.miniGame == 1) 1 else 0,
            bean.h5url, bean.miniGameAppid, bean.gameScreens)

        // H5 游戏和小游戏显示入口按钮，其余显示下载按钮
        binding.downloadButton.isVisible = bean.h5Game != 1 && bean.miniGame != 1
        // The two conditions are exact opposites, so exactly one of the download button and the
        // light-game view is visible.
        binding.lightGameView.isVisible = bean.h5Game == 1 || bean.miniGame == 1

        // Runs after bindDownloadEntity so the reservation text and state override whatever the
        // button derived from the entity.
        updateReserveButton(bean)

        //给下载按钮设置触摸事件监听器，当用户触摸按钮时，会调用reportDownloadClick方法，上报下载点击事件，这里直接返回false，不处理触摸事件。
        binding.downloadButton.setOnTouchListener { _, event ->
            reportDownloadClick(event, bean, triple)
            // Returning false leaves the event unconsumed, so the button still receives it and its
            // normal click handling runs.
            false
        }
        //给轻游戏按钮设置触摸事件监听器，当用户触摸按钮时，会调用reportDownloadClick方法，上报下载点击事件，这里直接返回false，不处理触摸事件。
        binding.lightGameView.setOnTouchListener { _, event ->
            reportDownloadClick(event, bean, triple)
            // Same pass-through as the download button, so the light-game view keeps its own click
            // behaviour.
            false
        }

    }
}
