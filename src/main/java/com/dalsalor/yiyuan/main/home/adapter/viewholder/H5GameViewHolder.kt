/*
 * Binds one row of a game list, and the row opens either as a mini game or as a web game. bind
 * derives the type from the bean's miniGame flag and passes it to the open button. It also makes
 * the whole row open the same game through onH5GameClick, which then reports a click event
 * matching the type.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.EventTracker
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.main.H5GameBean
import com.dalsalor.yiyuan.databinding.LayoutH5GameBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.web.H5GameJumpHelper
import app.launch.MiniGameLauncher
import kotlin.jvm.internal.Ref

private fun onH5GameClick(
    gameType: Ref.IntRef,
    activity: Activity,
    bean: H5GameBean,
    h5GameInfo: H5GameInfo,
    view: View
) {
    // Type 1 launches through the mini game launcher with the mini game app id. Any other type
    // opens h5url in the web game helper.
    if (gameType.element == 1) {
        MiniGameLauncher.getInstance().openGame(activity, bean.gameId, h5GameInfo, bean.miniGameAppid)
    } else {
        H5GameJumpHelper.getInstance().openWebGame(
            activity,
            bean.h5url,
            h5GameInfo,
            bean.gameScreens
        )
    }
    if (gameType.element == 1) {
        EventTracker.reportSmallGameCountClick(bean.gameId, bean.gameName)
    } else {
        EventTracker.reportMyGameH5Click(bean.gameId, bean.gameName)
    }
}

class H5GameViewHolder(mBinding: LayoutH5GameBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    var binding: LayoutH5GameBinding = mBinding

    private fun buildTrackData(): TrackData {
        return TrackData.FACTORY.create("个人中心", "我的游戏")
    }

    /**
     * list 不为空，否则崩溃
     */
    fun bind(activity: Activity, position: Int, h5GameList: ArrayList<H5GameBean>) {
        val bean = h5GameList[position]
        binding.h5Game = bean
        // Only the last row has no divider.
        if (position == h5GameList.size - 1) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }

        // 绑定埋点
        binding.openButton.updateState(1, 1, 2, buildTrackData(), "个人中心")

        // Only a miniGame value of exactly 1 selects the mini game path; every other value falls
        // back to the web game.
        val gameType: Int = if (bean.miniGame == 1) {
            1
        } else {
            0
        }
        val h5GameInfo =
            H5GameInfo(bean.gameId, bean.gameName, bean.gameIcon)
        binding.openButton.bindGame(activity, h5GameInfo, gameType, bean.h5url, bean.miniGameAppid, bean.gameScreens)
        binding.rootLayout.setOnClickListener {
            onH5GameClick(Ref.IntRef().apply {
                element = gameType
            }, activity, bean, h5GameInfo, it)
        }
    }
}
