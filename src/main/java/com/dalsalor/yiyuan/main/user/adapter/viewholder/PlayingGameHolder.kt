/*
 * Inflates and binds one expandable "playing game" card as a plain helper object, not a
 * RecyclerView.ViewHolder. bindData ignores anything that is not PlayingGameData. It colours the
 * header and top backgrounds from videoColourPicture, attaches three-column grids for community,
 * service and optional tool entries plus a linear role list, and caches jump reports by position.
 * Its click handlers toggle the expand area, open the server list, launch the installed app, start
 * a mini or H5 game, or open the game detail page with tab "0" TrackData.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ToastUtils2
import app.launch.MiniGameLauncher
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.game.PlayingGameData
import com.dalsalor.yiyuan.databinding.MyPlayingGameItemBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.activity.OpenServerActivity
import com.dalsalor.yiyuan.main.user.adapter.GameServerListAdapter
import com.dalsalor.yiyuan.main.user.adapter.PlayingGameJumpAdapter
import com.dalsalor.yiyuan.main.user.adapter.PlayingGameToolsAdapter
import com.dalsalor.yiyuan.utils.AppUtils
import com.dalsalor.yiyuan.utils.InstalledGameManager
import com.dalsalor.yiyuan.utils.JumpReportManager
import com.dalsalor.yiyuan.utils.web.H5GameJumpHelper
import util.MapCapacityUtils
import kotlin.text.contains

class PlayingGameHolder(var activity: ComponentActivity, parent: ViewGroup) {
    /**
     * Inflated against parent without attaching, so the caller must add getRootView() to a
     * container itself.
     */
    val binding = MyPlayingGameItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )

    fun getRootView(): View {
        return binding.root
    }


    fun getTrackData(): TrackData {
        return TrackData.FACTORY.createBase()
            .withGameSource()
            .setTabId("0")
    }

    /**
     * GONE becomes VISIBLE; any other visibility, including INVISIBLE, becomes GONE.
     */
    private fun onToggleExpand(view: View) {
        binding.expandLayout.visibility = if (binding.expandLayout.visibility == View.GONE) View.VISIBLE else View.GONE
    }

    /**
     * The unchecked cast relies on bindData only wiring this handler after its PlayingGameData
     * check.
     */
    private fun onOpenServerClick(data: Any, view: View) {
        val context = binding.root.context
        OpenServerActivity.startFromContext(context, (data as PlayingGameData).gameId)
    }

    /**
     * Does nothing when the gameId has no entry in gamesById or the package is not installed; the
     * lambda given to launchAppWithCallback shows a toast.
     */
    private fun onInstalledGameClick(data: Any, view: View) {
        val gamePackage = InstalledGameManager.getInstance().gamesById[(data as PlayingGameData).gameId]
        if (gamePackage != null && gamePackage.isInstalled) {
            AppUtils.launchAppWithCallback(
                gamePackage.packageName
            ) { ToastUtils2.showMessage("游戏已删除~") }
        }
    }

    /**
     * miniGame 1 opens through MiniGameLauncher with miniGameAppid; any other value opens h5url
     * through H5GameJumpHelper with 0 as the last argument. No start report is sent here.
     */
    private fun onLaunchGameClick(data: Any, view: View) {
        val game = data as PlayingGameData
        val h5Info = H5GameInfo(
            game.gameId,
            game.gameName,
            game.gameIcon
        )
        if (game.miniGame == 1) {
            MiniGameLauncher.getInstance().openGame(activity,game.gameId, h5Info, game.miniGameAppid)
        } else {
            H5GameJumpHelper.getInstance().launchGame(activity, game.h5url, h5Info, 0)
        }
    }

    /**
     * After the cast inside the call, data is smart-cast, so the report below can read gameName
     * and gameId directly.
     */
    private fun onGameInfoClick(data: Any, view: View) {
        GameInfoActivity.jump(
            view.context, (data as PlayingGameData).gameId, getTrackData()
        )
        GGSMD.reportMyGameItemClick(
            data.gameName, data.gameId,0
        )
    }

    fun bindData(data: Any, position: Int) {
        if (data !is PlayingGameData) return

        binding.setData(data)
        applyVideoColor(data)

        // Every bind creates new adapters and layout managers, replacing those from the previous
        // bind.
        binding.communityRecycler.adapter = PlayingGameJumpAdapter(
            data.communityList, data.gameId, data.gameName, 3, activity
        )
        binding.communityRecycler.layoutManager = GridLayoutManager(binding.root.context, 3)

        // Reports are cached under this position, so the caller's position must match the one used
        // when the reports are read back.
        JumpReportManager.getInstance().cacheCommunityReports(
            position, data.communityList, data.gameId, data.gameName
        )

        binding.serviceRecycler.adapter = PlayingGameJumpAdapter(
            data.serviceyList, data.gameId, data.gameName, 3, activity
        )
        binding.serviceRecycler.layoutManager = GridLayoutManager(binding.root.context, 3)

        JumpReportManager.getInstance().cacheServiceReports(
            position, data.serviceyList, data.gameId, data.gameName
        )

        binding.roleRecycler.adapter = GameServerListAdapter(data.gameRoleList)
        binding.roleRecycler.layoutManager = LinearLayoutManager(binding.root.context)

        // When showGameTools() is false, toolsRecycler keeps whatever adapter it already had,
        // which is none on the first bind.
        if (data.showGameTools()) {
            binding.toolsRecycler.adapter = PlayingGameToolsAdapter(data.gameToolList, data.gameId, data.gameName, 3, activity)
            binding.toolsRecycler.layoutManager = GridLayoutManager(binding.root.context, 3)
        }

        // Each handler captures this bind's data, and setting them again on rebind replaces the
        // old ones.
        binding.expandButton.setOnClickListener { view -> onToggleExpand(view) }
        binding.openServerButton.setOnClickListener { view -> onOpenServerClick(data, view) }
        binding.openAppButton.setOnClickListener { view -> onInstalledGameClick(data, view) }
        binding.playButton.setOnClickListener { view -> onLaunchGameClick(data, view) }
        binding.gameInfoLayout.setOnClickListener { view -> onGameInfoClick(data, view) }
    }

    /**
     * A null colour picture or empty colour leaves both backgrounds unchanged. A colour such as
     * "ff6565" is prefixed to "#ff6565" before parsing. Any parse exception falls back to #ff6565
     * for both gradients.
     */
    private fun applyVideoColor(data: PlayingGameData) {
        try {
            val colorData = data.videoColourPicture
            if (colorData != null && !TextUtils.isEmpty(colorData.colour)) {
                // contains, not startsWith: a value with "#" anywhere is parsed as is, and a
                // misplaced "#" makes parseColor throw, which leads to the fallback.
                var color = if (colorData.colour.contains("#")) {
                    Color.parseColor(colorData.colour)
                } else {
                    Color.parseColor("#%s".format(colorData.colour))
                }
                applyGradient(color)
                setBackgroundGradient(color)
            }
        } catch (e: Exception) {
            val defaultColor = Color.parseColor("#ff6565")
            applyGradient(defaultColor)
            setBackgroundGradient(defaultColor)
        }
    }

    /**
     * Fades left to right from the colour to the same RGB at alpha 0.7; 0.7 × 255 = 178.5
     * truncates to 178 (0xB2).
     */
    private fun applyGradient(color: Int) {
        val colors = intArrayOf(color, blendColor(0.7f, color))
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, colors
        )
        binding.gameInfoLayout.background = gradientDrawable
    }

    /**
     * Runs top to bottom from the colour at alpha 0.08 (0.08 × 255 = 20.4, so 20) to fully
     * transparent white.
     */
    private fun setBackgroundGradient(vColor: Int) {
        val background = intArrayOf(
            blendColor(0.08f, vColor),
            Color.parseColor("#00FFFFFF")
        )
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, background
        )
        binding.topBackground.background = gradientDrawable
    }

    /**
     * Swaps in a new alpha byte and keeps the RGB. The alpha is (alpha × 255) truncated, then
     * passed through MapCapacityUtils.max with 0 and min with 255. For example, 0.7f and
     * 0xFFFF6565 give 178 shl 24 or 0x00FF6565 = 0xB2FF6565.
     */
    private fun blendColor(alpha: Float, baseColor: Int): Int {
        val a = MapCapacityUtils.min(255, MapCapacityUtils.max(0, (alpha * 255).toInt()))
        return a shl 24 or (baseColor and 0x00FFFFFF)
    }
}
