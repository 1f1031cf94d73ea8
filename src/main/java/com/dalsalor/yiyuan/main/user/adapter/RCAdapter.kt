/*
 * Grid of six fixed recharge amounts where one cell is selected at a time. Each cell shows its
 * amount and label. The selected cell gets a different background, a visible jb view and
 * app-colored text. The listener receives the amount divided by ten, once at construction for the
 * first cell and again on every click.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.databinding.ItemAsdfBinding
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

class RCAdapter(
    val act: Activity,
    val listener: (Int) -> Unit,
) :
    RecyclerView.Adapter<CommonVH<ItemAsdfBinding>>() {
    /**
     * Amounts line up with labels by index. Dividing by ten gives the figure in the label; e.g.
     * 300 gives 30, matching "/¥30".
     */
    private val amounts = listOf(50, 100, 300, 1000, 5000, 10000)
    /**
     * Holds a position index, not an amount. 0 selects the first cell.
     */
    private var selectedValue = 0
    private val labels = listOf(
        "/¥5", "/¥10", "/¥30", "/¥100", "/¥500", "/¥1000"
    )

    init {
        // Fires during construction, before any view exists, with 50 / 10 = 5.
        listener.invoke(amounts[0]/10)
    }

    override fun getItemCount(): Int {
        // Fixed at six, matching the size of both lists.
        return 6
    }

    override fun onBindViewHolder(holder: CommonVH<ItemAsdfBinding>, position: Int) {
        holder.binding.big.text = amounts[position].toString()
        holder.binding.small.text = labels[position]
        // Every row is reset to the unselected look first, because a recycled holder may still
        // carry selected styling.
        holder.binding.r.setBackgroundResource(R.drawable.bg_round_2_gray51)
        holder.binding.jb.visibility = View.GONE
        holder.binding.big.setTextColor(Color.parseColor("#191B1B"))
        holder.binding.small.setTextColor(Color.parseColor("#8A8A8F"))
        if (selectedValue == position) {
            holder.binding.r.setBackgroundResource(R.drawable.bg_round_2_gray52)
            holder.binding.jb.visibility = View.VISIBLE
            holder.binding.big.setTextColor(ResExpFun.getColor(com.norteria.webgame.R.color.appColor))
            holder.binding.small.setTextColor(ResExpFun.getColor(com.norteria.webgame.R.color.appColor))
        }
        // The click uses integer division, and the listener is called after the redraw for the new
        // selection has been requested.
        holder.binding.root.setOnClickListener {
            setSelectedValue(position)
            notifyDataSetChanged()
            listener.invoke(amounts[position]/10)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonVH<ItemAsdfBinding> {
        return CommonVH(ItemAsdfBinding.inflate(LayoutInflater.from(act), parent, false))
    }

    fun setSelectedValue(value: Int) {
        this.selectedValue = value
        notifyDataSetChanged() // Refresh list to update selection
    }
}
