/*
 * Holds one user title badge with image, text, colours, link and end time, passable as Parcelable
 * or Serializable.
 */
package com.dalsalor.yiyuan.bean.userinfo

import android.os.Parcelable
import com.dalsalor.yiyuan.utils.AppUtils2
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class UserTitleBean(
    var identityImage: String = "",
    var identityDesc: String = "",
    val jumpUrl: String = "",
    var type: Int = 0,
    var frontColor: String = "",
    var backColor: String = "",
    var endTime: Int = 0
) : Serializable, Parcelable {

    fun imageViewHidden(): Boolean {
        // Types 2 and 4 hide the image even when identityImage is set.
        return type == 2 || type == 4 || AppUtils2.isBlank(identityImage)
    }
}
