/*
 * Holds a named module and its entries, each of which decides from its own fields whether to show
 * a red-point count and whether to show its text.
 */
package com.dalsalor.yiyuan.bean

data class ModuleBean (
        val moduleName: String?,
        val contentList: List<ContentListBean> = emptyList()
){
    data class ContentListBean(
            val icon: String?,
            val isShowText: Int?,
            val jumpType: Int?,
            val jumpUrl: String?,
            val name: String?,
            val pointMsg: String?,
            val showText: String?,
            val type: Int?,
            val redPointNum: Int?
    ){
        fun isShowRedPointNum(): Boolean {
            // Null, zero or negative counts give false.
            return redPointNum != null && redPointNum > 0
        }

        fun isShowTextBoolean(): Boolean {
            // Needs both the flag equal to 1 and non-empty text, so isShowText 1 with an empty
            // showText gives false.
            return isShowText == 1 && !showText.isNullOrEmpty()
        }
    }

}
