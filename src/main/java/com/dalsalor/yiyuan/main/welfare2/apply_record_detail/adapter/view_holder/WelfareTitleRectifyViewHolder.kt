/*
 * Binds one rectify row and reports every text edit as a copy of the bound item with a new
 * rectifyInput. The bound item is kept in the edit text's tag. The watcher reads it from there,
 * and bind rewrites it, so edits always refer to the item last bound.
 */
package com.dalsalor.yiyuan.main.welfare2.apply_record_detail.adapter.view_holder

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.welfare2.apply_record_detail.WelfareTitleRectifyBean
import com.dalsalor.yiyuan.databinding.ItemWelfareTitleRectifyBinding

/**
 * 福利标题整改弹窗输入项ViewHolder
 */
class WelfareTitleRectifyViewHolder(
    private val binding: ItemWelfareTitleRectifyBinding,
    private val onInputChanged: (WelfareTitleRectifyBean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // This holder is never recycled, so its watcher and tag stay tied to the rows it binds.
        setIsRecyclable(false)

        binding.etNewTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // If bind has not run yet, the tag is null and the edit is ignored.
                val data = binding.etNewTitle.tag as? WelfareTitleRectifyBean
                    ?: return
                // Only rectifyInput changes in the copy. A null Editable becomes an empty string.
                val newData = data.copy(rectifyInput = s?.toString().orEmpty())

                onInputChanged.invoke(newData)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun bind(data: WelfareTitleRectifyBean) {
        // The tag is set before setText below, so the watcher that setText fires already sees this
        // item.
        binding.etNewTitle.tag = data

        binding.tvExtraName.text = "${data.extraName}："
        binding.tvExtraContent.text = data.extraContent
        binding.tvActivityModelName.text = "${data.activityModelName}："

        // After typing, the resubmitted item equals the field, so setText is skipped. This avoids
        // firing the watcher again for the same text.
        if (data.rectifyInput != binding.etNewTitle.text.toString()) {
            binding.etNewTitle.setText(data.rectifyInput)
        }
        binding.etNewTitle.hint = data.activityModelTips
        binding.etNewTitle.filters = arrayOf(InputFilter.LengthFilter(data.activityModelTitleLimit))

        // For example, 5 typed characters with a limit of 20 show "5/20". The counter updates when
        // the dialog resubmits after an edit.
        binding.tvInputCount.text = "${data.rectifyInput.length}/${data.activityModelTitleLimit}"
    }
}
