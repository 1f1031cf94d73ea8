/*
 * Serializable record that holds a title, an id, a list of items and details of the sending user.
 */
package com.dalsalor.yiyuan.bean.wiki

import java.io.Serializable

/**
 * Every field has a default, so dataList is empty, never null, when omitted.
 */
data class WikiData(

    val dataList: List<WikiItemBean> = emptyList(),
    val id: Int = 0,
    val title: String? = null,
    val sendUserAccId: String? = null,
    val sendUserId: String? = null,
    val sendUserNickname: String? = null,
    val sendUserHeadImg: String? = null
) : Serializable {
    companion object {
        /**
         * 	The serial version ID of Serializable.
         */
        private const val serialVersionUID = 1L
    }
}
