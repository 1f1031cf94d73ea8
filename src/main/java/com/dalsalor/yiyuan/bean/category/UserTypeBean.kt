/*
 * ApiResponse2 subclass that adds a mutable userType, which starts at zero.
 */
package com.dalsalor.yiyuan.bean.category

import com.dalsalor.yiyuan.base.ApiResponse2

class UserTypeBean : ApiResponse2() {
    var userType = 0
}
