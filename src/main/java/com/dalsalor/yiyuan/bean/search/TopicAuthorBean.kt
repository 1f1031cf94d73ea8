/*
 * Mutable author profile record whose text fields default to empty strings and both numeric fields
 * to zero, each reassignable after construction.
 */
package com.dalsalor.yiyuan.bean.search

data class TopicAuthorBean(
        var authDesc : String = "",
        var authType : Int = 0,
        var nickName : String = "",
        var frameImg: String = "",
        var openid: String = "",
        var userIcon : String = "",
        var userId : Int = 0,
        var vIcon : String = ""
)
