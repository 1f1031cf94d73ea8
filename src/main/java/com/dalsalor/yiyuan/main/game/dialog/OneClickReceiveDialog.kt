/*
 * Shows the outcome of a one-click claim of several reward entries, with a game action button
 * underneath. The constructor turns the reward list into `items` with successful entries first.
 * `onCreate` sizes the window and then runs `initViews`, which fills the cards and title from
 * `items` and shows either the download button or the H5 game button, based on `gameInfo`. The
 * close, download, copy and open-game clicks each report through `EventTracker` or
 * `GameListPostHelper`. A null `data` gives an empty `items` list, which leaves the cards and
 * title in their layout state.
 */
package com.dalsalor.yiyuan.main.game.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.common.ClipboardUtils
import app.common.SafeToastUtils
import app.download.tracking.DownloadStatTracker
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.EventTracker
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.game.OneClick648Bean
import com.dalsalor.yiyuan.databinding.DialogOneClick648ResultBinding
import com.dalsalor.yiyuan.dialog.BaseDialog
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.helper.GameListPostHelper
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.loadImage
import com.mixiyou.xunwang7.R

class OneClickReceiveDialog(
    context: Context,
    data: BaseDataListModel<OneClick648Bean>?,
    private val gameInfo: GameInfoResult.DataBean?
) : BaseDialog<DialogOneClick648ResultBinding>(context) {

    /**
     * Built once at construction and never changed. Every later step reads this order, so index 0
     * holds a success whenever any entry succeeded.
     */
    private val items: List<OneClick648Bean> = mergeSuccessFirst(data)

    /**
     * Set by `setupDownloadButton` and handed to the download button's `bind`. It stays null if
     * building the download entity throws first.
     */
    private var trackData: TrackData? = null

    override fun createBinding(): DialogOneClick648ResultBinding {
        return DialogOneClick648ResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is sized before the views are filled, so the layout is measured at the final
        // width.
        applyWindowLayout()
        initViews()
    }

    private fun initViews() {
        with(binding) {
            // Styling runs before `bindItems`. Both only read `items`, so their order does not
            // change the result.
            updateItemStyles()
            updateH5ButtonVisibility()
            setupDownloadButton()
            setupGameView()
            bindItems()

            ivClose.setOnClickListener {
                dismiss()
                EventTracker.reportDouble648CloseClick(gameInfo?.gameId?:0, gameInfo?.gameName)
            }
        }
        // Reported once each time the dialog is created, after the views are set up.
        EventTracker.reportDouble648PopupView(gameInfo?.gameId?:0, gameInfo?.gameName)
    }

    private fun setupDownloadButton() {
        // Any exception while building the entity or binding the button is printed and swallowed.
        // The dialog still opens with the button unbound.
        try {
            val entity = buildDownloadEntity()
            trackData = buildTrackData()
            trackData?.let {
                DownloadStatTracker.get().reportGameInfoWithSystem(it, gameInfo)
            }
            binding.btnDownload.apply {
                // The lambda's `entity` parameter shadows the local `entity`. The check reads the
                // status that `bind` passes back, not the one built here.
                bind(entity, trackData, 0) { entity, _, _ ->
                    if (entity.status == 0 &&
                        DownloadManager.getInstance(context).isAtCapacity()
                    ) {
                        // A status-0 entry is labelled as waiting when the download manager
                        // reports it is at capacity. The click is reported either way.
                        currentText = "等待中"
                    }
                    EventTracker.reportDouble648DownloadClick(gameInfo?.gameId?:0, gameInfo?.gameName)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupGameView(){
        // A local, so LightGameView's own gameInfo does not shadow the dialog's inside apply.
        val gameInfo = this.gameInfo
        binding.btnH5Game.apply {
            setReserveTitle(gameInfo?.reserveTitle)
            updateStatus(
                gameInfo?.status ?: 0,
                gameInfo?.reserve ?: 0,
                gameInfo?.reserveStatus ?: 0,
                TrackData.FACTORY
                    .create("", ""),
                "游戏详情页"
            )
            // Inside this branch the smart cast makes `gameInfo` non-null. The branches differ
            // only in the `1`/`0` flag and in the `gameScreens` default of 0 on the else path.
            if (gameInfo?.miniGame == 1) {
                setGameInfo(
                    this@OneClickReceiveDialog.ownerActivity,
                    H5GameInfo(
                        gameInfo.gameId ?: 0,
                        gameInfo.gameName?:"",
                        gameInfo.gameIcon?:"",
                    ), 1,
                    gameInfo.h5url, gameInfo.miniGameAppid, gameInfo.gameScreens
                )
            } else {
                setGameInfo(
                    this@OneClickReceiveDialog.ownerActivity,
                    H5GameInfo(
                        gameInfo?.gameId ?: 0,
                            gameInfo?.gameName ?:"",
                            gameInfo?.gameIcon ?:"",
                    ), 0,
                    gameInfo?.h5url,gameInfo?.miniGameAppid, gameInfo?.gameScreens?:0
                )
            }
            setClickOpenGameListen {
                // `gameId.toString()` on a null id yields the string "null", not an empty string.
                GameListPostHelper.postGameButtonClick(gameInfo?.gameId.toString())
                // Opening the H5 game reports the same download-click event as the download
                // button.
                EventTracker.reportDouble648DownloadClick(gameInfo?.gameId?:0, gameInfo?.gameName)
            }
        }
    }

    private fun applyWindowLayout() {
        window?.let {
            val params = it.attributes?.apply {
                // For example, a 1080 px display at 3 px per dp gives 1080 − 240 = 840 px wide.
                width = DensityUtils.getDisplayWidth(context) - DimensionUtils.dpToPx(80)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
            it.attributes = params
        }
    }

    private fun updateH5ButtonVisibility() {
        // A null `gameInfo` counts as not H5, so only the download button shows. Exactly one of
        // the two buttons is ever visible.
        val isH5Game = gameInfo?.isH5Game == true
        binding.btnH5Game.isVisible = isH5Game
        binding.btnDownload.isVisible = !isH5Game
    }

    private fun bindItems() {
        // An empty list returns before any card is bound. The first card always takes `items[0]`.
        bindItem(
            items.firstOrNull() ?: return,
            binding.iv648First,
            binding.tv648FirstTitle,
            binding.tv648FirstSubtitle,
            binding.tvCopyFirst
        )
        // With two or more entries, the second card takes the last entry. Entries between the
        // first and the last are not bound to any view.
        if (items.size >= 2) {
            bindItem(
                items.last(),
                binding.iv648Last,
                binding.tv648LastTitle,
                binding.tv648LastSubtitle,
                binding.tvCopyLast
            )
        }
    }

    private fun bindItem(
        bean: OneClick648Bean,
        iconView: ImageView,
        titleView: TextView,
        subtitleView: TextView,
        copyView: TextView
    ) {
        iconView.loadImage(bean.icon)
        titleView.text = bean.title
        // A successful entry shows its content, and a failed one shows its error message.
        subtitleView.text = if (bean.isSuccess()) bean.content else bean.errorMessage
        // The copy action is visible only for a non-blank gift code. The listener is attached
        // either way and copies exactly `bean.giftCode`.
        copyView.isVisible = bean.giftCode.isNotBlank()
        copyView.setOnClickListener {
            ClipboardUtils.copyToClipboard(context, bean.giftCode)
            SafeToastUtils.showToastSafe(context, context.getString(R.string.one_click_648_copy_success))
        }
    }

    private fun updateItemStyles() {
        // With no items there is nothing to style, so the cards and title keep their layout state.
        val firstBean = items.firstOrNull() ?: return
        // With a single item this is the same object as `firstBean`. It is only used in the `size
        // >= 2` branch.
        val secondBean = items.last()

        binding.ll648First.applyItemStyle(
            firstBean,
            binding.tv648FirstSubtitle,
            R.drawable.shape_radius_8_fff4ed,
            R.drawable.shape_radius_8_ffeded,
            R.color.color_17171A,
            R.color.color_FF6047
        )

        if (items.size >= 2) {
            // The second card is made visible only here. With fewer than two items it keeps
            // whatever visibility the layout gives it.
            binding.ll648Last.isVisible = true
            binding.ll648Last.applyItemStyle(
                secondBean,
                binding.tv648LastSubtitle,
                R.drawable.shape_radius_8_fff4ed,
                R.drawable.shape_radius_8_ffeded,
                R.color.color_17171A,
                R.color.color_FF6047
            )
        }

        // Because successes are sorted first, the title reads as success when at least one entry
        // succeeded. It reads as failure only when all entries failed.
        if (firstBean.isSuccess()) {
            binding.tvTitle.text = context.getString(R.string.one_click_648_receive_success)
        } else {
            binding.tvTitle.text = context.getString(R.string.one_click_648_receive_failed)
        }
    }

    private fun View.applyItemStyle(
        bean: OneClick648Bean,
        subtitleView: TextView,
        successBg: Int,
        failureBg: Int,
        successTextColor: Int,
        failureTextColor: Int
    ) {
        val isSuccess = bean.isSuccess()
        // Applies to the card view itself. The success flag picks both the background and the
        // subtitle colour, so they always agree.
        setBackgroundResource(if (isSuccess) successBg else failureBg)
        subtitleView.setTextColor(
            ContextCompat.getColor(
                this@OneClickReceiveDialog.context,
                if (isSuccess) successTextColor else failureTextColor
            )
        )
    }

    /**
     * 构建下载实体对象
     */
    private fun buildDownloadEntity(): DownloadEntity {
        // Status 3 is set only when the package is installed and there is no download task for
        // this game id. Every other case starts at 0.
        val isApkInstalled = DownloadTaskManager.isApkInstalled(context, gameInfo?.packageName ?: "")
        // 3 when the app is installed without a download record, otherwise 0
        val dbStatus = if (DownloadTaskManager.getInstance(context)
                .getTaskByGameId(gameInfo?.gameId?:0) == null && isApkInstalled)
        {
            3
        } else {
            0
        }

        // Missing `gameInfo` fields fall back to 0 or empty strings, so the entity never carries
        // nulls.
        return DownloadEntity().apply {
            gameId = gameInfo?.gameId ?: 0
            url = gameInfo?.downloadUrl ?: ""
            icon = gameInfo?.gameIcon ?: ""
            status = dbStatus
            gameName = gameInfo?.gameName ?: ""
            gameNamePrefix = gameInfo?.gameNamePrefix ?: ""
            gameNameSuffix = gameInfo?.gameNameSuffix ?: ""
            packageName = gameInfo?.packageName ?: ""
            md5 = gameInfo?.md5code ?: ""
        }
    }

    /**
     * 构建埋点数据
     */
    private fun buildTrackData(): TrackData {
        return TrackData.FACTORY.newPageTrack()
            .build()
            .setName(gameInfo?.gameName)
            .setId(gameInfo?.gameId.toString())
    }

    private fun mergeSuccessFirst(data: BaseDataListModel<OneClick648Bean>?): List<OneClick648Bean> {
        val source = data?.dataList.orEmpty()
        val success = source.filter { it.isSuccess() }
        val failure = source.filterNot { it.isSuccess() }
        // `filter` and `filterNot` keep relative order, so [F1, S1, F2, S2] becomes [S1, S2, F1,
        // F2].
        return success + failure
    }
}
