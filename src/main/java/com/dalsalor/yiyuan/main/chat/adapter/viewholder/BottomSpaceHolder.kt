/*
 * Holder for a blank spacer row whose height is set at runtime by changing its root layout params.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.view.ViewGroup
import com.dalsalor.yiyuan.databinding.NimItemBottomSpaceBinding

class BottomSpaceHolder(binding: NimItemBottomSpaceBinding) : BaseViewHolder(binding) {
    private val spaceBinding = binding
    fun setSpaceHeight(height: Int) {
        // Assigning layoutParams back, rather than only changing height in place, makes the view
        // request a new layout with the new height.
        spaceBinding.root.layoutParams = spaceBinding.root.layoutParams.apply {
            this.height = height
        }
    }
}
