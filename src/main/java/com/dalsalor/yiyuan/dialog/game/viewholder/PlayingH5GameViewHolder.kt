/*
 * Binds a playing H5 game into its row through data binding. Its close button reports that same
 * bean to the given callback.
 */
package com.dalsalor.yiyuan.dialog.game.viewholder

import com.dalsalor.yiyuan.bean.game.PlayingH5GameBean
import com.dalsalor.yiyuan.databinding.ItemPlayingH5GameBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.BaseViewHolder

class PlayingH5GameViewHolder(private val itemBinding: ItemPlayingH5GameBinding): BaseViewHolder(itemBinding) {

    fun bindData(playingH5GameBean: PlayingH5GameBean,onCloseClick: (data: PlayingH5GameBean) -> Unit){
        itemBinding.setPlayingH5Game(playingH5GameBean)
        // The listener is set again on each bind, so the close button reports the bean most
        // recently bound.
        itemBinding.closeButton.setOnClickListener{
            onCloseClick(playingH5GameBean)
        }
    }
}
