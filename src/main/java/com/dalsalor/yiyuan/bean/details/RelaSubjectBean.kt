/*
 * Extends ApiResponse2 with a list of nested Data records.
 */
package com.dalsalor.yiyuan.bean.details

import com.dalsalor.yiyuan.base.ApiResponse2

import java.util.ArrayList

/**
 * Generated equals and toString cover only dataList, not inherited fields.
 */
data class RelaSubjectBean(
    var dataList: ArrayList<Data>
) : ApiResponse2() {
    data class Data(
            var createTime: Long,
            var likeShow: Int,
            var subjectId: String,
            var subjectType: Int,
            var title: String,
            var type: Int,
            var url: String
    )
}
