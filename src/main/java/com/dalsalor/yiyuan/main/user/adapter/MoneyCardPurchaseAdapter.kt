/*
 * Binds money card purchase options into a single-choice list. bindItem fills each row's reward
 * texts, price, struck-through face value and tag, and marks the row at selectedPosition as
 * selected. A row click moves selectedPosition to that row, rebinds the previously selected row so
 * it redraws unselected, and passes the item to the registered OnItemClickListener. Callers read
 * the choice with getSelectedItem or getSelectedPosition, or preset it with setSelectedPosition.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean
import com.dalsalor.yiyuan.databinding.ItemMoneyCardPurchasePriceBinding
import com.dalsalor.yiyuan.main.home.view.MarginDecoration
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.growingio.android.sdk.autoburry.VdsAgent
import com.norteria.webgame.R

import java.util.ArrayList

class MoneyCardPurchaseAdapter(
    data: ArrayList<MoneyCardPurchaseBean>
) : MVVMBaseQuickAdapter<MoneyCardPurchaseBean, MVVMBaseViewHolder<ItemMoneyCardPurchasePriceBinding>>(data) {

    /**
     * Index into data of the chosen row; it starts at 0, so the first row shows as selected until
     * a click or setSelectedPosition changes it. getSelectedItem indexes data with it, so it must
     * be a valid index when that is called.
     */
    private var selectedPosition = 0
    private var previousPosition = -1
    private var listener: OnItemClickListener? = null

    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemMoneyCardPurchasePriceBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemMoneyCardPurchasePriceBinding>,
        item: MoneyCardPurchaseBean
    ) {
        holder.binding.apply {
            setItem(item)
            // The prefix before the number has four characters, so the number spans index 4 up to
            // 4 plus its decimal length; e.g. returnPtbNum 300 spans 4 to 7.
            val returnPtbText = SpannableString("开通即返" + item.returnPtbNum + "平台币")
            val returnPtbColor = ForegroundColorSpan(ResExpFun.getColor(R.color.appColor))
            val returnPtbNumColor = ForegroundColorSpan(Color.parseColor("#FF7575"))
            returnPtbText.setSpan(returnPtbColor, 0, returnPtbText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            returnPtbText.setSpan(returnPtbNumColor, 4,4 + item.returnPtbNum.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvReturnPtb.text = returnPtbText

            val everydayPtbNumText = SpannableString("每天领取" + item.everydayPtbNum + "平台币")
            // The same two span objects are set again on this string, with the same four-character
            // prefix offset for everydayPtbNum.
            everydayPtbNumText.setSpan(returnPtbColor, 0, everydayPtbNumText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            everydayPtbNumText.setSpan(returnPtbNumColor, 4,4 + item.everydayPtbNum.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvEveryday.text = everydayPtbNumText
            // The discount price is shown only while discountStock is above zero; zero or negative
            // stock falls back to cardPrice.
            val priceText = if (item.discountStock <= 0) {
                SpannableString("¥" + item.cardPrice)
            } else {
                SpannableString("¥" + item.discountPrice)
            }
            // Only the first character, the currency sign, is sized to 14 dip; the true flag makes
            // the size density-independent.
            priceText.setSpan(AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvPrice.text = priceText

            val originalPriceText = SpannableString("¥" + item.cardValue)
            originalPriceText.setSpan(StrikethroughSpan(), 0, originalPriceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvOriginalPrice.text = originalPriceText
            // A discount item with non-empty content shows that content; otherwise a nonzero
            // extraDays shows the bonus-day text; otherwise the tag is cleared with a transparent
            // background, so a recycled view keeps no stale tag.
            if (item.isDiscount == 1 && item.content != "") {
                tvTag.text = item.content
                tvTag.setBackgroundResource(com.mixiyou.xunwang7.R.drawable.money_card_purchase_extra_day_bg)
            } else if (item.extraDays != 0) {
                tvTag.text = "含赠送${item.extraDays}天"
                tvTag.setBackgroundResource(com.mixiyou.xunwang7.R.drawable.money_card_purchase_extra_day_bg)
            }else {
                tvTag.text = ""
                tvTag.setBackgroundResource(com.mixiyou.xunwang7.R.color.transparent)
            }
        }
        // Selection follows the row index, not the item, and each rebind resets the row's selected
        // state.
        val isSelected = holder.layoutPosition == selectedPosition
        holder.itemView.isSelected = isSelected
        holder.itemView.setOnClickListener { view ->
            VdsAgent.lambdaOnClick(view)
            // The clicked row is marked selected at once, and only the previous row is
            // re-notified, so it rebinds with isSelected false. Clicking the selected row again
            // just rebinds it as selected.
            holder.itemView.isSelected = true
            previousPosition = selectedPosition
            selectedPosition = holder.layoutPosition
            notifyItemChanged(previousPosition)
            listener?.onItemClick(item)
        }
    }

    fun getSelectedItem(): MoneyCardPurchaseBean {
        return data[selectedPosition]
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * The positive check skips the decoration when 10 dp converts to 0 px; each call adds another
     * decoration.
     */
    fun addDefaultMarginDecoration(recyclerView: RecyclerView) {
        val marginStart = DensityUtils.dp2px(10, context)
        if (marginStart > 0) {
            recyclerView.addItemDecoration(
                MarginDecoration(
                    0, DensityUtils.dp2px(18, context), marginStart, 0
                )
            )
        }
    }

    /**
     * Same decoration as addDefaultMarginDecoration, but dp are converted with the passed context.
     */
    fun addMarginDecoration(recyclerView: RecyclerView, context: Context) {
        val marginStart = DensityUtils.dp2px(10, context)
        if (marginStart > 0) {
            recyclerView.addItemDecoration(
                MarginDecoration(
                    0, DensityUtils.dp2px(18, context), marginStart, 0
                )
            )
        }
    }

    /**
     * Does not notify the adapter, so the change shows only when rows are bound again.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    fun setMListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    fun setMoneyCardOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }


    interface OnItemClickListener {
        fun onItemClick(item: MoneyCardPurchaseBean)
    }

}
