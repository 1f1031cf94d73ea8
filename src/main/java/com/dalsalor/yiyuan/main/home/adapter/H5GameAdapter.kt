/*
 * Shows one introduction row for each H5GameBean, with every row using the same layout and view
 * type.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.main.H5GameBean
import com.dalsalor.yiyuan.databinding.LayoutH5GameBinding
import com.dalsalor.yiyuan.main.home.adapter.viewholder.H5GameViewHolder

/**
 * H5游戏界面的简介Adapter
 */
class H5GameAdapter(
    private var activity: Activity,
    private var h5GameList: ArrayList<H5GameBean>
) : RecyclerView.Adapter<H5GameViewHolder>() {

    override fun getItemCount(): Int {
        return h5GameList.size
    }

    override fun onBindViewHolder(holder: H5GameViewHolder, position: Int) {
        // The holder receives the activity, the position and the whole list instead of a single
        // item.
        holder.bind(activity, position, h5GameList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): H5GameViewHolder {
        val binding =
            LayoutH5GameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return H5GameViewHolder(binding)
    }



}
