/*
 * Handles taps on the "more" text of a title level entrance item. On tap it takes the first of the
 * current user's identities with type 1 and, if that identity's jumpUrl is not empty, opens the
 * URL in WebActivity and then calls GGSMD.imTitlePromptClick.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.databinding.ItemTitleLevelEntranceBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.BaseViewHolder
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.StringUtils2

class TitleLevelEntranceHolder(
    private var titleLevelBinding: ItemTitleLevelEntranceBinding
) : BaseViewHolder(titleLevelBinding) {

    fun bindClickListener() {
        titleLevelBinding.tvMore.setOnClickListener {
            val userData = UserManager.getInstance().userData
            // User data is read at tap time, not at bind time. Missing user data, no type 1
            // identity, or an empty jumpUrl makes the tap do nothing, and only the first type 1
            // identity is checked even if a later one has a URL.
            userData?.memberIdentityList?.firstOrNull {
                it.type == 1
            }?.takeIf {
                StringUtils2.isNotEmpty(it.jumpUrl)
            }?.let {
                WebActivity.jump(titleLevelBinding.root.context, it.jumpUrl)
                GGSMD.imTitlePromptClick()
            }
        }
    }
}
