/*
 * Holds an id and a name, both of which default to empty strings.
 */
package com.dalsalor.yiyuan.bean.splash

data class ScreenTemplateInfo(
    var id: String = "",
    var name: String = "",
)
