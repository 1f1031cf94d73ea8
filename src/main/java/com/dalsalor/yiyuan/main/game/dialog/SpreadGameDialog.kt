/*
 * Shows a bottom-sheet summary of a promoted game from one SpreadGameDialogData: header info, a
 * horizontal gift strip, a horizontal voucher strip and the download state. onCreate dims the
 * background and runs the bind steps once, in order. Each step reads only the constructor data,
 * except the download step, which asks DownloadTaskManager for install and task state at that
 * moment. Gift and voucher sections stay hidden unless their lists have items, and both close
 * controls just dismiss the dialog.
 */
package com.dalsalor.yiyuan.main.game.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.bean.game.SpreadGameDialogData
import com.dalsalor.yiyuan.binding.GameTagBindingAdapter
import com.dalsalor.yiyuan.custom.decoration.LinearItemDecoration
import com.dalsalor.yiyuan.databinding.DialogSpreadGameDescribeBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.game.dialog.spread_gift.SpreadGameGiftAdapter
import com.dalsalor.yiyuan.main.game.dialog.spread_gift.SpreadGameVoucherAdapter
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.clamp
import com.dalsalor.yiyuan.utils.extension.loadImage

class SpreadGameDialog(
  context: Context,
  private val data: SpreadGameDialogData,
) : BaseFullScreenDialog<DialogSpreadGameDescribeBinding>(context) {

  /**
   * Both adapters are created with the dialog and get their lists once, from bindGiftList and
   * bindVoucherList.
   */
  private val giftAdapter = SpreadGameGiftAdapter()
  private val voucherAdapter = SpreadGameVoucherAdapter()

  companion object {

    // Vouchers show at most this many items; gifts show one more, so up to 5.
    private const val DISPLAY_COUNT = 4
  }

  override fun createBinding() = DialogSpreadGameDescribeBinding.inflate(layoutInflater)

  override fun getGravity() = Gravity.BOTTOM

  override fun hasWindowAnimation() = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Sets the dim behind the sheet to half strength.
    window?.attributes?.dimAmount = 0.5f
    bindGameInfo()
    bindGiftList()
    bindVoucherList()
    bindClickListeners()
    bindDownloadProgress()
  }

  private fun bindGameInfo() {
    val game = data.gameData
    binding.gameIcon.loadImage(game.gameIcon)

    val badge = game.officialChoicenessIcon
    binding.badgeIcon.loadImage(badge)
    // The badge view is shown only when officialChoicenessIcon is non-empty.
    binding.badgeIcon.isVisible = badge.isNotEmpty()

    binding.gameNameText.text = game.gameNamePrefix
    binding.gameNameSuffixText.text = game.gameNameSuffix
    binding.playNumText.text = game.playerTotal
    binding.openTimeText.text = game.gameInfoOpenServerTimeStr

    // The separator dot is shown only when both the player total and the open-time texts are
    // present.
    binding.pointView.isVisible =
      game.playerTotal.isNotEmpty() && game.gameInfoOpenServerTimeStr.isNotEmpty()

    GameTagBindingAdapter.bindGameTags(
      binding.activityTagLayout,
      game.gameTagList,
      1,
      false
    )

    // The score block is bound only for a positive score; zero or less hides it.
    if (game.gameScore > 0f) {
      binding.gameScoreLayout.visibility = View.VISIBLE
      binding.gameScoreLayout.bindItem(game)
    } else {
      binding.gameScoreLayout.visibility = View.GONE
    }
  }

  private fun bindGiftList() {
    // The section stays hidden only when both giftList and gift648List are empty.
    if (data.giftList.isEmpty() && data.gift648List.isEmpty()) return

    binding.giftTipsText.visibility = View.VISIBLE
    // The count is gift648List's size plus the game's giftCount, not giftList's size. For example,
    // 2 entries in gift648List and a giftCount of 7 read as 9, whatever giftList holds.
    val total = data.gift648List.size + data.gameData.giftCount
    binding.giftTipsText.text = "共有${total}个礼包待领取"

    binding.giftListView.visibility = View.VISIBLE
    binding.giftListView.layoutManager =
      LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    binding.giftListView.adapter = giftAdapter

    binding.giftListView.addItemDecoration(
      LinearItemDecoration(
        DimensionUtils.dpToPx(8),
        DimensionUtils.dpToPx(14),
        DimensionUtils.dpToPx(14),
        0,
      )
    )

    // gift648List entries come first. For example, 2 of those and 6 regular gifts make 8, of which
    // the first 5 are submitted: both 648 gifts, then 3 regular ones.
    val allGifts = data.gift648List + data.giftList
    giftAdapter.submitList(allGifts.take(DISPLAY_COUNT + 1))
  }

  private fun bindVoucherList() {
    if (data.voucherList.isEmpty()) return

    binding.voucherTipsText.visibility = View.VISIBLE
    // The amount comes from showCouponCount on the game data, not from the number of vouchers in
    // the list.
    binding.voucherTipsText.text = "价值${data.gameData.showCouponCount()}元代金券待领取"

    binding.voucherListView.visibility = View.VISIBLE
    binding.voucherListView.layoutManager =
      LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    binding.voucherListView.adapter = voucherAdapter

    binding.voucherListView.addItemDecoration(
      LinearItemDecoration(
        DimensionUtils.dpToPx(8),
        DimensionUtils.dpToPx(14),
        DimensionUtils.dpToPx(14),
        0,
      )
    )

    // At most 4 vouchers are submitted; a 6-item list shows its first 4.
    voucherAdapter.submitList(data.voucherList.take(DISPLAY_COUNT))
  }

  @SuppressLint("SetTextI18n")
  private fun bindDownloadProgress() {
    val game = data.gameData
    val context = context

    // 已安装
    if (DownloadTaskManager.isApkInstalled(context, game.packageName)) {
      // An installed package wins over any download task, and the bar shows full.
      binding.apply {
        downloadProgressBar.isVisible = true
        downloadProgressText.isVisible = true
        downloadProgressBar.progress = 100
        downloadProgressText.text = "100%"
      }
      return
    }

    // 未下载，隐藏进度条
    val task = DownloadTaskManager
      .getInstance(context)
      .getTaskByGameId(game.gameId)

    if (task == null) {
      binding.apply {
        downloadProgressBar.isVisible = false
        downloadProgressText.isVisible = false
      }
      return
    }

    // 下载相关
    binding.apply {
      downloadProgressBar.isVisible = true
      downloadProgressText.isVisible = true

      // Statuses 2 and 3 show 100% and statuses 5 and 14 show 0%, whatever the offset; any other
      // status shows offset as a share of total.
      val progress = when (task.status) {
        2,
        3 -> 100
        5,
        14 -> 0
        else -> {
          // Multiplying by 100f makes this float division. For example, offset 30 of total 120
          // gives 25.0, shown as 25%. The result passes through clamp(0, 100) before display.
          val p = task.offset * 100f / task.total
          p.toInt().clamp(0, 100)
        }
      }

      downloadProgressBar.progress = progress
      downloadProgressText.text = "$progress%"
    }
  }

  private fun bindClickListeners() {
    binding.closeIcon.setOnClickListener { dismiss() }
    binding.actionText.setOnClickListener { dismiss() }
  }
}
