/*
 * Shows personal-center labels with one row per bean. Each holder receives its label, the list
 * size and the current listener, so taps can reach OnLabelClickListener.onLabelClick.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.personal.PersonalLabelsBean
import com.dalsalor.yiyuan.databinding.ItemPersonalLabelLayoutBinding
import com.dalsalor.yiyuan.main.personal.adapter.viewHolder.PersonalLabelViewHolder

import java.util.ArrayList

/**
 * 个人中心标签适配器
 */
class PersonalLabelAdapter(private var labelsList: ArrayList<PersonalLabelsBean>) :
    RecyclerView.Adapter<PersonalLabelViewHolder>() {
    private var labelListener : OnLabelClickListener? = null

    override fun getItemCount(): Int {
        return labelsList.size
    }

    override fun onBindViewHolder(holder: PersonalLabelViewHolder, position: Int) {
        // The listener is read at bind time, so rows bound before setLabelListener keep a null
        // listener until they are rebound.
        holder.bind(labelsList[position], labelsList.size, labelListener)
        // Applies the bindings immediately, so the row is measured with its label.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PersonalLabelViewHolder {
        val binding =
            ItemPersonalLabelLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return PersonalLabelViewHolder(binding)
    }

    /**
     * Nothing is notified here, so call it before the list is first bound.
     */
    fun setLabelListener(listener: OnLabelClickListener){
        labelListener = listener
    }

    interface OnLabelClickListener{
        fun onLabelClick(labelsBean: PersonalLabelsBean)
    }
}
