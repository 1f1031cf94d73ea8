/*
 * Shows a toast using the application context, then finishes the fragment's host activity, closing
 * the chat screen.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import app.common.SafeToastUtils
import com.dalsalor.yiyuan.app.BTApp
import com.mixiyou.xunwang7.R

private fun ChatRoomFragment.handleKickOut() {
    SafeToastUtils.showToastSafe(
        BTApp.getContext(),
        getString(R.string.string_another_path_login)
    )
    requireActivity().finish()
}
