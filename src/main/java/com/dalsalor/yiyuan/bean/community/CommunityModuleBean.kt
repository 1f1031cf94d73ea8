package com.dalsalor.yiyuan.bean.community

/**
 * @Description: 社区模块
 */
data class CommunityModuleBean(
    var moduleId: Int = 0,
    var moduleName: String = "",
    var showStatus: Int = 0,
    var type: Int = 0
)
