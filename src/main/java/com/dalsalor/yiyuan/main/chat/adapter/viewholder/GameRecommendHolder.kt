/*
 * Binds one recommended-game card in a chat list. The card shows an icon, name, score, tags and
 * hot-search text, plus one action that is a download button, a reserve button or an H5/mini-game
 * entry. bind is the entry point and calls bindMiniGameButton, then resetDownloadButton, then
 * initDownAndSubscribeBtn, so each later step overwrites the button visibility and style left by
 * earlier steps and by a previous bind of this recycled holder. Download state is looked up in
 * DownloadTaskManager by game id, and tracking data is rebuilt from the current NimManager room
 * whenever it is needed. Two fields outlive a bind: the download-listener flag and the observer on
 * the shared game-state event.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.download.DefaultDownloadStyle
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyGameClickListener
import com.dalsalor.yiyuan.bean.classifyGame.GameInfoBean
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter
import com.dalsalor.yiyuan.binding.NewTagBindingAdapter
import com.dalsalor.yiyuan.databinding.ClassGameTypeItemBinding
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.analytics.DownloadEntityFactory
import com.bumptech.glide.Glide
import com.mixiyou.xunwang7.R
import app.common.SafeToastUtils

class GameRecommendHolder(val mBinding: ClassGameTypeItemBinding) : RecyclerView.ViewHolder(mBinding.root)
{
    /**
     * Set when the first download listener is added, so rebinding this recycled holder never
     * stacks more listeners; one is enough because the listener reads the entity it receives, not
     * a captured bean.
     */
    private var downloadListenerAdded = false
    /**
     * Observer registered by the most recent bind on the shared game-state event, kept so the next
     * bind can remove it first.
     */
    private var gameStateObserver: Observer<Any?>? = null


    /**
     * Returns without doing anything for a null bean or an empty download URL. Otherwise it reuses
     * the manager's task for the game id, or builds a new entity with status 0 and chat event
     * info. Either way, package name and MD5 are refreshed from the bean before binding.
     */
    fun initDownloadButton(bean: GameInfoBean?)
    {
        if(bean==null)
        {
            return
        }

        if(!StringUtils2.isEmpty(bean.downloadUrl))
        {
            var entity = DownloadTaskManager.getInstance(mBinding.root.context).getTaskByGameId(bean.gameId)
            var needEvent = false
            if(entity==null)
            {
                // A freshly built entity has no task behind it, so after binding the button is
                // forced to state 0 with its initial label.
                needEvent = true
                entity = DownloadEntity().apply {
                    this.gameId = bean.gameId
                    this.url = bean.downloadUrl
                    this.icon = bean.gameIcon
                    this.status = 0
                    this.gameName = bean.gameName
                    this.packageType = bean.packageType
                    DownloadEntityFactory.instance.setChatEventInfo(this, 17)
                }
            }
            entity.packageName = bean.packageName
            entity.md5 = bean.md5code
            if(!downloadListenerAdded)
            {
                downloadListenerAdded = true
                // Whenever the button hands back an entity at status 0, the label returns to its
                // initial text.
                mBinding.download.addListener { downloadEntity ->
                    if(downloadEntity.status == 0)
                    {
                        mBinding.download.setCurrentText("下载")
                    }
                }
            }
            val trackData = createTrackData()
            mBinding.download.bindDownloadEntity(entity, trackData,0){entity,status,btnText->

            }
            if(needEvent)
            {
                mBinding.download.setState(0)
                mBinding.download.setCurrentText("下载")
            }
            // Replaces the default style set by resetDownloadButton. Statuses 3 and 8 show the
            // open label in white over the gradient progress drawable. Every other status goes
            // through refreshStyle, and status 0 also gets the gradient background with white
            // text.
            mBinding.download.setOnCustomStyle { status, extra, bar, view, sequence ->
                if (status == 3 || status == 8) {
                    view.text = "打开"
                    view.setTextColor(ContextCompat.getColor(mBinding.root.context, R.color.white))
                    bar.progressDrawable = ContextCompat.getDrawable(mBinding.root.context, R.drawable.shape_app_gradient_r4)
                } else {
                    mBinding.download.refreshStyle(status)
                    if(status == 0)
                    {
                        mBinding.download.setStyleResource(R.drawable.shape_app_gradient_r4,R.color.white)
                    }
                }
            }

            // Runs after binding, so an existing task already at status 3 or 8 shows the open
            // label at once.
            if(entity.status==3 ||entity.status == 8)
            {
                mBinding.download.setCurrentText("打开")
            }
        }
    }


    /**
     * Accepts hornColour with or without a leading '#': 'ff6565' becomes '#ff6565', and '#ff6565'
     * is used as is. Any exception while setting the text or parsing the colour falls back to
     * #ff6565.
     */
    fun bindHornText(bean: GameInfoBean)
    {
        try {
            mBinding.gameFireText.text = bean.horn
            if(bean.hornColour.contains("#"))
            {
                mBinding.gameFireText.setTextColor(Color.parseColor(bean.hornColour))
            }else
            {
                mBinding.gameFireText.setTextColor(Color.parseColor(String.format("#%s",bean.hornColour)))
            }
        }catch (e:Exception)
        {
            mBinding.gameFireText.setTextColor(Color.parseColor(String.format("#ff6565")))
        }
    }

    /**
     * The hot-search background is cleared only when both horn and hotIcon are empty; if either is
     * set, the background is shown.
     */
    fun bindFireBackground(bean: GameInfoBean)
    {
        if(StringUtils2.isEmpty(bean.horn) && StringUtils2.isEmpty(bean.hotIcon))
        {
            mBinding.clHotRootBg.background = null
        }else
        {
            mBinding.clHotRootBg.background = ContextCompat.getDrawable(mBinding.root.context,R.drawable.game_fire_root_bg)
        }
    }

    /**
     * Reads the NimManager room name and id at call time, so each call reflects the room that is
     * current then.
     */
    fun createTrackData():TrackData
    {
        return TrackData.FACTORY.newLaunchTrack().applyDefaults()
            .setName(NimManager.instance.roomName)
            .setId(NimManager.instance.roomId)
    }


    /**
     * Clears what a previous bind left on this reused button (initial label, state 12 and the
     * default style); initDownloadButton may then replace the style.
     */
    fun resetDownloadButton()
    {
        mBinding.download.setCurrentText("下载")
        mBinding.download.setState(12)
        mBinding.download.setOnCustomStyle(DefaultDownloadStyle(mBinding.root.context))
    }

    /**
     * Old tag views are removed before new ones are added because the holder is reused; an empty
     * list hides the container instead.
     */
    fun bindTags(bean: GameInfoBean)
    {
        if(bean.gameTagList.size>0)
        {
            mBinding.gameBottomTag.visibility = View.VISIBLE
            mBinding.gameBottomTag.removeAllViews()
            NewTagBindingAdapter.newInstance.setTextLabelViewGroup(mBinding.gameBottomTag, bean.gameTagList, 2)
        }else
        {
            mBinding.gameBottomTag.visibility = View.GONE
        }
    }

    /**
     * A null bean gives false. Reservable means status 2 together with reserveStatus 1, so status
     * 2 with reserveStatus 0 does not count.
     */
    fun isReserveAvailable(result: GameInfoBean?) = result?.let { it.status == 2 && it.reserveStatus == 1 } ?: false
    fun isReserved(result: GameInfoBean?) = result?.let { it.reserve == 1 } ?: false

    /**
     * Unlike the two checks above, a null bean counts as unreleased and returns true.
     */
    fun isUnreleased(result: GameInfoBean?) = result?.let { it.status == 0 } ?: true

    /**
     * A reservable bean only restyles the subscribe button according to its reserved flag; any
     * other bean goes to initDownloadButton. Visibility is then decided by status alone: status 1
     * shows download (unless the game is H5 or mini) and hides subscribe, while every other status
     * hides download and shows subscribe.
     */
    fun initDownAndSubscribeBtn(bean: GameInfoBean)
    {
        // The whole action area is hidden for status 0, so an unreleased game shows neither
        // button.
        mBinding.downLoadRoot.visibility = if(isUnreleased(bean))View.GONE else View.VISIBLE

        //可预约缺没对象reserveStatus==1
        if(isReserveAvailable(bean))
        {
            if(isReserved(bean))
            {
                mBinding.subscribeGame.text = "已预约"
                mBinding.subscribeGame.setTextColor(ContextCompat.getColor(mBinding.root.context, R.color.color_8a8a8f))
                mBinding.subscribeGame.background = ContextCompat.getDrawable(mBinding.root.context, R.drawable.shape_radius_4_f3f4f8)
            }else
            {
                mBinding.subscribeGame.text = "预约"
                mBinding.subscribeGame.setTextColor(ContextCompat.getColor(mBinding.root.context, R.color.color_FFFFFFFF))
                mBinding.subscribeGame.background = ContextCompat.getDrawable(mBinding.root.context, R.drawable.shape_app_gradient_r4)
            }
        }else
        {
            initDownloadButton(bean)
        }

        if(1 == bean.status)
        {
            mBinding.download.visibility = if(bean.h5Game == 1 || bean.miniGame==1) View.GONE else View.VISIBLE
            mBinding.subscribeGame.visibility = View.GONE
        }else{
            mBinding.download.visibility = View.GONE
            mBinding.subscribeGame.visibility = View.VISIBLE
        }

        val gameStateEvent = ClassifyEvent.instance.getGameStateEvent()
        // The observer from the previous bind is removed before a new one is added forever on
        // this shared event.
        gameStateObserver?.let { gameStateEvent.removeObserver(it) }
        gameStateObserver = object : Observer<Any?>
        {
            // Because it is registered with observeForever, this fires on every event regardless
            // of lifecycle. It looks up this bean's task afresh, and only status 13 changes the
            // button, setting that state and the waiting label.
            override fun onChanged(it: Any?) {
                val downloadTask = DownloadTaskManager.getInstance(mBinding.root.context).getTaskByGameId(bean.gameId)
                if(downloadTask!=null)
                {
                    if(downloadTask.status==13)
                    {
                        mBinding.download.setState(downloadTask.status)
                        mBinding.download.setCurrentText("等待中")
                    }
                }
            }
        }
        gameStateObserver?.let { gameStateEvent.observeForever(it) }

    }

    /**
     * H5 and mini games hide download and show the entry view. The entry view gets type 1 for mini
     * games and 0 for H5, along with a fixed source label and fresh tracking data. Other games
     * hide the entry view and show download, which initDownAndSubscribeBtn may hide again based on
     * status.
     */
    fun bindMiniGameButton(activity: Activity, bean: GameInfoBean)
    {
        if(bean.h5Game == 1 || bean.miniGame==1)
        {
            mBinding.h5EntryGame.visibility = View.VISIBLE
            mBinding.download.visibility = View.GONE
            val miniGame = bean.miniGame == 1
            mBinding.h5EntryGame.updateState(bean.status,bean.reserve,bean.reserveStatus,createTrackData(),"好游戏橱窗")
            mBinding.h5EntryGame.bindGame(activity, H5GameInfo(bean.gameId,bean.gameName,bean.gameIcon),if (miniGame) 1 else 0,bean.h5url,bean.miniGameAppid,bean.gameScreens)
        }else
        {
            mBinding.h5EntryGame.visibility = View.GONE
            mBinding.download.visibility = View.VISIBLE
        }

    }

    fun bind(mActivity: Activity, position:Int,hideDivider: Boolean, bean: GameInfoBean, listener: ClassifyGameClickListener?)
    {
        bindMiniGameButton(mActivity,bean)
        resetDownloadButton()

        initDownAndSubscribeBtn(bean)

        bindTags(bean)

        if(hideDivider)
        {
            // INVISIBLE keeps the divider's space, so rows keep the same height whether or not the
            // divider shows.
            mBinding.gameDivider.visibility = View.INVISIBLE
        }else{
            mBinding.gameDivider.visibility = View.VISIBLE
        }

        // An empty icon URL loads the loading drawable directly instead of using it as a
        // placeholder.
        if(StringUtils2.isEmpty(bean.gameIcon))
        {
            Glide.with(mActivity).load(R.drawable.ic_loading).into(mBinding.recommendGameIcon)
        }else
        {
            Glide.with(mActivity).load(bean.gameIcon).placeholder(R.drawable.ic_loading).into(mBinding.recommendGameIcon)
        }
        // Drawing the fill with a 0.7 px stroke thickens the name text slightly.
        mBinding.recommendGameName.paint.style = Paint.Style.FILL_AND_STROKE
        mBinding.recommendGameName.paint.strokeWidth = 0.7f
        mBinding.recommendGameName.text = bean.gameNamePrefix

        GameSuffixBindingAdapter.hideGameSuffix(mBinding.tvGameSuffix,bean.gameNameSuffix)

        // The score is hidden when empty, "0" or "0.0"; otherwise a value such as "8.5" is shown
        // with the score suffix appended.
        if(TextUtils.isEmpty(bean.gameScore) || "0" == bean.gameScore || "0.0" == bean.gameScore)
        {
            mBinding.gameScore.visibility = View.GONE
        }else
        {
            mBinding.gameScore.visibility = View.VISIBLE
            mBinding.gameScore.text = bean.gameScore+"分"
        }
        // Only the first entry of tagList is shown here; gameTagList is handled by bindTags.
        if(bean.tagList.size>0)
        {
            mBinding.gameTag.visibility = View.VISIBLE
            mBinding.gameTag.text = bean.tagList[0]
        }else
        {
            mBinding.gameTag.visibility = View.GONE
        }


        mBinding.gameOpenTime.text = bean.openServerTimeStr

        // Without a hot icon the fire text gets a 12 dp start margin. With one, it gets 4 dp next
        // to the icon, which loads with the fire drawable as placeholder.
        val layoutParams = mBinding.gameFireText.layoutParams
        (layoutParams as LinearLayout.LayoutParams).also {
            if(StringUtils2.isEmpty(bean.hotIcon))
            {
                mBinding.gameFireIcon.visibility = View.GONE
                it.marginStart = DensityUtils.dp2px(12,mBinding.root.context)
            }else{
                it.marginStart = DensityUtils.dp2px(4,mBinding.root.context)
                mBinding.gameFireIcon.visibility = View.VISIBLE
                Glide.with(mActivity).load(bean.hotIcon).placeholder(R.drawable.fire_icon).into(mBinding.gameFireIcon)
            }
        }
        // Assigning the params back makes the view request a layout with the changed margin.
        mBinding.gameFireText.layoutParams = layoutParams
        //热搜样式
        bindHornText(bean)
        bindFireBackground(bean)
        // Click handlers are installed only when a listener is given.
        if(listener!=null)
        {
            mBinding.clCardRoot.setOnClickListener {
                // bindingAdapterPosition is read at click time, so it stays correct after items
                // move; the reserve click reads it the same way.
                listener.jumpGameDetails(bean.gameId,bindingAdapterPosition)

                GGSMD.reportImGameTccClick(
                    NimManager.instance.roomId,
                    NimManager.instance.roomName,
                    bean.gameId,
                    bean.gameName)
            }
            mBinding.llDiscuss.setOnClickListener {
                listener.discuss(bean)
            }
            mBinding.subscribeGame.setOnClickListener {
                // If requireLogin returns false, the click stops here. An already reserved game
                // only shows a toast; otherwise the reserve click is reported with this bean and
                // the current room before the listener is asked to subscribe.
                if(!AccountUtils.requireLogin(mBinding.root.context))
                {
                    return@setOnClickListener
                }

                if(isReserved(bean))
                {
                    SafeToastUtils.showToastSafe(mBinding.root.context,"你已经预约过了~")
                }else
                {
                    GGSMD.gameReserveClick(
                        bean.gameId,
                        bean.gameName,
                        NimManager.instance.roomId,
                        "1",
                        "1",
                        NimManager.instance.roomName,
                        bean.gameOs,
                        createTrackData())

                    listener.subscribe(bean.gameId,bindingAdapterPosition)
                }
            }
        }

        // Posted to the root view's queue, so the impression is marked after this bind finishes,
        // using tracking data built at that moment.
        mBinding.root.post {
            val trackData = createTrackData()
            mBinding.root.markImpressionWithIndex(trackData,null,bean.gameId,bean.gameName,bean.gameOs)
        }

    }
}
