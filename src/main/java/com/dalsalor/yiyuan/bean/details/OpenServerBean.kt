/*
 * Adds a nullable OpenData list and a remark to ApiResponse2.
 */
package com.dalsalor.yiyuan.bean.details

import com.dalsalor.yiyuan.base.ApiResponse2

class OpenServerBean : ApiResponse2() {
	var dataList:List<OpenData>? = null
	var noOpenRemark: String? = null

	/**
	 * Treats a null list and an empty one alike.
	 */
	fun openDataIsEmpty(): Boolean {
		return dataList.isNullOrEmpty()
	}
}
