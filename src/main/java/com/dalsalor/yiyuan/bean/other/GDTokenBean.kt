/*
 * Extends ApiResponse2 with a nullable string data payload that defaults to empty.
 */
package com.dalsalor.yiyuan.bean.other

import com.dalsalor.yiyuan.base.ApiResponse2

class GDTokenBean : ApiResponse2() {

    var data: String? = ""

}
