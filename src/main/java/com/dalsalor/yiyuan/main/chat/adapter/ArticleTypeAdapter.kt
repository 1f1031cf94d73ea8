/*
 * Shows OrderList entries as text rows, colored appColor when selected and color_8A8A8F otherwise.
 * A tap on a row passes the position it was bound at to clickCallBack, and repeat taps that come
 * too soon are dropped.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.community.OrderList
import com.dalsalor.yiyuan.databinding.ItemArticleTypeBinding
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.norteria.webgame.R

class ArticleTypeAdapter(
    private val data: List<OrderList>,
    private val clickCallBack: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val item = data[i]
        val holder2 = holder as ArticleTypeViewHolder
        val root = holder2.binding.root
        holder2.binding.firstText.text = item.desc
        if (item.selected) {
            holder2.binding.firstText.setTextColor(ResExpFun.getColor(R.color.appColor))
        } else {
            holder2.binding.firstText.setTextColor(ResExpFun.getColor(com.mixiyou.xunwang7.R.color.color_8A8A8F))
        }
        root.setOnClickListener {
            // 800ms 内忽略重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // Accepts a tap only if more than 800 ms have passed since the last accepted one. For
            // example, with the last tap at 1000 ms, a tap at 1500 is dropped and one at 1900
            // passes. A Checkable root skips this check.
            if (currentTimeMillis - root.getLastClickTime() > 800L || root is Checkable) {
                root.setLastClickTime(currentTimeMillis)
                clickCallBack.invoke(i)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemArticleTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArticleTypeViewHolder(binding)
    }
}
