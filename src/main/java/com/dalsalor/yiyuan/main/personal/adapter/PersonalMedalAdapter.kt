/*
 * Shows medals four to a row across the screen width, each with a bold name and an icon that Glide
 * loads from zipImg with a loading placeholder.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.personal.PersonalMedalBean
import com.dalsalor.yiyuan.databinding.ItemPersonalMedalLayoutBinding
import com.dalsalor.yiyuan.utils.DensityUtils
import com.bumptech.glide.Glide
import com.mixiyou.xunwang7.R

import java.util.ArrayList

class PersonalMedalAdapter(private var medalList: ArrayList<PersonalMedalBean>) : MVVMBaseQuickAdapter<PersonalMedalBean, MVVMBaseViewHolder<ItemPersonalMedalLayoutBinding>>(
    medalList) {
    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemPersonalMedalLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemPersonalMedalLayoutBinding>,
        item: PersonalMedalBean
    ) {
        holder.mBinding.medalName.paint.isFakeBoldText = true
        // The width is recomputed on every bind, including for recycled rows.
        resizeItem(holder.mBinding)
        Glide.with(holder.mBinding.root.context).load(item.zipImg).placeholder(R.drawable.ic_loading).into(holder.mBinding.medalIcon)
        holder.mBinding.medalName.text = item.name
    }

    // 一行放 4 个勋章，按屏幕宽度扣除边距后均分
    private fun resizeItem(binding: ItemPersonalMedalLayoutBinding) {
        // Three 12-unit margins and a further 31 are taken off the screen width. For example, with
        // a width of 1080, dp(12) of 36 and dp(31) of 93, this gives 1080 - 108 - 93 = 879, and
        // integer division leaves 219 per cell.
        val margin = DensityUtils.dp(12, binding.root.context) * 3
        val width = DensityUtils.screenWidth(binding.root.context) - margin - DensityUtils.dp(31, binding.root.context)
        val cellWidth = width / 4
        val layoutParams = binding.root.layoutParams
        // Only the width of the root's existing layout params is changed, and the height stays as
        // inflated.
        layoutParams.width = cellWidth
    }
}
