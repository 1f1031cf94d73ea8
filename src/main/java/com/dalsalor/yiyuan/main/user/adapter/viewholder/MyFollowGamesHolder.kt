/*
 * Binds one followed-game row and its tracking. bindView fills the binding, stores the game name
 * for the follow callback, wires the wiki entry and posts an impression once the row is laid out.
 * The follow callback opens GameInfoActivity, and the wiki entry opens WikiWebActivity after
 * writing the game into NimManager's wiki post data. All of this uses first-source, tab "2" track
 * data.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.collect.BaseCollectBean
import com.dalsalor.yiyuan.bean.collect.WikiGameInfoBean
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult
import com.dalsalor.yiyuan.base.WikiBaseLogic
import com.dalsalor.yiyuan.databinding.ItemMyFollowGamesBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.web.WikiWebActivity
import com.dalsalor.yiyuan.manager.CollectBuriedPointManager
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.AppUtils2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyFollowGamesHolder(private val binding: ItemMyFollowGamesBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Kept for openGameInfo, because the follow listener supplies only the game id.
     */
    private var gameName: String = ""

    fun bindView(context: Context, myReserveGamesResult: MyFollowGamesResult) {
        binding.setGame(myReserveGamesResult)
        gameName = myReserveGamesResult.gameName
        binding.setFollowListener { id ->
            openGameInfo(context, id)
        }
        
        // The NimManager wiki post data is filled in before WikiWebActivity starts; event 20
        // records the click.
        binding.wikiLayout.setOnClickListener { v: View ->
            NimManager.getInstance().wikiPostData.gameName = myReserveGamesResult.gameName
            NimManager.getInstance().wikiPostData.gameId = myReserveGamesResult.gameId
            WikiWebActivity.jump(
                v.context,
                false,
                AppUtils2.getEncyclopediaUrlById(myReserveGamesResult.gameId),
                WikiBaseLogic.DEFAULT_TYPE,
                "",
                getTrackData()
            )
            GGSMD.reportFollowedBaikeClick(myReserveGamesResult.gameId, myReserveGamesResult.gameName)
            recordEvent(myReserveGamesResult.gameId, myReserveGamesResult.gameName, 20)
        }
        
        // When wikiStatus is 1, event 19 is recorded in a coroutine on every bind, including each
        // rebind of a recycled row.
        if (myReserveGamesResult.wikiStatus == 1) {
            GlobalScope.launch {
                recordEvent(myReserveGamesResult.gameId, myReserveGamesResult.gameName, 19)
            }
        }
        
        // 设置埋点
        binding.root.post {
            // layoutPosition is read inside the posted block, after layout, and becomes the
            // impression index.
            markImpressionWithIndex(
                binding.root,
                getTrackData().setIndex(layoutPosition),
                null,
                myReserveGamesResult.gameId,
                myReserveGamesResult.gameName,
                myReserveGamesResult.gameOs
            )
        }
    }

    /**
     * 获取游戏追踪数据
     */
    private fun getTrackData(): TrackData {
        return TrackData.FACTORY.builder().withFirstSource().setTabId("2")
    }

    private fun openGameInfo(context: Context, id: Int) {
        GameInfoActivity.jump(context, id, getTrackData())
        GGSMD.reportMyGameItemClick(gameName, id, 2)
    }

    /**
     * Wraps the id and name in a WikiGameInfoBean, tags it with the event code and hands it to
     * CollectBuriedPointManager.
     */
    private fun recordEvent(gameId: Int, gameName: String, event: Int) {
        val baseCollectBean: BaseCollectBean = WikiGameInfoBean(gameId, gameName)
        baseCollectBean.event = event
        CollectBuriedPointManager.collectBuriedPoint(baseCollectBean)
    }
}
