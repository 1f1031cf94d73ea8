/*
 * Lists balance records. Each item goes to the generated binding first, then the ttb text is
 * reformatted by sign: values containing a minus are shown unchanged in red, and all others get a
 * plus prefix in the app color.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.recharge.TBBListBean
import com.dalsalor.yiyuan.databinding.TbbItemBinding
import com.dalsalor.yiyuan.main.user.activity.RechargedListActivity
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.norteria.webgame.R

class TBBAdapter(
    val activity: RechargedListActivity,
    var list: List<TBBListBean.DataPageBean.ResultBean>
) : RecyclerView.Adapter<CommonVH<TbbItemBinding>>() {
    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CommonVH<TbbItemBinding>, position: Int) {
        val item = list[position]
        holder.binding.setItem(item)

        // Runs pending bindings now, so a binding expression on ttbTv cannot overwrite the text
        // set below on a later frame.
        holder.binding.executePendingBindings()
        // Any "-" in the string counts, not only a leading one; e.g. "-20" stays as it is, while
        // "20" becomes "+20".
        if (item.ttb.contains("-")){
            holder.binding.ttbTv.text = item.ttb
            holder.binding.ttbTv.setTextColor(Color.parseColor("#EE5251"))
        }else{
            holder.binding.ttbTv.text = "+" + item.ttb
            holder.binding.ttbTv.setTextColor(ResExpFun.getColor(R.color.appColor))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonVH<TbbItemBinding> {
        // Inflates with the activity as the context.
        return CommonVH(TbbItemBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

}
