/*
 * Keeps a vote option bean in step with its text field: each finished edit copies the field's
 * whole text into the bean's data.
 */
package com.dalsalor.yiyuan.main.community.adapter.recyclerview

import android.text.Editable
import android.text.TextWatcher

import com.dalsalor.yiyuan.bean.VoteOptionBean

class OptionTextWatcher(private val bean: VoteOptionBean) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

    /**
     * Runs after every edit, so the bean holds the latest full text rather than only the changed
     * span.
     */
    override fun afterTextChanged(p0: Editable?) {
        bean.data = p0.toString()
    }
}
