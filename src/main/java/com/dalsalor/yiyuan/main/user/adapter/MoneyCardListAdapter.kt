package com.dalsalor.yiyuan.main.user.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.card.MoneyCardBean
import com.dalsalor.yiyuan.databinding.ItemGopayCardBinding
import com.mixiyou.xunwang7.R

/**
 * Lists money cards with one card selected. Each bind sets the price text and card background, and
 * for card type 1 also the struck-through original price and the discount tag. The row at
 * selectedPosition then writes its card id and type into the public selection fields, which
 * callers read. A tap moves the selection and redraws every row.
 */
class MoneyCardListAdapter : RecyclerView.Adapter<CommonVH<ItemGopayCardBinding>>() {


    /**
     * Both must be set before the RecyclerView asks for the count or creates a holder, or the
     * lateinit access throws.
     */
    lateinit var activity: Activity
    lateinit var cards: List<MoneyCardBean>


    /**
     * Starts at 0, so the first card is selected until the user taps another. Its id and type are
     * filled in when that row is bound.
     */
    var selectedPosition = 0//当前选中的卡
    var selectedCardId = 0//当前选中的卡id
    var selectedCardType = 0//当前选中的卡类型

    override fun getItemCount(): Int {
        return cards.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(vh: CommonVH<ItemGopayCardBinding>, position: Int) {
        vh.binding.run {
            val card = cards[position]
            tvReturnPtb.text = "开通即返${card.returnPtbNum}平台币，每天额外领${card.everydayPtbNum}平台币"
            // The discount price is shown only when discount stock is left and isDiscount is 1.
            // Otherwise the normal card price is shown.
            if (card.discountStock > 0 && card.isDiscount == 1){
                tvPrice.text = card.discountPrice.toString()
            }else{
                tvPrice.text = card.cardPrice.toString()
            }

            tvValue.text = "价值${card.cardValue}元"

            // Card type 1 shows the full price struck through next to the discount tag. If
            // isDiscount is 2, the tag is hidden and the card price is shown instead, which
            // overrides the stock check above.
            if (card.cardType == 1){
                cardBg.setBackgroundResource(R.drawable.hsfgfgfhfgdhfgd)
                tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                tvOriginalPrice.text = card.cardPrice.toString()
                discountTag.visibility = View.VISIBLE
                if (card.isDiscount == 2){
                    discountTag.visibility = View.GONE
                    tvPrice.text = card.cardPrice.toString()
                }
            }else{
                cardBg.setBackgroundResource(R.drawable.cvdhfgdgdfsgdfsg)
                discountTag.visibility = View.GONE
            }

            // The selection fields are set while binding, so they hold the selected card even if
            // the user never taps.
            if (selectedPosition == position){
                selectedCardId = card.cardId
                selectedCardType = card.cardType
                selectedIcon?.visibility = View.VISIBLE
                selectedBg?.setBackgroundResource(R.drawable.bg_round_2_gray52)
            }else{
                selectedIcon?.visibility = View.GONE
                selectedBg?.setBackgroundResource(R.drawable.bg_round_2_gray51)
            }

            // This captures the position from bind time. That is still correct here because
            // notifyDataSetChanged rebinds every row after each tap.
            root.setOnClickListener {
                selectedPosition = position
                selectedCardId = card.cardId
                selectedCardType = card.cardType
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<ItemGopayCardBinding> {
        return CommonVH(ItemGopayCardBinding.inflate(LayoutInflater.from(activity),parent,false))
    }

}
