/*
 * Describes a content author as a Parcelable, with checks for whether the author is the current
 * user and whether the frame and V badge should show.
 */
package com.dalsalor.yiyuan.bean.community

import android.os.Parcelable
import android.text.TextUtils

import com.dalsalor.yiyuan.manager.UserManager
import kotlinx.parcelize.Parcelize

@Parcelize
data class Author(
    val authDesc: String = "",
    val authType: Int = 0,
    /** 头像框 */
    val frameImg: String = "",
    val nickName: String = "",
    val openid: String = "",
    val userIcon: String = "",
    val userId: Int = 0,
    /** v标 */
    val vIcon: String = "",
) : Parcelable {

    /** 是否是自己 */
    fun isMyself(): Boolean {
        // Returns false when there is no user data or its id is empty. Otherwise the Int userId is
        // compared as text, so 42 matches "42".
        val userData = UserManager.getInstance().userData ?: return false
        if (userData.id.isEmpty()) {
            return false
        }
        return userId.toString() == userData.id
    }

    /** 是否显示头像框 */
    fun showFrameImg(): Boolean {
        // A null or empty frameImg hides the frame.
        return !TextUtils.isEmpty(frameImg)
    }

    /** 是否显示V标 */
    fun showVIcon(): Boolean {
        return !TextUtils.isEmpty(vIcon)
    }
}
