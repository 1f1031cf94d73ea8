/*
 * Shows the rectify input rows in a RecyclerView list. Rows are matched across submitted lists by
 * welfareContentId, so a resubmitted list of edited copies updates existing rows. Every holder it
 * creates gets the same onInputChanged callback, which the holder calls with an edited copy of its
 * item.
 */
package com.dalsalor.yiyuan.main.welfare2.apply_record_detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dalsalor.yiyuan.bean.welfare2.apply_record_detail.WelfareTitleRectifyBean
import com.dalsalor.yiyuan.databinding.ItemWelfareTitleRectifyBinding
import com.dalsalor.yiyuan.main.welfare2.apply_record_detail.adapter.view_holder.WelfareTitleRectifyViewHolder
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback

/**
 * 福利标题整改弹窗输入项Adapter
 */
class WelfareTitleRectifyAdapter(
    private val onInputChanged: (WelfareTitleRectifyBean) -> Unit
) : ListAdapter<WelfareTitleRectifyBean, WelfareTitleRectifyViewHolder>(
    CommonDiffCallback<WelfareTitleRectifyBean>({ oldData, newData ->
        oldData.welfareContentId == newData.welfareContentId
    })
) {

    override fun onBindViewHolder(holder: WelfareTitleRectifyViewHolder, position: Int) {
        // getItem returns the item from the most recently submitted list, so the holder always
        // binds the latest rectifyInput the dialog holds.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelfareTitleRectifyViewHolder {
        // Each new holder registers its own text watcher, which forwards edits through
        // onInputChanged.
        return WelfareTitleRectifyViewHolder(
            ItemWelfareTitleRectifyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onInputChanged,
        )
    }

}
