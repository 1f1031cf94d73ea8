/*
 * Describes a game tag and resolves its background and text colors. Types 1 to 4 always use fixed
 * resource colors. Any other type uses the bean's own color string when it is non-empty, and
 * otherwise falls back to a default resource color. getBgBackGround wraps the background color in
 * a ColorStateList.
 */
package com.dalsalor.yiyuan.bean.main

import android.content.res.ColorStateList
import com.dalsalor.yiyuan.utils.ColorUtils2
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

data class GameTagListBean(
    val name: String = "",
    val type: Int = 0,
    var icon: String = "",
    val backgroundColor: String = "",
    val wordColor: String = "" ,) {
    /**
     * bgColor is a computed getter, so the color is resolved again on each call.
     */
    fun getBgBackGround(): ColorStateList {
        return ColorStateList.valueOf(bgColor)
    }
    // 类型1-4使用固定标签色，其余优先使用接口下发的颜色
    private val bgColor:Int
        get() {
            return when(type){
                1->ResExpFun.getColor(R.color.color_label_bg)
                2->ResExpFun.getColor(R.color.color_label_bg)
                3->ResExpFun.getColor(R.color.color_label_bg)
                4->ResExpFun.getColor(R.color.color_label_bg)
                else -> if (StringUtils2.isNotEmpty(backgroundColor)) ColorUtils2.getResColor(backgroundColor) else ResExpFun.getColor(R.color.color_default_label_bg)
            }
        }
    /**
     * Follows the same rules as bgColor: type 2 gives color_label_content, and type 5 with an
     * empty wordColor gives color_default_label_content.
     */
    fun getContentColor(): Int {
        return when(type){
            1->ResExpFun.getColor(R.color.color_label_content)
            2->ResExpFun.getColor(R.color.color_label_content)
            3->ResExpFun.getColor(R.color.color_label_content)
            4->ResExpFun.getColor(R.color.color_label_content)
            else -> if (StringUtils2.isNotEmpty(wordColor)) ColorUtils2.getResColor(wordColor) else ResExpFun.getColor(R.color.color_default_label_content)
        }
    }

}
