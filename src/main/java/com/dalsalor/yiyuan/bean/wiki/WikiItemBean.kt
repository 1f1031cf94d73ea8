/*
 * Serializable element of WikiData.dataList, holding an id and optional content, url and icon
 * strings.
 */
package com.dalsalor.yiyuan.bean.wiki

import java.io.Serializable

data class WikiItemBean(
    val content: String? = null,
    val id: Int = 0,
    val url: String? = null,
    val icon: String? = null
) : Serializable {
    companion object {
        /**
         * 	The serial version ID of Serializable.
         */
        private const val serialVersionUID = 1L
    }
}
