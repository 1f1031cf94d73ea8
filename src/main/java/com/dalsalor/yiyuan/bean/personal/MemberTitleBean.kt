/*
 * Carries a member's header profile: images, description, follow state, identities and medals.
 * getPostIdentity flattens identities and medals into two comma-joined strings, while the show
 * methods decide visibility or fall back to a default signature resource.
 */
package com.dalsalor.yiyuan.bean.personal

import com.dalsalor.yiyuan.bean.community.UserMedal
import com.dalsalor.yiyuan.utils.AppUtils2
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

data class MemberTitleBean(
    val frameImg: String = "",
    val headImg: String = "",
    val vIcon: String = "",
    val userDesc: String = "",
    val username: String = "",
    val openId: String = "",
    var memberIdentityList: List<MemberIdentity> = ArrayList(),
    var userMedalList: ArrayList<UserMedal> = ArrayList(),
    var formSource: Triple<Int, Int, String>? = null,
    var focusStatus: Int = 0,
    var oneSelf: Int = 0
) {

    /**
     * Returns (types, typeNames). Example: identities with type 0 and 4 plus two medals give types
     * "1,6,5" and names "descA,descB,medal1,medal2"; medals add a single 5 however many there are.
     */
    fun getPostIdentity(): Pair<String, String> {
        // With no identities and some medals, neither types nor typeNames starts with a comma.
        var types = if (memberIdentityList.isEmpty()) "" else memberIdentityList.joinToString(",") { it.postType.toString() }
        var typeNames = if (memberIdentityList.isEmpty()) "" else memberIdentityList.joinToString(",") { it.identityDesc }

        if (userMedalList.isNotEmpty()) {
            // 勋章写死传 postType 5
            types += if (types.isEmpty()) "5" else ",5"
        }

        var joinMedals = if (userMedalList.isEmpty()) "" else userMedalList.joinToString(",") { it.name }
        // Medal names are appended only when AppUtils2.setIsBlank rejects joinMedals, independent
        // of the 5 already added to types.
        if (!AppUtils2.setIsBlank(joinMedals)) {
            typeNames += if (typeNames.isEmpty()) joinMedals else ",$joinMedals"
        }

        return Pair(types, typeNames)
    }

    fun showFrameImg(): Boolean {
        return StringUtils2.isNotEmpty(frameImg)
    }

    fun showUserDesc(): String {
        return if (StringUtils2.isNotEmpty(userDesc)) userDesc else ResExpFun.getString(R.string.default_signature)
    }

    fun vIconShowStatus(): Boolean {
        return StringUtils2.isNotEmpty(vIcon)
    }

}
