/*
 * Shows a list of OptionBean, handing each row's rendering to MyOptionViewHolder.bind. data is a
 * public var with no setter logic, so a caller that reassigns it must also call a notify method
 * before the list redraws.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.init.OptionBean
import com.dalsalor.yiyuan.databinding.ItemMyOptionBinding
import com.dalsalor.yiyuan.main.home.adapter.viewholder.MyOptionViewHolder

class MyOptionAdapter(var data: List<OptionBean>) :
    RecyclerView.Adapter<MyOptionViewHolder>() {

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: MyOptionViewHolder, position: Int) {
        // Position indexes straight into data, so data must not shrink without a matching notify.
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOptionViewHolder {
        return MyOptionViewHolder(
            ItemMyOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
