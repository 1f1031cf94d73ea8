/*
 * Binds one played-game row. bind stores the MyGameResult, fills the binding and play time,
 * refills the role list given to GameRoleAdapter, tints the header and background from the game's
 * colour, and shows either the play button or the download button depending on h5Game. The
 * download side runs refreshInstallState, which looks the game up in InstalledGameManager, then
 * bindDownloadEntity, which reuses or creates a DownloadEntity and attaches it to the button with
 * style callbacks. Those callbacks reach gameResult through updateButtonState, so gameResult has
 * to be set before they run.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.game.MyGameResult
import com.dalsalor.yiyuan.bean.game.MyGameRoleResult
import com.dalsalor.yiyuan.bean.game.VideoColourPictureData
import com.dalsalor.yiyuan.bean.init.GamePackageName
import com.dalsalor.yiyuan.databinding.ItemMyGameInfoBinding
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.user.adapter.GameRoleAdapter
import com.dalsalor.yiyuan.utils.InstalledGameManager
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.TimeUtils
import com.norteria.webgame.R

class GameViewHolder(
    private val activity: Activity,
    val binding: ItemMyGameInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Backing list passed to roleAdapter; bind clears and refills it with the model's roles, then
     * notifies the adapter, so the previous item's roles are dropped.
     */
    private val roleList = ArrayList<MyGameRoleResult>()
    private val roleAdapter = GameRoleAdapter(roleList)
    /**
     * Set first in bind; refreshInstallState and updateButtonState read it, and updateButtonState
     * does nothing while it is null.
     */
    private var gameResult: MyGameResult? = null

    init {
        initViews()
        binding.tagList.layoutManager = LinearLayoutManager(itemView.context)
        binding.tagList.adapter = roleAdapter
        // Turns off nested scrolling so the inner role list does not dispatch nested scroll events
        // to the outer list.
        binding.tagList.isNestedScrollingEnabled = false
    }

    fun bind(model: MyGameResult) {
        // Stored before refreshInstallState runs below, since that method and the button style
        // callbacks read gameResult instead of the model argument.
        gameResult = model
        binding.setGame(model)
        val hours = formatHours(model.gameTimes)
        // An empty formatHours result falls back to "0.0h"; otherwise "h" is appended, e.g. "2.5"
        // becomes "2.5h".
        if (hours.isNotEmpty()) {
            binding.setGameTitle("${hours}h")
        } else {
            binding.setGameTitle("0.0h")
        }
        // The expand control shows only when there are at least three roles and this adapter has
        // not been expanded yet; the expanded flag lives on the adapter and is cleared on each
        // bind.
        roleAdapter.expanded = false
        binding.contentLayout.isVisible = model.gameRoleData.size >= 3 && !roleAdapter.expanded

        roleList.clear()
        roleList.addAll(model.gameRoleData)
        roleAdapter.notifyDataSetChanged()
        roleAdapter.setGameName(model.gameName)

        // With no roles the list is hidden and the spacer takes its place; with roles the list is
        // shown and the spacer hidden.
        if (roleList.isEmpty()) {
            binding.tagList.isVisible = false
            binding.spacer.isVisible = true
        } else {
            if (!binding.tagList.isVisible) {
                binding.tagList.isVisible = true
            }
        }
        if (roleList.isNotEmpty()) {
            binding.spacer.isVisible = false
        }
        applyVideoColour(model)
        updateGameTypeView(model)
        refreshInstallState()

        // Posting defers the impression until the row has been laid out.
        binding.root.post {
            markImpressionWithIndex(
                binding.root,
                getTrackData(),
                null,
                model.gameId,
                model.gameName,
                model.gameOs
            )
        }

        binding.root.setOnClickListener {
            GameInfoActivity.jump(binding.root.context, model.gameId, getTrackData())
            GGSMD.reportMyGameItemClick(model.gameName, model.gameId, 1)
        }

        // Expanding sets the adapter flag, redraws all roles and hides the control; the next bind
        // resets the flag.
        binding.contentLayout.setOnClickListener {
            roleAdapter.expanded = true
            roleAdapter.notifyDataSetChanged()
            binding.contentLayout.isVisible = false
        }

        binding.topBlock.playButton.updateState(1, 2, 1, getTrackData(), "玩过的")

        // miniGame maps to 1 only when it equals 1; any other value passes 0.
        binding.topBlock.playButton.bindGame(
            activity,
            H5GameInfo(model.gameId, model.gameName, model.gameIcon),
            if (model.miniGame == 1) 1 else 0,
            model.h5url,
            model.miniGameAppid,
            model.gameScreens
        )
    }

    /**
     * The colour may come with or without a leading "#": "ff6565" is parsed as "#ff6565". A null
     * or empty colour applies nothing. A string that parseColor rejects throws into the catch,
     * which applies the fallback colour to both gradients but not to the play button text.
     */
    private fun applyVideoColour(result: MyGameResult) {
        try {
            val colourData: VideoColourPictureData? = result.videoColourPicture
            if (colourData != null && !TextUtils.isEmpty(colourData.colour)) {
                if (colourData.colour.contains("#")) {
                    val color = Color.parseColor(colourData.colour)
                    applyHeaderGradient(color) // 应用顶部渐变背景
                    applyBottomGradient(color) // 应用底部渐变背景
                    binding.topBlock.playButton.setTextColor(color) // 设置按钮文字颜色
                } else {
                    val color = Color.parseColor(String.format("#%s", colourData.colour))
                    applyHeaderGradient(color)
                    applyBottomGradient(color)
                    binding.topBlock.playButton.setTextColor(color) // 设置按钮文字颜色
                }
            }
        } catch (e: Exception) {
            // 异常回退到默认颜色
            val fallbackColor = Color.parseColor(String.format("#ff6565"))
            applyHeaderGradient(fallbackColor)
            applyBottomGradient(fallbackColor)
        }
    }

    /**
     * Fades left to right from the full colour to the same RGB at alpha 0.7, e.g. #FF6565 to
     * 0xB2FF6565.
     */
    private fun applyHeaderGradient(color: Int) {
        val colors = intArrayOf(color, blendColor(0.7f, color))
        val gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        binding.topBlock.topBlockBackground.background = gradient
    }

    /**
     * Fades top to bottom from the colour at alpha 0.08 (0x14) to fully transparent white.
     */
    private fun applyBottomGradient(color: Int) {
        // 底部渐变从颜色到透明
        val colors = intArrayOf(blendColor(0.08f, color), Color.parseColor("#00FFFFFF"))
        val gradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        binding.rootLayout.background = gradient
    }

    /**
     * Replaces the alpha byte of baseColor. The fraction is scaled to 0..255, truncated, clamped
     * and shifted into the top byte, then added to the RGB bits, which cannot overlap it. For 0.7
     * this gives 178 (0xB2). Values of 128 and above make the Int negative, which is still the
     * correct ARGB bit pattern.
     */
    private fun blendColor(alpha: Float, baseColor: Int): Int {
        val a = (alpha * 255).toInt().coerceAtLeast(0).coerceAtMost(255)
        return (a shl 24) + (baseColor and 0x00FFFFFF)
    }

    private fun getTrackData(): TrackData =
        TrackData.FACTORY.builder().withSecondSource().setTabId("1")

    private fun formatHours(time: Long): String = TimeUtils.getHours(time)

    private fun initViews() {
    }

    /**
     * An h5Game of 1 shows only the play button; every other value shows only the download button.
     */
    private fun updateGameTypeView(model: MyGameResult) {
        when (model.h5Game) {
            1 -> {
                binding.topBlock.playButton.isVisible = true
                binding.topBlock.downloadButton.isVisible = false
            }
            else -> {
                binding.topBlock.playButton.isVisible = false
                binding.topBlock.downloadButton.isVisible = true
            }
        }
    }

    private fun setDownloadText() {
        binding.topBlock.downloadButton.setCurrentText("下载")
    }

    /**
     * Sets the baseline from the installed-games map. An installed record gives "打开" with state 3;
     * a missing model, a missing record or an uninstalled record gives "下载" with state 12. It then
     * registers a style callback that forces "打开" for statuses 3 and 8 and restyles through
     * updateButtonState.
     */
    private fun refreshInstallState() {
        val model = gameResult
        val record = model?.let { InstalledGameManager.getInstance().gamesById[it.gameId] }

        if (model == null) {
            binding.topBlock.downloadButton.setCurrentText("下载")
            binding.topBlock.downloadButton.setState(12)
        } else if (record?.isInstalled == true) {
            binding.topBlock.downloadButton.setCurrentText("打开")
            binding.topBlock.downloadButton.setState(3)
        } else {
            binding.topBlock.downloadButton.setCurrentText("下载")
            binding.topBlock.downloadButton.setState(12)
        }

        binding.topBlock.downloadButton.setOnCustomStyle { status, _, _, textView, _ ->
            if ((status == 3 || status == 8) && textView != null) {
                textView.text = "打开"
            }
            updateButtonState(status)
        }

        bindDownloadEntity(model, record)
    }

    /**
     * Does nothing for a null model or an empty downloadUrl, so such rows keep the state set by
     * refreshInstallState. Otherwise the task for this game id is reused, or a new entity is built
     * with status 3 if the record is installed and 0 if not.
     */
    private fun bindDownloadEntity(model: MyGameResult?, record: GamePackageName?) {
        model ?: return
        if (!StringUtils2.isEmpty(model.downloadUrl)) {
            val downloadEngine = DownloadTaskManager.getInstance(binding.root.context)
            var entity: DownloadEntity? = downloadEngine.getTaskByGameId(model.gameId)
            var isNewEntity = false

            if (entity == null) {
                entity = DownloadEntity().apply {
                    gameId = model.gameId
                    url = model.downloadUrl
                    icon = model.gameIcon
                    gameName = model.gameName
                    packageType = model.packageType
                    gameNamePrefix = model.gameNamePrefix
                    gameNameSuffix = model.gameNameSuffix
                    isNewEntity = true
                    if (record?.isInstalled == true) {
                        status = 3
                    } else {
                        status = 0
                    }
                }
            }

            if (record != null) {
                // The package name comes from the installed record when there is one; md5 is
                // overwritten from the model on every bind, reused tasks included.
                entity.packageName = record.packageName
            }
            entity.md5 = model.md5code

            // 监听下载状态变化
            binding.topBlock.downloadButton.addListener { entity ->
                if (entity.status == 0) {
                    setDownloadText()
                }
                // For statuses 8 and 3, the install manager is told the game is installed, but
                // only when it holds a record for it that still says not installed.
                if (entity.status == 8 || entity.status == 3) {
                    val gamesById = InstalledGameManager.getInstance().gamesById
                    if (gamesById != null) {
                        val record = gamesById[entity.gameId]
                        if (record != null && !record.isInstalled) {
                            InstalledGameManager.getInstance().onPackageInstalled(entity.gameId)
                        }
                    }
                }
            }

            binding.topBlock.downloadButton.bind(entity, getTrackData(), 0) { _, _, _ ->

            }

            // A new entity that is not installed is forced back to state 0 with the "download"
            // text after bindEntity.
            if (isNewEntity && entity.status == 0) {
                binding.topBlock.downloadButton.setState(0)
                setDownloadText()
            }

            // 设置下载按钮样式
            binding.topBlock.downloadButton.setOnCustomStyle { status, _, progressBar, textView, _ ->
                if (status != 3 && status != 8) {
                    // For statuses other than 3 and 8 the button takes its own look for that
                    // status; status 0 then also goes through updateButtonState.
                    binding.topBlock.downloadButton.changeState(status)
                    if (status == 0) {
                        updateButtonState(status)
                    }
                } else {
                    // For statuses 3 and 8 the text takes the game colour (with "#" added when
                    // missing) or the app colour, and the progress bar gets the white rounded
                    // drawable.
                    if (model.videoColourPicture != null &&
                        !StringUtils2.isEmpty(model.videoColourPicture!!.colour)
                    ) {
                        val colour = model.videoColourPicture!!.colour
                        textView?.setTextColor(
                            Color.parseColor(if (colour.contains("#")) colour else "#$colour")
                        )
                    } else {
                        textView?.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.appColor)
                        )
                    }
                    progressBar?.progressDrawable = ContextCompat.getDrawable(
                        binding.root.context,
                        com.mixiyou.xunwang7.R.drawable.shape_radius_4_white
                    )
                }
            }

            // 根据下载状态设置文本
            when (entity.status) {
                // Status 0 sets the download text only when a record exists and is not installed,
                // because a null record makes the comparison false. Statuses not listed keep the
                // button's current text.
                0 -> if (record?.isInstalled == false) setDownloadText()
                2 -> binding.topBlock.downloadButton.setCurrentText("安装")
                3 -> binding.topBlock.downloadButton.setCurrentText("打开")
                5 -> binding.topBlock.downloadButton.setCurrentText("重试")
                6 -> binding.topBlock.downloadButton.setCurrentText("等待中")
                7 -> binding.topBlock.downloadButton.setCurrentText("已暂停")
                8 -> binding.topBlock.downloadButton.setCurrentText("打开")
                13 -> binding.topBlock.downloadButton.setCurrentText("等待中")
                14 -> binding.topBlock.downloadButton.setCurrentText("重试")
            }
        }
    }

    /**
     * A non-empty game colour is applied as given, together with the white rounded drawable;
     * otherwise the button falls back to changeState for the status.
     */
    private fun updateButtonState(status: Int) {
        val model = gameResult ?: return
        val videoColourPicture = model.videoColourPicture
        val colour = if (videoColourPicture != null && !StringUtils2.isEmpty(
                videoColourPicture.colour
            )
        ) {
            videoColourPicture.colour
        } else {
            null
        }

        if (colour != null) {
            binding.topBlock.downloadButton.setStyleWithHexColor(
                com.mixiyou.xunwang7.R.drawable.shape_radius_4_white,
                colour
            )
        } else {
            binding.topBlock.downloadButton.changeState(status)
        }
    }
}
