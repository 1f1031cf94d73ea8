/*
 * Tells the list differ whether an old and a new row of the welfare apply form are the same row
 * and whether that row changed. Role, server, custom-input and remark rows match any row of the
 * same type. Reached-tier input rows match by id. All other rows match by equality.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.diff

import androidx.recyclerview.widget.DiffUtil

import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyCustomInputBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierInputBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyRemarkBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyRoleBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyServerBean

/**
 * 福利申请：差异化回调
 */
class WelfareApplyDiffItemCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is WelfareApplyRoleBean
            && newItem is WelfareApplyRoleBean
        ) {
            true
        } else if (oldItem is WelfareApplyServerBean
            && newItem is WelfareApplyServerBean
        ) {
            true
        } else if (oldItem is WelfareApplyCustomInputBean
            && newItem is WelfareApplyCustomInputBean
        ) {
            true
        } else if (oldItem is WelfareApplyRemarkBean
            && newItem is WelfareApplyRemarkBean
        ) {
            true
        } else if (oldItem is WelfareApplyReachedTierInputBean
            && newItem is WelfareApplyReachedTierInputBean
        ) {
            // Several reached-tier rows can sit side by side, so type alone cannot pair them. The
            // id tells which old row became which new one.
            oldItem.id == newItem.id
        } else {
            oldItem == newItem
        }
    }

    /**
     * Equality decides whether a matched row is rebound.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }
}
