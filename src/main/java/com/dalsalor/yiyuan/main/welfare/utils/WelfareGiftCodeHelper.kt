/*
 * Drives the gift-code list on the rebate info screen. It fills a RecyclerView from the result's
 * gift codes, copies a tapped code to the clipboard and marks it as copied, and switches the list
 * between a fixed 90 dp collapsed height and full height. The constructor wires the list and the
 * toggle click, and bind then loads the data. bind collapses the list when there are more than two
 * codes and expands it otherwise. copiedCodes lives as long as the helper, so copied marks survive
 * a later rebind.
 */
package com.dalsalor.yiyuan.main.welfare.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult
import com.dalsalor.yiyuan.bean.welfare.WelfareRecordGiftBean
import com.dalsalor.yiyuan.custom.decoration.LinearItemDecoration
import com.dalsalor.yiyuan.databinding.ActivityJoinRebateInfoBinding
import com.dalsalor.yiyuan.main.welfare.adapter.WelfareRecordDetailGiftAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import app.common.SafeToastUtils

class WelfareGiftCodeHelper(
    private val binding: ActivityJoinRebateInfoBinding
) {
    var expanded = false
    var canExpand = false

    /**
     * The adapter receives onCodeCopy as the callback for each item's copy action.
     */
    private val giftAdapter = WelfareRecordDetailGiftAdapter(::onCodeCopy)
    /**
     * Codes copied during this helper's lifetime. The same code can be added more than once, which
     * does not affect the contains check.
     */
    private val copiedCodes = mutableListOf<String>()

    init {
        binding.rvGiftCode.apply {
            layoutManager = LinearLayoutManager(binding.root.context)
            addItemDecoration(LinearItemDecoration(DensityUtils.dpToPx(8)))
            adapter = giftAdapter
            // With no item animator, submitting a new list just to flip isCopied does not animate
            // the rows.
            itemAnimator = null
        }

        binding.llGiftExpand.setOnClickListener {
            // With two or fewer codes the toggle click does nothing.
            if (canExpand) {
                if (expanded) {
                    collapse()
                } else {
                    expand()
                }
            }
        }
    }

    fun bind(data: JoinRebateInfoResult) {
        submitGiftCodes(data)
        updateExpandState(data.sendMsgData.giftCodes.size)
    }

    /**
     * Each gift is copied with flags taken from the result. notVoucherModule is true for any
     * activityModel other than 6, and isCopied is restored from copiedCodes.
     */
    fun submitGiftCodes(result: JoinRebateInfoResult) {
        giftAdapter.submitList(
            result.sendMsgData.giftCodes.map { gift ->
                gift.copy(
                    isAutoSend = result.welfareData.autoSend == 1,
                    notVoucherModule = result.baseData.activityModel != 6,
                    isCopied = copiedCodes.contains(gift.giftCode)
                )
            }
        )
    }

    private fun onCodeCopy(gift: WelfareRecordGiftBean) {
        val context = binding.root.context
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Label", gift.giftCode)
        clipboardManager.setPrimaryClip(clipData)
        // Recording the code here lets submitGiftCodes keep the copied mark after new data
        // arrives.
        copiedCodes.add(gift.giftCode)

        // The list is rebuilt from the adapter's current items because the helper keeps no result.
        // Every item with the same code is marked.
        giftAdapter.submitList(
            giftAdapter.currentList.map { item ->
                if (item.giftCode == gift.giftCode) {
                    item.copy(isCopied = true)
                } else {
                    item
                }
            }
        )

        SafeToastUtils.showToast(context, "已复制")
    }

    fun collapse() {
        expanded = false
        binding.rvGiftCode.layoutParams = binding.rvGiftCode.layoutParams.apply {
            height = DensityUtils.dpToPx(90)
        }
        binding.spaceGiftCodeMargin.visibility = View.VISIBLE
        binding.rebateNoteText7.text = "展开更多"
        binding.rebateArrowImage.rotation = 0f
        binding.viewGiftCodeMask.visibility = View.VISIBLE
        binding.llGiftExpand.visibility = View.VISIBLE

        // This removes the link that expand() adds from the toggle's top to the list's bottom.
        ConstraintSet().also { constraintSet ->
            constraintSet.clone(binding.rebateContentLayout)
            constraintSet.clear(binding.llGiftExpand.id, ConstraintSet.TOP)
            constraintSet.applyTo(binding.rebateContentLayout)
        }
    }

    fun expand() {
        expanded = true
        binding.rvGiftCode.layoutParams = binding.rvGiftCode.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.spaceGiftCodeMargin.visibility = View.GONE
        binding.rebateNoteText7.text = "收起"
        binding.rebateArrowImage.rotation = 180f
        binding.viewGiftCodeMask.visibility = View.GONE

        ConstraintSet().also { constraintSet ->
            constraintSet.clone(binding.rebateContentLayout)
            // Linking the toggle's top to the list's bottom makes the toggle follow the list as it
            // grows.
            constraintSet.connect(
                binding.llGiftExpand.id,
                ConstraintSet.TOP,
                binding.rvGiftCode.id,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.rebateContentLayout)
        }
        // When updateExpandState calls this with two or fewer codes, canExpand is false and the
        // toggle is hidden.
        binding.llGiftExpand.visibility = if (canExpand) View.VISIBLE else View.GONE
    }

    /**
     * Sets all four views together without checking canExpand or expanded.
     */
    fun setGiftViewsVisible(visible: Boolean) {
        binding.rvGiftCode.visibility = if (visible) View.VISIBLE else View.GONE
        binding.spaceGiftCodeMargin.visibility = if (visible) View.VISIBLE else View.GONE
        binding.viewGiftCodeMask.visibility = if (visible) View.VISIBLE else View.GONE
        binding.llGiftExpand.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun updateExpandState(giftCodeCount: Int) {
        // For example, three codes collapse the list and show the toggle, while two codes expand
        // it and hide the toggle.
        canExpand = giftCodeCount > 2
        if (canExpand) {
            collapse()
        } else {
            expand()
        }
    }
}
