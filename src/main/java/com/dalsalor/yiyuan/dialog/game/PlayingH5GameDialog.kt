/*
 * Shows a bottom sheet of running games with a window animation. Tapping an item calls onItemClick
 * and closes the sheet. An item's close control calls onCloseClick and removes that game from the
 * list, closing the sheet once none remain. Tapping the title only dismisses and logs a close
 * event. Each time the content is set up, popup-view events are tracked for whichever kinds, H5 or
 * mini game, WebGameEntranceFloatHelper reports as present, so both events may fire together.
 */
package com.dalsalor.yiyuan.dialog.game

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.game.PlayingH5GameBean
import com.dalsalor.yiyuan.databinding.DialogPlayingH5GameBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.dialog.game.adapter.PlayingH5GameAdapter
import com.dalsalor.yiyuan.main.helper.WebGameEntranceFloatHelper
import com.dalsalor.yiyuan.utils.extension.setupLayoutManager

/**
 * H5游戏弹窗
 */
class PlayingH5GameDialog(
    context: Context,
    var gameList: List<PlayingH5GameBean>,
    private val onItemClick: (PlayingH5GameBean) -> Unit,
    private val onCloseClick: (PlayingH5GameBean) -> Unit,
) : BaseFullScreenDialog<DialogPlayingH5GameBinding>(context) {

    companion object {
        /**
         * Builds and shows the dialog in one call and returns it so the caller can dismiss it
         * later.
         */
        fun show(
            context: Context,
            data: List<PlayingH5GameBean>,
            onItemClick: (PlayingH5GameBean) -> Unit,
            onCloseClick: (PlayingH5GameBean) -> Unit
        ): Dialog {
            val dialog: Dialog = PlayingH5GameDialog(context, data, onItemClick, onCloseClick)
            dialog.show()
            return dialog
        }
    }

    /**
     * Assigned in setupContent before the adapter is attached, so the close callback that refers
     * to it can only run after it exists.
     */
    lateinit var playingH5GameAdapter: PlayingH5GameAdapter

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun hasWindowAnimation(): Boolean = true

    override fun createBinding(): DialogPlayingH5GameBinding {
        return DialogPlayingH5GameBinding.inflate(layoutInflater)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupContent() {
        binding.titleText.setOnClickListener {
            dismiss()
            WebGameEntranceFloatHelper.getInstance().apply {
                if (hasH5Game()) {
                    GGSMD.trackEvent(
                        "h5game_floatingBall_close_click_count",
                        "H5游戏-全局悬浮球-关闭-点击量"
                    )
                }
                if (hasMiniGame()) {
                    GGSMD.trackEvent(
                        "smallgame_Ball_close_click_count",
                        "小游戏-全局悬浮球-关闭-点击量"
                    )
                }
            }
        }

        binding.gameList.setupLayoutManager()
        playingH5GameAdapter = PlayingH5GameAdapter(gameList, {
            onItemClick(it)
            dismiss()
        }, { itemData ->
            onCloseClick(itemData)
            // With a single game left there is nothing to show after closing it, so the sheet is
            // dismissed without rebuilding the list.
            if (gameList.size == 1) {
                dismiss()
            } else {
                // Removes every entry sharing the closed gameId. For ids [A, B, C], closing B
                // leaves [A, C]. For [A, A], closing A leaves an empty list, which leads to the
                // dismiss below.
                val tempList = mutableListOf<PlayingH5GameBean>()

                gameList.forEach {
                    if (itemData.gameId != it.gameId) {
                        tempList.add(it)
                    }
                }
                gameList = tempList

                if (gameList.isNotEmpty()) {
                    playingH5GameAdapter.setNewData(gameList)
                } else {
                    dismiss()
                }
            }
        })
        binding.gameList.adapter = playingH5GameAdapter


        WebGameEntranceFloatHelper.getInstance().apply {
            if (hasH5Game()) {
                GGSMD.trackEvent(
                    "h5game_floatingBall_popupcount",
                    "H5游戏-全局悬浮球-弹窗-浏览量"
                )
            }
            if (hasMiniGame()) {
                GGSMD.trackEvent(
                    "smallgame_floatingBall_popupcount",
                    "小游戏-全局悬浮球-弹窗-浏览量"
                )
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside taps close the sheet without any tracking event.
        setCanceledOnTouchOutside(true)
        setupContent()
    }

}
