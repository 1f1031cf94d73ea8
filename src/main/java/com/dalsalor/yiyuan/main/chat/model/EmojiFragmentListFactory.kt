/*
 * Supplies an empty, freshly created fragment list on each call.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.yiyuan.base.BTBaseFragment

internal object EmojiFragmentListFactory : () -> ArrayList<BTBaseFragment> {
    override fun invoke(): ArrayList<BTBaseFragment> = arrayListOf()
}
