/*
 * Carries the display data for a chat message's sender and derives the role badge from
 * memberExtension. An Owner role type gets a fixed gradient background and a fixed label. Any
 * other member falls back to the managerType's bgRes and desc, and has no badge when that is null.
 * The show methods turn possibly null or empty strings into visibility flags, and showRole reuses
 * roleName, so both follow the same owner-then-manager order.
 */
package com.dalsalor.yiyuan.bean.chart

import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.community.UserMedal
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.team.constant.TeamMemberType

data class MessageUserBean(
    var nickName: String = "",
    var url: String = "",
    var idaType:Int?,
    var officialImg:String?,
    var labelList: List<UserTitleBean>?,
    var frameImg: String? = "",
    var userName :String = "",
    /**
     * 是否是挂件
     */
    var isDressBubble :Boolean = false,
    /**
     * 用户id
     */
    var accId: String = "",
    var bubbleFontColor: Int? = null,
    val memberExtension: TeamMemberExtension? = null,
    /**
     * 奖章
     */
    var medalList: List<UserMedal>?
) {
    companion object{
        const val IMG_HOST = "https://cdn.app.example/app/images/auto_increment/"
        const val MEDAL_IMG_HOST = "http://cdn.app.example/app/images/auto_increment/medal/"
    }

    /**
     * Owner is checked first, so an owner who also has a managerType still gets the gradient; a
     * null extension or managerType yields null.
     */
    fun roleBackground(): Drawable? {
        return if (memberExtension?.roleType == TeamMemberType.Owner) {
            ContextCompat.getDrawable(BTApp.getContext(), R.drawable.shape_gradient_ff6b6b_to_ffb736)
        } else {
            memberExtension?.managerType?.let {
                ContextCompat.getDrawable(BTApp.getContext(), it.bgRes)
            }
        }
    }

    fun roleName(): String {
        return if (memberExtension?.roleType == TeamMemberType.Owner) {
            "圈主"
        } else {
            memberExtension?.managerType?.desc ?: ""
        }
    }

    fun showFrameImg(): Boolean {
        return !TextUtils.isEmpty(frameImg)
    }

    /**
     * 是否显示官方标记
     */
    fun showOfficial():Boolean = !TextUtils.isEmpty(officialImg)
    /**
     * 是否显示角色标记
     */
    fun showRole():Boolean = !TextUtils.isEmpty(roleName())
}
