/*
 * Inflates the score layout into itself and fills it from a game's detail bean through data
 * binding.
 */
package com.dalsalor.yiyuan.main.game.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.databinding.GameinfoItemScoreBinding

/**
 * The game's score block (gameinfo_item_score), bound to the game's detail data.
 */
class GameItemScoreLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Because attachToParent is true, the layout is added as this FrameLayout's child during
     * construction.
     */
    private val binding = GameinfoItemScoreBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindItem(bean: GameInfoResult.DataBean) {
        binding.setBean(bean)
        // The bean's values are applied right away instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
