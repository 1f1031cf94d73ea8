/*
 * Shows one welfare entry in a list row: binds the content, picks one of seven background
 * drawables by the row's position, and trims the description to fit its height. The trimming runs
 * in a posted callback, because line count and measured height are only known once the text view
 * has been laid out.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.WelfareContent
import com.dalsalor.yiyuan.databinding.LayoutGameInfoNewOnlineWelfareItemBinding
import com.mixiyou.xunwang7.R

/**
 * 游戏详情Tab福利
 */
class GameInfoOnlineWelfareViewHolder(
    val binding: LayoutGameInfoNewOnlineWelfareItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: WelfareContent, index: Int, gameId: String, gameName: String) {
        binding.setContent(bean)
        scheduleLineLimit()
        // Backgrounds cycle every seven rows; index 9 gives 9 % 7 = 2, the third drawable.
        when (index % 7) {
            0 -> binding.itemLayout.setBackgroundResource(R.drawable.game_info_welfare_bg_img_1)
            1 -> binding.itemLayout.setBackgroundResource(R.drawable.game_info_welfare_bg_img_2)
            2 -> binding.itemLayout.setBackgroundResource(R.drawable.game_info_welfare_bg_img_3)
            3 -> binding.itemLayout.setBackgroundResource(R.drawable.game_info_welfare_bg_img_4)
            4 -> binding.itemLayout.setBackgroundResource(R.drawable.game_info_welfare_bg_img_5)
            5 -> binding.itemLayout.setBackgroundResource(R.drawable.game_info_welfare_bg_img_6)
            6 -> binding.itemLayout.setBackgroundResource(R.drawable.game_info_welfare_bg_img_7)
        }
    }

    fun scheduleLineLimit() {
        // 布局完成后按可见高度截断行数
        binding.descView.post {
            val textView = binding.descView
            val maxLines = textView.lineCount
            val lineHeight = textView.lineHeight
            val lineHeightTotal = textView.measuredHeight
            if (maxLines * lineHeight > lineHeightTotal) {
                // Integer division drops a partly visible line: 6 lines of 20 px in a 90 px view
                // need 120 px, so maxLines becomes 90 / 20 = 4.
                textView.maxLines = lineHeightTotal / lineHeight
            }
        }
    }
}
