/*
 * Holds one community circle and derives display fields from spotList: the first spot not of type
 * 5 drives the activity text, type and icon, while a type-5 spot supplies the hot count.
 */
package com.dalsalor.yiyuan.bean.community

import android.graphics.drawable.Drawable
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

data class CommunityCircleInfo(
    val circleCommunityId: Int = 0,
    val circleId: String? = "",
    val circleName: String = "",
    val circleDesc: String = "",
    val circleLogo: String = "",
    val circleRoomCode: String = "",
    val circleRoomType: Int = 0,
    val circleTid: String = "",
    val cornerMark:String = "",
    val gameId: Int = 0,
    val myTid: String = "",
    val spotList: List<SpotList>?,
    val userSeeStatus: Int = 0,
    var circleTipType: Int = 0,
    var isReport: Boolean = false
){
    // first spot that is not the hot-count entry (type 5)
    fun getActShowSpot(): SpotList? {
        return spotList?.filter { it.spotType != 5 }?.toList()?.firstOrNull()
    }
    fun getActNameDes(): String {
        // Falls back to circleDesc when spotList is null or holds only type-5 spots.
        return getActShowSpot()?.spotDesc ?: circleDesc
    }

    fun getActType(): Int {
        // Gives 0 when no such spot exists, so getActIcon then returns null.
        return getActShowSpot()?.spotType ?: 0
    }
    fun getActIcon(): Drawable? {
        // Types 1 to 4 each map to one drawable, and any other type, including 0, gives no icon.
        return when(getActType()){
            1->ResExpFun.getDrawable(R.drawable.ic_circle_redpacket)
            2->ResExpFun.getDrawable(R.drawable.ic_circle_act)
            3->ResExpFun.getDrawable(R.drawable.ic_circle_topic)
            4->ResExpFun.getDrawable(R.drawable.ic_circle_helper)
            else->null
        }
    }

    // the spot of type 5 carries the hot count in its description
    fun getHotNum(): String {
        // Returns "0" when spotList is null or has no type-5 spot.
        return spotList?.firstOrNull {it.spotType == 5}?.spotDesc ?: "0"
    }
}
