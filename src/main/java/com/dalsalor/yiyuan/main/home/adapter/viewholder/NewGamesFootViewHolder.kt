/*
 * Holds the list's footer row, whose only bound value is the tip text passed to bindFooter.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.LayoutNoNewGamesBinding

class NewGamesFootViewHolder(val binding: LayoutNoNewGamesBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindFooter(footerString: String) {
        binding.tipsText.text = footerString
    }

}
