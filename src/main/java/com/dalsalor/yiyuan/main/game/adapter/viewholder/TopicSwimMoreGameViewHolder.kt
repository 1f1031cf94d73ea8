/*
 * Fills one game row in a topic's horizontally scrolled list and wires its download and light-game
 * controls. bind records the topic, sets dataBean and extends the caller's TrackData before
 * bindDownloadButton runs. That method reuses a pooled download task or builds one from the bean,
 * then applies the reservation override. It binds the entity to the download button, configures
 * the light-game view and chooses which control is visible. Reservation labels are applied last so
 * they win over the button's own state. Clicks, touch-downs and a delayed impression mark all
 * report analytics that depend on the stored topic.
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
import com.dalsalor.yiyuan.databinding.LayoutSwimMoreTopicGameBinding
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.SafeNumberParser
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.analytics.DownloadEntityFactory

class TopicSwimMoreGameViewHolder(
    var activity: Activity,
    private var binding: LayoutSwimMoreTopicGameBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the topic from the latest bind and feeds the name, id and type used by buildTrackData;
     * it is null until bind runs.
     */
    private var topicBean: GameTopicBean.DataBeanX? = null

    /**
     * Returns a new TrackData on each call: index is the adapter position, and missing topic
     * values become empty strings.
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
     * 判断游戏是否处于预约状态
     */
    private fun isReserved(result: GameTopicBean.DataBeanX.ContentListBean.DataBean) =
        result.status == 2 && result.reserveStatus == 1

    /**
     * 更新预约按钮状态
     */
    private fun updateReserveButton(bean: GameTopicBean.DataBeanX.ContentListBean.DataBean) {

        // 如果游戏处于预约状态，覆盖下载状态显示
        if (isReserved(bean)) {
            // Example: a reservable game with reserve 1 shows "已预约" with state 10; with reserve 0
            // it shows "预约" with state 9.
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
        // Filtering to ACTION_DOWN means a tap sends one report; the up and cancel events of the
        // same gesture are ignored.
        if (event.action == MotionEvent.ACTION_DOWN) {
            GGSMD.reportTopicGameDownloadClick(
                bean.gameId, bean.gameName, SafeNumberParser.parseInt(triple?.first.orEmpty()), triple?.second
            )
        }
    }
    /**
     * The suppression covers the touch listeners in bindDownloadButton, which only observe events
     * and return false.
     */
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
        // Set before anything else, because both the button setup and the posted impression build
        // tracking data from this field.
        this.topicBean = topicBean

        binding.dataBean = bean
        // Changes the TrackData object that the download button receives, tagging it with the
        // subject id and topic title.
        data?.setH5Url(mSubjectId)
        data?.setLocalPageName(topicBean?.title)
        bindDownloadButton(position, bean, data, triple,refreshListener)

        // Rebound on each bind so a recycled view reports the game and position now shown, not
        // those of its earlier item.
        binding.root.setOnClickListener {
            callback?.onResultInt1Int2(bean.gameId, position)
            GGSMD.trackTopicGameClick(bean.gameId, bean.gameName, mSubjectId, topicBean?.title.orEmpty())
        }
        // Deferred through post so the impression call runs after binding completes, using the
        // row's root view and this position.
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

        // Called after the button setup, so the light-game view gets the topic once its status and
        // game info are already set.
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
        // 1. 尝试从任务池获取
        var downloadEntity = DownloadTaskManager.getInstance(activity).getTaskByGameId(bean.gameId)

        // 2. 如果任务池没有，根据包名校验安装状态 或者使用API数据，然后手动创建
        if (downloadEntity == null) {
            // 初始状态校验：如果包名有效且已安装，初始状态为 3；否则为 0
            val initialStatus = if (StringUtils2.isValidPackageName(bean.packageName) && DownloadTaskManager.isApkInstalled(activity, bean.packageName)) {
                // Reached only for a valid package name that DownloadTaskManager reports as
                // installed.
                3
            } else {
                0
            }
            // 3. 手动配置Entity属性
            downloadEntity = DownloadEntity().apply {
                gameId = bean.gameId
                url = bean.gameDownUrl
                icon = bean.gameIcon
                // Example: status 0 becomes 16 and status 2 becomes 12; only other statuses fall
                // back to the installed check, e.g. status 1 on a missing app gives 0.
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

        // Skipped when triple is null; otherwise the parsed first value, the second value and the
        // subject type derived from the third are attached to the entity.
        triple?.let {
            DownloadEntityFactory.instance.setEventInfo(downloadEntity, SafeNumberParser.parseInt(it.first), it.second,
                "专题", GrowingData.getSubjectType(it.third))
        }
        // 9：预约状态
        if (isReserved(bean)) {
            // This override also applies to a task found in the pool, so reservable games always
            // reach the button with status 9.
            downloadEntity.status = 9
        }

        // 5. 绑定到按钮
        binding.downloadButton.bindDownloadEntity(downloadEntity, data,0) {entity, state,code ->
            if (entity.status == 0 &&
                DownloadManager.getInstance(activity).isAtCapacity) {
                // Overrides the label the button set for an idle entity when DownloadManager
                // reports it is at capacity.
                binding.downloadButton.setCurrentText("等待中")
            }
            // For status 9 the callback passes gameId, the current reserve flag and position to
            // refreshListener, so the caller can refresh this row.
            if (entity.status == 9) {
                refreshListener.onTripleResult(bean.gameId,bean.reserve,position)
            }
        }

        //轻游戏按钮
        binding.lightGameView.updateStatus(bean.status,bean.reserve, bean.reserveStatus, buildTrackData(position),
            "专题页"
        )

        // The mini-game flag is reduced to 1 or 0, so any value other than 1 is treated as not a
        // mini game.
        binding.lightGameView.setGameInfo(activity, H5GameInfo(bean.gameId, bean.gameName.orEmpty(), bean.gameIcon.orEmpty()), if (bean.miniGame == 1) 1 else 0,
            bean.h5url, bean.miniGameAppid, bean.gameScreens)


        // H5 游戏和小游戏显示入口按钮，其余显示下载按钮
        binding.downloadButton.isVisible = bean.h5Game != 1 && bean.miniGame != 1
        // Visibility is the exact negation of the download button's, so one control is always
        // hidden and the other shown.
        binding.lightGameView.isVisible = bean.h5Game == 1 || bean.miniGame == 1


        // Must follow bindDownloadEntity, otherwise the button's entity-driven state would replace
        // the reservation label.
        updateReserveButton(bean)

        //给下载按钮设置触摸事件监听器，当用户触摸按钮时，会调用reportDownloadClick方法，上报下载点击事件，这里直接返回false，不处理触摸事件。
        binding.downloadButton.setOnTouchListener { _, event ->
            reportDownloadClick(event, bean, triple)
            // Not consuming the event lets the button process the same touch and fire its click.
            false
        }
        //给轻游戏按钮设置触摸事件监听器，当用户触摸按钮时，会调用reportDownloadClick方法，上报下载点击事件，这里直接返回false，不处理触摸事件。
        binding.lightGameView.setOnTouchListener { _, event ->
            reportDownloadClick(event, bean, triple)
            // Same pass-through for the light-game view so reporting does not block its own
            // handling.
            false
        }

    }

}
