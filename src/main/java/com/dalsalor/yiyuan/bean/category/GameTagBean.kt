/*
 * Immutable tag record; every field has a default, so it builds with no arguments, and labelType
 * starts at -1.
 */
package com.dalsalor.yiyuan.bean.category

import com.google.gson.annotations.Expose

    data class GameTagBean(
        val tagId: Int = 0,
        val tagName: String = "",
        val icon: String = "",
        val weight: Int = 0,
        val labelType: Int = -1,
        @Expose(serialize = false, deserialize = false)
        val isSelected: Boolean = false,
    )
