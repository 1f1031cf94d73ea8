/*
 * Extends ApiResponse2 with a like result holding the likeShow text and a type code.
 */
package com.dalsalor.yiyuan.bean.details

import com.dalsalor.yiyuan.base.ApiResponse2

data class TopicLikeBean(var data: Data) : ApiResponse2() {

    data class Data(var likeShow: String, var type: Int)
}
