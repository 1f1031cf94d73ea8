/*
 * Data-binding adapter that hands the optional avatarUrl and frameUrl attributes to a
 * CustomAvatarView in one call.
 */
package com.dalsalor.yiyuan.binding

import androidx.databinding.BindingAdapter
import com.dalsalor.common.view.CustomAvatarView

@Suppress("UNUSED")
object AvatarBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["avatarUrl", "frameUrl"], requireAll = false)
    fun setAvatar(
        view: CustomAvatarView?,
        avatarUrl: String?,
        frameUrl: String?
    ) {
        // A null view is skipped, so no avatar update happens.
        view?:return
        view.setAvatarAndFrame(avatarUrl, frameUrl)
    }
}
